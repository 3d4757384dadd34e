/*
 * Binds the vibration_chooser_dialog layout, whose LinearLayout root holds a single RecyclerView,
 * rvVibrationList. Callers either use inflate, which creates the view unattached and then calls
 * bind, or call bind with an existing root. bind throws a NullPointerException with the resource
 * name if the list is missing.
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

public final class VibrationChooserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVibrationList;

  private VibrationChooserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVibrationList) {
    this.rootView = rootView;
    this.rvVibrationList = rvVibrationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VibrationChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VibrationChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens below, so the returned root can be cast in
    // bind.
    View root = inflater.inflate(R.layout.vibration_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VibrationChooserDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.rvVibrationList;
      RecyclerView rvVibrationList = ViewBindings.findChildViewById(rootView, id);
      // A null result sends control to the error path below.
      if (rvVibrationList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VibrationChooserDialogBinding((LinearLayout) rootView, rvVibrationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
