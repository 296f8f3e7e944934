/*
 * Room DAO that bulk-inserts menu rows with REPLACE on conflict and reads all of them back in one
 * blocking call.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnonex.xts.data.local.db.entity.MenuEntity

@Dao
interface MenuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenu(menus: List<MenuEntity>)

    @Query("SELECT * FROM MenuEntity ")
    fun getAllMenu(): List<MenuEntity>
}
