package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Handler
import android.view.View
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*
import java.math.BigDecimal
import java.util.Date

// Order-entry screen. Handles the clicks for exchange segment, product and order type
// selection, and the quantity, price and trigger fields with their increment and
// decrement controls.
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator,
    View.OnClickListener {

    /**
     * While true, clicks on this screen do not start a new marginDataCall.
     */
    var isCallingCon = false

    lateinit var placeOrderViewModel: PlaceOrderViewModel

    var instrumentByIdResponse: InstrumentByIdResponse? = null

    var marketData: MarketData?=null

    var marketDepthDialog: Dialog? = null

    var txtSLLEnable: Boolean = false
    /**
     * Despite the name, this holds the lot size as an Int. Zero is treated as a step of 1 by the
     * quantity controls.
     */
    var lotSizeStr: Int = 0
    var validityGTD: Date? = null

    var exchangeSegment: String = ""
    @JvmField
    var selectedProductType = ""
    @JvmField
    var selectedOrderType = ""

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            com.solnonex.R.id.nseLTPValue, com.solnonex.R.id.nseRadioBtn -> {
                // A stored limit price is cleared on every exchange click, whether or not a swap
                // follows.
                placeOrderViewModel.storeLimitPrice = null
                // The swap runs only while the current segment value is 11, so clicking the
                // already-selected side changes no instrument data but still refreshes margin and
                // holdings below.
                if (placeOrderViewModel.exchangeSegmentValue == 11) {
                    nseRadioBtn.isChecked = true
                    bseRadioBtn.isChecked = false

                    // Swap the selected instrument with its associated instrument on the other exchange
                    val exchangeSegmentValue = placeOrderViewModel.exchangeSegmentValue
                    // Both current values are copied first because the next two lines overwrite
                    // them before they can be moved into the associate fields.
                    val exchangeInstrumentIDValue = placeOrderViewModel.exchangeInstrumentIDValue
                    placeOrderViewModel.exchangeSegmentValue = placeOrderViewModel.associateExchangeSegmentValue
                    placeOrderViewModel.exchangeInstrumentIDValue = placeOrderViewModel.associateExchangeInstrumentIDValue
                    placeOrderViewModel.associateExchangeSegmentValue = exchangeSegmentValue
                    placeOrderViewModel.associateExchangeInstrumentIDValue = exchangeInstrumentIDValue


                    val exchangeSegment = placeOrderViewModel.exchangeSegmentValue
                    // The instruments and their quotes are read at the same index, so
                    // instrument[i] must pair with listQuotes[i]. If the new segment matches
                    // neither entry, no quote is applied.
                    if(exchangeSegment == placeOrderViewModel.detailsModel!!.instrument[0].exchangeSegment)
                    {
                        responseGetInstrumentMarketDataQuotesValue(placeOrderViewModel.detailsModel!!.instrument[0], placeOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
                    }else  if(exchangeSegment == placeOrderViewModel.detailsModel!!.instrument[1].exchangeSegment)
                    {
                        responseGetInstrumentMarketDataQuotesValue(placeOrderViewModel.detailsModel!!.instrument[1], placeOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[1]!!)
                    }

                }
                AppLog.d("Api 2")
                refreshMarginData()
                showHoldingAndMtfQty(placeOrderViewModel.holdingList, placeOrderViewModel.mtfPostionList)
            }
            com.solnonex.R.id.bseLTPValue, com.solnonex.R.id.bseRadioBtn -> {
                placeOrderViewModel.storeLimitPrice = null
                // This is the mirror of the branch above: the swap runs only while the current
                // segment value is 1.
                if (placeOrderViewModel.exchangeSegmentValue == 1) {
                    nseRadioBtn.isChecked = false
                    bseRadioBtn.isChecked = true

                    // Swap the selected instrument with its associated instrument on the other exchange
                    val exchangeSegmentValue = placeOrderViewModel.exchangeSegmentValue
                    val exchangeInstrumentIDValue = placeOrderViewModel.exchangeInstrumentIDValue
                    placeOrderViewModel.exchangeSegmentValue = placeOrderViewModel.associateExchangeSegmentValue
                    placeOrderViewModel.exchangeInstrumentIDValue = placeOrderViewModel.associateExchangeInstrumentIDValue
                    placeOrderViewModel.associateExchangeSegmentValue = exchangeSegmentValue
                    placeOrderViewModel.associateExchangeInstrumentIDValue = exchangeInstrumentIDValue

                    val exchangeSegment = placeOrderViewModel.exchangeSegmentValue
                    if(exchangeSegment == placeOrderViewModel.detailsModel!!.instrument[0].exchangeSegment)
                    {
                        responseGetInstrumentMarketDataQuotesValue(placeOrderViewModel.detailsModel!!.instrument[0], placeOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
                    }else  if(exchangeSegment == placeOrderViewModel.detailsModel!!.instrument[1].exchangeSegment)
                    {
                        responseGetInstrumentMarketDataQuotesValue(placeOrderViewModel.detailsModel!!.instrument[1], placeOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[1]!!)
                    }
                }
                AppLog.d("Api 3")
                refreshMarginData()
                showHoldingAndMtfQty(placeOrderViewModel.holdingList, placeOrderViewModel.mtfPostionList)
            }
            com.solnonex.R.id.txtNRML -> {
                selectedProductType = txtNRML.text.toString()
                val showMarginOnOrderEntery = ConfigData.showMarginOnOrderEntery()
                AppLog.d(showMarginOnOrderEntery.toString())
                AppLog.d(showMarginOnOrderEntery.toString())
                if (ConfigData.showMarginOnOrderEntery()) {
                    blockRequiredMargin.visibility = View.VISIBLE
                }
                setSelectedProductType(selectedProductType)
                setSelectedOrderType(selectedOrderType)
                // isCallingCon suppresses every margin request from these clicks while it is set.
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.txtMTF -> {
                selectedProductType = txtMTF.text.toString()
                setSelectedProductType(selectedProductType)
                setSelectedOrderType(selectedOrderType)
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.txtMIS -> {
                selectedProductType = txtMIS.text.toString()
                if (ConfigData.showMarginOnOrderEntery()) {
                    blockRequiredMargin.visibility = View.VISIBLE
                }
                setSelectedProductType(selectedProductType)
                setSelectedOrderType(selectedOrderType)
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.txtCNC -> {
                selectedProductType = txtCNC.text.toString()
                setSelectedProductType(selectedProductType)
                setSelectedOrderType(selectedOrderType)
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.txtCO -> {
                // Choosing CO hides block 5_1. No other branch here restores it.
                placeOrderBlock_5_1.visibility = View.GONE
                selectedProductType = txtCO.text.toString()
                if (ConfigData.showMarginOnOrderEntery()) {
                    blockRequiredMargin.visibility = View.VISIBLE
                }
                setSelectedProductType(selectedProductType)
                if (selectedOrderType != "Limit" || selectedOrderType != "Market") {
                    // CO and BO switch the order type to Limit, then request their own margin
                    // calculation from the current fields instead of marginDataCall.
                    setSelectedOrderType("Limit")
                    getCoMargin(
                        txtQuantity.text.toString(),
                        txtPrice.text.toString(),
                        txtTriggerPrice.text.toString()
                    )
                }
            }
            com.solnonex.R.id.txtBO -> {
                selectedProductType = txtBO.text.toString()
                if (ConfigData.showMarginOnOrderEntery()) {
                    blockRequiredMargin.visibility = View.VISIBLE
                }
                setSelectedProductType(selectedProductType)
                if (selectedOrderType != "Limit" || selectedOrderType != "Market") {
                    setSelectedOrderType("Limit")
                    getBoMargin(
                        txtQuantity.text.toString(),
                        txtPrice.text.toString(),
                        txtSquareOff.text.toString(),
                        txtStopLoss.text.toString()
                    )
                }
            }
            com.solnonex.R.id.txtMarket -> {
                txtSLLEnable = true
                selectedOrderType = txtMarket.text.toString()
                setSelectedOrderType(selectedOrderType)
                if (ConfigData.showMarginOnOrderEntery()) {
                    blockRequiredMargin.visibility = View.VISIBLE
                    // Margin is fetched here only when margin display is enabled. The SL-L branch
                    // fetches regardless.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            }
            com.solnonex.R.id.txtLimit -> {
                txtSLLEnable = true
                selectedOrderType = txtLimit.text.toString()
                setSelectedOrderType(selectedOrderType)
                if (ConfigData.showMarginOnOrderEntery()) {
                    blockRequiredMargin.visibility = View.VISIBLE
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            }
            com.solnonex.R.id.txtSLL -> {
                txtSLLEnable = true
                selectedOrderType = "SL-L"
                setSelectedOrderType("SL-L")
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.txtSLM -> {
                txtSLLEnable = true
                selectedOrderType = "SL-M"
                setSelectedOrderType("SL-M")
                if (ConfigData.showMarginOnOrderEntery()) {
                    // With SL-M, the margin block is hidden while the trigger is empty or exactly
                    // "0.0". The text comparison does not match other zero spellings such as "0".
                    if (txtTriggerPrice.text.toString() == "" || txtTriggerPrice.text.toString() == "0.0") {
                        blockRequiredMargin.visibility = View.GONE
                    }
                    // In this branch the margin request runs only when margin display is enabled.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            }
            com.solnonex.R.id.iconExpand -> {
                val depth = BottomDialogMarketDepth()
                marketDepthDialog = depth.createMarketDepthDialog(
                    context!!,
                    R.layout.bottom_dialog_market_depth,
                    instrumentByIdResponse,
                    marketData
                )
                // show() is called before the close icon is looked up. Both the close icon and a
                // touch outside the dialog dismiss it.
                marketDepthDialog!!.show()
                marketDepthDialog!!.setCanceledOnTouchOutside(true)
                marketDepthDialog!!.findViewById<IconTextView>(R.id.iconClose).setOnClickListener {
                    marketDepthDialog?.dismiss()
                }
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.iconValidityDate -> {
                // The last argument differs by segment: 0 for MCXFO and 6 for NCDEX. Other
                // segments open no picker.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    placeOrderViewModel.showDatePickerDialog(context!!, validityGTD, 0)
                } else if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    placeOrderViewModel.showDatePickerDialog(context!!, validityGTD, 6)
                }
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.txtBrokerageCharges -> {
                // Disabled for two seconds to avoid repeated requests
                txtBrokerageCharges.isEnabled = false
                Handler().postDelayed({
                    txtBrokerageCharges.isEnabled = true
                }, 2000)
                getBrokerageCharges()
                if(!isCallingCon)
                {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.quantity_Decrement -> {
                // An empty field is filled with one lot instead of being stepped.
                if (txtQuantity?.text.toString().equals("", true)) {
                    txtQuantity?.setText(lotSizeStr.toString())
                } else {
                    var quantity = txtQuantity.text.toString().toInt()
                    if (quantity != lotSizeStr && quantity > 0) {
                        // Each step removes one lot, or 1 when the lot size is zero. The result is
                        // then snapped down to a whole number of lots. With a lot of 50, 120
                        // becomes 70, then 70 - 20 = 50. The step is skipped when the quantity
                        // equals exactly one lot or is not positive.
                        quantity -= if (lotSizeStr > 0) lotSizeStr else 1 // one if lotsize is zerro
                        val remainder = if (lotSizeStr != 0) quantity % lotSizeStr else 0
                        if (remainder == 0) {
                            txtQuantity.setText(quantity.toString())
                        } else {
                            txtQuantity.setText((quantity - remainder).toString())
                        }
                        if (lotSizeStr != 0) {
                            // The lot count uses integer division of the value just written. It is
                            // skipped for a zero lot size to avoid dividing by zero.
                            lblLotSizeCount.text = resources.getString(R.string.lotCount) + " " + txtQuantity.text.toString().toInt() / lotSizeStr
                        }
                    }
                }
                txtQuantity.setSelection(txtQuantity.text.toString().length)
                txtQuantity.requestFocus()
            }
            com.solnonex.R.id.marketProtection_Decrement -> {
                if (txtMarketProtection.text.toString().length == 0) {
                    txtMarketProtection.setText("0")
                }
                val marketProtectionVal=txtMarketProtection.text.toString().toFloat()
                if(marketProtectionVal!=0.0f) {
                    // The value steps by 0.01 and is rewritten with two decimals. It stops only
                    // when the value is exactly 0, so a value like 0.005 can still be stepped.
                    txtMarketProtection.setText("%.2f".format(marketProtectionVal - 0.01f))
                }
                txtMarketProtection.setSelection(txtMarketProtection.text.length)
            }
            com.solnonex.R.id.marketProtection_Increment -> {
                if (txtMarketProtection.text.toString().length == 0) {
                    txtMarketProtection.setText("0")
                }
                val marketProtectionVal=txtMarketProtection.text.toString().toFloat()
                // The upper stop is an exact match on 20. The value is formatted to two decimals,
                // which keeps steps landing on 20.00.
                if(marketProtectionVal!=20.0f) {
                    txtMarketProtection.setText("%.2f".format(marketProtectionVal + 0.01f))
                }
                txtMarketProtection.setSelection(txtMarketProtection.text.length)
            }
            com.solnonex.R.id.quantity_Increment -> {
                if (txtQuantity?.text.toString().equals("", true)) {
                    txtQuantity?.setText(lotSizeStr.toString())
                } else {
                    var quantity = txtQuantity.text.toString().toInt()
                    // Adds one lot, or 1 when the lot size is zero. A result that is not a
                    // multiple of the lot is replaced by the old quantity floored to whole lots,
                    // or by one lot if that floor is zero. With a lot of 50: 120 gives 170, which
                    // is not a multiple, so the field becomes 100. 30 gives 80, which is not a
                    // multiple, and the floor is zero, so the field becomes 50.
                    quantity += if (lotSizeStr > 0) lotSizeStr else 1 // one if lotsize is zerro
                    if (lotSizeStr == 0 || quantity % lotSizeStr == 0) {
                        txtQuantity.setText(quantity.toString())
                    } else {
                        quantity = txtQuantity.text.toString().toInt()
                        val q = (quantity /  lotSizeStr)
                        if(q>0){
                            txtQuantity.setText("${q* lotSizeStr}")
                        }
                        else{
                            txtQuantity.setText("${(q+1)* lotSizeStr}")
                        }
                    }
                    if (lotSizeStr != 0) {
                        lblLotSizeCount.text = resources.getString(R.string.lotCount) + " " + txtQuantity.text.toString().toInt() / lotSizeStr
                    }
                }
                txtQuantity.setSelection(txtQuantity.text.toString().length)
                txtQuantity.requestFocus()
            }
            com.solnonex.R.id.price_Decrement -> {
                if (instrumentByIdResponse != null && instrumentByIdResponse?.tickSize != null) {
                    if (!txtPrice.text.toString().equals("", true) && txtPrice.text.toString() != ".") {
                        val currentPrice = txtPrice.text.toString().toDouble()
                        // Align to the tick size before stepping down
                        val modValue = BigDecimal.valueOf(currentPrice).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!))
                        var price = currentPrice - modValue.toDouble()
                        // For MCXFO the step is always applied. Other segments step only while the
                        // aligned price is positive and not already equal to one tick, so they
                        // stop at one tick.
                        if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            price -= if (instrumentByIdResponse?.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        } else if (price != instrumentByIdResponse?.tickSize && price > 0) {
                            price -= if (instrumentByIdResponse?.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        }
                        val formattedPrice = setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, price)
                        // The formatted price is rounded again to the instrument's decimal places
                        // before it is displayed.
                        txtPrice.setText(CommUtils.roundToTickSize(formattedPrice, instrumentByIdResponse?.decimalDisplace!!))
                        txtPrice.setSelection(txtPrice.text.toString().length)
                        txtPrice.requestFocus()
                    }else{
                        // An empty field or a lone "." is replaced with one tick.
                        txtPrice.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize))
                    }
                }
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.price_Increment -> {
                if (instrumentByIdResponse != null && instrumentByIdResponse?.tickSize != null) {
                    if (!txtPrice.text.toString().equals("", true) && txtPrice.text.toString() != "." ) {
                        val currentPrice = txtPrice.text.toString().toDouble()
                        // Align to the tick size before stepping up
                        val modValue = BigDecimal.valueOf(currentPrice).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!))
                        val alignedPrice = currentPrice - modValue.toDouble()
                        // A non-positive tick size falls back to a step of 1.
                        val price = if(instrumentByIdResponse!!.tickSize!! > 0) (alignedPrice+instrumentByIdResponse?.tickSize!!)  else (alignedPrice + 1)
                        val quantity = BigDecimal.valueOf(price).toString()
                        val quantityLength = quantity.indexOf('.')
                        // Prices whose integer part has more than 7 digits are left unchanged. A
                        // sum that reaches 10,000,000 prints as 1.0E7 and is also rejected. For
                        // example, 9999999.95 plus a tick of 0.05 is rejected.
                        if (quantityLength <= 7 && price.toString() != "1.0E7") {
                            val formattedPrice = setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!, price)
                            txtPrice.setText(CommUtils.roundToTickSize(formattedPrice, instrumentByIdResponse?.decimalDisplace!!))
                            txtPrice.setSelection(txtPrice.text.toString().length)
                            txtPrice.requestFocus()
                        }
                    } else {
                        txtPrice.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!, instrumentByIdResponse?.tickSize!!))
                    }
                    AppLog.d("Api clicked")
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            }
            com.solnonex.R.id.triggerPrice_Decrement -> {
                if (instrumentByIdResponse != null && instrumentByIdResponse?.tickSize != null) {
                    if (!txtTriggerPrice.text.toString().equals("", true) && txtTriggerPrice.text.toString()!=".") {
                        val currentTriggerPrice = txtTriggerPrice.text.toString().toDouble()
                        // Same align-then-step rule as the price decrement: MCXFO always steps,
                        // and other segments stop at one tick or at zero.
                        val modValue = BigDecimal.valueOf(currentTriggerPrice).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!))
                        var triggerPrice = currentTriggerPrice - modValue.toDouble()
                        if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            triggerPrice -= if (instrumentByIdResponse!!.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        } else if (triggerPrice != instrumentByIdResponse?.tickSize && triggerPrice > 0) {
                            triggerPrice -= if (instrumentByIdResponse!!.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        }
                        txtTriggerPrice.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!, triggerPrice))
                        txtTriggerPrice.setSelection(txtTriggerPrice.text.toString().length)
                        txtTriggerPrice.requestFocus()
                    } else {
                        txtTriggerPrice.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize))
                    }
                }
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.triggerPrice_Increment -> {
                if (instrumentByIdResponse != null && instrumentByIdResponse?.tickSize != null) {
                    if (!txtTriggerPrice.text.toString().equals("", true) && txtTriggerPrice.text.toString()!=".") {
                        val currentTriggerPrice = txtTriggerPrice.text.toString().toDouble()
                        // Unlike the price increment, the trigger is not aligned to the tick
                        // first. The tick is added to the raw value.
                        val triggerPrice = if(instrumentByIdResponse?.tickSize!! > 0) (currentTriggerPrice+instrumentByIdResponse?.tickSize!!) else (currentTriggerPrice + 1.0)
                        val quantity = BigDecimal.valueOf(triggerPrice).toString()
                        val quantityLength = quantity.indexOf('.')
                        if (quantityLength <= 7 && triggerPrice.toString() != "1.0E7") {
                            txtTriggerPrice.setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, triggerPrice))
                            txtTriggerPrice.setSelection(txtTriggerPrice.text.toString().length)
                            txtTriggerPrice.requestFocus()
                        }
                    } else {
                        txtTriggerPrice.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize))
                    }
                }
                if (!isCallingCon) {
                    marginDataCall()
                }
            }
            com.solnonex.R.id.squareOffDecrement -> {
                if (instrumentByIdResponse != null && instrumentByIdResponse?.tickSize != null) {
                    if (!txtSquareOff.text.toString().equals("", true) && txtSquareOff.text.toString()!=".") {
                        val currentSquareOff = txtSquareOff.text.toString().toDouble()
                        val modValue = BigDecimal.valueOf(currentSquareOff).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!))
                        var squaeOffprice = currentSquareOff - modValue.toDouble()
                        if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            squaeOffprice -= if (instrumentByIdResponse!!.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        } else if (squaeOffprice != instrumentByIdResponse?.tickSize && squaeOffprice > 0) {
                            squaeOffprice -= if (instrumentByIdResponse!!.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        }
                        txtSquareOff.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!, squaeOffprice))
                        txtSquareOff.setSelection(txtSquareOff.text.toString().length)
                        txtSquareOff.requestFocus()
                    } else {
                        txtSquareOff.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize))
                    }
                    // Every square-off or stop-loss change recomputes the bracket-order margin,
                    // using all four current field values.
                    getBoMargin(
                        txtQuantity.text.toString(),
                        txtPrice.text.toString(),
                        txtSquareOff.text.toString(),
                        txtStopLoss.text.toString()
                    )
                }
            }
            com.solnonex.R.id.squareOffIncrement -> {
                if (instrumentByIdResponse != null && instrumentByIdResponse?.tickSize != null) {
                    if (!txtSquareOff.text.toString().equals("", true) && txtSquareOff.text.toString()!=".") {
                        val currentSquareOff = txtSquareOff.text.toString().toDouble()
                        // The step is added without tick alignment, and is subject to the same
                        // 7-digit and 1.0E7 limit as the price.
                        val triggerPrice = if(instrumentByIdResponse?.tickSize!! > 0) (currentSquareOff+instrumentByIdResponse?.tickSize!!) else (currentSquareOff + 1.0)
                        val quantity = BigDecimal.valueOf(triggerPrice).toString()
                        val quantityLength = quantity.indexOf('.')
                        if (quantityLength <= 7 && triggerPrice.toString() != "1.0E7") {
                            txtSquareOff.setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, triggerPrice))
                            txtSquareOff.setSelection(txtSquareOff.text.toString().length)
                            txtSquareOff.requestFocus()
                        }
                    } else {
                        txtSquareOff.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize))
                    }
                    getBoMargin(
                        txtQuantity.text.toString(),
                        txtPrice.text.toString(),
                        txtSquareOff.text.toString(),
                        txtStopLoss.text.toString()
                    )
                }
            }
            com.solnonex.R.id.stopLossDecrement -> {
                if (instrumentByIdResponse!=null && instrumentByIdResponse?.tickSize!=null) {
                    if (!txtStopLoss.text.toString().equals("", true) && txtStopLoss.text.toString()!=".") {
                        val stopLoss= txtStopLoss.text.toString().toDouble()
                        val modValue = BigDecimal.valueOf(stopLoss).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!))
                        var stopLossprice = stopLoss - modValue.toDouble()
                        if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            stopLossprice -= if (instrumentByIdResponse!!.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        } else if (stopLossprice != instrumentByIdResponse?.tickSize && stopLossprice > 0) {
                            stopLossprice -= if (instrumentByIdResponse!!.tickSize!! > 0) instrumentByIdResponse?.tickSize!! else 1.0
                        }
                        txtStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!, stopLossprice))
                        txtStopLoss.setSelection(txtStopLoss.text.toString().length)
                        txtStopLoss.requestFocus()
                    }else{
                        txtStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize))
                    }
                    getBoMargin(
                        txtQuantity.text.toString(),
                        txtPrice.text.toString(),
                        txtSquareOff.text.toString(),
                        txtStopLoss.text.toString()
                    )
                }
            }
            com.solnonex.R.id.stopLossIncrement -> {
                if (instrumentByIdResponse!=null && instrumentByIdResponse?.tickSize!=null) {
                    if (!txtStopLoss.text.toString().equals("", true) && txtStopLoss.text.toString()!=".") {
                        val stopLoss= txtStopLoss.text.toString().toDouble()
                        val stopLossprice= if(instrumentByIdResponse?.tickSize!! > 0) (stopLoss+instrumentByIdResponse?.tickSize!!) else (stopLoss + 1)
                        val quantity = BigDecimal.valueOf(stopLossprice).toString()
                        val quantityLength = quantity.indexOf('.')
                        if (quantityLength <= 7 && stopLossprice.toString() != "1.0E7") {
                            txtStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, stopLossprice))
                            txtStopLoss.setSelection(txtStopLoss.text.toString().length)
                            txtStopLoss.requestFocus()
                        }
                    } else {
                        txtStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    }
                    getBoMargin(
                        txtQuantity.text.toString(),
                        txtPrice.text.toString(),
                        txtSquareOff.text.toString(),
                        txtStopLoss.text.toString()
                    )
                }
            }
            com.solnonex.R.id.trailingStopLossDecrement -> {
                if (instrumentByIdResponse!=null && instrumentByIdResponse?.tickSize!=null) {
                    if (!txtTrailingStopLoss.text.toString().equals("", true) && txtTrailingStopLoss.text.toString()!=".") {
                        val stopLoss= txtTrailingStopLoss.text.toString().toDouble()
                        val bdSl=BigDecimal.valueOf(stopLoss)
                        val modValue=bdSl.remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!))
                        val stopLossNew=stopLoss-modValue.toDouble()
                        // Outside MCXFO, a value below 1 is reset to 1
                        var stopLossprice = 1.0
                        if(ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                             // MCXFO steps down with no lower floor.
                             stopLossprice = if(instrumentByIdResponse!!.tickSize!! > 0)
                                (stopLossNew-instrumentByIdResponse?.tickSize!!)
                             else (stopLossNew - 1)
                        }
                        else if (!(stopLossNew < 1)) {
                            // An aligned value equal to one tick, or not above 1, is kept as is.
                            // With a tick of 0.05, 1.03 aligns to 1.00 and stays 1.00. A value of
                            // 1.10 steps to 1.05.
                            if (stopLossNew == instrumentByIdResponse?.tickSize || !(stopLossNew > 1)) {
                                stopLossprice = stopLossNew
                            } else {
                                stopLossprice = if(instrumentByIdResponse!!.tickSize!! > 0) (stopLossNew-instrumentByIdResponse?.tickSize!!) else (stopLossNew - 1)
                            }
                        }
                        txtTrailingStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!, stopLossprice))
                        txtTrailingStopLoss.setSelection(txtTrailingStopLoss.text.toString().length)
                        txtTrailingStopLoss.requestFocus()
                    } else {
                        txtTrailingStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    }
                }
            }
            com.solnonex.R.id.trailingStopLossIncrement -> {
                // The field must be non-empty and not a lone "." before stepping. Otherwise the
                // field is reset to one tick, but only when a tick size is known.
                if (instrumentByIdResponse!=null && instrumentByIdResponse?.tickSize!=null && !txtTrailingStopLoss.text.toString().equals("", true) && txtTrailingStopLoss.text.toString()!=".") {
                    val stopLoss= txtTrailingStopLoss.text.toString().toDouble()
                    val stopLossprice= if(instrumentByIdResponse?.tickSize!! > 0) (stopLoss+instrumentByIdResponse?.tickSize!!) else (stopLoss + 1)
                    val quantity = BigDecimal.valueOf(stopLossprice).toString()
                    val quantityLength = quantity.indexOf('.')
                    if (quantityLength <= 7 && stopLossprice.toString() != "1.0E7") {
                        txtTrailingStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, stopLossprice))
                        txtTrailingStopLoss.setSelection(txtTrailingStopLoss.text.toString().length)
                        txtTrailingStopLoss.requestFocus()
                    }
                } else {
                    if(instrumentByIdResponse?.tickSize!=null)
                    txtTrailingStopLoss.setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                }
            }
            com.solnonex.R.id.disclosedQty_Increment -> {
                if (!txtDiscQty.text.toString().equals("",ignoreCase = true) && txtDiscQty.text.toString() != ".") {
                    val currentQty= txtDiscQty.text.toString().toInt()
                    // A lot size of zero adds zero here, and the field is then left untouched.
                    // Every write happens inside the non-zero-lot branch.
                    var newQty: Int = currentQty+ if (lotSizeStr >= 0) lotSizeStr else 1
                    if (lotSizeStr != 0) {
                        if (newQty % lotSizeStr == 0) {
                            txtDiscQty.setText(newQty.toString())
                        } else {
                            // A result that is not a lot multiple falls back to the old value
                            // floored to whole lots, or to one lot when that floor is zero. This
                            // matches the quantity increment.
                            newQty = txtDiscQty.text.toString().toInt()
                            val q = (newQty / lotSizeStr)
                            if(q>0){
                                txtDiscQty.setText((q* lotSizeStr).toString())
                            }
                            else{
                                txtDiscQty.setText(((q+1)* lotSizeStr).toString())
                            }
                        }

                        txtDiscQty.setSelection(txtDiscQty.text.toString().length)
                        txtDiscQty.requestFocus()
                    }
                }
                else
                {
                    txtDiscQty.setText(lotSizeStr.toString())
                }
            }
            com.solnonex.R.id.disclosedQty_Decrement -> {
                // An empty field is filled with one lot.
                if (txtDiscQty.text.toString().equals("",ignoreCase = true)) {
                    txtDiscQty.setText(lotSizeStr.toString())
                }
                else
                {
                    val currentQty= txtDiscQty.text.toString().toInt()
                    if(currentQty>0){
                        // Steps down one lot and snaps down to a lot multiple, but only while the
                        // current value is positive. With a lot of 25, 60 becomes 35, then 25.
                        val newQty: Int = currentQty- if (lotSizeStr >= 0) lotSizeStr else 1
                        val remainder = newQty % lotSizeStr
                        if (remainder == 0) {
                            txtDiscQty.setText(newQty.toString())
                        } else {
                            txtDiscQty.setText((newQty - remainder).toString())
                        }

                        txtDiscQty.setSelection(txtDiscQty.text.toString().length)
                        txtDiscQty.requestFocus()
                    }

                }

            }
            com.solnonex.R.id.txtOCO -> {
                selectedOrderType = "OCO"
                setSelectedOrderType("OCO")
                // OCO resets the disclosed quantity to 0 and the trigger to 0.0 before the margin
                // request.
                txtDiscQty.setText("0")
                txtTriggerPrice.setText("0.0")
                if(ConfigData.showMarginOnOrderEntery()){
                    blockRequiredMargin.visibility = View.VISIBLE
                    if(!isCallingCon)
                    {
                        marginDataCall()
                    }
                }
            }
            com.solnonex.R.id.refreshIcon -> {
                if(!isCallingCon)
                {
                    marginDataCall()
                }
            }



        }
    }

}
