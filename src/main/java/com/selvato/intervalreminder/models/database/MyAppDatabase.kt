/*
 * Declares the Room database with the reminder and remind-map tables and hands out one shared
 * instance per process through getInstance. Callers then reach the tables through the two DAO
 * accessors.
 */
package com.selvato.intervalreminder.models.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selvato.intervalreminder.models.items.RemindMapItem
import com.selvato.intervalreminder.models.items.ReminderItem

@Database(entities = [ReminderItem::class, RemindMapItem::class], version = 1, exportSchema = false)
abstract class MyAppDatabase : RoomDatabase() {
    abstract fun reminderInfoDao(): ReminderInfoDao

    abstract fun remindMapDao(): RemindMapDao

    companion object {

        @Volatile
        private var INSTANCE: MyAppDatabase? = null

        fun getInstance(context: Context): MyAppDatabase {
            // The outer check skips locking once the database exists. The inner check stops two
            // threads that both saw null from each building a database.
            INSTANCE ?: synchronized(this) {
                if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    MyAppDatabase::class.java,
                    "IntervalReminder.db"
                ).build()
            }
            return INSTANCE!!
        }
    }
}
