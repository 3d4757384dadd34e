/*
 * Keeps one exact wake-up alarm that fires AlarmReceiver at the next reminder time, found by
 * minute of day and day-of-week bit mask. setNextAlarm passes the ids of the reminders due at that
 * time as the IDS extra and registers the broadcast with request code 0. cancelAlarm rebuilds an
 * equal PendingIntent to remove that alarm. Both methods use the same target and request code, so
 * setting a new alarm replaces the pending one.
 */
package com.selvato.intervalreminder.models.manager

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.AlarmManagerCompat

import com.selvato.intervalreminder.models.receiver.AlarmReceiver
import com.selvato.intervalreminder.models.repository.ReminderInfoRepository
import com.selvato.intervalreminder.models.utils.getHourMinute
import com.selvato.intervalreminder.models.utils.getMinuteTime
import com.selvato.intervalreminder.views.MainActivity

import java.util.Calendar

class ReminderAlarmManager(
    val application: Application
) {
    // アラームのセット
    // 通知が発生する時間を取得する。
    // ない場合は -1 を返す。
    suspend fun setNextAlarm(): Long {
        val (time, ids) = getNextAlarmTime(System.currentTimeMillis())

        // A time of -1 means nothing matched, so no alarm is set and the caller gets -1.
        if (time > 0) {
            //アプリが停止していても起動、バックグランドでの処理に使うBroadcastReceiverの呼び出し
            val mainIntent = Intent(application, MainActivity::class.java)
            PendingIntent.getActivity(
                application,
                1,
                mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val intent = Intent(application, AlarmReceiver::class.java)
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent, so the
            // receiver gets this call's ids.
            intent.putExtra("IDS", ids)
            val pendingIntent =
                PendingIntent.getBroadcast(
                    application, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            // アラームに登録
            val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                time, pendingIntent
            )
        }

        return time
    }

    // アラームの停止
    fun cancelAlarm() {
        val intent = Intent(application, AlarmReceiver::class.java)
        // Extras are ignored when intents are matched, so this PendingIntent without IDS still
        // matches the one set in setNextAlarm.
        val pendingIntent =
            PendingIntent.getBroadcast(
                application, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // アラームをキャンセル
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    // 次のアラームのセット情報の取得
    // 通知が発生する時間と IDリストを返す。
    // ない場合は -1, empty を返す。
    private suspend fun getNextAlarmTime(time: Long): Pair<Long, LongArray> {
        val reminderInfoRepository = ReminderInfoRepository(application)
        // Sorting by remindTime makes each firstOrNull below return the earliest time.
        val remindMapList = reminderInfoRepository.getRemindMapList().sortedBy { it.remindTime }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // With seconds and milliseconds zeroed, the computed alarm falls on the start of its
        // minute.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Today only reminders later than the current minute count, and the earliest match is
        // taken.
        val minute = getMinuteTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        val week = MyDayOfWeek()
        week.setCalendarDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))
        // remindTime == minute のアラームは通知されるのでスキップする
        var nextMap = remindMapList.firstOrNull { it.remindTime > minute && (it.dayOfWeek and week.value) > 0 }
        var diffDays = 0
        if(nextMap == null) {
            // 当日に次がない場合は翌日以降から探す
            kotlin.run loop@{
                // Each step moves the day mask on one day and counts it. On later days any
                // remindTime above -1 qualifies. For example, if the first match is two days
                // ahead, diffDays ends at 2.
                repeat(7){
                    week.next()
                    diffDays++
                    nextMap = remindMapList.firstOrNull { it.remindTime > -1 && (it.dayOfWeek and week.value) > 0 }
                    if (nextMap != null) {
                        return@loop
                    }
                }
            }
        }
        return nextMap?.let {
            val (hour, minute) = getHourMinute(it.remindTime)
            // The date is shifted first, then hour and minute are set, which gives that day's
            // reminder minute.
            calendar.add(Calendar.DATE, diffDays)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)

            val timeResult = calendar.timeInMillis
            // All reminders with the chosen time on the matched day share one alarm; week still
            // holds that day here.
            val ids = remindMapList.filter {
                    remindMap -> remindMap.remindTime == it.remindTime && (remindMap.dayOfWeek and week.value) > 0
            }.map { it.id }.toLongArray()
            Pair(timeResult, ids)
        } ?: run {
            Pair(-1L, longArrayOf())
        }
    }

    // 正確なアラームの許認可の確認
    fun checkExactAlarmPermission(): Boolean {
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Below Android S exact alarms need no special permission, so true is returned.
        return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S ) {
            true
        } else {
            alarmManager.canScheduleExactAlarms()
        }
    }
}
