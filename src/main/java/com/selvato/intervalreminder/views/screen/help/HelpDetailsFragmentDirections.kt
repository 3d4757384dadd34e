/*
 * Lets the help details screen open the app-wide review request dialog by delegating to
 * NavigationDirections.
 */
package com.selvato.intervalreminder.views.screen.help

import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections

class HelpDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()
  }
}
