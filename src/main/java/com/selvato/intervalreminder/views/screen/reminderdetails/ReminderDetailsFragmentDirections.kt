/*
 * Builds NavDirections for the three chooser dialogs that the reminder details screen opens. Each
 * one pairs an action id from R with a one-entry Bundle that holds the current selection as an
 * Int. The private data classes are reached only through the companion factory functions, which
 * return them typed as NavDirections, and the private constructor keeps the outer class from being
 * instantiated. The review dialog is reached through the shared global action in
 * NavigationDirections rather than a local class.
 */
package com.selvato.intervalreminder.views.screen.reminderdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections
import com.selvato.intervalreminder.R

class ReminderDetailsFragmentDirections private constructor() {
    private data class ActionReminderDetailsFragmentToIconChooserDialog(
            val iconId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_reminderDetailsFragment_to_iconChooserDialog

        /**
         * A new Bundle is built on each access, with the argument name as its key; iconId 5 yields
         * a Bundle holding "iconId" to 5. Because these are data classes, two directions with the
         * same iconId compare equal.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putInt("iconId", this.iconId)
            return result
        }
    }

    private data class ActionReminderDetailsFragmentToSoundChooserDialog(
            val soundId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_reminderDetailsFragment_to_soundChooserDialog

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putInt("soundId", this.soundId)
            return result
        }
    }

    private data class ActionReminderDetailsFragmentToVibrationChooserDialog(
            val vibrationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_reminderDetailsFragment_to_vibrationChooserDialog

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putInt("vibrationId", this.vibrationId)
            return result
        }
    }

    companion object {
        fun actionReminderDetailsFragmentToIconChooserDialog(iconId: Int): NavDirections =
                ActionReminderDetailsFragmentToIconChooserDialog(iconId)

        fun actionReminderDetailsFragmentToSoundChooserDialog(soundId: Int): NavDirections =
                ActionReminderDetailsFragmentToSoundChooserDialog(soundId)

        fun actionReminderDetailsFragmentToVibrationChooserDialog(vibrationId: Int): NavDirections =
                ActionReminderDetailsFragmentToVibrationChooserDialog(vibrationId)

        /**
         * Delegates so this screen can trigger the global review dialog action without declaring
         * its own copy.
         */
        fun actionGlobalRequestReviewDialog(): NavDirections =
                NavigationDirections.actionGlobalRequestReviewDialog()
    }
}
