/*
 * Holds direct references to the views of the about_fragment layout, whose root is a ScrollView.
 * Callers either inflate the layout through inflate, which then calls bind, or pass an already
 * inflated root to bind. bind looks up the seven children by id in a fixed order. The first child
 * that is missing ends the search and is reported by resource name in a NullPointerException.
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.intervalreminder.R;

public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdFree;

  @NonNull
  public final Button btnMoreApps;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtVersionName;

  private AboutFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnAdFree,
      @NonNull Button btnMoreApps, @NonNull Button btnPrivacyPolicy, @NonNull Button btnReview,
      @NonNull ImageView imgAppIcon, @NonNull TextView txtAppName,
      @NonNull TextView txtVersionName) {
    this.rootView = rootView;
    this.btnAdFree = btnAdFree;
    this.btnMoreApps = btnMoreApps;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnReview = btnReview;
    this.imgAppIcon = imgAppIcon;
    this.txtAppName = txtAppName;
    this.txtVersionName = txtVersionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. That way the
    // inflater returns the layout's own root rather than the parent, and bind needs that root to
    // cast it to ScrollView.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the shared error path below instead of
    // returning.
    missingId:
    {
      id = R.id.btnAdFree;
      Button btnAdFree = ViewBindings.findChildViewById(rootView, id);
      if (btnAdFree == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      Button btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; any other type throws ClassCastException.
      return new AboutFragmentBinding((ScrollView) rootView, btnAdFree, btnMoreApps,
          btnPrivacyPolicy, btnReview, imgAppIcon, txtAppName, txtVersionName);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
