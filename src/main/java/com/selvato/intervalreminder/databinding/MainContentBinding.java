package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.intervalreminder.R;

/**
 * ViewBinding class for the {@code R.layout.main_content} layout.
 */
public final class MainContentBinding implements ViewBinding {
  /**
   * The view hierarchy root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root {@link ConstraintLayout}, the same view as {@link #getRoot()}.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * dummyAds is bound as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View dummyAds;

  @NonNull
  public final LinearLayout linAds;

  @NonNull
  public final FragmentContainerView myNavhostFragment;

  @NonNull
  public final Toolbar toolbar;

  private MainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dummyAds, @NonNull LinearLayout linAds,
      @NonNull FragmentContainerView myNavhostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.dummyAds = dummyAds;
    this.linAds = linAds;
    this.myNavhostFragment = myNavhostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code R.layout.main_content} layout without a parent and binds it.
   *
   * @return A new instance of the binding class.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code R.layout.main_content} layout and binds it. The inflated view is added to
   * {@code parent} when {@code attachToParent} is true.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns the new root and not parent. bind
    // depends on getting that root.
    View root = inflater.inflate(R.layout.main_content, parent, false);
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
  public static MainContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. Only the first missing id is reported, and the views after
    // it are never checked.
    missingId:
    {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dummyAds;
      View dummyAds = ViewBindings.findChildViewById(rootView, id);
      if (dummyAds == null) {
        break missingId;
      }

      id = R.id.linAds;
      LinearLayout linAds = ViewBindings.findChildViewById(rootView, id);
      if (linAds == null) {
        break missingId;
      }

      id = R.id.myNavhostFragment;
      FragmentContainerView myNavhostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavhostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // container and rootView are the same object.
      return new MainContentBinding((ConstraintLayout) rootView, container, dummyAds, linAds,
          myNavhostFragment, toolbar);
    }
    // Because id was assigned just before each lookup, this resolves the name of the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
