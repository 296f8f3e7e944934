package server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** A logged-in or guest session, found by the token the app sends as its authorization header. */
class Session(val token: String, val userID: String, val guest: Boolean)

/** What one client account has sent: orders, trades, watch lists, alerts, baskets, GTT and SIP orders. */
class Account(val user: Seed.User) {
    val orders = ArrayList<JsonObject>()
    val trades = ArrayList<JsonObject>()
    val groups = LinkedHashMap<String, MutableList<Pair<Int, Long>>>(Seed.guestGroups.mapValues { it.value.toMutableList() })
    var defaultGroup = Seed.guestGroups.keys.first()
    val alerts = ArrayList<JsonObject>()
    val baskets = LinkedHashMap<String, JsonObject>()
    val gttOrders = ArrayList<JsonObject>()
    val sipOrders = ArrayList<JsonObject>()
    /** The exit legs that a cover or bracket entry (by its order id) leaves in the book once it trades. */
    val exits = HashMap<String, List<JsonObject>>()
    val spreadOrders = ArrayList<JsonObject>()
    val payments = ArrayList<JsonObject>()
    val apps = ArrayList<JsonObject>()
    /** Whether the API user that owns the apps has been created. */
    var apiUser = false
    /** Friends referred (as sent, with referalStatus) and broker plans subscribed to. */
    val referrals = ArrayList<JsonObject>()
    val plans = ArrayList<JsonObject>()
    /** Notifications the broker has sent the user (tips and general), as the notification list returns them. */
    val notifications = ArrayList<JsonObject>()
    val holdings = Seed.holdings.toMutableList()
    var cash = 500000.0
    var riskAcknowledged = false
    /** Whether the broker has suspended the account, as the login answers report it. */
    var suspended = false
    /** The user's TOTP secret (the seed's, or the last one generated), null while TOTP is off. */
    var totp = user.totp
    /** The push token the app registered for the user's notifications. */
    var pushToken = ""
}

/** The server's memory: sessions, login steps in progress, accounts, subscriptions and prices. */
class State(val server: TradingServer) {
    val sessions = HashMap<String, Session>()
    val accounts = Seed.users.associate { it.userID to Account(it) }
    /** requestID of a login in progress -> user id. */
    val logins = HashMap<String, String>()
    /** OTPs sent (to an e-mail or mobile number, or to a user) -> the code; tests read them here. */
    val otps = HashMap<String, String>()
    /** New passwords and PINs sent to users who forgot theirs (user id -> the new one); tests read them here. */
    val passwords = HashMap<String, String>()
    val pins = HashMap<String, String>()
    /** user id -> subscribed instruments (segment_id -> message codes: 1501, 1502, 1510). */
    val subscriptions = HashMap<String, MutableMap<String, MutableSet<Int>>>()
    private var orderCounter = 1000L
    private var alertCounter = 0L
    /** The app version that common/apkversion offers, as major.minor.patch. */
    var apkVersion = "1.20.0"
    /** Whether common/Enums asks the app for a transaction password before an order. */
    var transactionPassword = false
    /** Each REST request answered, as "METHOD path", oldest first. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    /** The drawer's menus and SSO links that common/menus sends. */
    var menus = Seed.menus()
    /** The indices of each exchange segment that group/indexlist lists. */
    val indices = Seed.indices.toMutableMap()

    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    fun login(user: Seed.User): Session = Session(newToken(), user.userID, false).also { sessions[it.token] = it }

    /** Sends [to] a new OTP of [digits] digits. */
    fun sendOtp(to: String, digits: Int = 4): String = String.format("%0${digits}d", random.nextInt(Math.pow(10.0, digits.toDouble()).toInt())).also {
        otps[to] = it
        println("stand-in server: OTP for $to is $it")
    }

    /**
     * Sends [user] a new password in place of a forgotten one (a capital, a small letter, @ and five digits, as the app's
     * password rules ask), or a new PIN of six digits if [pin].
     */
    fun sendNew(user: Seed.User, pin: Boolean) {
        if (pin) user.pin = String.format("%06d", random.nextInt(1000000)).also { pins[user.userID] = it }
        else user.password = "${'A' + random.nextInt(26)}${'a' + random.nextInt(26)}@${String.format("%05d", random.nextInt(100000))}".also { passwords[user.userID] = it }
        println("stand-in server: new ${if (pin) "PIN" else "password"} for ${user.userID} is ${if (pin) user.pin else user.password}")
    }

    fun now(): String = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(Date())

    /** One random-walk step of every price (at most 0.2 %, on the 0.05 tick), and the alerts the new prices set off. */
    fun move() {
        for (i in Seed.instruments) {
            i.ltp = maxOf(i.tick, Seed.round(i.ltp * (1 + (random.nextDouble() - 0.5) * 0.004)))
            i.high = maxOf(i.high, i.ltp)
            i.low = minOf(i.low, i.ltp)
            i.volume += 1 + random.nextInt(50)
            i.openInterest += random.nextInt(200) - 100
            i.lastUpdate = Packets.exchangeTime()
        }
        // A pending alert goes off at the first price that meets it (the last price above or below its value), on the order socket.
        for (a in accounts.values) for (alert in a.alerts.filter { it.s("marketAlertState") == "PENDING" }) {
            val i = runCatching { instrumentOf("${alert.s("exchangeInstrumentID")}_${alert.s("exchangeSegment")}") }.getOrNull() ?: continue
            val above = alert.s("marketAlertWhenPrice") == "GreaterThan" || alert.s("marketAlertWhenPrice") == "1"
            if (if (above) i.ltp < alert.d("alertPrice") else i.ltp > alert.d("alertPrice")) continue
            listOf("marketAlertState" to "TRIGGERED", "triggeredPrice" to i.ltp, "updatedOn" to now()).forEach { (k, v) -> alert.add(k, j(v)) }
            server.emit(a.user.userID, "alert", obj("userID" to a.user.userID, "displayName" to i.display, "alertPrice" to alert.d("alertPrice"),
                "triggeredPrice" to i.ltp, "iD" to alert.get("ID").asLong, "exchangeSegment" to Seed.segmentName(i.segment), "exchangeInstrumentID" to i.id,
                "marketAlertTriggerType" to alert.s("marketAlertTriggerType"), "email" to alert.s("email"), "mobileNumber" to alert.s("mobileNumber"),
                "marketAlertTriggeredTime" to now(), "remarks" to alert.s("remarks"), "sequenceNumber" to ++alertCounter))
        }
    }

    /** The quote of an instrument in the JSON form of the app's MarketData. */
    fun quote(i: Seed.Instrument): JsonObject {
        fun row(size: Int, price: Double) = obj("Size" to size, "Price" to price, "TotalOrders" to size / 10 + 1, "BackMarketMakerFlag" to 0)
        return obj(
            "MessageCode" to 1502, "MessageVersion" to 1, "ApplicationType" to 0, "TokenID" to i.id,
            "ExchangeSegment" to i.segment, "ExchangeInstrumentID" to i.id, "ExchangeTimeStamp" to Packets.exchangeTime(),
            "Touchline" to obj("BidInfo" to row(100, Seed.round(i.ltp - i.tick)), "AskInfo" to row(120, Seed.round(i.ltp + i.tick)),
                "LastTradedPrice" to i.ltp, "LastTradedQunatity" to 1, "TotalBuyQuantity" to 5000, "TotalSellQuantity" to 4800,
                "TotalTradedQuantity" to i.volume, "AverageTradedPrice" to Seed.round((i.high + i.low) / 2),
                "LastTradedTime" to Packets.exchangeTime(), "LastUpdateTime" to i.lastUpdate,
                "PercentChange" to (i.ltp - i.close) / i.close * 100, "Open" to i.open, "High" to i.high, "Low" to i.low,
                "Close" to i.close, "TotalValueTraded" to i.volume * i.ltp, "BbTotalBuy" to 0, "BbTotalSell" to 0,
                "BookType" to 0, "MarketType" to 1),
            "Bids" to (1..5).map { row(100 * it, Seed.round(i.ltp - i.tick * it)) },
            "Asks" to (1..5).map { row(120 * it, Seed.round(i.ltp + i.tick * it)) },
            "BookType" to 0, "XMarketType" to 1, "OpenInterest" to i.openInterest,
            "IndexName" to if (i.type == 0) i.display else "", "IndexValue" to if (i.type == 0) i.ltp else 0.0,
            "ClosingIndex" to if (i.type == 0) i.close else 0.0
        )
    }

    /** The instrument an order's "<id>_<segment name>" symbol names, or its trading symbol. */
    fun instrumentOf(symbol: String, tradingSymbol: String = ""): Seed.Instrument {
        val parts = symbol.split("_")
        val bySymbol = parts.getOrNull(0)?.toLongOrNull()?.let { id ->
            Seed.instrument(Seed.segments[parts.getOrNull(1)] ?: Seed.segments[Seed.segmentName(parts.getOrNull(1)?.toIntOrNull() ?: 0)] ?: 1, id)
        }
        return bySymbol ?: Seed.instruments.firstOrNull { it.tradingSymbol == tradingSymbol || it.name == tradingSymbol }
            ?: throw ApiError(400, "e-orders-0007", "Unknown instrument $symbol")
    }

    /**
     * Places an order as the app's Order; a market order trades at once at the instrument's price, but an exit leg of a
     * cover or bracket order (one that names its entry as orderReferenceID) waits in the book until its order is exited.
     */
    fun place(a: Account, body: JsonObject, category: String = "NORMAL", exits: List<JsonObject> = emptyList()): JsonObject {
        val i = instrumentOf(body.s("symbol"), body.s("tradingSymbol"))
        val quantity = body.i("quantity")
        if (quantity <= 0 || quantity % i.lot != 0) throw ApiError(400, "e-orders-0001", "Quantity must be a multiple of the lot size ${i.lot}")
        val orderType = body.s("orderType").ifEmpty { "Market" }
        val price = body.d("limitPrice")
        val atMarket = orderType == "Market" || orderType == "StopMarket"
        if (!atMarket && price <= 0) throw ApiError(400, "e-orders-0002", "Enter a price")
        val order = obj(
            "accountID" to a.user.userID, "userID" to a.user.userID, "orderID" to (++orderCounter).toString(),
            "orderReferenceID" to body.s("orderReferenceID"), "requestID" to newToken().take(10), "orderNumber" to "", "exchange" to Seed.segmentName(i.segment),
            "symbol" to "${i.id}_${Seed.segmentName(i.segment)}", "tradingSymbol" to i.tradingSymbol, "tickSize" to i.tick.toString(),
            "productType" to body.s("productCode"), "orderType" to orderType, "action" to body.s("action").uppercase(Locale.ROOT),
            "status" to "New", "quantity" to quantity.toString(), "filledQuantity" to "0", "remainingQuantity" to quantity.toString(),
            "disclosedQuantity" to body.s("disclosedQuantity").ifEmpty { "0" }, "limitPrice" to price.toString(),
            "triggerPrice" to body.s("triggerPrice").ifEmpty { "0" }, "displayPrice" to price.toString(), "executionPrice" to "0",
            "expiration" to body.s("expiry").ifEmpty { "DAY" }, "orderExpiryDate" to body.s("orderExpiryDate"),
            "lastUpdateDateTime" to now(), "rejectReason" to "", "boLegDetails" to body.s("boLegDetails"), "boEntryOrderId" to body.s("boEntryOrderId"),
            "participantCode" to body.s("participationCode"), "modificationCount" to "0", "modifiedByUser" to "",
            "isAMO" to (body.get("isAMO")?.asBoolean ?: false), "editable" to true, "cancelable" to true,
            "orderCategoryType" to category
        )
        // The exchange refuses a price outside the day's band (the close +/- 20 %), as the price band packet gives it.
        val (low, high) = Seed.round(i.close * 0.8) to Seed.round(i.close * 1.2)
        if (!atMarket && (price < low || price > high))
            listOf("status" to "Rejected", "rejectReason" to "Price $price is outside the band $low - $high", "editable" to false, "cancelable" to false)
                .forEach { (k, v) -> order.add(k, j(v)) }
        // A cover or bracket entry is the reference of its legs; a bracket entry is their bracket entry too.
        if (exits.isNotEmpty()) {
            order.addProperty("orderReferenceID", order.s("orderID"))
            if (order.s("boLegDetails").isNotEmpty()) order.addProperty("boEntryOrderId", order.s("orderID"))
            a.exits[order.s("orderID")] = exits
        }
        a.orders.add(order)
        server.emit(a.user.userID, "order", order)
        if (atMarket && body.s("orderReferenceID").isEmpty()) fill(a, order, i)
        return order
    }

    /**
     * A cover (CO) or bracket (BO) order: its entry, whose exit legs on the other side go into the book once it trades: a
     * cover order's stop loss at its trigger price, a bracket order's profit target and stop loss at [target] and
     * [stopLoss] from the entry's price.
     */
    fun cover(a: Account, body: JsonObject, target: Double, stopLoss: Double): JsonObject {
        val i = instrumentOf(body.s("symbol"))
        val buy = body.s("action").equals("BUY", true)
        val price = body.d("limitPrice").takeIf { it > 0 } ?: i.ltp
        val side = if (buy) 1 else -1
        fun leg(type: String, limit: Double, trigger: Double, detail: String) = body.copy("orderType" to type, "limitPrice" to limit.toString(),
            "triggerPrice" to trigger.toString(), "action" to if (buy) "SELL" else "BUY", "boLegDetails" to detail)
        val bracket = body.s("productCode") == "BO"
        val exits = if (bracket) listOf(leg("Limit", Seed.round(price + side * target), 0.0, "ProfitTargetExitLeg"),
            leg("StopMarket", 0.0, Seed.round(price - side * stopLoss), "StoplossExitLeg"))
        else listOf(leg("StopMarket", 0.0, body.d("triggerPrice"), ""))
        return place(a, if (bracket) body.copy("boLegDetails" to "EntryLeg") else body, body.s("productCode"), exits)
    }

    /**
     * Exits a cover or bracket order from any of its legs: an entry still open is cancelled; once it traded, its first
     * open exit leg trades at market and the others are cancelled.
     */
    fun exit(a: Account, orderID: String): JsonObject {
        val order = a.orders.lastOrNull { it.s("orderID") == orderID } ?: throw ApiError(400, "e-cancelbracketorder-0001", "No such order")
        val entry = order.s("orderReferenceID").ifEmpty { orderID }
        a.exits.remove(entry)
        a.orders.filter { (it.s("orderID") == entry || it.s("orderReferenceID") == entry) && (it.s("status") == "New" || it.s("status") == "Replaced") }
            .forEachIndexed { n, leg ->
                if (n == 0 && leg.s("orderID") != entry) {
                    leg.addProperty("orderType", "Market")
                    fill(a, leg, instrumentOf(leg.s("symbol")))
                } else cancel(a, leg.s("orderID"))
            }
        return order
    }

    private fun fill(a: Account, order: JsonObject, i: Seed.Instrument) {
        val quantity = order.i("quantity")
        listOf("status" to "Filled", "filledQuantity" to quantity.toString(), "remainingQuantity" to "0",
            "executionPrice" to i.ltp.toString(), "orderNumber" to "NSE${order.s("orderID")}", "lastUpdateDateTime" to now(),
            "editable" to false, "cancelable" to false).forEach { (k, v) -> order.add(k, j(v)) }
        val trade = obj(
            "action" to order.s("action"), "assetType" to if (i.type == 8) "EQ" else "FO", "cancelable" to false,
            "dTradingSym" to i.display, "description" to i.display, "editable" to false, "exchange" to order.s("exchange"),
            "executionPrice" to i.ltp.toString(), "filledQuantity" to quantity.toString(), "lowerLimit" to Seed.round(i.close * 0.8).toString(),
            "marketlot" to i.lot.toString(), "orderID" to order.s("orderID"), "orderNumber" to order.s("orderNumber"),
            "orderType" to order.s("orderType"), "productType" to order.s("productType"), "quantity" to quantity.toString(),
            "receivedTime" to order.s("lastUpdateDateTime"), "reportedTime" to now(), "series" to i.series, "status" to "Filled",
            "symbol" to order.s("symbol"), "tickSize" to i.tick.toString(), "tradingSymbol" to i.tradingSymbol,
            "upperLimit" to Seed.round(i.close * 1.2).toString(), "displayQuantity" to quantity.toString(),
            "displayPrice" to i.ltp.toString(), "orderAverageTradedPrice" to i.ltp.toString(), "tradeID" to "T${order.s("orderID")}",
            "remainingQuantity" to "0", "exchangeTransactTime" to now(), "expiration" to order.s("expiration"),
            "source" to "MobileAndroid", "marketType" to "Normal", "participantCode" to order.s("participantCode")
        )
        a.trades.add(trade)
        val signed = if (order.s("action") == "BUY") quantity else -quantity
        a.cash -= signed * i.ltp
        server.emit(a.user.userID, "order", order)
        server.emit(a.user.userID, "trade", trade)
        positions(a).firstOrNull { it.s("instrumentID") == i.id.toString() && it.s("productType") == order.s("productType") }
            ?.let { server.emit(a.user.userID, "position", it) }
        a.exits.remove(order.s("orderID"))?.forEach {
            place(a, it.copy("orderReferenceID" to order.s("orderID"), "boEntryOrderId" to order.s("boEntryOrderId")), order.s("orderCategoryType"))
        }
    }

    fun modify(a: Account, body: JsonObject): JsonObject {
        val order = open(a, body.s("orderID"))
        val quantity = body.i("quantity").takeIf { it > 0 } ?: order.i("quantity")
        listOf("quantity" to quantity.toString(), "remainingQuantity" to quantity.toString(),
            "limitPrice" to body.s("limitPrice").ifEmpty { order.s("limitPrice") }, "triggerPrice" to body.s("triggerPrice").ifEmpty { order.s("triggerPrice") },
            "orderType" to body.s("orderType").ifEmpty { order.s("orderType") }, "status" to "Replaced", "lastUpdateDateTime" to now(),
            "modificationCount" to (order.i("modificationCount") + 1).toString(), "modifiedByUser" to a.user.userID
        ).forEach { (k, v) -> order.add(k, j(v)) }
        order.addProperty("displayPrice", order.s("limitPrice"))
        server.emit(a.user.userID, "order", order)
        if (order.s("orderType") == "Market") fill(a, order, instrumentOf(order.s("symbol"))) else {
            order.addProperty("status", "New")
            server.emit(a.user.userID, "order", order)
        }
        return order
    }

    fun cancel(a: Account, orderID: String): JsonObject {
        val order = open(a, orderID)
        listOf("status" to "Cancelled", "lastUpdateDateTime" to now(), "editable" to false, "cancelable" to false)
            .forEach { (k, v) -> order.add(k, j(v)) }
        server.emit(a.user.userID, "order", order)
        return order
    }

    /** A spread order in the form of the app's SpreadOrderbook, its two legs built from the request's leg instruments. */
    fun spread(a: Account, body: JsonObject, orderID: String = (++orderCounter).toString(), status: String = "New"): JsonObject {
        val legs = listOf(1, 2).map { n ->
            val i = instrumentOf("${body.s("leg${n}ExchangeInstrumentID")}_${body.s("leg${n}ExchangeSegment")}")
            val buy = body.s("action").equals("BUY", true) == (n == 1)
            obj("orderID" to orderID, "orderNumber" to "", "spreadExchangeInstrumentID" to body.s("exchangeInstrumentID").ifEmpty { body.s("spreadExchangeInstrumentID") },
                "exchange" to Seed.segmentName(i.segment), "productType" to body.s("productType"), "symbolName" to i.name, "tradingSymbol" to i.tradingSymbol,
                "series" to i.series, "assetType" to "FO", "description" to i.display, "expiryDate" to Seed.expiryString(), "marketlot" to i.lot.toString(),
                "tickSize" to i.tick.toString(), "action" to if (buy) "BUY" else "SELL", "limitPrice" to body.s("totalPrice"), "quantity" to body.s("quantity"),
                "filledQuantity" to "0", "remainingQuantity" to body.s("quantity"), "executionPrice" to "0", "status" to status, "orderLegStatus" to "Leg$n",
                "nowOrderStatus" to status, "expiration" to body.s("orderDuration"), "receivedTime" to now(), "rejectReason" to "")
        }
        val order = obj("orderID" to orderID, "orderNumber" to "", "spreadExchangeInstrumentID" to legs[0].s("spreadExchangeInstrumentID"),
            "exchange" to legs[0].s("exchange"), "productType" to body.s("productType"), "symbolName" to legs[0].s("symbolName"), "status" to status,
            "nowOrderStatus" to status, "orderType" to "Limit", "participantCode" to body.s("participationCode").ifEmpty { body.s("participantCode") },
            "expiration" to body.s("orderDuration"), "receivedTime" to now(), "rejectReason" to "", "cancelable" to true, "editable" to true, "legs" to legs)
        a.spreadOrders.removeIf { it.s("orderID") == orderID }
        a.spreadOrders.add(order)
        return order
    }

    fun open(a: Account, orderID: String): JsonObject = a.orders.lastOrNull { it.s("orderID") == orderID }
        ?.takeIf { it.s("status") == "New" || it.s("status") == "Replaced" }
        ?: throw ApiError(400, "e-orders-0007", "Order $orderID is not open")

    /**
     * The positions the app lists: a company's shares traded on more than one exchange (same ISIN and product) make one
     * interop position, its figures the sums of its per-exchange legs, which it carries as childPositions.
     */
    fun positions(a: Account): List<JsonObject> = legs(a).groupBy { p -> p.s("isinNo").ifEmpty { p.s("symbol") } to p.s("productType") }.values.map { legs ->
        if (legs.size == 1) return@map legs.single()
        fun sum(key: String) = legs.sumOf { it.d(key) }
        fun money(v: Double) = "%.2f".format(Locale.ROOT, v)
        val (buyQty, sellQty) = sum("openBuyQuantity") to sum("openSellQuantity")
        val buyAverage = money(if (buyQty > 0) sum("buyAmount") / buyQty else 0.0)
        val sellAverage = money(if (sellQty > 0) sum("sellAmount") / sellQty else 0.0)
        legs.first().copy("openBuyQuantity" to buyQty.toInt().toString(), "openSellQuantity" to sellQty.toInt().toString(),
            "quantity" to (buyQty - sellQty).toInt().toString(), "buyAveragePrice" to buyAverage, "actualBuyAveragePrice" to buyAverage,
            "sellAveragePrice" to sellAverage, "actualSellAveragePrice" to sellAverage,
            *listOf("buyAmount", "sellAmount", "netAmount", "total_paid_price", "mtm", "netMTM", "gainLossValue", "realizedMTM", "unrealizedMTM",
                "realizedNetMTM", "unrealizedNetMTM").map { it to money(sum(it)) }.toTypedArray(),
            "isInterOpPosition" to true, "childPositions" to legs.map { it.copy("statisticsLevel" to "ChildLevel") })
    }

    /** Positions from the trades, per instrument and product (one exchange each), in the app's PositionList form. */
    fun legs(a: Account): List<JsonObject> = a.trades.toList().groupBy { it.s("symbol") to it.s("productType") }.map { (key, trades) ->
        val i = instrumentOf(key.first)
        fun side(action: String) = trades.filter { it.s("action") == action }.let { t -> t.sumOf { it.i("filledQuantity") } to t.sumOf { it.i("filledQuantity") * it.d("executionPrice") } }
        val (buyQty, buyValue) = side("BUY")
        val (sellQty, sellValue) = side("SELL")
        val net = buyQty - sellQty
        val buyAvg = if (buyQty > 0) buyValue / buyQty else 0.0
        val sellAvg = if (sellQty > 0) sellValue / sellQty else 0.0
        val closed = minOf(buyQty, sellQty)
        val realized = closed * (sellAvg - buyAvg)
        val unrealized = if (net > 0) net * (i.ltp - buyAvg) else if (net < 0) -net * (sellAvg - i.ltp) else 0.0
        obj(
            "assetType" to if (i.type == 8) "EQ" else "FO", "buyAveragePrice" to "%.2f".format(Locale.ROOT, buyAvg),
            "actualBuyAveragePrice" to "%.2f".format(Locale.ROOT, buyAvg), "companyName" to i.name, "dTradingSym" to i.display,
            "description" to i.display, "instrumentID" to i.id.toString(), "exchange" to Seed.segmentName(i.segment),
            "gainLossPercent" to "0", "gainLossValue" to "%.2f".format(Locale.ROOT, realized + unrealized), "lastPrice" to i.ltp,
            "lowerLimit" to Seed.round(i.close * 0.8).toString(), "marketlot" to i.lot.toString(), "multiplier" to "1",
            "openBuyQuantity" to buyQty.toString(), "openSellQuantity" to sellQty.toString(), "price" to i.ltp.toString(),
            "productType" to key.second, "quantity" to net.toString(), "unrealizedMTM" to "%.2f".format(Locale.ROOT, unrealized),
            "realizedMTM" to "%.2f".format(Locale.ROOT, realized), "unrealizedNetMTM" to "%.2f".format(Locale.ROOT, unrealized),
            "realizedNetMTM" to "%.2f".format(Locale.ROOT, realized), "sellAveragePrice" to "%.2f".format(Locale.ROOT, sellAvg),
            "actualSellAveragePrice" to "%.2f".format(Locale.ROOT, sellAvg), "Series" to i.series, "tickSize" to i.tick.toString(),
            "total_paid_price" to "%.2f".format(Locale.ROOT, buyValue), "tradingSymbol" to i.tradingSymbol,
            "upperLimit" to Seed.round(i.close * 1.2).toString(), "buyAmount" to "%.2f".format(Locale.ROOT, buyValue),
            "sellAmount" to "%.2f".format(Locale.ROOT, sellValue), "netAmount" to "%.2f".format(Locale.ROOT, sellValue - buyValue),
            "symbol" to key.first, "mtm" to "%.2f".format(Locale.ROOT, realized + unrealized),
            "netMTM" to "%.2f".format(Locale.ROOT, realized + unrealized), "bep" to "%.2f".format(Locale.ROOT, if (net > 0) buyAvg else sellAvg),
            "close" to i.close, "userID" to a.user.userID, "QuantityMultiplier" to 1, "DecimalDisplace" to 2,
            "PriceNumerator" to 1, "PriceDenominator" to 1, "statisticsLevel" to "ParentLevel", "isInterOpPosition" to false,
            "pnlPercent" to 0.0, "childPositions" to listOf<Any>(), "isinNo" to i.isin
        )
    }

    /**
     * Squares off a position with a market order on the other side: all of it, or as much as [type] and [value] ask
     * (ExactQty: that quantity; Percentage: that share of it, in whole lots).
     */
    fun squareOff(a: Account, segment: String, instrumentID: String, product: String, type: String = "", value: Double = 0.0): Boolean {
        val position = legs(a).firstOrNull { it.s("instrumentID") == instrumentID && (product.isEmpty() || it.s("productType") == product) &&
            (segment.isEmpty() || it.s("exchange") == segment || Seed.segments[it.s("exchange")].toString() == segment) } ?: return false
        val net = position.i("quantity")
        if (net == 0) return false
        val quantity = when (type) {
            "ExactQty" -> value.toInt()
            "Percentage" -> (Math.abs(net) * value / 100 / position.i("marketlot")).toInt() * position.i("marketlot")
            else -> Math.abs(net)
        }
        place(a, obj("symbol" to position.s("symbol"), "quantity" to minOf(quantity, Math.abs(net)), "orderType" to "Market",
            "action" to if (net > 0) "SELL" else "BUY", "productCode" to position.s("productType")))
        return true
    }

    /**
     * Moves [quantity] of a position from its trades [trades] to [product]: trades on the position's side, oldest first; a
     * trade larger than what is left to move is split in two.
     */
    fun convert(a: Account, trades: List<JsonObject>, product: String, quantity: Int) {
        val side = if (trades.sumOf { if (it.s("action") == "BUY") it.i("filledQuantity") else -it.i("filledQuantity") } >= 0) "BUY" else "SELL"
        var left = quantity
        for (trade in trades.filter { it.s("action") == side }) {
            if (left <= 0) break
            val filled = trade.i("filledQuantity")
            if (filled > left) {
                listOf("quantity", "filledQuantity", "displayQuantity").forEach { trade.addProperty(it, (filled - left).toString()) }
                a.trades.add(trade.copy("quantity" to left.toString(), "filledQuantity" to left.toString(), "displayQuantity" to left.toString(), "productType" to product))
            } else trade.addProperty("productType", product)
            left -= minOf(filled, left)
        }
    }

    /** The account's holdings; the user has authorised half of each with the depository (eDIS) for sale, the rest can still be authorised. */
    fun holdings(a: Account): List<JsonObject> = a.holdings.map { (id, quantity, average) ->
        val i = Seed.instrument(1, id)!!
        obj(
            "symbol" to "${i.id}_NSECM", "bseSymbol" to "", "symbolName" to i.name, "tradingSymbol" to i.tradingSymbol,
            "description" to i.display, "series" to i.series, "isinNo" to i.isin, "exchange" to "NSECM", "exchangeSegment" to 1,
            "exchangeInstrumentId" to i.id, "instrumentID" to i.id * 10 + 1, "productCode" to "CNC", "quantity" to quantity.toString(),
            "t1HoldingQty" to "0", "usedQty" to "0", "collateralQty" to "0", "pledgeQuantity" to "0", "authorizeQuantity" to quantity / 2,
            "buyAvgPrice" to average, "closePrice" to i.close.toString(), "bseClosePrice" to "0", "hairCut" to "20",
            "valuationType" to "Close", "decimalDisplace" to 2, "nseLTP" to i.ltp.toString(), "bseLTP" to "0",
            "pnl" to (i.ltp - average) * quantity, "pnlPercentage" to (i.ltp - average) / average * 100
        )
    }

    fun balance(a: Account): JsonObject {
        val used = positions(a).sumOf { Math.abs(it.i("quantity")) * it.d("lastPrice") * if (it.s("assetType") == "EQ") 1.0 else 0.15 }
        val mtm = positions(a).sumOf { it.d("mtm") }
        val f = { v: Double -> "%.2f".format(Locale.ROOT, v) }
        return obj("BalanceList" to listOf(obj("limitHeader" to "ALL|ALL|ALL", "limitObject" to obj(
            "AccountID" to a.user.userID,
            "RMSSubLimits" to obj("MTM" to f(mtm), "RealizedMTM" to f(positions(a).sumOf { it.d("realizedMTM") }),
                "UnrealizedMTM" to f(positions(a).sumOf { it.d("unrealizedMTM") }), "cashAvailable" to f(a.cash),
                "collateral" to 0.0, "marginUtilized" to f(used), "netMarginAvailable" to f(a.cash - used)),
            "limitsAssigned" to obj("BuyExposureFuturesLimit" to "0", "BuyExposureLimit" to "0", "BuyExposureOptionsLimit" to "0",
                "CNCLimit" to "0", "GrossExposureDerivativesLimit" to "0", "GrossExposureLimit" to "0", "MTMLossLimitPresent" to "0",
                "SellExposureFuturesLimit" to "0", "SellExposureLimit" to "0", "SellExposureOptionsLimit" to "0", "TurnoverLimitPresent" to "0"),
            "marginAvailable" to obj("AdhocCommodityMargin" to "0", "AdhocCurrencyMargin" to "0", "AdhocFOMargin" to "0",
                "AdhocMargin" to "0", "BuyOptionsPremium" to "0", "CNCSellBenifit" to "0", "CashMarginAvailable" to f(a.cash),
                "CashToCollateralRuleSelected" to false, "CashUsed" to f(used), "ClientBranchAdhoc" to "0", "DirectCollateral" to "0",
                "HoldingCollateral" to "0", "MTFCollateral" to "0", "NetOptionPremium" to "0", "NotinalCash" to "0",
                "PayInAmount" to f(a.payments.filter { it.i("PaymentType") == 1 }.sumOf { it.d("Amount") }),
                "PayOutAmount" to f(a.payments.filter { it.i("PaymentType") == 2 }.sumOf { it.d("Amount") }),
                "PledgeCollateralBenefit" to "0", "MTFHoldingCollateral" to "0", "MTFPledgeCollateralBenefit" to "0",
                "SellOptionsPremium" to "0", "TotalBranchAdhoc" to "0"),
            "marginUtilized" to obj("GrossExposureMarginPresent" to f(used), "TotalSpanMargin" to "0",
                "ExposureMarginPresent" to "0", "VarELMarginPresent" to f(used))
        ))))
    }

    /** Margin of an order, or of several (symbol, quantity, price) legs together: the full value for cash, 15 % of it for derivatives. */
    fun margin(a: Account, legs: List<Triple<String, Int, Double>>): JsonObject {
        val required = legs.sumOf { (symbol, quantity, price) ->
            val i = instrumentOf(symbol)
            quantity * (if (price > 0) price else i.ltp) * if (i.type == 8) 1.0 else 0.15
        }
        val available = a.cash - positions(a).sumOf { Math.abs(it.i("quantity")) * it.d("lastPrice") * if (it.s("assetType") == "EQ") 1.0 else 0.15 }
        return obj("brokerageDeatils" to obj("IsValid" to true, "MarginRequired" to required, "MarginAvailable" to available,
            "MarginShortfall" to maxOf(0.0, required - available), "ErrorMessage" to ""))
    }
}
