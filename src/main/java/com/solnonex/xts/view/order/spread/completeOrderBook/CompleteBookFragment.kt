/*
 * Shows the finished spread orders from the order book as a flat list of legs, and opens a
 * bottom-sheet detail dialog for a tapped leg. The view model is asked for the spread order book
 * when the view is created, on every resume and on pull-to-refresh. It answers through the
 * navigator callbacks: spreadOrderData for data, showError for failures. spreadOrderData keeps
 * only Filled, Rejected and Cancelled orders and copies each order's own fields onto its legs. It
 * stores the result in allLegs, which feeds a new adapter. navigateToOrderDetails reads the same
 * allLegs to find the other leg of the tapped leg's order, so it depends on spreadOrderData having
 * run first.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.orderBook.Leg
import com.solnonex.xts.data.models.orderBook.SpreadOrder
import com.solnonex.xts.databinding.FragmentCompleteBookBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import android.content.Context
import javax.inject.Inject
import kotlinx.android.synthetic.main.bottom_dialog_spread_order_book.*
import kotlinx.android.synthetic.main.fragment_complete_book.*
import kotlinx.android.synthetic.main.row_parent_open_book.*

class CompleteBookFragment : BaseFragment<FragmentCompleteBookBinding, CompleteBookViewModel>() ,
    CompleteBookNavigator {
    // Injected factory; viewModel() needs it, so injection must finish before viewModel() is first
    // called.
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // Set only inside viewModel(); onViewCreated calls viewModel() before any other method reads
    // this field.
    lateinit var completeBookViewModel: CompleteBookViewModel

    // Gets the fragment-scoped view model from the injected factory and caches it in
    // completeBookViewModel. Repeated calls return the same instance for the same fragment.
    override fun viewModel(): CompleteBookViewModel {
        completeBookViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CompleteBookViewModel::class.java)
        return completeBookViewModel
    }
    // Set to true in onViewCreated after the first order-book request; no shown code reads it.
    var isTradeBookCalled: Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_complete_book
    }

    override fun bindingVariable(): Int {
        return 127
    }

    // Rebuilt on every spreadOrderData call, so it always wraps the current allLegs list.
    lateinit var completeBookExpandableAdapter: CompleteBookExpandableAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    // Set only when the synthetic recycler view exists at initRecyclerView time; otherwise it
    // stays null.
    private var recyclerView: RecyclerView? = null

    // Holds the most recently built detail dialog; each tap in navigateToOrderDetails replaces it.
    private var orderDialog: Dialog? = null

    private var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    // Bundle key under which the expandable item manager's saved state is looked up on
    // re-creation.
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"

    private val prevExpandPosition = intArrayOf(-1)
    // A mutable list of spread orders, unchanged by the code here; allLegs is what feeds the
    // adapter.
    var listSpreadData: ArrayList<SpreadOrder> = ArrayList()

    // Failure callback from the view model. The snack bar needs both a live coordinator layout and
    // a non-empty message. The list is switched to the empty state even when no snack bar is
    // shown.
    override fun showError(message: String) {
        if ((coordinatorLayoutCompleteBook != null) && message.isNotEmpty()) {
            XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutCompleteBook, message)
        }
        noDataAvailable()
    }

    // Readable from outside but written only by getBundleValue, so it holds the "TradeID" argument
    // or "".
    var tradeID: String = ""
        private set

    // Wires the navigator, builds the validator, list state and refresh gesture, then asks for the
    // book. The activity cast assumes the host is MainActivity and throws otherwise.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setNavigator must come first so that callbacks fired by the request on the next lines
        // can reach this fragment.
        viewModel().setNavigator(this)
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
        tradeValidator = TradeValidator(requireContext())
        initRecyclerView(savedInstanceState)
        initSwipeToRefreshView(view)

        // This request and the one in onResume both fire when the fragment is first shown, so
        // spreadOrderData can run twice in a row. Each run clears and rebuilds allLegs, so no
        // duplicates build up.
        isTradeBookCalled = true
        completeBookViewModel.getSpreadOrderBook(false)
    }

    // Each return to the screen hides the market spinner and shows the toolbar and dashboard tabs.
    // It then rereads the arguments and asks for a fresh book.
    override fun onResume() {
        super.onResume()
        (activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner))?.visibility = View.GONE
        (activity?.findViewById<Toolbar?>(R.id.toolbar))?.visibility = View.VISIBLE
        (activity?.findViewById<TabLayout?>(R.id.tab_layout_dashboard))?.visibility = View.VISIBLE
        getBundleValue()

        completeBookViewModel.getSpreadOrderBook(false)

    }

    // Bundle.getString with a default returns that default when the key is missing or null. So
    // tradeID becomes "" rather than null, and the !! never trips on that path.
    fun getBundleValue() {
        this.arguments?.let {
            tradeID = it.getString("TradeID", "")!!

        }
    }

    // Builds the expandable item manager from the state saved under
    // SAVED_STATE_EXPANDABLE_ITEM_MANAGER. With a null bundle, as on a first launch, it starts
    // from no saved state.
    fun initRecyclerView(savedInstanceState: Bundle?) {
        if (recycler_view_CompleteBook != null) {
            recyclerView = recycler_view_CompleteBook
            val eimSavedState = if (savedInstanceState != null) savedInstanceState.getParcelable<Parcelable>(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) else null
            recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
        }
    }

    // Swaps the list for the "no data" view only while the fragment is visible. Hidden fragments
    // are left as they were.
    fun noDataAvailable() {
        if (isVisible) {
            recycler_view_CompleteBook.visibility = View.GONE
            noCompleteDataFound.visibility = View.VISIBLE
        }


    }

    lateinit var tradeValidator: TradeValidator
    val allLegs = ArrayList<Leg>()
    // Navigator callback with a fresh order book. The Gson round trip builds a separate object
    // graph. Fields filled in on the copies therefore do not reach the SpreadOrder the view model
    // passed in. The local order shadows the parameter from here on.
    override fun spreadOrderData(order: SpreadOrder) {

        val orderJson = Gson().toJson(order)
        val order = Gson().fromJson(orderJson, SpreadOrder::class.java)
        // Clearing first makes each call replace the list instead of appending to the last
        // response.
        allLegs.clear()
        // Example: with one Filled order of two legs, one New order and one Rejected order of two
        // legs, allLegs ends with four entries. Two share the Filled order's orderID and two share
        // the Rejected one's.
        for (item in order.spreadOrderbook) {
            // only finished orders belong to the complete book
            if (item.status == "Filled" || item.status == "Rejected" || item.status == "Cancelled") {

                val productType = item.productType
                val spreadExchangeInstrumentID = item.spreadExchangeInstrumentID
                val orderNumber = item.orderNumber
                val orderID = item.orderID
                val status = item.status
                val expiration = item.expiration
                val rejectReason = item.rejectReason
                val symbolName = item.symbolName
                val receivedTime = item.receivedTime
                // Each leg is a data-class copy stamped with its parent order's number, IDs,
                // status, expiry, reject reason, symbol and time. The adapter and the detail
                // dialog can then work from a leg alone, and legs of one order are grouped by a
                // shared orderID.
                for (leg in item.legs) {
                    val newLeg = leg.copy(
                        productType = productType,
                        spreadExchangeInstrumentID = spreadExchangeInstrumentID,
                        orderNumber = orderNumber,
                        orderID = orderID,
                        status = status,
                        expiration = expiration,
                        rejectReason = rejectReason,
                        symbolName = symbolName,
                        receivedTime = receivedTime
                    )
                    AppLog.d(newLeg.toString())
                    allLegs.add(newLeg)
                }


            }

        }

        // A new layout manager and adapter are set on every call rather than the old adapter being
        // updated. The safe calls let this run harmlessly once the view is gone.
        layoutManager = LinearLayoutManager(context)

        recycler_view_CompleteBook?.layoutManager = layoutManager
        completeBookExpandableAdapter = CompleteBookExpandableAdapter(requireContext(), allLegs, completeBookViewModel)
        recycler_view_CompleteBook?.adapter = completeBookExpandableAdapter
        // The list is made visible even when no order passed the filter, so an empty response
        // shows an empty list, not the no-data view.
        recycler_view_CompleteBook?.visibility = View.VISIBLE
        noCompleteDataFound?.visibility = View.GONE

        // Stops the pull-to-refresh spinner started by initSwipeToRefreshView; a failed refresh
        // goes to showError instead.
        screenSwipeLayoutCompleteBook?.isRefreshing = false
    }

    // Attaches the pull-to-refresh gesture to screenSwipeLayoutCompleteBook, with each pull asking
    // the view model for the book again.
    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            R.id.screenSwipeLayoutCompleteBook,
            coordinatorLayoutCompleteBook
        ) {
            completeBookViewModel.getSpreadOrderBook(false)
        }
    }

    // Opens the detail sheet for a tapped leg. The first block of fields shows the tapped leg. The
    // second block shows the other leg of the same order, taken from allLegs.
    override fun navigateToOrderDetails(item: Leg) {
        orderDialog = createSpreadOrderStatusDialog(
            requireContext(), R.layout.bottom_dialog_spread_order_book,
            item
        )
        AppLog.d(allLegs.toString())
        AppLog.d(item.toString())

        // orderDialog was assigned just above, so these !! accesses always find a dialog.
        orderDialog!!.txtAssetType.text = item.assetType
        orderDialog!!.txtActionSpread.text = item.action
        orderDialog!!.txtDescription.text = item.description
        orderDialog!!.txtExchangeSpread.text = item.exchange
        orderDialog!!.txtQuantitySpread.text = item.quantity
        orderDialog!!.txtSpreadSeries.text = item.series
        orderDialog!!.txtExchangeOrderId.text = item.orderNumber
        orderDialog!!.txtOrderId.text = item.orderID
        orderDialog!!.txtProductSpreadType.text = item.productType
        orderDialog!!.txtRejectedReason.text = item.rejectReason
        orderDialog!!.txtSpreadSymbolName.text = item.symbolName
        orderDialog!!.txtFilledQuantity.text = item.filledQuantity
        orderDialog!!.txtRemainingQuantity.text = item.remainingQuantity
        orderDialog!!.txtMarketLot.text = item.marketlot
        orderDialog!!.txtOrderLegStatus.text = item.orderLegStatus
        orderDialog!!.txtXtsOrderStatus.text = item.nowOrderStatus

        orderDialog!!.txtLimitPrice.text = item.limitPrice
        orderDialog!!.txtTradingSymbol.text = item.tradingSymbol
        orderDialog!!.txtExpiryDate.text = item.expiryDate
        orderDialog!!.txtTickSize.text = item.tickSize
        orderDialog!!.txtValidity.text = item.expiration
        orderDialog!!.txtExecutionPrice.text = item.executionPrice
        // The block button is hidden because nothing in the complete book acts on an order.
        orderDialog!!.blockButton.visibility = View.GONE

        // second leg
        for (it in allLegs) {
            //get second leg
            if (it.orderID == item.orderID && it.orderLegStatus != item.orderLegStatus) {
                orderDialog!!.txtAssetTypeLeg2.text = it.assetType
                orderDialog!!.txtActionLeg2.text = it.action
                orderDialog!!.txtDescriptionLeg2.text = it.description
                orderDialog!!.txtExchangeLeg2.text = it.exchange
                orderDialog!!.txtQuantityLeg2.text = it.quantity
                orderDialog!!.txtSeriesLeg2.text = it.series
                orderDialog!!.txtExchangeOrderNoLeg2.text = it.orderNumber
                orderDialog!!.txtOrderIdLeg2.text = it.orderID
                orderDialog!!.txtProductTypeLeg2.text = it.productType
                orderDialog!!.txtRejectReasonLeg2.text = it.rejectReason
                orderDialog!!.txtSymbolNameLeg2.text = it.symbolName
                orderDialog!!.txtFilledQuantityLeg2.text = it.filledQuantity
                orderDialog!!.txtRemainingQuantityLeg2.text = it.remainingQuantity
                orderDialog!!.txtMarketLotLeg2.text = it.marketlot
                orderDialog!!.txtOrderLegStatusLeg2.text = it.orderLegStatus
                orderDialog!!.txtXtsOrderStatusLeg2.text = it.nowOrderStatus
                orderDialog!!.txtLimitPriceLeg2.text = it.limitPrice
                orderDialog!!.txtTradingSymbolLeg2.text = it.tradingSymbol
                orderDialog!!.txtExpiryDateLeg2.text = it.expiryDate
                orderDialog!!.txtTickSizeLeg2.text = it.tickSize
                // txtValidity is the same view written for the first leg, now rewritten from the
                // other leg. Both legs carry their parent's expiration, so for legs built in
                // spreadOrderData the text stays the same.
                orderDialog!!.txtValidity.text = it.expiration
                orderDialog!!.txtExecutionPriceLeg2.text = it.executionPrice
            }
        }

        // Close dismisses the sheet. Cancel, modify, history, quote and time views are hidden, so
        // the sheet is read-only for finished orders.
        orderDialog?.lbl_close_Spread?.setOnClickListener { orderDialog?.dismiss() }
        orderDialog?.btnCancel_Spread?.visibility = View.GONE

        orderDialog?.historyBlock_Spread?.visibility = View.GONE
        orderDialog?.quoteBlock_Spread?.visibility = View.GONE

        orderDialog?.txtTotalOrder?.visibility = View.GONE
        orderDialog?.btnModify_spread?.visibility = View.GONE
        orderDialog?.txtSlash?.visibility = View.GONE
        orderDialog?.txtTotalOrder?.visibility = View.GONE
        orderDialog?.iconClock?.visibility = View.GONE
        orderDialog?.txtTime?.visibility = View.GONE
    }


    // Builds the bottom-sheet header for a leg: side, symbol, exchange and a coloured status chip.
    // It returns the dialog for the caller to fill and show.
    fun createSpreadOrderStatusDialog(
        context: Context,
        layoutRes: Int,
        item: Leg,


        ): Dialog{
        val dialog = BottomDialog().createBottomDialog(
            context,
            showTitle = false,
            layoutId = layoutRes,
            cancelable = true,
            adjustForKeyboard = false
        )

        // Price, quantity and "@" are hidden, yet txtPrice and txtQuantity still get text below;
        // only the hidden ones stay off screen.
        dialog.lblPrice.visibility = View.GONE
        dialog.txtQuantity.visibility = View.GONE
        dialog.txtAtTheRate.visibility = View.GONE

        dialog.txtAction.text = item.action
        dialog.txtSymbolName.text = item.tradingSymbol
        dialog.txtPrice.text = item.limitPrice
        dialog.txtQuantity.text = item.quantity
        dialog.txtExchange.text = item.exchange
        dialog.txtOrderStatus.text = item.status

        // Any action whose first letter is "B" gets the buy colour and green ring. Every other
        // value gets the sell colour and red ring.
        if ((item.action!!.substring(0, 1)) == "B") {
            dialog.txtAction.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.buyTextColor

                )

            )
            dialog.txtAction.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.circular_ring_green_filled)


        } else {
            dialog.txtAction.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.sellTextColor

                )
            )
            dialog.txtAction.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.circular_ring_red_filled)
        }

        // The status chip is a rounded GradientDrawable whose fill and text colours come from
        // theme attributes picked by status. Any exception here is only logged, and the dialog is
        // still returned without a styled chip.
        try {
            //Define a shape with rounded corners
            val shape1 = GradientDrawable()
            shape1.cornerRadius = 5f
            shape1.setSize(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Legs built in spreadOrderData carry only Filled, Rejected or Cancelled, so from this
            // list only those three branches are reached. For example, a Rejected leg gets the
            // rejected background and text colours.
            if (item.status == "Filled") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.completedOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.completedOrderTextColor))

            } else if (item.status == "Rejected") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.rejectedOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.rejectedOrderTextColor))

            } else if (item.status == "CancelReject") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderTextColor))

            } else if (item.status == "ReplaceReject") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.rejectedOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.rejectedOrderTextColor))

            } else if (item.status == "New" || item.status == "PendingNew") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderTextColor))

            } else if (item.status == "PendingCancel") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderTextColor))


            } else if (item.status == "AMORequestReceived") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderTextColor))

            } else if (item.status == "TriggerPending") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderTextColor))

            } else if (item.status == "ModifyAfterMarketOrderReqReceived") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.partialOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.partialOrderTextColor

                    )
                )
            } else if (item.status == "Cancelled") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderTextColor))

            } else if (item.status == "CancelledAfterMarketOrder") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderTextColor))

            } else if (item.status == "PartiallyFilled") {
                shape1.setColor(CommUtils.setThemeColor(requireContext(), R.attr.partialOrderBg))
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.partialOrderTextColor

                    )
                )

            } else {
                // Statuses not listed above get a transparent chip and light grey text.
                shape1.setColor(Color.TRANSPARENT)
                dialog.txtOrderStatus.background = shape1
                dialog.txtOrderStatus.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.textColorGreyLight
                    )
                )
            }

        } catch (e: Exception) {
            AppLog.d(e.toString())
        }

        return dialog
    }

    // Adds nothing to the base class behaviour.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
