package com.solnonex.xts.view.order

import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.order.BoMargin
import com.solnonex.xts.data.models.order.CoMarginDetails
import com.solnonex.xts.data.models.order.InstrumentInformation
import com.solnonex.xts.data.models.order.PortfolioDataReqMargin
import com.solnonex.xts.data.models.order.RequestCoModifyMargin
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator,
    View.OnClickListener {

    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    var price: Double = 0.0
    var triggerPrice: Double = 0.0
    var series: String = ""
    var orderID = ""
    var isEditOrder = false
    var orderType: String? = null
    var cTimer: CountDownTimer? = null
    var timeTimer = 0
    var isCallingCon = false

    @JvmField
    var placeOrderViewModel: PlaceOrderViewModel? = null
    /**
     * Enables or disables every product-type option at once. txtBO is set twice, which has no
     * further effect.
     */
    fun isProductTypeEnabled(isClick: Boolean) {
        requireView().findViewById<TextView>(R.id.txtNRML).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtMIS).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtCNC).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtCO).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtBO).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtBO).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtMTF).isClickable = isClick
    }

    /**
     * Enables or disables every order-type option at once.
     */
    fun isOrderTypeEnable(isClick: Boolean) {
        requireView().findViewById<TextView>(R.id.txtLimit).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtMarket).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtSLL).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtSLM).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtOCO).isClickable = isClick
    }

    fun getMarginData(
        quantity: String,
        orPrice: String,
        triggerPrice: String
    ) {
        // Every number is parsed from text. Blank or malformed input throws NumberFormatException,
        // which is only logged, so the margin request is silently skipped.
        try {
            if (ConfigData.showMarginOnOrderEntery()) {
                // SL-M is sent as STOPMARKET with limit price 0.0. Only the trigger price matters,
                // and an empty trigger becomes 0.0.
                if (selectedOrderType == "SL-M") {
                    // The margin block shows only when the trigger field is neither empty nor the
                    // exact text "0.0". Text such as "0" or "0.00" still shows it.
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "" && requireView().findViewById<EditText>(
                            R.id.txtTriggerPrice
                        ).text.toString() != "0.0"
                    ) {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.GONE
                    }
                    if (triggerPrice == "") {
                        getPlaceOrderViewModel().requestRequiredMargin(
                            PortfolioDataReqMargin(
                                getPlaceOrderViewModel().dataManager.userId,
                                getPlaceOrderViewModel().exchangeSegmentValue,
                                getPlaceOrderViewModel().exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPMARKET", quantity.toInt(), 0.0, 0.0
                            )
                        )
                    } else {
                        getPlaceOrderViewModel().requestRequiredMargin(
                            PortfolioDataReqMargin(
                                getPlaceOrderViewModel().dataManager.userId,
                                getPlaceOrderViewModel().exchangeSegmentValue,
                                getPlaceOrderViewModel().exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPMARKET", quantity.toInt(), 0.0,
                                triggerPrice.toDouble()
                            )
                        )
                    }

                } else if (selectedOrderType == "StopMarket" || selectedOrderType == "SL-L") {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "" && requireView().findViewById<EditText>(
                            R.id.txtTriggerPrice
                        ).text.toString() != "0.0"
                    ) {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.GONE
                    }
                    if (triggerPrice == "") {
                        getPlaceOrderViewModel().requestRequiredMargin(
                            PortfolioDataReqMargin(
                                getPlaceOrderViewModel().dataManager.userId,
                                getPlaceOrderViewModel().exchangeSegmentValue,
                                getPlaceOrderViewModel().exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPLIMIT", quantity.toInt(), 0.0, 0.0
                            )
                        )
                    } else {
                        getPlaceOrderViewModel().requestRequiredMargin(
                            PortfolioDataReqMargin(
                                getPlaceOrderViewModel().dataManager.userId,
                                getPlaceOrderViewModel().exchangeSegmentValue,
                                getPlaceOrderViewModel().exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPLIMIT", quantity.toInt(),
                                orPrice.toDouble(), triggerPrice.toDouble()
                            )
                        )
                    }


                } else {
                    // An NRML order being edited goes through the modify-margin request with
                    // orderID, not the fresh-order margin request. An empty orPrice falls back to
                    // the stored price field.
                    if (isEditOrder && selectedProductType == "NRML") {
                        if (orPrice == "") {
                            getPlaceOrderViewModel().getRequiredMarginModify(
                                InstrumentInformation(
                                    getPlaceOrderViewModel().exchangeSegmentValue,
                                    getPlaceOrderViewModel().exchangeInstrumentIDValue.toString(),
                                    "NORMAL",
                                    orderType.toString(),
                                    selectedOrderType,
                                    price,
                                    selectedProductType,
                                    quantity.toInt(),
                                    0.0
                                ), orderID
                            )
                        } else {
                            getPlaceOrderViewModel().getRequiredMarginModify(
                                InstrumentInformation(
                                    getPlaceOrderViewModel().exchangeSegmentValue,
                                    getPlaceOrderViewModel().exchangeInstrumentIDValue.toString(),
                                    "NORMAL",
                                    orderType.toString(),
                                    selectedOrderType,
                                    orPrice.toDouble(),
                                    selectedProductType,
                                    quantity.toInt(),
                                    0.0
                                ), orderID
                            )
                        }
                    } else if (orPrice == "") {
                        getPlaceOrderViewModel().requestRequiredMargin(
                            PortfolioDataReqMargin(
                                getPlaceOrderViewModel().dataManager.userId,
                                getPlaceOrderViewModel().exchangeSegmentValue,
                                getPlaceOrderViewModel().exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, selectedOrderType, quantity.toInt(), price, 0.0
                            )
                        )
                    } else if (isEditOrder && selectedProductType == "CO") {
                        // Passes the stored price, not orPrice, even though orPrice is non-empty
                        // on this path.
                        coModifyMarginCall(price.toString(), quantity)
                    } else if (!isEditOrder) {
                        getPlaceOrderViewModel().requestRequiredMargin(
                            PortfolioDataReqMargin(
                                getPlaceOrderViewModel().dataManager.userId,
                                getPlaceOrderViewModel().exchangeSegmentValue,
                                getPlaceOrderViewModel().exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, selectedOrderType, quantity.toInt(),
                                orPrice.toDouble(), 0.0
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }
    }

    fun getCoMargin(
        quantity: String,
        orPrice: String,
        triggerPrice: String
    ) {
        try {
            if (ConfigData.showMarginOnOrderEntery()) {

                // Limit orders use the typed orPrice. Other order types use the stored price
                // field.
                if (selectedOrderType == "Limit") {
                    getPlaceOrderViewModel().getCoMargin(
                        CoMarginDetails(
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
                            selectedOrderType,
                            orPrice.toDouble(),
                            getPlaceOrderViewModel().exchangeSegmentValue.toString(),
                            getPlaceOrderViewModel().exchangeInstrumentIDValue.toInt(),
                            orderType.toString(),
                            quantity.toInt(),
                            triggerPrice.toDouble(),
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId)
                        )
                    )
                } else {
                    getPlaceOrderViewModel().getCoMargin(
                        CoMarginDetails(
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
                            selectedOrderType,
                            price,
                            getPlaceOrderViewModel().exchangeSegmentValue.toString(),
                            getPlaceOrderViewModel().exchangeInstrumentIDValue.toInt(),
                            orderType.toString(),
                            quantity.toInt(),
                            triggerPrice.toDouble(),
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId)
                        )
                    )
                }


            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }

    }

    fun getBoMargin(
        quantity: String,
        orPrice: String,
        squareOff: String,
        stopLoss: String
    ) {
        try {
            if (ConfigData.showMarginOnOrderEntery()) {
                if (selectedOrderType == "Limit") {
                    getPlaceOrderViewModel().getBoMargin(
                        BoMargin(
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
                            selectedOrderType,
                            getPlaceOrderViewModel().exchangeSegmentValue.toString(),
                            getPlaceOrderViewModel().exchangeInstrumentIDValue.toInt(),
                            orPrice.toDouble(),
                            orderType.toString(),
                            quantity.toInt(),
                            squareOff.toDouble(),
                            stopLoss.toDouble(),
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId)
                        )
                    )
                } else {
                    getPlaceOrderViewModel().getBoMargin(
                        BoMargin(
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
                            selectedOrderType,
                            getPlaceOrderViewModel().exchangeSegmentValue.toString(),
                            getPlaceOrderViewModel().exchangeInstrumentIDValue.toInt(),
                            price,
                            orderType.toString(),
                            quantity.toInt(),
                            squareOff.toDouble(),
                            stopLoss.toDouble(),
                            getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId)
                        )
                    )
                }


            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }

    }

    fun getCoModifyMargin(
        quantity: String,
        orPrice: String,
        triggerPrice: String,
        orderID: String
    ) {
        try {
            if (ConfigData.showMarginOnOrderEntery()) {

                var orType = selectedOrderType
                if (selectedOrderType == "SL-M") {
                    orType = "STOPMARKET"
                }
                // SL-M is renamed STOPMARKET for this request, and other order types pass through
                // unchanged. An empty orPrice is sent as 0.0, while the trigger must parse. For
                // example, "100" is sent as "100.0".
                getPlaceOrderViewModel().requestCoRequiredMargin(
                    RequestCoModifyMargin(
                        getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
                        orType,
                        if (orPrice != "") orPrice.toDouble() else 0.0,
                        getPlaceOrderViewModel().exchangeSegmentValue.toString(),
                        getPlaceOrderViewModel().exchangeInstrumentIDValue.toInt(),
                        orderID,
                        orderType.toString(),
                        quantity.toInt(),
                        1,
                        triggerPrice.toDouble().toString(),
                        getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId)
                    )
                )
            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }

    }

    override fun onPause() {
        super.onPause()
        // Saves the price field rounded by CommUtils.roundToTickSize with the app's decimal
        // setting, so the value survives the pause. requireView throws if the view has already
        // been destroyed.
        getPlaceOrderViewModel().setGlobalPrice(
            CommUtils.roundToTickSize(
                requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
                AppConstants.getDECIMAL_DESPLACE()
            )
        )
    }

    // Refreshes the margin data once a 2-second countdown has finished.
    fun marginDataCall(): Int {
        if (ConfigData.showMarginOnOrderEntery()) {
            AppLog.d("Api call true")
            // isCallingCon stays true from here until onFinish, so other code can tell a refresh
            // is pending.
            isCallingCon = true
            // Counts down 2000 ms and ticks every 1000 ms; refreshMarginData runs only in
            // onFinish, so a caller sees fresh margin at least two seconds later. Each call builds
            // a new timer and does not cancel the previous one held in cTimer.
            cTimer = object : CountDownTimer(2000, 1000) {
                override fun onTick(leftTime: Long) {
                    timeTimer = leftTime.toInt()
                }

                override fun onFinish() {
                    AppLog.d("Api call finish")
                    refreshMarginData()
                    isCallingCon = false
                }
            }
            (cTimer as CountDownTimer).start()
            // timeTimer is read right after start(), before any tick of this timer, so it holds
            // the value left by an earlier timer, or 0 on the first call. It is not the time left
            // on the new countdown.
            return timeTimer
        }
        return 0
    }

    fun coModifyMarginCall(
        stringOrPrice: String,
        quantity: String
    ) {
        try {
            var orType = selectedOrderType
            if (selectedOrderType == "SL-M") {
                orType = "STOPMARKET"
            }

            // Unlike getCoModifyMargin, this uses the orderID and triggerPrice fields rather than
            // parameters, and it does not check the margin-display setting.
            getPlaceOrderViewModel().requestCoRequiredMargin(
                RequestCoModifyMargin(
                    getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
                    orType,
                    if (stringOrPrice != "") stringOrPrice.toDouble() else 0.0,
                    getPlaceOrderViewModel().exchangeSegmentValue.toString(),
                    getPlaceOrderViewModel().exchangeInstrumentIDValue.toInt(),
                    orderID,
                    orderType.toString(),
                    quantity.toInt(),
                    1,
                    triggerPrice.toString(),
                    getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId)
                )
            )
        } catch (e: Exception) {
            AppLog.d(
                e.toString()
            )
        }
    }

    // Warns before placing an order in a trade-to-trade series, otherwise places it.
    fun isShowT2TPopup() {
        // Only NSECM and BSECM are checked for trade-to-trade series. Any other segment places the
        // order at once.
        if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "NSECM") {
            // A configured, non-empty series list takes priority. Only when it is null or empty is
            // the fixed fallback list below used.
            if (ConfigData.t2TSeriesList?.NSECM != null && ConfigData.t2TSeriesList?.NSECM?.size != 0) {
                // The !! is reached only after the null check above, but the list is read again,
                // so it relies on t2TSeriesList not changing between the reads.
                if (ConfigData.t2TSeriesList?.NSECM?.contains(
                        series
                    )!!
                ) {
                    // A matching series only shows the dialog, and the order is not placed from
                    // here. context!! throws if the fragment is detached.
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            } else {
                // Fallback NSECM series codes used when no list is configured.
                if (series == "BE" || series == "BT" || series == "BZ" || series == "ST" || series == "SZ") {
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            }
        } else if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "BSECM") {
            if (ConfigData.t2TSeriesList?.BSECM != null && ConfigData.t2TSeriesList?.BSECM?.size != 0) {
                if (ConfigData.t2TSeriesList?.BSECM?.contains(
                        series
                    )!!
                ) {
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            } else {
                // Fallback BSECM series codes used when no list is configured.
                if (series == "T" || series == "XT" || series == "Z" || series == "P" || series == "ZP" || series == "MT" || series == "TS" || series == "Y" || series == "ZY" || series == "R") {
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            }
        } else {
            placeOrderAfterValidation()
        }
    }
}
