/*
 * Declares the binding for the item_reminder layout. It exposes the views of one reminder row: a
 * content container, an enable switch and eight text views. It also holds three bindable
 * variables: a selection flag, an edit-mode flag and a ReminderItem. A subclass implements the
 * abstract setters to mark the variable dirty and request a rebind, while the getters return the
 * stored fields. The inflate overloads create the layout and the bind overloads wrap an existing
 * view; the overloads that take no component delegate with DataBindingUtil's default component.
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvato.intervalreminder.R;
import com.selvato.intervalreminder.models.items.ReminderItem;

public abstract class ItemReminderBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor, so they always refer to the views of the
   * layout this binding was built from.
   */
  @NonNull
  public final ConstraintLayout itemContentRoot;

  @NonNull
  public final SwitchCompat swEnableReminder;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtFromTo;

  @NonNull
  public final TextView txtInterval;

  @NonNull
  public final TextView txtIntervalSeparator;

  @NonNull
  public final TextView txtRemindText;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTimeTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null is allowed; the subclass reads it through safeUnbox as false, giving a transparent row.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * In the subclass a true value disables the enable switch; null counts as false, which leaves
   * the switch enabled.
   */
  @Bindable
  protected Boolean mIsEditMode;

  /**
   * The subclass reads every displayed value from this item and writes the switch state back into
   * it.
   */
  @Bindable
  protected ReminderItem mItem;

  /**
   * The subclass passes views in exactly this parameter order; since eight of them are TextViews,
   * swapping two arguments compiles but assigns the wrong view to a field.
   */
  protected ItemReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemContentRoot, SwitchCompat swEnableReminder, TextView txtEndTime,
      TextView txtFromTo, TextView txtInterval, TextView txtIntervalSeparator,
      TextView txtRemindText, TextView txtStartTime, TextView txtTimeTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContentRoot = itemContentRoot;
    this.swEnableReminder = swEnableReminder;
    this.txtEndTime = txtEndTime;
    this.txtFromTo = txtFromTo;
    this.txtInterval = txtInterval;
    this.txtIntervalSeparator = txtIntervalSeparator;
    this.txtRemindText = txtRemindText;
    this.txtStartTime = txtStartTime;
    this.txtTimeTitle = txtTimeTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setItem(@Nullable ReminderItem item);

  @Nullable
  public ReminderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout params, as
    // an adapter usually needs.
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout params.
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, null, false, component);
  }

  public static ItemReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_reminder layout, as the lookup is
    // keyed by R.layout.item_reminder.
    return (ItemReminderBinding)bind(component, view, R.layout.item_reminder);
  }
}
