/*
 * Wraps each DAO of the given AppDatabase behind the DbHelper interface and hands every result
 * back as an RxJava stream, so callers choose the thread with their own schedulers. Writes and
 * one-shot reads are wrapped in Observable.fromCallable: nothing touches the database until
 * subscription, each new subscription runs the DAO call again, and an exception thrown inside
 * arrives as onError instead of at the call site. Single and Flowable results that the DAOs
 * already return are passed back as they are, some with a debug log added per emission. The class
 * holds no state beyond mAppDatabase; groups, scrips, holidays, notifications, catalogue entries
 * and user records each go through their own DAO.
 */
package com.solnonex.xts.data.local.db

import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.local.db.entity.UserInfoEntity
import com.solnonex.xts.data.models.apiKeys.Catalogue
import com.solnonex.xts.utils.AppLog
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * mAppDatabase is read on every call to fetch the DAO it needs; no DAO reference is cached here.
 */
class AppDbHelper(val mAppDatabase: AppDatabase) : DbHelper {



    /**
     * doOnNext only logs each emitted list and passes it on unchanged, so subscribers see exactly
     * what the DAO Flowable emits.
     */
    override fun getAllGroupNameLocalDB(isLoggedIn: Boolean): Flowable<List<GroupEntity>> {
        return mAppDatabase.groupDao().getAllGroups(isLoggedIn).doOnNext {
            AppLog.d("Dispatching $it Add local group from API...")
        }
    }

    /**
     * The DAO's Single is returned directly, with no deferral or logging added.
     */
    override fun getGroupNameLocalDB(groupName: String): Single<List<GroupEntity>> {

        return mAppDatabase.groupDao().getGroupName(groupName)
    }



    /**
     * true is emitted only after insertGroup returns; if it throws, the subscriber gets onError
     * and no value, so this stream never emits false.
     */
    override fun insertGroupLocalDB(group: GroupEntity): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.groupDao().insertGroup(group)
            true
        }

    /**
     * Rows are matched by the group name string, not by groupId.
     */
    override fun deleteGroupLocalDB(group: String): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.groupDao().deleteByGroupName(group)
            true
        }

    override fun insertScripInLocalDB(scrip: ScripEntity): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.scripDao().insertScrip(scrip)
            true
        }


    /**
     * Same logging pass-through as getAllGroupNameLocalDB, but the emitted items are GroupDetails
     * lists.
     */
    override fun getGroupNameWithScripCount(isLoggedIn: Boolean): Flowable<List<GroupDetails>> {
        return mAppDatabase.groupDao().getGroupNameWithScripCount(isLoggedIn).doOnNext {
            AppLog.d("Dispatching $it Add local group from API with count...")
        }
    }

    /**
     * The query runs at subscription and its list is emitted once before completion; in RxJava 2 a
     * null return from the callable ends the stream with a NullPointerException instead.
     */
    override fun getScripByGroupIdLocalDB(groupId: Long): Observable<List<ScripEntity>> =
        Observable.fromCallable {
            mAppDatabase.scripDao().scripByGroupNameLocalDB(groupId)
        }

    override fun deleteScripFromGroupLocalDB(scrip: ScripEntity): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.scripDao().deleteScrip(scrip)
            true
        }

    /**
     * The three keys go to the DAO in the same order, and its Single is returned untouched.
     */
    override fun checkScripOfGroupDB(
        groupId: Long,
        exchange: Int,
        scripId: Long
    ): Single<List<ScripEntity>> =
        mAppDatabase.scripDao().checkScripOfGroupInDB(groupId, exchange, scripId)

    /**
     * Only isDefault and groupId are read from the entity; every other field of group is ignored
     * by this update.
     */
    override fun updateIsDefaultGroupLocalDB(group: GroupEntity): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.groupDao().updateGroupIsDefault(group.isDefault, group.groupId)
            true
        }


    /**
     * The single isDefault value is passed for every row the DAO updates in one call.
     */
    override fun updateALLGroupIsDefaultLocalDB(isDefault: Boolean): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.groupDao().updateAllGroupIsDefault(isDefault)
            true
        }

    override fun getScripCountByGroupId(groupId: Long): Single<Int> =
        mAppDatabase.scripDao().getScripCountByGroupId(groupId)


    override fun getGroupCount(isLoggedIn: Boolean): Single<Int> =
        mAppDatabase.groupDao().getGroupCount(isLoggedIn)

    override fun getGroupByGroupName(
        groupName: String,
        isLoggedIn: Boolean,
        isGuest: Boolean
    ): Single<GroupEntity> {
        return mAppDatabase.groupDao().getGroupByGroupName(groupName, isLoggedIn, isGuest)

    }

    /**
     * The whole list goes to the DAO in one call, and true follows only if that call returns
     * without throwing.
     */
    override fun insertAllScripOfGroup(scripList: List<ScripEntity>): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.scripDao().insertAllScripOfGroup(scripList)
            true
        }


    override fun getAllGroupFromDBForLoginUser(isLoggedIn: Boolean): Single<List<GroupEntity>> =
        mAppDatabase.groupDao().getAllGroupFromDBForLoginUser(isLoggedIn)

    /**
     * Emits true after the DAO call; a failure reaches the subscriber as onError.
     */
    override fun deleteAllGroupFromDB(): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.groupDao().deleteAllGroupFromDB()
            true
        }

    /**
     * Despite "All" in the name, groupId is passed to deletescriplist, so the DAO call receives
     * one group's id.
     */
    override fun deleteAllScripFromDB(groupId: Long): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.scripDao().deletescriplist(groupId)
            true
        }

    override fun deleteScripByGroupIdAndExchange(
        groupId: Long,
        exchange: Int,
        scripId: Long
    ): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.scripDao().deleteScripByGroupIdAndExchange(groupId, exchange, scripId)
            true
        }


    override fun getAllGroupFromDBForGuestUser(
        isLoggedIn: Boolean,
        isGuest: Boolean
    ): Single<List<GroupEntity>> =
        mAppDatabase.groupDao().getAllGroupFromDBForGuestUser(isLoggedIn, isGuest)

    /**
     * Deferred read: the DAO is queried only on subscription, and again on each resubscription.
     */
    override fun getHolidayFromLocalDB(): Observable<List<HolidayEntity>> =
        Observable.fromCallable {
            mAppDatabase.holidayDao().getAllHoliday()
        }

    override fun insertHolidayInDB(holidayList: List<HolidayEntity>): Observable<Boolean> =

        Observable.fromCallable {
            mAppDatabase.holidayDao().insertHolidays(holidayList)
            true
        }

    override fun getNotificationFromLocalDB(): Observable<List<NotificationEntity>> =
        Observable.fromCallable {
            mAppDatabase.notificationDao().getAllNotification()
        }

    /**
     * Unlike the other inserts, this emits the Long that insertNotification returns instead of
     * true; the parameter is a single entity.
     */
    override fun insertNotificationInDB(notificationList: NotificationEntity): Observable<Long> =
        Observable.fromCallable {
            mAppDatabase.notificationDao().insertNotification(notificationList)
        }

    override fun deleteNotificationLocalDB(): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.notificationDao().deleteNotificationLocalDB()
            true
        }

    /**
     * Flowable of notification lists filtered by userID in the DAO, logged on each emission.
     */
    override fun getTotalNotificationCount(userID: String): Flowable<List<NotificationEntity>> {
        return mAppDatabase.notificationDao().getTotalNotificationCount(userID).doOnNext {
            AppLog.d("Dispatching $it Add local group from API...")
        }
    }

    /**
     * Same pattern as getTotalNotificationCount, keyed by the news string instead of a user id.
     */
    override fun getTotalNotificationCountForGuest(news: String): Flowable<List<NotificationEntity>> {
        return mAppDatabase.notificationDao().getTotalNotificationCountForGuest(news).doOnNext {
            AppLog.d("Dispatching $it Add local group from API...")
        }
    }


    /**
     * No arguments reach the DAO; true is emitted once the call returns.
     */
    override fun updateAllNotification(): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.notificationDao().updateAllNotification()
            true
        }

    /**
     * The Int from the DAO is emitted as is, without conversion to a Boolean.
     */
    override fun updateSingleNotification(notificationId: Long): Observable<Int> =

        Observable.fromCallable {
            mAppDatabase.notificationDao().updateSingleNotification(notificationId)
        }



   /**
    * Emits true after the DAO call for this userID returns.
    */
   override fun deleteNotificationByUserID(userID: String): Observable<Boolean> =

       Observable.fromCallable {
           mAppDatabase.notificationDao().deleteNotificationByUserID(userID)
           true
       }

    /**
     * Both strings are handed to the DAO unchanged, so dateTime must already be in whatever form
     * that query compares against.
     */
    override fun deleteNotificationByUserIDandDate(userID: String,dateTime:String): Observable<Boolean> =

        Observable.fromCallable {
            mAppDatabase.notificationDao().deleteNotificationByUserIDandDate(userID,dateTime)
            true
        }


    /**
     * Catalogue rows are read on subscription and emitted as one list.
     */
    override fun getCatalougeFromLocalDB(): Observable<List<Catalogue>> =
        Observable.fromCallable {
            mAppDatabase.catalougeDao().getCatalouge()
        }

    /**
     * The whole catalogue list is inserted in one DAO call before true is emitted.
     */
    override fun insertCatalougeInDB(catalougeList: List<Catalogue>): Observable<Boolean> =

        Observable.fromCallable {
            mAppDatabase.catalougeDao().insertCatalouge(catalougeList)
            true
        }

    //--------------------------------- userinfo -----------------------------
    override fun getUserInfoFromDB(): Observable<List<UserInfoEntity>> =
        Observable.fromCallable {
            // Deferred read of the DAO's full user list, emitted once.
            mAppDatabase.userInfoDao().getAllUsers()
        }

    override fun insertUserInfoDataInDB(userInfoEntity: UserInfoEntity): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.userInfoDao().insertUserDetails(userInfoEntity)
            true
        }

    /**
     * authType and authStatus are written together in a single DAO call for the given userId.
     */
    override fun updateAuthTypeByUserId(
        userId: String,
        authType: Int,
        authStatus: Int
    ): Observable<Boolean> =
        Observable.fromCallable {
            mAppDatabase.userInfoDao().updateAuthTypeByUserId(userId, authType, authStatus)
            true
        }


    /**
     * Emits a list rather than one entity, so the caller must handle zero or several matches for
     * userId.
     */
    override fun getUserById(userId: String): Observable<List<UserInfoEntity>> =
        Observable.fromCallable {
            mAppDatabase.userInfoDao().getUserById(userId)
        }


}
