package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.intervalreminder.R;
import com.google.android.material.navigation.NavigationView;

/**
 * ViewBinding class for the {@code R.layout.main_activity} layout.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * The view hierarchy root view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The root {@link DrawerLayout}, the same view as {@link #getRoot()}.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a nested binding for the included layout found under id main_layout, not a single
   * view.
   */
  @NonNull
  public final MainContentBinding mainLayout;

  @NonNull
  public final NavigationView navView;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MainContentBinding mainLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code R.layout.main_activity} layout without a parent and binds it.
   *
   * @return A new instance of the binding class.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code R.layout.main_activity} layout and binds it. The inflated view is added to
   * {@code parent} when {@code attachToParent} is true.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. With attach set to true, inflate would return
    // parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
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
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break the exception names the first
    // missing view.
    missingId:
    {
      // The root must itself be a DrawerLayout; any other type fails with ClassCastException
      // instead of the NullPointerException below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // This call throws on its own if a required view inside the included layout is missing.
      MainContentBinding binding_mainLayout = MainContentBinding.bind(mainLayout);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, drawerLayout, binding_mainLayout,
          navView);
    }
    // The full resource name makes the missing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
