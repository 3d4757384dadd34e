/*
 * Concrete binding for item_reminder that keeps one dirty bit per variable plus an all bit, and on
 * each rebind writes only the views whose inputs changed. ReminderItem values fill the title, the
 * remind text, three time views and the switch state. The selection flag sets the row background,
 * and edit mode turns off input on the switch. The switch also writes back: an inverse listener
 * copies its checked state into item.setEnabled. The constructor maps eleven view slots, clears
 * tags and invalidates everything so the first pass also installs that listener.
 */
package com.selvato.intervalreminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvato.intervalreminder.R;

public class ItemReminderBindingImpl extends ItemReminderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have ids but no binding expressions; mapBindings stores them at slots 7 to 10 so
    // they can be handed to the parent as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemContentRoot, 7);
    sViewsWithIds.put(R.id.txtTimeTitle, 8);
    sViewsWithIds.put(R.id.txtFromTo, 9);
    sViewsWithIds.put(R.id.txtIntervalSeparator, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag bits: 0x1 isSelected, 0x2 isEditMode, 0x4 item, 0x8 all
  private long mDirtyFlags = -1L;

  public ItemReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: 0 is the root, 1 to 6 are views with expressions, and 7 to 10 are the id-only
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must follow the parent's parameter order. For example, bindings[9] becomes
    // txtFromTo and bindings[8] becomes txtTimeTitle, both matching the indexes put in
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only views that carried binding tags are cleared; the id-only views in slots 7 to 10 are
    // left as they are.
    this.swEnableReminder.setTag(null);
    this.txtEndTime.setTag(null);
    this.txtInterval.setTag(null);
    this.txtRemindText.setTag(null);
    this.txtStartTime.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the all bit; every mask tested in executeBindings (0x9, 0xa, 0xc and 0x8)
        // contains it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Ids 1, 2 and 3 are isEditMode, isSelected and item, the same ids each setter passes to
    // notifyPropertyChanged; unknown ids return false.
    if (2 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (1 == variableId) {
      setIsEditMode((Boolean) variable);
    }
    else if (3 == variableId) {
      setItem((com.selvato.intervalreminder.models.items.ReminderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setIsEditMode(@Nullable Boolean IsEditMode) {
    this.mIsEditMode = IsEditMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setItem(@Nullable com.selvato.intervalreminder.models.items.ReminderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock means a setter called mid-pass sets a new bit
      // and triggers another rebind.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    java.lang.Boolean isEditMode = mIsEditMode;
    com.selvato.intervalreminder.models.items.ReminderItem item = mItem;
    int colorTintBackground= 0;
    boolean isEditModeNot = false;
    int itemEndTime = 0;
    java.lang.String itemTitle = null;
    boolean itemEnabled = false;
    int itemInterval = 0;
    java.lang.String itemRemindText = null;
    int itemStartTime = 0;

    // 0x9 is isSelected (0x1) plus all (0x8); a null flag unboxes to false and picks transparent.
    if ((dirtyFlags & 0x9L) != 0) {
        // read isSelected ? @color/selected_item : @android:color/transparent
        colorTintBackground = androidx.databinding.ViewDataBinding.safeUnbox(isSelected)?getColorFromResource(mboundView0, R.color.selected_item):getColorFromResource(mboundView0, android.R.color.transparent);
    }
    // 0xa is isEditMode (0x2) plus all. Example: setIsEditMode(true) leaves mask 0x2, so
    // isEditModeNot is false and the switch is disabled, while 0x2 & 0x9 and 0x2 & 0xc are both 0,
    // so the background and texts stay as they were.
    if ((dirtyFlags & 0xaL) != 0) {
                // read !(isEditMode)
                isEditModeNot = !(androidx.databinding.ViewDataBinding.safeUnbox(isEditMode));
    }
    if ((dirtyFlags & 0xcL) != 0) {
                // If the item is null the defaults remain (times 0, texts null, enabled false) and
                // are still written below, so clearing the item blanks the row instead of keeping
                // old values.
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.interval
                    itemInterval = item.getInterval();
                    // read item.remindText
                    itemRemindText = item.getRemindText();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTintBackground));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // On the first pass this runs before the listener below is attached, so the initial value
        // is not written back; on later passes a change of checked state can call the listener,
        // which stores the value into the same item.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnableReminder, itemEnabled);
        com.selvato.intervalreminder.views.utils.BindingUtilsKt.setTime(this.txtEndTime, itemEndTime);
        com.selvato.intervalreminder.views.utils.BindingUtilsKt.setTime(this.txtInterval, itemInterval);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemindText, itemRemindText);
        com.selvato.intervalreminder.views.utils.BindingUtilsKt.setTime(this.txtStartTime, itemStartTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The switch accepts input only outside edit mode.
        this.swEnableReminder.setEnabled(isEditModeNot);
    }
    // Only the all bit, set at construction or by invalidateAll, installs the listener, so a plain
    // setter call never reinstalls it.
    if ((dirtyFlags & 0x8L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEnableReminder, null, swEnableReminderandroidCheckedAttrChanged);
    }
  }

  /**
   * The write-back half of the two-way binding between the switch's checked state and
   * item.enabled.
   */
  private InverseBindingListener swEnableReminderandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of item.enabled
                //         is item.setEnabled((boolean) callbackArg_0)
                boolean callbackArg_0 = swEnableReminder.isChecked();
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.selvato.intervalreminder.models.items.ReminderItem item = mItem;

                // mItem is read when the switch changes; with no item bound the toggle changes
                // only the switch and nothing is stored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.setEnabled(((boolean) (callbackArg_0)));
                }
            }
        };
}
