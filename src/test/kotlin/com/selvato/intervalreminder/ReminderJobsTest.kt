package com.selvato.intervalreminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.selvato.intervalreminder.models.items.RemindMapItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTimePickerDialog

class ReminderJobsTest : AppTest() {

    private fun setTime(buttonId: Int, hour: Int, minute: Int) {
        click(buttonId)
        val picker = latestDialog() as TimePickerDialog
        assertTrue((shadowOf(picker) as ShadowTimePickerDialog).getIs24HourView())
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun save() {
        shadowOf(activity).clickMenuItem(R.id.mnuSave)
        idle()
    }

    @Test
    fun addReminder() {
        launch()
        click(R.id.fabAddReminder)
        waitUntil { title() == app.getString(R.string.reminder_details) }
        view<EditText>(R.id.txtReminderTitle).setText("Drink")
        view<EditText>(R.id.txtReminderText).setText("A glass of water")
        setTime(R.id.btnStartTime, 9, 0)
        setTime(R.id.btnEndTime, 17, 0)
        setTime(R.id.btnInterval, 1, 0)
        view<MaterialButton>(R.id.btnSunday).performClick()
        view<MaterialButton>(R.id.btnSaturday).performClick()
        save()

        waitUntil { saved().isNotEmpty() && title() == app.getString(R.string.reminder_list) }
        val item = saved().single()
        assertEquals(listOf("Drink", "A glass of water"), listOf(item.title, item.remindText))
        assertEquals(listOf(540, 1020, 60, 0b0111110), listOf(item.startTime, item.endTime, item.interval, item.dayOfWeek))
        val row = row(0)
        assertEquals("Drink", row.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals("A glass of water", row.findViewById<TextView>(R.id.txtRemindText).text)
        assertEquals("09:00", row.findViewById<TextView>(R.id.txtStartTime).text)
        assertEquals("17:00", row.findViewById<TextView>(R.id.txtEndTime).text)
        assertEquals("01:00", row.findViewById<TextView>(R.id.txtInterval).text)

        val map = runBlocking { repository.getRemindMapList() }
        assertEquals((9..17).map { RemindMapItem(item.id, it * 60, 0b0111110) }, map)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel(item.id.toString()))
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
    }
}
