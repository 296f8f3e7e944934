/*
 * Shows a net-wise position summary: realized and unrealized MTM totals, overall and split into
 * equity, F&O, commodity and currency, recomputed from live market ticks. Positions arrive through
 * insertDataToPosition, which stores one provider as both the filtered and original data on the
 * view model. Ticks arrive through updateFromLiveData, which clones them on the UI thread and
 * passes them to updatePositionList. That method reprices the matching rows and writes the
 * formatted totals into the view model's observable fields. Single live-position updates are
 * merged into the stored row and the open bottom dialog by navigateToLivePositionData. Which
 * header's sub-panel is open is kept in tabsList, which is replaced and then applied to the views
 * by hideShowDropdown.
 */
package com.solnonex.xts.view.positionSummary.netwise

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentNetwisePosSummaryBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.BottomDialogPosition
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import com.solnonex.xts.view.positionSummary.PositionSummaryNavigator
import com.solnonex.xts.view.positionSummary.PositionSummaryViewModel
import javax.inject.Inject

/**
 * Implements PositionSummaryNavigator, so the view model's callbacks (errors, empty state, new
 * positions, ticks, live position updates) are handled here once onViewCreated has registered the
 * fragment as navigator.
 */
class NetwisePosSummaryFragment : BaseFragment<FragmentNetwisePosSummaryBinding, NetwisePosSummaryViewModel>(), PositionSummaryNavigator {

    @Inject


    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only inside viewModel(). Reading it before that call throws
     * UninitializedPropertyAccessException, which is why updateFromLiveData and setUserVisibleHint
     * check isInitialized first.
     */
    lateinit var netwisePosSummaryViewModel: NetwisePosSummaryViewModel

    /**
     * Set only through initialize(). Being lateinit, any read before initialize() throws.
     */
    lateinit var positionSummaryViewModel: PositionSummaryViewModel

    /**
     * The group row shown in the bottom position dialog. navigateToLivePositionData dereferences
     * it with !! whenever positionDialog is non-null, so it assumes the two are set together.
     */
    var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null

    override fun viewModel(): NetwisePosSummaryViewModel {
        // The provider is scoped to this fragment, so repeated calls hand back the same view model
        // instance for the fragment's lifetime.
        netwisePosSummaryViewModel = ViewModelProviders.of(this, mViewModelFactory).get(NetwisePosSummaryViewModel::class.java)
        return netwisePosSummaryViewModel
    }

    /**
     * Set to true on every setUserVisibleHint call and never cleared here. onResume subscribes to
     * positions only when this and isVisibleUser are both true, so a resume before any visibility
     * hint skips the subscription.
     */
    var isNetPositionCall:Boolean = false
    var isVisibleUser:Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered first so that callbacks triggered by the listeners and refresh below reach
        // this fragment.
        netwisePosSummaryViewModel.setNavigator(this)


        // Each header icon opens its own sub-panel exclusively. resetDropDown clears all flags,
        // the tapped flag is set from that panel's current visibility, and hideShowDropdown then
        // hides every other panel. Example: with Equity open, tapping All finds the All panel GONE
        // and sets isAll true. Because isEquity is now false, hideShowDropdown shows All and hides
        // Equity.
        requireView().findViewById<ImageView>(R.id.img_all).setOnClickListener {
            resetDropDown()

            // Visibility is read before hideShowDropdown runs, so it reflects the previous tap.
            // Tapping the panel that is already open therefore closes it and leaves every flag
            // false.
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility==VISIBLE){
                tabsList.isAll = false
                requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility =GONE
            }
            else {
                tabsList.isAll = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility = VISIBLE
            }
            hideShowDropdown()


        }
        requireView().findViewById<ImageView>(R.id.img_quity).setOnClickListener {
            resetDropDown()
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility==VISIBLE){
                tabsList.isEquity = false
                requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility =GONE
            }
            else {
                tabsList.isEquity = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility = VISIBLE
            }
            hideShowDropdown()

        }
        requireView().findViewById<ImageView>(R.id.img_eqFnO).setOnClickListener {
            resetDropDown()
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility==VISIBLE){
                tabsList.isFnO = false
                requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility =GONE
            }
            else {
                tabsList.isFnO = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility = VISIBLE
            }
            hideShowDropdown()

        }
        requireView().findViewById<ImageView>(R.id.img_commodity).setOnClickListener {
             resetDropDown()
            // When the panel is open, resetDropDown has already set isCommodity false, so closing
            // it still leaves the flags consistent with the views.
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility==VISIBLE){
                requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility =GONE
            }
            else {
                tabsList.isCommodity = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility = VISIBLE
            }
            hideShowDropdown()

        }

        requireView().findViewById<ImageView>(R.id.img_currency).setOnClickListener {
            resetDropDown()
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility==VISIBLE){
                tabsList.isCurrency = false
                requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility =GONE
            }
            else {
                tabsList.isCurrency = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility = VISIBLE
            }
            hideShowDropdown()
        }


        // Pull-to-refresh stops the spinner immediately. It then calls onResume directly, which
        // resets the panels, zeroes the MTM and symbol count, refetches market data and
        // resubscribes when both visibility flags allow.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayoutPositionNetWise).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayoutPositionNetWise).isRefreshing = false
            onResume()
        }
    }

    fun initialize(positionSummaryViewModel: PositionSummaryViewModel){
        this.positionSummaryViewModel = positionSummaryViewModel
    }

    var sortByPositionMap: HashMap<String, String> = HashMap()
    var orderByPositionMap: HashMap<String, String> = HashMap()


    /**
     * Records which sub-panel is open. It is replaced with a new instance rather than cleared
     * field by field. Views only follow it after hideShowDropdown runs.
     */
    var tabsList:TabDownNetwise = TabDownNetwise(false, false, false, false, false)

    fun resetDropDown(){
        // Touches no views; callers run hideShowDropdown afterwards so the panels match the new
        // all-false flags.
        tabsList = TabDownNetwise(false, false, false, false, false)

    }

    /**
     * One flag per header (All, Equity, F&O, Commodity, Currency). The click listeners keep at
     * most one of them true.
     */
    data class TabDownNetwise(var isAll:Boolean, var isEquity:Boolean, var isFnO: Boolean, var isCommodity: Boolean, var isCurrency: Boolean)

    override fun bindingVariable(): Int {
        return 76
    }

    override fun layoutId(): Int {
        return R.layout.fragment_netwise_pos_summary
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every view lookup is null-checked, so this does nothing once the view is gone. Messages
     * containing "Data Not Available" (any case) only stop the refresh spinner and show no
     * snackbar.
     */
    override fun showError(message: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayoutPositionNetWise) != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayoutPositionNetWise).isRefreshing = false
        }
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPositionNetWise) != null) {
            if (!message.contains("Data Not Available", true)) {
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPositionNetWise),
                    message
                )
            }
        }
    }

    /**
     * Error routing is decided by code. A wrong transaction password on a request or square-off
     * code opens a modal dialog. Session codes clear stored preferences and raise the host
     * activity's invalid-token popup. Any other error becomes a snackbar.
     */
    override fun showError(message: String, code: String) {
        // Both the code and the message must match; the message is compared case-insensitively
        // with the localized string resource.
        if ((code == "e-request-0004" || code == "e-squareoffAll-0016" || code == "e-squareoff-0016") &&
            message.equals(resources.getString(R.string.Transaction_Password_Is_Wrong), true)) {
                val customView: View = XTSDialog.alertCustomView(
                    requireContext(), message, getString(R.string.set), "", 0, 8)
                // Both the close icon and the OK button only dismiss the dialog; no other action
                // runs from either.
                val dialog = XTSDialog.alertDialog(requireContext(), false, customView)
                customView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    dialog.dismiss()
                }
                customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {

                    dialog.dismiss()
                }
        } else{
            // If this layout id is not found in the current view, the generic error branch below
            // shows nothing.
            val coordinatorLayoutPosition = view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition)
            if (code == "e-session-0007" || code == "e-rds-0002") {
                netwisePosSummaryViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
            } else {
                if (coordinatorLayoutPosition != null) {
                    XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutPosition, message)
                }
            }
        }
        // Runs after every branch above, whichever kind of error was shown.
        netwisePosSummaryViewModel.resetFields()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    override fun onResume() {
        super.onResume()
        resetDropDown()
        // The all-false instance from resetDropDown is immediately replaced. Net effect: on every
        // resume, All is the only open panel.
        tabsList = TabDownNetwise(true, false, false, false, false)
        hideShowDropdown()

        // The totals are zeroed as strings before market data is requested, so stale figures are
        // cleared until the next tick recomputes them.
        netwisePosSummaryViewModel.totalMTM.set("0.0")
        netwisePosSummaryViewModel.symbolCount.set("0")
        netwisePosSummaryViewModel.getLiveMarketData()

        if (isVisibleUser && isNetPositionCall) {
            netwisePosSummaryViewModel.subscribeDayAndNetPositions(true)
            netwisePosSummaryViewModel.getLivePositionData()
        }

    }

    /**
     * The work is posted to the UI thread through the activity. If the fragment is detached,
     * activity is null and the tick is dropped.
     */
    override fun updateFromLiveData(marketData1:MarketData) {
        activity?.runOnUiThread{
            val updatedMarketData = if (marketData1 != null) {
                deepCloneMarketData(marketData1)
            } else {
                null
            }

            // The first branch needs the fragment visible and the original provider loaded. The
            // second needs only the filtered provider, so ticks keep updating rows while the
            // fragment is hidden once data exists.
            if ((isVisible && this::netwisePosSummaryViewModel.isInitialized && netwisePosSummaryViewModel.dataProviderOrg!= null && updatedMarketData != null) ||
                ( netwisePosSummaryViewModel.dataProviderFilter != null && updatedMarketData != null)) {
                updatePositionList(updatedMarketData)
            }
        }
    }

    var positionDialog:Dialog? = null

    /**
     * Runs only while the fragment is visible. Activity.runOnUiThread executes the block at once
     * on the UI thread and posts it otherwise; in the posted case, exceptions inside the block are
     * not caught by this try.
     */
    override fun insertDataToPosition(data: PositionExpandableDataProvider) {
        try {
            if (isVisible) {
                activity?.runOnUiThread {
                    netwisePosSummaryViewModel.dataProviderFilter = data
                    // The filtered and original fields are given the same object, so changes made
                    // through one are seen through the other.
                    netwisePosSummaryViewModel.dataProviderOrg = data

                    netwisePosSummaryViewModel.getLiveMarketData()
                    // Market data is requested after the provider is stored, so the ticks that
                    // follow find rows to reprice.
                    netwisePosSummaryViewModel.checkSocketReconnection()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Copies each listed field into a fresh MarketData. Object-valued fields such as touchline,
     * bids and asks are assigned rather than copied, so the clone shares them with the source. If
     * any assignment throws, a default MarketData is returned instead.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData {
        var marketData = MarketData()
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

            return marketData
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        return MarketData()
    }

    /**
     * All lookups are null-safe, so this is a no-op without a view. It stops the screen refresh
     * spinner and clears the loading flag. It then swaps the list and search bar for the
     * empty-state layout.
     */
    override fun showNoDataAvailable() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)?.isRefreshing = false
        }
        netwisePosSummaryViewModel.setIsLoading(false)
        view?.findViewById<RecyclerView>(R.id.recycler_view_net_position)?.visibility = GONE
        view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility = VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.searchLayout)?.visibility = GONE
    }

    /**
     * A live position update is matched on exchange, instrumentID and productType. Example: a
     * stored row with exchange "NSECM", instrument 2885 and product "X" matches any update
     * carrying those three values, whatever its quantities. With no match in the view model's
     * positionList, it calls subscribeDayAndNetPositions(false). Otherwise the update replaces the
     * matching row in the filtered provider.
     */
    override fun navigateToLivePositionData(positionList: PositionList) {

            var result: PositionList? = null
            result = Linq.stream<PositionList>(netwisePosSummaryViewModel.positionList)
                .where { item -> item!!.exchange == positionList!!.exchange && item.exchange == positionList!!.exchange && item.instrumentID == positionList!!.instrumentID && item.productType == positionList!!.productType }
                .firstOrNull()

            if(result ==null) netwisePosSummaryViewModel.subscribeDayAndNetPositions(false)
           else{
                // Scans groups in order and replaces only the first row with the same key; the
                // break stops the scan there.
                for(i in 0 until netwisePosSummaryViewModel.dataProviderFilter!!.groupCount){
                    val item = netwisePosSummaryViewModel.dataProviderFilter!!.getGroupItem(i).data as PositionList
                    if(item.exchange == positionList.exchange && item.exchange ==  positionList.exchange && item.instrumentID == positionList.instrumentID && item.productType ==  positionList.productType){
                        // The incoming object takes these fields from the stored row, so the row's
                        // scaling factors, last price, close, break-even, symbol and MTMs survive
                        // the replacement. All other fields come from the update.
                        positionList.decimalDisplace = item.decimalDisplace
                        positionList.quantityMultiplier = item.quantityMultiplier
                        positionList.priceNumerator = item.priceNumerator
                        positionList.priceDenominator = item.priceDenominator
                        positionList.lastPrice = item.lastPrice
                        positionList.close = item.close
                        positionList.bep = item.bep
                        positionList.symbol = item.symbol
                        positionList.realizedMTM = item.realizedMTM
                        positionList.unrealizedMTM =  item.unrealizedMTM
                        netwisePosSummaryViewModel.dataProviderFilter!!.getGroupItem(i).data = positionList
                        break
                    }
                    else{
                        continue
                    }
                }
               // When the bottom dialog is open and shows the same key, the dialog row is merged
               // the same way and the existing dialog is refreshed in "NET" mode.
               if(positionDialog!=null){
                   val data = (dialogItem!!.data as PositionList)
                   if(data.exchange == positionList!!.exchange && data.exchange == positionList!!.exchange && data.instrumentID == positionList!!.instrumentID && data.productType == positionList!!.productType) {
                       positionList.decimalDisplace = data.decimalDisplace
                       positionList.quantityMultiplier = data.quantityMultiplier
                       positionList.priceNumerator = data.priceNumerator
                       positionList.priceDenominator = data.priceDenominator
                       positionList.lastPrice = data.lastPrice
                       positionList.close = data.close
                       positionList.bep = data.bep
                       positionList.symbol = data.symbol
                       positionList.realizedMTM = data.realizedMTM
                       positionList.unrealizedMTM = data.unrealizedMTM
                       dialogItem!!.data = positionList
                       BottomDialogPosition().updateBottomPositionData(
                           positionDialog!!, dialogItem, requireContext(), "NET"
                       )
                   }
               }

            }

    }

    override fun onDestroy() {
        super.onDestroy()

        try {
        // Restores the toolbar buy and sell icons to the gain and loss colors. Any failure, such
        // as a missing view or a host other than MainActivity, is printed and ignored.
        DrawableCompat.setTint(
            (activity as MainActivity).findViewById<ImageView>(R.id.buyBtnToolBar).drawable,
            ContextCompat.getColor(requireContext(), R.color.gain)
        )
        DrawableCompat.setTint(
            (activity as MainActivity).findViewById<ImageView>(R.id.sellBtnToolBar).drawable,
            ContextCompat.getColor(requireContext(), R.color.loss)
        )
    }
    catch (ex:Exception){
        ex.printStackTrace()
    }
    }

    fun updatePositionList(marketData: MarketData){

        // Both values must be present in the tick; a missing one throws here, before the provider
        // null check below.
        val exchangeSegment = marketData.exchangeSegment!!
        val exchangeInstrumentID = marketData.exchangeInstrumentID!!

        if(netwisePosSummaryViewModel.dataProviderFilter == null) return

        // getUniquePositions returns the group indexes of rows for this segment and instrument.
        // Each row is repriced: realized MTM comes from the row itself, unrealized MTM uses the
        // tick's last traded price, and mtm is their sum. Example: realized 120.5 and unrealized
        // -20.25 give mtm "100.25".
        val positionListIndex = netwisePosSummaryViewModel!!.dataProviderFilter!!.getUniquePositions(exchangeSegment, exchangeInstrumentID)
        for (itemData in positionListIndex) {

                val position = (netwisePosSummaryViewModel.dataProviderFilter?.getGroupItem(itemData)?.data as PositionList)

                val realizedMTM = CommUtils.getRealizedMTM(position)
                val unrealizedMTM = CommUtils.getUnrealizedMTM(position, marketData.touchline.lastTradedPrice)

                position.apply {
                    this.unrealizedMTM = unrealizedMTM.toString()
                    this.realizedMTM = realizedMTM.toString()
                    this.lastPrice = marketData.touchline.lastTradedPrice
                    this.mtm = (realizedMTM + unrealizedMTM).toString()
                }
        }
        // One realized and one unrealized accumulator for the overall total and for each of the
        // four segments, all starting at zero.
        var realizedMTMTotal = 0.0
        var realizedMTMEquity = 0.0
        var realizedMTMFnO = 0.0
        var realizedMTMCommodity = 0.0
        var realizedMTMCurrency = 0.0

        var unrealizedMTMTotal = 0.0
        var unrealizedMTMEquity = 0.0
        var unrealizedMTMFnO = 0.0
        var unrealizedMTMCommodity = 0.0
        var unrealizedMTMCurrency = 0.0

        // Totals are summed over every group in the filtered provider using each row's stored
        // lastPrice; the rows matching this tick were repriced just above.
        for(i in 0 until netwisePosSummaryViewModel!!.dataProviderFilter!!.groupCount){
            val item = netwisePosSummaryViewModel.dataProviderFilter?.getGroupItem(i)?.data as PositionList

            realizedMTMTotal+=CommUtils.getRealizedMTM(item)
            unrealizedMTMTotal+=CommUtils.getUnrealizedMTM(item,item.lastPrice)

            // Segments are chosen by exact exchange string. NSECM and BSECM count as equity; NSEFO
            // and BSEFO as F&O; MCX, NCDEX and MCXFO as commodity; NSECD and BSECD as currency. A
            // row with any other exchange adds only to the overall totals. Example: a BSEFO row
            // adds to the F&O and overall sums.
            if( item.exchange =="NSECM" || item.exchange =="BSECM"){
                realizedMTMEquity+=CommUtils.getRealizedMTM(item)
                unrealizedMTMEquity+=CommUtils.getUnrealizedMTM(item,item.lastPrice)
            }
            if( item.exchange =="NSEFO" || item.exchange =="BSEFO"){
                realizedMTMFnO+=CommUtils.getRealizedMTM(item)
                unrealizedMTMFnO+=CommUtils.getUnrealizedMTM(item,item.lastPrice)
            }
            if( item.exchange =="MCX" || item.exchange =="NCDEX" || item.exchange =="MCXFO"){
                realizedMTMCommodity += CommUtils.getRealizedMTM(item)
                unrealizedMTMCommodity+=CommUtils.getUnrealizedMTM(item,item.lastPrice)
            }
            if( item.exchange =="NSECD" || item.exchange =="BSECD"){
                realizedMTMCurrency+=CommUtils.getRealizedMTM(item)
                unrealizedMTMCurrency+=CommUtils.getUnrealizedMTM(item,item.lastPrice)
            }
        }

        // Each sum is converted to a string and passed through twoDecimalPlace before being set.
        // The overall realized and unrealized fields are nullable on the view model, hence the !!.
        netwisePosSummaryViewModel.realizedValue!!.set(CommUtils.twoDecimalPlace(realizedMTMTotal.toString()))
        netwisePosSummaryViewModel.realizedValueEquity.set(CommUtils.twoDecimalPlace(realizedMTMEquity.toString()))
        netwisePosSummaryViewModel.realizedValueFo.set(CommUtils.twoDecimalPlace(realizedMTMFnO.toString()))
        netwisePosSummaryViewModel.realizedValueCommodity.set(CommUtils.twoDecimalPlace(realizedMTMCommodity.toString()))
        netwisePosSummaryViewModel.realizedValueCurrency.set(CommUtils.twoDecimalPlace(realizedMTMCurrency.toString()))

        netwisePosSummaryViewModel.unrealizedValue!!.set(CommUtils.twoDecimalPlace(unrealizedMTMTotal.toString()))
        netwisePosSummaryViewModel.unrealizedValueEquity.set(CommUtils.twoDecimalPlace(unrealizedMTMEquity.toString()))
        netwisePosSummaryViewModel.unrealizedValueFo.set(CommUtils.twoDecimalPlace(unrealizedMTMFnO.toString()))
        netwisePosSummaryViewModel.unrealizedValueCommodity.set(CommUtils.twoDecimalPlace(unrealizedMTMCommodity.toString()))
        netwisePosSummaryViewModel.unrealizedValueCurrency.set(CommUtils.twoDecimalPlace(unrealizedMTMCurrency.toString()))

    }

    var listMarketData: ArrayList<MarketData> = ArrayList<MarketData>()

    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"

    private val prevExpandPosition = intArrayOf(RecyclerView.NO_POSITION)

    /**
     * Sets every panel's visibility from tabsList, so after it runs the views match the flags
     * exactly, whatever visibility they had before.
     */
    fun hideShowDropdown(){
        if(tabsList.isAll){
            requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility=VISIBLE
        }
        else  requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility=GONE

        if(tabsList.isEquity){
            requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility=VISIBLE
        }
        else  requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility=GONE

        if(tabsList.isFnO){
            requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility=VISIBLE
        }
        else  requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility=GONE

        if(tabsList.isCommodity){
            requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility=VISIBLE
        }
        else  requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility=GONE

        if(tabsList.isCurrency){
            requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility=VISIBLE
        }
        else  requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility=GONE



    }
    /**
     * Records the latest visibility and marks isNetPositionCall on any call, visible or not. When
     * the fragment becomes visible and the view model exists, it subscribes to positions and
     * reopens the All panel alone, as onResume does.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleUser = isVisibleToUser
        isNetPositionCall =  true
        if(isVisibleToUser && this::netwisePosSummaryViewModel.isInitialized)
        {
            netwisePosSummaryViewModel.subscribeDayAndNetPositions(true)
            resetDropDown()
            tabsList = TabDownNetwise(true, false, false, false, false)
            hideShowDropdown()
        }

    }

    companion object {
    }

}
