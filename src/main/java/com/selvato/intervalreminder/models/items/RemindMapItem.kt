/*
 * Holds a remind time and a day mask that defaults to all seven bits set.
 */
package com.selvato.intervalreminder.models.items

data class RemindMapItem(
    val id: Long = 0,
    var remindTime: Int = 0,
    var dayOfWeek: Int = 0b1111111
)
