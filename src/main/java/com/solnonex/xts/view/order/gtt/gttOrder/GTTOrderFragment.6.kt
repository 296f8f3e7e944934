package com.solnonex.xts.view.order.gtt.gttOrder

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.ModifyGTTOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

// Fragment for placing and modifying GTT orders.
class GTTOrderFragment : BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(), GTTOrderNavigator, View.OnClickListener {
    private var tickSizeStr = ""
    private var exchangeSegment = ""
    private var lotSizeStr = 0
    private var freezeQty = 0.0
    private var upperLimit = ""
    private var lowerLimit = ""
    private var lowerLimitCo: Double = 0.0
    private var upperLimitCo: Double = 0.0
    private var symbol = ""
    private var tradeSymbol = ""
    private var selectedProductType = ""
    private var selectedOrderType = ""

    private var orderType: String? = null
    private var orderQuantity: String? = null
    private var mConfirmDialog: Dialog? = null
    private var isEditOrder: Boolean = false
    private var marketDepthBidPrice = 0.0
    private var marketDepthAskPrice = 0.0
    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    private var order: Order? = null
    private var isRepeatOrder: Boolean = false

    fun hideKeyBoard() {
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    @SuppressLint("SetTextI18n")
    fun printUI() {
        try {
            upperLimit = instrumentByIdResponse?.priceBand?.high.toString()
            lowerLimit = instrumentByIdResponse?.priceBand?.low.toString()
            // The non-null assertions throw on a missing decimal places, lot size or freeze
            // quantity; the catch below swallows it, so later fields in this method stay at their
            // previous values.
            tickSizeStr = instrumentByIdResponse?.decimalDisplace!!.toString()
            lotSizeStr = instrumentByIdResponse?.lotSize!!
            freezeQty = instrumentByIdResponse?.freezeQty!!
            // When editing, the quantity field keeps the order's existing value; otherwise a
            // passed-in quantity wins over the default of one lot.
            if (!isEditOrder) {
                val textQuantity = requireView().findViewById<EditText>(R.id.txtQuantity) as EditText
                if (!orderQuantity.isNullOrEmpty()) {
                    textQuantity.setText(orderQuantity)
                } else {
                    textQuantity.setText(lotSizeStr.toString())
                }
            }

            val textQuantity1 = requireView().findViewById<EditText>(R.id.txtQuantity) as EditText
            // Puts the cursor after the last character of the quantity text.
            textQuantity1.setSelection(textQuantity1.text.toString().length)
            exchangeSegment = ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())!!
            // Symbol key has the form "<exchangeInstrumentID>_<exchange>", e.g. "2885_NSECM".
            symbol = instrumentByIdResponse?.exchangeInstrumentID.toString() + "_" + ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())!!

            // Equity instruments are named by name with series, all others by display name; the
            // toolbar below follows the same rule.
            tradeSymbol = if (ConfigData.getInstrumentType(instrumentByIdResponse?.instrumentType.toString()) == "Equity") {
                instrumentByIdResponse?.nameWithSeries!!
            } else {
                instrumentByIdResponse?.displayName!!
            }

            if (ConfigData.getInstrumentType(instrumentByIdResponse?.instrumentType.toString()) == "Equity") {
                val toolbarTextView = requireView().findViewById<TextView>(R.id.toolbarScripDisplayName) as TextView
                toolbarTextView.text = instrumentByIdResponse?.nameWithSeries.toString() + " " + ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())
            } else {
                val toolbarTextView = requireView().findViewById<TextView>(R.id.toolbarScripDisplayName) as TextView
                toolbarTextView.text = instrumentByIdResponse?.displayName.toString() + " " + ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun printUIFromLiveMarket(data: MarketData) {
        try {
            // For cover orders the last traded price bounds the trigger price range
            if (selectedProductType == "CO") {
                // For a buy, the LTP becomes the upper end of the trigger range and the lower end
                // keeps its previous value; the range check runs only while an ask price exists.
                if (orderType.equals("BUY", true)) {
                    if (marketDepthAskPrice > 0) {
                        if ((activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty())) {
                            // The LTP is read back from the toolbar text, so it is the value from
                            // the previous tick, because the toolbar is refreshed further down in
                            // this method.
                            upperLimitCo = activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble()
                            requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text = "$lowerLimitCo - $upperLimitCo"
                            checkTriggerPriceRangeForBuyOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                        }
                    } else {
                        // With no opposite side in the depth, both ends of the range are reset,
                        // and the label shows "0.0 - 0.0".
                        upperLimitCo = 0.0
                        lowerLimitCo = 0.0
                        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text = "$lowerLimitCo - $upperLimitCo"
                    }
                } else {
                    // For a sell, the LTP becomes the lower end of the trigger range and the upper
                    // end keeps its previous value; this needs a bid price above zero.
                    if (marketDepthBidPrice > 0) {
                        if ((activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty())) {
                            lowerLimitCo = activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble()
                            requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text = "$lowerLimitCo - $upperLimitCo"
                            checkTriggerPriceRangeForSellOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                        }
                    } else {
                        upperLimitCo = 0.0
                        lowerLimitCo = 0.0
                        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text = "$lowerLimitCo - $upperLimitCo"
                    }
                }
            }

            instrumentByIdResponse?.let {
                val decimalPlace = it.decimalDisplace?.toDouble()
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = it.name
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = CommUtils.getExpiryForGrid(it)
                if (decimalPlace != null) {
                    val change = CommUtils.getPercentageByClosePriceBhavCopy(it, data)
                    activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = CommUtils.roundToTickSize(data.touchline.lastTradedPrice.toString(), decimalPlace)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = CommUtils.getPriceInPoint(it, data, decimalPlace)
                    // This colour is overwritten at once by the next line, which uses the
                    // close-price based change instead.
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(CommUtils.setColorGainOrLoss(context!!, data.touchline.percentChange))
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(CommUtils.setColorGainOrLoss(context!!, change.toDouble()))
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = CommUtils.roundToTickSizeShowInPercentage(change, decimalPlace)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(CommUtils.setColorGainOrLoss(context!!, change.toDouble()))
                    // Only the top level of depth is shown; an empty or null bids or asks list
                    // throws and is swallowed by the catch, so it leaves the rest of the update
                    // undone.
                    requireView().findViewById<TextView>(R.id.txtValueBuy).text = CommUtils.roundToTickSize(data.bids!![0].price.toString(), decimalPlace)
                    requireView().findViewById<TextView>(R.id.txtValueSell).text = CommUtils.roundToTickSize(data.asks!![0].price.toString(), decimalPlace)
                }
            }
                ?: run {
                    activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""
                    activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = ""
                    activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = "0.0"
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = "(0.0%)"
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun placeOrder() {
        // Nothing is sent unless every field passes validation.
        if (doAllFieldValidation()) {
            // A missing transaction password is asked for before any confirmation or submission,
            // and only when the feature is enabled in config.
            if (gttOrderViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable()) {
                showGetPwdDialog()
            } else {
                // The confirmation dialog is shown only once; when it already exists, this call
                // comes from its confirm action and goes straight to submission.
                if (mConfirmDialog == null && CommUtils.isOrderConfirmation(context!!)) {
                    confirmOrder()
                } else {
                    subscribePlaceGTTOrder()
                }
            }
        }
    }

    fun subscribePlaceGTTOrder() {
        // A repeat order reuses an existing order's details but is sent as a new placement, so
        // only a non-repeat with an order goes down the modify path.
        if (order != null && !isRepeatOrder) {
            gttOrderViewModel.subscribeModifyGTTOrder(mConfirmDialog, modifyOrderDataCollection())
        } else {
            gttOrderViewModel.subscribePlaceGTTOrder(mConfirmDialog, placeOrderDataCollection())
        }
    }

    /**
     * Used only when an existing order is being changed and it is not a repeat, so order is
     * non-null here; orderType must already be set or the assertion throws.
     */
    fun modifyOrderDataCollection(): ModifyGTTOrder {
        return ModifyGTTOrder(
            gttOrderViewModel.getEncString(gttOrderViewModel.dataManager.accountId),
            orderType!!,
            "GTT",
            gttOrderViewModel.exchangeInstrumentIDValue,
            gttOrderViewModel.exchangeSegmentValue,
            order!!.orderID.toLong(),
            requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble(),
            "NORMAL",
            selectedOrderType,
            selectedProductType,
            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt(),
            "MobileAndroid",
            requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().toDouble(),
            "NONE",
            gttOrderViewModel.getEncString(gttOrderViewModel.dataManager.userId)
        )
    }

}
