/*
 * Gives the settings screen its navigation to the review request dialog by forwarding to the
 * shared global action in NavigationDirections.
 */
package com.selvato.intervalreminder.views.screen.settings

import androidx.navigation.NavDirections

import com.selvato.intervalreminder.NavigationDirections

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections {
            return NavigationDirections.actionGlobalRequestReviewDialog()

        }
    }

}
