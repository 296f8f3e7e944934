/*
 * Builds one entry of a named basket order, or edits an existing entry, and hands the updated
 * basket list to BasketOrderViewModel. On each resume, getBundleValue reads the arguments and asks
 * the view model for instrument quotes. The navigator callback
 * responseGetInstrumentMarketDataQuotesValue then runs the companion setup chain, which fills the
 * toolbar, quantity, price, product, order type and validity controls. Live ticks refresh prices
 * and price bands, and the NSE/BSE switch swaps the current and associate segment before rerunning
 * that chain. A completed swipe runs surveillance, validation, cautionary and trade-to-trade
 * prompts, then appends a BasketData to the received list and saves the whole list.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ebanx.swipebtn.OnStateChangeListener
import com.ebanx.swipebtn.SwipeButton
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.BR
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.BrokerageOrderInformation
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import org.apache.commons.math3.util.Precision
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import android.widget.CompoundButton
import com.solnonex.xts.ui.dialog.XTSDialog
import kotlinx.android.synthetic.main.fragment_place_basket_order.*
import android.annotation.SuppressLint
import com.solnonex.xts.view.order.BottomDialogMarketDepth
import java.math.BigDecimal
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.utils.validator.DateTimeFormatter
import android.widget.RadioGroup
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnonex.xts.data.models.order.Range
import com.solnonex.xts.utils.linq.Linq
import android.app.AlertDialog
import android.widget.Button
import com.solnonex.xts.data.models.basket.InstrumentSlice
import com.solnonex.xts.data.models.basket.PriceBand
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.ui.dialog.XTSSnackBar
import java.text.SimpleDateFormat
import kotlin.math.abs
import com.solnonex.xts.utils.AppLog

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {


    /**
     * viewModel() passes this factory to ViewModelProviders, so the fragment must be injected
     * before onViewCreated calls viewModel(); reading the lateinit field earlier throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only inside viewModel(). onViewCreated calls viewModel() first, and the handlers in
     * this class read this field directly, so nothing that touches it may run before that call.
     */
    lateinit var basketOrderViewModel: BasketOrderViewModel
    /**
     * Created in onViewCreated from the context. Its check methods are compared with == false, so
     * only an explicit false result stops validation; true lets the order through.
     */
    private lateinit var tValidations: TradeValidator

    /**
     * Non-null only for an edit, read from the BASKET_DATA_MODIFY parcel when isEdit is set. Its
     * fields seed the form in setUpEditableData and setOrderType. addBasket removes it from the
     * list before the new entry is appended, and showNSEAndBSESwitch keeps the exchange switch
     * hidden while it is set.
     */
    var basketOrder: BasketData? = null
    /**
     * Latest quote, set by the setup chain and by every updateFromLiveData call; the market depth
     * dialog is built and refreshed from it. As a lateinit field it throws if read before the
     * first quote arrives.
     */
    lateinit var marketData: MarketData
    /**
     * Quantity parsed in doAllFieldValidation for the lot-size multiple check.
     */
    private var orderQty: Int? = null
    /**
     * Read from the usedQuantity argument; setUpEditableData lowers it by the edited entry's
     * quantity when POA is off, eDIS is on and the value is positive.
     */
    var usedQuantity: Int = 0
    private var authorizeQuantity = 0
    /**
     * String forms of the instrument's price band. They are set from priceBand and refreshed by
     * the highPrice and lowPrice keys in updateFromInstrumentData. doAllFieldValidation passes
     * both to the TradeValidator range checks and runs those checks only when both are non-empty.
     * A missing band gives the text null through templates and toString, and that still counts as
     * non-empty.
     */
    private var upperLimit: String = ""
    private var lowerLimit: String = ""
    /**
     * Set to true by the Yes button of the limit price range prompt in doAllFieldValidation.
     * Nothing in this class sets it back, so once the user confirms, that prompt is skipped on
     * later swipes.
     */
    private var isPriceRangCheck: Boolean = false
    /**
     * Set by the calculateCommonPriceRange dialog: true on Yes, false on No. While it is false,
     * doAllFieldValidation ends with the calculatePriceRange result for orders whose price field
     * is enabled.
     */
    private var isCommPriceRangeCheck: Boolean = false
    /**
     * Set to true by the Yes button of either trigger price range prompt, after which both prompts
     * are skipped; nothing in this class resets it.
     */
    private var isTriggerPriceRangCheck: Boolean = false
    private var tickSizeStr: String = ""
    /**
     * Lot size from the instrument, set in printUI. The quantity steppers treat 0 as a step of 1
     * with no lot rounding, and the lot count label is shown only for a non-zero lot size.
     */
    private var lotSizeStr: Int = 0
    /**
     * Exchange text for this screen. It is set to the cash segment constant for NSE or BSE quotes
     * in the callback, then overwritten in printUI from the instrument's segment.
     */
    private var exchangeSegment: String = ""
    /**
     * Copied from validityText in setUpValidityTypeSpinner and stored as the validity of the new
     * BasketData entry.
     */
    private var expiryDate: String = ""
    private var symbol: String = ""
    private var action: String = ""
    /**
     * Product requested for the order: the ProductType argument, or the edited entry's product. If
     * it is still null at the quote callback, it becomes the edited product or
     * AppConstants.PRODUCT_MIS_EN. A value equal to AppConstants.PRODUCT_NRML_EN makes the
     * callback merge the layout's combinations into productCodeList instead of replacing the list.
     */
    var productCode: String? = null
    // Product types offered for the instrument's layout; NRML adds the layout's combinations to it.
    var productCodeList: ArrayList<String> = ArrayList()
    /**
     * True only when getBundleValue found isEdit. It blocks price prefills from tips and depth
     * prices, switches the swipe label to modify, skips the basket size limit and makes addBasket
     * remove the old entry.
     */
    private var isEditOrder: Boolean = false
    /**
     * Instrument ID and exchange joined by an underscore. printUI builds it, and it is stored with
     * the basket entry.
     */
    private var seriesWithSegment: String = ""
    /**
     * Instrument's nameWithSeries from printUI. It is stored twice in BasketData, once directly
     * and once inside the InstrumentSlice.
     */
    private var NameWithSeries: String = ""

    /**
     * Instrument series from printUI; isShowT2TPopup matches it against the trade-to-trade series
     * lists.
     */
    var series: String? = ""
    /**
     * Order symbol from printUI: nameWithSeries for Equity instruments and displayName for all
     * others.
     */
    private var tradeSymbol: String = ""
    /**
     * Close price rounded to the display decimals. calculateCommonPriceRange uses it as the LTP
     * when the toolbar shows 0.0.
     */
    private var closePrice: Double = 0.0
    /**
     * Result of TradeValidator.checkForSLDisQtyValDayCombination from the last validation; a null
     * result lets validation pass.
     */
    var isCheckSLDisQtyValDay: Boolean? = false
    /**
     * Product label text chosen by the user or by initSpinnerValue, such as CNC, MIS or NRML. It
     * is stored in the basket entry, and the authorized quantity check tests it for CNC.
     */
    private var selectedProductType: String = ""
    /**
     * BUY or SELL, from the OrderType argument (default BUY) or the edited entry; buyOrder and
     * sellOrder then overwrite it. The companion chain compares it case-insensitively, while
     * setOrderType compares it exactly.
     */
    var orderType: String? = null
    /**
     * Order type in screen form: Market, Limit, SL-L, SL-M or OCO. basketDataCollection stores
     * SL-M as StopMarket and SL-L as StopLimit, and setUpEditableData maps those names back when
     * editing.
     */
    private var selectedOrderType: String = ""
    /**
     * Both start as the last traded price in the setup chain. Then bestSell takes the first bid
     * price and bestBuy the first ask price. setOrderType prefills a BUY order's price from
     * bestBuy and any other side from bestSell.
     */
    private var bestBuy: Double = 0.0
    private var bestSell: Double = 0.0
    /**
     * Surveillance values copied from the instrument on each swipe, with -1 when the instrument
     * has none. isGSMEnable skips its BSECM stage lookup when the caution value is -1.
     */
    private var gSMIndicatorValue = -1
    private var cautionIndicator = -1
    /**
     * Message part of the isGSMEnable result for the current swipe.
     */
    private var shortCode: String = ""
    /**
     * Text of the checked validity radio button. It starts as DAY, and initSpinnerValue checks DAY
     * before attaching its listener, so this default stays in force until the user picks another
     * validity.
     */
    private var validityText: String = "DAY"
    /**
     * Prices of the first non-zero bid and ask levels found by the latest setup. They are reset to
     * 0.0 before each scan, and buyOrder and sellOrder prefill new orders' prices from them.
     */
    var marketDepthBidPrice: Double = 0.0
    var marketDepthAskPrice: Double = 0.0
    /**
     * Sizes the setup chain's depth scan adds from each level it reads, normally the first five of
     * each side.
     */
    var marketDepthBidOrderQTY: Int = 0
    var marketDepthAskOrderQTY: Int = 0
    /**
     * Depth dialog opened from iconExpand. Once set, updateFromLiveData refreshes it on each tick
     * for the current instrument.
     */
    private var marketDepthDialog: Dialog? = null
    /**
     * Optional tips passed in the arguments. selectedProductTypeTip wins over the default product
     * in initSpinnerValue, and selectedOrderTypeTip replaces selectedOrderType on every
     * setOrderType call.
     */
    var profitTarget: String? = ""
    var selectedOrderTypeTip: String? = ""
    var stopLoss: String? = ""
    var selectedProductTypeTip: String? = ""
    /**
     * Price tip from the entryPrice argument, or the displayed bid or ask after the buy/sell
     * toggle changes. When it is non-empty, the non-edit prefills use it instead of market prices.
     */
    private var entryPriceTip: String = ""
    /**
     * Basket name from BASKET_NAME, sent together with the whole list to addBasketOrder.
     */
    private var basketName: String=""
    /**
     * Entry built by basketDataCollection on the last placeBasketOrder call.
     */
    private lateinit var newBasketData: BasketData
    /**
     * Basket entries received as BASKET_DATA. A new entry is appended and the whole list is sent
     * back, and new entries are refused once the size reaches ConfigData.maxBasketItems.
     */
    private lateinit var oldBasketDataList: ArrayList<BasketData>
    private var brokerage: ArrayList<BrokerageOrderInformation> = ArrayList()

    /**
     * Quantity argument. printUI and setUpEditableData use it when it is non-empty, and
     * setUpEditableData also skips the literal text null.
     */
    var orderQuantity: String? = null
    /**
     * Seed date for the validity date picker: the issue maturity date for MCXFO and NSECO, and
     * today for NCDEX. iconValidityDate opens the picker only for MCXFO and NCDEX.
     */
    private lateinit var validityGTD: Date
    /**
     * Segment name of the instrument, looked up on each swipe; it decides the BSECM and NSECM
     * cautionary paths.
     */
    lateinit var exchangeName: String
    /**
     * Full text of the last cautionary prompt built by cautionaryMessageInfo.
     */
    lateinit var message: String

    /**
     * Instrument details from the last quote callback. Tick size, display decimals, lot size,
     * freeze quantity, band, names and surveillance data are all read from it.
     */
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    /**
     * Copied from the instrument on each swipe. It enables the BSECM surveillance measure naming
     * and the BSECM fallback in isGSMEnable.
     */
    private var isInExtendedSurveillance =false
    /**
     * Freeze quantity from printUI. It is checked for NSECM, NSECD, NSEFO and MCXFO when order
     * slicing is off, and stored in the entry.
     */
    private var freezeQty: Double = 0.0
    /**
     * Restriction flag from isGSMEnable, forced to true on the swipe when the F&O ban list
     * contains the instrument's name.
     */
    private var isGsmEnabled: Boolean = false
    /**
     * Holdings argument; the value 18 makes initSpinnerValue select CNC and make the product
     * labels unclickable.
     */
    private var fromHoldingScreen:Int=0
    /**
     * Name of the BSECM extended surveillance measure, or the number CommUtils.fetchNumber derives
     * from it when it matches none of the configured values. It is assigned only on swipes for
     * such instruments.
     */
    lateinit var number: Any



    /**
     * Returns the view model scoped to this fragment. The provider returns the same instance for
     * the same owner, so repeated calls keep the same object in basketOrderViewModel.
     */
    override fun viewModel(): BasketOrderViewModel {
        basketOrderViewModel =
            ViewModelProviders.of(
                this,
                mViewModelFactory
            ).get(BasketOrderViewModel::class.java)
        return basketOrderViewModel
    }


    /**
     * Sets the navigator, reshapes the host's toolbar for this screen and wires the controls. The
     * whole body sits in one try block, so a failing lookup stops the remaining wiring and only
     * prints the stack trace.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view model calls back into this fragment through the navigator, so the navigator is
        // set before any request is made.
        viewModel().setNavigator(this)


        try{
            // onDestroy undoes these toolbar changes.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.setVisibility(View.VISIBLE)

            activity?.findViewById<Toolbar>(R.id.toolbar)?.setVisibility(View.VISIBLE)
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.setVisibility(View.GONE)
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.setVisibility(View.VISIBLE)
            activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarBasic)?.setVisibility(View.GONE)
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.setVisibility(View.GONE)
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.setVisibility(View.GONE)
            // The casts just below assume MainActivity hosts this fragment. Any other host throws,
            // and because everything here is in one try, the listeners further down are then not
            // wired.
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.setVisibility(View.GONE)
            (context as MainActivity).findViewById<ImageView>(R.id.icon_info).visibility = View.GONE
            (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus).visibility = View.GONE
            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Back navigation hides the keyboard, then pops this fragment off the back stack.
            activity?.findViewById<Toolbar>(R.id.toolbar)
                ?.setNavigationIcon(CommUtils.getBackArrow(context!!))
            (activity as MainActivity).toggle.toolbarNavigationClickListener =
                View.OnClickListener {
                    hideKeyBoard()
                    fragmentManager?.popBackStack()
                }





            // Holdings are requested only for a logged-in user, with POA off and eDIS on.
            // doAllFieldValidation uses the same POA and eDIS conditions for its CNC authorized
            // quantity check.
            if(basketOrderViewModel.isLoginUser() && !basketOrderViewModel.dataManager.isPOAEnabled && ConfigData.isEdisEnable()){
                basketOrderViewModel.getHoldings(false)
            }



            // Needed by doAllFieldValidation and the SL-M swipe check; it exists only after this
            // line runs.
            tValidations = TradeValidator(context!!)

            // Product, order type and stepper controls all share onClick, which branches on the
            // view id.
            requireView().findViewById<TextView>(R.id.txtNRML).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtMIS).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtCNC).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtMarket).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtLimit).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtSLL).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtSLM).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtOCO).setOnClickListener(this)

            requireView().findViewById<TextView>(R.id.quantity_Decrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.quantity_Increment).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.price_Decrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.price_Increment).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.squareOffDecrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.squareOffIncrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.stopLossDecrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.stopLossIncrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.trailingStopLossDecrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.trailingStopLossIncrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.triggerPrice_Decrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.triggerPrice_Increment).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.disclosedQty_Decrement).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.disclosedQty_Increment).setOnClickListener(this)
            // The remaining controls use the handlers below, which mostly go through onClick.
            requireView().findViewById<CheckBox>(R.id.trailingStopLossCheck).setOnCheckedChangeListener { buttonView, isChecked ->
                onTrailingStopLossCheckedChanged(buttonView, isChecked)
            }
            // Unchecked means buy and checked means sell; buyOrder and sellOrder set the toggle to
            // match the side.
            requireView().findViewById<ToggleButton>(R.id.btnToggle).setOnCheckedChangeListener { buttonView, isChecked ->
                onLimitPriceSwitchChanged(buttonView, isChecked)
            }
            requireView().findViewById<RadioButton>(R.id.nseRadioBtn).setOnClickListener { onNseRadioClicked(it) }
            requireView().findViewById<RadioButton>(R.id.bseRadioBtn).setOnClickListener { onBseRadioClicked(it) }
            requireView().findViewById<TextView>(R.id.nseLTPValue).setOnClickListener { onNseLtpClicked(it) }
            requireView().findViewById<TextView>(R.id.bseLTPValue).setOnClickListener { onBseLtpClicked(it) }
            requireView().findViewById<ImageView>(R.id.iconExpand).setOnClickListener { onExpandClicked(it) }
            requireView().findViewById<IconTextView>(R.id.iconValidityDate).setOnClickListener { onValidityDateClicked(it) }
            // Keeps the lot count label in step with typed quantities.
            requireView().findViewById<EditText>(R.id.txtQuantity).addTextChangedListener(
                EditTextWatcher(
                    requireView().findViewById<EditText>(R.id.txtQuantity)
                )
            )

            // Only a swipe that reaches the active state adds the entry; see onAddToBasketSwiped.
            requireView().findViewById<SwipeButton>(R.id.btnAddInBasket)
                .setOnStateChangeListener(OnStateChangeListener { onAddToBasketSwiped(it) })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Shared setup chain that refills the whole form from one instrument and its quote; both
         * the navigator callback and the NSE/BSE switch run it. The order matters. printUI sets
         * the lot size and limits before quantity and validation use them. initSpinnerValue picks
         * product and order type before setUpEditableData and setOrderType fill the fields.
         * buyOrder or sellOrder runs again after the depth scan, so the price uses the new depth
         * prices.
         */
        fun responseGetInstrumentMarketDataQuotesValue(
            basketOrderFragment: BasketOrderFragment,
            instrumentById: InstrumentByIdResponse,
            marketData: MarketData
        ) {
            // Re-enables the swipe. initSpinnerValue below disables it again when the configured
            // product or order type list is empty.
            basketOrderFragment.btnAddInBasket?.isClickable = true
            basketOrderFragment.btnAddInBasket?.isEnabled = true
            basketOrderFragment.basketOrderViewModel.getLiveMarketData()
            basketOrderFragment.basketOrderViewModel.getLiveOrderBookData()
            basketOrderFragment.basketOrderViewModel.getLiveInstrumentData()
            basketOrderFragment.instrumentByIdResponse = instrumentById
            basketOrderFragment.marketData = marketData
            // Cleared so the depth scan below takes its prices from this quote only. Because of
            // this, the first buyOrder or sellOrder call below fills a 0.0 depth price into an
            // enabled price field.
            basketOrderFragment.marketDepthBidPrice = 0.0
            basketOrderFragment.marketDepthAskPrice = 0.0
            basketOrderFragment.printUIFromLiveMarket(
                basketOrderFragment.marketData!!
            )
            basketOrderFragment.printUI()
            basketOrderFragment.initSpinnerValue()
            basketOrderFragment.setUpEditableData()
            basketOrderFragment.setOrderType()
            basketOrderFragment.setUpValidityTypeSpinner()
            basketOrderFragment.setUpProductType()
            basketOrderFragment.keyBoardNavigation()
            basketOrderFragment.setUpInputFilter()
            // First side pass: applies the colours and toggle state while the depth prices are
            // still 0.0. The second pass further down refills the price.
            if (basketOrderFragment.orderType.equals("BUY", ignoreCase = true)) {
                basketOrderFragment.buyOrder()
            } else {
                basketOrderFragment.sellOrder()
            }
            // validityGTD seeds the date picker: MCXFO and NSECO take the instrument's issue
            // maturity date, and NCDEX takes the current date.
            if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) != null) {
                if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO"
                    ||
                    ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECO"
                ) {
                    basketOrderFragment.validityGTD = DateTimeFormatter.issueMaturityDate(
                        instrumentById.extendedMarketProperties?.IssueMaturityDate?.Value
                    )
                } else if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    basketOrderFragment.validityGTD = Date()
                }
            }
            // Both sides start at the last traded price, so an empty depth book still leaves a
            // price for later Limit prefills in setOrderType.
            basketOrderFragment.bestBuy = marketData.touchline.lastTradedPrice.toDouble()
            basketOrderFragment.bestSell = marketData.touchline.lastTradedPrice.toDouble()

            if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) != null) {
                if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO"
                    ||
                    ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECO"
                ) {
                    basketOrderFragment.validityGTD = DateTimeFormatter.issueMaturityDate(
                        instrumentById.extendedMarketProperties?.IssueMaturityDate?.Value
                    )
                } else if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    basketOrderFragment.validityGTD = Date()
                }
            }

            // Sum depth quantities until at least 5 levels are read and a price is found
            if (marketData.bids != null && marketData.bids.isNotEmpty()) {
                // bestSell takes the first bid level and bestBuy, below, the first ask level, even
                // when that price is 0.0.
                basketOrderFragment.bestSell = marketData.bids[0].price
                // Worked example: five bid levels priced 99.5, 99.4, 99.3, 99.2 and 99.1 with
                // sizes 10, 20, 30, 40 and 50. The scan sets marketDepthBidPrice to 99.5, adds 150
                // to the bid quantity and stops at index 4. If every level is priced 0.0, the loop
                // reads the whole list.
                for ((counter, i) in marketData.bids.withIndex()) {
                    if (basketOrderFragment.marketDepthBidPrice == 0.0) {
                        basketOrderFragment.marketDepthBidPrice = i.price
                    }
                    basketOrderFragment.marketDepthBidOrderQTY += i.size
                    // The scan stops only after index 4 and only once a non-zero price is held.
                    if (counter >= 4 && basketOrderFragment.marketDepthBidPrice > 0.0) {
                        break
                    }
                }
            }
            if (marketData.asks != null && marketData.asks.isNotEmpty()) {
                basketOrderFragment.bestBuy = marketData.asks[0].price
                for ((counter, i) in marketData.asks.withIndex()) {
                    if (basketOrderFragment.marketDepthAskPrice == 0.0) {
                        basketOrderFragment.marketDepthAskPrice = i.price
                    }
                    basketOrderFragment.marketDepthAskOrderQTY += i.size
                    if (counter >= 4 && basketOrderFragment.marketDepthAskPrice > 0.0) {
                        break
                    }
                }
            }

            // Second side pass, now that the depth prices are set.
            if (basketOrderFragment.orderType.equals("BUY", ignoreCase = true)) {
                basketOrderFragment.buyOrder()
            } else {
                basketOrderFragment.sellOrder()
            }

            //Auto fill price from the entry tip when not editing an order
            if (!basketOrderFragment.entryPriceTip.isNullOrEmpty() && basketOrderFragment.isEditOrder.not()) {
                if (basketOrderFragment.selectedOrderType == "Market")
                    basketOrderFragment.txtPrice
                        .setText("")
                else
                    basketOrderFragment.txtPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrderFragment.entryPriceTip!!, AppConstants.DECIMAL_DESPLACE
                            )
                        )
            }

        }

    }



    // Handles clicks on the basket order form: exchange switching, product and order type
    // selection, and the quantity, price and trigger adjustment controls.
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        when (view?.id) {
            // Tapping the NSE price or radio acts only when the current segment value is 11. It
            // then swaps the current segment and instrument ID with the associate ones. It reruns
            // the setup chain for whichever of the two DetailsModel instruments has the new
            // segment, using the quote at the same index. Any other tap here only clears the
            // stored limit price.
            R.id.nseLTPValue,R.id.nseRadioBtn -> {
                // Cleared so that the Limit prefill in setOrderType uses market prices for the new
                // exchange instead of a saved price.
                basketOrderViewModel.storeLimitPrice = null

                if (basketOrderViewModel.exchangeSegmentValue == 11) {

                    val radioButtonNSE =
                        requireView().findViewById<RadioButton>(R.id.nseRadioBtn)
                    radioButtonNSE.isChecked = true

                    val radioButtonBSE =
                        requireView().findViewById<RadioButton>(R.id.bseRadioBtn)
                    radioButtonBSE.isChecked = false

                    // Swap through temporaries: afterwards the associate fields hold the exchange
                    // that was current before the tap.
                    val exchangeSegmentTemp = basketOrderViewModel.exchangeSegmentValue
                    val exchangeInstrumentIDNSETemp = basketOrderViewModel.exchangeInstrumentIDValue

                    basketOrderViewModel.exchangeSegmentValue =
                        basketOrderViewModel.associateExchangeSegmentValue
                    basketOrderViewModel.exchangeInstrumentIDValue =
                        basketOrderViewModel.associateExchangeInstrumentIDValue

                    basketOrderViewModel.associateExchangeSegmentValue = exchangeSegmentTemp
                    basketOrderViewModel.associateExchangeInstrumentIDValue = exchangeInstrumentIDNSETemp

                    // Instruments and quotes are read at the same index, so listQuotes entries 0
                    // and 1 must belong to the instruments at those indexes. A segment matching
                    // neither leaves the form as it was.
                    if (basketOrderViewModel.exchangeSegmentValue == basketOrderViewModel.detailsModel!!.instrument[0].exchangeSegment) {
                        responseGetInstrumentMarketDataQuotesValue(
                            basketOrderViewModel.detailsModel!!.instrument[0],
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[0] as MarketData
                        )
                    } else if (basketOrderViewModel.exchangeSegmentValue == basketOrderViewModel.detailsModel!!.instrument[1].exchangeSegment) {
                        responseGetInstrumentMarketDataQuotesValue(
                            basketOrderViewModel.detailsModel!!.instrument[1],
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[1] as MarketData
                        )
                    }

                }
            }

            // Mirror of the NSE branch: it acts only when the current segment value is 1.
            R.id.bseLTPValue,R.id.bseRadioBtn -> {
                basketOrderViewModel.storeLimitPrice = null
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
                            basketOrderViewModel.detailsModel!!.instrument[0],
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[0] as MarketData
                        )
                    } else if (basketOrderViewModel.exchangeSegmentValue == basketOrderViewModel.detailsModel!!.instrument[1].exchangeSegment) {
                        responseGetInstrumentMarketDataQuotesValue(
                            basketOrderViewModel.detailsModel!!.instrument[1],
                            basketOrderViewModel.detailsModel!!.marketDataQuotes!!.listQuotes[1] as MarketData
                        )
                    }

                }
            }
            // Selecting a product calls setSelectedProductType, whose setUpProductType step
            // highlights the default order type for new orders. Calling setSelectedOrderType
            // afterwards restores the highlight and field setup of the order type already chosen.
            R.id.txtNRML -> {
                selectedProductType = requireView().findViewById<TextView>(R.id.txtNRML).text.toString()
                setSelectedProductType(selectedProductType)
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
            // Market and Limit take the label text as the order type, so those label texts must
            // equal the strings that setOrderType and setSelectedOrderType test.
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
                // Stop orders use fixed names, which basketDataCollection turns into StopLimit and
                // StopMarket.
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
                    // setSelectedOrderType has already run setOrderType, so these values land in
                    // fields that the OCO branch has just configured.
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText("0")
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText("0.0")
                }
            }
            R.id.iconExpand -> {
               // A new dialog is built on every tap and kept in marketDepthDialog, so live ticks
               // refresh the latest one.
               val bottomDialogMarketDepth = BottomDialogMarketDepth()
               marketDepthDialog = bottomDialogMarketDepth.createMarketDepthDialog(context!!, R.layout.bottom_dialog_market_depth,instrumentByIdResponse,marketData)
               marketDepthDialog!!.show()
               marketDepthDialog!!.setCanceledOnTouchOutside(true)
               marketDepthDialog!!.findViewById<IconTextView>(R.id.iconClose).setOnClickListener {
                  if (marketDepthDialog!=null)
                    marketDepthDialog!!.dismiss()
               }
            }
            // Only MCXFO and NCDEX open the picker, seeded with validityGTD; the chosen date comes
            // back through updateLabel.
            R.id.iconValidityDate -> {
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    basketOrderViewModel.showDatePickerDialog(context!!, validityGTD, 0)
                }else if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX"){
                    basketOrderViewModel.showDatePickerDialog(context!!, validityGTD, 6)
                }
            }
            // Steps the quantity down by one lot and rounds to a lot multiple. With lot size 25,
            // 75 becomes 50, and 10 becomes -15, which minus its remainder -15 gives 0. A value
            // equal to one lot, or 0, stays unchanged, and an empty field gets one lot. With lot
            // size 0 the step is 1 and no rounding applies.
            R.id.quantity_Decrement -> {
                if (requireView().findViewById<EditText>(R.id.txtQuantity)?.text.toString().equals("", ignoreCase = true)) {
                    requireView().findViewById<EditText>(R.id.txtQuantity)?.setText(lotSizeStr.toString())
                } else {
                    var qty =
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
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

                            // Lot count is the quantity divided by the lot size; for example, 50
                            // with lot 25 shows lotCount 2.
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
                // Moves the cursor to the end and returns focus to the field, so further typing
                // appends.
                requireView().findViewById<EditText>(R.id.txtQuantity).setSelection(
                    requireView().findViewById<EditText>(
                        R.id.txtQuantity
                    ).text.toString().length
                )
                requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            }
            // Steps the quantity up by one lot. A result that is a lot multiple is kept, so with
            // lot 25, 50 becomes 75. Otherwise the field's current value is rounded down to a lot
            // multiple, or set to one lot when that rounds to 0. For example, 10 gives 35, which
            // is not a multiple; 10 / 25 is 0, so the field becomes 25. With lot size 0 the step
            // is 1.
            R.id.quantity_Increment -> {

                if (requireView().findViewById<EditText>(R.id.txtQuantity)?.text.toString().equals("", ignoreCase = true)) {
                    requireView().findViewById<EditText>(R.id.txtQuantity)?.setText(lotSizeStr.toString())
                } else {
                    var qty =
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
                    if (lotSizeStr > 0) qty += lotSizeStr else qty++

                    val rem = if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr
                    if (rem == 0)
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(qty.toString())
                    else {
                        val qtyNew =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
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
            // Steps the price down one tick after snapping it to the tick grid; with tick 0.05,
            // 100.10 becomes 100.05. Outside MCXFO a snapped value of 0 or exactly one tick is
            // kept, so a positive price stops at one tick. MCXFO has no such floor and may go
            // below zero, which its input filter accepts. An empty field or a lone dot gets one
            // tick.
            R.id.price_Decrement -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtPrice).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()
                        // BigDecimal.valueOf works from the double's shortest decimal text, so the
                        // remainder uses 100.12 itself. 100.12 remainder 0.05 is 0.02, which
                        // leaves about 100.10 before the step; the formatting below fixes the
                        // decimals.
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        var priceNew = remainderValue

                        if(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                            // A positive tick steps by the tick; a negative tick steps by 1
                            // instead.
                            if (instrumentByIdResponse?.tickSize!! > 0) {

                                priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                            } else {

                                priceNew = remainderValue + (-1)

                            }
                        }else {
                            if (remainderValue != instrumentByIdResponse?.tickSize && remainderValue > 0) {

                                if (instrumentByIdResponse?.tickSize!! > 0) {

                                    priceNew = remainderValue - instrumentByIdResponse?.tickSize!!

                                } else {

                                    priceNew = remainderValue + (-1)

                                }
                            }
                        }




                        // The new value is first formatted with the tick's decimal count, then
                        // rounded to the instrument's display decimals.
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(setDecimalFormatIncrement(instrumentByIdResponse!!.tickSize!!,priceNew),instrumentByIdResponse?.decimalDisplace!!))
                        requireView().findViewById<EditText>(R.id.txtPrice).setSelection(requireView().findViewById<EditText>(R.id.txtPrice).text.toString().length)
                        requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                    }
                }
            }
            // Snaps to the tick grid and adds one tick: with tick 0.05, 100.12 becomes 100.10 and
            // then 100.15. An empty field or a lone dot gets one tick.
            R.id.price_Increment -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtPrice).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize!!,instrumentByIdResponse?.tickSize!!))
                    } else {

                        val priceValue = requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()
                        val remainderValue = priceValue -BigDecimal.valueOf(priceValue).remainder(BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)).toDouble()

                        var priceNew = 1.0
                        if(instrumentByIdResponse!!.tickSize!! > 0) {

                            priceNew = remainderValue +  instrumentByIdResponse?.tickSize!!

                        }else{

                            priceNew = remainderValue +  1

                        }

                        // The value is written only when its plain BigDecimal text has the dot at
                        // index 7 or less, so 1234567.05 passes and 12345678.5 does not. 1.0E7 has
                        // its own test because BigDecimal prints it as 1.0E+7, with the dot at
                        // index 1.
                        val s = BigDecimal.valueOf(priceNew).toString()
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
            // Trigger decrement: same grid snap, one-tick floor and MCXFO rule as the price
            // decrement. The result is formatted with the tick's decimal count but not rounded to
            // the display decimals.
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
            // The trigger increment adds one tick to the typed value without snapping, so with
            // tick 0.05, 100.12 becomes 100.17. The same 7-digit cap as the price increment
            // applies.
            R.id.triggerPrice_Increment -> {
                if (instrumentByIdResponse?.tickSize != null) {

                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().equals("", ignoreCase = true) || requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() == ".") {
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(setDecimalFormatIncrement(instrumentByIdResponse?.tickSize,instrumentByIdResponse?.tickSize))
                    } else {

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
            // Square-off decrement: same snapping, one-tick floor and MCXFO rule as the trigger
            // decrement.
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
            // Square-off increment: adds one tick without snapping and keeps the same 7-digit cap.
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
            // Stop-loss decrement, with the same rules as the square-off decrement.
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
            // Stop-loss increment, with the same rules as the square-off increment.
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
            // Trailing stop-loss decrement. With tick 0.05, 1.30 becomes 1.25, 1.00 stays 1.00 and
            // 0.40 becomes 1.00. Outside MCXFO, a snapped value of exactly 1 or exactly one tick
            // is kept unchanged.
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
                            // Since values below 1 were excluded above, !(remainderValue > 1)
                            // holds only for exactly 1, and that value stays as it is.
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
            // Trailing stop-loss increment, with the same rules as the square-off increment;
            // checking the trailing box seeds the value 1.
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
            // Disclosed quantity decrement by one lot, with the same rounding as the quantity
            // stepper; with lot 25, 75 becomes 50. An empty field gets one lot, and a value equal
            // to one lot stays unchanged.
            R.id.disclosedQty_Decrement -> {
                if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().equals("", ignoreCase = true)) {
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText(lotSizeStr.toString())
                } else {
                    var qty = requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().toInt()
                    if (qty != lotSizeStr) {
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
            // Disclosed quantity increment by one lot, with the same rounding as the quantity
            // increment. With lot 25, 50 becomes 75, and 10 gives 35, which rounds to 25.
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

    /**
     * Hides the soft keyboard for the view that has focus in the activity. It is used by back
     * navigation, keyboard navigation and the validity group touch handler.
     */
    fun hideKeyBoard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }
    /**
     * Watches one field, and only txtQuantity is handled. The lot count label shows quantity / lot
     * size for non-zero exact multiples outside NSECM and BSECM. For example, 150 with lot 50
     * shows lotCount 3, while 160 or an empty field hides the label.
     */
    inner class EditTextWatcher(val view: View) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                R.id.txtQuantity -> {
                    if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .isNotBlank()
                    ) {
                        val quantityEntered: Int? =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
                        // quantityEntered and lotSizeStr are both tested against 0 before the
                        // remainder, so a zero lot size cannot cause a division by zero here.
                        if (quantityEntered != 0 && lotSizeStr != 0 && quantityEntered!! % lotSizeStr == 0 && ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) != "NSECM" && ConfigData.getExchangeSegment(
                                basketOrderViewModel.exchangeSegmentValue.toString()
                            ) != "BSECM"
                        ) {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setText(
                                resources.getString(
                                    R.string.lotCount
                                ) + " " + requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                    .toInt() / lotSizeStr
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setVisibility(View.GONE)
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.lblLotSizeCount).setVisibility(View.GONE)
                    }
                }
            }
        }
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int, i1: Int, i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
        }
    }

    // Click and change listeners registered in onViewCreated

    private fun onTriggerPriceIncrementClicked(view: View) {
        // Forwards to onClick with the layout's view, so the matching branch of onClick does the
        // work.
        onClick(triggerPrice_Increment)
    }

    private fun onDisclosedQtyDecrementClicked(view: View) {
        onClick(disclosedQty_Decrement)
    }

    private fun onDisclosedQtyIncrementClicked(view: View) {
        onClick(disclosedQty_Increment)
    }

    /**
     * Checking the box starts the trailing value at 1 and enables its field and steppers.
     * Unchecking clears and disables them, so an unchecked box leaves an empty trailing value.
     */
    private fun onTrailingStopLossCheckedChanged(button: CompoundButton, isChecked: Boolean) {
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

    /**
     * Switching side clears the stored limit price and takes the price shown on that side as the
     * entry tip, so buyOrder or sellOrder puts it in the price field of a new order. The buy label
     * shows the first bid and the sell label the first ask, as set in printUIFromLiveMarket.
     */
    private fun onLimitPriceSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        basketOrderViewModel.storeLimitPrice = null
        if (!isChecked) {
            //buy
            entryPriceTip = txtValueBuy?.text.toString()
            buyOrder()
        } else {
            entryPriceTip = txtValueSell?.text.toString()
            sellOrder()
        }
    }

    private fun onNseRadioClicked(view: View) {
        // These forwarders let the lambdas in onViewCreated reuse the onClick branches.
        onClick(nseRadioBtn)
    }

    private fun onBseRadioClicked(view: View) {
        onClick(bseRadioBtn)
    }

    private fun onNseLtpClicked(view: View) {
        onClick(nseLTPValue)
    }

    private fun onBseLtpClicked(view: View) {
        onClick(bseLTPValue)
    }

    private fun onExpandClicked(view: View) {
        onClick(iconExpand)
    }

    private fun onValidityDateClicked(view: View) {
        onClick(iconValidityDate)
    }

    /**
     * Runs on every swipe state change but adds only when isSwiped is true and the button reports
     * active. It first refreshes the surveillance fields. For an edit it then validates and adds.
     * For a new entry it also enforces the basket size limit and, for SL-M, a filled trigger
     * price. BSECM, and NSECM with cautionary data, go through the cautionary prompt; other cases
     * add directly.
     */
    private fun onAddToBasketSwiped(isSwiped: Boolean) {
        try {
            val swipeActive = btnAddInBasket?.isActive
            exchangeName =
                ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.exchangeSegment.toString()).toString()
            gSMIndicatorValue = instrumentByIdResponse?.gsmIndicator ?: -1
            cautionIndicator = instrumentByIdResponse?.cautionIndicator ?: -1
            isInExtendedSurveillance = instrumentByIdResponse?.isInExtendedSurveillance!!
            // The GSM indicator is passed as the category and the caution indicator as the stage;
            // isGSMEnable shows how each value maps.
            val riskDetail = isGSMEnable(
                exchangeName,
                gSMIndicatorValue,
                cautionIndicator,
                isInExtendedSurveillance
            )
            isGsmEnabled = riskDetail.first
            shortCode = riskDetail.second

            // Name of the extended surveillance measure, or its number when it is not a known one
            val surveillanceMeasure = instrumentByIdResponse?.extendedSurveillanceMeasure
            if (isInExtendedSurveillance && exchangeName == "BSECM") {
                if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.addOnPB) {
                    number = "AddOnPB"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.default) {
                    number = "Default"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.ica) {
                    number = "ICA"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess) {
                    number = "InsolvencyResolutionProcess"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.none) {
                    number = "None"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.pledge) {
                    number = "Pledge"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms) {
                    number = "SocialMediaPlatforms"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.totalPledge) {
                    number = "TotalPledge"
                } else if (surveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS) {
                    number = "UnsolicitedSMS"
                } else {
                    number = CommUtils.fetchNumber(surveillanceMeasure)
                }
            }
            val exchName = ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString() )
            // F&O symbols on the ban list are treated as GSM restricted
            if (exchName == "NSEFO" || exchName == "BSEFO"){
                // A missing or empty ban list leaves the flag as isGSMEnable set it.
                val banSList = ConfigData.banSymbolList()
                if (banSList!= null && banSList.isNotEmpty()){
                    val banSymbolFoundFlag = ConfigData.banSymbolList().contains(instrumentByIdResponse?.name)
                    if (banSymbolFoundFlag){
                        isGsmEnabled = true
                    }
                }
            }

            // Only a completed swipe to the active state reaches this block, and the button is
            // toggled back at its end.
            if (isSwiped && swipeActive == true) {
                if (isEditOrder) {
                    if (basketName != null) {
                        if (doAllFieldValidation()) {
                            // BSECM always takes the cautionary path when cautionaryMessageInfo is
                            // non-null, even if that list is empty, while NSECM needs a non-empty
                            // list. In both cases the prompt's Yes button calls addBasket.
                            if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.cautionaryMessageInfo.isNullOrEmpty())){
                                if (instrumentByIdResponse?.cautionaryMessageInfo != null){
                                    cautionaryMessageInfo(instrumentByIdResponse?.cautionaryMessageInfo)
                                }else{
                                    addBasket()
                                }
                            }else{
                                addBasket()
                            }
                        }
                    }

                } else {
                    // The size limit applies only to new entries; an edit replaces one entry and
                    // skips this test.
                    if (oldBasketDataList!!.size < ConfigData.maxBasketItems()) {
                        // For SL-M with an enabled trigger field, an empty trigger price stops
                        // here and gets focus before the full validation runs.
                        if (selectedOrderType == "SL-M") {
                            if (txtTriggerPrice.isEnabled) {
                                val isTriggerPriceEntered = tValidations?.checkForTriggerPriceEmpty(
                                    txtTriggerPrice
                                )
                                if (isTriggerPriceEntered == false) {
                                    txtTriggerPrice.requestFocus()
                                } else {

                                    if (basketName != null) {
                                        if (doAllFieldValidation()) {
                                            if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.cautionaryMessageInfo.isNullOrEmpty())){
                                                if (instrumentByIdResponse?.cautionaryMessageInfo != null){
                                                    cautionaryMessageInfo(instrumentByIdResponse?.cautionaryMessageInfo)
                                                }else{
                                                    addBasket()
                                                }
                                            }else{
                                                addBasket()
                                            }
                                        }
                                    }
                                }
                            } else {

                                if (basketName != null) {
                                    if (doAllFieldValidation()) {
                                        if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.cautionaryMessageInfo.isNullOrEmpty())){
                                            if (instrumentByIdResponse?.cautionaryMessageInfo != null){
                                                cautionaryMessageInfo(instrumentByIdResponse?.cautionaryMessageInfo)
                                            }else{
                                                addBasket()
                                            }
                                        }else{
                                            addBasket()
                                        }
                                    }
                                }
                            }
                        } else {
                            if (basketName != null) {
                                if (doAllFieldValidation()) {


                                    if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.cautionaryMessageInfo.isNullOrEmpty())){
                                        if (instrumentByIdResponse?.cautionaryMessageInfo != null){
                                            cautionaryMessageInfo(instrumentByIdResponse?.cautionaryMessageInfo)
                                        }else{
                                            addBasket()
                                        }
                                    }else{

                                        addBasket()
                                    }
                                }
                            }
                        }
                    }else{
                        // Alert only: nothing is added when the basket already holds
                        // ConfigData.maxBasketItems entries.
                        XTSDialog.alertDialogOnly(requireContext(), resources.getString(R.string.app_name), resources.getString(R.string.exceed_max_allowed_basket_item_limit), resources.getString(R.string.btnOk))
                    }
                }

                // Toggle the swipe button back
                btnAddInBasket?.toggleState()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    val TAG: String = BasketOrderFragment::class.java.simpleName
    private val REQUEST_BASKET_SCRIP = 201

    /**
     * Returns whether the scrip counts as restricted, plus a message. The first when branch takes
     * any BSECM call whose stage is not -1, and only stages 19 to 25 set the flag there, so a
     * BSECM stage such as 5 returns (false, "") without looking at the category. Otherwise BSECM
     * and NSECM look up the category, and return@run leaves the run block early, which skips the
     * flag. Other exchanges return (false, "").
     */
    fun isGSMEnable(exchange: String?,gsmCategoryId:Int?,gsmStageId:Int?,isSurveillanceInformation:Boolean?):Pair<Boolean,String>{

        var isGSMEnable = false

        var errorMessage = ""

        when{
            (exchange == "BSECM") && (gsmStageId!=-1) -> {
                // Worked example: ("BSECM", 2, 20, false) returns (true, "Loss making").
                when (gsmStageId) {
                    19 -> {
                        isGSMEnable = true
                        errorMessage = "EMS"
                    }
                    20 -> {
                        isGSMEnable = true
                        errorMessage = "Loss making"
                    }
                    21 -> {
                        isGSMEnable = true
                        errorMessage =
                            "The Overall encumbered share in the scrip is more than 50 Percent."
                    }
                    22 -> {
                        isGSMEnable = true
                        errorMessage = "Under Z Group"
                    }
                    23 -> {
                        isGSMEnable = true
                        errorMessage = "Company has failed to pay Annual listing fee"
                    }
                    // Stages 24 and 25 share the ban period message.
                    24,25 -> {
                        isGSMEnable = true
                        errorMessage = "Under Ban period"
                    }
                }
            }
            (exchange == "BSECM") || (exchange == "NSECM") -> {
                // Only a recognised category marks the scrip as restricted
                run {
                    // Worked examples: ("NSECM", 2, -1, false) gives (true, "-[GSM - II]"),
                    // ("NSECM", 99, -1, false) gives (true, "-[GSM - 0]"), and ("BSECM", 99, -1,
                    // false) leaves run early and gives (false, "").
                    when (gsmCategoryId) {
                        11 -> {
                            errorMessage = "-[STASM - I]"
                        }
                        1 -> {
                            errorMessage = "-[GSM - I]"
                        }
                        2 -> {
                            errorMessage = "-[GSM - II]"
                        }
                        3 -> {
                            errorMessage = "-[GSM - III]"
                        }
                        4 -> {
                            errorMessage = "-[GSM - IV]"
                        }
                        5 -> {
                            errorMessage = "-[GSM - V]"
                        }
                        12 -> {
                            errorMessage = "-[STASM - II]"
                        }
                        13 -> {
                            errorMessage = "-[LTASM - I]"
                        }
                        14 -> {
                            errorMessage = "-[LTASM - II]"
                        }
                        15 -> {
                            errorMessage = "-[LTASM - III]"
                        }
                        16 -> {
                            errorMessage = "-[LTASM - IV]"
                        }
                        0 -> {
                            // Restricted on BSE without a message, ignored on NSE
                            if (exchange != "BSECM") {
                                return@run
                            }
                        }
                        99 -> {
                            if (exchange == "NSECM") {
                                errorMessage = "-[GSM - 0]"
                            }
                            else{
                                return@run
                            }
                        }
                        6 -> {
                            errorMessage = "-[GSM - VI]"
                        }
                        20 -> {
                            errorMessage = "-[IBC - Receipt]"
                        }
                        21 -> {
                            errorMessage = "-[IBC - I]"
                        }
                        22 -> {
                            errorMessage = "-[IBC - II]"
                        }
                        23 -> {
                            errorMessage = "-[ICA - I]"
                        }
                        24 -> {
                            errorMessage = "-[ICA - II]"
                        }
                        25 -> {
                            errorMessage = "-[High promoter Encumbrance]"
                        }
                        26 -> {
                            errorMessage = "-[High Promoter/Non promoter Encumbrance]"
                        }
                        30 -> {
                            errorMessage = "-[SMS Info. List]"
                        }
                        31 -> {
                            errorMessage = "-[SMS watch List]"
                        }
                        32 -> {
                            errorMessage = "-[Unsolicited Video]"
                        }
                        33 -> {
                            errorMessage = "-[Unsolicited Video and LTASM Stage IV]"
                        }
                        50 -> {
                            errorMessage = "-[LTASM I & GSM 0]"
                        }
                        51 -> {
                            errorMessage = "-[LTASM II & GSM 0]"
                        }
                        52 -> {
                            errorMessage = "-[LTASM III & GSM 0]"
                        }
                        53 -> {
                            errorMessage = "-[LTASM IV & GSM 0]"
                        }
                        54 -> {
                            errorMessage = "-[STASM I & GSM 0]"
                        }
                        55 -> {
                            errorMessage = "-[STASM II & GSM 0]"
                        }
                        56 -> {
                            errorMessage = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                        }
                        57 -> {
                            errorMessage = "-[High promoter Encumbrance & GSM 0]"
                        }
                        58 -> {
                            errorMessage = "-[IBC I & GSM 0]"
                        }
                        59 -> {
                            errorMessage = "-[IBC II & GSM 0]"
                        }
                        60 -> {
                            errorMessage = "-[ICA I & GSM 0]"
                        }
                        61 -> {
                            errorMessage = "-[ICA II & GSM 0]"
                        }
                        62 -> {
                            errorMessage = "-[IBC - Receipt & GSM 0]"
                        }
                        63 -> {
                            errorMessage = "-[GSM I & IBC - Receipt]"
                        }
                        64 -> {
                            errorMessage = "-[GSM II & IBC - Receipt]"
                        }
                        65 -> {
                            errorMessage = "-[GSM III & IBC - Receipt]"
                        }
                        66 -> {
                            errorMessage = "-[GSM IV & IBC - Receipt]"
                        }
                        34 -> {
                            errorMessage = "-[ESM - I]"
                        }
                        35 -> {
                            errorMessage = "-[ESM - II]"
                        }
                        36 -> {
                            errorMessage = "-[ESM I & GSM 0]"
                        }
                        37 -> {
                            errorMessage = "-[ESM II & GSM 0]"
                        }
                        80 -> {
                            errorMessage = "Loss making for last 8 quarters (80)"
                        }
                        81 -> {
                            errorMessage =
                                "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                        }
                        82 -> {
                            errorMessage = "Scrip is in BZ/SZseries (82)"
                        }
                        83 -> {
                            errorMessage = "Company has failed to pay Annual listing fee (83)"
                        }
                        84 -> {
                            errorMessage = "Derivative contracts in the scrip to be moved out of F&O (84)"
                        }
                        else -> {
                            // Unlisted categories, including a null category, leave the flag
                            // unset.
                            return@run
                        }

                    }

                    // Reached only when a case above matched without returning from run.
                    isGSMEnable = true
                }

                // BSE scrips carrying surveillance information are restricted as well
                if(!isGSMEnable && (exchange == "BSECM") && (isSurveillanceInformation == true)){
                    // Example: ("BSECM", 7, -1, true) finds no category, leaves run early, and is
                    // flagged here with an empty message.
                    isGSMEnable = true
                }
            }

        }

        return Pair(isGSMEnable,errorMessage)
    }


    /**
     * In edit mode the original entry is first removed from the received list. placeBasketOrder
     * appends the new entry later, so an edited entry ends up at the end of the list when the
     * removal found it. Both edit and new entries then go through the trade-to-trade check.
     */
    fun addBasket() {
        oldBasketDataList.let {
            if (isEditOrder && it != null) {
                oldBasketDataList?.remove(basketOrder)

            }
            isShowT2TPopup()
        }
    }



    /**
     * Builds the entry from the form, appends it, and sends the whole list with the basket name to
     * addBasketOrder. It is reached only through isShowT2TPopup or the Yes button of its prompt.
     */
    fun placeBasketOrder() {
        newBasketData = basketDataCollection()
        oldBasketDataList?.add(newBasketData!!)
        basketOrderViewModel.addBasketOrder(requireContext(),
            basketName,
            oldBasketDataList!!)
    }

    /**
     * Runs the checks again after a price-range prompt was confirmed, then adds the order the way
     * a completed swipe does.
     */
    fun placeOrder() {
        // The flag set by the confirming button makes doAllFieldValidation skip the prompt just
        // accepted, so this rerun does not come back to the same dialog.
        if (doAllFieldValidation()) {
            if (exchangeName == "BSECM" || (exchangeName == "NSECM" && !instrumentByIdResponse?.cautionaryMessageInfo.isNullOrEmpty())) {
                if (instrumentByIdResponse?.cautionaryMessageInfo != null) {
                    cautionaryMessageInfo(instrumentByIdResponse?.cautionaryMessageInfo)
                } else {
                    addBasket()
                }
            } else {
                addBasket()
            }
        }
    }

    // Sets the allowed characters and the digit limits before and after the decimal point of the
    // price fields by exchange segment, as PlaceOrderFragment does.
    fun setUpInputFilter() {
        try {
            val segment = ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())
            // All five price fields get the same rule. For example, NSECD and BSECD allow 7 digits
            // before the point and 4 after; MCXFO also accepts a minus sign, with 8 and 2; other
            // segments allow 7 and 2.
            for (id in arrayOf(R.id.txtPrice, R.id.txtTriggerPrice, R.id.txtSquareOff, R.id.txtStopLoss, R.id.txtTrailingStopLoss)) {
                val field = requireView().findViewById<EditText>(id)
                if (segment == "BSECD" || segment == "NSECD") {
                    field.keyListener = DigitsKeyListener.getInstance("0123456789.")
                    field.filters = arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(field, 7, 4))
                } else if (segment == "MCXFO") {
                    field.keyListener = DigitsKeyListener.getInstance("0123456789.-")
                    field.filters = arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(field, 8, 2))
                } else {
                    field.keyListener = DigitsKeyListener.getInstance("0123456789.")
                    field.filters = arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(field, 7, 2))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Navigator callback that leaves this screen by popping the back stack.
     */
    override fun moveToBasketScripPage() {
        fragmentManager?.popBackStack()
    }

    /**
     * Restores the toolbar state changed in onViewCreated, and unsubscribes the instrument that
     * getBundleValue placed in instrumentList.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true

        if (!basketOrderViewModel.instrumentList.isNullOrEmpty()) {
            basketOrderViewModel.dataManager.unSubscribeInstrument(
                basketOrderViewModel.instrumentList, 1502
            )

        }
    }

    /**
     * Every resume rereads the arguments, so returning to this screen requests fresh quotes and
     * rebuilds the form.
     */
    override fun onResume() {
        super.onResume()
        getBundleValue()
    }


    /**
     * Handles a live tick. Ticks for the current segment and instrument refresh the toolbar and
     * any open depth dialog, but only while the fragment is visible. When the NSE/BSE switch is
     * visible, ticks for the current or associate instrument ID also update the price labels:
     * segment 1 goes to the NSE label and 11 to the BSE label.
     */
    override fun updateFromLiveData(liveMarketData: MarketData?) {
       val exchangeSegment = liveMarketData!!.exchangeSegment
        val exchangeInstrumentID = liveMarketData.exchangeInstrumentID
        this.marketData = liveMarketData

        if (isVisible && basketOrderViewModel.exchangeSegmentValue == exchangeSegment &&
            basketOrderViewModel.exchangeInstrumentIDValue == exchangeInstrumentID){
            printUIFromLiveMarket(liveMarketData)

            if (marketDepthDialog != null){
                val bottomDialogMarketDepth:BottomDialogMarketDepth= BottomDialogMarketDepth()
                // A fresh BottomDialogMarketDepth helper updates the dialog that is already on
                // screen.
                bottomDialogMarketDepth.updateBottomMarketDepthData(marketDepthDialog!!,
                    instrumentByIdResponse,marketData)
            }
        }

        if (requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility== View.VISIBLE){
            if (basketOrderViewModel.exchangeInstrumentIDValue==liveMarketData.exchangeInstrumentID
                || basketOrderViewModel.associateExchangeInstrumentIDValue==liveMarketData.exchangeInstrumentID){
                if (liveMarketData.exchangeSegment==1){
                    requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(liveMarketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse?.decimalDisplace!!.toInt())
                }else if (liveMarketData.exchangeSegment==11){
                    requireView().findViewById<TextView>(R.id.bseLTPValue).text = CommUtils.roundToTickSize(liveMarketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse?.decimalDisplace!!.toInt())
                }

            }

        }
    }

    /**
     * Applies live band changes for the current instrument while visible. lowPrice and highPrice
     * update both the limit strings used by validation and the instrument's priceBand. Other keys
     * are ignored, although every value is still parsed as a double.
     */
    override fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData?) {

        if (isVisible && basketOrderViewModel.exchangeSegmentValue==instrumentLiveData!!.exchangeSegment && basketOrderViewModel.exchangeInstrumentIDValue==instrumentLiveData.exchangeInstrumentID.toLong()){

            for ((key, value) in instrumentLiveData.instrumentData){
                value.toDouble().let {
                    when (key) {
                        "lowPrice" -> {
                            lowerLimit = it.toString()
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
     * Reads the navigation arguments and starts loading the instrument. The non-edit path takes
     * the instrument ID from exchangeInstrumentID. The edit path takes segment, ID, product, side
     * and order type from the BASKET_DATA_MODIFY entry. BASKET_DATA is required: if it is missing,
     * the !! throws, the catch prints it, and no quote request is made.
     */
    fun getBundleValue() {
        try {
            val bundle = arguments
            if (bundle != null) {
                // Missing int arguments read as 0 and missing strings as null, except where a
                // default is given, such as BUY for OrderType.
                orderQuantity = bundle.getString("quantity")
                orderType = bundle.getString("OrderType", "BUY")!!
                basketOrderViewModel.exchangeSegmentValue = bundle.getInt("exchangeSegment")
                fromHoldingScreen = bundle.getInt("Holdings")
                authorizeQuantity = bundle.getInt("Auth_Qty")
                usedQuantity = bundle.getInt("usedQuantity")
                productCode = bundle.getString("ProductType")
                entryPriceTip = bundle.getString("entryPrice") ?: ""
                selectedProductTypeTip = bundle.getString("selectedProduct")
                profitTarget = bundle.getString("profitTarget")
                selectedOrderTypeTip = bundle.getString("selectedOrder")
                stopLoss = bundle.getString("stopLoss")
                // Keeps the current basketName when the argument is absent.
                basketName = bundle.getString("BASKET_NAME", basketName)

                val isEdit = bundle.getBoolean("isEdit")
                if (isEdit) {
                    basketOrder = bundle.getParcelable("BASKET_DATA_MODIFY")
                    productCode = basketOrder?.selectedproductType
                    orderType = basketOrder?.selectedBuySell
                    selectedOrderType = basketOrder?.selectedOrderType.toString()
                    // The edited entry's segment and ID replace the arguments, so the quote
                    // request below is for that instrument.
                    basketOrderViewModel.exchangeSegmentValue = basketOrder?.exchangeSegment!!
                    basketOrderViewModel.exchangeInstrumentIDValue = basketOrder?.exchangeInstrumentID!!
                    isEditOrder = true
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).isEnabled = false

                    // Until a quote callback has filled tickSizeStr, the trigger text is rounded
                    // with AppConstants.DECIMAL_DESPLACE.
                    if(basketOrder!!.triggerPrice!=0.0){
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(CommUtils.roundToTickSize(basketOrder!!.triggerPrice.toString(),
                            if (tickSizeStr.isNullOrEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr.toDouble()))
                    }

                    isProductTypeEnabled(true)
                    isOrderTypeEnable(false)
                    // The swipe label switches to the modify text for edits and to the add text
                    // for new entries.
                    requireView().findViewById<SwipeButton>(R.id.btnAddInBasket).text = resources.getString(R.string.btnModifyOrder)
                } else {
                    bundle.getString("Action")
                    // A missing exchangeInstrumentID argument reads as 0.
                    basketOrderViewModel.exchangeInstrumentIDValue = bundle.getLong("exchangeInstrumentID")
                    requireView().findViewById<SwipeButton>(R.id.btnAddInBasket).text = resources.getString(R.string.addInBasket)
                }
                oldBasketDataList = bundle.getParcelableArrayList("BASKET_DATA")!!

                if (!action.isNullOrEmpty()) {
                    if (action == "BUY") {
                        buyOrder()
                    } else {
                        sellOrder()
                    }
                }

                // NSEFO and BSEFO show the lot size block with lotCount 1 and hide disclosed
                // quantity. printUI later reads that visibility to fill the lot size and the
                // default quantity.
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

                // The list is replaced with the single current instrument, which onDestroy later
                // unsubscribes.
                basketOrderViewModel.instrumentList.clear()
                basketOrderViewModel.instrumentList.add(Instrument(basketOrderViewModel.exchangeSegmentValue, basketOrderViewModel.exchangeInstrumentIDValue.toString()))
                basketOrderViewModel.getInstrumentMarketDataQuotes(productCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the NSE/BSE switch for new NSECM or BSECM orders. If instrument 0 is not on segment 1,
     * quote 1 fills the NSE label and quote 0 the BSE label; otherwise quote 0 fills NSE and quote
     * 1 fills BSE. Both labels use instrument 0's decimal places.
     */
    override fun showNSEAndBSESwitch(detailsModel: DetailsModel) {
        if ((ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                    ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") &&
            basketOrder == null) {

            requireView().findViewById<ConstraintLayout>(R.id.nseBSELayout).visibility = View.VISIBLE

            if (detailsModel.instrument[0].exchangeSegment != 1) {
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = false
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = true
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[1]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[0]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())
            } else {
                // NSE_SEGMENT
                requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked = true
                requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked = false
                requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[0]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())
                requireView().findViewById<TextView>(R.id.bseLTPValue).text = CommUtils.roundToTickSize(detailsModel.marketDataQuotes!!.listQuotes[1]!!.touchline.lastTradedPrice.toString(),detailsModel.instrument[0].decimalDisplace!!.toInt())

            }
        }
    }

    /**
     * Makes the buy/sell toggle usable. It is called for new orders from setUpProductType and, for
     * every order, by the quote callback.
     */
    fun enbleToggle(){
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isClickable = true
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isEnabled = true
    }

    /**
     * Navigator callback with an instrument and its quote. On the UI thread it stores both, fills
     * the NSE or BSE price label, and settles productCode, limits and segment values. It runs the
     * companion setup chain when the instrument has a series, then sets up the product block from
     * the instrument's layout.
     */
    override fun responseGetInstrumentMarketDataQuotesValue(instrumentByIdResponse: InstrumentByIdResponse, marketData: MarketData) {
        try {
            activity?.runOnUiThread {

                this@BasketOrderFragment.marketData = marketData
                if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE){
                    requireView().findViewById<TextView>(R.id.nseLTPValue).text = CommUtils.roundToTickSize(marketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse.decimalDisplace!!.toInt())
                }else if (marketData.exchangeSegment == AppConstants.BSE_SEGMENT_VALUE){
                    requireView().findViewById<TextView>(R.id.bseLTPValue).text =
                        CommUtils.roundToTickSize(marketData.touchline.lastTradedPrice.toString(),instrumentByIdResponse.decimalDisplace!!.toInt())
                }

                // An already set productCode wins; otherwise the edited entry's product is used,
                // or else the MIS constant.
                productCode = if (productCode != null) {
                    productCode
                } else if(basketOrder?.selectedproductType.isNullOrEmpty()){
                    AppConstants.PRODUCT_MIS_EN //productMIS
                }else{
                    basketOrder?.selectedproductType
                }
                this@BasketOrderFragment.instrumentByIdResponse = instrumentByIdResponse
                // Band and tick texts come from this instrument; printUI sets the limits again
                // from the same band.
                upperLimit = instrumentByIdResponse.priceBand?.high.toString()
                lowerLimit = instrumentByIdResponse.priceBand?.low.toString()
                tickSizeStr = instrumentByIdResponse.tickSize.toString()
                requireView().findViewById<TextView>(R.id.txtTriggerPrice).hint = "0.00"
                if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE){
                    exchangeSegment = AppConstants.TYPE_SEGMENT_NSECM
                }else if (marketData.exchangeSegment == AppConstants.BSE_SEGMENT_VALUE){
                    exchangeSegment = AppConstants.TYPE_SEGMENT_BSECM
                }
                // The instrument came with marketData's segment, so its own ID is the chosen
                // exchange's ID on either branch.
                basketOrderViewModel.exchangeInstrumentIDValue = if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE) {
                    instrumentByIdResponse.exchangeInstrumentID!!
                }else{
                    instrumentByIdResponse.exchangeInstrumentID!!
                }


                // As with the ID, both branches take the instrument's own segment.
                basketOrderViewModel.exchangeSegmentValue =  if (marketData.exchangeSegment == AppConstants.NSE_SEGMENT_VALUE){
                    instrumentByIdResponse.exchangeSegment
                }else{
                    instrumentByIdResponse.exchangeSegment
                }!!


                // The associate ID stays the opposite exchange's ID that the ISIN lookup or the
                // NSE/BSE switch stored, so live ticks for either listing update the price labels.
                basketOrderViewModel.associateExchangeInstrumentIDValue = if (marketData.exchangeSegment == AppConstants.BSE_SEGMENT_VALUE) {
                    basketOrderViewModel.associateExchangeInstrumentIDValue
                }else{
                    basketOrderViewModel.associateExchangeInstrumentIDValue
                }

                // The associate segment is the other of the two cash segments; any segment other
                // than NSE_SEGMENT_VALUE gets NSE as its associate.
                if (basketOrderViewModel.exchangeSegmentValue == AppConstants.NSE_SEGMENT_VALUE) {
                    basketOrderViewModel.associateExchangeSegmentValue = AppConstants.BSE_SEGMENT_VALUE
                } else {
                    basketOrderViewModel.associateExchangeSegmentValue = AppConstants.NSE_SEGMENT_VALUE
                }

                // The form is set up only when a series is present; without one, the form keeps
                // its current values.
                instrumentByIdResponse.series?.let { responseGetInstrumentMarketDataQuotesValue(this@BasketOrderFragment, instrumentByIdResponse, marketData) }
                // The toggle is enabled here for edits too, after the setup chain has run.
                enbleToggle()
                val layout = instrumentByIdResponse.layout

                // Non-cash layouts show the product block. For new orders, productCodeList is
                // rebuilt from the layout and setUpProductType runs again.
                if (layout != null && layout.name != AppConstants.LAYOUT_CASH) {
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).visibility = View.VISIBLE
                    // new order request then only enable product type
                    if (!isEditOrder) {
                        // NRML keeps the current product codes and adds the layout's combinations
                        if (productCode == AppConstants.PRODUCT_NRML_EN) { // productNORMAL
                            val productCodes = productCodeList
                            layout.productCombinations!!.forEach { layoutProductCombinations ->
                                if (!productCodes.contains(layoutProductCombinations)) {
                                    productCodes.add(layoutProductCombinations)
                                }
                            }
                        } else {
                            productCodeList = layout.productCombinations!!
                        }

                        setUpProductType()
                    }
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.block_product_type).visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the activity toolbar (name, expiry, LTP, and change in points and percent) and the
     * bid and ask labels from one quote. It also stores the close price for the range check
     * fallback. Without instrument details it shows zero placeholders and clears the close price.
     */
    @SuppressLint("SetTextI18n")
    fun printUIFromLiveMarket(data: MarketData) {
        try {
            if (instrumentByIdResponse != null) {
                val decimalPlcae = instrumentByIdResponse!!.decimalDisplace?.toDouble()
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text =
                    instrumentByIdResponse?.name
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text =
                    CommUtils.getExpiryForGrid(instrumentByIdResponse!!)
                // Nothing numeric is shown when the instrument has no decimalDisplace.
                if (decimalPlcae != null) {
                    val percentInPoint = CommUtils.getPercentageByClosePriceBhavCopy(
                        instrumentByIdResponse!!, data
                    )
                    activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text =
                        CommUtils.roundToTickSize(
                            data.touchline.lastTradedPrice.toString(), decimalPlcae
                        )
                    closePrice = CommUtils.roundToTickSize(
                        data.touchline.close.toString(), decimalPlcae
                    ).toDouble()
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text =
                        CommUtils.getPriceInPoint(instrumentByIdResponse!!, data, decimalPlcae)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                        CommUtils.setColorGainOrLoss(context!!, data.touchline.percentChange)
                    )
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                        CommUtils.setColorGainOrLoss(context!!, percentInPoint.toDouble())
                    )
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
                        CommUtils.roundToTickSizeShowInPercentage(percentInPoint, decimalPlcae)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
                        CommUtils.setColorGainOrLoss(context!!, percentInPoint.toDouble())
                    )
                    // The buy label shows the first bid price and the sell label the first ask
                    // price.
                    txtValueBuy.text = CommUtils.roundToTickSize(
                        data.bids[0].price.toString(), decimalPlcae
                    )
                    txtValueSell.text = CommUtils.roundToTickSize(
                        data.asks[0].price.toString(), decimalPlcae
                    )
                }
            } else {
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = "0.0"
                closePrice = 0.0
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = "(0.0%)"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Copies sizes, limits and names from the instrument into fields and fills the quantity. The
     * !! reads throw when lot size, freeze quantity, decimals, exchange or names are missing, and
     * the catch then skips every later step of this method.
     */
    @SuppressLint("SetTextI18n")
    fun printUI() {
        try {
            //Show quantity and price units for NCDEX and MCXFO instruments
            if (ConfigData.getExchangeSegment("${basketOrderViewModel.exchangeSegmentValue}") != null && (ConfigData.getExchangeSegment("${basketOrderViewModel.exchangeSegmentValue}") == "NCDEX" || ConfigData.getExchangeSegment("${basketOrderViewModel.exchangeSegmentValue}") == "MCXFO")) {
                if (instrumentByIdResponse?.extendedMarketProperties?.DeliveryUnits != null) {
                    requireView().findViewById<TextView>(R.id.lblQuantityUnit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.lblQuantityUnit).text = "(" + instrumentByIdResponse?.extendedMarketProperties?.DeliveryUnits?.Value + ")"
                }
                if (instrumentByIdResponse?.extendedMarketProperties?.PriceQuotation != null) {
                    requireView().findViewById<TextView>(R.id.lblPriceUnit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.lblPriceUnit).text = "(" + instrumentByIdResponse?.extendedMarketProperties?.PriceQuotation?.Value + ")"
                }
            }

            upperLimit = "${instrumentByIdResponse?.priceBand?.high}"
            lowerLimit = "${instrumentByIdResponse?.priceBand?.low}"
            tickSizeStr = instrumentByIdResponse?.decimalDisplace!!.toString()
            lotSizeStr = instrumentByIdResponse?.lotSize!!
            freezeQty = instrumentByIdResponse?.freezeQty!!

            // For F&O, where getBundleValue showed the lot block, an empty quantity becomes one
            // lot and the count label shows quantity / lot size.
            if (requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize) != null && requireView().findViewById<ConstraintLayout>(R.id.layoutLotSize).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.txtLotSize).text = lotSizeStr.toString()
                requireView().findViewById<TextView>(R.id.lblLotSizeCount).visibility = View.VISIBLE
                if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText(lotSizeStr.toString())
                }
                requireView().findViewById<TextView>(R.id.lblLotSizeCount).text = resources.getString(R.string.lotCount) + " " + requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() / lotSizeStr
            }

            // A new order with an empty or zero quantity takes the quantity argument, or else one
            // lot. Edits skip this step, because setUpEditableData writes the saved quantity next.
            if (!isEditOrder) {
                if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().isEmpty() || (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()).toInt() == 0) {
                    if (!orderQuantity.isNullOrEmpty()) {
                        requireView().findViewById<EditText>(R.id.txtQuantity).setText(orderQuantity)
                    } else {
                        requireView().findViewById<EditText>(R.id.txtQuantity).setText(lotSizeStr.toString())
                    }
                }
            }
            (requireView().findViewById<EditText>(R.id.txtQuantity)).setSelection((requireView().findViewById<EditText>(R.id.txtQuantity)).text.length)

            exchangeSegment = ConfigData.getExchange("${instrumentByIdResponse?.exchangeSegment}")!!
            seriesWithSegment = "${instrumentByIdResponse?.exchangeInstrumentID}_${ConfigData.getExchange("${instrumentByIdResponse?.exchangeSegment}")!!}"
            series = instrumentByIdResponse?.series

            NameWithSeries = instrumentByIdResponse?.nameWithSeries!!

            val instrumentType = ConfigData.getInstrumentType("${instrumentByIdResponse?.instrumentType}")
            // Equity instruments use nameWithSeries as their symbol, and every other type uses
            // displayName.
            if (instrumentType == "Equity") {
                tradeSymbol = instrumentByIdResponse?.nameWithSeries!!
                symbol = instrumentByIdResponse?.nameWithSeries!!
            } else {
                tradeSymbol = instrumentByIdResponse?.displayName!!
                symbol = instrumentByIdResponse?.displayName!!
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * For an edit, writes the saved values of the entry into the form. For a new order, writes the
     * entry price tip, the product and the quantity argument.
     */
    fun setUpEditableData() {
        try {
            if(basketOrder != null){
                val qty = basketOrder?.quantity
                requireView().findViewById<EditText>(R.id.txtQuantity).setText("$qty")

                //Remove the previous quantity from the used quantity
                if(!basketOrderViewModel.dataManager.isPOAEnabled && ConfigData.isEdisEnable() && this.usedQuantity > 0){
                    this.usedQuantity -= qty!!
                }

                // A string template never yields an empty string, because null becomes "null", so
                // only the non-zero test decides whether the saved limit price is shown.
                if("${basketOrder?.limitPrice}".isNotEmpty()&&basketOrder?.limitPrice !=0.0){
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize("${basketOrder!!.limitPrice}",instrumentByIdResponse!!.decimalDisplace!!))
                }

                // Same rule for disclosed quantity: only a non-zero value is written.
                if("${basketOrder?.disclosedQuantity}".isNotEmpty() && basketOrder!!.disclosedQuantity !=0){
                    requireView().findViewById<EditText>(R.id.txtDiscQty).setText(basketOrder!!.disclosedQuantity.toString())
                }

                if("${basketOrder?.triggerPrice}".isNotEmpty() && basketOrder?.triggerPrice !=0.0){
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(CommUtils.roundToTickSize("${basketOrder?.triggerPrice}",instrumentByIdResponse?.decimalDisplace!!))
                }

                if(!basketOrder?.selectedOrderType.isNullOrEmpty()){
                    // StopLimit and StopMarket are the stored names; they map back to the SL-L and
                    // SL-M labels.
                    if (basketOrder?.selectedOrderType.equals("StopLimit",true)){
                        selectedOrderType = "SL-L"
                        setSelectedOrderType(selectedOrderType)
                    }else if (basketOrder?.selectedOrderType.equals("StopMarket",true)){
                        selectedOrderType = "SL-M"
                        setSelectedOrderType(selectedOrderType)
                    }else{
                        selectedOrderType = basketOrder!!.selectedOrderType
                        setSelectedOrderType(selectedOrderType)
                    }
                }
                if(!basketOrder?.selectedproductType.isNullOrEmpty()){
                    selectedProductType = basketOrder!!.selectedproductType
                    setSelectedProductType(selectedProductType)
                }
                // The validity radio buttons come from initSpinnerValue, which runs earlier in the
                // setup chain, so the saved text is matched against those buttons.
                if(!basketOrder?.selectedValidity.isNullOrEmpty()){
                    // Use a for loop to iterate over the RadioButtons in the RadioGroup
                    for (i in 0 until (requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)).childCount) {
                        val radioButton = (requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)).getChildAt(i) as? RadioButton
                        // Check if the RadioButton's text matches the string value
                        if (radioButton?.text.toString() == basketOrder?.selectedValidity) {
                            // Set the "checked" property of this RadioButton
                            radioButton?.isChecked = true
                        } else {
                            // Uncheck other RadioButtons
                            radioButton?.isChecked = false
                        }
                    }
                }
            } else {
                if (entryPriceTip!=null && entryPriceTip.isNotEmpty()) {
                    (requireView().findViewById<EditText>(R.id.txtPrice)).setText(entryPriceTip)
                }

                if (productCode!=null && productCode!!.isNotEmpty()) {
                    selectedProductType = "${productCode}"
                    setSelectedProductType(selectedProductType)
                }
                if (orderQuantity!=null && orderQuantity!!.isNotEmpty() && orderQuantity!! !="null") {
                    (requireView().findViewById<EditText>(R.id.txtQuantity)).setText(orderQuantity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Sets up the product type, order type and validity choices of the basket order screen
     * from the RMS configuration of the selected exchange segment.
     */
    fun initSpinnerValue() {
        // A segment with no name makes the !! below throw, and the catch then leaves every choice
        // as it was.
        try {
            val exchangeSegment = ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!!
            ConfigData.getAllExchangeInfo(exchangeSegment)
            var productTypeList = ConfigData.getAllRmsProductType()
            val orderTypeList = ConfigData.getAllRmsOrderType()
            val validityList = ConfigData.getAllRmsValidity()

            // Labels whose text is missing from the configured lists are hidden. The stop and OCO
            // labels are tested by the stored names StopLimit, StopMarket and OCO.
            if (!productTypeList.contains(txtNRML.text)) {
                txtNRML.visibility = View.GONE
            }
            if (!productTypeList.contains(txtCNC.text)) {
                txtCNC.visibility = View.GONE
            }
            if (!productTypeList.contains(txtMIS.text)) {
                txtMIS.visibility = View.GONE
            }

            if (!orderTypeList.contains(txtLimit.text)) {
                txtLimit.visibility = View.GONE
            }
            if (!orderTypeList.contains(txtMarket.text)) {
                txtMarket.visibility = View.GONE
            }
            if (!orderTypeList.contains("StopLimit")) {
                txtSLL.visibility = View.GONE
            }
            if (!orderTypeList.contains("StopMarket")) {
                txtSLM.visibility = View.GONE
            }
            if (!orderTypeList.contains("OCO")) {
                txtOCO.visibility = View.GONE
            }

            // Product choice, in order: a Holdings value of 18 forces CNC and makes the labels
            // unclickable; next, a product tip wins. Otherwise the segment default is used. If the
            // default is empty, NRML is picked when it is listed and not disabled, or MIS when
            // NRML is not listed. BO, CO and MTF are shown as NRML.
            if (productTypeList.isNotEmpty() && orderTypeList.isNotEmpty()) {
                if (fromHoldingScreen == 18) {
                    selectedProductType = "CNC"
                    setSelectedProductType(selectedProductType)
                    isProductTypeEnabled(false)
                } else {
                    if (!selectedProductTypeTip.isNullOrEmpty()) {
                        selectedProductType = selectedProductTypeTip as String
                        setSelectedProductType(selectedProductType)
                    } else {
                        selectedProductType = basketOrderViewModel.getDefaultProductType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()))

                        if (productTypeList.contains("NRML")) {
                            if (selectedProductType.isNullOrEmpty() && !ConfigData.isNRMLDisabled()) {
                                selectedProductType = "NRML"
                            }
                        } else if (selectedProductType.isNullOrEmpty())
                        {
                            selectedProductType = "MIS"
                        }

                        // BO, CO and MTF have no label on this screen, so they display as NRML.
                        if (selectedProductType == "BO") {
                            selectedProductType = "NRML"
                        } else if (selectedProductType == "CO") {
                            selectedProductType = "NRML"
                        } else if (selectedProductType == "MTF") {
                            selectedProductType = "NRML"
                        }
                        setSelectedProductType(selectedProductType)
                    }
                }

                // Outside NSECM and BSECM, MTF is dropped from the list. For those two, a disabled
                // NRML is removed and hidden, and unless Holdings is 18, MIS replaces an NRML
                // default.
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) != "NSECM" && ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) != "BSECM") {
                    productTypeList.remove("MTF")
                } else if (ConfigData.isNRMLDisabled()) {
                    productTypeList.remove("NRML")
                    txtNRML.visibility = View.GONE
                    txtNRML.isEnabled = false

                    if (fromHoldingScreen != 18) {
                        if(basketOrderViewModel.getDefaultProductType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())) == "NRML")
                            selectedProductType="MIS"
                        else
                            selectedProductType= basketOrderViewModel.getDefaultProductType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()))

                        setSelectedProductType(selectedProductType)
                    }
                }

                if (orderTypeList.contains("OCO")) {
                    txtOCO.visibility = View.VISIBLE
                }

                // The order type always starts at the segment default here; setOrderType then
                // replaces it with the order type tip when one exists.
                selectedOrderType =
                    basketOrderViewModel.getDefaultOrderType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()))
                setSelectedOrderType(selectedOrderType)

                // MCXFO gets an extra GTDys validity choice.
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    validityList.add("GTDys")
                }

                // Radio buttons are rebuilt on each call with generated ids. DAY is checked before
                // the listener is attached, so that first check does not call
                // setUpValidityTypeSpinner.
                validityRadioGroup.removeAllViews()
                for (i in validityList.indices) {
                    val radioButton = RadioButton(context)
                    radioButton.text = validityList[i]
                    radioButton.id = View.generateViewId()

                    val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                    if(validityList.contains("GTDys")){
                        params.setMargins(0, 15, 0, 15)  // Left, Top, Right, Bottom
                    }else{
                        params.setMargins(0, 15, 15, 15)  // Left, Top, Right, Bottom
                    }
                    radioButton.layoutParams = params

                    validityRadioGroup.addView(radioButton)
                }
                for (i in validityList.indices) {
                    if (validityList[i].equals("DAY", true)) {
                        validityRadioGroup.check(validityRadioGroup.getChildAt(i).id)
                    }
                }

                // Later choices update validityText and rerun the validity setup, which enables or
                // disables disclosed quantity and the date block.
                validityRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
                    val radioButton = radioGroup.findViewById<View>(i) as RadioButton
                    validityText = radioButton.text.toString()
                    setUpValidityTypeSpinner()

                }
            } else {
                // With no product or order types configured, an error is shown and the swipe is
                // disabled.
                showErrorDialog(context!!.resources.getString(R.string.orderTypeOrProductTypeNotAssign))
                btnAddInBasket?.isEnabled = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* if the order type is in limit then show the price filed and make the disclose qty visible */
    fun setOrderType() {

        try {

            // A non-empty order type tip overrides selectedOrderType on every call, not only the
            // first.
            if (!selectedOrderTypeTip.isNullOrEmpty()) {
                selectedOrderType = selectedOrderTypeTip as String
            }
            // IOC validity disables and clears disclosed quantity for Market, Limit and OCO. For
            // SL-M and the remaining types it does so only on the segments named in those
            // branches.
            when (selectedOrderType) {
                "Market", "Auction" -> {
                    if (validityText == "IOC") {
                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    } else {
                        txtDiscQty.isEnabled = true
                        disclosedQty_Increment.isEnabled = true
                        disclosedQty_Decrement.isEnabled = true
                    }

                    // Market orders clear and disable both price fields, for new and edited
                    // entries alike.
                    if (!isEditOrder) {

                        txtPrice.isEnabled = false
                        price_Decrement.isEnabled = false
                        price_Increment.isEnabled = false

                        txtPrice.setText("")

                        txtTriggerPrice.isEnabled = false
                        triggerPrice_Decrement.isEnabled = false
                        triggerPrice_Increment.isEnabled = false
                        txtTriggerPrice.setText("")
                    } else {

                        if (basketOrder!!.selectedOrderType == "Market") {
                            txtPrice.isEnabled = false
                            price_Decrement.isEnabled = false
                            price_Increment.isEnabled = false
                            txtPrice.setText("")

                            txtTriggerPrice.isEnabled = false
                            triggerPrice_Decrement.isEnabled = false
                            triggerPrice_Increment.isEnabled = false
                            txtTriggerPrice.setText("")

                        } else {
                            txtPrice.setText("")
                            txtPrice.isEnabled = false
                            price_Decrement.isEnabled = false
                            price_Increment.isEnabled = false

                            txtTriggerPrice.isEnabled = false
                            triggerPrice_Decrement.isEnabled = false
                            triggerPrice_Increment.isEnabled = false
                            txtTriggerPrice.setText("")
                        }
                    }

                }
                "Limit" -> {
                    // Limit: disclosed quantity is usable unless validity is IOC, and the trigger
                    // is cleared and disabled.
                    if (validityText != "IOC") {
                        txtDiscQty.isEnabled =
                            true
                        disclosedQty_Increment.isEnabled =
                            true
                        disclosedQty_Decrement.isEnabled =
                            true
                    } else {
                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    }

                    //To disable the Trigger price
                    txtTriggerPrice.setText("")
                    txtTriggerPrice.isEnabled = false
                    triggerPrice_Decrement.isEnabled = false
                    triggerPrice_Increment.isEnabled = false

                    txtPrice.isEnabled = true
                    price_Decrement.isEnabled = true
                    price_Increment.isEnabled = true

                    // Limit price precedence: first the edited entry's limit price, then a price
                    // saved in onSaveInstanceState (restored together with its quantity), then the
                    // entry tip. Failing those, the price is bestBuy for BUY or bestSell
                    // otherwise, rounded to the display decimals.
                    if (isEditOrder) {
                        txtPrice.setText(basketOrder?.limitPrice.toString())
                    } else if (basketOrderViewModel.storeLimitPrice != null) {
                        txtPrice.setText(basketOrderViewModel.storeLimitPrice)
                        txtQuantity.setText(basketOrderViewModel.storeQuantity)
                    } else {
                        if (entryPriceTip.isNullOrEmpty()) {
                            if (orderType == "BUY") {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestBuy.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            } else {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestSell.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            }

                        } else {
                            txtPrice.setText(entryPriceTip)
                        }
                    }
                }
                "SL-M" -> {

                    // SL-M uses the trigger only, with no limit price. Disclosed quantity follows
                    // the IOC rule only on BSECM and NSECM.
                    if (ConfigData.getExchangeSegment(
                            basketOrderViewModel.exchangeSegmentValue.toString()
                        ) == "BSECM"
                        || ConfigData.getExchangeSegment(
                            basketOrderViewModel.exchangeSegmentValue.toString()
                        ) == "NSECM"
                    ) {
                        if (validityText == "IOC") {
                            txtDiscQty.isEnabled = false
                            disclosedQty_Increment.isEnabled = false
                            disclosedQty_Decrement.isEnabled = false
                            txtDiscQty.setText("")
                        } else {
                            txtDiscQty.isEnabled = true
                            disclosedQty_Increment.isEnabled = true
                            disclosedQty_Decrement.isEnabled = true
                        }
                    }
                    // Edits restore the saved trigger price, rounded to the display decimals.
                    if (isEditOrder) {
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrder!!.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                    }
                    txtTriggerPrice.isEnabled = true
                    triggerPrice_Decrement.isEnabled = true
                    triggerPrice_Increment.isEnabled = true

                    txtPrice.isEnabled = false
                    price_Decrement.isEnabled = false
                    price_Increment.isEnabled = false
                    txtPrice.setText("")
                }
                "OCO" -> {
                    // OCO keeps both price and trigger enabled. With IOC, disclosed quantity is
                    // cleared; otherwise an edit restores the disclosed quantity and the limit and
                    // trigger prices.
                    if (validityText == "IOC") {
                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    } else {
                        if (isEditOrder) {
                            txtDiscQty.setText(basketOrder?.disclosedQuantity.toString())
                            txtPrice.setText(
                                CommUtils.roundToTickSize(
                                    basketOrder!!.limitPrice.toString(),
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )
                            txtTriggerPrice.setText(
                                CommUtils.roundToTickSize(
                                    basketOrder!!.triggerPrice.toString(),
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )
                        }

                        txtDiscQty.isEnabled =
                            true
                        disclosedQty_Increment.isEnabled =
                            true
                        disclosedQty_Decrement.isEnabled =
                            true
                    }



                    txtPrice.isEnabled = true
                    price_Decrement.isEnabled = true
                    price_Increment.isEnabled = true

                    // New OCO orders prefill the price like Limit, but without the saved-price
                    // step.
                    if (!isEditOrder) {
                        if (entryPriceTip.isNullOrEmpty()) {
                            if (orderType == "BUY") {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestBuy.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            } else {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestSell.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            }

                        } else {
                            txtPrice.setText(entryPriceTip)
                        }
                    }

                    txtTriggerPrice.isEnabled = true
                    triggerPrice_Decrement.isEnabled = true
                    triggerPrice_Increment.isEnabled = true

                }
                else -> {
                    // Remaining types, such as SL-L: disclosed quantity follows the IOC rule only
                    // on BSECM.
                    if (ConfigData.getExchangeSegment(
                            basketOrderViewModel.exchangeSegmentValue.toString()
                        ) == "BSECM"
                    ) {
                        if (validityText == "IOC") {
                            txtDiscQty.isEnabled = false
                            disclosedQty_Increment.isEnabled = false
                            disclosedQty_Decrement.isEnabled = false
                            txtDiscQty.setText("")
                        } else {
                            txtDiscQty.isEnabled = true
                            disclosedQty_Increment.isEnabled = true
                            disclosedQty_Decrement.isEnabled = true
                        }
                    }
                    if (isEditOrder) {

                        txtPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrder!!.limitPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrder!!.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )

                        txtPrice.isEnabled = true
                        price_Decrement.isEnabled = true
                        price_Increment.isEnabled = true
                    } else {
                        if (entryPriceTip.isNullOrEmpty()) {
                            if (orderType == "BUY") {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestBuy.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            } else {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestSell.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            }

                        }else{
                            txtPrice.setText(entryPriceTip)
                        }


                        txtPrice.isEnabled = true
                        price_Decrement.isEnabled = true
                        price_Increment.isEnabled = true
                    }


                    // An entry tip disables the trigger field, but SL-L turns it back on just
                    // below.
                    if (entryPriceTip.isNullOrEmpty().not()) {
                        txtTriggerPrice.isEnabled = false
                        triggerPrice_Decrement.isEnabled = false
                        triggerPrice_Increment.isEnabled = false
                    }
                    if (selectedOrderType == "SL-L") {
                        txtTriggerPrice.isEnabled = true
                        triggerPrice_Decrement.isEnabled = true
                        triggerPrice_Increment.isEnabled = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the typed quantity in the view model, and also the price for Limit orders, so
     * setOrderType can restore them after the fragment is recreated. Nothing is saved before an
     * order type is chosen.
     */
    @SuppressLint("SetTextI18n")
    override fun onSaveInstanceState(outState: Bundle) {
        if (selectedOrderType.isNotEmpty()) {
            if (txtQuantity != null && txtPrice != null) {
                if (selectedOrderType == "Limit")
                    basketOrderViewModel.storeLimitPrice = txtPrice.text.toString()
                basketOrderViewModel.storeQuantity = txtQuantity?.text.toString()
            }
        }
        super.onSaveInstanceState(outState)
    }



    /**
     * Shows or hides the validity date block and sets the disclosed quantity controls for
     * validityText. IOC hides the date and clears disclosed quantity. GTD shows the date, taken
     * from the edited entry or the current-date default. GTDys shows only the outer block. Any
     * other validity hides the date; disclosed quantity is then disabled only for SL-L and SL-M
     * outside NSECM, BSECM and MCXFO.
     */
    fun setUpValidityTypeSpinner() {
        try {
            expiryDate = validityText
            when {
                expiryDate == "IOC" -> {
                    validityBlock__1.visibility = View.GONE
                    validityBlock.visibility = View.GONE
                    iconValidityDate.visibility = View.GONE
                    txtValidityDate.visibility = View.GONE
                    txtValidityDate.text = ""
                    txtDiscQty.isEnabled = false
                    disclosedQty_Increment.isEnabled = false
                    disclosedQty_Decrement.isEnabled = false
                    txtDiscQty.setText("")
                }
                validityText == "GTD" -> {
                    if (isEditOrder)
                        txtValidityDate.text = DateTimeFormatter.getExpiryForModifyGTD(basketOrder!!.expiryDate)
                    else
                        txtValidityDate.text = DateTimeFormatter.getCurrentDateForGTD()
                    validityBlock__1.visibility = View.VISIBLE
                    validityBlock.visibility = View.VISIBLE
                    iconValidityDate.visibility = View.VISIBLE
                    txtValidityDate.visibility = View.VISIBLE
                    txtDiscQty.isEnabled = true
                    disclosedQty_Increment.isEnabled = true
                    disclosedQty_Decrement.isEnabled = true
                }
                validityText == "GTDys" -> {
                    validityBlock__1.visibility = View.VISIBLE
                    validityBlock.visibility = View.GONE
                    iconValidityDate.visibility = View.GONE
                    txtValidityDate.visibility = View.GONE
                }
                else -> {
                    validityBlock__1.visibility = View.GONE
                    validityBlock.visibility = View.GONE
                    iconValidityDate.visibility = View.GONE
                    txtValidityDate.visibility = View.GONE
                    txtValidityDate.text = ""
                    if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue
                            .toString()) == "NSECM"
                        || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue
                            .toString()) == "BSECM"
                        || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue
                            .toString()) == "MCXFO"
                    ) {
                        txtDiscQty.isEnabled = true
                        disclosedQty_Increment.isEnabled = true
                        disclosedQty_Decrement.isEnabled = true
                    } else {
                        if (selectedOrderType == "SL-L"
                            || selectedOrderType == "SL-M"
                        ) {
                            txtDiscQty.isEnabled = false
                            disclosedQty_Increment.isEnabled = false
                            disclosedQty_Decrement.isEnabled = false
                            txtDiscQty.setText("")
                        } else {
                            txtDiscQty.isEnabled = true
                            disclosedQty_Increment.isEnabled = true
                            disclosedQty_Decrement.isEnabled = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows CNC only for NSECM and BSECM, re-enables the toggle for new orders and the order type
     * labels, and highlights the default order type for new orders. It also sets the fixed block
     * layout. setSelectedProductType ends by calling this, so every product change passes through
     * here.
     */
    @SuppressLint("SetTextI18n")
    fun setUpProductType() {
        try {
            if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECM"
                || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM"
            )
                txtCNC.visibility = View.VISIBLE
            else
                txtCNC.visibility = View.GONE

            if (!isEditOrder)
                enbleToggle()

            if (isEditOrder) {
                if (selectedOrderType == "StopLimit"
                    || selectedOrderType == "StopMarket"
                ) {
                    txtTriggerPrice.setText(
                        CommUtils.roundToTickSize(basketOrder?.triggerPrice.toString(), instrumentByIdResponse?.decimalDisplace!!)
                    )
                }
            } else {
                txtTriggerPriceRange.text = ""
                setSelectedOrderType(basketOrderViewModel.getDefaultOrderType(
                    ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())))
            }

            isOrderTypeEnable(true)

            if (selectedOrderType == "Market") {
                txtTriggerPrice.isEnabled = false
                triggerPrice_Decrement.isEnabled = false
                triggerPrice_Increment.isEnabled = false
                txtTriggerPrice.setText("")
            }

            placeOrderBlock_10.visibility = View.GONE
            placeOrderBlock_11.visibility = View.GONE
            placeOrderBlock_5.visibility = View.GONE
            placeOrderBlock_8.visibility = View.VISIBLE
            placeOrderBlock_3.visibility = View.VISIBLE
            placeOrderBlock_4.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // "Next" on the keyboard moves focus to the next enabled order field, or hides the keyboard
    fun keyBoardNavigation() {
        // Next moves from quantity to price, trigger and disclosed quantity in that order,
        // skipping disabled fields; returning true consumes the action.
        txtQuantity.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (txtPrice.isEnabled) {
                    txtPrice.isFocusableInTouchMode = true
                    txtPrice.isFocusable = true
                    txtPrice.requestFocus()
                } else if (txtTriggerPrice.isEnabled) {
                    txtTriggerPrice.isFocusableInTouchMode = true
                    txtTriggerPrice.isFocusable = true
                    txtTriggerPrice.requestFocus()
                } else if (txtDiscQty.isEnabled) {
                    txtDiscQty.isFocusableInTouchMode = true
                    txtDiscQty.isFocusable = true
                    txtDiscQty.requestFocus()
                } else {
                    hideKeyBoard()
                }
                return@OnEditorActionListener true
            }
            false
        })

        // From the price field, Next goes to the trigger, then disclosed quantity, or otherwise
        // hides the keyboard.
        txtPrice.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (txtTriggerPrice.isEnabled) {
                    txtTriggerPrice.isFocusableInTouchMode = true
                    txtTriggerPrice.isFocusable = true
                    txtTriggerPrice.requestFocus()
                } else if (txtDiscQty.isEnabled) {
                    txtDiscQty.isFocusableInTouchMode = true
                    txtDiscQty.isFocusable = true
                    txtDiscQty.requestFocus()
                } else {
                    hideKeyBoard()
                }
                return@OnEditorActionListener true
            }
            false
        })

        // From disclosed quantity, Next moves to the validity group or hides the keyboard;
        // returning false lets the editor also handle the action.
        txtDiscQty.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                try {
                    if (validityRadioGroup.isEnabled) {
                        validityRadioGroup.isFocusableInTouchMode = true
                        validityRadioGroup.isFocusable = true
                        validityRadioGroup.requestFocus()
                    } else {
                        hideKeyBoard()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return@OnEditorActionListener false
        })

        // Touching the validity group hides the keyboard and returns false, so the radio buttons
        // still receive the touch.
        validityRadioGroup.setOnTouchListener { v, event ->
            hideKeyBoard()
            return@setOnTouchListener false
        }
    }

    /**
     * Checks the limit price against the price range rows for this segment. The rows come from the
     * JSON in priceRangeValue, and the key is chosen by segment plus series for NSEFO and BSEFO,
     * or plus instrument type for the currency and commodity segments. Only Limit orders are
     * checked; the method returns true when no key matches or no range data exists.
     */
    fun calculatePriceRange(): Boolean {
        if (selectedOrderType == "Limit") {
            if (basketOrderViewModel.dataManager.priceRangeValue.isNullOrEmpty().not()) {

                // The JSON maps each key to a list of Range rows, and it is parsed again on every
                // call.
                var priceRange: HashMap<String, ArrayList<Range>?> = Gson().fromJson(
                    basketOrderViewModel.dataManager.priceRangeValue,
                    object : TypeToken<HashMap<String, ArrayList<Range>?>?>() {}.type
                )

                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") {
                    // At most one key applies per call, and the first match returns its result.
                    if (priceRange["1|1|8"].isNullOrEmpty().not()) {
                        return calculateCommonPriceRange(priceRange["1|1|8"])
                    }
                }

                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    if (priceRange["2|1|8"].isNullOrEmpty().not()) {
                        return calculateCommonPriceRange(priceRange["2|1|8"])
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|21"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "FUTIDX") {
                                return calculateCommonPriceRange(priceRange["1|2|21"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|22"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "FUTSTK") {
                                return calculateCommonPriceRange(priceRange["1|2|22"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|23"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "OPTIDX") {
                                return calculateCommonPriceRange(priceRange["1|2|23"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    if (priceRange["1|2|24"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "OPTSTK") {
                                return calculateCommonPriceRange(priceRange["1|2|24"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|51"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "IF") {
                                return calculateCommonPriceRange(priceRange["2|2|51"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|52"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "IO") {
                                return calculateCommonPriceRange(priceRange["2|2|52"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|53"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "SF") {
                                return calculateCommonPriceRange(priceRange["2|2|53"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    if (priceRange["2|2|54"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.series).toString() == "SO") {
                                return calculateCommonPriceRange(priceRange["2|2|54"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECD") {
                    if (priceRange["1|4|1"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["1|4|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECD") {
                    if (priceRange["1|4|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["1|4|2"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECD") {
                    if (priceRange["2|4|1"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["2|4|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECD") {
                    if (priceRange["2|4|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["2|4|2"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    if (priceRange["16|8|1"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["16|8|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    if (priceRange["16|8|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["16|8|2"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    if (priceRange["8|8|1"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "1") {
                                return calculateCommonPriceRange(priceRange["8|8|1"])

                        }
                    }
                }
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    if (priceRange["8|8|2"].isNullOrEmpty().not()) {
                            if ((instrumentByIdResponse?.instrumentType).toString() == "2") {
                                return calculateCommonPriceRange(priceRange["8|8|2"])

                        }
                    }
                }

            }
        }
        return true
    }

    // Asks for confirmation when the entered limit price lies outside the allowed band around the LTP.
    fun calculateCommonPriceRange(priceRange: ArrayList<Range>?) : Boolean {
        var ltp = 0.0
        var errormsg: String? = null

        // The loop body does not depend on the index, so each pass repeats the same check, and the
        // first failing pass returns.
        repeat(priceRange!!.size) {
            // The LTP comes from the toolbar text; the exact text 0.0 falls back to closePrice.
            ltp = if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty() && activity?.findViewById<TextView>(
                    R.id.toolbar_LTP
                )?.text.toString() == "0.0"
            ) {
                closePrice
            } else {
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble()
            }
            // Picks the first row with lowerRange < LTP <= upperRange; with no such row the price
            // passes.
            val range = Linq.stream(priceRange)
                .where { r: Range -> r.lowerRange < ltp && r.upperRange >= ltp }
                .firstOrNull()

            if (range != null) {
                // orderAlertPriceType 2 treats ltpAlertPercentage as an absolute amount, and any
                // other type as a percent of the LTP. Example: LTP 200 with value 10 gives a band
                // of 190 to 210 for type 2 and 180 to 220 otherwise. A limit price of 230 fails
                // both.
                val ltpAlert =
                    if (range.orderAlertPriceType == 2) {
                        range.ltpAlertPercentage
                    } else {
                        ltp * range.ltpAlertPercentage / 100
                    }
                val sellSideprice = ltp - ltpAlert
                val buySidePrice = ltp + ltpAlert


                if (txtPrice.text.toString()
                        .toDouble() < sellSideprice
                    || txtPrice.text.toString()
                        .toDouble() > buySidePrice
                ) {
                    errormsg = context?.resources?.getString(R.string.price_range_limit_order)?.format(ltp,CommUtils.roundToTickSize(buySidePrice.toString(),instrumentByIdResponse!!.decimalDisplace!!).toDouble(),CommUtils.roundToTickSize(sellSideprice.toString(),instrumentByIdResponse!!.decimalDisplace!!).toDouble())

                    // Yes only sets isCommPriceRangeCheck, so the user has to swipe again, and
                    // that swipe skips this check.
                    XTSDialog.alertDialog(requireContext(),0,requireContext().getString(R.string.do_you_want_to_continue),errormsg!!,requireContext().getString(R.string.yes),requireContext().getString(
                        R.string.no),false,object : XTSDialog.DialogListener{
                        override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {

                            if(action == XTSDialog.Action.OK){
                                isCommPriceRangeCheck = true

                            } else if(action == XTSDialog.Action.CANCEL){
                                isCommPriceRangeCheck = false

                            }
                        }
                    })
                    return false
                }

            }

        }

        return true
    }



    /**
     * Marks the buy side and sets orderType to BUY. For a new order, the price becomes the entry
     * tip, or the first non-zero bid depth price when the price field is enabled and instrument
     * details exist.
     */
    fun buyOrder() {
        buttonBuy
            .setBackgroundResource(R.drawable.rounded_corner_filled_buy)
        buttonSell
            .setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        txtValueBuy
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.greenPriceChange))
        txtValueSell
            .setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        btnToggle.isChecked = false
        orderType = "BUY"

        if (entryPriceTip.isNotEmpty() && isEditOrder.not()){
            txtPrice.setText(entryPriceTip)
        } else {
            if (txtPrice.isEnabled) {
                if (instrumentByIdResponse != null && isEditOrder.not()) {
                    txtPrice.setText(
                        CommUtils.roundToTickSize(
                            marketDepthBidPrice.toString(),
                            instrumentByIdResponse!!.decimalDisplace!!
                        )
                    )
                }
            }
        }
    }


    /**
     * Sell counterpart of buyOrder: sets SELL and prefills the entry tip or the first non-zero ask
     * depth price.
     */
    fun sellOrder(){
        requireView().findViewById<TextView>(R.id.buttonBuy).setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        requireView().findViewById<TextView>(R.id.buttonSell).setBackgroundResource(R.drawable.rounded_corner_filled_sell)
        requireView().findViewById<TextView>(R.id.txtValueBuy).setTextColor(CommUtils.setThemeColor(context!!,R.attr.textColorLightGrey))
        requireView().findViewById<TextView>(R.id.txtValueSell).setTextColor(CommUtils.setThemeColor(context!!,R.attr.redPriceChange))

        requireView().findViewById<ToggleButton>(R.id.btnToggle).isChecked = true
        orderType = "SELL"

        if (entryPriceTip != null && entryPriceTip.isNotEmpty() && !isEditOrder)
            requireView().findViewById<EditText>(R.id.txtPrice).setText(entryPriceTip)
        else
            if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && instrumentByIdResponse != null && !isEditOrder)
                requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(marketDepthAskPrice.toString(),instrumentByIdResponse!!.decimalDisplace!!))
    }

    /**
     * Validates quantity, disclosed quantity, price and trigger price before the order is placed.
     * Shows an error or a confirmation dialog and returns false when a check fails.
     */

    fun doAllFieldValidation(): Boolean {

        // Checks run in a fixed order, and the first failure returns false. The trigger range,
        // limit range and common range checks show a Yes/No prompt instead of an error. The Yes
        // button of each sets a flag, so the rerun skips that prompt.
        val authQueryAndUsedQty = checkforAuthQtyanduseQTY(basketOrderViewModel)
        val authQty = authQueryAndUsedQty.first
        val useQty =  authQueryAndUsedQty.second


        // Example: authorized 100, used 40 and quantity 70 give 110 > 100, so a CNC sell is
        // refused. A missing holding gives (-1, -1), which skips this check.
        if (!basketOrderViewModel.dataManager.isPOAEnabled && ConfigData.isEdisEnable() && useQty != -1 && authQty != -1 && selectedProductType == "CNC"){
            if (orderType.equals("SELL", ignoreCase = true) && requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() + useQty > authQty){
                val errorMessage = context!!.resources.getString(R.string.order_quantity_is_greater_than_authorize_quantity)
                showErrorDialog(errorMessage)
                return false
            }
        }

        // SL-M needs a non-empty, non-zero trigger price, and then a range check unless the user
        // has already accepted that prompt.
        if (selectedOrderType == "SL-M") {
            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }

            if (tValidations?.checkForTriggerPriceZero(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }

            if (!isTriggerPriceRangCheck) {
                val strTriggerPriceRange = tValidations?.checkPriceRangeTriggerPrice(upperLimit,lowerLimit,
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
                    instrumentByIdResponse?.decimalDisplace.toString(),
                )
                if (strTriggerPriceRange != null) {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()

                    // The prompt's Yes dismisses it, sets isTriggerPriceRangCheck and calls
                    // placeOrder, which reruns this validation without the prompt; No or close
                    // only dismiss it. Either way, this call has already returned false.
                    val customAlertPlaceOrder: View = XTSDialog.alertCustomView(context!!,context!!.getString(R.string.do_you_want_to_continue),strTriggerPriceRange,
                       resources.getString(R.string.yes),context!!.getString(R.string.no),0,0
                    )
                    val alertDialogPlaceOrder: AlertDialog = XTSDialog.alertDialog(context!!, false, customAlertPlaceOrder)

                    val imgClose: IconTextView = customAlertPlaceOrder.findViewById(R.id.btnClose)
                    val btnOk: Button = customAlertPlaceOrder.findViewById(R.id.buttonOK)
                    val btnCancel: TextView = customAlertPlaceOrder.findViewById(R.id.buttonCancel)


                    imgClose.setOnClickListener(View.OnClickListener { alertDialogPlaceOrder.dismiss() })
                    btnCancel.setOnClickListener(View.OnClickListener {
                        alertDialogPlaceOrder.dismiss()
                    })
                    btnOk.setOnClickListener(View.OnClickListener {
                        alertDialogPlaceOrder.dismiss()
                        isTriggerPriceRangCheck = true
                        placeOrder()
                    })


                    return false
                }
            }
        }


        // checkDisQtyMinTenPercent compares disclosed quantity with the quantity, and it runs only
        // when disclosed quantity was typed.
        if(requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().isNotEmpty()) {
            if (tValidations?.checkDisQtyMinTenPercent(
                    requireView().findViewById<EditText>(R.id.txtQuantity),
                    requireView().findViewById<EditText>(R.id.txtDiscQty), "",basketOrderViewModel.exchangeSegmentValue.toString()) == false
            ){
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
        }

        // On MCXFO and BSECM, editing a Limit entry into SL-L or SL-M is refused.
        if (isEditOrder)
            if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO" ||
                    ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM"){
                if (basketOrder!!.selectedOrderType == "Limit"){
                    if (selectedOrderType == "SL-L"){
                        val errorMessage = context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_L)
                        showErrorDialog(errorMessage)
                        return false
                    }
                    else if (selectedOrderType == "SL-M") {
                        val errorMessage = context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_M)
                        showErrorDialog(errorMessage)
                        return false
                    }
                }
            }

        // OCO and stop-loss orders on BSE segments cannot be placed with IOC validity
        if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM" || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO" || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECD")
            if (selectedOrderType=="OCO" || selectedOrderType=="SL-L" || selectedOrderType=="SL-M")
                if (validityText=="IOC"){
                    showErrorDialog(selectedOrderType+" "+context!!.resources.getString(R.string.ORDER_CAN_NOT_BE_PLACED_WITH_IOC_VALIDITY));
                    return false
                }

        // Quantity must be present and non-zero. Disclosed quantity is checked against zero and
        // against the quantity only while its field is enabled.
        if (tValidations?.checkForQtyEmpty(requireView().findViewById<EditText>(R.id.txtQuantity)!!, "") == false){
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }
        if (tValidations?.checkForQtyZero(requireView().findViewById<EditText>(R.id.txtQuantity)!!, "") == false){
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        if (requireView().findViewById<EditText>(R.id.txtDiscQty)!!.isEnabled){
            if (tValidations?.checkForDisQtyZero(requireView().findViewById<EditText>(R.id.txtDiscQty)!!, "") == false){
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
            if (tValidations?.checkQtyDisQty(requireView().findViewById<EditText>(R.id.txtQuantity)!!, requireView().findViewById<EditText>(R.id.txtDiscQty)!!, "") == false){
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
        }

        orderQty  = if(basketOrder != null){
            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
        }else{
            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
        }

        // Lot size multiple: lot 25 with quantity 60 leaves 10 and is refused; a zero lot size
        // skips this test.
        if (lotSizeStr>0 && orderQty!! % lotSizeStr != 0){
            val errorMessage = requireContext().resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE)
            showErrorDialog(errorMessage)
            return false
        }
        if (tValidations?.checkQuanMulOfLotSize(requireView().findViewById<EditText>(R.id.txtQuantity)!!, lotSizeStr.toString(), "",instrumentByIdResponse?.instrumentType.toString()) == false){
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // Tick checks run when either price field is in use; a trigger field holding only a dot
        // does not count.
        if ((requireView().findViewById<EditText>(R.id.txtPrice)!!.isEnabled || (requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.isEnabled  && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "."))){
            if (tValidations?.checkPriceMatchesTickSize(selectedOrderType,requireView().findViewById<EditText>(R.id.txtPrice)!!.text.toString(),requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.text.toString(),instrumentByIdResponse!!.tickSize.toString()) == false)
                return false
        }
        // The test of trigger against limit price runs only when both fields are enabled.
        if (requireView().findViewById<EditText>(R.id.txtPrice)!!.isEnabled && (requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.isEnabled && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".")) {
            if (tValidations?.checkTriggerPriceForAllAssetTypes(selectedOrderType,orderType,requireView().findViewById<EditText>(R.id.txtPrice)!!.text.toString(),requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.text.toString()) == false) {
                    return false
            }
        }
// limit order

        if (requireView().findViewById<EditText>(R.id.txtPrice)!!.isEnabled){

            if (tValidations?.checkForLimitPriceEmpty(requireView().findViewById<EditText>(R.id.txtPrice),"NORMAL_TRADE") == false){
                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                return false
            }
            // MCXFO skips the zero checks for limit and trigger price.
            if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO") {
                if (tValidations?.checkForLimitPriceZero(requireView().findViewById<EditText>(R.id.txtPrice),"NORMAL_TRADE") == false){
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    return false
                }
            }
            // Freeze quantity is enforced for NSECM, NSECD, NSEFO and MCXFO, and only when order
            // slicing is off.
            if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!! == "NSECD" || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!! == "NSEFO" || ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!! == "MCXFO") {
                if (!ConfigData.isOrderSlicingEnable)
                    if (tValidations?.checkForFreezeQty(requireView().findViewById<EditText>(R.id.txtQuantity),freezeQty) == false){
                        requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                        return false
                    }
            }

            if (requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.isEnabled) {

                if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    return false
                }

                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO")
                    if (tValidations?.checkForTriggerPriceZero(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                        return false
                    }

                // A trigger price ending in a dot, such as 101., is refused before the range
                // prompt.
                if (upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".") {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().endsWith(".")){
                        showErrorDialog(context!!.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }
                    if (!isTriggerPriceRangCheck) {
                        val strTriggerPriceRange = tValidations?.checkPriceRangeTriggerPrice(
                            upperLimit,
                            lowerLimit,
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
                            instrumentByIdResponse?.decimalDisplace.toString(),
                        )
                        if (strTriggerPriceRange != null) {
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()


                            // Same prompt as the SL-M trigger range check; both share
                            // isTriggerPriceRangCheck.
                            val customAlertPlaceOrder: View = XTSDialog.alertCustomView(context!!,context!!.getString(R.string.do_you_want_to_continue),strTriggerPriceRange,
                                resources.getString(R.string.yes),context!!.getString(R.string.no),0,0
                            )
                            val alertDialogPlaceOrder: AlertDialog = XTSDialog.alertDialog(context!!, false, customAlertPlaceOrder)

                            val imgClose: IconTextView = customAlertPlaceOrder.findViewById(R.id.btnClose)
                            val btnOk: Button = customAlertPlaceOrder.findViewById(R.id.buttonOK)
                            val btnCancel: TextView = customAlertPlaceOrder.findViewById(R.id.buttonCancel)


                            imgClose.setOnClickListener(View.OnClickListener { alertDialogPlaceOrder.dismiss() })
                            btnCancel.setOnClickListener(View.OnClickListener {
                                alertDialogPlaceOrder.dismiss()
                            })
                            btnOk.setOnClickListener(View.OnClickListener {
                                alertDialogPlaceOrder.dismiss()
                                isTriggerPriceRangCheck = true
                                placeOrder()
                            })


                            return false
                        }

                    }
                }
            }

            if (upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtPrice).text.toString() != "."){
                if (!isPriceRangCheck) {

                    val strPriceRange = tValidations?.checkPriceRangeLimitPrice(upperLimit, lowerLimit, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(), instrumentByIdResponse?.decimalDisplace.toString(),context!!)

                    if (strPriceRange != null) {
                        requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                        // Yes sets isPriceRangCheck and reruns the validation through placeOrder.
                        val customAlertPlaceOrder: View = XTSDialog.alertCustomView(context!!,context!!.getString(R.string.do_you_want_to_continue),strPriceRange,
                            resources.getString(R.string.yes),context!!.getString(R.string.no),0,0
                        )
                        val alertDialogPlaceOrder: AlertDialog = XTSDialog.alertDialog(context!!, false, customAlertPlaceOrder)

                        val imgClose: IconTextView = customAlertPlaceOrder.findViewById(R.id.btnClose)
                        val btnOk: Button = customAlertPlaceOrder.findViewById(R.id.buttonOK)
                        val btnCancel: TextView = customAlertPlaceOrder.findViewById(R.id.buttonCancel)


                        imgClose.setOnClickListener(View.OnClickListener { alertDialogPlaceOrder.dismiss() })
                        btnCancel.setOnClickListener(View.OnClickListener {
                            alertDialogPlaceOrder.dismiss()
                        })
                        btnOk.setOnClickListener(View.OnClickListener {
                            alertDialogPlaceOrder.dismiss()
                            isPriceRangCheck = true
                            placeOrder()
                        })


                        return false
                    }
                }
            }

            // While isCommPriceRangeCheck is false, this returns the range result, and the two
            // checks below are not reached.
            if (!isCommPriceRangeCheck) {
                return calculatePriceRange()
            }

        }

        // Without an order type, validation fails silently.
        if (selectedOrderType.isEmpty()) {
            return false
        }
        // TradeValidator decides whether the order type, disclosed quantity and validity form an
        // allowed combination.
        isCheckSLDisQtyValDay = tValidations?.checkForSLDisQtyValDayCombination(selectedOrderType, requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(), validityText)
        if (isCheckSLDisQtyValDay!=null && !isCheckSLDisQtyValDay!!){
            requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
            return false
        }


        return true
    }

    // Authorized and used quantity of the holding with the model's ISIN, or (-1, -1) if none.
    fun checkforAuthQtyanduseQTY(model: BasketOrderViewModel): Pair<Int, Int> {
        val isin = model.isin
        if (!model.holdingList.isNullOrEmpty()) {
            // Uses the first holding whose isinNo equals the view model's isin.
            val holding = Linq.stream<HoldingsList>(model.holdingList).where { x: HoldingsList -> x.isinNo.equals(isin) }.firstOrNull()
            return if (holding != null) {
                Pair(holding.authorizeQuantity, holding.usedQty.toInt())
            } else Pair(-1, -1)
        }
        return Pair(-1, -1)
    }

    /**
     * Shows the message as a snackbar in coordinatorLayoutPlaceOrder. Without that layout nothing
     * is shown, though callers still return false.
     */
    fun showErrorDialog(toString: String) {
        if (coordinatorLayoutPlaceOrder != null) {
            XTSSnackBar.snackBarOnlyMassage(context!!, coordinatorLayoutPlaceOrder, toString)
        }
    }

    /**
     * Builds the entry from the form. An empty disclosed quantity, price or trigger becomes 0, and
     * the quantity text must be an integer, which doAllFieldValidation has already required. The
     * validity date is today's Date text unless a validity date is shown. Order types use the
     * stored names, so SL-M becomes StopMarket.
     */
    fun basketDataCollection(): BasketData {
        val expirtDateNew: String = expiryDate
        var validityDate = Date().toString()

        if (txtValidityDate.text.toString().isNotEmpty()) {
            // The shown date text is parsed back and reformatted as a GTD date.
            validityDate = DateTimeFormatter.getGTDDate(DateTimeFormatter.getGTDBasketOrderStringToDate(txtValidityDate.text.toString()))
        }
        return BasketData(
            0,
            0.toShort(),
            0.toShort(),
            basketOrderViewModel.dataManager.accessToken,
            basketOrderViewModel.exchangeSegmentValue,
            basketOrderViewModel.exchangeInstrumentIDValue,
            DateTimeFormatter.getCurrentDateForBasket(),
            0,
            basketOrderViewModel.dataManager.userId,
            basketOrderViewModel.dataManager.clientId,
            if (txtDiscQty.text.toString().equals("", true)) 0 else (txtDiscQty.text.toString().toInt()),
            if (txtPrice.text.toString().equals("", true)) 0.0 else (txtPrice.text.toString().toDouble()),
            0.0,
            symbol,
            tickSizeStr.toDouble(),
            lotSizeStr,
            freezeQty,
            ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!!,
            InstrumentSlice("", "", "", 0, "", "", 0, 0, "", 0, 0, 0L, 0, false, false, 0, "", NameWithSeries, PriceBand("", 0.0, 0.0, "", "", 0.0, 0.0, "", "", ""), 0, "", 0.0, "", "", 0L, false),
            selectedProductType,
            when {
                selectedOrderType == "Market" -> "Market"
                selectedOrderType == "SL-M" -> {
                    "StopMarket"
                }
                selectedOrderType == "SL-L" -> {
                    "StopLimit"
                }
                else -> selectedOrderType
            },
            expirtDateNew,
            if (txtTriggerPrice.text.toString().equals("", true)) 0.0 else (txtTriggerPrice.text.toString().toDouble()),
            0,
            txtQuantity.text.toString().toInt(),
            orderType!!,
            validityDate,
            0,
            false,
            if (basketOrderViewModel.isin.isNullOrEmpty()) "" else basketOrderViewModel.isin!!,
            tradeSymbol,
            seriesWithSegment,
            NameWithSeries
        )

    }

    // Formats multiple with as many decimal places as divisor has.
    fun setDecimalFormatIncrement(divisor: Double?, multiple: Double?): String {
        // Example: divisor 0.05 prints as 0.05, with two digits after the dot, so 100.1 becomes
        // "100.10"; divisor 1.0 gives one digit. String.format uses the default locale.
        val decimalPlace = abs(divisor!!).toString()
        return if (decimalPlace.contains(".")) {
            val dotPlace = decimalPlace.indexOf('.')
            val decimalPlaceCount = decimalPlace.length - dotPlace - 1
            String.format("%." + decimalPlaceCount + "f", multiple)
        } else {
            multiple!!.toString()
        }
    }

    /**
     * Date picker result: the month arrives zero-based, so 1 is added before parsing as
     * dd/MM/yyyy. The shown text is dd-MMM-yyyy, which basketDataCollection parses back.
     */
    @SuppressLint("SimpleDateFormat")
    override fun updateLabel(dayOfMonth: String, mon: Int, year: Int) {
        val myFormat = "dd-MMM-yyyy"
        val date = SimpleDateFormat("dd/MM/yyyy").parse(dayOfMonth + "/" + (mon + 1).toString() + "/" + year)
        val sdf = SimpleDateFormat(myFormat)
        txtValidityDate.text = (sdf.format(date)).toString()

    }

    // Applies the selected and unselected background and text colours to the order type
    // labels according to the chosen product type; unknown types fall back to NRML.
    fun setSelectedProductType(productType: String) {
        when (productType) {
            "CNC" -> {
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
            }
            "MIS" -> {
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
            }

            "OCO" -> {
                // The OCO case also resets the BO, CO and MTF labels, and colours the CNC text
                // with a different grey.
                txtOCO.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtBO.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCO.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )

                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMTF.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.textColorGreyLight
                    )
                )
                txtCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtBO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
            }

            "NRML" -> {
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
            else -> {
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
        }
        // Ends with setUpProductType, which for new orders highlights the segment's default order
        // type, so callers reapply the chosen order type afterwards.
        setUpProductType()
    }

    /**
     * Highlights the label for orderType, then runs setOrderType, which configures fields from
     * selectedOrderType rather than from this parameter. Market and Limit also make the stop and
     * OCO labels clickable, and an unknown name changes no highlight.
     */
    fun setSelectedOrderType(orderType: String) {
        when (orderType) {
            "Market" -> {
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

                txtSLL.isClickable = true
                txtSLM.isClickable = true
                txtOCO.isClickable = true

                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

            }
            "Limit" -> {
                txtLimit.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtMarket.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))

                txtSLL.isClickable = true
                txtSLM.isClickable = true
                txtOCO.isClickable = true
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

            }
            "SL-L" -> {
                // The stop and OCO branches leave clickability as it was.
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
            }
            "SL-M" -> {
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

            }
            "OCO" -> {
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
            }

        }
        setOrderType()


    }

    /**
     * Changes only clickability; visibility and styling stay as set elsewhere.
     */
    fun isProductTypeEnabled(isEnable: Boolean) {
        txtNRML.isClickable = isEnable
        txtMIS.isClickable = isEnable
        txtCNC.isClickable = isEnable
    }

    fun isOrderTypeEnable(isEnable: Boolean) {
        txtLimit.isClickable = isEnable
        txtMarket.isClickable = isEnable
        txtSLL.isClickable = isEnable
        txtSLM.isClickable = isEnable
        txtOCO.isClickable = isEnable
    }

    // Warns before ordering a trade-to-trade series; uses the built-in series lists
    // when the configured list for the segment is missing or empty.
    fun isShowT2TPopup() {
        // NSE
        if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") {
            // A configured non-empty NSECM list replaces the built-in series names. A matching
            // series shows the prompt, and only its Yes button places the entry.
            if( ConfigData.t2TSeriesList != null && ConfigData.t2TSeriesList!!.NSECM.size != 0 ){
                if(ConfigData.t2TSeriesList!!.NSECM.contains(series)){
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    showCustomErrorDialog(strMsg)
                }else{
                    placeBasketOrder()
                }
            }else{
                if (series == "BE" || series == "BT" || series == "BZ" || series == "ST" || series == "SZ") {
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    showCustomErrorDialog(strMsg)
                } else {
                    placeBasketOrder()
                }
            }
        } else if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
            // Same rule for BSECM, with its own configured and built-in lists.
            if( ConfigData.t2TSeriesList != null && ConfigData.t2TSeriesList!!.BSECM.size != 0 ){
                if(ConfigData.t2TSeriesList!!.BSECM.contains(series)){
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    showCustomErrorDialog(strMsg)
                }else{
                    placeBasketOrder()
                }
            }else{
                if (series == "T" || series == "XT" || series == "Z" || series == "P" || series == "ZP" ||
                    series == "MT" || series == "TS" || series == "Y" || series == "ZY" || series == "R"
                ) {
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    showCustomErrorDialog(strMsg)
                } else {
                    placeBasketOrder()
                }
            }
        } else {
            // Other segments are placed without a prompt.
            placeBasketOrder()
        }

    }

    /**
     * Yes dismisses the prompt and places the entry; No or close dismiss it, and the entry is not
     * added.
     */
    fun showCustomErrorDialog(strErrorText: String) {
        val alertViewContent = XTSDialog.alertCustomViewNew(
            requireContext(),
            strErrorText,
            "",
            "",
            0,
            0
        )
        val alertDialog: AlertDialog =
            XTSDialog.alertDialog(requireContext(), false, alertViewContent)

        alertViewContent.findViewById<IconTextView>(R.id.btnCloseNew).setOnClickListener { v: View ->
            alertDialog.dismiss()
        }
        alertViewContent.findViewById<Button>(R.id.buttonNoNew).setOnClickListener { v: View? ->
            alertDialog.dismiss()
        }
        alertViewContent.findViewById<Button>(R.id.buttonYesNew).setOnClickListener { v: View? ->
            alertDialog.dismiss()
            placeBasketOrder()
        }
    }

    // Each entry is [ruleKey, groupId]; builds one caution text and asks before adding the basket.
    fun cautionaryMessageInfo(cautionaryMessages: List<List<Any?>?>?) {
        try {
            var message = ""
            if (cautionaryMessages != null) {
                // Worked example: [["GSM", 2.0], ["ESM", 1.0]] builds "Stage 2 GSM, Stage I ESM".
                // A key whose group id is not listed for it adds nothing.
                for (i in cautionaryMessages.indices) {
                    val msg = cautionaryMessages[i] as List<*>
                    val ruleKey = msg[0] as? String
                    // Only a Double second element yields a group id; anything else gives null,
                    // which matches no case.
                    val groupId: Int? = (msg[1] as? Double)?.toInt()

                    // Most rule keys add their text only for group id 0. AddOnPB, TotalPledge and
                    // Pledge need 1, and SocialMediaPlatforms needs 2.
                    when (ruleKey) {
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 100% in previous 60 trading Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 100% in previous 365 Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 200% in previous 365 Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 75% in previous 6 months"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 90% in previous 3 months"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 50% in previous 3 months"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 50% in previous 1 month"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 25% in previous 1 month"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 40% in previous 15 trading days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 25% in previous 15 Days"
                            )
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Close to Close price movement was greater than 25% in previous 5 trading days"
                            )
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 300% in previous 365 Days"
                            )
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 200% in previous 365 Days"
                            )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 150% in previous 3 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 150% in previous 12 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 100% in previous 6 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 75% in previous 3 months"
                            )
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "High low price variation was greater than 75% in previous 1 month"
                            )
                        }
                        "EPSZeroInScrip" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "EPS based on previous 4 trailing quarters in the scrip is zero"
                            )
                        }
                        "ScripPEGreaterThan50" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "PE is greater than 50 for previous 4 trailing quarters"
                            )
                        }
                        "MandatoryMarketMakingInSMEOver" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Mandatory Market making period in this scrip is over"
                            )
                        }
                        "OverallEncumberedShareMoreThan50Percent" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Encumbrance of Promoters / promoter group shareholding more than 50 %"
                            )
                        }
                        "LossMaking" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "loss making for last 8 quarters"
                            )
                        }
                        "SMEScripNotRegularlyTraded" -> if (groupId == 0) {
                            message = appendText(message, "The scrip is not regularly traded")
                        }
                        "FailedToPayAnnualListingFee" -> if (groupId == 0) {
                            message = appendText(message, "failed to pay Annual listing fee")
                        }
                        "AddOnPB" -> if (groupId == 1) {
                            message = appendText(message, "Add-on Price Band")
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> if (groupId == 0) {
                            message = appendText(
                                message,
                                "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100"
                            )
                        }
                        "DerivativeContractsMovedOutOf_FnO" -> if (groupId == 0) {
                            message = appendText(message, "scheduled to be moved out of Derivatives")
                        }
                        "UnderBZ_SZ_Series" -> if (groupId == 0) {
                            message = appendText(message, "BZ / SZ series")
                        }
                        "GSM" -> when (groupId) {
                            // GSM, ESM and the ASM keys pick their stage text from the group id,
                            // and unlisted stages add nothing.
                            0 -> message = appendText(
                                message,
                                "Stage 0 GSM"
                            )
                            1 -> message = appendText(
                                message,
                                "Stage 1 GSM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage 2 GSM"
                            )
                            3 -> message = appendText(
                                message,
                                "Stage 3 GSM"
                            )
                            4 -> message = appendText(
                                message,
                                "Stage 4 GSM"
                            )
                            6 -> message = appendText(
                                message,
                                "Stage 6 GSM"
                            )
                        }
                        "ESM" -> when (groupId) {
                            1 -> message = appendText(
                                message,
                                "Stage I ESM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage II ESM"
                            )
                        }
                        "ShortTermASM" -> when (groupId) {
                            1 -> message = appendText(
                                message,
                                "Stage 1 Short Term ASM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage 2 Short Term ASM"
                            )
                        }
                        "LongTermASM" -> when (groupId) {
                            1 -> message = appendText(
                                message,
                                "Stage 1 Long Term ASM"
                            )
                            2 -> message = appendText(
                                message,
                                "Stage 2 Long Term ASM"
                            )
                            3 -> message = appendText(
                                message,
                                "Stage 3 Long Term ASM"
                            )
                            4 -> message = appendText(
                                message,
                                "Stage 4 Long Term ASM"
                            )
                        }
                        "TotalPledge" -> if (groupId == 1) {
                            message = appendText(
                                message,
                                "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter"
                            )
                        }
                        "Pledge" -> if (groupId == 1) {
                            message = appendText(
                                message,
                                "Surveillance measure in respect of companies with high promoter pledge"
                            )
                        }
                        "SocialMediaPlatforms" -> if (groupId == 2) {
                            message = appendText(
                                message,
                                "Social Media Platforms – stocks under ‘Surveillance Measure list’"
                            )
                        }
                        "InsolvencyResolutionProcess" -> if (groupId == 0) {
                            // InsolvencyResolutionProcess, Default, ICA and UnsolicitedSMS give
                            // different texts for group ids 0 and 1; InsolvencyResolutionProcess
                            // also has one for 2.
                            message = appendText(
                                message,
                                "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY"
                            )
                        } else if (groupId == 1) {
                            message = appendText(message, "IBC stage I")
                        } else if (groupId == 2) {
                            message = appendText(message, "IBC stage II")
                        }
                        "Default" -> if (groupId == 0) {
                            message = appendText(message, "disclosure of Default")
                        } else if (groupId == 1) {
                            message = appendText(
                                message,
                                "additional Surveillance Measure for disclosure of Default"
                            )
                        }
                        "ICA" -> if (groupId == 0) {
                            message = appendText(message, "ICA")
                        } else if (groupId == 1) {
                            message = appendText(message, "Surveillance Measure for ICA")
                        }
                        "UnsolicitedSMS" -> if (groupId == 0) {
                            message = appendText(message, "SMS – stock under ‘For Information’ List")
                        } else if (groupId == 1) {
                            message = appendText(message, "SMS – stock under ‘Current Watchlist’")
                        }
                    }
                }

                // The prompt is built even when no measure matched, and the text then names no
                // measure.
                this.message = "Security is under $message Would you Like to continue? "

                val layout = XTSDialog.alertCustomViewNew(
                    requireContext(),
                    this.message,
                    "",
                    "",
                    0,
                    0
                )
                val alertDialog: AlertDialog = XTSDialog.alertDialog(requireContext(), false, layout)

                layout.findViewById<IconTextView>(R.id.btnCloseNew)
                    .setOnClickListener { alertDialog.dismiss() }

                layout.findViewById<Button>(R.id.buttonNoNew).setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
                // Yes goes through addBasket, so an edit still removes the old entry and the
                // trade-to-trade check still follows.
                layout.findViewById<Button>(R.id.buttonYesNew).setOnClickListener(View.OnClickListener {
                    addBasket()
                    alertDialog.dismiss()
                })


            }
        } catch (e: Exception) {
            // Errors, such as a row with fewer than two elements, are only logged, and no prompt
            // is shown.
            AppLog.e(e.toString())
        }
    }

    /**
     * Joins with a comma and a space: "" plus "A" gives "A", and "A" plus "B" gives "A, B".
     */
    fun appendText(currentText: String, newText: String): String {
        var message = currentText
        if (message.isEmpty()) {
            message = newText
        } else {
            message = "$message, $newText"
        }
        return message
    }

    override fun bindingVariable(): Int {
        return 13
    }

    override fun layoutId(): Int {
        return R.layout.fragment_place_basket_order
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
