/*
 * Keeps reminders, their minute-of-day notification schedule and their notification channels in
 * step. Each write to the reminder table is paired with matching schedule-row and channel changes,
 * all run on Dispatchers.IO. createRemindMap builds the schedule from startTime to endTime at the
 * reminder's interval, wrapping past midnight when needed. Disabled reminders keep their record
 * and channel but get no schedule rows.
 */
package com.selvato.intervalreminder.models.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.selvato.intervalreminder.models.database.MyAppDatabase
import com.selvato.intervalreminder.models.database.RemindMapDao
import com.selvato.intervalreminder.models.database.ReminderInfoDao
import com.selvato.intervalreminder.models.items.RemindMapItem
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.manager.MyNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ReminderInfoのCRUDを行う
 */
class ReminderInfoRepository(application: Application) {
    private val reminderInfoDao =
        MyAppDatabase.getInstance(application).reminderInfoDao()

    private val remindMapDao =
        MyAppDatabase.getInstance(application).remindMapDao()

    private val myNotificationManager = MyNotificationManager(application)

    suspend fun insert(newItem: ReminderItem): Long {
        return withContext(Dispatchers.IO) {
            // The DAO returns the generated row id, and the copy carries it so the schedule rows
            // and channel refer to the stored reminder.
            val id = reminderInfoDao.insert(newItem)
            val item = newItem.copy(id = id)
            if (item.enabled) {
                remindMapDao.insert(createRemindMap(item))
            }
            myNotificationManager.createNotificationChannel(item)
            return@withContext id
        }
    }

    suspend fun insertAll(items: List<ReminderItem>) {
        withContext(Dispatchers.IO) {
            // Each item goes through insert, so each one gets its own id, schedule and channel.
            items.forEach { insert(it) }
        }
    }

    suspend fun update(item: ReminderItem) {
        withContext(Dispatchers.IO){
            //更新する
            reminderInfoDao.update(item)
            //テーブルからレコードを削除する
            remindMapDao.delete(listOf(item.id))
            //レコードを挿入する
            if (item.enabled) {
                // The old rows were deleted just above, so a disabled reminder ends up with no
                // schedule, and a changed range or interval leaves no stale slots.
                remindMapDao.insert(createRemindMap(item))
            }
            // Removing and then recreating the channel rebuilds it from the updated item.
            myNotificationManager.removeNotificationChannel(item)
            myNotificationManager.createNotificationChannel(item)
        }
    }

    suspend fun delete(items: List<ReminderItem>) {
        withContext(Dispatchers.IO){
            reminderInfoDao.delete(items)
            remindMapDao.delete(items.map{it.id})
            items.forEach {
                myNotificationManager.removeNotificationChannel(it)
            }
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO){
            // Reuses delete so that channels are removed along with the rows in both tables.
            val list = reminderInfoDao.getReminderItemList()
            delete(list)
        }
    }

    suspend fun getReminderItemList(): List<ReminderItem> {
        return(reminderInfoDao.getReminderItemList())
    }

    fun getReminderList(): LiveData<List<ReminderItem>> {
        return reminderInfoDao.getReminderList()
    }

    suspend fun getReminderItem(id: Long): ReminderItem? {
        return withContext(Dispatchers.IO) {
            reminderInfoDao.getReminderItem(id)
        }
    }

    suspend fun getRemindMapList(): List<RemindMapItem> {
        return withContext(Dispatchers.IO){
            remindMapDao.getRemindMapList()
        }
    }

    /**
     * 通知する分刻み時間情報を取得(startTime, endTime当日は必ず通知する)
     */
    private fun createRemindMap(item: ReminderItem): MutableList<RemindMapItem> {
        val newRemindMap = mutableListOf<RemindMapItem>()
        var startTime = item.startTime
        var endTime = item.endTime
        // 開始と終了が同じ場合は丸一日とする
        if (startTime == endTime) {
            // Equal start and end mean a full day: lowering end by one makes start greater than
            // end, so the wrap branch covers start to 1439 and then 0 to start-1.
            endTime--
        }
        if (startTime < endTime) {
            /* 例1
             * startTime = 600(10:00), endTime = 840(14:00)
             * 1日を分換算で表した時間 - startTime + endTime
             * remindTime = 600分...840分
             * 例2
             * startTime = 600(10:00), endTime = 540(9:00)
             * remindTime = 600分...1439分, 0分...540分
             */
            while (startTime <= endTime) {
                // Example: start 600, end 840, interval 60 gives slots 600, 660, 720, 780 and 840;
                // end is included only when it falls on the interval grid.
                val remind = RemindMapItem(item.id, startTime, item.dayOfWeek)
                newRemindMap.add(remind)
                startTime += item.interval
            }
        } else {
            while (startTime < MINUTES_OF_DAY) {
                val remind = RemindMapItem(item.id, startTime, item.dayOfWeek)
                newRemindMap.add(remind)
                startTime += item.interval
            }
            // 日付をまたいで同じ間隔のまま続ける
            var i = startTime - MINUTES_OF_DAY
            // The overshoot past 1440 gives the first slot after midnight and keeps the spacing:
            // start 1320, end 120, interval 90 gives 1320, 1410, then 1500-1440 = 60; the next
            // value, 150, exceeds 120, so the loop stops.
            while (i <= endTime) {
                val remind = RemindMapItem(item.id, i, item.dayOfWeek)
                newRemindMap.add(remind)
                i += item.interval
            }
        }
        return newRemindMap
    }

    companion object {
        /**
         * Minutes in a day, 1440; slot values run from 0 to 1439.
         */
        private const val MINUTES_OF_DAY = 24 * 60
    }
}
