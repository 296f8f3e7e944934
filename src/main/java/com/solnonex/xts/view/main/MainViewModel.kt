/*
 * Runs the main screen's work against DataManager: each call starts a server, socket or
 * local-database operation on the io scheduler, observes it on the ui scheduler, and reports the
 * outcome to MainNavigator while setting and clearing the loading flag. Live socket streams
 * (trades, orders, admin messages, alerts, trade conversions) become NotificationEntity rows; each
 * row is stored, announced through generateNotification and followed by a refresh of the
 * notification count. The menu comes from a concat of a Gson cache held in appMenus and a fresh
 * request that rewrites that cache. Subscriptions go either to the private disposable, which
 * initDisposable must create first, or to the inherited compositeDisposable.
 */
package com.solnonex.xts.view.main

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.local.db.entity.UserInfoEntity
import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.auth.RequestDeleteSession
import com.solnonex.xts.data.models.auth.VerifyOTP
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.notification.AdminNotification
import com.solnonex.xts.data.models.notification.NotificationToken
import com.solnonex.xts.data.models.order.EdisCtclData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.data.models.others.Menu
import com.solnonex.xts.data.models.others.Menus
import com.solnonex.xts.data.models.others.MenusItem
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestMenus
import com.solnonex.xts.data.models.others.SSOimportantLink
import com.solnonex.xts.data.models.others.SSOimportantLinkEnum
import com.solnonex.xts.data.models.position.TradeConversion
import com.solnonex.xts.data.models.tradeBook.TradeList
import com.solnonex.xts.data.models.users.ProfileData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Apart from the subscription container and the two readable properties below, the state it uses
 * lives in DataManager. Results reach the screen only through navigator, and calls written as
 * navigator?. do nothing while no navigator is attached.
 */
class MainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<MainNavigator>(dataManager, schedulerProvider) {
    /**
     * Created by initDisposable and disposed by clearDisposable. Every method that writes
     * disposable!! throws NullPointerException if initDisposable has not run first. After
     * clearDisposable, RxJava's CompositeDisposable disposes anything added to it at once, so
     * initDisposable must run again before listeners are restarted.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Becomes true on the first emission of the trade book, order book, admin notification or
     * trade conversion stream, even when that emission is null. The alert stream does not set it.
     * Nothing in this class sets it back to false, and only this class can write it.
     */
    var isLiveDataSubscribed = false
        private set
    /**
     * Last list built by createCombinedItems: the menus followed by the SSO links from the most
     * recent menu response that reached the map step. It stays null until then, and the cached
     * list read by menuFromLocalStorage does not update it.
     */
    var menuData: List<MenusItem>? = null
        private set

    /**
     * Must run before any method that uses disposable!!, such as userLogout, the live listeners,
     * the notification methods and the back-office calls. Calling it again replaces the reference
     * without disposing the previous container, so that container's subscriptions keep running.
     */
    fun initDisposable() {
        disposable = CompositeDisposable()
    }

    /**
     * Disposes only the subscriptions held in disposable. Work added to compositeDisposable and
     * the untracked subscription from initializeMenuDetails are left running. Throws
     * NullPointerException if initDisposable was never called.
     */
    fun clearDisposable() {
        disposable!!.dispose()
    }

    /**
     * Ends the server session first and clears local state only after the server confirms. On
     * failure nothing local is cleared and the user type is not changed.
     */
    fun userLogout() {
        setIsLoading(true)
        // The user id is passed through getEncString before it is sent; the access token goes
        // separately as the first argument.
        val deleteSession = RequestDeleteSession(getEncString(dataManager.userId), "MobileAndroid")
        disposable!!.add(
            dataManager.requestDeleteSession(dataManager.accessToken, deleteSession)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponse ->
                    setIsLoading(false)
                    // Group deletion and notification clean-up start asynchronously here. The
                    // instrument data and both sockets are handled before the navigator is told.
                    // The user type switches to guest only after responseUserLogout has run, so
                    // that callback still runs while the logged-in mode is set.
                    deleteAllGroupFromDBForLoginUser()
                    dataManager.clearInstrumentData()
                    dataManager.destroySocket()
                    dataManager.destroyMarketSocket()
                    // dataManager.userId is read before setUserType runs; the lookup and the
                    // deletion then run asynchronously through checkUserIdInDBForNoti.
                    checkUserIdInDBForNoti(dataManager.userId)
                    dataManager.clearSubscribeInstrumentList()
                    navigator?.responseUserLogout()
                    dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_GUEST)
                }, { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        // This is a case-insensitive substring test on the description. For
                        // example, "failed to connect to host" matches, and the fixed title then
                        // replaces the server's code; any other text is shown with error.code.
                        if (error.description.contains("Failed to connect to", true)) {
                            navigator?.showError(error.description, "Failed to connect server on logout")
                        } else {
                            navigator?.showError(error.description, error.code)
                        }
                        AppLog.e("Error" + error.description)
                    } else {
                        // With no parsed error body, the same connection test runs on the raw
                        // message. A message that does not match is shown without a second
                        // argument.
                        val errMessage = ErrorHandler(throwable).message
                        if (errMessage.contains("Failed to connect to", true)) {
                            navigator?.showError(errMessage, "Failed to connect server on logout")
                        } else {
                            navigator?.showError(errMessage)
                        }
                    }
                })
        )
    }

    /**
     * Deletes all stored groups. The Boolean result is ignored, and only a failure reaches the
     * user.
     */
    fun deleteAllGroupFromDBForLoginUser() {
        // userLogout calls this right after it clears the loading flag, so the flag is set again
        // until this deletion finishes.
        setIsLoading(true)
        disposable!!.add(dataManager.deleteAllGroupFromDB().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe({ response: Boolean? ->
                setIsLoading(false)
            }, { throwable: Throwable ->
                setIsLoading(false)
                val errMessage = ErrorHandler(throwable).message
                navigator?.showError(errMessage)
            })
        )
    }

    /**
     * This is a getter, not a stored value. Each read sets the loading flag and builds a new
     * request chain, even if nothing ever subscribes to it. The flag is cleared by whoever
     * subscribes, as initializeMenuDetails does.
     */
    val requestMenus: Observable<List<MenusItem>>
        get() {
            setIsLoading(true)
            return dataManager.requestMenus(RequestMenus("MobileAndroid"))
                .map { t ->
                    if (t.result!!.SSOimportantLinks.isNullOrEmpty()) {
                        t.result.SSOimportantLinks = emptyList()
                    }
                    val combinedItems: List<MenusItem> =
                        createCombinedItems(t.result.menus, t.result.SSOimportantLinks)
                    // Stores the list as a Gson serialization.
                    // menuFromLocalStorage reads this value back with Gson.
                    dataManager.appMenus = Gson().toJson(combinedItems)
                    // The side effects run in this order: createCombinedItems sets menuData, the
                    // cache is rewritten, and then the list is emitted.
                    combinedItems
                }
        }

    /**
     * The getter does its work when it is read, not when something subscribes. The JSON is parsed
     * at once and wrapped in Observable.just, so the emitted list is whatever the cache held when
     * initializeMenuDetails built its concat.
     */
    val menuFromLocalStorage: ObservableSource<List<Menus>>
        get() = try {
            // Only the empty string counts as no cache and gives an empty list without parsing.
            // Any other text, including malformed JSON, goes to Gson, and a throw there lands in
            // the catch below.
            if (dataManager.appMenus != "") {
                // Parses appMenus as an array of Menus. requestMenus stores
                // combinedItems as JSON into appMenus. If this parse throws, it falls back to an
                // empty list.
                val arrRes = Gson().fromJson(dataManager.appMenus, Array<Menus>::class.java)
                Observable.just(arrRes.asList())
            } else {
                Observable.just(ArrayList<Menus>())
            }
        } catch (e: Exception) {
            // Any failure while reading or parsing the cache becomes one empty emission, so the
            // concat in initializeMenuDetails still moves on to the network request.
            e.printStackTrace()
            Observable.just(ArrayList())
        }

    /**
     * Shows the cached menu at once, then the fresh one. concat subscribes to requestMenus only
     * after the cached Observable completes, so a successful request calls responseMenuDetails
     * twice: first with the cached list, which may be empty, then with the server list. This
     * subscription is not added to any container here.
     */
    @SuppressLint("CheckResult")
    fun initializeMenuDetails() {
        // Both getters run here, on the calling thread, before subscribeOn takes effect. The cache
        // parse and setIsLoading(true) therefore happen synchronously.
        Observable.concat(menuFromLocalStorage, requestMenus)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: List<Any>? ->
                setIsLoading(false)
                // If the request fails after the cached emission was delivered, the error goes to
                // handleError and the cached menu stays on screen.
                navigator?.responseMenuDetails(response as List<MenusItem>)
            }, { throwable: Throwable ->
                handleError(throwable)
            })
    }

    /**
     * Compares the time since the stored idle timestamp with the configured limit. Past the limit,
     * the user is sent back to the auth page. Within it, the timestamp is moved to now, so every
     * check inside the limit restarts the countdown.
     */
    fun idealLogOut() {
        try {
            val currentTime = System.currentTimeMillis()
            val timeBeforeIdle = dataManager.idealTime
            // -1 means no timestamp has been recorded; in that case nothing happens.
            if (timeBeforeIdle != -1L) {
                val diff = currentTime - timeBeforeIdle
                try {
                    // The limit is a count of minutes stored as text. Example: "5" gives 5 * 60 *
                    // 1000 = 300000 ms, and an idle diff of 420000 ms (7 minutes) is at least
                    // that, so backToAuthPage runs. Text that is not an integer makes toInt throw;
                    // the inner catch logs it, and neither navigation nor a timestamp reset
                    // happens.
                    val isIdealLogOut = ConfigData.logoutTimeInMin()
                    AppLog.d(isIdealLogOut.toString())
                    if (isIdealLogOut != null && isIdealLogOut.isNotEmpty()) {
                        if (diff >= isIdealLogOut.toInt() * 60 * 1000) {
                            navigator?.backToAuthPage()
                        } else {
                            setTimeBeforeIdle(System.currentTimeMillis())
                        }
                    } else {
                        // With no configured value, a 15 minute limit applies, which is 900000 ms.
                        // Because the test is >=, a diff of exactly 900000 already counts as
                        // expired, the same as on the configured path.
                        val maxTime = (15 * 60 * 1000).toLong()
                        if (diff >= maxTime) {
                            navigator?.backToAuthPage()
                        } else {
                            setTimeBeforeIdle(System.currentTimeMillis())
                        }
                    }
                } catch (e: Exception) {
                    AppLog.e("automatic login$e")
                }
            }
        } catch (e: Exception) {
            // The outer catch covers reading the stored timestamp; a failure there is only logged.
            AppLog.e("automatic login$e")
        }
    }

    /**
     * Sets the baseline that idealLogOut measures from. Writing -1 turns the check off until a
     * real time is written.
     */
    fun setTimeBeforeIdle(timeBeforeIdle: Long) {
        dataManager.idealTime = timeBeforeIdle
    }

    /**
     * Fetches the profile for the encrypted user id and hands the result to the navigator. A null
     * result throws inside the success callback, and failures go through handleError.
     */
    fun userProfile(refresh: Boolean) {
        setIsLoading(true)
        val profileData = ProfileData(getEncString(dataManager.userId), "MobileAndroid")
        disposable!!.add(
            dataManager.requestUserProfile(dataManager.accessToken, profileData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    navigator?.responseUserProfile(response.result!!)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Shared failure path, which clears the loading flag first. A parsed error body is shown with
     * its description and code and is also logged; otherwise only ErrorHandler's message is shown.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val error = ErrorHandler(throwable).errorResponse
        if (error != null) {
            navigator?.showError(error.description, error.code)
            AppLog.e("Error" + error.description)
        } else {
            val errMessage = ErrorHandler(throwable).message
            navigator?.showError(errMessage)
        }
    }

    /**
     * Shows each text emitted by logoutAutoLiveOrder through showError, with the fixed code
     * "e-token-0001" as the second argument. A null emission throws at restResponse!!.
     */
    fun userLogoutFromLive() {
        disposable!!.add(
            dataManager.logoutAutoLiveOrder().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ restResponse: String? ->
                    navigator?.showError(restResponse!!, "e-token-0001")
                    setIsLoading(false)
                }, { throwable: Throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Passes each socket error text to navigator.socketError. Errors from the listener itself go
     * through handleError.
     */
    fun socketError() {
        disposable!!.add(
            dataManager.socketErrorListener().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ restResponse: String? ->
                    navigator?.socketError(restResponse!!)
                    setIsLoading(false)
                }, { throwable: Throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Turns each trade book event into a stored "Trade" notification. The whole TradeList is
     * serialized with Gson into the entity, next to a readable description and a timestamp string.
     */
    @SuppressLint("SimpleDateFormat")
    fun getLiveTradeBookData() {
        disposable!!.add(
            dataManager.tradeBookListener().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ restResponse: TradeList? ->
                    setIsLoading(false)
                    isLiveDataSubscribed = true
                    if (restResponse != null) {
                        // A new SimpleDateFormat is made for each event and uses the default
                        // locale and time zone. The result is stored as text in the pattern MMM dd
                        // yyyy HH:mm:ss.
                        val currentDate = SimpleDateFormat("MMM dd yyyy HH:mm:ss").format(Date())
                        // Example: status X and tradeID 7 give "Trade Successfully.Trade Status Is
                        // X . TradeID Is 7".
                        val description =
                            "Trade Successfully." + "Trade Status Is " + restResponse.status + " . TradeID Is " + restResponse.tradeID
                        val tradeListStr = Gson().toJson(restResponse)
                        val loginUserId = dataManager.userId
                        // The remaining constructor arguments are fixed blanks and zeros. After
                        // the insert, insertAllNotificationToLocalDB writes the returned row id
                        // into notificationID.
                        insertAllNotificationToLocalDB(
                            NotificationEntity(
                                0,
                                "Trade",
                                description,
                                currentDate,
                                tradeListStr,
                                loginUserId,
                                "",
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                0
                            ), restResponse
                        )
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    // A stream error is shown only when ErrorHandler yields a parsed body, and
                    // then without a code; any other failure is logged and not shown. The other
                    // live listeners below handle errors the same way.
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Follows the same flow as getLiveTradeBookData for admin messages. The message text becomes
     * the description, and the whole AdminNotification is stored as JSON under the kind "Admin
     * Notification".
     */
    @SuppressLint("SimpleDateFormat")
    fun getLiveAdminNotification() {
        disposable!!.add(
            dataManager.adminNotificationListener().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ notification: AdminNotification? ->
                    setIsLoading(false)
                    AppLog.d("getLiveTradeData = ")
                    isLiveDataSubscribed = true
                    if (notification != null) {
                        val currentDate = SimpleDateFormat("MMM dd yyyy HH:mm:ss").format(Date())
                        val description = notification.messageText
                        val adminNoti = Gson().toJson(notification)
                        val loginUserId = dataManager.userId
                        insertAllNotificationToLocalDB(
                            NotificationEntity(
                                0,
                                "Admin Notification",
                                description,
                                currentDate,
                                adminNoti,
                                loginUserId,
                                "",
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                0
                            ), notification
                        )
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Follows the same flow for trade conversion events, which are stored under the kind
     * "TradeConversion". The event's errorMessage is used as the description.
     */
    @SuppressLint("SimpleDateFormat")
    fun getLiveTradeConversion() {
        disposable!!.add(
            dataManager.tradeConversionListener().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ TradeConversionData: TradeConversion? ->
                    setIsLoading(false)
                    AppLog.d("getLiveTradeData = ")
                    isLiveDataSubscribed = true
                    if (TradeConversionData != null) {
                        val currentDate = SimpleDateFormat("MMM dd yyyy HH:mm:ss").format(Date())
                        val description = TradeConversionData.errorMessage
                        val tradeConversion = Gson().toJson(TradeConversionData)
                        val loginUserId = dataManager.userId
                        insertAllNotificationToLocalDB(
                            NotificationEntity(
                                0,
                                "TradeConversion",
                                description,
                                currentDate,
                                tradeConversion,
                                loginUserId,
                                "",
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                0
                            ), TradeConversionData
                        )
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Stores socket alerts as "Alert" notifications, with the remarks as the description. Unlike
     * the other live listeners, it does not set isLiveDataSubscribed.
     */
    @SuppressLint("SimpleDateFormat")
    fun alertNotification() {
        disposable!!.add(
            dataManager.socketAlertListener().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ alertNotification: AlertNotification? ->
                    setIsLoading(false)
                    // Drops an alert whose id equals the last stored id, which filters only
                    // back-to-back repeats: ids A, A, B, A store A, B, A. The id is saved before
                    // the insert starts, so if that insert fails, a later event with the same id
                    // is still dropped.
                    if (alertNotification != null && alertNotification.id != dataManager.getOldAlertId()) {
                        dataManager.setOldAlertId(alertNotification.id)
                        val currentDate = SimpleDateFormat("MMM dd yyyy HH:mm:ss").format(Date())
                        val description = alertNotification.remarks
                        val alertNoti = Gson().toJson(alertNotification)
                        val loginUserId = dataManager.userId
                        insertAllNotificationToLocalDB(
                            NotificationEntity(
                                0,
                                "Alert",
                                description,
                                currentDate,
                                alertNoti,
                                loginUserId,
                                "",
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                0
                            ), alertNotification
                        )
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Stores an order book event as an "Order" notification only when its status is exactly
     * "Rejected" (case-sensitive). For any other status it only clears the loading flag and sets
     * isLiveDataSubscribed.
     */
    @SuppressLint("SimpleDateFormat")
    fun getLiveOrderBookData() {
        disposable!!.add(
            dataManager.orderBookListener().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ order: Order? ->
                    setIsLoading(false)
                    isLiveDataSubscribed = true
                    if (order != null && order.status == "Rejected") {
                        val currentDate = SimpleDateFormat("MMM dd yyyy HH:mm:ss").format(Date())
                        // For a rejected order the description reads "Order Successfully Place
                        // Status Is Rejected".
                        val description = "Order Successfully Place Status Is " + order.status
                        val orderStr = Gson().toJson(order)
                        val loginUserId = dataManager.userId
                        insertAllNotificationToLocalDB(
                            NotificationEntity(
                                0,
                                "Order",
                                description,
                                currentDate,
                                orderStr,
                                loginUserId,
                                "",
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                0
                            ), order
                        )
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Reloads ConfigData from the cached enum JSON when ConfigData.checkExchangeSegment() returns
     * true. A null or blank cache leaves ConfigData as it is, and any parse or invoke error is
     * printed and swallowed.
     */
    fun checkUpdateEnum() {
        try {
            AppLog.d("EnumData ConfigData = " + ConfigData.checkExchangeSegment())
            if (ConfigData.checkExchangeSegment()) {
                if (dataManager.enumResponse != null && dataManager.enumResponse.isNotBlank()) {
                    val enumData = Gson().fromJson(dataManager.enumResponse, Enums::class.java)
                    ConfigData.invoke(enumData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts one notification. On success it hands both the entity and the original event to
     * generateNotification, then refreshes the count. The count query depends on isLoginUser():
     * the current user's rows for a logged-in user, the "News" query for a guest.
     */
    fun insertAllNotificationToLocalDB(notificationEntity: NotificationEntity, response: Any) {
        setIsLoading(true)
        disposable!!.add(
            dataManager.insertNotificationInDB(notificationEntity).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ id ->
                    setIsLoading(false)
                    // The entity is changed in place, so the caller's object also carries the new
                    // id from here on.
                    notificationEntity.notificationID = id
                    navigator?.generateNotification(response, notificationEntity)
                    if (isLoginUser()) {
                        getNotificationCountFromDB()
                    } else {
                        getNotificationCountFromDBForGuest()
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errMessage = ErrorHandler(throwable).message
                    navigator?.showError(errMessage)
                })
        )
    }

    /**
     * The count shown is the size of the list returned for the current userId. A null list throws
     * at s!!.
     */
    fun getNotificationCountFromDB() {
        setIsLoading(true)
        disposable!!.add(
            dataManager.getTotalNotificationCount(dataManager.userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ s: List<NotificationEntity>? ->
                    AppLog.d("====$s")
                    navigator?.notificationCount(s!!.size)
                    setIsLoading(false)
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errMessage = ErrorHandler(throwable).message
                    navigator?.showError(errMessage)
                })
        )
    }

    /**
     * Guest variant: the count shown is the number of rows returned by
     * getTotalNotificationCountForGuest for the fixed key "News".
     */
    fun getNotificationCountFromDBForGuest() {
        setIsLoading(true)
        disposable!!.add(dataManager.getTotalNotificationCountForGuest("News")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ s: List<NotificationEntity>? ->
                setIsLoading(false)
                AppLog.d("====$s")
                navigator?.notificationCount(s!!.size)
            }, { throwable: Throwable ->
                setIsLoading(false)
                val errMessage = ErrorHandler(throwable).message
                navigator?.showError(errMessage)
            })
        )
    }

    /**
     * Updates one notification by id. The Int result from DataManager is only logged, and errors
     * are shown as plain messages.
     */
    fun updateSignalNotificationFromDB(notificationID: Long) {
        setIsLoading(true)
        disposable!!.add(
            dataManager.updateSingleNotification(notificationID).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ s: Int? ->
                    AppLog.d("====$s")
                    setIsLoading(false)
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errMessage = ErrorHandler(throwable).message
                    navigator?.showError(errMessage)
                })
        )
    }

    /**
     * Asks the server for the back office URL and opens a fund transfer page. Nothing opens when
     * the returned URL is null or empty, even if the caller passed its own backOfficeURL.
     */
    fun getFundTransferURL(backOfficeURL: String, type: String) {
        setIsLoading(true)
        disposable!!.add(dataManager.requestBackOfficeURL(dataManager.accessToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ s ->
                if (!s.result?.backOfficeURL.isNullOrEmpty()) {
                    // The query parameter names come from ConfigData. If they are null, or single
                    // sign-on is off, the server URL is opened unchanged. isSingalSignOn!! throws
                    // if the flag is null.
                    val fundTransferReqParameter = ConfigData.fundTransferReqParameter
                    if (s.result?.isSingalSignOn!! && fundTransferReqParameter != null) {
                        var url: String
                        // A non-empty caller URL replaces the server URL, but only on the single
                        // sign-on path.
                        if (backOfficeURL == "") {
                            url = s.result.backOfficeURL
                        } else {
                            url = backOfficeURL
                        }
                        // Example: base B, clientCode name c, type name t, user U1 and type FT
                        // give B?c=U1&t=FT. The values are appended exactly as they are.
                        url = url + "?" + fundTransferReqParameter.clientCode + "=" + dataManager.userId +
                            "&" + fundTransferReqParameter.type + "=" + type
                        navigator?.backOfficePage(url)
                    } else {
                        navigator?.backOfficePage(
                            s.result.backOfficeURL
                        )
                    }
                }
                setIsLoading(false)
            }, { throwable: Throwable ->
                setIsLoading(false)
                val errMessage = ErrorHandler(throwable).message
                navigator?.showError(errMessage)
            })
        )
    }

    /**
     * Same flow as getFundTransferURL, but it uses backOfficeReqParameter and also puts the access
     * token and a requestType value in the query.
     */
    fun getBackOfficeURL(backOfficeURL: String, type: String) {
        setIsLoading(true)
        disposable!!.add(dataManager.requestBackOfficeURL(dataManager.accessToken).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe({ s ->
                if (!s.result?.backOfficeURL.isNullOrEmpty()) {
                    val backOfficeReqParameter = ConfigData.backOfficeReqParameter
                    if (s.result?.isSingalSignOn!! && backOfficeReqParameter != null) {
                        var url: String
                        if (backOfficeURL == "") {
                            url = s.result.backOfficeURL
                        } else {
                            url = backOfficeURL
                        }
                        // Example: names u, k and t with request type R, user U1, token T0 and
                        // type BO give base?u=U1&k=T0&t=BO&requestType=R. The last key is the
                        // literal requestType; the other keys come from config.
                        url = url + "?" + backOfficeReqParameter.userID + "=" + dataManager.userId +
                            "&" + backOfficeReqParameter.token + "=" + dataManager.accessToken +
                            "&" + backOfficeReqParameter.type + "=" + type + "&requestType=" +
                            backOfficeReqParameter.requestType
                        navigator?.backOfficePage(url)
                    } else {
                        navigator?.backOfficePage(
                            s.result.backOfficeURL
                        )
                    }
                }
                setIsLoading(false)
            }, { throwable: Throwable ->
                setIsLoading(false)
                val errMessage = ErrorHandler(throwable).message
                navigator?.showError(errMessage)
            })
        )
    }

    /**
     * Fetches an encrypted string for an SSO link and opens the link. A null or empty type on the
     * item falls back to "XTS". The access token is passed as both the first and the last
     * argument.
     */
    fun getSsoEncrption(ssoImpLinkItem: SSOimportantLinkEnum) {
        var ssoTypeVal: String
        if (ssoImpLinkItem.type != null && ssoImpLinkItem.type.isNotEmpty()) {
            ssoTypeVal = ssoImpLinkItem.type
        } else {
            ssoTypeVal = "XTS"
        }
        setIsLoading(true)
        disposable!!.add(dataManager.getSsoEncrption(
            dataManager.accessToken,
            dataManager.userId,
            ssoTypeVal,
            dataManager.accessToken
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                if (response.result != null) {
                    // Writes the encrypted value onto the passed item itself, so the object handed
                    // to openSsoImpLinks carries it. A null result opens nothing but still clears
                    // the loading flag.
                    ssoImpLinkItem.encryptedString = response.result.encryptedData
                    navigator!!.openSsoImpLinks(ssoImpLinkItem)
                }
                setIsLoading(false)
            }, { throwable: Throwable ->
                setIsLoading(false)
                val errMessage = ErrorHandler(throwable).message
                navigator?.showError(errMessage)
            })
        )
    }

    /**
     * Loads every stored notification and, if at least one exists, deletes the rows for
     * loginUserId; an empty table skips the delete. It uses compositeDisposable, so
     * clearDisposable does not cancel it.
     */
    fun checkUserIdInDBForNoti(loginUserId: String) {
        setIsLoading(true)
        compositeDisposable
            .add(
                dataManager.getNotificationFromLocalDB()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response: List<NotificationEntity>? ->
                        setIsLoading(false)
                        if (response!!.isNotEmpty()) {
                            deleteNotificationByUserID(loginUserId)
                        }
                    }, { throwable: Throwable ->
                        setIsLoading(false)
                        val errMessage = ErrorHandler(throwable).message
                        navigator!!.showError(errMessage)
                    })
            )
    }

    /**
     * Deletes the given user's notifications. The Boolean result is ignored, and failures are
     * shown as plain messages.
     */
    fun deleteNotificationByUserID(loginUserId: String) {
        setIsLoading(true)
        compositeDisposable
            .add(
                dataManager.deleteNotificationByUserID(loginUserId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response: Boolean? -> }, { throwable: Throwable ->
                        setIsLoading(false)
                        val errMessage = ErrorHandler(throwable).message
                        navigator?.showError(errMessage)
                    })
            )
    }

    /**
     * Registers this device for push messages. The token is fetched asynchronously; once it
     * arrives, it is sent through updateNotificationToken together with the encrypted user id and
     * the device's ANDROID_ID. A failed token task is only logged and sends nothing.
     */
    @SuppressLint("HardwareIds")
    fun getNotificationToken(
        userName: String,
        contentResolver: ContentResolver,
        context: Context
    ) {
        try {
            // Any exception from initializing Firebase is printed and ignored, and the token
            // request below still runs.
            FirebaseApp.initializeApp(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            FirebaseInstanceId.getInstance()
                .instanceId
                .addOnCompleteListener(
                    OnCompleteListener { task: Task<InstanceIdResult> ->
                        if (!task.isSuccessful) {
                            AppLog.d("FirebaseToken getInstanceId failed = " + task.exception)
                            return@OnCompleteListener
                        }

                        // Get new Instance ID token
                        AppLog.d("token => " + task.result?.token!!)
                        // ANDROID_ID is read from the passed ContentResolver when the task
                        // completes, not when this method is called.
                        val hardwareId = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        // The user id is also read when the task completes, so it belongs to
                        // whoever is logged in when the token arrives.
                        val userId = getEncString(dataManager.userId)
                        // userName is passed through unchanged; "ANDROID" and "Chapter1" are fixed
                        // literals.
                        val notificationToken = NotificationToken(
                            userId,
                            hardwareId,
                            task.result?.token!!,
                            "ANDROID",
                            userName,
                            "Chapter1"
                        )
                        updateNotificationToken(notificationToken)
                    })
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Sends the token along with the access token. The response and any error are both ignored;
     * each path only clears the loading flag.
     */
    fun updateNotificationToken(notificationToken: NotificationToken) {
        compositeDisposable
            .add(
                dataManager.updateNotificationToken(
                    dataManager.accessToken,
                    notificationToken
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        setIsLoading(false)
                    }, { throwable: Throwable? ->
                        setIsLoading(false)
                    })
            )
    }

    /**
     * Sends each order alert event to responsePriceRange, the same callback getPriceRange uses. A
     * null event is skipped, and errors from this listener are ignored.
     */
    fun getLiveOrderPriceAlert() {
        setIsLoading(true)
        compositeDisposable
            .add(
                dataManager.orderAlertDataListener()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ orderAlerts ->
                        setIsLoading(false)
                        if (orderAlerts != null) {
                            navigator?.responsePriceRange(orderAlerts)
                        }
                    }, { throwable: Throwable? ->
                    })
            )
    }

    /**
     * Requests the common price range and passes a non-null result to responsePriceRange. On
     * failure, priceRangeValue is cleared to an empty string and nothing is shown.
     */
    fun getPriceRange() {
        setIsLoading(true)
        compositeDisposable
            .add(
                dataManager.requestCommonPriceRange()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        setIsLoading(false)
                        if (response.result != null) {
                            navigator?.responsePriceRange(response.result)
                        }
                    }, { throwable: Throwable? ->
                        dataManager.priceRangeValue = ""
                    })
            )
    }

    /**
     * Verifies an OTP, encrypted with getEncString, for this deviceId. A returned token is stored
     * as the guest OTP token and used with the current userId to open both live data connections.
     * A null result or token does nothing further.
     */
    fun validateEmailOtp(otp: String, deviceId: String) {
        setIsLoading(true)
        compositeDisposable
            .add(
                dataManager.requestVerifyOTP(
                    VerifyOTP(
                        getEncString(otp),
                        "ANDROIDMOBILE",
                        deviceId
                    )
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        setIsLoading(false)
                        val result = response.result
                        if (result != null) {
                            val accessToken = result.token
                            if (accessToken != null) {
                                dataManager.setGuestOtpToken(accessToken) // token for guest user OTP
                                val queryLiveData =
                                    QueryLiveData(dataManager.userId, accessToken)
                                dataManager.connectLiveData(queryLiveData)
                                dataManager.connectLiveOrderData(queryLiveData)
                            }
                        }
                    }, { throwable: Throwable ->
                        setIsLoading(false)
                        // The 404 test compares the whole message text exactly. "HTTP 404 Not
                        // Found" maps to "Invalid Credential", while any other wording goes on to
                        // ErrorHandler.
                        if (throwable.message.toString()
                                .contentEquals("HTTP 404 Not Found")
                        ) {
                            navigator?.showError("Invalid Credential")
                        } else {
                            val error =
                                ErrorHandler(throwable).errorResponse
                            if (error != null) {
                                navigator?.showError(error.description)
                                AppLog.e("Error" + error.description)
                            } else {
                                // When there is no parsed body, an exact "HTTP 504 Gateway
                                // Time-out" message is not shown; any other message is.
                                if (!throwable.message.toString()
                                        .contentEquals("HTTP 504 Gateway Time-out")
                                ) {
                                    val errMessage = ErrorHandler(throwable).message
                                    navigator?.showError(errMessage)
                                }
                            }
                        }
                    })
            )
    }

    /**
     * Each non-null EDIS CTCL socket event starts a holdings request with isForeground false.
     * Errors are only passed to ErrorHandler and are not shown.
     */
    fun getEdisCtclResponse() {
        compositeDisposable
            .add(
                dataManager.edisCtclSocket()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ edisCtclData: EdisCtclData? ->
                        setIsLoading(false)
                        if (edisCtclData != null) {
                            getEdisHoldings(false)
                        }
                    }, { throwable: Throwable ->
                        setIsLoading(false)
                        ErrorHandler(throwable).errorResponse
                    })
            )
    }

    /**
     * Requests CNC holdings for the encrypted account id and the member id. The response is not
     * used here, and errors are swallowed without showing anything. The outer try catches failures
     * while the request is being built and logs them.
     */
    fun getEdisHoldings(isForeground: Boolean) {
        try {
            val holding = Holding(
                getEncString(dataManager.accountId), dataManager.memberId, "CNC", "MobileAndroid"
            )
            setIsLoading(true)
            compositeDisposable.add(
                dataManager.requestgetholdingsForEdis(dataManager.accessToken, holding)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        setIsLoading(false)
                    }, { throwable: Throwable ->
                        try {
                            setIsLoading(false)
                            val error =
                                ErrorHandler(throwable).errorResponse
                            if (error != null) {
                                if (error.description != null && error.description.isNotEmpty() && error.description.contains(
                                        "Data Not Available",
                                        true
                                    )
                                ) {
                                }
                            } else {
                                ErrorHandler(throwable).message
                            }
                        } catch (e: Exception) {
                        }
                    })
            )
        } catch (e: Exception) {
            AppLog.e("Error: " + e.message)
        }
    }

    /**
     * Inserts a user info row. Errors are shown as plain messages.
     */
    fun insertUserInfoDataToLocalDB(userInfoEntity: UserInfoEntity) {
        setIsLoading(true)
        compositeDisposable
            .add(
                dataManager.insertUserInfoDataInDB(userInfoEntity)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ setIsLoading(false) }, { throwable: Throwable ->
                        setIsLoading(false)
                        val errMessage = ErrorHandler(throwable).message
                        navigator?.showError(errMessage)
                    })
            )
    }

    /**
     * Works as an upsert by lookup. If getUserById(userId) returns any row, only the auth type and
     * subtype are updated; otherwise the whole entity is inserted. The update is keyed on
     * userInfoEntity.userId, not on the userId argument, and a null list throws at response!!.
     */
    fun getUserInfoByIdDataFromDB(userId: String, userInfoEntity: UserInfoEntity) {
        setIsLoading(true)
        var userInfoList: List<UserInfoEntity?>? = null
        compositeDisposable
            .add(
                dataManager.getUserById(userId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response: List<UserInfoEntity?>? ->
                        setIsLoading(false)
                        userInfoList = response
                        if (response!!.isNotEmpty()) {
                            updateAuthTypeByIdFromDB(
                                userInfoEntity.userId,
                                userInfoEntity.authenticationType,
                                userInfoEntity.authSubType
                            )
                        } else {
                            insertUserInfoDataToLocalDB(userInfoEntity)
                        }
                    }, { throwable: Throwable ->
                        setIsLoading(false)
                        val errMessage = ErrorHandler(throwable).message
                        navigator?.showError(errMessage)
                    })
            )
    }

    /**
     * Updates only the two auth fields of the given user; the Boolean result is ignored.
     */
    fun updateAuthTypeByIdFromDB(userId: String, authenticationType: Int, authSubType: Int) {
        setIsLoading(true)
        compositeDisposable
            .add(
                dataManager.updateAuthTypeByUserId(userId, authenticationType, authSubType)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response: Boolean? ->
                        setIsLoading(false)
                    }, { throwable: Throwable ->
                        setIsLoading(false)
                        val errMessage = ErrorHandler(throwable).message
                        navigator?.showError(errMessage)
                    })
            )
    }

    /**
     * Builds the screen menu: the server menus first, in their order, then one item per SSO link.
     * Example: 3 menus and 2 links give 5 items, with the links at positions 3 and 4. An item
     * whose construction throws is printed and skipped, so the result can be shorter than the
     * input.
     */
    fun createCombinedItems(
        menus: List<Menu>,
        ssoLinks: List<SSOimportantLink>
    ): List<MenusItem> {
        val combinedMenu: MutableList<MenusItem> = ArrayList()
        for (menu in menus) {
            try {
                // A null submenu becomes an empty list; the other menu fields are copied as they
                // are.
                val menusItem =
                    MenusItem(
                        menu.description,
                        menu.enable, menu.icon, menu.submenu ?: emptyList(), menu.title
                    )
                combinedMenu.add(menusItem)
            } catch (th: Exception) {
                println("Error adding menu item: " + menu.title + ", " + th.message)
            }
        }
        for (link in ssoLinks) {
            try {
                // Each SSO item gets an empty submenu, its label (or an empty string) as the
                // title, and the extra constructor arguments that the plain menu items above do
                // not pass. The icon argument is ")" only for the exact labels "SSO Payin" and
                // "EDIS", and empty otherwise.
                combinedMenu.add(
                    MenusItem(
                        link.description,
                        link.isEnable,
                        if (link.label == "SSO Payin" || link.label == "EDIS") ")" else "",
                        emptyList(),
                        link.label ?: "",
                        true,
                        link.label,
                        link.link,
                        link.signOn,
                        link.type
                    )
                )
            } catch (th2: Exception) {
                println("Error adding SSO link: " + link.label + ", " + th2.message)
            }
        }
        // Replaces menuData with the new list before returning it, so the property always matches
        // the last list built here.
        menuData = combinedMenu
        return combinedMenu
    }
}
