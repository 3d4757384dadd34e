/*
 * Declares the binding for the item_sound layout. It holds a play button, a title view and two
 * bindable variables, a selection flag and a SoundItem. A subclass implements the abstract setters
 * to flag the change and request a rebind, while the getters return the stored fields. The inflate
 * overloads create the layout and the bind overloads wrap an existing view; the overloads without
 * a component pass DataBindingUtil's default component.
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
import com.selvato.intervalreminder.models.items.SoundItem;

public abstract class ItemSoundBinding extends ViewDataBinding {
  /**
   * The subclass binds no expression to this button; it is found by id, and this binding sets none
   * of its behaviour.
   */
  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null is allowed and is read by the subclass as false, giving a transparent background.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected SoundItem mItem;

  /**
   * The subclass must pass the button first and the title second, matching these parameters.
   */
  protected ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItem(@Nullable SoundItem item);

  @Nullable
  public SoundItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout params.
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, null, false, component);
  }

  public static ItemSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_sound layout, as the lookup uses
    // R.layout.item_sound.
    return (ItemSoundBinding)bind(component, view, R.layout.item_sound);
  }
}
