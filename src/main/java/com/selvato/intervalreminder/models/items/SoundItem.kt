/*
 * Describes a sound by its id, its title and its uri, kept as a String.
 */
package com.selvato.intervalreminder.models.items

data class SoundItem(
    val soundId: Int = 0,
    val title: String = "",
    val uri: String = ""
)
