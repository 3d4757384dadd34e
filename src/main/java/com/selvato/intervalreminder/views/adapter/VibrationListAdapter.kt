/*
 * Vibration chooser rows: btnPlay plays the pattern, and vibrationId tells items apart when
 * diffed.
 */
package com.selvato.intervalreminder.views.adapter

import com.selvato.intervalreminder.databinding.ItemVibrationBinding
import com.selvato.intervalreminder.models.items.VibrationItem

class VibrationListAdapter : PlayableListAdapter<VibrationItem, ItemVibrationBinding>(
    ItemVibrationBinding::inflate, { it.btnPlay }, { it.vibrationId })
