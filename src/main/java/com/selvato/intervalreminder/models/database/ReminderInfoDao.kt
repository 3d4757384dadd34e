/*
 * Room DAO for reminder_table. Writes are suspend calls. Reads come either as an observed LiveData
 * list or as one-shot queries, with list reads ordered by _id.
 */
package com.selvato.intervalreminder.models.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selvato.intervalreminder.models.items.ReminderItem

@Dao
interface ReminderInfoDao {
    /**
     * Returns the row id of the written row; on a key conflict, REPLACE drops the existing row
     * before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ReminderItem): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: ReminderItem)

    @Delete
    suspend fun delete(items: List<ReminderItem>)

    /**
     * Room re-runs this query and emits a new list whenever reminder_table changes.
     */
    @Query("Select * from reminder_table order by _id")
    fun getReminderList(): LiveData<List<ReminderItem>>

    @Query("Select * from reminder_table order by _id")
    suspend fun getReminderItemList(): List<ReminderItem>

    /**
     * Returns null when no row has that id.
     */
    @Query("Select * from reminder_table Where _id == :id")
    suspend fun getReminderItem(id: Long): ReminderItem?
}
