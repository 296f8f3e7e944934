/*
 * Room DAO that bulk-inserts holiday rows with REPLACE on a primary-key clash and reads back the
 * whole table in one blocking call.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnonex.xts.data.local.db.entity.HolidayEntity

@Dao
interface HolidayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHolidays(holiday: List<HolidayEntity>)

    @Query("SELECT * FROM HolidayEntity ")
    fun getAllHoliday(): List<HolidayEntity>
}
