/*
 * Room DAO for stored user records: insert, read all, read by id or by authentication type, update
 * the authentication type and subtype, and delete one user or all users. Every call is blocking.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnonex.xts.data.local.db.entity.UserInfoEntity

@Dao
interface UserInfoDao {

    /**
     * With IGNORE, inserting a user whose key already exists is silently skipped and the stored
     * row is kept. Changing an existing user's authentication fields has to go through
     * updateAuthTypeByUserId.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUserDetails(user: UserInfoEntity)

    @Query("SELECT * FROM UserInfoEntity ")
    fun getAllUsers(): List<UserInfoEntity>

    @Query("DELETE FROM UserInfoEntity")
    fun deleteAllUserInfoData()

    @Query("SELECT * FROM UserInfoEntity WHERE authenticationType = :authenticationType")
    fun getUsersByAuthType(authenticationType: Int): List<UserInfoEntity>

    /**
     * Returns a list, which is empty when no user has that id.
     */
    @Query("SELECT * FROM UserInfoEntity WHERE userId = :userId")
    fun getUserById(userId: String): List<UserInfoEntity>

    /**
     * Affects nothing when no row has that userId. It does not insert a new user.
     */
    @Query("UPDATE UserInfoEntity SET  authenticationType = :authenticationType , authSubType = :authSubType WHERE userId = :userId")
    fun updateAuthTypeByUserId(
        userId: String,
        authenticationType: Int,
        authSubType: Int
    )

    @Query("DELETE FROM UserInfoEntity WHERE userId = :userId")
    fun deleteUserInfoById(userId: String)
}
