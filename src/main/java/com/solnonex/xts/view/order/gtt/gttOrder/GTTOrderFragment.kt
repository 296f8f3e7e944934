/*
 * Drives a screen for placing or modifying a GTT order on one instrument. On each resume the
 * fragment reads its arguments and asks the view model for instrument details and a first quote.
 * When those arrive in responseGetInstrumentMarketDataQuotesValue, it fills the form. Live quotes
 * and instrument data then refresh the toolbar prices, the price band and any open market depth
 * sheet, while stepper buttons move quantity and prices in lot and tick steps. A swipe on the
 * place button runs surveillance checks, an optional cautionary prompt, field validation, a
 * transaction password prompt and a confirmation sheet, and then the view model sends a place or
 * modify request. State such as instrumentByIdResponse, marketData, the selected types and the
 * depth totals sits in fields shared by these callbacks, so the tick-based steps and checks depend
 * on the instrument response having arrived first.
 */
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
import com.solnonex.xts.core.ConfigData
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.utils.CommUtils.roundToTickSize
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.order.BottomDialogMarketDepth
import android.widget.CheckBox
import com.solnonex.xts.core.AppConstants
import java.math.BigDecimal
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.order.ModifyGTTOrder
import android.widget.Button
import com.solnonex.xts.data.models.order.PlaceGTTOrder
import com.solnonex.xts.view.order.BottomDialogOrderConfirm
import com.solnonex.xts.view.order.ConfirmDialogValue
import com.solnonex.xts.BR
import android.app.AlertDialog
import android.content.DialogInterface
import android.text.InputType
import android.view.LayoutInflater
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.view.order.gtt.GTTBookFragment
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.utils.AppLog

/**
 * Acts as the navigator that the view model calls back with quotes, live data, completion and
 * errors, and as the click listener for every stepper button wired in onViewCreated. Its fields
 * carry values from one callback to the next, so most methods read what an earlier callback stored
 * rather than what they receive as arguments.
 */
@Suppress("UNUSED_EXPRESSION")
class GTTOrderFragment :
    BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(), GTTOrderNavigator,
    View.OnClickListener {

    companion object

    /**
     * Best ask price after a quotes response, or the last traded price when the ask list is empty;
     * setOrderType copies it into the price field for new BUY orders.
     */
    var bestBuy: Double = 0.0
    /**
     * Best bid price after a quotes response, or the last traded price when the bid list is empty;
     * setOrderType copies it into the price field for new orders whose side is not BUY.
     */
    var bestSell: Double = 0.0
    /**
     * Completion sheet shown after a place or modify finishes; orderRejectedUpdate writes a
     * rejection reason into it while it is non-null, and onDestroy dismisses it if it is still
     * showing.
     */
    var completeDialog: Dialog? = null
    /**
     * Segment name resolved from the instrument each time the place button is swiped; isGSMEnable
     * and the cautionary step compare it with "BSECM" and "NSECM".
     */
    lateinit var exchangeName: String
    /**
     * Freeze quantity of the instrument, set in printUI; doAllFieldValidation checks the entered
     * quantity against it for the NSECM, NSECD, NSEFO and MCXFO segments.
     */
    var freezeQty: Double = 0.0
    /**
     * Value of the "Holdings" argument; initSpinnerValue forces the CNC product when it equals 18
     * and skips the NRML-to-MIS replacement in that case.
     */
    var fromHoldingScreen: Int = 0
    /**
     * Rejection held until a completion sheet exists; navigateToCompleteOrder hands it to
     * orderRejectedUpdate and then clears it.
     */
    var gttError: GTTError? = null
    /**
     * Declared lateinit, so any read before assignment throws; updateFromLiveData tests
     * isInitialized before it rebuilds the depth sheet.
     */
    lateinit var gttOrderViewModel: GTTOrderViewModel
    /**
     * Instrument details from the quotes response, holding tick size, decimal places, lot size,
     * freeze quantity, price band and surveillance data. Null until that response arrives, and
     * many of the !! reads below assume it is set.
     */
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    /**
     * Set when the confirm button is tapped and cleared on cancel or on completion, so repeated
     * taps on that button send only one request.
     */
    var isDialogOpen: Boolean = false
    /**
     * True for an edit (isEdit without repeatOrder). It locks the side toggle and product block,
     * keeps the order's own prices instead of best bid or ask, and turns the request into a
     * modify.
     */
    var isEditOrder: Boolean = false
    /**
     * Surveillance flag from isGSMEnable, which onPlaceOrderStateChange also turns on for NSEFO or
     * BSEFO symbols found in the configured ban list.
     */
    var isGsmEnabled: Boolean = false
    var isInExtendedSurveillance: Boolean = false
    /**
     * One of three range check flags; the confirm button in confirmOrder resets all three to false
     * after sending the request.
     */
    var isPriceRangCheck: Boolean = false
    /**
     * Set when the arguments ask to repeat an order; the order is loaded for its quantity but is
     * sent as a new order, not as a modify.
     */
    var isRepeatOrder: Boolean = false
    /**
     * While true, the quantity watcher skips the cover-order band calculation.
     */
    var isSquareOffRangCheck: Boolean = false
    var isTriggerPriceRangCheck: Boolean = false
    /**
     * Lot size of the instrument, set in printUI and zero until then; with zero the quantity
     * steppers step by one and no lot count is shown.
     */
    var lotSizeStr: Int = 0
    /**
     * Lower end of the cover-order trigger range; the range methods overwrite it with market
     * prices and align it to the tick size.
     */
    var lowerLimitCo: Double = 0.0
    /**
     * Confirmation sheet; while it is non-null, placeOrder does not open another one and passes it
     * to the view model with the request.
     */
    var mConfirmDialog: Dialog? = null
    /**
     * Latest quote for this instrument, replaced by the quotes response and by live quotes only
     * when both segment and instrument ID match.
     */
    var marketData: MarketData? = null
    /**
     * The four depth fields hold the first non-zero price and the summed size of up to five levels
     * on each side, recomputed for every quotes response; buyOrder and sellOrder copy the prices
     * into the price fields.
     */
    var marketDepthAskOrderQTY: Int = 0
    var marketDepthAskPrice: Double = 0.0
    var marketDepthBidOrderQTY: Int = 0
    var marketDepthBidPrice: Double = 0.0
    /**
     * Market depth sheet opened from the expand icon; while it is non-null, each live quote
     * rebuilds its contents in updateFromLiveData.
     */
    var marketDepthDialog: Dialog? = null
    /**
     * Text of the last cautionary prompt, built in cautionaryMessageInfo.
     */
    lateinit var message: String
    /**
     * Label for the extended surveillance measure found in onPlaceOrderStateChange; typed Any
     * because one branch stores whatever CommUtils.fetchNumber returns.
     */
    lateinit var number: Any
    /**
     * Existing order from the arguments for an edit or a repeat, null for a new order; together
     * with isRepeatOrder it decides between modify and place in subscribePlaceGTTOrder.
     */
    var order: Order? = null
    /**
     * Quantity passed in the arguments; printUI and setUpEditableData copy it into the quantity
     * field for new orders.
     */
    var orderQuantity: String? = null
    /**
     * Order side, "BUY" or "SELL" once buyOrder or sellOrder has run; it is sent as the side of
     * the request and picks which best price fills the price field.
     */
    var orderType: String? = null
    /**
     * Product type from the arguments, replaced by the order's product when editing;
     * setUpEditableData selects it for new orders.
     */
    var productCode: String? = null
    /**
     * Field validators, created in onViewCreated. Each check in doAllFieldValidation is written as
     * a safe call compared with false, so while this is null every such check passes.
     */
    private var tValidations: TradeValidator? = null
    /**
     * Upper end of the cover-order trigger range, handled like lowerLimitCo.
     */
    var upperLimitCo: Double = 0.0
    /**
     * Good-till-date, set from the instrument's issue maturity date for MCXFO and NSECO or to the
     * current moment for NCDEX in the quotes response.
     */
    var validityGTD: Date? = null
    /**
     * Price band bounds kept as text, first from the instrument in printUI and then from live
     * lowPrice and highPrice values; doAllFieldValidation checks the trigger price's trailing dot
     * only when both are non-empty.
     */
    var upperLimit: String = ""
    var lowerLimit: String = ""
    /**
     * Holds the instrument's decimalDisplace as text, set in printUI; the trigger range display
     * passes it as the rounding argument and falls back to AppConstants.DECIMAL_DESPLACE when it
     * is empty.
     */
    var tickSizeStr: String = ""
    // Tick size of the loaded instrument; null until its details arrive.
    private val tickSize: Double? get() = instrumentByIdResponse?.tickSize
    /**
     * Exchange name from ConfigData.getExchange, set in printUI and shown in the confirmation
     * sheet.
     */
    var exchangeSegment: String = ""
    var expiryDate: String = ""
    /**
     * Instrument ID and exchange name joined by an underscore, built in printUI.
     */
    var symbol: String = ""
    /**
     * nameWithSeries for Equity instruments and displayName otherwise; the quantity watcher passes
     * it to ValidatorUtil.checkQuantity.
     */
    var tradeSymbol: String = ""
    /**
     * Selected product, such as "CNC", "NRML" or "MIS"; it is sent with the request and decides
     * which product label is highlighted.
     */
    private var selectedProductType = ""
    /**
     * Selected order type; initSpinnerValue sets "Limit", and an edited order replaces it, with
     * StopLimit and StopMarket stored as "SL-L" and "SL-M".
     */
    private var selectedOrderType = ""
    /**
     * Validity text; setOrderType disables and clears the disclosed quantity when it equals "IOC".
     */
    var validityText: String = "DAY"
    /**
     * Indicator codes copied from the instrument at swipe time, defaulting to -1 when the
     * instrument has none.
     */
    var gSMIndicatorValue: Int = -1
    var cautionIndicator: Int = -1
    var orderId: String = ""
    /**
     * Label from isGSMEnable for the matched surveillance measure, empty when nothing matched.
     */
    var shortCode: String = ""

    /**
     * Returns the lateinit gttOrderViewModel, so calling it before that field is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun viewModel(): GTTOrderViewModel {
        return gttOrderViewModel
    }

    /**
     * Registers this fragment as the view model's navigator first, so later callbacks reach it,
     * then reshapes the host activity's toolbars and wires every listener. All the steps after the
     * navigator call sit in one try block, so a failure part way, for example a host that is not
     * MainActivity, stops the remaining wiring and is only printed.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        try {

            // Shows the dashboard tabs and the custom toolbar and hides the main and basic
            // toolbars and the menu, buy and sell icons; onDestroy puts the toolbars back.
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
            // With the drawer indicator turned off just above, the toolbar shows the back arrow
            // set here, and a tap on it pops this fragment off the back stack.
            val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.navigationIcon = CommUtils.getBackArrow(requireContext())
            (activity as MainActivity).toggle.setToolbarNavigationClickListener {
                fragmentManager?.popBackStack()
            }


            // The validators need a context, so they are built only once the view exists.
            tValidations = TradeValidator(requireContext())

            // Every stepper shares this fragment as its listener; onClick tells them apart by view
            // id.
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

            // Checking the box seeds a trailing value of "1" and enables the field and its two
            // steppers; unchecking clears the text and disables all three.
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


            // Unchecked means buy and checked means sell. buyOrder and sellOrder set isChecked
            // themselves, which calls this listener again at most once, because the second call
            // finds the toggle already in the matching state.
            btnToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    buyOrder()
                } else {
                    sellOrder()
                }
            }

            // The expand icon ends up in the R.id.iconExpand branch of onClick, which opens the
            // market depth sheet.
            iconExpand.setOnClickListener {
                onExpandClick(it)
            }

            iconValidityDate.setOnClickListener {
                onValidityDateClick(it)
            }
            // The watcher updates the cover-order limits and the lot count label on every edit of
            // the quantity.
            txtQuantity.addTextChangedListener(EditTextWatcher(txtQuantity))

            // Swipe state changes drive the whole placement flow in onPlaceOrderStateChange.
            btnPlaceOrder.setOnStateChangeListener {
                onPlaceOrderStateChange(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles a section between VISIBLE and GONE and swaps the arrow icon to match; a section that
     * is INVISIBLE counts as hidden and becomes VISIBLE.
     */
    fun onExpandClickViewHideShow(expandedView: View, btn: ImageView) {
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
     * band and lot-count logic tied to that field. beforeTextChanged does nothing.
     */
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Guard for the one field this watcher serves.
            if (editText.id == txtQuantity.id) {


                // The cover-order band is worked out only when orderType differs from
                // Constants.MARKET, isSquareOffRangCheck is false and the product is CO or BO; in
                // every other case nothing is stored.
                if (orderType != Constants.MARKET && !isSquareOffRangCheck && (selectedProductType == Constants.CO || selectedProductType == Constants.BO)) {
                    var quantity = 0
                    var optionTypeStr: String? = null
                    // The quantity is checked against the lot size and the instrument's unique
                    // key. A null instrumentByIdResponse fails here, before any band is computed.
                    val isValidQuantity = ValidatorUtil.checkQuantity(
                        txtQuantity.text.toString(),
                        lotSizeStr!!,
                        instrumentByIdResponse!!.extendedMarketProperties?.UniqueKey?.Value,
                        quantity,
                        orderType!!,
                        exchangeSegment!!,
                        optionTypeStr,
                        selectedProductType!!,
                        tradeSymbol
                    )
                    // Takes the current lowerLimitCo and upperLimitCo as percentages of the last
                    // traded price and overwrites them with prices. With a last traded price of
                    // 200 and both at 5, the lower value becomes 200 - 10 = 190 and the upper 200
                    // + 10 = 210; both are then rounded with the tick size and copied into
                    // lowerLimit and upperLimit.
                    if (isValidQuantity) {
                        lowerLimitCo =
                            (marketData!!.touchline.lastTradedPrice - (lowerLimitCo * marketData!!.touchline.lastTradedPrice / 100)).toDouble()
                        upperLimitCo =
                            (marketData!!.touchline.lastTradedPrice + (upperLimitCo * marketData!!.touchline.lastTradedPrice / 100)).toDouble()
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

        override fun afterTextChanged(editable: Editable) {
            when (editText.id) {
                // This branch uses the id from com.solnonex.R, while the lookups below use
                // the app's own R. Both must resolve to the same txtQuantity id for this branch to
                // run.
                com.solnonex.R.id.txtQuantity -> {
                    val value =
                        requireView().findViewById<View>(R.id.txtQuantity) as EditText
                    val valueStr = value.text.toString()
                    // Blank text hides the lot count label. Otherwise the label shows quantity
                    // divided by lot size only when the quantity and lot size are non-zero, the
                    // quantity is a whole multiple of the lot and the segment is neither NSECM nor
                    // BSECM; with lot 50 and quantity 150 it shows 3 after the lotCount text.
                    if (valueStr.isNotBlank()) {
                        val quantity = value.text.toString().toInt()
                        if (quantity != 0 && lotSizeStr != 0 && quantity % lotSizeStr == 0 && !(ConfigData.getExchangeSegment(
                                gttOrderViewModel.exchangeSegmentValue.toString()
                            ) .equals("NSECM") ||ConfigData.getExchangeSegment(
                                gttOrderViewModel.exchangeSegmentValue.toString()
                            ) .equals("BSECM"))) {

                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility =
                                View.VISIBLE
                            val value1 =
                                requireView().findViewById<View>(R.id.lblLotSizeCount) as TextView
                            value1.text=resources.getString(R.string.lotCount)+" "+(value.text.toString().toInt() / lotSizeStr)
                        } else {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility =
                                View.GONE
                        }

                    } else {
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility =
                            View.GONE
                    }
                }


            }
        }

    }

    // Forwards the click to the handler of the expand icon.
    private fun onExpandClick(view: View) {
        onClick(iconExpand)
    }

    // Forwards the click to the handler of the validity date icon.
    private fun onValidityDateClick(view: View) {
        onClick(iconValidityDate)
    }

    // Runs the surveillance checks once the place-order swipe is active, then either
    // places the order or shows the cautionary messages first.
    private fun onPlaceOrderStateChange(active: Boolean) {
        // Acts only when the swipe reaches its active state. The toggleState call at the end puts
        // the swipe back after each attempt, so every new attempt needs a new swipe.
        if (active && btnPlaceOrder?.isActive() == true
        ) {
            // Surveillance inputs are read from the instrument on every swipe, with -1 as the
            // default when an indicator is absent.
            exchangeName = ConfigData.getExchangeSegmentWithIndex(
                instrumentByIdResponse?.exchangeSegment.toString()
            ).toString()
            gSMIndicatorValue = instrumentByIdResponse?.gsmIndicator ?: -1
            cautionIndicator = instrumentByIdResponse?.cautionIndicator ?: -1
            isInExtendedSurveillance = instrumentByIdResponse?.isInExtendedSurveillance!!
            // isGSMEnable returns the flag and the label as a pair, and both are copied into
            // fields.
            val (isGSMEnabled, shortCodeValue) = isGSMEnable(
                exchangeName,
                gSMIndicatorValue,
                cautionIndicator,
                isInExtendedSurveillance
            )
            this.isGsmEnabled = isGSMEnabled
            this.shortCode = shortCodeValue

            // Extended surveillance is examined only for BSECM. The instrument's measure is
            // compared in turn with each entry of the configured measure table, and the first
            // match sets number to that measure's name.
            var extendedSurveillanceMeasure = instrumentByIdResponse?.extendedSurveillanceMeasure
            if (isInExtendedSurveillance == true && exchangeName =="BSECM"){
                val addOnPB = ConfigData.extendedSurveillanceMeasure()!!.addOnPB
                val defaultValue = ConfigData.extendedSurveillanceMeasure()!!.default
                val ica = ConfigData.extendedSurveillanceMeasure()!!.ica
                val insolvencyResolutionProcess = ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
                val none = ConfigData.extendedSurveillanceMeasure()!!.none
                val pledge = ConfigData.extendedSurveillanceMeasure()!!.pledge
                val socialMediaPlatforms = ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
                val totalPledge = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
                val unsolicitedSMS = ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS
                if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == addOnPB){
                    number = "AddOnPB"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == defaultValue){
                    number = "Default"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == ica){
                    number = "ICA"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == insolvencyResolutionProcess){
                    number = "InsolvencyResolutionProcess"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == none){
                    number = "None"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == pledge){
                    number = "Pledge"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == socialMediaPlatforms){
                    number = "SocialMediaPlatforms"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == totalPledge){
                    number = "TotalPledge"
                }else if (extendedSurveillanceMeasure!= null && extendedSurveillanceMeasure == unsolicitedSMS){
                    number = "UnsolicitedSMS"
                } else {
                    // A measure that matches no configured name is handed to fetchNumber, and its
                    // result is what number receives.
                    var number =  CommUtils.fetchNumber(extendedSurveillanceMeasure)
                    this.number = number
                }
            }
            // For NSEFO and BSEFO, a symbol name found in the configured ban list turns the
            // surveillance flag on whatever isGSMEnable returned.
            var segment = ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString())
            if(segment == "NSEFO" || segment == "BSEFO"){
                if(!ConfigData.banSymbolList().isNullOrEmpty() && ConfigData.banSymbolList().contains(instrumentByIdResponse?.name)){
                    this.isGsmEnabled = true;
                }
            }
            // BSECM always takes the cautionary path, and NSECM takes it only when the instrument
            // has cautionary entries. On that path the order is placed only from the prompt's Yes
            // button; a BSECM instrument whose cautionary list is null goes straight to
            // placeOrder.
            if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.cautionaryMessageInfo.isNullOrEmpty())
            ) {
                if (instrumentByIdResponse?.cautionaryMessageInfo != null) {
                    cautionaryMessageInfo(instrumentByIdResponse?.cautionaryMessageInfo)
                } else {
                    placeOrder()
                }
            } else {
                placeOrder()
            }
            // Resets the swipe straight away, before any prompt is answered, so the prompt's Yes
            // button calls placeOrder by itself later.
            btnPlaceOrder?.toggleState()
        }
    }

    // Tells whether the instrument is under a surveillance measure and gives the short code shown for it.
    fun isGSMEnable(exchangeSegmentValue: String?, gSMIndicatorValue: Int?, cautionIndicator: Int?,isInExtendedSurveillance:Boolean?): Pair<Boolean, String> {
        // Starts from (false, ""); only BSECM and NSECM can change it, so any other segment
        // returns that pair unchanged.
        var shortCodeValue = ""
        var isGsmEnabled = false
        // For BSECM with a caution indicator other than -1 (null included), only the caution
        // indicator counts and the GSM indicator is ignored: 22 gives (true, "Under Z Group"),
        // while an unlisted value such as 5 gives (false, "") without the extended surveillance
        // fallback further down.
        if ((exchangeSegmentValue == "BSECM" && (cautionIndicator == null || cautionIndicator != -1))) {
            shortCodeValue = when (cautionIndicator) {
                19 -> {
                    isGsmEnabled = true
                    "EMS"
                }

                20 -> {
                    isGsmEnabled = true
                    "Loss making"
                }

                21 -> {
                    isGsmEnabled = true
                    "The Overall encumbered share in the scrip is more than 50 Percent."
                }

                22 -> {
                    isGsmEnabled = true
                    "Under Z Group"
                }

                23 -> {
                    isGsmEnabled = true
                    "Company has failed to pay Annual listing fee"
                }

                24, 25 -> {
                    isGsmEnabled = true
                    "Under Ban period"
                }

                else -> {
                    ""
                }
            }
        } else if (exchangeSegmentValue == "BSECM" || exchangeSegmentValue == "NSECM") {
            // Otherwise the GSM indicator decides. Most listed codes set the flag and give a
            // bracketed label; 0 sets the flag only for BSECM and gives an empty label, and 99
            // gives (true, "-[GSM - 0]") only for NSECM. So NSECM with 0 returns (false, "").
            shortCodeValue = when (gSMIndicatorValue) {
                11 -> {
                    isGsmEnabled = true
                    "-[STASM - I]"
                }

                1 -> {
                    isGsmEnabled = true
                    "-[GSM - I]"
                }

                2 -> {
                    isGsmEnabled = true
                    "-[GSM - II]"
                }

                3 -> {
                    isGsmEnabled = true
                    "-[GSM - III]"
                }

                4 -> {
                    isGsmEnabled = true
                    "-[GSM - IV]"
                }

                5 -> {
                    isGsmEnabled = true
                    "-[GSM - V]"
                }

                12 -> {
                    isGsmEnabled = true
                    "-[STASM - II]"
                }

                13 -> {
                    isGsmEnabled = true
                    "-[LTASM - I]"
                }

                14 -> {
                    isGsmEnabled = true
                    "-[LTASM - II]"
                }

                15 -> {
                    isGsmEnabled = true
                    "-[LTASM - III]"
                }

                16 -> {
                    isGsmEnabled = true
                    "-[LTASM - IV]"
                }

                0 -> {
                    if(exchangeSegmentValue== "BSECM"){
                        isGsmEnabled = true
                    }
                    ""
                }

                99 -> {
                    if(exchangeSegmentValue == "NSECM"){
                        isGsmEnabled = true
                        "-[GSM - 0]"
                    }else{
                        ""
                    }}

                6 -> {
                    isGsmEnabled = true
                    "-[GSM - VI]"
                }

                20 -> {
                    isGsmEnabled = true
                    "-[IBC - Receipt]"
                }

                21 -> {
                    isGsmEnabled = true
                    "-[IBC - I]"
                }

                22 -> {
                    isGsmEnabled = true
                    "-[IBC - II]"
                }

                23 -> {
                    isGsmEnabled = true
                    "-[ICA - I]"
                }

                24 -> {
                    isGsmEnabled = true
                    "-[ICA - II]"
                }

                25 -> {
                    isGsmEnabled = true
                    "-[High promoter Encumbrance]"
                }

                26 -> {
                    isGsmEnabled = true
                    "-[High Promoter/Non promoter Encumbrance]"
                }

                30 -> {
                    isGsmEnabled = true
                    "-[SMS Info. List]"
                }

                31 -> {
                    isGsmEnabled = true
                    "-[SMS watch List]"
                }

                32 -> {
                    isGsmEnabled = true
                    "-[Unsolicited Video]"
                }

                33 -> {
                    isGsmEnabled = true
                    "-[Unsolicited Video and LTASM Stage IV]"
                }

                50 -> {
                    isGsmEnabled = true
                    "-[LTASM I & GSM 0]"
                }

                51 -> {
                    isGsmEnabled = true
                    "-[LTASM II & GSM 0]"
                }

                52 -> {
                    isGsmEnabled = true
                    "-[LTASM III & GSM 0]"
                }

                53 -> {
                    isGsmEnabled = true
                    "-[LTASM IV & GSM 0]"
                }

                54 -> {
                    isGsmEnabled = true
                    "-[STASM I & GSM 0]"
                }

                55 -> {
                    isGsmEnabled = true
                    "-[STASM II & GSM 0]"
                }

                56 -> {
                    isGsmEnabled = true
                    "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                }

                57 -> {
                    isGsmEnabled = true
                    "-[High promoter Encumbrance & GSM 0]"
                }

                58 -> {
                    isGsmEnabled = true
                    "-[IBC I & GSM 0]"
                }

                59 -> {
                    isGsmEnabled = true
                    "-[IBC II & GSM 0]"
                }

                60 -> {
                    isGsmEnabled = true
                    "-[ICA I & GSM 0]"
                }

                61 -> {
                    isGsmEnabled = true
                    "-[ICA II & GSM 0]"
                }

                62 -> {
                    isGsmEnabled = true
                    "-[IBC - Receipt & GSM 0]"
                }

                63 -> {
                    isGsmEnabled = true
                    "-[GSM I & IBC - Receipt]"
                }

                64 -> {
                    isGsmEnabled = true
                    "-[GSM II & IBC - Receipt]"
                }

                65 -> {
                    isGsmEnabled = true
                    "-[GSM III & IBC - Receipt]"
                }

                66 -> {
                    isGsmEnabled = true
                    "-[GSM IV & IBC - Receipt]"
                }

                34 -> {
                    isGsmEnabled = true
                    "-[ESM - I]"
                }

                35 -> {
                    isGsmEnabled = true
                    "-[ESM - II]"
                }

                36 -> {
                    isGsmEnabled = true
                    "-[ESM I & GSM 0]"
                }

                37 -> {
                    isGsmEnabled = true
                    "-[ESM II & GSM 0]"
                }

                80 -> {
                    isGsmEnabled = true
                    "Loss making for last 8 quarters (80)"
                }

                81 -> {
                    isGsmEnabled = true
                    "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                }

                82 -> {
                    isGsmEnabled = true
                    "Scrip is in BZ/SZseries (82)"
                }

                83 -> {
                    isGsmEnabled = true
                    "Company has failed to pay Annual listing fee (83)"
                }

                84 -> {
                    isGsmEnabled = true
                    "Derivative contracts in the scrip to be moved out of F&O (84)"
                }

                else -> {
                    ""
                }
            }
            // A BSECM code that left the flag off still counts when the instrument is in extended
            // surveillance; for example BSECM with caution -1, GSM 99 and the extended flag true
            // returns (true, "").
            if(!isGsmEnabled && exchangeSegmentValue == "BSECM"){
                isGsmEnabled = isInExtendedSurveillance == true
            }
        }
        return Pair(isGsmEnabled, shortCodeValue)
    }

    /**
     * Rereads the arguments on every resume, so each return to this screen clears the instrument
     * list and requests quotes again, which then runs the whole form setup once more.
     */
    override fun onResume() {
        super.onResume()
        getBundleValue()
    }

    override fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData) {
        if (isVisible && gttOrderViewModel.exchangeSegmentValue == instrumentLiveData.exchangeSegment && gttOrderViewModel.exchangeInstrumentIDValue == instrumentLiveData.exchangeInstrumentID.toLong()) {
            instrumentLiveData.instrumentData.forEach { (key, value) ->
                val quote: Double = value.toDouble()
                when (key) {
                    "lowPrice" -> {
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

    /**
     * Copies the arguments into fields and view state and then starts the quote request. The side
     * defaults to "BUY" when OrderType is absent; an Action argument paints the buy or sell state
     * at once, and while no instrument has loaded those calls only restyle the form.
     */
    fun getBundleValue() {
        try {
            arguments?.let {
                orderQuantity = it.getString("quantity")
                orderType = arguments?.getString("OrderType", "BUY")!!
                gttOrderViewModel.exchangeSegmentValue = it.getInt("exchangeSegment")
                fromHoldingScreen = it.getInt("Holdings")
                productCode = it.getString("ProductType")
                if (!arguments?.getString("Action").isNullOrEmpty()) {
                    val action: String? = arguments?.getString("Action")
                    if (action == "BUY")
                        buyOrder()
                    else
                        sellOrder()
                }
                gttOrderViewModel.exchangeInstrumentIDValue = it.getLong("exchangeInstrumentID")
                // An edit (isEdit without repeatOrder) takes side and product from the stored
                // order, disables the product block and the side toggle, and relabels the swipe
                // button for modifying; a non-zero trigger price is copied into its field.
                if(it.getBoolean("isEdit") && !it.getBoolean("repeatOrder")) {
                    order = it.getParcelable("OrderBook")
                    productCode = order?.productType
                    orderType = order?.action
                    isEditOrder = true
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).isEnabled = false
                    if (order!!.triggerPrice.toDouble() != 0.0) requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(order!!.triggerPrice)
                    disableToggle()
                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).setText(resources.getString(R.string.btnModifyOrder))
                }
                else{
                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).setText(resources.getString(
                        R.string.placeOrderCaps))
                    // A repeat loads the order and pre-fills the filled quantity when its status
                    // is "Filled" and its quantity otherwise; the place label stays because
                    // subscribePlaceGTTOrder sends a new order while isRepeatOrder is true.
                    if (arguments?.get("repeatOrder") != null && arguments?.getBoolean("repeatOrder") == true) {
                        order = arguments?.getParcelable("OrderBook")
                        isRepeatOrder = true
                        if (order!!.status == "Filled") requireView().findViewById<EditText>(R.id.txtQuantity).setText(order?.filledQuantity)
                        else requireView().findViewById<EditText>(R.id.txtQuantity).setText(order?.quantity)
                    }
                }
                gttOrderViewModel.exchangeInstrumentIDValue = it.getLong("exchangeInstrumentID")
                // Market Live data
                gttOrderViewModel.instrumentList.clear()
                // The list was cleared just before, so the request covers only this instrument;
                // the answer arrives in responseGetInstrumentMarketDataQuotesValue.
                gttOrderViewModel.instrumentList.add(Instrument(gttOrderViewModel.exchangeSegmentValue, gttOrderViewModel.exchangeInstrumentIDValue.toString()))
                gttOrderViewModel.getInstrumentMarketDataQuotes()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Receives every live quote the view model forwards, including quotes for other instruments,
     * so each step below filters by segment and instrument ID.
     */
    override fun updateFromLiveData(liveMarketData: MarketData) {
        val exchangeSegment: Int = liveMarketData.exchangeSegment
        val exchangeInstrumentID: Long = liveMarketData.exchangeInstrumentID
        // The last quote is kept only when it belongs to this instrument, and the market depth
        // sheet further down is refreshed from it.
        if (gttOrderViewModel.exchangeSegmentValue == exchangeSegment && gttOrderViewModel.exchangeInstrumentIDValue == exchangeInstrumentID) marketData = liveMarketData

        // The toolbar and the bid and ask labels are repainted only while the screen is visible
        // and the quote is for this instrument.
        if (isVisible && gttOrderViewModel.exchangeSegmentValue == exchangeSegment && gttOrderViewModel.exchangeInstrumentIDValue == exchangeInstrumentID) {
            printUIFromLiveMarket(liveMarketData)
        }

        // While the NSE/BSE switch is shown, a quote for this instrument or its associated
        // instrument updates one last-price label: segment 1 writes nseLTPValue and segment 11
        // writes bseLTPValue, rounded with this instrument's decimal places.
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

        // The depth sheet is rebuilt on the UI thread from the stored marketData, which was
        // replaced above only for this instrument, so a quote for another instrument leaves the
        // sheet's figures as they were.
        activity?.runOnUiThread {
            if(isVisible && ::gttOrderViewModel.isInitialized && marketDepthDialog != null) {
                val bottomSheetFragment = BottomDialogMarketDepth()
                bottomSheetFragment.updateBottomMarketDepthData(marketDepthDialog!!, instrumentByIdResponse, marketData)
            }
        }
    }

    /**
     * Shows the exchange switch only for NSECM or BSECM and only for a new order. When the first
     * instrument's segment is not 1, the BSE button is checked and listQuotes[1] feeds the NSE
     * label and listQuotes[0] the BSE label; otherwise NSE is checked and index 0 feeds the NSE
     * label. Both quotes must be present, or the index reads throw.
     */
    override fun showNSEAndBSESwitch(detailsModel: DetailsModel) {
        if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                    ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM" ) && order==null) {
            requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility = View.VISIBLE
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

    /**
     * Main setup path once instrument details and a first quote arrive. On the UI thread it
     * re-enables the swipe button, subscribes to live quotes and instrument data, stores both
     * objects, totals the depth and then fills the form through a fixed sequence of calls.
     */
    override fun responseGetInstrumentMarketDataQuotesValue(
        instrumentByIdResponse: InstrumentByIdResponse, marketData: MarketData
    ) {
        try {
            activity?.runOnUiThread {
                if (view?.findViewById<SwipeButton>(R.id.btnPlaceOrder) != null) {
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                }
                if (view?.findViewById<SwipeButton>(R.id.btnPlaceOrder) != null) {
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = true
                }

                gttOrderViewModel.getLiveMarketData()
                gttOrderViewModel.getLiveInstrumentData()
                this.instrumentByIdResponse = instrumentByIdResponse
                this.marketData = marketData

                // Both best prices start at the last traded price so an empty side still gives the
                // price field a value; a non-empty bid list then sets bestSell and a non-empty ask
                // list sets bestBuy.
                bestBuy = marketData.touchline.lastTradedPrice
                bestSell = marketData.touchline.lastTradedPrice
                marketDepthBidPrice = 0.0
                marketDepthBidOrderQTY = 0
                marketDepthAskPrice = 0.0
                marketDepthAskOrderQTY = 0

                // Bid order
                if (marketData.bids != null && marketData.bids.isNotEmpty()) {
                    bestSell = marketData.bids[0].price

                    var count = 0
                    for (bid in marketData.bids) {

                        // The depth price is kept at the first non-zero level, and quantities add
                        // up over at most five levels. These fields are reset for each response,
                        // so a second response replaces the earlier totals; for example, bid sizes
                        // 100, 200 and 50 give 350 each time.
                        if (marketDepthBidPrice == 0.0) marketDepthBidPrice = bid.price
                        // Because the break also needs a known price, zero-price levels at the top
                        // extend the loop: with prices 0, 0, 0, 0, 0 and then 101, the sixth level
                        // sets the price and ends the loop with six sizes added.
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

                        // Same rule as for bids: the first non-zero ask price is kept, sizes add
                        // up over five levels, and the loop goes past five only while no price is
                        // known.
                        if (marketDepthAskPrice == 0.0) marketDepthAskPrice = ask.price
                        count += 1
                        marketDepthAskOrderQTY += ask.size
                        // Stop after five levels once an ask price is known
                        if (count >= 5 && marketDepthAskPrice > 0.0) break
                    }
                }

                // Bid and Ask quotes here
                marketData.let { printUIFromLiveMarket(marketData) }
                // printUI runs before the setup calls below because it loads lot size, freeze
                // quantity, decimal places and the default quantity that they read.
                printUI()

                // Order matters: initSpinnerValue chooses the default product and "Limit",
                // setUpEditableData then replaces them from an existing order or the arguments,
                // setOrderType fills the prices for the current type, and setUpProductType
                // follows. Each product or order-type selection also re-enters setUpProductType
                // and setOrderType, so these can run several times in one response.
                initSpinnerValue()
                setUpEditableData()
                setOrderType()
                setUpProductType()
                keyBoardNavigation()
                setUpInputFilter()

                // For an edited cover order whose stored type is StopMarket, the form shows the
                // opposite side: a BUY order paints sell and a SELL order paints buy. As buyOrder
                // and sellOrder also set orderType, this flip changes the side sent in the modify
                // request.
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

                // Good-till-date default: MCXFO and NSECO use the instrument's issue maturity
                // date, NCDEX uses the current moment, and other segments leave validityGTD as it
                // was.
                if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) != null) {
                    when {
                        ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO" || ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECO" -> {
                            validityGTD = DateTimeFormatter.issueMaturityDate(instrumentByIdResponse.extendedMarketProperties?.IssueMaturityDate?.Value)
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
     * Locks the buy/sell toggle, used when editing so the side cannot change.
     */
    fun disableToggle() {
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isClickable = false
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isEnabled = false
    }

    /**
     * Unlocks the toggle; setUpProductType calls it whenever the screen is not editing.
     */
    fun enbleToggle() {
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isClickable = true
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isEnabled = true
    }

    /**
     * Shows CNC for NSECM and BSECM and NRML elsewhere, unlocks the side toggle unless editing,
     * applies the segment's default order type and sets block visibility. setSelectedProductType
     * calls this method, and this method calls setSelectedOrderType, which calls setOrderType, so
     * choosing a product also reapplies the default order type styling and the price fields.
     */
    fun setUpProductType() {
        try {
            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.VISIBLE
            }

            if (!isEditOrder) {
                enbleToggle()
            }

                setSelectedOrderType(
                    gttOrderViewModel.getDefaultOrderType(
                        ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())
                    )
                )

            // Blocks 10, 11 and 5 are hidden and blocks 8 and 3 shown here regardless of product
            // or order type.
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_10).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_11).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_5).visibility =
                View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_8).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_3).visibility =
                View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the cover-order trigger range for a buy. The upper end becomes the best ask when that
     * is non-zero and the given price otherwise; reading asks[0] throws on an empty ask list,
     * which ends the caller's repaint inside its try block.
     */
    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForBuyOrder(upperLimitCo: Double) {
        if (marketData != null) {
            if (marketData!!.asks[0].price != 0.0) {
                this.upperLimitCo = marketData!!.asks[0].price
            } else {
                this.upperLimitCo = upperLimitCo
            }
        } else {
            this.upperLimitCo = upperLimitCo
        }
        // Round the lower limit down to a multiple of the tick size
        val value = BigDecimal.valueOf(lowerLimitCo)
        // Worked example with tick 0.05: a lower limit of 101.37 leaves a remainder of 0.02 and
        // becomes 101.35, and a lower limit of 0 stays 0. BigDecimal.valueOf goes through the
        // double's decimal text, so 0.05 divides as a decimal rather than in binary.
        val divisor = BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!)
        val subtrahend = value.remainder(divisor)
        if (lowerLimitCo != 0.0) {
            lowerLimitCo -= subtrahend.toDouble()

        }

        // Both ends are shown as "low - high", each rounded with tickSizeStr (decimal places) or
        // with AppConstants.DECIMAL_DESPLACE when that text is empty.
        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text =
            "${
                CommUtils.roundToTickSize(
                    lowerLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            } - ${
                CommUtils.roundToTickSize(
                    this.upperLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            }"

    }

    /**
     * Mirror of the buy version: the lower end becomes the best bid when it is non-zero and the
     * given price otherwise, and the upper end moves up to a tick multiple.
     */
    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForSellOrder(lowerLimitCo: Double) {
        if (marketData != null) {
            if (marketData!!.bids[0].price != 0.0) {
                this.lowerLimitCo = marketData!!.bids[0].price
            } else {
                this.lowerLimitCo = lowerLimitCo
            }
        } else {
            this.lowerLimitCo = lowerLimitCo
        }

        // Move the upper limit up to the next multiple of the tick size
        val value = BigDecimal.valueOf(upperLimitCo)
        // With tick 0.05, 101.37 has a remainder of 0.02 and becomes 101.37 + 0.03 = 101.40. A
        // value already on a tick, such as 101.35, has remainder 0 and so moves up a whole tick to
        // 101.40; zero stays zero.
        val divisor = BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)
        val subtrahend = value.remainder(divisor)
        if (upperLimitCo != 0.0) {
            upperLimitCo += (instrumentByIdResponse?.tickSize!! - subtrahend.toDouble())

        }

        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text =
            "${
                CommUtils.roundToTickSize(
                    this.lowerLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            } - ${
                CommUtils.roundToTickSize(
                    upperLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            }"

    }

    /**
     * Pre-fills the form from the existing order when there is one, and from the argument product
     * and quantity otherwise. It runs after initSpinnerValue, so the values set here replace that
     * method's defaults.
     */
    fun setUpEditableData() {
        try {
            //Setting Up Quantity
            if (order != null) {
                // The quantity shown for an existing order is its remaining quantity, not its
                // original size.
                requireView().findViewById<EditText>(R.id.txtQuantity)
                    .setText(order?.remainingQuantity?.toInt().toString())

                //Setting Up Price

                if (!order?.displayPrice.isNullOrEmpty() && order?.displayPrice != "0") {
                    // The display price is written rounded to the instrument's decimal places; an
                    // empty value or "0" leaves the field as it is.
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            order!!.displayPrice,
                            instrumentByIdResponse!!.decimalDisplace!!
                        )
                    )

                }

                //Setting Up Disclosed Quantity

                if (!order?.disclosedQuantity.isNullOrEmpty() && order!!.disclosedQuantity != "0") {
                    requireView().findViewById<EditText>(R.id.txtDiscQty)
                        .setText(order!!.disclosedQuantity)
                }

                //Setting Up Trigger Price

                if (!order?.triggerPrice.isNullOrEmpty() && order?.triggerPrice != "0") {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                        .setText(order?.triggerPrice)
                }

                //Setting Up OrderType

                if (!order?.orderType.isNullOrEmpty()) {
                    // StopLimit and StopMarket become the short forms "SL-L" and "SL-M", and any
                    // other stored type is used as it stands. setSelectedOrderType only styles
                    // "Limit", but it calls setOrderType in every case.
                    if (order?.orderType.equals("StopLimit", ignoreCase = true)) {
                        selectedOrderType = "SL-L"
                        setSelectedOrderType("SL-L")
                    } else if (order?.orderType.equals("StopMarket", ignoreCase = true)) {
                        selectedOrderType = "SL-M"
                        setSelectedOrderType("SL-M")
                    } else {
                        selectedOrderType = order!!.orderType
                        setSelectedOrderType(selectedOrderType)
                    }
                }

                //Setting Up Product Type

                if (!order?.productType.isNullOrEmpty()) {
                    selectedProductType = order!!.productType
                    setSelectedProductType(selectedProductType)
                }

                //Set CheckBox

                if (order?.isAMO != null && order?.isAMO!!) {
                    // An after-market order keeps the AMO box checked and disabled so it cannot be
                    // unticked during the edit.
                    requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked =
                        order?.isAMO!!
                    requireView().findViewById<CheckBox>(R.id.checkboxAMO).isEnabled = false

                }

            } else {
                if (!productCode.isNullOrEmpty()) {
                    selectedProductType = this.productCode!!
                    setSelectedProductType(selectedProductType)
                }
                // The text "null" is skipped along with null and empty values, so an absent
                // quantity never shows up in the field.
                if (!orderQuantity.isNullOrEmpty() && orderQuantity != "null") {
                    requireView().findViewById<EditText>(R.id.txtQuantity)
                        .setText(orderQuantity.toString())
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the segment's product and order type lists from ConfigData, picks a default product
     * and sets "Limit". When either list is empty, an error snackbar is shown and the swipe button
     * is disabled, so the order cannot be placed.
     */
    fun initSpinnerValue() {
        try {
            val exchangeSegmentDetails =
                ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())
            ConfigData.getAllExchangeInfo(exchangeSegmentDetails!!)
            val pt = ConfigData.getAllRmsProductType()
            val ot = ConfigData.getAllRmsOrderType()

            if (pt.isNotEmpty() && ot.isNotEmpty()) {

                // Arriving with the Holdings value 18 selects CNC; otherwise CNC is used for NSECM
                // and BSECM and NRML for every other segment.
                if (fromHoldingScreen == 18) {
                    selectedProductType = "CNC"
                    setSelectedProductType("CNC")
                } else {

                    if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                        ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                        selectedProductType = "CNC"
                    } else {
                        selectedProductType = "NRML"
                    }
                    setSelectedProductType(selectedProductType)
                }



                if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                    ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    // When config turns NRML off, NRML is removed from the product list and its
                    // label is hidden and disabled. Unless the Holdings value is 18, a default
                    // product of NRML is replaced by MIS and any other default is used as
                    // returned.
                    if (ConfigData.isNRMLDisabled()) {
                        pt.remove("NRML")

                        requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtNRML).isEnabled = false

                        if (fromHoldingScreen != 18) {
                            if (gttOrderViewModel.getDefaultProductType(
                                    ConfigData.getExchangeSegment(
                                        gttOrderViewModel.exchangeSegmentValue.toString()
                                    )
                                ) == "NRML"
                            ) {
                                selectedProductType = "MIS"
                            } else {
                                selectedProductType =
                                    gttOrderViewModel.getDefaultProductType(
                                        ConfigData.getExchangeSegment(
                                            gttOrderViewModel.exchangeSegmentValue.toString()
                                        )
                                    )
                            }

                            setSelectedProductType(selectedProductType)
                        }
                    }
                }

                // Runs after the product choice because choosing a product passes through
                // setUpProductType, which applies the segment's default order type; this line then
                // leaves "Limit" as the final choice.
                selectedOrderType = "Limit"
                setSelectedOrderType("Limit")


            } else {
                showErrorDialog(
                    context!!.resources.getString(
                        R.string.orderTypeOrProductTypeNotAssign
                    )
                )
                requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = false

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Configures visibility and enablement of fields according to order type (Limit vs the others)
    fun setOrderType() {
        // Block 9 is hidden in every case. The Limit branch fills price and trigger from the order
        // and enables only the price controls; the other branch applies the BSECM validity rule
        // and enables price and trigger together with their steppers.
        try {
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility =
                View.GONE
            if (selectedOrderType == "Limit") {
                // For a new order these order values are null, which empties both fields; the best
                // price is written into the price field further down, while the trigger stays
                // empty in this branch.
                requireView().findViewById<EditText>(R.id.txtPrice).setText(
                    order?.limitPrice
                )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                    order?.triggerPrice
                )

                // The disclosed quantity block is made INVISIBLE, keeping its space, when the
                // order has no expiry date; otherwise it is shown and txtDiscQty gets the expiry
                // text up to its first space.
                if (order?.orderExpiryDate.isNullOrEmpty()) {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutDiscloseQty).visibility =
                        View.INVISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutDiscloseQty).visibility =
                        View.VISIBLE
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText(
                        if (order?.orderExpiryDate != null)
                            order?.orderExpiryDate?.substring(
                                0, order?.orderExpiryDate?.indexOf(
                                    " ", 0
                                )!!
                            )
                        else
                            null
                    )
                }

                // IOC validity disables the disclosed quantity and its steppers and clears the
                // field; any other validity enables them again.
                if (validityText == "IOC") {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                    requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                        false
                    requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                        false
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText("")
                } else {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = true
                    requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                        true
                    requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                        true
                }

                requireView().findViewById<EditText>(R.id.txtPrice).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Decrement).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Increment).isEnabled = true

                // Edits keep the order's own limit price and lock the disclosed quantity. New
                // orders whose side is "BUY" take bestBuy and all others take bestSell, rounded to
                // the instrument's decimal places.
                if (isEditOrder) {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(order?.limitPrice)
                } else if (orderType == "BUY") {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestBuy.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                } else {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestSell.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                }
            } else {
                // Outside Limit the IOC rule for disclosed quantity is applied only for BSECM.
                if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    if (validityText == "IOC") {
                        requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                        requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                            false
                        requireView().findViewById<EditText>(R.id.txtDiscQty).setText("")
                    } else {
                        requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = true
                        requireView().findViewById<TextView>(R.id.disclosedQty_Increment).isEnabled =
                            true
                        requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).isEnabled =
                            true
                    }
                }

                // Edits show the order's limit and trigger prices rounded to decimal places; new
                // orders take the best price for their side as in the Limit branch, and the
                // trigger text is left as it was.
                if (isEditOrder) {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled = false
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            order!!.limitPrice,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                        CommUtils.roundToTickSize(
                            order!!.triggerPrice,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                } else if (orderType == "BUY") {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestBuy.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                } else {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            bestSell.toString(),
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                }

                requireView().findViewById<EditText>(R.id.txtPrice).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Decrement).isEnabled = true
                requireView().findViewById<TextView>(R.id.price_Increment).isEnabled = true
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled = true
                requireView().findViewById<TextView>(R.id.triggerPrice_Decrement).isEnabled = true
                requireView().findViewById<TextView>(R.id.triggerPrice_Increment).isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Sets input filters to enforce decimal digits based on exchange segment
    fun setUpInputFilter() {
        // Each branch replaces both the key listener and the filter array of the price and trigger
        // fields, so earlier filters are dropped rather than added to. NSECD and BSECD pass 7 and
        // 4 to the decimal filter, MCXFO also accepts '-' and passes 8 and 2 to the signed filter,
        // and every other segment passes 7 and 2.
        try {
            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECD" ||
                ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECD"
            ) {
                requireView().findViewById<EditText>(R.id.txtPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtPrice), 7, 4
                        )
                    )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice), 7, 4
                        )
                    )
            } else if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                requireView().findViewById<EditText>(R.id.txtPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.-")
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.-")
                requireView().findViewById<EditText>(R.id.txtPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigitsNeg(
                            requireView().findViewById<EditText>(R.id.txtPrice), 8, 2
                        )
                    )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigitsNeg(
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice), 8, 2
                        )
                    )
            } else {
                requireView().findViewById<EditText>(R.id.txtPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).keyListener =
                    DigitsKeyListener.getInstance("0123456789.")
                requireView().findViewById<EditText>(R.id.txtPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtPrice), 7, 2
                        )
                    )
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice), 7, 2
                        )
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Handle keyboard next navigation between order form fields
    @SuppressLint("ClickableViewAccessibility")
    fun keyBoardNavigation() {
        // The Next key moves focus down the form and skips disabled fields: from quantity it goes
        // to price, trigger price or disclosed quantity, whichever is enabled first, and closes
        // the keyboard when none is. Returning true marks the action as handled.
        requireView().findViewById<EditText>(R.id.txtQuantity)
            .setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
                        requireView().findViewById<EditText>(R.id.txtPrice).isFocusableInTouchMode =
                            true
                        requireView().findViewById<EditText>(R.id.txtPrice).isFocusable = true
                        requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    } else {
                        if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusableInTouchMode =
                                true
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusable =
                                true
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                .requestFocus()
                        } else {
                            if (requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled) {
                                requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusableInTouchMode =
                                    true
                                requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusable =
                                    true
                                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                            } else {
                                this.hideKeyBoard()
                            }
                        }
                    }
                    true
                } else false
            }

        // From price, Next goes to the trigger price, then to the disclosed quantity, and
        // otherwise closes the keyboard.
        requireView().findViewById<EditText>(R.id.txtPrice)
            .setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusableInTouchMode =
                            true
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).isFocusable =
                            true
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    } else {
                        if (requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled) {
                            requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusableInTouchMode =
                                true
                            requireView().findViewById<EditText>(R.id.txtDiscQty).isFocusable = true
                            requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                        } else {
                            this.hideKeyBoard()
                        }
                    }
                    true
                } else false
            }

        // From disclosed quantity, Next moves to the validity group when it is enabled. This
        // listener returns false in all cases, so the editor's default handling of the key still
        // runs afterwards.
        requireView().findViewById<EditText>(R.id.txtDiscQty)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        if (requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).isEnabled) {
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).isFocusableInTouchMode =
                                true
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).isFocusable =
                                true
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                                .requestFocus()
                        } else
                            this.hideKeyBoard()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                false
            }

        // Touching the validity group or the AMO box closes the keyboard; returning false lets the
        // touch reach the view as usual.
        requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).setOnTouchListener { _, _ ->
            this.hideKeyBoard()
            false
        }

        requireView().findViewById<CheckBox>(R.id.checkboxAMO).setOnTouchListener { _, _ ->
            this.hideKeyBoard()
            false
        }
    }

    /**
     * The safe cast makes this do nothing when there is no context; without a focused view the
     * window token passed is null.
     */
    fun hideKeyBoard() {
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    /**
     * Caches the instrument's band, decimal places, lot size and freeze quantity, seeds the
     * quantity for new orders and sets the symbol fields and the screen title. A !! read that
     * meets a missing value throws, and the try block then skips the rest of the method.
     */
    @SuppressLint("SetTextI18n")
    fun printUI() {
        try {
            upperLimit = instrumentByIdResponse?.priceBand?.high.toString()
            lowerLimit = instrumentByIdResponse?.priceBand?.low.toString()
            // tickSizeStr receives decimalDisplace, not tickSize; the trigger range display relies
            // on it being a count of decimal places.
            tickSizeStr = instrumentByIdResponse?.decimalDisplace!!.toString()
            lotSizeStr = instrumentByIdResponse?.lotSize!!
            freezeQty = instrumentByIdResponse?.freezeQty!!
            // New orders show the argument quantity when present and one lot otherwise; an edit
            // keeps whatever the quantity field already holds.
            if (!isEditOrder) {
                val textQuantity = requireView().findViewById<EditText>(R.id.txtQuantity) as EditText
                if (!orderQuantity.isNullOrEmpty()) {
                    textQuantity.setText(orderQuantity)
                } else {
                    textQuantity.setText(lotSizeStr.toString())
                }
            }

            val textQuantity1 = requireView().findViewById<EditText>(R.id.txtQuantity) as EditText
            // Puts the cursor at the end of the quantity text.
            textQuantity1.setSelection(textQuantity1.text.toString().length)
            exchangeSegment = ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())!!
            // For an instrument ID of 22 this gives "22_" followed by the exchange name.
            symbol = instrumentByIdResponse?.exchangeInstrumentID.toString() + "_" + ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())!!

            // Equity instruments use nameWithSeries for both the trade symbol and the title,
            // others use displayName; the title then adds the exchange name after a space.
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

    /**
     * Repaints the cover-order trigger range, the activity's toolbar quote and the best bid and
     * ask labels from one quote.
     */
    @SuppressLint("SetTextI18n")
    fun printUIFromLiveMarket(data: MarketData) {
        try {
            // For cover orders the last traded price bounds the trigger price range
            if (selectedProductType == "CO") {
                // The range reads the last price text from the toolbar before this method rewrites
                // it further down, so it works from the previously shown price. A buy with a known
                // ask depth price sets the upper end from that text; without one both ends reset
                // and "0.0 - 0.0" is shown.
                if (orderType.equals("BUY", true)) {
                    if (marketDepthAskPrice > 0) {
                        if ((activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty())) {
                            upperLimitCo = activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble()
                            requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text = "$lowerLimitCo - $upperLimitCo"
                            checkTriggerPriceRangeForBuyOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                        }
                    } else {
                        upperLimitCo = 0.0
                        lowerLimitCo = 0.0
                        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text = "$lowerLimitCo - $upperLimitCo"
                    }
                } else {
                    // Sell mirrors buy, using the bid depth price and setting the lower end.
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

            // With an instrument loaded, the toolbar shows name, expiry, last price and point and
            // percent change, and the form shows best bid and best ask; reading bids[0] or asks[0]
            // throws on an empty side and ends the repaint at that point.
            instrumentByIdResponse?.let {
                val decimalPlace = it.decimalDisplace?.toDouble()
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = it.name
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = CommUtils.getExpiryForGrid(it)
                if (decimalPlace != null) {
                    val change = CommUtils.getPercentageByClosePriceBhavCopy(it, data)
                    activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = CommUtils.roundToTickSize(data.touchline.lastTradedPrice.toString(), decimalPlace)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = CommUtils.getPriceInPoint(it, data, decimalPlace)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(CommUtils.setColorGainOrLoss(context!!, data.touchline.percentChange))
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(CommUtils.setColorGainOrLoss(context!!, change.toDouble()))
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = CommUtils.roundToTickSizeShowInPercentage(change, decimalPlace)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(CommUtils.setColorGainOrLoss(context!!, change.toDouble()))
                    requireView().findViewById<TextView>(R.id.txtValueBuy).text = CommUtils.roundToTickSize(data.bids!![0].price.toString(), decimalPlace)
                    requireView().findViewById<TextView>(R.id.txtValueSell).text = CommUtils.roundToTickSize(data.asks!![0].price.toString(), decimalPlace)
                }
            }
                ?: run {
                    // Without instrument data the toolbar falls back to blank names and zero
                    // values.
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

    /**
     * Entry point after the surveillance and cautionary steps. A validation failure stops here;
     * with no stored transaction password and the feature on, the password dialog opens and leads
     * to confirmOrder. Otherwise the confirmation sheet opens when the confirmation setting is on
     * and no sheet exists, and in every other case the request is sent at once.
     */
    fun placeOrder() {
        if (doAllFieldValidation()) {
            if (gttOrderViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                showGetPwdDialog()
            } else {
                if (mConfirmDialog == null && CommUtils.isOrderConfirmation(context!!)) {
                    confirmOrder()
                } else {
                    subscribePlaceGTTOrder()
                }
            }
        }
    }

    /**
     * An existing order is modified unless this is a repeat, in which case a new GTT order is
     * placed; mConfirmDialog, which may be null, goes to the view model with either request.
     */
    fun subscribePlaceGTTOrder() {
        if (order != null && !isRepeatOrder) {
            gttOrderViewModel.subscribeModifyGTTOrder(mConfirmDialog, modifyOrderDataCollection())
        } else {
            gttOrderViewModel.subscribePlaceGTTOrder(mConfirmDialog, placeOrderDataCollection())
        }
    }

    /**
     * Builds the modify request from the form and the stored order. Account and user IDs pass
     * through getEncString, while "GTT", "NORMAL", "NONE" and "MobileAndroid" are fixed values.
     * Price, trigger and quantity are parsed from the fields, so they must hold numbers when this
     * runs.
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

    /**
     * Same inputs for a new GTT order; the product is the selected product and transactionType
     * carries the selected order type, such as "Limit".
     */
    fun placeOrderDataCollection(): PlaceGTTOrder {
        val clientId = gttOrderViewModel.getEncString(gttOrderViewModel.dataManager.accountId)
        val mUserId = gttOrderViewModel.getEncString(gttOrderViewModel.dataManager.userId)
        val product = selectedProductType
        val transactionType = selectedOrderType

        val trigger: Double = txtTriggerPrice.text.toString().toDouble()
        val price: Double = txtPrice.text.toString().toDouble()
        val quantity: Int = txtQuantity.text.toString().toInt()

        val orderSide = orderType!!
        val exchangeSegment: Int = gttOrderViewModel.exchangeSegmentValue
        val exchangeInstrumentID: Long = gttOrderViewModel.exchangeInstrumentIDValue
        return PlaceGTTOrder(
            clientId, "MobileAndroid", mUserId, "NORMAL", "GTT",
            "NONE", product, transactionType, trigger, price, quantity, orderSide, exchangeSegment,
            exchangeInstrumentID
        )
    }


    /**
     * Opens the confirmation sheet with the current form values and wires its buttons; the summary
     * slots this screen does not fill are passed as empty strings.
     */
    fun confirmOrder() {
        val scripName = toolbarScripDisplayName.text.toString()
        val exchangeSegmentName = exchangeSegment
        val orderSide = orderType!!
        val quantity = txtQuantity.text.toString()
        val price = txtPrice.text.toString()
        val trgPrice = txtTriggerPrice.text.toString()
        val actionType = selectedOrderType
        val productType = selectedProductType
        val confirmVal = ConfirmDialogValue(
            scripName,
            exchangeSegmentName,
            orderSide,
            quantity,
            "",
            price,
            trgPrice,
            actionType,
            productType,
            "",
            "",
            "",
            ""
        )
        val mDialogObj = BottomDialogOrderConfirm()
        mConfirmDialog = mDialogObj.createOrderConfirmDialog(
            context!!, R.layout.bottom_dialog_confirm_order, confirmVal,
            gttOrderViewModel.exchangeSegmentValue
        )
        if (mConfirmDialog != null) {
            // The close icon dismisses the sheet and clears mConfirmDialog, so the next placement
            // can open a fresh sheet.
            mConfirmDialog?.findViewById<IconTextView>(R.id.iconClose)?.setOnClickListener {
                mConfirmDialog?.dismiss()
                mConfirmDialog = null
            }
        }
        // Tapping outside or pressing back cancels the sheet, which clears both the open flag and
        // the reference.
        mConfirmDialog?.setCanceledOnTouchOutside(true)
        mConfirmDialog?.setOnCancelListener {

            isDialogOpen = false
            mConfirmDialog = null

        }
        mConfirmDialog?.findViewById<Button>(R.id.btnConfirmOrder)?.setOnClickListener {

            try {
                // isDialogOpen stops a second confirm tap from sending another request;
                // navigateToCompleteOrder clears it when the result comes back. The swipe button
                // is made unclickable until then, and the three range check flags are reset.
                if (!isDialogOpen) {

                    btnPlaceOrder?.isClickable=false

                    isDialogOpen = true
                    subscribePlaceGTTOrder()
                    isPriceRangCheck = false
                    isTriggerPriceRangCheck = false
                    isSquareOffRangCheck = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Single handler for the steppers, the expand icon and the product and order type labels, told
     * apart by view id. Any exception, for example from parsing field text, is printed and the
     * click has no further effect.
     */
    override fun onClick(v: View) {

        try {
            when (v.id) {

                // Place-button path: validation, then the password dialog when needed, then the
                // confirmation sheet if none is open. The AMO and normal branches run the same
                // steps, and unlike placeOrder this path never sends a request without the sheet.
                R.id.btnPlaceOrder -> {
                    val validateField = doAllFieldValidation()

                    if (validateField) {

                        if (requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked) { // amo

                            if (gttOrderViewModel.dataManager.tranPassword.isNullOrEmpty() && ConfigData.isTrasanctionPasswordEnable) { // transaction password not yet entered
                                showGetPwdDialog()
                            }else{
                                if (mConfirmDialog==null) {
                                    confirmOrder()
                                }


                            }

                        }else{ // normal

                            if (gttOrderViewModel.dataManager.tranPassword.isNullOrEmpty() && ConfigData.isTrasanctionPasswordEnable) { // transaction password not yet entered
                                showGetPwdDialog()
                            }else{
                                if (mConfirmDialog==null) {
                                    confirmOrder()
                                }

                            }
                        }
                        
                    }

                }

                
                // Quantity minus one lot, snapped down to a lot multiple. Empty text becomes one
                // lot, and a value equal to one lot or not above 0 is left alone, so the step does
                // not go below one lot. With lot 50, 120 becomes 70 and then snaps to 50; with lot
                // 0 the step is 1.
                R.id.quantity_Decrement -> {
                    if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .equals("", true)
                    ) {
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(lotSizeStr.toString())
                    } else if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .toInt() != lotSizeStr && requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .toInt() > 0
                    ) {
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr > 0) {
                            qty = qtyText - lotSizeStr
                        } else {
                            qty = qtyText - 1
                        }
                        // Snap step: a result that is not a lot multiple drops its remainder, so
                        // with a non-zero lot size the field ends on whole lots.
                        if ((if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr) == 0) {
                            requireView().findViewById<EditText>(R.id.txtQuantity)
                                .setText(qty.toString())
                        } else {
                            requireView().findViewById<EditText>(
                                R.id.txtQuantity
                            ).setText(
                                (qty - (if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr)).toString()
                            )

                        }
                        // The lot count label shows quantity divided by lot size, for example 150
                        // / 50 = 3.
                        if (lotSizeStr != 0) {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setText(
                                resources.getString(R.string.lotCount) + " " + (requireView().findViewById<EditText>(
                                    R.id.txtQuantity
                                ).text.toString()
                                    .toInt()) / lotSizeStr
                            )
                        }
                    }

                    requireView().findViewById<EditText>(R.id.txtQuantity).setSelection(
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().length
                    )
                    requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                }

                // Quantity plus one lot, with empty text becoming one lot. When the sum is not a
                // lot multiple the value is rebuilt from the current text: with lot 50, 30 gives
                // 80, and since 30 / 50 = 0 lots the field becomes (0 + 1) x 50 = 50. With lot 0
                // the step is 1.
                R.id.quantity_Increment -> {
                    if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .equals("", true)
                    ) {
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(lotSizeStr.toString())
                    } else {
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr > 0) {
                            qty = qtyText + lotSizeStr
                        } else {
                            qty = qtyText + 1
                        }
                        if ((if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr) == 0) {
                            requireView().findViewById<EditText>(R.id.txtQuantity)
                                .setText(qty.toString())

                        } else {
                            val lots = (requireView().findViewById<EditText>(
                                R.id.txtQuantity
                            ).text.toString()
                                .toInt()) / lotSizeStr
                            if (lots > 0) {
                                requireView().findViewById<EditText>(R.id.txtQuantity)
                                    .setText((lots * lotSizeStr).toString())
                            } else {
                                requireView().findViewById<EditText>(R.id.txtQuantity)
                                    .setText(((lots + 1) * lotSizeStr).toString())
                            }

                        }
                        if (lotSizeStr != 0) {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setText(
                                resources.getString(R.string.lotCount) + " " + (requireView().findViewById<EditText>(
                                    R.id.txtQuantity
                                ).text.toString()
                                    .toInt()) / lotSizeStr
                            )
                        }
                    }
                    requireView().findViewById<EditText>(R.id.txtQuantity).setSelection(
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().length
                    )
                    requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                }

                // Disclosed quantity minus one lot, snapped down to a lot multiple. Empty text
                // becomes one lot and a value equal to one lot is left alone; with lot 25, 60
                // becomes 35 and then 25.
                R.id.disclosedQty_Decrement -> {
                    if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .equals("", true)
                    ) {
                        requireView().findViewById<EditText>(R.id.txtDiscQty)
                            .setText(lotSizeStr.toString())

                    } else if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .toInt() != lotSizeStr && requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .toInt() >= 0
                    ) {
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr >= 0) {
                            qty = qtyText - lotSizeStr
                        } else {
                            qty = qtyText - 1
                        }
                        if (qty % lotSizeStr == 0) {
                            requireView().findViewById<EditText>(R.id.txtDiscQty)
                                .setText(qty.toString())
                        } else {
                            requireView().findViewById<EditText>(
                                R.id.txtDiscQty
                            ).setText(
                                (qty - qty % lotSizeStr).toString()
                            )
                        }
                        requireView().findViewById<EditText>(R.id.txtDiscQty).setSelection(
                            requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().length
                        )
                        requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                    }
                }

                // Disclosed quantity plus one lot, where empty text or a lone "." becomes one lot.
                // With lot 25, 10 gives 35, and since 10 / 25 = 0 lots the field becomes 25. With
                // lot 0 nothing is written after that first step.
                R.id.disclosedQty_Increment -> {
                    if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .equals("", true) || requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString() ==
                        "."
                    ) {
                        requireView().findViewById<EditText>(R.id.txtDiscQty)
                            .setText(lotSizeStr.toString())
                    } else {
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr >= 0) {
                            qty = qtyText + lotSizeStr
                        } else {
                            qty = qtyText + 1
                        }
                        if (lotSizeStr != 0) {
                            if (qty % lotSizeStr == 0) {
                                requireView().findViewById<EditText>(R.id.txtDiscQty)
                                    .setText(qty.toString())

                            } else {
                                val lots = (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                                    .toInt()) / (lotSizeStr)
                                if (lots > 0) {
                                    requireView().findViewById<EditText>(R.id.txtDiscQty)
                                        .setText((lots * lotSizeStr).toString())
                                } else {
                                    requireView().findViewById<EditText>(R.id.txtDiscQty)
                                        .setText(((lots + 1) * lotSizeStr).toString())
                                }
                            }
                            requireView().findViewById<EditText>(R.id.txtDiscQty).setSelection(
                                requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                        }

                    }
                }

                // Steps the price down one tick after snapping it to a tick multiple: with tick
                // 0.05, 101.37 snaps to 101.35 and becomes 101.30. MCXFO always subtracts, so the
                // price can reach zero and go below; other segments write the snapped value
                // without a step when it is at most 0 or exactly one tick. Empty text or "." is
                // replaced by the tick size.
                R.id.price_Decrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtPrice).text.toString() !=
                            "."

                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtPrice).text.toString()
                                    .toDouble()
                            // The remainder is taken on decimal values, so 101.37 with tick 0.05
                            // gives 0.02 rather than a binary approximation.
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                // Skipping the step at or below zero and at exactly one tick keeps
                                // a price of one tick from dropping to zero outside MCXFO.
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }

                            // setDecimalFormatIncrement writes the new price with as many decimals
                            // as the tick size's text has (two for 0.05), and roundToTickSize then
                            // applies the instrument's decimal places.
                            val formattedPrice = setDecimalFormatIncrement(
                                instrumentByIdResponse?.tickSize!!,
                                currentPrice
                            )

                            requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                CommUtils.roundToTickSize(
                                    formattedPrice,
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )

                            requireView().findViewById<EditText>(R.id.txtPrice).setSelection(
                                requireView().findViewById<EditText>(R.id.txtPrice).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }

                }
                // Steps the price up one tick after snapping down to a tick multiple: with tick
                // 0.05, 101.37 becomes 101.35 and then 101.40.
                R.id.price_Increment -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtPrice).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtPrice).text.toString()
                                    .toDouble()

                            val remainder =
                                BigDecimal.valueOf(addPrice).remainder(
                                    BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)
                                ).toDouble()

                            var currentPrice = addPrice - remainder

                            // A tick size of zero or less gives a step of 1 instead.
                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            // Refuses results with more than seven digits before the point.
                            // BigDecimal.valueOf(1.0E7).toString() is "1.0E+7", whose point sits
                            // at index 1 and passes the first test, which is why exactly
                            // 10,000,000 is also caught by its double text "1.0E7".
                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                val formattedPrice = setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )

                                requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                    CommUtils.roundToTickSize(
                                        formattedPrice,
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                                requireView().findViewById<EditText>(R.id.txtPrice).setSelection(
                                    requireView().findViewById<EditText>(R.id.txtPrice).text.toString().length
                                )
                                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!, instrumentByIdResponse?.tickSize!!
                                )
                            )
                        }
                    }

                }

                // Trigger price step down, with the same snapping, MCXFO rule and lower stop as
                // price_Decrement; the result is formatted to the tick's decimals but not passed
                // through roundToTickSize.
                R.id.triggerPrice_Decrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() !=
                            "."

                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )
                            )

                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setSelection(
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }
                // Trigger price step up. Unlike price_Increment there is no snapping first, so
                // with tick 0.05, 101.37 becomes 101.42. The seven-digit limit is the same as for
                // price.
                R.id.triggerPrice_Increment -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                                    .toDouble()

                            // No tick snapping here, so a value that is off the tick stays off it
                            // after the step.
                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )

                                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                    .setSelection(
                                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().length
                                    )
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                    .requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // Stop loss step up, built like the trigger step: no snapping, one tick added (or
                // 1 when the tick is not positive) and the same seven-digit limit.
                R.id.stopLossIncrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString()
                                    .toDouble()

                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )

                                requireView().findViewById<EditText>(R.id.txtStopLoss).setSelection(
                                    requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().length
                                )
                                requireView().findViewById<EditText>(R.id.txtStopLoss).requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // Stop loss step down, with the same snapping, MCXFO rule and lower stop as
                // price_Decrement.
                R.id.stopLossDecrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString() !=
                            "."
                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }

                            requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )
                            )
                            requireView().findViewById<EditText>(R.id.txtStopLoss).setSelection(
                                requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtStopLoss).requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }

                }

                // Trailing stop loss step up, built the same way as the stop loss step up.
                R.id.trailingStopLossIncrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString()
                                    .toDouble()

                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                    .setText(
                                        setDecimalFormatIncrement(
                                            instrumentByIdResponse?.tickSize!!,
                                            currentPrice
                                        )
                                    )

                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                    .setSelection(
                                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().length
                                    )
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                    .requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // Trailing stop loss step down. Outside MCXFO, values above 1 drop by a tick
                // unless they equal one tick, and exactly 1 stays 1; with tick 0.5, 3.2 snaps to
                // 3.0 and becomes 2.5.
                R.id.trailingStopLossDecrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() !=
                            "."
                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price, a value below 1 becomes 1
                                if (currentPrice < 1) {
                                    currentPrice = 1.0
                                } else if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 1) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }
                                }
                            }

                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .setSelection(
                                    requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().length
                                )
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // Market protection moves by 1 within 0 to 5: empty text is first set to "0", and
                // an increment at 5 or a decrement at 0 changes nothing. Text that is not an
                // integer throws and the click is dropped.
                R.id.marketProtection_Increment -> {
                    if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString() == "") {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText("0")
                    }
                    val qtyText = requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString().toInt()
                    if (qtyText != 5) {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText((qtyText + 1).toString())
                    }
                    requireView().findViewById<EditText>(R.id.txtMarketProtection).setSelection(requireView().findViewById<EditText>(R.id.txtMarketProtection).text.length)
                }

                // Decrement side of the same 0 to 5 range.
                R.id.marketProtection_Decrement -> {
                    if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString() == "") {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText("0")
                    }
                    val qtyText = requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString().toInt()
                    if (qtyText != 0) {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText((qtyText - 1).toString())

                    }
                    requireView().findViewById<EditText>(R.id.txtMarketProtection).setSelection(requireView().findViewById<EditText>(R.id.txtMarketProtection).text.length)

                }


                // Square-off step up, built the same way as the stop loss step up.
                R.id.squareOffIncrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtSquareOff)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString()
                                    .toDouble()

                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )

                                requireView().findViewById<EditText>(R.id.txtSquareOff).setSelection(
                                    requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().length
                                )
                                requireView().findViewById<EditText>(R.id.txtSquareOff).requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // Square-off step down, with the same snapping, MCXFO rule and lower stop as
                // price_Decrement.
                R.id.squareOffDecrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtSquareOff)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString() !=
                            "."

                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }

                            requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )
                            )
                            requireView().findViewById<EditText>(R.id.txtSquareOff).setSelection(
                                requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtSquareOff).requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }

                }
                


                // Builds the depth sheet from the current instrument and quote and keeps it in
                // marketDepthDialog, which updateFromLiveData uses to refresh it on each quote for
                // this instrument.
                R.id.iconExpand -> {

                    val marketDetph = BottomDialogMarketDepth()
                    marketDepthDialog = marketDetph.createMarketDepthDialog(
                        context!!,
                        R.layout.bottom_dialog_market_depth,
                        instrumentByIdResponse,
                        marketData
                    )

                    marketDepthDialog!!.show()
                    marketDepthDialog!!.setCanceledOnTouchOutside(true)

                    marketDepthDialog!!.findViewById<IconTextView>(R.id.iconClose)!!
                        .setOnClickListener {

                            marketDepthDialog!!.dismiss()

                        }

                }

                // The product is taken from the label's text, so the label must read exactly "CNC"
                // or "NRML" for setSelectedProductType to highlight it. The current order type is
                // then reapplied, because setSelectedProductType has just gone through
                // setUpProductType and its default order type.
                R.id.txtCNC -> {


                    selectedProductType = requireView().findViewById<TextView>(R.id.txtCNC).text.toString()


                    setSelectedProductType(selectedProductType)
                    setSelectedOrderType(selectedOrderType)

                }

                R.id.txtNRML ->{

                    selectedProductType = requireView().findViewById<TextView>(R.id.txtNRML).text.toString()

                    setSelectedProductType(selectedProductType)
                    setSelectedOrderType(selectedOrderType)

                }

                // The order type is also taken from the label text, and only "Limit" gets the
                // selected style.
                R.id.txtLimit ->{
                    selectedOrderType = requireView().findViewById<TextView>(R.id.txtLimit).text.toString()

                    setSelectedOrderType(selectedOrderType)

                }

               
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissMarketDepthDialog(view: View) {
        marketDepthDialog!!.dismiss()
    }

    /**
     * Formats decimalIncrement with as many decimals as the text of the absolute valueObj has
     * after its point. With valueObj 0.05 and 101.3 this gives "101.30"; with valueObj 1.0 it
     * gives one decimal, "101.3". When that text has no point, decimalIncrement is returned
     * through toString.
     */
    fun setDecimalFormatIncrement(valueObj: Double?, decimalIncrement: Double?): String {
        val value = Math.abs(valueObj!!).toString()
        return if (value.contains(".")) {
            val digitsBeforeDecimal = value.indexOf('.')
            val digitsAfterDecimal = value.length - digitsBeforeDecimal - 1
            val formatString = "%." + digitsAfterDecimal + "f"
            String.format(formatString, decimalIncrement)
        } else {
            decimalIncrement!!.toString()
        }
    }

    /**
     * Paints the buy side: buy button highlighted, toggle unchecked and orderType "BUY". For a new
     * order with the price field enabled and the instrument loaded, both price and trigger are set
     * to the best ask depth price.
     */
    fun buyOrder() {
        requireView().findViewById<TextView>(R.id.buttonBuy)
            .setBackgroundResource(R.drawable.rounded_corner_filled_buy)
        requireView().findViewById<TextView>(R.id.buttonSell)
            .setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        requireView().findViewById<TextView>(R.id.txtValueBuy)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.greenBg))
        requireView().findViewById<TextView>(R.id.txtValueSell)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isChecked = false
        orderType = "BUY"
        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && instrumentByIdResponse != null) {
            if (!isEditOrder) {
                requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(marketDepthAskPrice.toString(),
                    instrumentByIdResponse!!.decimalDisplace!!.toInt()
                ))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setText(CommUtils.roundToTickSize(marketDepthAskPrice.toString(),
                        instrumentByIdResponse?.decimalDisplace!!.toInt()
                    ))
            }
        }
    }

    /**
     * Paints the sell side and sets orderType "SELL". For a new order the price takes the best bid
     * depth price while the trigger takes the best ask depth price.
     */
    fun sellOrder() {
        requireView().findViewById<TextView>(R.id.buttonBuy)
            .setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        requireView().findViewById<TextView>(R.id.buttonSell)
            .setBackgroundResource(R.drawable.rounded_corner_filled_sell)
        requireView().findViewById<TextView>(R.id.txtValueBuy)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        requireView().findViewById<TextView>(R.id.txtValueSell)
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.redBg))
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isChecked = true
        orderType = "SELL"

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && instrumentByIdResponse != null) {
            if (!isEditOrder) {
                requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(marketDepthBidPrice.toString(),
                    instrumentByIdResponse?.decimalDisplace!!.toInt()
                ))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                    CommUtils.roundToTickSize(marketDepthAskPrice.toString(),
                        instrumentByIdResponse?.decimalDisplace!!.toInt()
                    ))
            }
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, usually after focusing the
     * field or showing a snackbar; true lets the order go ahead. Price and trigger checks run only
     * for fields that are enabled.
     */
    fun doAllFieldValidation(): Boolean {

        // MCXFO edits may not turn a Limit order into SL-L or SL-M.
        if (isEditOrder && ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
            if (order!!.orderType == "Limit" && selectedOrderType == "SL-L") {
                showErrorDialog(context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_L))
                return false
            }
            if (order!!.orderType == "Limit" && selectedOrderType == "SL-M") {
                showErrorDialog(context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_M))
                return false
            }
        }

        // In BSECM, BSEFO and BSECD the OCO, SL-L and SL-M types are refused, with the type name
        // placed before the message text.
        if (((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") || (ConfigData.getExchangeSegment(
                gttOrderViewModel.exchangeSegmentValue.toString()
            ) == "BSEFO") || (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECD")) && ((selectedOrderType == "OCO") || (selectedOrderType == "SL-L") || (selectedOrderType == "SL-M"))
        ) {
            showErrorDialog("$selectedOrderType ${context!!.resources.getString(R.string.ORDER_CAN_NOT_BE_PLACED_WITH_IOC_VALIDITY)}")
            return false
        }

        if (tValidations?.checkForQtyEmpty(requireView().findViewById<EditText>(R.id.txtQuantity), "") == false)// Check Quantity not empty
        {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }
        if (tValidations?.checkForQtyZero(requireView().findViewById<EditText>(R.id.txtQuantity), "") == false)// Check Quantity not zero
        {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
            if (tValidations?.checkForLimitPriceEmpty(requireView().findViewById<EditText>(R.id.txtPrice),
                    "NORMAL_TRADE") == false
            )// Check Price not empty
            {
                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                return false
            } else if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO")) {
                if (tValidations?.checkForLimitPriceZero(requireView().findViewById<EditText>(R.id.txtPrice),
                        "NORMAL_TRADE") == false
                )// Check Price not zero
                {
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    return false
                }
            }
        }


        if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {
            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false)// Check Trigger Price not empty
            {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            } else if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO")) {
                if (tValidations?.checkForTriggerPriceZero(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false)// Check Trigger Price not zero
                {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    return false
                }
            }
            // A trigger price ending in a dot, such as "101.", is refused, while a lone "." passes
            // here and is skipped by the later checks that test for it.
            if (upperLimit.isNotEmpty() && lowerLimit.isNotEmpty()) {
                if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".") {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                            .endsWith(".")
                    ) // Check trigger price does not end with . (dot)
                    {
                        showErrorDialog(context!!.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }
                }
            }

        }

        if (tValidations?.checkQuanMulOfLotSize(requireView().findViewById<EditText>(R.id.txtQuantity),
                lotSizeStr.toString(), "", instrumentByIdResponse?.instrumentType.toString()) == false
        ) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // Price and trigger go through checkPriceMatchesTickSize together; the trigger text is
        // passed even when its field is disabled, as long as the price field is enabled.
        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled || (requireView().findViewById<EditText>(
                R.id.txtTriggerPrice
            ).isEnabled && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".")
        ) // Check Price matches in Tick Size or not
        {
            if (tValidations?.checkPriceMatchesTickSize(
                    selectedOrderType,
                    requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
                    instrumentByIdResponse!!.tickSize.toString()) == false
            ) {
                return false
            }
        }

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && requireView().findViewById<EditText>(
                R.id.txtTriggerPrice
            ).isEnabled && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "."
        ) // Check Max Percentage for GTT orders
        {
            // Unlike the other checks, this one stops the order when it returns true.
            if (tValidations?.checkForGTTMaxPercentage(orderType!!,
                    requireView().findViewById<EditText>(R.id.txtPrice).text.toString()
                        .toDouble(),
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                        .toDouble()
                ) == true
            ) {
                return false
            }
        }

        // An empty order type fails with no message shown.
        if (selectedOrderType.isEmpty()) {
            return false
        }

        // The freeze quantity limit applies only to NSECM, NSECD, NSEFO and MCXFO.
        if ((ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") || (ConfigData.getExchangeSegment(
                gttOrderViewModel.exchangeSegmentValue.toString()
            )!! == "NSECD") || (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())!! == "NSEFO") || (ConfigData.getExchangeSegment(
                gttOrderViewModel.exchangeSegmentValue.toString()
            )!! == "MCXFO")
        ) {
            if (tValidations?.checkForFreezeQty(requireView().findViewById<EditText>(R.id.txtQuantity),
                    freezeQty) == false
            ) // Check Freeze Quantity
            {
                requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                return false
            }
        }

        return true
    }

    /**
     * Asks for the transaction password in a dialog that cannot be cancelled by back or outside
     * taps, with a custom title. Input is shown as asterisks, limited to 12 characters and
     * filtered by InputFilterBlockCharactersPassword; the No button cancels the dialog through
     * cancelGetPwdDialog.
     */
    @SuppressLint("InflateParams")
    fun showGetPwdDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_alert_dailog_title, null)
        val dialogTitle: TextView? = view.findViewById(R.id.customTitle)
        dialogTitle!!.text = resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        val icon: ImageView = view.findViewById(R.id.icon)
        icon.visibility = View.GONE
        val builder = AlertDialog.Builder(context)
        val layout = layoutInflater.inflate(R.layout.dialog_transaction_password, null)
        builder.setView(layout)
        builder.setCancelable(false)
        val text = layout.findViewById<EditText>(R.id.inputTransPwd)
        text.transformationMethod = AsteriskPasswordTransformationMethod()
        text.filters = arrayOf<InputFilter>(
            InputFilterBlockCharactersPassword,
            InputFilter.LengthFilter(12)
        )
        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        builder.setPositiveButton(
            resources.getString(R.string.yes),
    DialogInterface.OnClickListener { _, _ -> }
        )
        builder.setNegativeButton(
            resources.getString(R.string.no),
            DialogInterface.OnClickListener(::cancelGetPwdDialog)
        )
        val dialog = builder.create()
        dialog.setCustomTitle(view)
        dialog.show()
        // The positive button's listener is replaced after show() so that a tap runs
        // onTransPasswordEntered and does not close the dialog by itself. getButton returns null
        // before show(), so this line must stay after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onTransPasswordEntered(text, dialog) }
    }

    private fun cancelGetPwdDialog(di: DialogInterface, i: Int) {
        di.cancel()
    }

    // Checks the transaction password from the password dialog before confirming the order
    private fun onTransPasswordEntered(editTransPassword: EditText, dialog: AlertDialog) {
        if (editTransPassword.text.toString().isEmpty()) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutPlaceOrder),
                getString(R.string.PLAC_ORD_EMPTY_PWD)
            )
        } else {
            // The password must return "OK" from validatePasswordExpressionNew with bounds 6 and
            // 12. It is then kept in dataManager.tranPassword so later placements skip this
            // dialog, and the dialog closes into the confirmation sheet only when no sheet is
            // already open.
            val result = tValidations?.validatePasswordExpressionNew(editTransPassword, 6, 12)
            if (result != null && result.equals("OK", ignoreCase = true)) {
                gttOrderViewModel.dataManager.tranPassword = editTransPassword.text.toString()
                if (mConfirmDialog == null) {
                    dialog.cancel()
                    confirmOrder()
                }
            } else {
                XTSToast.customToast(
                    resources.getString(R.string.invalid_password_try_again),
                    requireContext()
                )
            }
        }
    }

    /**
     * Shows the message as a snackbar in the form's coordinator layout; when the view or that
     * layout is absent, nothing is shown.
     */
    fun showErrorDialog(message: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPlaceOrder) != null) {

            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutPlaceOrder),
                message
            )

        }
    }

    /**
     * View model errors appear as a long toast; the code argument is not displayed.
     */
    override fun showError(message: String, code: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Highlights "NRML" or "CNC" and dims the other, and any other name leaves styling as it is.
     * setUpProductType runs for every name, which reapplies the segment's default order type
     * styling and the price fields.
     */
    fun setSelectedProductType(name: String?) {
        when (name) {
            "NRML" -> {
                requireView().findViewById<TextView>(R.id.txtNRML).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_selected_order_type)
                requireView().findViewById<TextView>(R.id.txtCNC).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_unselected_order_type)
                requireView().findViewById<TextView>(R.id.txtNRML)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.selectedOrderTypeText
                        )
                    )
                requireView().findViewById<TextView>(R.id.txtCNC)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.unselectedOrderTypeText
                        )
                    )
            }
            "CNC" -> {
                requireView().findViewById<TextView>(R.id.txtCNC).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_selected_order_type)
                requireView().findViewById<TextView>(R.id.txtNRML).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_unselected_order_type)
                requireView().findViewById<TextView>(R.id.txtNRML)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.unselectedOrderTypeText

                        )
                    )
                requireView().findViewById<TextView>(R.id.txtCNC)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.selectedOrderTypeText
                        )
                    )
            }
        }
        setUpProductType()
    }

    /**
     * Only "Limit" gets the selected style, and other names leave styling untouched. setOrderType
     * runs in every case and reads the selectedOrderType field, not this argument.
     */
    fun setSelectedOrderType(name: String?) {
        when (name) {
            "Limit" -> {
                requireView().findViewById<TextView>(R.id.txtLimit).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_selected_order_type)
                requireView().findViewById<TextView>(R.id.txtLimit)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.selectedOrderTypeText
                        )
                    )
            }
        }
        setOrderType()
    }

    /**
     * Called when a place or modify request finishes. It starts listening for GTT rejections,
     * re-enables the swipe button, clears the confirmation state and shows the completion sheet
     * with the message it was given.
     */
    override fun navigateToCompleteOrder(message: String) {
        gttOrderViewModel.getLiveGTTOrderRejectionData()
        view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
        view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = true

        orderId = orderId

        mConfirmDialog = null
        isDialogOpen = false
        val bottomDialogCompleteOrder = BottomDialogCompleteOrder()

        completeDialog =
            bottomDialogCompleteOrder.createCompleteOrderDialog(
                requireContext(),
                R.layout.bottom_dialog_complete_order,
                message
            )
        if (completeDialog != null) {
            if (completeDialog != null) {
                // Close dismisses and forgets the sheet; View Order Status does the same and then
                // replaces the container with the GTT book, adding the change to the back stack.
                completeDialog!!.findViewById<IconTextView>(R.id.orderCompleteDialogClose)?.setOnClickListener {
                    if (completeDialog != null) {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                    }
                    completeDialog = null
                }
            }
            if (completeDialog != null) {
                completeDialog!!.setCanceledOnTouchOutside(true)
            }
            if (completeDialog != null) {
                completeDialog!!.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                    if (completeDialog != null) {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                    }
                    completeDialog = null

                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(com.solnonex.R.id.container, GTTBookFragment())?.addToBackStack(null)?.commit()
                }
            }
        }


        // A rejection that reached orderRejectedUpdate before this sheet existed was kept in
        // gttError; it is applied to the new sheet now and then cleared.
        if (gttError != null) {
            gttError?.let { orderRejectedUpdate(it) }
            gttError = null
        }

    }

    /**
     * Stores the rejection and, when the completion sheet is present, turns it into an error view:
     * the reason block is shown with the error text, the title becomes the error string, and title
     * and icon take the loss colour.
     */
    fun orderRejectedUpdate(gttError: GTTError) {
        this.gttError = gttError
        if (completeDialog != null) {
            completeDialog?.findViewById<ConstraintLayout>(R.id.reasonBlock)?.visibility =
                ConstraintLayout.VISIBLE
            completeDialog?.findViewById<TextView>(R.id.reasonValue)?.text = gttError.errorString
            completeDialog?.findViewById<TextView>(R.id.lbl_order_placed_msg)?.text =
                resources.getString(R.string.error)
            completeDialog?.findViewById<TextView>(R.id.lbl_order_placed_msg)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.loss))
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)?.text =
                resources.getString(R.string.font_fill_close_button)
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.loss))
        }
    }

    /**
     * Dismisses a completion sheet that is still showing and restores the main toolbar and drawer
     * indicator that onViewCreated changed.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (completeDialog != null) {
            if (completeDialog!!.isShowing) {

                if (completeDialog != null) {
                    completeDialog?.dismiss()
                }

            }
        }

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = ConstraintLayout.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            ConstraintLayout.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            ConstraintLayout.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = ConstraintLayout.GONE

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
    }

    override fun bindingVariable(): Int = 42

    override fun layoutId(): Int =  R.layout.fragment_gtt_order



    // Collects the surveillance notes that apply to the scrip and asks the user before placing the order
    fun cautionaryMessageInfo(cautionaryMessage:List<List<Any>>?){
        // Each entry is read as [name, code]: the name must be a String and the code a Double,
        // which is cut to an Int; any other type gives null and matches nothing. Most names add
        // their text only for code 0, while Pledge, TotalPledge and AddOnPB need 1,
        // SocialMediaPlatforms needs 2, and the staged names pick their text by code.
        try {
            var cautionaryMessages=""
            if (cautionaryMessage!=null) {
                for (cautionary in cautionaryMessage) {
                    val cautionaryVal = cautionary[0] as? String
                    val cautionaryCode = (cautionary[1] as? Double)?.toInt()
                    when (cautionaryVal) {
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 200% in previous 365 Days"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 40% in previous 15 trading days"
                                    )
                        }

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 25% in previous 15 Days"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 25% in previous 1 month"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 25% in previous 5 trading days"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 50% in previous 1 month"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 50% in previous 3 months"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 75% in previous 6 months"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 90% in previous 3 months"
                                    )
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 100% in previous 365 Days"
                                    )
                        }
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Close to Close price movement was greater than 100% in previous 60 trading Days"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 75% in previous 1 month"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 75% in previous 3 months"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 150% in previous 3 months"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 100% in previous 6 months"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 300% in previous 365 Days"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 200% in previous 365 Days"
                                    )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "High low price variation was greater than 150% in previous 12 months"
                                    )
                        }


                        "EPSZeroInScrip" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "EPS based on previous 4 trailing quarters in the scrip is zero"
                                    )
                        }
                        "FailedToPayAnnualListingFee" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "failed to pay Annual listing fee"
                                    )
                        }
                        "Pledge" -> {
                            if (cautionaryCode == 1)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Surveillance measure in respect of companies with high promoter pledge"
                                    )

                        }
                        "OverallEncumberedShareMoreThan50Percent" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Encumbrance of Promoters / promoter group shareholding more than 50 %"
                                    )
                        }
                        "LossMaking" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "loss making for last 8 quarters"
                                    )
                        }

                        "MandatoryMarketMakingInSMEOver" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Mandatory Market making period in this scrip is over"
                                    )
                        }
                        "DerivativeContractsMovedOutOf_FnO" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "scheduled to be moved out of Derivatives"
                                    )
                        }
                        "ScripPEGreaterThan50" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "PE is greater than 50 for previous 4 trailing quarters"
                                    )
                        }
                        "UnderBZ_SZ_Series" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "BZ / SZ series"
                                    )
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100"
                                    )
                        }
                        "SMEScripNotRegularlyTraded" -> {
                            if (cautionaryCode == 0)
                                cautionaryMessages =
                                    appendText(
                                        cautionaryMessages,
                                        "The scrip is not regularly traded"
                                    )
                        }


                        "GSM" -> {
                            // GSM maps codes 0 to 4 and 6 to stage texts; 5 and any other code add
                            // nothing.
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 0 GSM"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 1 GSM"
                                )
                                2 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 2 GSM"
                                )
                                3 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 3 GSM"
                                )
                                4 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 4 GSM"
                                )
                                6 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage 6 GSM"
                                )
                            }
                        }
                        "ESM"->{
                            when (cautionaryCode) {

                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage I ESM"
                                )
                                2 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Stage II ESM"
                                )
                            }
                        }
                        "ShortTermASM"->when (cautionaryCode) {

                            1 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 1 Short Term ASM"
                            )
                            2 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 2 Short Term ASM"
                            )
                        }
                        "LongTermASM"->when (cautionaryCode) {

                            1 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 1 Long Term ASM"
                            )
                            2 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 2 Long Term ASM"
                            )
                            3 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 3 Long Term ASM"
                            )
                            4 -> cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Stage 4 Long Term ASM"
                            )
                        }

                        "SocialMediaPlatforms"->if (cautionaryCode == 2)
                            cautionaryMessages = appendText(
                                cautionaryMessages,
                                "Social Media Platforms \u2013 stocks under \u2018Surveillance Measure list\u2019"
                            )
                        "InsolvencyResolutionProcess"-> {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "IBC stage I"
                                )
                                2 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "IBC stage II"
                                )
                            }
                        }
                        "Default"-> {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "disclosure of Default"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "additional Surveillance Measure for disclosure of Default"
                                )
                            }
                        }
                        "TotalPledge"-> if (cautionaryCode == 1)
                            cautionaryMessages = appendText(
                                cautionaryMessages,
                                "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter"
                            )
                        "ICA"-> {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "ICA"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "Surveillance Measure for ICA"
                                )
                            }
                        }
                        "UnsolicitedSMS"->  {
                            when (cautionaryCode) {
                                0 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "SMS \u2013 stock under \u2018For Information\u2019 List"
                                )
                                1 -> cautionaryMessages = appendText(
                                    cautionaryMessages,
                                    "SMS \u2013 stock under \u2018Current Watchlist\u2019"
                                )
                            }
                        }
                        "AddOnPB"->if (cautionaryCode == 1)
                            cautionaryMessages =
                                appendText(
                                    cautionaryMessages,
                                    "Add-on Price Band"
                                )

                    }
                }
                // The prompt appears whenever the list is non-null, even when no entry matched and
                // the joined text is empty. For [["GSM", 2.0], ["LossMaking", 0.0]] the message is
                // "Security is under Stage 2 GSM, loss making for last 8 quarters Would you Like
                // to continue? ".
                message = "Security is under " + cautionaryMessages + " Would you Like to continue? "
                val alertNiftyView =
                    XTSDialog.alertCustomViewNew(requireContext(), message, "", "", 0, 0)
                val alertDialog = XTSDialog.alertDialog(requireContext(), false, alertNiftyView)
                val btnClose = alertNiftyView.findViewById(R.id.btnCloseNew) as IconTextView
                val btnNo = alertNiftyView.findViewById(R.id.buttonNoNew) as Button
                val btnYes = alertNiftyView.findViewById(R.id.buttonYesNew) as Button
                btnClose.setOnClickListener {
                    alertDialog.dismiss()
                }
                btnNo.setOnClickListener {
                    alertDialog.dismiss()

                }
                // Yes calls placeOrder, which still validates and may ask for the password or a
                // confirmation; Close and No only dismiss the prompt.
                btnYes.setOnClickListener {


                    placeOrder()

                    alertDialog.dismiss()
                }
            }
        }catch (e:Exception){
            // Errors such as an entry with fewer than two items are logged and no prompt is shown.
            AppLog.e(e.toString())
        }

    }
    /**
     * Joins with ", " and adds no separator to empty text: appendText("", "A") gives "A" and
     * appendText("A", "B") gives "A, B".
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) {
            newText
        } else {
            "$currentText, $newText"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
