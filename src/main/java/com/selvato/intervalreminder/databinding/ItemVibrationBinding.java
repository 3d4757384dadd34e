/*
 * Declares the data-binding holder for the item_vibration layout. It keeps the play button and the
 * title text view as final fields, plus two bindable values: a selection flag and a VibrationItem.
 * Their setters are abstract, so a concrete subclass decides how changes reach the views. Every
 * static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_vibration, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvato.intervalreminder.R;
import com.selvato.intervalreminder.models.items.VibrationItem;

public abstract class ItemVibrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final TextView txtTitle;

  /**
   * Boxed Boolean, so it may hold null; it stays null until setIsSelected runs, and getIsSelected
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected VibrationItem mItem;

  protected ItemVibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPlay, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable VibrationItem item);

  @Nullable
  public VibrationItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default component; attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ItemVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVibrationBinding>inflateInternal(inflater, R.layout.item_vibration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVibrationBinding>inflateInternal(inflater, R.layout.item_vibration, null, false, component);
  }

  public static ItemVibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVibrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVibrationBinding)bind(component, view, R.layout.item_vibration);
  }
}
