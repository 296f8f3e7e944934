/*
 * Shows the net positions tab: an expandable list with live prices, a search box held by the
 * activity, a filter and sort sheet, and per-row square-off, conversion, buy, sell and quote
 * actions. insertDataToPosition stores each delivery in the view model as dataProviderOrg, the
 * full set, and dataProviderFilter, the set the adapter shows. Search, the seven filters and
 * sorting rebuild or reorder dataProviderFilter from dataProviderOrg and refresh the adapter. Live
 * ticks and live position updates patch rows in place and the open details sheet. Sort and order
 * choices persist as JSON maps through the data manager, and the filter, sort and order defaults
 * sit in the companion object, shared by every instance.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentNetPositionBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabViewModel
import java.util.ArrayList
import java.util.HashMap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import com.solnonex.xts.view.positionSummary.PositionSummaryFragment
import com.solnonex.xts.ui.dialog.BottomDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.Pair
import android.app.AlertDialog
import android.view.LayoutInflater
import com.solnonex.xts.core.ConfigData
import android.os.Handler
import android.widget.Toast
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.solnonex.xts.view.positionHolding.positions.BottomDialogPosition
import android.os.Parcelable
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.view.quotes.QuoteFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.solnonex.xts.data.models.position.ConvertPositionRequest
import android.text.InputFilter
import android.text.InputType
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import kotlin.math.abs
import android.content.Context
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragment
import com.solnonex.xts.view.order.PlaceOrderFragment

/**
 * positionsViewModel.setNavigator(this) makes this fragment the receiver of NetPositionNavigator
 * callbacks. The group listeners are registered in initRecyclerView, and only the expand listener
 * does any work.
 */
class NetPositionFragment : BaseFragment<FragmentNetPositionBinding, NetPositionViewModel>(), NetPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {

     /**
      * Shared with the positions tab. This fragment reports its search and checkbox modes into it,
      * and reads isNetCheckBoxEnable from it to decide what selective square-off covers.
      */
     lateinit var positionTabViewModel:PositionTabViewModel
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Set only by viewModel(). onViewCreated reads it without calling viewModel(), so viewModel()
     * must already have run by then.
     */
    lateinit var positionsViewModel : NetPositionViewModel
    override fun viewModel(): NetPositionViewModel {
        // Runs on every viewModel() call and reassigns positionsViewModel; mViewModelFactory must
        // be set first or the lateinit access throws.
        positionsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(NetPositionViewModel::class.java)
        return positionsViewModel
    }

    /**
     * Rebuilt by initRecyclerView and insertPositionToAdapter. Every use reads the property at
     * call time, so notifications always reach the newest adapter.
     */
    lateinit var positionExpandableAdapter: NetPositionExpandableAdapter
    /**
     * Guards both square-off confirmation dialogs against stacking. It is set when one opens and
     * cleared by every way of closing it.
     */
    var isDialogOpen: Boolean = false
    /**
     * Mirrors setUserVisibleHint. onResume subscribes to positions only while it is true.
     */
    var isVisibleUser = false
    /**
     * Carries the cautionary prompt from cautionaryMessageInfo, which writes it, to showDialog,
     * which reads it. As a lateinit it throws if read before the first write.
     */
    lateinit var message:String
    /**
     * Driven by CustomScrollListener: true from the start of a drag until the list settles.
     */
    private var isRecyclerViewScrolling = false
    /**
     * Decides what a confirmed transaction password squares off: true for all or selective
     * square-off, false for the single row handed to showGetPwdDialog.
     */
    var isPositionAll=false
    /**
     * The selection waiting for a password prompt. When it is null and isPositionAll is true, the
     * password dialog squares off every position.
     */
    private var pendingSelectivePositions: ArrayList<PositionList>? = null
    /**
     * True while a filter other than All is applied; insertDataToPosition then reapplies
     * filterSelected to each new delivery.
     */
    private var isFilterSelected = false
    /**
     * Kept from onViewCreated so initRecyclerView can restore the expandable manager's state from
     * it.
     */
    private var savedInstanceState:Bundle?=null
    private var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    private var recyclerView: RecyclerView? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Bundle key under which the expandable manager's state is read back.
     */
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    /**
     * Single-element array so the stored expanded position can be changed in place through a val;
     * -1 means no group is expanded.
     */
    private val prevExpandPosition = intArrayOf(-1)
    var dialog: Dialog? = null
    /**
     * The open position details sheet from navigateToPositionDetails. Live ticks and live position
     * updates refresh it while their data matches dialogItem.
     */
    var positionDialog:Dialog? = null
    /**
     * Created in onViewCreated. The lot-size and password checks use it with !!, so they depend on
     * the view having been created.
     */
    private var tValidations: TradeValidator? = null
    /**
     * Ticks held back during a drag, replayed in arrival order once the list settles.
     */
    private var listMarketData= ArrayList<MarketData>()
    /**
     * The row whose details sheet or password dialog is open; live data for that row is written
     * into it.
     */
    private var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null
    /**
     * In-memory copies of the persisted maps, keyed by entry name, for example NetWiseSortBy to
     * SYMBOL and NetWiseOrderBy to ASC.
     */
    var sortByPositionMap = HashMap<String,String>()
    var orderByPositionMap = HashMap<String,String>()
    @SuppressLint("StaticFieldLeak")
    var textViewQty: EditText? = null
        private set
    /**
     * The square-off dialog's current spinner label. The code compares it literally with
     * "ExactQty" and "Percentage".
     */
    var squareOffType: String? = null
    /**
     * The search field lives in the activity layout, not in this fragment's view. It is null until
     * onViewCreated finds it, and several handlers dereference it with !!.
     */
    var autoCompleteSearchInstrumentNet: EditText? = null
        private set
    /**
     * Sort and order toggles of the most recently built sort sheet; null until the sheet is first
     * built.
     */
    private var txtAsc: TextView? = null
    private var txtDesc: TextView? = null
    private var txtLTPSort: TextView? = null
    private var txtPNLSort: TextView? = null
    private var txtSymbolSort: TextView? = null


    /**
     * Becomes true only if onViewCreated gets past the recycler view and swipe-refresh setup.
     * setUserVisibleHint and onResume subscribe only after that point.
     */
    var isNetPositionCall = false

    /**
     * The code chooses between a password retry, a forced sign-out and a plain snackbar. The retry
     * also needs the message to equal the wrong-password text, so a matching code with other text
     * falls through to the later branches.
     */
    override fun showError(message: String?, code: String?) {

        // Wrong transaction password: clear the stored one and offer to enter it again
        if ((code == "e-request-0004" || code == "e-squareoffAll-0016" || code == "e-squareoff-0016") && (message.equals(
                resources.getString(
                    R.string.Transaction_Password_Is_Wrong),true
            ))) {
            // Clearing the stored transaction password means the next request asks for it again
            // rather than resending the rejected one.
            positionsViewModel.dataManager.tranPassword = ""
            XTSDialog.alertCustomView(requireContext(),message.orEmpty(),getString(R.string.set),"",0,8).run {
                val alertDialog = XTSDialog.alertDialog(requireContext(),false,this)
                // Close only dismisses. The stored password is already cleared, so the next
                // square-off asks for it again when the password feature is on.
                this.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { alertDialog.dismiss() }
                this.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                    alertDialog.dismiss()
                    // A square-off-all request has no single row, so the password dialog gets
                    // null; otherwise it reopens for the row kept in dialogItem.
                    if(isPositionAll){
                        showGetPwdDialog(null)
                    }else{
                        showGetPwdDialog(dialogItem)
                    }

                }
                 }
        }else{
            // Session or token codes wipe all stored preferences before the access-token popup, so
            // the user is effectively signed out.
            if (code == "e-session-0007" || code == "e-rds-0002") {
                positionsViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message.orEmpty())
            }else {
                // The view can already be gone when an async error arrives; the snackbar is shown
                // only while the coordinator layout exists.
                if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null)
                {
                    XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById(R.id.coordinatorLayoutPosition),message.orEmpty())
                }
            }
        }
        // Runs after every branch, including the session-expiry path, so the view model's fields
        // are reset whichever error arrived.
        positionsViewModel.resetFields()


    }


    /**
     * Error path used when no code is given. Unlike the two-argument overload, it always ends in
     * the empty state.
     */
    override fun showError(message: String?) {
        // Stops the pull-to-refresh spinner only while the layout is attached, since requireView()
        // throws once the view is destroyed.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) !=null){
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition).isRefreshing = false
        }
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null)
        {
            // A "Data Not Available" error, matched case-insensitively, raises no snackbar; the
            // empty-state view from showNoDataAvailable() covers it.
            if(!message.orEmpty().contains("Data Not Available",true)) {
                XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById(R.id.coordinatorLayoutPosition), message.orEmpty())
            }

        }
        positionsViewModel.resetFields()
        // The list and search bar are hidden and the no-data view is shown, even when a snackbar
        // was raised just before.
        showNoDataAvailable()
    }


















    /**
     * positionTabViewModel is lateinit, so this must be called before anything reads it.
     */
    fun initialize(positionTabViewModel:PositionTabViewModel){
        this.positionTabViewModel = positionTabViewModel
    }

    /**
     * These live for the whole process and outlast any single fragment, so a recreated fragment
     * opens the sort sheet with the previous choices.
     */
    companion object {
        var defaultSortBy: String? = null
        var defaultOrderBy: String? = null
        var filterSelected: String? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any request so that replies reach this fragment.
        positionsViewModel.setNavigator(this)
        this.savedInstanceState = savedInstanceState
        // Everything below runs inside one try with an empty catch. A failure at any step silently
        // skips the remaining steps, including setting isNetPositionCall and wiring the click
        // listeners.
        try {
            // Looked up in the activity because the search box sits outside this fragment's
            // layout.
            autoCompleteSearchInstrumentNet =
                activity?.findViewById(R.id.autoCompleteSearchInstrumentNet)
            // The activity toolbar is reconfigured for this tab: the market spinner, market status
            // and watchlist settings icons are hidden, and notifications are shown.
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
                View.GONE
            (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
                View.GONE
            (requireActivity() as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.VISIBLE
            (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
                View.GONE
            // Loading shows until a later call clears it; showNoDataAvailable and
            // showFilterDataNotAvailable are the calls here that do so.
            positionsViewModel.setIsLoading(true)

            // The soft keyboard must not resize or pan the layout while the search box has focus.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            // Creates the adapter before any listener below can call notifyDataSetChanged on the
            // lateinit positionExpandableAdapter.
            initRecyclerView()
            // The validator needs a context, so it is created once the view exists; lot-size and
            // password checks depend on it.
            tValidations = TradeValidator(requireContext())
            initSwipeToRefreshView(view)
            // This flag marks that this fragment has set up the net position view.
            isNetPositionCall = true
            // Observes with viewLifecycleOwner, so it can only run once the view exists, which
            // onViewCreated guarantees.
            checkboxLiveDataObserver()

            try {
                // The info icon next to lblScrips is tinted white when the theme value is 0 and
                // black otherwise, so it stays visible on that background.
                if (CommUtils.getTheme(requireContext()) == 0) {
                    val drawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_circle)
                    if (drawable != null) {
                        val wrap: Drawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(
                            wrap,
                            ContextCompat.getColor(requireContext(), android.R.color.white)
                        )
                        // SRC_IN keeps the icon's shape and replaces its colours with the tint.
                        DrawableCompat.setTintMode(wrap, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<TextView>(R.id.lblScrips)
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, wrap, null)
                    }
                } else {
                    val drawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_circle)
                    if (drawable != null) {
                        val wrap: Drawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(
                            wrap,
                            ContextCompat.getColor(requireContext(), android.R.color.black)
                        )
                        DrawableCompat.setTintMode(wrap, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<TextView>(R.id.lblScrips)
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, wrap, null)
                    }
                }
            } catch (e: Exception) {
                AppLog.e(e.toString())
            }

            // The watcher is added to the activity's field on every view creation. It writes into
            // this fragment's view model and adapter.
            autoCompleteSearchInstrumentNet?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val value = autoCompleteSearchInstrumentNet!!.text.toString()
                    // Any selective square-off choices are dropped on every text change, because
                    // the checked rows may no longer be in the filtered list.
                    if (positionsViewModel.selectiveCheckedPositions.isNotEmpty()) {
                        positionsViewModel.selectiveCheckedPositions.clear()
                    }
                    // The close icon and the tab's net search flag follow whether any text is
                    // present, even text too short to filter.
                    if (value.isNotEmpty()) {
                        requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                            View.VISIBLE
                        positionTabViewModel.setNetAutoCompleteEnable(
                            true
                        )
                    } else {
                        requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                            View.GONE
                        positionTabViewModel.setNetAutoCompleteEnable(
                            false
                        )
                    }

                    // The filter only runs for at least two characters, neither of the first two a
                    // space; shorter or space-led text shows the unfiltered data provider again.
                    if (value.length >= 2 && !(value[0].toString() == " " || value[1].toString() == " ") && positionsViewModel.dataProviderOrg != null) {
                        // Three parallel lists: entry i of each belongs to the same matching
                        // group, which is how PositionExpandableDataProvider expects them.
                        val positionList = ArrayList<PositionList>()
                        val marketDataList = ArrayList<MarketData>()
                        val instrumentList = ArrayList<Instrument>()

                        // Keep the positions whose symbol, exchange or product type contains the search text
                        for (index in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
                            val item =
                                positionsViewModel.dataProviderOrg!!.getGroupItem(index).data as PositionList
                            // Case-insensitive substring match on any of three fields. Example:
                            // "mi" matches a position whose product type is "MIS".
                            if (item.tradingSymbol.toUpperCase()
                                    .contains(value.toUpperCase())
                                || item.exchange.toUpperCase()
                                    .contains(value.toUpperCase())
                                || item.productType.toUpperCase()
                                    .contains(value.toUpperCase())
                            ) {
                                positionList.add(item)
                                marketDataList.add(positionsViewModel.dataProviderOrg!!.getGroupItem(index).marketData!!)

                                instrumentList.add(
                                    Instrument(
                                        positionsViewModel.dataProviderOrg!!.getGroupItem(index).marketData?.exchangeSegment!!,
                                        positionsViewModel.dataProviderOrg!!.getGroupItem(index).marketData?.exchangeInstrumentID.toString()
                                    )
                                )
                            }
                        }
                        // The filtered rows are wrapped in a new response so
                        // PositionExpandableDataProvider can be rebuilt from only the matching
                        // positions, the way the full list was built.
                        val marketDataQoutesResponse =
                            MarketDataQuotesResponse(
                                1502,
                                instrumentList,
                                marketDataList
                            )
                        val positionDetails =
                            PositionDetailsModel(
                                marketDataQoutesResponse,
                                DayAndNetPositionResponse(positionList)
                            )
                        val positionData = PositionExpandableDataProvider(positionDetails)
                        positionsViewModel.dataProviderFilter = positionData
                    } else {
                        // Short or space-led text points the filter at the unfiltered provider
                        // itself, not a copy. Anything later done through dataProviderFilter, such
                        // as sorting, acts on the same object as dataProviderOrg.
                        positionsViewModel.dataProviderFilter = positionsViewModel.dataProviderOrg
                    }

                    // MTM totals follow the visible rows: they are recomputed from the filter when
                    // it has any group, and reset when the filter is null or empty, as with a
                    // search matching nothing.
                    if (positionsViewModel.dataProviderFilter != null && positionsViewModel.dataProviderFilter!!.groupCount > 0)
                        positionsViewModel.updateMTMPosition(
                            positionsViewModel.dataProviderFilter!!
                        )
                     else
                        positionsViewModel.resetMTMPosition()
                    // The adapter reads from the view model's filter provider, so it needs a full
                    // refresh after each swap.
                    positionExpandableAdapter.notifyDataSetChanged()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Text that is exactly one space restores the full list straight away, before
                    // afterTextChanged applies the same rule.
                    if (autoCompleteSearchInstrumentNet!!.text.toString() == " ") {
                        positionsViewModel.dataProviderFilter = positionsViewModel.dataProviderOrg
                        positionExpandableAdapter.notifyDataSetChanged()
                    }
                }
            })

            requireView().findViewById<IconTextView>(R.id.icon_close_search).setOnClickListener {
                // Clearing the text also fires afterTextChanged with an empty value, which
                // restores the full list; the lines below repeat that so the icon and flag are set
                // even if the watcher is not attached.
                autoCompleteSearchInstrumentNet!!.text.clear()
                positionTabViewModel.setNetAutoCompleteEnable(
                    false
                )
                positionsViewModel.dataProviderFilter = positionsViewModel.dataProviderOrg
                positionExpandableAdapter.notifyDataSetChanged()

                requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                    View.GONE

                // After the search is closed, the square-off buttons follow checkbox mode: square
                // off all when no checkboxes are shown, selective square off when they are.
                if (!positionsViewModel.ischeckboxSelected.value!!) {
                    activity?.findViewById<Button>(R.id.buttonSquareOffAll)?.visibility =
                        View.VISIBLE
                    activity?.findViewById<Button>(R.id.buttonSelectiveSquareOff)?.visibility =
                        View.GONE
                } else {
                    activity?.findViewById<Button>(R.id.buttonSquareOffAll)?.visibility =
                        View.GONE
                    activity?.findViewById<Button>(R.id.buttonSelectiveSquareOff)?.visibility =
                        View.VISIBLE
                }
            }

            requireView().findViewById<IconTextView>(R.id.icon_close_chk).setOnClickListener {
                // Leaving checkbox mode redraws rows without checkboxes; the observer in
                // checkboxLiveDataObserver then hides the close icon.
                positionsViewModel.ischeckboxSelected.value = false
                positionExpandableAdapter.notifyDataSetChanged()

                // The net search flag is turned back on only when search text remains; the value
                // was just set to false, so the else branch does not run here.
                if (!positionsViewModel.ischeckboxSelected.value!!) {
                    if (autoCompleteSearchInstrumentNet?.text.toString().isNotEmpty()) {
                        positionTabViewModel.setNetAutoCompleteEnable(
                            true
                        )
                    } else {
                        positionTabViewModel.setNetAutoCompleteEnable(
                            false
                        )
                    }
                } else {
                    positionTabViewModel.setNetAutoCompleteEnable(
                        false
                    )
                }
            }

            requireView().findViewById<ImageView>(R.id.iconSortBy).setOnClickListener {
                when {
                    // The sort dialog needs the full data provider, which is still null until
                    // positions have loaded.
                    positionsViewModel.dataProviderOrg == null -> showToast(
                        R.string.noDataAvailable,
                        null
                    )
                    else -> createSortByDialog()
                }
            }


            requireView().findViewById<TextView>(R.id.lblScrips).setOnClickListener {
                val bundle = Bundle().apply {
                    // This flag tells PositionSummaryFragment it was opened from the positions
                    // tab.
                    putBoolean("isPositionTab", true)
                }
                val fragment = PositionSummaryFragment()
                fragment.arguments = bundle
                addFragment(
                    com.solnonex.R.id.container,
                    fragment,
                    PositionSummaryFragment::class.java.name,
                    true
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the checkbox close icon and the tab view model's net checkbox flag in step with
     * ischeckboxSelected for as long as the view lives; observing through viewLifecycleOwner stops
     * the updates once the view is destroyed.
     */
    fun checkboxLiveDataObserver() {
        positionsViewModel.ischeckboxSelected
            .observe(viewLifecycleOwner) {
                // LiveData delivers the current value when observation starts and every change
                // after that, so the icon and the tab flag are set straight away.
                if (it) {
                    requireView().findViewById<IconTextView>(R.id.icon_close_chk).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<IconTextView>(R.id.icon_close_chk).visibility =
                        View.GONE
                }
                positionTabViewModel.setNetCheckBoxEnable(it)
            }
    }


    /**
     * Builds the bottom sheet with the filter list plus the sort and order toggles. Sort and order
     * taps only restyle and persist, leaving the sheet open; filter taps apply the filter and
     * close it.
     */
    fun createSortByDialog() {

        // Any failure while inflating or wiring the sheet is printed and swallowed, so the sheet
        // simply does not appear.
        try {

            // A new sheet is built on every tap, so the toggle fields assigned below always point
            // at the latest sheet.
            val mBottomSheetDialog = BottomDialog().createBottomDialog(
                context, false,
                R.layout.bottom_dialog_filter_sorting, true, false
            )
            // Kept in fields so that setOrderByType and setFilterType, which also run outside this
            // sheet, can restyle them.
            txtAsc = mBottomSheetDialog.findViewById(R.id.txtAsc)
            txtDesc = mBottomSheetDialog.findViewById(R.id.txtDesc)
            txtSymbolSort = mBottomSheetDialog.findViewById(R.id.txtSymbolSort)
            txtLTPSort = mBottomSheetDialog.findViewById(R.id.txtLTPSort)
            txtPNLSort = mBottomSheetDialog.findViewById(R.id.txtPNLSort)
            // The filter label is taken from the layout text of txtAll, so filterSelected holds
            // display text, not a code; it is set only when nothing was chosen earlier in the
            // process.
            if (filterSelected == null) filterSelected =
                mBottomSheetDialog.findViewById<TextView>(R.id.txtAll).text.toString()
            // Run before the click listeners are attached, so the current filter is highlighted as
            // soon as the sheet shows.
            setSelectedFilterDefault(mBottomSheetDialog)
            // First open only: seeds ASC/SYMBOL and persists them before setSelectedDefault reads
            // the stored pair back, so the restore below always finds values.
            if (defaultOrderBy == null && defaultSortBy == null) {
                defaultOrderBy = "ASC"
                defaultSortBy = "SYMBOL"
                setOrderByType("ASC")
                setFilterType(defaultSortBy)
            }
            // Restores the highlighted order and sort from the stored keys; this runs after the
            // seeding above, so the first-open defaults are what it reads.
            setSelectedDefault(getStoredSortedMap("NetWiseOrderBy", "NetWiseSortBy"))
            // The companion value is updated before setOrderByType, which stores defaultSortBy
            // together with the order passed in.
            txtAsc?.setOnClickListener {
                defaultOrderBy = "ASC"
                setOrderByType("ASC")
            }
            txtDesc?.setOnClickListener {
                defaultOrderBy = "DESC"
                setOrderByType("DESC")
            }
            // The sort field is updated before setFilterType, which stores defaultOrderBy together
            // with the sort passed in.
            txtSymbolSort?.setOnClickListener {
                defaultSortBy = "SYMBOL"
                setFilterType("SYMBOL")
            }
            txtLTPSort?.setOnClickListener {
                defaultSortBy = "LTP"
                setFilterType("LTP")
            }
            txtPNLSort?.setOnClickListener {
                defaultSortBy = "PNL"
                setFilterType("PNL")
            }
            // Each filter option records its own label as filterSelected, runs the matching
            // getFiltered… call, then dismisses the sheet.
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAll).setOnClickListener {
                // All is the only chip that clears isFilterSelected, after which
                // insertDataToPosition takes new data as is. Every other chip sets it, so new data
                // is filtered again.
                isFilterSelected = false
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtAll).text.toString()
                getFilteredAllPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtProfit).setOnClickListener {
                isFilterSelected = true
                filterSelected =
                    mBottomSheetDialog.findViewById<TextView>(R.id.txtProfit).text.toString()
                getFilteredProfitPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtLoss).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtLoss).text.toString()
                getFilteredLossPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtLong).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtLong).text.toString()
                getFilteredLongPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtShort).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtShort).text.toString()
                getFilteredShortPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtOpen).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtOpen).text.toString()
                getFilteredOpenPosition()
                mBottomSheetDialog.dismiss()
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtClose).setOnClickListener {
                isFilterSelected = true
                filterSelected = mBottomSheetDialog.findViewById<TextView>(R.id.txtClose).text.toString()
                getFilteredClosePosition()
                mBottomSheetDialog.dismiss()
            }

            // Closes without touching filter, sort or order; anything already tapped stays stored.
            mBottomSheetDialog.findViewById<IconTextView>(R.id.lbl_close).setOnClickListener {
                mBottomSheetDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swaps the selected and unselected styling between txtAsc and txtDesc. Any value other than
     * "ASC" or "DESC" leaves the styling unchanged but is still stored.
     */
    fun setOrderByType(orderType: String?) {
        if (orderType == "ASC") {

            // The views are nullable because they exist only after createSortByDialog has run;
            // before that, the styling calls do nothing and only the store happens.
            txtAsc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_selected_order_type
            )
            txtAsc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.selectedOrderTypeText
                )
            )
            txtDesc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_unselected_order_type
            )
            txtDesc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.unselectedOrderTypeText
                )
            )
        } else if (orderType == "DESC") {
            txtDesc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_selected_order_type
            )
            txtDesc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.selectedOrderTypeText
                )
            )
            txtAsc?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_unselected_order_type
            )
            txtAsc?.setTextColor(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.unselectedOrderTypeText
                )
            )
        }
        // Both keys are written on every order change, so defaultSortBy must already be non-null
        // here; createSortByDialog seeds it to "SYMBOL" before the first call, otherwise the !!
        // throws.
        storeToSharedPref("NetWiseOrderBy", orderType!!, "NetWiseSortBy", defaultSortBy!!)
    }

    /**
     * Highlights exactly one of SYMBOL, LTP and PNL and unhighlights the other two; any other
     * value leaves the styling unchanged but is still stored.
     */
    fun setFilterType(sortType: String?) {
        when (sortType) {
            "SYMBOL" -> {
                txtSymbolSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_selected_order_type
                    )
                txtSymbolSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.selectedOrderTypeText
                    )
                )
                txtLTPSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtLTPSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtPNLSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtPNLSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
            "LTP" -> {
                txtSymbolSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtSymbolSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtLTPSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_selected_order_type
                    )
                txtLTPSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.selectedOrderTypeText
                    )
                )
                txtPNLSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtPNLSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
            "PNL" -> {
                txtSymbolSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtSymbolSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtLTPSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_unselected_order_type
                    )
                txtLTPSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtPNLSort?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_corner_selected_order_type
                    )
                txtPNLSort?.setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(),
                        R.attr.selectedOrderTypeText
                    )
                )
            }
        }
        // Mirrors setOrderByType: the current order is stored alongside the new sort, so
        // defaultOrderBy must be set first or the !! throws.
        storeToSharedPref("NetWiseOrderBy", defaultOrderBy!!, "NetWiseSortBy", sortType!!)
    }


    /**
     * Persists one order-by and one sort-by choice, then applies them. Order and sort are saved
     * under separate dataManager entries, so each can be restored independently.
     */
    fun storeToSharedPref(orderBy: String, orderVal: String, sortBy: String, sortVal: String) {

        // The new choice is put into the maps before serialising so that the persisted JSON
        // already contains it. Each call writes the whole map, so choices stored under other keys
        // survive. Example: with {"a":"x"} held, store("b","y") persists {"a":"x","b":"y"}.
        orderByPositionMap.put(orderBy, orderVal)
        sortByPositionMap.put(sortBy, sortVal)
        val gson = Gson()

        //Net Position
        var orderByPositionString: String = gson.toJson(orderByPositionMap)
        // The order-by map is written before the sort-by map. Both writes happen on every call,
        // even when only one value changed.
        positionsViewModel.dataManager.sortedOrderByNetPosition = orderByPositionString
        var sortByPositionString: String = gson.toJson(sortByPositionMap)
        positionsViewModel.dataManager.sortedByNetPosition = sortByPositionString


        // Sorting is applied only after both values are persisted, so a later getStoredSortedMap
        // returns what is now on screen.
        setApplySorting(orderVal, sortVal)
    }

    /**
     * Returns the stored (orderBy value, sortBy value) pair, or (null, null) when nothing usable
     * is stored. A non-null pair always has both halves set.
     */
    fun getStoredSortedMap(orderBy: String, sortBy: String): Pair<String?, String?> {

        // Any parse failure returns (null, null), so callers never see an exception from corrupt
        // stored JSON. This includes malformed JSON and uninitialised lateinit maps reached on
        // line 70.
        try {
            // Gson parses each stored string into a String map. A null stored string yields null,
            // which the check below treats as nothing stored.
            val gson = Gson()

            //Net Position
            val net1 = gson.fromJson<HashMap<String, String>>(positionsViewModel.dataManager.sortedOrderByNetPosition,
                    object : TypeToken<HashMap<String, String>>() {}.type)


            val net2 = gson.fromJson<HashMap<String, String>>(positionsViewModel.dataManager.sortedByNetPosition,
                    object : TypeToken<HashMap<String, String>>() {}.type)


            // Both stored maps must hold their key, or neither value is restored. A partial match,
            // such as the order-by key present but the sort-by key absent, returns (null, null)
            // rather than half a selection.
            return if (net1.isNullOrEmpty() || !net1.containsKey(orderBy) || net2.isNullOrEmpty() || !net2.containsKey(sortBy)) {
                Pair<String?, String?>(null, null)
            } else {
                // Stored entries are merged into the in-memory maps and win on key clashes. Keys
                // that exist only in memory are kept, so the next store writes back the union.
                orderByPositionMap.putAll(net1)
                sortByPositionMap.putAll(net2)
                // Example: stored {"NetWiseOrderBy":"DESC"} and {"NetWiseSortBy":"LTP"} return
                // ("DESC", "LTP").
                Pair<String?, String?>(orderByPositionMap.get(orderBy), sortByPositionMap.get(sortBy))
            }
        } catch (ex: Exception) {
            return Pair<String?, String?>(null, null)
        }
    }

    /**
     * Takes the pair from getStoredSortedMap and makes it the current default, updating the
     * order-by and filter controls.
     */
    fun setSelectedDefault(sortedOrder: Pair<String?, String?>) {

        // Both halves must be non-null before the defaults are touched. Otherwise the companion
        // lateinit fields keep their previous values, or stay uninitialised, and reading them
        // would throw UninitializedPropertyAccessException.
        if (sortedOrder.first != null && sortedOrder.second != null) {
            defaultOrderBy = sortedOrder.first!!
            defaultSortBy = sortedOrder.second!!
            setOrderByType(defaultOrderBy)
            setFilterType(defaultSortBy)
        }
    }

    /**
     * Highlights exactly one of the seven filter chips to match filterSelected and resets the
     * other six to the unselected style. Matching ignores case on both sides, so "profit" and
     * "PROFIT" behave the same. A value matching no label leaves every chip unchanged.
     */
    fun setSelectedFilterDefault(dialog: Dialog) {
        // filterSelected?.toUpperCase() yields null when no filter is set, and Kotlin's nullable
        // equals returns false for it, so null falls through every branch.
        if (filterSelected?.toUpperCase().equals("ALL".toUpperCase())) {
            // findViewById with ?. skips any chip absent from this dialog's layout instead of
            // throwing. The remaining chips are still styled.
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            // Text colour is resolved from the current theme attribute, so it follows whichever
            // theme the context carries.
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("PROFIT".toUpperCase())) {
            // Each branch restyles all seven chips rather than only the newly selected one. This
            // clears any highlight left from an earlier selection in the same dialog.
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("LOSS".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Open".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Closed".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Long".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
        } else if (filterSelected?.toUpperCase().equals("Short".toUpperCase())) {
            dialog.findViewById<TextView>(R.id.txtAll)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtAll)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtProfit)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtProfit)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLoss)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLoss)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtOpen)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtOpen)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtClose)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtClose)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtLong)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_unselected_order_type)
            dialog.findViewById<TextView>(R.id.txtLong)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.unselectedOrderTypeText))
            dialog.findViewById<TextView>(R.id.txtShort)?.background = ContextCompat.getDrawable(this.requireContext(), R.drawable.rounded_corner_selected_order_type)
            dialog.findViewById<TextView>(R.id.txtShort)?.setTextColor(CommUtils.
            setThemeColor(this.requireContext(), R.attr.selectedOrderTypeText))
        }
    }


    /**
     * Sorts only the current dataProviderFilter. Matching is case-sensitive. A null or unknown
     * order or column leaves the order unchanged, but the adapter is still refreshed.
     */
    fun setApplySorting(order:String?,Col:String?){

        when {
            // Example: ("DESC", "LTP") runs sortDecreaseLTP, while ("desc", "LTP") matches no
            // branch and only redraws.
            order.equals("DESC") && Col.equals("SYMBOL")->
            {
                positionsViewModel.dataProviderFilter?.sortDecreaseScrip()

            }

            order.equals("ASC") && Col.equals("SYMBOL")->
            {
                positionsViewModel.dataProviderFilter?.sortIncreaseScrip()

            }

            order.equals("DESC") && Col.equals("LTP")->
            {
                positionsViewModel.dataProviderFilter?.sortDecreaseLTP()

            }
            order.equals("ASC") && Col.equals("LTP") ->
            {
                positionsViewModel.dataProviderFilter?.sortIncreaseLTP()

            }


            order.equals("DESC") && Col.equals("PNL") ->
            {
                positionsViewModel.dataProviderFilter?.sortDecreasePNL()

            }

            order.equals("ASC") && Col.equals("PNL") ->
            {
                positionsViewModel.dataProviderFilter?.sortIncreasePNL()

            }

        }

        // Runs for every call, so even an unmatched pair redraws the list.
        positionExpandableAdapter.notifyDataSetChanged()


    }


    /**
     * Keeps only positions whose quantity is zero, i.e. closed positions.
     */
    fun getFilteredClosePosition(){
        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        // Reads from dataProviderOrg, never from dataProviderFilter, so switching filters does not
        // stack them. This throws if dataProviderOrg is null, or if any group's quantity,
        // marketData or exchangeSegment is null.
        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            // Example: quantities 5, -3 and 0 keep only the 0 row.
            if (item.quantity!!.toInt() == 0) {
                realPosition.add(item)
                // bulkQuotes and instruments are appended in the same step as realPosition. This
                // keeps index i of all three lists on the same group, so the three adds must stay
                // together.
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }

        // An empty result still falls through to build an empty provider. That clears the list and
        // resets MTM instead of leaving the previous filter on screen.
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        // The same code 1502 is passed by all four filters.
        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        // Replaces the previous filtered provider, so any sort applied earlier is lost and must be
        // applied again after filtering.
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                // MTM is computed from the filtered groups only. With no groups it is reset to its
                // empty state.
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        // Must run after dataProviderFilter is replaced so the adapter redraws from the new
        // provider.
        positionExpandableAdapter.notifyDataSetChanged()



    }

    /**
     * Keeps every position with a non-zero quantity, long or short.
     */
    fun getFilteredOpenPosition(){
        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            // quantity is parsed with toInt, so text that is not a plain integer, such as "1,250",
            // throws NumberFormatException and no filter is applied.
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            // For example, quantities 5, -3 and 0 keep 5 and -3.
            if (item.quantity!!.toInt() != 0) {
                realPosition.add(item)
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        positionExpandableAdapter.notifyDataSetChanged()
    }


    /**
     * Keeps only short positions, i.e. negative quantity. For example, quantities 5, -3 and 0 keep
     * only -3.
     */
    fun getFilteredShortPosition(){

        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        // The short and long filters split the rows the open filter keeps: negative quantities go
        // to one and positive to the other, and zero goes to neither.
        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            // A negative value is already non-zero, so the quantity's sign alone decides the
            // match.
            if (item.quantity!!.toInt() < 0 && item.quantity!!.toInt() != 0) {
                realPosition.add(item)
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        positionExpandableAdapter.notifyDataSetChanged()
    }


    /**
     * Keeps only long positions, i.e. positive quantity. For example, quantities 5, -3 and 0 keep
     * only 5.
     */
    fun getFilteredLongPosition(){
        val realPosition = ArrayList<PositionList>()
        val bulkQuotes = ArrayList<MarketData>()
        val instruments = ArrayList<Instrument>()

        for (g in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val item = positionsViewModel.dataProviderOrg!!.getGroupItem(g).data as PositionList
            // A positive value is already non-zero, so the quantity's sign alone decides the
            // match.
            if (item.quantity!!.toInt() > 0 && item.quantity!!.toInt() != 0) {
                realPosition.add(item)
                bulkQuotes.add(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData!!)
                instruments.add(Instrument(positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeSegment!!,positionsViewModel.dataProviderOrg!!.getGroupItem(g).marketData?.exchangeInstrumentID.toString()))
            }
        }
        if (realPosition.isEmpty()){
            showFilterDataNotAvailable()

        }

        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, instruments, bulkQuotes)

        val data = DayAndNetPositionResponse(realPosition)
        val positionDetailsModel = PositionDetailsModel(marketDataQuotesResponse, data)

        val dataProvider = PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = dataProvider

        when {
            positionsViewModel.dataProviderFilter != null -> {
                if ( positionsViewModel.dataProviderFilter!!.groupCount > 0){ //if there is data of long
                    positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
                }else{
                    positionsViewModel.resetMTMPosition()
                }
            }
            else -> positionsViewModel.resetMTMPosition()
        }
        positionExpandableAdapter.notifyDataSetChanged()
    }

    /**
     * Shown after a selective square-off request succeeds; only the OK button resets the screen
     * state, while the close icon just dismisses.
     */
    override fun navigateToSquareOffSelectiveSuccess() {
        val customView = XTSDialog.alertCustomView(
            requireContext(),
            resources.getString(R.string.Square_off_request_send_successfully),
            getString(R.string.btnOk)
        )
        val alertDialog = XTSDialog.alertDialog(requireContext(), false, customView)

        customView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            alertDialog.dismiss()
        }

        customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
            alertDialog.dismiss()
            // Clearing the search text, the autocomplete flag, the checked selection and the
            // filter flag before resubscribing keeps the refreshed list from being narrowed by the
            // stale search or selection.
            autoCompleteSearchInstrumentNet!!.text.clear()
            positionTabViewModel.setNetAutoCompleteEnable(false)
            positionsViewModel.selectiveCheckedPositions.clear()
            isFilterSelected = false
            // Resubscribing reloads day and net positions so squared-off positions drop out of the
            // list.
            positionsViewModel.subscribeDayAndNetPositions(true)
        }
    }

    /**
     * Builds dataProviderFilter from the rows of dataProviderOrg with negative MTM, using the same
     * three parallel lists as the quantity filters, and updates the MTM totals from the result.
     */
    fun getFilteredLossPosition() {
        val dailyPositionList = arrayListOf<PositionList>()
        val dailyInstrumentList = arrayListOf<MarketData>()
        val dailyInstrumentObjList = arrayListOf<Instrument>()

        // dataProviderOrg must already be set and every group must carry PositionList data and
        // non-null market data with an exchange segment, or this throws.
        for (i in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val data = positionsViewModel.dataProviderOrg!!.getGroupItem(i)
            val positionList = data.data as PositionList
            // Only strictly negative MTM counts as loss; a position with MTM of exactly 0.0
            // appears in neither the loss nor the profit filter, only in the all filter.
            if (positionList.mtm.toDouble() < 0.0) {
                dailyPositionList.add(positionList)
                val marketData = positionsViewModel.dataProviderOrg!!.getGroupItem(i).marketData!!
                dailyInstrumentList.add(marketData)
                dailyInstrumentObjList.add(
                    Instrument(
                        exchangeSegment = marketData.exchangeSegment!!,
                        exchangeInstrumentID = marketData.exchangeInstrumentID.toString()
                    )
                )
            }
        }

        // An empty result still builds and installs an empty filter provider, so the adapter is
        // cleared and MTM is reset below rather than keeping stale rows.
        if (dailyPositionList.isEmpty()) {
            showFilterDataNotAvailable()
        }

        // The position list, market data list and instrument list are filled in the same loop
        // step, so index i refers to the same position in all three.
        val dayAndNetPositionQuotesResponse =
            MarketDataQuotesResponse(1502, dailyInstrumentObjList, dailyInstrumentList)
        val dayAndNetPositionResponse = DayAndNetPositionResponse(dailyPositionList)
        val positionDetailsModel =
            PositionDetailsModel(dayAndNetPositionQuotesResponse, dayAndNetPositionResponse)

        val positionExpandableDataProviderFilter =
            PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = positionExpandableDataProviderFilter
        // dataProviderFilter was just assigned a new instance, so only the groupCount branch
        // decides between updating and resetting the MTM totals.
        if (positionsViewModel.dataProviderFilter != null) {
            if (positionsViewModel.dataProviderFilter!!.groupCount > 0)
                positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
            else
                positionsViewModel.resetMTMPosition()
        } else
            positionsViewModel.resetMTMPosition()

        // The adapter is told to redraw after dataProviderFilter is swapped so it reflects the new
        // filtered set.
        positionExpandableAdapter.notifyDataSetChanged()
    }

    /**
     * Mirror of getFilteredLossPosition with the comparison reversed; the two together cover every
     * row whose MTM is not zero.
     */
    fun getFilteredProfitPosition() {
        val dailyPositionList = arrayListOf<PositionList>()
        val dailyInstrumentList = arrayListOf<MarketData>()
        val dailyInstrumentObjList = arrayListOf<Instrument>()

        for (i in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val data = positionsViewModel.dataProviderOrg!!.getGroupItem(i)
            val positionList = data.data as PositionList
            // Strictly positive MTM only; for example MTM values of -20, 0 and 35 put just the 35
            // position here.
            if (positionList.mtm.toDouble() > 0.0) {
                dailyPositionList.add(positionList)
                val marketData = positionsViewModel.dataProviderOrg!!.getGroupItem(i).marketData!!
                dailyInstrumentList.add(marketData)
                dailyInstrumentObjList.add(
                    Instrument(
                        exchangeSegment = marketData.exchangeSegment!!,
                        exchangeInstrumentID = marketData.exchangeInstrumentID.toString()
                    )
                )
            }
        }

        if (dailyPositionList.isEmpty()) {
            showFilterDataNotAvailable()
        }

        val dayAndNetPositionQuotesResponse =
            MarketDataQuotesResponse(1502, dailyInstrumentObjList, dailyInstrumentList)
        val dayAndNetPositionResponse = DayAndNetPositionResponse(dailyPositionList)
        val positionDetailsModel =
            PositionDetailsModel(dayAndNetPositionQuotesResponse, dayAndNetPositionResponse)

        val positionExpandableDataProviderFilter =
            PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = positionExpandableDataProviderFilter
        if (positionsViewModel.dataProviderFilter != null) {
            if (positionsViewModel.dataProviderFilter!!.groupCount > 0)
                positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
            else
                positionsViewModel.resetMTMPosition()
        } else
            positionsViewModel.resetMTMPosition()

        positionExpandableAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the filter provider as a new object holding every group. It is therefore separate
     * from dataProviderOrg, unlike the search path, which points dataProviderFilter at
     * dataProviderOrg itself.
     */
    fun getFilteredAllPosition() {
        val dailyPositionList = arrayListOf<PositionList>()
        val dailyInstrumentList = arrayListOf<MarketData>()
        val dailyInstrumentObjList = arrayListOf<Instrument>()

        // Copies every group unfiltered, so the filter provider is rebuilt from the original data,
        // including zero-MTM positions.
        for (i in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
            val data = positionsViewModel.dataProviderOrg!!.getGroupItem(i)
            dailyPositionList.add(data.data as PositionList)
            val marketData = positionsViewModel.dataProviderOrg!!.getGroupItem(i).marketData!!
            dailyInstrumentList.add(marketData)
            dailyInstrumentObjList.add(
                Instrument(
                    exchangeSegment = marketData.exchangeSegment!!,
                    exchangeInstrumentID = marketData.exchangeInstrumentID.toString()
                )
            )
        }

        // Only possible when dataProviderOrg has no groups; the empty provider built below then
        // clears the list.
        if (dailyPositionList.isEmpty()) {
            showFilterDataNotAvailable()
        }

        val dayAndNetPositionQuotesResponse =
            MarketDataQuotesResponse(1502, dailyInstrumentObjList, dailyInstrumentList)
        val dayAndNetPositionResponse = DayAndNetPositionResponse(dailyPositionList)
        val positionDetailsModel =
            PositionDetailsModel(dayAndNetPositionQuotesResponse, dayAndNetPositionResponse)

        val positionExpandableDataProviderFilter =
            PositionExpandableDataProvider(positionDetailsModel)
        positionsViewModel.dataProviderFilter = positionExpandableDataProviderFilter
        if (positionsViewModel.dataProviderFilter != null) {
            if (positionsViewModel.dataProviderFilter!!.groupCount > 0)
                positionsViewModel.updateMTMPosition(positionsViewModel.dataProviderFilter!!)
            else
                positionsViewModel.resetMTMPosition()
        } else
            positionsViewModel.resetMTMPosition()
        positionExpandableAdapter.notifyDataSetChanged()
    }

    /**
     * Maps filterSelected back to its filter, ignoring case. "ALL", null and any unknown label all
     * fall to getFilteredAllPosition. insertDataToPosition uses it to reapply the chosen filter to
     * new data.
     */
    private fun applySelectedFilter() {
        when (filterSelected?.toUpperCase()) {
            "PROFIT" -> getFilteredProfitPosition()
            "LOSS" -> getFilteredLossPosition()
            "OPEN" -> getFilteredOpenPosition()
            "CLOSED" -> getFilteredClosePosition()
            "LONG" -> getFilteredLongPosition()
            "SHORT" -> getFilteredShortPosition()
            else -> getFilteredAllPosition()
        }
    }

    /**
     * Confirms and sends a square-off of either the checked rows or every row now in
     * dataProviderFilter, depending on the tab's checkbox flag.
     */
    fun squareOffSelectivePosition() {
        // isDialogOpen stops a second confirmation dialog from stacking on repeated taps; a null
        // dataProviderFilter means no filter has been built yet, so there is nothing to square
        // off.
        if (isDialogOpen || positionsViewModel.dataProviderFilter == null) {
            return
        }
        isDialogOpen = true
        val factory = LayoutInflater.from(requireContext())
        val view = factory.inflate(R.layout.custom_xts_dailog, null)
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create()

        val dialogMessage = view.findViewById<TextView>(R.id.txtMessage)
        val btnSquareOffSelective = view.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
        val btnNo = view.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
        val closeButton = view.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
        btnSquareOffSelective.visibility = View.VISIBLE
        btnNo.visibility = View.VISIBLE

        // The count in the message is the size of selectiveCheckedPositions, so it only reflects
        // the user's selection while the checkbox mode is on.
        if (positionTabViewModel.isNetCheckBoxEnable().get()) {
            dialogMessage.text = String.format(
                requireContext().resources.getString(R.string.do_you_really_want_to_square_off_selective_count),
                positionsViewModel.selectiveCheckedPositions.size.toString()
            )
        } else {
            dialogMessage.text =
                requireContext().resources.getString(R.string.do_you_really_want_to_square_off_selective)
        }
        // The confirm button reads as square off all even in selective mode; the action it
        // triggers depends on isNetCheckBoxEnable.
        btnSquareOffSelective.text = requireContext().getString(R.string.square_off_all)

        btnSquareOffSelective.setOnClickListener {
            // Reset before acting so that a later call can open the dialog again even if the
            // square-off request itself fails.
            isDialogOpen = false
            // The checkbox flag is read again at the tap, so toggling checkbox mode while the
            // dialog is open changes what is squared off.
            val positionsToSquareOff = if (positionTabViewModel.isNetCheckBoxEnable().get()) {
                positionsViewModel.selectiveCheckedPositions
            } else {
                // Without checkbox selection, every position in the current filter is squared off
                var dailyPositionList = arrayListOf<PositionList>()
                // With no checkbox selection, the list is rebuilt from dataProviderFilter, so
                // what gets squared off is whatever the last loss, profit or all filter
                // produced, not the full original set.
                for (i in 0 until positionsViewModel.dataProviderFilter!!.groupCount) {
                    dailyPositionList.add(positionsViewModel.dataProviderFilter!!.getGroupItem(i).data as PositionList)
                }
                dailyPositionList
            }
            // Both conditions must hold to prompt for the transaction password first;
            // isPositionAll records that the square-off was started from here before
            // showGetPwdDialog opens, which squares off a copy of the same positions.
            if (positionsViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                isPositionAll = true
                // A copy is stored because a change to the search text clears
                // selectiveCheckedPositions before the password is confirmed.
                pendingSelectivePositions = ArrayList(positionsToSquareOff)
                showGetPwdDialog(null)
            } else {
                // true is passed when no password prompt was needed, and showGetPwdDialog passes
                // false after one; the flag is forwarded unchanged.
                positionsViewModel.squareOffAllSelectivePositions(true, positionsToSquareOff)
            }
            dialog.dismiss()
        }

        btnNo.setOnClickListener {
            isDialogOpen = false
            dialog.dismiss()
        }

        closeButton.setOnClickListener {
            isDialogOpen = false
            dialog.dismiss()
        }

        dialog.setView(view)
        // Covers Back as well, so any dismissal clears isDialogOpen.
        dialog.setOnDismissListener { isDialogOpen = false }
        dialog.show()
        // Touching outside dismisses the dialog without running any button listener; the
        // dismiss listener resets isDialogOpen on that path.
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Confirms and squares off every position. When every row has zero quantity or is a BO, the
     * dialog becomes a notice with only a close button.
     */
    fun squareOffAll() {
        // isDialogOpen stops a second tap from stacking another dialog; every button path clears
        // it, and the dismiss listener clears it when the dialog is dismissed by touching outside.
        if (!isDialogOpen && positionsViewModel!!.dataProviderOrg != null) {
            isDialogOpen = true
            val groupCount = positionsViewModel!!.dataProviderOrg!!.groupCount
            // true only when every position has zero quantity or is a bracket order
            var allSquaredOff = false
            // Example: quantities "0" then "10" stop at the second row with false; "0" and a BO
            // row finish the loop with true. Quantities are compared as text, so "0.00" counts as
            // open. An empty provider skips the loop and leaves false, so the confirmation is
            // offered.
            for (i in 0 until groupCount) {
                val positionList =
                    positionsViewModel!!.dataProviderOrg!!.getGroupItem(i).data as PositionList
                if (positionList.quantity != "0" && positionList.productType != "BO") {
                    allSquaredOff = false
                    break
                }
                allSquaredOff = true
            }
            val inflater = LayoutInflater.from(requireContext())
            val dialogView = inflater.inflate(R.layout.custom_xts_dailog, null)
            // Same shared dialog layout as squareOffSelectivePosition, with the buttons
            // reconfigured for this case.
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create()
            val txtMessage = dialogView.findViewById<TextView>(R.id.txtMessage)
            val buttonOK = dialogView.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
            val buttonCancel =
                dialogView.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
            val btnClose = dialogView.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
            // When nothing is left to square off, only the message and the close button remain.
            if (allSquaredOff) {
                buttonOK.visibility = View.GONE
                buttonCancel.visibility = View.GONE
                txtMessage.text = requireContext().resources.getString(R.string.Qty_Is_0)
            } else {
                buttonOK.visibility = View.VISIBLE
                buttonCancel.visibility = View.VISIBLE
                txtMessage.text = requireContext().resources
                    .getString(R.string.do_you_really_want_to_square_off_all)
                buttonOK.text = requireContext().getString(R.string.square_off_all)
                // The OK handler is wired only when something can be squared off.
                buttonOK.setOnClickListener {
                    isDialogOpen = false
                    // With no stored transaction password and the password feature on, the
                    // password dialog runs first and isPositionAll marks that the square-off
                    // covers all positions.
                    if (positionsViewModel!!.dataManager.tranPassword.isEmpty()
                        && ConfigData.isTrasanctionPasswordEnable
                    ) {
                        isPositionAll = true
                        // Clears any selection left from an earlier selective prompt, so the
                        // password dialog squares off everything.
                        pendingSelectivePositions = null
                        showGetPwdDialog(null)
                    } else {
                        // Runs directly when a password is already stored or the password feature
                        // is off.
                        positionsViewModel!!.squareOffAllPositions(true)
                    }
                    alertDialog.dismiss()
                }
            }
            buttonCancel.setOnClickListener {
                isDialogOpen = false
                alertDialog.dismiss()
            }
            btnClose.setOnClickListener {
                isDialogOpen = false
                alertDialog.dismiss()
            }
            alertDialog.setView(dialogView)
            alertDialog.setOnDismissListener { isDialogOpen = false }
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(true)
        }
    }

    fun showToast(resId: Int, message: String?) {
        // A non-empty message takes priority over the string resource.
        if (message != null && message.isNotEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), resources.getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        // The search field is read with !! below, so onResume relies on onViewCreated having found
        // it.
        super.onResume()
        // The autocomplete stays enabled only while a search term is present.
        if (autoCompleteSearchInstrumentNet!!.text.isNullOrEmpty()) {
            positionTabViewModel.setNetAutoCompleteEnable(false)
        } else {
            positionTabViewModel.setNetAutoCompleteEnable(true)
        }
        // Totals are reset to zero on each resume and refilled by the live feeds subscribed below.
        positionsViewModel!!.totalMTM.set("0.0")
        positionsViewModel!!.symbolCount.set("0")
        // Subscriptions and live position data are requested only when the tab is visible to the
        // user and net positions are enabled.
        if (isVisibleUser && isNetPositionCall) {
            positionsViewModel!!.subscribeDayAndNetPositions(true)
        }

        // Live market data and the socket check are requested on every resume, visible or not.
        positionsViewModel!!.getLiveMarketData()
        if (isVisibleUser && isNetPositionCall) {
            positionsViewModel!!.getLivePositionData()
        }
        positionsViewModel!!.checkSocketReconnection()
    }

    /**
     * The no-argument Handler posts to the looper of the thread that calls this, so the reply must
     * arrive on a looper thread such as the main thread.
     */
    override fun squareOffAllPositionResponse(message: String) {
        // The snackbar and the resubscribe wait one second after the square-off reply; the view
        // lookup is repeated because the fragment may have lost its view by then.
        Handler().postDelayed({
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null) {
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition),
                    message
                )
            }
            // Resubscribing pulls fresh day and net positions after the square-off, even when no
            // snackbar could be shown.
            positionsViewModel!!.subscribeDayAndNetPositions(true)
        }, 1000)
    }

    /**
     * Shows the search bar again after an empty state hid it, then redraws. initRecyclerView ends
     * with this call.
     */
    fun updatePositionAdaptor() {
        view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility = View.VISIBLE
        positionExpandableAdapter.notifyDataSetChanged()
    }


    override fun updateFromLiveData(marketDataN: MarketData) {
        // Ticks may arrive off the main thread, so all adapter and dialog work is posted to it.
        // While the fragment is detached, activity is null and the tick is dropped.
        activity?.runOnUiThread {
            var marketData: MarketData? = null
            if (marketDataN != null) {
                // Each tick is cloned before use, so the adapter and the dialog item hold their
                // own instance rather than the object passed in by the caller.
                marketData = deepCloneMarketData(marketDataN)
            }
            // Because && binds tighter than ||, this reads as (visible, view model set and
            // original provider present) OR (filtered provider present and adapter has groups);
            // the second branch dereferences positionsViewModel with !! without the null check the
            // first branch makes.
            if (isVisible && positionsViewModel != null && positionsViewModel!!.dataProviderOrg != null || positionsViewModel!!.dataProviderFilter != null && positionExpandableAdapter.groupCount > 0) {
                // While the list is scrolling, ticks are queued in listMarketData instead of being
                // pushed into the adapter, so rows do not shift under the user's finger; a null
                // tick is dropped in both branches.
                if (!isRecyclerViewScrolling && marketData != null) {

                    positionExpandableAdapter.updatePositionList(marketData)
                    if (positionDialog != null) {
                        // positionDialog is set only after dialogItem in
                        // navigateToPositionDetails, so by the time positionDialog is non-null,
                        // dialogItem holds a row.
                        val positionList = dialogItem?.data as PositionList
                        // A tick refreshes the open bottom dialog only when both exchange and
                        // instrument ID match the dialog's position; instrumentID is parsed with
                        // toLong, so a non-numeric value throws here.
                        if (ConfigData.getExchange(marketData.exchangeSegment.toString()) == positionList.exchange && marketData.exchangeInstrumentID == positionList.instrumentID.toLong()
                        ) {
                            dialogItem?.marketData = marketData
                            // requireContext() throws once the fragment is detached, so context is
                            // checked first.
                            if (positionDialog != null && dialogItem != null && context != null) {
                                BottomDialogPosition().updateBottomPositionData(
                                    positionDialog!!,
                                    dialogItem!!,
                                    requireContext(),
                                    "NET"
                                )
                            }
                        }
                    }
                } else if (marketData != null) {
                    // Queued ticks are later replayed through this method by CustomScrollListener,
                    // and are cloned again when replayed.
                    listMarketData.add(marketData)
                }
            }
        }
    }

    /**
     * Acts only while isVisible. Data delivered to a hidden fragment is not kept; the next
     * subscribe after becoming visible brings it again.
     */
    override fun insertDataToPosition(dataProvider: PositionExpandableDataProvider) {
        try {
            if (isVisible) {
                activity?.runOnUiThread {

                    // Each delivery rebuilds the adapter and the expandable manager, including the
                    // restore from savedInstanceState. insertPositionToAdapter below then builds
                    // the adapter that is actually attached.
                    initRecyclerView()
                    // Undoes any empty state: the list and search bar are shown and the no-data
                    // view is hidden.
                    if (view?.findViewById<RecyclerView>(R.id.recycler_view_net_position) != null) {
                        view?.findViewById<RecyclerView>(R.id.recycler_view_net_position)?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility = View.GONE
                    }
                    // With no search text and no filter, the incoming data becomes both the
                    // original and the filtered set; otherwise the original is replaced too and
                    // the active search or filter is applied to it again.
                    if (autoCompleteSearchInstrumentNet!!.text.isNullOrEmpty() && !isFilterSelected) {
                        positionsViewModel!!.dataProviderFilter = dataProvider
                        positionsViewModel!!.dataProviderOrg = dataProvider
                        positionTabViewModel.setNetAutoCompleteEnable(false)
                    } else {
                        positionsViewModel!!.dataProviderFilter = dataProvider
                        positionsViewModel!!.dataProviderOrg = dataProvider
                        positionTabViewModel.setNetAutoCompleteEnable(true)
                        if (!autoCompleteSearchInstrumentNet!!.text.isNullOrEmpty()) {
                            // Setting the same text fires the search watcher, which rebuilds
                            // dataProviderFilter from the new dataProviderOrg. The cursor is then
                            // put back, clamped to the text length.
                            val searchText = autoCompleteSearchInstrumentNet!!
                            val cursor = searchText.selectionEnd
                            searchText.setText(searchText.text.toString())
                            searchText.setSelection(cursor.coerceIn(0, searchText.length()))
                        } else {
                            // With no search text but a filter flagged, the stored filter label is
                            // reapplied to the new data.
                            applySelectedFilter()
                        }
                    }
                    // Runs after the filter is rebuilt on both paths, and applies the stored sort
                    // to whatever dataProviderFilter now holds.
                    insertPositionToAdapter()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Full empty state: the refresh spinner and loading flag are stopped, the list and search bar
     * are hidden, and the no-data view is shown.
     */
    override fun showNoDataAvailable() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)
                ?.isRefreshing = false
        }
        positionsViewModel!!.setIsLoading(false)
        view?.findViewById<RecyclerView>(R.id.recycler_view_net_position)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility = View.VISIBLE
    }

    /**
     * Like showNoDataAvailable, but the search bar stays visible so the user can change the search
     * or filter that matched nothing.
     */
    fun showFilterDataNotAvailable() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)
                ?.isRefreshing = false
        }
        positionsViewModel!!.setIsLoading(false)
        view?.findViewById<RecyclerView>(R.id.recycler_view_net_position)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility = View.VISIBLE
    }

    /**
     * Stops the refresh spinner and reports that the square-off request was not sent.
     */
    override fun showToastSquareOff() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)
                ?.isRefreshing = false
        }
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.square_off_request_not_send),
            Toast.LENGTH_SHORT
        ).show()
    }


    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        // Programmatic expands, such as a restored state, are ignored and leave prevExpandPosition
        // unchanged.
        if (fromUser) {
            // Only one group is kept open at a time: a user expand collapses the group that was
            // last expanded, unless it is the same one.
            if (prevExpandPosition[0] >= 0 && prevExpandPosition[0] != groupPosition) {
                mRecyclerViewExpandableItemManager?.collapseGroup(prevExpandPosition[0])
            }
            prevExpandPosition[0] = groupPosition
            adjustScrollPositionOnGroupExpanded(groupPosition)
        }
    }

    /**
     * Scrolls so the expanded group's children fit on screen, using one list item height for a
     * child. Example: at display density 2.5 the margins are (2.5 * 16).toInt() = 40 px each.
     */
    fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        val childItemHeight =
            requireContext().resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin =
            (requireContext().resources.displayMetrics.density * 16).toInt() // top-spacing: 16dp
        val bottomMargin = topMargin

        mRecyclerViewExpandableItemManager?.scrollToGroup(
            groupPosition,
            childItemHeight,
            topMargin,
            bottomMargin
        )
    }

    /**
     * Called from insertDataToPosition on the UI thread once both providers are in place.
     */
    fun insertPositionToAdapter() {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)?.isRefreshing =
            false
        // A new adapter is built on every insert, and the stored sort order is applied before it
        // is wrapped for the expandable manager.
        positionExpandableAdapter = NetPositionExpandableAdapter(positionsViewModel!!, requireContext())

        setSelectedDefault(getStoredSortedMap("NetWiseOrderBy", "NetWiseSortBy"))
        wrappedAdapter =
            mRecyclerViewExpandableItemManager?.createWrappedAdapter(positionExpandableAdapter)
        // The wrapped adapter is attached only once recyclerView exists; until then it is kept in
        // wrappedAdapter.
        if (recyclerView != null) {
            setAnimation()
        }
    }

    /**
     * Applies the layout manager, wrapped adapter and animator to the list, then attaches the
     * expandable manager to it.
     */
    fun setAnimation() {
        val animator = SwipeDismissItemAnimator()
        // Change animations are off so that frequent price updates do not make rows flicker.
        animator.supportsChangeAnimations = false
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = wrappedAdapter
        recyclerView?.itemAnimator = animator
        recyclerView?.setHasFixedSize(false)
        recyclerView?.let { mRecyclerViewExpandableItemManager?.attachRecyclerView(it) }


    }

    /**
     * Visibility changes before isNetPositionCall turns true only record isVisibleUser. Once it is
     * true, positionsViewModel and positionExpandableAdapter both exist.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleUser = isVisibleToUser
        if (isVisibleUser && isNetPositionCall) {
            // Becoming visible resubscribes and resets filterSelected, but leaves isFilterSelected
            // as it was. When new data arrives with a filter still flagged, insertDataToPosition
            // reapplies the now ALL filter, and every row shows.
            positionsViewModel!!.subscribeDayAndNetPositions(true)
            // Becoming visible resets the shared filter to "ALL" and clears the checkbox
            // selection.
            filterSelected = "ALL"
            positionsViewModel!!.ischeckboxSelected.value = false
            positionExpandableAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Creates the adapter, looks up the list and builds a new expandable manager from any saved
     * state, then shows the search bar. The wrapped adapter is attached to the list later, by
     * setAnimation.
     */
    fun initRecyclerView() {
        positionExpandableAdapter = NetPositionExpandableAdapter(
            positionsViewModel,
            requireContext()
        )
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = positionExpandableAdapter

        // The list is found in the current view; mLayoutManager is new on each call and is used
        // only by setAnimation.
        recyclerView = view?.findViewById(R.id.recycler_view_net_position)
        mLayoutManager = LinearLayoutManager(requireContext())

        // restore saved state (if available)
        val eimSavedState = savedInstanceState?.getParcelable<Parcelable>(
            SAVED_STATE_EXPANDABLE_ITEM_MANAGER
        )

        // eimSavedState is null on a fresh start, so expansion state is restored only when a saved
        // bundle holds it.
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
        // The fragment listens for both expand and collapse events on groups.
        mRecyclerViewExpandableItemManager?.setOnGroupExpandListener(this)
        mRecyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)

        recyclerView?.addOnScrollListener(CustomScrollListener())
        updatePositionAdaptor()
    }

    inner class CustomScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {


            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Cleared before the replay, so updateFromLiveData applies each queued tick
                    // instead of queueing it again.
                    isRecyclerViewScrolling=false
                    // Apply the market data updates held back while scrolling
                    if(listMarketData.isNotEmpty()){
                        for( i in 0 until listMarketData.size){

                            // runOnUiThread runs its action at once when already on the UI thread,
                            // as here, so each queued tick is applied before the next one.
                            updateFromLiveData(listMarketData[i])
                        }
                        // Replaced with a new list rather than cleared, so the held updates are
                        // dropped only after all of them have been applied.
                        listMarketData= arrayListOf()
                    }
                }
                // Only dragging sets the flag; a fling that starts without a drag leaves it
                // unchanged.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isRecyclerViewScrolling=true
                }
            }
        }
    }

    override fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val selectedItem = item.data as PositionList
        // Casting the context to MainActivity means this works only while the fragment sits in
        // that activity.
        val activity = (requireContext() as MainActivity)
        val quoteFragment = QuoteFragment()
        val args = Bundle()
        // QuoteFragment reads the instrument ID as a Long, so it is widened here.
        args.putLong("exchangeInstrumentID", selectedItem.instrumentID.toLong())
        // The segment is looked up from the exchange name; an exchange with no mapping throws on
        // !!.
        args.putInt(
            "exchangeSegment",
            ConfigData.getExchangeSegment(selectedItem.exchange)!!.toInt()
        )
        // Only the name and ISIN extras are guarded. If either fails, the error is logged and the
        // quote still opens without them.
        try {
            args.putString("companyName", selectedItem.dTradingSym)
            args.putString("ISIN", selectedItem.isinNo)
        } catch (e: Exception) {
            AppLog.e(e.toString())
        }

        quoteFragment.arguments = args

        // The quote is added to the back stack, so Back returns to this list.
        activity.supportFragmentManager.beginTransaction()
            .replace(com.solnonex.R.id.container, quoteFragment)
            .addToBackStack(QuoteFragment::class.java.name)
            .commit()
    }

    /**
     * Opens a buy order for the row. On the two cash segments it first fetches the instrument and,
     * when cautionary messages exist, asks for confirmation.
     */
    override fun navigateToAddMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val request: ArrayList<Instrument> = arrayListOf()
        val positionData = item.data as PositionList
        // Looked up once and used both for the instrument request and for the order.
        val exSeg = ConfigData.getExchangeSegment(positionData.exchange)
        // Only the BSECM and NSECM cash segments look up the instrument to check for cautionary
        // messages. Every other exchange goes straight to the order.
        if (positionData.exchange == "BSECM" || positionData.exchange == "NSECM") {
            try {
                // exSeg must be known here. If it is null, !! throws and the catch below logs the
                // error, so no order opens.
                request.add(Instrument(exSeg!!.toInt(), positionData.instrumentID))
                // The check in this callback calls cautionaryMessageInfo, which writes message and
                // always returns true, so the prompt depends only on the instrument's list being
                // non-empty.
                positionsViewModel.getInstrumentResponse(request, callback = { it ->
                    var instrument: InstrumentByIdResponse? = null
                    it.forEach {
                        // Keeps the first instrument whose ISIN matches the position.
                        // return@forEach only ends the current iteration, so the null check is
                        // what stops later matches from replacing it.
                        if (instrument == null && positionData.isinNo == it.isin) {
                            instrument = it
                            return@forEach
                        }
                    }
                    if ((instrument?.cautionaryMessageInfo
                            ?.isNotEmpty() == true) && cautionaryMessageInfo(
                            instrument?.cautionaryMessageInfo!!
                        )
                    ) {

                        // buyOrder runs inside the showDialog callback, so no order screen opens
                        // until the dialog invokes it.
                        showDialog {
                            buyOrder(exSeg, positionData, item)
                        }
                    } else {
                        buyOrder(exSeg, positionData, item)
                    }

                })
            } catch (e: Exception) {
                // Handle exceptions such as invalid instrumentID
                AppLog.e("Error adding instrument or fetching response: ${e.localizedMessage}")
            }
        } else {
            // This path has no try/catch, so an exchange with no segment mapping throws out of
            // this method.
            buyOrder(exSeg!!, positionData, item)
        }
    }

    /**
     * Sell counterpart of navigateToAddMoreScrip, with the same cash-segment lookup and cautionary
     * confirmation.
     */
    override fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val positionData: PositionList = item.data as PositionList
        val exSeg = ConfigData.getExchangeSegment(positionData.exchange)
        var request: ArrayList<Instrument> = arrayListOf()
        if (positionData.exchange == "BSECM" || positionData.exchange == "NSECM") {
            try {
                request.add(Instrument(exSeg!!.toInt(), positionData.instrumentID))
                positionsViewModel.getInstrumentResponse(request, callback = { it ->
                    var instrument: InstrumentByIdResponse? = null
                    it.forEach {
                        // Same first-match rule as the buy path. The first instrument with the
                        // position's ISIN decides whether the cautionary dialog appears.
                        if (instrument == null && positionData.isinNo == it.isin) {
                            instrument = it
                            return@forEach
                        }
                    }
                    if ((instrument?.cautionaryMessageInfo
                            ?.isNotEmpty() == true) && cautionaryMessageInfo(
                            instrument?.cautionaryMessageInfo!!
                        )
                    ) {
                        // The sell order opens only from the dialog's callback when a cautionary
                        // message applies.
                        showDialog {
                            sellOrder(exSeg, positionData, item)
                        }
                    } else {
                        sellOrder(exSeg, positionData, item)
                    }

                })
            } catch (e: Exception) {
                // Handle exceptions such as invalid instrumentID
                AppLog.e("Error adding instrument or fetching response: ${e.localizedMessage}")
            }
        } else {
            // Non-cash exchanges skip the instrument lookup and sell directly. The segment must
            // resolve, or !! throws here.
            sellOrder(exSeg!!, positionData, item)
        }
    }

    override fun navigateToConversion(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val positionData = item.data as PositionList
        // BO positions cannot be converted, so an alert is shown instead of the conversion dialog.
        if (positionData.productType == "BO") {
            dialogBOPositionConversion()
        } else if (positionData.quantity != "0") {
            // The details sheet is closed before the conversion dialog opens over it.
            positionDialog?.dismiss()
            convertPositionDialog(item)
        } else {
            // Reached only for the exact text "0", because the quantity is compared as a string.
            val netQtyZero =
                String.format(requireContext().resources.getString(R.string.net_quantity_is_zero_can_not_convert_position))
            XTSToast.customToast(
                netQtyZero,
                requireContext()
            )
        }
    }

    fun dialogBOPositionConversion() {
        val alertCustomView = XTSDialog.alertCustomView(
            requireContext(),
            resources.getString(R.string.can_not_do_position_conversion_for_BO_order_type),
            "",
            "",
            View.GONE,
            View.GONE
        )
        val dialog = XTSDialog.alertDialog(requireContext(), false, alertCustomView)
        // The alert has no action buttons (both are View.GONE), so the close icon is the only way
        // to dismiss it.
        alertCustomView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            dialog.dismiss()
        }
    }


    override fun navigateToPositionDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        // Keeps the tapped row so later dialogs can act on the same position.
        dialogItem = item
        val bottomDialogPosition = BottomDialogPosition()

        // Built in "NET" mode for the tapped row. positionDialog points at it until another row's
        // sheet replaces it.
        positionDialog = bottomDialogPosition.createPositionDialog(
            requireContext(),
            R.layout.bottom_dialog_position,
            item,
            "NET"
        )
        positionDialog?.let {
            val iconClose = it.findViewById<IconTextView>(R.id.iconClose)
            iconClose?.setOnClickListener {
                positionDialog?.dismiss()
            }
        }
        positionDialog?.let {
            val btnSquareOff = it.findViewById<Button>(R.id.btnSquareOff)
            btnSquareOff?.setOnClickListener {
                val positionData = item.data as PositionList
                // BO positions are squared off through the exit option on the order, so only an
                // explanatory alert is shown here.
                if (positionData.productType == "BO") {
                    val alertCustomView = XTSDialog.alertCustomView(
                        requireContext(),
                        resources.getString(R.string.BO_order_position_can_be_squareOff_from_order_using_exit_option),
                        "",
                        "",
                        View.GONE,
                        View.GONE
                    )
                    val dialog =
                        XTSDialog.alertDialog(requireContext(), false, alertCustomView)
                    alertCustomView.findViewById<IconTextView>(R.id.btnClose)
                        .setOnClickListener {
                            dialog.dismiss()
                        }
                } else if (positionsViewModel.dataManager.tranPassword.isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                    // false marks this as a single-position square-off rather than squaring off
                    // all positions.
                    isPositionAll = false
                    // The password check comes before the zero-quantity check, so a zero-quantity
                    // row still asks for the password and then opens the square-off dialog.
                    showGetPwdDialog(item)
                    positionDialog?.dismiss()
                } else if (positionData.quantity != "0") {
                    // With a password already stored or not required, a non-zero row closes the
                    // sheet and opens the quantity dialog directly.
                    positionDialog?.dismiss()
                    squareOffPositionDialog(item)
                } else {

                    // A zero-quantity row only shows a toast, and the sheet stays open.
                    val netQtyZero =
                        String.format(requireContext().resources.getString(R.string.Qty_Is_0))
                    XTSToast.customToast(
                        netQtyZero,
                        requireContext()
                    )
                }
            }
        }

    }

    fun convertPositionDialog(data: AbstractExpandableDataProvider.Companion.GroupData) {

        try {
            val positionList = data.data as PositionList
            // A plain Dialog with an alert theme; the transparent window background lets the
            // layout draw its own shape.
            val convertDialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            convertDialog.setContentView(R.layout.dialog_convert_position)
            convertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val scripName = convertDialog.findViewById<View>(com.solnonex.R.id.scripName) as TextView
            val instrument = convertDialog.findViewById<View>(R.id.scripDetails) as TextView
            scripName.text = positionList.tradingSymbol
            instrument.text = positionList.exchange
            val btnConvert = convertDialog.findViewById<View>(R.id.btnConvert) as Button
            var textViewProductType = convertDialog.findViewById<View>(com.solnonex.R.id.productType) as TextView
            val spinnerProductType = convertDialog.findViewById<View>(com.solnonex.R.id.spinnerProductType) as Spinner
            val closeDialog = convertDialog.findViewById<View>(R.id.lblCloseConvertOfPosition) as TextView
            val textViewQty = convertDialog.findViewById<View>(R.id.txtQtyToConvert) as EditText

            // The dialog starts at the absolute net quantity, so a short position of -50 is shown
            // as 50; a null quantity throws and the dialog never opens.
            var number = Math.abs(Integer.parseInt(positionList.quantity!!))
            var valueQty = number.toString()
            textViewQty.setText(valueQty)

            textViewProductType.text = positionList.productType

            // The product badge colour follows the theme value: 0 gets one colour and any other
            // value the other.
            when (CommUtils.getTheme(requireContext())) {
                0 -> {
                    textViewProductType.setBackgroundResource(R.color.DRejectedOrderBg)
                }
                else -> {
                    textViewProductType.setBackgroundResource(R.color.orangeFaded)
                }
            }

            // Closing discards the entry; nothing is sent.
            closeDialog.setOnClickListener { convertDialog.dismiss() }
            btnConvert.setOnClickListener {
                // The spinner never lists the current product type, so this check only catches the
                // case where the list is empty or the selection could not match it.
                if (positionList.productType == spinnerProductType.selectedItem.toString())
                    XTSToast.customToast(resources.getString(R.string.please_select_different_Product_type), requireContext())
                else {
                    if (!(textViewQty.text.isEmpty()) && textViewQty.text.isNotEmpty()) {
                        if (textViewQty.text.toString().toDouble() != 0.0) {
                            // The lot-size check must pass before the net-quantity check; a
                            // failing multiple shows the lot-size message and leaves the dialog
                            // open.
                            if (tValidations!!.checkQuanMulOfLotSize(textViewQty, positionList.marketlot.toString(), "", ""))
                                // The entered quantity may not exceed the absolute net quantity,
                                // e.g. 60 against a position of -50 is refused while 50 is
                                // accepted.
                                if (textViewQty.text.toString().toDouble() > Math.abs(Integer.parseInt(positionList.quantity))) {
                                    XTSToast.customToast(String.format(requireContext().resources.getString(R.string.Please_enter_value_less_than_Net_Quantity)), requireContext())
                                } else {
                                    // The quantity is sent with toInt, so a decimal entry such as
                                    // 10.5 throws here and the whole click is lost without a
                                    // message.
                                    val additionalOrderFields = ConvertPositionRequest("1", "MobileAndroid",
                                            positionsViewModel.getEncString(positionsViewModel.dataManager.userId),
                                            positionsViewModel.getEncString(positionsViewModel.dataManager.userId),
                                            positionList.exchange, positionList.instrumentID.toLong(),
                                            positionList.productType, spinnerProductType.selectedItem.toString(), textViewQty.text.toString().toInt(), true)

                                    // The dialog closes right after the request is handed to the
                                    // view model, before any result arrives.
                                    positionsViewModel.subscribeConvertPosition(additionalOrderFields)
                                    convertDialog.dismiss()
                                }
                            else {
                                XTSToast.customToast(String.format(requireContext().resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)), requireContext())
                                // This focuses the fragment property, not the local field declared
                                // above, so focus only moves if that property was set elsewhere.
                                this.textViewQty?.requestFocus()
                            }
                        } else {
                            XTSToast.customToast(String.format(requireContext().resources.getString(R.string.Value_should_be_greater_than_0)), requireContext())
                        }

                    } else {
                        XTSToast.customToast(String.format(requireContext().resources.getString(R.string.Please_enter_value)), requireContext())
                    }
                }
            }

            // Both the market data and its segment lookup must be non-null; otherwise the catch
            // below swallows the error and no dialog appears.
            val exchangeSegment = ConfigData.getExchangeSegment(data.marketData!!.exchangeSegment.toString())!!

            // Exchange info for this segment is loaded first so the product-type checks that
            // follow answer for this exchange.
            ConfigData.getAllExchangeInfo(exchangeSegment)

            // Offer only product types the exchange supports, other than the current one
            val spinnerMap = ArrayList<String>()

            // The list is built in the fixed order NRML, MIS, CNC, MTF, and each type appears only
            // when the exchange supports it.
            if (ConfigData.checkExchangeAndProductType("NRML")) {
                if (positionList.productType != "NRML")
                    spinnerMap.add("NRML")
            }

            if (ConfigData.checkExchangeAndProductType("MIS")) {
                if (positionList.productType != "MIS")
                    spinnerMap.add("MIS")
            }

            if (ConfigData.checkExchangeAndProductType("CNC")) {
                if (positionList.productType != "CNC")
                    spinnerMap.add("CNC")
            }

            // MTF is offered only on the NSECM and BSECM cash segments, even when the exchange
            // reports it as supported.
            if (ConfigData.checkExchangeAndProductType("MTF")) {
                if (positionList.productType != "MTF" && (positionList.exchange == "NSECM" || positionList.exchange == "BSECM"))
                    spinnerMap.add("MTF")
            }

            val exchangeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, spinnerMap)
            spinnerProductType.adapter = exchangeAdapter
            exchangeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
            // The current product type is never in the list, so getPosition returns -1 here and
            // the spinner keeps its default first item.
            spinnerProductType.setSelection(exchangeAdapter.getPosition(positionList.productType))
            spinnerProductType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            convertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Square Off Position Dialog
     */
    fun squareOffPositionDialog(data: GroupData) {
        // The dialog is kept in a field so that positionValidation can dismiss it after a
        // successful square-off request.
        dialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
        dialog?.setContentView(R.layout.dialog_position_squareoff)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The group payload is cast directly to PositionList. Any other payload type throws
        // ClassCastException here.
        val list = data.data as PositionList
        val securityName = dialog!!.findViewById<TextView>(R.id.toolbarTitle)
        val exSeg = dialog!!.findViewById<TextView>(R.id.toolbarTitleDetails)
        securityName.text = list.tradingSymbol
        exSeg.text = list.exchange
        val dialogBox = dialog!!.findViewById<TextView>(com.solnonex.R.id.iconClose)
        val btnSquareOff = dialog!!.findViewById<Button>(com.solnonex.R.id.btnSquareOff)
        // Replaces the fragment-wide field, so positionValidation and the watcher below act on the
        // newest dialog's field.
        textViewQty = dialog!!.findViewById(R.id.txtQtyToSquareOff) as EditText
        dialogBox.setOnClickListener { dialog?.dismiss() }
        // Validation runs on every tap, and the dialog closes only once a request has been sent.
        btnSquareOff.setOnClickListener { positionValidation(data) }
        // The field is prefilled with the absolute net quantity, so short positions (negative
        // quantity) show a positive value, e.g. -50 shows 50. The spinner's first selection
        // callback may replace this text.
        textViewQty?.setText(abs(list.quantity!!.toInt()).toString())
        val spinner: Spinner = dialog!!.findViewById(R.id.spinnerSquareOffType)
        // The type labels come from R.array.squareOffType. The code relies on "ExactQty" and
        // "Percentage" appearing there exactly as written.
        val adapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.squareOffType)
        )
        (spinner.background).setColorFilter(
            CommUtils.setThemeColor(
                requireContext(),
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinner.adapter = adapter
        // Switching the square-off type resets the quantity field and its input type, so a value
        // typed in one mode never carries over into the other.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // String.format("%s", null) gives the text "null", so a missing item takes the
                // non-ExactQty branch.
                squareOffType = String.format("%s", parent?.getItemAtPosition(position))
                // In ExactQty mode the field is refilled with the full absolute net quantity,
                // accepts integers only and is limited to 9 characters.
                if (squareOffType != null && squareOffType == "ExactQty") {
                    textViewQty?.setText(abs(list.quantity!!.toInt()).toString())
                    textViewQty?.inputType = InputType.TYPE_CLASS_NUMBER
                    textViewQty?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(9)))
                } else {
                    // Every other type starts empty and accepts decimals, because the value is a
                    // percentage rather than a unit count.
                    textViewQty?.setText("")
                    textViewQty?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        /**
         * This line validate the input field of square off quantity
         */
        textViewQty!!.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does any work. These two empty bodies exist because
            // TextWatcher requires them.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // This clamping applies only to non-ExactQty types, where the value is a
                // percentage capped at 100. Each setText below runs this watcher again, and the
                // recursion stops because the replacement text passes every check.
                if (squareOffType != null && squareOffType != "ExactQty") {
                    // An empty field is left alone, so the user can clear it.
                    if (String.format("%s", textViewQty?.text) != "") {
                        val value = String.format("%s", textViewQty?.text)
                        // A leading dot is cleared rather than parsed.
                        if (value.startsWith(".")) {
                            textViewQty?.setText("")
                        } else if (value == "100.") {
                            // Example: "100." becomes "100" and the cursor moves to the end.
                            textViewQty?.setText("100")
                            textViewQty?.setSelection(String.format("%s", textViewQty?.text).length)
                            textViewQty?.requestFocus()
                        } else if (value.toDouble() > 100) {
                            // Only the first two characters are kept. Example: typing 150 leaves
                            // "15", and "100.5" leaves "10".
                            val prevValue = value.substring(0, 2)
                            textViewQty?.setText(prevValue)
                            textViewQty?.setSelection(String.format("%s", textViewQty?.text).length)
                            textViewQty?.requestFocus()
                        }
                    }
                }
            }
        })
        dialog?.show()
    }

    //position validation
    @Suppress("DEPRECATION")
    fun positionValidation(data: GroupData) {
        val list = data.data as PositionList
        // In Percentage mode, the entered value is a share of the net quantity.
        if (squareOffType == "Percentage") {
            if (String.format(
                    "%s",
                    textViewQty!!.text
                ) == "" || textViewQty!!.text.isEmpty()
            ) {
                val error = resources.getString(R.string.Please_enter_valid_percentage)
                XTSToast.customToast(
                    String.format(error), requireContext()
                )
            } else {
                // Parsed with java.lang.Double.valueOf; the watcher has already capped the text at
                // 100 and cleared a leading dot.
                val maxLots =
                    java.lang.Double.valueOf(String.format("%s", textViewQty!!.text)).toDouble()
                // Zero is rejected before the lot-size check so that the user gets a specific
                // message.
                if (maxLots == 0.0) {
                    val error =
                        resources.getString(R.string.Value_should_be_greater_than_0)
                    XTSToast.customToast(
                        String.format(error), requireContext()
                    )
                } else if (abs(list.quantity!!.toInt()) * maxLots / 100 >= list.marketlot.toInt()) {
                    // The typed text is re-read and checked against 100 here, in addition to the
                    // clamping done while typing.
                    if (String.format("%s", textViewQty?.text).toDouble() <= 100.0) {
                        // Reached when the percentage covers at least one lot. Example: quantity
                        // -200, 25 percent and lot 50 give 200 * 25 / 100 = 50, which is sent; 20
                        // percent gives 40 and is refused with the valid-percentage message.
                        val viewModel = positionsViewModel
                        // The percentage itself, not a computed quantity, is sent with the
                        // square-off request.
                        viewModel.subscribeSquareOffPositions(
                            false,
                            list.exchange,
                            list.instrumentID.toLong(),
                            list.productType,
                            squareOffType!!,
                            maxLots,
                            list.statisticsLevel,
                            list.isInterOpPosition
                        )
                        dialog?.dismiss()
                    } else {
                        val error = resources.getString(
                            R.string.Please_enter_Percentage_less_than_equal_to_100
                        )
                        XTSToast.customToast(
                            String.format(error), requireContext()
                        )
                    }
                } else {
                    val error = resources.getString(
                        R.string.Please_enter_valid_percentage
                    )
                    XTSToast.customToast(
                        String.format(error), requireContext()
                    )
                }
            }
        } else {
            // In every other mode, the value is a quantity.
            if (String.format(
                    "%s",
                    textViewQty?.text
                ) == ""
            ) {
                val errorString = resources.getString(R.string.Please_enter_value)
                XTSToast.customToast(
                    String.format(errorString),
                    requireContext()
                )
            } else if (String.format("%s", textViewQty?.text).isEmpty()) {
                val errorString = resources.getString(R.string.Please_enter_value)
                XTSToast.customToast(
                    String.format(errorString),
                    requireContext()
                )
            } else {
                // The value parsed here is the typed amount. It is sent as given once it passes
                // the zero, lot-multiple and net-quantity checks.
                val percentage =
                    String.format("%s", textViewQty?.text).toDouble()
                // Zero is rejected first. Any nonzero value then has to pass the lot-multiple
                // check before it is compared with the position size.
                if (percentage == 0.0) {
                    val error =
                        resources.getString(R.string.Value_should_be_greater_than_0)
                    XTSToast.customToast(
                        String.format(error), requireContext()
                    )
                } else if (tValidations!!.checkQuanMulOfLotSize(
                        textViewQty!!,
                        list.marketlot,
                        "",
                        ""
                    )
                ) {
                    val squareOffQty =
                        String.format("%s", textViewQty?.text).toDouble()
                    // The comparison uses the absolute net quantity, so the same limit applies to
                    // long and short positions. For example, a position of -75 allows up to 75.
                    if (squareOffQty <= abs(list.quantity!!.toInt())) {
                        val viewModel = positionsViewModel
                        // The value typed into the field is sent as the square-off amount.
                        viewModel.subscribeSquareOffPositions(
                            false,
                            list.exchange,
                            list.instrumentID.toLong(),
                            list.productType,
                            squareOffType!!,
                            percentage,
                            list.statisticsLevel,
                            list.isInterOpPosition
                        )
                        dialog?.dismiss()
                    } else {
                        val error = resources.getString(
                            R.string.Please_enter_value_less_than_Net_Quantity
                        )
                        XTSToast.customToast(
                            String.format(error), requireContext()
                        )
                    }
                } else {
                    val errorString = resources.getString(
                        R.string.PLAC_ORD_MULTIPLE_LOTSIZE
                    )
                    XTSToast.customToast(
                        String.format(errorString), requireContext()
                    )
                    // Focus returns to the field so the user can correct the quantity.
                    textViewQty?.requestFocus()
                }
            }
        }
    }

    private lateinit var routesList: ArrayList<String?>
    lateinit var binding: FragmentNetPositionBinding

    /**
     * Unlike navigateToSquareOffSelectiveSuccess, OK here only resubscribes; the search text,
     * checked rows and filter are kept.
     */
    override fun navigateToSquareOffSuccess() {
        val dialogView: View = XTSDialog.alertCustomView(requireContext(), resources.getString(R.string.Square_off_request_send_successfully), getString(R.string.btnOk), "", 0, 8)
        val dialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
        val imgClose: IconTextView = dialogView.findViewById(R.id.btnClose)
        val btnOk: Button = dialogView.findViewById(R.id.buttonOK)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            dialog.dismiss()
            // After a square-off, true is passed to the re-subscribe call. After a conversion,
            // false is passed, as on refresh.
            positionsViewModel.subscribeDayAndNetPositions(true)
        }


    }

    override fun convertPositionSuccess() {
        val dialogView: View = XTSDialog.alertCustomView(requireContext(), resources.getString(R.string.position_conversion_request_sent), getString(R.string.btnOk), "", 0, 8)
        val dialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
        val imgClose: IconTextView = dialogView.findViewById(R.id.btnClose)
        val btnOk: Button = dialogView.findViewById(R.id.buttonOK)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            dialog.dismiss()
            positionsViewModel.subscribeDayAndNetPositions(false)
        }


    }

    override fun convertPositionNotSuccess() {
        // The swipe layout may be absent when the view is gone. The lookup is null-guarded so the
        // spinner is stopped only if it exists.
        if (view?.findViewById<SwipeRefreshLayout?>(R.id.screenSwipeLayoutPosition) != null) {

            view?.findViewById<SwipeRefreshLayout?>(R.id.screenSwipeLayoutPosition)?.isRefreshing =
                false
        }
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.position_conversion_request_not_sent),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun initSwipeToRefreshView(view: View) {
        // Inside onViewCreated, this.view is already the newly created view, so the coordinator
        // layout lookup finds it.
        SwipeToRefresh.setSwipeToRefreshViews(
            requireContext(),
            view,
            com.solnonex.R.id.screenSwipeLayoutPosition,
            this.view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition)
        ) {
            // A pull to refresh resets the shared filter to "ALL", clears the search text and any
            // checked rows, then re-subscribes. The shared filter lives in the companion object,
            // so the reset is seen by every instance.
            isFilterSelected = false
            filterSelected = "ALL"
            autoCompleteSearchInstrumentNet?.text?.clear()
            positionsViewModel.selectiveCheckedPositions.clear()
            positionsViewModel.subscribeDayAndNetPositions(false)
        }
    }

    /**
     * Merges a single live position update into the list and into any open bottom sheet. A row is
     * matched on Exchange, InstrumentID and ProductType together. An update with no match in
     * positionsViewModel.positionList means a position that is not on screen yet, so the full day
     * and net lists are fetched again instead.
     */
    override fun navigateToLivePositionData(positionList: PositionList) {
        // The match is first looked up in positionsViewModel.positionList, which is separate from
        // both providers. The rows patched below are searched for again in dataProviderFilter, so
        // a matching position hidden by search or filter changes nothing on screen.
        val item = positionList.let {
            var position: PositionList? = null
            position = Linq.stream(positionsViewModel.positionList)
                .where {

                    it.exchange == positionList.exchange &&
                            it.exchange == positionList.exchange &&
                            it.instrumentID == positionList.instrumentID &&
                            it.productType == positionList.productType
                }.firstOrNull()
            position
        }
        if (item != null) {
            // The live update lacks display fields; carry them over from the row already shown
            for (i1 in 0 until positionsViewModel.dataProviderFilter!!.groupCount) {
                val position: PositionList =
                    positionsViewModel.dataProviderFilter!!.getGroupItem(i1).data as PositionList
                if (position.exchange == positionList.exchange &&
                    position.exchange == positionList.exchange &&
                    position.instrumentID == positionList.instrumentID &&
                    position.productType == positionList.productType
                ) {
                    // The copy runs from the shown row onto the incoming object, and that object
                    // then replaces the row's data. Any field not listed here comes from the live
                    // update.
                    positionList.apply {
                        decimalDisplace = position.decimalDisplace
                        quantityMultiplier = position.quantityMultiplier
                        priceNumerator = position.priceNumerator
                        priceDenominator = position.priceDenominator
                        lastPrice = position.lastPrice
                        close = position.close
                        bep = position.bep
                        symbol = position.symbol
                        realizedMTM = position.realizedMTM
                        unrealizedMTM = position.unrealizedMTM
                        realizedNetMTM = position.realizedNetMTM
                        unrealizedNetMTM = position.unrealizedNetMTM

                    }
                    positionsViewModel.dataProviderFilter!!.getGroupItem(i1).data = positionList
                    // Only the first matching row is replaced, and the loop stops there. The table
                    // is redrawn once per update, not once per scanned row.
                    positionExpandableAdapter.notifyDataSetChanged()
                    break
                }

            }
            // The bottom sheet holds its own GroupData in dialogItem. The sheet is refreshed only
            // while positionDialog is set and the update matches the row it shows.
            if (positionDialog != null) {
                // Assumes dialogItem is set whenever positionDialog is non-null. If it is not,
                // this throws.
                val position: PositionList = dialogItem!!.data as PositionList
                if (position.exchange == positionList.exchange &&
                    position.exchange == positionList.exchange &&
                    position.instrumentID == positionList.instrumentID &&
                    position.productType == positionList.productType
                ) {
                    positionList.apply {
                        decimalDisplace = position.decimalDisplace
                        quantityMultiplier = position.quantityMultiplier
                        priceNumerator = position.priceNumerator
                        priceDenominator = position.priceDenominator
                        lastPrice = position.lastPrice
                        close = position.close
                        bep = position.bep
                        symbol = position.symbol
                        realizedMTM = position.realizedMTM
                        unrealizedMTM = position.unrealizedMTM
                        realizedNetMTM = position.realizedNetMTM
                        unrealizedNetMTM = position.unrealizedNetMTM

                    }
                    // The same positionList object now also backs the list row updated above, when
                    // both match.
                    dialogItem!!.data = positionList
                    BottomDialogPosition().updateBottomPositionData(
                        positionDialog!!,
                        dialogItem,
                        requireContext(),
                        "NET"
                    )
                }
            }


        } else {
            positionsViewModel.subscribeDayAndNetPositions(false)
        }
    }


    /**
     * Asks for the transaction password and stores it on the data manager. It then squares off
     * either the single row passed in or, when isPositionAll, the pending selection or every
     * position.
     */
    fun showGetPwdDialog(data: AbstractExpandableDataProvider.Companion.GroupData?){
        val builder = AlertDialog.Builder(activity)
        val dialogView = layoutInflater.inflate(R.layout.dialog_transaction_password, null)
        builder.setView(dialogView)
        // Not cancelable, so Back and outside taps leave it open; only No, which cancels it, or a
        // valid password closes it.
        builder.setCancelable(false)
        val userInput = dialogView.findViewById<View>(R.id.inputTransPwd) as EditText
        // Typed characters are shown masked with asterisks.
        userInput.transformationMethod = AsteriskPasswordTransformationMethod()
        // InputFilterBlockCharactersPassword runs before the length filter. Together they limit
        // the entry to 12 characters.
        userInput.filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12))
        userInput.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
        }
                .setNegativeButton(resources.getString(R.string.no)) { dialog, id -> dialog.cancel() }
        val alertDialog = builder.create()
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.custom_alert_dailog_title, null)
        val title = view.findViewById<TextView>(R.id.customTitle)
        val image: ImageView = view.findViewById<ImageView>(R.id.icon)
        title.visibility = View.VISIBLE
        image.visibility=View.GONE
        title.text = requireContext().resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        alertDialog.setCustomTitle(view)
        alertDialog.show()
        // The listener replaces the default positive action after show(), so the dialog does not
        // close on its own. The listener given to the builder is therefore bypassed.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // An empty entry shows an error popup and is not passed to the validator.
            if (userInput.text.toString().isEmpty()) {
                // Error popup for an empty entry; its close icon is the only control wired.
                val dialogView: View = XTSDialog.alertCustomView(requireContext(), resources.getString(R.string.PLAC_ORD_EMPTY_PWD), "", "", 8, 8)
                val dialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
                val imgClose: IconTextView = dialogView.findViewById(R.id.btnClose)
                imgClose.setOnClickListener {
                    dialog.dismiss()
                }
            }
            else {
                // The entry is accepted only when the validator returns "OK" in any letter case,
                // with 6 and 12 passed as bounds. The input filter already caps typing at 12
                // characters.
                if (tValidations!!.validatePasswordExpressionNew(userInput, 6, 12)
                        .equals("OK", ignoreCase = true)
                ){

                        // The password is stored on the data manager before either square-off
                        // request is made.
                        positionsViewModel.dataManager.tranPassword= userInput.text.toString()

                    // isPositionAll picks the request path. When it is false, the single row
                    // passed in is squared off, so data must be non-null there.
                    if (!isPositionAll) {
                        squareOffPositionDialog(data!!)

                    }
                    else{
                        val selective = pendingSelectivePositions
                        if (selective != null) {
                            // false is passed on this path, which follows a prompt; the direct
                            // paths pass true.
                            positionsViewModel.squareOffAllSelectivePositions(false, selective)
                        } else {
                            positionsViewModel.squareOffAllPositions(false)
                        }
                    }
                    // The dialog closes only after a valid password. An empty or rejected entry
                    // leaves it open so the user can try again.
                    alertDialog.dismiss()
                }
                else{
                    // A rejected entry only shows a toast, and nothing is stored, so each attempt
                    // is checked afresh.
                    XTSToast.customToast(resources.getString(R.string.invalid_password_try_again),requireContext())
                }
            }
        }
        val xts = XTSDialog
        xts.setAlertDialogCustomFont(alertDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The toolbar buy and sell icons are tinted back to the gain and loss colours when this
        // screen is destroyed. Casting the activity or finding the views can fail here, so any
        // exception is logged rather than thrown.
        try {
            val mTitleTextView: ImageView =
                (activity as MainActivity).findViewById(R.id.buyBtnToolBar)
            val drawables = mTitleTextView.drawable
            DrawableCompat.setTint(
                drawables,
                ContextCompat.getColor(requireContext(), R.color.gain)
            )

            val mTitleTextView1: ImageView =
                (activity as MainActivity).findViewById(R.id.sellBtnToolBar)
            val drawables1 = mTitleTextView1.drawable
            DrawableCompat.setTint(
                drawables1,
                ContextCompat.getColor(requireContext(), R.color.loss)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the child positions for one row in the main container. "DayWise" tells the child
     * screen these are net positions.
     */
    override fun navigateToChildPosition(item: AbstractExpandableDataProvider.Companion.GroupData) {


        val details = item.data as PositionList
        (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
            .replace(
                com.solnonex.R.id.container,
                ChildPositionsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("detailsModel", details)
                        putBoolean("DayWise", false)
                    }
                }
            )
            .addToBackStack(QuoteFragment::class.java.name)
            .commit()
    }

    /**
     * Builds a new MarketData field by field from the given instance. Only the fields listed here
     * are carried over; any other field keeps the default from the MarketData constructor.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData {
        val dC = MarketData()
        // Any exception while copying yields a fresh empty MarketData, never a partly filled copy,
        // so callers always get a non-null result.
        try {
            dC.messageCode = marketDataN.messageCode
            dC.messageVersion = marketDataN.messageVersion
            dC.applicationType = marketDataN.applicationType
            dC.tokenID = marketDataN.tokenID
            dC.sequenceNumber = marketDataN.sequenceNumber
            dC.skipBytes = marketDataN.skipBytes
            dC.exchangeSegment = marketDataN.exchangeSegment
            dC.exchangeInstrumentID = marketDataN.exchangeInstrumentID
            dC.exchangeTimeStamp = marketDataN.exchangeTimeStamp
            // bids, asks and touchline are assigned by reference, so the copy shares these objects
            // with the source; changing them through one instance is visible through the other.
            dC.bids = marketDataN.bids
            dC.asks = marketDataN.asks
            dC.touchline = marketDataN.touchline
            dC.bookType = marketDataN.bookType
            dC.xMarketType = marketDataN.xMarketType
            dC.indexValue = marketDataN.indexValue
            dC.indexName = marketDataN.indexName
            dC.closingIndex = marketDataN.closingIndex
            dC.highIndexValue = marketDataN.highIndexValue
            dC.lowIndexValue = marketDataN.lowIndexValue
            dC.openInterest = marketDataN.openInterest
            dC.isChecked = marketDataN.isChecked
            return dC

        }catch (e:Exception)
        {
            e.printStackTrace()
            return MarketData()
        }

    }



/*
if anyone wants to change String message append in message in cautionaryMessageInfo  & to change message style change in alertCustomViewNew in showDialog function  */
    fun cautionaryMessageInfo(list: List<List<Any>>?) : Boolean {


        // Any exception inside the loop, for example an inner list with fewer than two elements,
        // is logged and dropped; message then keeps whatever value it had before this call, and
        // the function still returns true.
        try {
            // Example: [["GSM", 2.0], ["ESM", 1.0]] builds "Stage 2 GSM, Stage I ESM", and message
            // becomes "Security is under Stage 2 GSM, Stage I ESM Would you Like to continue? ".
            var messageInfo = ""

                // Each inner list is read as [name, level]. A name that is not a String, or a
                // level that is not a Double, becomes null and matches no branch, so that entry
                // adds nothing.
                list?.let {
                    it.forEach { cautionaryMessage ->
                        val surveillanceName = cautionaryMessage[0] as? String
                        // The level arrives as a Double and is truncated toward zero by toInt, so
                        // 1.9 is treated as stage 1.
                        val level = (cautionaryMessage[1] as? Double)?.toInt()

                        // Names are matched exactly and case-sensitively. A known name with a
                        // level that has no branch, such as GSM level 5, is skipped silently.
                        // Entries are appended in list order, and duplicate entries produce
                        // duplicate text.
                        when (surveillanceName) {
                            "GSM" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Stage 0 GSM")
                                    1 -> messageInfo = appendText(messageInfo, "Stage 1 GSM")
                                    2 -> messageInfo = appendText(messageInfo, "Stage 2 GSM")
                                    3 -> messageInfo = appendText(messageInfo, "Stage 3 GSM")
                                    4 -> messageInfo = appendText(messageInfo, "Stage 4 GSM")
                                    // GSM level 5 has no text, so a GSM entry at that level adds
                                    // nothing.
                                    6 -> messageInfo = appendText(messageInfo, "Stage 6 GSM")
                                }
                            }
                            "ESM" -> {
                                when (level) {
                                    1 -> messageInfo =
                                        appendText(messageInfo, "Stage I ESM")
                                    2 -> messageInfo =
                                        appendText(messageInfo, "Stage II ESM")
                                }
                            }
                            "ICA" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "ICA")
                                    1 -> messageInfo =
                                        appendText(messageInfo, "Surveillance Measure for ICA")
                                }
                            }
                            "UnsolicitedSMS" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "SMS \u2013 stock under \u2018For Information\u2019 List")
                                    1 -> messageInfo =
                                        appendText(messageInfo, "SMS \u2013 stock under \u2018Current Watchlist\u2019")
                                }
                            }
                            "SocialMediaPlatforms" -> {
                                when (level) {
                                    2 -> messageInfo =
                                        appendText(messageInfo, "Social Media Platforms \u2013 stocks under \u2018Surveillance Measure list\u2019")
                                }
                            }
                            "LongTermASM" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Stage 1 Long Term ASM")
                                    2 -> messageInfo = appendText(messageInfo, "Stage 2 Long Term ASM")
                                    3 -> messageInfo = appendText(messageInfo, "Stage 3 Long Term ASM")
                                    4 -> messageInfo = appendText(messageInfo, "Stage 4 Long Term ASM")
                                }
                            }
                            "ShortTermASM" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Stage 1 Short Term ASM")
                                    2 -> messageInfo = appendText(messageInfo, "Stage 2 Short Term ASM")
                                }
                            }
                            "InsolvencyResolutionProcess" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY")
                                    1 -> messageInfo = appendText(messageInfo, "IBC stage I")
                                    2 -> messageInfo = appendText(messageInfo, "IBC stage II")
                                }
                            }
                            "Default" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "disclosure of Default")
                                    1 -> messageInfo = appendText(messageInfo, "additional Surveillance Measure for disclosure of Default")
                                }
                            }
                            "TotalPledge" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter")
                                }
                            }
                            "FailedToPayAnnualListingFee" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "failed to pay Annual listing fee")
                                }
                            }
                            "AddOnPB" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Add-on Price Band")
                                }
                            }

                            "UnderBZ_SZ_Series" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "BZ / SZ series")
                                }
                            }

                            "Pledge" -> {
                                when (level) {
                                    1 -> messageInfo = appendText(messageInfo, "Surveillance measure in respect of companies with high promoter pledge")
                                }
                            }

                            "SMEScripNotRegularlyTraded" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "The scrip is not regularly traded")
                                }
                            }
                            "ScripPEGreaterThan50" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "PE is greater than 50 for previous 4 trailing quarters")
                                }
                            }
                            "DerivativeContractsMovedOutOf_FnO" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "scheduled to be moved out of Derivatives")
                                }
                            }
                            "OverallEncumberedShareMoreThan50Percent" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Encumbrance of Promoters / promoter group shareholding more than 50 %")
                                }
                            }

                            "EPSZeroInScrip" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "EPS based on previous 4 trailing quarters in the scrip is zero")
                                }
                            }

                            "MandatoryMarketMakingInSMEOver" -> {
                                when (level) {
                                    0 -> messageInfo = appendText(messageInfo, "Mandatory Market making period in this scrip is over")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 50% in previous 1 month")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 50% in previous 3 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 75% in previous 6 months")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 90% in previous 3 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 100% in previous 365 Days")
                                }
                            }
                            "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                                when (level) {
                                    // This key is checked with level 0 like the other
                                    // price-movement keys; its text is appended exactly as
                                    // written.
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 100% in previous 60 trading Days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 200% in previous 365 Days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 40% in previous 15 trading days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 25% in previous 5 trading days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 25% in previous 15 Days")
                                }
                            }
                            "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Close to Close price movement was greater than 25% in previous 1 month")
                                }
                            }
                            "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 300% in previous 365 Days")
                                }
                            }
                            "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 200% in previous 365 Days")
                                }
                            }
                            "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 150% in previous 12 months")
                                }
                            }
                            "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 100% in previous 6 months")
                                }
                            }
                            "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 75% in previous 3 months")
                                }
                            }
                            "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 75% in previous 1 month")
                                }
                            }
                            "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "High low price variation was greater than 150% in previous 3 months")
                                }
                            }
                            "LessThanUnique100PANTradesPrev30Days" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100")
                                }
                            }
                            "LossMaking" -> {
                                when (level) {
                                    0 -> messageInfo =
                                        appendText(messageInfo, "loss making for last 8 quarters")
                                }
                            }
                        }
                    }
                    // The shared message is only reassigned when list is non-null; a null list
                    // leaves message untouched. An empty list, or entries that match no known name
                    // and level, still set message to "Security is under  Would you Like to
                    // continue? " with an empty gap, so showDialog will show it.
                    message="Security is under $messageInfo Would you Like to continue? "
                }
        }catch (e:Exception)
        {
            AppLog.e("$e")
        }
        // Always returns true, whether the list was null, empty or failed part way.
        return true
    }



    /**
     * Joins the texts with ", " and adds no separator for the first item: appendText("", "ICA")
     * gives "ICA", and appendText("ICA", "IBC stage I") gives "ICA, IBC stage I".
     */
    fun appendText(currentText: String, newText: String) : String{
        return if (currentText.isNotEmpty())"$currentText, $newText" else newText

    }

    /**
     * Shows the confirmation only when message is non-empty; otherwise it returns without showing
     * anything and onYesClicked is never called. The message must therefore be set, for example by
     * cautionaryMessageInfo, before this runs.
     */
    fun showDialog(onYesClicked: ()->Unit){
        if (!message.isNullOrEmpty()) {

            // The text comes from message; its look is set inside alertCustomViewNew, as the note
            // above cautionaryMessageInfo says.
            val view = XTSDialog.alertCustomViewNew(requireContext(), message, "", "", 0, 0)
            // The false argument is passed into the dialog helper unchanged.
            val alertDialog = XTSDialog.alertDialog(requireContext(), false, view)
            // These ids must exist in the layout that alertCustomViewNew inflates; findViewById
            // would return null otherwise, and the listener calls below would throw.
            val btnClose = view.findViewById<IconTextView>(R.id.btnCloseNew)
            val buttonNo = view.findViewById<Button>(R.id.buttonNoNew)
            val buttonYes = view.findViewById<Button>(R.id.buttonYesNew)

            // Close and No both just dismiss the dialog, and neither calls onYesClicked.
            btnClose.setOnClickListener {
                alertDialog.dismiss()
            }

            buttonNo.setOnClickListener {
                alertDialog.dismiss()
            }

            // The dialog is dismissed before the callback runs, so work started from onYesClicked
            // happens after the dialog is closed.
            buttonYes.setOnClickListener {
                alertDialog.dismiss()
                onYesClicked()
            }
        }
    }









    /**
     * Collapse events are ignored, so prevExpandPosition still names the last expanded group
     * afterwards.
     */
    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {


    }




    /**
     * Opens PlaceOrderFragment as a BUY for the row, with its product type, instrument, and last
     * traded price as the entry price.
     */
    fun buyOrder(groupPosition: String, position: PositionList, data: AbstractExpandableDataProvider.Companion.GroupData) {

        // Example: open buy 10 and open sell 30 prefill the net quantity; open buy 30 and open
        // sell 10 open with no quantity.
        val pos:PositionList=data.data as PositionList
        val figuretraderFragment = PlaceOrderFragment()
        val bundle = Bundle()
        // Prefill the quantity only when buying back a net sold position
        if (pos.openBuyQuantity!!.toInt() <= pos.openSellQuantity.toInt()) {
            // Net quantity is sign-free: "-1,250" loses its comma, parses to -1250.0, and becomes
            // "1250". A fractional value is truncated, so "2.7" gives "2".
            val netquantity =
                kotlin.math.abs(CommUtils.removeComma(pos.quantity!!).toDouble()).toInt().toString()
            // A zero net quantity is left out of the bundle, so the order screen opens with no
            // quantity instead of "0".
            if (netquantity != "0") {
                bundle.putString("quantity", netquantity.toString())
            }
        }

        bundle.putString("OrderType", "BUY")
        bundle.putString("ProductType", pos.productType)
        // marketData must be present here, or the !! throws before the order screen opens.
        bundle.putInt("exchangeSegment", data.marketData!!.exchangeSegment)
        bundle.putLong("exchangeInstrumentID", data.marketData!!.exchangeInstrumentID)
        bundle.putString("entryPrice", data.marketData!!.touchline.lastTradedPrice.toString())
        figuretraderFragment!!.arguments = bundle
        // Adding the transaction to the back stack lets back navigation return to this list from
        // the order screen.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(com.solnonex.R.id.container,figuretraderFragment)
            ?.addToBackStack(NetPositionFragment::class.java.name)
            ?.commit()

    }

    /**
     * Opens PlaceOrderFragment as a SELL for the row, with the same bundle keys as buyOrder.
     */
    fun sellOrder(groupPosition: String, position: PositionList, data: AbstractExpandableDataProvider.Companion.GroupData) {
        val pos=data.data as PositionList
        val figuretraderFragment = PlaceOrderFragment()
        val bundle = Bundle()
        // Records whether a quantity was prefilled, so the zero-quantity toast fires only for an
        // exit of a net bought position.
        var addQty=false
        // Prefill the quantity only when selling off a net bought position
        if (pos.openBuyQuantity!!.toInt() >= pos.openSellQuantity.toInt()) {
            // Equal open buy and sell quantities satisfy both this test and buyOrder's, so either
            // side prefills the net quantity.
            bundle.putString(
                "quantity",
                kotlin.math.abs(CommUtils.removeComma(pos.quantity!!).toDouble()).toInt().toString()
            )
            addQty=true
        }

        bundle.putString("OrderType", "SELL")
        bundle.putString("ProductType", pos.productType)
        bundle.putInt("exchangeSegment", data.marketData!!.exchangeSegment)
        bundle.putLong("exchangeInstrumentID", data.marketData!!.exchangeInstrumentID)
        bundle.putString("entryPrice", data.marketData!!.touchline.lastTradedPrice.toString())

        // Blocks the exit only when a quantity was prefilled and the raw quantity text is exactly
        // "0"; a formatted zero such as "0.00" still opens the order screen with quantity "0".
        if(addQty && pos.quantity=="0"){
            XTSToast.customToast(resources.getString(R.string.net_quantity_is_zero_can_not_exit_position),requireContext())
        }else{
            figuretraderFragment!!.arguments = bundle

            activity?.supportFragmentManager?.beginTransaction()?.replace(com.solnonex.R.id.container,figuretraderFragment)?.addToBackStack(NetPositionFragment::class.java.name)?.commit()

        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_net_position
    }

    override fun bindingVariable(): Int {
        // Binding variable id handed to the base fragment to bind the view model to the layout.
        return 100
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
