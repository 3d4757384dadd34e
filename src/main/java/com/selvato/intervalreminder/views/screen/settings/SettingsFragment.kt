package com.selvato.intervalreminder.views.screen.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.selvato.intervalreminder.R

/**
 * The theme choice is stored by the preference itself under key_theme, which SettingsRepository
 * reads.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
    }
}
