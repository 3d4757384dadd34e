package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.intervalreminder.R;

/**
 * ViewBinding class for the {@code R.layout.nav_header_main} layout.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * The view hierarchy root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageView is the only child view that is required here.
   */
  @NonNull
  public final ImageView imageView;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code R.layout.nav_header_main} layout without a parent and binds it.
   *
   * @return A new instance of the binding class.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code R.layout.nav_header_main} layout and binds it. The inflated view is added
   * to {@code parent} when {@code attachToParent} is true.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns the header root, which bind casts
    // below.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated ViewBinding class.
   *
   * <p>The view hierarchy present in {@code rootView} must match the one defined in the layout
   * file.
   *
   * @param rootView The root view of the hierarchy
   * @return A new instance of the associated ViewBinding class
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so the exception can name it.
    missingId:
    {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root type is checked only here, after imageView was found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the NullPointerException
      // below.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, imageView);
    }
    // This is reached only when imageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
