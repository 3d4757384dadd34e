/*
 * Checks alarm scheduling and firing end to end. A reminder is saved, MainActivity is launched,
 * and the shadow alarm and notification managers are inspected. Each test starts from AppTest's
 * state, where exact alarms are allowed and the database is removed afterwards. Alarms are fired
 * through the shadow, and then the main looper is idled, so the receiver's notification and the
 * next schedule exist before the asserts run.
 */
package com.selvato.intervalreminder

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selvato.intervalreminder.models.database.IconDao
import com.selvato.intervalreminder.models.database.VibrationDao
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.receiver.AlarmReceiver
import com.selvato.intervalreminder.views.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowContentResolver

class AlarmJobsTest : AppTest() {
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(notificationManager)

    /**
     * Start and end are both 0 and the interval is 1, so the tests expect a reminder every minute,
     * with the next alarm on the next whole minute.
     */
    private fun everyMinute(title: String = "Every minute") = ReminderItem(title = title, startTime = 0, endTime = 0, interval = 1)

    @Test
    fun listSchedulesTheNextRemindTime() {
        val id = add(everyMinute())
        val before = System.currentTimeMillis()
        launch()
        val after = System.currentTimeMillis()
        val alarm = alarms.scheduledAlarms.single()
        val minute = 60_000L
        // The trigger must be the first whole minute after launch. If before is 90_000 ms, (90_000
        // / 60_000 + 1) * 60_000 gives 120_000. after sets the upper bound the same way, in case
        // launch crossed a minute.
        assertTrue(alarm.triggerAtTime in (before / minute + 1) * minute..(after / minute + 1) * minute)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.allowWhileIdle)
        // The pending intent names the reminders to fire in its IDS long array.
        assertArrayEquals(longArrayOf(id), shadowOf(alarm.operation).savedIntent.getLongArrayExtra("IDS"))
    }

    @Test
    fun firedAlarmNotifiesAndSchedulesTheNext() {
        // A fake media provider lets sound id 1 resolve to an internal audio URI, and playerOf
        // lets that URI play.
        ShadowContentResolver.registerProviderInternal("media", NotificationSoundsProvider())
        val player = playerOf("content://media/internal/audio/media/1")
        val id = add(everyMinute("Stretch").copy(remindText = "Stand up", iconId = IconDao.STAR_FILL,
            soundId = 1, vibrationId = VibrationDao.PATTERN_1))
        launch()
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Firing removes the alarm from the shadow, and the next one appears only after idle runs
        // the receiver.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        idle()

        val posted = notifications.allNotifications.single()
        assertEquals("Stretch", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Stand up", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ic_baseline_star_24, posted.smallIcon.resId)
        assertEquals(id.toString(), posted.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        assertTrue(player().isReallyPlaying)
        assertEquals(listOf(0L, 200L), shadowOf(vibrator()).pattern.toList())
        assertEquals(1, alarms.scheduledAlarms.size)

        notificationManager.cancelAll()
        // A broadcast for an id that has no saved reminder must post no notification.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).putExtra("IDS", longArrayOf(id + 1)))
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun asksToAllowExactAlarms() {
        // With exact alarms denied, launch must schedule nothing and show the request dialog
        // instead; notifications are granted, so no permission request comes with it.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        add(everyMinute())
        launch()
        val dialog = latestDialog() as AlertDialog
        assertEquals(app.getString(R.string.enable_exact_alarm_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The positive button opens the system screen that grants exact alarms to this package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.action)
        assertEquals("package:" + app.packageName, started.dataString)
    }

    @Test
    fun asksForNotificationsUntilGranted() {
        launch()
        // The notification permission is not granted yet, so the first launch requests it.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // After the grant, a fresh launch must not request again; lastRequestedPermission belongs
        // to the new activity.
        launch()
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
