/*
 * Answers the app's REST calls and web-page requests from the in-memory State and Seed data.
 * handle looks up the "METHOD path" route that the init block registered, checks for a session
 * where the route needs one, runs the handler and wraps its result in the
 * type/code/description/result envelope unless the result is Raw. Unlike a live trading server,
 * the chart bars, daily history, volumes and some fundamentals figures are computed on each call,
 * partly at random, so the same request can return different figures from one call to the next.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solnonex.xts.core.AppConstants
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

/** One REST call: its body, query, the session its authorization header names, and the account behind it. */
class Call(val body: JsonObject, val query: Map<String, String>, val session: Session?, val state: State) {
    val account: Account
        get() = session?.takeIf { !it.guest }?.let { state.accounts[it.userID] }
            ?: throw ApiError(401, "e-session-0007", "Your session is not valid, please log in again")
    val userID get() = session?.userID ?: Fields.dec(body.s("userID"))
}

/** The REST routes of data/remote/RestApi and the web pages the app loads. */
class Routes(private val state: State) {
    private class Route(val auth: Boolean, val handler: (Call) -> Any?)

    private val table = HashMap<String, Route>()
    /** When the newest news entry was published: the server's start. */
    private val newsTime = System.currentTimeMillis()

    private fun on(specs: String, auth: Boolean = true, handler: (Call) -> Any?) =
        specs.split(",").forEach { table[it.trim()] = Route(auth, handler) }

    fun handle(method: String, path: String, query: Map<String, String>, token: String?, body: String): Triple<Int, String, ByteArray> {
        val route = table["$method $path"]
        state.requests.add("$method $path")
        val reply: Any? = try {
            if (route == null) throw ApiError(404, "e-request-0004", "No such route: $method $path")
            val session = token?.let { state.sessions[it] }
            if (route.auth && session == null) throw ApiError(401, "e-session-0007", "Your session is not valid, please log in again")
            // The web pages get form posts, which they don't read.
            val json = runCatching { parse(body) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val result = route.handler(Call(json, query, session, state))
            if (result is Raw) result
            else obj("type" to "success", "code" to "s-${path.substringBefore('/').lowercase(Locale.ROOT)}-0001", "description" to "Request processed", "result" to result)
        } catch (e: Exception) {
            val error = e as? ApiError ?: ApiError(400, "e-request-0001", "Invalid request: $e")
            return Triple(error.status, "application/json", obj("type" to "error", "code" to error.code, "description" to error.message, "result" to error.result).toString().toByteArray())
        }
        return if (reply is Raw) Triple(200, reply.type, if (reply.body is ByteArray) reply.body else j(reply.body).let { if (it.isJsonPrimitive) it.asString else it.toString() }.toByteArray())
        else Triple(200, "application/json", reply.toString().toByteArray())
    }

    /** The app sends an alert's enums by name (LTP, GreaterThan, Security); the list gives their numbers. */
    private fun alertCode(v: String) = mapOf("LTP" to 1, "GreaterThan" to 1, "LessThan" to 2, "Index" to 1, "Security" to 3)[v] ?: v.toDoubleOrNull()?.toInt() ?: 0

    private fun user(userID: String): Seed.User = Seed.users.firstOrNull { it.userID.equals(userID, true) }
        ?: throw ApiError(400, "e-login-0008", "Invalid user")

    /** The user whose login step this requestID belongs to (the app may send it reversed and encrypted). */
    private fun pending(c: Call): Seed.User {
        val id = c.body.s("requestID").ifEmpty { Fields.dec(c.body.getAsJsonObject("systemInfo")?.s("DeviceID")).reversed() }
        val userID = state.logins[id] ?: state.logins[Fields.dec(id).reversed()] ?: throw ApiError(400, "e-login-0013", "The login request has expired, please start again")
        if (!userID.equals(Fields.dec(c.body.s("userID")), true)) throw ApiError(400, "e-login-0013", "The login request has expired, please start again")
        return user(userID)
    }

    /** A login's answer; a login with the password that a forgotten one's reset sent is a reset's (isPasswordReset), which the app has the user change. */
    private fun loginResult(u: Seed.User, s: Session) = obj(
        "userID" to u.userID, "accountID" to u.userID, "displayName" to u.name, "exchange" to listOf<Any>(),
        "isPasswordReset" to (state.passwords[u.userID] == u.password), "orderTypes" to 15, "productCode" to 31, "token" to s.token,
        "participantCode" to listOf<Any>(), "lastLoginTime" to state.now(), "showPasswordExpiryMessage" to false,
        "passwordExpiryRemainingDays" to "90", "showExchangeExpiryDateMessage" to false, "exchangeExpiryDateMessage" to "",
        "maxScripPerSession" to 500, "maxMWAllowed" to 10, "memberID" to Seed.MEMBER_ID, "isTransactionPasswordReset" to false,
        "BOID" to "1208160000000001", "isPOAEnabled" to false, "showRiskDisclosure" to !state.accounts.getValue(u.userID).riskAcknowledged,
        "displayNomineePopup" to false, "nomineeUrl" to "", "suspendedStatus" to state.accounts.getValue(u.userID).suspended, "KRADetail" to "", "KRALink" to "",
        "userWiseOrderSlicing" to u.orderSlicing, "answerSet" to true, "requestID" to ""
    )

    private fun checkPin(c: Call, u: Seed.User) {
        if (u.pin == null) throw ApiError(400, "e-login-00003", "Please set your PIN", mapOf("requestID" to c.body.s("requestID")))
        if (Fields.dec(c.body.s("pin")) != u.pin) throw ApiError(400, "e-login-00006", "Invalid PIN")
    }

    /** RFC 6238 code of a base32 secret, at the given 30-second step. */
    private fun totp(secret: String, step: Long): String {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        var bits = 0L; var count = 0
        val key = ByteArrayOutputStream()
        for (ch in secret.uppercase(Locale.ROOT)) {
            bits = (bits shl 5) or alphabet.indexOf(ch).toLong(); count += 5
            if (count >= 8) { key.write((bits shr (count - 8)).toInt() and 0xff); count -= 8 }
        }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
        val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
        val o = hash.last().toInt() and 0xf
        val code = ((hash[o].toInt() and 0x7f) shl 24) or ((hash[o + 1].toInt() and 0xff) shl 16) or ((hash[o + 2].toInt() and 0xff) shl 8) or (hash[o + 3].toInt() and 0xff)
        return String.format("%06d", code % 1000000)
    }

    /** The security images: one plain coloured square each, as Base64 PNG. */
    private val images = listOf(Color.RED, Color.BLUE, Color.GREEN, Color.ORANGE, Color.MAGENTA, Color.CYAN).mapIndexed { n, color ->
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = color; fillRect(0, 0, 32, 32); dispose() }
        (n + 1) to Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }.toMap()

    private fun instruments(list: JsonArray?) = list?.mapNotNull { e ->
        val o = e.asJsonObject
        Seed.instrument(o.i("exchangeSegment"), o.s("exchangeInstrumentID").toDoubleOrNull()?.toLong() ?: 0)
    }.orEmpty()

    private fun quotes(c: Call): JsonObject {
        val found = instruments(c.body.getAsJsonArray("instruments"))
        return obj("mdp" to c.body.i("xtsMessageCode"),
            "quotesList" to found.map { obj("exchangeSegment" to it.segment, "exchangeInstrumentID" to it.id) },
            "listQuotes" to found.map { state.quote(it).toString() })
    }

    private fun subscribe(c: Call): JsonObject {
        val found = instruments(c.body.getAsJsonArray("instruments"))
        val code = c.body.i("xtsMessageCode").takeIf { it != 0 } ?: 1501
        val subscribed = state.subscriptions.getOrPut(c.userID) { LinkedHashMap() }
        found.forEach { subscribed.getOrPut(it.key) { HashSet() }.add(code) }
        return obj("mdp" to code, "subList" to found.map { obj("exchangeSegment" to it.segment, "exchangeInstrumentID" to it.id) },
            "listQuotes" to found.map { state.quote(it).toString() })
    }

    private fun unsubscribe(c: Call): JsonObject {
        val found = instruments(c.body.getAsJsonArray("instruments"))
        found.forEach { state.subscriptions[c.userID]?.get(it.key)?.remove(c.body.i("xtsMessageCode")) }
        return obj("mdp" to c.body.i("xtsMessageCode"), "unsubList" to found.map { obj("exchangeSegment" to it.segment, "exchangeInstrumentID" to it.id.toString()) })
    }

    private fun search(text: String) = Seed.instruments.filter {
        text.isNotBlank() && (it.name.contains(text.trim(), true) || it.display.contains(text.trim(), true))
    }.map { Seed.master(it) }

    /**
     * The fundamentals provider's datasets that the news, peer comparison, financials, price info and corporate actions pages read: the app posts
     * the provider's URL, whose path names the dataset and whose query the company (searchTxt: a name or ISIN;
     * BSENSECode: the SCRIPCODE of the company list, here the instrument id of the company's first listing: a company listed on two
     * exchanges stands once) and the dates. Null for the others.
     */
    private fun fundamentals(url: String): Any? {
        val method = url.substringBefore('?').substringAfterLast('/')
        val q = url.substringAfter('?', "").split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val companies = Seed.instruments.filter { it.type == 8 }.distinctBy { it.isin }
        if (method == "GetCompanyList") return obj("Table" to companies.filter { q["searchTxt"].orEmpty().let { t -> t.isNotEmpty() && (it.name.equals(t, true) || it.isin == t) } }
            .map { obj("FINCODE" to it.id.toString(), "ISIN" to it.isin, "SCRIPCODE" to it.id.toString(), "SYMBOL" to it.name, "S_Name" to it.name, "compname" to it.name) })
        val i = companies.firstOrNull { it.id.toString() == (q["BSENSECode"] ?: q["FinCode"]) } ?: return null
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val full = java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)
        val short = java.text.SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
        fun actions(kind: String) = Seed.corporateActions.filter { it.id == i.id && it.kind == kind }
        fun at(date: String, format: java.text.SimpleDateFormat) = format.format(day.parse(date))
        fun two(v: Double) = String.format(Locale.ENGLISH, "%.2f", v)
        // The page asked for (PageNo, its size under [sizeKey]) of [all].
        fun <T> page(all: List<T>, sizeKey: String) = (q[sizeKey]?.toIntOrNull() ?: 20).let { size -> all.drop(((q["PageNo"]?.toIntOrNull() ?: 1) - 1) * size).take(size) }
        // The rows of the particulars by period, each figure computed from the period's.
        fun rows(periods: List<Seed.Period>, vararg rows: Pair<String, (Seed.Period) -> Double>) =
            obj("Table1" to rows.map { (name, f) -> obj("Particulars" to name, *periods.map { it.name to "${f(it)}" }.toTypedArray()) })
        // Each quarter's total of the company's shares.
        fun totals(hs: List<Seed.Holder>) = Seed.shareQuarters.indices.map { n -> hs.sumOf { it.shares[n] } }
        // Daily bars of the trading days in the asked range, walking from the close.
        fun days(): List<Pair<java.util.Date, Double>> {
            // Unlike a data provider's stored history, these daily bars are a fresh random walk on
            // every call. The walk starts at the instrument's close on FromDate, and each weekday
            // moves the price by up to 1 % either way. The list is then reversed so the latest day
            // comes first, and two calls for the same range give different figures. Saturdays and
            // Sundays (Calendar's 7 and 1) are skipped, but the seed's holidays are not.
            val cal = java.util.Calendar.getInstance().apply { time = day.parse(q["FromDate"]) }
            val end = day.parse(q["ToDate"])
            var price = i.close
            return generateSequence { cal.time.takeIf { !it.after(end) }?.also { cal.add(java.util.Calendar.DATE, 1) } }
                .filter { java.util.Calendar.getInstance().apply { time = it }.get(java.util.Calendar.DAY_OF_WEEK) !in listOf(1, 7) }
                .map { it to Seed.round(price * (1 + (random.nextDouble() - 0.5) * 0.02)).also { p -> price = p } }.toList().reversed()
        }
        return when (method) {
            "GetBoardMeetingBNC" -> obj("Table" to actions("Board Meeting").mapIndexed { n, a -> obj("Board Meeting Date" to at(a.date, short), "Company Name" to i.name,
                "Corp Action" to a.kind, "Details" to a.details, "SRNO" to "${n + 1}", "Source Date" to at(a.date, short)) })
            "GetBookClosureBNC" -> obj("Table" to actions("Book Closure").map { a -> obj("Details" to a.details, "EF_FROMDATE" to at(a.date, full), "EF_TODATE" to at(a.date, full),
                "FINcODE" to i.id.toString(), "REMARK" to a.details, "S_Name" to i.name) })
            "GetDividendDetails" -> obj("Table" to actions("Dividend").mapIndexed { n, a -> obj("Company Name" to i.name, "Corp Action" to a.kind, "Dividend %" to a.b,
                "Dividend Date" to at(a.date, short), "Interim / Final / Dividend" to a.a, "Record Date" to at(a.date, short), "SRNO" to "${n + 1}") })
            "GetBonusHistoryBNC" -> obj("Table" to actions("Bonus").mapIndexed { n, a -> obj("BSEDATE" to at(a.date, full), "RATIO1" to a.a, "RATIO2" to a.b, "srno" to "${n + 1}") })
            "GetSplitOfFaceValue" -> obj("Table" to actions("Split").map { a -> obj("CurrentFV" to a.a, "NewFV" to a.b, "bse_date" to at(a.date, full), "corp_acttype" to a.kind,
                "fincode" to i.id.toString(), "nse_date" to at(a.date, full), "s_name" to i.name) })
            "GetBonusRightIssues" -> obj("Table" to actions("Rights").map { a -> obj("Details" to a.details, "OFFERPRICE" to a.details.substringAfterLast(' '), "corp_action" to a.kind,
                "ex_date" to at(a.date, full), "fincode" to i.id.toString(), "premprice" to "0", "ratio1" to a.a, "ratio2" to a.b, "recrd_date" to at(a.date, full), "s_name" to i.name) })
            "GetNewCompanyNewsBNC" -> obj("Table" to Seed.news.mapIndexed { n, (title, text) -> obj("FinCode" to i.id.toString(), "ID" to "${n + 1}", "NewsType" to "Company",
                "News_Body" to text, "News_Head" to title, "News_date" to full.format(java.util.Date(newsTime - n * 3600000L)), "SecID" to "", "SubSecID" to "", "s_name" to i.name) })
            // The overview page: the company's background (officers, registered office, listings, its codes), its board and its brief.
            "ShowCompanyBackgroundBNC" -> Seed.profiles[i.id]?.let { p ->
                obj("Table" to listOf(obj("Auditor" to "", "Chairman" to p.director, "CompanySecretory" to p.secretary, "INC_DATE" to p.incorporated,
                    "MDirector" to p.director, "industry" to p.industry, "sector" to p.industry)),
                    "Table1" to listOf(obj("ADDRESS_TYPE" to "Registered Office", "Address" to p.office[0], "CITY_NAME" to p.office[1], "STATE_NAME" to p.office[2],
                        "PINCODE" to p.office[3], "PHONE" to p.phone, "E_MAIL" to p.email, "WEBSITE" to p.website, "NO_EMPLOYEES" to "", "fax_no" to "")),
                    "Table3" to p.listings.map { obj("Exchanges" to it) },
                    "Table7" to listOf(obj("CompName" to i.name, "Fincode" to i.id.toString(), "ISIN" to i.isin, "scripcode" to i.id.toString(), "symbol" to i.name)))
            }
            "GetBoardDirectorsBNC" -> Seed.profiles[i.id]?.let { p ->
                obj("Table" to p.board.mapIndexed { n, (name, type) -> obj("DIRNAME" to name, "DIRTYPE" to type, "DirRem" to "", "ID" to "${n + 1}", "Rem_Unit" to "") })
            }
            "GetCOMPANY_BRIEF" -> Seed.profiles[i.id]?.let { p -> obj("Table" to listOf(obj("COMPANY_BRIEF" to p.brief, "COMPNAME" to i.name))) }
            // The shareholding pattern by quarter: each section's row, then its holders' rows (flag "F"), as shares of the total (Table1),
            // shares (Table2) and numbers of holders (Table3).
            "GetShareholding_NewBNC" -> Seed.shareholders[i.id]?.let { hs ->
                val total = totals(hs)
                fun table(f: (List<Seed.Holder>, Int) -> String) = hs.groupBy { it.section }.flatMap { (section, group) ->
                    listOf(obj("Flag" to "H", "Holder" to section, *Seed.shareQuarters.mapIndexed { n, d -> d to f(group, n) }.toTypedArray())) +
                        group.map { h -> obj("Flag" to "F", "Holder" to h.name, *Seed.shareQuarters.mapIndexed { n, d -> d to f(listOf(h), n) }.toTypedArray()) }
                }
                obj("Table1" to table { g, n -> two(g.sumOf { it.shares[n] } * 100.0 / total[n]) },
                    "Table2" to table { g, n -> "${g.sumOf { it.shares[n] }}" }, "Table3" to table { g, _ -> "${g.sumOf { it.holders }}" })
            }
            // The single holders of more than 1 % in the asked section (Promoter or Public): their shares and share of the total by quarter.
            "Getpublicpromoterholding_NewBNC" -> Seed.shareholders[i.id]?.let { hs ->
                val total = totals(hs)
                obj("Table1" to hs.filter { it.section == q["section"] && it.holders == 1 && it.shares[0] * 100 > total[0] }.map { h ->
                    obj("Name" to h.name, *Seed.shareQuarters.flatMapIndexed { n, d -> listOf("${d}_NoofShares" to "${h.shares[n]}",
                        "${d}_PerShares" to two(h.shares[n] * 100.0 / total[n])) }.toTypedArray())
                })
            }
            // The mutual fund schemes holding the company, a page at a time: their shares at the live price and that value's share of their assets.
            "GetHoldingsBNC" -> Seed.fundHoldings[i.id]?.let { fs ->
                obj("Table" to page(fs, "Pagesize").mapIndexed { n, (scheme, shares, aum) ->
                    obj("Scheme_Name" to scheme, "Long_Name" to scheme, "NOSHARES" to "$shares", "MKTVAL" to two(shares * i.ltp),
                        "AUM" to two(aum), "HoldPer" to two(shares * i.ltp * 100 / aum), "srno" to "${n + 1}")
                })
            }
            // The listed companies as peers, at their live prices, a page at a time.
            "ShowPeerCompDataTopBNC" -> {
                obj("Table" to page(companies, "PageSize").mapIndexed { n, p ->
                    val (eps, shares) = Seed.companyFigures[p.id] ?: (0.0 to 0L)
                    val change = p.ltp - p.close
                    obj("SNAME" to p.name, "SYMBOL" to p.name, "SCRIPCODE" to "${p.id}", "FINCODE" to "${p.id}", "CLOSE1" to "${p.ltp}", "PREV_CLOSE" to "${p.close}",
                        "CHANGE" to "${Seed.round(change)}", "PER_CHANGE" to two(change / p.close * 100), "EPSc" to "$eps",
                        "PE" to if (eps > 0) "${p.ltp / eps}" else "", "VOLUME" to "${p.volume}", "MCAP" to "${p.ltp * shares}", "PerReturn" to "", "srno" to "${n + 1}")
                })
            }
            "GetDeliverableVolumeBNC" -> obj("Table" to days().mapIndexed { n, (d, _) ->
                val volume = 100000 + random.nextInt(900000)
                val delivered = volume * (30 + random.nextInt(40)) / 100
                obj("Companyname" to i.name, "DATE" to full.format(d), "DELV_PER" to Seed.round(delivered * 100.0 / volume).toString(), "DELV_VOLUME" to "$delivered",
                    "Fincode" to i.id.toString(), "VOLUME" to "$volume", "srno" to "${n + 1}")
            })
            "GetHistoricalVolumeBNC" -> obj("Table" to days().mapIndexed { n, (d, close) ->
                val volume = 100000 + random.nextInt(900000)
                obj("CLOSE" to "$close", "HIGH" to "${Seed.round(close * 1.01)}", "LOW" to "${Seed.round(close * 0.99)}", "OPEN" to "${Seed.round(close * 0.995)}",
                    "TradeDate" to full.format(d), "Turnover" to "${Seed.round(volume * close)}", "VOLUME" to "$volume", "srno" to "${n + 1}")
            })
            // The quarterly results and cash flows as rows of the particulars by period, the totals computed from the seed's figures.
            "GetResults_NewBNC" -> Seed.quarterlyResults[i.id]?.let { qs ->
                rows(qs, "Net Sales" to { it.a }, "Total Expenditure" to { it.b }, "Operating Profit" to { it.a - it.b },
                    "Tax" to { it.c }, "Net Profit" to { it.a - it.b - it.c })
            }
            "GetCashFlow_NewBNC" -> Seed.cashFlows[i.id]?.let { ys ->
                rows(ys, "Cash from Operating Activity" to { it.a }, "Cash from Investing Activity" to { it.b },
                    "Cash from Financing Activity" to { it.c }, "Net Cash Flow" to { it.a + it.b + it.c })
            }
            // The balance sheet, profit and loss and ratios in the same rows; a sub-row's label is indented with &nbsp; (four, or three for a ratio).
            "GetBalanceSheet_NewBNC" -> Seed.balanceSheets[i.id]?.let { ys ->
                rows(ys, "Total Equity" to { it.a + it.b }, "&nbsp;&nbsp;&nbsp;&nbsp;Share Capital" to { it.a },
                    "&nbsp;&nbsp;&nbsp;&nbsp;Reserves" to { it.b }, "Borrowings" to { it.c }, "Capital Employed" to { it.a + it.b + it.c })
            }
            "GetProfitandLose_NewBNC" -> Seed.profitAndLoss[i.id]?.let { ys ->
                rows(ys, "Revenue" to { it.a }, "Expenses" to { it.b }, "Profit Before Tax" to { it.a - it.b },
                    "Tax" to { it.c }, "Net Profit" to { it.a - it.b - it.c })
            }
            // Ratios of each year's profit and loss and balance sheet, under headings without figures.
            "GetFinanceRatios_NewBNC" -> Seed.profitAndLoss[i.id]?.let { ys ->
                val sheets = Seed.balanceSheets.getValue(i.id).associateBy { it.name }
                fun row(name: String, f: ((Seed.Period, Seed.Period) -> Double)?) = obj("Particulars" to name, *ys.map { y ->
                    y.name to (f?.let { two(it(y, sheets.getValue(y.name))) } ?: "") }.toTypedArray())
                obj("Table1" to listOf(row("Profitability Ratios", null), row("&nbsp;&nbsp;&nbsp;Net Profit Margin (%)") { p, _ -> (p.a - p.b - p.c) / p.a * 100 },
                    row("&nbsp;&nbsp;&nbsp;Return on Equity (%)") { p, s -> (p.a - p.b - p.c) / (s.a + s.b) * 100 },
                    row("Leverage Ratios", null), row("&nbsp;&nbsp;&nbsp;Debt to Equity") { _, s -> s.c / (s.a + s.b) }))
            }
            else -> null
        }
    }

    /**
     * Each web page here carries only its title, with no chart, payment form, depository
     * authorisation or calculator. The app's web view gets a page with a heading, one line of text
     * and an empty broadcast div.
     */
    private fun page(title: String) = Raw("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
        "<body><h1>$title</h1><p>Served by the stand-in trading server.</p><div id=\"broadcast\"></div></body></html>", "text/html; charset=utf-8")

    /** A one-page PDF that says what it stands for. */
    private fun pdf(title: String): Raw {
        // This document is a one-page PDF with the title in Helvetica, not the document the file
        // name refers to. The xref table lists each object's offset in the built text. These are
        // byte offsets because every character is written as one ISO-8859-1 byte.
        val text = "BT /F1 18 Tf 72 720 Td ($title) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { n, o -> out.length.also { out.append("${n + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return Raw(out.toString().toByteArray(Charsets.ISO_8859_1), "application/pdf")
    }

    /** A cover order (PlaceCoverOrder: its type in orderCategoryType, orderType "CO") or a bracket order (BracketOrder, with squarOffVal and stopLossValue) as State.cover takes it, with its product. */
    private fun orderBody(c: Call) = obj(
        "symbol" to "${c.body.s("exchangeInstrumentID")}_${c.body.s("exchangeSegment")}", "quantity" to c.body.s("orderQuantity").ifEmpty { c.body.s("quantity") },
        "orderType" to c.body.s("orderCategoryType").ifEmpty { c.body.s("orderType") }, "limitPrice" to c.body.s("limitPrice"), "action" to c.body.s("orderSide"),
        "productCode" to if (c.body.has("orderCategoryType")) "CO" else "BO", "triggerPrice" to c.body.s("triggerPrice"))

    init {
        // Start: version check, guest session, enums.
        on("GET common/apkversion", false) {
            val (major, minor, patch) = state.apkVersion.split(".")
            obj("majorVersion" to major, "minorVersion" to minor, "patchVersion" to patch, "mandatoryUpdate" to false)
        }
        on("POST auth/guest", false) {
            val s = Session(state.newToken(), "GUEST" + state.newToken().take(8).uppercase(Locale.ROOT), true)
            state.sessions[s.token] = s
            obj("userID" to s.userID, "clientID" to s.userID, "lastUpdate" to state.now(), "token" to s.token,
                "dataLevel" to obj("response" to "Touchline"), "maxScripPersession" to 100, "userType" to "Guest",
                "listTouchline" to obj("response" to listOf<Any>()), "listMarketDepth" to obj("response" to listOf<Any>()),
                "source" to it.body.s("source"), "vendorCode" to "", "displayName" to "Guest")
        }
        on("POST common/Enums") { c -> obj("enums" to Seed.enums(if (c.session!!.guest) null else c.account.user, state.server.url, state.transactionPassword)) }
        on("POST common/menus", false) { state.menus }
        on("POST common/pricerange", false) { Seed.priceRanges() }
        on("POST common/holiday", false) {
            val list = Seed.holidays.map { (date, day, description) -> obj("date" to date, "day" to day, "description" to description) }
            obj("Equities" to list, "EquityDerivatives" to list, "CurrencyDerivatives" to list, "MutualFunds" to listOf<Any>(),
                "SLBS" to listOf<Any>(), "NSEBondFutures" to listOf<Any>(), "NewDebtSegment" to listOf<Any>(), "CorporateBonds" to listOf<Any>(), "NTRP" to listOf<Any>())
        }
        // Single sign-on: the app appends the user, the page (a drawer item's title) and, for the back office, the session.
        on("POST common/backoffice") { obj("backOfficeURL" to "${state.server.url}/backoffice", "isSingalSignOn" to true) }
        on("GET common/ssoencryption") { c -> obj("encryptedData" to Fields.enc("${c.query["clientCode"]}|${c.query["type"]}|${c.query["token"]}")) }

        // Login.
        on("POST auth/validateuser", false) { c ->
            val u = user(Fields.dec(c.body.s("userID")))
            if (u.blocked) throw ApiError(400, "e-login-0008", "The user is blocked")
            val id = state.newToken().take(16)
            state.logins[id] = u.userID
            obj("image" to images.getValue(u.imageIndex), "imageIndex" to u.imageIndex, "requestID" to id)
        }
        on("POST auth/validatepassword", false) { c ->
            val u = pending(c)
            if (Fields.dec(c.body.s("password")) != u.password) throw ApiError(400, "e-login-0008", "Invalid password")
            // A first login (no security answers yet) chooses its security image if it has none, then its questions.
            if (u.answers.isEmpty()) throw ApiError(400, if (u.imageSet) "e-login-00001" else "e-login-00002", "Please set up your security questions", mapOf("requestID" to c.body.s("requestID")))
            if (u.pin == null) throw ApiError(400, "e-login-00003", "Please set your PIN", mapOf("requestID" to c.body.s("requestID")))
            if (u.authType == 3) state.sendOtp(u.userID)
            obj("QAList" to u.answers.keys.map { obj("QIndex" to it, "question" to Seed.questions[it]) },
                "newAuthenticationType" to if (state.accounts.getValue(u.userID).totp != null) 1000 else u.authType, "authenticationType" to Fields.enc(u.authType.toString()),
                "requestID" to c.body.s("requestID"), "userID" to Fields.enc(u.userID))
        }
        on("POST auth/validateanswer", false) { c ->
            val u = pending(c)
            c.body.getAsJsonArray("QAList")?.forEach { a ->
                if (!Fields.dec(a.asJsonObject.s("answer")).equals(u.answers[a.asJsonObject.i("QIndex")], true)) throw ApiError(400, "e-login-0013", "Invalid answer, please log in again")
            }
            loginResult(u, state.login(u))
        }
        on("POST auth/loginwithpin,POST auth/loginwithpinotp", false) { c ->
            val u = pending(c)
            // A PIN-and-OTP account enters the OTP it was sent where the PIN goes.
            if (u.authType == 3) {
                if (Fields.dec(c.body.s("pin")) != state.otps[u.userID]) throw ApiError(400, "e-login-00006", "Invalid OTP")
            } else checkPin(c, u)
            loginResult(u, state.login(u))
        }
        on("POST auth/validatefingerprint", false) { c ->
            val u = pending(c)
            if (Fields.dec(c.body.s("password")) != u.password) throw ApiError(400, "e-login-0008", "Invalid password")
            loginResult(u, state.login(u))
        }
        on("POST auth/regenerateotp", false) { c -> state.sendOtp(user(Fields.dec(c.body.s("userID"))).userID); null }
        on("POST auth/verifytotp,POST auth/verifytotpmobile", false) { c ->
            val u = pending(c)
            val step = System.currentTimeMillis() / 30000
            val code = Fields.dec(c.body.s("pin"))
            val secret = state.accounts.getValue(u.userID).totp
            if (secret == null || (step - 1..step + 1).none { totp(secret, it) == code }) throw ApiError(400, "e-login-00006", "Invalid TOTP")
            loginResult(u, state.login(u))
        }
        on("POST auth/setpin", false) { c ->
            val u = pending(c)
            u.pin = Fields.dec(c.body.s("pin")).takeIf { it.length >= 4 } ?: throw ApiError(400, "e-login-00006", "The PIN must have at least 4 digits")
            loginResult(u, state.login(u))
        }
        on("POST auth/changepin") { c ->
            val u = c.account.user
            if (Fields.dec(c.body.s("oldPin")) != u.pin) throw ApiError(400, "e-login-00006", "Invalid PIN")
            u.pin = Fields.dec(c.body.s("newPin"))
            Raw(obj("type" to "success", "code" to "s-login-00020", "description" to "Your PIN has been changed", "result" to loginResult(u, c.session!!)))
        }
        on("POST auth/changepassword") { c ->
            val u = c.account.user
            if (Fields.dec(c.body.s("oldLoginPassword")) != u.password) throw ApiError(400, "e-login-0008", "Invalid password")
            u.password = Fields.dec(c.body.s("nwLoginPassword"))
            Raw(obj("type" to "success", "code" to "s-login-0006", "description" to "Your password has been changed", "result" to loginResult(u, c.session!!)))
        }
        on("POST auth/allquestions", false) { c -> obj("QAList" to Seed.questions.map { (k, v) -> obj("QuestionId" to k, "QuestionText" to v) }, "requestID" to c.body.s("requestID")) }
        on("POST auth/saveanswers", false) { c ->
            val u = pending(c)
            u.answers = c.body.getAsJsonArray("answers").associate { it.asJsonObject.i("QuestionId") to Fields.dec(it.asJsonObject.s("AnswerText")) }
            loginResult(u, state.login(u)).copy("requestID" to c.body.s("requestID"))
        }
        on("POST auth/allimages", false) { c -> obj("imageList" to images.map { (k, v) -> obj("imageIndex" to k.toString(), "image" to v) }, "memberID" to Seed.MEMBER_ID, "requestID" to c.body.s("requestID")) }
        on("POST auth/saveimage", false) { c -> pending(c).apply { imageIndex = c.body.i("imageIndex"); imageSet = true }; obj("imageSet" to true, "requestID" to c.body.s("requestID")) }
        on("POST auth/user2faquestions") { c -> obj("QAList" to c.account.user.answers.keys.map { obj("QIndex" to it, "question" to Seed.questions[it]) }) }
        on("PUT auth/user2faanswers") { c ->
            c.account.user.answers = c.body.getAsJsonArray("answers").associate { it.asJsonObject.i("QuestionId") to Fields.dec(it.asJsonObject.s("AnswerText")) }
            obj("answerSet" to true)
        }
        on("POST auth/forgotpassword,POST auth/forgotpin,POST auth/unblockuser", false) { c ->
            val u = user(Fields.dec(c.body.s("userID")))
            if (!Fields.dec(c.body.s("panNo")).equals(u.pan, true)) throw ApiError(400, "e-login-0008", "The details do not match our records")
            u.blocked = false
            val pin = c.body.s("authenticationType").contains("pin", true)
            state.sendNew(u, pin)
            val sent = "A new ${if (pin) "PIN" else "password"} has been sent to ${u.email}"
            Raw(obj("type" to "success", "code" to "s-login-0001", "description" to sent, "result" to obj("response" to sent)))
        }
        on("POST auth/otp", false) { c -> state.sendOtp(c.body.s("emailId").ifEmpty { c.body.s("mobileNo") }); obj("response" to "OTP sent") }
        on("POST auth/validateotp", false) { c ->
            val otp = Fields.dec(c.body.s("otp"))
            val to = state.otps.entries.firstOrNull { it.value == otp }?.key ?: throw ApiError(400, "e-login-00006", "Invalid OTP")
            val s = Session(state.newToken(), "GUEST" + to.hashCode().toUInt(), true).also { state.sessions[it.token] = it }
            obj("brokerID" to Seed.MEMBER_ID, "clientID" to s.userID, "displayName" to to, "source" to c.body.s("source"), "token" to s.token, "userID" to s.userID)
        }
        on("POST auth/session") { c -> state.sessions.remove(c.session!!.token); null }
        on("POST auth/updateriskack") { c ->
            c.account.riskAcknowledged = c.body.s("ackType") == "Agreed"
            Raw(obj("type" to "success", "code" to "s-risk-0001", "description" to "Saved", "result" to obj("ackType" to c.body.s("ackType"))))
        }
        // Turning TOTP on (or regenerating it) gives the user a new secret; turning it off drops it.
        on("POST auth/generatetotp") { c ->
            val secret = (1..16).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[random.nextInt(32)] }.joinToString("").also { c.account.totp = it }
            obj("base32Key" to secret, "qrCode" to "otpauth://totp/Stand-in:${c.account.user.userID}?secret=$secret")
        }
        on("POST auth/disabletotp") { c -> c.account.totp = null; obj("base32Key" to "", "qrCode" to "") }
        on("POST auth/getfreezeaccountotp") { c -> state.sendOtp(c.account.user.userID, 6); obj("code" to "s-otp-0001", "description" to "OTP sent", "type" to "success") }
        on("POST auth/freezeaccount") { c ->
            if (Fields.dec(c.body.s("otp")) != state.otps[c.account.user.userID]) throw ApiError(400, "e-login-00006", "Invalid OTP")
            c.account.user.blocked = true
            state.sessions.values.removeIf { it.userID == c.account.user.userID }
            obj("userID" to c.account.user.userID, "blocked" to true)
        }

        // Account, funds, portfolio.
        on("POST users/profile") { c ->
            val u = c.account.user
            obj("userProfileData" to obj("IsInvestorClient" to true, "ClientId" to u.userID, "BranchId" to "HO", "ClientName" to u.name,
                "EmailId" to Fields.enc(u.email), "PAN" to Fields.enc(u.pan), "MobileNo" to Fields.enc(u.mobile), "ClientType" to 1,
                "ClientStatus" to 1, "ResidentialAddress" to "Mumbai", "OfficeAddress" to "Mumbai", "BrokerName" to "Stand-in Broker",
                "ClientBankInfoList" to listOf(obj("ClientId" to u.userID, "AccountNumber" to Fields.enc("000111222333"), "AccountType" to "Savings",
                    "BankName" to "Example Bank", "BankBranchName" to "Fort", "BankCity" to "Mumbai", "CustomerId" to Fields.enc(u.userID),
                    "BankCityPincode" to "400001", "BankIFSCCode" to Fields.enc("EXMP0000001"))),
                "ClientExchangeDetailsList" to Seed.segments.entries.take(2).map { obj("ClientId" to u.userID, "ExchangeSegNumber" to it.value, "Enabled" to true, "ParticipantCode" to "", "ExchangeMemberID" to Seed.MEMBER_ID) },
                "IsPOAEnabled" to false, "IsTotpEnabled" to (c.account.totp != null), "TotpQRCode" to "", "TotpSecretKey" to (c.account.totp ?: "")))
        }
        on("POST balances/getbalance") { c -> state.balance(c.account) }
        on("POST balances/margindetails,POST balances/modifyordermargindetails,POST balances/comargindetails,POST balances/comodifymargindetails,POST balances/bomargindetails") { c ->
            state.margin(c.account, (c.body.getAsJsonArray("portfolio")?.map { it.asJsonObject } ?: listOf(c.body)).map { o ->
                Triple(o.s("symbol").ifEmpty { "${o.s("exchangeInstrumentID")}_${o.s("exchangeSegment")}" },
                    o.i("quantity").takeIf { it > 0 } ?: o.i("orderQuantity"), o.d("limitPrice").takeIf { it > 0 } ?: o.d("price"))
            })
        }
        on("POST balances/calculatebrokerage") { c ->
            // BrokerageCharges: the order's legs, each with orderQty and orderPrice.
            val value = c.body.getAsJsonArray("orderInformation").sumOf { it.asJsonObject.d("orderQty") * it.asJsonObject.d("orderPrice") }
            // One fixed set of rates applies whatever the segment, product or side of the order,
            // which is not how a broker's charge schedule works. For an order value of 100000,
            // brokerage is min(20, 30) = 20, STT is 100, exchange charges are 3.45 and GST is (20
            // + 3.45) × 0.18 = 4.221. That makes a total of 127.671.
            val brokerage = minOf(20.0, value * 0.0003)
            val stt = value * 0.001
            val exchange = value * 0.0000345
            val gst = (brokerage + exchange) * 0.18
            obj("brokerageDeatils" to obj("total" to brokerage + stt + exchange + gst, "brokerage" to brokerage, "STTOrCTT" to stt,
                "exchangeCharges" to exchange, "exchangeTurnoverCharges" to exchange, "sebiCharges" to value * 0.000001,
                "clearingCharges" to 0.0, "stampDuty" to value * 0.00015, "DPCharges" to 0.0, "GST" to gst))
        }
        on("POST holdings/getholdings") { c -> obj("holdingsList" to state.holdings(c.account)) }
        on("POST holdings/getholdingandmtfqty") { c -> obj("holdingsList" to state.holdings(c.account), "mtfPostionList" to listOf<Any>()) }
        on("POST holdings/getholdingsForEdis") { c -> obj("holdingsList" to state.holdings(c.account)) }
        on("POST holdings/acknowledgement,POST holdings/acknowledgementnsdl") { c ->
            obj("ReqId" to state.newToken().take(12), "TransDtls" to Base64.getEncoder().encodeToString(c.body.toString().toByteArray()), "DPId" to "12081600", "Version" to "1.0",
                "EDISUrl" to "${state.server.url}/edis").toString()
        }
        on("POST holdings/getauthorizeddata") { c -> state.holdings(c.account).map { obj("ISIN" to it.s("isinNo"), "quantity" to it.s("authorizeQuantity"), "requestId" to "R1", "txnId" to "T1", "txnReqId" to "TR1", "responseId" to "RS1") } }
        on("POST holdings/acknowledgeRevocate") { c -> obj("RevocReqId" to state.newToken().take(12), "RevokDtls" to c.body.get("RecordDtls")?.toString(), "DPId" to "12081600",
            "Version" to "1.0", "Url" to "${state.server.url}/revocateMob").toString() }
        on("POST position/getposition") { c -> obj("positionList" to state.positions(c.account)) }
        on("PUT position/squareoff") { c ->
            val ok = state.squareOff(c.account, c.body.s("exchangeSegment"), c.body.s("instrumentID"), c.body.s("rmsProduct"),
                c.body.s("positionSquareOffQuantityType"), c.body.d("squareOffQtyValue"))
            if (!ok) throw ApiError(400, "e-squareoff-0016", "There is no open position to square off")
            obj("UserId" to c.account.user.userID, "AccountID" to c.account.user.userID, "ExchangeSegment" to c.body.s("exchangeSegment"),
                "InstrumentID" to c.body.s("instrumentID"), "RMSProduct" to c.body.s("rmsProduct"), "PositionSquareOffQuantityType" to c.body.s("positionSquareOffQuantityType"),
                "SquareOffQtyValue" to c.body.s("squareOffQtyValue"), "IsOperationSuccess" to true)
        }
        on("PUT position/squareoffall") { c ->
            val open = state.legs(c.account).filter { it.i("quantity") != 0 }
            if (open.isEmpty()) throw ApiError(400, "e-squareoffAll-0016", "There is no open position to square off")
            open.forEach { state.squareOff(c.account, it.s("exchange"), it.s("instrumentID"), it.s("productType")) }
            null
        }
        on("POST position/selectivesquareoff") { c ->
            c.body.getAsJsonArray("positions").map { p ->
                val o = p.asJsonObject
                val ok = state.squareOff(c.account, o.s("exchangeSegment"), o.s("instrumentID"), o.s("rmsProduct"), o.s("positionSquareOffQuantityType"), o.d("squareOffQtyValue"))
                obj("UserId" to c.account.user.userID, "SqureOffmode" to o.s("squareOffMode"), "AccountID" to c.account.user.userID,
                    "ExchangeSegment" to o.s("exchangeSegment"), "InstrumentID" to o.s("instrumentID"), "RMSProduct" to o.s("rmsProduct"),
                    "PositionSquareOffQuantityType" to o.s("positionSquareOffQuantityType"), "SquareOffQtyValue" to o.s("squareOffQtyValue"),
                    "SquareOffPriceValue" to "0", "IsOperationSuccess" to ok)
            }
        }
        on("POST position/conversion") { c ->
            val trades = c.account.trades.filter { it.s("symbol").startsWith(c.body.s("exchangeInstrumentID") + "_") && it.s("productType") == c.body.s("oldProductType") }
            if (trades.isEmpty()) throw ApiError(400, "e-conversion-0001", "There is no position to convert")
            // Delivery (CNC) takes a short position only as far as the holdings cover it: the request is taken, and the
            // refusal comes on the order socket as a tradeConversion event.
            val short = trades.sumOf { if (it.s("action") == "SELL") it.i("filledQuantity") else -it.i("filledQuantity") }
            val held = c.account.holdings.firstOrNull { it.first.toString() == c.body.s("exchangeInstrumentID") }?.second ?: 0
            if (c.body.s("newProductType") == "CNC" && minOf(short, c.body.i("targetQty")) > held) {
                val symbol = trades.first().s("tradingSymbol")
                state.server.emit(c.account.user.userID, "tradeConversion", obj("loginID" to c.account.user.userID, "userID" to c.account.user.userID,
                    "success" to false, "errorMessage" to "Holdings of $symbol ($held) do not cover the short position of $short",
                    "originalProduct" to c.body.s("oldProductType"), "targetProduct" to "CNC", "originalQty" to c.body.i("targetQty"), "targetQty" to 0,
                    "exchangeSegment" to c.body.s("exchangeSegment"), "exchangeInstrumentID" to c.body.s("exchangeInstrumentID"), "xtsTimeStamp" to state.now()))
                return@on Raw(obj("type" to "success", "code" to "s-positionsConversion-0001", "description" to "Conversion request sent", "result" to null))
            }
            state.convert(c.account, trades, c.body.s("newProductType"), c.body.i("targetQty"))
            Raw(obj("type" to "success", "code" to "s-positionsConversion-0001", "description" to "Position converted", "result" to null))
        }

        // Orders.
        on("POST order") { c -> obj("orderID" to state.place(c.account, c.body).s("orderID")) }
        on("PUT order") { c -> obj("orderID" to state.modify(c.account, c.body).s("orderID")) }
        on("POST order/cancel") { c -> obj("orderID" to state.cancel(c.account, c.body.s("orderID")).s("orderID")) }
        on("POST order/cancelall") { c ->
            c.account.orders.filter { it.s("status") == "New" || it.s("status") == "Replaced" }.forEach { state.cancel(c.account, it.s("orderID")) }
            obj("orderID" to "")
        }
        on("POST order/selectivecancel") { c -> c.body.getAsJsonArray("orders").forEach { state.cancel(c.account, it.asJsonObject.s("orderID")) }; obj("orderID" to "") }
        on("POST order/cover,POST order/bracket") { c ->
            val entry = state.cover(c.account, orderBody(c), c.body.d("squarOffVal"), c.body.d("stopLossValue"))
            obj("entryOrderID" to entry.s("orderID"), "exitOrderID" to "", "orderID" to entry.s("orderID"))
        }
        on("PUT order/cover,POST order/cancelbracket") { c ->
            val order = state.exit(c.account, c.body.s("orderID"))
            obj("OrderID" to order.s("orderID"), "orderID" to order.s("orderID"))
        }
        on("PUT order/bracket") { c -> obj("orderID" to state.modify(c.account, obj("orderID" to c.body.s("appOrderId"), "quantity" to c.body.s("orderQuantity"), "limitPrice" to c.body.s("limitPrice"))).s("orderID")) }
        on("POST order/basket") { c ->
            c.body.getAsJsonArray("orders").map { o ->
                try {
                    obj("error" to false, "message" to obj("orderID" to state.place(c.account, o.asJsonObject).s("orderID")), "errorMessage" to "")
                } catch (e: ApiError) {
                    obj("error" to true, "message" to obj("orderID" to ""), "errorMessage" to e.message)
                }
            }
        }
        on("POST orderbook/getorderbook") { c -> obj("orderList" to c.account.orders) }
        on("POST order/gethistory") { c ->
            val order = c.account.orders.lastOrNull { it.s("orderID") == c.body.s("orderID") } ?: throw ApiError(400, "e-orders-0007", "No such order")
            obj("orderHistoryList" to listOf(order.copy("receivedTime" to order.s("lastUpdateDateTime"), "displayQuantity" to order.s("quantity"),
                "nameWithSeries" to order.s("tradingSymbol"), "exchangeTransactTime" to order.s("lastUpdateDateTime"))))
        }
        // A log line is "<time>-- <message>", as LogsAdapter splits it.
        on("POST order/orderlogs") { c -> obj("orderLogsList" to c.account.orders.map { "${it.s("lastUpdateDateTime")}-- ${it.s("orderID")} ${it.s("action")} ${it.s("quantity")} ${it.s("tradingSymbol")} ${it.s("status")}" }) }
        on("POST order/tradelogs") { c -> obj("tradeLogsList" to c.account.trades.map { "${it.s("reportedTime")}-- ${it.s("tradeID")} ${it.s("action")} ${it.s("filledQuantity")} ${it.s("tradingSymbol")} @ ${it.s("executionPrice")}" }) }
        on("POST order/gttplaceorder") { c ->
            val id = (System.nanoTime() % 1000000000).toString()
            val i = state.instrumentOf("${c.body.s("ExchangeInstrumentID")}_${c.body.s("ExchangeSegment")}")
            val order = obj("accountID" to c.account.user.userID, "userID" to c.account.user.userID, "orderID" to id,
                "exchange" to Seed.segmentName(i.segment), "symbol" to "${i.id}_${Seed.segmentName(i.segment)}", "tradingSymbol" to i.tradingSymbol,
                "productType" to c.body.s("ProductType"), "orderType" to c.body.s("OrderType"), "action" to c.body.s("OrderSide"),
                "status" to "New", "quantity" to c.body.s("OrderQuantity"), "filledQuantity" to "0", "remainingQuantity" to c.body.s("OrderQuantity"),
                "limitPrice" to c.body.s("LimitPrice"), "triggerPrice" to c.body.s("StopPrice"), "tickSize" to i.tick.toString(),
                "lastUpdateDateTime" to state.now(), "isAMO" to false, "editable" to true, "cancelable" to true)
            c.account.gttOrders.add(order)
            state.server.emit(c.account.user.userID, "gttOrder", order)
            obj("orderID" to id)
        }
        on("PUT order/gttmodifyorder") { c ->
            val order = c.account.gttOrders.firstOrNull { it.s("orderID") == c.body.s("AppOrderID") } ?: throw ApiError(400, "e-orders-0007", "No such GTT order")
            listOf("quantity" to c.body.s("ModifiedOrderQuantity"), "limitPrice" to c.body.s("ModifiedLimitPrice"), "triggerPrice" to c.body.s("ModifiedStopPrice"),
                "orderType" to c.body.s("ModifiedOrderType"), "productType" to c.body.s("ModifiedProductType"), "lastUpdateDateTime" to state.now())
                .forEach { (k, v) -> order.addProperty(k, v) }
            state.server.emit(c.account.user.userID, "gttOrder", order)
            obj("orderID" to order.s("orderID"))
        }
        on("POST order/gttcancelorder") { c ->
            val order = c.account.gttOrders.firstOrNull { it.s("orderID") == c.body.s("AppOrderID") } ?: throw ApiError(400, "e-orders-0007", "No such GTT order")
            order.addProperty("status", "Cancelled")
            state.server.emit(c.account.user.userID, "gttOrder", order)
            obj("orderID" to order.s("orderID"))
        }
        on("POST orderbook/gttorderbook") { c -> obj("orderList" to c.account.gttOrders) }
        on("POST order/addupdatebasket") { c -> c.account.baskets[c.body.s("basketName")] = c.body; null }
        // A basket comes back as GetBasketResponse reads it: its items as one JSON string, "undefined" while it has none.
        on("POST order/getbasket") { c ->
            j(c.account.baskets.values.map { obj("UserID" to c.account.user.userID, "BasketName" to it.s("basketName"),
                "BasketData" to (it.get("basketData")?.takeUnless { d -> d.isJsonNull }?.toString() ?: "undefined")) }).toString()
        }
        on("POST order/deletebasket") { c ->
            c.account.baskets.remove(c.body.s("basketName")) ?: throw ApiError(400, "e-basket-0001", "No such basket")
            obj("basketName" to c.body.s("basketName"))
        }
        on("POST order/spread") { c -> obj("orderID" to state.spread(c.account, c.body).s("orderID")) }
        on("PUT order/spread/modify") { c ->
            c.account.spreadOrders.firstOrNull { it.s("orderID") == c.body.s("orderID") && it.s("status") in listOf("New", "Replaced") }
                ?: throw ApiError(400, "e-orders-0007", "Spread order ${c.body.s("orderID")} is not open")
            obj("orderID" to state.spread(c.account, c.body, c.body.s("orderID"), "Replaced").s("orderID"))
        }
        on("POST order/spread/delete") { c ->
            val order = c.account.spreadOrders.firstOrNull { it.s("orderID") == c.body.s("orderID") } ?: throw ApiError(400, "e-orders-0007", "No such spread order")
            (listOf(order) + order.getAsJsonArray("legs").map { it.asJsonObject }).forEach { it.addProperty("status", "Cancelled"); it.addProperty("nowOrderStatus", "Cancelled") }
            obj("orderID" to order.s("orderID"))
        }
        on("POST order/spread/orderbook") { c -> obj("spreadOrderbook" to c.account.spreadOrders) }
        on("POST sip") { c ->
            val sip = c.account.sipOrders.firstOrNull { it.s("SIPInstructionID") == c.body.s("sipInstructionID") && c.body.s("sipInstructionID").isNotEmpty() }
            val status = Seed.sipCode("SIPStatus", c.body.s("sipStatus").ifEmpty { "Active" })
            // The app sends "MMM dd yyyy hh:mm:ss"; the SIP book reads yyyy-MM-dd'T'HH:mm:ss.
            fun date(key: String) = c.body.s(key).let { d -> runCatching { java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                .format(java.text.SimpleDateFormat("MMM dd yyyy hh:mm:ss", Locale.ENGLISH).parse(d)) }.getOrDefault(d) }
            if (sip == null) {
                val i = state.instrumentOf("${c.body.s("exchangeInstrumentID")}_${c.body.s("exchangeSegment")}")
                c.account.sipOrders.add(obj("SIPInstructionID" to (System.nanoTime() % 1000000000).toString(), "RequestType" to Seed.sipCode("SIPRequestType", c.body.s("sipRequestType")),
                    "ExchangeSegment" to c.body.s("exchangeSegment"), "ExchangeInstrumentID" to c.body.s("exchangeInstrumentID"),
                    "ScripSymbol" to i.tradingSymbol, "CompanyName" to i.name, "SIPType" to Seed.sipCode("SIPType", c.body.s("sipType")), "SIPValue" to c.body.s("sipValue"),
                    "SIPFrequency" to Seed.sipCode("SIPFrequency", c.body.s("sipFrequency")), "StartDate" to date("startDate"), "EndDate" to date("endDate"), "Status" to status))
            } else {
                listOf("Status" to status, "SIPValue" to c.body.s("sipValue"), "EndDate" to date("endDate")).forEach { (k, v) -> if (v.isNotEmpty()) sip.addProperty(k, v) }
            }
            Raw(obj("type" to "success", "code" to "s-sipOrders-0002", "description" to "SIP order saved", "result" to null))
        }
        on("POST sip/orderbook") { c -> c.account.sipOrders }

        // Alerts.
        on("POST alert") { c -> c.body.copy("ID" to System.nanoTime() % 1000000000, "createdOn" to state.now(), "marketAlertState" to "PENDING").also { c.account.alerts.add(it) }.let { obj("ID" to it.get("ID")) } }
        on("PUT alert") { c ->
            if (c.account.alerts.none { it.s("ID") == c.body.s("ID") }) throw ApiError(400, "e-alert-0001", "No such alert")
            c.account.alerts.replaceAll { if (it.s("ID") == c.body.s("ID")) c.body.copy("createdOn" to it.s("createdOn"), "updatedOn" to state.now(), "marketAlertState" to "PENDING") else it }
            obj("ID" to c.body.get("ID"))
        }
        on("POST alert/delete") { c ->
            if (!c.account.alerts.removeIf { it.s("ID") == c.body.s("ID") }) throw ApiError(400, "e-alert-0001", "No such alert")
            Raw(obj("type" to "success", "code" to "s-alert-0003", "description" to "Alert deleted", "result" to obj("ID" to c.body.get("ID"))))
        }
        on("POST alert/list") { c ->
            obj("alertList" to c.account.alerts.filter { c.body.s("marketAlertType").isEmpty() || it.s("marketAlertType") == c.body.s("marketAlertType") }.map {
                val i = state.instrumentOf("${it.s("exchangeInstrumentID")}_${it.s("exchangeSegment")}")
                obj("description" to i.display, "exchangeSegment" to i.segment, "exchangeInstrumentID" to it.s("exchangeInstrumentID"),
                    "marketAlertPriceType" to alertCode(it.s("marketAlertPriceType")), "marketAlertWhenPrice" to alertCode(it.s("marketAlertWhenPrice")),
                    "alertPrice" to it.d("alertPrice"), "triggeredPrice" to it.d("triggeredPrice"), "iD" to it.get("ID").asLong, "userID" to c.account.user.userID,
                    "expiryDate" to it.s("expiryDate"), "source" to 1, "marketAlertActionType" to 1, "marketAlertType" to alertCode(it.s("marketAlertType")),
                    "marketAlertTriggerType" to it.i("marketAlertTriggerType"), "email" to it.s("email"), "mobileNumber" to it.s("mobileNumber"),
                    "remarks" to it.s("remarks"), "createdOn" to it.s("createdOn"), "updatedOn" to it.s("updatedOn"), "createdBy" to c.account.user.userID,
                    "lastUpdatedBy" to c.account.user.userID, "marketAlertState" to it.s("marketAlertState"))
            })
        }

        // Watch lists.
        on("POST group/guest", false) { obj("groupList" to Seed.guestGroups.keys.mapIndexed { n, g -> obj("isDefault" to (n == 0), "isEditable" to false, "groupName" to g, "isPredefinedGroup" to true) }) }
        on("POST group/symbols/guest", false) { c ->
            obj("groupName" to c.body.s("groupName"), "instruments" to (Seed.guestGroups[c.body.s("groupName")] ?: Seed.constituents[c.body.s("groupName")]).orEmpty().map { (s, id) -> obj("exchangeSegment" to s, "exchangeInstrumentID" to id.toString()) })
        }
        on("POST group/groupslive") { c -> obj("groupList" to c.account.groups.keys.map { obj("isDefault" to (it == c.account.defaultGroup), "isEditable" to true, "groupName" to it, "isPredefinedGroup" to false) }) }
        on("POST group/symbolslive") { c ->
            val list = c.account.groups[c.body.s("groupName")] ?: Seed.constituents[c.body.s("groupName")] ?: throw ApiError(400, "e-getGroups-0001", "No such watch list")
            obj("groupName" to c.body.s("groupName"), "instruments" to list.map { (s, id) -> obj("exchangeSegment" to s, "exchangeInstrumentID" to id.toString()) })
        }
        on("POST group") { c ->
            val name = c.body.s("groupName").trim()
            if (name.isEmpty() || c.account.groups.containsKey(name)) throw ApiError(400, "e-addGroups-0004", "A watch list with this name exists already")
            c.account.groups[name] = ArrayList()
            if (c.body.i("isDefault") == 1) c.account.defaultGroup = name
            obj("response" to "Watch list added")
        }
        on("POST group/delete") { c ->
            c.account.groups.remove(c.body.s("groupName")) ?: throw ApiError(400, "e-deleteGroups-0001", "No such watch list")
            if (c.account.defaultGroup == c.body.s("groupName")) c.account.defaultGroup = c.account.groups.keys.firstOrNull() ?: ""
            obj("response" to "Watch list deleted")
        }
        on("POST group/setdefault") { c ->
            if (!c.account.groups.containsKey(c.body.s("groupName"))) throw ApiError(400, "e-setDefault-0001", "No such watch list")
            c.account.defaultGroup = c.body.s("groupName")
            obj("response" to "Default watch list set")
        }
        on("POST group/symbol") { c ->
            val list = c.account.groups[c.body.s("groupName")] ?: throw ApiError(400, "e-addSymbol-0001", "No such watch list")
            val key = c.body.i("exchangeSegment") to c.body.s("exchangeInstrumentID").toLong()
            if (Seed.instrument(key.first, key.second) == null) throw ApiError(400, "e-addSymbol-0002", "Unknown instrument")
            if (key !in list) list.add(key)
            obj("response" to "Symbol added")
        }
        on("POST group/symbol/deletes") { c ->
            val list = c.account.groups[c.body.s("groupName")] ?: throw ApiError(400, "e-deleteSymbol-0001", "No such watch list")
            list.remove(c.body.i("exchangeSegment") to c.body.s("exchangeInstrumentID").toLong())
            obj("response" to "Symbol deleted")
        }
        on("POST group/indexlist", false) { c ->
            obj("exchangeSegment" to c.body.s("exchangeSegment"), "indexList" to state.indices[c.body.i("exchangeSegment")].orEmpty().map { id -> "${Seed.instrument(c.body.i("exchangeSegment"), id)!!.display}_$id" })
        }

        // Market data: REST quotes, search and subscriptions (ticks follow on the market-data sockets).
        val guest = AppConstants.GUEST_MARKET_DATA
        on("POST marketdata/instruments/quotes") { c -> quotes(c) }
        on("POST $guest/instruments/quotes/guest", false) { c -> quotes(c) }
        on("POST feedmarketdata/instruments/subscription") { c -> subscribe(c).also { _ -> instruments(c.body.getAsJsonArray("instruments")).forEach { state.server.sendPriceBand(c.userID, it) } } }
        on("POST $guest/instruments/subscription/guest", false) { c -> subscribe(c) }
        on("PUT feedmarketdata/instruments/subscription") { c -> unsubscribe(c) }
        on("PUT $guest/instruments/subscription/guest", false) { c -> unsubscribe(c) }
        on("POST marketdata/search/instrumentsbyid") { c -> instruments(c.body.getAsJsonArray("instruments")).map { Seed.master(it) } }
        on("POST $guest/search/instrumentsbyid/guest", false) { c -> instruments(c.body.getAsJsonArray("instruments")).map { Seed.master(it) } }
        on("POST marketdata/search/instrumentssearch") { c -> search(c.body.s("searchString")) }
        on("POST $guest/search/instrumentssearch/guest", false) { c -> search(c.body.s("searchString")) }
        on("POST marketdata/search/instrumentsbyisin") { c -> c.body.getAsJsonArray("ISINList").mapNotNull { isin -> Seed.instruments.firstOrNull { it.isin == isin.asString } }.map { Seed.master(it) } }
        on("POST marketdata/search/instruments/spread") { c ->
            Seed.instruments.filter { it.type == 1 && it.name.contains(c.body.s("searchString").ifEmpty { c.body.s("symbol") }, true) }.map {
                obj("ContractExpiration" to Seed.master(it).s("ContractExpiration"), "Description" to it.display, "ContractExpirationString" to Seed.expiryString(),
                    "ExchangeInstrumentID" to it.id.toString(), "Series" to it.series, "ExchangeSegment" to Seed.segmentName(it.segment), "MarketType" to 1,
                    "FutureInstrumentID1" to it.id, "FutureInstrumentID2" to it.id, "FutureInstrument1" to Seed.master(it).get("FutureInstrument1"), "FutureInstrument2" to Seed.master(it).get("FutureInstrument2"))
            }
        }
        on("POST search/tradesymbol") { c ->
            Raw(obj("type" to "success", "code" to "s-search-0001", "description" to "Request processed",
                "result" to instruments(c.body.getAsJsonArray("instruments")).map { Seed.master(it).copy("TradeSymbol" to it.tradingSymbol, "Close" to it.close, "DisplayNameWithSeries" to it.display) }))
        }
        on("POST instruments/copercentage") { c ->
            obj("exchangeSegment" to c.body.i("exchangeSegment"), "exchangeInstrumentID" to c.body.i("exchangeInstrumentID"), "PercentageMax" to "3",
                "BoProfitPercentage" to 5.0, "BoSlTriggerPercentage" to 3.0, "CoSlTriggerPercentage" to 3.0)
        }
        on("POST instruments/ohlcweb,POST marketdata/instruments/ohlcweb") { c ->
            val i = state.instrumentOf("${c.body.s("exchangeInstrumentID")}_${c.body.s("exchangeSegment")}")
            val step = c.body.s("compressionValue").toLongOrNull()?.coerceAtLeast(60) ?: 60
            // Bars are timed in seconds since 1970, as the charts read them (the ticks count from 1980); they end now.
            val end = c.body.s("endTime").toLongOrNull() ?: (System.currentTimeMillis() / 1000)
            val start = (c.body.s("startTime").toLongOrNull() ?: (end - 300 * step)).coerceAtLeast(end - 500 * step)
            if (start >= end) throw ApiError(400, "e-ohlc-0001", "No data for this period")
            // The bars are generated, not recorded. Each call walks from the instrument's close by
            // up to 0.2 % per bar, with a random volume of 100 to 999, so reloading a chart draws
            // a different history. The last bar does not end at the live price. Each bar's high
            // and low sit one tick outside its open and close.
            var price = i.close
            val closes = ArrayList<Double>()
            val bars = (start until end step step).map { t ->
                val open = price
                price = Seed.round(price * (1 + (random.nextDouble() - 0.5) * 0.004))
                closes.add(price)
                "$t|$open|${maxOf(open, price) + i.tick}|${minOf(open, price) - i.tick}|$price|${100 + random.nextInt(900)}|0"
            }
            // The indicator series (tI) the chart draws: the simple moving average of the closes over 14 bars
            // (or all there are), one point a bar; the first bars average the closes so far.
            val period = minOf(14, closes.size)
            val sma = closes.indices.map { n -> closes.subList(maxOf(0, n - period + 1), n + 1).average() }
            obj("exchangeSegment" to c.body.s("exchangeSegment"), "exchangeInstrumentID" to c.body.s("exchangeInstrumentID"), "dataReponse" to bars.joinToString(","),
                "tI" to listOf(obj("name" to "SMA", "inputs" to listOf(period), "outputs" to listOf(obj("name" to "SMA", "points" to sma)))))
        }
        on("POST status/exchange") {
            obj("asOnDate" to System.currentTimeMillis(), "dbStatus" to "Up", "marketStatus" to Seed.segments.keys.map { obj("exchangeSegment" to it, "exchangeTradingSession" to "Normal", "exchangeMarketType" to "Normal") })
        }
        // The segment's index groups, as a JSON text of their names.
        on("POST marketdata/scanner/scannerGroup") { c ->
            val segment = Seed.segments[c.body.s("exchangeSegment")] ?: 0
            j(Seed.indices[segment].orEmpty().map { Seed.instrument(segment, it)!!.display }).toString()
        }
        // The asked segment's instruments (of the asked index group, where the seed names its constituents) by their prices
        // now: TopGainer those that rose, TopLoser those that fell, the most first by the filter's figure (the change in per
        // cent, PriceChange the change, Price the last price, Volume the volume); MostActive all of them by volume.
        on("POST marketdata/scanner") { c ->
            val type = c.body.s("scannerType")
            val group = Seed.constituents[c.body.s("segmentGroup")]
            val figure: (Seed.Instrument) -> Double = when (if (type == "MostActive") "Volume" else c.body.s("scannerSubType")) {
                "PriceChange" -> { i -> Math.abs(i.ltp - i.close) }
                "Price" -> { i -> i.ltp }
                "Volume" -> { i -> i.volume.toDouble() }
                else -> { i -> Math.abs(i.ltp - i.close) / i.close }
            }
            val listed = Seed.instruments.filter { it.segment == c.body.i("exchangeSegment") && it.type != 0 && (group == null || it.segment to it.id in group) }
                .filter { when (type) { "TopGainer" -> it.ltp > it.close; "TopLoser" -> it.ltp < it.close; else -> type in Seed.scanners } }
            obj("lastUpdatedTime" to state.now(), "instruments" to listed.sortedByDescending(figure).map { i ->
                val change = i.ltp - i.close
                obj("exchangeSegment" to i.segment, "exchangeInstrumentID" to i.id.toString(), "exchangeTime" to Packets.exchangeTime().toString(),
                    "pivot" to Seed.round((i.high + i.low + i.close) / 3), "resistance1" to Seed.round(i.high), "resistance2" to Seed.round(i.high * 1.01),
                    "resistance3" to Seed.round(i.high * 1.02), "support1" to Seed.round(i.low), "support2" to Seed.round(i.low * 0.99),
                    "support3" to Seed.round(i.low * 0.98), "priceChange" to change, "percentage" to change / i.close * 100,
                    "percentageChange" to change / i.close * 100, "pricePercentageChange" to change / i.close * 100, "changeInPrice" to change,
                    "volumeChange" to i.volume.toDouble(), "averageVolume" to i.volume.toDouble(), "initialSpread" to 0.0, "currentSpread" to 0.0, "oiPercentageChange" to 0.0)
            })
        }

        // News, messages, fundamentals.
        fun newsItems() = Seed.news.mapIndexed { n, (title, text) ->
            obj("NewsSource" to 1, "NewsCategory" to 1, "Title" to title, "Description" to text, "Link" to "${state.server.url}/news/$n",
                "ImageLink" to "", "PublishDate" to java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(java.util.Date()), "NotificationID" to n)
        }
        on("POST news", false) { obj("newsList" to newsItems()) }
        // The news stream pages by entry id, "<publish millis>-<sequence>": range "0-0" gives the newest, DESC the
        // entries at or before range, ASC those at or after it; each entry's data is the news item as JSON. Only the asked category's (by name).
        on("POST marketdata/news") { c ->
            fun id(key: String) = key.split("-").let { (it[0].toLongOrNull() ?: 0L) to (it.getOrNull(1)?.toLongOrNull() ?: 0L) }
            val range = id(c.body.s("range").ifEmpty { "0-0" })
            val entries = Seed.news.mapIndexedNotNull { n, (title, text, category) ->
                if (Seed.newsCategories[category] != c.body.s("newsCategory")) return@mapIndexedNotNull null
                val time = newsTime - n * 60000L
                (time to 0L) to obj("NewsSource" to 1, "NewsCategory" to category, "Title" to title, "Caption" to text,
                    "Description" to text, "PublishDate" to java.text.SimpleDateFormat("MMM dd yyyy HH:mm:ss", Locale.ENGLISH).format(java.util.Date(time)),
                    "Link" to "${state.server.url}/news/$n", "ImageLink" to "").toString()
            }.filter { (key, _) -> range == 0L to 0L || if (c.body.s("orderBy") == "ASC") compareValuesBy(key, range, { it.first }, { it.second }) >= 0
                else compareValuesBy(key, range, { it.first }, { it.second }) <= 0 }
            obj("streamName" to "news", "streamValues" to entries.take(c.body.i("recordCountsToReturn").takeIf { it > 0 } ?: 20)
                .map { (key, data) -> obj("time" to "${key.first}-${key.second}", "data" to data) })
        }
        on("POST messages/exchange") { c ->
            obj("messageList" to listOf(obj("ExchangeSegment" to c.body.i("exchangeSegment"), "ExchangeTimeStamp" to Packets.exchangeTime().toString(),
                "BroadcastMessage" to "Trading is normal in ${Seed.segmentName(c.body.i("exchangeSegment"))}", "SequenceId" to 1.0,
                "MessageCode" to 1507, "MessageVersion" to 1, "TokenID" to 0, "ApplicationType" to 0)))
        }
        on("POST dashboard/news/fundamentalNews", false) { c ->
            fundamentals(c.body.s("url"))?.let { return@on it }
            // When the URL names no dataset that this code knows, all three tables repeat one
            // made-up row. The row uses the first company (type 8) whose name appears anywhere in
            // the request body, or else the first seed instrument. It carries fixed market cap,
            // PE, PBV, dividend and face value, and the first news headline as both heading and
            // caption.
            val i = Seed.instruments.firstOrNull { c.body.toString().contains(it.name, true) && it.type == 8 } ?: Seed.instruments.first()
            val row = obj("co_code" to i.id, "CompanyName" to i.name, "CompanyShortName" to i.name, "symbol" to i.name, "isin" to i.isin,
                "Heading" to Seed.news.first().first, "Caption" to Seed.news.first().first, "Date" to state.now(), "mcap" to 100000.0, "Price" to i.ltp,
                "PE" to 24.5, "PBV" to 3.1, "Dividend" to 1.2, "FaceValue" to 10.0)
            obj("Table" to listOf(row), "Table1" to listOf(row), "Table2" to listOf(row))
        }
        // Stockwits' messages, newest first; each item carries the message itself as a JSON string.
        on("POST dashboard/news/stockwitsNews", false) { c ->
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            obj("data" to Seed.stockwits.take(c.body.i("count").takeIf { it > 0 } ?: 30).mapIndexed { n, (user, symbol, text) ->
                val time = iso.format(java.util.Date(newsTime - n * 600000L))
                obj("avatar_url" to "", "created_at" to time, "posted_at" to time, "id" to n + 1, "message_url" to "", "sentiment" to "",
                    "stocktwits_msg_id" to n + 1, "stocktwits_symbol" to symbol, "stocktwits_user_name" to user, "user_official" to false, "user_verified" to true,
                    "data" to obj("id" to n + 1, "body" to text, "created_at" to time, "user" to obj("name" to user, "username" to user),
                        "entities" to obj(), "symbols" to listOf(obj("symbol" to symbol))).toString())
            })
        }

        // Notifications, payments, API keys, referrals, subscriptions.
        on("POST dashboard/notification/tokenUpdate") { c -> c.account.pushToken = c.body.s("token"); null }
        on("POST dashboard/notification/getNotificationDetailListUsingUserid") { c -> c.account.notifications }
        on("POST payment/clientdetails") { c ->
            val u = c.account.user
            obj("ClientBankInfoList" to listOf(obj("ClientId" to u.userID, "AccountNumber" to Fields.enc("000111222333"), "BankName" to "Example Bank",
                "BankIFSCCode" to Fields.enc("EXMP0000001"), "CustomerId" to Fields.enc(u.userID), "IFSC" to Fields.enc("EXMP0000001"), "accountNumber" to Fields.enc("000111222333"))),
                "paymentGatewayTypes" to listOf("HDFC"), "withdrawalLimitPerTemplate" to listOf(obj("segment" to "ALL", "withdrawalLimit" to c.account.cash)),
                "paymentSegments" to listOf("ALL"), "ClientId" to u.userID, "ClientName" to u.name)
        }
        on("POST payment/payout") { c ->
            val amount = c.body.d("amount")
            if (amount <= 0 || amount > c.account.cash) throw ApiError(400, "e-payout-0001", "The amount exceeds the withdrawable balance")
            c.account.cash -= amount
            val id = state.newToken().take(12)
            c.account.payments.add(obj("UserId" to c.account.user.userID, "PaymentType" to 2, "PaymentMode" to "NEFT", "ClientId" to c.account.user.userID,
                "Amount" to amount, "TransactionStatus" to "Success", "TransactionId" to id, "TransactionTime" to state.now(), "BankName" to c.body.s("bankName")))
            obj("UserId" to c.account.user.userID, "PaymentType" to 2, "TransactionStatus" to "Success", "TransactionId" to id)
        }
        on("POST payment/history") { c -> obj("FundHistory" to c.account.payments) }
        on("POST dashboard/catalogue/formobileweb") { obj("catalogue" to Seed.catalogues) }
        // A new app gets its key and secret (publicKey, appPassword) and the type of its catalogue.
        on("POST dashboard/app/formobileweb") { c ->
            c.account.apps.add(c.body.copy("publicKey" to state.newToken(), "appPassword" to state.newToken().take(16),
                "applicationType" to c.body.getAsJsonObject("catalogue")?.s("catalogueType").orEmpty()))
            null
        }
        on("PUT dashboard/app/formobileweb") { c -> c.account.apps.replaceAll { if (it.s("appName") == c.body.s("appName")) it.copy(*c.body.entrySet().map { e -> e.key to e.value }.toTypedArray()) else it }; null }
        on("POST dashboard/app/getapplication") { c ->
            if (!c.account.apiUser) throw ApiError(400, "e-app-00100", "API user not found")
            if (c.account.apps.isEmpty()) throw ApiError(400, "e-app-00101", "No applications found")
            obj("applications" to c.account.apps)
        }
        on("POST dashboard/app/deleteappmobileweb") { c -> c.account.apps.removeIf { it.s("appName") == c.body.s("appName") }; null }
        on("POST dashboard/users/createuserwebmobile") { c -> c.account.apiUser = true; null }
        on("POST referandearn") { c -> c.account.referrals.add(c.body.copy("referalStatus" to 1, "emailId" to c.body.s("emailID"))); null }
        on("POST referandearn/status") { c -> obj("referAndEarnList" to c.account.referrals) }
        on("POST brokersubscription") { obj("brokerSubscription" to Seed.brokerPlans) }
        on("POST brokersubscription/subscribepackage") { c -> c.account.plans.add(c.body); null }

        // The web pages the app loads in its web views or the browser.
        on("GET charts/chartiq", false) { page("ChartIQ chart") }
        on("GET charts/tradingview/index.html,GET charts/tradingview/index_black.html", false) { page("TradingView chart") }
        on("POST payin", false) { page("Add funds") }
        on("POST edis,POST nsdl,POST revocateMob", false) { page("Depository authorisation") }
        on("GET calculator", false) { page("Margin calculator") }
        on("GET ipo", false) { page("IPO, bonds and G-secs") }
        on("GET DISCLAIMER_DOC.pdf", false) { pdf("Disclaimer") }
        on("GET TWO_FACTOR_AUTHENTICATION.pdf", false) { pdf("Two factor authentication") }
    }
}
