/*
 * Sound chooser rows: btnPlay plays the sound, and soundId tells items apart.
 */
package com.selvato.intervalreminder.views.adapter

import com.selvato.intervalreminder.databinding.ItemSoundBinding
import com.selvato.intervalreminder.models.items.SoundItem

class SoundListAdapter : PlayableListAdapter<SoundItem, ItemSoundBinding>(
    ItemSoundBinding::inflate, { it.btnPlay }, { it.soundId })
