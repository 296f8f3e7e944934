package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.BottomDialogMarketDepth
import java.math.BigDecimal
import java.util.Date

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),BasketOrderNavigator,View.OnClickListener {

    lateinit var basketOrderViewModel: BasketOrderViewModel
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var marketDepthDialog: Dialog?=null
    var marketData: MarketData? = null
    var lotSizeStr: Int = 0

    var validityGTD: Date? = null
    var exchangeSegment = ""
    var selectedProductType = ""
    var selectedOrderType = ""



    // Handles clicks on the basket order form: exchange switching, product and order type
    // selection, and the quantity, price and trigger adjustment controls.
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.nseLTPValue,R.id.nseRadioBtn -> {
                // Clearing the stored limit price on every exchange press prevents a price from
                // one exchange carrying over to the other.
                basketOrderViewModel.storeLimitPrice = null

                // Only acts when the current segment is 11, so pressing the already-selected
                // exchange does nothing. The current and associate segment and instrument IDs are
                // swapped so that a second press can switch back.
                if (basketOrderViewModel.exchangeSegmentValue == 11) {

                    val radioButtonNSE =
                        requireView().findViewById<RadioButton>(R.id.nseRadioBtn)
                    radioButtonNSE.isChecked = true

                    val radioButtonBSE =
                        requireView().findViewById<RadioButton>(R.id.bseRadioBtn)
                    radioButtonBSE.isChecked = false

                    val exchangeSegmentTemp = basketOrderViewModel.exchangeSegmentValue
                    val exchangeInstrumentIDNSETemp = basketOrderViewModel.exchangeInstrumentIDValue

                    basketOrderViewModel.exchangeSegmentValue =
                        basketOrderViewModel.associateExchangeSegmentValue
                    basketOrderViewModel.exchangeInstrumentIDValue =
                        basketOrderViewModel.associateExchangeInstrumentIDValue

                    basketOrderViewModel.associateExchangeSegmentValue = exchangeSegmentTemp
                    basketOrderViewModel.associateExchangeInstrumentIDValue = exchangeInstrumentIDNSETemp

                    // The quote shown is picked by matching the swapped segment against
                    // instrument[0] or instrument[1], and listQuotes is assumed to use the same
                    // order. If neither matches, the radio buttons and IDs change but the quote
                    // does not.
                    if (basketOrderViewModel.exchangeSegmentValue == basketOrderViewModel.detailsModel!!.instrument[0].exchangeSegment) {
                        responseGetInstrumentMarketDataQuotesValue(
                            basketOrderViewModel.detailsModel!!.instrument[0] as InstrumentByIdResponse,
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[0] as MarketData
                        )
                    } else if (basketOrderViewModel.exchangeSegmentValue == basketOrderViewModel.detailsModel!!.instrument[1].exchangeSegment) {
                        responseGetInstrumentMarketDataQuotesValue(
                            basketOrderViewModel.detailsModel!!.instrument[1] as InstrumentByIdResponse,
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[1] as MarketData
                        )
                    }

                }
            }

            R.id.bseLTPValue,R.id.bseRadioBtn -> {
                basketOrderViewModel.storeLimitPrice = null
                // This is the mirror of the branch above: it switches only when the current
                // segment is 1.
                if (basketOrderViewModel.exchangeSegmentValue == 1) {
                    val radioButtonNSE =
                        requireView().findViewById<RadioButton>(R.id.nseRadioBtn)
                    radioButtonNSE.isChecked = false

                    val radioButtonBSE =
                        requireView().findViewById<RadioButton>(R.id.bseRadioBtn)
                    radioButtonBSE.isChecked = true

                    val exchangeSegmentTemp = basketOrderViewModel.exchangeSegmentValue
                    val exchangeInstrumentIDNSETemp = basketOrderViewModel.exchangeInstrumentIDValue

                    basketOrderViewModel.exchangeSegmentValue =
                        basketOrderViewModel.associateExchangeSegmentValue
                    basketOrderViewModel.exchangeInstrumentIDValue =
                        basketOrderViewModel.associateExchangeInstrumentIDValue

                    basketOrderViewModel.associateExchangeSegmentValue = exchangeSegmentTemp
                    basketOrderViewModel.associateExchangeInstrumentIDValue = exchangeInstrumentIDNSETemp

                    if (basketOrderViewModel.exchangeSegmentValue == basketOrderViewModel.detailsModel!!.instrument[0].exchangeSegment) {
                        responseGetInstrumentMarketDataQuotesValue(
                            basketOrderViewModel.detailsModel!!.instrument[0] as InstrumentByIdResponse,
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[0] as MarketData
                        )
                    } else if (basketOrderViewModel.exchangeSegmentValue == basketOrderViewModel.detailsModel!!.instrument[1].exchangeSegment) {
                        responseGetInstrumentMarketDataQuotesValue(
                            basketOrderViewModel.detailsModel!!.instrument[1] as InstrumentByIdResponse,
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[1] as MarketData
                        )
                    }

                }
            }
            R.id.txtNRML -> {
                selectedProductType = requireView().findViewById<TextView>(R.id.txtNRML).text.toString()
                setSelectedProductType(selectedProductType)
                // The order type is reapplied after the product type, so that order-type-dependent
                // state stays in step with the new product.
                setSelectedOrderType(selectedOrderType)

            }
            R.id.txtMIS -> {
                selectedProductType = requireView().findViewById<TextView>(R.id.txtMIS).text.toString()
                setSelectedProductType(selectedProductType)
                setSelectedOrderType(selectedOrderType)
            }
            R.id.txtCNC -> {
                selectedProductType = requireView().findViewById<TextView>(R.id.txtCNC).text.toString()
                setSelectedProductType(selectedProductType)
                setSelectedOrderType(selectedOrderType)
            }
            R.id.txtMarket -> {
                selectedOrderType =  requireView().findViewById<TextView>(R.id.txtMarket).text.toString()
                setSelectedOrderType(selectedOrderType)

            }
            R.id.txtLimit -> {
                run {
                    selectedOrderType =  requireView().findViewById<TextView>(R.id.txtLimit).text.toString()
                    setSelectedOrderType(selectedOrderType)
                }

            }
            R.id.txtSLL -> {
                selectedOrderType = "SL-L"
                setSelectedOrderType(selectedOrderType)
            }
            R.id.txtSLM -> {
                selectedOrderType = "SL-M"
                setSelectedOrderType(selectedOrderType)
            }
            R.id.txtOCO -> {
                run {
                    selectedOrderType =  "OCO"
                    setSelectedOrderType(selectedOrderType)
                    // Selecting OCO resets the disclosed quantity and the trigger price, because
                    // stale values from a previous order type would otherwise remain in these
                    // fields.
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText("0")
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText("0.0")
                }
            }
            R.id.iconExpand -> {
               val bottomDialogMarketDepth = BottomDialogMarketDepth()
               // The dialog is kept in a field so the close icon's listener can dismiss it.
               // Touching outside also cancels it.
               marketDepthDialog = bottomDialogMarketDepth.createMarketDepthDialog(context!!, R.layout.bottom_dialog_market_depth,instrumentByIdResponse,marketData)
               marketDepthDialog!!.show()
               marketDepthDialog!!.setCanceledOnTouchOutside(true)
               marketDepthDialog!!.findViewById<IconTextView>(R.id.iconClose).setOnClickListener {
                  if (marketDepthDialog!=null)
                    marketDepthDialog!!.dismiss()
               }
            }
            R.id.iconValidityDate -> {
                // A GTD date picker opens only for MCXFO and NCDEX, with mode 0 and 6
                // respectively. For other segments the icon does nothing.
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    basketOrderViewModel.showDatePickerDialog(context!!, validityGTD, 0)
                }else if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX"){
                    basketOrderViewModel.showDatePickerDialog(context!!, validityGTD, 6)
                }
            }
            R.id.quantity_Decrement -> {
                // An empty quantity is filled with one lot instead of being decremented.
                if (requireView().findViewById<EditText>(R.id.txtQuantity)?.text.toString().equals("", ignoreCase = true)) {
                    requireView().findViewById<EditText>(R.id.txtQuantity)?.setText(lotSizeStr.toString())
                } else {
                    var qty =
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
                    // The quantity never goes below one lot. At exactly lotSizeStr, or at zero or
                    // below, the press does nothing.
                    if (qty != lotSizeStr) {
                        if (qty > 0) {
                            if (lotSizeStr > 0) qty -= lotSizeStr
                            else
                                qty--

                            val rem = if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr
                            if (rem == 0)
                                requireView().findViewById<EditText>(R.id.txtQuantity)
                                    .setText(qty.toString())
                            else
                                requireView().findViewById<EditText>(R.id.txtQuantity)
                                    .setText((qty - rem).toString())

                            // The lot count label is updated only for a non-zero lot size, which
                            // also avoids dividing by zero.
                            if (lotSizeStr != 0) {
                                requireView().findViewById<TextView>(R.id.lblLotSizeCount)
                                    .setText(
                                        resources.getString(R.string.lotCount) + " " + requireView().findViewById<EditText>(
                                            R.id.txtQuantity
                                        ).text.toString().toInt() / lotSizeStr
                                    )
                            }

                        }
                    }
                }
                // The cursor is moved to the end and focus is requested, so that further typing
                // appends to the new value.
                requireView().findViewById<EditText>(R.id.txtQuantity).setSelection(
                    requireView().findViewById<EditText>(
                        R.id.txtQuantity
                    ).text.toString().length
                )
                requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            }
            R.id.quantity_Increment -> {

                if (requireView().findViewById<EditText>(R.id.txtQuantity)?.text.toString().equals("", ignoreCase = true)) {
                    requireView().findViewById<EditText>(R.id.txtQuantity)?.setText(lotSizeStr.toString())
                } else {
                    var qty =
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
                    // With lot 25, 60 typed becomes 85, which is not a multiple. The branch below
                    // then re-reads the old 60 and sets 50, so an unaligned quantity is snapped
                    // down rather than moved up.
                    if (lotSizeStr > 0) qty += lotSizeStr else qty++

                    val rem = if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr
                    if (rem == 0)
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(qty.toString())
                    else {
                        val qtyNew =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
                        // If the typed quantity is under one lot, for example 10 with lot 25,
                        // newqQty is 0 and the field is set to one full lot.
                        val newqQty = (qtyNew / lotSizeStr)
                        if (newqQty > 0) {
                            requireView().findViewById<EditText>(R.id.txtQuantity)
                                .setText((newqQty * lotSizeStr).toString())
                        } else {
                            val totalQty = (newqQty + 1) * lotSizeStr
                            requireView().findViewById<EditText>(R.id.txtQuantity)
                                .setText((totalQty).toString())
                        }


                    }

                    if (lotSizeStr != 0) {
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).setText(
                            resources.getString(R.string.lotCount) + " " + requireView().findViewById<EditText>(
                                R.id.txtQuantity
                            ).text.toString().toInt() / lotSizeStr
                        )
                    }
                }
                requireView().findViewById<EditText>(R.id.txtQuantity).setSelection(
                    requireView().findViewById<EditText>(
                        R.id.txtQuantity
                    ).text.toString().length
                )
                requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            }
            R.id.price_Decrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtPrice).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()
                        // Snaps the typed price down to a multiple of the tick before stepping.
                        // BigDecimal avoids double remainder error, e.g. 100.07 with tick 0.05
                        // leaves 0.02 and gives 100.05.
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        var priceNew = remainderValue

                        // In MCXFO the step down is unconditional, so the result can reach zero or
                        // go negative. For example, tick 1 and 0.5 typed gives -1.
                        if(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            if (instrumentByIdResponse?.tickSize!! > 0) {

                                priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                            } else {

                                priceNew = remainderValue + (-1)

                            }
                        }else {
                            // Outside MCXFO the price only steps down while the snapped value is
                            // above zero and not already one tick. For example, tick 0.05 and 0.05
                            // typed stays at 0.05, and 0.03 typed snaps to 0.0 and stays there.
                            if (remainderValue != instrumentByIdResponse?.tickSize && remainderValue > 0) {

                                if (instrumentByIdResponse?.tickSize!! > 0) {

                                    priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                                } else {

                                    priceNew = remainderValue + (-1)

                                }
                            }
                        }




                        // Only the main price field is passed through roundToTickSize with
                        // decimalDisplace. The trigger, square-off, stop-loss and trailing fields
                        // use setDecimalFormatIncrement alone.
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!,priceNew),instrumentByIdResponse?.decimalDisplace!!))
                        requireView().findViewById<EditText>(R.id.txtPrice).setSelection(requireView().findViewById<EditText>(R.id.txtPrice).text.toString().length)
                        requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                    }
                }
            }
            R.id.price_Increment -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtPrice).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!,instrumentByIdResponse?.tickSize!!))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()
                        // The increment snaps down to the tick before adding one tick, so 100.07
                        // with tick 0.05 becomes 100.10 rather than 100.12.
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        var priceNew = 1.0
                        if(instrumentByIdResponse!!.tickSize!! > 0) {

                            priceNew = remainderValue +  instrumentByIdResponse?.tickSize!!

                        }else{

                            priceNew = remainderValue +  1

                        }

                        val s = BigDecimal.valueOf(priceNew).toString()
                        // The new value is written only while its integer part has at most seven
                        // digits. At 10,000,000 and above the press is silently ignored and the
                        // field keeps its old text.
                        if (s.indexOf('.') <= 7 && priceNew.toString() != "1.0E7") {
                            priceNew.toString().let {
                                requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!, priceNew), instrumentByIdResponse?.decimalDisplace!!))
                                requireView().findViewById<EditText>(R.id.txtPrice).setSelection(requireView().findViewById<EditText>(R.id.txtPrice).text.toString().length)
                                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                            }
                        }

                    }
                }
            }
            R.id.triggerPrice_Decrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().toDouble()
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        var priceNew = remainderValue

                        if(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            if (instrumentByIdResponse!!.tickSize!! > 0) {

                                priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                            } else {

                                priceNew = remainderValue + (-1)

                            }
                        }else {
                            if (remainderValue != instrumentByIdResponse?.tickSize && remainderValue > 0) {

                                if (instrumentByIdResponse!!.tickSize!! > 0) {

                                    priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                                } else {

                                    priceNew = remainderValue + (-1)

                                }
                            }
                        }

                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!,priceNew))
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setSelection(requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().length)
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()



                    }
                }
            }
            R.id.triggerPrice_Increment -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        // Unlike the main price, the trigger increment adds the tick to the raw
                        // typed value without snapping. So 100.07 with tick 0.05 becomes 100.12
                        // before formatting.
                        val priceValue = requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().toDouble()

                        var priceNew = 1.0
                        if(instrumentByIdResponse?.tickSize!! > 0) {

                            priceNew = priceValue +  instrumentByIdResponse?.tickSize!!

                        }else{

                            priceNew = priceValue +  1

                        }

                        val s = BigDecimal.valueOf(priceNew).toString()
                        if (s.indexOf('.') <= 7 && priceNew.toString() != "1.0E7") {
                            priceNew.toString().let {
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, priceNew))
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setSelection(requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().length)
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                            }
                        }

                    }
                }
            }
            R.id.squareOffDecrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtSquareOff).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().toDouble()
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        var priceNew = remainderValue

                        if(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            if (instrumentByIdResponse!!.tickSize!! > 0) {

                                priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                            } else {

                                priceNew = remainderValue + (-1)

                            }
                        }else {
                            if (remainderValue != instrumentByIdResponse?.tickSize && remainderValue > 0) {

                                if (instrumentByIdResponse!!.tickSize!! > 0) {

                                    priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                                } else {

                                    priceNew = remainderValue + (-1)

                                }
                            }
                        }

                        requireView().findViewById<EditText>(R.id.txtSquareOff).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!,priceNew))
                        requireView().findViewById<EditText>(R.id.txtSquareOff).setSelection(requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().length)
                        requireView().findViewById<EditText>(R.id.txtSquareOff).requestFocus()



                    }
                }
            }
            R.id.squareOffIncrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtSquareOff).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().toDouble()

                        var priceNew = 1.0
                        if(instrumentByIdResponse?.tickSize!! > 0) {

                            priceNew = priceValue +  instrumentByIdResponse?.tickSize!!

                        }else{

                            priceNew = priceValue +  1

                        }

                        val s = BigDecimal.valueOf(priceNew).toString()
                        if (s.indexOf('.') <= 7 && priceNew.toString() != "1.0E7") {
                            priceNew.toString().let {
                                requireView().findViewById<EditText>(R.id.txtSquareOff).setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, priceNew))
                                requireView().findViewById<EditText>(R.id.txtSquareOff).setSelection(requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().length)
                                requireView().findViewById<EditText>(R.id.txtSquareOff).requestFocus()
                            }
                        }

                    }
                }
            }
            R.id.stopLossDecrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().toDouble()
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        var priceNew = remainderValue

                        if(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            if (instrumentByIdResponse!!.tickSize!! > 0) {

                                priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                            } else {

                                priceNew = remainderValue + (-1)

                            }
                        }else {
                            if (remainderValue != instrumentByIdResponse?.tickSize && remainderValue > 0) {

                                if (instrumentByIdResponse!!.tickSize!! > 0) {

                                    priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                                } else {

                                    priceNew = remainderValue + (-1)

                                }
                            }
                        }

                        requireView().findViewById<EditText>(R.id.txtStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!,priceNew))
                        requireView().findViewById<EditText>(R.id.txtStopLoss).setSelection(requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().length)
                        requireView().findViewById<EditText>(R.id.txtStopLoss).requestFocus()



                    }
                }
            }
            R.id.stopLossIncrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().toDouble()

                        var priceNew = 1.0
                        if(instrumentByIdResponse?.tickSize!! > 0) {

                            priceNew = priceValue +  instrumentByIdResponse?.tickSize!!

                        }else{

                            priceNew = priceValue +  1

                        }

                        val s = BigDecimal.valueOf(priceNew).toString()
                        if (s.indexOf('.') <= 7 && priceNew.toString() != "1.0E7") {
                            priceNew.toString().let {
                                requireView().findViewById<EditText>(R.id.txtStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, priceNew))
                                requireView().findViewById<EditText>(R.id.txtStopLoss).setSelection(requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().length)
                                requireView().findViewById<EditText>(R.id.txtStopLoss).requestFocus()
                            }
                        }

                    }
                }
            }
            R.id.trailingStopLossDecrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().toDouble()
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        // outside MCXFO a value below 1 falls back to 1.0
                        var priceNew = 1.0

                        if(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            if (instrumentByIdResponse!!.tickSize!! > 0) {

                                priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                            } else {

                                priceNew = remainderValue + (-1)

                            }
                        }else if (!(remainderValue < 1)) {
                            // A snapped value equal to one tick, or exactly 1, is kept rather than
                            // stepped, which sets the lower bound for this field.
                            if(remainderValue == instrumentByIdResponse?.tickSize || !(remainderValue > 1)) priceNew = remainderValue
                            else {

                                if (instrumentByIdResponse!!.tickSize!! > 0) {

                                    priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                                } else {

                                    priceNew = remainderValue + (-1)

                                }
                            }
                        }

                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!,priceNew))
                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setSelection(requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().length)
                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).requestFocus()



                    }
                }
            }
            R.id.trailingStopLossIncrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().toDouble()

                        var priceNew = 1.0
                        if(instrumentByIdResponse?.tickSize!! > 0) {

                            priceNew = priceValue +  instrumentByIdResponse?.tickSize!!

                        }else{

                            priceNew = priceValue +  1

                        }

                        val s = BigDecimal.valueOf(priceNew).toString()
                        if (s.indexOf('.') <= 7 && priceNew.toString() != "1.0E7") {
                            priceNew.toString().let {
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!, priceNew))
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setSelection(requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().length)
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).requestFocus()
                            }
                        }

                    }
                }
            }
            R.id.disclosedQty_Decrement -> {
                if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().equals("", ignoreCase = true)) {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText(lotSizeStr.toString())
                } else {
                    var qty = requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().toInt()
                    if (qty != lotSizeStr) {
                        // Unlike the order quantity, the disclosed quantity may be stepped from
                        // zero. With a lot size of 0 the subtraction changes nothing.
                        if (qty >= 0) {
                            if (lotSizeStr >= 0)
                                qty -= lotSizeStr
                            else
                                qty--
                            val rem = if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr
                            if (rem == 0)
                                requireView().findViewById<EditText>(R.id.txtDiscQty).setText(qty.toString())
                            else
                                requireView().findViewById<EditText>(R.id.txtDiscQty).setText((qty - rem).toString())
                            requireView().findViewById<EditText>(R.id.txtDiscQty).setSelection(requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().length)
                            requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                        }
                    }
                }
            }
            R.id.disclosedQty_Increment -> {

                if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString() == ".") {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText(lotSizeStr.toString())
                } else {
                    var qty = requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().toInt()
                    if (lotSizeStr >= 0) qty += lotSizeStr else qty++

                    if (lotSizeStr != 0) {
                        if (qty % lotSizeStr == 0)
                            requireView().findViewById<EditText>(R.id.txtDiscQty).setText(qty.toString())
                        else {
                            val qtyNew = requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().toInt()
                            // As with the quantity, an unaligned disclosed quantity is replaced by
                            // its lower lot multiple, or by one lot if it is under one lot.
                            val newqQty = (qtyNew / lotSizeStr)
                            if (newqQty > 0) requireView().findViewById<EditText>(R.id.txtDiscQty).setText((newqQty * lotSizeStr).toString())
                            else {
                                val totalQty = (newqQty + 1) * lotSizeStr
                                requireView().findViewById<EditText>(R.id.txtDiscQty).setText((totalQty).toString())
                            }

                        }
                        requireView().findViewById<EditText>(R.id.txtDiscQty).setSelection(requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().length)
                        requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                    }
                }
            }
            else -> {
            }
        }
    }
}
