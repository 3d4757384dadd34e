/*
 * Pairs an icon id with a resource id; both default to zero.
 */
package com.selvato.intervalreminder.models.items

data class IconItem(
    val iconId: Int = 0,
    val resId: Int = 0
)
