/*
 * Holds one reminder's settings; a new reminder starts enabled, with interval 60 and all seven day
 * bits set.
 */
package com.selvato.intervalreminder.models.items

import com.selvato.intervalreminder.models.database.IconDao
import com.selvato.intervalreminder.models.database.SoundDao
import com.selvato.intervalreminder.models.database.VibrationDao

/**
 * The icon, sound and vibration defaults are constants on the matching Dao classes.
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
    var iconId: Int = IconDao.INFO_FILL,
    var soundId: Int = SoundDao.NONE,
    var vibrationId: Int = VibrationDao.NONE
)
