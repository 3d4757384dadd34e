/*
 * Defines the navigation actions available from the help screen. One opens the help details screen
 * with a title and help items; the other is the global review request dialog action, which
 * delegates to NavigationDirections. The private action class pairs the action id with an
 * arguments Bundle that uses the same keys HelpDetailsFragmentArgs.fromBundle reads.
 */
package com.selvato.intervalreminder.views.screen.help

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvato.intervalreminder.NavigationDirections
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.HelpItem

class HelpFragmentDirections private constructor() {
  private data class ActionHelpFragmentToHelpDetailsFragment(
    val title: String,
    val helpItems: Array<HelpItem>
   ) : NavDirections {
    override val actionId: Int = R.id.action_helpFragment_to_helpDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("helpItems", this.helpItems as Array<Parcelable>)
        return result
      }
  }

  companion object {
    fun actionHelpFragmentToHelpDetailsFragment(title: String, helpItems: Array<HelpItem>):
        NavDirections = ActionHelpFragmentToHelpDetailsFragment(title, helpItems)

    fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()
  }
}
