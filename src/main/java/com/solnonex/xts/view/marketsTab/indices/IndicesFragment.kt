/*
 * Shows a list of market indices in a RecyclerView, fed by the fragment arguments and kept current
 * by live ticks from the view model. onViewCreated runs the setup in a fixed order: read
 * arguments, build the adapter, build finalMarketData and publish it, build the exchange spinner,
 * observe the list LiveData, then start live data. Every change to finalMarketData is pushed into
 * manageListLiveData, whose observer hands it to addItemsToList on the view model. Live ticks are
 * merged into finalMarketData, but while the user drags the list they are held in listMarketData
 * and replayed when scrolling goes idle. Picking a different exchange in the spinner reloads
 * indices, and the reply rebuilds the list through setUpUI.
 */
package com.solnonex.xts.view.marketsTab.indices

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentIndicesBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

class IndicesFragment : BaseFragment<FragmentIndicesBinding, IndicesViewModel>(), IndicesNavigator {

    /**
     * Must be set before viewModel() runs; reading this lateinit field earlier throws.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var indicesViewModel: IndicesViewModel
    lateinit var mIndicesBinding: FragmentIndicesBinding
    lateinit var indicesAdapter: IndicesAdapter
    /**
     * Set from the "MARKET_TYPE" argument; only "Equity" and "Commodity" add entries to the
     * exchange spinner.
     */
    var marketTypeSelected: String? = null
    var exchangeSegmentAdapter: ArrayAdapter<String>? = null
    /**
     * Sort choice passed to setApplySorting from setUpUI; while it is null the list is sorted by
     * ascending index name.
     */
    var selected: Int? = null

    /**
     * Counts onItemSelected calls so the first one can be ignored.
     */
    var spinnerCheck = 0
    /**
     * The rows currently published to manageListLiveData and patched by live ticks.
     */
    var finalMarketData = ArrayList<MarketData>()
    /**
     * The index rows from the "INDICES_MARKET_DATA" argument, replaced by
     * responseIndicesByExchange and cleared on an "e-rds-0002" error.
     */
    var indexMarketData = ArrayList<MarketData>()
    var exchangeSegment = 1
    var isDetailsIndices = false
    /**
     * Optional list from the "INDEX_DATA" argument; whether it is empty picks the branch in
     * sortedIndicesData and in responseIndicesByExchange.
     */
    var indexMarketDataList = ArrayList<MarketData>()
    var indicesType: String? = null
    /**
     * True from a drag until the list goes idle; while it is true, updateFromLiveData buffers
     * ticks instead of applying them.
     */
    var isRecyclerViewScrolling = false
    /**
     * Ticks buffered during scrolling, in arrival order, and replayed by CustomScrollListener.
     */
    var listMarketData = ArrayList<MarketData>()


    companion object {
    }


    override fun layoutId(): Int {
        return R.layout.fragment_indices
    }

    override fun bindingVariable(): Int {
        return 53
    }

    /**
     * Also assigns indicesViewModel, which every later method reads, so it has to run before them;
     * onViewCreated calls it first.
     */
    override fun viewModel(): IndicesViewModel {
        indicesViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(IndicesViewModel::class.java)
        return indicesViewModel
    }

    /**
     * Checks the nullable view first, because requireView() would throw once the view is gone.
     */
    override fun showError(message: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices)!=null){
            val coorLayIndices = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices)
            XTSSnackBar.snackBarOnlyMassage(requireContext(),coorLayIndices,message)
        }
    }

    /**
     * The two codes are matched exactly: the session code clears stored preferences and shows the
     * invalid-token popup, "e-rds-0002" only empties indexMarketData, and any other code shows a
     * snackbar like showError(message).
     */
    override fun showError(message: String, code: String) {
        if (code.equals("e-session-0007")) {
            indicesViewModel.dataManager.clearPreference()
            (requireActivity() as MainActivity).invalidAccessTokenPopup(message)
        } else if(code.equals("e-rds-0002")){
            indexMarketData.clear()
        }else{
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices)!=null){
                val coorLayIndices = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices)
                XTSSnackBar.snackBarOnlyMassage(requireContext(),coorLayIndices,message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        mIndicesBinding = viewDataBinding
        // The order matters: getBundleValue sets indicesType and the data lists that the following
        // steps read. The first exception skips all remaining steps and is only printed.
        try {
            getBundleValue()
            setUpAdapter()
            setUpUI()
            setUpExchangeSpinner()
            subscribeData()
            indicesViewModel.getLiveMarketData()
            AppLog.d("Indices onViewCreated called ")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * indicesType picks the adapter mode and orientation. "Indian Indices" is vertical. "Gobal
     * Indices", "Commodity" and "Currency" are vertical and share the "Gobal Indices" mode.
     * Anything else, including null, is horizontal with a null mode.
     */
    fun setUpAdapter() {
        val llm = LinearLayoutManager(requireContext())
        if (indicesType == "Indian Indices")
        {
            llm.orientation = LinearLayoutManager.VERTICAL
            indicesAdapter = IndicesAdapter(
                "Indian Indices",
                requireContext(),
                finalMarketData,
                indicesViewModel
            )
        }else if (indicesType == "Gobal Indices"
            || indicesType == "Commodity"
            || indicesType == "Currency") {
            llm.orientation = LinearLayoutManager.VERTICAL
            indicesAdapter = IndicesAdapter(
                "Gobal Indices",
                requireContext(),
                finalMarketData,
                indicesViewModel
            )
        }
        else {
            llm.orientation = LinearLayoutManager.HORIZONTAL
            indicesAdapter = IndicesAdapter(
                null,
                requireContext(),
                finalMarketData,
                indicesViewModel
            )
        }
        // The adapter keeps the list object finalMarketData holds at this point. sortedIndicesData
        // may later give finalMarketData another list, so later changes are published only through
        // manageListLiveData.
        mIndicesBinding.recyclerViewListIndices.also{
            it.layoutManager = llm
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = indicesAdapter
            it.addOnScrollListener(CustomScrollListener())
        }
    }

    /**
     * SETTLING does not reset the flag, so a fling stays in the buffering state until IDLE. On
     * IDLE the flag is cleared first, so each replayed tick is applied rather than buffered again.
     */
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING ->
                    isRecyclerViewScrolling = true
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isRecyclerViewScrolling = false
                    if (listMarketData.isNotEmpty()) {
                        for (data in listMarketData) {
                            updateFromLiveData(data)
                        }
                        listMarketData = ArrayList()
                    }
                }
            }

        }
    }

    /**
     * Ticks are dropped while the fragment is not visible or the list is empty. Otherwise only the
     * first row with the same exchangeInstrumentID is patched, and the whole list is republished
     * after each tick.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        try {
            if (isVisible && finalMarketData.isNotEmpty()) {
                if (!isRecyclerViewScrolling) {
                    for (i in 0 until finalMarketData.size) {
                        if (finalMarketData[i].exchangeInstrumentID == marketData.exchangeInstrumentID) {
                            // A zero field counts as "not sent" and keeps the old value. Example:
                            // a tick with lastTradedPrice 101.5 and close 0.0 updates the LTP and
                            // leaves close as it was.
                            if (marketData.touchline.lastTradedPrice != 0.0)
                                finalMarketData[i].touchline.lastTradedPrice = marketData.touchline.lastTradedPrice
                            if (marketData.touchline.percentChange != 0.0)
                                finalMarketData[i].touchline.percentChange = marketData.touchline.percentChange
                            if (marketData.touchline.close != 0.0)
                                finalMarketData[i].touchline.close = marketData.touchline.close
                            if (marketData.touchline.low != 0.0)
                                finalMarketData[i].touchline.low = marketData.touchline.low
                            if (marketData.touchline.high != 0.0)
                                finalMarketData[i].touchline.high = marketData.touchline.high
                            indicesViewModel.manageListLiveData.value = finalMarketData
                            break
                        }
                    }
                } else {
                    // Updates arriving while the list is scrolled are applied once it stops
                    listMarketData.add(marketData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Missing arguments leave every field at its default. The "!!" throws if "INDICES_MARKET_DATA"
     * is absent, which ends onViewCreated's setup.
     */
    fun getBundleValue() {
        val bundle = arguments
        if (bundle != null) {
            marketTypeSelected = bundle.getString("MARKET_TYPE")
            // Bundle.getInt returns 0 when the key is absent, which replaces the default of 1.
            exchangeSegment = bundle.getInt("exchangeSegment")
            indexMarketData =
                bundle.getParcelableArrayList("INDICES_MARKET_DATA")!!
            isDetailsIndices = bundle.getBoolean("DETAIL_INDICES")
            if (bundle.getString("IndicesType") != null) {
                indicesType = bundle.getString("IndicesType")
            }
            if (bundle.containsKey("INDEX_DATA")){
                indexMarketDataList =
                    bundle.getParcelableArrayList("INDEX_DATA")!!
            }
        }

    }

    /**
     * Rebuilds finalMarketData. In detail mode it also shows the header and swaps the activity's
     * main toolbar for toolbarBasic, with a back arrow and indicesType as the title. onDestroy
     * hides that toolbar again.
     */
    fun setUpUI() {
        sortedIndicesData()
        if (!isDetailsIndices){
            requireView().findViewById<ConstraintLayout>(R.id.headerIndices).visibility = View.GONE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.headerIndices).visibility = View.VISIBLE
            val mainActivity = requireActivity() as MainActivity
            mainActivity.apply {
                findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
                findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.VISIBLE
                setSupportActionBar(findViewById(R.id.toolbarBasic))
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
                findViewById<Toolbar>(R.id.toolbarBasic).navigationIcon = CommUtils.getBackArrow(requireContext())
                mainActivity.findViewById<TextView>(R.id.toolbar_title_basic).text = indicesType

            }
        }
        // Publishes the rows before sorting, then setApplySorting publishes them again, and
        // finally the same rows are subscribed for live ticks.
        indicesViewModel.manageListLiveData.value = finalMarketData
        setApplySorting(selected, null)
        indicesViewModel.subscribeIndicesInstrument(finalMarketData)

    }

    /**
     * Clears finalMarketData in place, so in the first branch the adapter's list object is
     * refilled. The "!!" throws if no stored indices list exists.
     */
    fun sortedIndicesData() {
        finalMarketData.clear()
        var indicesList: String = indicesViewModel.dataManager.getIndicesList()!!
        // Without a type, outside detail mode and with a stored list, the stored order wins.
        // Example: stored [A, C] and received [C, B, A] give [A, C]; B is left out and names
        // missing from the received data are skipped.
        if (indicesType == null && indicesList.length > 0 && !isDetailsIndices) {
            // Keep the stored indices order, taking the matching entries from the received data
            var marketData = Gson().fromJson(indicesList, Array<MarketData>::class.java).asList()
            for (data in marketData) {
                for (marketDataSegment in indexMarketData) {
                    if (data.indexName == marketDataSegment.indexName) {
                        finalMarketData.add(marketDataSegment)
                        break
                    }
                }
            }
        } else
        {
            // Detail mode and "Indian Indices" share indexMarketData itself, so sorting
            // indexMarketData also reorders the displayed rows. Other types get a separate list
            // built with Linq; with INDEX_DATA present, only INDIA VIX, NIFTY BANK, NIFTY IT and
            // NIFTY 500 pass the filter.
            finalMarketData = if (isDetailsIndices) {
                indexMarketData
            }else if(indicesType == "Indian Indices"){
                indexMarketData
            }else{
                if (indexMarketDataList.isEmpty()){
                    indexMarketData.sortedBy { it.indexName }
                    Linq.stream(indexMarketData).take(4).toList() as ArrayList<MarketData>
                }else{
                    indexMarketDataList.sortedBy { it.indexName }

                    Linq.stream(indexMarketDataList).where { a -> a.indexName == "INDIA VIX" ||
                            a.indexName == "NIFTY BANK" ||
                            a.indexName == "NIFTY IT" ||
                            a.indexName == "NIFTY 500" }.toList() as ArrayList<MarketData>
                }
            }
        }
    }


    /**
     * Spinner labels depend on the user and on the market type. Logged-in users get the configured
     * exchanges, plus NSECM and BSECM if they are missing; guests get the guest list only.
     * Example: Equity with NSECM and BSECM gives ["NSE", "BSE"]. Any market type other than Equity
     * or Commodity leaves the spinner empty.
     */
    fun setUpExchangeSpinner() {
        val exchangeNameAdapter = ArrayList<String>()
        var exchangeName = ArrayList<String>()
        if (indicesViewModel.isLoginUser()){
            exchangeName = ConfigData.getExchangeName()
            if (!exchangeName.contains("NSECM")){
                exchangeName.add("NSECM")
            }
            if (!exchangeName.contains("BSECM")){
                exchangeName.add("BSECM")
            }
        }else{
            exchangeName = ConfigData.getGuestExchangesName()
        }
        if (exchangeName.contains("NSECM") && marketTypeSelected == "Equity") {
            exchangeNameAdapter.add("NSE")
        }
        if (exchangeName.contains("BSECM") && marketTypeSelected == "Equity") {
            exchangeNameAdapter.add("BSE")
        }
        if (exchangeName.contains("MCXFO") && marketTypeSelected == "Commodity") {
            exchangeNameAdapter.add("MCX")
        }
        if (exchangeName.contains("NCDEX") && marketTypeSelected == "Commodity") {
            exchangeNameAdapter.add("NCDEX")
        }

        exchangeSegmentAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_drop_down_item_selected,
                exchangeNameAdapter
            )
        val exchangeSpinner = requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
        exchangeSpinner.apply {
            adapter = exchangeSegmentAdapter
            // Tints the spinner's own background drawable with the theme's selected-text colour.
            var background: Drawable = exchangeSpinner.background
            background.setColorFilter( CommUtils.setThemeColor(requireContext(),R.attr.spinnerItemSelectedTextColor),PorterDuff.Mode.SRC_ATOP)
        }
        exchangeSegmentAdapter?.setDropDownViewResource(R.layout.spinner_drop_down_item)
        exchangeSpinner.onItemSelectedListener = exchangeClickListener
    }

    private val exchangeClickListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Post-increment: only the call that sees 0 is ignored, so the second and later
                // selections reload data. The first call comes from the spinner setting its
                // initial selection, not from the user.
                if (spinnerCheck++ > 0) {
                    // A label not listed here keeps the previous exchangeSegment, and that segment
                    // is requested again.
                    if (exchangeSegmentAdapter?.getItem(position) == "NSE") {
                        exchangeSegment = 1
                    } else if (exchangeSegmentAdapter?.getItem(position) == "BSE") {
                        exchangeSegment = 11
                    } else if (exchangeSegmentAdapter?.getItem(position) == "MCX") {
                        exchangeSegment = 51
                    } else if (exchangeSegmentAdapter?.getItem(position) == "NCDEX") {
                        exchangeSegment = 21
                    }
                    indicesViewModel.getIndicesByExchange(exchangeSegment)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

    /**
     * Every option sorts indexMarketData, not finalMarketData, and then republishes
     * finalMarketData. The dialog, if one is given, is dismissed afterwards.
     */
    fun setApplySorting(sortBy: Int?, dialog: Dialog?) {

        when (sortBy) {
            com.solnonex.R.id.icon_increase_by_script -> sortIncreaseScrip()
            com.solnonex.R.id.icon_decrease_by_script -> sortDecreaseScrip()
            com.solnonex.R.id.icon_increase_by_ltp -> sortIncreaseLTP()
            com.solnonex.R.id.icon_decrease_by_ltp -> sortDecreaseLTP()
            com.solnonex.R.id.icon_increase_by_ccp -> sortIncreasePercent()
            com.solnonex.R.id.icon_decrease_by_ccp -> sortDecreasePercent()
            else -> sortIncreaseScrip()
        }
        indicesViewModel.manageListLiveData.value = finalMarketData
        dialog?.dismiss()
    }

    /**
     * Lists with zero or one item are left as they are.
     */
    fun sortIncreaseScrip() {
        if (indexMarketData.size > 1) {
            indexMarketData.sortBy { it.indexName }
        }
    }

    fun sortDecreaseScrip() {
        if (indexMarketData.size > 1) {
            indexMarketData.sortByDescending { it.indexName }
        }
    }

    fun sortIncreaseLTP() {
        if (indexMarketData.size > 1) {
            indexMarketData.sortBy { it.indexValue }
        }
    }

    fun sortDecreaseLTP() {
        if (indexMarketData.size > 1) {
            indexMarketData.sortByDescending { it.indexValue }
        }
    }

    /**
     * Despite the name, this orders by percentChange from highest to lowest; sortDecreasePercent
     * orders from lowest to highest.
     */
    fun sortIncreasePercent() {
        if (indexMarketData.size > 1) {
            indexMarketData.sortByDescending { it.touchline.percentChange }
        }
    }

    fun sortDecreasePercent() {
        if (indexMarketData.size > 1) {
            indexMarketData.sortBy { it.touchline.percentChange }
        }
    }

    /**
     * With INDEX_DATA present, the reply replaces indexMarketData and setUpUI rebuilds,
     * republishes and resubscribes the rows. Without INDEX_DATA, indexMarketData is only emptied.
     */
    override fun responseIndicesByExchange(marketDataList: ArrayList<MarketData>) {
        try {
            if (indexMarketDataList.isNotEmpty()) {
                indexMarketData = marketDataList
                setUpUI()
            } else {
                indexMarketData.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, so this observer lasts beyond the view.
     * LiveData still delivers the value setUpUI set earlier once the observer is active. A null
     * value throws at the "!!".
     */
    @SuppressLint("FragmentLiveDataObserve")
    fun subscribeData() {
        indicesViewModel.manageListLiveData.observe(this, { value ->
            indicesViewModel.addItemsToList(value!!)
        })
    }

    /**
     * Unsubscribes live ticks and hides the basic toolbar. If the activity is already gone,
     * requireActivity throws and the error is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            indicesViewModel.unSubscribeIndicesInstrument()
            (requireActivity() as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility =
                View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
