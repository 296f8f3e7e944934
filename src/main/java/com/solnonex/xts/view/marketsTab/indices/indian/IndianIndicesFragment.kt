/*
 * Shows the Indian market indices of one exchange, sorted by percent change, and keeps the rows
 * current with live ticks. Each resume rebuilds the adapter, the sorted list, the exchange spinner
 * and the LiveData observer, then asks the view model for live data. Picking NSE or BSE requests
 * that exchange's indices, and the reply comes back through responseIndicesByExchange, which marks
 * saved or default indices and then sorts and subscribes them. Ticks arrive in updateFromLiveData
 * and are merged into finalMarketData before being posted to manageListLiveData; ticks that arrive
 * during a drag are held in listMarketData until scrolling goes idle.
 */
package com.solnonex.xts.view.marketsTab.indices.indian

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentIndicesManageBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragment

import kotlinx.android.synthetic.main.fragment_indices_manage.*

class IndianIndicesFragment : BaseFragment<FragmentIndicesManageBinding, IndianIndicesViewModel>(), IndianIndicesNavigator{

    companion object {}

    // Set true on DRAGGING and false only on IDLE, so a fling that follows a drag keeps ticks
    // queued until the list fully stops.
    private var isRecyclerViewScrolling: Boolean = false

    // The list that is sorted, subscribed and posted to manageListLiveData; after setUpUI it is
    // the same object as indexMarketDataList, so edits to one show in the other.
    var finalMarketData = arrayListOf<MarketData>()
    var indexMarketDataList = arrayListOf<MarketData>()
    var indexMarketDataListforCard = arrayListOf<MarketData>()
    // Exchange code sent to getIndicesByExchange: 1 when "NSE" is selected, 11 when "BSE" is
    // selected.
    var exchangeSegment:Int = 1
    // Ticks received while the user drags the list; they are replayed in order and the list is
    // replaced once scrolling is idle.
    private var listMarketData = arrayListOf<MarketData>()
    // Spinner labels, "NSE" before "BSE" when both are present; also handed to the detail screen.
    private val assignSortedSegment = arrayListOf<String>()
    lateinit var indicesManageViewModel: IndianIndicesViewModel
    private lateinit var mManageIndicesBinding: FragmentIndicesManageBinding
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var indicesManageAdapter: IndianIndicesAdapter
    private var exchangeSegmentAdapter: ArrayAdapter<String>? = null
    lateinit var mLayoutManager: LinearLayoutManager

    override fun viewModel(): IndianIndicesViewModel {
        // mViewModelFactory must be assigned before this runs. The call also fills
        // indicesManageViewModel, which onResume and the callbacks use, so onViewCreated has to
        // run before them.
        indicesManageViewModel = ViewModelProviders.of(this, mViewModelFactory).get(IndianIndicesViewModel::class.java)
        return indicesManageViewModel
    }

    override fun bindingVariable(): Int = 67
    override fun layoutId(): Int = R.layout.fragment_indices_manage

    override fun showError(message: String) {
        // The synthetic view lookup can be null when the fragment has no view, and in that case
        // the message is dropped.
        if (coordinatorLayoutManageIndices != null) {
            XTSSnackBar.snackBarOnlyMassage(context!!, coordinatorLayoutManageIndices, message)
        }
    }

    override fun showXTSToast(message: String) {
        XTSToast.customToast(message, context!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the navigator, so the view model's callbacks (index list
        // replies, ticks, navigation) reach it.
        viewModel().setNavigator(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        mManageIndicesBinding = viewDataBinding
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.VISIBLE
        val title = resources.getString(R.string.indianIndices)
        ToolbarTitle.setTitle(title, activity)
    }

    override fun onResume() {
        super.onResume()
        // Order matters: the adapter and the view model reference are needed by setUpUI, and the
        // spinner selection is what requests the index list. Any exception is only printed, so the
        // steps after the failing one are skipped.
        try {
            setUpAdapter()
            setUpUI()
            setUpExchangeSpinner()
            subscribeData()
            indicesManageViewModel.getLiveMarketData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpUI(){
        finalMarketData.clear()
        // From here on finalMarketData and indexMarketDataList are the same list, so sorting also
        // reorders the list behind the adapter.
        finalMarketData = indexMarketDataList
        setApplySorting()
        indicesManageViewModel.subscribeIndicesInstrument(finalMarketData)
    }

    fun setApplySorting() {
        sortIncreaseLTP()
        // Posting the sorted list triggers the observer from subscribeData, which passes it to
        // addItemsToList.
        indicesManageViewModel.manageListLiveData.value = finalMarketData
    }

    fun sortIncreaseLTP() { // Sorts by percent change, greater to lower
        // Lists of zero or one item need no sorting. The sort is stable, so percentChange 1.2,
        // -0.5, 0.8 becomes 1.2, 0.8, -0.5, and equal values keep their order.
        if (finalMarketData.size > 1) {
            finalMarketData.sortByDescending { it.`touchline`.percentChange }
        }
    }

    //Init and SetUp Adapter for RecyclerView
    fun setUpAdapter() {
        // mLayoutManager is assigned here before its orientation is set.
        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // The adapter keeps the list that indexMarketDataList refers to at this moment.
        indicesManageAdapter = IndianIndicesAdapter(indexMarketDataList, context!!, indicesManageViewModel)
        mManageIndicesBinding.recyclerViewListIndices.layoutManager = LinearLayoutManager(activity)
        mManageIndicesBinding.recyclerViewListIndices.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        mManageIndicesBinding.recyclerViewListIndices.adapter = indicesManageAdapter
        mManageIndicesBinding.recyclerViewListIndices.addOnScrollListener(CustomScrollListener())
    }

    inner class CustomScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isRecyclerViewScrolling = false
                    // updateFromLiveData now sees isRecyclerViewScrolling as false, so each queued
                    // tick is applied and posted in turn.
                    if (listMarketData.isNotEmpty()) {
                        for (index in 0 until listMarketData.size) {
                            updateFromLiveData(listMarketData[index])
                        }
                        listMarketData = arrayListOf()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isRecyclerViewScrolling = true
                }
            }
        }
    }

    fun setUpExchangeSpinner(){
        var exchangeName = arrayListOf<String>()
        // Logged-in users get their configured exchanges with NSECM and BSECM added if absent, so
        // both labels always appear for them. Guests get only the guest exchanges, which may
        // include neither.
        if (indicesManageViewModel.isLoginUser()) {
            exchangeName = ConfigData.getExchangeName()
            if (!exchangeName.contains("NSECM"))
                exchangeName.add("NSECM")

            if (!exchangeName.contains("BSECM"))
                exchangeName.add("BSECM")

        } else {
            exchangeName = ConfigData.getGuestExchangesName()
        }
        assignSortedSegment.clear()
        // Maps exchange names to labels. With neither name present the spinner is empty and no
        // index request is made from here.
        if (exchangeName.contains("NSECM")) {
            assignSortedSegment.add("NSE")
        }
        if (exchangeName.contains("BSECM")) {
            assignSortedSegment.add("BSE")
        }
        //----------------------------------------Exchange Spinner----------------------------------------
        exchangeSegmentAdapter = ArrayAdapter(context!!, R.layout.spinner_drop_down_item_selected, assignSortedSegment)
        exchangeSpinner.setAdapter(exchangeSegmentAdapter)
        exchangeSpinner.background.setColorFilter(CommUtils.setThemeColor(context!!, R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)
        exchangeSegmentAdapter?.setDropDownViewResource(R.layout.spinner_drop_down_item)
        exchangeSpinner.onItemSelectedListener = exchangeClickListener
        // Selecting position 0 makes the spinner report a selection to exchangeClickListener,
        // which then requests that exchange's indices.
        exchangeSpinner.setSelection(0)
        //----------------------------------------Exchange Spinner----------------------------------------
    }

    private val exchangeClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(p0: AdapterView<*>?) {

        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A label that matches neither leaves exchangeSegment at its previous value, and that
            // value is requested again.
            if (exchangeSegmentAdapter?.getItem(position)=="NSE") {
                exchangeSegment = 1
            }
            else if(exchangeSegmentAdapter?.getItem(position)=="BSE"){
                exchangeSegment = 11
            }
            indicesManageViewModel.getIndicesByExchange(exchangeSegment)
        }
    }

    // Sets isChecked on items in listMarketData and never clears it. The saved selection is a Gson
    // JSON array of MarketData, taken from marketIndicesList when AppConstants.isFromMarketMain is
    // set and from indicesList otherwise. Items match a saved entry by indexName, and each saved
    // entry marks only the first match.
    fun getSelectedSymbol(listMarketData:ArrayList<MarketData>){
        if(AppConstants.isFromMarketMain){
            val indexlist = indicesManageViewModel.getDataManager().marketIndicesList
            if (indexlist != null &&  indexlist.isNotEmpty()) {
                val savedIndexData = Gson().fromJson(indexlist, Array<MarketData>::class.java)
                for(element in savedIndexData){
                    for (index in 0 until listMarketData.size) {
                        if(element.`indexName`==listMarketData[index].`indexName`){
                            listMarketData[index].isChecked = true
                            break
                        }
                    }
                }
            }
            else{
                // No saved selection from the market main screen: NIFTY 50 and INDIA VIX are
                // checked by default.
                for (element in listMarketData) {
                    for (index in 0 until listMarketData.size) {
                        if(listMarketData[index].`indexName`=="NIFTY 50" || listMarketData[index].`indexName`=="INDIA VIX"){
                            listMarketData[index].isChecked = true
                        }
                    }
                }
            }
        }
        else {
            val indexlist = indicesManageViewModel.getDataManager().indicesList
            if (indexlist != null && indexlist.isNotEmpty()) {
                val savedIndexData = Gson().fromJson(indexlist, Array<MarketData>::class.java)
                for (element in savedIndexData) {
                    for (index in 0 until listMarketData.size) {
                        if (element.`indexName` == listMarketData[index].`indexName`) {
                            listMarketData[index].isChecked = true
                            break
                        }
                    }
                }
            } else {
                // No saved selection elsewhere: NIFTY BANK, NIFTY IT, NIFTY 500 and INDIA VIX are
                // checked by default.
                for (element in listMarketData) {
                    for (index in 0 until listMarketData.size) {
                        if (listMarketData[index].`indexName` == "NIFTY BANK" || listMarketData[index].`indexName` == "NIFTY IT" || listMarketData[index].`indexName` == "NIFTY 500" || listMarketData[index].`indexName` == "INDIA VIX") {
                            listMarketData[index].isChecked = true
                        }
                    }
                }
            }
        }
    }


    // The observer is bound to the fragment's view lifecycle. Because this runs on every resume,
    // the previous observer for the view is removed first, so only one calls addItemsToList on
    // every post.
    fun subscribeData(){
        indicesManageViewModel.manageListLiveData.removeObservers(viewLifecycleOwner)
        indicesManageViewModel.manageListLiveData.observe(viewLifecycleOwner, Observer {
            indicesManageViewModel.addItemsToList(it)
        })
    }

    override fun responseIndicesByExchange(indexMarketDataList: ArrayList<MarketData>) {
        try {
            // An empty reply is ignored, so the previous exchange's list stays on screen.
            if(indexMarketDataList.isNotEmpty()) {
                this.indexMarketDataList = indexMarketDataList
                getSelectedSymbol(indexMarketDataList)
                setUpUI()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Ticks are dropped while the fragment is not visible or while the list is empty. Because the
    // value is set directly on manageListLiveData, this must be called on the main thread.
    override fun updateFromLiveData(indexMarketData:MarketData) {
        try {
            if(isVisible && finalMarketData.size>0){
                if(!isRecyclerViewScrolling){
                    // Only the first row whose indexName matches is updated, and rows are not
                    // re-sorted here, so their order stays as it was at the last setApplySorting.
                    for (index in 0 until  finalMarketData.size) {
                        if (finalMarketData[index].`indexName` == indexMarketData.`indexName`) {
                            // A field equal to 0.0 counts as absent and keeps the stored value.
                            // For example, a stored high of 100.5 and a tick high of 0.0 leave the
                            // high at 100.5, and so a real 0.0 percent change is never written.
                            if(indexMarketData.`indexValue`!=0.0) {
                                finalMarketData[index].`indexValue` = indexMarketData.`indexValue`
                            }
                            if(indexMarketData.`touchline`.`percentChange`!=0.0) {
                                finalMarketData[index].`touchline`.`percentChange` = indexMarketData.`touchline`.`percentChange`
                            }
                            if(indexMarketData.`touchline`.`close`!=0.0) {
                                finalMarketData[index].`touchline`.`close` = indexMarketData.`touchline`.`close`
                            }
                            if(indexMarketData.`touchline`.`low`!=0.0) {
                                finalMarketData[index].`touchline`.`low` = indexMarketData.`touchline`.`low`
                            }
                            if(indexMarketData.`touchline`.`high`!=0.0) {
                                finalMarketData[index].`touchline`.`high` = indexMarketData.`touchline`.`high`
                            }
                            indicesManageViewModel.manageListLiveData.value = finalMarketData
                            break
                        }
                    }
                }
                else{
                    // Queued for replay by CustomScrollListener when scrolling becomes idle.
                    listMarketData.add(indexMarketData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateToDetails(indexMarketData: MarketData) {
        // The context must be a MainActivity, or the cast throws.
        val activity: MainActivity = context as MainActivity
        val fragment: Fragment
        fragment = DetailIndicesFragment()
        val bundle = Bundle()
        bundle.putInt("exchangeSegmentSelected", indexMarketData.`exchangeSegment`)
        bundle.putString("exchangeInstrumentIDSelected", indexMarketData.`indexName`)
        bundle.putStringArrayList("exchangeSegmentList", assignSortedSegment)
        // The detail screen receives the selected index's segment and name, the segment labels and
        // the full current index list.
        bundle.putParcelableArrayList("INDEX_DATA", indexMarketDataList)
        fragment.arguments = bundle
        // The detail fragment replaces the container and is added to the back stack, so Back
        // returns to this list.
        activity.supportFragmentManager
                .beginTransaction()
                .replace(com.solnonex.R.id.container, fragment)
                .addToBackStack(DetailIndicesFragment::class.java.name)
                .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops live updates for the subscribed indices, then hides the activity's basic
            // toolbar. A failure in either step is only printed.
            indicesManageViewModel.unSubscribeIndicesInstrument()
            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
