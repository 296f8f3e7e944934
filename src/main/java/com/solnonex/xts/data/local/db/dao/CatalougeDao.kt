/*
 * Room DAO that bulk-inserts and reads all Catalogue rows. Inserts use REPLACE, so a row with an
 * existing primary key is overwritten. Both calls are blocking, so Room requires them to run off
 * the main thread.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnonex.xts.data.models.apiKeys.Catalogue

@Dao
interface CatalougeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCatalouge(catalogue: List<Catalogue>)

    @Query("SELECT * FROM Catalogue ")
    fun getCatalouge(): List<Catalogue>
}
