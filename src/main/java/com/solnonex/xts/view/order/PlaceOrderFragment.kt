package com.solnonex.xts.view.order

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.BasketOrder
import com.solnonex.xts.data.models.order.BrokerageOrderInformation
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*
import java.util.Date
import javax.inject.Inject
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import java.util.Calendar
import android.app.AlertDialog
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import com.ebanx.swipebtn.SwipeButton
import android.annotation.SuppressLint
import android.os.Handler
import java.math.BigDecimal
import com.solnonex.xts.data.models.order.InstrumentInformation
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.data.models.order.OrdersBoSlice
import com.solnonex.xts.data.models.order.OrdersCoSlice
import com.solnonex.xts.data.models.order.getBoSliceOrder
import com.solnonex.xts.data.models.order.getCoSliceOrder
import com.solnonex.xts.data.models.search.InstrumentLiveData
import android.widget.Button
import android.widget.CheckBox
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.validator.DateTimeFormatter
import android.widget.RadioGroup
import android.content.Context
import android.graphics.PorterDuff
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.google.gson.Gson
import com.solnonex.xts.data.models.auth.ParticipantCode
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import com.google.gson.reflect.TypeToken
import com.solnonex.xts.data.models.order.Range
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.validator.StringValidator
import android.text.InputType
import android.view.LayoutInflater
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.holdings.MtfPostionList
import com.solnonex.xts.data.models.order.BracketOrder
import com.solnonex.xts.data.models.order.ModifyBracketOrder
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse
import java.util.ArrayList
import androidx.core.content.ContextCompat
import com.solnonex.xts.data.models.order.BasketOrderResponse
import com.solnonex.xts.data.models.order.OrderStatus
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import kotlin.ranges.IntRange
import kotlin.text.contains
import kotlin.text.equals
import kotlin.text.slice
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.solnonex.xts.data.models.order.PlaceCoverOrder
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.order.ModifyOrder
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.abs
import com.solnonex.xts.data.models.order.BoMargin
import com.solnonex.xts.data.models.order.CoMarginDetails
import com.solnonex.xts.data.models.order.PortfolioDataReqMargin
import com.solnonex.xts.data.models.order.RequestCoModifyMargin

@Suppress("DEPRECATION")
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {
    companion object {
        @JvmStatic
        fun onViewCreatedLambda17(fragment: PlaceOrderFragment, view: View) {
            // Each of these handlers forwards the tap to the shared onClick with the matching
            // view, so the per-control behaviour lives there. The cast throws if the view is not
            // present.
            fragment.onClick(fragment.price_Increment as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda18(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.squareOffDecrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda19(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.squareOffIncrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda20(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.stopLossDecrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda21(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.stopLossIncrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda22(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.trailingStopLossDecrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda23(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.trailingStopLossIncrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda24(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.triggerPrice_Decrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda25(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.triggerPrice_Increment as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda26(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.marketProtection_Decrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda27(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.marketProtection_Increment as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda28(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.disclosedQty_Decrement as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda29(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.disclosedQty_Increment as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda30(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.refreshIcon as ImageView)
        }

        // Trailing stop loss switch: enables the field with a default of 1, or clears and disables it.
        @JvmStatic
        fun onViewCreatedLambda31(fragment: PlaceOrderFragment, compoundButton: CompoundButton, z: Boolean) {
            if (z) {
                (fragment.txtTrailingStopLoss as EditText).setText("1")
                (fragment.txtTrailingStopLoss as EditText).isEnabled = true
                (fragment.trailingStopLossDecrement as TextView).isEnabled = true
                (fragment.trailingStopLossIncrement as TextView).isEnabled = true
            } else {
                (fragment.txtTrailingStopLoss as EditText).setText("")
                (fragment.txtTrailingStopLoss as EditText).isEnabled = false
                (fragment.trailingStopLossDecrement as TextView).isEnabled = false
                (fragment.trailingStopLossIncrement as TextView).isEnabled = false
            }
        }

        // Buy/sell switch: unchecked means buy, checked means sell.
        @JvmStatic
        fun onViewCreatedLambda32(fragment: PlaceOrderFragment, compoundButton: CompoundButton, z: Boolean) {
            // The stored limit price is cleared on every side change so the new side starts from
            // its own price.
            fragment.placeOrderViewModel.storeLimitPrice = null
            if (!z) {
                // In edit mode entryPriceTip is left unchanged. Otherwise it takes the currently
                // shown buy or sell value for the side being selected; before the quote is in, the
                // side shows none and a tip's price stays.
                if (!fragment.isEditOrder) {
                    val view = fragment.txtValueBuy
                    if (!view?.text.isNullOrEmpty()) fragment.entryPriceTip = view?.text.toString()
                }
                fragment.buyOrder()
            } else {
                if (!fragment.isEditOrder) {
                    val view = fragment.txtValueSell
                    if (!view?.text.isNullOrEmpty()) fragment.entryPriceTip = view?.text.toString()
                }
                fragment.sellOrder()
            }
            AppLog.d("Api 1")
            // Margin depends on the side, so it is refetched after buyOrder or sellOrder has
            // updated the form.
            fragment.refreshMarginData()
        }

        @JvmStatic
        fun onViewCreatedLambda33(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.nseRadioBtn as RadioButton)
        }

        @JvmStatic
        fun onViewCreatedLambda34(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.bseRadioBtn as RadioButton)
        }

        @JvmStatic
        fun onViewCreatedLambda35(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.nseLTPValue as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda36(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.bseLTPValue as TextView)
        }

        @JvmStatic
        fun onViewCreatedLambda37(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.iconExpand as ImageView)
        }

        @JvmStatic
        fun onViewCreatedLambda38(fragment: PlaceOrderFragment, view: View) {
            fragment.onClick(fragment.iconValidityDate as IconTextView)
        }

        // Swipe-to-place handler: rejects unchanged edits and too small disclosed quantities,
        // otherwise places the order.
        @JvmStatic
        fun onViewCreatedLambda41(fragment: PlaceOrderFragment, z: Boolean) {
            try {
                val button = fragment.btnPlaceOrder
                if (z && button?.isActive == true) {
                    if (fragment.isEditOrder && fragment.order != null) {
                        // An empty disclosed-quantity field compares as "0", so the string
                        // comparison with the order's disclosedQuantity still works.
                        val discQty =
                            if ((fragment.txtDiscQty as EditText).text.toString().isEmpty()) "0"
                            else (fragment.txtDiscQty as EditText).text.toString()
                        val priceText: CharSequence =
                            (fragment.txtPrice as EditText).text.toString()
                        // An empty price field compares as 0.0. Non-numeric text throws and is
                        // swallowed by the catch below.
                        val price = if (priceText.isEmpty()) 0.0
                        else (fragment.txtPrice as EditText).text.toString().toDouble()
                        // The edit is treated as unchanged only when quantity, display price,
                        // disclosed quantity, order type and validity all match the existing
                        // order. A change to any one of them lets the edit go through.
                        if (fragment.order!!.quantity.equals(
                                (fragment.txtQuantity as EditText).text.toString()
                            ) &&
                            fragment.order!!.displayPrice!!.toDouble().equals(price) &&
                            fragment.order!!.disclosedQuantity.equals(discQty) &&
                            fragment.order!!.orderType.equals(fragment.selectedOrderType) &&
                            fragment.order!!.expiration.equals(fragment.validityText)
                        ) {
                            val view = XTSDialog.alertCustomViewPlaceOrder(
                                fragment.context!!,
                                "PLease Modify Quantity or Price or Disclose Qty or Order Type or Validity",
                                "", "", 0, 8
                            )
                            val alertDialog: AlertDialog = XTSDialog.alertDialog(fragment.context!!, false, view)
                            (view.findViewById<View>(R.id.buttonOk) as TextView).setOnClickListener {
                                alertDialog.dismiss()
                            }
                            fragment.btnPlaceOrder?.toggleState()
                            return
                        }
                    }
                    // Reset before each attempt so a value from an earlier swipe cannot bypass the
                    // check when the field is now blank.
                    fragment.txtDiscQtys = -1
                    val discQtyText = (fragment.txtDiscQty as EditText).text.toString()
                    if (!discQtyText.isBlank()) {
                        // toInt throws on text that is not an integer. The outer catch swallows
                        // that, and the swipe button is then not toggled back.
                        fragment.txtDiscQtys =
                            (fragment.txtDiscQty as EditText).text.toString().toInt()
                    }
                    // Disclosed quantity must be at least 10% of the order quantity.
                    val minDiscQty = fragment.qtyNew * 10 / 100
                    // placeOrder is reached only inside this branch. With txtSLLEnable false the
                    // swipe does nothing except reset the button below.
                    if (fragment.txtSLLEnable) {
                        if ((fragment.layoutDiscloseQty as ConstraintLayout).visibility != View.GONE) {
                            // A value of -1 means the field was left blank, and a blank field
                            // skips the 10% check. The check runs only when txtSLLEnable is set
                            // and the disclose-quantity row is not GONE.
                            if (fragment.txtDiscQtys < minDiscQty && fragment.txtDiscQtys != -1) {
                                val view = XTSDialog.alertCustomViewPlaceOrder(
                                    fragment.context!!,
                                    "Disclosed Qty has to be minimum 10% of the total quantity", "", "", 0, 8
                                )
                                val alertDialog: AlertDialog = XTSDialog.alertDialog(fragment.context!!, false, view)
                                (view.findViewById<View>(R.id.buttonOk) as TextView).setOnClickListener {
                                    alertDialog.dismiss()
                                }
                                fragment.btnPlaceOrder?.toggleState()
                            } else {
                                fragment.placeOrder()
                            }
                        } else {
                            fragment.placeOrder()
                        }
                    }
                    fragment.btnPlaceOrder?.toggleState()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //Dismisses the price band alert without placing the order
        private fun dismissAndClearPriceRange(
            alertDialog: AlertDialog,
            fragment: PlaceOrderFragment,
            v: View
        ) {
            alertDialog.dismiss()
            fragment.isPriceRangCheck = false
        }

        //Dismisses the price band alert and places the order anyway
        private fun dismissAndPlacePriceRange(
            alertDialog: AlertDialog,
            fragment: PlaceOrderFragment,
            v: View
        ) {
            alertDialog.dismiss()
            // Setting the flag before placeOrder lets the order proceed past the price band check
            // that raised this alert.
            fragment.isPriceRangCheck = true
            fragment.placeOrder()
        }

        //Dismisses the price band alert without placing the order
        private fun dismissAndClearPriceRangeAgain(
            alertDialog: AlertDialog,
            fragment: PlaceOrderFragment,
            v: View
        ) {
            alertDialog.dismiss()
            fragment.isPriceRangCheck = false
        }

        //Dismisses the alert
        private fun dismissDialog(alertDialog: AlertDialog, v: View) {
            alertDialog.dismiss()
        }

        //Dismisses the alert
        private fun dismissDialogAgain(alertDialog: AlertDialog, v: View) {
            alertDialog.dismiss()
        }
    }

    lateinit var placeOrderViewModel: PlaceOrderViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    private var marketData: MarketData? = null
    var order: Order? = null
    var lotSizeStr = 0
    var brokerageInfo:List<BrokerageOrderInformation>?= null
    var status=""
    var lowerlimit=""
    var upperlimit=""
    var txtbse=""
    var txtbsesell=""

    lateinit var message:String
    lateinit var participantCodeAdapter: ArrayAdapter<String>
    private var orderType:String?=null
    var tickSizeStr = ""
    var orderQty: Int? = null
    var productCode: String? = null
    lateinit var exchangeName:String
    lateinit var number:Any
    var allProductType: Any? = null
    var cTimer: CountDownTimer? = null
    var freezeQty: Double = 0.0
    var closePrice: Double = 0.0
    var bestBuy: Double = 0.0
    var bestSell: Double = 0.0
    var upperLimitCo: Double = 0.0
    var lowerLimitCo: Double = 0.0
    var triggerPrice: Double = 0.0
    var orderPrice: Double = 0.0
    var usedQuantity = 0
    var authorizeQuantity = 0
    var tValidations: TradeValidator? = null
    var timeTimer: Int = 0
    var navFlag: Boolean = false

    var isProtEnable = false
    private var isGsmEnabled = false
    private var isInExtendedSurveillance = false
    var shortCode=""
    var orderId: String = ""
    var orderID = ""
    var fromHoldingScreen: Int = 0
    var isEditOrder = false
    var symbol = ""
    var tradeSymbol = ""
    var NameWithSeries = ""
    var isRepeatOrder: Boolean = false
    var productType = 0
    var expiryDate = ""
    var exchangeSegment = ""
    var qtyNew = 0
    private var validityGTD: Date? = null
    private var gSMIndicatorValue = -1
    private var cautionIndicator = -1
    private var isCheckSLDisQtyValDay: Boolean? = false
    private var txtDiscQtys = -1
    private var mConfirmDialog: Dialog? = null
    private var marketDepthDialog: Dialog? = null
    private var isDialogOpen: Boolean = false

    var priviousQTY = 0
    private var completeDialog: Dialog? = null
    private var upperLimit = ""
    private var lowerLimit = ""
    private var marketDepthBidPrice: Double = 0.0
    private var marketDepthAskPrice: Double = 0.0
    private var marketDepthAskOrderQTY: Int = 0
    private var marketDepthBidOrderQTY: Int = 0
    private var price: Double = 0.0
    private var orderQuantity: String? = null

    /** For Bpo validation**/
    private var isPriceRangCheck: Boolean = false
    private var isTriggerPriceRangCheck: Boolean = false
    private var isSquareOffRangCheck: Boolean = false
    private var isCommPriceRangeCheck: Boolean = false
    var entryPriceTip = ""
    var stopLoss = ""
    var profitTarget = ""
    private var selectedOrderType: String = ""
    private var selectedProductType: String = ""
    var selectedProductTypeTip = ""
    var selectedOrderTypeTip = ""
    var selectedParticipantCode = ""
    var participantCodeList: ArrayList<String> = ArrayList()
    var brokerage = ArrayList<BrokerageOrderInformation>()

    var validityText = "DAY"

    var txtSLLEnable = false

    var addscrip:String = ""
    var series:String = ""
    var isCallingCon = false

    val bseType = setOf<String?>("BSECD", "BSEFO", "BSECO")

    // Quantities above the freeze quantity are sliced into lot-aligned basket orders
    private fun placeBasketOrder(dialog: Dialog?, action: String?, type: String?) {
        val splitQty = txtQuantity.text.toString().toInt()
        // Slicing happens only with a positive freeze quantity, a quantity above it and a non-zero
        // lot size. Any other case sends a single order through subscribePlaceOrder. If freezeQty
        // is smaller than one lot, fquantity becomes zero and the division below throws.
        if (freezeQty > 0 && splitQty > freezeQty && lotSizeStr != 0) {
            // Each slice is the freeze quantity rounded down to a whole number of lots. For
            // example, freezeQty 1800 with lotSizeStr 50 gives 36 * 50 = 1800, and freezeQty 1825
            // also gives 1800.
            val fquantity = (freezeQty / lotSizeStr).toInt() * lotSizeStr
            // Integer division. With splitQty 4000 and fquantity 1800 this gives two full slices,
            // and the remaining 400 becomes leftQty.
            val totalSteps = splitQty / fquantity
            val leftQty = splitQty % fquantity
            val basketOrders = java.util.ArrayList<BasketOrder>()
            // The slice count includes one extra order for a non-zero remainder. Above
            // ConfigData.maxSlicePerOrder() nothing is placed, and the warning only closes the
            // order dialog.
            if (totalSteps + (if (leftQty > 0) 1 else 0) > ConfigData.maxSlicePerOrder()) {
                // The freeze quantity is printed without its fractional part by cutting the
                // Double's text at the decimal point.
                XTSDialog.alertDialog(requireContext(), 0, requireContext().getString(R.string.warning), String.format(requireContext().getString(R.string.orderSlicingBrokerMsg), splitQty, freezeQty.toString().split(".")[0]), requireContext().getString(R.string.btnOk), false) {
                    dialog?.dismiss()
                }
            } else {
                XTSDialog.alertDialog(requireContext(), 0, requireContext().getString(R.string.do_you_want_to_continue), String.format(requireContext().getString(R.string.orderSlicing), splitQty, freezeQty.toString().split(".")[0]), requireContext().getString(R.string.yes), requireContext().getString(R.string.no), false) {
                    // Orders are built and sent only after the user confirms. Any other answer
                    // leaves the order unplaced.
                    if (it == "YES") {

                        // This clears any slices left from an earlier confirmation, so the same
                        // list never holds duplicate orders.
                        if (!basketOrders.isNullOrEmpty()) {
                            basketOrders.clear()
                        }

                        for (item in 1..totalSteps) {
                            // The non-null assertions throw if action or type is null.
                            basketOrders.add(viewModel().placeOrderDataCollectionBasket(this, fquantity, action!!,type!!,dialog))
                            // The remainder slice is added once, after the last full slice, so it
                            // always comes last in the basket.
                            if (item == totalSteps && leftQty != 0) {
                                basketOrders.add(viewModel().placeOrderDataCollectionBasket(this, leftQty, action,type,dialog))
                            }
                        }
                        // An empty basket is never sent. This can only happen when totalSteps is
                        // zero.
                        if (basketOrders.isNotEmpty()) {
                            //Place Basket Orders API Call
                            placeOrderViewModel.placeBasketOrder(basketOrders)
                        }

                    } else {
                        // Declining re-enables the place button and closes the order dialog
                        // without sending anything.
                        enablePlaceOrderButton()

                        dialog?.dismiss()


                    }


                }
            }
        } else {
            placeOrderViewModel.subscribePlaceOrder(dialog,placeOrderDataCollection())
        }
    }

    /**
     * Each call fetches the view model from the provider and also stores it in
     * placeOrderViewModel. Code that uses that field relies on this having run first.
     */
    override fun viewModel(): PlaceOrderViewModel {
        placeOrderViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PlaceOrderViewModel::class.java)
        return placeOrderViewModel
    }

    override fun showError(message: String) {
        // The place button becomes clickable again so the user can retry after a failure.
        btnPlaceOrder?.isClickable = true
        if (mConfirmDialog != null) mConfirmDialog!!.dismiss()
        isDialogOpen = false
        // The confirm dialog reference and its open flag are reset together, so a later
        // confirmation can create a fresh dialog.
        mConfirmDialog = null
        // The snackbar is shown only while the coordinator layout view exists. context!! throws if
        // the fragment is detached.
        if (coordinatorLayoutPlaceOrder != null) XTSSnackBar.snackBarOnlyMassage(context!!, coordinatorLayoutPlaceOrder, message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        // Pan mode keeps the focused field visible above the keyboard without resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Any exception here is only printed, so a missing view or a host that is not MainActivity
        // leaves the screen half-configured rather than crashing.
        try {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
                View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
                View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility = View.GONE
            (context as MainActivity).findViewById<ImageView>(R.id.icon_info).visibility = View.GONE
            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val toggle: View? = activity?.findViewById(R.id.toolbar)
            (toggle as Toolbar?)?.navigationIcon = CommUtils.getBackArrow(context!!)

            (activity as MainActivity).toggle.setToolbarNavigationClickListener(View.OnClickListener {
                // The keyboard is hidden before popping so it does not stay open over the previous
                // screen.
                hideKeyBoard()
                fragmentManager?.popBackStack()
            })

            // Adds the underline flag to the existing paint flags, keeping any already set.
            txtBrokerageCharges.paintFlags = txtBrokerageCharges.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus)
                .setOnClickListener {

                    // Opens the search screen with the current side so the chosen contract comes
                    // back as the same order side.
                    val fragment: Fragment = AddScriptOrContractFragment()
                    val args = Bundle()
                    // 10 identifies this screen as the caller to the search screen.
                    args.putInt("navigationScreenName", 10)
                    if (orderType.isNullOrEmpty()) {
                        args.putString("OrderType", "SELL")
                    } else if (orderType.equals("BUY")) {
                        args.putString("OrderType", "BUY")
                    } else {
                        args.putString("OrderType", "SELL")
                    }
                    fragment.arguments = args
                    // The back stack entry is named after the class of the last fragment in the
                    // manager's list.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(com.solnonex.R.id.container, fragment)
                        ?.addToBackStack(
                            activity?.supportFragmentManager?.fragments!![
                                activity?.supportFragmentManager?.fragments!!.size - 1
                            ].javaClass.name
                        )?.commit()
                }
            // Needs a non-null context; the !! throws if the fragment is detached, and the outer
            // catch then skips the rest of setup.
            tValidations = TradeValidator(context!!)

            // Product and order type chips all funnel into the shared onClick handler.
            txtNRML.setOnClickListener { onClick(txtNRML) }
            txtMTF.setOnClickListener { onClick(txtMTF) }
            txtMIS.setOnClickListener { onClick(txtMIS) }
            txtCNC.setOnClickListener { onClick(txtCNC) }
            txtCO.setOnClickListener { onClick(txtCO) }
            txtBO.setOnClickListener { onClick(txtBO) }
            txtOCO.setOnClickListener { onClick(txtOCO) }

            txtMarket.setOnClickListener { onClick(txtMarket) }
            txtLimit.setOnClickListener { onClick(txtLimit) }
            txtSLL.setOnClickListener { onClick(txtSLL) }
            txtSLM.setOnClickListener { onClick(txtSLM) }

            txtBrokerageCharges.setOnClickListener { onClick(txtBrokerageCharges) }

            quantity_Decrement.setOnClickListener { onClick(quantity_Decrement) }
            quantity_Increment.setOnClickListener { onClick(quantity_Increment) }
            price_Decrement.setOnClickListener { onClick(price_Decrement) }
            price_Increment.setOnClickListener { onClick(price_Increment) }

            squareOffDecrement.setOnClickListener { onClick(squareOffDecrement) }
            squareOffIncrement.setOnClickListener { onClick(squareOffIncrement) }

            stopLossDecrement.setOnClickListener { onClick(stopLossDecrement) }
            stopLossIncrement.setOnClickListener { onClick(stopLossIncrement) }

            trailingStopLossDecrement.setOnClickListener { onClick(trailingStopLossDecrement) }
            trailingStopLossIncrement.setOnClickListener { onClick(trailingStopLossIncrement) }

            triggerPrice_Decrement.setOnClickListener { onClick(triggerPrice_Decrement) }
            triggerPrice_Increment.setOnClickListener { onClick(triggerPrice_Increment) }

            marketProtection_Decrement.setOnClickListener { onViewCreatedLambda26(this, it) }
            marketProtection_Increment.setOnClickListener { onViewCreatedLambda27(this, it) }

            disclosedQty_Decrement.setOnClickListener { onViewCreatedLambda28(this, it) }
            disclosedQty_Increment.setOnClickListener { onViewCreatedLambda29(this, it) }

            // Recomputes the required margin on demand.
            refreshIcon.setOnClickListener {
                marginDataCall()
            }

            trailingStopLossCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                onViewCreatedLambda31(this, buttonView, isChecked)
            }

            btnToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                onViewCreatedLambda32(this, buttonView, isChecked)
            }
            // Editing the trigger price or price refreshes the margin on every keystroke unless
            // isCallingCon is set.
            try {
                txtTriggerPrice.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        // Programmatic updates set isCallingCon to avoid re-entering
                        // marginDataCall.
                        if (!isCallingCon) {

                            marginDataCall()

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
                txtPrice.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        if (!isCallingCon) {

                            marginDataCall()

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }

            // INVISIBLE rather than GONE keeps the margin block's space so the layout does not
            // shift.
            if (!ConfigData.showMarginOnOrderEntery()) {

                blockRequiredMargin.visibility = View.INVISIBLE
            }

            nseRadioBtn.setOnClickListener { onViewCreatedLambda33(this, it) }

            bseRadioBtn.setOnClickListener { onViewCreatedLambda34(this, it) }

            nseLTPValue.setOnClickListener { onViewCreatedLambda35(this, it) }

            bseLTPValue.setOnClickListener { onViewCreatedLambda36(this, it) }

            iconExpand.setOnClickListener { onViewCreatedLambda37(this, it) }

            iconValidityDate.setOnClickListener { onViewCreatedLambda38(this, it) }

            val editTextQuantity: EditText = txtQuantity
            // The quantity field gets its own watcher.
            editTextQuantity.addTextChangedListener(EditTextWatcher(editTextQuantity))

            // The place-order control acts only when it turns active; deactivation does nothing.
            btnPlaceOrder.setOnStateChangeListener { active ->
                onViewCreatedLambda41(this, active)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The T2T popup is shown only after every field passes validation. On a validation failure
     * nothing further happens here.
     */
    fun placeOrder() {
        if (doAllFieldValidation()) {
            isShowT2TPopup()
        }
    }

    // Makes the place-order button usable again after an order was declined.
    fun enablePlaceOrderButton() {
        btnPlaceOrder?.isClickable = true
        btnPlaceOrder?.isEnabled = true
    }

    // Builds the market depth dialog for the current instrument and quote. Its close icon calls
    // onClose and its dismissal calls onDismiss.
    fun getMarketDepthDialog(onClose: (View?) -> Unit, onDismiss: () -> Unit): Dialog {
        val dialog = BottomDialogMarketDepth().createMarketDepthDialog(
            requireContext(),
            R.layout.bottom_dialog_market_depth,
            instrumentByIdResponse,
            marketData
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<IconTextView>(R.id.iconClose).setOnClickListener { onClose(it) }
        dialog.setOnDismissListener { onDismiss() }
        return dialog
    }


    // Branches on AMO first. An AMO order never goes through the GSM, surveillance or ban checks;
    // it only needs the transaction password and, if enabled, one confirmation.
    fun placeOrderAfterValidation(){

        if (checkboxAMO.isChecked){
            // With transaction passwords enabled and none stored, the password dialog is shown and
            // nothing is placed on this call.
            if (placeOrderViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                showGetPwdDialog()
            } else {
                // A confirm dialog is shown only while mConfirmDialog is null; once it exists, a
                // later call places the order directly instead of asking again.
                if (mConfirmDialog==null && CommUtils.isOrderConfirmation(context!!)) {
                    confirmOrder()
                } else {
                    subscribePlaceOrder()
                }
            }
        }else {
            if (placeOrderViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                showGetPwdDialog()
            } else {
                if (mConfirmDialog==null && CommUtils.isOrderConfirmation(context!!)) {
                    // When navFlag is set, the surveillance fields are refreshed from
                    // instrumentByIdResponse before confirming. A null response gives -1 for both
                    // indicators, but the !! on the extended-surveillance flag then throws.
                    if (navFlag) {
                        exchangeName = ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.exchangeSegment.toString()).toString()
                        cautionIndicator = instrumentByIdResponse?.cautionIndicator ?: -1
                        gSMIndicatorValue = instrumentByIdResponse?.gsmIndicator ?: -1
                        isInExtendedSurveillance = instrumentByIdResponse?.isInExtendedSurveillance!!
                        val data = isGSMEnable(exchangeName, gSMIndicatorValue, cautionIndicator,isInExtendedSurveillance)
                        isGsmEnabled = data.first
                        shortCode = data.second
                        val extendedSurveillanceMeasure =  instrumentByIdResponse?.extendedSurveillanceMeasure

                        // Map the surveillance measure code to its name
                        if((isInExtendedSurveillance && exchangeName == "BSECM") )
                        {
                            // Each branch compares against the configured measure values in the
                            // order listed, so if two configured values are equal, the earlier
                            // name wins. A value that matches none falls through to
                            // CommUtils.fetchNumber.
                            when (extendedSurveillanceMeasure) {
                                ConfigData.extendedSurveillanceMeasure()!!.addOnPB -> number = "AddOnPB"
                                ConfigData.extendedSurveillanceMeasure()!!.default -> number = "Default"
                                ConfigData.extendedSurveillanceMeasure()!!.ica -> number = "ICA"
                                ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess -> number = "InsolvencyResolutionProcess"
                                ConfigData.extendedSurveillanceMeasure()!!.none -> number = "None"
                                ConfigData.extendedSurveillanceMeasure()!!.pledge -> number = "Pledge"
                                ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms -> number = "SocialMediaPlatforms"
                                ConfigData.extendedSurveillanceMeasure()!!.totalPledge -> number = "TotalPledge"
                                ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS -> number = "UnsolicitedSMS"
                                else -> {
                                    number = CommUtils.fetchNumber(extendedSurveillanceMeasure)
                                }

                            }

                        }
                        // Uses getExchangeValue, not getExchangeSegmentWithIndex, so the ban check
                        // below compares against the names this method returns.
                        val exch =
                            ConfigData.getExchangeValue(
                                instrumentByIdResponse?.exchangeSegment.toString()
                            )
                        // Banned F&O symbols are handled like GSM instruments
                        if (exch == "NSEFO" || exch == "BSEFO") {
                            // An empty or null ban list leaves isGsmEnabled as isGSMEnable set it.
                            // A listed F&O symbol can only turn it on, never off.
                            if(ConfigData.banSymbolList()?.isNotEmpty() == true){
                                if(ConfigData.banSymbolList().contains(instrumentByIdResponse?.name)){
                                    isGsmEnabled = true
                                }
                            }

                        }
                        // GSM or banned instruments go through the buy-side GSM/ASM flow instead
                        // of the plain confirmation.
                        if (isGsmEnabled) {
                            isGsmAsmEnableBuy()
                        } else {
                            confirmOrder()
                        }
                    } else {
                        // Without navFlag, the GSM flag and short code are still computed, but no
                        // measure mapping or ban check is done. The flow always ends in the plain
                        // confirmation.
                        val exchangeSegmentWithIndex = ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.exchangeSegment.toString())
                        gSMIndicatorValue = instrumentByIdResponse?.gsmIndicator ?: -1
                        cautionIndicator = instrumentByIdResponse?.cautionIndicator ?: -1
                        val data = isGSMEnable(exchangeSegmentWithIndex, gSMIndicatorValue, cautionIndicator, instrumentByIdResponse?.isInExtendedSurveillance)
                        isGsmEnabled = data.first
                        shortCode = data.second
                        confirmOrder()
                    }
                } else if (navFlag) {
                    exchangeName = ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.exchangeSegment.toString()).toString()
                    gSMIndicatorValue = instrumentByIdResponse?.gsmIndicator ?: -1
                    cautionIndicator = instrumentByIdResponse?.cautionIndicator ?: -1
                    isInExtendedSurveillance = instrumentByIdResponse?.isInExtendedSurveillance!!
                    val data = isGSMEnable(exchangeName, gSMIndicatorValue, cautionIndicator,isInExtendedSurveillance)
                    isGsmEnabled = data.first
                    shortCode = data.second
                    val extendedSurveillanceMeasure =  instrumentByIdResponse?.extendedSurveillanceMeasure

                    // Map the surveillance measure code to its name
                    if((isInExtendedSurveillance && exchangeName == "BSECM") )
                    {
                        when (extendedSurveillanceMeasure) {
                            ConfigData.extendedSurveillanceMeasure()!!.addOnPB -> number = "AddOnPB"
                            ConfigData.extendedSurveillanceMeasure()!!.default -> number = "Default"
                            ConfigData.extendedSurveillanceMeasure()!!.ica -> number = "ICA"
                            ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess -> number = "InsolvencyResolutionProcess"
                            ConfigData.extendedSurveillanceMeasure()!!.none -> number = "None"
                            ConfigData.extendedSurveillanceMeasure()!!.pledge -> number = "Pledge"
                            ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms -> number = "SocialMediaPlatforms"
                            ConfigData.extendedSurveillanceMeasure()!!.totalPledge -> number = "TotalPledge"
                            ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS -> number = "UnsolicitedSMS"
                            else -> {
                                number = CommUtils.fetchNumber(extendedSurveillanceMeasure)

                            }
                        }
                        
                    }

                    // The ban list is not consulted here, so a banned F&O symbol without a GSM
                    // indicator is placed through subscribePlaceOrder.
                    if (isGsmEnabled) {
                        isGsmAsmSubscribeBuy()
                    } else {
                        subscribePlaceOrder()
                    }
                } else if (!navFlag) {
                    subscribePlaceOrder()
                }
            }
        }
    }

    // Returns whether the scrip is under a surveillance measure, with the label to show for it.
    fun isGSMEnable(exchange : String?, indicator : Int?, banCode : Int?,stBuyOnly : Boolean?) : Pair<Boolean,String>{
        var isGSMEnable = false;
        var message = "";
        // A BSECM ban code other than -1 takes precedence, and the surveillance indicator is then
        // never read. A null banCode also passes this test. An unlisted code falls to the else
        // branch and returns (false, "").
        if (exchange == "BSECM"  && banCode != -1){
            isGSMEnable = true
            when(banCode){
                19 -> message = "EMS";
                20 -> message = "Loss making";
                21 -> message = "The Overall encumbered share in the scrip is more than 50 Percent.";
                22 -> message = "Under Z Group";
                23 -> message = "Company has failed to pay Annual listing fee";
                24, 25 -> message = "Under Ban period";
                else -> isGSMEnable = false
            }
        }else if (exchange == "BSECM" || exchange == "NSECM") {
            // A null or unlisted indicator matches no branch, so the scrip stays unflagged unless
            // the BSECM buy-only fallback below applies.
            when (indicator) {
                // 99 flags the scrip only on NSECM. On BSECM it is ignored.
                99  -> {
                    if (exchange == "NSECM") {
                        isGSMEnable = true
                        message = "-[GSM - 0]"
                    }
                }

                1 -> {
                    isGSMEnable = true
                    message = "-[GSM - I]"
                }
                2 -> {
                    isGSMEnable = true
                    message = "-[GSM - II]"
                }
                3 -> {
                    isGSMEnable = true
                    message = "-[GSM - III]"
                }
                4 -> {
                    isGSMEnable = true
                    message = "-[GSM - IV]"
                }
                5 -> {
                    isGSMEnable = true
                    message = "-[GSM - V]"
                }
                (
                        6) -> {
                    isGSMEnable = true
                    message = "-[GSM - VI]"
                }
                16 -> {
                    isGSMEnable = true
                    message = "-[LTASM - IV]"
                }
                15 -> {
                    isGSMEnable = true
                    message = "-[LTASM - III]"
                }
                14 -> {
                    isGSMEnable = true
                    message = "-[LTASM - II]"
                }
                12 -> {
                    isGSMEnable = true
                    message = "-[STASM - II]"
                }
                11 -> {
                    isGSMEnable = true
                    message = "-[STASM - I]"
                }
                // 0 flags the scrip only on BSECM, and it leaves the message empty. Callers must
                // accept a true result with a blank label.
                0 -> {
                    if (exchange == "BSECM") {
                        isGSMEnable = true
                    }
                }

                13 -> {
                    isGSMEnable = true
                    message = "-[LTASM - I]"
                }
                20 -> {
                    isGSMEnable = true
                    message = "-[IBC - Receipt]"
                }
                21 -> {
                    isGSMEnable = true
                    message = "-[IBC - I]"
                }
                22 -> {
                    isGSMEnable = true
                    message = "-[IBC - II]"
                }
                23 -> {
                    isGSMEnable = true
                    message = "-[ICA - I]"
                }
                24 -> {
                    isGSMEnable = true
                    message = "-[ICA - II]"
                }
                25 -> {
                    isGSMEnable = true
                    message = "-[High promoter Encumbrance]"
                }
                26 -> {
                    isGSMEnable = true
                    message = "-[High Promoter/Non promoter Encumbrance]"
                }
                30 -> {
                    isGSMEnable = true
                    message = "-[SMS Info. List]"
                }
                31 -> {
                    isGSMEnable = true
                    message = "-[SMS watch List]"
                }
                32 -> {
                    isGSMEnable = true
                    message = "-[Unsolicited Video]"
                }
                33 -> {
                    isGSMEnable = true
                    message = "-[Unsolicited Video and LTASM Stage IV]"
                }
                50 -> {
                    isGSMEnable = true
                    message = "-[LTASM I & GSM 0]"
                }
                51 -> {
                    isGSMEnable = true
                    message = "-[LTASM II & GSM 0]"
                }
                52 -> {
                    isGSMEnable = true
                    message = "-[LTASM III & GSM 0]"
                }
                53 -> {
                    isGSMEnable = true
                    message = "-[LTASM IV & GSM 0]"
                }
                54 -> {
                    isGSMEnable = true
                    message = "-[STASM I & GSM 0]"
                }
                55 -> {
                    isGSMEnable = true
                    message = "-[STASM II & GSM 0]"
                }
                56 -> {
                    isGSMEnable = true
                    message = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                }
                57 -> {
                    isGSMEnable = true
                    message = "-[High promoter Encumbrance & GSM 0]"
                }
                58 -> {
                    isGSMEnable = true
                    message = "-[IBC I & GSM 0]"
                }
                59 -> {
                    isGSMEnable = true
                    message = "-[IBC II & GSM 0]"
                }
                60 -> {
                    isGSMEnable = true
                    message = "-[ICA I & GSM 0]"
                }
                61 -> {
                    isGSMEnable = true
                    message = "-[ICA II & GSM 0]"
                }
                62 -> {
                    isGSMEnable = true
                    message = "-[IBC - Receipt & GSM 0]"
                }
                63 -> {
                    isGSMEnable = true
                    message = "-[GSM I & IBC - Receipt]"
                }
                64 -> {
                    isGSMEnable = true
                    message = "-[GSM II & IBC - Receipt]"
                }
                65 -> {
                    isGSMEnable = true
                    message = "-[GSM III & IBC - Receipt]"
                }
                66 -> {
                    isGSMEnable = true
                    message = "-[GSM IV & IBC - Receipt]"
                }
                34 -> {
                    isGSMEnable = true
                    message = "-[ESM - I]"
                }
                35 -> {
                    isGSMEnable = true
                    message = "-[ESM - II]"
                }
                36 -> {
                    isGSMEnable = true
                    message = "-[ESM I & GSM 0]"
                }
                37 -> {
                    isGSMEnable = true
                    message = "-[ESM II & GSM 0]"
                }
                80 -> {
                    isGSMEnable = true
                    message = "Loss making for last 8 quarters (80)"
                }
                81 -> {
                    isGSMEnable = true
                    message = "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                }
                82 -> {
                    isGSMEnable = true
                    message = "Scrip is in BZ/SZseries (82)"
                }
                83 -> {
                    isGSMEnable = true
                    message = "Company has failed to pay Annual listing fee (83)"
                }
                84 -> {
                    isGSMEnable = true
                    message = "Derivative contracts in the scrip to be moved out of F&O (84)"
                }
            }



            // This fallback runs only when no indicator matched. It flags a BSECM buy-only scrip
            // but gives no label, so the message stays "".
            if(!isGSMEnable && exchange == "BSECM"){
                if (stBuyOnly == true)
                    isGSMEnable = true
            }


        }
        // For any exchange other than BSECM or NSECM the result is always (false, "").
        return Pair(isGSMEnable,message)
    }

    /**
     * Does nothing unless isGsmEnabled is set. The exchange is resolved through ConfigData from
     * the instrument's segment, not from the exchangeSegment field.
     */
    fun isGsmAsmEnableBuy() {
        if (isGsmEnabled) {
            if(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()) == "BSECM"){
                // The order of checks decides which text wins: a caution indicator first, then
                // extended surveillance, then indicators 80 to 84, then the generic surveillance
                // text. A scrip with both a caution indicator and extended surveillance gets only
                // the caution text.
                if(cautionIndicator != -1) {
                    message = "Caution: <" + shortCode + "> Would you Like to continue?"
                } else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
                } else if (gSMIndicatorValue == 80 || gSMIndicatorValue == 81 || gSMIndicatorValue == 82 || gSMIndicatorValue == 83 || gSMIndicatorValue == 84 ) {
                    message = "Caution: <" + shortCode + "> Would you Like to continue?"
                } else {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
                }
            }else if(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()) == "NSEFO"
                    || ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()) == "BSEFO"){
                // This checks both for an empty list and for membership, so a null or empty ban
                // list leaves the message unchanged. If the scrip is not banned, message keeps
                // whatever value it had before.
                if (ConfigData.banSymbolList()?.isNotEmpty() == true && ConfigData.banSymbolList()?.contains(instrumentByIdResponse?.name) == true
                    ) {
                    isGsmEnabled = true
                    message =
                        "Security is in BAN for Trade on account of breach of 95% of MWPL (i.e., 20% of Non-promoter holding)#"
                }
            }else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
            }else if (gSMIndicatorValue == 80 || gSMIndicatorValue == 81 || gSMIndicatorValue == 82 || gSMIndicatorValue == 83 || gSMIndicatorValue == 84 ) {
                message = "Caution: <" + shortCode + "> Would you Like to continue?"
            }else {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
            }
            // This runs for every flagged scrip, including F&O scrips not on the ban list, with
            // whatever message was set last.
            confirmOrder()
        }
    }


    /**
     * Unlike isGsmAsmEnableBuy, this compares the raw exchangeSegment field and has no 80 to 84
     * caution branch. It ends in an alert dialog instead of confirming an order.
     */
    fun isGsmAsmSubscribeBuy() {
        if (isGsmEnabled) {
            if(exchangeSegment == "BSECM"){
                if(cautionIndicator != -1) {
                    message = "Caution: <" + shortCode + "> Would you Like to continue?"
                } else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
                } else {
                    message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
                }
            }else if (isInExtendedSurveillance && exchangeName == "BSECM") {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
            }else {
                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + ", Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
            }
            // The empty titles and zero arguments are passed as they stand. Only the message
            // varies here.
            XTSDialog.alertCustomViewNew(
                requireContext(), message,
                "", "", 0, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed here so that a showing dialog does not outlive the fragment's
        // window.
        if (completeDialog != null && completeDialog!!.isShowing)
            completeDialog!!.dismiss();
        // These steps restore the main toolbar and hide the custom and basic toolbars this screen
        // used, so the next screen starts with the default chrome.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true;
        // Unsubscription is skipped for a null or empty list. 1502 must match the code used when
        // these instruments were subscribed.
        if (placeOrderViewModel.instrumentList != null && placeOrderViewModel.instrumentList!!.isNotEmpty()) {
            placeOrderViewModel.dataManager.unSubscribeInstrument(placeOrderViewModel.instrumentList, 1502)
        }
    }

    /**
     * Bundle values are read again on every resume, so arguments changed while paused take effect.
     */
    override fun onResume() {
        super.onResume()
        getBundleValue()
    }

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
                    it.source, squarOff = squareOff,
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
                        InstrumentInformation(placeOrderViewModel.exchangeSegmentValue,

                            placeOrderViewModel.exchangeInstrumentIDValue.toString(),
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
                    placeOrderViewModel.getRequiredMarginModify(instrumentInformation, orderID)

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
            if (placeOrderViewModel.exchangeSegmentValue == exchangeSegment &&
                placeOrderViewModel.exchangeInstrumentIDValue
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
            if (placeOrderViewModel.exchangeInstrumentIDValue== liveMarketData.exchangeInstrumentID
                || placeOrderViewModel.associateExchangeInstrumentIDValue == liveMarketData.exchangeInstrumentID) {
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
            var exchangeSegmentValue = placeOrderViewModel.exchangeSegmentValue
            var exchangeInstrumentValue = placeOrderViewModel.exchangeInstrumentIDValue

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
                lowerlimit = (it.getString("lowerlimit") as String?).toString()
                upperlimit = (it.getString("upperlimit") as String?).toString()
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
                selectedProductTypeTip = it.getString("selectedProduct") ?: ""

                profitTarget = it.getString("profitTarget") ?: ""
                selectedOrderTypeTip = it.getString("selectedOrder") ?: ""
                stopLoss = it.getString("stopLoss") ?: ""
                // As with the limits, a missing ORDERID becomes the text "null", not an empty
                // string.
                orderID = (it.getString("ORDERID") as String?).toString()
                // Only segments 1 and 11 are pushed to setSelectedExchangeSegment; any other
                // segment value leaves the selection untouched.
                if(placeOrderViewModel.exchangeSegmentValue == 1){
                    placeOrderViewModel.selectedExchangeSegment = 1
                }else{
                    if(placeOrderViewModel.exchangeSegmentValue == 11){
                        placeOrderViewModel.selectedExchangeSegment = 11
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

    /**
     * Both flags are set so the toggle neither reacts to taps nor looks active.
     */
    fun disableToggle() {
        btnToggle.isClickable = false
        btnToggle.isEnabled = false
    }

    fun enbleToggle() {
        btnToggle.isClickable = true
        btnToggle.isEnabled = true
    }

    override fun responseGetInstrumentMarketDataQuotesValue(
        instrumentByIdResponse: InstrumentByIdResponse,
        marketData: MarketData
    ) {
        // runOnUiThread runs the block at once only when called on the UI thread; otherwise it is
        // posted, and an exception thrown inside it later escapes this catch.
        try {
            // Every view is touched inside this block, so it must run on the UI thread; with no
            // attached activity the whole quote is ignored.
            activity?.runOnUiThread {
                btnPlaceOrder?.isClickable = true
                btnPlaceOrder?.isEnabled = true

                placeOrderViewModel.getLiveMarketData()
                placeOrderViewModel.getLiveOrderBookData(placeOrderDataCollection())
                placeOrderViewModel.getLiveInstrumentData()

                this.instrumentByIdResponse = instrumentByIdResponse
                this.marketData = marketData

                // Reset so the depth loops below take the first level of this quote instead of
                // keeping an earlier one.
                marketDepthBidPrice = 0.0
                marketDepthAskPrice = 0.0

                printUIFromLiveMarket(this.marketData!!)
                printUI()
                initSpinnerValue()
                setUpEditableData()
                setOrderType()
                setUpValidityTypeSpinner()
                setUpProductType()
                keyBoardNavigation()
                addParticipantCode()
                setUpInputFilter()
                // Holdings are fetched only for the cash segments; other known segments hide the
                // holding and MTF quantity labels.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) != null){
                    if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM"
                        || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM"){
                        placeOrderViewModel.getHoldings(false)
                    } else{
                        lblHoldingQty.visibility = View.GONE
                        lblMtfQty.visibility = View.GONE
                    }
                }

                // When editing a CO order whose leg is StopMarket, the form shows the opposite
                // side of orderType.
                if (isEditOrder && productCode == "CO") {
                    if (order?.orderType == "StopMarket") {
                        if (orderType.equals("BUY", ignoreCase = true)) {
                            sellOrder()
                        } else {
                            buyOrder()
                        }
                    } else {
                        if (orderType.equals("BUY", ignoreCase = true)) {
                            buyOrder()
                        } else {
                            sellOrder()
                        }
                    }
                } else {
                    if (orderType.equals("BUY", ignoreCase = true)) {
                        buyOrder()
                    } else {
                        sellOrder()
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString())!= null){
                    if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO"
                        || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECO"){
                        // For these segments GTD validity defaults to the instrument's maturity
                        // date; for NCDEX it is today.
                        validityGTD=DateTimeFormatter.issueMaturityDate(instrumentByIdResponse.extendedMarketProperties?.IssueMaturityDate?.Value)

                    } else if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX"){
                        validityGTD=Date()
                    }
                }



                // Last traded price is the fallback when a side of the depth is empty.
                bestBuy = marketData.touchline.lastTradedPrice
                bestSell = marketData.touchline.lastTradedPrice

                // This prefill runs before the depth loops, so it always uses the last traded
                // price; a null decimalDisplace throws here and skips the rest of the block.
                if(addscrip.equals("BUY")){
                    txtPrice.setText(CommUtils.roundToTickSize(bestBuy.toString(),instrumentByIdResponse.decimalDisplace!!))
                } else
                if(addscrip.equals("SELL")){
                    txtPrice.setText(CommUtils.roundToTickSize(bestSell.toString(),instrumentByIdResponse.decimalDisplace!!))
                }


                // Repeats the GTD default set above, with the same result for the same segment.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString())!= null){
                    if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO"
                        || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECO"){
                        validityGTD=DateTimeFormatter.issueMaturityDate(instrumentByIdResponse.extendedMarketProperties?.IssueMaturityDate?.Value)

                    } else if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX"){
                        validityGTD=Date()
                    }
                }

                // Sum depth quantity; stop after five levels once a depth price is known
                if (!marketData.bids.isNullOrEmpty()) {
                    // A sell fills against bids, so the best sell price is the top bid; this
                    // overrides the last traded price set above.
                    bestSell = marketData.bids[0].price
                    var count = 0
                    for (info in marketData.bids) {
                        if (marketDepthBidPrice == 0.0) marketDepthBidPrice = info.price
                        count++
                        marketDepthBidOrderQTY += info.size
                        // A level priced 0.0 never becomes the depth price, so the loop keeps
                        // scanning past five levels until a nonzero price is found or the levels
                        // run out.
                        if (count >= 5 && marketDepthBidPrice > 0) break
                    }
                }

                if (!marketData.asks.isNullOrEmpty()) {
                    // A buy fills against asks, so the best buy price is the top ask.
                    bestBuy = marketData.asks[0].price
                    var count = 0
                    for (info in marketData.asks) {
                        if (marketDepthAskPrice == 0.0) marketDepthAskPrice = info.price
                        count++
                        marketDepthAskOrderQTY += info.size
                        if (count >= 5 && marketDepthAskPrice > 0) break
                    }
                }

                // Runs again after the best prices are refreshed from depth, overriding the side
                // chosen above.
                if (orderType.equals("BUY", ignoreCase = true)) {
                    buyOrder()
                } else {
                    sellOrder()
                }
                if (!entryPriceTip.isNullOrEmpty()) {
                    // Market and SL-M orders carry no limit price, so the field is cleared.
                    if (selectedOrderType == "Market") {
                        txtPrice.setText("")
                    } else if (selectedOrderType == "SL-M") {
                        txtPrice.setText("")
                    } else if (placeOrderViewModel.globalPrice != "0.0"){
                        txtPrice.setText(
                            Editable.Factory.getInstance()
                                .newEditable(placeOrderViewModel.globalPrice.toString())
                        )
                        txtPrice.setSelection(txtPrice.length())
                    }else{
                        txtPrice.setText(
                            CommUtils.roundToTickSize(
                                entryPriceTip!!,
                                AppConstants.DECIMAL_DESPLACE
                            )
                        )

                        if(!bseRadioBtn.isChecked()){
                            bseLTPValue.isSelected
                        }
                    }

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Refreshes the trigger price range, toolbar price labels and buy/sell quotes from live market data.
    @SuppressLint("SetTextI18n")
    fun printUIFromLiveMarket(data: MarketData) {
        try {
            if (selectedProductType == "CO") {
                if (orderType.equals("BUY", true)) {
                    if (marketDepthAskPrice > 0) {
                        // This reads the LTP already shown in the toolbar, which is only replaced
                        // further down this method. So the CO range is based on the previous
                        // update's price. An empty label skips the recalculation. Non-numeric text
                        // throws and is caught below.
                        if ((activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toString().length > 0)) {
                            // For a buy, the current LTP is the upper bound and the lower bound
                            // sits the stop-loss percentage below it.
                            upperLimitCo =
                                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString()
                                    .toDouble()
                            // The stop-loss percentage is scaled by 0.01 / 100. For example, an
                            // LTP of 100 with a percentage of 2 gives 100 - 100 * 0.0002 = 99.98.
                            val slTriggerLTP: Double =
                                upperLimitCo - (upperLimitCo * (placeOrderViewModel.coSlTriggerPercentage
                                    .toDouble() * 0.01 / 100))
                            // Rounds the lower bound to two decimals so the range label does not
                            // show long fractions.
                            lowerLimitCo = String.format("%.2f", slTriggerLTP).toDouble()
                            requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).setText("$lowerLimitCo - $upperLimitCo")
                            checkTriggerPriceRangeForBuyOrder(activity!!.findViewById<TextView>(R.id.toolbar_LTP).text.toString().toDouble())
                        }

                    } else {
                        lowerLimitCo = 0.0
                        upperLimitCo = 0.0

                        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange)
                            .setText("$lowerLimitCo - $upperLimitCo")
                    }
                } else {
                    if (marketDepthBidPrice > 0) {
                        if ((activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toString().length > 0)) {
                            // For a sell, this mirrors the buy case: the LTP is the lower bound
                            // and the upper bound sits the percentage above it.
                            lowerLimitCo =
                                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString()
                                    .toDouble()
                            val slTriggerLTP: Double =
                                lowerLimitCo + (lowerLimitCo * (placeOrderViewModel.coSlTriggerPercentage
                                    .toDouble() * 0.01 / 100))
                            // Rounds the upper bound to two decimals, matching the buy case.
                            upperLimitCo = String.format("%.2f", slTriggerLTP).toDouble()
                            requireView().findViewById<TextView>(R.id.txtTriggerPriceRange)
                                .setText("$lowerLimitCo - $upperLimitCo")
                            checkTriggerPriceRangeForSellOrder(activity!!.findViewById<TextView>(R.id.toolbar_LTP).text.toString().toDouble())

                        }
                    } else {
                        lowerLimitCo = 0.0
                        upperLimitCo = 0.0
                        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange)
                            .setText("$lowerLimitCo - $upperLimitCo")


                    }
                }
            }

            if (instrumentByIdResponse != null) {
                val decimalDisplace = instrumentByIdResponse!!.decimalDisplace?.toDouble()
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text =
                    instrumentByIdResponse?.name

                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = CommUtils.getExpiryForGrid(instrumentByIdResponse!!)
                series = instrumentByIdResponse?.series ?: ""

                // Without decimalDisplace, no prices are refreshed, but the name and series set
                // above are kept.
                if (decimalDisplace != null) {
                    val percentage = CommUtils.getPercentageByClosePriceBhavCopy(instrumentByIdResponse!!, data)

                    activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text =
                        CommUtils.roundToTickSize(
                            data.touchline.lastTradedPrice.toString(),
                            decimalDisplace.toDouble()
                        )
                    // closePrice keeps the same tick rounding as the displayed LTP.
                    closePrice = CommUtils.roundToTickSize(
                        data.touchline.close.toString(),
                        decimalDisplace.toDouble()
                    ).toDouble()
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text =
                        CommUtils.getPriceInPoint(
                            instrumentByIdResponse!!,
                            data,
                            decimalDisplace.toDouble()
                        )


                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                        CommUtils.setColorGainOrLoss(
                            context!!,
                            data.touchline.percentChange
                        )
                    )

                    // When a percentage exists, this colour replaces the one set from the
                    // touchline percent change.
                    percentage?.let {
                        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                            CommUtils.setColorGainOrLoss(
                                context!!,
                                it.toDouble()
                            )
                        )
                    }

                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
                        percentage?.let { percentageValue ->
                            CommUtils.roundToTickSizeShowInPercentage(
                                percentageValue, decimalDisplace.toDouble()
                            )
                        }

                    percentage?.let {
                        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
                            CommUtils.setColorGainOrLoss(
                                context!!,
                                it.toDouble()
                            )
                        )
                    }


                    // Only the first ask and bid levels are used. An empty list throws here, so
                    // the quote labels and txtbse/txtbsesell keep their previous values.
                    requireView().findViewById<TextView>(R.id.txtValueBuy).text =
                        CommUtils.roundToTickSize(
                            data.asks[0].price.toString(),
                            decimalDisplace.toDouble()
                        )

                    // txtbse and txtbsesell hold the same rounded text shown in the buy and sell
                    // labels.
                    txtbse      = CommUtils.roundToTickSize(data.asks[0].price.toString(), decimalDisplace.toDouble())

                    requireView().findViewById<TextView>(R.id.txtValueSell).text =
                        CommUtils.roundToTickSize(
                            data.bids[0].price.toString(),
                            decimalDisplace.toDouble()
                        )
                    txtbsesell  = CommUtils.roundToTickSize(data.bids[0].price.toString(), decimalDisplace.toDouble())


                }
            } else {
                // With no instrument loaded, the toolbar shows zeroed placeholders and closePrice
                // is reset to match.
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""

                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text     = ""
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text              = "0.0"
                closePrice = 0.0
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
                    "(0.0%)"

            }
        } catch (e: Exception) {
            // Any failure stops the remaining updates. Views and fields already set in this call
            // keep their new values.
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun printUI() {
        // Any exception below, such as a null response hitting a !! operator, stops the rest of
        // the fill; fields assigned before that point keep their new values.
        try {
            if (isEditOrder) {
                AppLog.d(isEditOrder.toString())
                lblAvailableMargin.visibility = View.INVISIBLE
                txtAvailableMargin.visibility = View.INVISIBLE
                lblFinalMargin.visibility = View.INVISIBLE
                txtFinalMargin.visibility = View.INVISIBLE
            }
            placeOrderBlock_5_1.visibility = View.GONE

            ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString())
                ?.let {

                    // Unit labels appear only for the NCDEX and MCXFO segments, and only when the
                    // response carries the unit.
                    if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX" || ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ) == "MCXFO") {

                        instrumentByIdResponse?.extendedMarketProperties?.DeliveryUnits?.let {
                            lblQuantityUnit.visibility = View.VISIBLE
                            lblQuantityUnit.text =
                                "(${instrumentByIdResponse?.extendedMarketProperties?.DeliveryUnits?.Value})"
                        }

                        instrumentByIdResponse?.extendedMarketProperties?.PriceQuotation?.let {
                            lblPriceUnit.visibility = View.VISIBLE
                            lblPriceUnit.text =
                                "(${instrumentByIdResponse?.extendedMarketProperties?.PriceQuotation?.Value})"
                        }


                    }
                }

            // A missing price band yields the text "null", not an empty string.
            upperLimit = instrumentByIdResponse?.priceBand?.high.toString()
            lowerLimit = instrumentByIdResponse?.priceBand?.low.toString()
            // These !! operators throw when the response or the field is null; the outer catch
            // then skips everything below.
            tickSizeStr = instrumentByIdResponse?.decimalDisplace!!.toString()
            lotSizeStr = instrumentByIdResponse?.lotSize!!

            freezeQty = instrumentByIdResponse?.freezeQty!!

            if (layoutLotSize != null) {
                if (layoutLotSize.visibility == View.VISIBLE) {
                    txtLotSize.text = lotSizeStr.toString()
                    lblLotSizeCount.visibility = View.VISIBLE
                    // Prefill one lot first so the count below never parses an empty field.
                    if (txtQuantity.text.toString().isNullOrEmpty()) {
                        txtQuantity.setText(lotSizeStr.toString())
                    }
                    // Integer division: quantity 170 with lot size 50 shows 3. A lot size of 0 or
                    // a non-numeric quantity throws, and the outer catch ends the fill.
                    lblLotSizeCount.text =
                        resources.getString(R.string.lotCount) + " " + txtQuantity.text.toString()
                            .toInt().div(lotSizeStr.toString().toInt())
                }
            }

            // Outside edit mode, an empty or zero quantity becomes the passed orderQuantity, or
            // one lot when none was given.
            if (!isEditOrder) {
                if (txtQuantity.text.toString().isNullOrEmpty() || txtQuantity.text.toString()
                        .toInt() == 0
                ) {
                    if (orderQuantity.isNullOrEmpty()) {
                        txtQuantity.setText(lotSizeStr.toString())
                    } else {
                        txtQuantity.setText(orderQuantity)
                    }
                }
            }

            // Places the cursor after the prefilled quantity.
            txtQuantity.setSelection(txtQuantity.text.toString().length)


            exchangeSegment =
                ConfigData.getExchange(instrumentByIdResponse?.exchangeSegment.toString())!!
            // Key has the form "<exchangeInstrumentID>_<exchange>".
            symbol =
                "${instrumentByIdResponse?.exchangeInstrumentID}" + "_" + ConfigData.getExchange(
                    instrumentByIdResponse?.exchangeSegment.toString()
                )!!

            tradeSymbol =
                if ((ConfigData.getInstrumentType(instrumentByIdResponse?.instrumentType.toString()) == "Equity")) {
                    instrumentByIdResponse?.nameWithSeries!!
                } else {
                    instrumentByIdResponse?.displayName!!
                }

            try {
                // Protection configured for the current exchange, "0" when none is set
                val filterRiskInfoList =
                    ConfigData.marketProtectionList()?.filter { it.exchange == exchangeSegment }
                // Only the first entry for this exchange counts; "0" or blank means no protection
                // is prefilled.
                val getProt = filterRiskInfoList?.firstOrNull()?.protection ?: "0"

                // Every entry is visited, so a later match overwrites the text set by an earlier
                // one. isProtEnable is only ever set to true here, never reset.
                ConfigData.marketProtectionList()!!.forEach {
                    if (it.checkSeries) {
                        // split("-")[1] throws when nameWithSeries has no hyphen; the inner catch
                        // then ends the whole loop, skipping the remaining entries.
                        if (exchangeSegment == it.exchange && it.NameWithSeries.split("-")[1] == series) {
                            txtMarketProtection.setText(it.protection)
                            isProtEnable = true
                        }
                    } else {
                        // Entries without checkSeries apply the exchange-wide value from getProt,
                        // whatever the entry's own exchange is.
                        if (getProt.isNullOrBlank() || getProt == "0") {
                            AppLog.d("test")
                        } else {
                            txtMarketProtection.setText(getProt)
                            isProtEnable = true
                        }
                    }
                }
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

        fun setUpEditableData() {
            try {
                if (order != null) {
                    // Throws if remainingQuantity is null or not an integer; the catch at the end
                    // then drops every later field, so the form stays partly filled.
                    priviousQTY = order?.remainingQuantity?.toInt()!!
                    requireView().findViewById<EditText>(R.id.txtQuantity)
                        .setText(priviousQTY.toString())
                    if (!placeOrderViewModel.dataManager.isPOAEnabled && ConfigData.isEdisEnable()) {
                        if (usedQuantity > 0) {
                            // In edit mode the order's remaining quantity is taken out of
                            // usedQuantity, so the amount being modified is not counted twice
                            // against what is already used. Only when POA is off, EDIS is on and
                            // usedQuantity is positive; e.g. usedQuantity 100 and remaining 40
                            // leaves 60. Nothing clamps the result at zero.
                            usedQuantity -= priviousQTY
                        }
                    }

                    // A price or trigger of "0" is left out so the field stays empty rather than
                    // showing zero. The value is rounded to the instrument's decimalDisplace,
                    // which must already be loaded or the non-null assertion throws.
                    if (!order?.displayPrice.isNullOrEmpty() && order?.displayPrice != "0") {
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(
                            CommUtils.roundToTickSize(order!!.displayPrice!!,
                            instrumentByIdResponse!!.decimalDisplace!!)
                        )
                    }

                    if (!order?.disclosedQuantity.isNullOrEmpty() && order!!.disclosedQuantity != "0") {
                        requireView().findViewById<EditText>(R.id.txtDiscQty)
                            .setText(order!!.disclosedQuantity)
                    }

                    if (!order?.triggerPrice.isNullOrEmpty() && order?.triggerPrice != "0") {
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                            CommUtils.roundToTickSize(order?.triggerPrice.toString(),
                            instrumentByIdResponse?.decimalDisplace!!))
                    }

                    if (!order?.orderType.isNullOrEmpty()) {
                        // Order-book type names are mapped to the short codes the order-type
                        // selector uses: StopLimit becomes SL-L and StopMarket becomes SL-M. Any
                        // other type is passed through unchanged.
                        if (order?.orderType.equals("StopLimit", ignoreCase = true)) {
                            selectedOrderType = "SL-L"
                            setSelectedOrderType(selectedOrderType!!)
                        } else if (order?.orderType.equals(
                                "StopMarket",
                                ignoreCase = true
                            )
                        ) {
                            selectedOrderType = "SL-M"
                            setSelectedOrderType(selectedOrderType!!)
                        } else {
                            selectedOrderType = order!!.orderType!!
                            setSelectedOrderType(selectedOrderType!!)
                        }
                    }

                    if (!order?.productType.isNullOrEmpty()) {
                        selectedProductType = order!!.productType!!
                        setSelectedProductType(selectedProductType!!)
                    }

                    if (!order?.expiration.isNullOrEmpty()) {
                        // Validity buttons are built at runtime in initSpinnerValue, so the
                        // order's expiration is matched on button text; that function must run
                        // first or nothing gets checked here.
                        for (index in 0 until requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).childCount) {
                            val view =
                                requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                                    .getChildAt(index)
                            if (view is RadioButton) {
                                if (view.text.toString() == order?.expiration)
                                    view.isChecked = true // set the proper one checked
                                else
                                    view.isChecked = false // you can uncheck it explicitly

                            }
                        }
                    }


                    if (order != null) {
                        // An AMO order stays AMO when modified, so the box is checked and locked;
                        // for a non-AMO order the whole AMO row is hidden.
                        if (order!!.isAMO) {
                            requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked = true
                            requireView().findViewById<CheckBox>(R.id.checkboxAMO).isEnabled = false

                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.layoutIsAMO).visibility =
                                View.GONE
                        }
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.layoutIsAMO).visibility =
                            View.GONE
                    }

                } else {
                    // Values carried in from a tip are applied only for a new order. Square-off
                    // and stop-loss are filled only for BO tips that supply both.
                    if (entryPriceTip.isNotEmpty()) {
                        if (selectedProductTypeTip.isNotEmpty() && selectedProductTypeTip == "BO") {
                            if (profitTarget.isNotEmpty() && stopLoss.isNotEmpty()) {
                                requireView().findViewById<EditText>(R.id.txtSquareOff)
                                    .setText(profitTarget)
                                requireView().findViewById<EditText>(R.id.txtStopLoss)
                                    .setText(stopLoss)
                            }
                        }
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(entryPriceTip)
                    }

                    if (!productCode.isNullOrEmpty()) {
                        selectedProductType = productCode!!
                        setSelectedProductType(selectedProductType!!)
                    }
                    // The literal text "null" is rejected as well, since the quantity may come
                    // from a stringified null.
                    if (!orderQuantity.isNullOrEmpty() && orderQuantity != "null") {
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(orderQuantity)
                    }
                    AppLog.d("Api 4")
                    refreshMarginData()
                }

                AppLog.d("Api 4")
                // For an edit, margin is refreshed here; a new order already refreshed it in the
                // branch above.
                if (isEditOrder) {
                    refreshMarginData()
                    AppLog.d("Api 5")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun initSpinnerValue() {
            try {
                val segment = ConfigData.getExchangeSegment(
                    placeOrderViewModel.exchangeSegmentValue.toString()
                )!!
                ConfigData.getAllExchangeInfo(segment)

                val allProductType = ConfigData.getAllRmsProductType()
                val allOrderType = ConfigData.getAllRmsOrderType()
                val allValidityType = ConfigData.getAllRmsValidity()

                // Each product or order-type option is hidden when the RMS list lacks its label,
                // so the visible label text must match the RMS names exactly.
                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtNRML).text)) {
                    requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.GONE
                }
                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtCNC).text)) {
                    requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.GONE
                }

                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtCO).text)) {
                    requireView().findViewById<TextView>(R.id.txtCO).visibility = View.GONE
                }

                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtBO).text)) {
                    requireView().findViewById<TextView>(R.id.txtBO).visibility = View.GONE
                }

                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtMIS).text)) {
                    requireView().findViewById<TextView>(R.id.txtMIS).visibility = View.GONE
                }

                if (!allOrderType.contains(
                        requireView().findViewById<TextView>(R.id.txtLimit).text
                    )
                ) {
                    requireView().findViewById<TextView>(R.id.txtLimit).visibility = View.GONE
                }

                if (!allOrderType.contains(
                        requireView().findViewById<TextView>(R.id.txtMarket).text
                    )
                ) {
                    requireView().findViewById<TextView>(R.id.txtMarket).visibility = View.GONE
                }

                // Stop and OCO options are matched on fixed RMS names, because their on-screen
                // labels differ from those names.
                if (!allOrderType.contains("StopLimit")) {
                    requireView().findViewById<TextView>(R.id.txtSLL).visibility = View.GONE
                }

                if (!allOrderType.contains("StopMarket")) {
                    requireView().findViewById<TextView>(R.id.txtSLM).visibility = View.GONE
                }

                if (!allOrderType.contains("OCO")) {
                    requireView().findViewById<TextView>(R.id.txtOCO).visibility = View.GONE
                }



                if (allProductType.isNotEmpty() && allOrderType.isNotEmpty()) {
                    // Value 18 in fromHoldingScreen means the form was opened from holdings:
                    // product is fixed to CNC and the selector is disabled.
                    if (fromHoldingScreen == 18) {
                        selectedProductType = "CNC"
                        setSelectedProductType(selectedProductType!!)
                        isProductTypeEnabled(false)
                    } else {
                        if (selectedProductTypeTip.isNotEmpty()) {
                            selectedProductType = selectedProductTypeTip
                            setSelectedProductType(selectedProductType!!)
                        } else {
                            selectedProductType = placeOrderViewModel.getDefaultProductType(
                                ConfigData.getExchangeSegment(
                                    placeOrderViewModel.exchangeSegmentValue.toString()
                                )
                            )


                            // Falls back to NRML only when the segment has no default, NRML is
                            // offered and not disabled; when NRML is not offered the fallback is
                            // MIS.
                            if (allProductType.contains("NRML")) {
                                if (selectedProductType.isNullOrEmpty() && !ConfigData.isNRMLDisabled()) {
                                    selectedProductType = "NRML"
                                }
                            } else {
                                if (selectedProductType.isNullOrEmpty()) {
                                    selectedProductType = "MIS"
                                }
                            }

                            setSelectedProductType(selectedProductType!!)
                        }
                    }

                    // MTF is offered only in the NSECM and BSECM segments
                    if (ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ) == "NSECM" ||
                        (ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ) == "BSECM")
                    ) {
                        // When NRML is disabled in NSECM or BSECM, it is removed and the selection
                        // picked above is overridden: a default of NRML becomes MIS, any other
                        // default is used as is. Holdings entries keep CNC.
                        if (ConfigData.isNRMLDisabled()) {
                            allProductType.remove("NRML")
                            requireView().findViewById<TextView>(R.id.txtNRML).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.txtNRML).isEnabled = false


                            if(fromHoldingScreen != 18) {
                                if(placeOrderViewModel.getDefaultProductType(
                                        ConfigData.getExchangeSegment(
                                            placeOrderViewModel.exchangeSegmentValue.toString()
                                        )
                                    ).equals("NRML")) {
                                    selectedProductType = "MIS"
                                }
                                else {
                                    selectedProductType = placeOrderViewModel.getDefaultProductType(
                                        ConfigData.getExchangeSegment(
                                            placeOrderViewModel.exchangeSegmentValue.toString()
                                        )
                                    )
                                }
                                setSelectedProductType(selectedProductType!!)
                            }
                        }

                        if (allProductType.contains("MTF")) {
                            requireView().findViewById<TextView>(R.id.txtMTF).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txtMTF).isEnabled = true
                        }
                    } else {
                        // MTF is removed and hidden for every segment other than NSECM and BSECM.
                        allProductType.remove("MTF")
                        requireView().findViewById<TextView>(R.id.txtMTF).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtMTF).isEnabled = false
                    }

                    if (allOrderType.contains("OCO")) {
                        requireView().findViewById<TextView>(R.id.txtOCO).visibility = View.VISIBLE
                    }

                    // The order type is always reset to the segment default here, so this function
                    // must run before setUpEditableData or it overwrites the edited order's type.
                    selectedOrderType = placeOrderViewModel.getDefaultOrderType(
                        ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        )
                    )

                    setSelectedOrderType(selectedOrderType!!)



                    if(ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ) == "MCXFO") {
                        // GTDys is added only for MCXFO. This changes the shared list that
                        // ConfigData returned.
                        allValidityType.add("GTDys")
                    }

                    // Buttons are rebuilt from scratch so repeated calls do not stack duplicates.
                    requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).removeAllViews()
                    for (index in allValidityType.indices) {
                        val radioButton = RadioButton(context)
                        radioButton.text = allValidityType[index]
                        radioButton.id = View.generateViewId()
                        val layoutParams =
                            RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            )
                        // Once GTDys is in the list, every button loses its right margin, not only
                        // the GTDys one, so the longer row still fits.
                        if(allValidityType.contains("GTDys")) {
                            layoutParams.setMargins(0, 15, 0, 15)
                        }
                        else {
                            layoutParams.setMargins(0, 15, 15, 15)
                        }

                        radioButton.layoutParams = layoutParams
                        requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                            .addView(radioButton)

                        // In BSECD, BSECO and BSEFO, EOS is checked first; the DAY loop below
                        // still overrides it whenever DAY is also offered.
                        if (setOf(
                                "BSECD",
                                "BSECO",
                                "BSEFO"
                            ).contains(
                                ConfigData.getExchangeSegment(
                                    placeOrderViewModel.exchangeSegmentValue.toString()
                                )
                            ) && allValidityType[index].equals(
                                "EOS", ignoreCase = true
                            )
                        ) {
                            radioButton.isChecked = true
                        }
                    }

                    // DAY is checked by position, which only works because each list entry got its
                    // button at the same index in the group.
                    for (index in allValidityType.indices) {
                        if (allValidityType[index].equals("DAY", ignoreCase = true)) {
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                                .check(
                                    requireView().findViewById<RadioGroup>(
                                        R.id.validityRadioGroup
                                    ).getChildAt(index).id
                                )
                        }
                    }

                    // The listener is attached after the defaults are checked, so setting the
                    // default does not fire it; validityText keeps its initial "DAY" until the
                    // user changes the choice.
                    requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                        .setOnCheckedChangeListener { group, checkId ->
                            validityText =
                                (group.findViewById<View>(checkId) as RadioButton).text.toString()
                            setUpValidityTypeSpinner()
                        }

                } else {
                    // Without both product and order types an order cannot be formed, so swiping
                    // to place is disabled.
                    showErrorDialog(resources.getString(R.string.orderTypeOrProductTypeNotAssign))
                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    // Shows and enables the order form fields that suit the chosen order type,
    // product type and validity.
    fun setOrderType() {
        try {
            // Block 9 starts hidden on every call so that only the branches that show it again
            // leave it visible.
            placeOrderBlock_9.setVisibility(View.GONE)

            // A non-empty order-type tip replaces the user's selection before any branch is
            // chosen. Because it is written back into selectedOrderType, later calls see it even
            // if the tip is cleared.
            if (!selectedOrderTypeTip.isNullOrEmpty()) {
                selectedOrderType = selectedOrderTypeTip
            }
            // Market and Auction orders have no limit price. Block 9 is shown for every product
            // except BO.
            if (selectedOrderType == "Market" || selectedOrderType == "Auction") {
                if (selectedProductType != "BO") {
                    placeOrderBlock_9.setVisibility(View.VISIBLE)
                }
                // IOC orders cannot carry a disclosed quantity, so the field is cleared as well as
                // disabled, and no stale value is submitted.
                if (validityText == "IOC") {
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                    txtDiscQty.setText("")
                } else {
                    txtDiscQty.setEnabled(true)
                    disclosedQty_Increment.setEnabled(true)
                    disclosedQty_Decrement.setEnabled(true)
                }
                if (selectedProductType == "CO" || selectedProductType == "BO" && ((ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "NSECM" || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) != "BSECM" || ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "MCXFO"))
                ) {
                    txtDiscQty.getText().clear()
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                }
                // A new market order always starts with an empty price. CO keeps the trigger
                // editable and seeds the max percentage from the view model before setTriggerPrice
                // derives the trigger.
                if (!isEditOrder) {
                    if (selectedProductType == "CO") {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtPrice.setText("")
                        txtTriggerPrice.setEnabled(true)
                        triggerPrice_Decrement.setEnabled(true)
                        triggerPrice_Increment.setEnabled(true)
                        // The percentage must be in txtPercMax before setTriggerPrice runs.
                        txtPercMax.setText(placeOrderViewModel.coSlTriggerPercentage.toString())
                        setTriggerPrice()
                    } else {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtPrice.setText("")
                        txtTriggerPrice.setEnabled(false)
                        triggerPrice_Decrement.setEnabled(false)
                        triggerPrice_Increment.setEnabled(false)
                        txtTriggerPrice.setText("")
                    }
                } else {
                    // When editing a CO order, the saved trigger is shown rounded to the
                    // instrument's decimals. Price, disclosed quantity and block 9 are locked or
                    // hidden whatever the order type.
                    if ("CO" == order?.productType) {
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        // Only a StopMarket CO leg lets the trigger be changed. Otherwise the
                        // trigger keeps whatever enabled state it had before.
                        if (order?.orderType == "StopMarket") {
                            txtTriggerPrice.setEnabled(true)
                            triggerPrice_Decrement.setEnabled(true)
                            triggerPrice_Increment.setEnabled(true)
                        }
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        placeOrderBlock_9.setVisibility(View.GONE)
                        txtPrice.setText("")
                    } else if (order!!.orderType == "Market") {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtPrice.setText("")
                        txtTriggerPrice.setEnabled(false)
                        triggerPrice_Decrement.setEnabled(false)
                        triggerPrice_Increment.setEnabled(false)
                        txtTriggerPrice.setText("")
                        // Block 9.1 is only shown here. The SL-M branch hides it again.
                        placeOrderBlock_9_1.setVisibility(View.VISIBLE)
                    } else {
                        txtPrice.setText("")
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtTriggerPrice.setEnabled(false)
                        triggerPrice_Decrement.setEnabled(false)
                        triggerPrice_Increment.setEnabled(false)
                        txtTriggerPrice.setText("")
                    }
                    // When isCallingCon is set, the margin request is skipped, and the fields are
                    // still updated.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            } else if (selectedOrderType == "Limit") {
                if (validityText == "IOC") {
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                    txtDiscQty.setText("")
                } else {
                    txtDiscQty.setEnabled(true)
                    disclosedQty_Increment.setEnabled(true)
                    disclosedQty_Decrement.setEnabled(true)
                }
                if (selectedProductType == "CO" || selectedProductType == "BO" && ((ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "NSECM" || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) != "BSECM" || ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "MCXFO"))
                ) {
                    txtDiscQty.getText().clear()
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                }
                // For Limit orders, only CO uses a trigger price. For every other product, the
                // trigger is cleared and locked.
                if (selectedProductType != "CO") {
                    txtTriggerPrice.setText("")
                    txtTriggerPrice.setEnabled(false)
                    triggerPrice_Decrement.setEnabled(false)
                    triggerPrice_Increment.setEnabled(false)
                } else {
                    txtTriggerPrice.setEnabled(true)
                    triggerPrice_Decrement.setEnabled(true)
                    triggerPrice_Increment.setEnabled(true)
                }
                // The price is enabled before the edit-mode handling so that the leg-specific
                // cases below can lock it again.
                txtPrice.setEnabled(true)
                price_Decrement.setEnabled(true)
                price_Increment.setEnabled(true)
                if (isEditOrder) {
                    if ("BO" == order?.productType) {
                        // Each bracket-order leg exposes different fields. The entry leg allows
                        // quantity, price and the disclosed-quantity steppers. The stop-loss exit
                        // leg allows only the trigger. The profit-target leg allows only the
                        // price. Any other leg value only gets the defaults set above.
                        if (order?.boLegDetails == "EntryLeg") {
                            txtQuantity.setEnabled(true)
                            txtPrice.setEnabled(true)
                            txtPrice.setText(order?.limitPrice)
                            quantity_Decrement.setEnabled(true)
                            quantity_Increment.setEnabled(true)
                            price_Decrement.setEnabled(true)
                            price_Increment.setEnabled(true)
                            // The disclosed-quantity text box is disabled while its steppers stay
                            // enabled, so it can only change through the buttons.
                            txtDiscQty.setText(order?.disclosedQuantity.toString())
                            txtDiscQty.setEnabled(false)
                            disclosedQty_Decrement.setEnabled(true)
                            disclosedQty_Increment.setEnabled(true)
                        } else if (order?.boLegDetails == "StoplossExitLeg") {
                            txtTriggerPrice.setText(
                                CommUtils.roundToTickSize(
                                    order?.triggerPrice.toString(),
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )
                            txtPrice.setText(order?.limitPrice)
                            txtPrice.setEnabled(false)
                            price_Decrement.setEnabled(false)
                            price_Increment.setEnabled(false)
                            txtTriggerPrice.setEnabled(true)
                            triggerPrice_Decrement.setEnabled(true)
                            triggerPrice_Increment.setEnabled(true)
                            txtDiscQty.setEnabled(false)
                            disclosedQty_Increment.setEnabled(false)
                            disclosedQty_Decrement.setEnabled(false)
                        } else if (order?.boLegDetails == "ProfitTargetExitLeg") {
                            txtPrice.setText(order?.limitPrice)
                            txtPrice.setEnabled(true)
                            price_Decrement.setEnabled(true)
                            price_Increment.setEnabled(true)
                            txtDiscQty.setEnabled(false)
                            disclosedQty_Increment.setEnabled(false)
                            disclosedQty_Decrement.setEnabled(false)
                        }
                    } else if ("CO" == order?.productType) {
                        txtPrice.setText(order?.limitPrice)
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        // For a CO order being edited, a Limit leg freezes the trigger and a
                        // StopLimit leg freezes the price. Other order types keep both as set
                        // above.
                        if (order?.orderType == "Limit") {
                            txtTriggerPrice.setEnabled(false)
                            triggerPrice_Decrement.setEnabled(false)
                            triggerPrice_Increment.setEnabled(false)
                        } else if (order?.orderType == "StopLimit") {
                            txtPrice.setEnabled(false)
                            price_Decrement.setEnabled(false)
                            price_Increment.setEnabled(false)
                        }
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        placeOrderBlock_9.setVisibility(View.GONE)
                    } else {
                        txtPrice.setText(order?.limitPrice)
                    }
                } else {
                    // A stored limit price takes priority over both the tip and the best bid/ask.
                    // The stored quantity is restored with it, so both must be set together.
                    if (placeOrderViewModel.storeLimitPrice != null) {
                        txtPrice.setText(placeOrderViewModel.storeLimitPrice)
                        txtQuantity.setText(placeOrderViewModel.storeQuantity)
                    } else if (entryPriceTip.isNullOrEmpty()) {
                        // Only the exact string "BUY" uses bestBuy. Any other value, including
                        // null, prefills from bestSell. The value is rounded to the instrument's
                        // decimalDisplace, and that call throws when the instrument is not loaded.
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
                        // Text the user already typed wins over the tip, so reapplying the order
                        // type does not overwrite it.
                        if (txtPrice.text.toString() != "") {
                            txtPrice.setText(txtPrice.text.toString())
                        } else {
                            txtPrice.setText(entryPriceTip)
                        }
                    }
                }
            } else if (selectedOrderType == "SL-M") {
                // Block 9 and the disclosed quantity are offered for SL-M only on the BSECM and
                // NSECM segments. On other segments, block 9 stays hidden from the top of the
                // method.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM" || ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) == "NSECM"
                ) {
                    placeOrderBlock_9.setVisibility(View.VISIBLE)
                    if (validityText == "IOC") {
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        txtDiscQty.setText("")
                    } else {
                        txtDiscQty.setEnabled(true)
                        disclosedQty_Increment.setEnabled(true)
                        disclosedQty_Decrement.setEnabled(true)
                    }
                }
                if (isEditOrder) {
                    if (selectedProductType == "CO" || selectedProductType == "BO") {
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                    }
                    // The saved trigger is passed straight to roundToTickSize without toString. A
                    // null trigger throws here.
                    txtTriggerPrice.setText(
                        CommUtils.roundToTickSize(
                            order?.triggerPrice!!,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                    // This margin request is on the edit path. The unconditional check further
                    // down runs as well, so an edit with isCallingCon false reaches marginDataCall
                    // from both places.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
                // SL-M has no limit price. The price is cleared and locked, and the trigger is
                // always editable, including in edit mode.
                txtTriggerPrice.setEnabled(true)
                triggerPrice_Decrement.setEnabled(true)
                triggerPrice_Increment.setEnabled(true)
                txtPrice.setEnabled(false)
                price_Decrement.setEnabled(false)
                price_Increment.setEnabled(false)
                placeOrderBlock_9_1.setVisibility(View.GONE)
                txtPrice.setText("")
                if (!isCallingCon) {
                    marginDataCall()
                }
            } else if (selectedOrderType == "OCO") {
                if (validityText == "IOC") {
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                    txtDiscQty.setText("")
                } else {
                    // When editing outside IOC, the saved disclosed quantity, limit and trigger
                    // are reloaded. Under IOC, the saved prices are not reloaded here.
                    if (isEditOrder) {
                        txtDiscQty.setText(order?.disclosedQuantity)
                        txtPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.limitPrice!!,
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice!!,
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                    }

                    txtDiscQty.setEnabled(true)
                    disclosedQty_Increment.setEnabled(true)
                    disclosedQty_Decrement.setEnabled(true)
                }

                txtPrice.setEnabled(true)
                price_Decrement.setEnabled(true)
                price_Increment.setEnabled(true)
                // A new OCO order prefills the price from the tip, or from the best bid or ask
                // when there is no tip. Unlike the Limit path, no stored limit price is consulted.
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
                if (!isCallingCon) {
                    marginDataCall()
                }
                // Both price and trigger end enabled for OCO in every case.
                txtTriggerPrice.setEnabled(true)
                triggerPrice_Decrement.setEnabled(true)
                triggerPrice_Increment.setEnabled(true)
            } else {
                // In this fallback branch, the disclosed-quantity controls are changed only on
                // BSECM. Other segments keep their previous state.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    if (validityText == "IOC") {
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        txtDiscQty.setText("")
                    } else {
                        txtDiscQty.setEnabled(true)
                        disclosedQty_Increment.setEnabled(true)
                        disclosedQty_Decrement.setEnabled(true)
                    }
                }
                if (isEditOrder) {

                    // Edit mode asserts that the order, its limit price, its trigger and the
                    // instrument are all present. Any missing value throws before the enable flags
                    // below are set.
                    txtPrice.setText(
                        CommUtils.roundToTickSize(
                            order?.limitPrice!!,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                    txtTriggerPrice.setText(
                        CommUtils.roundToTickSize(
                            order?.triggerPrice!!,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )

                    // This compares orderType, the buy/sell side, with "BO", and the order's
                    // productType with "SL-L".
                    if (orderType.equals("BO") && order!!.productType.equals("SL-L")) {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                    } else {
                        txtPrice.setEnabled(true)
                        price_Decrement.setEnabled(true)
                        price_Increment.setEnabled(true)
                        // For a new-style BO with SL-L selected, the price is cleared and locked
                        // even though it was just enabled.
                        if (selectedProductType == "BO" && selectedOrderType == "SL-L") {
                            txtPrice.setEnabled(false)
                            price_Decrement.setEnabled(false)
                            price_Increment.setEnabled(false)
                            txtPrice.setText("")
                        }
                    }
                } else {
                    // A new order outside the named types is prefilled the same way as Limit: tip
                    // first, otherwise the side's best price rounded to the instrument's decimals.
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
                    txtPrice.setEnabled(true)
                    price_Decrement.setEnabled(true)
                    price_Increment.setEnabled(true)
                }
                // A non-empty entry-price tip locks the trigger price. Without a tip, the trigger
                // is editable.
                if (!entryPriceTip.isNullOrEmpty()) {
                    txtTriggerPrice.setEnabled(false)
                    triggerPrice_Decrement.setEnabled(false)
                    triggerPrice_Increment.setEnabled(false)
                } else {
                    txtTriggerPrice.setEnabled(true)
                    triggerPrice_Decrement.setEnabled(true)
                    triggerPrice_Increment.setEnabled(true)
                }
                // This runs after the tip check above, so SL-L always leaves the trigger editable,
                // even when an entry-price tip disabled it.
                if (selectedOrderType == "SL-L") {
                    txtTriggerPrice.setEnabled(true)
                    triggerPrice_Decrement.setEnabled(true)
                    triggerPrice_Increment.setEnabled(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // keep the entered limit price and quantity so they survive recreation
        if (!selectedOrderType.isNullOrEmpty()) {
            // The synthetic view properties are null once the view is gone, so nothing is stored
            // if the state is saved after the view is destroyed.
            if (txtQuantity != null && txtPrice != null) {
                // The price is stored only for Limit orders; the quantity is stored for any
                // selected order type.
                if (selectedOrderType == "Limit") {
                    placeOrderViewModel.storeLimitPrice = txtPrice.text.toString()
                }
                placeOrderViewModel.storeQuantity = txtQuantity?.text.toString()
            }
        }
        super.onSaveInstanceState(outState)
    }

    fun setUpValidityTypeSpinner() {
        try {
            // For CO products nothing here changes, so the validity views keep whatever state they
            // already had.
            if (selectedProductType != "CO") {
                if (validityText != null)
                    expiryDate = validityText

                when (expiryDate) {
                    "IOC" -> {
                        validityBlock__1.setVisibility(View.GONE)
                        GTDysBlock.setVisibility(View.GONE)
                        validityBlock.setVisibility(View.GONE)
                        iconValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setText("")

                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    }
                    "GTD" -> {
                        if (isEditOrder) {
                            // In edit mode the date comes from the existing order; a null order or
                            // expiry date throws here and is swallowed by the catch below, leaving
                            // the rest of the GTD setup undone.
                            txtValidityDate.setText(DateTimeFormatter.getExpiryForModifyGTD((order!!.orderExpiryDate!!)))

                        }
                        else
                            txtValidityDate.setText(DateTimeFormatter.getCurrentDateForGTD())

                        validityBlock__1.setVisibility(View.VISIBLE)
                        GTDysBlock.setVisibility(View.GONE)
                        validityBlock.setVisibility(View.VISIBLE)
                        iconValidityDate.setVisibility(View.VISIBLE)
                        txtValidityDate.setVisibility(View.VISIBLE)
                        txtDiscQty.isEnabled = true
                        disclosedQty_Increment.isEnabled = true
                        disclosedQty_Decrement.isEnabled = true
                    }
                    "GTDys" -> {
                        validityBlock__1.setVisibility(View.VISIBLE)
                        validityBlock.setVisibility(View.GONE)
                        iconValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setVisibility(View.GONE)
                        GTDysBlock.setVisibility(View.VISIBLE)
                        txtGTDys.setVisibility(View.VISIBLE)
                    }
                    else -> {
                        validityBlock__1.setVisibility(View.GONE)
                        validityBlock.setVisibility(View.GONE)
                        iconValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setVisibility(View.GONE)
                        GTDysBlock.setVisibility(View.GONE)
                        txtValidityDate.setText("")
                        // Cash segments and MCXFO allow a disclosed quantity for every order type;
                        // other segments disable it for stop-loss orders.
                        if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue
                                .toString()
                            ) == "NSECM" ||
                            ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue
                                .toString()
                            ) == "BSECM" ||
                            ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue
                                .toString()
                            ) == "MCXFO"
                        ) {
                            txtDiscQty.isEnabled = true
                            disclosedQty_Increment.isEnabled = true
                            disclosedQty_Decrement.isEnabled = true

                        } else {
                            // Clearing the text as well as disabling it keeps a previously typed
                            // disclosed quantity from staying in the field.
                            if (selectedOrderType == "SL-L" || selectedOrderType == "SL-M") {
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
            }

        } catch (e: Exception) {
            // Any failure, including a null view or order, is only logged, so the layout can be
            // left partly updated.
            e.printStackTrace()
        }
    }

    fun setTriggerPrice() {
        // A null orderType is not "BUY", so it takes the sell path.
        if (orderType.equals("BUY", ignoreCase = true)) {
            if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                // On MCXFO the range is zeroed only when the ask is exactly 0.0; other segments
                // also zero it for a negative ask.
                if (marketDepthAskPrice == 0.0) {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0
                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                } else {
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForBuyOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                }
            } else {
                if (marketDepthAskPrice > 0.0) {
                    // to set range of trigger price
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForBuyOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                } else {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0

                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                }
            }

            // A buy trigger defaults to the lower bound of the range, rounded to the instrument
            // tick size, or to DECIMAL_DESPLACE when no tick size is known.
            txtTriggerPrice.setText(
                CommUtils.roundToTickSize(
                    lowerLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) {
                        AppConstants.DECIMAL_DESPLACE
                    } else {
                        tickSizeStr.toDouble()
                    }
                )
            )

        } else {
            // Sell mirrors buy, using the bid price instead of the ask.
            if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                if (marketDepthBidPrice == 0.0) {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0
                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                } else {
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForSellOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                }
            } else {
                if (marketDepthBidPrice > 0.0) {
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForSellOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                } else {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0
                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                }
            }

            // A sell trigger defaults to the upper bound of the range.
            txtTriggerPrice.setText(
                CommUtils.roundToTickSize(
                    upperLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) {
                        AppConstants.DECIMAL_DESPLACE
                    } else {
                        tickSizeStr.toDouble()
                    }
                )
            )
        }
        // Editing replaces the default set above with the order's own trigger price; a null
        // instrument response throws here.
        if (isEditOrder) {
            txtTriggerPrice.setText(
                CommUtils.roundToTickSize(
                    order?.triggerPrice.toString(),
                    instrumentByIdResponse?.decimalDisplace!!
                )
            )

        }
        txtPercMax.text = placeOrderViewModel.coSlTriggerPercentage
            .toString()
        // Runs after every branch, so this block is hidden whenever the trigger price is set.
        placeOrderBlock_9.setVisibility(View.GONE)
    }


    fun setUpProductType() {
        try {
            // Only NSECM and BSECM show the CNC choice; every other segment hides it.
            if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM")
                txtCNC.visibility = View.VISIBLE
            else txtCNC.visibility = View.GONE

            // Toggles are reset only for a new order, so editing keeps the product type the order
            // already has.
            if (!isEditOrder) enbleToggle()

            if (selectedProductType == "CO") {
                placeOrderBlock_4.visibility = View.GONE
                placeOrderBlock_10.visibility = View.GONE
                placeOrderBlock_11.visibility = View.GONE
                placeOrderBlock_8.visibility = View.VISIBLE
                placeOrderBlock_5.visibility = View.VISIBLE
                placeOrderBlock_3.visibility = View.VISIBLE

                //AMO
                layoutIsAMO.visibility = View.GONE

                validityBlock.visibility = View.GONE

                // Editing a CO order that is StopMarket takes the else branch, which locks
                // quantity, disclosed quantity, order type and product type and leaves only the
                // trigger price editable; every other CO case gets the default order type for the
                // segment.
                if (!(isEditOrder && order?.orderType == "StopMarket")) {
                    //Disable trigger price
                    txtTriggerPrice.isEnabled = false
                    triggerPrice_Decrement.isEnabled = false
                    triggerPrice_Increment.isEnabled = false

                    //Enable order type
                    isOrderTypeEnable(true)
                    selectedOrderType = placeOrderViewModel.getDefaultOrderType(
                        ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        )
                    )
                    setSelectedOrderType(selectedOrderType)

                } else {
                    /**
                     * StopMarket Order Will Support in CO also
                     */
                    // Only the trigger price stays editable
                    txtQuantity.isEnabled = false
                    quantity_Decrement.isEnabled = false
                    quantity_Increment.isEnabled = false


                    txtDiscQty.isEnabled = false
                    disclosedQty_Decrement.isEnabled = false
                    disclosedQty_Increment.isEnabled = false

                    txtTriggerPrice.isEnabled = true
                    triggerPrice_Decrement.isEnabled = true
                    triggerPrice_Increment.isEnabled = true

                    isOrderTypeEnable(false)
                    isProductTypeEnabled(false)
                }

                setTriggerPrice()

            } else if (selectedProductType == "BO") {

                // When editing a BO order, only non-StopMarket orders get the order type selector
                // back, preset to the order's own type.
                if (isEditOrder) {
                    if (order?.orderType != "StopMarket") {
                        isOrderTypeEnable(true)
                        setSelectedOrderType(order?.orderType!!)
                    }
                }
                // A new BO order starts with the segment's default order type and its own set of
                // blocks.
                if (!isEditOrder) {
                    isOrderTypeEnable(true)
                    setSelectedOrderType(
                        placeOrderViewModel.getDefaultOrderType(
                            ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString())
                        )
                    )
                    placeOrderBlock_9.visibility = View.GONE
                    placeOrderBlock_8.visibility = View.GONE
                    placeOrderBlock_5.visibility = View.GONE
                    placeOrderBlock_10.visibility = View.VISIBLE
                    placeOrderBlock_11.visibility = View.VISIBLE
                }
            } else {
                // When editing a stop order, the trigger price is refilled from the order and
                // rounded to the instrument's decimal places, and AMO is hidden because it cannot
                // change on edit.
                if (isEditOrder) {
                    if (selectedOrderType == "StopLimit" || selectedOrderType == "StopMarket") {
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                    }
                    layoutIsAMO.visibility = View.GONE
                } else {
                    // A new order clears any trigger range text left from an earlier selection and
                    // offers AMO.
                    txtTriggerPriceRange.text = ""

                    //AMO
                    layoutIsAMO.visibility = View.VISIBLE

                    setSelectedOrderType(
                        placeOrderViewModel.getDefaultOrderType(
                            ConfigData.getExchangeSegment(
                                placeOrderViewModel.exchangeSegmentValue.toString()
                            )
                        )
                    )
                }
                isOrderTypeEnable(true)
                // A Market order has no trigger price, so the field is emptied and locked rather
                // than left holding an old value.
                if (selectedOrderType == "Market") {
                    txtTriggerPrice.isEnabled = false
                    triggerPrice_Decrement.isEnabled = false
                    triggerPrice_Increment.isEnabled = false
                    txtTriggerPrice.setText("")

                    placeOrderBlock_9_1.visibility =
                        View.VISIBLE
                }
                placeOrderBlock_10.visibility = View.GONE
                placeOrderBlock_11.visibility = View.GONE
                placeOrderBlock_5.visibility = View.GONE
                placeOrderBlock_8.visibility = View.VISIBLE

                placeOrderBlock_3.visibility = View.VISIBLE

                placeOrderBlock_4.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addParticipantCode() {
        try {
            // Cleared first because this can run again for another segment, and stale codes would
            // otherwise stay in the spinner.
            participantCodeList.clear()
            val gson = Gson()
            val json = placeOrderViewModel.dataManager.participationCode
            // The stored value must be a JSON array of ParticipantCode objects; any other shape
            // throws and is handled by the catch below.
            val obj: Array<ParticipantCode> = gson.fromJson(json, Array<ParticipantCode>::class.java)
            val list: List<ParticipantCode> = obj.asList()

            for (i in list.indices) {
                // Matching ignores case, and entries with a null or empty code are skipped, so one
                // exchange can hold several codes.
                if ((list[i].exchangeSegment.equals(
                        ConfigData.getExchangeValue(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ), true
                    )) && (!list[i].participantCode.isNullOrEmpty())
                ) participantCodeList.add(list[i].participantCode.toString())
            }

            if (participantCodeList.size > 0) {
                // NONE and INST are appended only when the segment has at least one code of its
                // own, so a segment with no codes never shows the spinner, and the contains checks
                // keep them from appearing twice.
                if (!participantCodeList.contains("NONE")) participantCodeList.add("NONE")
                if (!participantCodeList.contains("INST")) participantCodeList.add("INST")
                setParticipantCodeSpinner(participantCodeList)
            } else {
                // With no matching codes the block is hidden and NONE is used, so the selection is
                // never left as an empty string.
                selectedParticipantCode = "NONE"
                placeOrderBlock_6.visibility = View.GONE
            }
        } catch (e: Exception) {
            // A parse failure or a missing stored value falls back to the same state as an empty
            // list, so a bad participant code string cannot stop the order screen from loading.
            selectedParticipantCode = "NONE"
            placeOrderBlock_6.visibility = View.GONE
            e.printStackTrace()
        }
    }


    fun setParticipantCodeSpinner(list: ArrayList<String>) {
        // The adapter wraps this same list, so changes to participantCodeList show up once the
        // adapter is notified.
        participantCodeAdapter =
            ArrayAdapter(context!!, R.layout.spinner_drop_down_item_selected, list)
        spinnerParticipationCode
            .background
            .setColorFilter(
                CommUtils.setThemeColor(
                    context!!,
                    R.attr.spinnerItemSelectedTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )

        spinnerParticipationCode.adapter = participantCodeAdapter
        participantCodeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerParticipationCode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The stored code always follows the spinner, and it is read again on each
                // selection.
                selectedParticipantCode =
                    spinnerParticipationCode.selectedItem.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }
    }

    fun keyBoardNavigation() {

        txtQuantity.setOnEditorActionListener { _, actionId, _ ->
            var ret = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                // Next moves to the first enabled field in the order price, trigger price,
                // disclosed quantity, and the keyboard is hidden when none is enabled; returning
                // true consumes the action.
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
                } else
                    hideKeyBoard()
                ret = true
            }
            ret
        }
        txtPrice.setOnEditorActionListener { _, actionId, _ ->
            var ret = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Same order as after quantity, minus the price field itself.
                if (txtTriggerPrice.isEnabled) {
                    txtTriggerPrice.isFocusableInTouchMode = true
                    txtTriggerPrice.isFocusable = true
                    txtTriggerPrice.requestFocus()
                } else if (txtDiscQty.isEnabled) {
                    txtDiscQty.isFocusableInTouchMode = true
                    txtDiscQty.isFocusable = true
                    txtDiscQty.requestFocus()
                } else hideKeyBoard()
                ret = true
            }
            ret
        }
        txtDiscQty.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                try {
                    // Returning false at the end lets the default IME handling run after focus
                    // moves to the validity group.
                    if (validityRadioGroup.isEnabled) {
                        validityRadioGroup.isFocusableInTouchMode =
                            true
                        validityRadioGroup.isFocusable = true
                        validityRadioGroup.requestFocus()
                    } else hideKeyBoard()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        }
        // Touching the validity group or the AMO box hides the keyboard, and returning false still
        // lets the touch reach the view.
        validityRadioGroup.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }

        checkboxAMO.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }

    }

    fun hideKeyBoard() {
        // The safe cast and null-safe calls make this a no-op when the fragment is detached or
        // nothing has focus.
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0);
    }

    // Sets the allowed characters and the digit limits before and after the decimal point of the
    // price fields by exchange segment, and fills the quantity field when an order is repeated.
    fun setUpInputFilter() {
        try {
            // The segment name is looked up afresh in each condition; any segment other than
            // BSECD, NSECD or MCXFO falls to the last branch with 7 digits before and 2 after the
            // decimal point.
            if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECD" ||
                ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECD"
            ) {
                // In this branch the key listener allows only digits and a dot, so a minus sign
                // can't be typed into any of the five price fields.
                requireView().findViewById<EditText>(R.id.txtPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtSquareOff)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                // setFilters replaces every filter already on the field, so a max-length or other
                // filter set in the layout no longer applies to it.
                requireView().findViewById<EditText>(R.id.txtSquareOff)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtSquareOff), 7, 4)))
                requireView().findViewById<EditText>(R.id.txtStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtStopLoss), 7, 4)))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTrailingStopLoss), 7, 4)))
                // With 7 and 4, a value such as 1234567.1234 is the longest these fields accept
                // here.
                requireView().findViewById<EditText>(R.id.txtPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtPrice), 7, 4)))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTriggerPrice), 7, 4)))
            } else if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                // Only this branch adds the minus sign to the allowed characters, so negative
                // prices can be entered for MCXFO.
                requireView().findViewById<EditText>(R.id.txtPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtSquareOff)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
                // The Neg filter takes 8 and 2, so a value such as 12345678.12 fits, against 7 and
                // 2 in the last branch.
                requireView().findViewById<EditText>(R.id.txtSquareOff)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtSquareOff), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtStopLoss), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtTrailingStopLoss), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtPrice), 8, 2)))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(requireView().findViewById(R.id.txtTriggerPrice), 8, 2)))
            } else {
                // The key listener is set before the filters, and both must be set for each field:
                // the listener limits which characters can be typed, while the filter limits how
                // many digits fall on each side of the decimal point.
                requireView().findViewById<EditText>(R.id.txtPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtSquareOff)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                    .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                requireView().findViewById<EditText>(R.id.txtSquareOff)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtSquareOff), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtStopLoss), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTrailingStopLoss), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtPrice), 7, 2)))
                requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!
                    .setFilters(arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(requireView().findViewById(R.id.txtTriggerPrice), 7, 2)))
            }
            // The quantity is filled only for a repeated order; otherwise whatever the field
            // already holds is left as it is.
            if (isRepeatOrder) {
                // A null or empty quantity falls back to the lot size; when lotSizeStr was never
                // set, it is 0 and the field shows "0".
                if (orderQuantity.isNullOrEmpty()) {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText(lotSizeStr.toString())
                } else {
                    requireView().findViewById<EditText>(R.id.txtQuantity).setText(orderQuantity)
                }
            }
        } catch (e: Exception) {
            // Any exception, including requireView failing when the view is gone, is only printed,
            // so the fields set before the failure keep their new settings and the rest keep their
            // old ones.
            e.printStackTrace()
        }
    }
    /**
     * Checks a limit price against the stored price ranges of the instrument's segment;
     * returns false when the user has been asked whether to continue.
     */
    fun calculatePriceRange() : Boolean{
        // Stays true unless a matching range list produces an out-of-band price and an alert is
        // shown.
        var alertValue = true

        // Only limit orders are checked; any other order type returns true immediately.
        if (selectedOrderType == "Limit") {
            // No stored price-range data means no check at all and the method returns true.
            if(!placeOrderViewModel.dataManager.priceRangeValue.isNullOrEmpty()) {
                val mapType = object : TypeToken<HashMap<String, ArrayList<Range>?>?>() {}.type
                // The stored JSON maps those keys to lists of Range bands; parsing happens on
                // every call rather than being cached.
                val priceRangeMap: HashMap<String, ArrayList<Range>?> = Gson().fromJson(
                    placeOrderViewModel.dataManager.priceRangeValue,
                    mapType
                )

                // Each block compares the segment name and reads a fixed "exchange|segment|type"
                // key; a missing or empty list leaves alertValue true, so the order goes through
                // unchecked.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") {
                    val commonPriceRangeList = priceRangeMap["1|1|8"]
                    if (!commonPriceRangeList.isNullOrEmpty()) {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    val commonPriceRangeList = priceRangeMap["2|1|8"]
                    if (!commonPriceRangeList.isNullOrEmpty()) {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|21"]
                    // Within NSEFO the series string chooses which key applies, so at most one of
                    // these NSEFO blocks matches for a given instrument.
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "FUTIDX") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|22"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "FUTSTK") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|23"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "OPTIDX") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSEFO") {
                    val commonPriceRangeList = priceRangeMap["1|2|24"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "OPTSTK") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|51"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "IF") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|52"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "IO") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|53"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "SF") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO") {
                    val commonPriceRangeList = priceRangeMap["2|2|54"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.series.toString() == "SO") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECD") {
                    val commonPriceRangeList = priceRangeMap["1|4|1"]
                    // Currency and commodity segments pick their key by instrumentType "1" or "2"
                    // instead of by series; a null instrumentByIdResponse turns into the string
                    // "null" and matches none of them.
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECD") {
                    val commonPriceRangeList = priceRangeMap["1|4|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECD") {
                    val commonPriceRangeList = priceRangeMap["2|4|1"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECD") {
                    val commonPriceRangeList = priceRangeMap["2|4|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    val commonPriceRangeList = priceRangeMap["16|8|1"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    val commonPriceRangeList = priceRangeMap["16|8|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    val commonPriceRangeList = priceRangeMap["8|8|1"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "1") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    val commonPriceRangeList = priceRangeMap["8|8|2"]
                    if (!commonPriceRangeList.isNullOrEmpty() && instrumentByIdResponse?.instrumentType.toString() == "2") {
                        alertValue = calculateCommonPriceRange(commonPriceRangeList)
                    }
                }

            }
        }
        return alertValue
    }

    // Compares the entered limit price with a band around the reference price; returns false after
    // showing a confirmation dialog, true when the price lies in the band or no band matches.
    fun calculateCommonPriceRange(commonPriceRangeList: ArrayList<Range>?): Boolean{
        // LTP shown in the toolbar, or the close price when the LTP is "0.0"
        var limitPriceRange = 0.0
        // The loop index is unused; every pass computes the same reference price and band, so the
        // list size only controls how many identical checks run.
        for (i in 0 until commonPriceRangeList!!.size) {
            limitPriceRange =  if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty() && activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString() == "0.0") closePrice else (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
            // A band matches when lowerRange < price <= upperRange, so a price equal to a lower
            // bound belongs to the band below it; only the first matching band is used.
            val commPriceRangeData = Linq.stream(commonPriceRangeList).where { range ->
                range.lowerRange < limitPriceRange && range.upperRange >= limitPriceRange
            }.firstOrNull()

            if (commPriceRangeData != null){

                // orderAlertPriceType 2 treats ltpAlertPercentage as an absolute price offset; any
                // other type treats it as a percentage of the reference price.
                val priceRangeValue = if (commPriceRangeData.orderAlertPriceType == 2) commPriceRangeData.ltpAlertPercentage else ((limitPriceRange * commPriceRangeData.ltpAlertPercentage) /100)
                val lowerRangeValue = limitPriceRange - priceRangeValue
                val upperRangeValue = limitPriceRange + priceRangeValue

                // Bounds are symmetric around the reference price. Example: LTP 200.0 with a 10
                // percent alert gives 180.0 to 220.0; with orderAlertPriceType 2 and value 10 it
                // gives 190.0 to 210.0.
                if(txtPrice.text.toString().toDouble() < lowerRangeValue || txtPrice.text.toString().toDouble() > upperRangeValue) {
                    // Bounds shown to the user are rounded with the instrument's decimalDisplace;
                    // instrumentByIdResponse and its decimalDisplace must be non-null here or the
                    // !! throws.
                    val priceRangeAlertStr: String? = context?.resources?.getString(R.string.price_range_limit_order)?.let { it1 ->
                        String.format(
                            it1, limitPriceRange,
                            CommUtils.roundToTickSize(
                                upperRangeValue.toString(),
                                instrumentByIdResponse!!.decimalDisplace!!
                            ).toDouble(),
                            CommUtils.roundToTickSize(
                                lowerRangeValue.toString(),
                                instrumentByIdResponse!!.decimalDisplace!!
                            ).toDouble()
                          )
                    }
                    // The dialog is asynchronous: this method returns false at once, and the order
                    // is placed later from the Yes callback with isCommPriceRangeCheck set so
                    // callers can skip this check on the retry.
                    XTSDialog.alertDialog(
                        requireContext(),
                        0,
                        requireContext().getString(R.string.do_you_want_to_continue),
                        priceRangeAlertStr!!,
                        requireContext().getString(R.string.yes),
                        requireContext().getString(R.string.no),
                        false,
                        object: XTSDialog.DialogListener {
                            override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                                if(XTSDialog.Action.OK == action){
                                    isCommPriceRangeCheck = true
                                    placeOrder()
                                }else if (XTSDialog.Action.CANCEL == action){
                                    isCommPriceRangeCheck = false
                                }
                            }
                        })
                    // Returning inside the loop means at most one alert is shown per call, even
                    // though the loop would otherwise repeat the same lookup for each list entry.
                    return false
                }

            }
        }
        return true
    }

    fun buyOrder() {
        buttonBuy.setBackgroundResource(R.drawable.rounded_corner_filled_buy)
        buttonSell.setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        // This throws if the fragment is not attached to a context.
        txtValueBuy.setTextColor( CommUtils.setThemeColor(context!!, R.attr.greenPriceChange))
        txtValueSell.setTextColor( CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))

        // The toggle is unchecked for BUY and checked for SELL.
        btnToggle.isChecked = false
        orderType = "BUY"

        if (!entryPriceTip.isNullOrEmpty()) {
            if (selectedOrderType == "Market") {
                txtPrice.setText("")
            } else {

                txtPrice.setText(entryPriceTip)
            }
        } else if (txtPrice.isEnabled && instrumentByIdResponse != null && !isEditOrder && addscrip!!.length<=0) {
            // No price tip: fill the default price for a new order
            txtPrice.setText(entryPriceTip)
        }

        // A CO order has its trigger price recalculated each time the side changes, after the
        // price field has been set.
        if (selectedProductType == "CO") {
            setTriggerPrice()
        }
        // This check runs last so that an SL-M order always ends with an empty price, even after a
        // price tip or default was filled above.
        if (selectedOrderType == "SL-M") {
            txtPrice.setText("")
        }

    }


    fun sellOrder() {
        buttonBuy.setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        buttonSell.setBackgroundResource(R.drawable.rounded_corner_filled_sell)
        txtValueBuy.setTextColor( CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        txtValueSell.setTextColor( CommUtils.setThemeColor(context!!, R.attr.redPriceChange))

        btnToggle.isChecked = true
        orderType = "SELL"

        // A non-empty price tip takes priority over the market depth default. For a Market order
        // the price is cleared instead.
        if (!entryPriceTip.isNullOrEmpty()) {
            if (selectedOrderType == "Market") {
                txtPrice.setText("")
            } else {

                txtPrice.setText(entryPriceTip)
            }
        } else if (txtPrice.isEnabled && instrumentByIdResponse != null && !isEditOrder) {
            // No price tip: default to the market depth ask price rounded to the tick size
            txtPrice.setText(
                CommUtils.roundToTickSize(
                    marketDepthAskPrice.toString(),
                    instrumentByIdResponse!!.decimalDisplace!!
                )
            )
        }


        if (selectedProductType == "CO") {
            setTriggerPrice()
        }
        if (selectedOrderType == "SL-M") {
            txtPrice.setText("")
        }
    }


    // Checks the order form fields in turn; on the first failing check it shows an
    // error or confirmation dialog and returns false.
    fun doAllFieldValidation(): Boolean {

        // Market protection is checked only while its block is visible; a hidden block never
        // blocks the order.
        if (requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility == View.VISIBLE) {
            if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text == null) {
                showErrorDialog("Please Enter Valid MarketProtection")
                return false
            }
            val marketProtection = requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString()
                    .toFloatOrNull()
            // Accepts 0 to 20 inclusive; text that does not parse as a float, such as "" or ".",
            // becomes null and is rejected here.
            if (marketProtection == null || marketProtection !in 0.0..20.0
            ) {
                showErrorDialog("Please Enter Valid MarketProtection")
                return false
            }

        }
        // The pair is read as (first, second); -1 in either part means no figure is available and
        // the check is skipped.
        val authqty = checkforAuthQtyanduseQTY(this.placeOrderViewModel, priviousQTY, isEditOrder)
        if (!this.placeOrderViewModel.dataManager.isPOAEnabled && ConfigData.isEdisEnable()){
            if (authqty.second != -1 && authqty.first != -1) {
                // Only CNC sells are limited. Example: first 100, second 60, typed quantity 50
                // gives 110 > 100 and the order is refused. toInt throws on empty or non-numeric
                // text.
                if (selectedProductType == "CNC" && orderType == "SELL" && requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() + authqty.second > authqty.first) {
                    showErrorDialog( requireContext().resources.getString(
                            R.string.order_quantity_is_greater_than_authorize_quantity))
                    return false
                }
            }
        }

        // SL-L needs a non-empty, non-zero trigger even before the later trigger-field checks,
        // which run only when that field is enabled.
        if (selectedOrderType == "SL-L") {
            // "== false" means a null tValidations skips the check, and the same holds for every
            // tValidations call below.
            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }
            if (tValidations?.checkForTriggerPriceZero(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }
        }

        // When modifying an order on MCXFO or BSECM, a Limit order may not become SL-L or SL-M;
        // order is assumed non-null whenever isEditOrder is set.
        if (isEditOrder){
            if ((ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") ||
                ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString()) =="BSECM") {
                if (order!!.orderType == "Limit" && selectedOrderType == "SL-L") {
                    showErrorDialog(requireContext().resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_L))
                    return false
                }
                if (order!!.orderType == "Limit" && selectedOrderType == "SL-M") {
                    showErrorDialog(requireContext().resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_M))
                    return false
                }

            }
        }

        // BSE segments reject OCO and stop-loss orders with IOC validity
        if ((ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM" || ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString()) == "BSEFO" || ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECD")
            && (selectedOrderType == "OCO" || selectedOrderType == "SL-L" || selectedOrderType == "SL-M")) {
            // Validity is compared as plain text, so only the exact value "IOC" is refused.
            if (validityText == "IOC") {
                showErrorDialog(selectedOrderType + " " + requireContext().resources.getString(R.string.ORDER_CAN_NOT_BE_PLACED_WITH_IOC_VALIDITY))
                return false
            }
        }


        // Empty and zero quantity are checked before any toInt on the quantity field below, which
        // would otherwise throw.
        if (tValidations?.checkForQtyEmpty(requireView().findViewById(R.id.txtQuantity),"") == false) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }
        if (tValidations?.checkForQtyZero(requireView().findViewById(R.id.txtQuantity),"") == false) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // Disclosed quantity is validated only while the field is editable.
        if (requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled) {
            if (tValidations?.checkForDisQtyZero(requireView().findViewById(R.id.txtDiscQty),"") == false) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
            if (tValidations?.checkQtyDisQty(requireView().findViewById<EditText>(R.id.txtQuantity), requireView().findViewById(R.id.txtDiscQty),"") == false) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
        }


        if (order != null) {
            // On a modify, the quantity already filled is added, so the lot-size check applies to
            // the order's full quantity.
            orderQty = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() + order!!.filledQuantity.toInt()
        } else {
            orderQty = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
        }
        // Applies only below the freeze quantity and with a positive lot size. Example: lot 50,
        // total 120 leaves remainder 20 and is refused; 150 passes.
        if (orderQty!! < freezeQty && lotSizeStr.toInt()>0) {
            if (orderQty!!.rem(lotSizeStr.toInt()) != 0) {
                showErrorDialog(requireContext().resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE))
                return false
            }
        }

            // A bare "." trigger is skipped so tick-size matching is not run on text that cannot
            // be parsed.
            if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled || ((requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled)&& requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!=".")) {
                // instrumentByIdResponse must be loaded by this point, or the !! throws.
                if (tValidations?.checkPriceMatchesTickSize(selectedOrderType, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(), requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(), instrumentByIdResponse!!.tickSize.toString()) == false)
                    return false
            }

            // Trigger and limit prices are compared against each other only when both fields are
            // editable.
            if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled)&& requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!= "."  ) {
                if (tValidations?.checkTriggerPriceForAllAssetTypes(
                        selectedOrderType, orderType, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                    ) == false
                ) return false

        }

        //Validate the Quantity against the lot size

        if (tValidations?.checkQuanMulOfLotSize(requireView().findViewById<EditText>(R.id.txtQuantity), lotSizeStr.toString(), "", instrumentByIdResponse?.instrumentType.toString()) == false) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // With no order type chosen, validation fails silently and no dialog is shown.
        if (selectedOrderType.isEmpty()){
            return false
        }

        // Stored on the fragment, so the last result stays readable after this method returns.
        isCheckSLDisQtyValDay = tValidations?.checkForSLDisQtyValDayCombination(selectedOrderType, requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(), validityText)

        isCheckSLDisQtyValDay?.apply {
            if (!this) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }

        }
        // Modified orders are checked against the tick size stored on the existing order, not the
        // instrument lookup.
        if (this.order != null && requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
            if (!tValidations?.isMultipleOfTickSize(requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble(), this.order!!.tickSize!!)!!) {
                showErrorDialog(requireContext().resources.getString(R.string.order_price_should_be_a_multiple_of_tick_size))
                return false
            }

        }

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
            if (tValidations?.checkForLimitPriceEmpty(requireView().findViewById(R.id.txtPrice), "NORMAL_TRADE") == false) {
                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                return false
            }

            // MCXFO skips the zero-limit-price check; the trigger check below does the same, so a
            // price of zero can pass there.
            if (ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO") {
                if (tValidations?.checkForLimitPriceZero(requireView().findViewById(R.id.txtPrice), "NORMAL_TRADE") == false) {
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    return false
                }
            }

            if ((ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") || (ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString())!! == "NSECD") || (ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString())!! == "NSEFO") || (ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString())!! == "MCXFO")) {
                // With order slicing enabled, quantities above the freeze quantity are allowed for
                // the NSE segments and MCXFO.
                if (!ConfigData.isOrderSlicingEnable){
                    if (tValidations?.checkForFreezeQty(requireView().findViewById(R.id.txtQuantity), freezeQty) == false) {
                        requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                        return false
                    }
                }
            }

            // Range limits are checked only when both limits are known and the user has not
            // already accepted the out-of-range price.
            if ((upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtPrice).text.toString()!= "." && !isPriceRangCheck)) {
                val message = tValidations?.checkPriceRangeLimitPrice(upperLimit, lowerLimit, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(), instrumentByIdResponse?.decimalDisplace.toString(), requireContext())
                if (message != null) {
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    // Yes only sets isPriceRangCheck and does not resubmit; the user must submit
                    // again, and the price-range check is skipped on that pass.
                    val customView = XTSDialog.alertCustomView(requireContext(),
                        requireContext().getString(R.string.do_you_want_to_continue),
                        message,
                        resources.getString(R.string.yes),
                        requireContext().getString(R.string.no), 0, 0)

                    val alertDialog: android.app.AlertDialog = XTSDialog.alertDialog(requireContext(),
                        false, customView)

                    val textView: IconTextView = customView.findViewById(R.id.btnClose)
                    textView.setOnClickListener {
                        alertDialog.dismiss()

                    }
                    customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                        alertDialog.dismiss()
                        isPriceRangCheck = true
                    }

                    customView.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                        alertDialog.dismiss()
                        }

                    // Returns false while the dialog is still showing, because the answer only
                    // arrives later through the button listeners.
                    return false
                }

            }
            // While isCommPriceRangeCheck is false, a price outside the range ends validation
            // here with calculatePriceRange's alert; a price inside it goes on to the checks below.
            if (!isCommPriceRangeCheck && !calculatePriceRange()) {
                return false
            }
        }



        if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {

            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }

            if (ConfigData.getExchangeSegment(this.placeOrderViewModel.exchangeSegmentValue.toString())!! != "MCXFO") {
                if (tValidations?.checkForTriggerPriceZero(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    return false
                }
            }

            if (selectedProductType == "CO") {
                // Cover orders need enough depth on the opposite side: a SELL is checked against
                // bid quantity, a BUY against ask quantity. The same side choice applies to the
                // price check below.
                if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() > if (orderType == "SELL") marketDepthBidOrderQTY else marketDepthAskOrderQTY) {
                    showErrorDialog(requireContext().resources.getString(R.string.NO_MARKET_DEPTH_AVAILABLE))
                    return false
                }

                if ((if (orderType == "SELL") marketDepthBidPrice else marketDepthAskPrice) <=0.0){
                    showErrorDialog(requireContext().resources.getString(R.string.NO_MARKET_DEPTH_AVAILABLE))
                    return false
                }

                // These Doubles always turn into non-empty strings, so this condition depends only
                // on the trigger text.
                if (upperLimitCo.toString().isNotEmpty() && lowerLimitCo.toString().isNotEmpty() && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!= "."){

                    // A value like "12." passes parsing elsewhere, so a trailing dot is refused
                    // here.
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().endsWith(".")){
                        showErrorDialog(requireContext().resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }

                    // For a cover order with a Limit price, a BUY trigger must sit below the limit
                    // price and a SELL trigger above it. The same message is shown for both sides.
                    if (selectedOrderType == "Limit" && orderType == "BUY" && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().toDouble() >= requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()) {
                        showErrorDialog(requireContext().resources.getString(R.string.trigger_price_cannot_be_greater_than_or_equal_to_limit_price))
                        return false

                    }
                    if (selectedOrderType == "Limit" && orderType == "SELL" && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().toDouble() <= requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()) {
                        showErrorDialog(requireContext().resources.getString(R.string.trigger_price_cannot_be_greater_than_or_equal_to_limit_price))
                        return false
                    }

                }

            } else {

                if ((upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!= ".")) {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().endsWith(".")){
                        showErrorDialog(requireContext().resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }

                }
            }
        }

        // The minimum disclosed-quantity share is checked only when something was entered; the
        // exchange segment is passed so the rule can depend on it.
        if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().isNotEmpty()) {
            if (tValidations?.checkDisQtyMinTenPercent(requireView().findViewById(R.id.txtQuantity), requireView().findViewById(R.id.txtDiscQty), "", this.placeOrderViewModel.exchangeSegmentValue.toString()) == false) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }

        }
        // ------------------------------- BracketOrderRange Check --------------------------------

        if (selectedProductType == "BO" && order == null) {
            // Any exception from the parsing below is caught, printed and then ignored, so the
            // method falls through and returns true.
            try {
                // LTP comes from the host activity's toolbar; without an activity the text is
                // "null", and the parse throws into the catch.
                val checkLTP = (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text).toString().toDouble()
                if (checkLTP == 0.0 || checkLTP == 0.0) {
                    val errorMsg = String.format(requireContext().resources.getString(R.string.LTP_is_zero_con_not_place_order), activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text)
                    tValidations?.showErrorDialog(errorMsg)
                    return false
                }

                //square Off Price Range Validation

                if (requireView().findViewById<EditText>(R.id.txtSquareOff) != null) {

                    // The reference price is the typed limit price for Limit orders, otherwise the
                    // opposite side's quote: the sell value for a BUY, the buy value for a SELL.
                    val orderPrice = if (requireView().findViewById<EditText>(R.id.txtPrice).text != null && requireView().findViewById<EditText>(R.id.txtPrice).text.isNotEmpty() && selectedOrderType == "Limit") requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble() else if (orderType == "BUY") requireView().findViewById<TextView>(R.id.txtValueSell).text.toString().toDouble() else requireView().findViewById<TextView>(R.id.txtValueBuy).text.toString().toDouble()

                    if (!StringValidator.isNotStringEmpty(requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString())) {
                        showErrorDialog(requireContext().resources.getString(R.string.square_off_price_can_not_be_empty))
                        return false
                    }

                    // Only the literal texts "0" and "0.0" are refused as zero; other ways of
                    // writing zero reach the tick-size check.
                    if (requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().endsWith(".") || requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().equals("0") || requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().equals("0.0")) {
                        showErrorDialog(requireContext().resources.getString(R.string.enter_a_valid_square_off_price))
                        return false
                    }

                    if (!tValidations?.isMultipleOfTickSize(requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().toDouble(), instrumentByIdResponse!!.tickSize.toString())!!) {
                        showErrorDialog(requireContext().resources.getString(R.string.square_off_price_should_be_a_multiple_of_tick_size))
                        return false
                    }

                    // A profit percentage of 0.0 blocks every new bracket order. The message shows
                    // orderPrice as both ends of the range.
                    if (placeOrderViewModel.boProfitPercentage == 0.0) {
                        val message = String.format(requireContext().resources.getString(R.string.PLAC_ORD_PROFIT_TARGET_PRICE_SHOULD_BE_IN_RANGE), orderPrice, orderPrice)
                        val customView = XTSDialog.alertCustomView(requireContext(),
                            message, "",
                            resources.getString(R.string.btnOk), requireContext().getString(R.string.no), 0, View.GONE)
                        val alertDialog: android.app.AlertDialog = XTSDialog.alertDialog(requireContext(), false, customView)
                        customView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { alertDialog.dismiss() }
                        customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                            alertDialog.dismiss()
                        }

                        return false
                    } else {
                        AppLog.d("isSquareOffRangCheck")
                    }

                }

                //stopLoss Price Validation

                if (requireView().findViewById<EditText>(R.id.txtStopLoss) != null) {

                    // The result of this expression is discarded, but a non-numeric price or quote
                    // still throws and jumps to the catch.
                    if (requireView().findViewById<EditText>(R.id.txtPrice).text != null && requireView().findViewById<EditText>(R.id.txtPrice).text.isNotEmpty() && selectedOrderType == "Limit") requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble() else if (orderType == "BUY") requireView().findViewById<TextView>(R.id.txtValueSell).text.toString().toDouble() else requireView().findViewById<TextView>(R.id.txtValueBuy).text.toString().toDouble()

                    if (!StringValidator.isNotStringEmpty(requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString())) {
                        showErrorDialog(requireContext().resources.getString(R.string.stop_loss_can_not_be_empty))
                        return false
                    }

                    if (requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().endsWith(".") || requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().equals("0") || requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().equals("0.0")) {
                        showErrorDialog(requireContext().resources.getString(R.string.enter_a_valid_stop_loss))
                        return false
                    }

                    if (!tValidations?.isMultipleOfTickSize(requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().toDouble(), instrumentByIdResponse!!.tickSize.toString())!!) {
                        showErrorDialog(requireContext().resources.getString(R.string.stop_loss_should_be_a_multiple_of_tick_size))
                        return false
                    }

                    AppLog.d("isStopLossRangCheck")
                }

                //Trailing StopLoss Price Validation

                if (requireView().findViewById<CheckBox>(R.id.trailingStopLossCheck).isChecked) {
                    // Zero, written as "0", "0.0" or "0.00", means no trailing stop-loss, so
                    // validation of it is skipped.
                    if (requireView().findViewById<EditText>(R.id.txtTrailingStopLoss) != null && (requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() != "0.0" && requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() != "0.00" && requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() != "0")) {
                        if (tValidations?.checkBOTrailingStopLossPrice(requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)?.text.toString(), instrumentByIdResponse!!.tickSize.toString()) == false) {
                            return false

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reached only when no check failed, or when the bracket-order block threw and the
        // exception was swallowed.
        return true


    }

    /**
     * @param model : PlaceOrderViewModel
     * @param qty : Int
     * @param updateUsedQty : Boolean
     *
     * returns authorized and used quantity of the holding matching the model's ISIN,
     * or -1 for both if there is none; optionally subtracts qty from the used quantity
     */
    fun checkforAuthQtyanduseQTY(
        model: PlaceOrderViewModel,
        qty: Int,
        updateUsedQty: Boolean
    ): Pair<Int, Int> {
        // -1 for both means no holding matches the ISIN or the list is null or empty.
        var autoUsedQty = -1
        var autoAuthQty = -1
        val isin = model.isin
        if (!model.holdingList.isNullOrEmpty()) {
            // Only the first holding with a matching ISIN is used.
            val holding =
                Linq.stream(model.holdingList).where { it1 -> it1.isinNo.equals(isin) }.firstOrNull()
            holding?.let {
                autoAuthQty = holding.authorizeQuantity
                autoUsedQty = holding.usedQty.toInt()
                if (updateUsedQty) {
                    // Subtracting qty mutates the shared holding, so calling this twice with
                    // updateUsedQty deducts twice; the result can go negative.
                    autoUsedQty = (holding.usedQty.toInt() - qty)
                    holding.usedQty = autoUsedQty.toString()
                }
            }
        }
        return Pair(autoAuthQty, autoUsedQty)
    }

    /**
     * @param message : String
     *
     * Error Snackbar
     */
    fun showErrorDialog(message: String) {
        // The snackbar is skipped when the view is gone, so a late error after the view is
        // destroyed does not crash.
        if (coordinatorLayoutPlaceOrder != null) {
            XTSSnackBar.snackBarOnlyMassage(
                context!!,
                coordinatorLayoutPlaceOrder,
                message
            )
        }
    }

    /**
     * shows a dialog to take the transaction password
     */
    @SuppressLint("InflateParams")
    fun showGetPwdDialog() {
        val view =
            LayoutInflater.from(context)?.inflate(R.layout.custom_alert_dailog_title, null)

        view?.findViewById<TextView>(R.id.customTitle)!!.text =
            resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)

        view.findViewById<ImageView>(R.id.icon).visibility = View.GONE

        val alertDialog = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val loginView = inflater.inflate(R.layout.dialog_transaction_password, null)
        alertDialog.setView(loginView)
        alertDialog.setCancelable(false)

        val inputTransPwd = loginView.findViewById<EditText>(R.id.inputTransPwd)
        inputTransPwd.transformationMethod = AsteriskPasswordTransformationMethod()
        inputTransPwd.filters = arrayOf(
            InputFilterBlockCharactersPassword,
            InputFilter.LengthFilter(12)
        )
        inputTransPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or
                InputType.TYPE_CLASS_TEXT

        alertDialog.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
        }

        alertDialog.setNegativeButton(resources.getString(R.string.no)) { textDialog, _ ->
            textDialog.cancel()
        }

        val mAlertDialog = alertDialog.create()
        mAlertDialog.setCustomTitle(view)
        mAlertDialog.show()

        // replaces the default listener so the dialog stays open on invalid input
        val positiveButton: Button = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Overriding the click after show() keeps the dialog open; the builder's empty positive
        // listener would otherwise dismiss it on every tap.
        positiveButton.setOnClickListener {
            if (inputTransPwd.text.toString().isEmpty()) {
                XTSSnackBar.snackBarOnlyMassage(
                    context!!,
                    coordinatorLayoutPlaceOrder,
                    getString(R.string.PLAC_ORD_EMPTY_PWD)
                )
            } else {

                val isValid: String? =
                    tValidations?.validatePasswordExpressionNew(inputTransPwd, 6, 12)
                // Only an explicit "OK" from the validator counts; a null result, including when
                // tValidations is unset, is treated as invalid.
                if (isValid != null && isValid.equals("OK", true)) {
                    placeOrderViewModel.dataManager.tranPassword = inputTransPwd.text.toString()
                    // Skips opening a second confirmation while one is already showing; the
                    // password dialog then stays open.
                    if (mConfirmDialog == null) {
                        mAlertDialog.cancel()
                        confirmOrder()
                    }
                } else {
                    XTSToast.customToast(
                        resources.getString(R.string.invalid_password_try_again),
                        context!!
                    )
                }
            }
        }

    }

    /**
     * for confirming order
     */
    fun confirmOrder() {
        // The swap is deliberate: the confirm dialog's first field receives tradeSymbol and its
        // second receives exchangeSegment, matching ConfirmDialogValue's argument order.
        val exchangeSegment1 = tradeSymbol
        val tradingSymbol1 = exchangeSegment
        val transType = orderType!!
        val qty = txtQuantity.text.toString()
        val discQnty = txtDiscQty.text.toString()
        val price = txtPrice.text.toString()
        val triggerPrice = txtTriggerPrice.text.toString()
        // With protection enabled, a Market order is confirmed as a Limit order.
        val ordType =
            if (isProtEnable && selectedOrderType == "Market") "Limit" else selectedOrderType
        val proType = selectedProductType
        // BSE segments in bseType always show "EOS"; elsewhere a stored "EOS" is shown as "DAY",
        // so EOS never reaches a non-BSE confirmation.
        val orderValidity = if (bseType.contains(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString())))
                "EOS" else if (validityText == "EOS") "DAY" else validityText
        val sqOf = txtSquareOff.text.toString()
        val stopLoss = txtStopLoss.text.toString()
        val traillingSSL = txtTrailingStopLoss.text.toString()

        val confirmOrderData = ConfirmDialogValue(
            exchangeSegment1, tradingSymbol1, transType, qty,
            discQnty, price, triggerPrice, ordType, proType,
            orderValidity, sqOf, stopLoss, traillingSSL
        )

        val orderConfirmDialog = BottomDialogOrderConfirm()
        mConfirmDialog = orderConfirmDialog.createOrderConfirmDialog(
            context!!,
            R.layout.bottom_dialog_confirm_order,
            confirmOrderData,
            placeOrderViewModel.exchangeSegmentValue
        )

        mConfirmDialog?.let {
            (mConfirmDialog!!.findViewById<IconTextView?>(R.id.iconClose))?.setOnClickListener {
                if (mConfirmDialog != null) {
                    mConfirmDialog!!.dismiss()
                }
                // Nulling the reference lets showGetPwdDialog open a new confirmation, since it
                // only calls confirmOrder when mConfirmDialog is null.
                mConfirmDialog = null
            }
        }
        mConfirmDialog?.setCanceledOnTouchOutside(true)
        // Cancelling (including touch outside) resets isDialogOpen and drops the reference, so a
        // later confirmOrder builds a fresh dialog.
        mConfirmDialog?.setOnCancelListener {
            isDialogOpen = false
            mConfirmDialog = null
        }

        val confirmOrderBtn =
            mConfirmDialog?.findViewById<Button?>(R.id.btnConfirmOrder)

        confirmOrderBtn?.setOnClickListener {
            try {
                // isDialogOpen blocks a second tap from submitting the order twice; it is reset
                // only by the cancel listener.
                if (!isDialogOpen) {

                    btnPlaceOrder?.isClickable = false
                    isDialogOpen = true

                    subscribePlaceOrder()

                    // All band flags are cleared after submitting so the next order is checked
                    // against the price bands again.
                    isPriceRangCheck  = false
                    isCommPriceRangeCheck  = false
                    isTriggerPriceRangCheck  = false
                    isSquareOffRangCheck  = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Requests the brokerage charges for the order currently entered in the form.
    fun getBrokerageCharges()
    {
        val toolBarLTP = activity?.findViewById<TextView>(R.id.toolbar_LTP)
        var lastTradePrice: Double = toolBarLTP?.text.toString().toDouble()

        if (selectedOrderType == "Market") {
            // For Market orders, a last traded price of 0.0 falls back to closePrice. If that is
            // also 0.0, the price comes from the bhavcopy close, and both instrumentByIdResponse
            // and bhavcopy must be non-null at that point.
            orderPrice = if (lastTradePrice == 0.0) {
                closePrice
            } else {
                lastTradePrice
            }
            if (orderPrice == 0.0) {
                orderPrice = instrumentByIdResponse!!.bhavcopy!!.close
            }
        } else if (selectedOrderType == "SL-M") {
            // An empty trigger price leaves orderPrice at whatever value was set before, which may
            // come from an earlier call.
            if (txtTriggerPrice.text.toString().isNotEmpty()) {
                orderPrice = txtTriggerPrice.text.toString().toDouble()
            }
        } else if (selectedOrderType == "SL-L" || selectedOrderType == "Limit") {
            // A Limit or SL-L price that cannot be parsed is only logged, so orderPrice keeps its
            // previous value.
            try {
                orderPrice = txtPrice.text.toString().toDouble()
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }
        }

        allProductType = ConfigData.getRmsProductType(selectedProductType)
        if (allProductType != null) {
            // The RMS product type may arrive as a decimal-looking value such as "2.0". Cutting it
            // at the dot gives 2. When the lookup returns null, productType keeps its earlier
            // value, which starts at 0.
            productType = allProductType.toString().substringBefore(".").toInt()
        }


        if (selectedProductType == "CO" || selectedProductType == "BO") {
            // brokerage is a field that is reused across calls, so it is cleared so that entries
            // from an earlier request do not pile up.
            brokerage.clear()
            if (selectedProductType == "BO") {
                if (isEditOrder) {
                    if (orderType == "BUY") {
                        // When editing a BUY bracket order, only the square-off leg is priced, at
                        // the order price plus the square-off offset. For a price of 100 and an
                        // offset of 5, that is 105.
                        var sqprice =
                            orderPrice + txtSquareOff.text.toString().toDouble()
                        brokerage.add(
                            BrokerageOrderInformation(
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                productType,
                                orderType!!,
                                txtQuantity.text.toString().toInt(),
                                sqprice,
                                1,
                                placeOrderViewModel.dataManager.userId
                            )
                        )
                    } else if (orderType == "SELL") {
                        // When editing a SELL bracket order, only the stop-loss leg is priced, at
                        // the order price plus the stop-loss offset.
                        var slprice =
                            orderPrice + txtStopLoss.text.toString().toDouble()
                        brokerage.add(
                            BrokerageOrderInformation(
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                productType,
                                orderType!!,
                                txtQuantity.text.toString().toInt(),
                                slprice,
                                1,
                                placeOrderViewModel.dataManager.userId
                            )
                        )
                    }
                } else if (orderType == "BUY") {
                    // A new BUY bracket order sends two entries. The first is priced at the order
                    // price plus the square-off offset and the second at the order price itself.
                    // The square-off field must hold a number.
                    brokerage.add(
                        BrokerageOrderInformation(
                            placeOrderViewModel.exchangeSegmentValue,
                            placeOrderViewModel.exchangeInstrumentIDValue,
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice + txtSquareOff.text.toString().toDouble(),
                            1,
                            placeOrderViewModel.dataManager.userId
                        )
                    )
                    brokerage.add(
                        BrokerageOrderInformation(
                            placeOrderViewModel.exchangeSegmentValue,
                            placeOrderViewModel.exchangeInstrumentIDValue,
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice,
                            1,
                            placeOrderViewModel.dataManager.userId
                        )
                    )
                } else if (orderType == "SELL") {

                    // A new SELL bracket order sends an entry at the order price plus the
                    // stop-loss offset, followed by the entry at the order price.
                    brokerage.add(
                        BrokerageOrderInformation(
                            placeOrderViewModel.exchangeSegmentValue,
                            placeOrderViewModel.exchangeInstrumentIDValue,
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice + txtStopLoss.text.toString().toDouble(),
                            1,
                            placeOrderViewModel.dataManager.userId
                        )
                    )
                    brokerage.add(
                        BrokerageOrderInformation(
                            placeOrderViewModel.exchangeSegmentValue,
                            placeOrderViewModel.exchangeInstrumentIDValue,
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice,
                            1,
                            placeOrderViewModel.dataManager.userId
                        )
                    )
                }
            } else if (selectedProductType == "CO") {
                // lastTradePrice is reused here as the price of the edited cover leg: the Limit
                // price, the LTP for Market, or the trigger price for any other order type. The
                // last case throws if the trigger field is empty.
                lastTradePrice = when (selectedOrderType) {
                    "Limit" -> {
                        orderPrice
                    }
                    "Market" -> {
                        lastTradePrice
                    }
                    else -> {
                        txtTriggerPrice.text.toString().toDouble()
                    }
                }

                // Editing a cover order sends one entry priced as chosen above.
                if (isEditOrder) {
                    brokerage.add(
                        BrokerageOrderInformation(
                            placeOrderViewModel.exchangeSegmentValue,
                            placeOrderViewModel.exchangeInstrumentIDValue,
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            lastTradePrice,
                            1,
                            placeOrderViewModel.dataManager.userId
                        )
                    )
                } else {
                    // A new cover order sends the main leg at orderPrice and a second leg at the
                    // trigger price, so the trigger field must hold a number.
                    brokerage.add(
                        BrokerageOrderInformation(
                            placeOrderViewModel.exchangeSegmentValue,
                            placeOrderViewModel.exchangeInstrumentIDValue,
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            orderPrice,
                            1,
                            placeOrderViewModel.dataManager.userId
                        )
                    )

                    brokerage.add(
                        BrokerageOrderInformation(
                            placeOrderViewModel.exchangeSegmentValue,
                            placeOrderViewModel.exchangeInstrumentIDValue,
                            productType,
                            orderType!!,
                            txtQuantity.text.toString().toInt(),
                            txtTriggerPrice.text.toString().toDouble(),
                            1,
                            placeOrderViewModel.dataManager.userId
                        )
                    )
                }
            }
            // The user id is passed through getEncString, while each entry carries the plain user
            // id.
            val brokerageCharges = BrokerageCharges(
                placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
                brokerage
            )
            placeOrderViewModel.requestBrokerageCharges(brokerageCharges)
        } else {

            // Products other than BO and CO send a single entry at orderPrice. orderType must
            // already be set, or the !! throws.
            brokerageInfo = listOf(
                BrokerageOrderInformation(
                    placeOrderViewModel.exchangeSegmentValue,
                    placeOrderViewModel.exchangeInstrumentIDValue,
                    productType,
                    orderType!!,
                    txtQuantity.text.toString().toInt(),
                    orderPrice,
                    1,
                    placeOrderViewModel.dataManager.userId
                )
            )

            val brokerageCharges = BrokerageCharges(
                placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
                ArrayList(brokerageInfo!!)
            )
            placeOrderViewModel.requestBrokerageCharges(brokerageCharges)
        }
    }

    fun subscribePlaceOrder()
    {

        if (order != null && !isRepeatOrder) {
            // Bracket orders are modified without the lot-size check applied to other product
            // types.
            if (order!!.productType == "BO") {
                placeOrderViewModel.subscribeModifyBracketOrder(
                    mConfirmDialog,
                    modifyBracketOrderDataCollection(), order!!,
                )
            } else {

                // For a modify, the lot-size check uses the entered quantity plus the quantity
                // already filled. With lotSizeStr 50, a filled quantity of 30 and an entry of 20
                // gives 50, which passes; an entry of 25 gives 55, which is rejected.
                val tradedFilledQTY =
                    txtQuantity.text.toString().toInt() + order!!.filledQuantity.toInt()
                // A lotSizeStr of 0 skips the lot check, which avoids a modulo by zero.
                if (lotSizeStr > 0 && tradedFilledQTY % lotSizeStr != 0) {
                    mConfirmDialog?.dismiss()
                    showErrorDialog(requireContext().resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE))
                } else {
                    placeOrderViewModel.subscribeModifyPlaceOrder(
                        mConfirmDialog,
                        modifyOrderDataCollection()
                    )
                }
            }
        } else {

            // toInt throws on an empty or non-numeric quantity, so the field must hold a whole
            // number before this runs.
            var orderQty = txtQuantity.text.toString().toInt()

            var onSquareOFF = txtSquareOff.text.toString()
            var orSL = txtStopLoss.text.toString()

            if (selectedProductType == "CO") {

                if (ConfigData.isOrderSlicingEnable && placeOrderViewModel.dataManager
                        .userWiseOrderSlicing &&
                    isOrderSlicingApplicableForPresentScript(exchangeSegment, series)
                ) {
                    // Slicing into a basket needs freezeQty above zero, a quantity above freezeQty
                    // and a non-zero lot size. Otherwise the order goes out as a single request
                    // even when slicing is enabled.
                    if (freezeQty > 0.0 && orderQty > freezeQty && lotSizeStr != 0) {
                        placeBasketOrder(mConfirmDialog, onSquareOFF, orSL)
                        // Returning here keeps the basket path from also sending the single cover
                        // order below.
                        return
                    }
                }

                placeOrderViewModel.subscribePlaceCoverOrder(
                    mConfirmDialog,
                    placeCoverOrderDataCollection()
                )
            } else if (selectedProductType == "BO") {

                if (ConfigData.isOrderSlicingEnable && placeOrderViewModel.dataManager
                        .userWiseOrderSlicing
                    && isOrderSlicingApplicableForPresentScript(exchangeSegment, series)
                ) {
                    if (freezeQty > 0.0 && orderQty > freezeQty && lotSizeStr != 0) {
                        placeBasketOrder(
                            mConfirmDialog,
                            onSquareOFF,
                            orSL,
                        )
                        return
                    }
                }
                placeOrderViewModel.subscribePlaceBracketOrder(
                    mConfirmDialog,
                    symbol,
                    tradeSymbol,
                    placeBracketOrderDataCollection()
                )
            } else {

                if (ConfigData.isOrderSlicingEnable && placeOrderViewModel.dataManager
                        .userWiseOrderSlicing &&
                    isOrderSlicingApplicableForPresentScript(exchangeSegment, series)
                ) {
                    if (freezeQty > 0.0 && orderQty > freezeQty && lotSizeStr != 0) {
                        placeBasketOrder(
                            mConfirmDialog,
                            onSquareOFF,
                            orSL,
                        )
                        return
                    }
                }
                placeOrderViewModel.subscribePlaceOrder(
                    mConfirmDialog,
                    placeOrderDataCollection()
                )
            }

        }

    }

    fun modifyBracketOrderDataCollection(): ModifyBracketOrder {

        val tranPassword = placeOrderViewModel.dataManager.tranPassword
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
            userID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
            accountID =placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            clientID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            orderQuantity = quantityValue!!,
            limitPrice = limitPriceValue!!,
            stopLossPrice = triggerPriceValue!!,
            appOrderId = order!!.orderID,
            transPass = tranPassword,
            source = "MobileAndroid",
            disclosedQuantity = if(txtDiscQty.text.toString().equals("",true)) "0" else
                txtDiscQty.text.toString()
        )

        return  modifyOrder
    }

    fun placeBracketOrderDataCollection(): BracketOrder {

        val tranPassword = placeOrderViewModel.dataManager.tranPassword
        var trailingStopLossValue:String = "0.0"

        // Blank trailing stop loss is sent as "0.0".
        if(txtTrailingStopLoss.text.toString().isNotBlank()){
            trailingStopLossValue = txtTrailingStopLoss.text.toString()
        }

        val boOrder = BracketOrder(
            clientID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
            exchangeSegment = exchangeSegment,
            exchangeInstrumentID = placeOrderViewModel.exchangeInstrumentIDValue.toString(),
            quantity = txtQuantity.text.toString(),
            discQty = if(txtDiscQty.text.toString().equals("",true)) "0" else
                        txtDiscQty.text.toString(),
            userID = "MobileAndroid",
            password = tranPassword,
            memberID = placeOrderViewModel.dataManager.memberId,
            brokerClientID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            orderType = selectedOrderType,
            limitPrice = if(txtPrice.text.toString().equals("",true)) "0" else
                        txtPrice.text.toString(),
            orderSide = orderType!!,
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

        val tranPassword = placeOrderViewModel.dataManager.tranPassword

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
            accountID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            userID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
            action = orderType!!,
            exchange = exchangeSegment,
            disclosedQuantity = if(txtDiscQty.text.toString().equals("",true)) "0" else
                txtDiscQty.text.toString(),
            expiry = expiry,
            limitPrice = if(isMarketProtectionActive!=0) calculateMarketProtection().toString()
                        else if(txtPrice.text.toString().equals("",true)) "0" else
                        txtPrice.text.toString(),
            orderType = if((selectedOrderType=="Market" && isMarketProtectionActive!=0) ||
                    (selectedOrderType=="SL-M" && isMarketProtectionActive!=0)) "Limit"
                        else if(selectedOrderType=="SL-L") "StopLimit"
                        else if(selectedOrderType=="SL-M") "StopMarket" else selectedOrderType,
            quantity = txtQuantity.text.toString(),
            productCode = productCode,
            symbol = symbol,
            tradingSymbol = tradeSymbol,
            transPass = tranPassword,
            isAMO = checkboxAMO.isChecked,
            memberID = placeOrderViewModel.dataManager.memberId,
            participationCode = if(selectedParticipantCode.equals("NONE",true)
                || selectedParticipantCode.isEmpty()) "" else selectedParticipantCode,
            source ="MobileAndroid",
            triggerPrice=if(txtTriggerPrice.text.toString().equals("",true)) "0" else
                txtTriggerPrice.text.toString(),
            orderCategoryType="NORMAL",
            orderExpiryDate = GTDDate,
            NameWithSeries = NameWithSeries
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
                   if (values.isinNo == placeOrderViewModel.isin) {
                       lblMtfQty.visibility = View.VISIBLE
                       lblMtfQty.text = "MTF - ${values.quantity}"
                       break
                   } else {
                       lblMtfQty.visibility = View.VISIBLE
                       lblMtfQty.text = "MTF - 0"
                   }
               }
               else if (values.exchangeInstrumentID.toLong() == placeOrderViewModel.exchangeInstrumentIDValue &&
                   exchangeSegments.equals(placeOrderViewModel.exchangeSegmentValue.toString())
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
                if(values.isinNo == placeOrderViewModel.isin && values.quantity.toInt()>0){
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

    override fun orderRejectedUpdate(order: Order, orderStatus: OrderStatus) {
        orderId = order.orderID
        try {
            // Any dialog still showing is dismissed before it is replaced, so a new update never
            // stacks a second dialog. A failure while dismissing is only printed.
            if (completeDialog != null) {
                completeDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This reuses the same layout as a completed order; the rejection look is applied further
        // down.
        completeDialog = BottomDialogCompleteOrder().createCompleteOrderDialog(
            context!!,
            R.layout.bottom_dialog_complete_order,
            orderId, orderStatus, ""
        )
        if (completeDialog != null) {
            // Each close handler also sets the field to null, so the null checks elsewhere can
            // tell whether a dialog is still showing.
            completeDialog!!.findViewById<IconTextView>(R.id.orderCompleteDialogClose)?.setOnClickListener {
                if (completeDialog != null) {
                    completeDialog!!.dismiss()
                }
                completeDialog = null
            }

            // Only the margin and set-limit rejections offer the pay-in button; the match ignores
            // case and can fall anywhere in the reason. A null reason throws here.
            if (order.rejectReason!!.contains("Margin Exceeds", true) || order.rejectReason!!.contains("Set Limit", true)) {
                completeDialog?.findViewById<Button>(R.id.payIn)?.visibility = View.VISIBLE
                completeDialog?.findViewById<Button>(R.id.payIn)?.setOnClickListener {
                    try {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                        completeDialog = null
                        val bundle = Bundle()
                        // A PAYOUT value of 0 is passed to the fund transfer screen.
                        bundle.putInt("PAYOUT", 0)
                        val fragment = FundTransferTabFragment()
                        fragment.arguments = bundle
                        // Pushed onto the back stack under the class name, so Back returns here.
                        // The dialog is closed before the transaction starts.
                        activity?.supportFragmentManager?.beginTransaction()!!
                                .replace(com.solnonex.R.id.container, fragment)
                                .addToBackStack(FundTransferTabFragment::class.java.name)
                                .commit()
                    } catch (e: Exception) {
                        AppLog.d(e.toString())
                    }
                }
            }

            completeDialog?.setCanceledOnTouchOutside(true)

            completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                if (completeDialog != null) {
                    completeDialog!!.dismiss()
                }
                completeDialog = null
                val bundle = Bundle()
                // Opens the order status screen for the order just reported.
                bundle.putString("ORDERID", orderId)
                val fragment = OrderStatusTabFragment()
                fragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()!!
                        .replace(com.solnonex.R.id.container, fragment)
                        .addToBackStack(OrderStatusTabFragment::class.java.name)
                        .commit()
            }

        }

        // This reason block is filled in after the listeners are wired. It turns the shared
        // completion layout into a rejection view: the reason text, the rejected label and a close
        // icon, all in the loss colour.
        if (completeDialog != null && orderId == order.orderID) {
            completeDialog?.findViewById<ConstraintLayout>(R.id.reasonBlock)?.visibility = View.VISIBLE
            completeDialog?.findViewById<android.widget.TextView>(R.id.reasonValue)?.text = order.rejectReason
            completeDialog?.findViewById<android.widget.TextView>(R.id.lbl_order_placed_msg)?.text = resources.getString(R.string.order_rejected)
            completeDialog?.findViewById<android.widget.TextView>(R.id.lbl_order_placed_msg)?.setTextColor(ContextCompat.getColor(context!!, R.color.loss))
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)?.text = resources.getString(R.string.font_fill_close_button)
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)?.setTextColor(ContextCompat.getColor(context!!, R.color.loss))


        }


    }

    /**
     * The rejected-order dialog shown earlier is not dismissed here; the field is simply
     * overwritten.
     */
    override fun navigateToCompleteSliceOrder(
        orderList: List<BasketOrderResponse>,
        orderStatus: OrderStatus
    ) {
        AppLog.d(orderList.toString())
        // Reports success through the error channel before the dialog is built.
        showError("Success ")
        try {
            // This uses the orderId kept from the last single-order callback, since this method
            // receives none of its own.
            completeDialog = BottomDialogCompleteOrder().createCompleteSLiceOrderDialog(
                context!!, R.layout.fragment_slice_completed,
                orderId, orderStatus, ""
            )
            // Product code "BO", matched ignoring case, shows blocks 145 and 131 and hides block
            // 1458; every other code does the opposite. A missing block throws, which the catch
            // below logs, and no close handler is wired.
            if (orderStatus.productCode.equals("BO",true)){
              completeDialog?.findViewById<ConstraintLayout>(R.id.block_1458)!!.visibility = View.GONE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_145)!!.visibility = View.VISIBLE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_131)!!.visibility = View.VISIBLE

            }else{
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_145)!!.visibility = View.GONE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_131)!!.visibility = View.GONE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_1458)!!.visibility = View.VISIBLE

            }
            if (completeDialog != null) {
                completeDialog!!.findViewById<IconTextView>(R.id.orderCompleteDialogClose1)
                    ?.setOnClickListener {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()

                        }
                        completeDialog = null
                    }
                completeDialog?.setCanceledOnTouchOutside(true)
            }

        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
    }

    override fun navigateToCompleteOrder(orderId: String, orderStatus: OrderStatus) {
        // The place button is enabled again as soon as any result arrives, so the user can submit
        // another order.
        btnPlaceOrder?.isClickable = true
        btnPlaceOrder?.isEnabled = true
        // Kept in the field for the status screen opened from the dialog and for the slice dialog
        // later.
        this.orderId = orderId
        isDialogOpen = false
        mConfirmDialog = null

        // With no price entered, a price-range message from the vendor clears the status so the
        // completion dialog is still shown below.
        if (txtPrice.text.toString().isEmpty() && placeOrderViewModel.ctclvendor.isNotEmpty()) {
            AppLog.d("nothing found")

            // Characters 8 through 29 inclusive are 22 characters, exactly the length of "Price
            // should be within", so this matches a vendor message carrying that text from index 8
            // on. A message shorter than 30 characters makes slice throw.
            if (placeOrderViewModel.ctclvendor.slice(
                            IntRange(
                                    8,
                                    29
                            )
                    ) == "Price should be within"
            ) {
                placeOrderViewModel.status = ""
            }
        }
        // With no price and no vendor message, the status is cleared so an earlier "Rejected"
        // cannot suppress the dialog.
        if (txtPrice.text.toString()
                        .isEmpty() && placeOrderViewModel.ctclvendor.isEmpty()
        ) {
            placeOrderViewModel.status = ""
        }
        // Only the exact, case-sensitive text "Rejected" skips the dialog; any other status,
        // including an empty one, goes on to show it.
        if (placeOrderViewModel.status == "Rejected") {
            AppLog.d("nothing found")
        } else {
            if (txtPrice.text.toString().isEmpty()) {
                completeDialog = BottomDialogCompleteOrder().createCompleteOrderDialog(
                    context!!, R.layout.bottom_dialog_complete_order,
                    orderId, orderStatus, ""
                )
                if (completeDialog != null) {
                    completeDialog?.findViewById<IconTextView>(R.id.orderCompleteDialogClose)
                            ?.setOnClickListener {
                                if (completeDialog != null) {
                                    completeDialog!!.dismiss()
                                }
                                completeDialog = null
                            }
                    completeDialog?.setCanceledOnTouchOutside(true)
                    completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                        completeDialog = null
                        val bundle = Bundle()
                        bundle.putString("ORDERID", orderId)
                        val fragment = OrderStatusTabFragment()
                        fragment.arguments = bundle
                        activity?.supportFragmentManager?.beginTransaction()!!
                                .replace(com.solnonex.R.id.container, fragment)
                                .addToBackStack(OrderStatusTabFragment::class.java.name)
                                .commit()
                    }
                }
            } else {
                // The completion dialog is only shown when the entered price lies within the limits.
                val lower = lowerLimit.toFloat()
                val upper = upperLimit.toFloat()
                // The limits and the price are compared as floats, and the bounds are inclusive:
                // with limits 100.0 and 110.0, both 100.0 and 110.0 show the dialog while 110.5
                // does not. A non-numeric price or limit throws NumberFormatException here.
                val price = txtPrice.text.toString().toFloat()
                if (lower <= price && price <= upper) {
                    completeDialog = BottomDialogCompleteOrder().createCompleteOrderDialog(
                        context!!, R.layout.bottom_dialog_complete_order,
                        orderId, orderStatus, ""
                    )
                    if (completeDialog != null) {
                        completeDialog?.findViewById<IconTextView>(R.id.orderCompleteDialogClose)
                                ?.setOnClickListener {
                                    if (completeDialog != null) {
                                        completeDialog!!.dismiss()
                                    }
                                    completeDialog = null
                                }
                        completeDialog?.setCanceledOnTouchOutside(true)
                        completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                            if (completeDialog != null) {
                                completeDialog!!.dismiss()
                            }
                            completeDialog = null
                            val bundle = Bundle()
                            bundle.putString("ORDERID", orderId)
                            val fragment = OrderStatusTabFragment()
                            fragment.arguments = bundle
                            activity?.supportFragmentManager?.beginTransaction()!!
                                    .replace(com.solnonex.R.id.container, fragment)
                                    .addToBackStack(OrderStatusTabFragment::class.java.name)
                                    .commit()
                        }
                    }
                } else {
                    AppLog.d("nothing found")

                }
            }

        }
    }


    /**
     * Any pending confirmation dialog is cleared first, so a later request can open a fresh one
     * and isDialogOpen matches what is on screen.
     */
    override fun showError(message: String, code: String) {

        mConfirmDialog?.dismiss()
        mConfirmDialog = null
        isDialogOpen = false
            when {
                // A wrong transaction password, matched on code and case-insensitive message, lets
                // the user set it again. The swipe button is re-enabled only on "set", so closing
                // the dialog leaves it disabled.
                code == "e-request-0004" && message.equals(resources.getString(R.string.Transaction_Password_Is_Wrong),true) -> {
                        val btnYes = resources.getString(R.string.set)
                        val messageDialog = XTSDialog.alertCustomView(context!!, message, btnYes, "", 0, View.GONE)
                        val transactionDialog = XTSDialog.alertDialog(context!!, false, messageDialog)

                        messageDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { v: View? ->
                            transactionDialog.dismiss()
                        }
                        messageDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener { v: View? ->
                            transactionDialog.dismiss()
                            view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                            showGetPwdDialog()
                        }

                }

                // Session and access-token errors wipe stored preferences before the invalid-token
                // popup, so the old session is not reused.
                code == "e-session-0007" || code == "e-rds-0002" ->
                {
                    mConfirmDialog?.dismiss()
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                    // This call runs before the cast to MainActivity, so preferences are already
                    // cleared even if the cast throws.
                    placeOrderViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                }

                else -> {
                    // Other errors re-enable the swipe button so the order can be retried, and
                    // show the message in the page's snackbar.
                    view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
                    XTSSnackBar.snackBarOnlyMassage(context!!, requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPlaceOrder), message)
                }
            }
    }

    fun placeOrderDataCollection(): PlaceOrder {

        val transactionPassword = placeOrderViewModel.dataManager.tranPassword

        // Market protection applies only when its block is visible, the field's whole-number part
        // is non-zero and LTP is non-zero; "0.5" counts as 0, so the typed price is used instead.
        val checkMarketProtection =
            if (requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility == View.VISIBLE) {
                if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString().isNotEmpty() && requireView().findViewById<EditText>(
                        R.id.txtMarketProtection
                    ).text.toString().toDouble().toInt() != 0) {
                    // A zero LTP turns protection off here, even though calculateMarketProtection
                    // could fall back to close.
                    marketData!!.touchline.lastTradedPrice != 0.0
                } else {
                    false
                }
            } else {
                false
            }

        var expirationDate: String = expiryDate
        // Stays the current date's toString() when the validity field is empty and the validity is
        // neither GTDys nor GTD.
        var expireDateTextView = Date().toString()

        if (requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString().isNotEmpty()) {
            expireDateTextView = DateTimeFormatter.getGTDDate(
                DateTimeFormatter.getGTDBasketOrderStringToDate(
                    requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString()
                )
            )
        }
        // GTDys expires the given number of days from now; an empty field is written back as "0"
        // so toInt() does not fail and the order expires today. Non-numeric text still throws.
        if (expiryDate == "GTDys") {
            val no_of_dayValue =
                requireView().findViewById<EditText>(R.id.txtGTDys).text.trim().isEmpty()
            if (no_of_dayValue) {
                requireView().findViewById<EditText>(R.id.txtGTDys).setText("0")
            }
            val calender = Calendar.getInstance()
            calender.time = Date()
            calender.add(Calendar.DATE, requireView().findViewById<EditText>(R.id.txtGTDys).text.toString().toInt())
            expireDateTextView = DateTimeFormatter.getGTDDate(calender.time)
            expirationDate = "GTDys"
        } else if (expiryDate == "GTD") {
            val date = requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString()
            val dateFormatString = DateTimeFormatter.getGTDStringToDate(date)
            val calendar = Calendar.getInstance()
            calendar.time = dateFormatString

            calendar[Calendar.HOUR] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            expireDateTextView = DateTimeFormatter.getGTDDate(calendar.time)
            expirationDate = "GTD"
        }
        return PlaceOrder(
            userID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
            accountID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            action = orderType!!,
            limitPrice = if (checkMarketProtection) calculateMarketProtection().toString() else if (requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
            exchange = exchangeSegment,
            // Market and SL-M orders with market protection are sent as limit orders
            orderType = if (selectedOrderType == "Market" && checkMarketProtection || selectedOrderType == "SL-M" && checkMarketProtection) "Limit" else if (selectedOrderType == "SL-L") "StopLimit" else if (selectedOrderType == "SL-M") "StopMarket" else selectedOrderType,
            productCode = selectedProductType,
            quantity = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString(),
            symbol = symbol,
            tradingSymbol = tradeSymbol,
            transPass = transactionPassword,
            isAMO = requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked,
            memberID = placeOrderViewModel.dataManager.memberId,
            source = "MobileAndroid",
            participationCode = if (selectedParticipantCode.equals("NONE", true).not() && selectedParticipantCode.isNotEmpty()) selectedParticipantCode else "",
            orderCategoryType = "NORMAL",
            triggerPrice = if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
            expiry = if (bseType.contains(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()))) "EOS" else expirationDate,
            disclosedQuantity = if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(),
            orderExpiryDate = expireDateTextView
        )
    }

    /**
     * Returns a market-protection limit price: LTP moved by the whole-number percentage in
     * txtMarketProtection (up for BUY, down otherwise), rounded to decimalDisplace and then cut
     * down to a tick multiple. Example: LTP 100, protection "5.9" counts as 5, BUY gives 105; a
     * raw 105.07 with tick 0.05 loses the 0.02 remainder and becomes 105.05.
     */
    fun calculateMarketProtection(): Double {
        val roundedPrice: Double
        val buyOrderPrice: Double
        if (orderType == "BUY") {
            // For BUY, a zero LTP falls back to the close price when one is present, otherwise the
            // zero LTP is kept.
            val ltpValue = if (marketData?.touchline?.lastTradedPrice == 0.0) {
                if (marketData?.touchline?.close != null) {
                    marketData?.touchline?.close!!
                } else {
                    marketData!!.touchline.lastTradedPrice
                }
            } else {
                marketData!!.touchline.lastTradedPrice
            }
            var plus = ltpValue + ((requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString()
                .toDouble()
                .toInt() * ltpValue) / 100)
            plus = CommUtils.roundToTickSize(plus.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
                .toDouble()
            roundedPrice = plus
            buyOrderPrice =
                BigDecimal.valueOf(plus).remainder(BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!.toDouble()))
                    .toDouble()
        } else {
            // For SELL, a zero LTP is always replaced by close with no null check.
            val ltpValue = if (marketData!!.touchline.lastTradedPrice == 0.0) {
                marketData!!.touchline.close
            } else {
                marketData!!.touchline.lastTradedPrice
            }
            val sellOrderTicksize = ltpValue - ((requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString()
                .toDouble()
                .toInt() * ltpValue) / 100)
            val mul = CommUtils.roundToTickSize(sellOrderTicksize.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
                .toDouble()
            roundedPrice = mul
            buyOrderPrice =
                BigDecimal.valueOf(mul).remainder(BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!.toDouble()))
                    .toDouble()
        }
        // Drop the part of the price that is not a whole multiple of the tick size
        val finalPrice = roundedPrice - buyOrderPrice
        // Rounding again clears binary floating-point noise left by the subtraction, e.g. 105.07 -
        // 0.02 printing as 105.04999.
        val roundFinalPrice = CommUtils.roundToTickSize(finalPrice.toString(), instrumentByIdResponse!!.decimalDisplace!!.toInt())
            .toDouble()
       return roundFinalPrice
    }

    /**
     * Cover orders always send order type "CO". Empty disclosed quantity, trigger price and price
     * fields are sent as "0".
     */
    fun placeCoverOrderDataCollection(): PlaceCoverOrder {
        val tranPassword = placeOrderViewModel.dataManager.tranPassword
        return PlaceCoverOrder(
            userID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId),
            accountID = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
            exchangeSegment = exchangeSegment,
            exchangeInstrumentID = placeOrderViewModel.exchangeInstrumentIDValue.toString(),
            orderQuantity = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString(),
            disclosedQuantity =  if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(),
            triggerPrice = if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().equals("",true)) "0" else requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
            orderSide = orderType!!,
            source = "MobileAndroid",
            transPass = tranPassword,
            orderType = "CO",
            memberID = placeOrderViewModel.dataManager.memberId,
            participationCode = if (selectedParticipantCode.equals("NONE", true).not() && selectedParticipantCode.isNotEmpty()) selectedParticipantCode else "",
            tradingSymbol = tradeSymbol,
            symbol = symbol,
            orderCategoryType = selectedOrderType,
            limitPrice = if(requireView().findViewById<EditText>(R.id.txtPrice).text.toString().equals("",true).not()){requireView().findViewById<EditText>(R.id.txtPrice).text.toString()}else{"0"}
        )
    }

    fun modifyOrderDataCollection(): ModifyOrder {
        val token = placeOrderViewModel.dataManager.tranPassword
        var isMarketOrder = false
        if (placeOrderBlock_9.visibility == View.VISIBLE) {
            // The market protection box must be visible, non-empty and non-zero, and the LTP must
            // be non-zero, before the order counts as a market order. Only then is the protection
            // value sent as price and the type sent as Limit.
            if (txtMarketProtection.text.toString().isNotEmpty() && txtMarketProtection.text.toString().toDouble().toInt() != 0) {
                isMarketOrder = marketData!!.touchline.lastTradedPrice != 0.0
            }
        }
        var GoodTillDate: String = expiryDate
        var GTDTime: String = Date().toString()
        // GTDys expires one day from now. GTD uses the picked date with the time set to 23:59:59.
        // Calendar.HOUR is the 12-hour field, so AM/PM is kept from the parsed date.
        if (GoodTillDate == "GTDys") {
            var date = Date()
            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.DATE, 1)
            date = c.time
            GTDTime = DateTimeFormatter.getGTDDate(date)
            GoodTillDate = "GTDys"
        } else if (GoodTillDate == "GTD") {
            var date = DateTimeFormatter.getGTDStringToDate(txtValidityDate.text.toString())
            val c = Calendar.getInstance()
            c.time = date
            c.set(Calendar.HOUR, 23)
            c.set(Calendar.MINUTE, 59)
            c.set(Calendar.SECOND, 59)
            date = c.time
            GTDTime = DateTimeFormatter.getGTDDate(date)
            GoodTillDate = "GTD"
        }

        var orderType = orderType
        // Cover orders under edit take the side from the existing order's action, not from the
        // screen.
        if (productCode == "CO" && isEditOrder) {
            //special case left to edit only orderType which get from order in edit order.
            orderType = order!!.action
        }
        // Total quantity is the entered quantity plus what is already filled. Both must parse as
        // integers or this throws, and order must be set because edits only run on an existing
        // order.
        val totalQty: Int = txtQuantity.text.toString().toInt() + order!!.filledQuantity.toInt()
        val userId: String = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId)
        val accountId: String = placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId)
        // This throws if orderType is still null at this point.
        val productCodeTmp = orderType!!
        val discQty =
            if (txtDiscQty.text.toString().equals("", ignoreCase = true)) "0" else txtDiscQty.text.toString()
        val exSegment = exchangeSegment
        // BSE segments always send EOS, whatever validity the user chose. Other segments use the
        // GTD choice if present, else validityText.
        val tif = if (bseType.contains(ConfigData.getExchangeValue(instrumentByIdResponse?.exchangeSegment.toString()))) {
            "EOS"
        } else {
            if (GoodTillDate.isNullOrEmpty()) validityText else GoodTillDate
        }

        val cumulativeQty: String = order!!.filledQuantity!!
        val price = if (isMarketOrder) { //for market order the market protection value is sent as price
            calculateMarketProtection().toString()
        } else {
            if (txtPrice.text.toString().equals("", ignoreCase = true)) "0" else txtPrice.text.toString()
        }
        val orderId = order!!.orderID
        var orderTypeApi = if (selectedOrderType == "Market" && isMarketOrder) "Limit" //placed as limit
        else if (selectedOrderType == "SL-M" && isMarketOrder) "Limit" //placed as limit with market protection
        else if (selectedOrderType == "SL-L") "StopLimit"
        else if (selectedOrderType == "SL-M") "StopMarket"
        else selectedOrderType //userSelect limit and market
        val orderUniqueIdentifier: String = "MobileAndroid"
        val productType: String = selectedProductType
        val disclosedQty: String = totalQty.toString()
        val symbol: String = symbol
        val tradeSymbol: String = tradeSymbol
        val triggerPrice =
            if (txtTriggerPrice.text.toString().equals("", ignoreCase = true)) "0" else txtTriggerPrice.text.toString()
        val isAmoOrder: Boolean = checkboxAMO.isChecked
        val userClientId = placeOrderViewModel.dataManager.memberId
        // NONE and empty both map to no participant code.
        val partiCode = if (selectedParticipantCode.equals("NONE", ignoreCase = true)) {
            ""
        } else {
            if (selectedParticipantCode.isEmpty()) {
                ""
            } else {
                selectedParticipantCode
            }
        }
        return ModifyOrder(
            userId,
            accountId,
            productCodeTmp,
            discQty,
            exSegment,
            tif,
            cumulativeQty,
            price,
            orderId,
            orderTypeApi,
            productType,
            disclosedQty,
            symbol,
            tradeSymbol,
            token,
            triggerPrice,
            isAmoOrder,
            userClientId,
            partiCode,
            orderUniqueIdentifier,
            GTDTime
        )

    }

    fun setDecimalFormatIncrement(betweenPrice: Double?, priceEntered: Double?): String {
        var decimalFormat = ""
        // The number of decimals in the step decides the output precision. Example: step 0.05 and
        // price 12.3 gives "12.30". A step with no '.' returns the price's plain toString.
        val betweenPriceStr = abs(betweenPrice!!).toString()
        if (betweenPriceStr.contains(".")) {
            //it's have decimal places
            val countDecimal = betweenPriceStr.indexOf('.')
            val getDecimalCount = betweenPriceStr.length - countDecimal - 1
            decimalFormat = String.format("%." + getDecimalCount + "f", priceEntered)
        } else {
            decimalFormat = priceEntered!!.toString()
        }
        return decimalFormat
    }

    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForBuyOrder(upperLimit: Double) {
        // Buy side: the upper bound is the best ask when quotes exist and it is non-zero,
        // otherwise the caller's limit. The lower bound is that price minus the configured SL
        // trigger percentage, rounded down to a tick. Example: ask 100.00, 3%, tick 0.05 gives
        // 97.00 - 100.00.
        upperLimitCo = if (marketData != null && marketData!!.asks[0].price != 0.0) {
            marketData!!.asks[0].price
        } else {
            upperLimit
        }

        val percentage = placeOrderViewModel.coSlTriggerPercentage * 0.01
        val percentageVal = percentage * upperLimitCo
        lowerLimitCo = upperLimitCo - percentageVal
        val number: BigDecimal = BigDecimal.valueOf(lowerLimitCo)
        val divisor: BigDecimal = BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!)
        // BigDecimal keeps the remainder exact, so 97.03 % 0.05 is 0.03 and subtracting it gives
        // 97.00. With doubles the remainder could come out a hair off zero.
        var remainder = number % divisor
        // A zero bound is left as zero, so no remainder is applied when there is no price.
        if (lowerLimitCo != 0.0) {
            lowerLimitCo -= remainder.toDouble()
        }

        txtTriggerPriceRange.text =
            "${CommUtils.roundToTickSize(lowerLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr.toDouble())} - ${
                CommUtils.roundToTickSize(upperLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr.toDouble())
            }"
    }

    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForSellOrder(lowerLimit: Double) {
        // Sell side mirrors the buy side. The lower bound is the best bid, and the upper bound is
        // raised by the percentage and then rounded up to the next tick.
        lowerLimitCo = if (marketData != null && marketData!!.bids[0].price != 0.0) {
            marketData!!.bids[0].price
        } else {
            lowerLimit
        }

        val percentage = placeOrderViewModel.coSlTriggerPercentage * 0.01
        val percentageVal = percentage * lowerLimitCo
        upperLimitCo = lowerLimitCo + percentageVal
        val number: BigDecimal = BigDecimal.valueOf(upperLimitCo)
        val divisor: BigDecimal = BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)
        val remainder = number % divisor
        if (upperLimitCo != 0.0) {
            // This adds a full tick even when the remainder is already zero. Example: bid 100.00,
            // 3%, tick 0.05 gives 103.00 + 0.05 = 103.05.
            upperLimitCo += (instrumentByIdResponse?.tickSize!! - remainder.toDouble())
        }
        txtTriggerPriceRange.text =
            "${CommUtils.roundToTickSize(lowerLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr.toDouble())} - ${
                CommUtils.roundToTickSize(upperLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr.toDouble())
            }"
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    override fun updateLabel(dayOfMonth: String, monthOfYear: Int, year: Int) {
        // monthOfYear is zero-based, as the date picker supplies it, hence the +1. Example: 5, 0,
        // 2024 gives "5/1/2024", which is shown as 05-Jan-2024.
        val givenDateString = "$dayOfMonth/${monthOfYear + 1}/$year"
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val mDate: Date = sdf.parse(givenDateString)
        val newSdf = SimpleDateFormat("dd-MMM-yyyy")
        txtValidityDate.text = newSdf.format(mDate).toString()
    }

    // Restyles the product type labels for the chosen product type, then calls setUpProductType.
    fun setSelectedProductType(productType: String) {
        // The match is exact and case-sensitive. Any other string, including an empty one, matches
        // no branch and restyles nothing, but setUpProductType still runs below. Each case sets
        // the background and the text colour separately, so adding a type means updating both sets
        // for every label it should reset.
        when (productType) {
            "MIS" -> {
                // context!! throws if the fragment is not attached to a context. Call this method
                // only while the fragment is attached, for example not from a callback that can
                // fire after detach. The synthetic txt* views also need the fragment's view to
                // exist.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                // Text colours come from theme attributes resolved through CommUtils.setThemeColor
                // against the current context, so they follow the active theme rather than fixed
                // colour resources.
                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "NRML" -> {
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "CNC" -> {
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "BO" -> {
                // The BO case sets five backgrounds and leaves txtMTF's background as it was. A
                // label selected earlier as MTF keeps its selected drawable here, even though its
                // text colour is reset below.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                // In the BO case the CNC label text uses textColorGreyLight rather than the
                // unselected colour, while its background still gets the unselected drawable.
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorGreyLight))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "CO" -> {
                // Like BO, the CO case does not set txtMTF's background, so MTF keeps whatever
                // drawable the previous selection gave it.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
            }
            "MTF" -> {
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "OCO" -> {
                // Only this case touches txtOCO. Every other case leaves its background and text
                // colour unchanged, so OCO stays styled as selected after switching to another
                // type. This case also leaves txtMTF's background unchanged.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                // The selected drawable goes on txtOCO here, while MIS, NRML, CNC, BO and CO
                // receive the unselected drawable.
                txtOCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                // As in BO, the OCO case gives the CNC label textColorGreyLight text instead of
                // the unselected colour.
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorGreyLight))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
            }
        }

        // This runs after the labels are restyled, whatever the match result, so it always sees
        // the new styling. It is reached for unknown strings too.
        setUpProductType()
    }

    // Highlights the button of the selected order type (Market, Limit, SL-L, SL-M, OCO).
    // For CO and BO products the SL-L, SL-M and OCO buttons are disabled.
    fun setSelectedOrderType(oType: String) {
        // An order type that matches no branch changes no styling, but setOrderType() still runs
        // below.
        when (oType) {
            "Market" -> {
                // OCO is the only branch that leaves this flag alone, so after OCO it keeps
                // whatever value the earlier selection gave it.
                txtSLLEnable = true

                // Only the Market branch changes this block's visibility. The other branches leave
                // it as it was, so after switching away from Market it stays visible.
                placeOrderBlock_9_1.visibility = View.VISIBLE
                // Every context!! throws if the fragment is not attached, so call this method only
                // while the fragment has a context.
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                // For CO and BO, the SL-L, SL-M and OCO buttons stop responding to clicks. Their
                // clickability is only reset when Market or Limit is chosen with another product
                // type.
                if (selectedProductType == "CO" || selectedProductType == "BO") {
                    txtSLL.isClickable = false
                    txtSLM.isClickable = false
                    txtOCO.isClickable = false


                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                    // In this disabled state the three buttons get the selected drawable but the
                    // unselected text colour. The look is built from both, so change them
                    // together.
                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )



                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                } else {
                    // Re-enables the three buttons and restores their unselected look. This undoes
                    // the CO/BO state when the product type has changed since the last call.
                    txtSLL.isClickable = true
                    txtSLM.isClickable = true
                    txtOCO.isClickable = true

                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                }
            }
            "Limit" -> {
                txtSLLEnable = true

                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                // Same CO/BO rule as in the Market branch. Keep the two branches in step when
                // editing either one.
                if (selectedProductType == "CO" || selectedProductType == "BO") {
                    txtSLL.isClickable = false
                    txtSLM.isClickable = false
                    txtOCO.isClickable = false


                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    // Same mix as in the Market branch: selected drawable with unselected text
                    // colour for the disabled buttons.
                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )


                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                } else {
                    // Clears any disabled state left by an earlier CO/BO call, as in the Market
                    // branch.
                    txtSLL.isClickable = true
                    txtSLM.isClickable = true
                    txtOCO.isClickable = true

                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )


                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                }
            }
            "SL-L" -> {
                // Only backgrounds and text colours change here. Clickability stays as the last
                // Market or Limit call left it.
                txtSLLEnable = true


                // Each branch restyles all five buttons, so only one shows the selected look,
                // whatever was selected before.
                txtSLL.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtSLM.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtOCO.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLL.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                txtSLM.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )

            }
            "SL-M" -> {
                // Like SL-L, this branch does not change clickability or the product-type rule.
                txtSLLEnable = true

                txtSLM.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )


                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtSLL.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtOCO.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLL.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLM.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )

            }
            "OCO" -> {

                // All five buttons are restyled so that OCO alone looks selected. Clickability and
                // txtSLLEnable keep their previous values.
                txtSLM.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtSLL.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtOCO.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLL.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLM.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )

            }
        }
        // Runs after the styling for every oType, including ones no branch matched, so it sees the
        // txtSLLEnable value set above.
        setOrderType()
    }
    /**
     * Enables or disables every product-type option at once. txtBO is set twice, which has no
     * further effect.
     */
    fun isProductTypeEnabled(isClick: Boolean) {
        requireView().findViewById<TextView>(R.id.txtNRML).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtMIS).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtCNC).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtCO).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtBO).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtBO).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtMTF).isClickable = isClick
    }

    /**
     * Enables or disables every order-type option at once.
     */
    fun isOrderTypeEnable(isClick: Boolean) {
        requireView().findViewById<TextView>(R.id.txtLimit).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtMarket).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtSLL).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtSLM).isClickable = isClick
        requireView().findViewById<TextView>(R.id.txtOCO).isClickable = isClick
    }

    fun getMarginData(
        quantity: String,
        orPrice: String,
        triggerPrice: String
    ) {
        // Every number is parsed from text. Blank or malformed input throws NumberFormatException,
        // which is only logged, so the margin request is silently skipped.
        try {
            if (ConfigData.showMarginOnOrderEntery()) {
                // SL-M is sent as STOPMARKET with limit price 0.0. Only the trigger price matters,
                // and an empty trigger becomes 0.0.
                if (selectedOrderType == "SL-M") {
                    // The margin block shows only when the trigger field is neither empty nor the
                    // exact text "0.0". Text such as "0" or "0.00" still shows it.
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "" && requireView().findViewById<EditText>(
                            R.id.txtTriggerPrice
                        ).text.toString() != "0.0"
                    ) {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.GONE
                    }
                    if (triggerPrice == "") {
                        placeOrderViewModel.requestRequiredMargin(
                            PortfolioDataReqMargin(
                                placeOrderViewModel.dataManager.userId,
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPMARKET", quantity.toInt(), 0.0, 0.0
                            )
                        )
                    } else {
                        placeOrderViewModel.requestRequiredMargin(
                            PortfolioDataReqMargin(
                                placeOrderViewModel.dataManager.userId,
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPMARKET", quantity.toInt(), 0.0,
                                triggerPrice.toDouble()
                            )
                        )
                    }

                } else if (selectedOrderType == "StopMarket" || selectedOrderType == "SL-L") {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "" && requireView().findViewById<EditText>(
                            R.id.txtTriggerPrice
                        ).text.toString() != "0.0"
                    ) {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.blockRequiredMargin).visibility =
                            View.GONE
                    }
                    if (triggerPrice == "") {
                        placeOrderViewModel.requestRequiredMargin(
                            PortfolioDataReqMargin(
                                placeOrderViewModel.dataManager.userId,
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPLIMIT", quantity.toInt(), 0.0, 0.0
                            )
                        )
                    } else {
                        placeOrderViewModel.requestRequiredMargin(
                            PortfolioDataReqMargin(
                                placeOrderViewModel.dataManager.userId,
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, "STOPLIMIT", quantity.toInt(),
                                orPrice.toDouble(), triggerPrice.toDouble()
                            )
                        )
                    }


                } else {
                    // An NRML order being edited goes through the modify-margin request with
                    // orderID, not the fresh-order margin request. An empty orPrice falls back to
                    // the stored price field.
                    if (isEditOrder && selectedProductType == "NRML") {
                        if (orPrice == "") {
                            placeOrderViewModel.getRequiredMarginModify(
                                InstrumentInformation(
                                    placeOrderViewModel.exchangeSegmentValue,
                                    placeOrderViewModel.exchangeInstrumentIDValue.toString(),
                                    "NORMAL",
                                    orderType.toString(),
                                    selectedOrderType,
                                    price,
                                    selectedProductType,
                                    quantity.toInt(),
                                    0.0
                                ), orderID
                            )
                        } else {
                            placeOrderViewModel.getRequiredMarginModify(
                                InstrumentInformation(
                                    placeOrderViewModel.exchangeSegmentValue,
                                    placeOrderViewModel.exchangeInstrumentIDValue.toString(),
                                    "NORMAL",
                                    orderType.toString(),
                                    selectedOrderType,
                                    orPrice.toDouble(),
                                    selectedProductType,
                                    quantity.toInt(),
                                    0.0
                                ), orderID
                            )
                        }
                    } else if (orPrice == "") {
                        placeOrderViewModel.requestRequiredMargin(
                            PortfolioDataReqMargin(
                                placeOrderViewModel.dataManager.userId,
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, selectedOrderType, quantity.toInt(), price, 0.0
                            )
                        )
                    } else if (isEditOrder && selectedProductType == "CO") {
                        // Passes the stored price, not orPrice, even though orPrice is non-empty
                        // on this path.
                        coModifyMarginCall(price.toString(), quantity)
                    } else if (!isEditOrder) {
                        placeOrderViewModel.requestRequiredMargin(
                            PortfolioDataReqMargin(
                                placeOrderViewModel.dataManager.userId,
                                placeOrderViewModel.exchangeSegmentValue,
                                placeOrderViewModel.exchangeInstrumentIDValue,
                                orderType.toString(),
                                "NORMAL", selectedProductType, selectedOrderType, quantity.toInt(),
                                orPrice.toDouble(), 0.0
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }
    }

    fun getCoMargin(
        quantity: String,
        orPrice: String,
        triggerPrice: String
    ) {
        try {
            if (ConfigData.showMarginOnOrderEntery()) {

                // Limit orders use the typed orPrice. Other order types use the stored price
                // field.
                if (selectedOrderType == "Limit") {
                    placeOrderViewModel.getCoMargin(
                        CoMarginDetails(
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
                            selectedOrderType,
                            orPrice.toDouble(),
                            placeOrderViewModel.exchangeSegmentValue.toString(),
                            placeOrderViewModel.exchangeInstrumentIDValue.toInt(),
                            orderType.toString(),
                            quantity.toInt(),
                            triggerPrice.toDouble(),
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId)
                        )
                    )
                } else {
                    placeOrderViewModel.getCoMargin(
                        CoMarginDetails(
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
                            selectedOrderType,
                            price,
                            placeOrderViewModel.exchangeSegmentValue.toString(),
                            placeOrderViewModel.exchangeInstrumentIDValue.toInt(),
                            orderType.toString(),
                            quantity.toInt(),
                            triggerPrice.toDouble(),
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId)
                        )
                    )
                }


            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }

    }

    fun getBoMargin(
        quantity: String,
        orPrice: String,
        squareOff: String,
        stopLoss: String
    ) {
        try {
            if (ConfigData.showMarginOnOrderEntery()) {
                if (selectedOrderType == "Limit") {
                    placeOrderViewModel.getBoMargin(
                        BoMargin(
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
                            selectedOrderType,
                            placeOrderViewModel.exchangeSegmentValue.toString(),
                            placeOrderViewModel.exchangeInstrumentIDValue.toInt(),
                            orPrice.toDouble(),
                            orderType.toString(),
                            quantity.toInt(),
                            squareOff.toDouble(),
                            stopLoss.toDouble(),
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId)
                        )
                    )
                } else {
                    placeOrderViewModel.getBoMargin(
                        BoMargin(
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
                            selectedOrderType,
                            placeOrderViewModel.exchangeSegmentValue.toString(),
                            placeOrderViewModel.exchangeInstrumentIDValue.toInt(),
                            price,
                            orderType.toString(),
                            quantity.toInt(),
                            squareOff.toDouble(),
                            stopLoss.toDouble(),
                            placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId)
                        )
                    )
                }


            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }

    }

    fun getCoModifyMargin(
        quantity: String,
        orPrice: String,
        triggerPrice: String,
        orderID: String
    ) {
        try {
            if (ConfigData.showMarginOnOrderEntery()) {

                var orType = selectedOrderType
                if (selectedOrderType == "SL-M") {
                    orType = "STOPMARKET"
                }
                // SL-M is renamed STOPMARKET for this request, and other order types pass through
                // unchanged. An empty orPrice is sent as 0.0, while the trigger must parse. For
                // example, "100" is sent as "100.0".
                placeOrderViewModel.requestCoRequiredMargin(
                    RequestCoModifyMargin(
                        placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
                        orType,
                        if (orPrice != "") orPrice.toDouble() else 0.0,
                        placeOrderViewModel.exchangeSegmentValue.toString(),
                        placeOrderViewModel.exchangeInstrumentIDValue.toInt(),
                        orderID,
                        orderType.toString(),
                        quantity.toInt(),
                        1,
                        triggerPrice.toDouble().toString(),
                        placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId)
                    )
                )
            }
        } catch (e: Exception) {
            AppLog.d("errr $e")
        }

    }

    override fun onPause() {
        super.onPause()
        // Saves the price field rounded by CommUtils.roundToTickSize with the app's decimal
        // setting, so the value survives the pause. requireView throws if the view has already
        // been destroyed.
        placeOrderViewModel.globalPrice = CommUtils.roundToTickSize(
                requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
                AppConstants.DECIMAL_DESPLACE
            )
    }

    // Refreshes the margin data once a 2-second countdown has finished.
    fun marginDataCall(): Int {
        if (ConfigData.showMarginOnOrderEntery()) {
            AppLog.d("Api call true")
            // isCallingCon stays true from here until onFinish, so other code can tell a refresh
            // is pending.
            isCallingCon = true
            // Counts down 2000 ms and ticks every 1000 ms; refreshMarginData runs only in
            // onFinish, so a caller sees fresh margin at least two seconds later. Each call builds
            // a new timer and does not cancel the previous one held in cTimer.
            cTimer = object : CountDownTimer(2000, 1000) {
                override fun onTick(leftTime: Long) {
                    timeTimer = leftTime.toInt()
                }

                override fun onFinish() {
                    AppLog.d("Api call finish")
                    refreshMarginData()
                    isCallingCon = false
                }
            }
            (cTimer as CountDownTimer).start()
            // timeTimer is read right after start(), before any tick of this timer, so it holds
            // the value left by an earlier timer, or 0 on the first call. It is not the time left
            // on the new countdown.
            return timeTimer
        }
        return 0
    }

    fun coModifyMarginCall(
        stringOrPrice: String,
        quantity: String
    ) {
        try {
            var orType = selectedOrderType
            if (selectedOrderType == "SL-M") {
                orType = "STOPMARKET"
            }

            // Unlike getCoModifyMargin, this uses the orderID and triggerPrice fields rather than
            // parameters, and it does not check the margin-display setting.
            placeOrderViewModel.requestCoRequiredMargin(
                RequestCoModifyMargin(
                    placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.accountId),
                    orType,
                    if (stringOrPrice != "") stringOrPrice.toDouble() else 0.0,
                    placeOrderViewModel.exchangeSegmentValue.toString(),
                    placeOrderViewModel.exchangeInstrumentIDValue.toInt(),
                    orderID,
                    orderType.toString(),
                    quantity.toInt(),
                    1,
                    triggerPrice.toString(),
                    placeOrderViewModel.getEncString(placeOrderViewModel.dataManager.userId)
                )
            )
        } catch (e: Exception) {
            AppLog.d(
                e.toString()
            )
        }
    }

    // Warns before placing an order in a trade-to-trade series, otherwise places it.
    fun isShowT2TPopup() {
        // Only NSECM and BSECM are checked for trade-to-trade series. Any other segment places the
        // order at once.
        if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") {
            // A configured, non-empty series list takes priority. Only when it is null or empty is
            // the fixed fallback list below used.
            if (ConfigData.t2TSeriesList?.NSECM != null && ConfigData.t2TSeriesList?.NSECM?.size != 0) {
                // The !! is reached only after the null check above, but the list is read again,
                // so it relies on t2TSeriesList not changing between the reads.
                if (ConfigData.t2TSeriesList?.NSECM?.contains(
                        series
                    )!!
                ) {
                    // A matching series only shows the dialog, and the order is not placed from
                    // here. context!! throws if the fragment is detached.
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            } else {
                // Fallback NSECM series codes used when no list is configured.
                if (series == "BE" || series == "BT" || series == "BZ" || series == "ST" || series == "SZ") {
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            }
        } else if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
            if (ConfigData.t2TSeriesList?.BSECM != null && ConfigData.t2TSeriesList?.BSECM?.size != 0) {
                if (ConfigData.t2TSeriesList?.BSECM?.contains(
                        series
                    )!!
                ) {
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            } else {
                // Fallback BSECM series codes used when no list is configured.
                if (series == "T" || series == "XT" || series == "Z" || series == "P" || series == "ZP" || series == "MT" || series == "TS" || series == "Y" || series == "ZY" || series == "R") {
                    showCustomErrorDialog(context!!.resources.getString(R.string.t2t_popup_new))
                } else {
                    placeOrderAfterValidation()
                }
            }
        } else {
            placeOrderAfterValidation()
        }
    }
    fun showCustomErrorDialog(message: String) {
        val view = XTSDialog.alertCustomViewNew(
            requireContext(),
            message,
            "",
            "",
            0,
            0
        )
        val dialog = XTSDialog.alertDialog(requireContext(), false, view)

        val btnClose = view.findViewById<IconTextView>(R.id.btnCloseNew)
        val btnNo = view.findViewById<Button>(R.id.buttonNoNew)
        val btnYes = view.findViewById<Button>(R.id.buttonYesNew)
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        // Only the Yes button goes on to place the order; Close and No just dismiss the dialog.
        btnYes.setOnClickListener {
            dialog.dismiss()
            placeOrderAfterValidation()
        }
    }


    // Returns the orderSlicing flag of the first orderSlicingList entry that matches, else false.
    // An entry with checkSeries set matches on the part after the first "-" in nameWithSeries
    // equalling series; other entries match when their exchange equals segment. Throws if
    // orderSlicingList is null.
    fun isOrderSlicingApplicableForPresentScript(segment: String, series: String): Boolean {
        var isOrderSlicingAllowed = false
        for (orderSlicing in ConfigData.orderSlicingList!!) {
            try {
                // A non-String exchange becomes "", which only matches an empty segment.
                val exchange = orderSlicing.exchange as? String ?: ""
                val orderSlicingAllow = orderSlicing.orderSlicing ?: false
                val nameWithSeries = orderSlicing.NameWithSeries.split("-")
                val isSeries = orderSlicing.checkSeries ?: false
                val isContinue = if (isSeries) {
                    (nameWithSeries.size <= 1 || series != nameWithSeries[1])
                } else {
                    (exchange != segment)
                }
                if (isContinue) {
                    continue
                } else {
                    isOrderSlicingAllowed = orderSlicingAllow
                    break
                }
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }
        }
        return isOrderSlicingAllowed
    }

    inner class EditTextWatcher(val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                com.solnonex.R.id.txtQuantity -> {
                    val qty: String = txtQuantity.text.toString()
                    if (qty.isNotBlank()) {
                        // toInt throws on text that is not a whole number within Int range, such
                        // as "1.5" or an overlong value.
                        val q = txtQuantity.text.toString().toInt()
                        qtyNew = txtQuantity.text.toString().toInt()
                        // The zero checks keep the modulo and division from dividing by zero. With
                        // lotSizeStr 50, a quantity of 150 shows a lot count of 3, while 120 hides
                        // the label.
                        if (q != 0 && lotSizeStr != 0 && q % lotSizeStr == 0) {
                            // Cash segments NSECM and BSECM never show a lot count, even for
                            // whole-lot quantities.
                            if ((ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" || ConfigData.getExchangeSegment(
                                    placeOrderViewModel.exchangeSegmentValue.toString()
                                ) == "BSECM")
                            ) {
                                lblLotSizeCount.visibility = View.GONE
                            } else {
                                lblLotSizeCount.visibility = View.VISIBLE
                                lblLotSizeCount.text =
                                    resources.getString(R.string.lotCount) + " " + (txtQuantity.text.toString()
                                        .toInt() / lotSizeStr)
                            }
                        } else {
                            lblLotSizeCount.visibility = View.GONE
                        }
                    } else {
                        lblLotSizeCount.visibility = View.GONE
                    }
                    // Margin data is fetched on every quantity edit, including when the field is
                    // cleared, unless isCallingCon is set.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
                com.solnonex.R.id.txtTriggerPrice -> {
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun bindingVariable(): Int {
        // Data binding variable id of the view model
        return 97
    }

    override fun layoutId(): Int {
        return R.layout.fragment_place_order
    }

}
