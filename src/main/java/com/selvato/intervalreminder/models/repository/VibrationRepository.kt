/*
 * Resolves vibration entries by id on top of VibrationDao; each lookup re-reads the full list and
 * returns the first item with a matching id, or null.
 */
package com.selvato.intervalreminder.models.repository

import android.app.Application

import com.selvato.intervalreminder.models.database.VibrationDao
import com.selvato.intervalreminder.models.items.VibrationItem

class VibrationRepository (application: Application) {
    private val vibrationDao: VibrationDao = VibrationDao(application)

    fun getVibrationList():List<VibrationItem>{
        return vibrationDao.getVibrationList()
    }

    fun getVibrationItem(vibrationId:Int):VibrationItem?{
        return vibrationDao.getVibrationList().find { it.vibrationId == vibrationId }
    }

    fun getVibrationPattern(vibrationId:Int):LongArray?{
        // Null when the id is unknown or the matching item has no pattern.
        return getVibrationItem(vibrationId)?.pattern?.toLongArray()
    }
}
