/*
 * Supplies the NavDirections for the global action to the review-request dialog; the class itself
 * cannot be instantiated.
 */
package com.selvato.intervalreminder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationDirections private constructor() {
    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_requestReviewDialog)
    }
}
