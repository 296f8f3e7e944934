/*
 * Shows a short list of market indices for the selected market type and exchange. The shared
 * MarketTypeViewModel's selected type decides which exchange labels the spinner offers. The chosen
 * label maps to a segment code, and the view model is asked for indices for that segment. The
 * reply comes back through the navigator callbacks responseIndicesByExchange or showError. On
 * success, a child IndicesFragment in frameIndianIndices shows up to four indices sorted by name,
 * and tapping the Indian indices label or icon opens the full list in the activity container.
 * exchangeSegment and marketTypeSelected are shared by the spinner, pull-to-refresh and both
 * fragment builders.
 */
package com.solnonex.xts.view.marketsTab.marketIndices

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentMarketIndicesBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.MarketTypeViewModel
import com.solnonex.xts.view.marketsTab.indices.IndicesFragment
import javax.inject.Inject

class MarketIndicesFragment : BaseFragment<FragmentMarketIndicesBinding, MarketIndicesViewModel>(),
    MarketIndicesNavigator, View.OnClickListener {

    /**
     * Assigned only inside viewModel(), which onViewCreated calls before anything else reads it.
     * onResume, onDestroy and the callbacks assume it is set; only updateMarketType checks
     * isInitialized.
     */
    lateinit var marketIndicesViewModel: MarketIndicesViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private var exchangeSegmentAdapter: ArrayAdapter<String>? = null
    /**
     * Segment code sent with every indices request. It starts at 1, the NSE code in segmentOf, and
     * is changed by spinner selection and setUpExchangeSpinner. Pull-to-refresh reuses it, and it
     * is passed on to child fragments.
     */
    private var exchangeSegment: Int = 1
    private var model: MarketTypeViewModel? = null
    private var noDataFoundText: TextView? = null

    /**
     * Set only through updateMarketType. setUpExchangeSpinner compares it with "Equity" and
     * "Commodity", and it is passed to IndicesFragment as MARKET_TYPE.
     */
    private var marketTypeSelected: String? = null

    companion object {
    }

    override fun bindingVariable(): Int {
        return 71
    }

    override fun layoutId(): Int {
        return R.layout.fragment_market_indices
    }

    /**
     * Uses this fragment as the ViewModel owner, so repeated calls hand back the same instance and
     * simply reassign the field.
     */
    override fun viewModel(): MarketIndicesViewModel {
        marketIndicesViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(MarketIndicesViewModel::class.java)
        return marketIndicesViewModel
    }

    /**
     * Stops the refresh indicator and shows the message as a snackbar, but only while the fragment
     * is visible; a hidden fragment drops the message.
     */
    override fun showError(message: String) {
        if (isVisible) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeMarketIndices)
                .setRefreshing(false)
            val coordinatorLayoutMarketIndices =
                view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMarketIndices)
            if (coordinatorLayoutMarketIndices != null) {
                XTSSnackBar.snackBarOnlyMassage(
                    this.context!!,
                    coordinatorLayoutMarketIndices,
                    message
                )
            }
        }
    }

    override fun showError(message: String, code: String) {
        if (isVisible) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeMarketIndices)
                .setRefreshing(false)
        }
        // Unlike the one-argument overload, this switch runs even when the fragment is hidden.
        // e-session-0007 clears stored preferences and passes the message to MainActivity's
        // invalid-token popup, e-rds-0002 empties the data and shows the no-data text, and any
        // other code shows a snackbar.
        when (code) {
            "e-session-0007" -> {
                marketIndicesViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
            }
            "e-rds-0002" -> {
                // Emptying the list also makes onClick ignore taps on the Indian indices label and
                // icon until new data arrives.
                marketIndicesViewModel.indexMarketDataList.clear()
                noDataAvailable()
            }
            else -> {
                val coordinatorLayoutMarketIndices =
                    view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMarketIndices)
                if (coordinatorLayoutMarketIndices != null) {
                    XTSSnackBar.snackBarOnlyMassage(
                        this.context!!,
                        coordinatorLayoutMarketIndices,
                        message
                    )
                }
            }
        }
    }


    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as navigator so replies reach responseIndicesByExchange and
        // showError. The viewModel() call also sets marketIndicesViewModel, which the lines below
        // read.
        viewModel().setNavigator(this)
        // Each label and its icon route to onClick. That method handles only the Indian indices
        // ids, so taps on global, commodity and currency do nothing.
        requireView().findViewById<TextView>(R.id.lblIndianIndices).setOnClickListener { onClick(requireView().findViewById<TextView>(R.id.lblIndianIndices)) }
        requireView().findViewById<IconTextView>(R.id.iconIndianIndices).setOnClickListener { onClick(requireView().findViewById<IconTextView>(R.id.iconIndianIndices)) }
        requireView().findViewById<TextView>(R.id.lblGlobalIndices).setOnClickListener { onClick(requireView().findViewById<TextView>(R.id.lblGlobalIndices)) }
        requireView().findViewById<IconTextView>(R.id.iconGlobalIndices).setOnClickListener { onClick(requireView().findViewById<IconTextView>(R.id.iconGlobalIndices)) }
        requireView().findViewById<TextView>(R.id.lblCommodity).setOnClickListener { onClick(requireView().findViewById<TextView>(R.id.lblCommodity)) }
        requireView().findViewById<IconTextView>(R.id.iconCommodity).setOnClickListener { onClick(requireView().findViewById<IconTextView>(R.id.iconCommodity)) }
        requireView().findViewById<TextView>(R.id.lblCurrency).setOnClickListener { onClick(requireView().findViewById<TextView>(R.id.lblCurrency)) }
        requireView().findViewById<IconTextView>(R.id.iconCurrency).setOnClickListener { onClick(requireView().findViewById<IconTextView>(R.id.iconCurrency)) }

        initSwipeToRefreshView(view)

        // The date label is filled once when the view is created and is not updated by a refresh.
        requireView().findViewById<TextView>(R.id.valueDate).text =
            DateTimeFormatter.currentDate()
        noDataFoundText = view.findViewById(R.id.noDataFound)

        // The instance is scoped to the activity, so fragments of that activity that get it the
        // same way share the selected value.
        model = ViewModelProviders.of(this.activity!!).get(MarketTypeViewModel::class.java)
        // The observer is tied to this fragment's view lifecycle. The isVisible check stops
        // updates from touching views while the fragment is hidden.
        model!!.selected.observe(viewLifecycleOwner, Observer { marketType ->
            if (isVisible) {
                updateMarketType(marketType)
            }
        })

        // Guests get no exchange picker. The list is still built from the guest exchanges, and
        // requests use the first listed segment.
        if (!marketIndicesViewModel.isLoginUser()) {
            requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner).visibility = View.GONE
        }
    }

    /**
     * Ignored until the view model is initialized. Otherwise it stores the type and rebuilds the
     * spinner, which also sends a new indices request.
     */
    fun updateMarketType(marketType: String) {
        if (this::marketIndicesViewModel.isInitialized) {
            this.marketTypeSelected = marketType
            setUpExchangeSpinner()
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.d("onResume MarketIndicesFragment =" + marketIndicesViewModel.indexMarketDataList.size)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.d("onDestroy MarketIndicesFragment =" + marketIndicesViewModel.indexMarketDataList.size)
    }


    fun setUpExchangeSpinner() {
        var exchangeName: ArrayList<String> = arrayListOf()
        val sortedExchangeSegment = arrayListOf<String>()

        if (marketIndicesViewModel.isLoginUser()) {
            exchangeName = ConfigData.getExchangeName()
            // cash segments are always offered to logged-in users
            if (!exchangeName.contains("NSECM")) exchangeName.add("NSECM")
            if (!exchangeName.contains("BSECM")) exchangeName.add("BSECM")
        } else {
            exchangeName = ConfigData.getGuestExchangesName()
        }

        // Only labels matching the selected type are added, always in the order NSE, BSE, MCX,
        // NCDEX. Example: a logged-in user with configured [NSECM, MCXFO] and type "Commodity"
        // gets BSECM added, but the labels are just [MCX], so segment 51 is requested.
        if (exchangeName.contains("NSECM") &&
                marketTypeSelected == "Equity") {
            sortedExchangeSegment.add("NSE")
        }

        if (exchangeName.contains("BSECM") &&
                marketTypeSelected == "Equity") {
            sortedExchangeSegment.add("BSE")
        }
        if (exchangeName.contains("MCXFO") &&
                marketTypeSelected == "Commodity") {
            sortedExchangeSegment.add("MCX")
        }
        if (exchangeName.contains("NCDEX") &&
                marketTypeSelected == "Commodity") {
            sortedExchangeSegment.add("NCDEX")
        }

        // A new adapter is built on every call, so the spinner's contents and selection start over
        // from the new list.
        exchangeSegmentAdapter = ArrayAdapter(this.context!!,
            R.layout.spinner_drop_down_item_selected, sortedExchangeSegment)
        requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
            .adapter = exchangeSegmentAdapter
        requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
            .background.setColorFilter(
                CommUtils.setThemeColor(
                    context!!,
                    R.attr.spinnerItemSelectedTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )
        // Dropdown rows use a different layout from the view shown for the selected item.
        exchangeSegmentAdapter!!.setDropDownViewResource(R.layout.spinner_drop_down_item)
        requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
            .onItemSelectedListener = this.exchangeClickListener

        exchangeSegment = segmentOf(sortedExchangeSegment.firstOrNull())
        // Requests indices for the first segment the spinner now lists, or the previous
        // exchangeSegment when it lists none. The reply arrives through responseIndicesByExchange
        // or showError.
        marketIndicesViewModel.getIndicesByExchange(exchangeSegment)
    }

    private val exchangeClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Example: picking BSE sets exchangeSegment to 11 before the request, so a later
            // pull-to-refresh repeats the BSE request.
            exchangeSegment = segmentOf(exchangeSegmentAdapter!!.getItem(position))
            marketIndicesViewModel.getIndicesByExchange(exchangeSegment)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Maps a spinner label to the segment code sent to getIndicesByExchange: NSE 1, BSE 11, MCX 51,
     * NCDEX 21. A label matching none of these keeps exchangeSegment, so the last segment is
     * requested again.
     */
    private fun segmentOf(label: String?): Int = when (label) {
        "NSE" -> 1
        "BSE" -> 11
        "MCX" -> 51
        "NCDEX" -> 21
        else -> exchangeSegment
    }

    /**
     * Stops the refresh indicator, rebuilds the child preview and swaps the no-data text for the
     * frame. All of this is skipped while the fragment is hidden, so a reply arriving then leaves
     * the old preview in place.
     */
    override fun responseIndicesByExchange() {
        if (isVisible) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeMarketIndices)
                .setRefreshing(false)
            addIndianIndicesFragment()
            dataAvailable()
        }
    }

    /**
     * replace with a fixed tag swaps out the previous preview instead of stacking another one.
     * commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    fun addIndianIndicesFragment() {
        val mBundle = Bundle()
        val mTransaction = childFragmentManager.beginTransaction()
        val mFragment = IndicesFragment()
        // The Bundle is attached before it is filled; the values put afterwards still reach the
        // fragment because it holds the same Bundle object.
        mFragment.arguments = mBundle
        mBundle.putString("MARKET_TYPE", marketTypeSelected)
        mBundle.putInt("exchangeSegment", exchangeSegment)
        mBundle.putParcelableArrayList(
            "INDICES_MARKET_DATA",
            sortedIndicesData()
        )
        // The preview sets no DETAIL_INDICES flag, unlike the full list that onClick opens.
        mBundle.putString("IndicesType", "Indian Indices")
        mTransaction.replace(
            R.id.frameIndianIndices,
            mFragment,
            IndicesFragment::class.java.name
        )
        mTransaction.commitAllowingStateLoss()
    }

    /**
     * Sorts by indexName in ascending order and keeps the first four, or fewer when the list is
     * shorter. Example: indices named B, A, F, C, E, D give A, B, C, D.
     */
    fun sortedIndicesData(): ArrayList<MarketData> {
        val sortedData = marketIndicesViewModel.indexMarketDataList.sortedBy { it.indexName }
        val filterSortedData = Linq.stream(sortedData).take(4).toList()

        return filterSortedData as ArrayList<MarketData>
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Opens the full, unsorted list in the activity's container and adds it to the back
            // stack, so Back returns here. Nothing happens while the list is empty, such as before
            // the first reply or after e-rds-0002.
            R.id.iconIndianIndices, R.id.lblIndianIndices -> {
                if (marketIndicesViewModel.indexMarketDataList.isNotEmpty()) {
                    val mBundle = Bundle()
                    val mFragment = IndicesFragment()
                    mFragment.arguments = mBundle
                    mBundle.putString("MARKET_TYPE", marketTypeSelected)
                    mBundle.putInt("exchangeSegment", exchangeSegment)
                    mBundle.putParcelableArrayList(
                        "INDICES_MARKET_DATA",
                        marketIndicesViewModel.indexMarketDataList
                    )
                    mBundle.putBoolean("DETAIL_INDICES", true)
                    mBundle.putString("IndicesType", "Indian Indices")
                    this.activity!!.supportFragmentManager.beginTransaction()
                        .replace(R.id.container, mFragment, this.tag)
                        .addToBackStack(IndicesFragment::class.java.name).commit()
                }
            }
        }
    }

    /**
     * Pull-to-refresh requests the current exchangeSegment again. The reply comes through the same
     * callbacks, which stop the refresh indicator.
     */
    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            this.context,
            view,
            R.id.screenSwipeMarketIndices,
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMarketIndices)
        ) {
            marketIndicesViewModel.getIndicesByExchange(exchangeSegment)
        }
    }

    /*No Data Methodes*/
    fun noDataAvailable() {
        // Both no-data toggles are skipped while the fragment is hidden, so it keeps whichever
        // state it showed last.
        if (isVisible) {
            requireView().findViewById<FrameLayout>(R.id.frameIndianIndices).visibility =
                View.GONE
            noDataFoundText?.visibility = View.VISIBLE
        }
    }

    fun dataAvailable() {
        if (isVisible) {
            requireView().findViewById<FrameLayout>(R.id.frameIndianIndices).visibility =
                View.VISIBLE
            noDataFoundText?.visibility = View.GONE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
