package com.solnonex.xts.view.order

import android.view.View
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.holdings.MtfPostionList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.BasketOrder
import com.solnonex.xts.data.models.order.BracketOrder
import com.solnonex.xts.data.models.order.ModifyBracketOrder
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding,PlaceOrderViewModel>(), PlaceOrderNavigator,
    View.OnClickListener {

    var order: Order? = null
    var orderType: String? =null
    var exchangeSegment:String = ""
    var expiryDate:String = ""
    var symbol:String = ""
    var tradeSymbol:String = ""
    var NameWithSeries:String = ""
    var marketData: MarketData? =null
    var selectedParticipantCode:String=""
    var selectedProductType:String=""
    var selectedOrderType:String=""

    fun modifyBracketOrderDataCollection(): ModifyBracketOrder {

        val tranPassword = getPlaceOrderViewModel().dataManager.tranPassword
        var quantityValue: String?= order?.quantity
        var triggerPriceValue:String?= order?.triggerPrice
        var limitPriceValue:String?= order?.limitPrice

        // Only the fields editable for the given leg are taken from the screen: entry leg edits
        // quantity and price, stop-loss leg edits trigger price, profit-target leg edits price.
        // Other values keep the order's existing ones, and any that are null make the !! below
        // throw.
        if (order?.boLegDetails == "EntryLeg") {
            quantityValue = txtQuantity.text.toString()
            limitPriceValue = txtPrice.text.toString()
        }
        else if(order?.boLegDetails == "StoplossExitLeg"){
            triggerPriceValue = txtTriggerPrice.text.toString()
        }
        else if(order?.boLegDetails == "ProfitTargetExitLeg"){
            limitPriceValue = txtPrice.text.toString()
        }

        val modifyOrder = ModifyBracketOrder(
            clientID = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId),
            memberID =getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
            brokerClientID = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
            quantity = quantityValue!!,
            limitPrice = limitPriceValue!!,
            stopPrice = triggerPriceValue!!,
            appOrderID = order!!.orderID,
            password = tranPassword,
            userID = "MobileAndroid",
            discQty = if(txtDiscQty.text.toString().equals("",true)) "0" else
                txtDiscQty.text.toString()
        )

        return  modifyOrder
    }

    fun placeBracketOrderDataCollection(): BracketOrder {

        val tranPassword = getPlaceOrderViewModel().dataManager.tranPassword
        var trailingStopLossValue:String = "0.0"

        // Blank trailing stop loss is sent as "0.0".
        if(txtTrailingStopLoss.text.toString().isNotBlank()){
            trailingStopLossValue = txtTrailingStopLoss.text.toString()
        }

        val boOrder = BracketOrder(
            clientID = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId),
            exchangeSegment = exchangeSegment,
            exchangeInstrumentID = getPlaceOrderViewModel().getExchangeInstrumentIDValue().toString(),
            quantity = txtQuantity.text.toString(),
            discQty = if(txtDiscQty.text.toString().equals("",true)) "0" else
                        txtDiscQty.text.toString(),
            userID = "MobileAndroid",
            password = tranPassword,
            memberID = getPlaceOrderViewModel().dataManager.memberId,
            brokerClientID = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
            orderType = orderType!!,
            limitPrice = if(txtPrice.text.toString().equals("",true)) "0" else
                        txtPrice.text.toString(),
            orderSide = selectedOrderType,
            squarOffVal = txtSquareOff.text.toString(),
            stopLossValue = txtStopLoss.text.toString(),
            trailingStopLoss =  trailingStopLossValue,
            isProOrder = false,
            participantCode=if(selectedParticipantCode.equals("NONE",true)
                || selectedParticipantCode.isEmpty()) "" else selectedParticipantCode
        )

        return boOrder
    }

    fun placeBasketOrderDataCollection(productCode:String): BasketOrder {

        // Market protection applies only when a non-zero value is entered and the last traded price is known
        var isMarketProtectionActive=0
        // Protection is only read when its input row is visible; marketData must be non-null here
        // or the !! throws. A value like "0.5" truncates to 0 and counts as no protection.
        if(placeOrderBlock_9.visibility == View.VISIBLE){
            val marketProtection = txtMarketProtection.text.toString()
            isMarketProtectionActive = if(marketProtection.isNotEmpty() &&
                marketProtection.toDouble().toInt() != 0){
                if(marketData!!.touchline.lastTradedPrice != 0.0) 1 else 0
            } else 0
        }

        val tranPassword = getPlaceOrderViewModel().dataManager.tranPassword

        //check expiry date
        var expiry:String = expiryDate
        // Default validity date when no date is entered; it is replaced below for GTD and GTDys.
        var GTDDate: String = Date().toString()
        if(txtValidityDate.text.toString().isNotEmpty()){
            GTDDate = DateTimeFormatter.getGTDDate(DateTimeFormatter.getGTDBasketOrderStringToDate(txtValidityDate.text.toString()))
        }

        // For "GTDys" the validity date is today plus the entered day count, overriding any date
        // parsed from txtValidityDate; e.g. entering 5 yields a date five days from now. A blank
        // field is written back as "0" first so toInt() does not throw on an empty string.
        if(this.expiryDate=="GTDys"){
            val textGTDys=txtGTDys.text
            if(textGTDys.trim().isEmpty()){
                txtGTDys.setText("0")
            }
            val currentDate: Calendar = Calendar.getInstance()
            currentDate.time = Date()
            currentDate.add(Calendar.DAY_OF_MONTH, txtGTDys.text.toString().toInt())
            GTDDate=DateTimeFormatter.getGTDDate(currentDate.time)
            expiry="GTDys"
        } else if(this.expiryDate=="GTD"){
            // For "GTD" the picked date is moved to 23:59:59 of that day. Calendar.HOUR is the
            // 12-hour field, so setting 23 rolls forward by AM/PM arithmetic rather than setting
            // the 24-hour clock.
            val date: Date = DateTimeFormatter.getGTDStringToDate(txtValidityDate.text.toString())
            val specificDate: Calendar = Calendar.getInstance()
            specificDate.time = date
            specificDate[Calendar.HOUR] = 23
            specificDate[Calendar.MINUTE] = 59
            specificDate[Calendar.SECOND] = 59
            GTDDate=DateTimeFormatter.getGTDDate(specificDate.time)
            expiry="GTD"
        }

        val basketOrders = BasketOrder(
            brokerClientID = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.accountId),
            ucc = getPlaceOrderViewModel().getEncString(getPlaceOrderViewModel().dataManager.userId),
            orderType = orderType!!,
            exchangeSegment = exchangeSegment,
            discQuantity = if(txtDiscQty.text.toString().equals("",true)) "0" else
                txtDiscQty.text.toString(),
            validity = expiry,
            limitPrice = if(isMarketProtectionActive!=0) calculateMarketProtection().toString()
                        else if(txtPrice.text.toString().equals("",true)) "0" else
                        txtPrice.text.toString(),
            orderSide = if((selectedOrderType=="Market" && isMarketProtectionActive!=0) ||
                    (selectedOrderType=="SL-M" && isMarketProtectionActive!=0)) "Limit"
                        else if(selectedOrderType=="SL-L") "StopLimit"
                        else if(selectedOrderType=="SL-M") "StopMarket" else selectedOrderType,
            productType = selectedProductType,
            productCode = productCode,
            symbol = symbol,
            tradingSymbol = tradeSymbol,
            password = tranPassword,
            isAMOOrder = checkboxAMO.isChecked,
            memberID = getPlaceOrderViewModel().dataManager.memberId,
            participantCode = if(selectedParticipantCode.equals("NONE",true)
                || selectedParticipantCode.isEmpty()) "" else selectedParticipantCode,
            userID ="MobileAndroid",
            stopPrice=if(txtTriggerPrice.text.toString().equals("",true)) "0" else
                txtTriggerPrice.text.toString(),
            actionType="NORMAL",
            validityDate = GTDDate,
            nameWithSeries = NameWithSeries
        )

        return basketOrders
    }

    /**
     * Final and available margin are reset to "0.0" whenever a required-margin response arrives.
     */
    override fun responseMargin(responseMargin: RequiredMarginPortfolioResponse) {
        txtRequiredMargin.text=CommUtils.twoDecimalPlace(responseMargin.brokerageDeatils.marginRequired.toString())
        txtFinalMargin.text="0.0"
        txtAvailableMargin.text="0.0"
    }

    override fun showHoldingAndMtfQuantity(
        holdingsList: ArrayList<HoldingsList>,
        mtfPostionList: ArrayList<MtfPostionList>
    ) {
        showHoldingAndMtfQty(holdingsList,mtfPostionList)
    }

    fun showHoldingAndMtfQty(
        holdingsList: ArrayList<HoldingsList>,
        mtfPostionList: ArrayList<MtfPostionList>
    ) {
       // The MTF label shows the quantity of the first matching cash-segment position and stops;
       // non-matching cash positions show "MTF - 0". A non-cash entry hides the label, so the
       // final state depends on the last entry visited when nothing matches. An empty list leaves
       // the label as it was.
       for (values in mtfPostionList){
           // Throws if the segment has no configured exchange value, even for positions later
           // skipped.
           val exchangeSegments = ConfigData.getExchangeValue(values.exchangeSegment)!!
           if (values.exchangeSegment == "NSECM" || values.exchangeSegment == "BSECM") {
               // Inter-operable positions are matched by ISIN, others by instrument ID and
               // segment.
               if (values.isInterOpPosition) {
                   if (values.isinNo == getPlaceOrderViewModel().isin) {
                       lblMtfQty.visibility = View.VISIBLE
                       lblMtfQty.text = "MTF - ${values.quantity}"
                       break
                   } else {
                       lblMtfQty.visibility = View.VISIBLE
                       lblMtfQty.text = "MTF - 0"
                   }
               }
               else if (values.exchangeInstrumentID.toLong() == getPlaceOrderViewModel().getExchangeInstrumentIDValue() &&
                   exchangeSegments.equals(getPlaceOrderViewModel().getExchangeSegmentValue().toString())
                   && (values.exchangeSegment == "NSECM" || values.exchangeSegment == "BSECM")) {
                   lblMtfQty.visibility = View.VISIBLE
                   lblMtfQty.text = "MTF - ${values.quantity}"
                   break
               } else {
                   lblMtfQty.visibility = View.VISIBLE
                   lblMtfQty.text = "MTF - 0"
               }
           }
           else{
               lblMtfQty.visibility = View.GONE
           }
       }
        // The holding label follows the same first-match rule, matching on ISIN with a positive
        // quantity, and shows quantity minus used quantity.
        for (values in holdingsList){
            if (values.exchange == "NSECM" || values.exchange =="BSECM"){
                if(values.isinNo == getPlaceOrderViewModel().isin && values.quantity.toInt()>0){
                    lblHoldingQty.visibility = View.VISIBLE
                    var holdingQty = values.quantity.toInt()-values.usedQty.toInt()
                    lblHoldingQty.text = "Holding -"+ holdingQty
                    break
                }else{
                    lblHoldingQty.visibility = View.VISIBLE
                    lblHoldingQty.text = "Holding - 0"
                }
            }
            else{
                lblHoldingQty.visibility = View.GONE
            }
        }
    }
}
