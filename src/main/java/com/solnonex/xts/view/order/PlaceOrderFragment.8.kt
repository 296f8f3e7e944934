package com.solnonex.xts.view.order

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

/**
 * Order entry screen; one fragment serves new, edit and repeat orders, switching mode from the
 * arguments bundle read in getBundleValue.
 */
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {


    var isEditOrder = false
    var isRepeatOrder = false

    var exchangeSegment:String = ""
    var productCode: String? = null
    var selectedProductTypeTip : String?  = ""
    var selectedOrderTypeTip : String? = ""
    var orderType: String? = null
    var navFlag = false
    var orderQuantity: String? = null
    var order: Order? = null
    var mConfirmDialog: Dialog? = null
    var lowerlimit:String = ""
    var upperlimit:String = ""
    var tickSizeStr : String = ""
    var authorizeQuantity = 0
    var usedQuantity = 0
    var fromHoldingScreen = 0
    var orderID:String = ""
    var entryPriceTip:String = ""
    var addscrip:String = ""
    var stopLoss:String? = ""
    var profitTarget:String? = ""
    var triggerPrice:Double = 0.0


    /**
     * Reads the launch bundle and configures the form. Everything sits in one try block, so any
     * exception (a missing view, a null hit by !!) is only printed and the remaining setup steps
     * are skipped.
     */
    fun getBundleValue(){
        try {
            arguments?.let {
                navFlag = it.getBoolean("navigation")
                orderQuantity =it.getString("quantity")
                // The "BUY" default applies only when the key is absent; a key present with a null
                // value still yields null and the !! throws into the catch.
                orderType= it.getString("OrderType","BUY")!!
                // toString() on a missing key gives the text "null" rather than an empty string,
                // so lowerlimit and upperlimit are never empty after this line.
                lowerlimit = it.getString("lowerlimit").toString()
                upperlimit = it.getString("upperlimit").toString()
                placeOrderViewModel.exchangeSegmentValue = it.getInt("exchangeSegment")
                fromHoldingScreen = it.getInt("Holdings")
                authorizeQuantity = it.getInt("Auth_Qty")
                usedQuantity = it.getInt("usedQuantity")
                productCode = it.getString("ProductType")
                // ASK_PRICE_INFO takes precedence over entryPrice; when neither is present,
                // entryPriceTip keeps its earlier value.
                if(it.getString("ASK_PRICE_INFO")!= null){
                    entryPriceTip = it.getString("ASK_PRICE_INFO").toString()
                }else if(it.getString("entryPrice") != null){
                    entryPriceTip = it.getString("entryPrice").toString()
                }
                // Only the exact values "BUY" and "SELL" are copied; any other value leaves
                // addscrip unchanged.
                if(it.getString("come from add scrip adapter")== "BUY"){
                    addscrip = "BUY"
                }else if(it.getString("come from add scrip adapter")== "SELL"){
                    addscrip = "SELL"
                }
                selectedProductTypeTip = it.getString("selectedProduct")

                profitTarget = it.getString("profitTarget")
                selectedOrderTypeTip = it.getString("selectedOrder")
                stopLoss = it.getString("stopLoss")
                // As with the limits, a missing ORDERID becomes the text "null", not an empty
                // string.
                orderID = it.getString("ORDERID").toString()
                // Only segments 1 and 11 are pushed to setSelectedExchangeSegment; any other
                // segment value leaves the selection untouched.
                if(placeOrderViewModel.exchangeSegmentValue == 1){
                    placeOrderViewModel.setSelectedExchangeSegment(1)
                }else{
                    if(placeOrderViewModel.exchangeSegmentValue == 11){
                        placeOrderViewModel.setSelectedExchangeSegment(11)
                    }
                }

                val action = it.getString("Action")
                // Any non-empty action other than "BUY" is treated as a sell.
                if (!action.isNullOrEmpty()) {
                    if (action == "BUY") {
                        buyOrder()
                    } else {
                        sellOrder()
                    }
                }

                // Lot size is shown only for F&O segments
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO"
                    || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {

                    // In these segments the disclosed-quantity row is replaced by the lot-size
                    // row, and the lot count always starts at 1.
                    requireView().findViewById<ConstraintLayout>(R.id.layoutDiscloseQty).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.lblLotSizeCount).text =  resources.getString(R.string.lotCount) + " " + "1"
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility = View.GONE
                }

                // Set again at the end of this method, so the instrument list built below always
                // uses the bundle value.
                placeOrderViewModel.exchangeInstrumentIDValue = it.getLong("exchangeInstrumentID")
                // Edit mode applies only when repeatOrder is false; an edit request that is also a
                // repeat falls through to the repeat branch.
                if (it.getBoolean("isEdit") && !it.getBoolean("repeatOrder")){

                    order = it.getParcelable("OrderBook")
                    // In edit mode the product and side come from the stored order, overriding the
                    // ProductType and OrderType arguments.
                    productCode = order?.productType
                    orderType = order?.action
                    isEditOrder = true

                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).isEnabled = false
                    // Throws into the catch if the order or its orderType is null, which stops all
                    // later setup.
                    setSelectedOrderType(order?.orderType!!)
                    // A zero trigger price leaves the trigger field as it is. tickSizeStr has not
                    // been set earlier in this method, so unless it was filled before this call
                    // the default decimal setting is used for rounding.
                    if(order!!.triggerPrice!!.toDouble() != 0.0){
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(CommUtils.roundToTickSize(order!!.triggerPrice!!,  if (tickSizeStr.isNullOrEmpty())  AppConstants.DECIMAL_DESPLACE else tickSizeStr.toDouble() ))
                    }
                    disableToggle()
                    // A CO order cannot change its quantity or disclosed quantity when modified.
                    if (productCode == "CO") {

                        requireView().findViewById<EditText>(R.id.txtQuantity).isEnabled = false
                        requireView().findViewById<TextView>(R.id.quantity_Decrement).isEnabled = false
                        requireView().findViewById<TextView>(R.id.quantity_Increment).isEnabled = false
                        requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                        requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled = false
                        requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled = false
                        requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility = View.GONE

                    } else if (productCode == "BO") {

                        // Bracket orders unlock fields by leg. The entry leg allows quantity,
                        // price and disclosed quantity; the stop-loss leg allows only the trigger
                        // price; the profit-target leg allows only the price.
                        if (order?.boLegDetails == "EntryLeg") {

                            requireView().findViewById<EditText>(R.id.txtQuantity).isEnabled = true
                            requireView().findViewById<EditText>(R.id.txtPrice).isEnabled = true

                            requireView().findViewById<TextView>(R.id.quantity_Decrement).isEnabled = true
                            requireView().findViewById<TextView>(R.id.quantity_Increment).isEnabled = true
                            requireView().findViewById<TextView>(R.id.price_Decrement).isEnabled = true
                            requireView().findViewById<TextView>(R.id.price_Increment).isEnabled = true

                            requireView().findViewById<EditText>(R.id.txtDiscQty).setText(order?.disclosedQuantity.toString())
                            requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = true
                            requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled = true
                            requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled = true

                        } else if (order?.boLegDetails == "StoplossExitLeg") {

                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled = true
                            requireView().findViewById<TextView>(R.id.triggerPrice_Decrement).isEnabled = true
                            requireView().findViewById<TextView>(R.id.triggerPrice_Increment).isEnabled = true
                            requireView().findViewById<EditText>(R.id.txtPrice).isEnabled = false
                            requireView().findViewById<TextView>(R.id.price_Decrement).isEnabled = false
                            requireView().findViewById<TextView>(R.id.price_Increment).isEnabled = false
                            requireView().findViewById<EditText>(R.id.txtQuantity).isEnabled = false
                            requireView().findViewById<TextView>(R.id.quantity_Decrement).isEnabled = false
                            requireView().findViewById<TextView>(R.id.quantity_Increment).isEnabled = false
                            requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                            requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled = false
                            requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled = false

                        } else if (order?.boLegDetails == "ProfitTargetExitLeg") {

                            requireView().findViewById<EditText>(R.id.txtQuantity).isEnabled = false
                            requireView().findViewById<TextView>(R.id.quantity_Decrement).isEnabled = false
                            requireView().findViewById<TextView>(R.id.quantity_Increment).isEnabled = false
                            requireView().findViewById<EditText>(R.id.txtPrice).isEnabled = true
                            requireView().findViewById<TextView>(R.id.price_Decrement).isEnabled = true
                            requireView().findViewById<TextView>(R.id.price_Increment).isEnabled = true
                            requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                            requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled = false
                            requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled = false
                        }

                        // On every bracket leg, the trailing stop-loss, square-off and stop-loss
                        // values stay read-only but visible.
                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).isEnabled = false
                        requireView().findViewById<CheckBox>(R.id.trailingStopLossCheck).isEnabled = false
                        requireView().findViewById<TextView>(R.id.trailingStopLossDecrement).isEnabled = false
                        requireView().findViewById<TextView>(R.id.trailingStopLossIncrement).isEnabled = false
                        requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_11).visibility = View.VISIBLE

                        requireView().findViewById<EditText>(R.id.txtSquareOff).isEnabled = false
                        requireView().findViewById<EditText>(R.id.txtStopLoss).isEnabled = false

                        requireView().findViewById<TextView>(R.id.squareOffDecrement).isEnabled = false
                        requireView().findViewById<TextView>(R.id.squareOffIncrement).isEnabled = false
                        requireView().findViewById<TextView>(R.id.stopLossDecrement).isEnabled = false
                        requireView().findViewById<TextView>(R.id.stopLossIncrement).isEnabled = false
                        requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_10).visibility = View.VISIBLE

                        requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_8).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_7).visibility = View.GONE
                    }

                    // Product and order type are locked for any edit, whatever the product.
                    isProductTypeEnabled(false)
                    isOrderTypeEnable(false)

                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).setText(resources.getString(R.string.btnModifyOrder))
                }else{
                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).setText(resources.getString(R.string.placeOrderCaps))
                    // The get() null check keeps a missing key from being read as a repeat. A
                    // repeat of a filled order prefills the filled quantity instead of the
                    // original quantity.
                    if (it.get("repeatOrder") != null && it.getBoolean("repeatOrder")) {
                        order = it.getParcelable("OrderBook")
                        isRepeatOrder = true
                        // The !! throws if the OrderBook parcelable is absent, skipping the quote
                        // request below.
                        if(order!!.status == "Filled"){
                            requireView().findViewById<EditText>(R.id.txtQuantity).setText(order?.filledQuantity)
                        }else{
                            requireView().findViewById<EditText>(R.id.txtQuantity).setText(order?.quantity)
                        }
                    }
                }
                placeOrderViewModel.exchangeInstrumentIDValue = it.getLong("exchangeInstrumentID")
                // The list is cleared first so exactly one instrument is sent with the quote
                // request.
                placeOrderViewModel.instrumentList.clear()
                placeOrderViewModel.instrumentList.add(Instrument(placeOrderViewModel.exchangeSegmentValue,placeOrderViewModel.exchangeInstrumentIDValue.toString()))
                placeOrderViewModel.getInstrumentMarketDataQuotes(productCode)


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The exchange switch is shown only for cash segments and only for a fresh order, never for an
     * edit or repeat.
     */
    override fun showNSEAndBSESwitch(detailsModel: DetailsModel) {
        if ((ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM"
                    || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM")
            && order == null) {
            requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility = View.VISIBLE
            // When segment 1 is the loaded instrument, quote 0 is shown as the NSE LTP and quote 1
            // as the BSE LTP; otherwise the mapping is swapped. This assumes the quote list holds
            // at least two entries, and the !! calls throw if it does not.
            val exchangeSegment = (detailsModel.instrument?.get(0) as InstrumentByIdResponse).exchangeSegment
            if (exchangeSegment == 1) {
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = true
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = false
                // The LTP is rounded with the instrument's decimalDisplace, which must be
                // non-null.
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = detailsModel.marketDataQuotes!!.listQuotes.get(0)!!.touchline.lastTradedPrice.toString().let { CommUtils.roundToTickSize(it,(detailsModel.instrument?.get(0) as InstrumentByIdResponse).decimalDisplace!!) }
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = detailsModel.marketDataQuotes.listQuotes.get(1)!!.touchline.lastTradedPrice.toString().let { CommUtils.roundToTickSize(it,(detailsModel.instrument?.get(0) as InstrumentByIdResponse).decimalDisplace!!) }
            }else{
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = false
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = true
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = detailsModel.marketDataQuotes!!.listQuotes.get(1)!!.touchline.lastTradedPrice.toString().let { CommUtils.roundToTickSize(it,(detailsModel.instrument?.get(0) as InstrumentByIdResponse).decimalDisplace!!) }
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = detailsModel.marketDataQuotes.listQuotes.get(0)!!.touchline.lastTradedPrice.toString().let { CommUtils.roundToTickSize(it,(detailsModel.instrument?.get(0) as InstrumentByIdResponse).decimalDisplace!!) }
            }
        }
    }

    /**
     * Shows the brokerage breakdown as a dialog. context!! throws if the fragment is detached when
     * the response arrives.
     */
    override fun responseGetBrokerageCharges(brokerageDetails: BrokerageDeatils) {
        val dialog = BottomDialogBrokerageCharges()
        mConfirmDialog = dialog.createOrderConfirmDialog(context!!, R.layout.bottom_dialog_brokerage_charges, brokerageDetails)
        mConfirmDialog?.let {
            // Closing with the icon only dismisses the dialog and does not reset the LiveData.
            mConfirmDialog?.findViewById<IconTextView>(R.id.iconClose)?.setOnClickListener {
                mConfirmDialog?.dismiss()
            }
            mConfirmDialog?.findViewById<Button>(R.id.buttonBack)?.setOnClickListener {
                mConfirmDialog?.dismiss()
                // Posting null clears the LiveData after Back or cancel, so a stale value is not
                // delivered again to a later observer.
                placeOrderViewModel.responseGetBrokerageChargesLiveData.postValue(null)
            }
            // A touch outside the dialog goes through the cancel listener below, which performs
            // the same reset as Back.
            mConfirmDialog?.setCanceledOnTouchOutside(true)
            mConfirmDialog?.setOnCancelListener {
                mConfirmDialog?.dismiss()
                placeOrderViewModel.responseGetBrokerageChargesLiveData.postValue(null)
            }
        }
    }
}
