/*
 * Carries the help details screen's two arguments, a title and an array of help items, between a
 * typed object and either a Bundle or a SavedStateHandle. The writers store both values under the
 * keys "title" and "helpItems", and the readers look up the same keys, so the keys must match
 * across all four methods. Both readers throw IllegalArgumentException when a key is absent or its
 * value is null. Both rebuild the array by casting each element to HelpItem.
 */
package com.selvato.intervalreminder.views.screen.help

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvato.intervalreminder.models.items.HelpItem

/**
 * Because helpItems is an array, the data class's equals and hashCode compare that property by
 * reference. Two instances holding arrays with equal contents are therefore not equal.
 */
data class HelpDetailsFragmentArgs(
  val title: String,
  val helpItems: Array<HelpItem>
 ) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The items are stored as a parcelable array, so the reader gets back Array<Parcelable> and
    // must convert each element.
    result.putParcelableArray("helpItems", this.helpItems as Array<Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    // Unlike toBundle, this stores the array object itself without converting it to a parcelable
    // array.
    result.set("helpItems", this.helpItems)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpDetailsFragmentArgs {
      // The class loader is set so that the parcelable entries can be unmarshalled into the app's
      // own classes when they are read below.
      bundle.classLoader = HelpDetailsFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        // The title must be present and non-null. A missing key and a null value each throw, with
        // different messages.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __helpItems : Array<HelpItem>?
      if (bundle.containsKey("helpItems")) {
        val __array = bundle.getParcelableArray("helpItems")
        __helpItems = if (__array != null) {
          // This builds a new HelpItem array. An element of any other type throws
          // ClassCastException, and an empty array passes through as an empty result.
          __array.map { it as HelpItem }.toTypedArray()
        }  else {
          null
        }
        if (__helpItems == null) {
          throw IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"helpItems\" is missing and does not have an android:defaultValue")
      }
      return HelpDetailsFragmentArgs(__title, __helpItems)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpDetailsFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __helpItems : Array<HelpItem>?
      if (savedStateHandle.contains("helpItems")) {
        // When the value came from toSavedStateHandle, this is the original Array<HelpItem>, so
        // the per-element cast below always succeeds for it.
        val __array = savedStateHandle.get<Array<Parcelable>>("helpItems")
        __helpItems = if (__array != null) {
          __array.map { it as HelpItem }.toTypedArray()
        }  else {
          null
        }
        if (__helpItems == null) {
          throw IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"helpItems\" is missing and does not have an android:defaultValue")
      }
      return HelpDetailsFragmentArgs(__title, __helpItems)
    }
  }
}
