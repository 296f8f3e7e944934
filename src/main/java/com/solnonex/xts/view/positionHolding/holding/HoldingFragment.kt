/*
 * Shows the user's holdings as an expandable list, keeps the list priced and ordered from live
 * market ticks, and sends buy, sell, quote and authorization actions to other screens. The view
 * model pushes data in through the navigator callbacks: insertDataToHolding builds the list,
 * updateFromLiveData applies each tick, and the show* methods switch between list, empty state and
 * snackbars. A sort choice is stored as a view id in a JSON map held by the data manager, and it
 * is applied again after every load and every tick. Typed search builds a separate filtered
 * provider from dataProviderOrg, and clearing the search points the adapter back at the full one.
 * Buys and sells on the BSECM and NSECM exchange names first look up cautionary flags and may ask
 * the user to confirm before the order screen opens.
 */
package com.solnonex.xts.view.positionHolding.holding

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.holdings.HoldingDetailsModel
import com.solnonex.xts.data.models.holdings.HoldingResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentHoldingBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragment
import com.solnonex.xts.view.quotes.QuoteFragment

/**
 * Serves as the HoldingViewModel navigator and as the group expand and collapse listener of the
 * expandable item manager. The list data itself lives in the view model's dataProviderOrg and
 * dataProviderFilter, which this fragment swaps and re-sorts.
 */
class HoldingFragment : BaseFragment<FragmentHoldingBinding, HoldingViewModel>(), HoldingNavigator,
    RecyclerViewExpandableItemManager.OnGroupExpandListener,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    /**
     * Assigned inside viewModel(). Because it is lateinit, touching it before onViewCreated has
     * run throws, which is why the visibility callbacks are gated by isHoldingCall.
     */
    lateinit var holdingViewModel: HoldingViewModel
    /**
     * Must be injected before viewModel() runs, since it is lateinit and is read there.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Replaced both in initRecyclerView and in insertHoldingToAdapter. The search, sort and tick
     * code always notify whichever instance is current at that moment.
     */
    lateinit var holdingExpandableAdapter: HoldingExpandableAdapter
    /**
     * A second LinearLayoutManager that setAnimation installs, replacing the one initRecyclerView
     * sets first.
     */
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * The provider received in insertDataToHolding. It is the same object as dataProviderOrg, so
     * each sort call reorders the full list in place.
     */
    private var dataProvider: HoldingExpandableDataProvider? = null
    /**
     * Rebuilt on every initRecyclerView call, so expansion state from an earlier manager is not
     * carried over.
     */
    private var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The row shown in the open details dialog. updateFromLiveData rewrites its data and
     * marketData when a matching tick arrives.
     */
    private var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null
    /**
     * Set by navigateToDetails. Once it is non-null, every tick that passes the guards in
     * updateFromLiveData checks whether the dialog's row needs refreshing.
     */
    private var holdingDialog: Dialog? = null
    /**
     * Mirrors the last value passed to setUserVisibleHint. onResume reads it to decide whether to
     * subscribe again.
     */
    var isVisibleUser = false
    /**
     * Turns true only once onViewCreated has created the view model, list and swipe view. onResume
     * and setUserVisibleHint can fire before that, and this flag stops them from calling
     * subscribeHolding too early.
     */
    private var isHoldingCall = false
    /**
     * In-memory copy of the persisted sort map. Key "Holding" maps to the id of the chosen sort
     * view. storeTosharedPref writes the whole map back, so other keys survive.
     */
    private var sortedHoldingMap = HashMap<String, Int>()
    private lateinit var tValidations: TradeValidator
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    companion object {
        /**
         * Companion fields belong to the class, not to one fragment instance, so their values
         * outlive a recreated fragment within the same process.
         */
        private var selected: Int? = null
        var applySelected:Int?=null
    }

    /**
     * True from a drag until the list settles to idle. While it is true, ticks are buffered
     * instead of applied, so rows do not reorder under the user's finger.
     */
    private var isRecyclerViewScrolling = false
    /**
     * Ticks held back during scrolling. CustomScrollListener replays them in arrival order once
     * the list is idle.
     */
    private var listMarketData = ArrayList<MarketData>()

    override fun bindingVariable(): Int {
        return 46
    }

    override fun layoutId(): Int {
        return R.layout.fragment_holding
    }

    /**
     * ViewModelProviders returns the same HoldingViewModel for this fragment on every call, so
     * calling this more than once just reassigns the same instance.
     */
    override fun viewModel(): HoldingViewModel {
        holdingViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(HoldingViewModel::class.java)
        return holdingViewModel
    }

    /**
     * The coordinator lookup only succeeds while the view is attached, so a late error after the
     * view is gone does nothing. When it is attached, the error always stops the refresh spinner
     * and switches to the empty-state layout.
     */
    override fun showError(message: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutHolding) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutHolding)
                ?.isRefreshing = false
            noDataAvailable()
            // The "no data" text (compared ignoring case) is already conveyed by the empty-state
            // layout, so only other messages get a snackbar.
            if (!message.equals(resources.getString(R.string.no_data_available), true)) {
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    requireView().findViewById(R.id.coordinatorLayoutHolding),
                    message
                )
            }
        }
    }

    /**
     * The type argument is ignored. Blank text is skipped so that an empty snackbar never appears.
     */
    override fun showMessage(type: Int, text: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutHolding) != null) {
            text?.let {
                if (it.isNotBlank()) {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        requireView().findViewById(R.id.coordinatorLayoutHolding),
                        it
                    )
                }
            }
        }
    }

    override fun showNoDataAvailable() {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutHolding) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutHolding)
                ?.isRefreshing = false
            noDataAvailable()
        }
    }

    /**
     * Posted to the UI thread because the navigator callbacks that reach it may run off the main
     * thread. It hides the search bar and the list and shows the no-holdings layout.
     * insertDataToHolding reverses this.
     */
    private fun noDataAvailable() {
        activity?.runOnUiThread{
            view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility=View.GONE
            view?.findViewById<RecyclerView>(R.id.recycler_view_Holding)?.visibility=View.GONE
            view?.findViewById<ConstraintLayout>(R.id.noHoldingDataFound)?.visibility=View.VISIBLE

        }

    }

    /**
     * Unlike the one-argument overload, this stops the refresh spinner even when the view is
     * detached. Only the two listed session codes clear stored preferences and hand over to the
     * activity's token popup. Every other code falls through to the message checks.
     */
    override fun showError(message: String, code: String?) {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutHolding)
            ?.isRefreshing = false
        if (code == "e-session-0007" || code == "e-rds-0002") {
            holdingViewModel.dataManager.clearPreference()
            (requireActivity() as MainActivity).invalidAccessTokenPopup(message)
        } else {
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutHolding) != null) {
                when {
                    message.equals(
                        requireContext().getString(R.string.no_data_available),
                        true
                    ) -> {
                        noDataAvailable()
                    }
                    // Messages containing this text stop the spinner but show neither the empty
                    // state nor a snackbar, so the current list stays on screen.
                    message.contains("Data Not Available", true) -> {
                    }
                    else -> {
                        XTSSnackBar.snackBarOnlyMassage(
                            requireContext(),
                            requireView().findViewById(R.id.coordinatorLayoutHolding),
                            message
                        )
                    }
                }
            }
        }
    }

    /**
     * The order of setup matters. The navigator must be set before any view model call that
     * reports back. tValidations must exist before sellOrder can use it. The recycler view needs
     * holdingViewModel for its adapter. isHoldingCall is raised only after all of that, just
     * before the first live-data request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.GONE
        (requireActivity() as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.VISIBLE
        tValidations = TradeValidator(requireContext())
        (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
            View.GONE
        initRecyclerView(savedInstanceState)
        initSwipeToRefreshView(view)
        isHoldingCall = true
        holdingViewModel.getLiveMarketData()

        // The search box filters by trading symbol or exchange. The close icon is shown whenever
        // the box has any text.
        requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val s = requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument)
                        .text.toString()
                    if (s.isNotEmpty()) {
                        requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                            View.GONE
                    }
                    // Filtering starts at two characters and only if neither of the first two is a
                    // space. For example, "ns" matches "NSECM" because both sides are upper-cased,
                    // while "n" or " n" falls to the else branch and restores the full list.
                    if (s.length >= 2 && s[0].toString() != " " && s[1].toString() != " ") {
                        val filterCalls: ArrayList<HoldingsList> = ArrayList()
                        val holdingOrg: ArrayList<MarketData> = ArrayList()
                        val instrumentList = ArrayList<Instrument>()
                        // Walks the full provider in its current order, so the matches keep
                        // whatever sort is active. For each match it collects the holding, its
                        // market data and an Instrument in parallel lists. The !! on marketData
                        // and exchangeSegment means every matching row must already carry market
                        // data.
                        for (i in 0 until holdingViewModel.dataProviderOrg!!.groupCount) {
                            val scrip = holdingViewModel.dataProviderOrg!!.getGroupItem(i).data as HoldingsList
                            if (scrip.tradingSymbol.toUpperCase().contains(s.toUpperCase()) || scrip.exchange.toUpperCase()
                                    .contains(s.toUpperCase())
                            ) {
                                filterCalls.add(scrip)
                                holdingOrg.add(holdingViewModel.dataProviderOrg!!.getGroupItem(i).marketData!!)
                                instrumentList.add(
                                    Instrument(
                                        holdingViewModel.dataProviderOrg!!.getGroupItem(i).marketData?.exchangeSegment!!,
                                        holdingViewModel.dataProviderOrg!!.getGroupItem(i).marketData?.exchangeInstrumentID.toString()
                                    )
                                )
                            }
                        }
                        // Packs the three matched lists into the response models that
                        // HoldingExpandableDataProvider is built from, so the filtered view is an
                        // ordinary provider.
                        val marketData = MarketDataQuotesResponse(
                            1502,
                            instrumentList, holdingOrg
                        )
                        val holdingsList = HoldingResponse(filterCalls)

                        val holdingDetailsModel = HoldingDetailsModel(marketData, holdingsList)

                        val mProvider = HoldingExpandableDataProvider(holdingDetailsModel)
                        // Only the filter reference changes. dataProviderOrg keeps the full list,
                        // which lets every reset path simply copy it back.
                        holdingViewModel.dataProviderFilter = mProvider
                        holdingExpandableAdapter.notifyDataSetChanged()
                    } else {
                        holdingViewModel.dataProviderFilter = holdingViewModel.dataProviderOrg
                        holdingExpandableAdapter.notifyDataSetChanged()
                    }
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // A box holding exactly one space also resets the filter. afterTextChanged reaches
                // the same result through its else branch.
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument)
                            .text.toString() == " "
                    ) {
                        holdingViewModel.dataProviderFilter = holdingViewModel.dataProviderOrg
                        holdingExpandableAdapter.notifyDataSetChanged()
                    }
                }
            })

        // Clearing the text fires afterTextChanged with an empty string as well. The explicit
        // reset and hiding the icon here make the result independent of that callback.
        requireView().findViewById<IconTextView>(R.id.icon_close_search).setOnClickListener {
            requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.clear()
            holdingViewModel.dataProviderFilter = holdingViewModel.dataProviderOrg
            holdingExpandableAdapter.notifyDataSetChanged()
            requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility = View.GONE

        }
        // With no loaded provider there is nothing to sort, so a toast is shown instead of the
        // dialog.
        requireView().findViewById<ImageView>(R.id.iconSortBy).setOnClickListener {
            if (holdingViewModel.dataProviderOrg == null) {
                showToast(R.string.noDataAvailable, null)
            } else {
                createSortByDialog()
            }
        }

        // Passes the full holdings list, from holdingOrgList, to the authorization screen under
        // "detailsModel" and replaces the main container, so Back returns here.
        requireView().findViewById<Button>(R.id.buttonSellAuthorization).setOnClickListener {
            val newFragment: Fragment = AuthorizationFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("detailsModel", holdingViewModel.holdingOrgList)
            newFragment.arguments = bundle
            (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.container, newFragment)
                .addToBackStack(QuoteFragment::class.java.name)
                .commit()
        }

    }

    /**
     * Builds the sort sheet and highlights the stored choice. Each of the six arrows passes itself
     * first and the other five after it to setSelectedArrowColor. That call highlights the first,
     * dims the rest, persists the choice, sorts and dismisses the sheet. Any exception while
     * building or wiring the sheet is only printed, so a failure leaves the screen as it was.
     */
    private fun createSortByDialog() {
        try {
            val sortByDialog = BottomDialog().createBottomDialog(
                context,
                false,
                R.layout.bottom_dialog_sorting,
                true,
                false
            )
            setSelectedDefault(getStoredSortedMap("Holding"), sortByDialog)
            sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_script).setOnClickListener {
                val view = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val view1 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)

                val view2 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val view3 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val view4 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_pnl)
                val view5 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_pnl)
                setSelectedArrowColor(
                    sortByDialog, view, view1, view2, view3, view4, view5
                )
            }
            sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_script).setOnClickListener {
                val view = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val view1 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val view2 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val view3 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val view4 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_pnl)
                val view5 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_pnl)
                setSelectedArrowColor(
                    sortByDialog, view, view1, view2, view3, view4, view5
                )
            }
            sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp).setOnClickListener {
                val view = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val view1 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val view2 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val view3 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val view4 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_pnl)
                val view5 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_pnl)
                setSelectedArrowColor(
                    sortByDialog, view, view1, view2, view3, view4, view5
                )
            }
            sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp).setOnClickListener {
                val view = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val view1 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val view2 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val view3 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val view4 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_pnl)
                val view5 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_pnl)
                setSelectedArrowColor(
                    sortByDialog, view, view1, view2, view3, view4, view5
                )
            }
            sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_pnl).setOnClickListener {
                val view = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_pnl)
                val view1 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_pnl)
                val view2 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val view3 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val view4 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val view5 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                setSelectedArrowColor(
                    sortByDialog, view, view1, view2, view3, view4, view5
                )
            }
            sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_pnl).setOnClickListener {
                val view = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_pnl)
                val view1 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_pnl)
                val view2 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val view3 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val view4 = sortByDialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val view5 = sortByDialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                setSelectedArrowColor(
                    sortByDialog, view, view1, view2, view3, view4, view5
                )
            }
            // The percent sort is persisted and refreshes the list. The next tick or reload
            // re-applies it as the saved sort.
            sortByDialog.findViewById<ConstraintLayout>(R.id.percentSort)
                .setOnClickListener {
                    storeTosharedPref("Holding", R.id.percentSort)
                    setApplySorting(R.id.percentSort)
                    sortByDialog.dismiss()

                }
            sortByDialog.findViewById<IconTextView>(R.id.lbl_close).setOnClickListener {
                sortByDialog.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The first view gets the selected colour and the other five the normal colour. The tapped id
     * is then stored under "Holding" and read straight back, so the sort applied and applySelected
     * both come from the persisted map rather than from the view. If that read fails, the value is
     * -1 and no sort case matches.
     */
    private fun setSelectedArrowColor(
        sortByDialog: Dialog?,
        view: TextView,
        view1: TextView,
        view2: TextView,
        view3: TextView,
        view4: TextView,
        view5: TextView
    ) {
        view.setTextColor(
            CommUtils.setThemeColor(requireContext(), R.attr.textColorIconSelectedSort)
        )
        view1.setTextColor(
            CommUtils.setThemeColor(requireContext(), R.attr.textColorIconSort)
        )
        view2.setTextColor(
            CommUtils.setThemeColor(requireContext(), R.attr.textColorIconSort)
        )
        view3.setTextColor(
            CommUtils.setThemeColor(requireContext(), R.attr.textColorIconSort)
        )
        view4.setTextColor(
            CommUtils.setThemeColor(requireContext(), R.attr.textColorIconSort)
        )
        view5.setTextColor(
            CommUtils.setThemeColor(requireContext(), R.attr.textColorIconSort)
        )

        selected = view.id
        storeTosharedPref("Holding", view.id)
        setApplySorting(getStoredSortedMap("Holding"), sortByDialog)
        applySelected=getStoredSortedMap("Holding")
    }

    /**
     * Merges the key into the in-memory map and writes the whole map as JSON to
     * dataManager.sortedHolding. For example, choosing the ascending-LTP arrow stores {"Holding":
     * <id of icon_increase_by_ltp>}.
     */
    private fun storeTosharedPref(key: String, view: Int) {
        sortedHoldingMap.put(key, view)
        val gson = Gson()
        val sortedHolding: String = gson.toJson(sortedHoldingMap)
        holdingViewModel.dataManager.sortedHolding = sortedHolding
    }

    /**
     * Reads the JSON map back on every call. If the key is present, the result is merged into the
     * in-memory map and that key's id is returned. A missing key, an empty map or any exception
     * during parsing gives -1, which the sort code treats as the default.
     */
    private fun getStoredSortedMap(key: String): Int? {
        return try {
            val gson = Gson()
            val sortedHoldingMapDB: HashMap<String, Int> = gson.fromJson(
                holdingViewModel.dataManager.sortedHolding,
                object : TypeToken<HashMap<String, Int>>() {}.type
            )

            if (sortedHoldingMapDB.isNotEmpty() && sortedHoldingMapDB.containsKey(key)) {
                sortedHoldingMap.putAll(sortedHoldingMapDB)
                sortedHoldingMap[key]!!
            } else -1
        } catch (ex: Exception) {
            -1
        }
    }

    /**
     * Highlights only the stored arrow, since the freshly inflated sheet starts with every arrow
     * in its normal colour. Any id that is not one of the six arrows, such as -1 or the percent
     * row, highlights ascending-by-script.
     */
    private fun setSelectedDefault(view: Int?, sortByDialog: Dialog?) {
        when (view) {
            R.id.icon_increase_by_script -> {
                sortByDialog?.findViewById<IconTextView>(R.id.icon_increase_by_script)
                    ?.setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.textColorIconSelectedSort
                        )
                    )
            }
            R.id.icon_decrease_by_script -> {
                sortByDialog?.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                    ?.setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.textColorIconSelectedSort
                        )
                    )
            }
            R.id.icon_increase_by_ltp -> {
                sortByDialog?.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                    ?.setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.textColorIconSelectedSort
                        )
                    )
            }
            R.id.icon_decrease_by_ltp -> {
                sortByDialog?.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                    ?.setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.textColorIconSelectedSort
                        )
                    )
            }
            R.id.icon_increase_by_pnl -> {
                sortByDialog?.findViewById<IconTextView>(R.id.icon_increase_by_pnl)
                    ?.setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.textColorIconSelectedSort
                        )
                    )
            }
            R.id.icon_decrease_by_pnl -> {
                sortByDialog?.findViewById<IconTextView>(R.id.icon_decrease_by_pnl)
                    ?.setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.textColorIconSelectedSort
                        )
                    )
            }
            else -> {
                sortByDialog?.findViewById<IconTextView>(R.id.icon_increase_by_script)
                    ?.setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.textColorIconSelectedSort
                        )
                    )
            }
        }
    }

    /**
     * Used from the sheet. It covers only the six arrow ids and has no default, so -1 just
     * refreshes the adapter. It always dismisses the sheet afterwards.
     */
    private fun setApplySorting(view: Int?, sortByDialog: Dialog?) {
        when (view) {
            R.id.icon_increase_by_script -> {
                dataProvider?.sortIncreaseScrip()
            }
            R.id.icon_decrease_by_script -> {
                dataProvider?.sortDecreaseScrip()
            }
            R.id.icon_increase_by_ltp -> {
                dataProvider?.sortIncreaseLTP()
            }
            R.id.icon_decrease_by_ltp -> {
                dataProvider?.sortDecreaseLTP()
            }
            R.id.icon_increase_by_pnl -> {
                dataProvider?.sortIncreasePNL()
            }
            R.id.icon_decrease_by_pnl -> {
                dataProvider?.sortDecreasePNL()
            }
        }
        holdingExpandableAdapter.notifyDataSetChanged()
        sortByDialog?.dismiss()
    }

    /**
     * Used after loads and ticks. It adds the percent row, and any other id, -1 included, falls
     * back to ascending by script. That fallback dereferences dataProvider with !!, so this
     * overload expects insertDataToHolding to have assigned a provider first.
     */
    private fun setApplySorting(view: Int?) {
        when (view) {
            R.id.icon_increase_by_script -> {
                dataProvider?.sortIncreaseScrip()
            }
            R.id.icon_decrease_by_script -> {
                dataProvider?.sortDecreaseScrip()
            }
            R.id.icon_increase_by_ltp -> {
                dataProvider?.sortIncreaseLTP()
            }
            R.id.icon_decrease_by_ltp -> {
                dataProvider?.sortDecreaseLTP()
            }
            R.id.icon_increase_by_pnl -> {
                dataProvider?.sortIncreasePNL()
            }
            R.id.icon_decrease_by_pnl -> {
                dataProvider?.sortDecreasePNL()
            }
            R.id.percentSort -> {
                dataProvider?.sortIncreasePercent()
            }
            else -> {
                dataProvider!!.sortIncreaseScrip()
            }
        }
        holdingExpandableAdapter.notifyDataSetChanged()
    }

    /**
     * A non-empty message takes priority over the resource id.
     */
    private fun showToast(resId: Int, message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, resources.getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the view model's holding-type list every time the screen resumes. It subscribes again
     * only when the page is the visible one and onViewCreated has finished.
     */
    override fun onResume() {
        super.onResume()
        holdingViewModel.listHoldingType.clear()
        if (isVisibleUser && isHoldingCall)
            holdingViewModel.subscribeHolding(true)
    }

    /**
     * Runs on the UI thread. Each tick is cloned first, so buffered or stored ticks are separate
     * MarketData objects. It is applied only when the fragment is visible, the view model exists,
     * a filter provider is set and the adapter has rows.
     */
    override fun updateFromLiveData(data: MarketData) {
        activity?.runOnUiThread {
            val marketDataN: MarketData = deepCloneMarketData(data)
            if (isVisible && ::holdingViewModel.isInitialized && holdingViewModel.dataProviderFilter != null && holdingExpandableAdapter.groupCount > 0) {
                // While the user scrolls, ticks are queued in listMarketData. Otherwise each tick
                // updates its row and then the stored sort is applied again, so the order follows
                // the newest prices.
                if (!isRecyclerViewScrolling) {
                    holdingExpandableAdapter.updateHoldingList(marketDataN)
                    setApplySorting(getStoredSortedMap("Holding"))
                    if (holdingDialog != null) {
                        val scrip = dialogItem!!.data as HoldingsList
                        // Builds the key "<exchangeInstrumentID>_<exchange name from
                        // ConfigData.getExchange>" and compares it with the row's NSE and BSE
                        // symbols to decide whether this tick belongs to the holding in the open
                        // dialog.
                        val instrument = marketDataN.exchangeInstrumentID.toString() + "_" +
                                ConfigData.getExchange(marketDataN.exchangeSegment.toString())

                        if (scrip.symbol == instrument || scrip.bseSymbol == instrument) {
                            // Valuation types NONE and LT value the collateral at the live price.
                            // The NSE field is written when the NSE price is positive and the tick
                            // matched symbol. Otherwise the BSE field is written when the BSE
                            // price is positive. With LTP 100, collateral quantity 10 and haircut
                            // 20, the sum is 1000, the deduction is 200 and the stored valuation
                            // is "800.0".
                            if (scrip.valuationType == "NONE" || scrip.valuationType == "LT") {
                                if (scrip.nseLTP.toDouble() > 0 && scrip.symbol == instrument) {
                                    val summation =
                                        (marketDataN.touchline.lastTradedPrice * scrip.collateralQty.toInt())
                                    val deduction =
                                        (marketDataN.touchline.lastTradedPrice * scrip.collateralQty.toInt()) * scrip.hairCut.toDouble() / 100
                                    scrip.nseCollateralValuation = (summation - deduction).toString()
                                } else if (scrip.bseLTP.toDouble() > 0) {
                                    val summation =
                                        (marketDataN.touchline.lastTradedPrice * scrip.collateralQty.toInt())
                                    val deduction =
                                        (marketDataN.touchline.lastTradedPrice * scrip.collateralQty.toInt()) * scrip.hairCut.toDouble() / 100
                                    scrip.bseCollateralValuation = (summation - deduction).toString()
                                }
                            } else if (scrip.valuationType == "CL") {
                                val summation =
                                    (scrip.closePrice.toDouble() * scrip.collateralQty.toInt())
                                val deduction =
                                    (scrip.closePrice.toDouble() * scrip.collateralQty.toInt()) * scrip.hairCut.toDouble() / 100
                                scrip.nseCollateralValuation = (summation - deduction).toString()
                            }
                            // The updated holding and tick are put back on dialogItem, then the
                            // open dialog is redrawn from it.
                            dialogItem?.data = scrip
                            dialogItem?.marketData = marketDataN
                            BottomDialogHolding().updateBottomHoldingData(
                                requireContext(),
                                holdingDialog!!,
                                dialogItem,
                                holdingViewModel.holdingOrgList
                            )
                        }
                    }
                } else {
                    listMarketData.add(marketDataN)
                }
            }
        }
    }

    /**
     * This can be called before the view exists. isHoldingCall is still false then, which keeps
     * the lateinit view model from being touched.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleUser = isVisibleToUser
        if (isVisibleToUser && isHoldingCall) {
            holdingViewModel.subscribeHolding(true)
        }
    }

    /**
     * Installs a plain adapter first so the list is usable before data arrives. Expansion state is
     * restored from the given bundle only. insertDataToHolding passes null, so every data load
     * starts with all groups collapsed. The scroll listener feeds the tick buffer.
     */
    private fun initRecyclerView(savedInstanceState: Bundle?) {
        recyclerView = view?.findViewById(R.id.recycler_view_Holding)
        holdingExpandableAdapter = HoldingExpandableAdapter(holdingViewModel, requireContext())
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        recyclerView?.setAdapter(holdingExpandableAdapter)

        mLayoutManager = LinearLayoutManager(context)

        // initialize RecyclerView Expandable Item Manager
        val eimSavedState = savedInstanceState?.getParcelable<Parcelable>(
            SAVED_STATE_EXPANDABLE_ITEM_MANAGER
        )
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
        mRecyclerViewExpandableItemManager?.setOnGroupExpandListener(this)
        mRecyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)
        recyclerView?.addOnScrollListener(CustomScrollListener())

    }

    /**
     * Single-element array so that the stored position can change while the reference stays a val.
     * It holds -1 until the user first expands a group.
     */
    private val prevExpandPosition = intArrayOf(-1)

    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {

    }

    /**
     * Only user expansions are handled, which keeps one group open at a time. Expanding 2 and then
     * 5 collapses 2 and records 5. Expanding 5 again does not collapse it.
     */
    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        if (fromUser) {
            if (prevExpandPosition[0] >= 0 && prevExpandPosition[0] != groupPosition)
                mRecyclerViewExpandableItemManager?.collapseGroup(prevExpandPosition[0])
            prevExpandPosition[0] = groupPosition
            adjustScrollPositionOnGroupExpanded(groupPosition)

        }
    }

    /**
     * The child height comes from list_item_height, and the 16dp margin is converted to pixels
     * with the screen density. At density 2.0 that gives 32 px, used as both the top and bottom
     * margin for scrollToGroup.
     */
    private fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {

        val childItemHeight =
            requireContext().resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin = (requireContext().resources.displayMetrics.density * 16).toInt()// top-spacing: 16dp

        mRecyclerViewExpandableItemManager?.scrollToGroup(
            groupPosition,
            childItemHeight,
            topMargin,
            topMargin
        )
    }

    override fun showToast(resId: Int) {
        Toast.makeText(requireContext(), resources.getString(resId), Toast.LENGTH_SHORT).show()
    }

    override fun showToast(string: String) {
        Toast.makeText(requireContext(), string, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only acts while the fragment is visible, and does its work on the UI thread. The order
     * matters: the recycler view and manager are rebuilt first, then the provider is assigned,
     * then it is wrapped into the adapter. Only after that are live data and the socket check
     * started again, so incoming ticks find rows to update. Any exception turns the loading state
     * off so the spinner does not hang.
     */
    override fun insertDataToHolding(mProvider: HoldingExpandableDataProvider) {
        try {
            if (isVisible) {
                activity?.runOnUiThread {
                    view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutHolding)
                        ?.isRefreshing =
                        false
                    if (view?.findViewById<RecyclerView>(R.id.recycler_view_Holding) != null) {
                        view?.findViewById<RecyclerView>(R.id.recycler_view_Holding)?.visibility=View.VISIBLE
                        view?.findViewById<ConstraintLayout>(R.id.noHoldingDataFound)?.visibility=View.GONE
                    }
                    initRecyclerView(null)
                    dataProvider = mProvider
                    view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility=View.VISIBLE
                    insertHoldingToAdapter()
                    holdingViewModel.getLiveMarketData()
                    holdingViewModel.checkSocketReconnection()

                }
            }
        } catch (e: Exception) {
            holdingViewModel.setIsLoading(false)
            e.printStackTrace()
        }

    }

    /**
     * Both view model references point at the new provider, which drops any active search filter.
     * A new adapter is created before sorting so the sort's notify goes to it. The sorted adapter
     * is then wrapped by the expandable manager and installed.
     */
    private fun insertHoldingToAdapter() {
        holdingViewModel.dataProviderOrg = dataProvider
        holdingViewModel.dataProviderFilter = dataProvider
        holdingExpandableAdapter = HoldingExpandableAdapter(holdingViewModel, requireContext())
        setApplySorting(getStoredSortedMap("Holding"))
        wrappedAdapter = mRecyclerViewExpandableItemManager?.createWrappedAdapter(
            holdingExpandableAdapter
        )
        setAnimation()
        holdingViewModel.setIsLoading(false)
    }

    /**
     * Change animations are switched off so that rows redrawn by ticks and sorts do not flash. The
     * wrapped adapter replaces the plain one from initRecyclerView, and the manager is attached to
     * the recycler view last. recyclerView must be non-null here because of the !!.
     */
    private fun setAnimation() {
        val animator = SwipeDismissItemAnimator()
        animator.supportsChangeAnimations = false
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = wrappedAdapter
        recyclerView?.itemAnimator = animator
        recyclerView?.setHasFixedSize(false)
        mRecyclerViewExpandableItemManager?.attachRecyclerView(recyclerView!!)
    }

    /**
     * Shows the total quantity. The sell-authorization button is made visible when POA is off and
     * EDIS is enabled. This method never hides it again.
     */
    @SuppressLint("SetTextI18n")
    override fun totalHolding(totalQty: Int) {
        activity?.runOnUiThread {
            view?.findViewById<TextView>(R.id.txtTotalHoldingValue)?.text =
                totalQty.toString()
            if (!holdingViewModel.dataManager.isPOAEnabled && ConfigData.isEdisEnable())
                requireView().findViewById<Button>(R.id.buttonSellAuthorization).visibility = View.VISIBLE
        }
    }

    /**
     * Remembers the row and its dialog so that updateFromLiveData can keep the dialog's figures
     * current. Buy and sell close the dialog before navigating.
     */
    override fun navigateToDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        dialogItem = item
        holdingDialog = BottomDialogHolding().createHoldingDialog(
            requireContext(), R.layout.bottom_dialog_holding, item, holdingViewModel.holdingOrgList
        )
        holdingDialog?.findViewById<ConstraintLayout>(R.id.block_buy)?.setOnClickListener {
            holdingDialog?.dismiss()
            navigateToBuyScrip(item)
        }
        holdingDialog?.findViewById<ConstraintLayout>(R.id.block_sell)?.setOnClickListener {
            holdingDialog?.dismiss()
            navigateToSellScrip(item)
        }
        holdingDialog?.findViewById<IconTextView>(R.id.lblClose)?.setOnClickListener {

            holdingDialog?.dismiss()
        }
    }

    /**
     * An instrument id of 0 is treated as not tradable and shows an alert instead of opening the
     * quote screen. Otherwise the id, segment, company name and ISIN are passed to QuoteFragment.
     */
    override fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val itemX = item.data as HoldingsList
        if (itemX.exchangeInstrumentId != 0L) {
            val fragment = QuoteFragment()
            val bundle = Bundle()
            bundle.putLong("exchangeInstrumentID", itemX.exchangeInstrumentId)
            bundle.putInt("exchangeSegment", itemX.exchangeSegment)
            try {
                bundle.putString("companyName", itemX.symbolName)
                bundle.putString("ISIN", itemX.isinNo)
            } catch (e: Exception) {
                AppLog.e(e.toString())
            }
            fragment.arguments = bundle
            (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(QuoteFragment::class.java.name)
                .commit()
        } else {
            val faultyView = XTSDialog.alertCustomView(
                requireContext(),
                requireContext().resources.getString(R.string.instruments_are_not_tradable),
                "",
                "",
                View.GONE,
                View.GONE
            )
            val faultyDialog = XTSDialog.alertDialog(requireContext(), false, customView = faultyView)
            faultyView.findViewById<IconTextView>(R.id.btnClose)
                .setOnClickListener {
                    faultyDialog.dismiss()
                }
        }
    }

    /**
     * Exchanges other than BSECM and NSECM go straight to buyOrder. For these two, the instrument
     * is fetched first and its cautionary flags are matched by ISIN. A non-empty flag list that
     * parses puts a confirmation dialog in front of the order. If no segment is found, the
     * instrument is built with segment 0 and buyOrder shows the not-tradable alert.
     */
    override fun navigateToBuyScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val itemX = item.data as HoldingsList


        val instrumentsList = ArrayList<Instrument>()
        val getExchange = ConfigData.getExchangeSegment(itemX.exchange)
        if(itemX.exchange!="BSECM" && itemX.exchange!="NSECM"){
            buyOrder(getExchange, itemX, item)
        }else{
            try {
                instrumentsList.add(Instrument(getExchange?.toInt() ?: 0, itemX.instrumentID.toString()))
                holdingViewModel.getInstrumentResponse(instrumentsList) { responseList ->
                    val isinNo = responseList.find { it.isin == itemX.isinNo }?.cautionaryMessageInfo
                    // cautionaryMessageInfo must run before showDialog, because it sets the
                    // message that showDialog displays.
                    if (isinNo != null && isinNo.isNotEmpty() && cautionaryMessageInfo(isinNo)) {
                        showDialog {
                            buyOrder(getExchange, itemX, item)
                        }
                    } else {
                        buyOrder(getExchange, itemX, item)
                    }
                }
            } catch (e: Exception) {
                AppLog.e("Error adding instrument or fetching response: ${e.localizedMessage}")
            }
        }
    }

    /**
     * Maps the numeric segment to an exchange name and applies the same cautionary check as buys,
     * but only for BSECM and NSECM. Other names go straight to sellOrder, where a null name shows
     * the not-tradable alert. Any exception in the outer block is only printed.
     */
    override fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        try {
            val instrumentsListSell = ArrayList<Instrument>()
            val itemXSell = item.data as HoldingsList
            val getExchangeS = ConfigData.getExchangeSegment(itemXSell.exchangeSegment.toString())
            if(getExchangeS=="BSECM" || getExchangeS=="NSECM"){
                try {
                    instrumentsListSell.add(Instrument(itemXSell.exchangeSegment, itemXSell.instrumentID.toString()))
                    holdingViewModel.getInstrumentResponse(instrumentsListSell) { responseList ->
                        val isinNo = responseList.find { it.isin == itemXSell.isinNo }?.cautionaryMessageInfo
                        if (isinNo != null && isinNo.isNotEmpty() && cautionaryMessageInfo(isinNo)) {
                            showDialog {
                                sellOrder(getExchangeS, itemXSell, item)
                            }
                        } else {
                            sellOrder(getExchangeS, itemXSell, item)
                        }
                    }
                } catch (e: Exception) {
                    AppLog.e("Error adding instrument or fetching response: ${e.localizedMessage}")
                }
            }else{
                sellOrder(getExchangeS, itemXSell, item)
            }



        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns true only when authorizeQuantity is not positive, usedQty is at least that value,
     * and completeQty is non-zero. For example, authorizeQuantity 0, usedQty 0 and completeQty 40
     * give true. Any positive authorizeQuantity gives false.
     */
    private fun checkForAuthQty(itemX: HoldingsList, completeQty: Int): Boolean {
        when {
            itemX.authorizeQuantity > 0 -> {
                return false
            }
            itemX.usedQty.toInt() >= itemX.authorizeQuantity -> {
                if (completeQty == 0)
                    return false
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Forwards the order bundle as extras so the login screen receives the same parameters. It is
     * started from the host activity with request code 10, so the result is delivered to that
     * activity.
     */
    private fun navigateToLoginActivity(bundle: Bundle?) {
        val intent = Intent(context, LoginActivity::class.java)
        bundle?.let {
            intent.putExtras(bundle)
        }
        (requireContext() as Activity).startActivityForResult(intent, 10)

    }

    /**
     * A pull to refresh resubscribes only when no holding request is already running, so repeated
     * pulls do not stack calls.
     */
    private fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            requireContext(),
            view,
            R.id.screenSwipeLayoutHolding,
            requireView().findViewById(R.id.coordinatorLayoutHolding)
        ) {
            if (!holdingViewModel.isHoldingAPICall)
                holdingViewModel.subscribeHolding(true)
        }
    }

    /**
     * Only acts after a row has been marked in addToWatchListItem. If no group is editable, or the
     * list is empty, a "no watchlist" toast is shown. Otherwise a bottom sheet lets the user add
     * the holding's segment and instrument id to one of the groups.
     */
    override fun groupDataFromDBForLoginUser(groupEntity: MutableList<GroupEntity>) {
        try {
            if (holdingViewModel.addToWatchListItem != null) {
                if (groupEntity.isNotEmpty()) {
                    val countEditable = Linq.stream(groupEntity).where {
                        it.isEditable
                    }.count()
                    if (countEditable == 0) {
                        Toast.makeText(
                            context,
                            getString(R.string.noWatchlistFound),
                            Toast.LENGTH_SHORT
                        )
                            .show()

                    } else {
                        val scrip = holdingViewModel.addToWatchListItem!!.data as HoldingsList
                        val bottomDialog = BottomDialogAddScripToWatchlist()
                        val addScripToWatchlistSheet = bottomDialog.createAddScripToWatchlistDialog(
                            requireContext(),
                            R.layout.bottom_dialog_add_scrip_watchlist,
                            groupEntity, scrip.exchangeSegment, scrip.exchangeInstrumentId, holdingViewModel
                        )
                        addScripToWatchlistSheet.findViewById<IconTextView>(R.id.btmDialogClose)
                            .setOnClickListener {
                                addScripToWatchlistSheet.dismiss()
                            }
                        addScripToWatchlistSheet.setOnCancelListener {
                            addScripToWatchlistSheet.dismiss()
                        }
                    }
                } else {
                    Toast.makeText(context, getString(R.string.noWatchlistFound), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The snackbar's undo action removes the scrip that was just added from the named group.
     */
    override fun scripAddedToGroup(scripEntityN: ScripEntity, groupName: String) {
        XTSSnackBar.snackBarWithAction(
            requireView().findViewById(R.id.coordinatorLayoutHolding),
            resources.getString(R.string.symbol_added_successfully),
            requireContext(),
            getString(R.string.undo),
            0,
            object : XTSSnackBar.SnackBarListener {
                override fun snackBarAction(action: String, vararg data: Any?) {
                    holdingViewModel.deleteGroupSymbol(groupName, scripEntityN)
                }
            })
    }

    /**
     * Dragging sets the scrolling flag. Idle clears it and then replays the buffered ticks in
     * order. The flag has to be cleared first: otherwise the replayed ticks would be queued again.
     * The buffer is replaced with a new list after the loop.
     */
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    try {
                        isRecyclerViewScrolling = false
                        if (listMarketData.isNotEmpty()) {
                            for (i in 0 until listMarketData.size) {
                                updateFromLiveData(listMarketData.get(i))
                            }
                            listMarketData = ArrayList()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    try {
                        isRecyclerViewScrolling = true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Assigns the listed fields from the source into a new MarketData. Fields not listed keep
     * MarketData's defaults. If any assignment throws, an empty MarketData is returned, so callers
     * always get an object.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData {
        //Cloning
        val marketData = MarketData()
        try {
            marketData.messageCode = marketDataN.messageCode
            marketData.messageVersion = marketDataN.messageVersion
            marketData.applicationType = marketDataN.applicationType
            marketData.tokenID = marketDataN.tokenID
            marketData.sequenceNumber = marketDataN.sequenceNumber
            marketData.skipBytes = marketDataN.skipBytes
            marketData.exchangeSegment = marketDataN.exchangeSegment
            marketData.exchangeInstrumentID = marketDataN.exchangeInstrumentID
            marketData.exchangeTimeStamp = marketDataN.exchangeTimeStamp
            marketData.bids = marketDataN.bids
            marketData.asks = marketDataN.asks
            marketData.touchline = marketDataN.touchline
            marketData.bookType = marketDataN.bookType
            marketData.xMarketType = marketDataN.xMarketType
            marketData.indexValue = marketDataN.indexValue
            marketData.indexName = marketDataN.indexName
            marketData.closingIndex = marketDataN.closingIndex
            marketData.highIndexValue = marketDataN.highIndexValue
            marketData.lowIndexValue = marketDataN.lowIndexValue
            marketData.openInterest = marketDataN.openInterest
            marketData.isChecked = marketDataN.isChecked
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            return MarketData()
        }
        return marketData

    }

    /**
     * Written by cautionaryMessageInfo and read by showDialog. It is lateinit, so showDialog must
     * only run after a cautionary check has set it.
     */
    lateinit var message: String

    /**
     * Builds the warning text shown before a buy or sell. It returns true on every path except a
     * parsing failure, including when the list is null. Callers therefore decide whether to warn only by
     * checking that the list is non-null and non-empty. Each entry is expected to be a name/value
     * pair: [fieldName, numericValue].
     */
    private fun cautionaryMessageInfo(cautionaryMessageInfo: List<List<Any>>?): Boolean {
        cautionaryMessageInfo?.let { nonNullCautionaryMessageInfo ->
            try {
                var messageBuilder = ""
                // Unknown field names are ignored. Values that are not Double become null and
                // match no case. Most flags add text when their value is 0, Pledge, TotalPledge
                // and AddOnPB add text at 1, and SocialMediaPlatforms at 2. Staged flags pick
                // their text by value, for example ESM 1 gives "Stage I ESM".
                for (info in nonNullCautionaryMessageInfo) {
                    // An entry with fewer than two elements throws here. The catch below then
                    // returns false, so no warning dialog is shown.
                    val fieldName = info[0] as? String
                    val fieldValue = (info[1] as? Double)?.toInt()

                    when (fieldName) {
                        "LongTermASM" -> {
                            messageBuilder = when (fieldValue) {
                                1 -> appendText(messageBuilder, "Stage 1 Long Term ASM")
                                2 -> appendText(messageBuilder, "Stage 2 Long Term ASM")
                                3 -> appendText(messageBuilder, "Stage 3 Long Term ASM")
                                4 -> appendText(messageBuilder, "Stage 4 Long Term ASM")
                                else -> messageBuilder
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 25% in previous 5 trading days")
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 25% in previous 15 Days")
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 40% in previous 15 trading days")
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 25% in previous 1 month")
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 50% in previous 1 month")
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 75% in previous 6 months")
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 50% in previous 3 months")
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 90% in previous 3 months")
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 100% in previous 365 Days")
                        }
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 100% in previous 60 trading Days")
                        }
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Close to Close price movement was greater than 200% in previous 365 Days")
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "High low price variation was greater than 300% in previous 365 Days")
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "High low price variation was greater than 75% in previous 1 month")
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "High low price variation was greater than 200% in previous 365 Days")
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "High low price variation was greater than 75% in previous 3 months")
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "High low price variation was greater than 100% in previous 6 months")
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "High low price variation was greater than 150% in previous 3 months")
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "High low price variation was greater than 150% in previous 12 months")
                        }
                        "OverallEncumberedShareMoreThan50Percent" -> {
                            if (fieldValue == 0) messageBuilder = appendText(
                                messageBuilder,
                                "Encumbrance of Promoters / promoter group shareholding more than 50 %"
                            )
                        }
                        "Pledge" -> {
                            if (fieldValue == 1) messageBuilder = appendText(
                                messageBuilder,
                                "Surveillance measure in respect of companies with high promoter pledge"
                            )
                        }
                        "TotalPledge" -> {
                            if (fieldValue == 1) messageBuilder = appendText(
                                messageBuilder,
                                "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter"
                            )
                        }
                        "MandatoryMarketMakingInSMEOver" -> {
                            if (fieldValue == 0) messageBuilder = appendText(
                                messageBuilder,
                                "Mandatory Market making period in this scrip is over"
                            )
                        }
                        "DerivativeContractsMovedOutOf_FnO" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "scheduled to be moved out of Derivatives")
                        }
                        "AddOnPB" -> {
                            if (fieldValue == 1) messageBuilder =
                                appendText(messageBuilder, "Add-on Price Band")
                        }
                        "ESM" -> {
                            messageBuilder = when (fieldValue) {
                                1 -> appendText(messageBuilder, "Stage I ESM")
                                2 -> appendText(messageBuilder, "Stage II ESM")
                                else -> messageBuilder
                            }
                        }
                        "GSM" -> {
                            messageBuilder = when (fieldValue) {
                                0 -> appendText(messageBuilder, "Stage 0 GSM")
                                1 -> appendText(messageBuilder, "Stage 1 GSM")
                                2 -> appendText(messageBuilder, "Stage 2 GSM")
                                3 -> appendText(messageBuilder, "Stage 3 GSM")
                                4 -> appendText(messageBuilder, "Stage 4 GSM")
                                6 -> appendText(messageBuilder, "Stage 6 GSM")
                                else -> messageBuilder
                            }
                        }
                        "ICA" -> {
                            messageBuilder = when (fieldValue) {
                                0 -> appendText(messageBuilder, "ICA")
                                1 -> appendText(messageBuilder, "Surveillance Measure for ICA")
                                else -> messageBuilder
                            }
                        }
                        "ShortTermASM" -> {
                            messageBuilder = when (fieldValue) {
                                1 -> appendText(messageBuilder, "Stage 1 Short Term ASM")
                                2 -> appendText(messageBuilder, "Stage 2 Short Term ASM")
                                else -> messageBuilder
                            }
                        }
                        "Default" -> {
                            messageBuilder = when (fieldValue) {
                                0 -> appendText(messageBuilder, "disclosure of Default")
                                1 -> appendText(messageBuilder, "additional Surveillance Measure for disclosure of Default")
                                else -> messageBuilder
                            }
                        }
                        "UnsolicitedSMS" -> {
                            messageBuilder = when (fieldValue) {
                                0 -> appendText(messageBuilder, "SMS – stock under ‘For Information’ List")
                                1 -> appendText(messageBuilder, "SMS – stock under ‘Current Watchlist’")
                                else -> messageBuilder
                            }
                        }
                        "SocialMediaPlatforms" -> {
                            if (fieldValue == 2) messageBuilder =
                                appendText(messageBuilder, "Social Media Platforms – stocks under ‘Surveillance Measure list’")
                        }
                        "InsolvencyResolutionProcess" -> {
                            messageBuilder = when (fieldValue) {
                                0 -> appendText(messageBuilder, "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY")
                                1 -> appendText(messageBuilder, "IBC stage I")
                                2 -> appendText(messageBuilder, "IBC stage II")
                                else -> messageBuilder
                            }
                        }
                        "UnderBZ_SZ_Series" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "BZ / SZ series")
                        }
                        "LossMaking" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "loss making for last 8 quarters")
                        }
                        "ScripPEGreaterThan50" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "PE is greater than 50 for previous 4 trailing quarters")
                        }
                        "EPSZeroInScrip" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "EPS based on previous 4 trailing quarters in the scrip is zero")
                        }
                        "SMEScripNotRegularlyTraded" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "The scrip is not regularly traded")
                        }
                        "FailedToPayAnnualListingFee" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "failed to pay Annual listing fee")
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> {
                            if (fieldValue == 0) messageBuilder =
                                appendText(messageBuilder, "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100")
                        }
                    }
                }
                // For [["ESM", 1.0], ["GSM", 2.0]] the text is "Security is under Stage I ESM,
                // Stage 2 GSM Would you Like to continue? ". If no entry matches, the text still
                // starts with "Security is under", so it is never empty.
                message = "Security is under $messageBuilder Would you Like to continue? "
                return true
            } catch (e: Exception) {
                AppLog.e(e.toString())
                return false
            }
        }
        return true
    }

    /**
     * Joins texts with a comma and a space and adds no separator before the first. For example, ""
     * plus "ICA" gives "ICA", and that plus "IBC stage I" gives "ICA, IBC stage I".
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) newText else "$currentText, $newText"
    }

    /**
     * Shows nothing, and does not run the action, when the message is empty. Close and No only
     * dismiss. Yes dismisses first and then runs the order action.
     */
    fun showDialog(onYesClicked: () -> Unit) {
        if (message.isNotEmpty()) {
            val view = XTSDialog.alertCustomViewNew(
                requireContext(), message, "", "",
                View.VISIBLE, View.VISIBLE
            )
            val customDialog = XTSDialog.alertDialog(requireContext(), false, view)

            view.findViewById<IconTextView>(R.id.btnCloseNew).setOnClickListener {
                customDialog.dismiss()
            }
            view.findViewById<Button>(R.id.buttonNoNew).setOnClickListener {
                customDialog.dismiss()
            }
            view.findViewById<Button>(R.id.buttonYesNew).setOnClickListener {
                customDialog.dismiss()
                onYesClicked.invoke()  // Call the passed action on Yes
            }
        }
    }

    /**
     * A null exchange shows the not-tradable alert. Otherwise the order screen gets a BUY bundle
     * with -1 for authorized and used quantity and the row's last traded price as entry price,
     * which needs item.marketData to be set. Users who are not logged in go to the login screen
     * with the same bundle.
     */
    fun buyOrder(
        getExchange: String?,
        holdingData: HoldingsList,
        item: AbstractExpandableDataProvider.Companion.GroupData
    ) {
        if (getExchange == null) {
            val faultyView = XTSDialog.alertCustomView(
                requireContext(),
                requireContext().resources.getString(R.string.instruments_are_not_tradable),
                "",
                "",
                View.GONE,
                View.GONE
            )
            val faultyDialog = XTSDialog.alertDialog(requireContext(), false, customView = faultyView)
            faultyView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                faultyDialog.dismiss()
            }
        } else {
            val bundle = Bundle()
            bundle.putLong("exchangeInstrumentID", holdingData.exchangeInstrumentId)
            bundle.putInt("exchangeSegment", holdingData.exchangeSegment)
            bundle.putInt("Holdings", 18)
            bundle.putString("ProductType", holdingData.productCode)
            bundle.putString("OrderType", "BUY")
            bundle.putBoolean("navigation", true)
            bundle.putInt("Auth_Qty", -1)
            bundle.putInt("usedQuantity", -1)
            bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
            bundle.putString(
                "entryPrice",
                item.marketData!!.touchline.lastTradedPrice.toString()
            )

            if (holdingViewModel.isLoginUser()) {
                val fragment = PlaceOrderFragment()
                fragment.arguments = bundle
                (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .addToBackStack(null)
                    .commit()
            } else {
                navigateToLoginActivity(bundle)
            }
        }
    }

    /**
     * Selling needs a CNC product type for the segment; without one, a "CNC holding not assigned"
     * alert is shown. The sellable quantity is the sum of the pair from getHoldingQty minus
     * usedQty. With a pair (30, 20), usedQty 10 and authorizeQuantity 25, net is 50, qty is 40,
     * authQty is 15 and completeQty is 25.
     */
    fun sellOrder(
        getExchange: String?,
        itemXSell: HoldingsList,
        item: AbstractExpandableDataProvider.Companion.GroupData
    ) {
        if (getExchange == null) {
            val faultyView = XTSDialog.alertCustomView(
                requireContext(),
                requireContext().resources.getString(R.string.instruments_are_not_tradable),
                "",
                "",
                View.GONE,
                View.GONE
            )
            val faultyDialog = XTSDialog.alertDialog(requireContext(), false, customView = faultyView)
            faultyView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                faultyDialog.dismiss()
            }
        } else {
            if (CommUtils.getAssignedProductType(itemXSell.exchangeSegment).contains("CNC")) {
                val bundle = Bundle()


                val usedQty = CommUtils.getHoldingQty(itemXSell, holdingViewModel.holdingOrgList)
                val net = usedQty.first + usedQty.second
                val qty = (net - itemXSell.usedQty.toInt())
                val authQty = itemXSell.authorizeQuantity - itemXSell.usedQty.toInt()

                val completeQty = net - itemXSell.usedQty.toInt() - authQty

                // No sellable quantity left: an error dialog is shown, formatted with the
                // description, usedQty and qty, and nothing is placed.
                if (qty <= 0) {
                    val messageE = requireContext().resources.getString(
                        R.string.can_not_place_square_off_order
                    ).format(itemXSell.description, itemXSell.usedQty, qty)
                    tValidations.showErrorDialog(messageE)
                } else if (!holdingViewModel.dataManager.isPOAEnabled && ConfigData.isEdisEnable() && checkForAuthQty(
                        itemXSell,
                        completeQty
                    )
                ) {
                    val fragment = AuthorizationFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("detailsModel", holdingViewModel.holdingOrgList)
                    bundle.putString("SYMBOL", itemXSell.tradingSymbol)
                    bundle.putBoolean("isExit", true)
                    fragment.arguments = bundle
                    (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(HoldingFragment::class.java.name)
                        .commit()
                } else {
                    // The order screen receives the computed qty as a string, together with the
                    // authorized and used quantities, so it can apply the same limits.
                    bundle.putLong("exchangeInstrumentID", itemXSell.exchangeInstrumentId)
                    bundle.putInt("exchangeSegment", itemXSell.exchangeSegment)
                    bundle.putInt("Holdings", 18)
                    bundle.putString("ProductType", itemXSell.productCode)
                    bundle.putString("OrderType", "SELL")
                    bundle.putInt("Auth_Qty", itemXSell.authorizeQuantity)
                    bundle.putString("quantity", qty.toString())
                    bundle.putInt(
                        "usedQuantity", itemXSell.usedQty
                            .toInt()
                    )
                    bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
                    bundle.putString(
                        "entryPrice",
                        item.marketData!!.touchline.lastTradedPrice.toString()
                    )
                    bundle.putBoolean("navigation", true)

                    if (holdingViewModel.isLoginUser()) {
                        val fragment = PlaceOrderFragment()
                        fragment.arguments = bundle
                        (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit()
                    } else {
                        navigateToLoginActivity(bundle)
                    }
                }
            } else {
                val faultyView = XTSDialog.alertCustomView(
                    requireContext(),
                    requireContext().resources.getString(R.string.CNC_holding_not_assigned),
                    "",
                    "",
                    View.GONE,
                    View.GONE
                )
                val faultyDialog =
                    XTSDialog.alertDialog(requireContext(), false, customView = faultyView)
                faultyView.findViewById<IconTextView>(R.id.btnClose)
                    .setOnClickListener {
                        faultyDialog.dismiss()
                    }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
