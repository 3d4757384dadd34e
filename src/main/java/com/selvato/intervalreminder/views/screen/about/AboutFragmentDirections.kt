/*
 * Gives the about screen a typed route to the global review-dialog action by delegating to
 * NavigationDirections.
 */
package com.selvato.intervalreminder.views.screen.about

import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections

class AboutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections = NavigationDirections.actionGlobalRequestReviewDialog()
    }
}
