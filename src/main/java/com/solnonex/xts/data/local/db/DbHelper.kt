/*
 * Declares the app's local database operations for users, notifications, the catalogue, holidays,
 * watchlist groups and the scrips in those groups. Every call returns an RxJava Observable,
 * Flowable or Single rather than a plain value, so a caller only gets its result by subscribing.
 * Write calls mostly report a Boolean or a row count or id. The group and notification queries
 * that return Flowable can emit more than once, so their subscribers see a new list on each
 * emission. The Single reads give one value or an error. Groups are keyed by name or id, and
 * scrips by group id plus exchange segment and instrument id.
 */
package com.solnonex.xts.data.local.db

import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.local.db.entity.UserInfoEntity
import com.solnonex.xts.data.models.apiKeys.Catalogue
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface DbHelper {

    /*   Room   */
    fun insertUserInfoDataInDB(userInfo: UserInfoEntity): Observable<Boolean>

    fun deleteAllGroupFromDB(): Observable<Boolean>

    fun getUserInfoFromDB(): Observable<List<UserInfoEntity>>

    fun getNotificationFromLocalDB(): Observable<List<NotificationEntity>>

    fun insertCatalougeInDB(catalogue: List<Catalogue>): Observable<Boolean>

    fun getCatalougeFromLocalDB(): Observable<List<Catalogue>>

    fun insertHolidayInDB(holiday: List<HolidayEntity>): Observable<Boolean>

    fun getHolidayFromLocalDB(): Observable<List<HolidayEntity>>

    fun insertNotificationInDB(notification: NotificationEntity): Observable<Long>

    /**
     * Has no user parameter, unlike the other notification calls. It is the only call here meant
     * to act on notifications of every user at once.
     */
    fun updateAllNotification(): Observable<Boolean>

    /**
     * Emits an Int rather than a Boolean, so the caller can tell from the number whether any
     * notification matched the id.
     */
    fun updateSingleNotification(notificationId: Long): Observable<Int>

    fun getUserById(userId: String): Observable<List<UserInfoEntity>>

    fun deleteNotificationByUserID(userId: String): Observable<Boolean>
    fun updateAuthTypeByUserId(
        userId: String,
        authenticationType: Int,
        authSubType: Int
    ): Observable<Boolean>
    fun deleteNotificationLocalDB(): Observable<Boolean>
    fun updateIsDefaultGroupLocalDB(group: GroupEntity): Observable<Boolean>
    fun updateALLGroupIsDefaultLocalDB(isDefault: Boolean): Observable<Boolean>
    /**
     * Emits one GroupDetails per group with its scrip count. Because it is a Flowable, the list
     * can arrive again after later emissions.
     */
    fun getGroupNameWithScripCount(isLoginUser: Boolean): Flowable<List<GroupDetails>>
    fun getGroupNameLocalDB(groupName: String): Single<List<GroupEntity>>
    fun getAllGroupNameLocalDB(isLoginUser: Boolean): Flowable<List<GroupEntity>>
    fun deleteGroupLocalDB(groupName: String): Observable<Boolean>
    fun insertGroupLocalDB(group: GroupEntity): Observable<Boolean>
    fun deleteAllScripFromDB(groupId: Long): Observable<Boolean>
    /**
     * Both the user id and the date-time string are given, so only that user's notifications
     * stamped with that value are targeted.
     */
    fun deleteNotificationByUserIDandDate(
        userID: String,
        dateTime: String
    ): Observable<Boolean>

    fun getScripByGroupIdLocalDB(groupId: Long): Observable<List<ScripEntity>>
    fun insertAllScripOfGroup(scrip: List<ScripEntity>): Observable<Boolean>
    fun insertScripInLocalDB(scrip: ScripEntity): Observable<Boolean>
    /**
     * Despite the name, this emits a list of notification entities, not a number. Any count the
     * caller needs is the size of that list.
     */
    fun getTotalNotificationCount(userID: String): Flowable<List<NotificationEntity>>
    /**
     * Looks up a scrip by group id, exchange segment and instrument id together. The caller can
     * use the list it gets to decide whether that instrument is already in the group.
     */
    fun checkScripOfGroupDB(
        group_Id: Long,
        exchangeSegment: Int,
        exchangeInstrumentID: Long
    ): Single<List<ScripEntity>>

    fun getScripCountByGroupId(groupId: Long): Single<Int>
    fun deleteScripByGroupIdAndExchange(
        groupId: Long,
        exchangeSegment: Int,
        exchangeInstrumentID: Long
    ): Observable<Boolean>

    fun deleteScripFromGroupLocalDB(scrip: ScripEntity): Observable<Boolean>
    /**
     * Resolves to exactly one GroupEntity, chosen by name, login state and predefined flag
     * together, rather than to a list.
     */
    fun getGroupByGroupName(
        groupName: String,
        isLoggedIn: Boolean,
        isPredefinedGroup: Boolean
    ): Single<GroupEntity>

    fun getAllGroupFromDBForLoginUser(isLoginUser: Boolean): Single<List<GroupEntity>>
    /**
     * The guest lookup takes the extra predefined flag, which the login-user lookup above does
     * not.
     */
    fun getAllGroupFromDBForGuestUser(
        isLoginUser: Boolean,
        isPredefinedGroup: Boolean
    ): Single<List<GroupEntity>>

    fun getGroupCount(isEditable: Boolean): Single<Int>
    fun getTotalNotificationCountForGuest(notificationType: String): Flowable<List<NotificationEntity>>
}
