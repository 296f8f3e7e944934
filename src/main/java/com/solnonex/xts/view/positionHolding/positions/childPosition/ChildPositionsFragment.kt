/*
 * Shows the child legs of one position as an expandable list that tracks live market data, and
 * lets the user open a leg's details sheet, go to its quote, add to it, sell it, convert its
 * product type or square it off. onResume reads the parent PositionList from the arguments and
 * hands its childPositions to ChildPositionsViewModel. The view model then calls back through the
 * navigator methods: insertDataToPosition fills the list, updateFromLiveData and
 * navigateToLivePositionData refresh rows, and the success and error callbacks report request
 * results. dialogItem and positionDialog track the open details sheet so that updates also refresh
 * it, and isRecyclerViewScrolling with listMarketData holds ticks back while the list is dragged.
 * A square-off asks for the transaction password first when one is required and none is stored,
 * then opens squareOffPositionDialog, whose button runs positionValidation before the request is
 * sent.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.ConvertPositionRequest
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentChildPositionBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.quotes.QuoteFragment

/**
 * Serves as the view model's navigator and as the group expand and collapse listener of the
 * expandable item manager, so list events and view-model results both arrive here.
 */
class ChildPositionsFragment : BaseFragment<FragmentChildPositionBinding, ChildPositionsViewModel>(), ChildPositionsNavigator,
        View.OnClickListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
        RecyclerViewExpandableItemManager.OnGroupExpandListener {
    /**
     * Bottom details sheet built in navigateToPositionDetails. Dismissing it does not clear this
     * field, so once a sheet has been opened, updateFromLiveData and navigateToLivePositionData
     * keep refreshing it.
     */
    private var positionDialog: Dialog? = null
    /**
     * Group shown in the details sheet. It is assigned together with positionDialog, and showError
     * reuses it to reopen the password prompt for the same leg.
     */
    private var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null
    @SuppressLint("StaticFieldLeak")
    var textViewQty: EditText? = null
        private set
    /**
     * Square-off dialog, dismissed by positionValidation once a request has been sent.
     */
    private var dialog: Dialog? = null
    /**
     * Value chosen in the square-off type spinner, null until the spinner reports a selection.
     * positionValidation handles "Percentage" on its own path and every other value as an exact
     * quantity.
     */
    var squareOffType: String? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set by insertDataToPosition. insertPositionToAdapter reads it with !!, so it must be
     * assigned before that method runs.
     */
    private var dataProvider: ChildPositionExpandableDataProvider? = null
    /**
     * Must be set before viewModel() is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var childPositionsViewModel: ChildPositionsViewModel
    /**
     * Kept from onViewCreated because initRecyclerView runs again from insertDataToPosition and
     * rebuilds the expandable item manager from this bundle each time.
     */
    private var savedInstanceState: Bundle? = null
    lateinit var childPositionExpandableAdapter: ChildPositionExpandableAdapter
    private var selected: String? = null
    /**
     * Created at the end of onViewCreated. The convert, square-off and password checks use it with
     * !!, so an exception earlier in that try block leaves it null.
     */
    private var tValidations: TradeValidator? = null
    /**
     * When true, the password retry in showError passes a null item and the yes button of
     * showGetPwdDialog only stores the password without opening a square-off dialog. The
     * details-sheet path sets it to false.
     */
    private var isPositionAll: Boolean = false

    companion object {}


    /**
     * Recreated on every initRecyclerView call; insertPositionToAdapter wraps the adapter with it
     * and setAnimation attaches it to the list.
     */
    private var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    /**
     * Bundle key under which the expandable item manager's saved state is looked up.
     */
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Single-slot array holding the last group the user expanded, with -1 meaning none yet;
     * onGroupExpand uses it to keep one group open at a time.
     */
    private val prevExpandPosition = intArrayOf(-1)
    /**
     * Ticks received while the list is being dragged, replayed in arrival order once scrolling is
     * idle.
     */
    private var listMarketData = ArrayList<MarketData>()

    //region override method
    override fun bindingVariable(): Int {
        return 102
    }

    override fun viewModel(): ChildPositionsViewModel {
        // Creates or fetches the view model through the factory and caches it in
        // childPositionsViewModel, which the rest of the fragment uses directly.
        childPositionsViewModel =
                ViewModelProviders.of(this, mViewModelFactory)[ChildPositionsViewModel::class.java]
        return childPositionsViewModel
    }

    override fun layoutId(): Int {
        return R.layout.fragment_child_position
    }

    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        // Only user expansions are handled, so expansions the manager performs itself do not
        // collapse other groups or scroll.
        if (fromUser) {
            // Collapses the previous group unless none was recorded or it is the same group.
            // Example: group 2 was expanded and the user expands 5, so group 2 is collapsed, 5 is
            // recorded and the list scrolls to 5.
            if (!(prevExpandPosition[0] < 0 || prevExpandPosition[0] == groupPosition)) {
                mRecyclerViewExpandableItemManager?.collapseGroup(prevExpandPosition[0])
            }
            prevExpandPosition[0] = groupPosition
            adjustScrollPositionOnGroupExpanded(groupPosition)
        }
    }


    /**
     * Does nothing, so prevExpandPosition still holds a collapsed group and a later expansion
     * calls collapseGroup on it.
     */
    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {
    }


    override fun showError(message: String) {
        // The snackbar is shown only while the coordinator layout is in this fragment's view;
        // resetFields runs in every case.
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null) {
            XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    requireView().findViewById<CoordinatorLayout>(
                            R.id.coordinatorLayoutPosition
                    ), message
            )
        }
        childPositionsViewModel.resetFields()
    }

    override fun showError(message: String, code: String) {
        // The else branch runs only when the code is one of the three listed and the message
        // equals the wrong-transaction-password string, ignoring case; every other error goes to
        // the session check or the snackbar.
        if (!(code.equals("e-request-0004") || code.equals("e-squareoffAll-0016") || code.equals(
                        "e-squareoff-0016"
                )) || !message.equals(resources.getString(R.string.Transaction_Password_Is_Wrong), true)
        ) {
            // For these two codes, stored preferences are cleared and MainActivity shows its
            // invalid-token popup with the message instead of a snackbar.
            if (code.equals("e-session-0007") || code.equals("e-rds-0002")) {
                childPositionsViewModel.dataManager.clearPreference()
                (requireActivity() as MainActivity).invalidAccessTokenPopup(message)
            } else {
                if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null) {
                    XTSSnackBar.snackBarOnlyMassage(
                            requireContext(),
                            requireView().findViewById<CoordinatorLayout>(
                                    R.id.coordinatorLayoutPosition
                            ), message
                    )
                }
            }
        } else {
            // Clearing the stored password makes the next square-off from the details sheet prompt
            // for it again, since that path checks tranPassword.isEmpty().
            childPositionsViewModel.dataManager.tranPassword = ""
            XTSDialog.alertDialog(requireContext(), 0, resources.getString(R.string.wentWrong),
                    message, resources.getString(R.string.set), false,
                    object : XTSDialog.DialogListener {
                        override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                            // The alert's button reopens the password prompt, with no item for the
                            // all-positions case and with the details-sheet leg otherwise.
                            if (isPositionAll)
                                showGetPwdDialog(null)
                            else
                                showGetPwdDialog(dialogItem)
                        }
                    }
            )
        }
        childPositionsViewModel.resetFields()
    }

    /**
     * Sets this fragment as navigator before any view-model call, then shows the toolbar,
     * dashboard tabs and notification layout and hides the market spinner and market status icon.
     * Any exception is printed and skips the remaining steps.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childPositionsViewModel.setNavigator(this)
        this.savedInstanceState = savedInstanceState

        try {
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility=
                    View.GONE
            (requireActivity() as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility=
                    View.VISIBLE
            ToolbarTitle.setTitle(resources.getString(R.string.titleChildPosition), activity)

            childPositionsViewModel.setIsLoading(true)
            initRecyclerView()

            tValidations = TradeValidator(requireContext())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        // Counters are reset to "0.0" and "0" before data is requested again, so each return to
        // the screen rebuilds them from fresh data.
        super.onResume()
        childPositionsViewModel.totalMTM.set("0.0")
        childPositionsViewModel.symbolCount.set("0")
        // Runs before the live requests so the view model already has positionList and isDayWise
        // when getLivePositionData and getLiveMarketData run.
        getBundleData()
        childPositionsViewModel.getLivePositionData()
        childPositionsViewModel.getLiveMarketData()
        childPositionsViewModel.checkSocketReconnection()
    }
    //endregion

    fun getBundleData() {
        // Reads the parent PositionList under "detailsModel" and the "DayWise" flag. Without
        // arguments nothing changes. A parent whose childPositions is null throws at the !!, and
        // one that is not an ArrayList fails the cast.
        val bundle = arguments
        if (bundle != null) {

            val positionObject = bundle.getParcelable<PositionList>("detailsModel")
            childPositionsViewModel.isDayWise = bundle.getBoolean("DayWise")

            if (positionObject != null) {
                childPositionsViewModel.positionList =
                        positionObject.childPositions!! as ArrayList<PositionList>
                childPositionsViewModel.checkQuotesAndMarketData(childPositionsViewModel.positionList)
            }
        }
    }

    //region click event handle for buttons
    override fun onClick(v: View) {

    }
    //endregion

    //region  update data via live data method
    override fun updateFromLiveData(data: MarketData) {
        try {
            // Work is posted to the UI thread; the listener has no check on which thread ticks
            // arrive.
            activity?.runOnUiThread {
                // Ticks are dropped, not queued, while the fragment is hidden, before the view
                // model's provider exists or while the adapter has no groups.
                if (isVisible && this::childPositionsViewModel.isInitialized && childPositionsViewModel.dataProvider != null && childPositionExpandableAdapter.getGroupCount() > 0) {
                    // While the list is being dragged the tick is queued in listMarketData, and
                    // CustomScrollListener replays it once scrolling stops.
                    if (!isRecyclerViewScrolling && data != null) {
                        childPositionExpandableAdapter.updatePositionList(data)
                        // positionDialog stays set after dismissal, so this refresh also runs for
                        // a closed sheet.
                        if (positionDialog != null) {
                            val positionList = dialogItem?.data as PositionList
                            val dialogExSegment: Long = data.exchangeSegment.toLong()
                            val dialogInstId: Long = data.exchangeInstrumentID

                            // A tick matches the sheet when ConfigData.getExchange of its segment
                            // equals the sheet position's exchange and its instrument id equals
                            // that position's instrumentID. Only then is marketData replaced and
                            // the sheet redrawn.
                            if (ConfigData.getExchange(dialogExSegment.toString()) == positionList.exchange && dialogInstId == positionList.instrumentID.toLong()) {
                                dialogItem?.marketData = data
                                val bottomDialogFragment = ChildBottomDialogPosition()
                                bottomDialogFragment.updateBottomPositionData(
                                        positionDialog!!,
                                        dialogItem,
                                        requireContext()
                                )
                            }
                        }
                    } else {
                        listMarketData.add(data!!)
                    }
                }
            }

        } catch (e: Exception) {
            AppLog.e(e.message)
        }
    }
    //endregion

    //region insert position to adapter
    override fun insertDataToPosition(data: ChildPositionExpandableDataProvider) {
        // Only runs while visible. Each call builds a new adapter and expandable item manager
        // through initRecyclerView, so expansion comes back only as recorded in
        // savedInstanceState. It also shows the list, hides the empty text and inserts the new
        // provider.
        try {
            if (isVisible) {
                activity?.runOnUiThread {
                    initRecyclerView()
                    if (view?.findViewById<RecyclerView>(R.id.recycler_view_position) != null) {
                        view?.findViewById<ViewGroup>(R.id.recycler_view_position)?.visibility =
                                View.VISIBLE
                        view?.findViewById<TextView>(R.id.noPositionDataFound)?.visibility =
                                View.GONE
                    }
                    this.dataProvider = data
                    insertPositionToAdapter()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region no data method
    override fun showNoDataAvailable() {
        // Stops the loading state and swaps the list for the empty message; insertDataToPosition
        // swaps them back.
        childPositionsViewModel.setIsLoading(false)
        view?.findViewById<RecyclerView>(R.id.recycler_view_position)?.visibility =
                View.GONE
        view?.findViewById<TextView>(R.id.noPositionDataFound)?.visibility = View.VISIBLE
    }
    //endregion

    override fun showToastSquareOff() {
        Toast.makeText(requireContext(), resources.getString(R.string.square_off_request_not_send), Toast.LENGTH_SHORT).show()
    }

    fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        val context = requireContext()
        // The child row height comes from list_item_height, and the 16dp margin is converted to
        // pixels: at density 2.0 it is 32 px, used as both the top and bottom margin for
        // scrollToGroup.
        val childItemHeight =
                context.resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin =
                (context.resources.displayMetrics.density * 16).toInt()
        mRecyclerViewExpandableItemManager?.scrollToGroup(
                groupPosition,
                childItemHeight,
                topMargin,
                topMargin
        )
    }

    //region insert position to adapter
    fun insertPositionToAdapter() {
        // The provider is stored on the view model before the adapter is built, since the adapter
        // is given only the view model and a context. Then it is wrapped by the expandable item
        // manager.
        childPositionsViewModel.dataProvider = dataProvider!!
        childPositionExpandableAdapter = ChildPositionExpandableAdapter(
                childPositionsViewModel, requireContext()
        )
        wrappedAdapter = mRecyclerViewExpandableItemManager?.createWrappedAdapter((childPositionExpandableAdapter))
        // The wrapped adapter reaches the screen only if the list view was found in
        // initRecyclerView.
        if (recyclerView != null) {
            setAnimation()
        }
    }

    fun setAnimation() {
        val animator = SwipeDismissItemAnimator()
        // With change animations off, in-place row updates from updatePositionList and
        // notifyDataSetChanged redraw without a cross-fade.
        animator.supportsChangeAnimations = false
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = wrappedAdapter
        recyclerView?.itemAnimator = animator
        recyclerView?.setHasFixedSize(false)
        // The manager is attached after the layout manager, wrapped adapter and animator have been
        // set on the list.
        recyclerView?.let { mRecyclerViewExpandableItemManager?.attachRecyclerView(it) }
    }
    //endregion

    //region init recycler view
    fun initRecyclerView() {
        childPositionExpandableAdapter = ChildPositionExpandableAdapter(
                childPositionsViewModel, requireContext()
        )
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = childPositionExpandableAdapter
        recyclerView =
                view?.findViewById<RecyclerView>(R.id.recycler_view_position)
        mLayoutManager = LinearLayoutManager(requireContext())

        // With no saved bundle, or nothing stored under the key, the manager starts with its
        // default expansion state.
        val savedExpandedState = savedInstanceState?.getParcelable<Parcelable>(
                SAVED_STATE_EXPANDABLE_ITEM_MANAGER
        )
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(savedExpandedState)
        // Without these registrations onGroupExpand would never run, and the one-open-group rule
        // and scroll adjustment would not apply.
        mRecyclerViewExpandableItemManager?.setOnGroupExpandListener(this)
        mRecyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)

        // The listener switches tick buffering on and off according to the list's scroll state.
        recyclerView?.addOnScrollListener(CustomScrollListener())

    }

    /**
     * True from the start of a drag until the list is idle again. SETTLING leaves it unchanged, so
     * a fling keeps buffering ticks until it stops.
     */
    private var isRecyclerViewScrolling: Boolean = false

    // Holds back live updates while the list is being dragged and replays them once it is idle
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // The flag is cleared before the replay, so updateFromLiveData applies the
                    // queued ticks instead of queueing them again.
                    isRecyclerViewScrolling = false
                    if (listMarketData.isNotEmpty()) {
                        // Replays in arrival order. This callback runs on the main thread, where
                        // runOnUiThread runs its block at once, so all ticks are applied before
                        // the buffer is replaced.
                        for (i in listMarketData.indices) {
                            updateFromLiveData(listMarketData[i])
                        }
                        listMarketData = ArrayList()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> isRecyclerViewScrolling = true
            }
        }
    }

    //endregion


    override fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        // SPOT legs, matched ignoring case, get an alert instead of the quote screen. Other legs
        // open QuoteFragment with their instrument id and exchange segment; the !! throws if
        // ConfigData has no segment for the exchange.
        val positionList = (item.data as PositionList)
        if (positionList.series.equals("SPOT", true)) {
            spotInstrumentNotAllowed()
        } else {
            val list = item.data as PositionList
            (context as MainActivity).supportFragmentManager.beginTransaction().replace(R.id.container, QuoteFragment().apply {
                val bundle = Bundle()
                bundle.putLong("exchangeInstrumentID", list.instrumentID.toLong())
                bundle.putInt(
                        "exchangeSegment", ConfigData.getExchangeSegment(list.exchange)!!
                                .toInt()
                )
                arguments = bundle
            }).addToBackStack(QuoteFragment::class.java.name)
                    .commit()
        }
    }

    fun spotInstrumentNotAllowed() {
        // The alert only informs the user, and its button listener does nothing.
        XTSDialog.alertDialog(
                requireContext(), 0, resources.getString(R.string.wentWrong),
                requireContext().resources.getString(R.string.spot_instruments_are_not_tradable),
                resources.getString(R.string.btnOk), false, object : XTSDialog.DialogListener {
            override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
            }
        }
        )
    }

    override fun navigateToAddMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {

        val list = (item.data as PositionList)
        val placeOrderFragment = PlaceOrderFragment()
        val args = Bundle()
        // Quantity is prefilled only when open buys are at most open sells. Example: openBuy 0,
        // openSell 150 and quantity "-150" prefill "150", the absolute value after
        // CommUtils.removeComma and the conversion to Double and Int.
        if (list.openBuyQuantity!!.toInt() <= list.openSellQuantity.toInt()) {
            args.putString("quantity", Math.abs(CommUtils.removeComma(list.quantity!!).toDouble()).toInt().toString())
        }

        args.putString("OrderType", "BUY")
        args.putString("ProductType", list.productType)
        // marketData must already be set on the group, and its last traded price becomes the entry
        // price.
        args.putInt("exchangeSegment", (item.marketData!!.exchangeSegment))
        args.putLong("exchangeInstrumentID", item.marketData!!.exchangeInstrumentID)
        args.putString("entryPrice", item.marketData!!.touchline.lastTradedPrice.toString())
        placeOrderFragment.arguments = args

        activity?.run {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, placeOrderFragment)
                    .addToBackStack(ChildPositionsFragment::class.java.name).commit()
        }
    }

    override fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        var isExitPosition = false
        var list = item.data as PositionList
        val placeOrderFragment = PlaceOrderFragment()
        val args = Bundle()
        // Quantity is prefilled, and the order counts as an exit, when open buys are at least open
        // sells. Example: openBuy 200, openSell 50 and quantity "150" prefill "150".
        if (list.openBuyQuantity!!.toInt() >= list.openSellQuantity.toInt()) {
            args.putString("quantity", Math.abs(CommUtils.removeComma(list.quantity!!).toDouble()).toInt().toString())
            isExitPosition = true
        }

        args.putString("OrderType", "SELL")
        args.putString("ProductType", list.productType)
        args.putInt("exchangeSegment", (item.marketData!!.exchangeSegment))
        args.putLong("exchangeInstrumentID", item.marketData!!.exchangeInstrumentID)
        args.putString("entryPrice", item.marketData!!.touchline.lastTradedPrice.toString())

        // A flat leg, where open buys equal open sells and quantity is the exact string "0", gets
        // a toast instead of the order screen.
        if (isExitPosition && list.quantity == "0") {
            XTSToast.customToast(
                    resources.getString(R.string.net_quantity_is_zero_can_not_exit_position),
                    requireContext()
            )
        } else {
            placeOrderFragment.arguments = args
            activity?.run {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, placeOrderFragment)
                        .addToBackStack(ChildPositionsFragment::class.java.name).commit()
            }
        }
    }

    override fun navigateToConversion(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val list = item.data as PositionList
        // BO legs are refused first. Any quantity other than the exact string "0" closes the
        // details sheet and opens the convert dialog, and "0" shows a toast.
        when {
            list.productType == "BO" -> dialogBOPositionConversion()
            list.quantity != "0" -> {
                positionDialog?.dismiss()
                convertPositionDialog(item)
            }
            else -> {
                val message = String.format(
                        requireContext().resources.getString(
                                R.string.net_quantity_is_zero_can_not_convert_position
                        )
                )
                XTSToast.customToast(message, requireContext())
            }
        }
    }

    fun dialogBOPositionConversion() {
        XTSDialog.alertDialog(
                requireContext(), 0, resources.getString(R.string.app_name),
                resources.getString(R.string.can_not_do_position_conversion_for_BO_order_type),
                resources.getString(R.string.btnOk), false, object : XTSDialog.DialogListener {
            override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
            }
        }
        )
    }

    override fun navigateToPositionDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        // Recording the item here is what lets live ticks and position updates find and refresh
        // this sheet.
        dialogItem = item
        val bottomDialogFragment = ChildBottomDialogPosition()
        positionDialog = bottomDialogFragment.createPositionDialog(
                requireContext(),
                R.layout.bottom_dialog_position,
                item
        )
        positionDialog?.findViewById<IconTextView>(R.id.iconClose)
                ?.setOnClickListener {
                    positionDialog?.dismiss()
                }

        positionDialog?.findViewById<Button>(R.id.btnSquareOff)?.setOnClickListener {
            val list = item.data as PositionList
            // A BO leg is pointed to exit from the order screen, and its alert's close button only
            // dismisses it.
            if (list.productType == "BO") {
                val view = XTSDialog.alertCustomView(
                        requireContext(),
                        resources.getString(R.string.BO_order_position_can_be_squareOff_from_order_using_exit_option),
                        "",
                        "",
                        View.GONE,
                        View.GONE
                )
                val dialog = XTSDialog.alertDialog(requireContext(), false, view)

                val btnClose = view.findViewById<IconTextView>(R.id.btnClose)
                btnClose.setOnClickListener {
                    dialog.dismiss()
                }

            } else {
                // The password check comes first. After a valid password, showGetPwdDialog opens
                // squareOffPositionDialog directly, without the zero-quantity test below.
                if (childPositionsViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                    isPositionAll = false
                    showGetPwdDialog(item)
                    positionDialog?.dismiss()
                } else if (list.quantity != "0") {
                    positionDialog?.dismiss()
                    squareOffPositionDialog(item)
                } else {
                    val message = String.format(requireContext().resources.getString(R.string.Qty_Is_0))
                    XTSToast.customToast(message, requireContext())
                }
            }
        }
    }

    /**
     * Builds the conversion dialog. Its button checks, in order: same product type, empty field,
     * zero, TradeValidator.checkQuanMulOfLotSize against marketlot, and more than the absolute net
     * quantity. Only when all pass does it send a ConvertPositionRequest and close the dialog.
     */
    fun convertPositionDialog(data: AbstractExpandableDataProvider.Companion.GroupData) {
        try {
            val list = data.data as PositionList
            val userDialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            userDialog.setContentView(R.layout.dialog_convert_position)
            userDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val handlerDataName = userDialog.findViewById<TextView>(R.id.scripName)
            handlerDataName.text = list.tradingSymbol
            val handlerDataDetails = userDialog.findViewById<TextView>(R.id.scripDetails)
            handlerDataDetails.text = list.exchange
            val btnConvert = userDialog.findViewById<Button>(R.id.btnConvert)

            val productType = userDialog.findViewById<TextView>(R.id.productType)
            val spinnerProductType =
                    userDialog.findViewById<Spinner>(R.id.spinnerProductType)
            val lblCloseConvertOfPosition =
                    userDialog.findViewById<TextView>(R.id.lblCloseConvertOfPosition)
            val txtQtyToConvert = userDialog.findViewById<EditText>(R.id.txtQtyToConvert)
            // The field is prefilled with the absolute net quantity. A quantity that Int parsing
            // rejects throws, the outer catch prints it and the dialog is not shown.
            txtQtyToConvert.setText(Math.abs(list.quantity!!.toInt()).toString())
            productType.text = list.productType


            // Theme 0 gets the DRejectedOrderBg colour behind the current product type; any other
            // theme gets orangeFaded.
            if (CommUtils.getTheme(requireContext()) == 0) {
                productType.setBackgroundResource(
                        R.color.DRejectedOrderBg
                )
            } else {
                productType.setBackgroundResource(R.color.orangeFaded)
            }

            lblCloseConvertOfPosition.setOnClickListener {
                userDialog.dismiss()
            }

            btnConvert.setOnClickListener {

                when {
                    list.productType == spinnerProductType.selectedItem.toString() -> {
                        XTSToast.customToast(
                                resources.getString(R.string.please_select_different_Product_type),
                                requireContext()
                        )
                    }
                    txtQtyToConvert.text.toString() == "" || txtQtyToConvert.text.toString().isEmpty() || txtQtyToConvert.text.toString()
                            .length <= 0 -> {
                        val message = String.format(requireContext().resources.getString(R.string.Please_enter_value))
                        XTSToast.customToast(message, requireContext())
                    }
                    txtQtyToConvert.text.toString().toDouble() == 0.0 -> {
                        val message = String.format(requireContext().resources.getString(R.string.Value_should_be_greater_than_0))
                        XTSToast.customToast(message, requireContext())
                    }
                    !tValidations!!.checkQuanMulOfLotSize(
                                    txtQtyToConvert,
                                    list.marketlot.toString(),
                                    "",
                                    ""
                            ) -> {
                        val message = String.format(requireContext().resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE))
                        XTSToast.customToast(message, requireContext())
                        txtQtyToConvert.requestFocus()
                    }
                    // Example: net quantity -300 allows at most 300, so 400 shows the
                    // less-than-net-quantity message.
                    txtQtyToConvert.text.toString().toDouble() > Math.abs(list.quantity.toInt()) -> {
                        val message = String.format(requireContext().resources.getString(R.string.Please_enter_value_less_than_Net_Quantity))
                        XTSToast.customToast(message, requireContext())
                    }
                    else -> {

                        // The user id is passed both through the view model's getEncString and as
                        // stored. The target product is the spinner's selection, and the quantity
                        // is the field parsed as Int.
                        val convertPositionRequest = ConvertPositionRequest(
                                "1", "MobileAndroid",
                                childPositionsViewModel.getEncString(
                                        childPositionsViewModel.dataManager.userId
                                ),
                                childPositionsViewModel.dataManager.userId,
                                list.exchange,
                                list.instrumentID.toLong(),
                                list.productType,
                                spinnerProductType.selectedItem.toString(),
                                txtQtyToConvert.text.toString().toInt(),
                                true
                        )
                        childPositionsViewModel.subscribeConvertPosition(convertPositionRequest)
                        userDialog.dismiss()

                    }
                }

            }

            // The leg's segment from marketData is mapped with ConfigData.getExchangeSegment and
            // passed to getAllExchangeInfo before the product-type checks below; the !! throws if
            // there is no mapping.
            val exchangeSegment = data.marketData!!.exchangeSegment
            val exchange = ConfigData.getExchangeSegment(exchangeSegment.toString())

            ConfigData.getAllExchangeInfo(exchange!!)

            val product: MutableList<String> =
                    ArrayList()

            // Product types are offered in the order NRML, MIS, CNC, MTF, each only if
            // checkExchangeAndProductType accepts it and it differs from the leg's own. MTF also
            // needs exchange NSECM or BSECM. Example: an MIS leg on NSECM where all checks pass
            // offers NRML, CNC and MTF.
            if (ConfigData.checkExchangeAndProductType("NRML")) {
                if (list.productType != "NRML") {
                    product.add("NRML")
                }
            }

            if (ConfigData.checkExchangeAndProductType("MIS")) {
                if (list.productType != "MIS") {
                    product.add("MIS")
                }
            }

            if (ConfigData.checkExchangeAndProductType("CNC")) {
                if (list.productType != "CNC") {
                    product.add("CNC")
                }
            }

            if (ConfigData.checkExchangeAndProductType("MTF")) {
                if (list.productType != "MTF") {
                    if (list.exchange == "NSECM" || list.exchange == "BSECM") {
                        product.add("MTF")
                    }
                }

            }

            val productTypeList: ArrayAdapter<String> = ArrayAdapter(
                    requireContext(),
                    R.layout.spinner_drop_down_item_selected,
                    product
            )
            productTypeList.setDropDownViewResource(R.layout.spinner_drop_down_item)
            spinnerProductType.adapter = productTypeList
            spinnerProductType.setSelection(productTypeList.getPosition(list.productType))
            // Both selection callbacks are empty; the button reads selectedItem when clicked.
            spinnerProductType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            userDialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun squareOffPositionDialog(data: AbstractExpandableDataProvider.Companion.GroupData) {
        // The dialog and its quantity field are kept in fields because positionValidation reads
        // them when the square-off button is pressed.
        dialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
        dialog?.setContentView(R.layout.dialog_position_squareoff)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val list = data.data as PositionList

        val toolbarTitle = dialog!!.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarTitleDetails = dialog!!.findViewById<TextView>(R.id.toolbarTitleDetails)

        toolbarTitle.text = list.tradingSymbol
        toolbarTitleDetails.text = list.exchange

        val iconClose = dialog!!.findViewById<TextView>(R.id.iconClose)
        val btnSquareOff = dialog!!.findViewById<Button>(R.id.btnSquareOff)
        textViewQty = dialog!!.findViewById(R.id.txtQtyToSquareOff)

        iconClose.setOnClickListener {
            dialog?.dismiss()
        }

        btnSquareOff.setOnClickListener {
            positionValidation(data)
        }
        // Prefilled with the absolute net quantity; the spinner listener below resets it for the
        // selected type.
        textViewQty?.setText(Math.abs(list.quantity!!.toInt()).toString())

        val spinnerSquareOffType = dialog!!.findViewById<Spinner>(R.id.spinnerSquareOffType)
        val squareOffArray =
            this.resources.getStringArray(
                R.array.squareOffType
            )
        val squarOffArrayList = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1
        ,squareOffArray)
        // The spinner's background is tinted with the theme's spinnerItemSelectedTextColor, using
        // SRC_ATOP.
        spinnerSquareOffType.background.setColorFilter(CommUtils.setThemeColor( requireContext(),R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP)


        squarOffArrayList.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerSquareOffType.adapter = squarOffArrayList

        spinnerSquareOffType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // "ExactQty" restores the prefilled net quantity, allows digits only and limits
                // input to 9 characters. Any other type clears the field and allows decimals. The
                // length filter set for ExactQty is not removed when switching.
                squareOffType = parent?.getItemAtPosition(position).toString()
                squareOffType?.let {
                    if (it == "ExactQty") {
                        textViewQty?.setText(Math.abs(list.quantity!!.toInt()).toString())
                        textViewQty?.inputType = InputType.TYPE_CLASS_NUMBER
                        textViewQty?.filters = arrayOf(InputFilter.LengthFilter(9))
                    } else {
                        textViewQty?.setText("")
                        textViewQty?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // In percentage mode, keep the entered value at or below 100
        textViewQty!!.addTextChangedListener(object : TextWatcher {
            // Only acts once a type is chosen and it is not "ExactQty". Each setText here runs
            // this watcher again, and the shortened text then passes. Examples: ".5" is cleared,
            // "100." becomes "100", and "150" or "100.5" become their first two characters, "15"
            // and "10".
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {

                if (squareOffType != null) {
                    if (squareOffType != "ExactQty") {

                        if (textViewQty?.text.toString() != "") {
                            when {
                                textViewQty?.text.toString().startsWith(".") -> {
                                    textViewQty?.setText("")
                                }
                                textViewQty?.text.toString() == "100." -> {
                                textViewQty?.setText("100")
                                textViewQty?.setSelection(textViewQty?.text.toString().length)
                                textViewQty?.requestFocus()
                            }
                            textViewQty?.text.toString().toDouble() > 100.0 -> {
                                textViewQty?.setText(textViewQty?.text.toString().substring(0, 2))
                                textViewQty?.setSelection(textViewQty?.text.toString().length)
                                textViewQty?.requestFocus()
                            }
                        }
                    }
                }
            }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        dialog?.show()
    }

    /**
     * Checks the square-off input and sends the request through subscribeSquareOffPositions, then
     * closes the dialog. The first argument is false, and the day or net flag comes from the view
     * model's isDayWise.
     */
    fun positionValidation(data: AbstractExpandableDataProvider.Companion.GroupData){

        val list = data.data as PositionList

        if (squareOffType == "Percentage") {

            when {
                // Percentage path order: empty, zero, below one market lot, then above 100.
                textViewQty!!.text.toString() == "" || textViewQty!!.text.isEmpty() || textViewQty!!.text.toString().isEmpty()
                        || textViewQty!!.text.length <= 0 -> {
                    val message = String.format(requireContext().resources.getString(R.string.Please_enter_valid_percentage))
                    XTSToast.customToast(message, requireContext())
                }
                textViewQty!!.text.toString().toDouble() == 0.0 -> {
                    val message = String.format(requireContext().resources.getString(R.string.Value_should_be_greater_than_0))
                    XTSToast.customToast(message, requireContext())
                }
                // The percentage must cover at least one market lot. Example: net -300 with lot 75
                // rejects 20% (60 units) and accepts 25% (75 units).
                Math.abs(list.quantity!!
                        .toInt()) * textViewQty!!.text.toString().toDouble() / 100 < list.marketlot.toInt() -> {
                    val message = String.format(requireContext().resources.getString(R.string.Please_enter_valid_percentage))
                    XTSToast.customToast(message, requireContext())
                }
                textViewQty?.text.toString().toDouble() > 100.0 -> {
                    val message = String.format(requireContext().resources.getString(R.string.Please_enter_Percentage_less_than_equal_to_100))
                    XTSToast.customToast(message, requireContext())
                }
                else -> {

                    // "Day" is sent when the view model is day-wise and "Net" otherwise, with the
                    // percentage parsed as Double.
                    val isDayWise = childPositionsViewModel.isDayWise
                    val dayWise = if (isDayWise) "Day" else "Net"
                    childPositionsViewModel.subscribeSquareOffPositions(
                            false, list.exchange, list.instrumentID.toLong(),
                            list.productType, squareOffType!!, textViewQty!!.text.toString().toDouble(),
                            dayWise,list.statisticsLevel ,list.isInterOpPosition
                    )
                    dialog?.dismiss()

                }
            }
        } else {

            // Exact-quantity path, also taken when squareOffType is anything other than
            // "Percentage". Order: empty, zero, lot-size check through TradeValidator, then more
            // than the absolute net quantity.
            when {
                textViewQty?.text.toString() == "" || textViewQty?.text.toString().isEmpty() || textViewQty?.text.toString().length <= 0 -> {
                    val message = String.format(requireContext().resources.getString(R.string.Please_enter_value))
                    XTSToast.customToast(message, requireContext())
                }
                textViewQty?.text.toString().toDouble() == 0.0 -> {
                    val message = String.format(requireContext().resources.getString(R.string.Value_should_be_greater_than_0))
                    XTSToast.customToast(message, requireContext())
                }
                !tValidations!!.checkQuanMulOfLotSize(
                                textViewQty!!, list.marketlot, "", ""
                        ) -> {
                    val message = String.format(requireContext().resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE))
                    XTSToast.customToast(message, requireContext())
                    textViewQty?.requestFocus()
                }
                // Example: net quantity 300 rejects 450 with the less-than-net-quantity message.
                textViewQty?.text.toString().toDouble() > Math.abs(list.quantity!!.toInt()) -> {
                    val message = String.format(requireContext().resources.getString(R.string.Please_enter_value_less_than_Net_Quantity))
                    XTSToast.customToast(message, requireContext())
                }
                else -> {
                    val isDayWise = childPositionsViewModel.isDayWise
                    val dayWise = if (isDayWise) "Day" else "Net"
                    childPositionsViewModel.subscribeSquareOffPositions(
                            false, list.exchange, list.instrumentID.toLong(),
                            list.productType, squareOffType!!, textViewQty?.text.toString().toDouble(),
                            dayWise,list.statisticsLevel,list.isInterOpPosition
                    )
                    dialog?.dismiss()
                }
            }
        }

    }

    override fun navigateToSquareOffSuccess() {
        // Pressing OK calls the activity's onBackPressed, which leaves this screen after a
        // successful square-off request.
        XTSDialog.alertDialog(
                requireContext(), 0, resources.getString(R.string.Square_Off),
                resources.getString(R.string.Square_off_request_send_successfully),
                resources.getString(R.string.btnOk), false, object : XTSDialog.DialogListener {
            override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                (requireActivity()).onBackPressed()
            }
        }
        )
    }

    override fun convertPositionSuccess() {
        // As with square-off, pressing OK calls onBackPressed after the conversion request is
        // accepted.
        XTSDialog.alertDialog(
                requireContext(), 0, resources.getString(R.string.app_name),
                resources.getString(R.string.position_conversion_request_sent),
                resources.getString(R.string.btnOk), false, object : XTSDialog.DialogListener {
            override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                (requireActivity()).onBackPressed()
            }
        }
        )
    }

    override fun convertPositionNotSuccess() {
        Toast.makeText(requireContext(), resources.getString(R.string.position_conversion_request_not_sent), Toast.LENGTH_SHORT).show()
    }

    override fun navigateToLivePositionData(positionList: PositionList) {

        // A position update belongs to this screen only if a leg in positionList has the same
        // exchange, instrumentID and productType.
        val positionObject = Linq.stream(childPositionsViewModel.positionList).where { res ->
            (res as PositionList).exchange == positionList.exchange &&
                    res.exchange == positionList.exchange && res.instrumentID == positionList.instrumentID
                    && res.productType == positionList.productType
        }.firstOrNull()

        if (positionObject != null) {
            // Finds the first matching row and copies ten price and display values from it into
            // the incoming object, including lastPrice, bep and both MTM fields. The row's data is
            // then replaced and the list redrawn; every other field comes from the update.
            for (i in 0 until childPositionsViewModel.dataProvider!!.getGroupCount()) {
                val middleItem = childPositionsViewModel.dataProvider!!.getGroupItem(i)
                val object1: PositionList = middleItem.data as PositionList

                if (object1.exchange == positionList.exchange &&
                        object1.exchange == positionList.exchange && object1.instrumentID == positionList.instrumentID
                        && object1.productType == positionList.productType
                ) {
                    positionList.decimalDisplace = object1.decimalDisplace
                    positionList.quantityMultiplier = object1.quantityMultiplier
                    positionList.priceNumerator = object1.priceNumerator
                    positionList.priceDenominator = object1.priceDenominator
                    positionList.lastPrice = object1.lastPrice
                    positionList.close = object1.close
                    positionList.bep = object1.bep
                    positionList.symbol = object1.symbol
                    positionList.realizedMTM = object1.realizedMTM
                    positionList.unrealizedMTM = object1.unrealizedMTM

                    middleItem.data = positionList
                    childPositionExpandableAdapter.notifyDataSetChanged()
                    break
                }
            }

            // dialogItem is set whenever positionDialog is, since navigateToPositionDetails
            // assigns both, so the !! holds. The open sheet gets the same ten values copied and is
            // redrawn if it shows the same leg.
            if (positionDialog != null) {
                val positionData = dialogItem!!.data as PositionList
                if (positionData.exchange == positionList.exchange && positionData.exchange == positionList.exchange
                        && positionData.instrumentID == positionList.instrumentID && positionData.productType == positionList.productType
                ) {
                    positionList.decimalDisplace = positionData.decimalDisplace
                    positionList.quantityMultiplier = positionData.quantityMultiplier
                    positionList.priceNumerator = positionData.priceNumerator
                    positionList.priceDenominator = positionData.priceDenominator
                    positionList.lastPrice = positionData.lastPrice
                    positionList.close = positionData.close
                    positionList.bep = positionData.bep
                    positionList.symbol = positionData.symbol
                    positionList.realizedMTM = positionData.realizedMTM
                    positionList.unrealizedMTM = positionData.unrealizedMTM
                    dialogItem!!.data = positionList
                    val bottomDialogFragment = ChildBottomDialogPosition()
                    bottomDialogFragment.updateBottomPositionData(
                            positionDialog!!,
                            dialogItem,
                            requireContext()
                    )
                }
            }
        } else {
            // Nothing on this screen sets selected, so a position that is none of its legs is
            // passed over, and the listener goes on to the next update.
            selected?.let { childPositionsViewModel.subscribeDayAndNetPositions(false, it) }
        }
    }

    // region For show/get alert dialog
    fun showGetPwdDialog(data: AbstractExpandableDataProvider.Companion.GroupData?) {
        // Non-cancelable prompt for the transaction password. The input is masked with asterisks,
        // runs through InputFilterBlockCharactersPassword and is capped at 12 characters.
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView = layoutInflater.inflate(
                R.layout.dialog_transaction_password, null
        )
        builder.setView(dialogView)
        builder.setCancelable(false)
        val inputTransPwd =
                dialogView.findViewById<EditText>(R.id.inputTransPwd)
        inputTransPwd.setTransformationMethod(
                AsteriskPasswordTransformationMethod()
        )
        inputTransPwd.filters = arrayOf(
                InputFilterBlockCharactersPassword,
                InputFilter.LengthFilter(12)
        )
        inputTransPwd.inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)

        // The empty handler is replaced after show() through getButton. The dialog then stays open
        // when validation fails, instead of closing as AlertDialog buttons do by default.
        builder.setPositiveButton(resources.getString(R.string.yes)
        ) { dialog, which -> }

        builder.setNegativeButton(resources.getString(R.string.no)
        ) { dialog, id -> dialog.cancel() }

        val alertDialog = builder.create()

        val li = LayoutInflater.from(requireContext())
        // A custom title layout with its icon hidden replaces the standard title.
        val promptView = li.inflate(R.layout.custom_alert_dailog_title, null, false)

        val customTitle = promptView.findViewById<TextView>(R.id.customTitle)
        val icon = promptView.findViewById<ImageView>(R.id.icon)
        customTitle?.visibility = View.VISIBLE
        icon?.visibility = View.GONE
        customTitle?.text = resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        alertDialog.setCustomTitle(promptView)

        alertDialog.show()

        val yesButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        yesButton.setOnClickListener {
            // An empty entry shows a separate alert and keeps the prompt open.
            if (inputTransPwd.text.toString().length == 0) {
                val view = XTSDialog.alertCustomView(
                        requireContext(),
                        resources.getString(R.string.PLAC_ORD_EMPTY_PWD),
                        "",
                        "",
                        View.GONE,
                        View.GONE
                )
                val dialog = XTSDialog.alertDialog(requireContext(), false, view)
                val btnClose = view.findViewById<IconTextView>(R.id.btnClose)
                btnClose.setOnClickListener {
                    dialog.dismiss()
                }
                return@setOnClickListener
            }

            // validatePasswordExpressionNew is called with 6 and 12 and must return "OK", ignoring
            // case. The accepted password is stored in dataManager for later square-offs until
            // showError clears it. data is non-null whenever isPositionAll is false on the
            // details-sheet path.
            if (tValidations!!.validatePasswordExpressionNew(inputTransPwd, 6, 12).equals("OK", true)) {

                childPositionsViewModel.dataManager.tranPassword = inputTransPwd.text.toString()
                if (!isPositionAll) {
                    squareOffPositionDialog(data!!)
                }
                alertDialog.dismiss()
            } else {
                XTSToast.customToast(
                        message = resources.getString(R.string.invalid_password_try_again),
                        context = requireContext()
                )

            }
        }
        // The custom font is applied after show(), once the dialog's views exist.
        XTSDialog.setAlertDialogCustomFont(alertDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        // Retints the activity's toolbar buy and sell icons with the gain and loss colours. Any
        // exception, such as the activity cast or lookup failing, is printed.
        super.onDestroy()
        try {
            DrawableCompat.setTint(
                    (activity as MainActivity).findViewById<ImageView>(R.id.buyBtnToolBar).drawable,
                    ContextCompat.getColor(requireContext(), R.color.gain)
            )

            DrawableCompat.setTint(
                    (activity as MainActivity).findViewById<ImageView>(R.id.sellBtnToolBar).drawable,
                    ContextCompat.getColor(requireContext(), R.color.loss)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion
}
