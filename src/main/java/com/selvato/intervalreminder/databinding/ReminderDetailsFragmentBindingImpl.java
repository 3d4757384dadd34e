/*
 * Binds the reminder details screen to a ReminderDetailsViewModel in both directions.
 * executeBindings copies the fields of the viewModel's current ReminderItem into the title and
 * text fields, the three time buttons, seven day toggles, the icon preview and the sound and
 * vibration labels. Five InverseBindingListeners and seven checked-change callbacks carry user
 * edits back to the item or the viewModel. A long of dirty bits, guarded by synchronized(this),
 * records whether the viewModel was set, the observed reminderItem LiveData changed, or everything
 * was invalidated. The constructor maps the views, creates the callbacks and only then calls
 * invalidateAll, so the first pass both pushes values and attaches listeners, while later passes
 * only push values.
 */
package com.selvato.intervalreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvato.intervalreminder.R;
import com.selvato.intervalreminder.views.utils.BindingUtilsKt;

/**
 * Acts as the Listener for the day-button callbacks, so each callback reports back into
 * _internalCallbackOnCheckedChanged along with the id it was created with.
 */
public class ReminderDetailsFragmentBindingImpl extends ReminderDetailsFragmentBinding implements com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are mapped through this table; the ad layout in slot 17 is instead
     * wrapped by AdViewBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views looked up by id the fixed slots 17–42 of the 43-slot bindings array; these are
     * handed to the superclass as fields but executeBindings never writes to them, since all bound
     * views sit in slots 0–16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 17);
        sViewsWithIds.put(R.id.layoutTitle, 18);
        sViewsWithIds.put(R.id.txtReminderTitleTitle, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.layoutReminderText, 21);
        sViewsWithIds.put(R.id.txtReminderTextTitle, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.layoutNotifyTime, 24);
        sViewsWithIds.put(R.id.txtNotifyTimeTitle, 25);
        sViewsWithIds.put(R.id.txtFromTo, 26);
        sViewsWithIds.put(R.id.divider3, 27);
        sViewsWithIds.put(R.id.layoutIntervalTime, 28);
        sViewsWithIds.put(R.id.txtIntervalTitle, 29);
        sViewsWithIds.put(R.id.divider4, 30);
        sViewsWithIds.put(R.id.layoutRepeat, 31);
        sViewsWithIds.put(R.id.txtDayOfWeekTitle, 32);
        sViewsWithIds.put(R.id.repeatGroup, 33);
        sViewsWithIds.put(R.id.divider5, 34);
        sViewsWithIds.put(R.id.layoutIcon, 35);
        sViewsWithIds.put(R.id.txtChooseIconTitle, 36);
        sViewsWithIds.put(R.id.divider6, 37);
        sViewsWithIds.put(R.id.layoutSound, 38);
        sViewsWithIds.put(R.id.txtChooseSoundTitle, 39);
        sViewsWithIds.put(R.id.divider7, 40);
        sViewsWithIds.put(R.id.layoutVibration, 41);
        sViewsWithIds.put(R.id.txtChooseVibrationTitle, 42);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // day-of-week toggle callbacks
    private final com.google.android.material.button.MaterialButton.OnCheckedChangeListener mCallback6;
    private final com.google.android.material.button.MaterialButton.OnCheckedChangeListener mCallback2;
    private final com.google.android.material.button.MaterialButton.OnCheckedChangeListener mCallback5;
    /**
     * Each field's number matches the id it is created with, not the day order: mCallback1 ends up
     * on Sunday and the ids rise by day to mCallback7 on Saturday.
     */
    private final com.google.android.material.button.MaterialButton.OnCheckedChangeListener mCallback1;
    private final com.google.android.material.button.MaterialButton.OnCheckedChangeListener mCallback4;
    private final com.google.android.material.button.MaterialButton.OnCheckedChangeListener mCallback7;
    private final com.google.android.material.button.MaterialButton.OnCheckedChangeListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the end time button's text changes: it reads the time back with
        // BindingUtilsKt.getTime and stores it on the current ReminderItem. Each link of
        // viewModel, reminderItem and getValue() is null-checked, so an edit made while no
        // viewModel or no loaded item is present is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderItem.getEndTime()
            //         is viewModel.reminderItem.setEndTime((int) callbackArg_0)
            int callbackArg_0 = BindingUtilsKt.getTime(btnEndTime);
            // localize variables for thread safety
            // viewModel
            com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel viewModel = mViewModel;
            // viewModel.reminderItem
            androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem> viewModelReminderItem = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reminderItem != null
            boolean viewModelReminderItemJavaLangObjectNull = false;
            // viewModel.reminderItem.getValue()
            com.selvato.intervalreminder.models.items.ReminderItem viewModelReminderItemValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReminderItem = viewModel.getReminderItem();

                viewModelReminderItemJavaLangObjectNull = (viewModelReminderItem) != (null);
                if (viewModelReminderItemJavaLangObjectNull) {


                    viewModelReminderItemValue = viewModelReminderItem.getValue();

                    // The same boolean is reused for the value check; a null getValue() means no
                    // reminder is loaded, and the new time is discarded.
                    viewModelReminderItemJavaLangObjectNull = (viewModelReminderItemValue) != (null);
                    if (viewModelReminderItemJavaLangObjectNull) {




                        // Writes straight onto the ReminderItem object rather than through
                        // LiveData.setValue, so the LiveData itself is not given a new value by
                        // this edit.
                        viewModelReminderItemValue.setEndTime(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same flow as the end time listener, for the interval button: the int from getTime goes to
     * setInterval only if viewModel, its reminderItem and that item's value are all non-null.
     */
    private InverseBindingListener btnIntervalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderItem.getInterval()
            //         is viewModel.reminderItem.setInterval((int) callbackArg_0)
            int callbackArg_0 = BindingUtilsKt.getTime(btnInterval);
            // localize variables for thread safety
            // viewModel
            com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel viewModel = mViewModel;
            // viewModel.reminderItem
            androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem> viewModelReminderItem = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reminderItem != null
            boolean viewModelReminderItemJavaLangObjectNull = false;
            // viewModel.reminderItem.getValue()
            com.selvato.intervalreminder.models.items.ReminderItem viewModelReminderItemValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReminderItem = viewModel.getReminderItem();

                viewModelReminderItemJavaLangObjectNull = (viewModelReminderItem) != (null);
                if (viewModelReminderItemJavaLangObjectNull) {


                    viewModelReminderItemValue = viewModelReminderItem.getValue();

                    viewModelReminderItemJavaLangObjectNull = (viewModelReminderItemValue) != (null);
                    if (viewModelReminderItemJavaLangObjectNull) {




                        viewModelReminderItemValue.setInterval(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same flow again for the start time button; the differing order of the local declarations has
     * no effect, as each is assigned before use.
     */
    private InverseBindingListener btnStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderItem.getStartTime()
            //         is viewModel.reminderItem.setStartTime((int) callbackArg_0)
            int callbackArg_0 = BindingUtilsKt.getTime(btnStartTime);
            // localize variables for thread safety
            // viewModel
            com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reminderItem
            androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem> viewModelReminderItem = null;
            // viewModel.reminderItem.getValue()
            com.selvato.intervalreminder.models.items.ReminderItem viewModelReminderItemValue = null;
            // viewModel.reminderItem != null
            boolean viewModelReminderItemJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReminderItem = viewModel.getReminderItem();

                viewModelReminderItemJavaLangObjectNull = (viewModelReminderItem) != (null);
                if (viewModelReminderItemJavaLangObjectNull) {


                    viewModelReminderItemValue = viewModelReminderItem.getValue();

                    viewModelReminderItemJavaLangObjectNull = (viewModelReminderItemValue) != (null);
                    if (viewModelReminderItemJavaLangObjectNull) {




                        viewModelReminderItemValue.setStartTime(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads the reminder text EditText with TextViewBindingAdapter.getTextString and stores it as
     * remindText, again only when the whole viewModel chain is non-null.
     */
    private InverseBindingListener txtReminderTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderItem.getRemindText()
            //         is viewModel.reminderItem.setRemindText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtReminderText);
            // localize variables for thread safety
            // viewModel
            com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel viewModel = mViewModel;
            // viewModel.reminderItem!= null
            boolean viewModelReminderItemJavaLangObjectNull = false;
            // viewModel.reminderItem
            androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem> viewModelReminderItem = null;
            // viewModel.reminderItem.getValue()
            com.selvato.intervalreminder.models.items.ReminderItem viewModelReminderItemValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReminderItem = viewModel.getReminderItem();

                viewModelReminderItemJavaLangObjectNull = (viewModelReminderItem) != (null);
                if (viewModelReminderItemJavaLangObjectNull) {


                    viewModelReminderItemValue = viewModelReminderItem.getValue();

                    viewModelReminderItemJavaLangObjectNull = (viewModelReminderItemValue) != (null);
                    if (viewModelReminderItemJavaLangObjectNull) {




                        viewModelReminderItemValue.setRemindText(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same flow for the title EditText, ending in setTitle; like the others it mutates the
     * existing item in place.
     */
    private InverseBindingListener txtReminderTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderItem.getTitle()
            //         is viewModel.reminderItem.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtReminderTitle);
            // localize variables for thread safety
            // viewModel.reminderItem != null
            boolean viewModelReminderItemJavaLangObjectNull = false;
            // viewModel.reminderItem
            androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem> viewModelReminderItem = null;
            // viewModel
            com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reminderItem.getValue()
            com.selvato.intervalreminder.models.items.ReminderItem viewModelReminderItemValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReminderItem = viewModel.getReminderItem();

                viewModelReminderItemJavaLangObjectNull = (viewModelReminderItem) != (null);
                if (viewModelReminderItemJavaLangObjectNull) {


                    viewModelReminderItemValue = viewModelReminderItem.getValue();

                    viewModelReminderItemJavaLangObjectNull = (viewModelReminderItemValue) != (null);
                    if (viewModelReminderItemJavaLangObjectNull) {




                        viewModelReminderItemValue.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit meanings are in the mapping at the end of the class; the initial -1 is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ReminderDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 43 slots: slots 17–42 are filled from the id table above, slots
        // 0–16 hold the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ReminderDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single observed field, the reminderItem
        // LiveData at local field id 0. If slot 17 is null the ad binding is passed as null
        // instead of calling AdViewBinding.bind.
        super(bindingComponent, root, 1
            , (com.selvato.intervalreminder.databinding.AdViewBinding) ((bindings[17] != null) ? com.selvato.intervalreminder.databinding.AdViewBinding.bind((android.view.View) bindings[17]) : null)
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[33]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the bound views in slots 0–16.
        this.btnEndTime.setTag(null);
        this.btnFriday.setTag(null);
        this.btnInterval.setTag(null);
        this.btnMonday.setTag(null);
        this.btnSaturday.setTag(null);
        this.btnStartTime.setTag(null);
        this.btnSunday.setTag(null);
        this.btnThursday.setTag(null);
        this.btnTuesday.setTag(null);
        this.btnWednesday.setTag(null);
        this.imgIconPreview.setTag(null);
        // Slot 1 has no field in the superclass, so this class keeps its own reference; it is
        // never bound, only untagged.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.svInputReminderContent.setTag(null);
        this.txtReminderText.setTag(null);
        this.txtReminderTitle.setTag(null);
        this.txtSoundTitle.setTag(null);
        this.txtVibrationTitle.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener(this, 6);
        // The ids 1–7 are what _internalCallbackOnCheckedChanged switches on; executeBindings
        // attaches id 1 to Sunday, 2 to Monday and so on up to 7 on Saturday.
        mCallback2 = new com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback5 = new com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback1 = new com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback4 = new com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback7 = new com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback3 = new com.selvato.intervalreminder.generated.callback.OnCheckedChangeListener(this, 3);
        // Must come after the callbacks are created, because the first executeBindings pass (bit
        // 0x4) attaches these fields to the day buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in; since every pass tests 0x4 inside the 0x7 mask as
        // well, a full rebind still covers any earlier pending bits.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass; the views only change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the three bits is set, that is, between a change and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this binding accepts as its viewModel; any other id is reported as
        // not set and its value is ignored.
        if (4 == variableId) {
            setViewModel((com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets 0x2, which triggers the value push but not listener attachment. Example: replacing
        // the viewModel leaves flags 0x2; 0x2 & 0x7 is non-zero so the new item's fields are
        // shown, 0x2 & 0x4 is zero so watchers and callbacks stay as first attached.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 4 as setVariable to announce the new viewModel to property observers.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reminderItem LiveData registered in executeBindings; with a field
        // count of 1 no other id occurs, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReminderItem((androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReminderItem(androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem> ViewModelReminderItem, int fieldId) {
        // Only fieldId 0 sets the reminderItem bit and returns true; any other field id returns
        // false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when any link is null: null text and 0 for every
        // int field.
        java.lang.String viewModelReminderItemTitle = null;
        int viewModelReminderItemStartTime = 0;
        int viewModelReminderItemEndTime = 0;
        int viewModelReminderItemDayOfWeek = 0;
        int viewModelReminderItemIconId = 0;
        int viewModelReminderItemVibrationId = 0;
        com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelReminderItemRemindText = null;
        int viewModelReminderItemInterval = 0;
        int viewModelReminderItemSoundId = 0;
        androidx.lifecycle.LiveData<com.selvato.intervalreminder.models.items.ReminderItem> viewModelReminderItem = null;
        com.selvato.intervalreminder.models.items.ReminderItem viewModelReminderItemValue = null;

        // Any of the three bits forces a full reread; all nine item fields are read and pushed
        // together, with no per-field tracking.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.reminderItem
                viewModelReminderItem = viewModel.getReminderItem();
            }
            // observe the LiveData so value changes trigger a rebind
            updateLiveDataRegistration(0, viewModelReminderItem);

            // With a null viewModel this reference stays null, nothing is read, and the views
            // below receive the defaults.
            if (viewModelReminderItem != null) {
                viewModelReminderItemValue = viewModelReminderItem.getValue();
            }

            // A null item leaves every local at its default, so the views get null text, time 0 on
            // the three time buttons, icon, sound and vibration id 0, and day mask 0.
            if (viewModelReminderItemValue != null) {
                viewModelReminderItemTitle = viewModelReminderItemValue.getTitle();
                viewModelReminderItemStartTime = viewModelReminderItemValue.getStartTime();
                viewModelReminderItemEndTime = viewModelReminderItemValue.getEndTime();
                viewModelReminderItemDayOfWeek = viewModelReminderItemValue.getDayOfWeek();
                viewModelReminderItemIconId = viewModelReminderItemValue.getIconId();
                viewModelReminderItemVibrationId = viewModelReminderItemValue.getVibrationId();
                viewModelReminderItemRemindText = viewModelReminderItemValue.getRemindText();
                viewModelReminderItemInterval = viewModelReminderItemValue.getInterval();
                viewModelReminderItemSoundId = viewModelReminderItemValue.getSoundId();
            }
        }
        // Same condition as the read block, so whatever was read in this pass is always written
        // out in it.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtilsKt.setTime(this.btnEndTime, viewModelReminderItemEndTime);
            // Each day button gets the whole mask plus its own bit: Sunday 1, Monday 2, Tuesday 4,
            // Wednesday 8, Thursday 16, Friday 32, Saturday 64. Example: a mask of 34 is 32 + 2,
            // the bits passed for Friday and Monday.
            BindingUtilsKt.setChecked(this.btnFriday, viewModelReminderItemDayOfWeek, (int)32);
            BindingUtilsKt.setTime(this.btnInterval, viewModelReminderItemInterval);
            BindingUtilsKt.setChecked(this.btnMonday, viewModelReminderItemDayOfWeek, (int)2);
            BindingUtilsKt.setChecked(this.btnSaturday, viewModelReminderItemDayOfWeek, (int)64);
            BindingUtilsKt.setTime(this.btnStartTime, viewModelReminderItemStartTime);
            BindingUtilsKt.setChecked(this.btnSunday, viewModelReminderItemDayOfWeek, (int)1);
            BindingUtilsKt.setChecked(this.btnThursday, viewModelReminderItemDayOfWeek, (int)16);
            BindingUtilsKt.setChecked(this.btnTuesday, viewModelReminderItemDayOfWeek, (int)4);
            BindingUtilsKt.setChecked(this.btnWednesday, viewModelReminderItemDayOfWeek, (int)8);
            BindingUtilsKt.setIconId(this.imgIconPreview, viewModelReminderItemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReminderText, viewModelReminderItemRemindText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReminderTitle, viewModelReminderItemTitle);
            BindingUtilsKt.setSoundId(this.txtSoundTitle, viewModelReminderItemSoundId);
            BindingUtilsKt.setVibrationId(this.txtVibrationTitle, viewModelReminderItemVibrationId);
        }
        // Only invalidateAll sets 0x4, and the constructor calls it, so listeners are attached on
        // the first pass; setViewModel and item changes alone do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // The only non-null argument is the inverse listener, so each text change on the three
            // time buttons and both EditTexts runs the matching onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnEndTimeandroidTextAttrChanged);
            // Callback ids differ from mask bits: Friday's mCallback6 carries id 6, which
            // _internalCallbackOnCheckedChanged turns into bit 32.
            BindingUtilsKt.setOnCheckedChanged(this.btnFriday, mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnInterval, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnIntervalandroidTextAttrChanged);
            BindingUtilsKt.setOnCheckedChanged(this.btnMonday, mCallback2);
            BindingUtilsKt.setOnCheckedChanged(this.btnSaturday, mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnStartTimeandroidTextAttrChanged);
            BindingUtilsKt.setOnCheckedChanged(this.btnSunday, mCallback1);
            BindingUtilsKt.setOnCheckedChanged(this.btnThursday, mCallback5);
            BindingUtilsKt.setOnCheckedChanged(this.btnTuesday, mCallback3);
            BindingUtilsKt.setOnCheckedChanged(this.btnWednesday, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtReminderText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtReminderTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtReminderTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtReminderTitleandroidTextAttrChanged);
        }
    }
    /**
     * Receives every day toggle: sourceId is the callback id 1–7 and callbackArg_1 the button's
     * new checked state. It maps id n to bit 1 << (n - 1), the same bit executeBindings passes to
     * setChecked for that button, and hands it to checkedDayOfWeek; with no viewModel the toggle
     * is ignored.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.google.android.material.button.MaterialButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: Wednesday's callback has id 4, so case 4 calls checkedDayOfWeek(8, isChecked).
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkedDayOfWeek(1, callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkedDayOfWeek(2, callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 is Tuesday; from here on the bit no longer equals the id.
                    viewModel.checkedDayOfWeek(4, callbackArg_1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkedDayOfWeek(8, callbackArg_1);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkedDayOfWeek(16, callbackArg_1);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkedDayOfWeek(32, callbackArg_1);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 7 is Saturday, the highest bit 64; ids outside 1–7 match no case and do
                    // nothing.
                    viewModel.checkedDayOfWeek(64, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.reminderItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
