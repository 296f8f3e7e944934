/*
 * Declares the Room database that holds eight entity tables at schema version 7. Three converter
 * classes handle column types that Room cannot store directly. Room generates the implementation,
 * and each abstract method returns a DAO bound to it. IndicesEntity and MenuEntity are tables
 * here, but no accessor in this class returns a DAO for them.
 */
package com.solnonex.xts.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.solnonex.xts.data.local.db.dao.CatalougeDao
import com.solnonex.xts.data.local.db.dao.GroupDao
import com.solnonex.xts.data.local.db.dao.HolidayDao
import com.solnonex.xts.data.local.db.dao.NotificationDao
import com.solnonex.xts.data.local.db.dao.ScripDao
import com.solnonex.xts.data.local.db.dao.UserInfoDao
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.data.local.db.entity.IndicesEntity
import com.solnonex.xts.data.local.db.entity.MenuEntity
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.local.db.entity.UserInfoEntity
import com.solnonex.xts.data.models.apiKeys.Catalogue

/**
 * The app's Room database.
 */
@Database(
    entities = [
        GroupEntity::class,
        ScripEntity::class,
        IndicesEntity::class,
        MenuEntity::class,
        HolidayEntity::class,
        NotificationEntity::class,
        Catalogue::class,
        UserInfoEntity::class
    ],
    version = 7
)
/**
 * All three converter classes apply to every entity and DAO in this database.
 */
@TypeConverters(Convertor::class,SubscribeLimitConvertor::class,BulletConvertor::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room supplies the body of each accessor.
     */
    abstract fun groupDao(): GroupDao

    abstract fun scripDao(): ScripDao

    abstract fun holidayDao(): HolidayDao

    abstract fun notificationDao(): NotificationDao

    abstract fun catalougeDao():CatalougeDao

    abstract fun userInfoDao():UserInfoDao
}
