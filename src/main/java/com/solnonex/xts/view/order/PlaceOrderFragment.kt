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

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {
    companion object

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
    private var participantCodeAdapter: ArrayAdapter<String>? = null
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
    var orderId: String? = ""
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
    var selectedOrderType:String = ""
    var selectedProductType = ""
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
    private fun placeBasketOrder(dialog: Dialog, action: String?, type: String?) {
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
                    dialog.dismiss()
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

                        dialog.dismiss()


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

}
