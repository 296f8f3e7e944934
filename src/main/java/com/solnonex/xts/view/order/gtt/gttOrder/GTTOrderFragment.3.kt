package com.solnonex.xts.view.order.gtt.gttOrder

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.utils.CommUtils.roundToTickSize
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.BottomDialogMarketDepth
import java.util.Date

/**
 * Fragment for placing and modifying GTT orders.
 */
class GTTOrderFragment : BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(), GTTOrderNavigator,View.OnClickListener {

    // region - Global variables
    lateinit var gttOrderViewModel: GTTOrderViewModel
    var exchangeSegment: String = ""
    // endregion

    // Current order states for bottom market depth
    var bestBuy: Double = 0.0
    var bestSell: Double = 0.0
    var orderQuantity: String? = null
    var validityGTD: Date? = null

    var lowerLimit = ""
    var upperLimit = ""

    var marketData: MarketData? = null
    var instrumentByIdResponse : InstrumentByIdResponse? = null

    var fromHoldingScreen: Int = 0
    var isEditOrder: Boolean = false
    var isRepeatOrder: Boolean = false
    var marketDepthAskOrderQTY: Int = 0
    var marketDepthAskPrice: Double = 0.0
    var marketDepthBidOrderQTY: Int = 0
    var marketDepthBidPrice: Double = 0.0
    var marketDepthDialog: Dialog? = null
    var order: Order? = null
    var orderType: String? = null
    var productCode: String? = null

    override fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData) {
        // Quotes for other instruments arrive through the same callback, so only a match on both
        // segment and instrument ID may overwrite the limits; the ID arrives in a different
        // numeric type and is widened to Long before comparing.
        if (isVisible && gttOrderViewModel.exchangeSegmentValue == instrumentLiveData.exchangeSegment && gttOrderViewModel.exchangeInstrumentIDValue == instrumentLiveData.exchangeInstrumentID.toLong()) {
            // Only "lowPrice" and "highPrice" are used here; every other key is converted to
            // Double and then ignored, so a non-numeric value under any key throws.
            instrumentLiveData.instrumentData.forEach { (key, value) ->
                val quote: Double = value.toDouble()
                when (key) {
                    "lowPrice" -> {
                        // The text limit and the price band in the instrument response are set
                        // together, so both keep the same value after each live update.
                        lowerLimit = quote.toString()
                        instrumentByIdResponse?.priceBand?.low = quote
                    }
                    "highPrice" -> {
                        upperLimit = quote.toString()
                        instrumentByIdResponse?.priceBand?.high = quote
                    }
                }
            }
        }
    }

    fun getBundleValue() {
        try {
            arguments?.let {
                orderQuantity = it.getString("quantity")
                // The "OrderType" argument falls back to "BUY" when absent; an edit further down
                // replaces it with the action of the order being edited.
                orderType = arguments?.getString("OrderType", "BUY")!!
                gttOrderViewModel.exchangeSegmentValue = it.getInt("exchangeSegment")
                fromHoldingScreen = it.getInt("Holdings")
                productCode = it.getString("ProductType")
                // When an "Action" argument is given, it picks the side before any edit or repeat
                // handling; any value other than "BUY" selects the sell side.
                if (!arguments?.getString("Action").isNullOrEmpty()) {
                    val action: String? = arguments?.getString("Action")
                    if (action == "BUY")
                        buyOrder()
                    else
                        sellOrder()
                }
                gttOrderViewModel.exchangeInstrumentIDValue = it.getLong("exchangeInstrumentID")
                // An edit only counts as one when the repeat flag is off; when both are set, the
                // repeat branch runs instead.
                if(it.getBoolean("isEdit") && !it.getBoolean("repeatOrder")) {
                    order = it.getParcelable("OrderBook")
                    productCode = order?.productType
                    orderType = order?.action
                    isEditOrder = true
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).isEnabled = false
                    // A zero trigger price is not copied into the field, so the field keeps its
                    // current text.
                    if (order!!.triggerPrice.toDouble() != 0.0) requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(order!!.triggerPrice)
                    disableToggle()
                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).setText(resources.getString(R.string.btnModifyOrder))
                }
                else{
                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).setText(resources.getString(
                        R.string.placeOrderCaps))
                    // A repeat only applies when the key is present and true; a missing key or
                    // false places a fresh order.
                    if (arguments?.get("repeatOrder") != null && arguments?.getBoolean("repeatOrder") == true) {
                        order = arguments?.getParcelable("OrderBook")
                        isRepeatOrder = true
                        // A filled order is repeated with its filled quantity, any other status
                        // with its ordered quantity.
                        if (order!!.status == "Filled") requireView().findViewById<EditText>(R.id.txtQuantity).setText(order?.filledQuantity)
                        else requireView().findViewById<EditText>(R.id.txtQuantity).setText(order?.quantity)
                    }
                }
                // The instrument ID is read again here, so the quote request below always uses the
                // value from the arguments.
                gttOrderViewModel.exchangeInstrumentIDValue = it.getLong("exchangeInstrumentID")
                // Market Live data
                gttOrderViewModel.instrumentList.clear()
                // The list is cleared first so that the quote request covers only this one
                // instrument.
                gttOrderViewModel.instrumentList.add(Instrument(gttOrderViewModel.exchangeSegmentValue, gttOrderViewModel.exchangeInstrumentIDValue.toString()))
                gttOrderViewModel.getInstrumentMarketDataQuotes()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun updateFromLiveData(liveMarketData: MarketData) {
        val exchangeSegment: Int = liveMarketData.exchangeSegment
        val exchangeInstrumentID: Long = liveMarketData.exchangeInstrumentID
        // The last quote is kept even when it belongs to another instrument, and the market depth
        // sheet further down is refreshed from it.
        marketData = liveMarketData

        if (isVisible && gttOrderViewModel.exchangeSegmentValue == exchangeSegment && gttOrderViewModel.exchangeInstrumentIDValue == exchangeInstrumentID) {
            printUIFromLiveMarket(liveMarketData)
        }

        // The NSE/BSE prices refresh for the main instrument and for its associated instrument;
        // segment 1 goes into the NSE field and segment 11 into the BSE field.
        if (requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility == View.VISIBLE &&
            (gttOrderViewModel.exchangeInstrumentIDValue == liveMarketData.exchangeInstrumentID || gttOrderViewModel.associateExchangeInstrumentIDValue == liveMarketData.exchangeInstrumentID)){
            when {
                liveMarketData.exchangeSegment == 1 -> {
                    requireView().findViewById<TextView>(R.id.nseLTPValue).text = roundToTickSize(liveMarketData.touchline.lastTradedPrice.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
                }
                liveMarketData.exchangeSegment == 11 -> {
                    requireView().findViewById<TextView>(R.id.bseLTPValue).text = roundToTickSize(liveMarketData.touchline.lastTradedPrice.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
                }
            }
        }

        // Depth is redrawn on the UI thread and only while a depth dialog is open.
        activity?.runOnUiThread {
            if(isVisible && ::gttOrderViewModel.isInitialized && marketDepthDialog != null) {
                val bottomSheetFragment = BottomDialogMarketDepth()
                bottomSheetFragment.updateBottomMarketDepthData(marketDepthDialog!!, instrumentByIdResponse, marketData)
            }
        }
    }

    override fun showNSEAndBSESwitch(detailsModel: DetailsModel) {
        // The exchange switch is shown only for NSECM/BSECM and only for a new order, never when
        // an order from the order book is loaded.
        if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                    ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM" ) && order==null) {
            requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility = View.VISIBLE
            // Quote order follows the primary instrument: when it is not segment 1, index 0 is the
            // BSE quote and index 1 the NSE quote; otherwise the reverse.
            if(detailsModel.instrument[0].exchangeSegment != 1){
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = false
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = true
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = roundToTickSize((detailsModel.marketDataQuotes!!.listQuotes[1])!!.touchline.lastTradedPrice.toString(), detailsModel.instrument[0].decimalDisplace!!.toInt())
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = roundToTickSize((detailsModel.marketDataQuotes!!.listQuotes[0])!!.touchline.lastTradedPrice.toString(), detailsModel.instrument[0].decimalDisplace!!.toInt())
            }
            else{
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = true
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = false
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = roundToTickSize((detailsModel.marketDataQuotes!!.listQuotes[0])!!.touchline.lastTradedPrice.toString(), detailsModel.instrument[0].decimalDisplace!!.toInt())
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = roundToTickSize((detailsModel.marketDataQuotes!!.listQuotes[1])!!.touchline.lastTradedPrice.toString(), detailsModel.instrument[0].decimalDisplace!!.toInt())
            }
        }
    }

    override fun responseGetInstrumentMarketDataQuotesValue(
        instrumentByIdResponse: InstrumentByIdResponse, marketData: MarketData
    ) {
        try {
            // Everything below runs on the UI thread because it changes views; if the activity is
            // gone, nothing runs.
            activity?.runOnUiThread {
                if (view?.findViewById<SwipeButton>(R.id.btnPlaceOrder) != null) {
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                }
                if (view?.findViewById<SwipeButton>(R.id.btnPlaceOrder) != null) {
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = true
                }

                // Live feeds are subscribed only after the first quote snapshot arrives, so the
                // order form is set up from that snapshot.
                gttOrderViewModel.getLiveMarketData()
                gttOrderViewModel.getLiveInstrumentData()
                this.instrumentByIdResponse = instrumentByIdResponse
                this.marketData = marketData

                // The last traded price is the fallback for both sides when the depth has no bids
                // or asks.
                bestBuy = marketData.touchline.lastTradedPrice
                bestSell = marketData.touchline.lastTradedPrice

                // Bid order
                if (marketData.bids != null && marketData.bids.isNotEmpty()) {
                    // The names are crossed on purpose: the best sell price comes from the top
                    // bid, and the best buy price from the top ask.
                    bestSell = marketData.bids[0].price

                    var count = 0
                    for (bid in marketData.bids) {

                        // The depth price is kept at the first non-zero level, and quantities add
                        // up over at most five levels. These fields are never reset, so a second
                        // response adds to the earlier totals; for example, bid sizes 100, 200 and
                        // 50 followed by the same again give 700.
                        if (marketDepthBidPrice == 0.0) marketDepthBidPrice = bid.price
                        count += 1
                        marketDepthBidOrderQTY += bid.size
                        // Stop after five levels once a bid price is known
                        if (count >= 5 && marketDepthBidPrice > 0.0) break
                    }
                }

                // Ask order
                if (marketData.asks != null && marketData.asks.isNotEmpty()) {
                    bestBuy = marketData.asks[0].price

                    var count = 0
                    for (ask in marketData.asks) {

                        if (marketDepthAskPrice == 0.0) marketDepthAskPrice = ask.price
                        count += 1
                        marketDepthAskOrderQTY += ask.size
                        // Stop after five levels once an ask price is known
                        if (count >= 5 && marketDepthAskPrice > 0.0) break
                    }
                }

                // Bid and Ask quotes here
                marketData.let { printUIFromLiveMarket(marketData) }
                printUI()

                initSpinnerValue()
                setUpEditableData()
                setOrderType()
                setUpProductType()
                keyBoardNavigation()
                setUpInputFilter()

                // When editing a cover order whose own order type is StopMarket, the side shown is
                // the opposite of the order's action.
                if(isEditOrder && productCode == "CO" && order?.orderType == "StopMarket" ){
                    if (orderType.equals("BUY", ignoreCase = true)) {
                        sellOrder()
                    }
                    else{
                        buyOrder()
                    }
                }
                else if (orderType.equals("BUY", ignoreCase = true)) {
                    buyOrder()
                }
                else {
                    sellOrder()
                }

                // Only MCXFO and NSECO take their GTD validity from the instrument's maturity
                // date; NCDEX uses the current time, and other segments leave it unchanged.
                if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) != null) {
                    when {
                        ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO" || ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECO" -> {
                            validityGTD = DateTimeFormatter.issueMaturityDate(instrumentByIdResponse.extendedMarketProperties?.issueMaturityDate?.value)
                        }
                        ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX" -> {
                            validityGTD = Date()
                        }
                    }
                }
            }
        }
        catch(e: Exception){ e.printStackTrace() }
    }

    /**
     * The order side is locked during an edit, since the toggle switches between buy and sell.
     */
    fun disableToggle() {
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isClickable = false
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isEnabled = false
    }

    fun enbleToggle() {
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isClickable = true
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isEnabled = true
    }
}
