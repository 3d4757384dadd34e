/*
 * Declares the binding for the item_icon layout. It holds the inflated ImageView and two bindable
 * variables, a selection flag and an IconItem. Static factories either inflate the layout or
 * attach to a view that is already inflated. A subclass implements the abstract setters to record
 * which variable changed and schedule a rebind, while the getters return the stored fields. Each
 * factory that takes no component hands DataBindingUtil's default component to its deprecated
 * overload.
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvato.intervalreminder.R;
import com.selvato.intervalreminder.models.items.IconItem;

public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * Boxed so it can hold null; the subclass unboxes it with safeUnbox, which reads null as false
   * and so shows the unselected background.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected IconItem mItem;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable IconItem item);

  @Nullable
  public IconItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the inflated view to root, false
    // only uses root for layout params.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no container layout params until a caller adds it to one.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
  }

  public static ItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated item_icon layout, since the
    // lookup is keyed by R.layout.item_icon.
    return (ItemIconBinding)bind(component, view, R.layout.item_icon);
  }
}
