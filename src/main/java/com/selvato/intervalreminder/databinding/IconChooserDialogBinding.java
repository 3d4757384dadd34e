/*
 * Binds the icon_chooser_dialog layout, a LinearLayout root with a single RecyclerView. inflate
 * creates the view unattached, adds it to the parent on request, and passes the root to bind. bind
 * throws a NullPointerException naming rvIconList's resource if that view is absent.
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.intervalreminder.R;

public final class IconChooserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIconList;

  private IconChooserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIconList) {
    this.rootView = rootView;
    this.rvIconList = rvIconList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_chooser_dialog, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconChooserDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.rvIconList;
      RecyclerView rvIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvIconList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new IconChooserDialogBinding((LinearLayout) rootView, rvIconList);
    }
    // There is only one lookup, so this path always reports rvIconList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
