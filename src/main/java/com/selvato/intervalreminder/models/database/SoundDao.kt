/*
 * Lists the notification sounds offered for selection. A leading entry with id 0, the localized
 * "none" title and an empty uri is followed by one entry per row the system RingtoneManager
 * reports for the notification type.
 */
package com.selvato.intervalreminder.models.database

import android.app.Application
import android.media.RingtoneManager
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.SoundItem

class SoundDao(val application: Application) {
    companion object {
        const val NONE = 0
    }

    fun getNotificationSounds() : List<SoundItem> {
        val list = mutableListOf<SoundItem>()

        list.add(SoundItem(NONE, application.getString(R.string.none), ""))

        val manager = RingtoneManager(application)
        manager.setType(RingtoneManager.TYPE_NOTIFICATION)
        val cursor = manager.cursor
        while (cursor.moveToNext()) {
            // The id column is read as text and parsed, so a non-numeric value would throw
            // NumberFormatException.
            val soundId = cursor.getString(RingtoneManager.ID_COLUMN_INDEX).toInt()
            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            // The uri column holds a collection uri, so the id is appended to address one sound,
            // e.g. id 12 gives that uri plus "/12".
            val uri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + soundId

            list.add(SoundItem(soundId, title, uri))
        }

        return list
    }
}
