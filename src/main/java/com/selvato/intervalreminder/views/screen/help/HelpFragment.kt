/*
 * Shows the help menu from the help preference XML and turns taps on two of its entries into
 * navigation to the help details screen. Each entry's click listener builds a fixed array of three
 * image and text resource pairs. It then passes that array, with the tapped preference's title, to
 * navigateToHelpDetails, which wraps both in a navigation action for the NavController.
 */
package com.selvato.intervalreminder.views.screen.help

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.HelpItem

class HelpFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.help, rootKey)

        // key_help_use_this のヘルプボタン
        val helpUseThisBtn = findPreference<Preference>("key_help_use_this")
        // The safe call means that if the key is missing from the XML, no listener is attached and
        // the tap does nothing.
        helpUseThisBtn?.setOnPreferenceClickListener { preference ->
            val helpItems = arrayOf(
                HelpItem(R.drawable.help_use_this_1, R.string.help_use_this_details_1),
                HelpItem(R.drawable.help_use_this_2, R.string.help_use_this_details_2),
                HelpItem(R.drawable.help_use_this_3, R.string.help_use_this_details_3)
            )
            // The title is a nullable CharSequence, so a preference without a title would pass the
            // text "null" to the details screen.
            navigateToHelpDetails(preference.title.toString(), helpItems)
            // Returning true marks the click as handled.
            true
        }

        // 引き継ぎ方法ヘルプボタン
        val helpTransferBtn = findPreference<Preference>("key_help_transfer")
        helpTransferBtn?.setOnPreferenceClickListener { preference ->
            val helpItems = arrayOf(
                HelpItem(R.drawable.help_transfar_1, R.string.help_transfer_details_1),
                HelpItem(R.drawable.help_transfar_2, R.string.help_transfer_details_2),
                HelpItem(R.drawable.help_transfar_3, R.string.help_transfer_details_3)
            )
            navigateToHelpDetails(preference.title.toString(), helpItems)
            true
        }
    }

    // ヘルプ詳細画面への遷移
    private fun navigateToHelpDetails (title: String, helpItems: Array<HelpItem>) {
        val action = HelpFragmentDirections.actionHelpFragmentToHelpDetailsFragment(title, helpItems)
        // This requires the fragment to be hosted by a NavHost; otherwise findNavController throws
        // IllegalStateException.
        findNavController().navigate(action)
    }
}
