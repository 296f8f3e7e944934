/*
 * Runs one socket.io server on loopback whose Netty pipeline is replaced: SocketPath first
 * rewrites the market-data socket paths into a srv query parameter, and Rest answers every other
 * HTTP request through Routes. Every read or change of State is done while holding the State
 * object's lock, whether it comes from a REST handler, a socket connect or the ticker. A socket is
 * kept only when its token query parameter names a session in State, and its user and kind are
 * stored on the client for later filtering. After start(), a daemon thread moves prices each
 * second and pushes the joined Packets frames of each user's subscriptions. Fields encrypts and
 * decrypts request and response fields with keys built by repeating the bytes of the app's
 * constant.
 */
package server

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.scheduler.CancelableScheduler
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.solnonex.xts.core.AppConstants
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelPipeline
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpUtil
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import java.util.Calendar
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A stand-in for the broker's trading server, which can't be had here. It is not part of the app:
 * tests and the start command run it on this machine, and the app reaches it only through its saved
 * "NewURL" setting. It answers the REST routes of data/remote/RestApi in the {type, code,
 * description, result} envelope, with the field encryption of AppConstants.des2EncryptionKey, serves
 * the web pages the app loads, and speaks socket.io 2 (Engine.IO 3) on /socket.io (order events),
 * /feedmarketdata/socket.io and /<AppConstants.GUEST_MARKET_DATA>/socket.io (market data as the
 * little-endian binary packets that data/live/binaryHelper reads). Its state lives in memory, from the
 * seed (Seed) and what the requests send; there is no exchange and no matching engine behind it.
 *
 * Run: TradingServer.main [port]; prints the base URL to point the app's "NewURL" setting at.
 */
class TradingServer(requestedPort: Int = 0) {

    val port: Int = if (requestedPort != 0) requestedPort else ServerSocket(0).use { it.localPort }
    /** The base URL, in the form of AppConstants.BASE_API_LAYER (no trailing slash): the value for "NewURL". */
    val url get() = "http://127.0.0.1:$port"
    val state = State(this)
    private val routes = Routes(state)
    private val io: SocketIOServer
    private var ticker: ScheduledExecutorService? = null

    init {
        val config = Configuration().apply {
            hostname = "127.0.0.1"
            port = this@TradingServer.port
            context = "/socket.io"
            isAllowCustomRequests = true
            isHttpCompression = false
            isWebsocketCompression = false
        }
        io = SocketIOServer(config)
        // The pipeline below replaces the server's default one, whose idle timer is released here.
        (SocketIOChannelInitializer::class.java.getDeclaredField("scheduler").apply { isAccessible = true }
            .get(SocketIOServer::class.java.getDeclaredField("pipelineFactory").apply { isAccessible = true }.get(io)) as CancelableScheduler).shutdown()
        io.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun addSocketioHandlers(pipeline: ChannelPipeline) {
                super.addSocketioHandlers(pipeline)
                pipeline.addAfter(HTTP_AGGREGATOR, "socketPath", SocketPath())
                pipeline.addBefore(WRONG_URL_HANDLER, "rest", Rest())
            }
        })
        io.addConnectListener { client ->
            val session = synchronized(state) { state.sessions[client.handshakeData.getSingleUrlParam("token") ?: ""] }
            if (session == null) client.disconnect()
            else {
                client.set(USER, session.userID)
                client.set(KIND, client.handshakeData.getSingleUrlParam(KIND) ?: "order")
                client.sendEvent("joined", "{\"type\":\"success\",\"code\":\"s-session-0001\",\"description\":\"Socket joined\"}")
            }
        }
    }

    fun start(): TradingServer {
        io.start()
        ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "ticks").apply { isDaemon = true } }.also {
            it.scheduleAtFixedRate({ try { tick() } catch (e: Exception) { e.printStackTrace() } }, 1, 1, TimeUnit.SECONDS)
        }
        return this
    }

    fun stop() {
        ticker?.shutdownNow()
        io.stop()
    }

    /** Sends a JSON event (as a JSON string, which the app casts to String) to the user's order sockets. */
    fun emit(userID: String, event: String, data: JsonElement) {
        clients("order", userID).forEach { it.sendEvent(event, data.toString()) }
    }

    private fun clients(kind: String, userID: String?) = io.allClients.filter {
        it.get<String>(KIND) == kind && (userID == null || it.get<String>(USER) == userID)
    }

    /** Moves every price one step and sends each market-data socket the ticks of what its user subscribed. */
    private fun tick() {
        val packets = synchronized(state) {
            state.move()
            io.allClients.filter { it.get<String>(KIND) != "order" }.associateWith { c ->
                state.subscriptions[c.get<String>(USER)]?.flatMap { (key, codes) ->
                    Seed.instruments.filter { it.key == key }.flatMap { i -> codes.map { Packets.packet(it, i) } }
                }.orEmpty()
            }
        }
        packets.forEach { (client, list) ->
            if (list.isNotEmpty()) client.sendEvent("xts-binary-packet", list.fold(ByteArray(0)) { a, b -> a + b })
        }
    }

    /** Sends the 1105 price band of an instrument to the user's market-data sockets. */
    fun sendPriceBand(userID: String, i: Seed.Instrument) {
        io.allClients.filter { it.get<String>(KIND) != "order" && it.get<String>(USER) == userID }
            .forEach { it.sendEvent("1105", Packets.priceBand(i)) }
    }

    /** The market-data paths share the one socket.io engine: each request is told apart by a query parameter. */
    private class SocketPath : ChannelInboundHandlerAdapter() {
        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
            if (msg is FullHttpRequest) {
                for (prefix in listOf("feedmarketdata", AppConstants.GUEST_MARKET_DATA)) {
                    if (msg.uri().startsWith("/$prefix/socket.io")) {
                        val rest = msg.uri().removePrefix("/$prefix")
                        msg.uri = rest + (if (rest.contains('?')) "&" else "?") + "$KIND=$prefix"
                    }
                }
            }
            ctx.fireChannelRead(msg)
        }
    }

    private inner class Rest : SimpleChannelInboundHandler<FullHttpRequest>() {
        override fun channelRead0(ctx: ChannelHandlerContext, req: FullHttpRequest) {
            val decoder = QueryStringDecoder(req.uri())
            val path = URLDecoder.decode(decoder.rawPath(), "UTF-8").trim('/', ' ')
            val body = req.content().toString(Charsets.UTF_8)
            val query = decoder.parameters().mapValues { it.value.firstOrNull() ?: "" }
            val (status, type, bytes) = synchronized(state) {
                routes.handle(req.method().name(), path, query, req.headers().get("authorization"), body)
            }
            val res = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(status), Unpooled.wrappedBuffer(bytes))
            res.headers().set(HttpHeaderNames.CONTENT_TYPE, type).set(HttpHeaderNames.CONTENT_LENGTH, bytes.size)
            val keepAlive = HttpUtil.isKeepAlive(req)
            HttpUtil.setKeepAlive(res, keepAlive)
            val future = ctx.writeAndFlush(res)
            if (!keepAlive) future.addListener(ChannelFutureListener.CLOSE)
        }
    }

    companion object {
        private const val KIND = "srv"
        private const val USER = "user"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = TradingServer(args.firstOrNull()?.toInt() ?: 0).start()
            println("Trading server stand-in at ${server.url} (point the app's NewURL setting here)")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

/** The app's field encryption: requests DES-CBC, responses 3DES-CBC, zero IV, Base64, key from AppConstants. */
object Fields {
    private fun key(length: Int) = AppConstants.des2EncryptionKey.toByteArray(Charsets.UTF_8).let { raw -> ByteArray(length) { raw[it % raw.size] } }

    /** A request field, decrypted; a field the app sends in plain text is taken as it is. */
    fun dec(s: String?): String {
        if (s.isNullOrEmpty()) return ""
        return try {
            val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key(8), "DES"), IvParameterSpec(ByteArray(8)))
            String(cipher.doFinal(Base64.getDecoder().decode(s)), Charsets.UTF_8)
        } catch (e: Exception) {
            s
        }
    }

    fun enc(s: String): String {
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key(24), "DESede"), IvParameterSpec(ByteArray(8)))
        return Base64.getEncoder().encodeToString(cipher.doFinal(s.toByteArray(Charsets.UTF_8)))
    }
}

/**
 * The binary market-data packets that data/live/binaryHelper reads: little-endian, a 15-byte
 * uncompressed header, then the message (1501 touchline, 1502 depth, 1510 open interest, 1105 price band).
 */
object Packets {
    /** Exchange times count seconds from 1 January 1980, as the app reads them. */
    fun exchangeTime(): Long = (System.currentTimeMillis() - Calendar.getInstance().apply { clear(); set(1980, Calendar.JANUARY, 1) }.timeInMillis) / 1000

    private class Out {
        val buffer: ByteBuffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN)
        fun b(v: Int) = apply { buffer.put(v.toByte()) }
        fun s(v: Int) = apply { buffer.putShort(v.toShort()) }
        fun i(v: Int) = apply { buffer.putInt(v) }
        fun l(v: Long) = apply { buffer.putLong(v) }
        fun d(v: Double) = apply { buffer.putDouble(v) }
        fun bytes(): ByteArray = buffer.array().copyOf(buffer.position())
    }

    /** Message code, version 1 (no sequence fields), application type, token, segment, instrument, time. */
    private fun prefix(code: Int, i: Seed.Instrument) =
        Out().s(code).s(1).s(0).l(i.id).s(i.segment).i(i.id.toInt()).l(exchangeTime())

    private fun row(o: Out, size: Int, price: Double) = o.i(size).d(price).i(size / 10 + 1).s(0)

    /** The touchline block that follows the depth rows in 1501 and 1502. */
    private fun touchline(o: Out, i: Seed.Instrument) {
        row(o, 100, Seed.round(i.ltp - i.tick)); row(o, 120, Seed.round(i.ltp + i.tick))
        o.l(i.lastUpdate).d(i.ltp).i(1).i(5000).i(4800).i(i.volume.toInt()).d(Seed.round((i.high + i.low) / 2))
            .l(exchangeTime()).d((i.ltp - i.close) / i.close * 100).d(i.open).d(i.high).d(i.low).d(i.close)
            .d(i.volume * i.ltp).s(0).s(0).s(0).s(1)
    }

    fun packet(code: Int, i: Seed.Instrument): ByteArray {
        val o = prefix(code, i)
        when (code) {
            1502 -> {
                o.i(5); for (k in 1..5) row(o, 100 * k, Seed.round(i.ltp - i.tick * k))
                o.i(5); for (k in 1..5) row(o, 120 * k, Seed.round(i.ltp + i.tick * k))
                touchline(o, i)
            }
            1510 -> o.s(1).i(i.openInterest).s(i.segment).l(i.underlying).b(0).i(i.openInterest * 4)
            else -> touchline(o, i)
        }
        return frame(o.bytes(), code, i.segment)
    }

    fun priceBand(i: Seed.Instrument): ByteArray {
        val o = prefix(1105, i)
        val fields = listOf(61 to i.close * 1.25, 62 to i.close * 0.75, 88 to i.close * 1.2, 87 to i.close * 0.8)
        o.i(fields.size)
        for ((field, value) in fields) {
            val text = "%.2f".format(java.util.Locale.ROOT, value).toByteArray()
            o.s(field).b(1).b(text.size); text.forEach { o.b(it.toInt()) }
        }
        return frame(o.bytes(), 1105, i.segment)
    }

    /** The header: not compressed, ack, message code, segment, two transaction ids, payload length. */
    private fun frame(payload: ByteArray, code: Int, segment: Int): ByteArray {
        val header = Out().b(0).s(0).s(code).i(segment).s(0).s(0).s(payload.size).bytes()
        return ByteArrayOutputStream().apply { write(header); write(payload) }.toByteArray()
    }
}

/** An error answer: a non-2xx status with the same envelope. */
class ApiError(val status: Int, val code: String, description: String, val result: Any? = null) : Exception(description)

/** A reply sent as it is, without the envelope (search/tradesymbol, auth/updateriskack, web pages). */
class Raw(val body: Any, val type: String = "application/json")

internal val gson = Gson()

internal fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), j(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(j(it)) } }
    else -> gson.toJsonTree(v)
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = j(mapOf(*pairs)) as JsonObject

internal fun parse(text: String): JsonElement = if (text.isBlank()) JsonObject() else JsonParser.parseString(text)

internal fun JsonObject.s(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
internal fun JsonObject.d(key: String): Double = s(key).toDoubleOrNull() ?: 0.0
internal fun JsonObject.i(key: String): Int = d(key).toInt()
internal fun JsonObject.copy(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().also { o -> pairs.forEach { (k, v) -> o.add(k, j(v)) } }

internal val random = Random()
