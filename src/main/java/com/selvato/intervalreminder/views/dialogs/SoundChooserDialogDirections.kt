/*
 * Gives SoundChooserDialog access to the app-wide action that opens the request-review dialog. The
 * private constructor leaves the companion function as the only entry point.
 */
package com.selvato.intervalreminder.views.dialogs

import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections

class SoundChooserDialogDirections private constructor() {
  companion object {
    fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()
  }
}
