package com.solnonex.xts.view.order

import android.app.Dialog
import android.text.Editable
import android.view.View
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*
import java.util.Date

// Order entry screen: the toggle helpers and the handling of live
// instrument quotes that sets up the order form.
@Suppress("DEPRECATION")
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {

    var txtbse: String = ""
    var txtbsesell: String = ""

    var mConfirmDialog: Dialog? = null
    var isDialogOpen = false

    var selectedOrderType: String = ""
    var bestBuy: Double = 0.0
    var bestSell: Double = 0.0
    var marketDepthBidOrderQTY: Int = 0
    var marketDepthBidPrice: Double = 0.0
    var marketDepthAskOrderQTY: Int = 0
    var marketDepthAskPrice: Double = 0.0

    var orderType: String? = null

    lateinit var productCode: String
    var entryPriceTip: String? = ""

    var isEditOrder = false
    var validityGTD: Date? = null

    var order: Order? = null
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    lateinit var marketData: MarketData
    var addscrip: String = ""

    /**
     * Both flags are set so the toggle neither reacts to taps nor looks active.
     */
    fun disableToggle() {
        btnToggle.isClickable = false
        btnToggle.isEnabled = false
    }

    fun enbleToggle() {
        btnToggle.isClickable = true
        btnToggle.isEnabled = true
    }

    override fun responseGetInstrumentMarketDataQuotesValue(
        instrumentByIdResponse: InstrumentByIdResponse,
        marketData: MarketData
    ) {
        // runOnUiThread runs the block at once only when called on the UI thread; otherwise it is
        // posted, and an exception thrown inside it later escapes this catch.
        try {
            // Every view is touched inside this block, so it must run on the UI thread; with no
            // attached activity the whole quote is ignored.
            activity?.runOnUiThread {
                btnPlaceOrder?.isClickable = true
                btnPlaceOrder?.isEnabled = true

                getPlaceOrderViewModel().getLiveMarketData()
                getPlaceOrderViewModel().getLiveOrderBookData(placeOrderDataCollection())
                getPlaceOrderViewModel().getLiveInstrumentData()

                this.instrumentByIdResponse = instrumentByIdResponse
                this.marketData = marketData

                // Reset so the depth loops below take the first level of this quote instead of
                // keeping an earlier one.
                marketDepthBidPrice = 0.0
                marketDepthAskPrice = 0.0

                printUIFromLiveMarket(this.marketData)
                printUI()
                initSpinnerValue()
                setUpEditableData()
                setOrderType()
                setUpValidityTypeSpinner()
                setUpProductType()
                keyBoardNavigation()
                addParticipantCode()
                setUpInputFilter()
                // Holdings are fetched only for the cash segments; other known segments hide the
                // holding and MTF quantity labels.
                if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) != null){
                    if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "NSECM"
                        || ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "BSECM"){
                        getPlaceOrderViewModel().getHoldings(false)
                    } else{
                        lblHoldingQty.visibility = View.GONE
                        lblMtfQty.visibility = View.GONE
                    }
                }

                // When editing a CO order whose leg is StopMarket, the form shows the opposite
                // side of orderType.
                if (isEditOrder && productCode == "CO") {
                    if (order?.orderType == "StopMarket") {
                        if (orderType.equals("BUY", ignoreCase = true)) {
                            sellOrder()
                        } else {
                            buyOrder()
                        }
                    } else {
                        if (orderType.equals("BUY", ignoreCase = true)) {
                            buyOrder()
                        } else {
                            sellOrder()
                        }
                    }
                } else {
                    if (orderType.equals("BUY", ignoreCase = true)) {
                        buyOrder()
                    } else {
                        sellOrder()
                    }
                }

                if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString())!= null){
                    if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "MCXFO"
                        || ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "NSECO"){
                        // For these segments GTD validity defaults to the instrument's maturity
                        // date; for NCDEX it is today.
                        validityGTD=DateTimeFormatter.issueMaturityDate(instrumentByIdResponse.extendedMarketProperties?.issueMaturityDate?.value)

                    } else if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "NCDEX"){
                        validityGTD=Date()
                    }
                }



                // Last traded price is the fallback when a side of the depth is empty.
                bestBuy = marketData.touchline.lastTradedPrice
                bestSell = marketData.touchline.lastTradedPrice

                // This prefill runs before the depth loops, so it always uses the last traded
                // price; a null decimalDisplace throws here and skips the rest of the block.
                if(addscrip.equals("BUY")){
                    txtPrice.setText(CommUtils.roundToTickSize(bestBuy.toString(),instrumentByIdResponse.decimalDisplace!!))
                } else
                if(addscrip.equals("SELL")){
                    txtPrice.setText(CommUtils.roundToTickSize(bestSell.toString(),instrumentByIdResponse.decimalDisplace!!))
                }


                // Repeats the GTD default set above, with the same result for the same segment.
                if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString())!= null){
                    if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "MCXFO"
                        || ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "NSECO"){
                        validityGTD=DateTimeFormatter.issueMaturityDate(instrumentByIdResponse.extendedMarketProperties?.issueMaturityDate?.value)

                    } else if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "NCDEX"){
                        validityGTD=Date()
                    }
                }

                // Sum depth quantity; stop after five levels once a depth price is known
                if (!marketData.bids.isNullOrEmpty()) {
                    // A sell fills against bids, so the best sell price is the top bid; this
                    // overrides the last traded price set above.
                    bestSell = marketData.bids[0].price
                    var count = 0
                    for (info in marketData.bids) {
                        if (marketDepthBidPrice == 0.0) marketDepthBidPrice = info.price
                        count++
                        marketDepthBidOrderQTY += info.size
                        // A level priced 0.0 never becomes the depth price, so the loop keeps
                        // scanning past five levels until a nonzero price is found or the levels
                        // run out.
                        if (count >= 5 && marketDepthBidPrice > 0) break
                    }
                }

                if (!marketData.asks.isNullOrEmpty()) {
                    // A buy fills against asks, so the best buy price is the top ask.
                    bestBuy = marketData.asks[0].price
                    var count = 0
                    for (info in marketData.asks) {
                        if (marketDepthAskPrice == 0.0) marketDepthAskPrice = info.price
                        count++
                        marketDepthAskOrderQTY += info.size
                        if (count >= 5 && marketDepthAskPrice > 0) break
                    }
                }

                // Runs again after the best prices are refreshed from depth, overriding the side
                // chosen above.
                if (orderType.equals("BUY", ignoreCase = true)) {
                    buyOrder()
                } else {
                    sellOrder()
                }
                if (!entryPriceTip.isNullOrEmpty()) {
                    // Market and SL-M orders carry no limit price, so the field is cleared.
                    if (selectedOrderType == "Market") {
                        txtPrice.setText("")
                    } else if (selectedOrderType == "SL-M") {
                        txtPrice.setText("")
                    } else if (getPlaceOrderViewModel().globalPrice != "0.0"){
                        txtPrice.setText(
                            Editable.Factory.getInstance()
                                .newEditable(getPlaceOrderViewModel().globalPrice.toString())
                        )
                        txtPrice.setSelection(txtPrice.length())
                    }else{
                        txtPrice.setText(
                            CommUtils.roundToTickSize(
                                entryPriceTip!!,
                                AppConstants.getDECIMAL_DESPLACE()
                            )
                        )

                        if(!bseRadioBtn.isChecked()){
                            bseLTPValue.isSelected
                        }
                        // This overwrites the tick-rounded tip set just above with the stored BSE
                        // price for the side.
                        if (orderType.equals("BUY", ignoreCase = true)) {
                            txtPrice.setText(txtbse)
                        } else {
                            txtPrice.setText(txtbsesell)
                        }
                    }

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
