/*
 * Keeps one socket.io connection to AppConstants.SOCKET_API_LAYER for the logged-in user and turns
 * its named events into typed RxJava streams. connectLiveOrderData builds the socket from the
 * user's query and listenerLiveOrderData opens it. Once it is connected, listenSocketEvents parses
 * each event's first argument with Gson and pushes the result into a PublishSubject, which callers
 * read through the listener methods. The library's own reconnection is off: a disconnect while in
 * the foreground starts the timer in socketReconnection, which rebuilds the socket.
 * disconnectOrderSocket and connectOrderSocket pause and resume the connection around the app
 * going to the background.
 */
package com.solnonex.xts.data.live

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.UnsafeOkHttpClient
import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.OpenInterest
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.notification.AdminNotification
import com.solnonex.xts.data.models.order.EdisCtclData
import com.solnonex.xts.data.models.order.PriceRange
import com.solnonex.xts.data.models.orderBook.GTTError
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.others.PayIn
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.position.TradeConversion
import com.solnonex.xts.data.models.tradeBook.TradeList
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.network.NetworkMonitor
import com.solnonex.xts.utils.network.NoNetworkException
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.net.URISyntaxException
import java.util.Timer
import java.util.TimerTask
import okhttp3.Cache

class LiveOrderData(val context: Context) : LiveOrderHelper {
    /**
     * cache and networkMonitor must be assigned before connectLiveOrderData runs; otherwise
     * reading them throws, the catch-all there logs it, and no socket is built.
     */
    lateinit var cache: Cache
    var socket: Socket? = null
    /**
     * Set by the connect and disconnect handlers and read by connectLiveOrderData and the
     * reconnect timer; connectOrderSocket asks the socket itself through connected() instead.
     */
    private var isSocketConnected = false
    /**
     * True only between disconnectOrderSocket and connectOrderSocket; while set, a disconnect
     * starts no reconnect timer and a running timer skips its checks.
     */
    var isBackgroundApp = false
        private set
    lateinit var networkMonitor: NetworkMonitor
    /**
     * Event names the server emits; each one is bound to a handler in listenSocketEvents.
     */
    private val JOINED = "joined"
    private val SOCKET_ERROR = "socketError"
    private val ORDER = "order"
    private val EDIS_CTCL_RESPONSE = "EDIS_CTCL_RESPONSE"
    private val GTT_ORDER = "gttOrder"
    private val HDFC_PAYMENT_RESPONSE = "HDFC_PAYMENT_RESPONSE"
    private val GTT_ORDER_REJECTION = "gttOrderRejection"
    private val TRADE = "trade"
    private val POSITION = "position"
    private val ORDER_ALERT = "orderAlert"
    private val ALERT = "alert"
    private val NEWS = "news"
    private val TRADE_CONVERSION = "tradeConversion"
    private val ADMIN_MESSAGE = "adminMessage"
    private val LOGOUT = "logout"
    private val BALANCE = "balance"
    /**
     * Never reset, so the first JOINED event seen by this object only sets it, and every later
     * JOINED event, on a rebuilt socket, is reported as a reconnect.
     */
    private var isSocketJoin = false
    private var count=150
    /**
     * The initial Timer has no task; socketReconnection cancels it and swaps in a daemon timer, so
     * a pending reconnect never keeps the process alive.
     */
    var timerTask = Timer()
        private set
    /**
     * Kept so the reconnect timer and connectOrderSocket can rebuild the socket with the same user
     * and token.
     */
    var queryData: QueryLiveData? = null
        private set

    /**
     * Each subject is created once and outlives every socket, so subscribers keep receiving after
     * a rebuild; as PublishSubjects, they replay nothing to late subscribers.
     */
    private val dataSocket = PublishSubject.create<MarketData>()
    private val touchlineDataSocket = PublishSubject.create<MarketData>()
    private val logoutSocket = PublishSubject.create<String>()
    private val socketError = PublishSubject.create<String>()
    private val newsSocket = PublishSubject.create<NewsListItem>()
    private val alertSocket = PublishSubject.create<AlertNotification>()
    private val orderBookSocket = PublishSubject.create<Order>()
    private val gttOrderBookSocket = PublishSubject.create<Order>()
    private val hdfcSocket = PublishSubject.create<PayIn>()
    private val edisCtclSocket = PublishSubject.create<EdisCtclData>()
    private val gttOrderRejectionSocket = PublishSubject.create<GTTError>()
    private val tradeBookSocket = PublishSubject.create<TradeList>()
    private val positionSocket = PublishSubject.create<PositionList>()
    private val orderAlertSocket = PublishSubject.create<List<PriceRange>>()
    /**
     * Emits true when the server confirms a join on a rebuilt socket.
     */
    private val isSocketReconnect = PublishSubject.create<Boolean>()
    private val tradeConversionSocket = PublishSubject.create<TradeConversion>()
    private val adminNotificationSocket = PublishSubject.create<AdminNotification>()
    private val openInterestSocket = PublishSubject.create<OpenInterest>()
    private val openInterestSocketString = PublishSubject.create<String>()
    private val exchangeMessageSocket = PublishSubject.create<MessageList>()
    /**
     * Replaces any connected socket with a new one and returns it. If a step throws, the exception
     * is logged and the old value of socket is returned, which is null when a connected socket was
     * just closed.
     */
    override fun connectLiveOrderData(queryLiveData: QueryLiveData): Socket? {
        queryData = queryLiveData
        try {
            if (socket != null && isSocketConnected) {
                AppLog.d("in isSocketConnected " + socket!!.id())
                socket!!.close()
                socket = null
            }
            // The same client is set as the library default and passed in the options, so polling
            // and websocket transports both use it.
            val okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(networkMonitor, cache, context)
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
            IO.setDefaultOkHttpCallFactory(okHttpClient)

            val options = IO.Options()
            // Disable auto reconnect
            options.reconnection = false
            options.callFactory = okHttpClient
            options.webSocketFactory = okHttpClient
            // The server identifies the session from this query, for example
            // userID=U1&token=T1&source=MobileAndroid.
            options.query = "userID=" + queryLiveData.userID + "&token=" + queryLiveData.token + "&source=MobileAndroid"

            socket = IO.socket(URI(AppConstants.SOCKET_API_LAYER), options)
            AppLog.d("Socket object created")
            // Starts the connection; the event handlers are bound only after the connect event
            // arrives.
            listenerLiveOrderData()
        } catch (e: NoNetworkException) {
            e.printStackTrace()
            AppLog.e("Error creating socket NoNetworkException ", e)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            AppLog.e("Error creating socket URISyntaxException", e)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.e("Error creating socket Exception", e)
        }
        return socket
    }

    /**
     * Does nothing when socket is null. connect() returns the socket, so the lifecycle handlers
     * chain onto it.
     */
    fun listenerLiveOrderData() {
        if (socket != null) {
            socket!!.connect()
                    .on(Socket.EVENT_CONNECT) { args: Array<Any?>? ->
                        isSocketConnected = true
                        // App events are registered per socket, and each rebuild creates a new
                        // socket, so each socket gets one set.
                        listenSocketEvents()
                    }
                    .on(Socket.EVENT_ERROR) { args: Array<Any?> -> AppLog.d("EVENT_ERROR = $args") }
                    .on(Socket.EVENT_CONNECT_ERROR) { args: Array<Any?> -> AppLog.d("EVENT_CONNECT_ERROR = $args") }
                    .on(Socket.EVENT_MESSAGE) { args: Array<Any?> -> AppLog.d("EVENT_CONNECT_ERROR = $args") }
                    .on(Socket.EVENT_DISCONNECT) { args: Array<Any?>? ->
                        isSocketConnected = false
                        // A disconnect caused by disconnectOrderSocket sets isBackgroundApp first,
                        // so it does not start reconnecting.
                        if (!isBackgroundApp) socketReconnection()
                    }
        }
    }

    /**
     * Drives reconnection. When a check finds the network up, the app in the foreground and the
     * socket down, it rebuilds the socket and starts a fresh timer. When it finds the socket
     * already up, it stops. In any other case it checks again 3 seconds later.
     */
    fun socketReconnection() {
        // socket is disconnected

        // Start re-connect.
        try {
            // One reconnect timer waits at a time: a new one replaces the one before it.
            timerTask.cancel()
            timerTask = Timer("Socket Re-Connection", true)
            timerTask.scheduleAtFixedRate(object : TimerTask() { // First check 5 seconds after disconnection, then every 3 seconds while offline or in the background.
                override fun run() {
                    if (networkMonitor!!.isConnected() && !isBackgroundApp) {
                        // With queryData null there is nothing to rebuild from, so the timer
                        // stops.
                        if (!isSocketConnected && queryData != null) {
                            destroyOrderSocket()
                            connectLiveOrderData(queryData!!)
                            // destroyOrderSocket cancelled this timer, so a new one checks this
                            // attempt 5 seconds on and tries again until one connects.
                            socketReconnection()
                        } else {
                            // The socket is connected again, so polling ends. This also ends the
                            // chain of timers started on each retry.
                            timerTask.cancel()
                            timerTask.purge()
                        }
                    }
                }
            }, 5000L, 3000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Binds the server event handlers on the current socket. Handlers gated by CommUtils
     * notification settings drop the event when the user has turned that kind off.
     */
    fun listenSocketEvents() {
        // Socket connected successfully
        socket?.on(JOINED) { objects: Array<Any?> ->
            AppLog.d("Socket join successfully" + socket?.id())
            // The first join only marks the session as joined, while later joins signal a
            // reconnect.
            if (isSocketJoin) {
                isSocketReconnect.onNext(true)
            }
            isSocketJoin = true
        }
        // Admin Message
        socket?.on(ADMIN_MESSAGE) { objects: Array<Any?> ->
            try {
                // Admin and alert payloads are read with toString() inside try, so a payload that
                // fails to parse is logged and skipped.
                val socketData = objects[0].toString()
                AppLog.d("socketData = $socketData")
                val adminNotification = Gson().fromJson(socketData, AdminNotification::class.java)
                adminNotificationSocket.onNext(adminNotification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Trade Conversion
        socket?.on(TRADE_CONVERSION) { objects: Array<Any?> ->
            if (CommUtils.getNotificationTradeFormSettings(context)) {
                val tradeConversionData = objects[0] as String
                val tradeConversion = Gson().fromJson(tradeConversionData, TradeConversion::class.java)
                // Only unsuccessful conversions are published; an event with success true is
                // dropped here.
                if(tradeConversion.success)
                    return@on
                tradeConversionSocket.onNext(tradeConversion)
            }
        }
        // order socket
        socket?.on(ORDER) { objects: Array<Any?> ->
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val orderData = objects[0] as String
                val order = Gson().fromJson(orderData, Order::class.java)
                orderBookSocket.onNext(order)
            }
        }
        // Edis response
        socket?.on(EDIS_CTCL_RESPONSE) { objects: Array<Any?> ->
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                // The EDIS, GTT, payment and GTT rejection events share the order notification
                // setting with ORDER.
                val orderData = objects[0] as String
                AppLog.d("EDIS =$orderData")
                AppLog.d("EDIS =$orderData")
                val order = Gson().fromJson(orderData, EdisCtclData::class.java)
                edisCtclSocket.onNext(order)
            }
        }
        // gtt order
        socket?.on(GTT_ORDER) { objects: Array<Any?> ->
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val orderData = objects[0] as String
                AppLog.d("GTT ORDER Notification =$orderData")
                val order = Gson().fromJson(orderData, Order::class.java)
                gttOrderBookSocket.onNext(order)
            }
        }
        // HDFC
        socket?.on(HDFC_PAYMENT_RESPONSE) { objects: Array<Any?> ->
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val orderData = objects[0] as String
                AppLog.d("HDFC =$orderData")
                val order = Gson().fromJson(orderData, PayIn::class.java)
                hdfcSocket.onNext(order)
            }
        }
        // GTT Order Rejection
        socket?.on(GTT_ORDER_REJECTION) { objects: Array<Any?> ->
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val orderData = objects[0] as String
                AppLog.d("GTT ORDER Rejection Notification =$orderData")
                val order = Gson().fromJson(orderData, GTTError::class.java)
                gttOrderRejectionSocket.onNext(order)
            }
        }
        // trade socket
        socket?.on(TRADE) { objects: Array<Any?> ->
            if (CommUtils.getNotificationTradeFormSettings(context)) {
                val tradeData = objects[0] as String
                AppLog.d("TRADE Notification =$tradeData")
                val trade = Gson().fromJson(tradeData, TradeList::class.java)
                tradeBookSocket.onNext(trade)
            }
        }
        // position socket
        socket?.on(POSITION) { objects: Array<Any?> ->
            val positionData = objects[0] as String
            val positionList = Gson().fromJson(positionData, PositionList::class.java)
            positionSocket.onNext(positionList)
        }
        // Order Alert Socket
        socket?.on(ORDER_ALERT) { objects: Array<Any?> ->
            AppLog.d("Order Alert Socket join successfully" + socket?.id())
            val gson = Gson()
            // A TypeToken keeps the List element type, which a plain class literal loses to
            // erasure, so Gson builds PriceRange items.
            val listType = object : TypeToken<List<PriceRange?>?>() {}.type
            val ar: List<PriceRange> = gson.fromJson(objects[0] as String, listType)
            //Handle the array list
            orderAlertSocket.onNext(ar)
        }
        // BALANCE Socket
        socket?.on(BALANCE) { objects: Array<Any?> ->
            val orderData = objects[0] as String
            AppLog.d("Socket BALANCE successfully $orderData ")
        }
        // Auto Logout
        socket?.on(LOGOUT
        ) { objects: Array<Any?>? ->
            if (!objects.isNullOrEmpty()) {
                // With a payload, the message names the other application. With null or empty
                // arguments, the generic message is sent.
                val logoutData = objects[0] as String
                logoutSocket.onNext("You have been logged out by an another application : $logoutData")
            } else logoutSocket.onNext("You have been logged out by an another user!")
        }
        // A socketError event is reported to subscribers as the same forced logout.
        socket?.on(SOCKET_ERROR) { objects: Array<Any?> ->
            AppLog.d("Socket logout successfully")
            logoutSocket.onNext("You have been logged out by an another user!")
        }
        // This try covers only registering the three handlers below; errors raised later inside a
        // handler are caught by that handler's own try where it has one.
        try {
            // News Socket
            socket?.on(NEWS) { objects: Array<Any?> ->
                if (CommUtils.getNotificationNewsFormSettings(context)) {
                    // Dropped unless news notifications are on in the settings.
                    val newsData = objects[0].toString()
                    val newsListItem = Gson().fromJson(newsData, NewsListItem::class.java)
                    newsSocket.onNext(newsListItem)
                }
            }
            // Alert Socket
            socket?.on(ALERT) { objects: Array<Any?> ->
                try {
                    val socketData = objects[0].toString()
                    val notification = Gson().fromJson(socketData, AlertNotification::class.java)
                    alertSocket.onNext(notification)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Exchange message broadcast
            socket?.on(ConfigData.getMarketDataPorts("generalMessageBroadcastEvent")) { objects: Array<Any?> ->
                try {
                    val socketData = objects[0].toString()
                    val messageList = Gson().fromJson(socketData, MessageList::class.java)
                    exchangeMessageSocket.onNext(messageList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each listener method returns the same subject every time, so each call to subscribe adds
     * another subscriber to the same stream.
     */
    override fun socketNewsListener(): Observable<NewsListItem> {
        return newsSocket
    }

    override fun socketAlertListener(): Observable<AlertNotification> {
        return alertSocket
    }

    override fun socketExchangeMessageListener(): Observable<MessageList> {
        return exchangeMessageSocket
    }

    override fun orderBookListener(): Observable<Order> {
        return orderBookSocket
    }

    override fun gttOrderBookListener(): Observable<Order> {
        return gttOrderBookSocket
    }

    override fun hdfcSocket(): Observable<PayIn> {
        return hdfcSocket
    }

    override fun edisCtclSocket(): Observable<EdisCtclData> {
        return edisCtclSocket
    }

    override fun gttOrderRejectionListener(): Observable<GTTError> {
        return gttOrderRejectionSocket
    }

    override fun tradeBookListener(): Observable<TradeList> {
        return tradeBookSocket
    }

    override fun positionDataListener(): Observable<PositionList> {
        return positionSocket
    }

    override fun orderAlertDataListener(): Observable<List<PriceRange>> {
        return orderAlertSocket
    }

    override fun tradeConversionListener(): Observable<TradeConversion> {
        return tradeConversionSocket
    }

    override fun adminNotificationListener(): Observable<AdminNotification> {
        return adminNotificationSocket
    }

    /**
     * Cancels the reconnect timer, then disconnects and closes the socket. After this, socket is
     * null, so connectOrderSocket does nothing until connectLiveOrderData runs again.
     */
    fun destroyOrderSocket() {
        timerTask.cancel()
        timerTask.purge()
        if (socket != null) {
            socket!!.disconnect()
            socket!!.close()
        }
        socket = null
    }

    /**
     * Listen auto logout event
     */
    override fun logoutAutoLiveOrder(): Observable<String> {
        // Emits the user-facing message built by the LOGOUT and socketError handlers.
        return logoutSocket
    }

    /**
     * Resumes after the background. It acts only when a socket exists and is not connected; socket
     * is set only after queryData is, so queryData is non-null here.
     */
    override fun connectOrderSocket() {
        if (socket != null && !socket!!.connected()) {
            AppLog.d("Socket connected ====  ")
            // Cleared first so that the rebuilt socket's disconnect handler and the timer work
            // normally again.
            isBackgroundApp = false
            destroyOrderSocket()

            if (networkMonitor!!.isConnected()) {
                connectLiveOrderData(queryData!!)
            } else {
                // Offline, so the timer polls every 3 seconds until the network returns.
                socketReconnection()
            }
        }
    }

    /**
     * Sets isBackgroundApp before disconnecting so the disconnect handler skips reconnection. The
     * socket object is kept so connectOrderSocket finds it later.
     */
    override fun disconnectOrderSocket() {
        if (socket != null && socket!!.connected()) {
            AppLog.d("Socket disconnected ====  ")
            isBackgroundApp = true
            if (socket != null) {
                socket!!.disconnect()
            }
        }
    }

}
