/*
 * Builds the navigation actions for the reminder list screen. One action opens the details screen
 * and carries a reminder id. The other hands off to a shared global action for a review dialog.
 * The private data class packs the id into a Bundle and bases equality and hashing only on that
 * id.
 */
package com.selvato.intervalreminder.views.screen.reminderlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections
import com.selvato.intervalreminder.R

class ReminderListFragmentDirections private constructor() {
    companion object {
        fun actionReminderListFragmentToReminderDetailsFragment(itemId: Long): NavDirections {
            return ActionReminderListFragmentToReminderDetailsFragment(itemId)
        }

        fun actionGlobalRequestReviewDialog(): NavDirections {
            return NavigationDirections.actionGlobalRequestReviewDialog()
        }
    }

    private data class ActionReminderListFragmentToReminderDetailsFragment(
        val itemId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_reminderListFragment_to_reminderDetailsFragment

        override fun hashCode(): Int {
            return itemId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact runtime classes means no other NavDirections type can equal this
            // one, even if it holds the same id.
            if (other == null || other::class != this::class) {
                return false
            }

            other as ActionReminderListFragmentToReminderDetailsFragment

            return itemId == other.itemId
        }

        override val arguments: Bundle
            get() = Bundle().apply {
                // A new Bundle is built on each read, and the destination finds the id only under
                // this same "itemId" key.
                putLong("itemId", this@ActionReminderListFragmentToReminderDetailsFragment.itemId)
            }
    }
}
