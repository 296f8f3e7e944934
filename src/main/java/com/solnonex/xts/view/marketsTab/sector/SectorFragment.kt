/*
 * Shows index market data in a grid, either as a compact three-column block or, in detail mode, as
 * a two-column full screen with its own toolbar. onViewCreated sets the order: it gets the view
 * model and registers this fragment as navigator, reads the arguments into exchangeSegment,
 * isDetailSector and indexMarketData, pushes them through updateSector, then builds the spinner
 * and grid, observes manageListLiveData and starts live market data. The SectorNavigator overrides
 * (updateSector, updateFromLiveData, showError) are the callbacks handed over through
 * setNavigator, and dataAvailable swaps between the list and a no-data label. The exchange spinner
 * reloads indices for segment 1 or 11, and onDestroy unsubscribes the instruments.
 */
package com.solnonex.xts.view.marketsTab.sector

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentSectorBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import javax.inject.Inject

class SectorFragment : BaseFragment<FragmentSectorBinding, SectorViewModel>(), SectorNavigator {
    /**
     * Injected before onViewCreated; viewModel() uses it to obtain SectorViewModel.
     */
    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var sectorAdapter: SectorAdapter
    /**
     * Assigned only inside viewModel(), so every method that touches it depends on viewModel()
     * having run first, as onViewCreated ensures.
     */
    lateinit var sectorViewModel : SectorViewModel
    lateinit var mFragmentSectorBinding: FragmentSectorBinding
    /**
     * Counts spinner selection events, so the first one, fired by the initial setSelection, can be
     * ignored.
     */
    var spinnerCheck = 0
    var indexMarketData : ArrayList<MarketData> = arrayListOf()
    /**
     * Defaults to 1; overwritten from the arguments and used to choose the initial spinner
     * position.
     */
    var exchangeSegment : Int = 1
    /**
     * Chooses between the compact and detail layouts and is passed on to every view model call.
     */
    var isDetailSector : Boolean = false

    companion object {}

    /**
     * Acts only while the fragment's view exists and contains the coordinator layout; it hides the
     * list, then shows the message, with null shown as empty text.
     */
    override fun showError(message: String?) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutSector) != null) {
            dataAvailable(false)
            XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById(R.id.coordinatorLayoutSector), message ?: "")
        }
    }

    /**
     * The snackbar is skipped for the code "e-rds-0002", but the list is hidden in every case;
     * dataAvailable itself does nothing when the fragment is not visible.
     */
    override fun showError(message: String?, code : String?) {
        if(code != "e-rds-0002") {
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutSector) != null) {
                XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById(R.id.coordinatorLayoutSector), message ?: "")
            }
        }
        dataAvailable(false)
    }

    /**
     * Stores both flags, then for a non-empty list lets the view model build
     * indicesEntityListOverView from indicesEntityListOrg before subscribing and posting that
     * list. The order matters because the subscription and the posted value both read the list
     * built by getIndicesData. Any exception is printed and swallowed.
     */
    override fun updateSector(isDetailSector: Boolean, exchangeSegment: Int, indexMarketData: ArrayList<MarketData>) {
        try {
            this.exchangeSegment = exchangeSegment
            this.isDetailSector = isDetailSector
            AppLog.d("indexMarketDataList 4 = "+isDetailSector)
            if(indexMarketData.isNotEmpty()) {
                sectorViewModel.indicesEntityListOrg = indexMarketData
                sectorViewModel.getIndicesData(isDetailSector)
                sectorViewModel.subscribeIndicesInstrument(sectorViewModel.indicesEntityListOverView)
                // setValue must run on the main thread; the observer from subscribeData then adds
                // these items to the list.
                sectorViewModel.manageListLiveData.value = sectorViewModel.indicesEntityListOverView
                dataAvailable(true)
            }
            else{
                dataAvailable(false)
            }

        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Does nothing while the fragment is not visible. true shows the list at wrap-content height,
     * with 10sdp margins in detail mode; false makes the container fill its parent and shows the
     * no-data label.
     */
    fun dataAvailable(data: Boolean){
        try {
            if (isVisible) {
                if (data) {
                    val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    if(isDetailSector) {
                        val leftMargin = resources.getDimensionPixelOffset(R.dimen._10sdp)
                        val topMargin = resources.getDimensionPixelOffset(R.dimen._10sdp)
                        val rightMargin = resources.getDimensionPixelOffset(R.dimen._10sdp)
                        val bottomMargin = resources.getDimensionPixelOffset(R.dimen._10sdp)
                        params.setMargins(leftMargin,topMargin,rightMargin,bottomMargin)
                    }
                    // Replacing layoutParams here also replaces the fixed 205sdp height that
                    // setUpUI gives the compact layout.
                    requireView().findViewById<LinearLayout>(R.id.layoutInclude).layoutParams = params
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListSector).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.noDataFoundSector).visibility = View.GONE
                } else {
                    val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    requireView().findViewById<LinearLayout>(R.id.layoutInclude).layoutParams = params
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListSector).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.noDataFoundSector).visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Runs only when arguments are present; "INDICES_MARKET_DATA" must be in them or the !!
     * throws. It clears the adapter before the new data is pushed through updateSector.
     */
    fun getBundleValue() {
        this.arguments?.run {
            sectorAdapter.clearItems()
            indexMarketData = getParcelableArrayList("INDICES_MARKET_DATA")!!
            AppLog.d("indexMarketDataList 2 = "+indexMarketData.size)
            exchangeSegment = this@SectorFragment.arguments!!.getInt("exchangeSegment")
            isDetailSector = this@SectorFragment.arguments!!.getBoolean("DETAIL_SECTOR_PERFORMANCE")
            AppLog.d("indexMarketDataList 3 = "+isDetailSector)
            updateSector(isDetailSector,exchangeSegment,indexMarketData)
        }
    }

    /**
     * Compact mode hides the header, fixes the container at 205sdp and uses three columns. Detail
     * mode shows the header, uses two columns and takes over the activity's chrome: toolbarBasic
     * becomes the support action bar with a back arrow and title, and the market status icon is
     * hidden. The casts require the host to be MainActivity.
     */
    fun setUpUI() {
        setUpSpinner()
        val mLayoutManager: LinearLayoutManager
        if(!isDetailSector) {
            requireView().findViewById<ConstraintLayout>(R.id.headerSector).visibility = View.GONE
            val height = requireContext().resources.getDimensionPixelOffset(R.dimen._205sdp)
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
            )
            requireView().findViewById<LinearLayout>(R.id.layoutInclude).layoutParams = params
            mLayoutManager = GridLayoutManager(context, 3)
            mLayoutManager.orientation = RecyclerView.VERTICAL
        }
        else{
            requireView().findViewById<ConstraintLayout>(R.id.headerSector).visibility = View.VISIBLE
            mLayoutManager = GridLayoutManager(context, 2)
            mLayoutManager.orientation = RecyclerView.VERTICAL
                // Each call flips the dashboard tab layout's current visibility rather than
                // setting a fixed value.
                if (requireActivity().findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility == View.GONE) {
                    requireActivity().findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
                } else {
                    requireActivity().findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.GONE
                }
            (requireActivity() as MainActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).visibility = View.GONE
            (requireActivity() as MainActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarBasic).visibility = View.VISIBLE
            (requireActivity() as AppCompatActivity).setSupportActionBar(requireActivity().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarBasic))
            (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            requireActivity().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarBasic).navigationIcon = CommUtils.getBackArrow(requireContext())
            requireActivity().findViewById<TextView>(R.id.toolbar_title_basic).text = resources.getString(R.string.sectorPerformance)
            requireActivity().findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
        }
        mFragmentSectorBinding.recyclerViewListSector.layoutManager = mLayoutManager
        mFragmentSectorBinding.recyclerViewListSector.itemAnimator = DefaultItemAnimator()
        mFragmentSectorBinding.recyclerViewListSector.isNestedScrollingEnabled = false
        // The adapter is attached last, after the layout manager and animator are in place.
        mFragmentSectorBinding.recyclerViewListSector.adapter = sectorAdapter

    }
    /**
     * Logged-in users get the configured exchange names with NSECM and BSECM added when absent, so
     * BSE is always offered to them; guests get the guest list. NSE is always position 0, and BSE
     * is position 1 only when BSECM is in the list.
     */
    fun setUpSpinner(){
        val spinnerItems = arrayListOf<String>()
        var configData = arrayListOf<String>()
        if (sectorViewModel.isLoginUser()){
            configData = ConfigData.getExchangeName()
            if(!configData.contains("NSECM")) configData.add("NSECM")
            if(!configData.contains("BSECM")) configData.add("BSECM")
        }
        else
            configData = ConfigData.getGuestExchangesName()
        spinnerItems.add("NSE")
        if(configData.contains("BSECM")) spinnerItems.add("BSE")

        val spinnerArrayAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_drop_down_item_selected,
                spinnerItems.toList()
        )

        // Tints the spinner background with the colour resolved from the
        // spinnerItemSelectedTextColor theme attribute.
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerExchange).background.setColorFilter(CommUtils.setThemeColor(requireContext(),R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerExchange).adapter = spinnerArrayAdapter

        // Dropdown rows use a different layout from the selected-item view passed to the adapter.
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)

        // Any segment other than 1 selects position 1, falling back to position 0 when BSE is
        // not in the list.
        if(exchangeSegment == 1 || spinnerItems.size < 2)
            requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerExchange).setSelection(0)
        else requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerExchange).setSelection(1)

        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerExchange).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    arg0: AdapterView<*>?,
                    arg1: View?,
                    position: Int,
                    id: Long
            ) {
                // With a null AdapterView this becomes the text "null", which matches neither
                // branch below.
                val item = arg0?.getItemAtPosition(position).toString()
                spinnerCheck++

                // Only react from the second selection event on
                if (spinnerCheck > 1) {
                    // The label decides the segment: "NSE" requests segment 1 and "BSE" requests
                    // 11, both in the current mode.
                    if(item == "NSE") {
                        sectorViewModel.getIndicesByExchange(isDetailSector,1)
                    }
                    else if (item == "BSE") {
                        sectorViewModel.getIndicesByExchange(isDetailSector,11)
                    }
                }
            }
            override fun onNothingSelected(arg0: AdapterView<*>) {
            }
        }
    }
    override fun bindingVariable(): Int = 116

    override fun layoutId(): Int = R.layout.fragment_sector

    /**
     * Fetches or creates the ViewModel scoped to this fragment through the injected factory and
     * caches it in sectorViewModel.
     */
    override fun viewModel(): SectorViewModel {
        sectorViewModel = androidx.lifecycle.ViewModelProviders.of(this, mViewModelFactory).get(SectorViewModel::class.java)
        return sectorViewModel
    }

    /**
     * Forwards one live index update to the view model together with the current mode; failures
     * are printed and swallowed.
     */
    override fun updateFromLiveData(indexMarketData: MarketData) {
        try{
            sectorViewModel.updateIndexMarketData(indexMarketData,isDetailSector)
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * The observer is tied to the fragment's own lifecycle. Each emitted list is appended through
     * addItemsToList, and a null emission throws at the !!.
     */
    fun subscribeData(){
        sectorViewModel.manageListLiveData.observe(this, androidx.lifecycle.Observer
        {
            sectorViewModel.addItemsToList(it!!)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: every later step reads sectorViewModel, which viewModel() assigns.
        viewModel().setNavigator(this)
        mFragmentSectorBinding = viewDataBinding
        getBundleValue()
        setUpUI()
        subscribeData()
        // Started only after the observer is registered, so updates posted from here reach the
        // list.
        sectorViewModel.getLiveMarketData()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscriptions made in updateSector before the basic toolbar is hidden.
        sectorViewModel.unSubscribeIndicesInstrument()
        (requireActivity() as MainActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarBasic).visibility = View.GONE
    }

}
