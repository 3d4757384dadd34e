/*
 * Gives the review request dialog the app-wide action that opens another review request dialog,
 * through NavigationDirections.
 */
package com.selvato.intervalreminder.views.dialogs

import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections

class RequestReviewDialogDirections private constructor() {
  companion object {
    fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()
  }
}
