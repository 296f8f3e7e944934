/*
 * Room DAO for scrips held in watchlist groups. Each scrip row points to its group through
 * group_Id and is identified within the group by exchange segment and instrument id. Calls include
 * bulk and single insert with REPLACE, lookups and counts per group, and deletes by group, by name
 * or by instrument.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solnonex.xts.data.local.db.entity.ScripEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ScripDao {

    @Query("SELECT * FROM ScripEntity")
    fun getAllScrips():Flowable<List<ScripEntity>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateScrip(scrip: ScripEntity)

    @Delete
    fun deleteScrip(scrip: ScripEntity)

    @Query("SELECT COUNT(*) FROM ScripEntity")
    fun getScripTotal():Flowable<Int>

    /**
     * Removes every scrip of the group but leaves the GroupEntity row itself in place.
     */
    @Query("Delete From ScripEntity where group_Id =:groupId")
    fun deletescriplist(groupId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllScripOfGroup(scrip: List<ScripEntity>)

    /**
     * A blocking list query, unlike the Rx-returning reads here, so it must be called off the main
     * thread.
     */
    @Query(" SELECT * FROM ScripEntity WHERE group_Id =:groupId")
    fun scripByGroupNameLocalDB(groupId: Long):List<ScripEntity>

    /**
     * Matches only by scripName, so it deletes that scrip from every group that holds it.
     */
    @Query("DELETE FROM ScripEntity where  scripName = :scripName")
    fun deleteByScripName(scripName: String)

    /**
     * Emits an empty list, not an error, when the instrument is not in the group. That makes it
     * usable as an existence check.
     */
    @Query(" SELECT * FROM ScripEntity WHERE group_Id =:group_Id AND exchangeSegment =:exchangeSegment AND exchangeInstrumentID =:exchangeInstrumentID")
    fun checkScripOfGroupInDB(group_Id:Long, exchangeSegment:Int, exchangeInstrumentID: Long):Single<List<ScripEntity>>

    /**
     * Counting the non-null group_Id column under this WHERE equals the number of scrips in the
     * group, and it is 0 for an empty or unknown group.
     */
    @Query(" SELECT count(group_Id) FROM ScripEntity WHERE group_Id =:groupId")
    fun getScripCountByGroupId(groupId: Long):Single<Int>

    @Query("Delete From ScripEntity where group_Id =:groupId AND exchangeSegment =:exchangeSegment AND exchangeInstrumentID =:exchangeInstrumentID")
    fun deleteScripByGroupIdAndExchange(groupId: Long, exchangeSegment:Int, exchangeInstrumentID: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScrip(scrip: ScripEntity)
}
