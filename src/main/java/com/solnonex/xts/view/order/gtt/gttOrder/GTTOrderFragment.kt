package com.solnonex.xts.view.order.gtt.gttOrder

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.GTTError
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.Constants
import com.solnonex.xts.utils.ValidatorUtil
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import kotlinx.android.synthetic.main.fragment_gtt_order.*
import java.util.Date

@Suppress("UNUSED_EXPRESSION")
class GTTOrderFragment :
    BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(), GTTOrderNavigator,
    View.OnClickListener {

    companion object

    var bestBuy: Double = 0.0
    var bestSell: Double = 0.0
    var completeDialog: Dialog? = null
    lateinit var exchangeName: String
    var freezeQty: Double = 0.0
    var fromHoldingScreen: Int = 0
    var gttError: GTTError? = null
    lateinit var gttOrderViewModel: GTTOrderViewModel
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var isDialogOpen: Boolean = false
    var isEditOrder: Boolean = false
    var isGsmEnabled: Boolean = false
    var isInExtendedSurveillance: Boolean = false
    var isPriceRangCheck: Boolean = false
    var isRepeatOrder: Boolean = false
    var isSquareOffRangCheck: Boolean = false
    var isTriggerPriceRangCheck: Boolean = false
    var lotSizeStr: Int = 0
    var lowerLimitCo: Double = 0.0
    var mConfirmDialog: Dialog? = null
    var marketData: MarketData? = null
    var marketDepthAskOrderQTY: Int = 0
    var marketDepthAskPrice: Double = 0.0
    var marketDepthBidOrderQTY: Int = 0
    var marketDepthBidPrice: Double = 0.0
    var marketDepthDialog: Dialog? = null
    lateinit var message: String
    lateinit var number: Any
    var order: Order? = null
    var orderQuantity: String? = null
    var orderType: String? = null
    var productCode: String? = null
    private var tValidations: TradeValidator? = null
    var upperLimitCo: Double = 0.0
    var validityGTD: Date? = null
    var upperLimit: String = ""
    var lowerLimit: String = ""
    var tickSizeStr: String = ""
    var exchangeSegment: String = ""
    var expiryDate: String = ""
    var symbol: String = ""
    var tradeSymbol: String = ""
    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    /**
     * Validity defaults to DAY until another validity is chosen.
     */
    var validityText: String = "DAY"
    /**
     * -1 marks the indicator as not yet received.
     */
    var gSMIndicatorValue: Int = -1
    /**
     * -1 marks the indicator as not yet received.
     */
    var cautionIndicator: Int = -1
    var orderId: String = ""
    var shortCode: String = ""

    override fun viewModel(): GTTOrderViewModel {
        return gttOrderViewModel
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        // Toolbar and listener setup share one catch. An exception at any step, such as the
        // MainActivity cast, stops the remaining listeners from being attached and is only
        // printed.
        try {

            // Shows the dashboard tabs and custom toolbar and hides the main toolbar, the basic
            // toolbar, the overflow icon and the buy/sell toolbar buttons, so the host activity
            // matches this screen.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)
                ?.setVisibility(View.VISIBLE)
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setVisibility(View.VISIBLE)
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)
                ?.setVisibility(View.GONE)
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)
                ?.setVisibility(View.VISIBLE)
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.setVisibility(View.GONE)
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.setVisibility(View.GONE)
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.setVisibility(View.GONE)


            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.navigationIcon = CommUtils.getBackArrow(requireContext())
            (activity as MainActivity).toggle.setToolbarNavigationClickListener {
                fragmentManager?.popBackStack()
            }


            // Created here because it needs a context, which is only guaranteed once the view
            // exists.
            tValidations = TradeValidator(requireContext())

            quantity_Decrement.setOnClickListener(this)
            quantity_Increment.setOnClickListener(this)
            price_Decrement.setOnClickListener(this)
            price_Increment.setOnClickListener(this)
            squareOffDecrement.setOnClickListener(this)
            squareOffIncrement.setOnClickListener(this)
            stopLossDecrement.setOnClickListener(this)
            stopLossIncrement.setOnClickListener(this)
            trailingStopLossDecrement.setOnClickListener(this)
            trailingStopLossIncrement.setOnClickListener(this)
            triggerPrice_Decrement.setOnClickListener(this)
            triggerPrice_Increment.setOnClickListener(this)
            marketProtection_Decrement.setOnClickListener(this)
            marketProtection_Increment.setOnClickListener(this)
            disclosedQty_Decrement.setOnClickListener(this)
            disclosedQty_Increment.setOnClickListener(this)

            // Checking the box starts the trailing stop loss at 1 and enables its field and
            // steppers. Unchecking clears the field and disables the field and both steppers, so
            // no stale value stays editable.
            trailingStopLossCheck.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    txtTrailingStopLoss.setText("1")
                    txtTrailingStopLoss.isEnabled = true
                    trailingStopLossDecrement.isEnabled = true

                    trailingStopLossIncrement.isEnabled = true
                } else {
                    txtTrailingStopLoss.setText("")
                    txtTrailingStopLoss.isEnabled = false
                    trailingStopLossDecrement.isEnabled = false
                    trailingStopLossIncrement.isEnabled = false
                }
            }


            // The toggle unchecked means buy and checked means sell. Each change rebuilds the
            // screen for that side.
            btnToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    buyOrder()
                } else {
                    sellOrder()
                }
            }

            iconExpand.setOnClickListener {
                onIconExpandClick(it)
            }

            iconValidityDate.setOnClickListener {
                onValidityDateIconClick(it)
            }
            txtQuantity.addTextChangedListener(EditTextWatcher(txtQuantity))

            btnPlaceOrder.setOnStateChangeListener {
                onPlaceOrderStateChange(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles the section between visible and gone. The arrow icon is switched to match the new
     * state.
     */
    override fun onExpandClickViewHideShow(expandedView: View, btn: ImageView) {
        println("expandded")
        if (expandedView.visibility == View.VISIBLE) {
            expandedView.visibility = View.GONE
            btn.setImageResource(R.drawable.ic_more_down)
        } else {
            expandedView.visibility = View.VISIBLE
            btn.setImageResource(R.drawable.ic_more_up)
        }
    }

    /**
     * Watches one EditText. It is attached only to txtQuantity, and the id comparison keeps the
     * band logic tied to that field. beforeTextChanged and afterTextChanged do nothing.
     */
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Runs on every keystroke, so a partial or empty quantity reaches checkQuantity. The band
         * is updated only when that check passes.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (editText.id == txtQuantity.id) {


                // Quantity edits recompute the CO/BO price band only for non-market orders of
                // product CO or BO, and only while no square-off range check is active. Every
                // other combination leaves upperLimit and lowerLimit unchanged.
                if (orderType != Constants.MARKET && !isSquareOffRangCheck && (selectedProductType == Constants.CO || selectedProductType == Constants.BO)) {
                    var quantity = 0
                    var optionTypeStr: String? = null
                    // The quantity is checked against the lot size and the first instrument of
                    // instrumentByIdResponse. A null response or an empty result list fails here,
                    // before any band is computed.
                    val isValidQuantity = ValidatorUtil.checkQuantity(
                        txtQuantity.text.toString(),
                        lotSizeStr!!,
                        instrumentByIdResponse!!.result[0].uniqueIdentifier,
                        quantity,
                        orderType!!,
                        exchangeSegment!!,
                        optionTypeStr,
                        selectedProductType!!,
                        tradeSymbol
                    )
                    if (isValidQuantity) {
                        // Turns the stored percentage band into absolute prices around the last
                        // traded price. With LTP 200 and 5 (percent), the lower limit is 200 -
                        // 5*200/100 = 190. The field is overwritten with the result, so a second
                        // run of this block treats a price as a percentage.
                        lowerLimitCo =
                            (marketData!!.touchline.lastTradedPrice - (lowerLimitCo * marketData!!.touchline.lastTradedPrice / 100)).toDouble()
                        // Same conversion for the upper band. With LTP 200 and 5 (percent), the
                        // upper limit is 200 + 10 = 210. It also replaces the field that held the
                        // percentage.
                        upperLimitCo =
                            (marketData!!.touchline.lastTradedPrice + (upperLimitCo * marketData!!.touchline.lastTradedPrice / 100)).toDouble()
                        // The computed limits are rounded to the tick size and stored as strings
                        // in upperLimit and lowerLimit. The Double fields keep the unrounded
                        // values.
                        var lowerLimitStr =
                            ValidatorUtil.round_Off_CO(lowerLimitCo, tickSize!!, false)
                        var upperLimitStr =
                            ValidatorUtil.round_Off_CO(upperLimitCo, tickSize!!, false)
                        upperLimit = upperLimitStr
                        lowerLimit = lowerLimitStr
                    }
                } else {
                    var quantity = 0
                    var optionTypeStr: String? = null
                }

            }
        }

        override fun afterTextChanged(s: Editable) {
        }

    }

}
