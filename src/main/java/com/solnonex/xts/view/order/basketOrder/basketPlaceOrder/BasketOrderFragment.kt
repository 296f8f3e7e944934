package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import org.apache.commons.math3.util.Precision
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

/**
 * Order entry screen for one basket leg. It adds a new order to a basket or, in edit mode,
 * replaces one already in it. It also acts as the view model's navigator and as the click listener
 * for every stepper and selector button.
 */
class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {


    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    lateinit var basketOrderViewModel: BasketOrderViewModel
    private lateinit var tValidations: TradeValidator
    private lateinit var basketOrder: BasketData
    lateinit var marketData: MarketData
    private var orderQty: Int? = null
    val usedQuantity = 0
    private var authorizeQuantity = 0
    private var upperLimit: String = ""
    private var lowerLimit: String = ""
    private var isPriceRangCheck: Boolean = false
    private var isCommPriceRangeCheck: Boolean = false
    private var isTriggerPriceRangCheck: Boolean = false
    private var tickSizeStr: String = ""
    private var lotSizeStr: Int = 0
    private var exchangeSegment: String = ""
    private var expiryDate: String = ""
    private var symbol: String = ""
    private var action: String = ""
    private lateinit var productCode: String
    private var isEditOrder: Boolean = false
    private var seriesWithSegment: String = ""
    private var NameWithSeries: String = ""
    private var series: String = ""
    private var tradeSymbol: String = ""
    private var closePrice: Double = 0.0
    var isCheckSLDisQtyValDay: Boolean? = false
    private var selectedProductType: String = ""
    private lateinit var orderType: String
    private var selectedOrderType: String = ""
    private var bestBuy: Double = 0.0
    private var bestSell: Double = 0.0
    private var gSMIndicatorValue = -1
    private var cautionIndicator = -1
    private var shortCode: String = ""
    private var validityText: String = "DAY"
    var marketDepthBidPrice: Double = 0.0
    var marketDepthAskPrice: Double = 0.0
    var marketDepthBidOrderQTY: Int = 0
    var marketDepthAskOrderQTY: Int = 0
    private var marketDepthDialog: Dialog? = null
    private var profitTarget: String = ""
    private var selectedOrderTypeTip: String = ""
    private var stopLoss: String = ""
    private var selectedProductTypeTip: String = ""
    private var entryPriceTip: String = ""
    private var basketName: String=""
    private lateinit var newBasketData: BasketData
    private lateinit var oldBasketDataList: ArrayList<BasketData>
    private var brokerage: ArrayList<BrokerageOrderInformation> = ArrayList()
    private lateinit var orderQuantity: String
    private lateinit var validityGTD: Date
    lateinit var exchangeName: String
    lateinit var message: String
    private lateinit var instrumentByIdResponse: InstrumentByIdResponse
    private var isInExtendedSurveillance =false
    private var freezeQty: Double = 0.0
    private var isGsmEnabled: Boolean = false
    private var fromHoldingScreen:Int=0
    lateinit var number: Any



    /**
     * Caches the view model in basketOrderViewModel. Every listener set up in onViewCreated reads
     * that lateinit field, so this must run before any of them fires.
     */
    override fun viewModel(): BasketOrderViewModel {
        basketOrderViewModel =
            ViewModelProviders.of(
                this,
                mViewModelFactory
            ).get(BasketOrderViewModel::class.java)
        return basketOrderViewModel
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_place_basket_order
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Calling viewModel() here is what initialises basketOrderViewModel. It has to come before
        // any setup below that touches the field.
        viewModel().setNavigator(this)


        // Any exception during setup is only printed. Listeners that come after the failing
        // statement are then never attached, so the screen stays up with some buttons inert.
        try{
            // The host activity's toolbars are shared between screens. This screen shows the
            // custom toolbar and hides the main toolbar, the overflow icon, the buy and sell
            // shortcuts, info and search.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.setVisibility(View.VISIBLE)

            activity?.findViewById<Toolbar>(R.id.toolbar)?.setVisibility(View.VISIBLE)
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.setVisibility(View.GONE)
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.setVisibility(View.VISIBLE)
            activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarBasic)?.setVisibility(View.GONE)
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.setVisibility(View.GONE)
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.setVisibility(View.GONE)
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.setVisibility(View.GONE)
            (context as MainActivity).findViewById<ImageView>(R.id.icon_info).visibility = View.GONE
            (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus).visibility = View.GONE
            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Replaces the drawer toggle with a back arrow. The keyboard is hidden before the back
            // stack is popped, so it does not stay open over the previous screen.
            activity?.findViewById<Toolbar>(R.id.toolbar)
                ?.setNavigationIcon(CommUtils.getBackArrow(context!!))
            (activity as MainActivity).toggle.toolbarNavigationClickListener =
                View.OnClickListener {
                    hideKeyBoard()
                    fragmentManager?.popBackStack()
                }





            // Holdings are fetched only for a logged-in user, with POA not enabled and EDIS
            // switched on in config. In every other case the call is skipped.
            if(basketOrderViewModel.isLoginUser() && !basketOrderViewModel.getDataManager().isPOAEnabled() && ConfigData.isEdisEnable()){
                basketOrderViewModel.getHoldings(false)
            }



            tValidations = TradeValidator(context!!)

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
            // The trailing stop-loss field and its two stepper buttons are shown only while this
            // box is checked. Unchecking sets them to GONE, not INVISIBLE, so they free their
            // space.
            requireView().findViewById<CheckBox>(R.id.trailingStopLossCheck).setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked) {
                    requireView().findViewById<AutoCompleteTextView>(R.id.txtTrailingStopLoss).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.trailingStopLossDecrement).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.trailingStopLossIncrement).visibility = View.VISIBLE
                }
                else {
                    requireView().findViewById<AutoCompleteTextView>(R.id.txtTrailingStopLoss).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.trailingStopLossDecrement).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.trailingStopLossIncrement).visibility = View.GONE
                }
            }

            // Checked selects NRML and unchecked selects MIS. Both branches set
            // selectedProductType and swap the highlight between the two labels.
            requireView().findViewById<ToggleButton>(R.id.btnToggle).setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked) {
                    //to set the left button selected
                    requireView().findViewById<ToggleButton>(R.id.btnToggle).setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.toggle_btn_selector
                        )
                    )
                    selectedProductType = NRML
                    requireView().findViewById<TextView>(R.id.txtNRML).setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorPrimary
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtMIS).background =
                        ContextCompat.getDrawable(context!!, R.drawable.background_logo)
                    requireView().findViewById<TextView>(R.id.txtNRML).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.white
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtMIS).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.txt_color_black
                        )
                    )
                    // For the listed crypto segments only NRML applies, so the MIS and CNC options
                    // are removed.
                    val exchangeSegment = CommUtils.getExchangeSegment()
                    if (exchangeSegment != null && (exchangeSegment == ExchangeSegments.USDTBTCUSDTINR ||
                                exchangeSegment == ExchangeSegments.CRYPTOHUOBI || exchangeSegment == ExchangeSegments.CRYPTOCOINDELTA)
                    ) {
                        requireView().findViewById<TextView>(R.id.txtMIS).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.GONE
                    }

                    // The toggle is enabled
                } else {
                    requireView().findViewById<ToggleButton>(R.id.btnToggle).setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.toggle_btn_selector2
                        )
                    )
                    selectedProductType = MIS
                    requireView().findViewById<TextView>(R.id.txtMIS).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.white
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtNRML).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.txt_color_black
                        )
                    )
                    //to set the MIS BTN
                    requireView().findViewById<TextView>(R.id.txtMIS).setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorPrimary
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtNRML).background = null
                    // The toggle is disabled
                }
            }
            requireView().findViewById<RadioButton>(R.id.nseRadioBtn)
                .setOnClickListener(View.OnClickListener {
                    // If the current exchange segment is already NSE cash, nothing is reloaded.
                    if (basketOrderViewModel.getDataManager().getCurrentExchangeSegment()
                        .equals(exchangeSegment_NSECM_Name)
                    ) {
                        return@OnClickListener
                    }
                    basketOrderViewModel.selectedRadioButton = 0
                    marketData = basketOrderViewModel.getFromMarketStoreForNSE()
                    // The instrument has no NSE listing. The user sees a toast and the selection
                    // is pushed back to the BSE button, so the radio group never rests on an
                    // exchange with no data.
                    if (TextUtils.isEmpty(marketData.symbolNSE) || marketData.symbolNSE == "") {
                        val transparent = TransparentView(context!!, ContextCompat.getColor(context!!, R.color.red)
                        )
                        transparent.show(
                            resources.getString(R.string.t_r_toast_instrument_not_available)
                        )
                        requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked =
                            true
                        return@OnClickListener
                    }
                    basketOrderViewModel.selectedRadioButton = 0
                    requireView().findViewById<TextView>(R.id.marketCap).text = marketData.symbolNSE
                    setData(basketOrderViewModel.getDataForNSE(marketData))
                })
            requireView().findViewById<RadioButton>(R.id.bseRadioBtn)
                .setOnClickListener(View.OnClickListener {
                    // This is the BSE mirror of the NSE handler. It returns early when BSE cash is
                    // already the current segment.
                    if (basketOrderViewModel.getDataManager().getCurrentExchangeSegment()
                        .equals(ExchangeSegments.exchangeSegment_BSECM_Name)
                    ) {
                        return@OnClickListener
                    }
                    downTime = true
                    basketOrderViewModel.selectedRadioButton = 1
                    marketData = basketOrderViewModel.getFromMarketStoreForBSE()
                    // The instrument has no BSE listing, so the selection falls back to the NSE
                    // button after the toast.
                    if (TextUtils.isEmpty(marketData.symbolBSE) || marketData.symbolBSE == "") {
                        val transparent = TransparentView(context!!, ContextCompat.getColor(context!!, R.color.red)
                        )
                        transparent.show(
                            resources.getString(R.string.t_r_toast_instrument_not_available)
                        )
                        requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked =
                            true
                        return@OnClickListener
                    }
                    basketOrderViewModel.selectedRadioButton = 1
                    requireView().findViewById<TextView>(R.id.marketCap).text = marketData.symbolBSE
                    setData(basketOrderViewModel.getDataForBSE(marketData))
                })
            requireView().findViewById<TextView>(R.id.nseLTPValue)
                .setOnClickListener(View.OnClickListener {
                    // Market data is reloaded from the NSE store only when nothing is selected
                    // yet, NSE is already selected, or the view model holds no market data.
                    // Otherwise the marketData already held is passed to getDataForNSE as it is.
                    if (basketOrderViewModel.selectedRadioButton == -1 || basketOrderViewModel.selectedRadioButton == 0 || basketOrderViewModel.marketData == null) {
                        basketOrderViewModel.selectedRadioButton = 0
                        marketData = basketOrderViewModel.getFromMarketStoreForNSE()
                        if (TextUtils.isEmpty(marketData.symbolNSE) || marketData.symbolNSE == "") {
                            val transparent = TransparentView(context!!, ContextCompat.getColor(context!!, R.color.red)
                            )
                            transparent.show(
                                resources.getString(R.string.t_r_toast_instrument_not_available)
                            )
                            requireView().findViewById<RadioButton>(R.id.bseRadioBtn).isChecked =
                                true
                            return@OnClickListener
                        }
                    }
                    downTime = true
                    basketOrderViewModel.selectedRadioButton = 0
                    setData(basketOrderViewModel.getDataForNSE(marketData))
                })
            requireView().findViewById<TextView>(R.id.bseLTPValue)
                .setOnClickListener(View.OnClickListener {
                    // This applies the same reload rule as the NSE price tap, but for BSE.
                    if (basketOrderViewModel.selectedRadioButton == -1 || basketOrderViewModel.selectedRadioButton == 1 || basketOrderViewModel.marketData == null) {
                        basketOrderViewModel.selectedRadioButton = 1
                        marketData = basketOrderViewModel.getFromMarketStoreForBSE()
                        if (TextUtils.isEmpty(marketData.symbolBSE) || marketData.symbolBSE == "") {
                            val transparent = TransparentView(context!!, ContextCompat.getColor(context!!, R.color.red)
                            )
                            transparent.show(
                                resources.getString(R.string.t_r_toast_instrument_not_available)
                            )
                            requireView().findViewById<RadioButton>(R.id.nseRadioBtn).isChecked =
                                true
                            return@OnClickListener
                        }
                    }
                    downTime = true
                    basketOrderViewModel.selectedRadioButton = 1
                    setData(basketOrderViewModel.getDataForBSE(marketData))
                })

            requireView().findViewById<ImageView>(R.id.iconExpand)
                .setOnClickListener(View.OnClickListener {
                    // The depth dialog opens only after the view model has market data; until then
                    // a tap does nothing.
                    if (basketOrderViewModel.marketData == null) return@OnClickListener
                    basketOrderViewModel.setMarketDepths()
                    displayDepthDialog(context)
                })

            requireView().findViewById<IconTextView>(R.id.iconValidityDate).setOnClickListener {
                showDateTimePicker()
            }

            requireView().findViewById<EditText>(R.id.txtQuantity).addTextChangedListener(
                EditTextWatcher(
                    requireView().findViewById<EditText>(R.id.txtQuantity)
                )
            )

            // Acts only when the swipe reaches the active state; the reverse transition is
            // ignored.
            requireView().findViewById<SwipeButton>(R.id.btnAddInBasket)
                .setOnStateChangeListener(OnStateChangeListener { it ->
                    if (it) {
                        var validated=false
                        // With the flag set, the order is added or updated only if
                        // validateSLMSquareOff accepts the entered quantity. With the flag clear,
                        // no validation runs here and the order always goes through.
                        if(isCheckSLDisQtyValDay!!){
                            requireView().findViewById<SwipeButton>(R.id.btnAddInBasket).setText("HOLD TO SQUARE OFF")
                            validated=basketOrderViewModel.validateSLMSquareOff(
                                requireView().findViewById<EditText>(R.id.txtQuantity).text!!,
                                marketData
                            )
                        }else{
                            requireView().findViewById<SwipeButton>(R.id.btnAddInBasket).setText("HOLD TO PLACE ORDER")

                        }
                        if(validated){
                            if(!isEditOrder){
                                // A missing orderQty is sent as 0. If assignData returns null,
                                // nothing is added to the basket.
                                assignData(orderQty ?: 0)?.let { it1 -> basketOrderViewModel.addSingleOrderToBasket(it1) }
                            }else{
                                // In edit mode the old basket list, the edited entry and the
                                // current market data are passed to updateMarketDepth in place of
                                // appending a new entry.
                                assignData(orderQty ?: 0)?.let { it1 -> basketOrderViewModel.updateMarketDepth(oldBasketDataList,newBasketData,marketData!!) }

                            }
                        }else if(!isCheckSLDisQtyValDay!!){
                            if(!isEditOrder){
                                assignData(orderQty ?: 0)?.let { it1 -> basketOrderViewModel.addSingleOrderToBasket(it1) }
                            }else{

                                assignData(orderQty ?: 0)?.let { it1 -> basketOrderViewModel.updateMarketDepth(oldBasketDataList,newBasketData,marketData!!) }

                            }
                        }
                    }


                })


        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object {

    }

    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.txtNRML -> {

                // When the flag is clear, tapping NRML selects MIS and highlights MIS instead.
                if (isCheckSLDisQtyValDay!!) {
                    selectedProductType = NRML
                    requireView().findViewById<ToggleButton>(R.id.btnToggle)
                        .setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                context!!,
                                R.drawable.toggle_btn_selector
                            )
                        )
                    requireView().findViewById<TextView>(R.id.txtNRML).setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorPrimary
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtMIS).background =
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.background_logo
                        )
                    requireView().findViewById<TextView>(R.id.txtNRML).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.white
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtMIS).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.txt_color_black
                        )
                    )

                    val exchangeSegment = CommUtils.getExchangeSegment()
                    if (exchangeSegment != null && (exchangeSegment == ExchangeSegments.USDTBTCUSDTINR ||
                                exchangeSegment == ExchangeSegments.CRYPTOHUOBI || exchangeSegment == ExchangeSegments.CRYPTOCOINDELTA)
                    ) {
                        requireView().findViewById<TextView>(R.id.txtMIS).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.GONE
                    }
                } else {
                    selectedProductType = MIS
                    requireView().findViewById<ToggleButton>(R.id.btnToggle)
                        .setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                context!!,
                                R.drawable.toggle_btn_selector2
                            )
                        )
                    requireView().findViewById<TextView>(R.id.txtMIS).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.white
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtNRML).setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.txt_color_black
                        )
                    )
                    //to set the MIS BTN
                    requireView().findViewById<TextView>(R.id.txtMIS).setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorPrimary
                        )
                    )
                    requireView().findViewById<TextView>(R.id.txtNRML).background = null
                }

            }
            R.id.txtMIS -> {
                selectedProductType = MIS

                requireView().findViewById<ToggleButton>(R.id.btnToggle).setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.toggle_btn_selector2
                    )
                )


                requireView().findViewById<TextView>(R.id.txtMIS).setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )
                requireView().findViewById<TextView>(R.id.txtNRML).setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.txt_color_black
                    )
                )

                //to set the MIS BTN
                requireView().findViewById<TextView>(R.id.txtMIS).setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorPrimary
                    )
                )
                requireView().findViewById<TextView>(R.id.txtNRML).background = null

            }
            // This sets only the product type. The NRML and MIS highlights are left as they were.
            R.id.txtCNC -> {
                selectedProductType = CNC

            }
            R.id.txtMarket -> {

                selectedOrderType = MARKET

                assignClick(view.id)

                requireView().findViewById<TextView>(R.id.txtMarket).setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )
                requireView().findViewById<TextView>(R.id.txtLimit).setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.txt_color_black
                    )
                )

                //to set the MARKET FRAME
                requireView().findViewById<FrameLayout>(R.id.marketLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorPrimary
                    )
                )
                requireView().findViewById<FrameLayout>(R.id.limitLayout).background = null

                // Market and limit keep the choice in two places: selectedOrderType locally and
                // orderType on the view model.
                basketOrderViewModel.orderType = txtMarket

            }
            R.id.txtLimit -> {

                selectedOrderType = "LIMIT"
                assignClick(view.id)
                orderType = txtLimit

                requireView().findViewById<TextView>(R.id.txtLimit).setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )
                requireView().findViewById<TextView>(R.id.txtMarket).setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.txt_color_black
                    )
                )

                //to set the LIMIT FRAME
                requireView().findViewById<FrameLayout>(R.id.limitLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorPrimary
                    )
                )
                requireView().findViewById<FrameLayout>(R.id.marketLayout).background = null

                basketOrderViewModel.orderType = txtLimit

            }
            // SL and SL-M orders reset validity to DAY.
            R.id.txtSLL -> {

                selectedOrderType = "SL"

                validityText = DAY

            }
            R.id.txtSLM -> {

                selectedOrderType = "SL-M"
                validityText = DAY

            }
            R.id.txtOCO -> {

                if (!linearLayoutVisibility) {
                    assignClick(view.id)
                    selectedOrderType = MARKET
                } else {
                    assignClick(view.id)
                }

            }
            // Quantity stepper. An empty field becomes 1 and the value never goes below 1.
            // Example: 5 becomes 4, while 1 or 0 becomes 1.
            R.id.quantity_Decrement -> {
                var value = requireActivity().findViewById<EditText>(R.id.txtQuantity)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText("1")
                    return
                }
                var valueInInt: Int = Integer.parseInt(value)

                    if (valueInInt <= 1) {
                    count2 = 1
                    requireActivity().findViewById<EditText>(R.id.txtQuantity)
                        .setText(count2.toString() + "")
                    return
                }
                valueInInt -= 1
                count2 = valueInInt
                requireActivity().findViewById<EditText>(R.id.txtQuantity)
                    .setText(valueInInt.toString() + "")
            }
            R.id.quantity_Increment ->{
                var value = requireActivity().findViewById<EditText>(R.id.txtQuantity)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText("1")
                    return
                }
                val valueInInt: Int = Integer.parseInt(value)
                val NewValue =
                    valueInInt + 1
                // The non-negative check stops Int.MAX_VALUE + 1, which wraps to a negative
                // number, from being written back.
                if (NewValue >= 0) {
                    count2 = NewValue
                    requireActivity().findViewById<EditText>(R.id.txtQuantity)
                        .setText(NewValue.toString() + "")
                }

            }
            // For price, trigger price and disclosed quantity, the steppers only fill an empty
            // field with 0.00. A non-empty value is parsed but the field is not changed.
            R.id.price_Decrement -> {
                val value = requireActivity().findViewById<EditText>(R.id.txtPrice)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText("0.00")
                    return
                }
                val valueFloat: Double
                valueFloat = value.toDouble()
            }

            R.id.price_Increment -> {
                val value = requireActivity().findViewById<EditText>(R.id.txtPrice)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText("0.00")
                    return
                }
                var valueFloat = value.toDouble()
            }
            R.id.squareOffDecrement -> {
                val value = requireActivity().findViewById<EditText>(R.id.squaredROff)
                    .getText().toString()

                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.squaredROff).setText("0.00")
                    return
                }
                var valueFloat: Double
                valueFloat = value.toDouble()

                // Steps down by 0.05, then rounds to 2 decimals to drop binary floating-point
                // residue. Example: 1.00 becomes 0.95, not 0.9500000000000001.
                valueFloat = valueFloat - 0.05
                val sysDecimal = 2
                valueFloat = Precision.round(valueFloat.toDouble(), sysDecimal.toInt())

                // A result below zero is not written, so 0.00 stays 0.00 rather than becoming
                // -0.05. This same floor applies to the stop-loss and trailing stop-loss
                // decrements.
                if (valueFloat.compareTo(0.0) != -1)
                    requireView().findViewById<EditText>(R.id.squaredROff)
                        .setText(valueFloat.toString())

            }
            R.id.squareOffIncrement -> {
                val value = requireActivity().findViewById<EditText>(R.id.squaredROff)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.squaredROff).setText("0.00")
                    return
                }

                var valueFloat: Double
                valueFloat = value.toDouble()

                // Increments step by 0.05 with the same 2-decimal rounding. There is no upper
                // bound.
                valueFloat += 0.05;

                val sysDecimal = 2
                valueFloat = Precision.round(valueFloat.toDouble(), sysDecimal.toInt())

                requireView().findViewById<EditText>(R.id.squaredROff)
                    .setText(valueFloat.toString())

            }
            R.id.stopLossDecrement ->{
                val value = requireActivity().findViewById<EditText>(R.id.txtStopLoss)
                    .getText().toString()

                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtStopLoss).setText("0.00")
                    return
                }
                var valueFloat: Double
                valueFloat = value.toDouble()

                valueFloat = valueFloat - 0.05
                val sysDecimal = 2
                valueFloat = Precision.round(valueFloat.toDouble(), sysDecimal.toInt())

                if (valueFloat.compareTo(0.0) != -1)
                    requireView().findViewById<EditText>(R.id.txtStopLoss)
                        .setText(valueFloat.toString())

            }
            R.id.stopLossIncrement ->{
                val value = requireActivity().findViewById<EditText>(R.id.txtStopLoss)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtStopLoss).setText("0.00")
                    return
                }

                var valueFloat: Double
                valueFloat = value.toDouble()

                valueFloat += 0.05;

                val sysDecimal = 2
                valueFloat = Precision.round(valueFloat.toDouble(), sysDecimal.toInt())

                requireView().findViewById<EditText>(R.id.txtStopLoss)
                    .setText(valueFloat.toString())

            }
            R.id.trailingStopLossDecrement ->{
                val value = requireActivity().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .getText().toString()

                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText("0.00")
                    return
                }
                var valueFloat: Double
                valueFloat = value.toDouble()

                valueFloat = valueFloat - 0.05
                val sysDecimal = 2
                valueFloat = Precision.round(valueFloat.toDouble(), sysDecimal.toInt())

                if (valueFloat.compareTo(0.0) != -1)
                    requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                        .setText(valueFloat.toString())

            }
            R.id.trailingStopLossIncrement ->{
                val value = requireActivity().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText("0.00")
                    return
                }

                var valueFloat: Double
                valueFloat = value.toDouble()

                valueFloat += 0.05;

                val sysDecimal = 2
                valueFloat = Precision.round(valueFloat.toDouble(), sysDecimal.toInt())

                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .setText(valueFloat.toString())

            }
            R.id.triggerPrice_Decrement -> {
                val value = requireActivity().findViewById<EditText>(R.id.txtTriggerPrice)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText("0.00")
                    return
                }
                val valueFloat = value.toDouble()
            }

            R.id.triggerPrice_Increment -> {
                val value = requireActivity().findViewById<EditText>(R.id.txtTriggerPrice)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText("0.00")
                    return
                }
                var valueFloat = value.toDouble()
            }

            R.id.disclosedQty_Decrement -> {
                val value = requireActivity().findViewById<EditText>(R.id.txtDisclosedQty)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtDisclosedQty).setText("0.00")
                    return
                }
                var valueFloat = value.toDouble()
            }
            R.id.disclosedQty_Increment -> {
                val value = requireActivity().findViewById<EditText>(R.id.txtDisclosedQty)
                    .getText().toString()
                if (value.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtDisclosedQty).setText("0.00")
                    return
                }
                var valueFloat = value.toDouble()
            }
        }
    }
    /**
     * With nothing focused, a new detached View is used. Its window token is null, so in that case
     * the hide call has no window to act on.
     */
    fun hideKeyBoard() {
        val imm: InputMethodManager? = context!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = requireActivity().getCurrentFocus()

        if (view == null) {
            view = View(activity)
        }

        imm!!.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }
    /**
     * The watcher only logs each change to the quantity field. The text is not parsed and orderQty
     * is not set here.
     */
    inner class EditTextWatcher(private val text: EditText) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.e("sss", "" + text + "::::" + s)
        }

    }

    /**
     * Forwards the view model's result, with its message, placed flag and order type, to the
     * notification shown by the base fragment.
     */
    override fun onOrderPlacedSuccessfully(msg: String,hasOrderPlaced:Boolean,orderType:String) {
        showFcmNotification(msg,hasOrderPlaced,orderType)
    }

    override fun fetchTradeInfo(symbol:String, action:String, orderPrice:String, productType:String, orderType:String, orderSize:Int ){

    }


}
