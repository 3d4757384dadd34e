/*
 * Room DAO for remind_map_table: a bulk insert that overwrites rows on key conflict, a full read,
 * and deletion by a list of timer ids.
 */
package com.selvato.intervalreminder.models.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvato.intervalreminder.models.items.RemindMapItem

@Dao
interface RemindMapDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<RemindMapItem>)

    @Query("Select * from remind_map_table")
    suspend fun getRemindMapList(): List<RemindMapItem>

    /**
     * Removes every row whose timer_id is in ids; an empty list matches no rows.
     */
    @Query("delete from remind_map_table where timer_id in (:ids)")
    suspend fun delete(ids: List<Long>)
}
