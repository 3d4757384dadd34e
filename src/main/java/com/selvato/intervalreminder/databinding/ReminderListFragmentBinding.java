/*
 * Declares the binding for the reminder list layout: it holds the add button and RecyclerView
 * found in reminder_list_fragment plus a bindable ReminderListViewModel reference. Callers obtain
 * one either by inflating the layout or by binding an already inflated view; each overload ends in
 * ViewDataBinding, which builds the implementing subclass.
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvato.intervalreminder.R;
import com.selvato.intervalreminder.views.screen.reminderlist.ReminderListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ReminderListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddReminder;

  @NonNull
  public final RecyclerView rvReminderList;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last stored,
   * null before that.
   */
  @Bindable
  protected ReminderListViewModel mViewModel;

  protected ReminderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddReminder, RecyclerView rvReminderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddReminder = fabAddReminder;
    this.rvReminderList = rvReminderList;
  }

  public abstract void setViewModel(@Nullable ReminderListViewModel viewModel);

  @Nullable
  public ReminderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReminderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReminderListFragmentBinding>inflateInternal(inflater, R.layout.reminder_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderListFragmentBinding>inflateInternal(inflater, R.layout.reminder_list_fragment, null, false, component);
  }

  @NonNull
  public static ReminderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from reminder_list_fragment; the result is cast to this binding
    // type.
    return (ReminderListFragmentBinding)bind(component, view, R.layout.reminder_list_fragment);
  }
}
