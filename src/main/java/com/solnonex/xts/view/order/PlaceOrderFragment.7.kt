package com.solnonex.xts.view.order

import android.app.Dialog
import android.view.View
import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.InstrumentInformation
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.data.models.order.OrdersBoSlice
import com.solnonex.xts.data.models.order.OrdersCoSlice
import com.solnonex.xts.data.models.order.getBoSliceOrder
import com.solnonex.xts.data.models.order.getCoSliceOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

// Part of the PlaceOrderFragment class. This file holds the order-to-slice conversions,
// the margin refresh logic and the live market and instrument data handlers.
// Members used here but declared elsewhere in the class:
//   fun getPlaceOrderViewModel(): PlaceOrderViewModel
//   fun printUIFromLiveMarket(data: MarketData)
//   fun getMarginData(quantity: String, orPrice: String, triggerPrice: String)
//   fun getCoMargin(quantity: String, orPrice: String, triggerPrice: String)
//   fun getBoMargin(quantity: String, orPrice: String, squareOff: String, stopLoss: String)
//   fun getCoModifyMargin(quantity: String, orPrice: String, triggerPrice: String, orderID: String)
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>() ,
    PlaceOrderNavigator,View.OnClickListener{

    fun convertOrdersToBoSlice(orders: Orders, squareOff: String, stopLoss: String): OrdersBoSlice {
        return OrdersBoSlice(
            orders.orders.map {
                getBoSliceOrder(
                    it.accountID,
                    it.action,
                    it.disclosedQuantity,
                    it.exchange,
                    it.expiry,
                    it.isAMO,
                    false,
                    it.limitPrice,
                    it.memberID,
                    it.orderCategoryType,
                    it.orderExpiryDate,
                    it.orderType,
                    it.participationCode,
                    it.productCode,
                    it.quantity.toIntOrNull() ?: 0,
                    it.source, squareOff = squareOff,
                    stopLoss = stopLoss,
                    it.symbol,
                    it.tradingSymbol,
                    0,
                    it.transPass,
                    it.triggerPrice,
                    it.userID
                )

            }
        )
    }

    fun convertToOrdersCoSlice(orders: Orders): OrdersCoSlice {
        return OrdersCoSlice(
            orders.orders.map {
                getCoSliceOrder(
                    it.accountID,
                    it.action,
                    it.disclosedQuantity.toInt(),
                    it.exchange,
                    it.expiry,
                    it.isAMO,
                    false,
                    it.limitPrice,
                    it.memberID,
                    it.orderCategoryType,
                    it.orderExpiryDate,
                    it.orderType,
                    it.participationCode,
                    it.productCode,
                    it.quantity.toInt(),
                    it.source,
                    it.symbol,
                    it.tradingSymbol,
                    it.transPass,
                    it.triggerPrice,
                    it.userID
                )
            }
        )
    }

    fun refreshMarginData() {
        try {
            var quantity:String =
                if (txtQuantity.text.toString().isBlank()) "0" else txtQuantity.text.toString()
            AppLog.d("Api calling")
            if(selectedProductType=="CO") {
                if(isEditOrder){
                    if(orderID.isNotEmpty()){
                        getCoModifyMargin(quantity,
                            txtPrice.text.toString(),
                            txtTriggerPrice.text.toString(),
                            orderID)
                    }
                    //margin api call modified
                }else{
                    // margin api for co
                    getCoMargin(
                        quantity,
                        txtPrice.text.toString(),
                        txtTriggerPrice.text.toString()
                    )
                }
            } else if (selectedProductType == "BO" && !isEditOrder) {
                // margin api for bo
                getBoMargin(quantity,
                    txtPrice.text.toString(),
                    txtSquareOff.text.toString(),
                    txtStopLoss.text.toString()
                )
            }
            if(!isEditOrder){
                if (selectedProductType != "CO" && selectedProductType != "BO") {
                    if (txtTriggerPrice.text.toString() == "") {
                        getMarginData(quantity,
                            txtPrice.text.toString(),
                            triggerPrice.toString())
                    } else
                        getMarginData(quantity,
                            txtPrice.text.toString(),
                            txtTriggerPrice.text.toString()
                        )
                }
            }
            if (isEditOrder) {
                if (selectedProductType != "CO" && selectedProductType != "BO") {
                    var orPrice =
                        if (txtPrice.text.toString().length > 0) txtPrice.text.toString() else "0"
                    var triggerPrice = if (txtTriggerPrice.text.toString().length > 0)
                        txtTriggerPrice.text.toString() else "0"
                    var instrumentInformation =
                        InstrumentInformation(getPlaceOrderViewModel().getExchangeSegmentValue(),

                            getPlaceOrderViewModel().getExchangeInstrumentIDValue().toString(),
                            "NORMAL",
                            orderType.toString(),
                            if(selectedOrderType=="SL-M")
                                "STOPMARKET"
                            else
                                selectedOrderType,
                            orPrice.toDouble(),
                            selectedProductType,
                            quantity.toInt(),
                            triggerPrice.toDouble())
                    getPlaceOrderViewModel().getRequiredMarginModify(instrumentInformation, orderID)

                }

                if (selectedProductType == "BO") {

                    getBoMargin(quantity,
                        txtPrice.text.toString(),
                        txtSquareOff.text.toString(),
                        txtStopLoss.text.toString()
                    )
                }

            }
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
    }

    override fun updateFromLiveData(liveMarketData: MarketData) {
        val exchangeSegment = liveMarketData.exchangeSegment
        val exchangeInstrumentID = liveMarketData.exchangeInstrumentID

        if (isVisible) {
            if (getPlaceOrderViewModel().getExchangeSegmentValue() == exchangeSegment &&
                getPlaceOrderViewModel().getExchangeInstrumentIDValue()
                    .toLong() == exchangeInstrumentID
            ) {
                marketData = liveMarketData
                printUIFromLiveMarket(marketData!!)

                //below code will update the dialog once initialized
                if (marketDepthDialog != null) {
                    val objMarketDepthDialog = BottomDialogMarketDepth()
                    objMarketDepthDialog.updateBottomMarketDepthData(marketDepthDialog!!,instrumentByIdResponse, marketData)
                }
            }
        }

        if (nseBSELayout.visibility == View.VISIBLE) {
            if (getPlaceOrderViewModel().getExchangeInstrumentIDValue()== liveMarketData.exchangeInstrumentID
                || getPlaceOrderViewModel().getAssociateExchangeInstrumentIDValue() == liveMarketData.exchangeInstrumentID) {
                if (liveMarketData.exchangeSegment.equals(1)) {
                    nseLTPValue.setText(
                        CommUtils.roundToTickSize(
                            liveMarketData.touchline.lastTradedPrice.toString(),
                            instrumentByIdResponse!!.decimalDisplace!!))
                } else if (liveMarketData.exchangeSegment.equals(11)) {
                    bseLTPValue.setText(
                        CommUtils.roundToTickSize(
                            liveMarketData.touchline.lastTradedPrice.toString(),
                            instrumentByIdResponse!!.decimalDisplace!!))
                }
            }

        }
    }

    override fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData) {
        if (isVisible) {
            var exchangeSegmentValue = getPlaceOrderViewModel().getExchangeSegmentValue()
            var exchangeInstrumentValue = getPlaceOrderViewModel().getExchangeInstrumentIDValue()

            if (exchangeSegmentValue == instrumentLiveData.exchangeSegment && exchangeInstrumentValue == instrumentLiveData.exchangeInstrumentID.toLong()) {

                val iterator = instrumentLiveData.instrumentData.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key = entry.key
                    val value = entry.value

                    val doubleValue = (value as Number).toDouble()
                    if (key == "lowPrice") {
                        lowerLimit = doubleValue.toString()
                        instrumentByIdResponse?.priceBand?.low = doubleValue
                    }
                    if (key == "highPrice") {
                        upperLimit = doubleValue.toString()
                        instrumentByIdResponse?.priceBand?.high = doubleValue
                    }
                }
            }
        }

    }


    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var upperLimit: String = ""
    var lowerLimit: String = ""
    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    var orderType: String? = null
    var isEditOrder: Boolean = false
    var order: Order? = null
    var triggerPrice = 0.0
    var marketData: MarketData? = null
    var orderID = ""
    var marketDepthDialog: Dialog? = null

    override fun onClick(view: View) {
        when(view.id){
            R.id.layoutMarketDepth-> {
                marketDepthDialog = getMarketDepthDialog(fun(v: View?) {
                    marketDepthDialog!!.dismiss()
                }, fun() {
                    txtBrokerageCharges.isEnabled= true
                })
                marketDepthDialog!!.show()

                val objMarketDepthDialog = BottomDialogMarketDepth()

                //before response
                objMarketDepthDialog.updateBottomMarketDepthData(marketDepthDialog!!,
                    instrumentByIdResponse,
                    if(marketData!=null) marketData else null)
            }



        }



    }
}
