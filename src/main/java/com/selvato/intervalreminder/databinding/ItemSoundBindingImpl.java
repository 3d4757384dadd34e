/*
 * Concrete binding for item_sound that records changed variables in a bit mask and, on rebind,
 * writes the title text and the row background as needed. Each setter stores its value, sets its
 * bit under the instance lock, notifies observers and requests a rebind. executeBindings takes and
 * clears the mask, then applies only the outputs whose bits are set. The constructor maps three
 * view slots, clears the tags of the bound views and invalidates everything so the first pass
 * fills both outputs.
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

public class ItemSoundBindingImpl extends ItemSoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // btnPlay has an id but no expression, so it is collected by id into slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPlay, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag bits: 0x1 isSelected, 0x2 item, 0x4 all
  private long mDirtyFlags = -1L;

  public ItemSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 is the title with its expression, and 2 is the id-only play
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes btnPlay and slot 1 txtTitle, in the order the parent constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // btnPlay is not cleared because it was found by id, not by a binding tag.
    this.txtTitle.setTag(null);
    setRootTag(root);
    // The all bit makes the first pass set the title and the background even if no variable has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all bit and is contained in both masks tested below, 0x5 and 0x6.
        mDirtyFlags = 0x4L;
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
    // Ids 2 and 3 are isSelected and item, matching the notifyPropertyChanged calls; any other id
    // returns false.
    if (2 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (3 == variableId) {
      setItem((com.selvato.intervalreminder.models.items.SoundItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // OR keeps bits from earlier setters so that one rebind applies every pending change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setItem(@Nullable com.selvato.intervalreminder.models.items.SoundItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    // Clearing the mask under the lock keeps a setter called during this pass from being lost; it
    // sets a new bit and triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    com.selvato.intervalreminder.models.items.SoundItem item = mItem;
    int colorTintBackground= 0;
    java.lang.String itemTitle = null;

    // 0x5 is isSelected (0x1) plus all (0x4). Example: setItem(x) alone leaves mask 0x2, so 0x2 &
    // 0x5 is 0 and the background stays, while 0x2 & 0x6 is nonzero and the title is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
        // read isSelected ? @color/selected_item : @android:color/transparent
        colorTintBackground = androidx.databinding.ViewDataBinding.safeUnbox(isSelected)?getColorFromResource(mboundView0, R.color.selected_item):getColorFromResource(mboundView0, android.R.color.transparent);
    }
    if ((dirtyFlags & 0x6L) != 0) {
                // With a null item itemTitle stays null and is still written below, clearing the
                // title instead of keeping the previous text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The colour int is wrapped in a ColorDrawable, so even transparent replaces any earlier
        // background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTintBackground));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
    }
  }
}
