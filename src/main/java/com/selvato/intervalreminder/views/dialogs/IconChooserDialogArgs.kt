/*
 * Holds the single required integer iconId for the icon chooser and converts it to and from a
 * Bundle or a SavedStateHandle under the key "iconId". The two write methods and the two companion
 * readers are mirror pairs, so they must keep the same key string. Neither reader has a default,
 * so each throws IllegalArgumentException when the key is absent.
 */
package com.selvato.intervalreminder.views.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IconChooserDialogArgs(
        val iconId: Int
) : NavArgs {
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putInt("iconId", this.iconId)
                return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
                val result = SavedStateHandle()
                result.set("iconId", this.iconId)
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): IconChooserDialogArgs {
                        // The class loader is set before reading so the bundle can unparcel values
                        // with this app's classes.
                        bundle.setClassLoader(IconChooserDialogArgs::class.java.getClassLoader())
                        val __iconId : Int
                        if (bundle.containsKey("iconId")) {
                                __iconId = bundle.getInt("iconId")
                        } else {
                                throw IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue")
                        }
                        return IconChooserDialogArgs(__iconId)
                }

                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IconChooserDialogArgs {
                        val __iconId : Int?
                        if (savedStateHandle.contains("iconId")) {
                                // A SavedStateHandle can hold a key whose value is null, so a
                                // present-but-null key is rejected separately from a missing one.
                                __iconId = savedStateHandle["iconId"]
                                if (__iconId == null) {
                                        throw IllegalArgumentException("Argument \"iconId\" of type integer does not support null values")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue")
                        }
                        return IconChooserDialogArgs(__iconId)
                }
        }
}
