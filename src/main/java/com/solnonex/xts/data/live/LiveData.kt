/*
 * Keeps one socket.io connection to the market data layer and republishes its events as RxJava
 * streams. connectLiveData builds the socket with the user's ID and token in the query, and
 * listenerLiveData connects it. When the "connect" event fires, listenSocketEvents attaches the
 * event handlers. Binary packets are split into frames, inflated where flagged and decoded into
 * depth, touchline and open-interest messages; JSON events are parsed with Gson; partial text
 * updates are merged into the DataManager cache. Results go into PublishSubjects that callers read
 * through the listener methods. The library's own reconnection is off, so a foreground disconnect
 * starts a timer that rebuilds the socket from the saved queryData.
 */
package com.solnonex.xts.data.live

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.UnsafeOkHttpClient
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.live.events.MarketDepthEventMessage
import com.solnonex.xts.data.live.events.OpenInterestEventMessage
import com.solnonex.xts.data.live.events.TouchlineDataEventMessage
import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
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

import java.io.ByteArrayInputStream
import java.net.URI
import java.net.URISyntaxException
import java.util.Timer
import java.util.TimerTask
import java.util.zip.Inflater

import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * networkMonitor and cache are lateinit and must be assigned before connectLiveData; reading them
 * unassigned throws, and connectLiveData's generic catch swallows that, leaving socket unset.
 */
class LiveData(val context: Context) : LiveDataHelper {

    /**
     * Replaced on every connectLiveData and set to null by destroySocket, so callers must not hold
     * on to an old instance.
     */
    var socket: Socket? = null
    lateinit var networkMonitor: NetworkMonitor
    lateinit var cache: Cache
    val CONNECT = "connect"
    val JOINED = "joined"
    val SOCKET_ERROR = "socketError"
    val ORDER = "order"
    val GTT_ORDER = "gttOrder"
    val HDFC_PAYMENT_RESPONSE = "HDFC_PAYMENT_RESPONSE"
    val GTT_ORDER_REJECTION = "gttOrderRejection"
    val TRADE = "trade"
    val POSITION = "position"
    val ORDER_ALERT = "orderAlert"
    val ALERT = "alert"
    val NEWS = "news"
    val TOUCHLINEEVENT = "touchlineEvent"
    val MARKETDEPTHEVENT = "marketDepthEvent"
    val TOPGAINERRLOSEREVENT = "topGainerLoserEvent"
    val INDEXDATAEVENT = "indexDataEvent"
    val CANDLEDATAEVENT = "candleDataEvent"
    val GENERALMESSAGEBROADCASTEVENT = "generalMessageBroadcastEvent"
    val EXCHANGETRADINGSTATUSEVENT = "exchangeTradingStatusEvent"
    val INSTRUMENT_PROPERTY_CHANGE_EVENT = "instrumentPropertyChangeEvent"
    private val TRADE_CONVERSION: String = "tradeConversion"
    private val ADMIN_MESSAGE: String = "adminMessage"
    private val LOGOUT = "logout"
    private val BALANCE = "balance"
    val EDIS_CTCL_RESPONSE = "EDIS_CTCL_RESPONSE"
    /**
     * Passed into each binary deserializer and replaced by the second value of its result, so the
     * value carries from one decoded message to the next; it starts at 150.
     */
    var count: Int = 150
    /**
     * Set true only by the "connect" handler and false by "disconnect"; connectLiveData and the
     * reconnection timer use it to decide whether to tear down or retry.
     */
    var isSocketConnected: Boolean = false
    /**
     * Stays false until the first "joined" event; every later join emits true on
     * isSocketReconnect, which lets subscribers tell a rejoin from the first join.
     */
    var isSocketJoin: Boolean = false
    /**
     * disconnectSocket sets this and connectSocket clears it; while true, a disconnect schedules
     * no reconnection and timer ticks do nothing.
     */
    var isBackgroundApp: Boolean = false
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so socketReconnection always creates
     * a fresh Timer after cancelling this one.
     */
    var timerTask: Timer = Timer()

    /**
     * PublishSubjects do not replay, so subscribers get only events emitted after they subscribe,
     * delivered on the socket callback thread.
     */
    private val dataSocket: PublishSubject<MarketData> = PublishSubject.create()
    private val touchlineDataSocket: PublishSubject<MarketData> = PublishSubject.create()
    private val logoutSocket: PublishSubject<String> = PublishSubject.create()
    private val socketError: PublishSubject<String> = PublishSubject.create()
    private val newsSocket: PublishSubject<NewsListItem> = PublishSubject.create()
    private val alertSocket: PublishSubject<AlertNotification> = PublishSubject.create()
    private val orderBookSocket: PublishSubject<Order> = PublishSubject.create()
    private val gttOrderBookSocket: PublishSubject<Order> = PublishSubject.create()
    private val hdfcSocket: PublishSubject<PayIn> = PublishSubject.create()
    private val edisCtclSocket: PublishSubject<EdisCtclData> = PublishSubject.create()
    private val gttOrderRejectionSocket: PublishSubject<GTTError> = PublishSubject.create()
    private val tradeBookSocket: PublishSubject<TradeList> = PublishSubject.create()
    private val positionSocket: PublishSubject<PositionList> = PublishSubject.create()
    private val orderAlertSocket: PublishSubject<List<PriceRange>> = PublishSubject.create()
    private val isSocketReconnect: PublishSubject<Boolean> = PublishSubject.create()
    private val tradeConversionSocket: PublishSubject<TradeConversion> = PublishSubject.create()
    private val adminNotificationSocket: PublishSubject<AdminNotification> = PublishSubject.create()
    private val openInterestSocket: PublishSubject<OpenInterest> = PublishSubject.create()
    private val openInterestSocketString: PublishSubject<String> = PublishSubject.create()
    private val exchangeMessageSocket: PublishSubject<MessageList> = PublishSubject.create()
    /**
     * Kept so that the reconnection timer and connectSocket can rebuild the connection with the
     * same user and token.
     */
    var queryData: QueryLiveData? = null

    /**
     * To request live data
     */
    override fun connectLiveData(queryLiveData: QueryLiveData): Socket? {
        // Saved before anything can fail, so a failed attempt can still be retried later by the
        // reconnection timer.
        queryData = queryLiveData
        try {
            // A connected socket is closed before it is replaced, so two sockets do not feed
            // events into the same subjects at once.
            if (socket != null && isSocketConnected) {
                AppLog.d("in isSocketConnected " + socket!!.id())
                socket!!.close()
                socket = null
            }
            val okHttpClient: OkHttpClient =
                UnsafeOkHttpClient.getUnsafeOkHttpClient(
                    networkMonitor,
                    cache, context
                )
            // The same client is installed as the library-wide default and also set on the options
            // below.
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
            IO.setDefaultOkHttpCallFactory(okHttpClient)


            // socket settings
            val options = IO.Options()
            options.path = "/" + AppConstants.GUEST_MARKET_DATA + "/socket.io"
            // With library reconnection off, recovery after a drop depends entirely on the
            // "disconnect" handler calling socketReconnection.
            options.reconnection = false
            options.callFactory = okHttpClient
            options.webSocketFactory = okHttpClient
            // The user ID and token travel in the handshake query string, which the server reads
            // on connect.
            options.query =
                "userID=${queryLiveData.userID}&token=${queryLiveData.token}&source=MobileAndroid"

            // IO.socket only builds the client; the connection is opened by socket.connect()
            // inside listenerLiveData.
            socket = IO.socket(URI(AppConstants.SOCKET_API_LAYER), options)

            AppLog.d("Socket object created")
            listenerLiveData()

        } catch (ex: NoNetworkException) {
            ex.printStackTrace()
            AppLog.e("Error creating socket NoNetworkException ", ex)
        } catch (ex: URISyntaxException) {
            ex.printStackTrace()
            AppLog.e("Error creating socket URISyntaxException", ex)
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLog.e("Error creating socket Exception", ex)
        }
        return socket
    }

    /**
     * To keep the connection alive. This is a listener for events to perform
     * certain action
     */
    fun listenerLiveData() {
        // The event handlers are registered on every "connect" of this socket object, and each
        // rebuild creates a new socket, so each socket gets its own set of handlers.
        socket?.connect()?.on(CONNECT) {
            isSocketConnected = true
            listenSocketEvents()

        }?.on("error") {
            AppLog.d("EVENT_ERROR = $it")
        }?.on("connect_error") {
            AppLog.d("EVENT_CONNECT_ERROR = $it")
        }?.on("message") {
            AppLog.d("EVENT_CONNECT_ERROR = $it")
        }?.on("disconnect") {
            isSocketConnected = false
            if (!isBackgroundApp)
                socketReconnection()
        }
    }

    fun socketReconnection() {
        try {
            // One reconnect timer waits at a time: a new one replaces the one before it.
            timerTask.cancel()
            // A daemon thread, so a pending reconnection timer does not keep the process alive.
            timerTask = Timer("Socket Re-Connection", true)
            // The first check runs 5 s after scheduling and then every 3 s until the timer is
            // cancelled.
            timerTask.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // When offline or in the background, a tick does nothing and the timer keeps
                    // running, so it retries once the network is back.
                    if (networkMonitor.isConnected() && !isBackgroundApp) {
                        // For example, after a drop the tick at 5 s finds isSocketConnected false
                        // and rebuilds the socket. If that connect succeeds, the next timer's tick
                        // at 5 s sees true and cancels itself.
                        if (!isSocketConnected && queryData != null) {
                            destroySocket()
                            connectLiveData(queryData!!)
                            // destroySocket cancelled this timer, so a new one checks this
                            // attempt 5 seconds on and tries again until one connects.
                            socketReconnection()
                        } else {
                            // Also reached when queryData is null, which stops retrying because
                            // there are no credentials to connect with.
                            timerTask.cancel()
                            timerTask.purge()
                        }
                    }
                }
            }, 5000L, 3000L)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Registers the listeners for the socket events.
     */
    fun listenSocketEvents() {

        // A packet holds back-to-back frames, each starting with a flag byte followed by twelve
        // header bytes that are read but not used. When the flag is 1, two 16-bit lengths follow
        // (uncompressed, then compressed) and the payload starts 17 bytes into the frame;
        // otherwise one 16-bit length follows and the payload starts at 15. Example: a frame at
        // offset 0 with flag 0 and length 20 has its payload at bytes 15 to 34, and the next frame
        // starts at 35.
        socket?.on("xts-binary-packet") { args ->
            try {
                val data = args[0] as ByteArray
                val reader = BinaryReader(ByteArrayInputStream(data))
                var index = 0
                while (data.size > index) {
                    // A fresh reader over the rest of the packet puts the header reads at the
                    // current frame's start, while payload bytes are copied by absolute index from
                    // data.
                    val newData: ByteArray = data.copyOfRange(index, data.size)
                    val reader = BinaryReader(ByteArrayInputStream(newData))
                    var indexBit = 0
                    var packetData = ByteArray(0)
                    // Holds the number of payload bytes produced: the inflated count for
                    // compressed frames, or the raw payload length otherwise.
                    val indexInternal = ( reader.ReadInt8().toInt() == 1).let {
                        if (it) {
                            reader.ReadInt16()
                            reader.ReadInt16()
                            reader.ReadInt32()
                            reader.ReadInt16()
                            reader.ReadInt16()
                            indexBit = index + 17
                            val unCompressLength: Int = reader.ReadInt16().toInt()
                            val compressLength: Int = reader.ReadInt16().toInt()
                            val data1: ByteArray = data.copyOfRange(indexBit, indexBit + compressLength)
                            indexBit += compressLength
                            // nowrap=true expects raw deflate data without a zlib header or
                            // checksum.
                            val d = Inflater(true)
                            d.setInput(data1, 0, data1.size)
                            val result = ByteArray(unCompressLength)
                            // inflate returns the bytes written; if it is fewer than the declared
                            // length, the tail of result stays zero.
                            val inflated = d.inflate(result)
                            d.end()
                            packetData = result
                            inflated
                        } else {
                            reader.ReadInt16()
                            reader.ReadInt16()
                            reader.ReadInt32()
                            reader.ReadInt16()
                            reader.ReadInt16()
                            indexBit = index + 15
                            val compressLength: Int = reader.ReadInt16().toInt()
                            val data5: ByteArray =
                                data.copyOfRange(indexBit, indexBit + compressLength)
                            indexBit += compressLength
                            packetData = data5
                            data5.size
                        }
                    }
                    val subReader = BinaryReader(ByteArrayInputStream(packetData))
                    // Payloads of nine bytes or fewer are skipped, but index still advances past
                    // them below.
                    if (indexInternal > 9) {
                        // The first two payload bytes give the message code that picks the
                        // deserializer; codes other than the three handled here are dropped.
                        val message: Int = subReader.ReadInt16().toInt()
                        if (message == 1502) {
                            val result = MarketDepthEventMessage(count).deSerialize(subReader)
                            count = result.second
                            if (result.first != null) {
                                dataSocket.onNext(result.first!!)
                            }
                        } else if (message == 1501) {
                            val result = TouchlineDataEventMessage(count).deSerialize(subReader)
                            count = result.second
                            if (result.first != null) {
                                touchlineDataSocket.onNext(result.first!!)
                            }
                        } else if (message == 1510) {
                            val result = OpenInterestEventMessage(count).deSerialize(subReader)
                            count = result.second
                            if (result.first != null)
                                openInterestSocket.onNext(result.first!!)
                        }
                    }
                    // Each frame moves index forward by at least 15 bytes, so the loop ends. A
                    // malformed frame throws into the catch below and drops the rest of the
                    // packet.
                    index = indexBit
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        socket?.on(JOINED) {
            AppLog.d("Socket join successfully" + socket?.id())
            // The first join only sets the flag; later joins on any socket are reported as
            // reconnects.
            if (isSocketJoin) {
                isSocketReconnect.onNext(true)
            }
            isSocketJoin = true
        }

        socket?.on(ADMIN_MESSAGE) {
            try {
                val socketData = it[0].toString()
                AppLog.d("socketData = $socketData")
                val adminNotification: AdminNotification =
                    Gson().fromJson(socketData, AdminNotification::class.java)
                adminNotificationSocket.onNext(adminNotification)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Forwards only conversions whose success flag is false, and only when trade notifications
        // are enabled. This handler has no try/catch, so a bad payload throws out of the listener.
        socket?.on(TRADE_CONVERSION) {
            if (CommUtils.getNotificationTradeFormSettings(context)) {
                val tradeConversionSocketData = it[0] as String
                val newOTListData = TradeConversion::class.java
                val socketData: TradeConversion =
                    Gson().fromJson(tradeConversionSocketData, newOTListData)
                if (!socketData.success) {
                    tradeConversionSocket.onNext(socketData)
                }
            }

        }
        // Json Order update listener.
        socket?.on(ORDER) {

            // Order, EDIS/CTCL, GTT, HDFC and GTT rejection events are all gated on the order
            // notification setting; when it is off, the payload is ignored without being parsed.
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val socketData = it[0] as String
                val newOTListData = Order::class.java
                val order: Order = Gson().fromJson(socketData, newOTListData)
                orderBookSocket.onNext(order)

            }
        }

        //EDIS and CTCL Response.
        socket?.on(EDIS_CTCL_RESPONSE) {

            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val socketData = it[0] as String
                AppLog.d("EDIS =$socketData")
                AppLog.d("EDIS =$socketData")
                val newOTListData = EdisCtclData::class.java
                val order: EdisCtclData = Gson().fromJson(socketData, newOTListData)
                edisCtclSocket.onNext(order)

            }
        }

        // GTT ORDER update listener
        socket?.on(GTT_ORDER) {
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val socketData = it[0] as String
                AppLog.d("GTT ORDER Notification =$socketData")
                val newGTTOrderListData = Order::class.java
                val gttOrder: Order = Gson().fromJson(socketData, newGTTOrderListData)
                gttOrderBookSocket.onNext(gttOrder)
            }
        }

        // HDFC update listener
        socket?.on(HDFC_PAYMENT_RESPONSE) {
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val socketData = it[0] as String
                AppLog.d("" + socketData)
                val newHDFCData = PayIn::class.java
                val hdfcResponse: PayIn = Gson().fromJson(socketData, newHDFCData)
                hdfcSocket.onNext(hdfcResponse)
            }
        }

        // GTT ORDER Rejection update listener
        socket?.on(GTT_ORDER_REJECTION) {
            if (CommUtils.getNotificationOrderFormSettings(context)) {
                val socketData = it[0] as String
                AppLog.d("GTT ORDER Rejection Notification =$socketData")
                val newGTTErrorListData = GTTError::class.java
                val gttError: GTTError = Gson().fromJson(socketData, newGTTErrorListData)
                gttOrderRejectionSocket.onNext(gttError)
            }
        }

        // Json Trade Book update listener.
        socket?.on(TRADE) {
            if (CommUtils.getNotificationTradeFormSettings(context)) {
                val socketData = it[0] as String
                AppLog.d("TRADE Notification =$socketData")
                val newTradeBookListData = TradeList::class.java
                val tradeBook: TradeList = Gson().fromJson(socketData, newTradeBookListData)
                tradeBookSocket.onNext(tradeBook)
            }
        }

        // Json Position update listener.
        socket?.on(POSITION) {
            // Unlike the other book updates, positions are always forwarded, whatever the
            // notification settings.
            val socketData = it[0] as String
            val newPositionBookListData = PositionList::class.java
            val positionBook: PositionList = Gson().fromJson(socketData, newPositionBookListData)
            positionSocket.onNext(positionBook)
        }
        socket?.on(ORDER_ALERT) {
            AppLog.d("Order Alert Socket join successfully" + socket?.id())
            // The TypeToken keeps the List<PriceRange> element type that erasure would otherwise
            // lose, so Gson builds PriceRange items.
            val newPositionBookListData = object : TypeToken<List<PriceRange>>() {}.type
            val orderAlert: List<PriceRange> = Gson().fromJson(it[0] as String, newPositionBookListData)
            orderAlertSocket.onNext(orderAlert)
        }

        socket?.on(BALANCE) {
            AppLog.d("Socket BALANCE successfully " + it[0] as String + " ")
        }

        socket?.on(LOGOUT) {
            // With an argument, the server's text is appended to the logout message; with no
            // argument, a fixed message is sent.
            if (it.isNotEmpty()) {
                val message = it[0] as String
                logoutSocket.onNext("You have been logged out by an another application : $message")
            } else {
                logoutSocket.onNext("You have been logged out by an another user!")
            }
        }

        // A server socket error is reported through logoutSocket as a logout, not through the
        // socketError subject.
        socket?.on(SOCKET_ERROR) {
            AppLog.d("Socket logout successfully")
            logoutSocket.onNext("You have been logged out by an another user!")
        }
        // This try covers only registering the handlers; exceptions thrown later inside a handler
        // run on socket callbacks and are not caught by it.
        try {

            // Market depth data
            socket?.on("1502") {
                // JSON market depth arrives as partial text, which updateMarketData merges into
                // the cached instrument before it is emitted.
                val socketData = it[0] as String
                var newData: MarketData? = updateMarketData(socketData)
                if (newData != null) {
                    dataSocket.onNext(newData!!)
                }
            }
            // Touchline data
            socket?.on("1501-json-partial") {
                val socketData = it[0] as String
                var newData: MarketData? = updateMarketData(socketData)
                if (newData != null) {
                    touchlineDataSocket.onNext(newData!!)
                }
            }
            // Touchline data
            socket?.on("1501") {
                val socketData = it[0] as String
                var newData: MarketData? = updateMarketData(socketData)
                if (newData != null) {
                    touchlineDataSocket.onNext(newData!!)
                }
            }

            // News Data
            socket?.on(NEWS) {

                if (CommUtils.getNotificationNewsFormSettings(context)) {
                    val socketData = it[0].toString()
                    val newNewsData: NewsListItem =
                        Gson().fromJson(socketData, NewsListItem::class.java)
                    newsSocket.onNext(newNewsData)
                }
            }

            // Alert
            socket?.on(ALERT) {
                try {
                    val socketData = it[0].toString()
                    val newNewsData: AlertNotification =
                        Gson().fromJson(socketData, AlertNotification::class.java)
                    alertSocket.onNext(newNewsData)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            //Open interest
            socket?.on("1510-json-partial") {
                // Partial open-interest text is passed on unparsed, so subscribers do their own
                // parsing.
                val socketData = it[0].toString()
                openInterestSocketString.onNext(socketData)
            }

            // Message from exchanges
            socket?.on(ConfigData.getMarketDataPorts("generalMessageBroadcastEvent")) {
                try {
                    val socketData = it[0].toString()

                    val messageList: MessageList =
                        Gson().fromJson(socketData, MessageList::class.java)

                    exchangeMessageSocket.onNext(messageList)
                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This function used to return the live market data event
     */
    override fun marketLiveDataListener(): Observable<MarketData> {
        // The subject is returned typed as Observable, so callers can subscribe but cannot push
        // items; the same holds for the listener methods below.
        return dataSocket
    }
    /**
     * This function used to return socket error updates
     */
    override fun socketErrorListener(): Observable<String> {
        return socketError
    }

    /**
     * This function used to return the live touchline data event
     */
    override fun touchlineListener(): Observable<MarketData> {
        return touchlineDataSocket
    }



    override fun socketOpenInterestListener(): Observable<OpenInterest> {
        return openInterestSocket
    }


    override fun socketOpenInterestListenerString(): Observable<String> {
        return openInterestSocketString
    }


    override fun isSocketReconnected(): Observable<Boolean> {
        return isSocketReconnect
    }

    /**
     * Applies a partial update made of comma separated "key:value" pairs
     * to the cached market data of the instrument.
     */
    fun updateMarketData(socketData: String): MarketData? {
        // The first pass finds the pair that names the instrument and segment and loads that
        // instrument's cached MarketData. It returns null when nothing is cached. If no such pair
        // is found, newData stays a fresh object and the instrument stays "0".
        var newData = MarketData()
        var cacheMarketData: MarketData = MarketData()
        var instrument = "0"
        var exchangeSegment = "0"
        val spiltCommaArray = socketData.split(",")
        for (item in spiltCommaArray) {
            val leftRightPart = item.split(":")
            // An item with no colon throws here, outside the try below, so the exception reaches
            // the caller. Only the text between the first and second colon is kept as the value.
            val leftPart = leftRightPart[0]
            var rightPart = leftRightPart[1]
            if (leftPart == "") {
                val partitRightPart = rightPart.split(*charArrayOf())
                instrument = partitRightPart[0]
                exchangeSegment = partitRightPart[1]
                cacheMarketData = DataManager.getMarketLiveData(instrument.toInt(), exchangeSegment) ?: return null
                // newData and cacheMarketData now refer to the same object, so every update below
                // is applied to the cached instance itself.
                newData = cacheMarketData
                break
            }
        }
        // Five zeroed levels make indices 0 to 4 valid for the depth updates below. A depth index
        // of 5 or more throws, which the catch turns into a null return.
        if (newData.asks.isEmpty()) {
            newData.asks.add(AskInfo(0, 0.0, 0))
            newData.asks.add(AskInfo(0, 0.0, 0))
            newData.asks.add(AskInfo(0, 0.0, 0))
            newData.asks.add(AskInfo(0, 0.0, 0))
            newData.asks.add(AskInfo(0, 0.0, 0))
        }
        if (newData.bids.isEmpty()) {
            newData.bids.add(BidInfo(0, 0.0, 0))
            newData.bids.add(BidInfo(0, 0.0, 0))
            newData.bids.add(BidInfo(0, 0.0, 0))
            newData.bids.add(BidInfo(0, 0.0, 0))
            newData.bids.add(BidInfo(0, 0.0, 0))
        }
        try {
            var lastUpdateTime = 0L

            // The second pass writes each recognised field onto the cached object; unrecognised
            // keys fall to the empty else branch and are ignored.
            spiltCommaArray.forEach {
                val leftRightPart = it.split(":")
                val leftPart = leftRightPart[0]
                var rightPart = leftRightPart[1]
                when (leftPart) {
                    "" -> {
                        newData.touchline.totalTradedQuantity =
                            CommUtils.removeComma(rightPart).toLong()
                    }
                    "" -> {
                        newData.touchline.lastTradedPrice =
                            CommUtils.removeComma(rightPart).toDouble()
                    }
                    "" -> {
                        newData.touchline.lastTradedQunatity =
                            CommUtils.removeComma(rightPart).toLong()
                    }
                    "" -> {
                        newData.touchline.lastTradedTime =
                            CommUtils.removeComma(rightPart).toLong()
                    }
                    "" -> {
                        newData.touchline.averageTradedPrice =
                            CommUtils.removeComma(rightPart).toDouble()
                    }
                    "" -> {
                        newData.touchline.totalBuyQuantity =
                            CommUtils.removeComma(rightPart).toLong()
                    }
                    "" -> {
                        newData.touchline.totalSellQuantity =
                            CommUtils.removeComma(rightPart).toLong()
                    }
                    "" -> {
                        newData.touchline.open = CommUtils.removeComma(rightPart).toDouble()
                    }
                    "" -> {
                        newData.touchline.high = CommUtils.removeComma(rightPart).toDouble()
                    }
                    "" -> {
                        newData.touchline.low = CommUtils.removeComma(rightPart).toDouble()
                    }
                    "" -> {
                        newData.touchline.close = CommUtils.removeComma(rightPart).toDouble()
                    }
                    "" -> {
                        newData.touchline.percentChange =
                            CommUtils.removeComma(rightPart).toDouble()
                    }
                    "" -> {
                        lastUpdateTime = CommUtils.removeComma(rightPart).toLong()
                    }
                    "" -> {
                        // groups of four: index, size, price, total orders
                        val partitRightPart = rightPart.split(*charArrayOf())
                        var i = 0
                        while (i < partitRightPart.size) {
                            val i1 = i
                            // Example: the group 2, 150, 101.5, 3 sets asks[2] to size 150, price
                            // 101.5 and 3 orders. An empty field leaves that property as it was,
                            // and a token count that is not a multiple of four throws when the
                            // group is read.
                            val askIndex = partitRightPart[i1].toInt()
                            val askSizeS = partitRightPart[i1 + 1]
                            val askRateS = partitRightPart[i1 + 2]
                            val askTotOrderS = partitRightPart[i1 + 3]
                            if (askSizeS != "") {
                                newData.asks[askIndex].size = askSizeS.toInt()
                            }
                            if (askRateS != "") {
                                newData.asks[askIndex].price =
                                    CommUtils.removeComma(askRateS).toDouble()
                            }
                            if (askTotOrderS != "") {
                                newData.asks[askIndex].totalOrders = askTotOrderS.toInt()
                            }
                            i += 4
                        }

                    }
                    "" -> {
                        // groups of four: index, size, price, total orders
                        val partitRightPart = rightPart.split(*charArrayOf())
                        var i = 0
                        while (i < partitRightPart.size) {
                            val i1 = i
                            val askIndex = partitRightPart[i1].toInt()
                            val askSizeS = partitRightPart[i1 + 1]
                            val askRateS = partitRightPart[i1 + 2]
                            val askTotOrderS = partitRightPart[i1 + 3]
                            if (askSizeS != "") {
                                newData.bids[askIndex].size = askSizeS.toInt()
                            }
                            if (askRateS != "") {
                                newData.bids[askIndex].price =
                                    CommUtils.removeComma(askRateS).toDouble()
                            }
                            if (askTotOrderS != "") {
                                newData.bids[askIndex].totalOrders = askTotOrderS.toInt()
                            }
                            i += 4
                        }

                    }
                    else -> {

                    }
                }

            }
            // An update with an equal or later stamp is accepted. Example: stored 100 and incoming
            // 105 set the stamp to 105, save the data and return it. An update carrying no stamp
            // keeps 0 and takes the other branch unless the stored stamp is also 0.
            if (lastUpdateTime >= newData.touchline.lastUpdateTime) {
                newData.touchline.lastUpdateTime = lastUpdateTime
                DataManager.setMarketLiveData(
                    instrument.toInt(),
                    exchangeSegment, newData
                )
                return newData
            } else {
                DataManager.setMarketLiveData(
                    instrument.toInt(),
                    exchangeSegment, cacheMarketData
                )
                return cacheMarketData
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * To Destroy the socket connection and Global variable
     */
    override fun destroySocket() {
        // Cancelling here also stops a reconnection timer when it is called from that timer's own
        // tick, which is why the tick schedules a new one afterwards.
        timerTask.cancel()
        timerTask.purge()
        if (socket != null) {
            socket?.disconnect()
        }
        if (socket != null) {
            socket?.close()
        }
        // isSocketConnected is not reset here; it changes only when the old socket's disconnect
        // event arrives.
        socket = null
    }

    /**
     * To connect the socket connection
     */
    override fun connectSocket() {
        // Acts only when a socket exists and is not connected; with no socket at all, this call
        // does nothing.
        if (socket != null) {
            if (!socket!!.connected()) {
                AppLog.d("Socket connected ====  ")
                // The flag is cleared before the rebuild so that later disconnects in the
                // foreground schedule reconnection again.
                isBackgroundApp = false
                destroySocket()
                if (networkMonitor.isConnected()) {
                    // queryData must already be set, which connectLiveData does before it creates
                    // any socket.
                    connectLiveData(queryData!!)
                } else {
                    // While offline, the timer keeps polling and connects once networkMonitor
                    // reports a connection.
                    socketReconnection()
                }
            }
        }
    }

    /**
     * To Disconnect the socket connection
     */
    override fun disconnectSocket() {
        if (socket != null) {
            if (socket!!.connected()) {
                AppLog.d("Socket disconnected ====  ")
                // The flag is set before disconnecting so the disconnect handler skips
                // reconnection. The socket is kept, so a later connectSocket finds it unconnected
                // and rebuilds it.
                isBackgroundApp = true
                if (socket != null) {
                    socket!!.disconnect()
                }
            }
        }
    }

    /**
     * To check the internet connection is connected.
     */
    override fun isConnected(): Boolean {
        // Counts a network that is still connecting as connected. Reading activeNetworkInfo needs
        // the ACCESS_NETWORK_STATE permission.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return (networkInfo != null && networkInfo.isConnectedOrConnecting)
    }
}
