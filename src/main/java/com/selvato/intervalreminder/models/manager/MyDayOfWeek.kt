package com.selvato.intervalreminder.models.manager

/**
 * One weekday as its ReminderItem.dayOfWeek bit: Sunday 1, Monday 2 ... Saturday 64.
 */
class MyDayOfWeek {
    var value: Int = 1
        private set

    // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7).
    fun setCalendarDayOfWeek(dayOfWeek: Int) {
        value = 1 shl (dayOfWeek - 1)
    }

    fun next() {
        value = if (value == 64) 1 else value shl 1
    }
}
