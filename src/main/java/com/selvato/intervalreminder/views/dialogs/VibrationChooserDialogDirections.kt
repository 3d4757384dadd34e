/*
 * Lets this dialog reach the app-wide navigation action through its own directions object.
 */
package com.selvato.intervalreminder.views.dialogs

import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections

/**
 * The private constructor means only the companion function is used.
 */
class VibrationChooserDialogDirections private constructor() {
  companion object {
    fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()
  }
}
