/*
 * Loads notifications from a local store and from a server, adds them to one shared list, and
 * hands that list to the navigator's filterData. checkUserIdInDBForNoti reads the store first. If
 * the first row belongs to a different logged-in user, it deletes that user's rows; otherwise it
 * deletes rows that isYesterdaysNotificationPresent flags, then reloads. Every delete, on success
 * or failure, calls getNotificationFromLocalDB and then updateNotificationCount. Each Rx chain
 * runs on the io scheduler, delivers on the ui scheduler, and is held in compositeDisposable.
 */
package com.solnonex.xts.view.notification

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.notification.NotificationItem
import com.solnonex.xts.data.models.notification.UserID
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewModel

class NotificationViewModel(dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<NotificationNavigator>(dataManager, schedulerProvider) {

    /**
     * Filled only through addItemsToList; the loaders in this class pass notificationOrgList to
     * the navigator instead.
     */
    val notificationObservableItem: ObservableList<NotificationEntity> = ObservableArrayList()
    /**
     * Both loaders append to this list and nothing here clears it, so each load adds to the rows
     * earlier loads left.
     */
    var notificationOrgList: ArrayList<NotificationEntity> =
        ArrayList<NotificationEntity>()
    val notificationItemLiveData = MutableLiveData<List<NotificationEntity>>()

    fun addItemsToList(items: List<NotificationEntity>) {
        // Clearing before addAll makes the call replace the contents rather than add to them, and
        // observers see a clear event followed by an add event.
        notificationObservableItem.clear()
        notificationObservableItem.addAll(items)

    }

    /**
     * Get all notifications from local DB.
     * "General Notification" entries are only shown while offline.
     */
    fun getNotificationFromLocalDB() {
        // Reset to false at the start of both callbacks, before any filtering runs.
        isLoading = true
        compositeDisposable.add(
            dataManager.getNotificationFromLocalDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list ->
                        isLoading = false
                        try {
                            if (!list.isNullOrEmpty()) {
                                for (data in list) {
                                    // While connected, rows typed "General Notification" are
                                    // skipped and every other row is kept; while offline, every
                                    // row is kept.
                                    if (dataManager.isConnected() && data.notificationType != "General Notification") {
                                        notificationOrgList.add(data)
                                     }else
                                         if (!dataManager.isConnected()) {
                                             notificationOrgList.add(data)
                                         }
                                }
                            }

                            if (navigator != null) {
                                navigator!!.filterData(notificationOrgList)
                            }
                        } catch (e: Exception) {
                            // A failure during filtering is only printed; the navigator gets no
                            // error and isLoading is already false.
                            e.printStackTrace()
                        }
                    },
                    { err ->
                        isLoading = false
                        val error = ErrorHandler(err).getMessage()
                        if (navigator != null) {
                            navigator!!.showError(error)
                        }
                    })
        )
    }

    /**
     * Nothing happens on success, and isLoading is left as it was; only a failure clears isLoading
     * and reports the message.
     */
    fun updateNotificationCount() {
        compositeDisposable.add(
            dataManager.updateAllNotification()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { success ->
                    },
                    { err ->
                        isLoading = false
                        val error = ErrorHandler(err).getMessage()
                        if (navigator != null) {
                            navigator!!.showError(error)
                        }
                    })
        )
    }


    //Check stored notifications against the logged-in user and remove stale ones.
    fun checkUserIdInDBForNoti() {
        isLoading = true
        compositeDisposable.add(
            dataManager.getNotificationFromLocalDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list ->
                        try {
                            // Only the first row's userId is compared, and only when isLoginUser()
                            // is true. Example: the logged-in id is "A" and list[0].userId is "B",
                            // so B's rows are deleted and the reload starts from that delete's
                            // callbacks.
                            if (!list.isNullOrEmpty() && isLoginUser() && dataManager.getUserId() != list[0].userId) {
                                deleteNotificationByUserID(list[0].userId)
                            } else {
                                if (!list.isNullOrEmpty()) {
                                    for (data in list) {
                                        // Each matching row starts its own async delete, and each
                                        // delete runs its own reload and count update when it
                                        // completes.
                                        if (isYesterdaysNotificationPresent(data.dateTime)) {
                                            deleteNotificationByUserIDandDate(
                                                data.userId,
                                                data.dateTime
                                            )
                                        }
                                    }
                                }
                                // Starts right away without waiting for the deletes begun above,
                                // so this read can still include rows that are about to be
                                // removed.
                                getNotificationFromLocalDB()
                                updateNotificationCount()
                            }

                        } catch (e: Exception) {
                            // The success path sets isLoading false only here; otherwise
                            // getNotificationFromLocalDB resets it.
                            isLoading = false
                            e.printStackTrace()
                        }
                    },
                    { err ->
                        getNotificationFromLocalDB()
                        updateNotificationCount()
                        // Even when the read fails, a reload and a count update are started before
                        // the error is shown.
                        isLoading = false
                        val error = ErrorHandler(err).getMessage()
                        if (navigator != null) {
                            navigator!!.showError(error)
                        }
                    })
        )
    }

    /**
     * userId!! throws before any Rx work starts, so the exception reaches the caller; in
     * checkUserIdInDBForNoti it lands in that method's try/catch. The id goes through getEncString
     * before the delete.
     */
    fun deleteNotificationByUserID(userId: String?) {
        isLoading = true
        compositeDisposable.add(
            dataManager.deleteNotificationByUserID(getEncString(userId!!))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { bool ->
                        try {
                            // The success path leaves isLoading true here; the reload it starts
                            // sets it back to false.
                            getNotificationFromLocalDB()
                            updateNotificationCount()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { err ->
                        getNotificationFromLocalDB()
                        updateNotificationCount()
                        isLoading = false
                        val error = ErrorHandler(err).getMessage()
                        if (navigator != null) {
                            navigator!!.showError(error)
                        }
                    })
        )
    }

    /**
     * Does nothing when no navigator is attached.
     */
    fun navigateToPlaceOrder(notificationItem: NotificationItem) {
        if (navigator != null) {
            navigator!!.navigateToPlaceOrder(notificationItem)
        }
    }

    /**
     * Both arguments are non-null asserted, and the user id is passed through getEncString, the
     * same as in deleteNotificationByUserID.
     */
    fun deleteNotificationByUserIDandDate(userId: String?, datetime: String?) {
        isLoading = true
        compositeDisposable.add(
            dataManager.deleteNotificationByUserIDandDate(getEncString(userId!!), datetime!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { bool ->
                        try {
                            getNotificationFromLocalDB()
                            updateNotificationCount()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { err ->
                        getNotificationFromLocalDB()
                        updateNotificationCount()
                        isLoading = false
                        val error = ErrorHandler(err).getMessage()
                        if (navigator != null) {
                            navigator!!.showError(error)
                        }
                    })
        )
    }


    /**
     * Get Notification from Server.
     */
    fun getDetailNotification() {
        // The request sends the access token and the encoded logged-in user id wrapped in UserID.
        compositeDisposable.add(dataManager.getNotificationDetail(
            dataManager.getAccessToken(), UserID(
                getEncString(
                    dataManager.getUserId()
                )
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    var notificationType = ""
                    var title = ""
                    var date = ""
                    var message = ""
                    var orderType = ""
                    // These holders are declared outside the loop and overwritten on every pass.
                    var exeg = 0      //exchangeSegment
                    var exeI = ""      //exchangeInstrumentID
                    var entrP = ""    //entryPrice
                    var prodT = ""    //selectedProduct
                    var proft = ""    //profitTarget
                    var selOr = ""    //selectedOrder
                    var stopL = ""  //stopLoss
                    // A null result throws here before any row is processed.
                    val result: List<NotificationItem> = response.result!!
                    for (i in 0 until result.size) {
                        notificationType = result[i].notificationType
                        title = result[i].title
                        date = result[i].date
                        message = result[i].message
                        // When action is null, the order fields are reset to empty values, so a
                        // row without an action never carries over the previous item's order data.
                        if (result[i].action != null) {
                            orderType = result[i].action
                            exeg = result[i].exchangeSegment
                            exeI = result[i].exchangeInstrumentID
                            entrP = result[i].entryPrice
                            prodT = result[i].selectedProduct
                            proft = result[i].profitTarget
                            selOr = result[i].selectedOrder
                            stopL = result[i].stopLoss
                        } else {
                            orderType = ""
                            exeg = 0
                            exeI = ""
                            entrP = ""
                            prodT = ""
                            proft = ""
                            selOr = ""
                            stopL = ""
                        }
                        // The id is 0 and the type gets " Notification" appended; for example,
                        // type "General" becomes "General Notification", which the local filter
                        // above matches. The date must be numeric text, or toLong() throws; the
                        // parsed value is formatted with the pattern "MMM dd yyyy HH:mm:ss".
                        val notif = NotificationEntity(
                            0, "$notificationType Notification",
                            title,
                            DateTimeFormatter.getDate(date.toLong(), "MMM dd yyyy HH:mm:ss"),
                            message, dataManager.getUserId(), orderType, exeg, exeI, entrP,
                            prodT, proft, selOr, stopL, 0
                        )
                        // Server rows are only added to the in-memory list; nothing here writes
                        // them to the store.
                        notificationOrgList.add(notif)
                    }

                    if (navigator != null) {
                        navigator!!.filterData(notificationOrgList)
                    }
                    // isLoading is cleared only after the navigator has the list; the error
                    // callback clears it and shows no message.
                    isLoading = false
                },
                { err ->
                    isLoading = false
                })
        )
    }
}
