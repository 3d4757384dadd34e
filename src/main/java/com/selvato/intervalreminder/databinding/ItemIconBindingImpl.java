/*
 * Concrete binding for item_icon that tracks changed variables in a bit mask and, on rebind,
 * writes only the affected values to the views. Each setter stores its value, sets its bit under
 * the instance lock, notifies observers and requests a rebind. executeBindings then takes and
 * clears the mask and applies the background colour and the icon. The constructor maps two views,
 * with the root at index 0 and the icon at index 1, clears their tags and calls invalidateAll so
 * the first pass writes both.
 */
package com.selvato.intervalreminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvato.intervalreminder.R;

public class ItemIconBindingImpl extends ItemIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null means mapBindings has no included layouts and no id-only views to collect; both views
    // are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag bits: 0x1 isSelected, 0x2 item, 0x4 all
  private long mDirtyFlags = -1L;

  public ItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the size of the bindings array: slot 0 is the root ConstraintLayout and slot 1 the
    // ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // The tags served only to locate views while mapping; clearing them leaves each view's tag
    // free.
    this.imgIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the all bit, so the first executeBindings applies background and icon even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all bit; the masks tested in executeBindings, 0x5 and 0x6, both contain it,
        // so every view is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, the all bit included, means a bind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 3 match the ids the setters pass to notifyPropertyChanged; any other id returns
    // false, and a value of the wrong type throws ClassCastException at the cast.
    if (2 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (3 == variableId) {
      setItem((com.selvato.intervalreminder.models.items.IconItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // OR keeps bits left by other setters since the last pass, so two setters before one rebind
      // are both applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setItem(@Nullable com.selvato.intervalreminder.models.items.IconItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setter running during this pass sets a
      // fresh bit and causes another rebind instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    com.selvato.intervalreminder.models.items.IconItem item = mItem;
    int colorTintBackground= 0;
    int itemIconId = 0;

    // 0x5 is isSelected (0x1) plus all (0x4). Example: setIsSelected(true) leaves mask 0x1, so 0x1
    // & 0x5 is nonzero and the selected_item colour is read, while 0x1 & 0x6 is 0 and the icon is
    // left alone.
    if ((dirtyFlags & 0x5L) != 0) {
        // read isSelected ? @color/selected_item : @android:color/transparent
        colorTintBackground = androidx.databinding.ViewDataBinding.safeUnbox(isSelected)?getColorFromResource(mboundView0, R.color.selected_item):getColorFromResource(mboundView0, android.R.color.transparent);
    }
    if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemIconId at 0, and that 0 is still passed to setIconId
                // below.
                if (item != null) {
                    // read item.iconId
                    itemIconId = item.getIconId();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.selvato.intervalreminder.views.utils.BindingUtilsKt.setIconId(this.imgIcon, itemIconId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable, so even
        // transparent replaces any earlier background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTintBackground));
    }
  }
}
