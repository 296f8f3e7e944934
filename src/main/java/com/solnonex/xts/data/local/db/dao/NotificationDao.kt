/*
 * Room DAO for stored notifications, covering insert, read-flag updates, deletes by user, by user
 * and time, or all rows, and duplicate checks. Unread lists are returned as Flowables, so they
 * re-emit when the table changes. isRead is written as 1 to mark a notification read and read back
 * as 0 for unread.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface NotificationDao {

    /**
     * Returns the SQLite rowId of the inserted row. With REPLACE, a row that clashes on the key is
     * deleted first and the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(menus: NotificationEntity): Long

    @Query("SELECT * FROM NotificationEntity ")
    fun getAllNotification(): List<NotificationEntity>

    /**
     * Marks every notification read, for all users and types.
     */
    @Query("UPDATE NotificationEntity SET isRead = 1")
    fun updateAllNotification()

    /**
     * Returns how many rows changed: 0 if no notification has that id, otherwise 1 for a unique
     * id.
     */
    @Query("UPDATE NotificationEntity SET isRead = 1 WHERE NotificationEntity.notificationID = :notificationID")
    fun updateSingleNotification(notificationID: Long): Int

    @Query("DELETE FROM NotificationEntity WHERE NotificationEntity.userId = :userID")
    fun deleteNotificationByUserID(userID: String)

    @Query("Select * FROM NotificationEntity WHERE NotificationEntity.isRead = 0 AND NotificationEntity.userId = :userID")
    fun getTotalNotificationCount(userID: String): Flowable<List<NotificationEntity>>

    /**
     * Filters only by type and unread state, so it matches rows of any user.
     */
    @Query("Select * FROM NotificationEntity WHERE NotificationEntity.isRead = 0 AND NotificationEntity.notificationType = :notificationType ")
    fun getTotalNotificationCountForGuest(notificationType :String): Flowable<List<NotificationEntity>>

    /**
     * Counts rows with the same text and type. A result above 0 means an identical notification is
     * already stored.
     */
    @Query(" SELECT count(textMessage) FROM NotificationEntity Where NotificationEntity.textMessage = :title AND NotificationEntity.notificationType = :type")
    fun checkDuplicateNotification(title: String, type: String): Single<Int>

    /**
     * Matches dateTime by exact string equality, so the value passed must be formatted the same
     * way as the stored one.
     */
    @Query("DELETE FROM NotificationEntity WHERE NotificationEntity.userId = :userID AND NotificationEntity.dateTime = :dateTime")
    fun deleteNotificationByUserIDandDate(
        userID: String,
        dateTime: String
    )

    @Query("DELETE FROM NotificationEntity")
    fun deleteNotificationLocalDB()

}
