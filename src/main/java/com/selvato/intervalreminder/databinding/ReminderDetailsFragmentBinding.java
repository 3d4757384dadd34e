/*
 * Declares the data-binding holder for the reminder_details_fragment layout. It exposes 42 public
 * final view references, one of them a nested AdViewBinding, plus one bindable
 * ReminderDetailsViewModel. The constructor hands the binding component, root and local field
 * count to ViewDataBinding, then stores each view reference unchanged. setViewModel is abstract,
 * so this class never writes mViewModel itself. The static inflate and bind helpers all resolve
 * R.layout.reminder_details_fragment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvato.intervalreminder.R;
import com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ReminderDetailsFragmentBinding extends ViewDataBinding {
  /**
   * A binding object of type AdViewBinding rather than a View.
   */
  @NonNull
  public final AdViewBinding adLayout;

  @NonNull
  public final Button btnEndTime;

  /**
   * btnMonday through btnSunday are MaterialButton instances, unlike the plain Button type of
   * btnStartTime, btnEndTime and btnInterval.
   */
  @NonNull
  public final MaterialButton btnFriday;

  @NonNull
  public final Button btnInterval;

  @NonNull
  public final MaterialButton btnMonday;

  @NonNull
  public final MaterialButton btnSaturday;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final MaterialButton btnSunday;

  @NonNull
  public final MaterialButton btnThursday;

  @NonNull
  public final MaterialButton btnTuesday;

  @NonNull
  public final MaterialButton btnWednesday;

  /**
   * divider1 to divider7 are typed only as View.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView imgIconPreview;

  /**
   * layoutIcon through layoutVibration are eight ConstraintLayout containers.
   */
  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutIntervalTime;

  @NonNull
  public final ConstraintLayout layoutNotifyTime;

  @NonNull
  public final ConstraintLayout layoutReminderText;

  @NonNull
  public final ConstraintLayout layoutRepeat;

  @NonNull
  public final ConstraintLayout layoutSound;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutVibration;

  @NonNull
  public final MaterialButtonToggleGroup repeatGroup;

  @NonNull
  public final ScrollView svInputReminderContent;

  @NonNull
  public final TextView txtChooseIconTitle;

  @NonNull
  public final TextView txtChooseSoundTitle;

  @NonNull
  public final TextView txtChooseVibrationTitle;

  @NonNull
  public final TextView txtDayOfWeekTitle;

  @NonNull
  public final TextView txtFromTo;

  @NonNull
  public final TextView txtIntervalTitle;

  @NonNull
  public final TextView txtNotifyTimeTitle;

  /**
   * txtReminderText and txtReminderTitle are EditText and so accept input; the other txt fields
   * are plain TextView.
   */
  @NonNull
  public final EditText txtReminderText;

  @NonNull
  public final TextView txtReminderTextTitle;

  @NonNull
  public final EditText txtReminderTitle;

  @NonNull
  public final TextView txtReminderTitleTitle;

  @NonNull
  public final TextView txtSoundTitle;

  @NonNull
  public final TextView txtVibrationTitle;

  /**
   * Null until a subclass implementation of setViewModel stores a value; getViewModel returns it
   * without touching any view.
   */
  @Bindable
  protected ReminderDetailsViewModel mViewModel;

  /**
   * Arguments follow the alphabetical field order, and many share a type: three Button, seven
   * MaterialButton, seven View dividers, eight ConstraintLayout and eleven TextView. Swapping two
   * of the same type still compiles but binds the wrong view to a field.
   */
  protected ReminderDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdViewBinding adLayout, Button btnEndTime, MaterialButton btnFriday,
      Button btnInterval, MaterialButton btnMonday, MaterialButton btnSaturday, Button btnStartTime,
      MaterialButton btnSunday, MaterialButton btnThursday, MaterialButton btnTuesday,
      MaterialButton btnWednesday, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, View divider7, ImageView imgIconPreview,
      ConstraintLayout layoutIcon, ConstraintLayout layoutIntervalTime,
      ConstraintLayout layoutNotifyTime, ConstraintLayout layoutReminderText,
      ConstraintLayout layoutRepeat, ConstraintLayout layoutSound, ConstraintLayout layoutTitle,
      ConstraintLayout layoutVibration, MaterialButtonToggleGroup repeatGroup,
      ScrollView svInputReminderContent, TextView txtChooseIconTitle,
      TextView txtChooseSoundTitle, TextView txtChooseVibrationTitle, TextView txtDayOfWeekTitle,
      TextView txtFromTo, TextView txtIntervalTitle, TextView txtNotifyTimeTitle,
      EditText txtReminderText, TextView txtReminderTextTitle, EditText txtReminderTitle,
      TextView txtReminderTitleTitle, TextView txtSoundTitle, TextView txtVibrationTitle) {
    // The superclass constructor must run first; the assignments below copy references without
    // checks, so callers must honour the @NonNull annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnEndTime = btnEndTime;
    this.btnFriday = btnFriday;
    this.btnInterval = btnInterval;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnStartTime = btnStartTime;
    this.btnSunday = btnSunday;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.imgIconPreview = imgIconPreview;
    this.layoutIcon = layoutIcon;
    this.layoutIntervalTime = layoutIntervalTime;
    this.layoutNotifyTime = layoutNotifyTime;
    this.layoutReminderText = layoutReminderText;
    this.layoutRepeat = layoutRepeat;
    this.layoutSound = layoutSound;
    this.layoutTitle = layoutTitle;
    this.layoutVibration = layoutVibration;
    this.repeatGroup = repeatGroup;
    this.svInputReminderContent = svInputReminderContent;
    this.txtChooseIconTitle = txtChooseIconTitle;
    this.txtChooseSoundTitle = txtChooseSoundTitle;
    this.txtChooseVibrationTitle = txtChooseVibrationTitle;
    this.txtDayOfWeekTitle = txtDayOfWeekTitle;
    this.txtFromTo = txtFromTo;
    this.txtIntervalTitle = txtIntervalTitle;
    this.txtNotifyTimeTitle = txtNotifyTimeTitle;
    this.txtReminderText = txtReminderText;
    this.txtReminderTextTitle = txtReminderTextTitle;
    this.txtReminderTitle = txtReminderTitle;
    this.txtReminderTitleTitle = txtReminderTitleTitle;
    this.txtSoundTitle = txtSoundTitle;
    this.txtVibrationTitle = txtVibrationTitle;
  }

  /**
   * Abstract here; mViewModel changes only through a subclass implementation.
   */
  public abstract void setViewModel(@Nullable ReminderDetailsViewModel viewModel);

  @Nullable
  public ReminderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; whether the inflated view is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static ReminderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ReminderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReminderDetailsFragmentBinding>inflateInternal(inflater, R.layout.reminder_details_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: passes null and false through the component overload.
   */
  @NonNull
  public static ReminderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderDetailsFragmentBinding>inflateInternal(inflater, R.layout.reminder_details_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated reminder_details_fragment layout; the cast of the static
   * bind result assumes that.
   */
  public static ReminderDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReminderDetailsFragmentBinding)bind(component, view, R.layout.reminder_details_fragment);
  }
}
