/*
 * Serves icons from the list IconDao returns. Lookups by id scan that list in order and return the
 * first match.
 */
package com.selvato.intervalreminder.models.repository

import com.selvato.intervalreminder.models.database.IconDao
import com.selvato.intervalreminder.models.items.IconItem

class IconRepository {
    private val iconDao = IconDao()
    fun getIconList(): List<IconItem>{
        return iconDao.getIconList()
    }
    fun getIconItem(iconId: Int): IconItem?{
        for(icon in iconDao.getIconList()){
            if (icon.iconId == iconId) return icon
        }
        return null
    }
    fun getIconResId(iconId: Int): Int{
        val icon = getIconItem(iconId)
        // An unknown id yields 0 rather than null.
        return icon?.resId ?: 0
    }
}
