package com.selvato.intervalreminder.models.items

/**
 * dayOfWeek defaults to seven set bits; enabled defaults to true.
 */
data class ReminderItem(
    var id: Long = 0,
    var title: String = "",
    var remindText: String = "",
    var enabled: Boolean = true,
    var startTime: Int = 0,
    var endTime: Int = 0,
    var interval: Int = 60,
    var dayOfWeek: Int = 0b1111111,
    var iconId: Int = 100,
    var soundId: Int = 0,
    var vibrationId: Int = 0
)
