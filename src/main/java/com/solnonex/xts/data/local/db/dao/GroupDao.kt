/*
 * Room DAO for watchlist groups: insert, update, delete and rename by name, default-flag updates,
 * and lookups by login state, the predefined flag or the editable flag. It also has one LEFT JOIN
 * with ScripEntity that gives each group its scrip count. The Flowable queries re-emit whenever
 * the tables they read change. The Single queries run once per subscription.
 */
package com.solnonex.xts.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.data.local.db.entity.GroupEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface GroupDao {

    /**
     * The default ABORT strategy applies here, so inserting a group whose primary key already
     * exists fails with a constraint exception instead of replacing the row.
     */
    @Insert
    fun insertGroup(group: GroupEntity): Unit

    @Query("SELECT * FROM GroupEntity Where isLoggedIn =:isLoginUser")
    fun getAllGroups(isLoginUser: Boolean) :Flowable<List<GroupEntity>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGroup(group: GroupEntity)

    @Delete
    fun deleteGroup(group: GroupEntity)

    @Query("SELECT COUNT(*) FROM GroupEntity")
    fun getGroupTotal(): Flowable<Int>

    /**
     * The isLoggedIn filter sits in the JOIN condition, not in a WHERE clause, so every group is
     * returned. Only scrips of groups matching the flag are counted. COUNT of the nullable join
     * column gives 0 for unmatched groups. For example, a guest group holding 3 scrips, queried
     * with isLoginUser true, comes back with scripCount 0.
     */
    @Query("Select GroupEntity.groupName, GroupEntity.groupId, COUNT(ScripEntity.group_Id) AS scripCount, GroupEntity.isDefault, GroupEntity.isLoggedIn, GroupEntity.isEditable FROM GroupEntity LEFT JOIN ScripEntity ON GroupEntity.groupId = ScripEntity.group_Id AND GroupEntity.isLoggedIn =:isLoginUser GROUP BY GroupEntity.groupId")
    fun getGroupNameWithScripCount(isLoginUser: Boolean) : Flowable<List<GroupDetails>>

    @Query("UPDATE GroupEntity SET isDefault =:isDefault WHERE groupId =:groupId ")
    fun updateGroupIsDefault(isDefault: Boolean, groupId: Long)

    /**
     * Sets the flag on every group row. Callers can run this with false and then set a single
     * group's flag through updateGroupIsDefault.
     */
    @Query("UPDATE GroupEntity SET isDefault =:isDefault")
    fun updateAllGroupIsDefault(isDefault: Boolean)

    @Query("SELECT * FROM GroupEntity WHERE groupName =:groupName")
    fun getGroupName(groupName: String):Single<List<GroupEntity>>

    @Query("DELETE FROM GroupEntity WHERE groupName =:group")
    fun deleteByGroupName(group: String)

    /**
     * Renames every row that has the old name, since groupName is the only filter.
     */
    @Query("UPDATE GroupEntity SET groupName =:newGroupName WHERE groupName =:oldGroupName")
    fun updateByGroupName(newGroupName: String, oldGroupName: String)

    @Query("DELETE FROM GroupEntity")
    fun deleteAllGroupFromDB()

    /**
     * For a Single of one entity, Room signals an error (EmptyResultSetException) when no row
     * matches, instead of emitting null.
     */
    @Query("SELECT * FROM GroupEntity WHERE groupName =:groupName AND isLoggedIn =:isLoginUser AND isPredefinedGroup =:isPredefinedGroup")
    fun getGroupByGroupName(groupName: String, isLoginUser: Boolean, isPredefinedGroup: Boolean): Single<GroupEntity>

    @Query(" SELECT count(*) FROM GroupEntity WHERE isEditable =:isEditable")
    fun getGroupCount(isEditable: Boolean): Single<Int>

    @Query("SELECT * FROM GroupEntity WHERE isLoggedIn =:isLoginUser")
    fun getAllGroupFromDBForLoginUser(isLoginUser: Boolean): Single<List<GroupEntity>>

    @Query("SELECT * FROM GroupEntity WHERE isLoggedIn =:isLoginUser AND isPredefinedGroup =:isPredefinedGroup")
    fun getAllGroupFromDBForGuestUser(isLoginUser: Boolean, isPredefinedGroup: Boolean): Single<List<GroupEntity>>

}
