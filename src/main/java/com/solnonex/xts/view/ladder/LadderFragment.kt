/*
 * Shows a price ladder for one instrument and lets the user cancel resting orders or square off a
 * position from it. onViewCreated reads the instrument id and segment from the arguments and asks
 * the view model for quotes. The details come back through responseDetailsModel, which fills the
 * toolbar, the quantity controls and the ladder steps. setLadderSteps then centres the ladder on
 * the last traded price and starts live data, and each tick in updateFromLiveData refreshes that
 * price, the bid and ask maps and the adapter. Each order-book emission rebuilds the view model's
 * buy and sell lists, which the adapter and the cancel buttons read. Cancel and square-off go
 * through an optional confirmation dialog and, when transaction passwords are enabled and none is
 * stored, through a password dialog that records the pending action in actionType and replays it
 * after a valid password.
 */
package com.solnonex.xts.view.ladder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.OrderResponse
import com.solnonex.xts.data.models.order.OrderStatus
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentLadderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.json.JsonConverter
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.BottomDialogCompleteOrder
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlin.math.abs

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

/**
 * The view model calls back through LadderNavigator with results, errors and live updates. The
 * fragment itself is the click listener for the four bottom-bar buttons, which setValueFromBundle
 * routes to onClick.
 */
class LadderFragment : BaseFragment<FragmentLadderBinding, LadderViewModel>(), LadderNavigator,
    View.OnClickListener {
    /**
     * Must be assigned before onViewCreated calls viewModel(), or reading this lateinit field
     * throws.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Set only in setUpAdapter and null until then; every caller of positionLtpDividerToCenter
     * unwraps it with !!, so centring must not run before the adapter exists.
     */
    var layoutManager: LinearLayoutManager? = null
        private set
    var fragmentLayout: ConstraintLayout? = null
        private set
    /**
     * Created in onViewCreated; the password dialog dereferences it with !! when it checks the
     * entered password.
     */
    private var tValidations: TradeValidator? = null
    /**
     * Copied from the instrument in printUI and passed to getLadderSteps; it stays 0.0 until the
     * first printUI call.
     */
    var tickSize: Double = 0.0
        private set
    /**
     * The popup shown after an order is placed or modified. navigateToLiveOrderBookData rewrites
     * it when the tracked order is rejected; its close and view-status buttons set it back to
     * null.
     */
    private var completeDialog: Dialog? = null;
    /**
     * Once true, printUI no longer resets the stored order quantity to one lot on each tick. The
     * +/- buttons and the text watcher set it.
     */
    var isQtyChanged: Boolean = false
    /**
     * Id of the last order placed from this screen, matched against live order updates so a
     * rejection can be shown in the completion popup; cleared once that happens.
     */
    private var orderId: String? = null
    /**
     * Lot size as an Int, used as the step of the +/- quantity buttons and as the divisor in their
     * modulo checks. printUI must set it before those buttons are pressed, because a modulo by 0
     * throws.
     */
    private var lotSizeStr: Int = 0
    /**
     * Current step of the showcase tour. onResume auto-starts the tour only while this is null.
     */
    private var guideView: GuideView? = null
    /**
     * Segment and id of the ladder instrument, read from the arguments in getBundleValue;
     * exchangeSegment is also passed to getLadderSteps.
     */
    private var exchangeSegment: Int = 0
    private var instrumentId: Long = 0
    /**
     * Single-key arrays passed to CommUtils.loadBidData and loadAskData when the bid and ask maps
     * are rebuilt.
     */
    private var arrayBid: Array<String> = arrayOf("Bids")
    private var arrayAsk: Array<String> = arrayOf("Asks")
    /**
     * Replaced by each position response and emptied when no position data is available; onClick
     * and squareOffPosition read it.
     */
    private var positionArrayList: ArrayList<PositionList> = ArrayList()
    private var set: HashSet<String> = HashSet()
    /**
     * Count of cancel responses still expected from a bulk cancel. Each flag-1 response above 1
     * decrements it, and the one that finds it at 1 shows the success dialog. For 3 orders: 3 → 2
     * → 2 → 1 → dialog on the third response.
     */
    private var isAllCancelledCount = 0

    /**
     * Created in setUpAdapter, which runs only when arguments are present; the observer, tick
     * handler and centring all require it.
     */
    lateinit var ladderAdapter: LadderAdapter
    lateinit var ladderViewModel: LadderViewModel
    /**
     * Items of the product-type spinner, rebuilt by initSpinnerValues. Saving settings is refused
     * while it is empty.
     */
    private val productType = ArrayList<String>()
    /**
     * Assigned only in responseDetailsModel. setValueFromBundle, printUI, updateFromLiveData, the
     * settings dialog, square-off and callOrderBookAndPositionData all read it, so they throw if
     * they run before the first details response.
     */
    private lateinit var detailsModel: DetailsModel
    private lateinit var productTypeAdapter: ArrayAdapter<String>
    private lateinit var orderTypeAdapter: ArrayAdapter<String>

    /**
     * Kept in the companion object, so the chosen product type is shared by every LadderFragment
     * in the process and outlives a single instance. setValueFromBundle uses it as the default
     * product type.
     */
    companion object {
        @JvmField
        var selectedProductType: String? = null
    }

    override fun bindingVariable(): Int {
        return 59
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ladder;
    }

    /**
     * Besides returning the view model, this assigns the ladderViewModel field. ViewModelProviders
     * returns the same instance for this fragment on each call, so repeated calls do not replace
     * the field's state.
     */
    override fun viewModel(): LadderViewModel {
        ladderViewModel = ViewModelProviders.of(
            this,
            mViewModelFactory
        ).get(LadderViewModel::class.java)
        return ladderViewModel
    }

    /**
     * Errors without a code are shown only while the fragment is visible, in a plain dialog whose
     * close icon dismisses it.
     */
    override fun showError(message: String) {
        if (isVisible) {
            val view = XTSDialog.alertCustomView(
                context!!,
                message, getString(R.string.btnOk), "",
                View.GONE, View.GONE
            )
            val dialog = XTSDialog.alertDialog(context!!, false, view)
            view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Errors with a code are handled only while the fragment is visible. A wrong transaction
     * password with either listed code clears the stored password, refreshes data and offers to
     * enter a new one. Messages containing "Supplied" refresh data and show the text. Messages
     * containing "Data Not Available" are dropped silently, and any other message is shown as it
     * is.
     */
    override fun showError(message: String, code: String) {
        if (isVisible) {
            // Any coded error ends a pending single-order cancel, so that flag is reset before the
            // error is classified.
            ladderViewModel.isSingleOrderCancel = false
            if ((code == "e-request-0004" || code == "e-squareoff-0016") &&
                message.equals(
                    resources.getString(
                        R.string.Transaction_Password_Is_Wrong
                    ), true
                )
            ) {
                callOrderBookAndPositionData()

                // Clearing the stored password makes the next cancel or square-off open the
                // password dialog again.
                ladderViewModel.dataManager.tranPassword = ""

                val view = XTSDialog.alertCustomView(
                    context!!,
                    message, getString(R.string.set), "",
                    View.VISIBLE, View.GONE
                )
                val dialog = XTSDialog.alertDialog(context!!, false, view)
                view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    dialog.dismiss()
                }

                view.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                    dialog.dismiss()

                    // If the failing request came from the adapter's own flow, its password dialog
                    // is reopened; otherwise this fragment's dialog is reopened, which replays
                    // actionType.
                    if (ladderViewModel.isTransactionPassAdaptor) {
                        ladderAdapter.showGetPwdDialog()
                    } else {
                        showGetPwdDialog()
                    }
                }
            } else {
                // The match is case-insensitive. These errors still trigger a refresh so the
                // ladder reflects the server state before the message is shown.
                if (message.contains("Supplied", true)) {
                    callOrderBookAndPositionData()

                    val view = XTSDialog.alertCustomView(
                        context!!,
                        message, "", "",
                        View.GONE, View.GONE
                    )
                    val dialog = XTSDialog.alertDialog(context!!, false, view)
                    view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                        dialog.dismiss()
                    }

                } else if (!message.contains("Data Not Available", true)) {
                    val view =
                        XTSDialog.alertCustomView(
                            context!!, message, "", "",
                            View.GONE, View.GONE
                        )
                    val dialog = XTSDialog.alertDialog(context!!, false, view)
                    view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Stores the new order id so that a later Rejected status for it in
     * navigateToLiveOrderBookData can rewrite this popup.
     */
    override fun navigateToCompleteOrderResponse(
        quantity: String,
        action: String,
        placeOrder: PlaceOrder,
        orderID: String
    ) {
        orderId = orderID
        callOrderBookAndPositionData()

        completeOrderPopUp(quantity, action, orderID, placeOrder, resources.getString(R.string.orderSuccessfullyPlaced))
    }

    /**
     * Unlike a new order, a modification does not set orderId, so a later rejection does not
     * change this popup.
     */
    override fun navigateToModifyOrderResponse(
        quantity: String,
        action: String,
        placeOrder: PlaceOrder,
        orderID: String
    ) {
        callOrderBookAndPositionData()

        completeOrderPopUp(
            quantity,
            action,
            orderID,
            placeOrder,
            resources.getString(R.string.orderSuccessfullyModify)
        )
    }

    /**
     * flag 1 marks a response from the bulk cancels (cancelBuyOrder, cancelSellOrder,
     * cancelAllOrder all pass 1). Those show a single dialog when the last expected response
     * arrives; any other flag shows the cancelled order id at once.
     */
    override fun navigateToCancelOrderResponse(
        result: OrderResponse,
        orderAction: String,
        flag: Int
    ) {
        if (flag == 1) {
            if (isAllCancelledCount == 1) {
                val view = XTSDialog.alertCustomView(
                    context!!,
                    resources.getString(R.string.order_cancel_successfully),
                    getString(R.string.btnOk), "",
                    View.VISIBLE, View.GONE
                )

                val dialog = XTSDialog.alertDialog(context!!, false, view)
                view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    dialog.dismiss()
                }

                view.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                    dialog.dismiss()
                    // orderAction "CANCEL_ALL_ORDER" from cancelAllOrder reaches the last branch
                    // and clears both lists before the refresh rebuilds them.
                    if (orderAction.equals("BUY", true)) {
                        ladderViewModel.buyOrderList.clear()
                    } else if (orderAction.equals("SELL", true)) {
                        ladderViewModel.sellOrderList.clear()
                    } else {
                        ladderViewModel.buyOrderList.clear()
                        ladderViewModel.sellOrderList.clear()

                    }
                    callOrderBookAndPositionData()
                }
            } else {
                // Earlier responses of the batch only count down, so each bulk cancel shows
                // exactly one success dialog.
                isAllCancelledCount--
            }

        } else {
            val view = XTSDialog.alertCustomView(
                context!!,
                resources.getString(R.string.order_cancel_successfully) + "\n" +
                        resources.getString(R.string.orderId) + ": " + result.orderID,
                getString(R.string.btnOk), "",
                View.VISIBLE, View.GONE
            )
            val dialog = XTSDialog.alertDialog(context!!, false, view)
            view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
            }

            view.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                dialog.dismiss()
                // A single cancel is finished once acknowledged, so the flag is reset before the
                // lists are rebuilt.
                ladderViewModel.isSingleOrderCancel = false
                if (orderAction.equals("BUY", true)) {
                    ladderViewModel.buyOrderList.clear()
                } else if (orderAction.equals("SELL", true)) {
                    ladderViewModel.sellOrderList.clear()
                } else {
                    ladderViewModel.buyOrderList.clear()
                    ladderViewModel.sellOrderList.clear()

                }
                callOrderBookAndPositionData()
            }
        }
    }

    /**
     * New, PendingCancel and TriggerPending count as still open: an existing entry with the same
     * order id is replaced with the new price and quantity. A matching entry is not found only
     * when the order is not yet listed, and then nothing is added. Every other status removes an
     * entry equal to the built item, as LadderOrderItem defines equality, from both lists.
     */
    override fun navigateToLiveOrderBookData(order: Order) {
        var orderStatus = order.status
        val execOrderNonExec = orderStatus == "New" || orderStatus == "PendingCancel" || orderStatus == "TriggerPending"

        val orderId = order.orderID
        // limitPrice and quantity are parsed from strings, so a non-numeric value throws here
        // before any list is touched.
        val orderPrice = order.limitPrice.toDouble()
        val orderQty = order.quantity.toInt()
        val orderInstrument = order.symbol

        val item = LadderOrderItem(orderId, orderPrice, orderQty, orderInstrument)
        if (execOrderNonExec) {
            val buyOrder = order.action.equals("BUY", true)
            if (buyOrder) {
                for (i in 0 until ladderViewModel.buyOrderList.size) {
                    val buyItem = ladderViewModel.buyOrderList[i]
                    if (buyItem.orderId == order.orderID) {
                        ladderViewModel.buyOrderList.set(i, item)
                        break
                    }
                }
            } else {
                for (i in 0 until ladderViewModel.sellOrderList.size) {
                    val sellItem = ladderViewModel.sellOrderList[i]
                    if (sellItem.orderId == order.orderID) {
                        ladderViewModel.sellOrderList.set(i, item)
                        break
                    }
                }

            }

        } else {
            ladderViewModel.buyOrderList.remove(item)
            ladderViewModel.sellOrderList.remove(item)
        }

        // Applies only while the completion popup exists and the update is the rejection of the
        // order placed from this screen. The popup switches to the rejected message, the reason
        // and the loss colour.
        if (completeDialog != null && this.orderId != null && this.orderId == order.orderID &&
            order.status == "Rejected"
        ) {

            completeDialog?.findViewById<ConstraintLayout>(R.id.reasonBlock)?.visibility =
                View.VISIBLE
            completeDialog?.findViewById<TextView>(R.id.reasonValue)?.text = order.rejectReason
            completeDialog?.findViewById<TextView>(R.id.lbl_order_placed_msg)?.text =
                resources.getString(R.string.order_rejected)
            completeDialog?.findViewById<TextView>(R.id.lbl_order_placed_msg)?.setTextColor(
                context?.let { it1 ->
                    ContextCompat.getColor(
                        it1,
                        R.color.loss
                    )
                }!!
            )
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)?.text =
                resources.getString(R.string.font_fill_close_button)
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)
                ?.setTextColor(
                    context?.let { it1 ->
                        ContextCompat.getColor(
                            it1,
                            R.color.loss
                        )
                    }!!
                )
            // Clearing the tracked id makes the rejection look apply once, even if the same status
            // arrives again.
            this.orderId = null

        }
    }

    /**
     * Registers this fragment as navigator, switches the main activity's toolbars to the ladder
     * layout and makes back pop this fragment. It then loads arguments, the scroll listener and
     * the order-book observer. Everything is inside one try block, so a failure, for example a
     * host that is not MainActivity, stops setup at that point and is only printed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            (context as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
                View.GONE
            (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility =
                View.VISIBLE
            (context as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility =
                View.GONE
            (context as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility =
                View.GONE
            (context as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility =
                View.VISIBLE
            (context as MainActivity).findViewById<ImageView>(R.id.icon_info).visibility =
                View.GONE
            (context as MainActivity).findViewById<IconTextView>(R.id.icon_verticalThreeDot).visibility =
                View.VISIBLE

            (activity as MainActivity).toggle!!.isDrawerIndicatorEnabled = false
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity?.findViewById<Toolbar>(R.id.toolbar)
                ?.setNavigationIcon(CommUtils.getBackArrow(context!!))
            (activity as MainActivity).toggle!!.setToolbarNavigationClickListener {
                fragmentManager?.popBackStack()
            }

            (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus).setOnClickListener {
                val toFragment = AddScriptOrContractFragment()
                val args = Bundle()
                args.putInt("navigationScreenName", 20)
                toFragment.arguments = args
                // The back-stack entry is named after the class of the topmost fragment, so back
                // from the search screen returns here.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.container, toFragment)
                    ?.addToBackStack(
                        activity?.supportFragmentManager?.fragments?.get(
                            activity?.supportFragmentManager?.fragments!!.size - 1
                        )?.javaClass?.name
                    )?.commit()
            }

            (activity as MainActivity).findViewById<ImageView>(R.id.quantity_decrement1)
                ?.let { CommUtils.increaseTriggerArea(it) }

            ladderViewModel.setIsLoading(true)

            // requireView() is valid here because onViewCreated runs after the view exists.
            fragmentLayout = requireView().findViewById(R.id.ladder_layout)
            tValidations = TradeValidator(context!!)

            // getBundleValue creates the adapter, so it has to run before subscribeOrderBookData,
            // whose observer notifies that adapter.
            getBundleValue()
            setOnScrollListnerForRecyclerview()
            subscribeOrderBookData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called once the view model has built listItemLadders. It points the adapter at the row of
     * the current last traded price and publishes the list, centres it on screen, then starts live
     * market data and the socket reconnection check. Order and position data are refreshed first.
     */
    override fun setLadderSteps() {

        try {

            callOrderBookAndPositionData()

            // The row is found by exact equality between a step value and valueLTP, so the price
            // must already be rounded as the steps are.
            var indexOfCurrentLTP =
                Linq.stream(ladderViewModel.listItemLadders).indexOfFirst { item ->
                    (item == ladderViewModel.valueLTP)
                }
            // The view model receives the details here, after responseDetailsModel has stored them
            // in this fragment.
            ladderViewModel.detailsModel = detailsModel

            ladderAdapter.currentLtpValue = ladderViewModel.valueLTP
            ladderAdapter.currentLtpPosition = indexOfCurrentLTP
            ladderViewModel.addItemsToList(ladderViewModel.listItemLadders)
            // For prices of 2000.0 and above the ladder is centred only when scrollsize is 600;
            // below that price it is centred every time.
            if (ladderViewModel.valueLTP >= 2000.0) {
                if (ladderViewModel.scrollsize == 600) {
                    positionLtpDividerToCenter(layoutManager!!)
                }
            } else {
                positionLtpDividerToCenter(layoutManager!!)
            }

            ladderViewModel.setIsLoading(false)

            ladderViewModel.getLiveMarketData()
            ladderViewModel.checkSocketReconnection()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts each visit with an empty step list and a scrollsize of 200. Each drag that begins
     * while the upper or lower side is not yet full requests more steps. Both branches make the
     * same call; nothing is requested until tempLimitUpper is non-zero.
     */
    fun setOnScrollListnerForRecyclerview() {
        ladderViewModel.listItemLadders.clear()
        ladderViewModel.scrollsize = 200
        requireView().findViewById<RecyclerView>(R.id.ladderRecyclerView)
            .addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        try {

                            if (!ladderViewModel.isUpperListFull && ladderViewModel.tempLimitUpper != 0.0) {
                                ladderViewModel.getLadderSteps(exchangeSegment, tickSize)
                            } else if (!ladderViewModel.isLowerListFull && ladderViewModel.tempLimitUpper != 0.0) {
                                ladderViewModel.getLadderSteps(exchangeSegment, tickSize)

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            })
    }

    /**
     * Re-syncs the stored order quantity with the field, may start the showcase tour after a short
     * delay, and binds the three-dot icon to the settings popup. The listener is set here rather
     * than once, so it is in place after each return to this screen.
     */
    override fun onResume() {
        super.onResume()
        try {

            ladderViewModel.dataManager.ladderOrderQty =
                requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).text.toString()

            // Handler() uses the calling thread's looper, the main thread here. The tour starts by
            // clicking the info icon, only when no step is on screen and the user has not finished
            // it before.
            Handler().postDelayed(Runnable {
                if (guideView == null && !ladderViewModel.dataManager.isLadderShowcase) {
                    (context as MainActivity).findViewById<ImageView>(R.id.icon_info)
                        .performClick()
                }
            }, 300)

            (context as MainActivity).findViewById<IconTextView>(R.id.icon_verticalThreeDot)
                .setOnClickListener {
                    // The popup is placed relative to the icon's position on screen, not within
                    // its parent.
                    var location = IntArray(2)
                    (context as MainActivity).findViewById<IconTextView>(R.id.icon_verticalThreeDot)
                        .getLocationOnScreen(location)
                    val point = Point()
                    point.x = location[0];
                    point.y = location[1];

                    showPopup(point)
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the small menu with the settings and information entries. Its rounded background
     * takes its colour from the theme's popupBg attribute, with a fallback if the theme lacks it.
     * It appears left of and below the three-dot icon, offset by the two dimension resources.
     */
    private fun showPopup(point: Point) {
        val mInflater = context!!.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val contentView = mInflater.inflate(R.layout.layout_ladder_settting, null)

        val mPopupWindow = PopupWindow(context)
        mPopupWindow.elevation = 10f
        mPopupWindow.contentView = contentView
        val fontTypedArray = context!!.theme.obtainStyledAttributes(
            intArrayOf(
                R.attr.popupBg
            )
        )

        val popupBg = fontTypedArray.getColor(0, 0xFF00FF)
        // The typed array must be recycled after its value is read.
        fontTypedArray.recycle()
        val drawable = GradientDrawable()
        drawable.setColor(popupBg)
        drawable.cornerRadius = 20f
        mPopupWindow.setBackgroundDrawable(drawable)
        mPopupWindow.height = context!!.resources.getDimensionPixelOffset(R.dimen._65sdp)
        // Being focusable, the popup takes touches and the back key and is dismissed by them.
        mPopupWindow.isFocusable = true
        mPopupWindow.showAtLocation(
            contentView,
            android.view.Gravity.NO_GRAVITY,
            (point.x - context!!.resources.getDimension(R.dimen._85sdp)).toInt(),
            (point.y + context!!.resources.getDimension(R.dimen._35sdp)).toInt()
        )

        // Each entry dismisses the menu before opening its target, so the menu does not stay under
        // the dialog or the tour.
        contentView.findViewById<ConstraintLayout>(R.id.ladderSettingLayout).setOnClickListener {
            mPopupWindow.dismiss()
            settingDialog()
        }

        contentView.findViewById<ConstraintLayout>(R.id.informationLayout).setOnClickListener {
            mPopupWindow.dismiss()
            setUpLeftLongPressShowcaseView()
        }
    }

    /**
     * First of six chained tour steps: left long-press, middle, right long-press, quantity,
     * position, settings. Each step's listener builds the next step and stores it in guideView.
     * The helper overlay views are made visible only during their own step.
     */
    private fun setUpLeftLongPressShowcaseView() {

        view?.findViewById<View>(R.id.leftSideLongPressed)?.visibility = View.VISIBLE

        guideView = GuideView.Builder(activity!!)
            .setTitle(resources.getString(R.string.buy_order))
            .setContentText(
                resources.getString(R.string.left_long_pressed)
            )
            .setGravity(Gravity.center)
            .setTargetView(view?.findViewById<View>(R.id.leftSideLongPressed))
            .setGuideListener {
                // Steps only advance while guideView is set; onDestroy nulls it when it dismisses
                // a showing step.
                if (guideView != null) {
                    view?.findViewById<View>(R.id.leftSideLongPressed)
                        ?.visibility = View.GONE
                    setUpMiddleShowcaseView()
                }
            }.setDismissType(DismissType.anywhere)
            .build()
        guideView?.show()
    }

    /**
     * The isVisible checks stop the chain if the fragment is no longer on screen when a step ends.
     */
    private fun setUpMiddleShowcaseView() {
        if (isVisible) {
            view?.findViewById<View>(R.id.middleView)?.visibility = View.VISIBLE

            guideView = GuideView.Builder(activity!!)
                .setTitle(resources.getString(R.string.ltp))
                .setContentText(
                    resources.getString(R.string.ltp_ask_bid)
                )
                .setGravity(Gravity.center)
                .setTargetView(view?.findViewById<View>(R.id.middleView))
                .setGuideListener {
                    if (guideView != null && isVisible) {
                        requireView().findViewById<View>(R.id.middleView).visibility = View.GONE
                        setUpRightLongPressShowcaseView()
                    }
                }.setDismissType(DismissType.anywhere)
                .build()
            guideView?.show()
        }
    }

    private fun setUpRightLongPressShowcaseView() {
        if (isVisible) {
            // requireView() throws without a view, which the isVisible check above rules out.
            requireView().findViewById<View>(R.id.rightSideLongPressed).visibility = View.VISIBLE

            guideView = GuideView.Builder(activity!!)
                .setTitle(resources.getString(R.string.sell_order))
                .setContentText(
                    resources.getString(R.string.right_long_pressed)
                )
                .setGravity(Gravity.center)
                .setTargetView(requireView().findViewById<View>(R.id.rightSideLongPressed))
                .setGuideListener {
                    if (guideView != null && isVisible) {
                        requireView().findViewById<View>(R.id.rightSideLongPressed).visibility =
                            View.GONE
                        setUpOrderQtyShowcaseView()
                    }
                }.setDismissType(DismissType.anywhere)
                .build()
            guideView?.show()
        }
    }

    /**
     * No visibility check on entry; the previous step's listener checks isVisible before calling
     * this.
     */
    private fun setUpOrderQtyShowcaseView() {
        guideView = GuideView.Builder(activity!!)
            .setTitle(resources.getString(R.string.orderQty))
            .setContentText(
                resources.getString(R.string.introduction_order_qty_can_be_change)
            )
            .setGravity(Gravity.center)
            .setTargetView(requireView().findViewById<ConstraintLayout>(R.id.orderQtyLayout))
            .setGuideListener {
                if (guideView != null && isVisible) {
                    setUpPositionShowcaseView()
                }
            }.setDismissType(DismissType.anywhere)
            .build()
        guideView?.show()
    }

    private fun setUpPositionShowcaseView() {
        guideView = GuideView.Builder(activity!!)
            .setTitle(resources.getString(R.string.position))
            .setContentText(
                resources.getString(R.string.total_open_order_qty)
            )
            .setGravity(Gravity.center)
            .setTargetView(requireView().findViewById<ConstraintLayout>(R.id.positionLayout))
            .setGuideListener {
                if (guideView != null && isVisible) {
                    setUpSettingShowcaseView()
                }
            }.setDismissType(DismissType.anywhere)
            .build()
        guideView?.show()
    }

    /**
     * Only this last step's listener records that the tour was completed, so until a tour reaches
     * it, a fresh LadderFragment starts the tour again from onResume.
     */
    private fun setUpSettingShowcaseView() {
        guideView = GuideView.Builder(activity!!)
            .setTitle(resources.getString(R.string.ladderSetting))
            .setContentText(
                resources.getString(R.string.to_change_product_type_predefine_qty)
            )
            .setGravity(Gravity.center)
            .setTargetView((context as MainActivity).findViewById<IconTextView>(R.id.icon_verticalThreeDot))
            .setGuideListener {
                ladderViewModel.dataManager.isLadderShowcase = true
            }.setDismissType(DismissType.anywhere)
            .build()
        guideView?.show()
    }

    /**
     * Used when either price band limit is 0.0: hides the bottom bar and the ladder and shows the
     * empty state.
     */
    fun noDataAvailable() {
        view?.findViewById<ViewGroup>(R.id.bottomBar)?.visibility = View.GONE
        view?.findViewById<ViewGroup>(R.id.ladderRecyclerView)?.visibility = View.GONE
        view?.findViewById<ViewGroup>(R.id.noDataFound)?.visibility = View.VISIBLE
    }

    /**
     * Reverse of noDataAvailable, called once the ladder and its buttons are wired.
     */
    fun dataAvailable() {
        view?.findViewById<ViewGroup>(R.id.bottomBar)?.visibility = View.VISIBLE
        view?.findViewById<ViewGroup>(R.id.ladderRecyclerView)?.visibility = View.VISIBLE
        view?.findViewById<ViewGroup>(R.id.noDataFound)?.visibility = View.GONE
    }

    /**
     * Resets the quantity field to one lot and stores it, then binds the +/- buttons and a text
     * watcher. Saving settings calls this again, so the quantity returns to one lot afterwards.
     */
    private fun setUpOrderQtyUI() {

        view?.findViewById<AutoCompleteTextView>(R.id.quantityList)?.setText(
            lotSizeStr.toString()
        )
        ladderViewModel.dataManager.ladderOrderQty =
            requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).text.toString()
        requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).setSelection(
            requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).text.length
        )

        // Minus steps down by one lot and never below one lot. Lot 50: "150" → 100, "50" stays 50,
        // "120" (not a multiple) → 50, blank → 50.
        requireView().findViewById<ImageView>(R.id.quantity_decrement1)
            .setOnClickListener {


                var qtyInt = 0
                val qtyStr: String? =
                    requireView().findViewById<AutoCompleteTextView>(R.id.quantityList)
                        ?.text.toString()
                // A value that is not a multiple of the lot size snaps back to one lot instead of
                // being rounded.
                qtyInt = if (qtyStr!!.isBlank()) {
                    lotSizeStr
                } else {
                    val mod = qtyStr.toInt() % lotSizeStr
                    if (qtyStr.isEmpty() || qtyStr.isBlank() || mod > 0) {
                        lotSizeStr
                    } else {
                        if (qtyStr == lotSizeStr.toString()) {
                            lotSizeStr
                        } else {
                            (qtyStr.toInt() - lotSizeStr)
                        }
                    }
                }
                isQtyChanged = true
                requireView().findViewById<AutoCompleteTextView>(R.id.quantityList)?.setText(
                    qtyInt.toString()
                )
                // The cursor is moved to the end after each programmatic setText.
                requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).setSelection(
                    requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).text.length
                )
                // The view model reads ladderOrderQty, so each change is stored there as well as
                // in the field.
                ladderViewModel.dataManager.ladderOrderQty = qtyInt.toString()

            }

        view?.findViewById<AutoCompleteTextView>(R.id.quantityList)
            ?.addTextChangedListener(object : TextWatcher {
                // Each edit marks the quantity as user-set, so later ticks in printUI keep it, and
                // copies the text to ladderOrderQty.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != "0" || s.toString().isNotEmpty()) {
                        isQtyChanged = true
                        ladderViewModel.dataManager.ladderOrderQty = s.toString()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        // Plus steps up by one lot. Lot 50: "100" → 150, blank or "120" → 50.
        requireView().findViewById<ImageView>(R.id.quantity_increment1)
            .setOnClickListener {


                var qtyInt = 0
                val qtyStr: String? =
                    requireView().findViewById<AutoCompleteTextView>(R.id.quantityList)
                        ?.text.toString()
                qtyInt = if (qtyStr!!.isBlank()) {
                    lotSizeStr
                } else {
                    val mod = qtyStr.toInt() % lotSizeStr
                    if (qtyStr.isEmpty() || qtyStr.isBlank() || mod > 0) {
                        lotSizeStr
                    } else {
                        (qtyStr.toInt() + lotSizeStr)
                    }
                }
                isQtyChanged = true
                requireView().findViewById<AutoCompleteTextView>(R.id.quantityList)?.setText(
                    qtyInt.toString()
                )
                requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).setSelection(
                    requireView().findViewById<AutoCompleteTextView>(R.id.quantityList).text.length
                )
                ladderViewModel.dataManager.ladderOrderQty = qtyInt.toString()
            }

    }

    /**
     * The adapter receives the view model's listItemLadders list, so steps the view model adds to
     * that list appear once the adapter is notified. A double tap anywhere in the ladder scrolls
     * the last-traded-price row back to centre.
     */
    private fun setUpAdapter() {
        ladderAdapter = LadderAdapter(
            ladderViewModel.listItemLadders,
            context!!,
            this@LadderFragment,
            ladderViewModel
        )

        requireView().findViewById<RecyclerView>(R.id.ladderRecyclerView).apply {
            setHasFixedSize(true)
            // Inside apply this is the RecyclerView's own layoutManager; the next line copies it
            // into the fragment's field, which the centring calls rely on.
            layoutManager = LinearLayoutManager(this@LadderFragment.context)
            this@LadderFragment.layoutManager = layoutManager as LinearLayoutManager
            adapter = ladderAdapter

            addOnItemTouchListener(
                LadderDoubleClickListener(
                    this@LadderFragment.context!!,
                    object : LadderDoubleClickListener.OnItemDoubleClickListener {
                        override fun onItemDoubleClick(view: View, position: Int) {
                            positionLtpDividerToCenter(this@LadderFragment.layoutManager!!)
                        }
                    })
            )
        }

    }

    /**
     * Without arguments only an error is logged and neither the adapter nor any quote request is
     * set up. Source 800 appends the instrument to instrumentList; source 600, the default, clears
     * the list first. Both read the same keys and request quotes. Any other source requests no
     * quotes, but the live order book is still requested.
     */
    private fun getBundleValue() {
        val bundle = arguments
        ladderViewModel.setIsLoading(true)
        if (bundle != null) {
            setUpAdapter()
            val source = bundle.getInt("LADDERSOURCE", 600)
            when (source) {
                800 -> {
                    instrumentId = bundle.getLong("exchangeInstrumentID", 0L)
                    exchangeSegment = bundle.getInt("exchangeSegment", 0)
                    ladderViewModel.instrumentList.add(
                        Instrument(
                            exchangeSegment, instrumentId.toString()
                        )
                    )

                    ladderViewModel.getInstrumentMarketDataQuotes(ladderViewModel.instrumentList)
                }

                600 -> {

                    ladderViewModel.instrumentList.clear()
                    instrumentId = bundle.getLong("exchangeInstrumentID", 0L)
                    exchangeSegment = bundle.getInt("exchangeSegment", 0)
                    ladderViewModel.instrumentList.add(
                        Instrument(
                            exchangeSegment, instrumentId.toString()
                        )
                    )

                    ladderViewModel.getInstrumentMarketDataQuotes(ladderViewModel.instrumentList)
                }
            }
            ladderViewModel.getLiveOrderBookData()
        } else {
            AppLog.e("bundle value null")
        }

    }

    /**
     * The response can arrive off the main thread, so the field update and all UI work are posted
     * to it. The field is assigned first because setValueFromBundle and later methods read it.
     */
    override fun responseDetailsModel(detailsModel: DetailsModel) {
        try {
            activity?.runOnUiThread {
                this.detailsModel = detailsModel
                setValueFromBundle(detailsModel)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the ladder title, the tick size and price band in the view model, the rounded last
     * traded price and the toolbar figures from one instrument and one quote. Called for the first
     * details and for every matching tick. Equity instruments show nameWithSeries and other types
     * show displayName, each followed by the exchange.
     */
    fun printUI(instrument: InstrumentByIdResponse, marketData: MarketData) {
        val exchange =
            ConfigData.getExchange(instrument.exchangeSegment.toString())
        view?.findViewById<TextView>(R.id.ladderScripDisplayName)?.let {
            it.text =
                if (ConfigData.getInstrumentType(instrument.instrumentType.toString()) == "Equity") {
                    "${instrument.nameWithSeries!!} ${exchange}"
                } else {
                    "${instrument.displayName!!} ${exchange}"
                }
        }

        // tickSize and the band limits are unwrapped with !!, so an instrument without them throws
        // here.
        tickSize = instrument.tickSize!!
        ladderViewModel.upperLimit = instrument.priceBand!!.high
        ladderViewModel.lowerLimit = instrument.priceBand!!.low
        ladderViewModel.valueLTP = CommUtils.roundToTickSize(
            marketData.touchline.lastTradedPrice.toString(),
            instrument.decimalDisplace!!.toInt()
        ).toDouble()

        // Until the user changes the quantity, each call resets the stored order quantity to the
        // instrument's lot size.
        if (!isQtyChanged) {
            if (detailsModel.instrument!![0].series.equals("EQ", true)) {
                if (ladderViewModel.dataManager.ladderOrderQty == "0") {
                    ladderViewModel.dataManager.ladderOrderQty = instrument.lotSize.toString()
                } else {
                    ladderViewModel.dataManager.ladderOrderQty = instrument.lotSize.toString()
                }
            } else {
                ladderViewModel.dataManager.ladderOrderQty = instrument.lotSize.toString()
            }
        }
        lotSizeStr = instrument.lotSize.toString().toInt()
        // The display decimals come from decimalDisplace and are unwrapped with !! when the
        // toolbar price is rounded.
        val ladderDisplayDecimalPlace = instrument.decimalDisplace?.toDouble()
        val pChange = CommUtils.getPercentageByClosePriceBhavCopy(instrument, marketData)
        activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text =
            instrument.name
        activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text =
            CommUtils.roundToTickSize(
                marketData.touchline.lastTradedPrice.toString(),
                ladderDisplayDecimalPlace!!
            )
        activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text =
            CommUtils.getExpiryForGrid(instrument)
        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text =
            CommUtils.getPriceInPoint(instrument, marketData, ladderDisplayDecimalPlace)

        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)
            ?.setTextColor(
                CommUtils.setColorGainOrLoss(
                    context!!, marketData.touchline.percentChange
                )
            )

        // The point change and the percent change are both coloured by pChange.
        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)
            ?.setTextColor(CommUtils.setColorGainOrLoss(context!!, pChange.toDouble()))
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
            CommUtils.roundToTickSizeShowInPercentage(
                pChange,
                ladderDisplayDecimalPlace
            )
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)
            ?.setTextColor(CommUtils.setColorGainOrLoss(context!!, pChange.toDouble()))
    }

    /**
     * Scrolls so the last-traded-price row starts one third of the screen height below the top of
     * the list. For a 1920 px screen the offset is 640 px.
     */
    fun positionLtpDividerToCenter(layoutManager: LinearLayoutManager) {
        val height = resources.displayMetrics.heightPixels
        layoutManager.scrollToPositionWithOffset(
            ladderAdapter.currentLtpPosition,
            height / 3
        )
    }

    /**
     * Builds one dialog per click. A button whose list is empty shows a "nothing to cancel" or "no
     * position" message. With order confirmation on, the dialog asks first and runs the action on
     * OK; with it off, the action runs immediately. Outside touches cancel the dialog.
     */
    override fun onClick(view: View?) {
        val inflater = LayoutInflater.from(context)
        val itemClick = view?.id
        val alertLayout = inflater.inflate(R.layout.custom_xts_dailog, null)

        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
        val txtMessage = alertLayout.findViewById<TextView>(R.id.txtMessage)
        val buttonOK = alertLayout.findViewById<Button>(R.id.buttonOK)
        val buttonCancel = alertLayout.findViewById<TextView>(R.id.buttonCancel)
        val btnClose = alertLayout.findViewById<TextView>(R.id.btnClose)

        when {
            // Cancel-buy is offered only while the buy list is non-empty.
            itemClick != null && itemClick == R.id.cancelBuy -> {
                if (!ladderViewModel.buyOrderList.isEmpty()) {
                    if (CommUtils.isOrderConfirmation(context!!)) {
                        buttonOK.visibility = View.VISIBLE
                        buttonCancel.visibility = View.VISIBLE
                        txtMessage.text =
                            context!!.resources.getString(R.string.do_you_really_want_to_cancel_this_order)
                        buttonOK.text = context!!.resources.getString(R.string.cancelOrder)
                        buttonCancel.setOnClickListener {
                            builder.dismiss()
                        }
                        buttonOK.setOnClickListener {
                            cancelBuyOrder()
                            builder.dismiss()
                        }
                    } else {
                        cancelBuyOrder()
                    }

                } else {
                    buttonOK.visibility = View.GONE
                    buttonCancel.visibility = View.GONE
                    txtMessage.text =
                        context!!.resources.getString(R.string.no_order_available_to_cancel)
                }
            }

            // Cancel-sell is offered only while the sell list is non-empty.
            itemClick != null && itemClick == R.id.cancelSell -> {
                if (!ladderViewModel.sellOrderList.isEmpty()) {
                    if (CommUtils.isOrderConfirmation(context!!)) {
                        buttonOK.visibility = View.VISIBLE
                        buttonCancel.visibility = View.VISIBLE
                        txtMessage.text =
                            context!!.resources.getString(R.string.do_you_really_want_to_cancel_this_order)
                        buttonOK.text = context!!.resources.getString(R.string.cancelOrder)
                        buttonCancel.setOnClickListener {
                            builder.dismiss()
                        }
                        buttonOK.setOnClickListener {
                            cancelSellOrder()
                            builder.dismiss()
                        }
                    } else {
                        cancelSellOrder()
                    }

                } else {
                    buttonOK.visibility = View.GONE
                    buttonCancel.visibility = View.GONE
                    txtMessage.text =
                        context!!.resources.getString(R.string.no_order_available_to_cancel)
                }
            }

            // Cancel-all is offered while either list is non-empty.
            itemClick != null && itemClick == R.id.cancelAll -> {
                if (!ladderViewModel.buyOrderList.isEmpty() || !ladderViewModel.sellOrderList.isEmpty()) {
                    if (CommUtils.isOrderConfirmation(context!!)) {
                        buttonOK.visibility = View.VISIBLE
                        buttonCancel.visibility = View.VISIBLE
                        txtMessage.text =
                            context!!.resources.getString(R.string.do_you_really_want_to_cancel_all_order)
                        buttonOK.text = context!!.resources.getString(R.string.cancelOrder)
                        buttonCancel.setOnClickListener {
                            builder.dismiss()
                        }
                        buttonOK.setOnClickListener {
                            cancelAllOrder()
                            builder.dismiss()
                        }
                    } else {
                        cancelAllOrder()
                    }

                } else {
                    buttonOK.visibility = View.GONE
                    buttonCancel.visibility = View.GONE
                    txtMessage.text =
                        context!!.resources.getString(R.string.no_order_available_to_cancel)
                }
            }

            // Only checks that some position exists; squareOffPosition filters by product type
            // afterwards.
            itemClick != null && itemClick == R.id.squareOff -> {
                if (positionArrayList.size > 0) {
                    if (CommUtils.isOrderConfirmation(context!!)) {
                        buttonOK.visibility = View.VISIBLE
                        buttonCancel.visibility = View.VISIBLE
                        txtMessage.text =
                            context!!.resources.getString(R.string.do_you_really_want_to_square_off_this_order)
                        buttonOK.text = context!!.resources.getString(R.string.squareOffOrder)
                        buttonCancel.setOnClickListener {
                            builder.dismiss()
                        }
                        buttonOK.setOnClickListener {
                            squareOffPosition()
                            builder.dismiss()
                        }
                    } else {
                        squareOffPosition()
                    }
                } else {
                    buttonOK.visibility = View.GONE
                    buttonCancel.visibility = View.GONE
                    txtMessage.text =
                        context!!.resources.getString(R.string.no_net_position_available_for_this_symbol)
                }
            }
        }
        btnClose.setOnClickListener {
            builder.dismiss()
        }
        builder.setView(alertLayout)
        builder.show()
        // Called after show, so it applies to the dialog already on screen.
        builder.setCanceledOnTouchOutside(true)
    }

    /**
     * Opens the settings dialog with the product-type and order-type spinners. Save is refused
     * while no product type is available; otherwise the choices are stored and the quantity resets
     * to one lot.
     */
    private fun settingDialog() {
        try {
            val list = arrayOfNulls<String>(19)
            var index = 0
            var f = 0.05f
            while (f <= 1.0) {
                list[index++] = String.format("%.02f", f)
                f += 0.05f
            }
            val builder = Dialog(context!!, R.style.Theme_AppCompat_Light_Dialog_Alert)
            builder.setContentView(R.layout.dialog_ladder_setting)
            // window can be null before the dialog is attached, hence the check before the
            // transparent background is set.
            if (builder.window != null) {
                val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                builder.window!!.setBackgroundDrawable(colorDrawable)
            }
            builder.setCancelable(false)
            builder.findViewById<TextView>(R.id.txtLadderDialogTitle)?.text =
                resources.getString(R.string.ladderSetting)
            builder.findViewById<IconTextView>(R.id.lblCloseLadderDialog)?.setOnClickListener {
                builder.dismiss()
            }

            initSpinnerValues(builder)

            builder.findViewById<Button>(R.id.btnSaveSetting)?.setOnClickListener {
                if (productType.size > 0) {
                    saveSettingsValue(builder)
                    setUpOrderQtyUI()
                } else {
                    showErrorDialog(resources.getString(R.string.product_type_not_assign))
                }
            }

            builder.setCanceledOnTouchOutside(true)
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the two spinners. For NSECM and BSECM with NRML disabled, NRML is removed and MIS
     * becomes the selected type. Of the remaining types only NRML and MIS are offered, and the
     * order-type spinner offers only Limit.
     */
    private fun initSpinnerValues(pDialog: Dialog) {
        ConfigData.getAllExchangeInfo(
            ConfigData.getExchangeSegment(detailsModel.instrument!![0].exchangeSegment.toString())!!
        )

        productType.clear()
        val list = ConfigData.getAllRmsProductType()

        when {
            ConfigData.getExchangeSegment(detailsModel.instrument!![0].exchangeSegment.toString()) == "NSECM" || ConfigData.getExchangeSegment(
                detailsModel.instrument!![0].exchangeSegment.toString()
            ) == "BSECM" -> {
                if (ConfigData.isNRMLDisabled()) {
                    list.remove("NRML")
                    selectedProductType = "MIS"
                }
            }
        }

        for (i in 0 until list.size) {
            if (list[i].equals("NRML", true) || list[i].equals("MIS", true)) {
                productType.add(list[i])
            }
        }

        productTypeAdapter =
            ArrayAdapter(
                context!!,
                android.R.layout.simple_list_item_1,
                productType
            )

        pDialog.findViewById<Spinner>(R.id.spinnerProductType).background
            .setColorFilter(
                CommUtils.setThemeColor(
                    context!!, R.attr.spinnerItemSelectedTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )
        productTypeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        pDialog.findViewById<Spinner>(R.id.spinnerProductType).adapter = productTypeAdapter
        // Preselects the entry that matches the stored product type and mirrors it into
        // selectedProductType. Without a match the spinner shows its first item and
        // selectedProductType keeps its old value.
        for (i in 0 until productType.size) {
            if (productType[i].equals(
                    ladderViewModel.dataManager.ladderProductType,
                    true
                )
            ) {
                pDialog.findViewById<Spinner>(R.id.spinnerProductType).setSelection(i)

                selectedProductType =
                    pDialog.findViewById<Spinner>(R.id.spinnerProductType).selectedItem.toString()
            }
        }

        val oType = ConfigData.getAllRmsOrderType().toList()
        val orderType = ArrayList<String>()
        for (i in 0 until oType.size) {
            if (oType[i].equals("Limit", true)) {
                orderType.add(oType[i])
            }
        }


        orderTypeAdapter =
            ArrayAdapter(
                context!!,
                android.R.layout.simple_list_item_1,
                orderType
            )

        pDialog.findViewById<Spinner>(R.id.spinnerOrderType).background
            .setColorFilter(
                CommUtils.setThemeColor(
                    context!!, R.attr.spinnerItemSelectedTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )
        orderTypeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        pDialog.findViewById<Spinner>(R.id.spinnerOrderType).adapter = orderTypeAdapter

    }

    /**
     * Position data is requested again only when the product type changes, since square-off and
     * the position label depend on it. The new type is kept both in dataManager and in the shared
     * selectedProductType.
     */
    private fun saveSettingsValue(pDialog: Dialog) {
        val con = HashMap<String, String>()
        if (!ladderViewModel.dataManager.ladderProductType.equals(
                pDialog.findViewById<Spinner>(R.id.spinnerProductType).selectedItem.toString(),
                true
            )
        ) {
            val model =
                detailsModel.instrument!![0]
            ladderViewModel.subscribeDayAndNetPositions(
                model.exchangeInstrumentID,
                model.exchangeSegment
            )
        }
        ladderViewModel.dataManager.ladderProductType =
            pDialog.findViewById<Spinner>(R.id.spinnerProductType).selectedItem.toString()
        selectedProductType =
            pDialog.findViewById<Spinner>(R.id.spinnerProductType).selectedItem.toString()
        con["ProductType"] =
            pDialog.findViewById<Spinner>(R.id.spinnerProductType).selectedItem.toString()
        con["OrderType"] =
            pDialog.findViewById<Spinner>(R.id.spinnerOrderType).selectedItem.toString()

        // The dialog is dismissed here, so Save closes it only through this method.
        pDialog.dismiss()
    }

    /**
     * Ticks for other instruments are ignored: both segment and instrument id must match the first
     * instrument in detailsModel. Each tick is applied on the main thread.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        activity?.runOnUiThread {
            val exchangeSegments =
                detailsModel.instrument!![0].exchangeSegment
            val instrumentIds =
                detailsModel.instrument!![0].exchangeInstrumentID
            val exchangeSegment = marketData.exchangeSegment
            val instrumentId = marketData.exchangeInstrumentID

            if (exchangeSegments != null && exchangeSegments == exchangeSegment && instrumentIds != null && instrumentIds == instrumentId) {

                printUI(detailsModel.instrument!![0], marketData)
                // The row index is looked up from the adapter's previous last traded price before
                // that value is replaced below, so it follows one tick behind.
                var indexOfCurrentLTP =
                    Linq.stream(ladderViewModel.listItemLadders).indexOfFirst { item ->
                        (item == ladderAdapter.currentLtpValue)
                    }

                ladderAdapter.currentLtpPosition = indexOfCurrentLTP

                ladderAdapter.currentLtpValue = marketData.touchline.lastTradedPrice
                // The bid and ask maps are rebuilt from the whole tick serialized to JSON; a null
                // result throws through !!.
                ladderViewModel.bidHashMap = CommUtils.loadBidData(JsonConverter(marketData).value, arrayBid)!!
                ladderViewModel.askHashMap = CommUtils.loadAskData(JsonConverter(marketData).value, arrayAsk)!!

                ladderAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilds both order lists from scratch on each order-book emission. The observer is tied to
     * the fragment's view lifecycle. Every entry takes its symbol from item[0], so
     * an empty emission only clears the lists.
     */
    private fun subscribeOrderBookData() {

        ladderViewModel.orderMutableList.observe(viewLifecycleOwner, { item ->
            clearHashMap()
            for (i in 0 until item.size) {
                if (item[i].action.equals("BUY", true)) {
                    ladderViewModel.buyOrderList.add(
                        LadderOrderItem(
                            item[i].orderID,
                            item[i].limitPrice.toDouble(),
                            item[i].quantity.toInt(),
                            item[0].symbol
                        )
                    )
                } else {
                    ladderViewModel.sellOrderList.add(
                        LadderOrderItem(
                            item[i].orderID,
                            item[i].limitPrice.toDouble(),
                            item[i].quantity.toInt(),
                            item[0].symbol
                        )
                    )
                }
            }
            // The adapter is notified after both lists are rebuilt, so it never draws a half-built
            // list.
            ladderAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Replaces the stored positions and shows the first entry's quantity, whatever its product
     * type, as a whole number.
     */
    override fun navigateToPositionDataResponse(positionList: List<PositionList>) {
        if (positionArrayList.isNotEmpty()) {
            positionArrayList.clear()
        }
        positionArrayList.addAll(positionList)
        requireView().findViewById<TextView>(R.id.valuePositionQTY).text =
            positionArrayList[0].quantity!!.toInt()
                .toString()
    }

    /**
     * Resets the stored positions and shows 0 in the position label.
     */
    override fun navigateToShowNoDataAvailableInPosition() {
        if (positionArrayList.isNotEmpty()) {
            positionArrayList.clear()
        }
        requireView().findViewById<TextView>(R.id.valuePositionQTY).text = "0"
    }

    /**
     * Keeps only the positions of the selected product type and squares off the first one for its
     * absolute quantity. For example, -75 sends 75 with "ExactQty". If no position matches the
     * type, the no-position message is shown.
     */
    private fun squareOffPosition() {
        if (positionArrayList.size > 0) {

            val dataNew = ArrayList<PositionList>()
            for (i in 0 until positionArrayList.size) {
                if (positionArrayList[i].productType.equals(
                        ladderViewModel.dataManager.ladderProductType,
                        true
                    )
                ) {
                    dataNew.add(positionArrayList[i])
                }
            }

            if (dataNew.isNotEmpty() && dataNew[0].quantity != "0") {
                // Without a stored password, when passwords are enabled, the pending action is
                // recorded and the password dialog replays squareOffPosition after it is accepted.
                if ((ladderViewModel.dataManager.tranPassword.isEmpty()) && (ConfigData.isTrasanctionPasswordEnable)) {
                    ladderViewModel.actionType = "squareOff"
                    showGetPwdDialog()
                } else {
                    // An empty or missing statistics level falls back to "ParentLevel".
                    val statisticSquareOffMode: String? = dataNew.get(0).statisticsLevel
                    val squareOffMode: String =
                        if ((statisticSquareOffMode == null) || (statisticSquareOffMode.isEmpty())) {
                            "ParentLevel"
                        } else {
                            statisticSquareOffMode
                        }
                    ladderViewModel.subscribeSquareOffPositions(
                        dataNew[0].exchange,
                        (detailsModel.instrument!![0]).exchangeInstrumentID,
                        dataNew[0].productType,
                        "ExactQty",
                        abs(dataNew.get(0).quantity!!.toInt()),
                        squareOffMode,
                        dataNew[0].isInterOpPosition
                    )
                }
            } else {
                showErrorDialog(resources.getString(R.string.no_net_position_available_for_this_symbol))
            }
        } else {
            showErrorDialog(resources.getString(R.string.no_net_position_available_for_this_symbol))
        }
    }

    /**
     * After the user acknowledges, order book and position data are refreshed so the label
     * reflects the square-off.
     */
    override fun navigateToSquareOffSuccessResponse() {
        val view = XTSDialog.alertCustomView(
            context!!,
            resources.getString(R.string.Square_off_request_send_successfully),
            getString(R.string.btnOk), "",
            View.VISIBLE, View.GONE
        )
        val dialog = XTSDialog.alertDialog(context!!, false, view)
        view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<Button>(R.id.buttonOK).setOnClickListener {
            dialog.dismiss()
            callOrderBookAndPositionData()
        }

    }

    /**
     * Asks for the transaction password in a masked field limited to 12 characters. A 6–12
     * character password accepted by the validator is stored, and the action named in actionType
     * (BUY, SELL, CANCEL_ALL_ORDER or squareOff) is replayed if its list still has entries. An
     * empty or invalid entry keeps the dialog open with a message.
     */
    @SuppressLint("InflateParams")
    private fun showGetPwdDialog() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_transaction_password, null)
        builder.setView(dialogLayout)

        val inputTransPwd = dialogLayout
            .findViewById<EditText>(R.id.inputTransPwd)
        inputTransPwd.transformationMethod = AsteriskPasswordTransformationMethod()
        val inputFilter = arrayOf<InputFilter>(
            InputFilterBlockCharactersPassword,
            InputFilter.LengthFilter(12)
        )
        inputTransPwd.filters = inputFilter
        inputTransPwd.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // The empty handler only creates the button. Its real listener is set after show so that
        // an empty or invalid entry does not close the dialog.
        builder.setPositiveButton(resources.getString(R.string.yes)) { _: DialogInterface, _: Int -> }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }

        val dialog = builder.create()

        val inflaters = LayoutInflater.from(context)
        val views = inflaters.inflate(R.layout.custom_alert_dailog_title, null)
        val textViews = views.findViewById<TextView>(R.id.customTitle)
        val iconsView = views.findViewById<ImageView>(R.id.icon)
        textViews.visibility = View.VISIBLE
        iconsView.visibility = View.GONE
        textViews.text = context!!.resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        dialog.setCustomTitle(views)
        dialog.show()

        // getButton returns the button only after show, which is why the listener is attached
        // here.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            if (inputTransPwd.text.toString().isEmpty()) {
                Toast.makeText(
                    context,
                    R.string.PLAC_ORD_EMPTY_PWD,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                //Validation
                if (tValidations!!.validatePasswordExpressionNew(
                        inputTransPwd,
                        6,
                        12
                    ).equals("OK", true)
                ) {
                    ladderViewModel.dataManager.tranPassword = inputTransPwd.text.toString()
                    if (ladderViewModel.actionType.isNotEmpty()) {
                        if (ladderViewModel.actionType.equals("BUY", true)) {
                            if (!ladderViewModel.buyOrderList.isEmpty()) {
                                cancelBuyOrder()
                            } else {
                                showErrorDialog(resources.getString(R.string.no_order_available_to_cancel))
                            }
                        } else if (ladderViewModel.actionType.equals("SELL", true)) {
                            if (!ladderViewModel.sellOrderList.isEmpty()) {
                                cancelSellOrder()
                            } else {
                                showErrorDialog(resources.getString(R.string.no_order_available_to_cancel))
                            }
                        } else if (ladderViewModel.actionType.equals("CANCEL_ALL_ORDER", true)) {
                            if (!ladderViewModel.buyOrderList.isEmpty() || !ladderViewModel.sellOrderList.isEmpty()) {
                                cancelAllOrder()
                            } else {
                                showErrorDialog(resources.getString(R.string.no_order_available_to_cancel))
                            }
                        } else if (ladderViewModel.actionType.equals("squareOff", true)) {
                            if (positionArrayList.size > 0) {
                                squareOffPosition()
                            } else {
                                showErrorDialog(resources.getString(R.string.no_net_position_available_for_this_symbol))
                            }
                        }
                    }
                    // The dialog closes only after a valid password, whether or not an action was
                    // replayed.
                    dialog.cancel()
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
     * Sets the expected response count to the number of buy orders and sends one cancel per order
     * with flag 1, so navigateToCancelOrderResponse can count them.
     */
    private fun cancelBuyOrder() {
        isAllCancelledCount = ladderViewModel.buyOrderList.size

        if (!ladderViewModel.buyOrderList.isEmpty()) {
            for (i in ladderViewModel.buyOrderList.indices) {
                // While no password is stored and passwords are enabled, one password dialog opens
                // and the loop stops without sending a cancel. An accepted password replays
                // cancelBuyOrder.
                if ((ladderViewModel.dataManager.tranPassword.isEmpty()) && (ConfigData.isTrasanctionPasswordEnable)) {
                    ladderViewModel.actionType = "BUY"
                    showGetPwdDialog()
                    break
                } else {
                    ladderViewModel.subscribeCancelOrder(
                        ladderViewModel.buyOrderList[i].orderId,
                        ladderViewModel.buyOrderList[i].symbol, "BUY", 1
                    )
                }
            }
        } else {
            showErrorDialog(resources.getString(R.string.no_order_available_to_cancel))
        }
    }

    /**
     * Sets the expected response count to the number of sell orders. Without a stored password,
     * when passwords are enabled, the password dialog is shown; otherwise one cancel with flag 1
     * is sent per order.
     */
    private fun cancelSellOrder() {
        isAllCancelledCount = ladderViewModel.sellOrderList.size

        if (!ladderViewModel.sellOrderList.isEmpty()) {
            for (i in ladderViewModel.sellOrderList.indices) {
                if ((ladderViewModel.dataManager.tranPassword.isEmpty()) && (ConfigData.isTrasanctionPasswordEnable)) {
                    ladderViewModel.actionType = "SELL"
                    showGetPwdDialog()
                } else {
                    ladderViewModel.subscribeCancelOrder(
                        ladderViewModel.sellOrderList[i].orderId,
                        ladderViewModel.sellOrderList[i].symbol, "SELL", 1
                    )
                }
            }
        } else {
            showErrorDialog(resources.getString(R.string.no_order_available_to_cancel))
        }
    }

    /**
     * Counts both lists, then cancels buys before sells. If the password is missing it opens the
     * dialog and returns before any cancel is sent. Two buys and one sell give a count of 3, three
     * cancel requests and one dialog on the third response.
     */
    private fun cancelAllOrder() {
        isAllCancelledCount = ladderViewModel.buyOrderList.size + ladderViewModel.sellOrderList.size
        if (isAllCancelledCount > 0) {
            if (!ladderViewModel.buyOrderList.isEmpty()) {
                for (i in ladderViewModel.buyOrderList.indices) {
                    if ((ladderViewModel.dataManager.tranPassword.isEmpty()) && (ConfigData.isTrasanctionPasswordEnable)) {
                        ladderViewModel.actionType = "CANCEL_ALL_ORDER"
                        showGetPwdDialog()
                        return
                    } else {
                        ladderViewModel.subscribeCancelOrder(
                            ladderViewModel.buyOrderList[i].orderId,
                            ladderViewModel.buyOrderList[i].symbol, "CANCEL_ALL_ORDER", 1
                        )
                    }
                }
            }
            if (!ladderViewModel.sellOrderList.isEmpty()) {
                for (i in ladderViewModel.sellOrderList.indices) {
                    if ((ladderViewModel.dataManager.tranPassword.isEmpty()) && (ConfigData.isTrasanctionPasswordEnable)) {
                        ladderViewModel.actionType = "CANCEL_ALL_ORDER"
                        showGetPwdDialog()
                        return
                    } else {
                        ladderViewModel.subscribeCancelOrder(
                            ladderViewModel.sellOrderList[i].orderId,
                            ladderViewModel.sellOrderList[i].symbol, "CANCEL_ALL_ORDER", 1
                        )
                    }
                }
            }
        } else {
            showErrorDialog(resources.getString(R.string.no_order_available_to_cancel))
        }
    }

    /**
     * Shared error dialog with a close icon; the text comes from the caller.
     */
    private fun showErrorDialog(s: String) {
        val view = XTSDialog.alertCustomView(
            context!!, s,
            getString(R.string.btnOk), "",
            View.GONE, View.GONE
        )
        val dialog = XTSDialog.alertDialog(context!!, false, view)
        view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Empties both order lists so the next order-book emission can rebuild them without
     * duplicates.
     */
    private fun clearHashMap() {
        ladderViewModel.buyOrderList.clear()
        ladderViewModel.sellOrderList.clear()
    }

    /**
     * Writes the action and quantity into the caller's PlaceOrder, builds an OrderStatus from it
     * with the current date from getCurrentDateForGTD, and shows the completion popup. Dismissing
     * the popup redraws the ladder; its view-status button opens the order status screen.
     */
    private fun completeOrderPopUp(
        qtyInt: String, orderAction: String,
        orderID: String, placeOrder: PlaceOrder,
        message: String?
    ) {
        view?.findViewById<AutoCompleteTextView>(R.id.quantityList)?.clearFocus()

        placeOrder.action = orderAction
        placeOrder.quantity = qtyInt

        val status = OrderStatus(
            placeOrder.userID,
            placeOrder.accountID,
            placeOrder.action,
            placeOrder.disclosedQuantity,
            placeOrder.exchange,
            placeOrder.expiry,
            placeOrder.limitPrice,
            placeOrder.orderType,
            placeOrder.productCode,
            placeOrder.quantity,
            placeOrder.symbol,
            placeOrder.tradingSymbol,
            placeOrder.transPass,
            false,
            placeOrder.memberID,
            placeOrder.participationCode,
            placeOrder.source,
            "CO",
            placeOrder.triggerPrice,
            DateTimeFormatter.getCurrentDateForGTD(),
            "",
            "",
            ""
        )

        val builder = BottomDialogCompleteOrder()
        completeDialog =
            builder.createCompleteOrderDialog(
                context!!,
                R.layout.bottom_dialog_complete_order,
                orderID,
                status,
                message!!
            )

        // Closing through the icon also drops the reference, so later rejection updates no longer
        // target this popup.
        completeDialog?.findViewById<IconTextView>(R.id.orderCompleteDialogClose)?.setOnClickListener {
            completeDialog?.dismiss()
            completeDialog = null
        }

        completeDialog?.setOnDismissListener {
            ladderAdapter.notifyDataSetChanged()
        }

        completeDialog?.setCanceledOnTouchOutside(true)

        // The reference is dropped before navigation, so navigateToLiveOrderBookData does not
        // update a popup from a screen left behind.
        completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
            completeDialog?.dismiss()
            completeDialog = null
            val fragment = OrderStatusTabFragment()
            replaceFragment(fragment, context, null, true, true, OrderStatusTabFragment::class.java.name, true)
        }
    }

    /**
     * Dismisses any open popup or tour step, restores the main toolbar, drawer indicator and
     * dashboard tabs that onViewCreated changed, and unsubscribes the ladder instruments from
     * their market data.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (completeDialog != null && completeDialog!!.isShowing) {
            completeDialog?.dismiss()
        }
        if (guideView != null && guideView!!.isShowing) {
            guideView?.dismiss()
            guideView = null
        }

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        (context as MainActivity).findViewById<IconTextView>(R.id.icon_verticalThreeDot).visibility = View.GONE

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle!!.isDrawerIndicatorEnabled = true
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE

        // The unsubscribe call is skipped when no instrument was subscribed, such as when
        // arguments were missing.
        if (ladderViewModel.instrumentList != null && ladderViewModel.instrumentList.isNotEmpty()) {
            ladderViewModel.dataManager.unSubscribeInstrument(
                ladderViewModel.instrumentList,
                1502
            )
        }
    }

    /**
     * Uses the first instrument and the first quote of the details. NSECM and BSECM use MIS when
     * NRML is disabled; otherwise, and for all other segments, the shared selectedProductType or
     * NRML is used. A zero band limit shows the empty state and leaves the buttons and quantity
     * controls unbound.
     */
    private fun setValueFromBundle(model: DetailsModel) {
        val instrument = model.instrument!![0]
        val marketData = model.marketDataQuotes?.listQuotes?.get(0) as MarketData
        printUI(instrument, marketData)

        when {
            ConfigData.getExchangeSegment(model.instrument!![0].exchangeSegment.toString()) == "NSECM" || ConfigData.getExchangeSegment(
                model.instrument!![0].exchangeSegment.toString()
            ) == "BSECM" -> {

                if (ConfigData.isNRMLDisabled()) {
                    ladderViewModel.dataManager.ladderProductType = "MIS"
                } else {
                    if (selectedProductType == null) {
                        ladderViewModel.dataManager.ladderProductType = "NRML"
                    } else {
                        ladderViewModel.dataManager.ladderProductType = selectedProductType!!
                    }

                }
            }

            else -> {
                if (selectedProductType == null) {
                    ladderViewModel.dataManager.ladderProductType = "NRML"

                } else {
                    ladderViewModel.dataManager.ladderProductType = selectedProductType!!

                }


            }
        }

        // Either limit being 0.0 is enough to treat the instrument as having no ladder.
        if (model.instrument!![0].priceBand!!.high == 0.0 ||
            model.instrument!![0].priceBand!!.low == 0.0
        ) {
            noDataAvailable()

        } else {
            val data1: MarketData = model.marketDataQuotes!!.listQuotes[0] as MarketData
            val decimalPoints: Int =
                model.instrument!![0].decimalDisplace!!.toInt()
            ladderViewModel.decimalDisplace = decimalPoints.toDouble()
            ladderViewModel.bidHashMap = CommUtils.loadBidData(
                JsonConverter(data1).value,
                arrayBid
            )!!
            ladderViewModel.askHashMap = CommUtils.loadAskData(
                JsonConverter(data1).value,
                arrayAsk
            )!!
            // tickSize was set by printUI at the start of this method, so the steps use the
            // current instrument's tick.
            ladderViewModel.getLadderSteps(exchangeSegment, tickSize)

            // The buttons go through onClick so confirmation and password handling are shared.
            requireView().findViewById<TextView>(R.id.cancelBuy).setOnClickListener {
                onClick(requireView().findViewById<TextView>(R.id.cancelBuy))
            }
            requireView().findViewById<TextView>(R.id.cancelSell).setOnClickListener {
                onClick(requireView().findViewById<TextView>(R.id.cancelSell))
            }
            requireView().findViewById<TextView>(R.id.cancelAll).setOnClickListener {
                onClick(requireView().findViewById<TextView>(R.id.cancelAll))
            }
            requireView().findViewById<TextView>(R.id.squareOff).setOnClickListener {
                onClick(requireView().findViewById<TextView>(R.id.squareOff))
            }

            // Runs after printUI has set lotSizeStr, which the quantity buttons use as their step.
            setUpOrderQtyUI()
            dataAvailable()
        }

    }

    /**
     * Requests the non-executed orders and the positions for the first instrument. Responses
     * arrive through the order-book observer and the position callbacks. It reads the lateinit
     * detailsModel, so it throws if called before the first details response.
     */
    private fun callOrderBookAndPositionData() {
        if (detailsModel.instrument!=null && detailsModel.instrument!!.isNotEmpty()) {

            ladderViewModel.getOrderBookDataForNonExecutedOrder(
                detailsModel.instrument!![0].exchangeInstrumentID,
                detailsModel.instrument!![0].exchangeSegment
            )


            ladderViewModel.subscribeDayAndNetPositions(
                detailsModel.instrument!![0].exchangeInstrumentID,
                detailsModel.instrument!![0].exchangeSegment
            )


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
