/*
 * Shows one index group in detail: an exchange spinner, a group spinner, a swipe-to-refresh list
 * of the group's rows, and advance, decline and unchanged counts. onViewCreated reads the
 * arguments, fills both spinners, starts observing the view model's list LiveData and asks for
 * live market data. The view model is then given this fragment as its navigator, so the override
 * methods below are how results come back. insertDataToWatchList builds the expandable data
 * provider and attaches the adapter, and updateFromLiveData then pushes single ticks into that
 * adapter. Ticks that arrive while the user drags the list are held in listMarketData and replayed
 * by CustomScrollListener once the list is idle.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentIndicesDetailBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import javax.inject.Inject

/**
 * Registered as the view model's navigator in onViewCreated, so showError, insertDataToWatchList,
 * showNoDataAvailable, setInclineDeclineData and updateFromLiveData are the entry points the view
 * model is given.
 */
@Suppress("LocalVariableName")
class DetailIndicesFragment : BaseFragment<FragmentIndicesDetailBinding, DetailIndicesViewModel>(),
    DetailIndicesNavigator {

    /**
     * Set from viewDataBinding in onViewCreated, and setUpAdapter reads the RecyclerView through
     * it.
     */
    private lateinit var mDetailIndicesBinding: FragmentIndicesDetailBinding
    /**
     * Assigned each time viewModel() runs; onViewCreated calls viewModel() first, and every other
     * use relies on that.
     */
    lateinit var detailIndicesViewModel: DetailIndicesViewModel
    /**
     * Assigned only in setUpAdapter, which can run many times (after insertDataToWatchList and on
     * each group pick), each time replacing the list's adapter.
     */
    lateinit var detailIndicesAdapter: DetailIndicesAdapter

    private var exchangeSegmentAdapter: ArrayAdapter<String>? = null
    private var indicesGroupAdapter: ArrayAdapter<String>? = null

    /**
     * Only touched by showError, which empties it for code e-rds-0002.
     */
    private var indexMarketData = arrayListOf<MarketData>()
    /**
     * Rows passed under INDEX_DATA; their indexName values become the group spinner's labels, and
     * the list stays empty if the key is absent.
     */
    private var indexMarketDataList = arrayListOf<MarketData>()
    /**
     * Appended to in setUpIndicesSpinner and backs the group spinner's adapter.
     */
    private var indicesGroupList = arrayListOf<String>()

    /**
     * Group name first taken from the arguments, then replaced on every group pick; each data
     * request unwraps it with !!, so it must be set before setUpIndicesSpinner runs.
     */
    private var groupIndicesSelected: String? = null
    /**
     * Segment code compared with 1 and 11 by the exchange listener; getBundleValue overwrites the
     * default of 1 whenever arguments exist, and Bundle.getInt gives 0 for a missing key, so then
     * neither branch matches.
     */
    private var exchangeSegment = 1

    private var assignSortedSegment = arrayListOf<String>()

    /**
     * True from a drag start until the next idle state; while true, live ticks are buffered
     * instead of applied.
     */
    private var isRecyclerViewScrolling = false
    private var listMarketData = ArrayList<MarketData>()

    /**
     * Used by viewModel() and must be injected before onViewCreated.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Stops the refresh indicator and shows the message in a snackbar, but only while the fragment
     * is visible.
     */
    override fun showError(message: String) {
        if (isVisible) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutDetailIndices)
                .isRefreshing = false
            if (requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices) != null) {
                XTSSnackBar.snackBarOnlyMassage(
                    context!!,
                    requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices),
                    message
                )
            }
        }
    }

    /**
     * The refresh indicator is stopped first whenever the fragment is visible, then the code picks
     * the reaction.
     */
    override fun showError(
        message: String,
        code: String
    ) {
        if (isVisible) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutDetailIndices)
                .isRefreshing = false
        }

        // For example, code e-session-0007 clears stored preferences before MainActivity shows its
        // invalid token popup, and any code not listed falls to the snackbar.
        when (code) {
            "e-session-0007" -> {
                detailIndicesViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
            }

            "e-rds-0002" -> {
                indexMarketData.clear()
            }

            else -> {
                // This check reads the nullable view, so no snackbar is attempted once the view is
                // gone.
                if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices) != null) {
                    XTSSnackBar.snackBarOnlyMassage(
                        context!!,
                        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices),
                        message
                    )
                }
            }
        }
    }

    /**
     * The provider returns the same fragment-scoped instance on repeated calls, and the result is
     * also cached in detailIndicesViewModel for the rest of the class.
     */
    override fun viewModel(): DetailIndicesViewModel {
        detailIndicesViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(DetailIndicesViewModel::class.java)
        return detailIndicesViewModel
    }

    override fun bindingVariable(): Int {
        return 53
    }

    override fun layoutId(): Int {
        return R.layout.fragment_indices_detail
    }

    /**
     * Order matters: the navigator is set before any request so callbacks reach this fragment,
     * disposables are initialised before requests start, and getBundleValue runs before both
     * spinners because they read the values it fills. Any exception prints and skips the remaining
     * steps.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        mDetailIndicesBinding = viewDataBinding
        detailIndicesViewModel.initDisposable()
        try {
            initSwipeToRefreshView(view)
            getBundleValue()
            setUpExchangeSpinner()
            // Besides filling the spinner, this sends the first request for the selected group.
            setUpIndicesSpinner()
            subscribeData()
            detailIndicesViewModel.getLiveMarketData()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * "exchangeSegmentList" is unwrapped with !!, so a missing list throws and onViewCreated
     * catches it; INDEX_DATA is optional.
     */
    private fun getBundleValue() {
        if (arguments != null) {
            exchangeSegment = arguments!!.getInt("exchangeSegmentSelected")
            groupIndicesSelected = arguments!!.getString("exchangeInstrumentIDSelected")
            assignSortedSegment = arguments!!.getStringArrayList("exchangeSegmentList")!!
            if (this.arguments!!.containsKey("INDEX_DATA")) {
                this.indexMarketDataList = arguments!!.getParcelableArrayList("INDEX_DATA")!!
            }
        }
    }

    /**
     * Each call builds a new adapter with the view model and sets it, with a vertical
     * LinearLayoutManager and the default animator, on the RecyclerView.
     */
    private fun setUpAdapter() {
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        detailIndicesAdapter =
            DetailIndicesAdapter(context!!, detailIndicesViewModel)
        mDetailIndicesBinding.recyclerViewListIndices.layoutManager = layoutManager
        mDetailIndicesBinding.recyclerViewListIndices.itemAnimator = DefaultItemAnimator()
        mDetailIndicesBinding.recyclerViewListIndices.adapter = detailIndicesAdapter
        mDetailIndicesBinding.recyclerViewListIndices.addOnScrollListener(
            CustomScrollListener()
        )
    }

    /**
     * The adapter is backed by assignSortedSegment and tinted with the theme's
     * spinnerItemSelectedTextColor, and exchangeClickListener is attached last.
     */
    private fun setUpExchangeSpinner() {
        exchangeSegmentAdapter =
            ArrayAdapter(context!!, R.layout.spinner_drop_down_item_selected, assignSortedSegment)
        requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
            .setAdapter(exchangeSegmentAdapter)
        requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner).background.setColorFilter(
            CommUtils.setThemeColor(
                context!!,
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        if (exchangeSegmentAdapter != null) {
            exchangeSegmentAdapter!!.setDropDownViewResource(R.layout.spinner_drop_down_item)
        }
        requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
            .onItemSelectedListener = exchangeClickListener
    }

    private fun setUpIndicesSpinner() {
        for (x in indexMarketDataList.indices) {
            // indexName is unwrapped, so a row without a name throws before the spinner is built.
            indicesGroupList.add(indexMarketDataList[x].indexName!!)
        }
        indicesGroupAdapter = ArrayAdapter(context!!, R.layout.spinner_drop_down_item_selected, indicesGroupList)
        requireView().findViewById<DynamicWidthSpinner>(R.id.groupSpinner).setAdapter(indicesGroupAdapter)

        // The name must equal an indexName exactly; e.g. a group passed as X is found only if some
        // INDEX_DATA row has indexName X.
        val spinnerPosition = indicesGroupAdapter?.getPosition(groupIndicesSelected)
        if (spinnerPosition != null) {
            requireView().findViewById<DynamicWidthSpinner>(R.id.groupSpinner).setSelection(spinnerPosition)
        }

        requireView().findViewById<DynamicWidthSpinner>(R.id.groupSpinner).background.setColorFilter(
            CommUtils.setThemeColor(
                context!!,
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        if (indicesGroupAdapter != null) {
            indicesGroupAdapter!!.setDropDownViewResource(R.layout.spinner_drop_down_item)
        }

        // The listener requests data and rebuilds the adapter on every pick, so attaching it after
        // setSelection keeps the preset selection from being reported as a user choice inside this
        // method.
        requireView().findViewById<DynamicWidthSpinner>(R.id.groupSpinner).onItemSelectedListener =
            groupIndicesClickListener

        // Logged-in users go through getLoginIndicesData, others through getIndicesData; the group
        // listener and swipe refresh repeat this branch.
        if (detailIndicesViewModel.isLoginUser()) {
            detailIndicesViewModel.getLoginIndicesData(groupIndicesSelected!!)
        } else {
            detailIndicesViewModel.getIndicesData(groupIndicesSelected!!)
        }
    }

    /**
     * Posts to the UI thread so the counts can be delivered from any calling thread; each text
     * view is written only if it is still found.
     */
    override fun setInclineDeclineData(
        inclineCount: Int,
        declineCount: Int,
        unChangeCount: Int
    ) {
        activity?.runOnUiThread {

            if (view?.findViewById<TextView>(R.id.txtAdvCount) != null) {
                requireView().findViewById<TextView>(R.id.txtAdvCount).text =
                    inclineCount.toString()
            }

            if (view?.findViewById<TextView>(R.id.txtDeclineCount) != null) {
                requireView().findViewById<TextView>(R.id.txtDeclineCount).text =
                    declineCount.toString()
            }

            if (view?.findViewById<TextView>(R.id.txtUnchangedCount) != null) {
                requireView().findViewById<TextView>(R.id.txtUnchangedCount).text =
                    unChangeCount.toString()
            }
        }
    }

    /**
     * A tick is dropped, not queued, when the fragment is hidden or the data provider is still
     * null, so nothing is applied before insertDataToWatchList has run.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        try {
            if (isVisible && detailIndicesViewModel.dataProvider != null) {
                if (!isRecyclerViewScrolling) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutDetailIndices)
                        .isRefreshing = false
                    detailIndicesAdapter.updateWatchList(marketData)
                } else {
                    // Updates arriving while scrolling are applied once the list is idle again
                    listMarketData.add(marketData)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * On the UI thread it shows the list layout, hides noDataFound, builds the provider from
     * detailsModelOrg and clears the loading flag. The adapter is attached only when groupCount is
     * above 0; with 0 groups the list layout is shown but no new adapter is set.
     */
    override fun insertDataToWatchList() {
        try {
            if (isVisible) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutDetailIndices)
                    .isRefreshing = false

                activity?.runOnUiThread {

                    if (view?.findViewById<LinearLayout>(R.id.layoutinclude) != null) {
                        requireView().findViewById<LinearLayout>(R.id.layoutinclude).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.noDataFound).visibility =
                            View.GONE
                    }

                    detailIndicesViewModel.dataProvider = DetailIndicesExpandableDataProvider(
                        detailIndicesViewModel.detailsModelOrg
                    )

                    if (detailIndicesViewModel.dataProvider != null && detailIndicesViewModel.dataProvider!!.groupCount > 0) {
                        setUpAdapter()
                    }
                    detailIndicesViewModel.setIsLoading(false)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Reverses the visibility change made by insertDataToWatchList; every view access is a safe
     * call, so it does nothing once the view is gone.
     */
    override fun showNoDataAvailable() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutDetailIndices) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutDetailIndices)
                ?.setRefreshing(false)
        }

        view?.findViewById<LinearLayout>(R.id.layoutinclude)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.noDataFound)?.visibility = View.VISIBLE
    }

    // Keeps the exchange spinner on the exchange of the segment passed in the arguments
    private val exchangeClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(av: AdapterView<*>?, arg1: View?, pos: Int, id: Long) {

            // E.g. when ConfigData maps NSECM to 1 and exchangeSegment is 1, the spinner is moved
            // to "NSE"; BSECM mapped to 11 with segment 11 moves it to "BSE". Any other
            // combination leaves the user's choice in place.
            if (ConfigData.getExchangeSegment("NSECM") != null &&
                ConfigData.getExchangeSegment("NSECM")!!.toInt() == 1 &&
                exchangeSegment == 1
            ) {
                val spinnerPosition = exchangeSegmentAdapter?.getPosition("NSE")
                if (spinnerPosition != null) {
                    requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
                        .setSelection(spinnerPosition)
                }
            } else if (ConfigData.getExchangeSegment("BSECM") != null &&
                ConfigData.getExchangeSegment("BSECM")!!.toInt() == 11 &&
                exchangeSegment == 11
            ) {
                val spinnerPosition = exchangeSegmentAdapter?.getPosition("BSE")
                if (spinnerPosition != null) {
                    requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
                        .setSelection(spinnerPosition)
                }
            }
        }

        override fun onNothingSelected(arg0: AdapterView<*>?) {
        }
    }

    /**
     * On each pick it stores the name, requests that group's data and rebuilds the adapter at
     * once, before the response arrives.
     */
    private val groupIndicesClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(av: AdapterView<*>?, arg1: View?, pos: Int, id: Long) {
            // The listener is attached only to groupSpinner, so av is that spinner and its item is
            // the group's name.
            groupIndicesSelected = av!!.getItemAtPosition(pos).toString()
            if (detailIndicesViewModel.isLoginUser()) {
                detailIndicesViewModel.getLoginIndicesData(groupIndicesSelected!!)
            } else {
                detailIndicesViewModel.getIndicesData(groupIndicesSelected!!)
            }

            setUpAdapter()
        }

        override fun onNothingSelected(arg0: AdapterView<*>?) {
        }
    }

    /**
     * viewLifecycleOwner is the lifecycle owner, so the observer is removed with the view and
     * added once for each recreated view.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun subscribeData() {
        detailIndicesViewModel.manageListLiveData.observe(viewLifecycleOwner, Observer {
            // Each emitted value is handed to addItemsToList; a null value would throw at it!!.
            detailIndicesViewModel.addItemsToList(it!!)
        })
    }

    /**
     * Hides the activity's toolbarBasic and clears the disposables started by initDisposable; the
     * MainActivity cast throws for any other host, and that is caught here.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility =
                View.GONE
            detailIndicesViewModel.clearDisposable()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Registers the pull-down action, which repeats the request for the current group using the
     * same login branch.
     */
    private fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            com.solnonex.R.id.screenSwipeLayoutDetailIndices,
            requireView().findViewById(R.id.coordinatorLayoutIndices)
        ) {
            if (detailIndicesViewModel.isLoginUser()) {
                detailIndicesViewModel.getLoginIndicesData(groupIndicesSelected!!)
            } else {
                detailIndicesViewModel.getIndicesData(groupIndicesSelected!!)
            }
        }
    }

    /**
     * SCROLL_STATE_SETTLING is not handled, so a fling after a drag keeps buffering until the list
     * reaches idle.
     */
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isRecyclerViewScrolling = false
                    if (listMarketData.isNotEmpty()) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutDetailIndices)
                            .isRefreshing = false

                        // Buffered ticks are replayed in arrival order, so a later tick for the
                        // same row overwrites an earlier one.
                        for (marketData in listMarketData) {
                            detailIndicesAdapter.updateWatchList(marketData)
                        }

                        // A new list replaces the buffer, so the next drag starts with no leftover
                        // ticks.
                        listMarketData = java.util.ArrayList()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isRecyclerViewScrolling = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
