/*
 * Room DAO for index rows, handled one exchange segment at a time. Inserts replace clashing rows.
 * Reads come as a Single that emits an empty list when the segment has no rows. Deletion clears
 * only the given segment.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnonex.xts.data.local.db.entity.IndicesEntity
import io.reactivex.Single

@Dao
interface IndicesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIndices(indices: List<IndicesEntity>)

    @Query("SELECT * FROM IndicesEntity WHERE exchangeSegment =:exchangeSegment ")
    fun getAllIndices(exchangeSegment: Int): Single<List<IndicesEntity>>

    @Query("DELETE FROM IndicesEntity WHERE exchangeSegment =:exchangeSegment ")
    fun deleteAllIndices(exchangeSegment: Int)
}
