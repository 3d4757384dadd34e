/*
 * Gives the backup screen a typed route to the global review-dialog action by delegating to
 * NavigationDirections.
 */
package com.selvato.intervalreminder.views.screen.backup

import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections

class BackupFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections = NavigationDirections.actionGlobalRequestReviewDialog()
    }
}
