/*
 * Names a vibration by id and title with a pattern of Long values, empty by default.
 */
package com.selvato.intervalreminder.models.items

data class VibrationItem(
    val vibrationId: Int = 0,
    val title: String = "",
    val pattern: List<Long> = emptyList(),
)
