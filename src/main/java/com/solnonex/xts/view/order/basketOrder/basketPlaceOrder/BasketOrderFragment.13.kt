package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.annotation.SuppressLint
import android.view.View
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.basket.InstrumentSlice
import com.solnonex.xts.data.models.basket.PriceBand
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(), BasketOrderNavigator, View.OnClickListener {
    
    private var orderType: String? = null
    private var tickSizeStr = ""
    private var lotSizeStr: Int = 0
    private var freezeQty: Double = 0.0
    private var expiryDate: String = ""
    private var symbol: String = ""
    private var seriesWithSegment: String = ""
    private var NameWithSeries: String = ""
    private var tradeSymbol: String = ""
    private var selectedProductType: String = ""
    private var selectedOrderType: String = ""

    // Authorized and used quantity of the holding with the model's ISIN, or (-1, -1) if none.
    fun checkforAuthQtyanduseQTY(model: BasketOrderViewModel): Pair<Int, Int> {
        val isin = model.isin
        // Returns (-1, -1) both when the list is empty or null and when no holding matches the
        // ISIN; the first match wins on duplicates.
        if (!model.holdingList.isNullOrEmpty()) {
            val holding = Linq.stream<HoldingsList>(model.holdingList).where { x: HoldingsList -> x.isinNo.equals(isin) }.firstOrNull()
            return if (holding != null) {
                Pair(holding.authorizeQuantity, holding.usedQty.toInt())
            } else Pair(-1, -1)
        }
        return Pair(-1, -1)
    }

    fun showErrorDialog(toString: String) {
        // The snackbar is shown only while the layout view exists, so calls after the view is gone
        // are ignored.
        if (coordinatorLayoutPlaceOrder != null) {
            XTSSnackBar.snackBarOnlyMassage(context!!, coordinatorLayoutPlaceOrder, toString)
        }
    }

    var isPriceRangCheck = false
    var isTriggerPriceRangCheck = false

    fun basketDataCollection(): BasketData {
        val expirtDateNew: String = expiryDate
        var validityDate = Date().toString()

        // An empty validity field keeps the current Date().toString(); otherwise the shown
        // "dd-MMM-yyyy" text is parsed back and converted to the GTD format.
        if (txtValidityDate.text.toString().isNotEmpty()) {
            validityDate = DateTimeFormatter.getGTDDate(DateTimeFormatter.getGTDBasketOrderStringToDate(txtValidityDate.text.toString()))
        }
        // Empty disclosed-quantity, price and trigger fields become zero, but quantity is parsed
        // directly, so an empty or non-numeric quantity throws NumberFormatException. orderType
        // and the segment lookup are force-unwrapped and throw if null.
        return BasketData(
            0,
            0.toShort(),
            0.toShort(),
            basketOrderViewModel.dataManager.accessToken,
            basketOrderViewModel.exchangeSegmentValue,
            basketOrderViewModel.exchangeInstrumentIDValue,
            DateTimeFormatter.currentDateForBasket,
            0,
            basketOrderViewModel.dataManager.userId,
            basketOrderViewModel.dataManager.clientId,
            if (txtDiscQty.text.toString().equals("", true)) 0 else (txtDiscQty.text.toString().toInt()),
            if (txtPrice.text.toString().equals("", true)) 0.0 else (txtPrice.text.toString().toDouble()),
            0.0,
            symbol,
            tickSizeStr.toDouble(),
            lotSizeStr,
            freezeQty,
            ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!!,
            InstrumentSlice("", "", "", 0, "", "", 0, 0, "", 0, 0, 0L, 0, false, false, 0, "", NameWithSeries, PriceBand("", 0.0, 0.0, "", "", 0.0, 0.0, "", "", ""), 0, "", 0.0, "", "", 0L, false),
            selectedProductType,
            when {
                // Screen labels are mapped to the request names: "SL-M" to "StopMarket", "SL-L" to
                // "StopLimit", and any other label passes through unchanged.
                selectedOrderType == "Market" -> "Market"
                selectedOrderType == "SL-M" -> {
                    "StopMarket"
                }
                selectedOrderType == "SL-L" -> {
                    "StopLimit"
                }
                else -> selectedOrderType
            },
            expirtDateNew,
            if (txtTriggerPrice.text.toString().equals("", true)) 0.0 else (txtTriggerPrice.text.toString().toDouble()),
            0,
            txtQuantity.text.toString().toInt(),
            orderType!!,
            validityDate,
            0,
            false,
            if (basketOrderViewModel.isin.isNullOrEmpty()) "" else basketOrderViewModel.isin!!,
            tradeSymbol,
            seriesWithSegment,
            NameWithSeries
        )

    }

    // Formats multiple with as many decimal places as divisor has.
    fun setDecimalFormatIncrement(divisor: Double?, multiple: Double?): String {
        // Precision comes from the decimal text of divisor, e.g. divisor 0.05 gives "0.05", two
        // places, so multiple 12.3 formats as "12.30". A whole divisor such as 1.0 still prints
        // "1.0" and yields one place.
        val decimalPlace = abs(divisor!!).toString()
        return if (decimalPlace.contains(".")) {
            val dotPlace = decimalPlace.indexOf('.')
            val decimalPlaceCount = decimalPlace.length - dotPlace - 1
            String.format("%." + decimalPlaceCount + "f", multiple)
        } else {
            // Only reached if the Double text has no dot, which can happen for exponent forms;
            // multiple is then printed unformatted.
            multiple!!.toString()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun updateLabel(dayOfMonth: String, mon: Int, year: Int) {
        val myFormat = "dd-MMM-yyyy"
        // The month comes in zero-based, as from a date picker, so one is added before parsing,
        // e.g. mon 0 becomes "1", January.
        val date = SimpleDateFormat("dd/MM/yyyy").parse(dayOfMonth + "/" + (mon + 1).toString() + "/" + year)
        val sdf = SimpleDateFormat(myFormat)
        txtValidityDate.text = (sdf.format(date)).toString()

    }

}
