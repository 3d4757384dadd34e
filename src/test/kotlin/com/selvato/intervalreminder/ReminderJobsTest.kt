/*
 * Robolectric tests that work the reminder list and details screens as a user would, through the
 * add button, text fields, 24-hour time pickers, weekday buttons, chooser dialogs and the save
 * menu item. They then check the stored reminder, its remind times, its notification channel and
 * the scheduled alarms. Small helpers carry the common steps: setTime fills a time button through
 * its picker, save and saveAndClose press the menu item, and chooser with at reach rows of a
 * chooser dialog's list. Tests that need existing reminders add them before launch, and the others
 * open a new reminder's details screen first.
 */
package com.selvato.intervalreminder

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ActionBarContextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.models.database.IconDao
import com.selvato.intervalreminder.models.database.VibrationDao
import com.selvato.intervalreminder.models.items.ReminderItem
import java.text.DateFormat
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowContentResolver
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

    /**
     * Opens the picker from buttonId, requires it to be in 24-hour view, sets the time and
     * confirms with the positive button; idle() afterwards lets the chosen time be handled before
     * the caller checks the screen.
     */
    private fun setTime(buttonId: Int, hour: Int, minute: Int) {
        click(buttonId)
        val picker = latestDialog() as TimePickerDialog
        assertTrue((shadowOf(picker) as ShadowTimePickerDialog).getIs24HourView())
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun save() {
        // Fires the toolbar's save item as if tapped; whether the screen closes depends on
        // validation, so callers that expect success use saveAndClose.
        shadowOf(activity).clickMenuItem(R.id.mnuSave)
        idle()
    }

    private fun saveAndClose() {
        save()
        // A rejected save leaves the details title in place, so this wait is only met once the
        // save went through and the list is back.
        waitUntil { title() == app.getString(R.string.reminder_list) }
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
        saveAndClose()

        val item = saved().single()
        assertEquals(listOf("Drink", "A glass of water"), listOf(item.title, item.remindText))
        // Times are minutes since midnight: 9:00 is 540, 17:00 is 1020 and a 1:00 interval is 60.
        // The day mask starts with all seven bits set (127), and the two clicks clear Sunday (1)
        // and Saturday (64), leaving 62, which is 0b0111110.
        assertEquals(listOf(540, 1020, 60, 0b0111110), listOf(item.startTime, item.endTime, item.interval, item.dayOfWeek))
        val row = row(0)
        assertEquals("Drink", row.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals("A glass of water", row.findViewById<TextView>(R.id.txtRemindText).text)
        assertEquals("09:00", row.findViewById<TextView>(R.id.txtStartTime).text)
        assertEquals("17:00", row.findViewById<TextView>(R.id.txtEndTime).text)
        assertEquals("01:00", row.findViewById<TextView>(R.id.txtInterval).text)

        val map = runBlocking { repository.getRemindMapList() }
        // Nine entries are expected, one per hour from 540 to 1020 with the end time included,
        // each carrying the same day mask.
        assertEquals((9..17).map { RemindMapItem(item.id, it * 60, 0b0111110) }, map)
        assertNotNull(channel(item.id))
        // One alarm is expected for all nine remind times.
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    private fun openNew() {
        launch()
        click(R.id.fabAddReminder)
        waitUntil { title() == app.getString(R.string.reminder_details) }
    }

    /**
     * Remind times across every stored reminder, in the repository's order.
     */
    private fun remindTimes() = runBlocking { repository.getRemindMapList() }.map { it.remindTime }


    @Test
    fun saveChecksTitleBeforeInterval() {
        openNew()
        // A zero interval is invalid too, but with the title still empty the title error must be
        // the one reported.
        setTime(R.id.btnInterval, 0, 0)
        save()
        assertEquals(app.getString(R.string.error_title), snackbar())
        view<EditText>(R.id.txtReminderTitle).setText("Drink")
        save()
        // The first snackbar slides out before the next one shows.
        waitUntil {
            // Each poll advances the main looper's clock by 50 ms, so the snackbar animations get
            // the time they need.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            snackbar() == app.getString(R.string.error_interval)
        }
        // Neither failed save stored anything, and the details screen stayed open.
        assertTrue(saved().isEmpty())
        assertEquals(app.getString(R.string.reminder_details), title())
    }

    @Test
    fun editReminder() {
        // 600 is 10:00, 660 is 11:00, and 30 shows as 00:30 on the interval button.
        val id = add(ReminderItem(title = "Old", startTime = 600, endTime = 660, interval = 30))
        launch()
        row(0).performClick()
        waitUntil { view<EditText>(R.id.txtReminderTitle).text.toString() == "Old" }
        assertEquals(listOf("10:00", "11:00", "00:30"), listOf(R.id.btnStartTime, R.id.btnEndTime, R.id.btnInterval).map { view<Button>(it).text.toString() })
        view<EditText>(R.id.txtReminderTitle).setText("New")
        // 11:30 becomes endTime 690, which adds 690 to the 30-minute steps 600, 630 and 660.
        setTime(R.id.btnEndTime, 11, 30)
        saveAndClose()
        assertEquals(id to 690, saved().single().let { it.id to it.endTime })
        assertEquals(listOf(600, 630, 660, 690), remindTimes())
        // The notification channel keeps the reminder's id but takes its new title as its name.
        assertEquals("New", channel(id)!!.name)
    }

    @Test
    fun leaveAsksOnlyWithUnsavedChanges() {
        openNew()
        // With nothing typed, back must leave at once without a dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(app.getString(R.string.reminder_list), title())

        click(R.id.fabAddReminder)
        waitUntil { title() == app.getString(R.string.reminder_details) }
        view<EditText>(R.id.txtReminderTitle).setText("Unsaved")
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val confirm = latestDialog() as AlertDialog
        // The confirmation text is the exit message and a question, joined by a line break.
        assertEquals(app.getString(R.string.exit_confirm) + "\n" + app.getString(R.string.sure),
            confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(app.getString(R.string.reminder_details), title())

        // The toolbar's up arrow asks the same question; the positive answer leaves and discards
        // the draft.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.reminder_list), title())
        assertTrue(saved().isEmpty())
    }

    @Test
    fun toggleSavesAndReschedules() {
        // Start equal to end spans the whole day (see the 600-to-600 case in RulesTest), so with
        // interval 1 a remind time falls in every minute and an alarm is due whenever the switch
        // is on.
        add(ReminderItem(title = "Every minute", startTime = 0, endTime = 0, interval = 1))
        launch()
        val switch = row(0).findViewById<SwitchCompat>(R.id.swEnableReminder)
        switch.performClick()
        // Turning the switch off must both store enabled = false and show the next-alarm snackbar,
        // which then names no alarm.
        waitUntil { !saved().single().enabled && snackbar() != null }
        assertEquals(app.getString(R.string.next_alarm, app.getString(R.string.none)), snackbar())
        assertTrue(alarms.scheduledAlarms.isEmpty())

        switch.performClick()
        waitUntil { saved().single().enabled && alarms.scheduledAlarms.isNotEmpty() }
        // The expected text formats the scheduled trigger time in the default locale's short date
        // and time styles, the form the snackbar must show.
        val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(alarms.scheduledAlarms.single().triggerAtTime)
        waitUntil { snackbar() == app.getString(R.string.next_alarm, time) }
    }

    @Test
    fun deleteSelectedReminders() {
        val ids = listOf("A", "B").map { add(ReminderItem(title = it, startTime = 600, endTime = 600)) }
        launch()
        // The action mode's title is the number of selected rows.
        fun modeTitle() = view<ActionBarContextView>(androidx.appcompat.R.id.action_mode_bar).title.toString()
        // A disabled switch in the first row is taken as the sign that selection mode is on.
        fun editing() = !row(0).findViewById<SwitchCompat>(R.id.swEnableReminder).isEnabled
        row(0).performLongClick()
        idle()
        // A long click starts selection with that row; plain clicks then add or remove rows.
        assertEquals("1", modeTitle())
        row(1).performClick()
        idle()
        assertEquals("2", modeTitle())
        row(1).performClick()
        row(0).performClick()
        idle()
        // Removing both rows from the selection ends selection mode and enables the switches
        // again.
        assertFalse(editing())

        row(0).performLongClick()
        row(1).performClick()
        idle()
        assertTrue(editing())
        click(R.id.mnuDelete)
        idle()
        answer(DialogInterface.BUTTON_POSITIVE)
        // After the confirmed delete, the reminders, their remind times, their channels and all
        // alarms are gone.
        waitUntil { saved().isEmpty() && snackbar() == app.getString(R.string.complete) }
        assertTrue(remindTimes().isEmpty())
        assertTrue(ids.all { channel(it) == null })
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    /**
     * Idles so the dialog opened by the last click shows, then waits until its list has laid out
     * at least one row.
     */
    private fun chooser(listId: Int): RecyclerView {
        idle()
        val list = latestDialog().findViewById<RecyclerView>(listId)
        waitUntil { list.childCount > 0 }
        return list
    }

    private fun RecyclerView.at(position: Int): View {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the
        // scroll and idle come first; without them the !! would throw for far positions.
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A marked row's background is a ColorDrawable in the selection color; any other drawable type
     * makes the cast throw.
     */
    private fun isMarked(row: View) = (row.background as ColorDrawable).color == app.getColor(R.color.selected_item)

    /**
     * Robolectric's shadow remembers which drawable resource the preview image was loaded from.
     */
    private fun preview() = shadowOf(view<ImageView>(R.id.imgIconPreview).drawable).createdFromResId

    @Test
    fun chooseIcon() {
        openNew()
        view<EditText>(R.id.txtReminderTitle).setText("Icon")
        click(R.id.layoutIcon)
        var list = chooser(R.id.rvIconList)
        // The icon chooser lists 21 icons, with the first one marked until another is picked.
        assertEquals(21, list.adapter!!.itemCount)
        assertTrue(isMarked(list.at(0)))
        list.at(3).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.drawable.ic_baseline_star_24, preview())

        click(R.id.layoutIcon)
        list = chooser(R.id.rvIconList)
        list.at(4).performClick()
        // Picking row 4 and then cancelling must leave the star in place, and the star is what
        // gets saved.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.drawable.ic_baseline_star_24, preview())
        saveAndClose()
        assertEquals(IconDao.STAR_FILL, saved().single().iconId)
    }

    @Test
    fun chooseAndPlaySound() {
        // Registers a test provider under the media authority, so the sound list holds two sounds
        // after the none entry.
        ShadowContentResolver.registerProviderInternal("media", NotificationSoundsProvider())
        openNew()
        view<EditText>(R.id.txtReminderTitle).setText("Sound")
        click(R.id.layoutSound)
        val list = chooser(R.id.rvSoundList)
        assertEquals(listOf(app.getString(R.string.none), "Bell", "Chime"),
            (0 until 3).map { list.at(it).findViewById<TextView>(R.id.txtTitle).text.toString() })

        // Row 2 is Chime, whose content URI ends in id 2; the player is looked up through the
        // returned function only after the play click.
        val player = playerOf("content://media/internal/audio/media/2")
        list.at(2).findViewById<View>(R.id.btnPlay).performClick()
        assertTrue(player().isReallyPlaying)
        list.at(2).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Chime", view<TextView>(R.id.txtSoundTitle).text)
        saveAndClose()
        // The stored sound id is the media id from the URI.
        assertEquals(2, saved().single().soundId)
    }

    @Test
    fun chooseAndPlayVibration() {
        openNew()
        view<EditText>(R.id.txtReminderTitle).setText("Vibration")
        click(R.id.layoutVibration)
        val list = chooser(R.id.rvVibrationList)
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals(app.getString(R.string.none), list.at(0).findViewById<TextView>(R.id.txtTitle).text)

        list.at(2).findViewById<View>(R.id.btnPlay).performClick()
        // Row 2's play button must hand the vibrator a 0 ms wait, then 200 ms on, 200 ms off and
        // 200 ms on.
        assertEquals(listOf(0L, 200L, 200L, 200L), shadowOf(vibrator()).pattern.toList())
        list.at(2).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.pattern_2), view<TextView>(R.id.txtVibrationTitle).text)
        saveAndClose()
        assertEquals(VibrationDao.PATTERN_2, saved().single().vibrationId)
    }
}
