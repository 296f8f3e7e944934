/*
 * Keeps one socket.io connection to the market data feed, turns its binary and partial-JSON
 * payloads into model objects, and pushes them to RxJava subjects that the rest of the app
 * subscribes to through the listener methods. networkMonitor and cache must be assigned before
 * connectMarketLiveData is called, because the HTTP client is built from them. That call stores
 * the query, builds the socket and registers the connect and disconnect handlers; the feed
 * listeners are added only once the connect event arrives. The library's own reconnection is off,
 * so a disconnect while in the foreground starts a timer that rebuilds the socket from the stored
 * query until one connects. The socket, the connection flags, the stored query, the timer and a
 * running count shared by the binary decoders are all mutable state of one instance.
 */
package com.solnonex.xts.data.live

import android.content.Context

import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.UnsafeOkHttpClient
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.live.events.MarketDepthEventMessage
import com.solnonex.xts.data.live.events.OpenInterestEventMessage
import com.solnonex.xts.data.live.events.PriceBandEventMessage
import com.solnonex.xts.data.live.events.TouchlineDataEventMessage
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.OpenInterest
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.order.PriceRange
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.data.models.tradeBook.TradeList
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.network.NetworkMonitor
import com.solnonex.xts.utils.network.NoNetworkException

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket

import java.net.URI
import java.net.URISyntaxException
import java.util.Timer
import java.util.TimerTask
import java.util.zip.Inflater

import okhttp3.Cache


/**
 * Implements LiveMarketDataHelper; the socket field holds the current connection and is replaced
 * on every connect.
 */
class LiveMarketData(val context: Context) : LiveMarketDataHelper {
    /**
     * Set on the first JOINED event; after that every further JOINED is reported as a reconnection
     * on isSocketReconnect.
     */
    private var isSocketJoin = false
    /**
     * True between the CONNECT and DISCONNECT events; the reconnect timer and
     * connectMarketLiveData read it to decide whether to act.
     */
    private var isSocketConnected = false
    /**
     * Set by disconnectMarketSocket so the disconnect it causes does not start the reconnect
     * timer; connectMarketSocket clears it.
     */
    private var isBackgroundApp = false
    /**
     * Must be assigned before any connect or reconnect call; it supplies the HTTP client and the
     * timer's network check.
     */
    lateinit var networkMonitor: NetworkMonitor

    private val CONNECT = "connect"
    private val JOINED = "joined"
    private val SOCKET_ERROR = "socketError"
    private val ORDER = "order"
    private val TRADE = "trade"
    private val POSITION = "position"
    private val NEWS = "news"
    private val TOUCHLINEEVENT = "touchlineEvent"
    private val MARKETDEPTHEVENT = "marketDepthEvent"
    private val TOPGAINERRLOSEREVENT = "topGainerLoserEvent"
    private val INDEXDATAEVENT = "indexDataEvent"
    private val CANDLEDATAEVENT = "candleDataEvent"
    private val GENERALMESSAGEBROADCASTEVENT = "generalMessageBroadcastEvent"
    private val EXCHANGETRADINGSTATUSEVENT = "exchangeTradingStatusEvent"
    private val LOGOUT = "logout"
    private val BALANCE = "balance"

    /**
     * Must be assigned before connectMarketLiveData; it is passed to the HTTP client factory.
     */
    lateinit var cache: Cache
    /**
     * Running value handed to each binary deserializer and replaced by the value it returns, so it
     * carries over from packet to packet and across message codes; it starts at 150 and reconnects
     * do not reset it.
     */
    private var count = 150
    /**
     * Replaced rather than reused by socketReconnection, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    var timerTask = Timer()
    /**
     * Each subject is hot: PublishSubject delivers only items emitted after a subscriber attaches,
     * so a late subscriber misses earlier updates.
     */
    private val dataSocket = PublishSubject.create<MarketData>()
    private val touchlineDataSocket = PublishSubject.create<MarketData>()
    private val logoutSocket = PublishSubject.create<String>()
    private val newsSocket = PublishSubject.create<NewsListItem>()
    private val orderBookSocket = PublishSubject.create<Order>()
    private val tradeBookSocket = PublishSubject.create<TradeList>()
    private val positionSocket = PublishSubject.create<PositionList>()
    private val orderAlertSocket = PublishSubject.create<PriceRange>()
    private val isSocketReconnect = PublishSubject.create<Boolean>()
    private val instrumentSocket = PublishSubject.create<InstrumentLiveData>()
    private val openInterestSocket = PublishSubject.create<OpenInterest>()
    private val openInterestSocketString = PublishSubject.create<String>()
    private val exhangeMessageSocket = PublishSubject.create<MessageList>()
    /**
     * Last query passed to connectMarketLiveData; the reconnect timer and connectMarketSocket
     * rebuild the socket from it.
     */
    var queryData: QueryLiveData? = null
    /**
     * Null before the first connect and after destroyMarketSocket.
     */
    private var socket : Socket? = null

    /**
     * Rebuilds the socket for the given user and token and starts connecting. The socket is
     * returned before the connection completes, so callers learn of success only through the
     * CONNECT handler and the listener streams. Any exception, including one from an unassigned
     * networkMonitor or cache, is caught and leaves socket as it was after the close step.
     */
    override fun connectMarketLiveData(queryLiveData: QueryLiveData): Socket? {

        this.queryData = queryLiveData
        try {
            // A connected socket is closed first so the old connection does not keep delivering
            // alongside the new one.
            if (socket != null && isSocketConnected) {
                AppLog.d("in isSocketConnected ${socket!!.id()}")
                socket!!.close()
                socket = null
            }
            val mOkHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient(networkMonitor, cache, context)
            // The OkHttp client is set both as the library default and on these options, so the
            // WebSocket transport and any HTTP calls use it.
            IO.setDefaultOkHttpWebSocketFactory(mOkHttpClient)
            IO.setDefaultOkHttpCallFactory(mOkHttpClient)
            val options = IO.Options()
            options.path = "/feedmarketdata" + "/socket.io"
            // Reconnection stays off here; socketReconnection does it by hand so it can check the
            // network first and rebuild the socket with the stored query.
            options.reconnection = false
            options.callFactory = mOkHttpClient
            options.webSocketFactory = mOkHttpClient
            // Credentials travel as query parameters, e.g. userID U1 and token T give
            // "userID=U1&token=T&source=MobileAndroid".
            options.query = "userID=" + queryLiveData.userID + "&token=" + queryLiveData.token + "&source=MobileAndroid"
            // Only the WebSocket transport is used and upgrade is off, so there is no polling
            // phase to upgrade from.
            options.transports = arrayOf(WebSocket.NAME)
            options.upgrade = false
            options.secure = false
            socket = IO.socket(URI(AppConstants.SOCKET_API_LAYER), options)
            AppLog.d("Socket object created")
            // Handlers are attached as soon as the socket exists.
            listenerLiveData()
        } catch (e: NoNetworkException) {
            AppLog.e("Error creating socket NoNetworkException ", e)
        } catch (e: URISyntaxException) {
            AppLog.e("Error creating socket URISyntaxException", e)
        } catch (e: Exception) {
        }
        return socket
    }

    /**
     * Starts the connection and chains handlers on the returned socket; if socket is null nothing
     * happens. CONNECT marks the socket connected and registers the feed listeners, while
     * DISCONNECT clears the flag and, unless the app was sent to the background, starts the
     * reconnect timer.
     */
    fun listenerLiveData() {
        socket?.connect()?.on(CONNECT) {
            isSocketConnected = true

            listenSocketEvents()

        }?.on(Socket.EVENT_ERROR) {
            AppLog.d("EVENT_ERROR = $it")
        }?.on(Socket.EVENT_CONNECT_ERROR) {
            AppLog.d("EVENT_CONNECT_ERROR = $it")
        }?.on(Socket.EVENT_MESSAGE) {
            AppLog.d("EVENT_CONNECT_ERROR = $it")
        }?.on(Socket.EVENT_DISCONNECT) {
            // Cleared before the timer starts so the timer's check sees the socket as down.
            isSocketConnected = false
            if (!isBackgroundApp) {
                socketReconnection()
            }
        }
    }

    /**
     * Starts a daemon timer that first fires after 5 seconds and then every 3 seconds. While the
     * network is down each run does nothing and waits for the next; once it is up, a disconnected
     * socket with a stored query is destroyed and rebuilt, and otherwise the timer stops.
     */
    fun socketReconnection() {

        try {
            // One reconnect timer waits at a time: a new one replaces the one before it.
            timerTask.cancel()
            timerTask = Timer("Socket Re-Connection", true)
            val schedulerTask = object : TimerTask() {
                override fun run() {
                    if (networkMonitor.isConnected()) {
                        if (!isSocketConnected && queryData != null) {
                            destroyMarketSocket()
                            connectMarketLiveData(queryData!!)
                            // destroyMarketSocket cancelled this timer, so a new one checks this
                            // attempt 5 seconds on and tries again until one connects.
                            socketReconnection()
                        } else {
                            // Nothing left to do: the socket is connected, or there is no query to
                            // connect with.
                            timerTask.cancel()
                            timerTask.purge()
                        }
                    }
                }
            }
            timerTask.scheduleAtFixedRate(schedulerTask, 5000, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the data handlers on the current socket; it runs from the CONNECT handler, once
     * per connect event. Binary frames on "xts-binary-packet" go to the depth, touchline or
     * open-interest streams by message code, binary "1105" frames go to the instrument stream, and
     * the "-json-partial" events are parsed from strings.
     */
    fun listenSocketEvents() {
        socket?.on("xts-binary-packet") {
            try {
                // The first argument must be a ByteArray; anything else throws ClassCastException,
                // caught below, and the whole frame is dropped, as are the remaining packets after
                // any mid-loop exception.
                val args = it[0]
                val rcvBuffer: ByteArray = args as ByteArray
                var offset = 0

                val reader = BinaryReader(rcvBuffer.inputStream())

                // The buffer holds several packets back to back; each one starts with a
                // compression flag and a header, followed by its (possibly deflated) data.
                while (args.size > offset) {

                    // Each pass reads from a copy that begins at the current packet, so the reader
                    // always starts at that packet's first byte.
                    val remainingPacket = rcvBuffer.copyOfRange(offset, rcvBuffer.size)
                    val reader = BinaryReader(remainingPacket.inputStream())
                    var packetLen: Int
                    var data: ByteArray
                    // Compressed layout: flag byte, then ack, message code, segment, two
                    // transaction ids, the inflated length and the compressed length, which is
                    // 1+2+2+4+2+2+2+2 = 17 bytes before the compressed data.
                    if (reader.ReadInt8().toInt() == 1) {
                        val ack = reader.ReadInt16()
                        val messageCode1 = reader.ReadInt16()
                        val exchangeSegment = reader.ReadInt32()
                        val exchangeTXNID = reader.ReadInt16()
                        val interactiveTXNID = reader.ReadInt16()
                        val deserIndLength = reader.ReadInt16().toInt()
                        val dataBlobisCompres = reader.ReadInt16().toInt()
                        // The compressed bytes are taken from the original buffer at absolute
                        // positions, e.g. at offset 40 with compressed length 30 they are bytes 57
                        // to 86.
                        val deser = rcvBuffer.copyOfRange(
                            offset + 17,
                            offset + 17 + dataBlobisCompres
                        )

                        // true selects raw deflate data with no zlib header or checksum; the
                        // output buffer is sized by the header's length, and inflate returns how
                        // many bytes it actually wrote, which becomes packetLen.
                        val deflater = Inflater(true)
                        deflater.setInput(deser, 0, deser.size)
                        data = ByteArray(deserIndLength)
                        packetLen = deflater.inflate(data)
                        deflater.end()
                        // Moves past the header and compressed data to the next packet.
                        offset += 17 + dataBlobisCompres

                    } else {
                        // The uncompressed layout has no compressed-length field, so the header is
                        // 15 bytes and the data length is the header's length field.
                        val ack = reader.ReadInt16()

                        val messageCode1 = reader.ReadInt16()

                        val exchangeSegment = reader.ReadInt32()

                        val exchangeTXNID = reader.ReadInt16()

                        val interactiveTXNID = reader.ReadInt16()

                        val deserIndLength = reader.ReadInt16().toInt()

                        // E.g. at offset 0 with length 40 the offset becomes 55 and data is bytes
                        // 15 to 54; the next packet starts at 55.
                        offset += 15 + deserIndLength
                        data = rcvBuffer.copyOfRange(offset - deserIndLength, offset)
                        packetLen = data.size
                    }
                    val reader1 = BinaryReader(data.inputStream())
                    // Payloads of 9 bytes or fewer are skipped without reading a message code; the
                    // offset has already moved on, so the loop continues with the next packet.
                    if (packetLen > 9) {
                        val messageCode = reader1.ReadInt16()

                        // Message codes other than 1501, 1502 and 1510 are ignored.
                        when (messageCode.toInt()) {
                            1502 -> {
                                // Each deserializer returns a pair of result and updated count; a
                                // null result is not published, but the count is still taken.
                                val (result, _count) = MarketDepthEventMessage(count = count).deSerialize(
                                    reader1
                                )
                                count = _count
                                if (result != null) dataSocket.onNext(result)
                            }
                            1501 -> {
                                val (result, _count) = TouchlineDataEventMessage(count = count).deSerialize(
                                    reader1
                                )
                                count = _count
                                if (result != null)
                                    touchlineDataSocket.onNext(result)
                            }
                            1510 -> {
                                val (result, _count) = OpenInterestEventMessage(count = count).deSerialize(
                                    reader1
                                )
                                count = _count
                                if (result != null) openInterestSocket.onNext(result)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same framing as the handler above, but every payload goes to PriceBandEventMessage with
        // no length or message-code check.
        socket?.on("1105") {
            try {
                val args = it[0]
                val rcvBuffer: ByteArray = args as ByteArray
                var offset = 0

                val reader = BinaryReader(rcvBuffer.inputStream())

                while (args.size > offset) {

                    val remainingPacket = rcvBuffer.copyOfRange(offset, rcvBuffer.size)
                    val reader = BinaryReader(remainingPacket.inputStream())
                    var packetLen: Int
                    var data: ByteArray
                    if (reader.ReadInt8().toInt() == 1) {
                        val ack = reader.ReadInt16()
                        val messageCode1 = reader.ReadInt16()
                        val exchangeSegment = reader.ReadInt32()
                        val exchangeTXNID = reader.ReadInt16()
                        val interactiveTXNID = reader.ReadInt16()
                        val deserIndLength = reader.ReadInt16().toInt()
                        val dataBlobisCompres = reader.ReadInt16().toInt()
                        val deser = rcvBuffer.copyOfRange(
                            offset + 17,
                            offset + 17 + dataBlobisCompres
                        )

                        val deflater = Inflater(true)
                        deflater.setInput(deser, 0, deser.size)
                        data = ByteArray(deserIndLength)
                        packetLen = deflater.inflate(data)
                        deflater.end()
                        offset += 17 + dataBlobisCompres

                    } else {
                        val ack = reader.ReadInt16()

                        val messageCode1 = reader.ReadInt16()

                        val exchangeSegment = reader.ReadInt32()

                        val exchangeTXNID = reader.ReadInt16()

                        val interactiveTXNID = reader.ReadInt16()

                        val deserIndLength = reader.ReadInt16().toInt()

                        offset += 15 + deserIndLength
                        data = rcvBuffer.copyOfRange(offset - deserIndLength, offset)
                        packetLen = data.size
                    }
                    val reader1 = BinaryReader(data.inputStream())
                    // The decoder receives the offset after it has already moved past this packet.
                    val result = PriceBandEventMessage(offset).deSerialize(reader1)
                    if (result != null) instrumentSocket.onNext(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The first JOINED only records that the socket has joined; later ones, on a rebuilt
        // socket, tell subscribers the feed is back.
        socket?.on(JOINED) {
            AppLog.d("Market Socket join successfully${socket?.id()}")

            if (isSocketJoin) {
                isSocketReconnect.onNext(true)
            }
            isSocketJoin = true
        }

        // The try guards only the registration calls; exceptions thrown later inside these
        // handlers are not caught here.
        try {
            socket?.on("1105-json-partial") {
                // The payload must be a String; parsing is done by updateInstrumentData and a null
                // result is dropped.
                val result = updateInstrumentData(it[0] as String)
                if (result != null) instrumentSocket.onNext(result)
            }

            socket?.on("1502-json-partial") {
                val result = updateMarketData(it[0] as String)
                if (result != null) dataSocket.onNext(result)
            }

            socket?.on("1501-json-partial") {
                // Depth (1502) and touchline (1501) partials share one parser and differ only in
                // which stream receives the result.
                val result = (updateMarketData(it[0] as String))
                if (result != null) touchlineDataSocket.onNext(result)
            }

            socket?.on("1510-json-partial") {
                // Open-interest partials are passed on as raw strings, unparsed.
                val result = it[0].toString()
                openInterestSocketString.onNext(result)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each listener method returns its subject as an Observable, so callers can subscribe but not
     * emit.
     */
    override fun liveMarketDataListener(): Observable<MarketData> {
        return dataSocket
    }

    override fun socketOpenInterestMarketListener(): Observable<OpenInterest> {
        return openInterestSocket
    }

    override fun socketOpenInterestMarketListenerString(): Observable<String> {
        return openInterestSocketString
    }

    override fun instrumentDataListener(): Observable<InstrumentLiveData> {
        return instrumentSocket
    }

    override fun liveTouchlineListener(): Observable<MarketData> {
        return touchlineDataSocket
    }

    /**
     * Emits true for each JOINED after the first.
     */
    override fun isMarketSocketReconnected(): Observable<Boolean> {
        return isSocketReconnect
    }

    /**
     * Parses a partial instrument update made of comma-separated key:value pairs. The first loop
     * finds the pair that identifies the instrument and splits its value into an id and an
     * exchange segment; the second fills a map from the keys it knows, e.g. "88:105.5" gives
     * highPrice 105.5. It returns null if a known value fails to parse or no id and segment were
     * found.
     */
    fun updateInstrumentData(data: String): InstrumentLiveData? {
        var instrumentId = 0
        var exchangeSegment = ""
        val touchlineHashMap = HashMap<String, Double>()

        val exchange = data.split(",")
        for (k in 0 until exchange.size) {
            // A pair with no ':' makes index 1 throw; this loop is outside the try, so that
            // exception leaves the method.
            val instrument = exchange[k].split(":")[0]

            val instrumentValue = exchange[k].split(":")[1]

            if (instrument == "") {

                instrumentId = instrumentValue.split(*charArrayOf()).toTypedArray()[0].toInt()
                exchangeSegment = instrumentValue.split(*charArrayOf()).toTypedArray()[1]
                break
            }
        }
        try {
            // Unknown keys are skipped, so extra fields in the payload do not stop parsing.
            for (i in 0 until exchange.size) {
                val instrument = exchange[i].split(":")[0]

                val instrumentValue = exchange[i].split(":")[1]

                when (instrument) {
                    "61" -> touchlineHashMap["fiftyTwoWeekHigh"] =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "62" -> touchlineHashMap[""] =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "87" -> touchlineHashMap["lowPrice"] =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "88" -> touchlineHashMap["highPrice"] =
                        CommUtils.removeComma(instrumentValue).toDouble()
                }
            }
        } catch (e: Exception) {
            return null
        }

        // An id of 0 or an empty segment means the identifying pair was missing, and the update is
        // dropped.
        if (instrumentId != 0 && exchangeSegment != "") {
            return InstrumentLiveData(
                instrumentId,
                exchangeSegment,
                touchlineHashMap
            )
        }
        return null
    }

    /**
     * Applies a partial market update on top of the MarketData that DataManager holds for the
     * instrument, so fields absent from the payload keep their last values. It returns null when
     * DataManager has no entry or any value fails to parse; otherwise it stores the object back
     * through DataManager and returns it.
     */
    fun updateMarketData(data: String): MarketData? {
        var marketData = MarketData()
        var touchlineData = MarketData()
        var instrumentId = "0"
        var exchangeSegment = "0"
        val exchange = data.split(",")
        for (k in 0 until exchange.size) {
            val instrument = exchange[k].split(":")[0]

            val instrumentValue = exchange[k].split(":")[1]

            if (instrument == "") {
                val exchangeInstrument =
                    instrumentValue.split(*charArrayOf()).toTypedArray()
                instrumentId = exchangeInstrument[0]

                exchangeSegment = exchangeInstrument[1]

                touchlineData =
                    DataManager.getMarketLiveData(instrumentId.toInt(), exchangeSegment) ?: return null
                // Both variables now refer to the same object returned by DataManager.
                marketData = touchlineData

                break
            }
        }

        // Five zero levels are created when the list is empty so the indexed writes below have
        // slots 0 to 4; an index of 5 or more throws and the method returns null.
        if (marketData.asks.isEmpty()) {
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))

        }


        if (marketData.bids.isEmpty()) {
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
        }
        try {
            var lastUpdate = 0L
            for (i in 0 until exchange.size) {
                val instrument = exchange[i].split(":")[0]

                val instrumentValue = exchange[i].split(":")[1]

                // Each key selects one field; numeric values have commas stripped by
                // CommUtils.removeComma before parsing, and a value that does not parse aborts the
                // whole update.
                when (instrument) {
                    "" -> {
                        val bidAndAsk =
                            instrumentValue.split(*charArrayOf()).toTypedArray()

                        var index = 0
                        // Tokens come in groups of four: level index, size, price and order count.
                        // An empty token leaves that field as it was, e.g. tokens 2, 300, empty, 7
                        // set level 2's size to 300 and order count to 7 and keep its price. A
                        // group cut short throws, caught below.
                        while (index < bidAndAsk.size) {
                            val bidAskIndex = bidAndAsk[index].toInt()
                            val bidAskSize = bidAndAsk[index + 1]

                            val bidAskPrice = bidAndAsk[index + 2]

                            val bidAskTotalOrders = bidAndAsk[index + 3]

                            if (marketData.bids.isNotEmpty()) {
                                if (bidAskSize != "") marketData.bids[bidAskIndex].size =
                                    bidAskSize.toInt()
                                if (bidAskPrice != "") marketData.bids[bidAskIndex].price =
                                    CommUtils.removeComma(bidAskPrice).toDouble()
                                if (bidAskTotalOrders != "") marketData.bids[bidAskIndex].totalOrders =
                                    bidAskTotalOrders.toInt()
                            }

                            index += 4
                        }
                    }

                    "" -> {
                        val bidAndAsk =
                            instrumentValue.split(*charArrayOf()).toTypedArray()
                        var index = 0
                        while (index < bidAndAsk.size) {
                            val bidAskIndex = bidAndAsk[index].toInt()
                            val bidAskSize = bidAndAsk[index + 1]

                            val bidAskPrice = bidAndAsk[index + 2]

                            val bidAskTotalOrders = bidAndAsk[index + 3]

                            if (marketData.asks.isNotEmpty()) {
                                if (bidAskSize != "") marketData.asks[bidAskIndex].size =
                                    bidAskSize.toInt()
                                if (bidAskPrice != "") marketData.asks[bidAskIndex].price =
                                    CommUtils.removeComma(bidAskPrice).toDouble()
                                if (bidAskTotalOrders != "") marketData.asks[bidAskIndex].totalOrders =
                                    bidAskTotalOrders.toInt()
                            }
                            index += 4
                        }
                    }

                    "" -> marketData.touchline.totalBuyQuantity =
                        CommUtils.removeComma(instrumentValue).toLong()

                    "" -> marketData.touchline.totalSellQuantity =
                        CommUtils.removeComma(instrumentValue).toLong()

                    "" -> marketData.touchline.totalTradedQuantity =
                        CommUtils.removeComma(instrumentValue).toLong()

                    "" -> marketData.touchline.lastTradedPrice =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "" -> marketData.touchline.lastTradedQunatity =
                        CommUtils.removeComma(instrumentValue).toLong()

                    "" -> marketData.touchline.averageTradedPrice =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "" -> marketData.touchline.lastTradedTime =
                        CommUtils.removeComma(instrumentValue).toLong()

                    "" -> marketData.touchline.close =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "" -> marketData.touchline.open =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "" -> marketData.touchline.high =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "" -> marketData.touchline.low =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "" -> marketData.touchline.percentChange =
                        CommUtils.removeComma(instrumentValue).toDouble()

                    "" -> lastUpdate =
                        CommUtils.removeComma(instrumentValue).toLong()
                }
            }

            // lastUpdateTime moves forward only when the payload's time is not older than the
            // stored one; in both branches the object is stored back under the same id and
            // segment.
            if (lastUpdate >= marketData.touchline.lastUpdateTime) {
                marketData.touchline.lastUpdateTime = lastUpdate
                DataManager.setMarketLiveData(instrumentId.toInt(), exchangeSegment, marketData)
                return marketData
            }

            DataManager.setMarketLiveData(instrumentId.toInt(), exchangeSegment, touchlineData)
            return touchlineData

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun destroyMarketSocket() {
        // Cancelling the timer here stops any pending reconnect; socketReconnection creates a
        // fresh Timer because this one can no longer schedule tasks.
        timerTask.cancel()
        timerTask.purge()
        // off() removes every handler first, so closing the socket does not fire the DISCONNECT
        // handler and start another reconnect.
        socket?.off()
        socket?.close()
        socket?.disconnect()
        socket = null
    }

    /**
     * Clears the background flag and rebuilds a socket that exists but is not connected: at once
     * if the network is up, otherwise through the reconnect timer. queryData is set whenever
     * socket is non-null, since only connectMarketLiveData creates the socket, after storing the
     * query.
     */
    override fun connectMarketSocket() {
        socket?.let {
            if (!it.connected()) {
                AppLog.d("Socket market connected ====  ")
                isBackgroundApp = false
                destroyMarketSocket()
                if (networkMonitor.isConnected()) {
                    connectMarketLiveData(queryData!!)
                } else {
                    socketReconnection()
                }
            }
        }
    }

    /**
     * Marks the app as backgrounded before disconnecting so the DISCONNECT handler does not start
     * reconnecting; the socket object is kept so connectMarketSocket can rebuild from it later.
     */
    override fun disconnectMarketSocket() {
        socket?.let {
            if (it.connected()) {
                AppLog.d("Socket market disconnected ====  ")
                isBackgroundApp = true
                socket?.disconnect()
            }
        }
    }

}
