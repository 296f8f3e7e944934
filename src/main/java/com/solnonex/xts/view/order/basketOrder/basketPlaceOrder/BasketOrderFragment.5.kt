package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.BottomDialogMarketDepth

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {

    var orderQuantity: String? = null
    var orderType: String? = null
    lateinit var basketOrderViewModel: BasketOrderViewModel
    var productCode: String? = null
    var authorizeQuantity: Int = 0
    var usedQuantity: Int = 0

    var fromHoldingScreen: Int = 0
    var isEditOrder: Boolean = false

    var oldBasketDataList: ArrayList<BasketData>? = null
    var basketOrder: BasketData? = null
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var upperLimit = ""
    var lowerLimit = ""
    var tickSizeStr = ""
    var marketData: MarketData? = null
    var exchangeSegment: String = ""
    var marketDepthDialog: Dialog? = null
    var action: String = ""

    var selectedOrderType: String = ""
    var entryPriceTip: String? = ""
    var profitTarget: String? = ""
    var stopLoss: String? = ""
    var selectedProductTypeTip: String? = ""
    var selectedOrderTypeTip: String? = ""
    var basketName: String = ""


    override fun updateFromLiveData(liveMarketData: MarketData) {
       val exchangeSegment = liveMarketData.exchangeSegment
        val exchangeInstrumentID = liveMarketData.exchangeInstrumentID
        this.marketData = liveMarketData

        // Price and depth updates apply only to ticks for the instrument currently selected, and
        // only while the fragment is visible.
        if (isVisible && basketOrderViewModel.exchangeSegmentValue == exchangeSegment &&
            basketOrderViewModel.exchangeInstrumentIDValue == exchangeInstrumentID){
            printUIFromLiveMarket(liveMarketData)

            if (marketDepthDialog != null){
                val bottomDialogMarketDepth:BottomDialogMarketDepth= BottomDialogMarketDepth()
                // An open depth dialog is refreshed with every matching tick through a new helper
                // instance.
                bottomDialogMarketDepth.updateBottomMarketDepthData(marketDepthDialog!!,
                    instrumentByIdResponse,marketData)
            }
        }

        // The NSE/BSE labels take ticks for either the selected instrument or its associate,
        // whatever their segment; segment 1 updates the NSE label and 11 the BSE label.
        if (requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility== View.VISIBLE){
            if (basketOrderViewModel.exchangeInstrumentIDValue==liveMarketData.exchangeInstrumentID
                || basketOrderViewModel.associateExchangeInstrumentIDValue==liveMarketData.exchangeInstrumentID){
                if (liveMarketData.exchangeSegment==1){
                    // The !! throws if instrument details have not loaded yet, and nothing here
                    // catches it.
                    requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(liveMarketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse?.decimalDisplace!!.toInt())
                }else if (liveMarketData.exchangeSegment==11){
                    requireView().findViewById<TextView>(R.id.bseLTPValue).text = CommUtils.roundToTickSize(liveMarketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse?.decimalDisplace!!.toInt())
                }

            }

        }
    }

    override fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData) {

        if (isVisible && basketOrderViewModel.exchangeSegmentValue==instrumentLiveData.exchangeSegment && basketOrderViewModel.exchangeInstrumentIDValue==instrumentLiveData.exchangeInstrumentID.toLong()){

            // Only the lowPrice and highPrice keys change anything; any value that fails to parse
            // as a double throws.
            for ((key, value) in instrumentLiveData.instrumentData){
                value.toDouble().let {
                    when (key) {
                        "lowPrice" -> {
                            lowerLimit = it.toString()
                            // The price band is updated alongside the string limits so both stay
                            // in step.
                            instrumentByIdResponse?.priceBand?.low = it
                        }
                        "highPrice" -> {
                            upperLimit = it.toString()
                            instrumentByIdResponse?.priceBand?.high = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the launch arguments. Any failure, such as a missing BASKET_DATA list or a null edit
     * model, is caught and printed, and the rest of the setup stops there.
     */
    fun getBundleValue() {
        try {
            val bundle = arguments
            if (bundle != null) {
                orderQuantity = bundle.getString("quantity")
                // The default applies only when the key is absent; an explicit null value still
                // comes back as null, and the !! then throws.
                orderType = bundle.getString("OrderType", "BUY")!!
                basketOrderViewModel.exchangeSegmentValue = bundle.getInt("exchangeSegment")
                fromHoldingScreen = bundle.getInt("Holdings")
                authorizeQuantity = bundle.getInt("Auth_Qty")
                usedQuantity = bundle.getInt("usedQuantity")
                productCode = bundle.getString("ProductType")
                entryPriceTip = bundle.getString("entryPrice")
                selectedProductTypeTip = bundle.getString("selectedProduct")
                profitTarget = bundle.getString("profitTarget")
                selectedOrderTypeTip = bundle.getString("selectedOrder")
                stopLoss = bundle.getString("stopLoss")
                basketName = bundle.getString("BASKET_NAME", basketName)

                val isEdit = bundle.getBoolean("isEdit")
                // Edit mode takes product, side, order type and instrument from the saved basket
                // entry and overrides the bundle values read above.
                if (isEdit) {
                    basketOrder = bundle.getParcelable("BASKET_DATA_MODIFY")
                    productCode = basketOrder?.selectedproductType
                    orderType = basketOrder?.selectedBuySell
                    selectedOrderType = basketOrder?.selectedOrderType.toString()
                    basketOrderViewModel.exchangeSegmentValue = basketOrder?.exchangeSegment!!
                    basketOrderViewModel.exchangeInstrumentIDValue = basketOrder?.exchangeInstrumentID!!
                    isEditOrder = true
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).isEnabled = false

                    // A trigger price of 0.0 is treated as not set, so the field is left empty.
                    if(basketOrder!!.triggerPrice!=0.0){
                        // tickSizeStr is normally still empty at this point, so the default
                        // decimal places are used.
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(CommUtils.roundToTickSize(basketOrder!!.triggerPrice.toString(),
                            if (tickSizeStr.isNullOrEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr.toDouble()))
                    }

                    isProductTypeEnabled(true)
                    isOrderTypeEnable(false)
                    requireView().findViewById<SwipeButton>(R.id.btnAddInBasket).text = resources.getString(R.string.btnModifyOrder)
                } else {
                    bundle.getString("Action")
                    basketOrderViewModel.exchangeInstrumentIDValue = bundle.getLong("exchangeInstrumentID")
                    requireView().findViewById<SwipeButton>(R.id.btnAddInBasket).text = resources.getString(R.string.addInBasket)
                }
                oldBasketDataList = bundle.getParcelableArrayList("BASKET_DATA")!!

                // action is never assigned from the bundle here, so this branch runs only if it
                // was set before.
                if (!action.isNullOrEmpty()) {
                    if (action == "BUY") {
                        buyOrder()
                    } else {
                        sellOrder()
                    }
                }

                // Futures and options segments show the lot-size block starting at one lot and
                // hide the disclosed quantity field.
                when (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())) {
                    "NSEFO", "BSEFO" -> {
                        requireView().findViewById<ConstraintLayout>(R.id.layoutDiscloseQty).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility = View.VISIBLE
                        val mText = resources.getString(R.string.lotCount) + " 1"
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).text = mText
                    }
                    else -> {
                        requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility = View.GONE
                    }
                }

                // The list is cleared first so the quote request holds only the current
                // instrument.
                basketOrderViewModel.instrumentList.clear()
                basketOrderViewModel.instrumentList.add(Instrument(basketOrderViewModel.exchangeSegmentValue, basketOrderViewModel.exchangeInstrumentIDValue.toString()))
                basketOrderViewModel.getInstrumentMarketDataQuotes(productCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showNSEAndBSESwitch(detailsModel: DetailsModel) {
        // The exchange switch appears only for cash-segment instruments and only for new entries,
        // not edits.
        if ((ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                    ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") &&
            basketOrder == null) {

            requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility = View.VISIBLE

            if ((detailsModel.instrument[0] as InstrumentByIdResponse).exchangeSegment != 1) {
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = false
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = true
                // In the non-NSE branch the quote order is reversed: listQuotes[1] feeds the NSE
                // price and listQuotes[0] the BSE price, so the selected exchange's quote is taken
                // to be at index 0 and the other exchange's quote at index 1.
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[1]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[0]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())
            } else {
                // NSE_SEGMENT
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = true
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = false
                // For an NSE instrument, index 0 is the NSE quote and index 1 the BSE quote; both
                // prices are rounded with the decimals of the first instrument.
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[0]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[1]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())

            }
        }
    }

    fun enbleToggle(){
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isClickable = true
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isEnabled = true
    }

    override fun responseGetInstrumentMarketDataQuotesValue(instrumentByIdResponse: InstrumentByIdResponse, marketData: MarketData) {
        try {
            // The UI work is posted to the main thread because the response may arrive on a
            // background thread; if the activity is gone, nothing runs.
            activity?.runOnUiThread {

                this@BasketOrderFragment.marketData = marketData
                if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE){
                    requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(marketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse.decimalDisplace!!.toInt())
                }else if (marketData.exchangeSegment == AppConstants.BSE_SEGMENT_VALUE){
                    requireView().findViewById<TextView>(R.id.bseLTPValue).text =
                        CommUtils.roundToTickSize(marketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse.decimalDisplace!!.toInt())
                }

                // An explicit product code wins, then the one saved on the basket entry being
                // edited, and MIS is the fallback when neither is set.
                productCode = if (productCode != null) {
                    productCode
                } else if(basketOrder?.selectedproductType.isNullOrEmpty()){
                    AppConstants.PRODUCT_MIS_EN //productMIS
                }else{
                    basketOrder?.selectedproductType
                }
                this@BasketOrderFragment.instrumentByIdResponse = instrumentByIdResponse
                upperLimit = instrumentByIdResponse.priceBand?.high.toString()
                lowerLimit = instrumentByIdResponse.priceBand?.low.toString()
                tickSizeStr = instrumentByIdResponse.tickSize.toString()
                requireView().findViewById<TextView>(R.id.txtTriggerPrice).hint = "0.00"
                if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE){
                    exchangeSegment = AppConstants.TYPE_SEGMENT_NSECM
                }else if (marketData.exchangeSegment == AppConstants.BSE_SEGMENT_VALUE){
                    exchangeSegment = AppConstants.TYPE_SEGMENT_BSECM
                }
                // Any segment other than NSE takes the BSE instrument ID, including segments that
                // are neither NSE nor BSE.
                basketOrderViewModel.exchangeInstrumentIDValue = if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE) {
                    instrumentByIdResponse.nseInstrmentID!!
                }else{
                    instrumentByIdResponse.bseInstrmentID!!
                }


                // The trailing !! applies to whichever branch is taken, so a null segment from
                // either field throws and is caught below, and the rest of the setup is skipped.
                basketOrderViewModel.exchangeSegmentValue =  if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE){
                    instrumentByIdResponse.exchangeSegment
                }else{
                    instrumentByIdResponse.bseExchangeSegmentID
                }!!


                // The associate ID is always the opposite exchange's ID from the one chosen above,
                // so live ticks for either listing can update the NSE/BSE price labels.
                basketOrderViewModel.associateExchangeInstrumentIDValue = if (marketData.exchangeSegment == AppConstants.BSE_SEGMENT_VALUE) {
                    instrumentByIdResponse.nseInstrmentID!!
                }else{
                    instrumentByIdResponse.bseInstrmentID!!
                }

                // This compares the segment value just assigned, not marketData's segment, so the
                // associate segment is always the other of NSE and BSE.
                if (basketOrderViewModel.exchangeSegmentValue == AppConstants.NSE_SEGMENT_VALUE) {
                    basketOrderViewModel.associateExchangeSegmentValue = AppConstants.BSE_SEGMENT_VALUE
                } else {
                    basketOrderViewModel.associateExchangeSegmentValue = AppConstants.NSE_SEGMENT_VALUE
                }

                // initUI runs only when a series is present; without one, the form keeps its
                // current values.
                instrumentByIdResponse.getSeries()?.let { basketOrderViewModel.initUI(it, productCode, basketOrder,selectedOrderType, entryPriceTip, stopLoss, profitTarget,selectedProductTypeTip,selectedOrderTypeTip) }
                // The toggle is enabled only after the instrument data has arrived, so it cannot
                // be used while the price limits are still empty.
                enbleToggle()
                val layout = instrumentByIdResponse.layout

                // A null layout or the cash layout hides the product type block entirely.
                if (layout != null && layout.name != AppConstants.LAYOUT_CASH) {
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).visibility = View.VISIBLE
                    // new order request then only enable product type
                    if (!isEditOrder) {
                        // NRML keeps the current product codes and adds the layout's combinations
                        if (productCode == AppConstants.PRODUCT_NRML_EN) { // productNORMAL
                            // This adds to the same list object in place, so the existing NRML
                            // codes stay and duplicates are skipped.
                            val productCodes = productCodeList
                            layout.productCombinations!!.forEach { layoutProductCombinations ->
                                if (!productCodes.contains(layoutProductCombinations)) {
                                    productCodes.add(layoutProductCombinations)
                                }
                            }
                        } else {
                            // Any other product code replaces the list with the layout's
                            // combinations.
                            productCodeList = layout.productCombinations!!
                        }

                        // The spinner is only rebuilt for new orders, because in edit mode the
                        // product type stays fixed.
                        basketOrderViewModel.populateProductSpinner()
                    }
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
