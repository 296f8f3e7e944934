package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.view.View
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.ModifyOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {
    val bseType = setOf("BSECD", "BSEFO", "BSECO")

    var symbol = ""
    var tradeSymbol = ""
    var selectedParticipantCode = ""
    var selectedProductType = ""
    var selectedOrderType = ""
    var isEditOrder = false
    var exchangeSegment = ""
    var orderType: String? = null
    var productCode: String? = null
    var order: Order? = null
    var validityText = "DAY"
    var lowerLimitCo: Double = 0.0
    var upperLimitCo: Double = 0.0
    var marketData: MarketData? = null
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var tickSizeStr = ""
    var expiryDate = ""

    fun modifyOrderDataCollection(): ModifyOrder {
        val token = getPlaceOrderViewModel().dataManager.tranPassword
        var isMarketOrder = false
        if (placeOrderBlock_9.visibility == View.VISIBLE) {
            // The market protection box must be visible, non-empty and non-zero, and the LTP must
            // be non-zero, before the order counts as a market order. Only then is the protection
            // value sent as price and the type sent as Limit.
            if (txtMarketProtection.text.toString().isNotEmpty() && txtMarketProtection.text.toString().toDouble().toInt() != 0) {
                isMarketOrder = marketData!!.touchline.lastTradedPrice != 0.0
            }
        }
        var GoodTillDate: String = expiryDate
        var GTDTime: String = Date().toString()
        // GTDys expires one day from now. GTD uses the picked date with the time set to 23:59:59.
        // Calendar.HOUR is the 12-hour field, so AM/PM is kept from the parsed date.
        if (GoodTillDate == "GTDys") {
            var date = Date()
            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.DATE, 1)
            date = c.time
            GTDTime = DateTimeFormatter.getGTDDate(date)
            GoodTillDate = "GTDys"
        } else if (GoodTillDate == "GTD") {
            var date = DateTimeFormatter.getGTDStringToDate(txtValidityDate.text.toString())
            val c = Calendar.getInstance()
            c.time = date
            c.set(Calendar.HOUR, 23)
            c.set(Calendar.MINUTE, 59)
            c.set(Calendar.SECOND, 59)
            date = c.time
            GTDTime = DateTimeFormatter.getGTDDate(date)
            GoodTillDate = "GTD"
        }

        var orderType = orderType
        // Cover orders under edit take the side from the existing order's action, not from the
        // screen.
        if (productCode == "CO" && isEditOrder) {
            //special case left to edit only orderType which get from order in edit order.
            orderType = order!!.action
        }
        // Total quantity is the entered quantity plus what is already filled. Both must parse as
        // integers or this throws, and order must be set because edits only run on an existing
        // order.
        val totalQty: Int = txtQuantity.text.toString().toInt() + order!!.filledQuantity.toInt()
        val userId: String = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId)
        val accountId: String = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId)
        // This throws if orderType is still null at this point.
        val productCodeTmp = orderType!!
        val discQty =
            if (txtDiscQty.text.toString().equals("", ignoreCase = true)) "0" else txtDiscQty.text.toString()
        val exSegment = exchangeSegment
        // BSE segments always send EOS, whatever validity the user chose. Other segments use the
        // GTD choice if present, else validityText.
        val tif = if (bseType.contains(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()))) {
            "EOS"
        } else {
            if (GoodTillDate.isNullOrEmpty()) validityText else GoodTillDate
        }

        val cumulativeQty: String = order!!.filledQuantity!!
        val price = if (isMarketOrder) { //for market order the market protection value is sent as price
            calculateMarketProtection().toString()
        } else {
            if (txtPrice.text.toString().equals("", ignoreCase = true)) "0" else txtPrice.text.toString()
        }
        val orderId = order!!.orderID
        var orderTypeApi = if (selectedOrderType == "Market" && isMarketOrder) "Limit" //placed as limit
        else if (selectedOrderType == "SL-M" && isMarketOrder) "Limit" //placed as limit with market protection
        else if (selectedOrderType == "SL-L") "StopLimit"
        else if (selectedOrderType == "SL-M") "StopMarket"
        else selectedOrderType //userSelect limit and market
        val orderUniqueIdentifier: String = "MobileAndroid"
        val productType: String = selectedProductType
        val disclosedQty: String = totalQty.toString()
        val symbol: String = symbol
        val tradeSymbol: String = tradeSymbol
        val triggerPrice =
            if (txtTriggerPrice.text.toString().equals("", ignoreCase = true)) "0" else txtTriggerPrice.text.toString()
        val isAmoOrder: Boolean = checkboxAMO.isChecked
        val userClientId = getPlaceOrderViewModel().dataManager.memberId
        // NONE and empty both map to no participant code.
        val partiCode = if (selectedParticipantCode.equals("NONE", ignoreCase = true)) {
            ""
        } else {
            if (selectedParticipantCode.isEmpty()) {
                ""
            } else {
                selectedParticipantCode
            }
        }
        return ModifyOrder(
            userId,
            accountId,
            productCodeTmp,
            discQty,
            exSegment,
            tif,
            cumulativeQty,
            price,
            orderId,
            orderTypeApi,
            productType,
            disclosedQty,
            symbol,
            tradeSymbol,
            token,
            triggerPrice,
            isAmoOrder,
            userClientId,
            partiCode,
            orderUniqueIdentifier,
            GTDTime
        )

    }

    fun setDecimalFormatIncrement(betweenPrice: Double?, priceEntered: Double?): String {
        var decimalFormat = ""
        // The number of decimals in the step decides the output precision. Example: step 0.05 and
        // price 12.3 gives "12.30". A step with no '.' returns the price's plain toString.
        val betweenPriceStr = abs(betweenPrice!!).toString()
        if (betweenPriceStr.contains(".")) {
            //it's have decimal places
            val countDecimal = betweenPriceStr.indexOf('.')
            val getDecimalCount = betweenPriceStr.length - countDecimal - 1
            decimalFormat = String.format("%." + getDecimalCount + "f", priceEntered)
        } else {
            decimalFormat = priceEntered!!.toString()
        }
        return decimalFormat
    }

    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForBuyOrder(upperLimit: Double) {
        // Buy side: the upper bound is the best ask when quotes exist and it is non-zero,
        // otherwise the caller's limit. The lower bound is that price minus the configured SL
        // trigger percentage, rounded down to a tick. Example: ask 100.00, 3%, tick 0.05 gives
        // 97.00 - 100.00.
        upperLimitCo = if (marketData != null && marketData!!.asks[0].price != 0.0) {
            marketData!!.asks[0].price
        } else {
            upperLimit
        }

        val percentage = getPlaceOrderViewModel().getCoSlTriggerPercentage() * 0.01
        val percentageVal = percentage * upperLimitCo
        lowerLimitCo = upperLimitCo - percentageVal
        val number: BigDecimal = BigDecimal.valueOf(lowerLimitCo)
        val divisor: BigDecimal = BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!)
        // BigDecimal keeps the remainder exact, so 97.03 % 0.05 is 0.03 and subtracting it gives
        // 97.00. With doubles the remainder could come out a hair off zero.
        var remainder = number % divisor
        // A zero bound is left as zero, so no remainder is applied when there is no price.
        if (lowerLimitCo != 0.0) {
            lowerLimitCo -= remainder.toDouble()
        }

        txtTriggerPriceRange.text =
            "${CommUtils.roundToTickSize(lowerLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.getDECIMAL_DESPLACE() else tickSizeStr.toDouble())} - ${
                CommUtils.roundToTickSize(upperLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.getDECIMAL_DESPLACE() else tickSizeStr.toDouble())
            }"
    }

    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForSellOrder(lowerLimit: Double) {
        // Sell side mirrors the buy side. The lower bound is the best bid, and the upper bound is
        // raised by the percentage and then rounded up to the next tick.
        lowerLimitCo = if (marketData != null && marketData!!.bids[0].price != 0.0) {
            marketData!!.bids[0].price
        } else {
            lowerLimit
        }

        val percentage = getPlaceOrderViewModel().getCoSlTriggerPercentage() * 0.01
        val percentageVal = percentage * lowerLimitCo
        upperLimitCo = lowerLimitCo + percentageVal
        val number: BigDecimal = BigDecimal.valueOf(upperLimitCo)
        val divisor: BigDecimal = BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)
        val remainder = number % divisor
        if (upperLimitCo != 0.0) {
            // This adds a full tick even when the remainder is already zero. Example: bid 100.00,
            // 3%, tick 0.05 gives 103.00 + 0.05 = 103.05.
            upperLimitCo += (instrumentByIdResponse?.tickSize!! - remainder.toDouble())
        }
        txtTriggerPriceRange.text =
            "${CommUtils.roundToTickSize(lowerLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.getDECIMAL_DESPLACE() else tickSizeStr.toDouble())} - ${
                CommUtils.roundToTickSize(upperLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.getDECIMAL_DESPLACE() else tickSizeStr.toDouble())
            }"
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    override fun updateLabel(dayOfMonth: String, monthOfYear: Int, year: Int) {
        // monthOfYear is zero-based, as the date picker supplies it, hence the +1. Example: 5, 0,
        // 2024 gives "5/1/2024", which is shown as 05-Jan-2024.
        val givenDateString = "$dayOfMonth/${monthOfYear + 1}/$year"
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val mDate: Date = sdf.parse(givenDateString)
        val newSdf = SimpleDateFormat("dd-MMM-yyyy")
        txtValidityDate.text = newSdf.format(mDate).toString()
    }

}
