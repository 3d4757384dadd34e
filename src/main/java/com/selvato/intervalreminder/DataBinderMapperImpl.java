/*
 * Maps layout resource ids and view tags to binding objects for six layouts. getDataBinder first
 * translates the resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag string before building the matching binding. getLayoutId runs the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a BR integer back into its name. All three tables are static and filled once, so the tag
 * strings and layout constants here must stay in step with each other and with BR.
 */
package com.selvato.intervalreminder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvato.intervalreminder.databinding.ItemIconBindingImpl;
import com.selvato.intervalreminder.databinding.ItemReminderBindingImpl;
import com.selvato.intervalreminder.databinding.ItemSoundBindingImpl;
import com.selvato.intervalreminder.databinding.ItemVibrationBindingImpl;
import com.selvato.intervalreminder.databinding.ReminderDetailsFragmentBindingImpl;
import com.selvato.intervalreminder.databinding.ReminderListFragmentBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMICON = 1;

  private static final int LAYOUT_ITEMREMINDER = 2;

  private static final int LAYOUT_ITEMSOUND = 3;

  private static final int LAYOUT_ITEMVIBRATION = 4;

  private static final int LAYOUT_REMINDERDETAILSFRAGMENT = 5;

  private static final int LAYOUT_REMINDERLISTFRAGMENT = 6;

  /**
   * Keys are layout resource ids and values are the local constants 1 to 6. SparseIntArray.get
   * returns 0 for an absent key, so the constants must stay above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvato.intervalreminder.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvato.intervalreminder.R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvato.intervalreminder.R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvato.intervalreminder.R.layout.item_vibration, LAYOUT_ITEMVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvato.intervalreminder.R.layout.reminder_details_fragment, LAYOUT_REMINDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvato.intervalreminder.R.layout.reminder_list_fragment, LAYOUT_REMINDERLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the six handled here, so control falls through to the
    // null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a binding, so this is an error rather than
      // a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMICON: {
          // Only the exact tag string is accepted. For example, an item_icon view tagged with
          // anything else throws IllegalArgumentException, and the message carries the tag that
          // was received.
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDER: {
          if ("layout/item_reminder_0".equals(tag)) {
            return new ItemReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new ItemSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIBRATION: {
          if ("layout/item_vibration_0".equals(tag)) {
            return new ItemVibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vibration is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERDETAILSFRAGMENT: {
          if ("layout/reminder_details_fragment_0".equals(tag)) {
            return new ReminderDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERLISTFRAGMENT: {
          if ("layout/reminder_list_fragment_0".equals(tag)) {
            return new ReminderListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The overload that takes an array of root views has no cases and always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing key gives null, which is turned into 0 here
    // instead of being unboxed and throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors BR, so the keys and names must match that class's constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isEditMode");
      sKeys.put(2, "isSelected");
      sKeys.put(3, "item");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the switch in getDataBinder: it maps each of the six tag strings to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_icon_0", com.selvato.intervalreminder.R.layout.item_icon);
      sKeys.put("layout/item_reminder_0", com.selvato.intervalreminder.R.layout.item_reminder);
      sKeys.put("layout/item_sound_0", com.selvato.intervalreminder.R.layout.item_sound);
      sKeys.put("layout/item_vibration_0", com.selvato.intervalreminder.R.layout.item_vibration);
      sKeys.put("layout/reminder_details_fragment_0", com.selvato.intervalreminder.R.layout.reminder_details_fragment);
      sKeys.put("layout/reminder_list_fragment_0", com.selvato.intervalreminder.R.layout.reminder_list_fragment);
    }
  }
}
