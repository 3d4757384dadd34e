/*
 * On every broadcast, schedules the next alarm first, then posts a notification for each reminder
 * id carried in the "IDS" long-array extra. The work runs inside runBlocking, so onReceive returns
 * only after all lookups and notifications finish.
 */
package com.selvato.intervalreminder.models.receiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selvato.intervalreminder.models.manager.MyNotificationManager
import com.selvato.intervalreminder.models.manager.ReminderAlarmManager
import com.selvato.intervalreminder.models.repository.ReminderInfoRepository
import kotlinx.coroutines.runBlocking

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        runBlocking {
            val app = context.applicationContext as Application
            val alarmManager = ReminderAlarmManager(app)
            // This runs before the extra is read, so the next alarm is set even when no ids
            // arrive.
            alarmManager.setNextAlarm()

            val ids = intent.getLongArrayExtra("IDS")

            val repository = ReminderInfoRepository(app)
            val notificationManager = MyNotificationManager(app)

            // A missing extra posts nothing, and ids with no stored reminder are skipped.
            ids?.forEach{ id ->
                repository.getReminderItem(id)?.let { notificationManager.setNotification(it) }
            }
        }
    }
}
