/*
 * Holds the dialog's single required integer argument, vibrationId, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "vibrationId". Writing and reading use the same key,
 * so a round trip yields an equal instance.
 */
package com.selvato.intervalreminder.views.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VibrationChooserDialogArgs(
  val vibrationId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("vibrationId", this.vibrationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("vibrationId", this.vibrationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VibrationChooserDialogArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = VibrationChooserDialogArgs::class.java.classLoader
      val __vibrationId : Int
      if (bundle.containsKey("vibrationId")) {
        __vibrationId = bundle.getInt("vibrationId")
      } else {
        // There is no default value, so a missing key fails instead of yielding zero.
        throw IllegalArgumentException("Required argument \"vibrationId\" is missing and does not have an android:defaultValue")
      }
      return VibrationChooserDialogArgs(__vibrationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VibrationChooserDialogArgs {
      val __vibrationId : Int?
      if (savedStateHandle.contains("vibrationId")) {
        __vibrationId = savedStateHandle["vibrationId"]
        // A key that is present but maps to null is rejected as well, because the argument is a
        // non-null Int.
        if (__vibrationId == null) {
          throw IllegalArgumentException("Argument \"vibrationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vibrationId\" is missing and does not have an android:defaultValue")
      }
      return VibrationChooserDialogArgs(__vibrationId)
    }
  }
}
