/*
 * A stateless object of static helpers that take a GroupData row, a model or a Context and return
 * display text, colours or flags. The row getters cast the row's data to PositionList,
 * HoldingsList or Order and return "" or "0" when the row holds anything else. Numeric strings
 * pass through removeComma and then parse or roundToTickSize, so grouped, blank or non-numeric
 * values read as zero. Colours come from theme attributes through setThemeColor, switches from the
 * default SharedPreferences, and exchange names, segments and product types from ConfigData.
 * Nothing is kept between calls; only getAssignedProductType depends on an order of calls into
 * ConfigData.
 */
package com.solnonex.xts.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Base64
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import com.solnonex.xts.BuildConfig
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.instruments.TickOHLCResponse
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.utils.json.JsonConverter
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

/**
 * Shared helpers: theme colours, number formats, trading figures of the position, holding, order
 * and watchlist rows, instrument text, settings, limits, dates, device checks and the field
 * encryption of the server protocol. The data-binding classes call them statically.
 */
object CommUtils {

    /**
     * The guest checks compare with <, so true means room is left: a guest may hold one group, and
     * 29 scrips still gives true while 30 gives false. isMaxSizeForLoginGroup uses >= instead, so
     * its true means the limit is reached.
     */
    private const val GUEST_MAX_GROUPS = 1
    private const val GUEST_MAX_SCRIPS = 30

    // Keys of the settings switches for the order confirmation and the net-wise position view
    private const val ORDER_CONFIRMATION_KEY = "order_confirmation"
    /**
     * These two keys are literals rather than string resources; preference() reads them as given,
     * with the defaults true for order confirmation and false for the net-wise view.
     */
    private const val NET_WISE_KEY = "net_wise_position"

    //region ------- Theme -------

    /** Resolves a colour attribute of the context's current theme. */
    @JvmStatic
    @ColorInt
    fun setThemeColor(context: Context, @AttrRes attr: Int): Int {
        // Resolving with resolveRefs true follows attribute references until a colour or a
        // resource id is left.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // An inline colour comes back as its ARGB data. A reference to a colour resource is loaded
        // through ContextCompat. Any other result returns the raw data as it is.
        return if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) typedValue.data
        else if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
    }

    /** The theme chosen in the settings: 0 dark, 1 light, 2 cerulean. */
    @JvmStatic
    fun getTheme(context: Context): Int {
        // List preferences store their value as a string, so it is parsed here; a stored value
        // that is not a whole number makes toInt throw.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
            context.getString(R.string.theme_preference_key),
            context.getString(R.string.theme_preference_default_value)
        )!!.toInt()
    }

    @JvmStatic
    fun getBackArrow(context: Context): Drawable = tintedBackArrow(context, R.attr.textColorWhite)

    @JvmStatic
    fun getColoredArrow(context: Context): Drawable = tintedBackArrow(context, R.attr.colorAccent)

    private fun tintedBackArrow(context: Context, @AttrRes attr: Int): Drawable {
        // The drawable is mutated before tinting, so the tint stays on this copy and does not
        // reach other users of the same resource's shared state. DrawableCompat.wrap makes setTint
        // work on older API levels.
        val arrow = DrawableCompat.wrap(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)!!.mutate())
        DrawableCompat.setTint(arrow, setThemeColor(context, attr))
        return arrow
    }

    /** Green for a gain, red for a loss; zero counts as a gain. */
    @JvmStatic
    fun setColorGainOrLoss(context: Context, value: Double): Int =
        setThemeColor(context, if (value < 0) R.attr.redPriceChange else R.attr.greenPriceChange)

    /**
     * A null, blank or non-numeric string parses to 0 and so gets the gain colour.
     */
    @JvmStatic
    fun setColorGainOrLoss(context: Context, value: String?): Int = setColorGainOrLoss(context, parse(value))

    /** Like setColorGainOrLoss, but an unchanged value gets the neutral text colour. */
    @JvmStatic
    fun setColorGainOrLossOrZeroPercent(context: Context, value: Double): Int =
        if (value == 0.0) setThemeColor(context, R.attr.textColorGreyLight) else setColorGainOrLoss(context, value)

    /** The background variant, for the coloured bars of the grid and heat map cells. */
    @JvmStatic
    fun setColorGainOrLossDark(context: Context, value: Double): Int =
        setThemeColor(context, if (value < 0) R.attr.redBg else R.attr.greenBg)

    /**
     * As with the colour overload above, text that is not a number reads as 0 and gets the green
     * background.
     */
    @JvmStatic
    fun setColorGainOrLossDark(context: Context, value: String?): Int = setColorGainOrLossDark(context, parse(value))

    /** The LTP cell of a watchlist row has no background of its own. */
    @JvmStatic
    fun setLTPBackgroundColor(): Int = Color.TRANSPARENT

    /**
     * Heat map colour as "#RRGGBB": the card background tinted towards green by the gain's share of
     * the largest gain, or towards red by the loss's share of the largest loss.
     */
    @JvmStatic
    fun getColorShading(context: Context, value: Double, minValue: Double, maxValue: Double): String {
        // The tint target follows the sign, and the share is taken against the extreme on the same
        // side. With value -50, minValue -200 and maxValue 300, the share is 0.25.
        val target = setThemeColor(context, if (value < 0) R.attr.redPriceChange else R.attr.greenPriceChange)
        val extreme = if (value < 0) minValue else maxValue
        // coerceIn keeps the share within 0..1 when the value lies beyond the given extreme or has
        // the opposite sign to it. An extreme of 0 gives a share of 0 and avoids a division by
        // zero.
        val share = if (extreme == 0.0) 0.0 else (value / extreme).coerceIn(0.0, 1.0)
        // The blend starts at 25%, so even a tiny change is tinted, and rises to 100% at the
        // extreme. The share 0.25 above gives 0.25 + 0.75 × 0.25 = 0.4375 of the way from the card
        // background to red.
        val color = ColorUtils.blendARGB(setThemeColor(context, R.attr.cvBg), target, (0.25 + 0.75 * share).toFloat())
        // Masking with 0xFFFFFF drops the alpha byte, so the string always has six hex digits.
        return String.format("#%06X", 0xFFFFFF and color)
    }

    //endregion

    //region ------- Number formats -------

    @JvmStatic
    fun removeComma(value: String?): String = value?.replace(",", "") ?: ""

    /** The value with exactly decimalPlaces decimals, half up; a value that is no number gives zero. */
    @JvmStatic
    fun roundToTickSize(value: String?, decimalPlaces: Number): String {
        // BigDecimal keeps the decimal digits exactly as written, so "2.675" rounds half up to
        // "2.68"; a Double holds slightly less than 2.675 and could round down. Exponent forms
        // such as "1.0E7", which Double.toString produces, are accepted too.
        val number = removeComma(value).trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        // A negative decimalPlaces is treated as 0. toPlainString avoids exponent output and the
        // result never has commas: "1,234.5" with 2 gives "1234.50".
        return number.setScale(decimalPlaces.toInt().coerceAtLeast(0), RoundingMode.HALF_UP).toPlainString()
    }

    /** "(1.25%)" */
    @JvmStatic
    fun roundToTickSizeShowInPercentage(value: String?, decimalPlaces: Number): String =
        "(" + roundToTickSize(value, decimalPlaces) + "%)"

    /** "1.25%" */
    @JvmStatic
    fun roundToTickSizeShowInPercentageSector(value: String?, decimalPlaces: Number): String =
        roundToTickSize(value, decimalPlaces) + "%"

    @JvmStatic
    fun twoDecimalPlace(value: String?): String = roundToTickSize(value, 2)

    @JvmStatic
    fun fourDecimalPlace(value: String?): String = roundToTickSize(value, 4)

    /** Amounts of the balance screen in Indian grouping; a value such as "NA" is shown as it is. */
    @JvmStatic
    fun twoDecimalPlaceForBalance(value: String?): String {
        // The numeric check happens before rounding, so text such as "NA" is shown unchanged and
        // null becomes "". "1234567.456" becomes "1234567.46" and then "12,34,567.46".
        if (removeComma(value).trim().toBigDecimalOrNull() == null) return value ?: ""
        return convertIndianCommaSeparatedFormat(roundToTickSize(value, 2))
    }

    /** Groups the integer part the Indian way and keeps the decimals: "1234567.5" gives "12,34,567.5". */
    @JvmStatic
    fun convertIndianCommaSeparatedFormat(value: String?): String {
        // The sign and any decimal part are split off, so only the integer digits are grouped.
        val plain = removeComma(value).trim()
        val digits = plain.removePrefix("-")
        val integer = digits.substringBefore(".")
        var grouped = integer.takeLast(3)
        // The last three digits form one group, and the rest are grouped in pairs from the right.
        // Reversing before chunking makes a leftover odd digit lead. For "1234567", dropLast gives
        // "1234", reversed "4321", the chunks "43" and "21" join to "43,21", and reversing back
        // gives "12,34", so the result is "12,34,567". Integers of three digits or fewer are left
        // unchanged.
        if (integer.length > 3) grouped = integer.dropLast(3).reversed().chunked(2).joinToString(",").reversed() + "," + grouped
        // The sign and decimals are put back as they were: "-1234567.5" gives "-12,34,567.5".
        return (if (plain.startsWith("-")) "-" else "") + grouped + (if (digits.contains(".")) "." + digits.substringAfter(".") else "")
    }

    /**
     * A Double's toString may be in exponent form, such as 1.0E7, which roundToTickSize still
     * reads. That value gives "1,00,00,000.00".
     */
    @JvmStatic
    fun formatIndianDecimalNumber(value: Double): String = convertIndianCommaSeparatedFormat(roundToTickSize(value.toString(), 2))

    /**
     * DecimalFormat groups in thousands with the default locale's symbols and rounds half-even,
     * unlike the half-up rounding of roundToTickSize. In an English locale 1234567.5 gives
     * "1,234,567.50".
     */
    @JvmStatic
    fun decimalFormatCommafy(value: String?): String = DecimalFormat("#,##0.00").format(parse(value))

    /** A surveillance measure that has no name in the enums, shown as its number. */
    @JvmStatic
    fun fetchNumber(measure: Int?): String = measure?.toString() ?: ""

    /** Traded value in crores or lakhs, e.g. 123456789 gives "12.35 Cr". */
    @JvmStatic
    fun calculateTotalTradedValue(total: Long): String = when {
        // 10,000,000 is a crore: 123456789 / 1e7 = 12.3456789, shown as "12.35 Cr".
        total >= 10_000_000 -> roundToTickSize((total / 10_000_000.0).toString(), 2) + " Cr"
        // 100,000 is a lakh: 250000 gives "2.50 L". Anything below that is grouped as a whole
        // number, so 99999 gives "99,999".
        total >= 100_000 -> roundToTickSize((total / 100_000.0).toString(), 2) + " L"
        else -> convertIndianCommaSeparatedFormat(total.toString())
    }

    /**
     * A row without market data or touchline shows a volume of "0".
     */
    @JvmStatic
    fun getVolumeForScanner(item: GroupData): String =
        convertIndianCommaSeparatedFormat((item.marketData?.touchline?.totalTradedQuantity ?: 0).toString())

    /**
     * This is the lenient reader used throughout: commas are dropped and spaces trimmed, and null
     * or anything that is not a number becomes 0.0.
     */
    private fun parse(value: String?): Double = removeComma(value).trim().toDoubleOrNull() ?: 0.0

    //endregion

    //region ------- Positions -------

    /** Booked profit of the day's matched buy and sell quantity: matched × (sell avg − buy avg) × multiplier. */
    @JvmStatic
    fun getRealizedMTM(position: PositionList): Double =
        realized(position, position.buyAveragePrice, position.sellAveragePrice)

    /** Open profit at the given LTP: net quantity × (LTP − avg of the open side) × multiplier. */
    @JvmStatic
    fun getUnrealizedMTM(position: PositionList, lastTradedPrice: Double): Double =
        unrealized(position, lastTradedPrice, position.buyAveragePrice, position.sellAveragePrice)

    /** As getRealizedMTM, on the actual traded prices, so carried positions count from their buy price. */
    @JvmStatic
    fun getNetRealizedMTM(position: PositionList): Double =
        realized(position, position.actualBuyAveragePrice, position.actualSellAveragePrice)

    @JvmStatic
    fun getNetUnrealizedMTM(position: PositionList, lastTradedPrice: Double): Double =
        unrealized(position, lastTradedPrice, position.actualBuyAveragePrice, position.actualSellAveragePrice)

    private fun realized(position: PositionList, buyAverage: String?, sellAverage: String?): Double {
        // Only the quantity present on both sides is booked. With 100 bought at 50, 60 sold at 55
        // and multiplier 1, this gives 60 × 5 = 300.
        val matched = min(parse(position.openBuyQuantity), parse(position.openSellQuantity))
        if (matched == 0.0) return 0.0
        return matched * (removeComma(sellAverage).toDouble() - removeComma(buyAverage).toDouble()) * multiplier(position)
    }

    private fun unrealized(position: PositionList, lastTradedPrice: Double, buyAverage: String?, sellAverage: String?): Double {
        // The open quantity is what remains after matching: positive for a long position, negative
        // for a short one.
        val net = parse(position.openBuyQuantity) - parse(position.openSellQuantity)
        if (net == 0.0) return 0.0
        // A short position is valued against its sell average. With net -50, sell average 200 and
        // LTP 190, -50 × (190 − 200) = 500, a gain as the price falls.
        val average = removeComma(if (net > 0) buyAverage else sellAverage).toDouble()
        return net * (lastTradedPrice - average) * multiplier(position)
    }

    /**
     * A missing, non-numeric, zero or negative multiplier counts as 1, so the figures fall back to
     * plain quantity × price.
     */
    private fun multiplier(position: PositionList): Double =
        removeComma(position.multiplier).toDoubleOrNull()?.takeIf { it > 0 } ?: 1.0

    /** Sum of the rows' MTM, rounded for display. */
    @JvmStatic
    fun getTotalMTM(provider: PositionExpandableDataProvider): String {
        var total = 0.0
        // The stored MTM of each row is summed, not recomputed. Every group must hold a
        // PositionList, because this plain cast throws otherwise.
        for (i in 0 until provider.groupCount) total += parse((provider.getGroupItem(i).data as PositionList).mtm)
        return roundToTickSize(total.toString(), AppConstants.DECIMAL_DESPLACE)
    }

    /**
     * A safe cast: a null row, or a row with other data, makes every position getter below return
     * "".
     */
    private fun position(item: GroupData?): PositionList? = item?.data as? PositionList

    @JvmStatic
    fun getQuantity(item: GroupData?): String = position(item)?.quantity ?: ""

    @JvmStatic
    fun getPositionMTM(item: GroupData?): String =
        position(item)?.let { roundToTickSize(it.mtm, it.decimalDisplace) } ?: ""

    @JvmStatic
    fun getPositionMTMTextColor(context: Context, item: GroupData?): Int = setColorGainOrLoss(context, position(item)?.mtm)

    @JvmStatic
    fun getPositionLTP(item: GroupData?): String = position(item)?.let {
        // The live touchline LTP is preferred. The position's stored lastPrice is shown only when
        // the row has no market data.
        roundToTickSize((item?.marketData?.touchline?.lastTradedPrice ?: it.lastPrice).toString(), it.decimalDisplace)
    } ?: ""

    /** Average price of the open side: buy for a long position, sell for a short one. */
    @JvmStatic
    fun getPositionAveragePrice(item: GroupData?): String =
        position(item)?.let { openSideAverage(it, it.buyAveragePrice, it.sellAveragePrice) } ?: ""

    @JvmStatic
    fun getPositionNetAveragePrice(item: GroupData?): String =
        position(item)?.let { openSideAverage(it, it.actualBuyAveragePrice, it.actualSellAveragePrice) } ?: ""

    private fun openSideAverage(position: PositionList, buyAverage: String?, sellAverage: String?): String {
        // The side is chosen by the sign of the position's quantity field. A flat position shows
        // "0" rounded to its decimals, e.g. "0.00".
        val net = parse(position.quantity)
        return roundToTickSize(if (net > 0) buyAverage else if (net < 0) sellAverage else "0", position.decimalDisplace)
    }

    //endregion

    //region ------- Holdings -------

    private fun holding(item: GroupData?): HoldingsList? = item?.data as? HoldingsList

    /**
     * Free quantity and T1 quantity of a holding. A holding listed twice, once with its free and
     * once with its T1 quantity, takes the missing part from its partner of the same ISIN.
     */
    @JvmStatic
    fun getHoldingQty(holding: HoldingsList, holdingList: List<HoldingsList>): Pair<Int, Int> {
        // Quantities that are not whole numbers count as 0.
        var quantity = holding.quantity.toIntOrNull() ?: 0
        var t1HoldingQty = 0
        if (quantity != 0) {
            // A row with a free quantity takes the T1 quantity of the first row with the same ISIN
            // and a non-zero T1. The toInt() inside let cannot fail, because the predicate has
            // already parsed that value.
            holdingList.firstOrNull { it.isinNo == holding.isinNo && (it.t1HoldingQty.toIntOrNull() ?: 0) != 0 }
                ?.let { t1HoldingQty = it.t1HoldingQty.toInt() }
        } else {
            // A row without a free quantity keeps its own T1 quantity and borrows the first
            // non-zero free quantity of the same ISIN. With row A (10 free, 0 T1) and row B (0
            // free, 5 T1), both rows give (10, 5).
            t1HoldingQty = holding.t1HoldingQty.toIntOrNull() ?: 0
            holdingList.firstOrNull { it.isinNo == holding.isinNo && (it.quantity.toIntOrNull() ?: 0) != 0 }
                ?.let { quantity = it.quantity.toInt() }
        }
        return Pair(quantity, t1HoldingQty)
    }

    /** Previous close: the BSE close for a BSE holding, else the holding's close, else the touchline close. */
    private fun holdingClose(holding: HoldingsList, marketData: MarketData?): Double = when {
        // Segment 11 is BSECM, as getAssociateExchangeSegment maps it. A zero or unreadable stored
        // close falls through to the next source.
        holding.exchangeSegment == 11 && parse(holding.bseClosePrice) != 0.0 -> parse(holding.bseClosePrice)
        parse(holding.closePrice) != 0.0 -> parse(holding.closePrice)
        else -> marketData?.touchline?.close ?: 0.0
    }

    /** LTP, or before the first trade the stored close prices, as the holding screens show it. */
    private fun holdingLtp(holding: HoldingsList, marketData: MarketData?): Double {
        // A zero LTP is treated as "not traded yet", so the fallbacks apply in order: the BSE
        // close, the stored close, then the touchline close.
        val ltp = marketData?.touchline?.lastTradedPrice ?: 0.0
        return when {
            ltp != 0.0 -> ltp
            ConfigData.isBSECMExchangeSegment() && parse(holding.bseClosePrice) != 0.0 -> parse(holding.bseClosePrice)
            parse(holding.closePrice) != 0.0 -> parse(holding.closePrice)
            else -> marketData?.touchline?.close ?: 0.0
        }
    }

    /**
     * A holding without a positive buy average is valued at its previous close, so its profit is
     * only the move since that close.
     */
    private fun investedPrice(holding: HoldingsList, marketData: MarketData?): Double =
        if (holding.buyAvgPrice > 0) holding.buyAvgPrice else holdingClose(holding, marketData)

    @JvmStatic
    fun getInvestedValue(item: GroupData?, quantity: Int): String {
        val holding = holding(item) ?: return "0"
        // A row that is not a holding gives "0" rather than "". With buy average 100 and quantity
        // 10, this gives "1000.00" at two decimals.
        return roundToTickSize((investedPrice(holding, item?.marketData) * quantity).toString(), holding.decimalDisplace)
    }

    /** Profit of the holding: market value at the LTP minus invested value. */
    @JvmStatic
    fun getDayPL(item: GroupData?, quantity: Int): String {
        val holding = holding(item) ?: return "0"
        // The LTP comes from the same fallbacks as the holding screens. With buy average 100, LTP
        // 110 and quantity 10, the profit is "100.00".
        return getDayPLWithLTP(item, quantity, holdingLtp(holding, item?.marketData))
    }

    @JvmStatic
    fun getDayPLWithLTP(item: GroupData?, quantity: Int, lastTradedPrice: Double): String {
        val holding = holding(item) ?: return "0"
        return roundToTickSize(((lastTradedPrice - investedPrice(holding, item?.marketData)) * quantity).toString(), holding.decimalDisplace)
    }

    /** The profit as a percentage of the invested value. */
    @JvmStatic
    fun getDayPLPercentageChange(item: GroupData?, quantity: Int): String {
        val holding = holding(item) ?: return "0"
        // The invested value is computed separately, so a zero value can be caught before
        // dividing.
        val invested = investedPrice(holding, item?.marketData) * quantity
        val profit = (holdingLtp(holding, item?.marketData) - investedPrice(holding, item?.marketData)) * quantity
        // Zero invested value gives 0 rather than dividing by zero. Otherwise 100 profit on 1000
        // invested gives "10.00".
        return roundToTickSize((if (invested == 0.0) 0.0 else profit / invested * 100).toString(), 2)
    }

    /** Change of the LTP against the previous close, in percent. */
    @JvmStatic
    fun getHoldingLTPPercentage(item: GroupData?): String {
        val holding = holding(item) ?: return "0"
        // The same close is used by the day-change figures. For example, close 200 with LTP 210
        // gives "5.00".
        val close = holdingClose(holding, item?.marketData)
        return roundToTickSize((if (close == 0.0) 0.0 else (holdingLtp(holding, item?.marketData) - close) / close * 100).toString(), 2)
    }

    /**
     * The total is free plus T1 minus used quantity, e.g. 10 + 5 − 3 = "12", with unreadable parts
     * counting as 0.
     */
    @JvmStatic
    fun getTotalHoldingQuantity(item: GroupData?): String = holding(item)?.let {
        ((it.quantity.toIntOrNull() ?: 0) + (it.t1HoldingQty.toIntOrNull() ?: 0) - (it.usedQty.toIntOrNull() ?: 0)).toString()
    } ?: ""

    @JvmStatic
    fun getHoldingText(item: GroupData?): String = holding(item)?.tradingSymbol ?: ""

    @JvmStatic
    fun getHoldingLTP(item: GroupData?): String =
        holding(item)?.let { roundToTickSize(holdingLtp(it, item?.marketData).toString(), it.decimalDisplace) } ?: ""

    @JvmStatic
    fun getHoldingAvgPrice(item: GroupData?): String =
        holding(item)?.let { roundToTickSize(it.buyAvgPrice.toString(), it.decimalDisplace) } ?: ""

    @JvmStatic
    fun getHoldingTextColor(context: Context, text: String?): Int = setColorGainOrLoss(context, text)

    @JvmStatic
    fun getHoldingUsedQuantity(item: GroupData?): String = holding(item)?.usedQty ?: ""

    //endregion

    //region ------- Quotes -------

    private fun decimals(instrument: InstrumentByIdResponse?): Int = instrument?.decimalDisplace ?: AppConstants.DECIMAL_DESPLACE

    /** Previous close: the touchline close, or the bhavcopy close when the touchline has none. */
    private fun closeByBhavCopy(instrument: InstrumentByIdResponse?, marketData: MarketData): Double {
        // The touchline must be present. A zero or negative close falls back to the bhavcopy
        // close, and then to 0.
        val close = marketData.touchline.close
        return if (close > 0.0) close else instrument?.bhavcopy?.close ?: 0.0
    }

    /**
     * Decimals come from the instrument, or from the app-wide default when the row has no
     * instrument data.
     */
    @JvmStatic
    fun getLTP(item: GroupData?): String =
        roundToTickSize((item?.marketData?.touchline?.lastTradedPrice ?: 0.0).toString(), decimals(item?.instrumentData))

    @JvmStatic
    fun getPercentageByClosePriceBhavCopy(item: GroupData?): String =
        getPercentageByClosePriceBhavCopy(item?.instrumentData, item?.marketData)

    /** Change of the LTP against the previous close in percent, two decimals. */
    @JvmStatic
    fun getPercentageByClosePriceBhavCopy(instrument: InstrumentByIdResponse?, marketData: MarketData?): String {
        // Without market data the change is "0.00".
        if (marketData == null) return "0.00"
        val close = closeByBhavCopy(instrument, marketData)
        // A zero close gives 0 rather than dividing by zero. Otherwise LTP 105 on close 100 gives
        // "5.00".
        return roundToTickSize((if (close == 0.0) 0.0 else (marketData.touchline.lastTradedPrice - close) / close * 100).toString(), 2)
    }

    /**
     * The inner value already has two decimals, so the second rounding only adds the brackets:
     * "(5.00%)".
     */
    @JvmStatic
    fun getPercentageClosePriceBhavCopy(instrument: InstrumentByIdResponse?, marketData: MarketData?): String =
        roundToTickSizeShowInPercentage(getPercentageByClosePriceBhavCopy(instrument, marketData), 2)

    @JvmStatic
    fun getPriceChangeByBhavCopy(instrument: InstrumentByIdResponse?, marketData: MarketData?): String =
        getPriceInPoint(instrument, marketData, decimals(instrument))

    /** Change of the LTP against the previous close, in price points. */
    @JvmStatic
    fun getPriceInPoint(instrument: InstrumentByIdResponse?, marketData: MarketData?, decimalPlaces: Number): String {
        // Without market data the change is zero at the given decimals, e.g. "0.00".
        if (marketData == null) return roundToTickSize("0", decimalPlaces)
        return roundToTickSize((marketData.touchline.lastTradedPrice - closeByBhavCopy(instrument, marketData)).toString(), decimalPlaces)
    }

    /** Change of the LTP against the touchline close only. */
    @JvmStatic
    fun getPriceChangeByClosePriceTouchline(item: GroupData?): String {
        val touchline = item?.marketData?.touchline ?: return roundToTickSize("0", decimals(item?.instrumentData))
        // item cannot be null here, because the elvis above has returned. The close is used even
        // when it is 0, unlike closeByBhavCopy, so the change then equals the LTP.
        return roundToTickSize((touchline.lastTradedPrice - touchline.close).toString(), decimals(item.instrumentData))
    }

    @JvmStatic
    fun getPriceChangeByClosePriceTouchlineForCardView(item: GroupData?): String = getPriceChangeByClosePriceTouchline(item)

    /**
     * Yield at the LTP for the interest rate futures of the currency segments. A T-bill future is
     * quoted as 100 − yield/4, so the yield is (100 − LTP) × 4; other contracts have none.
     */
    @JvmStatic
    fun getLTPYValue(instrument: InstrumentByIdResponse, marketData: MarketData): String =
        if (instrument.series?.startsWith("FUTIRT") == true) roundToTickSize(((100 - marketData.touchline.lastTradedPrice) * 4).toString(), 4)
        else "-"

    /**
     * Bids and asks both go through loadDepth; only the keys the caller passes decide the side.
     * The result is never null.
     */
    @JvmStatic
    fun loadBidData(marketData: Any?, keys: Array<String>): HashMap<Double, Int>? = loadDepth(marketData, keys)

    @JvmStatic
    fun loadAskData(marketData: Any?, keys: Array<String>): HashMap<Double, Int>? = loadDepth(marketData, keys)

    /** Price → quantity of the depth rows found under the keys ("Bids", "Asks") of the quote's JSON. */
    private fun loadDepth(marketData: Any?, keys: Array<String>): HashMap<Double, Int> {
        // HashMap has no order, so callers must sort the prices before showing them as a ladder.
        val depth = HashMap<Double, Int>()
        val json = JsonConverter(marketData).getJson()
        for (key in keys) {
            // Keys missing from the JSON are skipped, so unknown keys give an empty map rather
            // than an error.
            val rows = json.optJSONArray(key) ?: continue
            for (i in 0 until rows.length()) {
                val row = rows.optJSONObject(i) ?: continue
                // Rows whose price is missing, zero or negative are dropped. A price seen again,
                // under the same key or another, overwrites the earlier quantity.
                if (row.optDouble("Price") > 0) depth[row.optDouble("Price")] = row.optInt("Size")
            }
        }
        return depth
    }

    /**
     * The server's bars "time|open|high|low|close|volume|…" separated by commas, as the chart page's
     * JSON bars with the time in milliseconds; "" when there are none.
     */
    @JvmStatic
    fun getTradingViewOHLCDataFromString(response: TickOHLCResponse): String {
        val bars = JSONArray()
        // An empty response splits into one empty bar, which the time check skips, so the result
        // is "".
        for (bar in response.dataReponse.split(",")) {
            val fields = bar.split("|")
            // split always returns at least one field, so fields[0] exists. Bars whose time is not
            // a number are skipped before the field count is checked.
            val time = fields[0].trim().toLongOrNull() ?: continue
            if (fields.size < 6) continue
            // The time is multiplied by 1000 to turn seconds into milliseconds, and the prices are
            // read leniently. "60|10|12|9|11|500" becomes Time 60000, Open 10.0, High 12.0, Low
            // 9.0, Close 11.0, Volume 500.0.
            bars.put(JSONObject().put("Time", time * 1000).put("Open", parse(fields[1])).put("High", parse(fields[2]))
                .put("Low", parse(fields[3])).put("Close", parse(fields[4])).put("Volume", parse(fields[5])))
        }
        return if (bars.length() == 0) "" else bars.toString()
    }

    //endregion

    //region ------- Orders -------

    private fun order(item: GroupData?): Order? = item?.data as? Order

    @JvmStatic
    fun getOrderStatus(item: GroupData?): String = order(item)?.status ?: ""

    /** The side of the order, "BUY" or "SELL". */
    @JvmStatic
    fun getOrderType(item: GroupData?): String = order(item)?.action ?: ""

    /** "filled/total" */
    @JvmStatic
    fun getOrderQuantity(item: GroupData?): String = order(item)?.let { "${it.filledQuantity}/${it.quantity}" } ?: ""

    /** The traded price for a trade, the limit price for an order. */
    @JvmStatic
    fun getOrderPrice(item: GroupData?, isTrade: Boolean): String = order(item)?.let {
        // Both prices are rounded to the instrument's decimals, or to the default when the row has
        // no instrument.
        roundToTickSize(if (isTrade) it.executionPrice else it.limitPrice, decimals(item?.instrumentData))
    } ?: ""

    /** The time of the last update, "dd-MM-yyyy HH:mm:ss" shown as "HH:mm:ss". */
    @JvmStatic
    fun getOrderTime(item: GroupData?): String {
        val time = order(item)?.lastUpdateDateTime ?: return ""
        return try {
            // Only the time of day is kept. Text that does not match the pattern is shown
            // unchanged by the catch.
            SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(time)!!)
        } catch (e: Exception) {
            time
        }
    }

    @JvmStatic
    fun getHeaderTitle(item: GroupData): String {
        val instrument = item.instrumentData ?: return ""
        // trim removes the separating space when the instrument has no series or expiry.
        return "${ConfigData.getExchange(instrument.exchangeSegment.toString())} ${getExpiryForGrid(instrument)}".trim()
    }

    //endregion

    //region ------- Instrument text -------

    private fun isEquity(instrumentType: Int?) = ConfigData.getInstrumentType(instrumentType.toString()) == "Equity"

    /**
     * The type is matched by the name ConfigData gives the numeric type, so a type missing from
     * ConfigData is neither equity nor option.
     */
    private fun isOption(instrumentType: Int?) = ConfigData.getInstrumentType(instrumentType.toString()) == "Options"

    /**
     * The strike goes through its decimal string, so 2500.0 shows as "2500" and 102.50 as "102.5";
     * building a BigDecimal from the Double itself would expose binary digits. An unknown option
     * type leaves a trailing space, which callers trim.
     */
    private fun strikeAndType(strikePrice: Double?, optionType: Int?): String =
        BigDecimal((strikePrice ?: 0.0).toString()).stripTrailingZeros().toPlainString() + " " + (ConfigData.getOptionType(optionType.toString()) ?: "")

    private fun expiryText(contractExpirationString: String?): String {
        // A null or empty expiry shows nothing.
        if (contractExpirationString.isNullOrEmpty()) return ""
        return try {
            // The compact expiry (day, month abbreviation and four-digit year, with no spaces) is
            // shown spaced and upper-cased. Text that does not parse is shown as it came.
            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(expiryDate(contractExpirationString)).uppercase(Locale.ENGLISH)
        } catch (e: Exception) {
            contractExpirationString
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so a new one is made per call. parse throws on text it
     * cannot read instead of returning null; expiryText, getWeeklyExpiry and
     * getDiffBetweenTwoInputDates catch that.
     */
    private fun expiryDate(contractExpirationString: String): Date = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).parse(contractExpirationString)!!

    /** Symbol of a row: the name, for an option followed by strike and CE/PE. */
    @JvmStatic
    fun getSymbolForWatchlist(instrument: InstrumentByIdResponse?): String {
        if (instrument == null) return ""
        // A null name with an option suffix is trimmed, so only the strike and type remain.
        return if (isOption(instrument.instrumentType)) "${instrument.name ?: ""} ${strikeAndType(instrument.strikePrice, instrument.optionType)}".trim()
        else instrument.name ?: ""
    }

    @JvmStatic
    fun getSymbolForWatchlist(instrument: SearchInstrumentResponse): String =
        if (isOption(instrument.instrumentType)) "${instrument.name} ${strikeAndType(instrument.strikePrice, instrument.optionType)}".trim()
        else instrument.name

    /** Second line of a row: the expiry of a contract, the series of an equity. */
    @JvmStatic
    fun getSymbolExpiry(instrument: InstrumentByIdResponse?): String {
        if (instrument == null) return ""
        // An equity shows its series, and every other type shows its expiry.
        return if (isEquity(instrument.instrumentType)) instrument.series ?: "" else expiryText(instrument.contractExpirationString)
    }

    /** The date part, "yyyy-MM-dd", of a contract expiration such as "2024-01-25T14:30:00". */
    @JvmStatic
    fun getSymbolExpiry(contractExpiration: String?): String? = contractExpiration?.substringBefore("T")

    /** The earliest expiry of the instruments, "yyyy-MM-dd". */
    @JvmStatic
    fun getLeastExpiry(instruments: List<InstrumentByIdResponse>?): String =
        instruments?.mapNotNull { getSymbolExpiry(it.contractExpiration) }?.minOrNull() ?: AppConstants.DEFAULT_EXPIRY_DATE

    /** Toolbar line under the name: series of an equity, expiry of a future, expiry, strike and CE/PE of an option. */
    @JvmStatic
    fun getExpiryForGrid(instrument: InstrumentByIdResponse?): String {
        if (instrument == null) return ""
        return when {
            isEquity(instrument.instrumentType) -> instrument.series ?: ""
            // An option joins expiry, strike and type, and trim covers either part being empty.
            isOption(instrument.instrumentType) -> "${expiryText(instrument.contractExpirationString)} ${strikeAndType(instrument.strikePrice, instrument.optionType)}".trim()
            else -> expiryText(instrument.contractExpirationString)
        }
    }

    /**
     * Unknown segments, for which ConfigData returns null, show as "".
     */
    @JvmStatic
    fun getExchangeSegmentWatchlist(instrument: InstrumentByIdResponse?): String =
        if (instrument == null) "" else ConfigData.getExchange(instrument.exchangeSegment.toString()) ?: ""

    @JvmStatic
    fun getExchangeSegmentWatchlist(instrument: SearchInstrumentResponse): String =
        ConfigData.getExchange(instrument.exchangeSegment.toString()) ?: ""

    /** Segment with the series of an equity or the expiry of a contract, e.g. "NSEFO 25 JAN 2024". */
    @JvmStatic
    fun getExpiryDateWatchlist(instrument: SearchInstrumentResponse): String {
        // Equities show their series in place of an expiry.
        val detail = if (isEquity(instrument.instrumentType)) instrument.series else expiryText(instrument.contractExpirationString)
        return "${getExchangeSegmentWatchlist(instrument)} $detail".trim()
    }

    /** A weekly contract expires before the last week of its month. */
    @JvmStatic
    fun getWeeklyExpiry(instrument: InstrumentByIdResponse?): Boolean {
        // Equities, missing expiries and unreadable expiries are never weekly.
        if (instrument == null || isEquity(instrument.instrumentType) || instrument.contractExpirationString.isNullOrEmpty()) return false
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = expiryDate(instrument.contractExpirationString!!)
            val month = calendar.get(Calendar.MONTH)
            // The expiry is weekly when a week later is still in the same month. An expiry on the
            // 18th of a 31-day month reaches the 25th and counts as weekly; one on the 28th rolls
            // into the next month and does not.
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            calendar.get(Calendar.MONTH) == month
        } catch (e: Exception) {
            false
        }
    }

    /** The scrip part of a description: "RELIANCE-EQ" gives "RELIANCE" in a cash segment. */
    @JvmStatic
    fun getSymbolName(description: String?, exchangeSegment: String): String =
        if (exchangeSegment.endsWith("CM")) description?.substringBefore("-") ?: "" else description ?: ""

    /** The same company on the other cash exchange: NSECM (1) and BSECM (11); 0 for none. */
    @JvmStatic
    fun getAssociateExchangeSegment(exchangeSegment: Int): Int = when (exchangeSegment) {
        // Only the two cash segments pair up; every other segment has no associate, which shows as
        // 0.
        1 -> 11
        11 -> 1
        else -> 0
    }

    /** The series to look for on the associate exchange; "" when there is none. NSE lists it as "EQ". */
    @JvmStatic
    fun getAssociateSeries(series: String?, associateExchangeSegment: Int): String = when {
        // No series or no associate gives "", which getAssociateSymbol then matches only on BSE.
        series.isNullOrEmpty() || associateExchangeSegment == 0 -> ""
        // When looking on NSE (1) the series is always "EQ"; on BSE (11) the given series is
        // returned unchanged.
        associateExchangeSegment == 1 -> "EQ"
        else -> series
    }

    /** The tradeable listing of the same name on the associate exchange (on NSE in the given series). */
    @JvmStatic
    fun getAssociateSymbol(
        associateExchangeSegment: Int, instrumentType: Int, associateSeries: String, name: String,
        instruments: List<SearchInstrumentResponse>
    ): SearchInstrumentResponse? = instruments.firstOrNull {
        // The first match wins and listings that are not tradeable are skipped. The series is
        // compared only on NSE, so on BSE the name and type alone decide.
        it.exchangeSegment == associateExchangeSegment && it.instrumentType == instrumentType && it.name == name &&
                it.isTradeable && (associateExchangeSegment != 1 || it.series == associateSeries)
    }

    /** The exchange segment the app trades in when it is configured for exactly one. */
    @JvmStatic
    fun getExchangeSegment(): String? = ConfigData.getAllExchangeSegments().singleOrNull()

    /** The product types the exchange offers for the segment. */
    @JvmStatic
    fun getAssignedProductType(exchangeSegment: Int): ArrayList<String> {
        // This call is made for its effect: it loads the segment's exchange info into ConfigData,
        // which getAllRmsProductType then reads. An unknown segment makes the !! throw.
        ConfigData.getAllExchangeInfo(ConfigData.getExchange(exchangeSegment.toString())!!)
        // Copying into a new ArrayList lets callers change the list without changing ConfigData's
        // own.
        return ArrayList(ConfigData.getAllRmsProductType())
    }

    /** Whether the user (logged in or guest) has the segment, e.g. "BSECM". */
    @JvmStatic
    fun checkExchangeSegmentWithUser(exchangeSegment: String, isLoginUser: Boolean): Boolean =
        if (isLoginUser) ConfigData.getAllExchangeSegments().contains(exchangeSegment)
        else ConfigData.getGuestExchangesName().contains(exchangeSegment)

    /**
     * Only text is upper-cased, using the default locale, so input must already be upper case to
     * match. Null text gives false.
     */
    @JvmStatic
    fun isContain(text: String?, input: String): Boolean = text?.uppercase(Locale.getDefault())?.contains(input) == true

    /**
     * Runs of whitespace, tabs included, become one space: "  a \t b " gives "a b".
     */
    @JvmStatic
    fun removeExtraWhiteSpaces(text: String): String = text.trim().replace(Regex("\\s+"), " ")

    //endregion

    //region ------- Settings -------

    private fun preference(context: Context, key: Int, default: Boolean): Boolean = preference(context, context.getString(key), default)

    /**
     * The default SharedPreferences are read, and the default is returned when the switch was
     * never saved.
     */
    private fun preference(context: Context, key: String, default: Boolean): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, default)

    /** Chart opened from the lists: 0 the built-in chart, 1 ChartIQ, 3 TradingView. */
    @JvmStatic
    fun getChartTypeFormSettings(context: Context): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.chart_setting_preference_key), "0")!!.toInt()

    /**
     * Order confirmation is on until the user switches it off.
     */
    @JvmStatic
    fun isOrderConfirmation(context: Context): Boolean = preference(context, ORDER_CONFIRMATION_KEY, true)

    @JvmStatic
    fun isNetWiseSet(context: Context): Boolean = preference(context, NET_WISE_KEY, false)

    /**
     * A null context reads as biometrics off.
     */
    @JvmStatic
    fun isBiometricEnable(context: Context?): Boolean = context != null && preference(context, R.string.BiometricConfirmationKey, false)

    /**
     * All four notification switches default to on when never set.
     */
    @JvmStatic
    fun getNotificationTradeFormSettings(context: Context): Boolean = preference(context, R.string.tradeNotificationPreferenceKey, true)

    @JvmStatic
    fun getNotificationOrderFormSettings(context: Context): Boolean = preference(context, R.string.orderNotificationPreferenceKey, true)

    @JvmStatic
    fun getNotificationNewsFormSettings(context: Context): Boolean = preference(context, R.string.newsNotificationPreferenceKey, true)

    @JvmStatic
    fun getNotificationSoundFormSettings(context: Context): Boolean = preference(context, R.string.notificationSoundPreferenceKey, true)

    /** The type itself when the filter list holds it. */
    @JvmStatic
    fun checkNotificationFilter(filterList: ArrayList<String>, notificationType: String?): String? =
        filterList.firstOrNull { it == notificationType }

    //endregion

    //region ------- Limits -------

    /** Whether a guest may create one more watchlist group. */
    @JvmStatic
    fun isMaxSizeForGuestGroup(groupCount: Int): Boolean = groupCount < GUEST_MAX_GROUPS

    /** Whether a guest may add one more scrip. */
    @JvmStatic
    fun isMaxSizeForGuestScrip(scripCount: Int): Boolean = scripCount < GUEST_MAX_SCRIPS

    /** Whether a logged-in user has reached the groups allowed. */
    @JvmStatic
    fun isMaxSizeForLoginGroup(maxGroups: Int, groupCount: Int): Boolean = groupCount >= maxGroups

    /** Whether a logged-in user may add one more scrip. */
    @JvmStatic
    fun isMaxSizeForLoginUserScrip(maxScrips: Int, scripCount: Int): Boolean = scripCount < maxScrips

    //endregion

    //region ------- Dates -------

    /** Exchange times count seconds from 1 January 1980, 00:00 exchange time. */
    private fun exchangeDate(seconds: String?): Date {
        // clear() zeroes the time fields as well, so the base is midnight in the device's default
        // time zone.
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(1980, Calendar.JANUARY, 1)
        // Missing or non-numeric seconds count as 0, giving the base itself, and "60" is one
        // minute past it. The formatters below use the same default zone, so the shown clock time
        // is just the offset from midnight.
        return Date(calendar.timeInMillis + TimeUnit.SECONDS.toMillis(seconds?.trim()?.toLongOrNull() ?: 0))
    }

    @JvmStatic
    fun getDateFormatLTP(lastTradedTime: String, exchangeSegment: Int): Date = exchangeDate(lastTradedTime)

    @JvmStatic
    fun getDateForExchangeMessage(exchangeTimeStamp: String?, exchangeSegment: Int): String =
        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(exchangeDate(exchangeTimeStamp))

    @JvmStatic
    fun getTimeForExchangeMessage(exchangeTimeStamp: String?, exchangeSegment: Int): String =
        SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(exchangeDate(exchangeTimeStamp))

    @JvmStatic
    fun getDate(milliSeconds: Long, dateFormat: String): String? = DateTimeFormatter.getDate(milliSeconds, dateFormat)

    /** Days from today to an expiry such as "25Jan2024". */
    @JvmStatic
    fun getDiffBetweenTwoDates(contractExpirationString: String?): Int {
        val today = Calendar.getInstance()
        // Today is reduced to the same day-only format, so the time of day does not shorten the
        // count.
        return getDiffBetweenTwoInputDates(SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(today.time), contractExpirationString)
    }

    /** Days from the first date to the second, both like "25Jan2024"; 0 when either is unreadable. */
    @JvmStatic
    fun getDiffBetweenTwoInputDates(fromDate: String?, toDate: String?): Int = try {
        // Null or unreadable dates throw inside the try and give 0. An expiry three days ahead
        // gives 3 and one in the past gives a negative count, since toDays drops any remainder.
        TimeUnit.MILLISECONDS.toDays(expiryDate(toDate!!).time - expiryDate(fromDate!!).time).toInt()
    } catch (e: Exception) {
        0
    }

    //endregion

    //region ------- Device checks -------

    @JvmStatic
    fun isAndroidEmulator(): Boolean {
        // A build flag turns the whole check off, and every device then counts as real.
        if (!BuildConfig.IS_EMULATOR_CHECK) return false
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
                Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
                Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.startsWith("sdk") ||
                Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
    }

    /** Whether the developer options of the device are switched on. */
    @JvmStatic
    fun checkDeveloperOption(context: Context): Boolean =
        BuildConfig.is_DEV_MODE_REQUIRED &&
                Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    //endregion

    //region ------- Dialogs and views -------

    /** A message whose button opens the developer options, so the user can switch them off. */
    @JvmStatic
    fun closeMsgDialog(message: String, context: Context) {
        XTSDialog.alertDialog(context, 0, null, message, context.getString(R.string.btnOk), false, CloseMsgDialogListener(context))
    }

    @JvmStatic
    fun instrumentNotAllowed(message: String, context: Context) {
        XTSDialog.alertDialog(context, 0, null, message, context.getString(R.string.btnOk), true, InstrumentNotAllowedListener())
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the scrip search from the app bar. The fragment is made by name, so this shared helper
     * does not build on the search screen and the main activity behind it.
     */
    @JvmStatic
    fun searchScrip(context: Context) {
        // The context must be a FragmentActivity, or the cast throws.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        // The fragment is found by its fully qualified class name at run time, so renaming or
        // moving that class fails only when the search opens.
        val search = fragmentManager.fragmentFactory.instantiate(context.classLoader, "com.solnonex.xts.view.search.AddScriptOrContractFragment")
        // The container id comes from com.solnonex.R, not this module's R. The search replaces
        // whatever the container shows, and the back stack entry lets Back return to it.
        fragmentManager.beginTransaction().replace(com.solnonex.R.id.container, search).addToBackStack(null).commit()
    }

    /** Makes a small icon react to touches up to 20dp around it. */
    @JvmStatic
    fun increaseTriggerArea(view: View) = extendTouchArea(view, 20)

    /** The card icons get 10dp, so the card keeps most of its own click. */
    @JvmStatic
    fun increaseTriggerQuoteArea(view: View) = extendTouchArea(view, 10)

    private fun extendTouchArea(view: View, extraDp: Int) {
        // A view whose parent is not a View gets no extra area.
        val parent = view.parent as? View ?: return
        // Posting waits until layout has run, so the hit rect has real bounds.
        parent.post {
            // dp become pixels at the screen density: 20dp at density 3 is 60px on each side.
            val extra = (extraDp * view.resources.displayMetrics.density).toInt()
            val area = Rect()
            view.getHitRect(area)
            // A negative inset grows the rectangle. getHitRect is in the parent's coordinates,
            // which is what the parent's TouchDelegate expects.
            area.inset(-extra, -extra)
            // A parent holds only one TouchDelegate, so extending a second child of the same
            // parent replaces the first one's area.
            parent.touchDelegate = TouchDelegate(area, view)
        }
    }

    //endregion

    //region ------- Encryption -------

    /**
     * Request fields are DES-CBC encrypted with the first 8 bytes of the key and a zero IV, PKCS5
     * padded, and sent as Base64.
     */
    @JvmStatic
    fun desCbcEncryptToBase64(key: String, data: String): String {
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        // The key is cut or repeated to exactly the 8 bytes DES takes, and the IV is eight zero
        // bytes.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes(key, 8), "DES"), IvParameterSpec(ByteArray(8)))
        // NO_WRAP keeps the Base64 text on one line.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Response fields are 3DES-CBC (EDE) encrypted with a zero IV. A 16-byte two-key key is used as
     * K1 K2 K1, an 8-byte one as K1 K1 K1.
     */
    @JvmStatic
    fun des3CbcDecryptFromBase64(key: String, data: String): String {
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        // Stretching the key to 24 bytes gives the K1 K2 K1 and K1 K1 K1 layouts described above.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes(key, 24), "DESede"), IvParameterSpec(ByteArray(8)))
        // Base64.DEFAULT also accepts input with line breaks. Wrong keys or damaged data make
        // doFinal throw, and the exception reaches the caller.
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }

    private fun keyBytes(key: String, length: Int): ByteArray {
        // Characters outside ASCII take several UTF-8 bytes each, so the byte count can exceed the
        // key's length in characters.
        val raw = key.toByteArray(Charsets.UTF_8)
        // The key bytes repeat from the start until the length is filled, and longer keys are cut.
        // A 16-byte key stretched to 24 takes bytes 0–15 and then 0–7 again; a 5-byte key
        // stretched to 8 takes bytes 0–4 and then 0–2.
        return ByteArray(length) { raw[it % raw.size] }
    }

    /** The request id sent with a PIN or fingerprint login is the stored one reversed. */
    @JvmStatic
    fun reverseRequestIdToken(requestId: String): String = requestId.reversed()

    //endregion
}
