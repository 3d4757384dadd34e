/*
 * Holds the dialog's single integer argument, soundId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "soundId". Both companion readers throw IllegalArgumentException
 * when the key is absent, because no default value exists.
 */
package com.selvato.intervalreminder.views.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SoundChooserDialogArgs(
  val soundId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("soundId", this.soundId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("soundId", this.soundId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SoundChooserDialogArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.classLoader = SoundChooserDialogArgs::class.java.classLoader
      val __soundId : Int
      if (bundle.containsKey("soundId")) {
        __soundId = bundle.getInt("soundId")
      } else {
        throw IllegalArgumentException("Required argument \"soundId\" is missing and does not have an android:defaultValue")
      }
      return SoundChooserDialogArgs(__soundId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundChooserDialogArgs {
      // A nullable type is used because a handle can store null under a present key.
      val __soundId : Int?
      if (savedStateHandle.contains("soundId")) {
        __soundId = savedStateHandle["soundId"]
        // An Int argument cannot be null, so a stored null is rejected instead of defaulting to 0.
        if (__soundId == null) {
          throw IllegalArgumentException("Argument \"soundId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"soundId\" is missing and does not have an android:defaultValue")
      }
      return SoundChooserDialogArgs(__soundId)
    }
  }
}
