/*
 * Carries the single Long argument itemId that opens the reminder details screen, converting it
 * between this data class and either a Bundle or a SavedStateHandle under the key "itemId". The
 * to* methods write that key, and the companion's from* methods read it back. A missing key makes
 * the from* methods throw IllegalArgumentException because no default value exists.
 */
package com.selvato.intervalreminder.views.screen.reminderdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ReminderDetailsFragmentArgs(
        val itemId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemId", this.itemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReminderDetailsFragmentArgs {
            // Reading goes through this class's own class loader before the key is looked up.
            bundle.classLoader = ReminderDetailsFragmentArgs::class.java.classLoader
            val __itemId : Long
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getLong("itemId")
            } else {
              throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            return ReminderDetailsFragmentArgs(__itemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReminderDetailsFragmentArgs {
            // A SavedStateHandle can hold the key with a null value, so presence and null are
            // checked separately. itemId is a non-null Long, so either case throws.
            val __itemId : Long?
            if (savedStateHandle.contains("itemId")) {
                __itemId = savedStateHandle["itemId"]
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            return ReminderDetailsFragmentArgs(__itemId)
        }
    }
}
