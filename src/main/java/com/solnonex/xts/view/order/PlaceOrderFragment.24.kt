package com.solnonex.xts.view.order

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.PlaceCoverOrder
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator,
    View.OnClickListener {

    var orderType: String? = null
    var exchangeSegment: String = ""
    var expiryDate: String = ""
    var symbol: String = ""
    var tradeSymbol: String = ""
    var selectedParticipantCode: String = ""
    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    var marketData: MarketData? = null
    val bseType = setOf("BSECD", "BSEFO", "BSECO")
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var mConfirmDialog: Dialog? = null
    var isDialogOpen = false


    /**
     * Any pending confirmation dialog is cleared first, so a later request can open a fresh one
     * and isDialogOpen matches what is on screen.
     */
    override fun showError(message: String, code: String) {

        mConfirmDialog?.dismiss()
        mConfirmDialog = null
        isDialogOpen = false
            when {
                // A wrong transaction password, matched on code and case-insensitive message, lets
                // the user set it again. The swipe button is re-enabled only on "set", so closing
                // the dialog leaves it disabled.
                code == "e-request-0004" && message.equals(resources.getString(R.string.Transaction_Password_Is_Wrong),true) -> {
                        val btnYes = resources.getString(R.string.set)
                        val messageDialog = XTSDialog.alertCustomView(context!!, message, btnYes, "", 0, View.GONE)
                        val transactionDialog = XTSDialog.alertDialog(context!!, false, messageDialog)

                        messageDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { v: View? ->
                            transactionDialog.dismiss()
                        }
                        messageDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener { v: View? ->
                            transactionDialog.dismiss()
                            view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                            showGetPwdDialog()
                        }

                }

                // Session and access-token errors wipe stored preferences before the invalid-token
                // popup, so the old session is not reused.
                code == "e-session-0007" || code == "e-rds-0002" ->
                {
                    mConfirmDialog?.dismiss()
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                    // This call runs before the cast to MainActivity, so preferences are already
                    // cleared even if the cast throws.
                    placeOrderViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                }

                else -> {
                    // Other errors re-enable the swipe button so the order can be retried, and
                    // show the message in the page's snackbar.
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                    XTSSnackBar.snackBarOnlyMassage(context!!, requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPlaceOrder), message)
                }
            }
    }

    fun placeOrderDataCollection(): PlaceOrder {

        val transactionPassword = placeOrderViewModel.dataManager.tranPassword

        // Market protection applies only when its block is visible, the field's whole-number part
        // is non-zero and LTP is non-zero; "0.5" counts as 0, so the typed price is used instead.
        val checkMarketProtection =
            if (requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility == View.VISIBLE) {
                if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString().isNotEmpty() && requireView().findViewById<EditText>(
                        R.id.txtMarketProtection
                    ).text.toString().toDouble().toInt() != 0) {
                    // A zero LTP turns protection off here, even though calculateMarketProtection
                    // could fall back to close.
                    marketData!!.touchline.LastTradedPrice != 0.0
                } else {
                    false
                }
            } else {
                false
            }

        var expirationDate: String = expiryDate
        // Stays the current date's toString() when the validity field is empty and the validity is
        // neither GTDys nor GTD.
        var expireDateTextView = Date().toString()

        if (requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString().isNotEmpty()) {
            expireDateTextView = DateTimeFormatter.getGTDDate(
                DateTimeFormatter.getGTDBasketOrderStringToDate(
                    requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString()
                )
            )
        }
        // GTDys expires the given number of days from now; an empty field is written back as "0"
        // so toInt() does not fail and the order expires today. Non-numeric text still throws.
        if (expiryDate == "GTDys") {
            val no_of_dayValue =
                requireView().findViewById<EditText>(R.id.txtGTDys).text.trim().isEmpty()
            if (no_of_dayValue) {
                requireView().findViewById<EditText>(R.id.txtGTDys).setText("0")
            }
            val calender = Calendar.getInstance()
            calender.time = Date()
            calender.add(Calendar.DATE, requireView().findViewById<EditText>(R.id.txtGTDys).text.toString().toInt())
            expireDateTextView = DateTimeFormatter.getGTDDate(calender.time)
            expirationDate = "GTDys"
        } else if (expiryDate == "GTD") {
            val date = requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString()
            val dateFormatString = DateTimeFormatter.getGTDStringToDate(date)
            val calendar = Calendar.getInstance()
            calendar.time = dateFormatString

            calendar[Calendar.HOUR] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            expireDateTextView = DateTimeFormatter.getGTDDate(calendar.time)
            expirationDate = "GTD"
        }
        return PlaceOrder(
            clientID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
            clientCode = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            orderSide = orderType!!,
            limitPrice = if (checkMarketProtection) calculateMarketProtection().toString() else if (requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
            exchangeSegment = exchangeSegment,
            // Market and SL-M orders with market protection are sent as limit orders
            orderType = if (selectedOrderType == "Market" && checkMarketProtection || selectedOrderType == "SL-M" && checkMarketProtection) "Limit" else if (selectedOrderType == "SL-L") "StopLimit" else if (selectedOrderType == "SL-M") "StopMarket" else selectedOrderType,
            productType = selectedProductType,
            quantity = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString(),
            symbolIdentifier = symbol,
            tradeSymbol = tradeSymbol,
            transactionType = transactionPassword,
            isAMO = requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked,
            memberId = placeOrderViewModel.dataManager.memberId,
            apiOrderSource = "MobileAndroid",
            participantCode = if (selectedParticipantCode.equals("NONE", true).not() && selectedParticipantCode.isNotEmpty()) selectedParticipantCode else "",
            orderSource = "NORMAL",
            stopPrice = if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
            orderValidity = if (bseType.contains(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()))) "EOS" else expirationDate,
            disclosedQuantity = if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(),
            validityDate = expireDateTextView
        )
    }

    /**
     * Returns a market-protection limit price: LTP moved by the whole-number percentage in
     * txtMarketProtection (up for BUY, down otherwise), rounded to decimalDisplace and then cut
     * down to a tick multiple. Example: LTP 100, protection "5.9" counts as 5, BUY gives 105; a
     * raw 105.07 with tick 0.05 loses the 0.02 remainder and becomes 105.05.
     */
    fun calculateMarketProtection(): Double {
        val roundedPrice: Double
        val buyOrderPrice: Double
        if (orderType == "BUY") {
            // For BUY, a zero LTP falls back to the close price when one is present, otherwise the
            // zero LTP is kept.
            val ltpValue = if (marketData?.touchline?.LastTradedPrice == 0.0) {
                if (marketData?.touchline?.close != null) {
                    marketData?.touchline?.close!!
                } else {
                    marketData!!.touchline.LastTradedPrice
                }
            } else {
                marketData!!.touchline.LastTradedPrice
            }
            var plus = ltpValue + ((requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString()
                .toDouble()
                .toInt() * ltpValue) / 100)
            plus = CommUtils.roundToTickSize(plus.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
                .toDouble()
            roundedPrice = plus
            buyOrderPrice =
                BigDecimal.valueOf(plus).remainder(BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!.toDouble()))
                    .toDouble()
        } else {
            // For SELL, a zero LTP is always replaced by close with no null check.
            val ltpValue = if (marketData!!.touchline.LastTradedPrice == 0.0) {
                marketData!!.touchline.close
            } else {
                marketData!!.touchline.LastTradedPrice
            }
            val sellOrderTicksize = ltpValue - ((requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString()
                .toDouble()
                .toInt() * ltpValue) / 100)
            val mul = CommUtils.roundToTickSize(sellOrderTicksize.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
                .toDouble()
            roundedPrice = mul
            buyOrderPrice =
                BigDecimal.valueOf(mul).remainder(BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!.toDouble()))
                    .toDouble()
        }
        // Drop the part of the price that is not a whole multiple of the tick size
        val finalPrice = roundedPrice - buyOrderPrice
        // Rounding again clears binary floating-point noise left by the subtraction, e.g. 105.07 -
        // 0.02 printing as 105.04999.
        val roundFinalPrice = CommUtils.roundToTickSize(finalPrice.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
            .toDouble()
       return roundFinalPrice
    }

    /**
     * Cover orders always send order type "CO". Empty disclosed quantity, trigger price and price
     * fields are sent as "0".
     */
    fun placeCoverOrderDataCollection(): PlaceCoverOrder {
        val tranPassword = placeOrderViewModel.dataManager.tranPassword
        return PlaceCoverOrder(
            clientID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
            clientCode = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            exchangeSegment = exchangeSegment,
            exchangeInstrumentID = placeOrderViewModel.exchangeInstrumentIDValue.toString(),
            orderQuantity = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString(),
            discloseQuantity =  if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(),
            coverOrder_StopPrice = if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
            orderSide = orderType!!,
            apiOrderSource = "MobileAndroid",
            transactionType = tranPassword,
            orderType = "CO",
            memberId = placeOrderViewModel.dataManager.memberId,
            participantCode = if (selectedParticipantCode.equals("NONE", true).not() && selectedParticipantCode.isNotEmpty()) selectedParticipantCode else "",
            tradeSymbol = tradeSymbol,
            symbolIdentifier = symbol,
            productType = selectedOrderType,
            limitPrice = if(requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("",true).not()){requireView().findViewById<EditText>(R.id.txtPrice).text.toString()}else{"0"}
        )
    }
}
