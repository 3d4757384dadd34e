/*
 * Unit tests of the rules beneath the screens. They cover how a reminder expands into remind
 * times, whether concurrent first callers of MyAppDatabase.getInstance get one database, how
 * weekday bits are set and cleared, and how minute counts convert to and from HH:mm text. They
 * also check which time and reminders ReminderAlarmManager picks for the next alarm. Reminders are
 * stored with add, and nextAlarm reaches the manager's private suspend getNextAlarmTime by
 * reflection with a chosen current time.
 */
package com.selvato.intervalreminder

import com.selvato.intervalreminder.models.database.MyAppDatabase
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.manager.MyDayOfWeek
import com.selvato.intervalreminder.models.manager.ReminderAlarmManager
import com.selvato.intervalreminder.models.utils.getHourMinute
import com.selvato.intervalreminder.models.utils.getHourMinuteFromString
import com.selvato.intervalreminder.models.utils.getMinuteTimeFromString
import com.selvato.intervalreminder.models.utils.getTimeText
import com.selvato.intervalreminder.views.screen.reminderdetails.ReminderDetailsViewModel
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RulesTest : AppTest() {

    /**
     * Adds the item and keeps only the remind times with its own id, so entries of other reminders
     * do not count.
     */
    private fun remindTimes(item: ReminderItem): List<Int> {
        val id = add(item)
        return runBlocking { repository.getRemindMapList() }.filter { it.id == id }.map { it.remindTime }
    }

    @Test
    fun remindMapSpans() {
        // 600 to 840 in steps of 120 gives 600, 720 and 840, with the end included.
        assertEquals(listOf(600, 720, 840), remindTimes(ReminderItem(startTime = 600, endTime = 840, interval = 120)))
        // An end before the start wraps past midnight: 1380 (23:00) steps to 1410, then 1440
        // becomes 0, followed by 30 and 60.
        assertEquals(listOf(1380, 1410, 0, 30, 60), remindTimes(ReminderItem(startTime = 1380, endTime = 60, interval = 30)))
        // Equal start and end span a full day: 600, 960 and 1320, then 1680 wraps to 240, and 600
        // is not repeated.
        assertEquals(listOf(600, 960, 1320, 240), remindTimes(ReminderItem(startTime = 600, endTime = 600, interval = 360)))
        assertEquals(emptyList<Int>(), remindTimes(ReminderItem(startTime = 600, endTime = 840, enabled = false)))
    }

    @Test
    fun callersRacingToTheFirstDatabaseShareIt() {
        lateinit var other: MyAppDatabase
        val caller = Thread { other = MyAppDatabase.getInstance(app) }
        // The caller finds no instance and waits for the lock; this thread, holding it, gets the first one.
        val first = synchronized(MyAppDatabase) {
            caller.start()
            // Waits until the other thread is blocked on the monitor, so the two calls overlap.
            waitUntil { caller.state == Thread.State.BLOCKED }
            MyAppDatabase.getInstance(app)
        }
        caller.join()
        assertSame(first, other)
    }

    @Test
    fun uncheckingADayClearsOnlyItsBit() {
        val viewModel = ReminderDetailsViewModel(app)
        viewModel.setReminderItem(0)
        waitUntil { viewModel.reminderItem.value != null }
        // Clearing the bit of value 4 twice still gives 127 − 4 = 123, and setting it twice
        // restores 127, so each call sets or clears the bit rather than toggling it.
        viewModel.checkedDayOfWeek(4, false)
        viewModel.checkedDayOfWeek(4, false)
        assertEquals(0b1111011, viewModel.reminderItem.value!!.dayOfWeek)
        viewModel.checkedDayOfWeek(4, true)
        viewModel.checkedDayOfWeek(4, true)
        assertEquals(0b1111111, viewModel.reminderItem.value!!.dayOfWeek)
    }

    @Test
    fun timeTexts() {
        assertEquals("02:15", getTimeText(135))
        // Minus 30 minutes comes back as hour −1 and minute 30.
        assertEquals(-1 to 30, getHourMinute(-30))
        assertEquals(545, getMinuteTimeFromString("09:05"))
        // Without a colon the parse fails with IndexOutOfBoundsException, and a letter o in the
        // minutes fails with NumberFormatException.
        assertThrows(IndexOutOfBoundsException::class.java) { getHourMinuteFromString("0905") }
        assertThrows(NumberFormatException::class.java) { getHourMinuteFromString("9:o5") }
    }

    @Test
    fun weekdaysFromCalendar() {
        val day = MyDayOfWeek()
        // Calendar's SUNDAY to SATURDAY (1 to 7) map to the bits 1 to 64; next() after Saturday
        // wraps to Sunday, which is 1.
        assertEquals(listOf(1, 2, 4, 8, 16, 32, 64), (Calendar.SUNDAY..Calendar.SATURDAY).map {
            day.setCalendarDayOfWeek(it)
            day.value
        })
        day.next()
        assertEquals(1, day.value)
    }

    /** ReminderAlarmManager's choice at a given time (2026-12-16 is a Wednesday). */
    private fun nextAlarm(day: Int, hour: Int, minute: Int): Pair<Calendar, List<Long>> {
        // The seconds are set to 30, so an expected result at second 0 lies strictly after the
        // current time.
        val now = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, day, hour, minute, 30) }
        // Through reflection a suspend function takes a trailing Continuation;
        // suspendCoroutineUninterceptedOrReturn passes the current one, so the call either returns
        // the pair directly or suspends until it resumes with the pair.
        val method = ReminderAlarmManager::class.java.getDeclaredMethod(
            "getNextAlarmTime", Long::class.javaPrimitiveType, Continuation::class.java).apply { isAccessible = true }
        val (time, ids) = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Pair<Long, LongArray>> { method.invoke(ReminderAlarmManager(app), now.timeInMillis, it) }
        }
        return Calendar.getInstance().apply { timeInMillis = time } to ids.toList()
    }

    private fun Calendar.at() = listOf(get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND))

    @Test
    fun nextAlarmTime() {
        val late = add(ReminderItem(startTime = 660, endTime = 720, interval = 120))
        val early = add(ReminderItem(startTime = 540, endTime = 660, interval = 120))
        // dayOfWeek 16 is Thursday only, so this reminder is not due on Wednesday 16.
        add(ReminderItem(startTime = 660, endTime = 660 + 1, interval = 120, dayOfWeek = 16))
        // At Wednesday 10:00:30 the first slot is 660 (11:00), which both late and early have.
        val (wednesday, ids) = nextAlarm(16, 10, 0)
        assertEquals(listOf(16, 11, 0, 0), wednesday.at())
        assertEquals(setOf(late, early), ids.toSet())
        // From 11:00:30 nothing is left that day, so the next alarm is early's 540 (9:00) on
        // Thursday 17.
        assertEquals(listOf(17, 9, 0, 0), nextAlarm(16, 11, 0).first.at())

        runBlocking { repository.deleteAll() }
        val friday = add(ReminderItem(startTime = 480, endTime = 481, dayOfWeek = 32))
        val sunday = add(ReminderItem(startTime = 420, endTime = 421, dayOfWeek = 1))
        // 32 is Friday: from Wednesday noon the alarm moves to Friday 18 at 480 (8:00).
        assertEquals(listOf(18, 8, 0, 0) to listOf(friday), nextAlarm(16, 12, 0).let { it.first.at() to it.second })
        // 1 is Sunday: from Saturday 19 at 23:00 the alarm moves to Sunday 20 at 420 (7:00).
        assertEquals(listOf(20, 7, 0, 0) to listOf(sunday), nextAlarm(19, 23, 0).let { it.first.at() to it.second })

        runBlocking { repository.deleteAll() }
        // With no reminders left, setNextAlarm returns -1.
        assertEquals(-1L, runBlocking { ReminderAlarmManager(app).setNextAlarm() })
    }
}
