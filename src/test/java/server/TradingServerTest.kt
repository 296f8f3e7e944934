package server

import com.google.gson.Gson
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.live.events.OpenInterestEventMessage
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.auth.CreateGuest
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.LoginWithPinMember
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.auth.ValidateMemberPassword
import com.solnonex.xts.data.models.auth.ValidateMemberUser
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.data.models.position.DayAndNetPosition
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.remote.RestApi
import com.solnonex.xts.utils.CommUtils
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The app's REST client and socket.io client against the stand-in trading server. */
class TradingServerTest {
    private lateinit var server: TradingServer
    private lateinit var api: RestApi
    private val sockets = ArrayList<Socket>()

    @Before
    fun setUp() {
        server = TradingServer().start()
        api = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(RestApi::class.java)
    }

    @After
    fun tearDown() {
        sockets.forEach { it.close() }
        server.stop()
    }

    private fun enc(s: String) = CommUtils.desCbcEncryptToBase64(AppConstants.des2EncryptionKey, s)

    private fun login(pin: String = "123456"): ValidateAnswerResponse {
        val user = api.requestValidateMemberUser(ValidateMemberUser(enc("CLIENT1"), "MobileAndroid")).blockingFirst().result!!
        val password = api.requestValidateMemberPassword(ValidateMemberPassword("MOBILE", user.imageIndex, enc("Pass@123"),
            enc("CLIENT1"), "MobileAndroid", user.requestID)).blockingFirst().result!!
        assertEquals("2", CommUtils.des3CbcDecryptFromBase64(AppConstants.des2EncryptionKey, password.authenticationType as String))
        val device = DeviceInfo("Android", "user", "device", "1.20.0", enc(CommUtils.reverseRequestIdToken(user.requestID)))
        return api.requestLoginWithPinMember("", LoginWithPinMember("MOBILE", enc("Pass@123"), enc("CLIENT1"), "MobileAndroid",
            enc(pin), "1.20.0", device, "install", "agent", user.requestID)).blockingFirst().result!!
    }

    private fun socket(path: String, token: String, events: List<String>, websocketOnly: Boolean): LinkedBlockingQueue<Pair<String, Any>> {
        val received = LinkedBlockingQueue<Pair<String, Any>>()
        val options = IO.Options().apply {
            this.path = path
            reconnection = false
            query = "userID=CLIENT1&token=$token&source=MobileAndroid"
            if (websocketOnly) { transports = arrayOf(WebSocket.NAME); upgrade = false }
        }
        val socket = IO.socket(URI(server.url), options)
        events.forEach { event -> socket.on(event) { received.add(event to it[0]) } }
        sockets.add(socket.connect())
        assertEquals("joined", received.poll(10, TimeUnit.SECONDS)?.first)
        return received
    }

    @Test
    fun startsAGuestSessionThenLogsInWithPin() {
        assertEquals("20", api.requestAPKVersionCheck().blockingFirst().result!!.minorVersion)
        val guest = api.requestCreateGuest(CreateGuest("MobileAndroid")).blockingFirst().result!!
        val enums = api.requestEnums(guest.token, RequestEnums(enc(guest.userID), "MobileAndroid")).blockingFirst().result!!.enums
        assertEquals("1", enums.exchangeSegment["NSECM"])
        assertEquals("1507", enums.marketDataPorts["generalMessageBroadcastEvent"])

        val error = runCatching { login(pin = "9999") }.exceptionOrNull() as HttpException
        assertEquals(400, error.code())
        assertEquals("e-login-00006", Gson().fromJson(error.response()!!.errorBody()!!.string(), ErrorResponse::class.java).code)

        val session = login()
        assertEquals("CLIENT1", session.userID)
        assertTrue(api.requestEnums(session.token, RequestEnums(enc("CLIENT1"), "MobileAndroid")).blockingFirst().result!!.enums.isTotpEnabled == false)
    }

    @Test
    fun marketOrderTradesIntoTheBooksAndTheOrderSocket() {
        val session = login()
        val events = socket("/socket.io", session.token, listOf("joined", "order", "trade"), false)
        api.requestPlaceOrder(session.token, PlaceOrder(enc("CLIENT1"), enc("CLIENT1"), "BUY", "0", "NSECM", "DAY", "0", "Market",
            "MIS", "5", "2885_NSECM", "RELIANCE-EQ", "", false, "MEMBER1", "", "MobileAndroid", "NORMAL", "0", "")).blockingFirst()

        val orders = generateSequence { events.poll(10, TimeUnit.SECONDS) }.take(3).toList()
        assertEquals(listOf("order", "order", "trade"), orders.map { it.first })
        assertEquals("Filled", Gson().fromJson(orders[1].second as String, Order::class.java).status)
        val book = api.requestOrderBook(session.token, OrderBook(enc("CLIENT1"), "MobileAndroid")).blockingFirst().result!!.orderList
        assertEquals("Filled", book.single().status)
        val position = api.requestGetDayNetPositions(session.token, DayAndNetPosition(enc("CLIENT1"), "DayWise", "MobileAndroid", "Client"))
            .blockingFirst().result!!.positionList.single()
        assertEquals("5", position.quantity)
    }

    @Test
    fun subscribedInstrumentsTickOnTheMarketDataSocket() {
        val session = login()
        val events = socket("/feedmarketdata/socket.io", session.token, listOf("joined", "xts-binary-packet"), true)
        api.requestSubscribe("feedmarketdata", session.token, SubscribeMarketData(listOf(Instrument(2, "40001")), 1510)).blockingFirst()

        val packet = events.poll(10, TimeUnit.SECONDS)!!.second as ByteArray
        val header = BinaryReader(packet.inputStream())
        assertEquals(0.toShort(), header.ReadInt8())
        header.ReadInt16()
        assertEquals(1510.toShort(), header.ReadInt16())
        val payload = BinaryReader(packet.copyOfRange(15, packet.size).inputStream())
        assertEquals(1510.toShort(), payload.ReadInt16())
        val (oi, _) = OpenInterestEventMessage(0).deSerialize(payload)
        assertEquals(40001L, oi!!.exchangeInstrumentID)
        assertTrue(oi.openInterest > 0)
    }
}
