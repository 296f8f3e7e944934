package server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The stand-in server's seed: the client accounts, a few NSE cash (one also on BSE), index (NSE's and BSE's) and F&O
 * instruments with prices, the holdings and funds of each account, and the reference data (enums, menus, news,
 * holidays, scanner lists) that the app reads. Everything else starts empty and is kept as sent.
 */
object Seed {

    /**
     * A client account. authType: 1 security answers, 2 PIN, 3 PIN and OTP; totp: base32 secret; stockwits: the
     * broker's Stockwits feed is on for the user; orderSlicing: an order above the freeze quantity goes out in slices.
     */
    class User(
        val userID: String, var password: String, var pin: String?, val authType: Int, val totp: String?,
        val name: String, val email: String, val mobile: String, val pan: String,
        val stockwits: Boolean = false, val orderSlicing: Boolean = false
    ) {
        var answers = mapOf(1 to "blue", 2 to "pune")
        var imageIndex = 3
        /** False until the user chooses a security image at the first login. */
        var imageSet = true
        var blocked = false
    }

    val users = listOf(
        User("CLIENT1", "Pass@123", "123456", 2, null, "Asha Rao", "asha@example.com", "9800000001", "ABCPR1234A"),
        User("CLIENT2", "Pass@123", "123456", 1, null, "Vikram Shah", "vikram@example.com", "9800000002", "ABCPS1234B",
            stockwits = true, orderSlicing = true),
        User("CLIENT3", "Pass@123", "123456", 3, null, "Meera Iyer", "meera@example.com", "9800000003", "ABCPI1234C"),
        User("CLIENT4", "Pass@123", "123456", 2, "JBSWY3DPEHPK3PXP", "Kiran Das", "kiran@example.com", "9800000004", "ABCPD1234D"),
        User("CLIENT5", "Pass@123", null, 2, null, "Ravi Nair", "ravi@example.com", "9800000005", "ABCPN1234E")
    )

    val questions = mapOf(1 to "What is your favourite colour?", 2 to "In which city were you born?",
        3 to "What was the name of your first school?", 4 to "What is your pet's name?",
        5 to "What is your mother's maiden name?", 6 to "What was your first car?")

    const val MEMBER_ID = "MEMBER1"

    val segments = linkedMapOf("NSECM" to 1, "NSEFO" to 2, "NSECD" to 3, "BSECM" to 11, "BSEFO" to 12, "MCXFO" to 51)

    fun segmentName(id: Int) = segments.entries.firstOrNull { it.value == id }?.key ?: ""

    /**
     * An instrument with its moving price; type 8 equity, 1 future, 2 option, 0 index. An index's name is its
     * derivatives' (the option chain finds them by it); indexName is the name it is shown and listed by.
     */
    class Instrument(
        val segment: Int, val id: Long, val name: String, val series: String, val type: Int,
        val lot: Int, val close: Double, val isin: String = "", val strike: Double = 0.0, val optionType: Int = 0,
        val underlying: Long = 0, private val indexName: String = name
    ) {
        var ltp = close
        var open = close
        var high = close
        var low = close
        var volume = 0L
        var lastUpdate = 0L
        var openInterest = if (type == 1 || type == 2) 100000 else 0
        val tick = 0.05
        val key get() = "${segment}_$id"
        /** The id that is one instrument's across segments (the master record's InstrumentID). */
        val instrumentID get() = id * 10 + segment
        val display get() = when (type) {
            1 -> "$name ${expiryString()} FUT"
            2 -> "$name ${expiryString()} ${strike.toInt()} ${if (optionType == 3) "CE" else "PE"}"
            else -> indexName
        }
        val tradingSymbol get() = if (type == 8) "$name-$series" else display.replace(" ", "")
    }

    val instruments = listOf(
        Instrument(1, 2885, "RELIANCE", "EQ", 8, 1, 2950.00, "INE002A01018"),
        Instrument(1, 11536, "TCS", "EQ", 8, 1, 3905.50, "INE467B01029"),
        Instrument(1, 1594, "INFY", "EQ", 8, 1, 1502.25, "INE009A01021"),
        Instrument(1, 1333, "HDFCBANK", "EQ", 8, 1, 1648.70, "INE040A01034"),
        Instrument(1, 3045, "SBIN", "EQ", 8, 1, 821.40, "INE062A01020"),
        Instrument(1, 26000, "NIFTY", "", 0, 1, 24510.35, indexName = "NIFTY 50"),
        Instrument(1, 26009, "NIFTY BANK", "", 0, 1, 52140.80),
        Instrument(11, 26003, "SENSEX", "", 0, 1, 80604.65),
        Instrument(11, 26004, "BANKEX", "", 0, 1, 59128.40),
        Instrument(2, 35001, "NIFTY", "FUTIDX", 1, 25, 24560.00, underlying = 26000),
        Instrument(2, 35002, "RELIANCE", "FUTSTK", 1, 250, 2962.00, underlying = 2885),
        Instrument(2, 40001, "NIFTY", "OPTIDX", 2, 25, 182.50, strike = 24500.0, optionType = 3, underlying = 26000),
        Instrument(2, 40002, "NIFTY", "OPTIDX", 2, 25, 171.25, strike = 24500.0, optionType = 4, underlying = 26000),
        Instrument(2, 40003, "NIFTY", "OPTIDX", 2, 25, 241.10, strike = 24400.0, optionType = 3, underlying = 26000),
        Instrument(2, 40004, "NIFTY", "OPTIDX", 2, 25, 128.40, strike = 24400.0, optionType = 4, underlying = 26000),
        Instrument(2, 40005, "NIFTY", "OPTIDX", 2, 25, 131.75, strike = 24600.0, optionType = 3, underlying = 26000),
        Instrument(2, 40006, "NIFTY", "OPTIDX", 2, 25, 222.60, strike = 24600.0, optionType = 4, underlying = 26000),
        // SBIN is listed on BSE too: its trades on both exchanges make one interop position.
        Instrument(11, 500112, "SBIN", "A", 8, 1, 821.40, "INE062A01020")
    )

    fun instrument(segment: Int, id: Long) = instruments.firstOrNull { it.segment == segment && it.id == id }

    /** The derivatives expire on the last day of next month (a date always ahead of today). */
    fun expiry(): Calendar = Calendar.getInstance().apply {
        add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0)
    }

    fun expiryString(): String = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(expiry().time)

    /** The instrument master record (search, instrumentsbyid, instrumentsbyisin). */
    fun master(i: Instrument): JsonObject {
        val derivative = i.type == 1 || i.type == 2
        // An index is shown and searched by its index name, the others by their name.
        val shownName = if (i.type == 0) i.display else i.name
        val band = obj("High" to round(i.close * 1.2), "Low" to round(i.close * 0.8),
            "HighExecBand" to round(i.close * 1.2), "LowExecBand" to round(i.close * 0.8))
        return obj(
            "ExchangeSegment" to i.segment, "ExchangeInstrumentID" to i.id, "InstrumentID" to i.instrumentID,
            "Name" to i.name, "DisplayName" to i.display, "Description" to i.display, "Series" to i.series,
            "NameWithSeries" to if (i.type == 8) "${i.name}-${i.series}" else shownName, "TradingSymbol" to i.tradingSymbol,
            "InstrumentType" to i.type, "LotSize" to i.lot, "MinimumQty" to 1, "QuantityMultiplier" to 1,
            "QuantityMutliplier" to 1, "PriceNumerator" to 1, "PriceDenominator" to 1, "TickSize" to i.tick,
            "DecimalDisplace" to 2, "FreezeQty" to 10000.0, "ISIN" to i.isin, "IsIndex" to (i.type == 0),
            "IsTradeable" to (i.type != 0), "Status" to "Active", "PriceBand" to band, "FaceValue" to 10.0,
            "FiftyTwoWeekHigh" to round(i.close * 1.25), "FiftyTwoWeekLow" to round(i.close * 0.75),
            "ContractExpiration" to if (derivative) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(expiry().time) else "",
            "ContractExpirationString" to if (derivative) expiryString() else "",
            "RemainingExpiryDays" to if (derivative) ((expiry().timeInMillis - System.currentTimeMillis()) / 86400000L).toInt() else 0,
            "StrikePrice" to i.strike, "OptionType" to i.optionType, "UnderlyingInstrumentId" to (instrument(1, i.underlying)?.instrumentID ?: 0L),
            "UnderlyingIndexName" to if (i.underlying == 26000L) "NIFTY 50" else "", "CompanyName" to shownName,
            "MarketType" to 1, "CurrentEligibleMarketType" to 1, "Industry" to 1, "IsInExtendedSurveillance" to false,
            "ExtendedSurveillanceMeasure" to 0, "CautionIndicator" to 0, "SymbolType" to 1, "Multiplier" to 1,
            "AGM" to false, "AllOrNone" to false, "Bonus" to false, "Dividend" to false, "EGM" to false,
            "Interest" to false, "MinimumFill" to false, "Rights" to false, "IsImpliedMarket" to false,
            "CallAuction1Flag" to false, "ELMargin" to 3.5, "VaRMargin" to 12.5, "IssuedCapital" to 1000000L,
            "ExtendedMarketProperties" to obj("CompanyName" to obj("Value" to i.name)),
            // The last session's bar, around the close.
            "Bhavcopy" to obj("Open" to round(i.close * 0.99), "High" to round(i.close * 1.01), "Low" to round(i.close * 0.98), "Close" to i.close,
                "TotTrdQty" to 100000L, "TotTrdVal" to round(i.close * 100000), "TimeStamp" to "", "OpenInterest" to 0L)
        ).also { m ->
            // One expiry per underlying here, so a future also stands for the spread contract of its month: both legs are that future.
            if (i.type == 1) listOf("FutureInstrument1", "FutureInstrument2").forEach { leg ->
                m.add(leg, obj("InstrumentType" to i.type, "Name" to i.name, "ContractExpirationString" to expiryString(), "Description" to i.display,
                    "LotSize" to i.lot, "ExchangeInstrumentID" to i.id, "ExchangeSegment" to i.segment, "TickSize" to i.tick, "DisplayName" to i.display))
            }
        }
    }

    fun round(v: Double) = Math.round(v * 20) / 20.0

    /** Holdings of every account: quantity and average buy price. */
    val holdings = listOf(Triple(2885L, 10, 2700.00), Triple(1594L, 25, 1380.50), Triple(3045L, 40, 640.00))

    val indices = mapOf(1 to listOf(26000L, 26009L), 11 to listOf(26003L, 26004L))

    /** The constituents of each index, which the app reads as a predefined group named after it. */
    val constituents = mapOf("NIFTY 50" to listOf(1 to 2885L, 1 to 11536L, 1 to 1594L, 1 to 1333L, 1 to 3045L),
        "NIFTY BANK" to listOf(1 to 1333L, 1 to 3045L))

    /** The watch lists a guest sees, and the one every new account starts with. */
    val guestGroups = linkedMapOf("NIFTY Stocks" to listOf(1 to 2885L, 1 to 11536L, 1 to 1594L, 1 to 1333L, 1 to 3045L),
        "Derivatives" to listOf(2 to 35001L, 2 to 40001L, 2 to 40002L))

    /** The news categories by code (the enums' NewsCategory names them, and the app asks for its news by that name). */
    val newsCategories = mapOf(1 to "Business", 2 to "Economy")

    /** The news, newest first: title, text and category code. */
    val news = listOf(
        Triple("Markets open higher on strong global cues", "Benchmark indices opened higher, led by banks and IT.", 1),
        Triple("RBI keeps the repo rate unchanged", "The central bank held rates steady and kept its stance.", 2),
        Triple("IT stocks gain on deal wins", "Large IT companies reported new multi-year contracts.", 1)
    )

    /**
     * The companies' corporate actions, which the fundamentals provider lists: the instrument, the kind (as the
     * corporate actions page names it), the date, the two figures (ratio, face values, dividend kind and percent)
     * and the details.
     */
    class CorporateAction(val id: Long, val kind: String, val date: String, val a: String, val b: String, val details: String)

    val corporateActions = listOf(
        CorporateAction(2885, "Board Meeting", "2025-01-16", "", "", "Quarterly results"),
        CorporateAction(2885, "Book Closure", "2024-08-19", "", "", "Annual general meeting and final dividend"),
        CorporateAction(2885, "Dividend", "2024-08-19", "Final", "100", "Final dividend"),
        CorporateAction(2885, "Bonus", "2024-10-28", "1", "1", "Bonus issue"),
        CorporateAction(2885, "Split", "2023-09-20", "10", "5", "Split of face value"),
        CorporateAction(2885, "Rights", "2020-05-14", "1", "15", "Rights issue at 1257"),
        CorporateAction(11536, "Dividend", "2025-01-17", "Interim", "1000", "Interim dividend")
    )

    /** Each company's earnings per share over the last twelve months and its shares outstanding, for the peer comparison. */
    val companyFigures = mapOf(2885L to (102.90 to 13_532_000_000L), 11536L to (134.20 to 3_618_000_000L), 1594L to (63.40 to 4_152_000_000L),
        1333L to (90.10 to 7_650_000_000L), 3045L to (79.30 to 8_925_000_000L))

    /** The other companies' industry, registered office (city, state, PIN) and brief; the rest of their fundamentals is made up from their figures. */
    private val otherCompanies = mapOf(
        11536L to listOf("Computers - Software", "Mumbai", "Maharashtra", "400021", "An information technology services and consulting company."),
        1594L to listOf("Computers - Software", "Bengaluru", "Karnataka", "560100", "A digital services and consulting company."),
        1333L to listOf("Banks - Private Sector", "Mumbai", "Maharashtra", "400013", "A private sector bank for retail and wholesale customers."),
        3045L to listOf("Banks - Public Sector", "Mumbai", "Maharashtra", "400021", "A public sector bank with branches across the country."))

    /** [f] of each of the other companies: its instrument, its last year's net profit (Rs. million, from its figures) and its shares. */
    private fun <T> others(f: (Instrument, Double, Long) -> T) = otherCompanies.keys.associateWith { id ->
        companyFigures.getValue(id).let { (eps, shares) -> f(instrument(1, id)!!, eps * shares / 1_000_000, shares) } }

    /** The periods of the financials, newest first: eight quarters, five years. */
    private val quarters = listOf("Dec 2024", "Sep 2024", "Jun 2024", "Mar 2024", "Dec 2023", "Sep 2023", "Jun 2023", "Mar 2023")
    private val years = listOf("Mar 2024", "Mar 2023", "Mar 2022", "Mar 2021", "Mar 2020")

    /** The period [n] back of [perYear] a year, of a company whose yearly net profit [np] grows 8 % a year: revenue, expenses, tax. */
    private fun results(name: String, np: Double, n: Int, perYear: Int) = (np / perYear / Math.pow(1.08, n.toDouble() / perYear)).let { p ->
        Period(name, round(p * 6), round(p * 6 - p - p / 3), round(p / 3)) }

    /** A company's profile on the overview page: its officers, registered office, listings, brief and board (name to type). */
    class Profile(val director: String, val secretary: String, val industry: String, val incorporated: String, val office: List<String>,
        val phone: String, val email: String, val website: String, val listings: List<String>, val brief: String, val board: List<Pair<String, String>>)

    val profiles = mapOf(2885L to Profile("A. K. Mehta", "S. Rao", "Refineries", "08/05/1973", listOf("222 Nariman Point, ", "Mumbai", "Maharashtra", "400021"),
        "022-35555000", "investors@reliance.example", "www.reliance.example", listOf("BSE", "NSE"),
        "An integrated energy, retail and digital services company.", listOf("P. Nair" to "Non Executive Director",
            "R. Iyer" to "Independent Director", "M. Shah" to "Independent Director", "A. K. Mehta" to "Managing Director"))) +
        others { c, _, _ -> otherCompanies.getValue(c.id).let { (industry, city, state, pin, brief) ->
            Profile("R. Kulkarni", "M. Joshi", industry, "01/04/1981", listOf("1 Corporate Park, ", city, state, pin), "022-40000000",
                "investors@${c.name.lowercase()}.example", "www.${c.name.lowercase()}.example", listOf("BSE", "NSE"), brief,
                listOf("N. Menon" to "Non Executive Director", "D. Bose" to "Independent Director", "R. Kulkarni" to "Managing Director")) } }

    /** The quarters of the shareholding pattern, newest first. */
    val shareQuarters = listOf("Dec2024", "Sep2024", "Jun2024", "Mar2024")

    /** A company's holder (or class of holders) by section: its shares in each of shareQuarters and how many holders it counts. */
    class Holder(val name: String, val section: String, val shares: List<Long>, val holders: Int)

    val shareholders = mapOf(2885L to listOf(
        Holder("Promoter Holdings Trust", "Promoter", listOf(4_200_000_000, 4_200_000_000, 4_200_000_000, 4_200_000_000), 1),
        Holder("Family Investments LLP", "Promoter", listOf(2_581_000_000, 2_581_000_000, 2_581_000_000, 2_575_000_000), 1),
        Holder("Life Insurance Corporation of India", "Public", listOf(877_000_000, 880_000_000, 883_000_000, 890_000_000), 1),
        Holder("Foreign Portfolio Investors", "Public", listOf(2_900_000_000, 2_950_000_000, 2_980_000_000, 3_010_000_000), 1900),
        Holder("Mutual Funds", "Public", listOf(1_150_000_000, 1_120_000_000, 1_100_000_000, 1_080_000_000), 45),
        Holder("Individuals", "Public", listOf(1_824_000_000, 1_801_000_000, 1_788_000_000, 1_777_000_000), 3_500_000))) +
        others { c, _, shares -> listOf(
            Holder("${c.name} Promoter Group", "Promoter", shareQuarters.map { shares * 45 / 100 }, 1),
            Holder("Life Insurance Corporation of India", "Public", shareQuarters.indices.map { n -> shares * (60 - n) / 1000 }, 1),
            Holder("Foreign Portfolio Investors", "Public", shareQuarters.indices.map { n -> shares * (250 - 2 * n) / 1000 }, 1900),
            Holder("Mutual Funds", "Public", shareQuarters.indices.map { n -> shares * (120 + n) / 1000 }, 45),
            Holder("Individuals", "Public", shareQuarters.indices.map { n -> shares * (120 + 2 * n) / 1000 }, 3_000_000)) }

    /** The mutual fund schemes holding a company's shares: scheme, shares held, the scheme's assets under management (Rs.). */
    val fundHoldings = mapOf(2885L to listOf(Triple("Nifty 50 Index Fund", 41_000_000L, 1_250_000_000_000.0),
        Triple("Large Cap Fund", 23_500_000L, 980_000_000_000.0), Triple("Energy Opportunities Fund", 9_800_000L, 310_000_000_000.0))) +
        others { _, _, shares -> listOf(Triple("Nifty 50 Index Fund", shares / 330, 1_250_000_000_000.0),
            Triple("Large Cap Fund", shares / 600, 980_000_000_000.0)) }

    /** A company's figures of one period (Rs. million) that the financials page lists: sales, expenditure and tax, or the three cash flows. */
    class Period(val name: String, val a: Double, val b: Double, val c: Double)

    /** Each company's last eight quarters, newest first: net sales, total expenditure, tax. */
    val quarterlyResults = mapOf(2885L to listOf(Period("Dec 2024", 2403570.0, 1966610.0, 78820.0), Period("Sep 2024", 2316350.0, 1926540.0, 71650.0),
        Period("Jun 2024", 2316840.0, 1929030.0, 70440.0), Period("Mar 2024", 2365330.0, 1941480.0, 69540.0), Period("Dec 2023", 2251400.0, 1845810.0, 78120.0),
        Period("Sep 2023", 2318860.0, 1905710.0, 74890.0), Period("Jun 2023", 2076590.0, 1696500.0, 65100.0), Period("Mar 2023", 2139580.0, 1750930.0, 66680.0))) +
        others { _, np, _ -> quarters.mapIndexed { n, q -> results(q, np, n, 4) } }

    /** Each company's last five years, newest first: cash from operating, investing and financing activities. */
    val cashFlows = mapOf(2885L to listOf(Period("Mar 2024", 1587880.0, -1137550.0, -165460.0), Period("Mar 2023", 1150320.0, -937310.0, 102450.0),
        Period("Mar 2022", 1101720.0, -1091550.0, 179330.0), Period("Mar 2021", 263280.0, -1425130.0, 1011490.0), Period("Mar 2020", 980240.0, -754350.0, -205950.0))) +
        others { _, np, _ -> years.mapIndexed { n, y -> (np / Math.pow(1.08, n.toDouble())).let { p -> Period(y, round(p * 1.3), round(-p * 0.7), round(-p * 0.5)) } } }

    /** Each company's last five years, newest first: share capital, reserves, borrowings. */
    val balanceSheets = mapOf(2885L to listOf(Period("Mar 2024", 67660.0, 7867150.0, 3461420.0), Period("Mar 2023", 67660.0, 7091060.0, 3135020.0),
        Period("Mar 2022", 67650.0, 6728720.0, 2660920.0), Period("Mar 2021", 64450.0, 6939270.0, 2513260.0), Period("Mar 2020", 63390.0, 4530490.0, 3366640.0))) +
        others { _, np, shares -> years.mapIndexed { n, y -> (np / Math.pow(1.08, n.toDouble())).let { p -> Period(y, shares * 10 / 1_000_000.0, round(p * 4), round(p * 0.8)) } } }

    /** Each company's last five years, newest first (the years of its balance sheets): revenue, expenses, tax. */
    val profitAndLoss = mapOf(2885L to listOf(Period("Mar 2024", 9147860.0, 8151120.0, 259070.0), Period("Mar 2023", 8924010.0, 7935990.0, 208140.0),
        Period("Mar 2022", 7147160.0, 6403480.0, 162970.0), Period("Mar 2021", 4866300.0, 4452770.0, 17220.0), Period("Mar 2020", 6121150.0, 5615450.0, 132980.0))) +
        others { _, np, _ -> years.mapIndexed { n, y -> results(y, np, n, 1) } }

    /** The Stockwits messages its stand-in serves, newest first: user, symbol, text. */
    val stockwits = listOf(
        Triple("marketwatcher", "RELIANCE", "\$RELIANCE holds above 2,900 after the results."),
        Triple("niftytrader", "NIFTY", "\$NIFTY 24,500 calls see the most open interest."),
        Triple("valuehunter", "TCS", "\$TCS deal wins lift the IT pack.")
    )

    val holidays = listOf(Triple("26-Jan-2025", "Sunday", "Republic Day"), Triple("14-Mar-2025", "Friday", "Holi"),
        Triple("15-Aug-2025", "Friday", "Independence Day"), Triple("02-Oct-2025", "Thursday", "Gandhi Jayanti"))

    /** The scanners the server runs (the scannerType the app sends); each lists instruments by their prices. */
    val scanners = listOf("TopGainer", "TopLoser", "MostActive")

    /** The codes a SIP is kept under, and the names ConfigData.checkSIP* shows for them. */
    val sipEnums = mapOf(
        "SIPType" to mapOf("1" to "Quantity", "2" to "Amount"),
        "SIPFrequency" to mapOf("1" to "Daily", "2" to "Weekly", "3" to "Monthly", "4" to "Quarterly"),
        "SIPStatus" to mapOf("1" to "Active", "2" to "Inactive", "3" to "Cancelled", "4" to "Completed", "5" to "ActivePending", "6" to "Rejected"),
        "SIPRequestType" to mapOf("1" to "SIP", "2" to "SWP")
    )

    /** The code of [name] in the SIP table [table] (an app's "Invest"/"Withdraw" is a SIP/SWP). */
    fun sipCode(table: String, name: String): String = mapOf("Invest" to "SIP", "Withdraw" to "SWP").getOrDefault(name, name)
        .let { n -> sipEnums.getValue(table).entries.firstOrNull { it.value.equals(n, true) }?.key ?: n }

    /** The enums for [user] (null: a guest); [url], the server's address, serves the IPO page; [transactionPassword] asks for one before an order. */
    fun enums(user: User?, url: String = "", transactionPassword: Boolean = false): JsonObject {
        val segmentMap = LinkedHashMap<String, String>()
        segments.forEach { (n, v) -> segmentMap[n] = v.toString(); segmentMap[v.toString()] = n }
        val cashInfo = obj("rmsProductType" to mapOf("1" to "CNC", "2" to "MIS", "3" to "CO", "4" to "BO"),
            "rmsOrderType" to mapOf("1" to "Limit", "2" to "Market", "3" to "StopLimit", "4" to "StopMarket"),
            "rmsValidity" to mapOf("DAY" to "1", "IOC" to "2"))
        val foInfo = obj("rmsProductType" to mapOf("1" to "NRML", "2" to "MIS"),
            "rmsOrderType" to mapOf("1" to "Limit", "2" to "Market", "3" to "StopLimit", "4" to "StopMarket"),
            "rmsValidity" to mapOf("DAY" to "1", "IOC" to "2"))
        val gateways = listOf(obj("isUPIEnable" to true))
        return obj(
            "rmsProductType" to mapOf("CNC" to 1, "MIS" to 2, "NRML" to 3, "CO" to 4, "BO" to 5),
            "rmsOrderType" to mapOf("Limit" to 1, "Market" to 2, "StopLimit" to 3, "StopMarket" to 4),
            "exchangeTradingSession" to mapOf("PreOpen" to 1, "Normal" to 2, "Closed" to 3),
            "exchangeMarketType" to mapOf("1" to "Normal", "2" to "OddLot", "3" to "RetailDebt", "4" to "Auction"),
            "marketDataPorts" to mapOf("touchlineEvent" to "1501", "marketDepthEvent" to "1502", "openInterestEvent" to "1510",
                "instrumentPropertyChangeEvent" to "1105", "generalMessageBroadcastEvent" to "1507"),
            "socketEvent" to mapOf("order" to "order", "trade" to "trade", "position" to "position"),
            "instrumentType" to mapOf("1" to "Futures", "2" to "Options", "4" to "Spread", "8" to "Equity"),
            "optionType" to mapOf("3" to "CE", "4" to "PE"),
            "exchange" to mapOf("NSE" to "1", "BSE" to "2", "MCX" to "3"),
            "exchangeSegment" to segmentMap, "allExchangeSegment" to segments.mapValues { it.value.toString() },
            "enabledLoginType" to mapOf("PIN" to 2, "OTP" to 3, "TOTP" to 1000),
            "nowOrderStatus" to mapOf("New" to 1, "Filled" to 2, "Cancelled" to 3, "Rejected" to 4),
            "rmsValidity" to mapOf("DAY" to mapOf("value" to 1), "IOC" to mapOf("value" to 2)),
            "logType" to mapOf("Order" to 1, "Trade" to 2),
            "exchangeInfo" to listOf(mapOf("NSECM" to cashInfo), mapOf("NSEFO" to foInfo), mapOf("BSECM" to cashInfo)),
            "Industry" to mapOf("Energy" to 1, "IT" to 2, "Banking" to 3),
            "NewsSource" to mapOf("Exchange" to 1), "NewsCategory" to newsCategories.mapKeys { it.key.toString() },
            "Holiday" to mapOf("Equities" to 1, "Equity Derivatives" to 2),
            "scannerType" to scanners.associateWith { it },
            "guestExchangeSegments" to listOf(1, 2, 11),
            "mobileDetails" to mapOf("writeToUs" to "support@example.com", "callUs" to "1800000000", "whatsApp" to "9800000000",
                "TradeNumber" to "1800 000 0001", "SupportNumber" to "1800 000 0002", "WhatsUpNumber" to "+91 98000 00000",
                "aboutUs1" to aboutUs[0], "aboutUs2" to aboutUs[1]),
            "ReferNEarnStatus" to mapOf("Initiated" to 0, "Pending" to 1, "Success" to 3, "Rejected" to 4),
            "MarketAlertTriggerType" to mapOf("1" to "Once", "2" to "Always"),
            "importantLinksNew" to listOf(obj("label" to "Exchange", "link" to "https://www.example.com", "description" to "Exchange site"),
                obj("label" to "e-KYC", "link" to "https://www.example.com/open-account", "description" to "Open an account")),
            "singaleSignOn" to listOf<Any>(), "socialLinks" to listOf<Any>(),
            "ipo" to obj("baseUrl" to if (url.isEmpty()) "" else "$url/ipo", "token" to "", "isIpoEnabled" to url.isNotEmpty(), "isAccordEnable" to false),
            "MarketAlertPriceType" to mapOf("LTP" to "1", "1" to "LTP"), "MarketAlertWhenPrice" to mapOf("GreaterThan" to "1", "LessThan" to "2", "1" to "GreaterThan", "2" to "LessThan"),
            "isTrasanctionPasswordEnable" to transactionPassword, "isOrderConfirmation" to true,
            "backOfficeReqParameter" to obj("userID" to "clientCode", "token" to "token", "type" to "type", "requestType" to "requestType"),
            "fundTransferReqParameter" to obj("clientCode" to "clientCode", "type" to "type"),
            "emailID" to Fields.enc(user?.email ?: ""), "mobileNo" to Fields.enc(user?.mobile ?: ""), "panNo" to Fields.enc(user?.pan ?: ""),
            "disableNRML" to false, "isCncEnable" to true, "isPaymentOptionEnabled" to true, "isPayoutEnable" to true,
            "gttAllowedPercentage" to 20.0, "isGTTEnable" to true, "isEDISEnable" to true, "isT1AuthEnable" to true,
            "exchangeSegmentForEDIS" to mapOf("NSECM" to "1", "BSECM" to "11"),
            "isAuthorizationOnLogin" to false, "isTradeable" to true, "isOrderSlicingEnable" to (user?.orderSlicing == true),
            "maxSlicePerOrder" to 10, "maxBasketItems" to 20, "maxBaskets" to 10,
            "isBinaryFeedEnable" to true, "iSPayOffGraphEnabled" to true, "isRevocate" to true, "payInpayOutNote" to false,
            "isOnlySMSServiceOn" to false, "isCdsl" to true, "isNsdl" to false, "optionChainPercentage" to 10,
            "isGuestUserLoginEnable" to false,
            "SIPType" to sipEnums["SIPType"], "SIPFrequency" to sipEnums["SIPFrequency"],
            "SIPStatus" to sipEnums["SIPStatus"], "SIPRequestType" to sipEnums["SIPRequestType"],
            "fundamentals" to obj("baseUrl" to "", "isFundamentalEnabled" to true, "token" to ""),
            "webVersion" to "1.20.0", "banSymbolList" to listOf<String>(),
            "stockwits" to obj("baseUrl" to "", "token" to "", "isStockwitsEnabled" to (user?.stockwits == true)),
            "paymentGatewayInfo" to obj("defaultPaymentGateway" to "HDFC", "isPaymentOptionEnabled" to true,
                "multiplePaymentGatewayMessage" to "", "payoutBrokerMessageLink" to "", "cronJobIntervalInMinutes" to 5,
                "isPaymentInquiryEnabled" to false, "payInpayOutNote" to false, "restrictPayout" to false,
                "payOutText" to obj(), "payoutTime" to "17:00", "ATOM" to gateways, "RAZORPAY" to gateways,
                "PAYTM" to gateways, "BILLDESK" to gateways, "HDFC" to gateways),
            "payIn" to obj("Data" to "", "IsError" to false),
            "marketProtectionList" to listOf(obj("exchange" to "NSECM", "checkSeries" to false, "protection" to "5", "NameWithSeries" to "")),
            "logoutTimeInMin" to "600",
            "ExtendedSurveillanceMeasure" to obj("None" to 0, "Default" to 1, "UnsolicitedSMS" to 2, "InsolvencyResolutionProcess" to 3,
                "ICA" to 4, "Pledge" to 5, "AddOnPB" to 6, "TotalPledge" to 7, "SocialMediaPlatforms" to 8),
            "showMarginOnOrderEntery" to true, "alertMaxExpiry" to "365", "isTotpEnabled" to true,
            "isShowFreezedAccount" to "true", "orderSlicingList" to listOf(obj("exchange" to "NSECM", "orderSlicing" to true, "checkSeries" to false, "NameWithSeries" to "")), "SSOimportantLinks" to listOf<Any>(),
            "T2TSeriesList" to obj("NSECM" to listOf("BE"), "BSECM" to listOf("T"))
        )
    }

    /** The broker's subscription plans. */
    val brokerPlans = listOf(
        obj("topicName" to "BASIC", "title" to "Basic", "price" to "199", "isRecommanded" to false, "description" to listOf("Live quotes", "Price alerts")),
        obj("topicName" to "PRO", "title" to "Pro", "price" to "499", "isRecommanded" to true, "description" to listOf("Market depth", "Research calls")))

    /** The API packages a key can be created for (catalogueType 1 market data, 2 interactive). */
    val catalogues = listOf("Interactive" to "2", "MarketData" to "1").mapIndexed { n, (name, type) ->
        obj("ID" to n + 1, "apiDocLink" to "", "bulletPoint" to listOf("$name API"), "catalogueName" to name, "catalogueType" to type,
            "category" to name, "description" to "$name API", "libraryLink" to listOf<Any>(), "limit" to 10, "price" to 0,
            "subscribeLimit" to obj("candleDataEvent" to "10", "indexDataEvent" to "10", "ltpEvent" to "10", "marketDepthEvent" to "10",
                "openInterestEvent" to "10", "touchLineEvent" to "10"), "userID" to "", "validForm" to 1700000000000L, "validTill" to 1900000000000L)
    }

    /** The Orders group's items in the drawer. */
    val orderMenus = listOf("Order Book", "Basket Order", "GTT Book", "Spread", "Logs", "SIP/SWP Order", "SIP/SWP Order Book")

    /** The Tools group's items in the drawer. */
    val toolMenus = listOf("Option Calculator", "Future Calculator", "SPAN Calculator", "Scanner", "Holiday Calendar")

    /** The pages of the back-office site that the Back Office and Fund Transfer groups' items open (the page is the item's title). */
    val backOfficeMenus = listOf("Ledger")
    val fundTransferMenus = listOf("Payin", "Payout")

    /** The drawer's items after the trading ones: the account's services, About Us, Important Links and Logout. */
    val accountMenus = listOf("IPO", "Back Office", "API Keys", "Broker Subscription", "Share & Earn", "Change Password", "About Us", "Important Links", "Logout")

    /** The broker's links that the drawer lists after its menus: label, link and sign-on (the link gets the session, encrypted, appended). */
    val ssoLinks = listOf(Triple("Research", "https://research.example.com/sso?data=", true), Triple("Exchange", "https://www.example.com/", false))

    /** The broker's two paragraphs that About Us shows (mobileDetails aboutUs1 and aboutUs2). */
    val aboutUs = listOf("We are a stock broker serving investors and traders across the country's exchanges.",
        "Our clients trade equities, derivatives and currencies through us, on the web and on their phones.")

    fun menus() = obj(
        "menus" to (listOf("Markets", "Watchlist", "Option Chain", "Orders", "Portfolio", "Alerts", "Fund Transfer", "News", "Exchange Messages", "Tools", "Settings", "Support") + accountMenus).map {
            obj("title" to it, "description" to it, "enable" to true, "icon" to "", "submenu" to
                mapOf("Orders" to orderMenus, "Tools" to toolMenus, "Back Office" to backOfficeMenus, "Fund Transfer" to fundTransferMenus)[it].orEmpty()
                .map { s -> obj("title" to s, "description" to s, "icon" to "") })
        },
        "SSOimportantLinks" to ssoLinks.map { (label, link, signOn) ->
            obj("label" to label, "link" to link, "description" to label, "isEnable" to true, "signOn" to signOn, "type" to "")
        }
    )

    /** Price-range alerts per segment (percent bands on the last price). */
    fun priceRanges() = listOf(1 to 1, 2 to 2).map { (exchange, segment) ->
        obj("exchange" to exchange, "segment" to segment, "seriesType" to 1,
            "ranges" to listOf(obj("lowerRange" to 0.0, "upperRange" to 100000.0, "orderAlertPriceType" to 1, "ltpAlertPercentage" to 10.0)))
    }
}
