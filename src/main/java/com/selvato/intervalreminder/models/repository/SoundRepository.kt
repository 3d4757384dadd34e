/*
 * Resolves notification sounds by id on top of SoundDao; each lookup re-reads the whole list and
 * searches it, so an unknown id gives null.
 */
package com.selvato.intervalreminder.models.repository

import android.app.Application
import android.net.Uri

import com.selvato.intervalreminder.models.database.SoundDao
import com.selvato.intervalreminder.models.items.SoundItem

class SoundRepository (application: Application) {
    private val soundDao: SoundDao = SoundDao(application)

    fun getNotificationSounds():List<SoundItem>{
        return soundDao.getNotificationSounds()
    }

    fun getSoundItem(soundId: Int): SoundItem?{
        return getNotificationSounds().find { it.soundId == soundId }
    }

    fun getSoundUri(soundId: Int):Uri?{
        // Null if the id matches nothing or the matching item's uri is null.
        return getSoundItem(soundId)?.uri?.let { Uri.parse(it) }
    }

}
