/*
 * Drives the day-wise position summary screen: it keeps five collapsible segment panels (all,
 * equity, F&O, commodity, currency) in sync with one flag object, and it asks the view model to
 * subscribe to positions and live market data whenever the screen resumes, becomes visible or is
 * pulled to refresh. The view model calls back through the navigator methods. insertDataToPosition
 * installs the position provider, and each later tick goes through updateFromLiveData, which
 * copies the tick and passes it to updatePositionList. updatePositionList reprices the matching
 * rows and writes realized and unrealized totals, overall and per segment, into the view model's
 * observable fields. Error callbacks choose a dialog, a session popup or a snackbar by error code,
 * and then reset the view model's fields.
 */
package com.solnonex.xts.view.positionSummary.daywise

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentDaywisePosSummaryBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.CommUtils.getRealizedMTM
import com.solnonex.xts.utils.CommUtils.getUnrealizedMTM
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import com.solnonex.xts.view.positionSummary.PositionSummaryNavigator
import com.solnonex.xts.view.positionSummary.PositionSummaryViewModel
import javax.inject.Inject

/**
 * Acts as the navigator of its own view model: onViewCreated registers it, and the view model's
 * callbacks then arrive in the override methods below.
 */
class DaywisePosSummaryFragment :
    BaseFragment<FragmentDaywisePosSummaryBinding, DayWisePosSummaryViewModel>(),
    PositionSummaryNavigator {
    /**
     * Last value passed to setUserVisibleHint; onResume needs it true, together with
     * isDayPositionCall, before it makes the extra subscribe call.
     */
    private var isVisibleUser = false
    private var isDayPositionCall = false
    /**
     * Set to true on every visibility change in setUserVisibleHint.
     */
    private var isNetPositionCall = false
    /**
     * Assigned only in viewModel(); every method that reads it relies on viewModel() having run
     * first, which is why setUserVisibleHint checks isInitialized.
     */
    lateinit var dayWisePosSummaryViewModel: DayWisePosSummaryViewModel

    /**
     * Must be injected before viewModel() runs, because that method builds the view model through
     * this factory.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Filled only by initialize(); reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positionSummaryViewModel: PositionSummaryViewModel

    /*for dropdown*/
    data class TabDownDaywise(
        var isAll: Boolean,
        var isEquity: Boolean,
        var isFnO: Boolean,
        var isCommodity: Boolean,
        var isCurrency: Boolean
    )
    /**
     * Which segment panel should be open. The click handlers, setUserVisibleHint and
     * insertDataToPosition all reset it before setting a flag, so at most one flag is true after
     * any of them; hideShowDropdown copies these flags onto the panels.
     */
    var tabsDownList: TabDownDaywise = TabDownDaywise(false, false, false, false, false)

    companion object {}


    override fun bindingVariable(): Int {
        return 27
    }

    override fun layoutId(): Int {
        return R.layout.fragment_daywise_pos_summary
    }

    /**
     * ViewModelProviders returns the same fragment-scoped instance on repeated calls, so
     * re-caching it here does not create a second view model.
     */
    override fun viewModel(): DayWisePosSummaryViewModel {
        dayWisePosSummaryViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DayWisePosSummaryViewModel::class.java)
        return dayWisePosSummaryViewModel
    }


    /**
     * This function  is called when fragment's view is fully initialized ,So we can modify our root view there
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this assignment, the view model's navigator callbacks (ticks, new positions,
        // errors) would not reach this fragment.
        dayWisePosSummaryViewModel.navigator = this


        /*spinner filter*/
        requireView().findViewById<ImageView>(R.id.img_all).setOnClickListener(View.OnClickListener {

            // Toggle pattern shared by all five panel buttons: clear every flag, then hide the
            // tapped panel if it is showing, or otherwise set its flag. Example: the equity panel
            // is open and All is tapped; the flags become all false, isAll turns true because the
            // All panel was hidden, and hideShowDropdown then shows All and hides equity.
            resetDropDown()

            // The tapped panel's current visibility decides the toggle, not the flag, since the
            // flags were just cleared.
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility = (View.GONE)
            } else{
                tabsDownList.isAll = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility = (View.VISIBLE)
            }

            hideShowDropdown()
        })

        requireView().findViewById<ImageView>(R.id.img_quity).setOnClickListener(View.OnClickListener {

            // Same toggle as the All button, applied to the equity panel.
            resetDropDown()

            if (requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility = (View.GONE)
            } else{
                tabsDownList.isEquity = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility = (View.VISIBLE)
            }

            hideShowDropdown()
        })

        requireView().findViewById<ImageView>(R.id.img_eqFnO).setOnClickListener(View.OnClickListener {
            // Same toggle as the All button, applied to the F&O panel.
            resetDropDown()
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility = (View.GONE)

            } else{
                tabsDownList.isFnO = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility = (View.VISIBLE)
            }
            hideShowDropdown()
        })

        requireView().findViewById<ImageView>(R.id.img_commodity).setOnClickListener(View.OnClickListener {
            // Same toggle as the All button, applied to the commodity panel.
            resetDropDown()
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility = (View.GONE)

            } else{
                tabsDownList.isCommodity = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility = (View.VISIBLE)
            }
            hideShowDropdown()
        })

        requireView().findViewById<ImageView>(R.id.img_currency).setOnClickListener(View.OnClickListener {
            // Same toggle as the All button, applied to the currency panel.
            resetDropDown()
            if (requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility = (View.GONE)

            } else{
                tabsDownList.isCurrency = true
                requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility = (View.VISIBLE)
            }
            hideShowDropdown()
        })


        /*pull swipe*/
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayoutPositionDaywise).setOnRefreshListener {

            // The spinner is stopped at once instead of waiting for data; calling onResume then
            // re-subscribes and zeroes the totals, and the new figures arrive later through the
            // navigator callbacks.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayoutPositionDaywise).isRefreshing = false
            onResume()

        }


    }


    /**
     * Stores the shared summary view model handed in by the caller; nothing else in this class
     * assigns that field.
     */
    fun initialize(positionSummaryViewModel: PositionSummaryViewModel) {
        this.positionSummaryViewModel = positionSummaryViewModel
    }


    override fun onResume() {
        super.onResume()
        // Subscribes to positions first, and then clears the displayed total MTM and symbol count
        // to zero strings until new data arrive.
        dayWisePosSummaryViewModel.subscribeDayAndNetPositions(true)
        dayWisePosSummaryViewModel.totalMTM.set("0.0")
        dayWisePosSummaryViewModel.symbolCount.set("0")

        // Extra subscribe call that happens only when the fragment is visible to the user and
        // isDayPositionCall is true.
        if (isVisibleUser && isDayPositionCall)
            dayWisePosSummaryViewModel.subscribeDayAndNetPositions(true)

        // Starts the live market data feed that later drives updateFromLiveData, then asks the
        // view model to check the socket connection.
        dayWisePosSummaryViewModel.getLiveMarketData()
        dayWisePosSummaryViewModel.checkSocketReconnection()

    }


    /**
     * Can be called before viewModel() has run, so the subscribe call and the panel reset wait
     * until the view model field is initialized.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleUser = isVisibleToUser
        isNetPositionCall = true
        if (isVisibleToUser && this::dayWisePosSummaryViewModel.isInitialized) {

            dayWisePosSummaryViewModel.subscribeDayAndNetPositions(true)

            /*reset dropdown and open "All"*/
            resetDropDown()
            // On becoming visible, the screen always opens with only the All panel expanded.
            tabsDownList = TabDownDaywise(true, false, false, false, false)
            hideShowDropdown()
        }
    }

    /**
     * Changes only the flags; the panels do not change until hideShowDropdown runs.
     */
    fun resetDropDown(){
        tabsDownList = TabDownDaywise(false, false, false, false, false)
    }

    /**
     * Makes each panel VISIBLE when its flag is true and GONE otherwise. requireView() throws
     * IllegalStateException when no view exists, so this may be called only while the fragment's
     * view is created.
     */
    fun hideShowDropdown(){
        if(tabsDownList.isAll){
            requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility = (View.VISIBLE)
        } else{
            requireView().findViewById<ConstraintLayout>(R.id.cv_allTitleSub).visibility = (View.GONE)
        }

        if(tabsDownList.isEquity){
            requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility = (View.VISIBLE)
        } else{
            requireView().findViewById<ConstraintLayout>(R.id.cv_equitySub).visibility = (View.GONE)
        }

        if(tabsDownList.isFnO){
            requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility = (View.VISIBLE)
        } else{
            requireView().findViewById<ConstraintLayout>(R.id.cv_equ_fnoSub).visibility = (View.GONE)
        }

        if(tabsDownList.isCommodity){
            requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility = (View.VISIBLE)
        } else{
            requireView().findViewById<ConstraintLayout>(R.id.cv_commoditySub).visibility = (View.GONE)
        }

        if(tabsDownList.isCurrency){
            requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility = (View.VISIBLE)
        } else{
            requireView().findViewById<ConstraintLayout>(R.id.cv_currencySub).visibility = (View.GONE)
        }
    }

    /**
     * This function  is Interface function of Navigator interface
     *                 and shows the given error
     *
     *
     * @param message: error message
     */
    override fun showError(message: String) {

        // Views are looked up with null checks because an error can arrive after the view is gone;
        // the refresh spinner is stopped whenever it is present.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null)
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition).isRefreshing =
                false
        // Messages containing "Data Not Available" (case ignored) produce no snackbar, and the
        // snackbar also needs the coordinator layout to be present.
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null && !message.contains(
                "Data Not Available",
                true
            )
        ) {

            XTSSnackBar.snackBarOnlyMassage(
                requireContext(), requireView().findViewById(R.id.coordinatorLayoutPosition)
                , message
            )

        }
        // Runs for every error, whether or not a snackbar was shown.
        dayWisePosSummaryViewModel.resetFields()

    }

    /**
     * This function  is Interface function of Navigator interface
     *                 and shows the given error depending on its code
     *
     *
     * @param message: error message
     * @param code: error code
     */
    override fun showError(message: String, code: String) {

        // These three codes open a dialog only when the message equals the transaction-password
        // string resource, ignoring case; other messages with these codes fall through to the
        // final else branch.
        if ((code == "e-request-0004" || code == "e-squareoffAll-0016" || code == "e-squareoff-0016") && message.equals(
                resources.getString(R.string.Transaction_Password_Is_Wrong), true
            )
        ) {
            var dialogView = XTSDialog.alertCustomView(
                requireContext(),
                message,
                getString(R.string.set),
                "",
                0,
                View.GONE
            )
            // The close icon and the OK button only dismiss the dialog; neither one starts any
            // further action.
            var alertDialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
            dialogView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener({
                alertDialog.dismiss()
            })

            dialogView.findViewById<Button>(R.id.buttonOK).setOnClickListener(View.OnClickListener {
                alertDialog.dismiss()
            })
        }
        else if (code == "e-session-0007" ||
            code == "e-rds-0002"
        ) {
            // Session-type codes clear the stored preferences before MainActivity shows its popup.
            // The cast throws ClassCastException if the host is any other activity.
            dayWisePosSummaryViewModel.dataManager.clearPreference()
            (activity as MainActivity).invalidAccessTokenPopup(message)

        } else {
            // Every remaining code shows a snackbar when the coordinator layout exists, with no
            // message filtering here, unlike the one-argument overload.
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPosition) != null) {

                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    requireView().findViewById(
                        R.id.coordinatorLayoutPosition
                    )
                    , message
                )

            }
        }
        // As in the other overload, the fields are reset on every path, including after the dialog
        // or the popup.
        dayWisePosSummaryViewModel.resetFields()

    }

    override fun updateFromLiveData(data: MarketData) {

        // Provider rows and view model fields change only on the UI thread; if the fragment has no
        // activity, the tick is dropped.
        this.activity?.runOnUiThread {
            var marketDataN: MarketData? = null

            if (data != null)
                // Copy made field by field before the tick is used; see deepCloneMarketData for
                // which parts stay shared.
                marketDataN = deepCloneMarketData(data)
            // The update runs when the fragment is visible with the original provider set, or
            // whenever the filtered provider is set.
            if (isVisible && (this::dayWisePosSummaryViewModel.isInitialized && dayWisePosSummaryViewModel.dataProviderOrg != null) || dayWisePosSummaryViewModel.dataProviderFilter != null) {
                if (marketDataN != null)
                    updatePositionList(marketDataN)
            }
        }
    }

    /**
     * Data arriving while the fragment is not visible is ignored, so the providers keep whatever
     * was there before.
     */
    override fun insertDataToPosition(data: PositionExpandableDataProvider) {
        try {
            if (isVisible)
                this.activity?.runOnUiThread {

                    resetDropDown()
                    tabsDownList = TabDownDaywise(true, false, false, false, false)
                    hideShowDropdown()

                    // The filtered and original providers become the same instance, so changes
                    // made through one are seen through the other.
                    dayWisePosSummaryViewModel.dataProviderFilter = data
                    dayWisePosSummaryViewModel.dataProviderOrg = data

                    // Starts live data only after the providers are set, so the first ticks have
                    // rows to update.
                    dayWisePosSummaryViewModel.getLiveMarketData()
                    dayWisePosSummaryViewModel.checkSocketReconnection()

                }


        } catch (e: Exception) {

            // Exceptions thrown before the post are printed and swallowed; the dropdown and
            // providers stay unchanged.
            e.printStackTrace()
        }


    }

    override fun showNoDataAvailable() {

        // Stops the spinner, clears the loading flag and shows the empty-state panel, each lookup
        // null-checked against a missing view.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition) != null)
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutPosition)
                ?.isRefreshing =
                false
        dayWisePosSummaryViewModel.setIsLoading(false)
        if (view?.findViewById<ConstraintLayout>(R.id.noPositionDataFound) != null)
            requireView().findViewById<ConstraintLayout>(R.id.noPositionDataFound)?.visibility =
                View.VISIBLE

    }

    /**
     * Copies the listed fields one by one; object-valued fields such as bids, asks and touchline
     * are assigned by reference, so the copy shares them with the source. If a copy step throws, a
     * new empty MarketData is returned instead.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData {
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

            return marketData

        } catch (e: Exception) {

            e.printStackTrace()
        }

        return MarketData()
    }

    /**
     * Matches the tick to rows by exchange segment plus instrument ID; a tick that matches no row
     * still triggers the full recalculation of totals.
     */
    fun updatePositionList(marketData: MarketData) {
        val exchangeSegment = marketData.exchangeSegment
        val exchangeInstrumentID = marketData.exchangeInstrumentID
        if (dayWisePosSummaryViewModel.dataProviderFilter != null) {
            // Each tick first writes the new price into the rows that match this tick's segment
            // and instrument, then recomputes every total from all groups.
            val instrumentDxList: MutableList<Int> = (dayWisePosSummaryViewModel.dataProviderFilter as PositionExpandableDataProvider).getUniquePositions(exchangeSegment, exchangeInstrumentID)
            for (position in instrumentDxList) {
                // The cast throws if a group item or its data is null or is not a PositionList.
                val posListObj = dayWisePosSummaryViewModel.dataProviderFilter?.getGroupItem(position)?.data as PositionList
                val realizedMTM = getRealizedMTM(posListObj)
                val unrealizedMTM = getUnrealizedMTM(posListObj, marketData.touchline.lastTradedPrice)
                posListObj.unrealizedMTM = unrealizedMTM.toString()
                posListObj.realizedMTM = realizedMTM.toString()
                posListObj.lastPrice = marketData.touchline.lastTradedPrice
                // Row MTM is realized plus unrealized, for example 150.0 + (-40.5) = 109.5, stored
                // as "109.5".
                posListObj.mtm = (realizedMTM + unrealizedMTM).toString()
            }
            var realizedMTM = 0.0
            var unrealizedMTM = 0.0
            var realizedModelEq = 0.0
            var realizedModelFo = 0.0
            var realizedModelCommodity = 0.0
            var realizedModelCurrency = 0.0
            var unrealizedModelEq = 0.0
            var unrealizedModelFo = 0.0
            var unrealizedModelCommodity = 0.0
            var unrealizedModelCurrency = 0.0
            // Loops over every group, not only the matched ones, so every total is rebuilt on each
            // tick instead of being adjusted by a difference.
            for (i in 0 until dayWisePosSummaryViewModel.dataProviderFilter!!.groupCount) {
                val posListObj = dayWisePosSummaryViewModel.dataProviderFilter?.getGroupItem(i)?.data as PositionList
                realizedMTM += getRealizedMTM(posListObj)
                // Unrealized MTM here uses each row's stored lastPrice. The rows matching this
                // tick already got their new price in the loop above.
                unrealizedMTM += getUnrealizedMTM(posListObj, posListObj.lastPrice)

                /*per segment*/
                if (posListObj.exchange == "NSECM" || posListObj.exchange == "BSECM") {
                    // The equity bucket takes NSECM and BSECM rows; a row whose exchange is in
                    // none of the four lists still counts toward the overall totals.
                    realizedModelEq += getRealizedMTM(posListObj)
                    unrealizedModelEq += getUnrealizedMTM(posListObj, posListObj.lastPrice)

                }
                // The F&O bucket takes NSEFO and BSEFO rows; for example, a BSEFO row adds to both
                // the overall and the F&O totals.
                if (posListObj.exchange == "NSEFO" || posListObj.exchange == "BSEFO") {
                    realizedModelFo += getRealizedMTM(posListObj)
                    unrealizedModelFo += getUnrealizedMTM(posListObj, posListObj.lastPrice)

                }
                // The commodity bucket takes MCX, NCDEX and MCXFO rows.
                if (posListObj.exchange == "MCX" || posListObj.exchange == "NCDEX" || posListObj.exchange == "MCXFO") {
                    realizedModelCommodity += getRealizedMTM(posListObj)
                    unrealizedModelCommodity += getUnrealizedMTM(posListObj, posListObj.lastPrice)

                }
                // The currency bucket takes NSECD and BSECD rows.
                if (posListObj.exchange == "NSECD" || posListObj.exchange == "BSECD") {
                    realizedModelCurrency += getRealizedMTM(posListObj)
                    unrealizedModelCurrency += getUnrealizedMTM(posListObj, posListObj.lastPrice)

                }

            }
            // Each Double is turned into a string and formatted by CommUtils.twoDecimalPlace
            // before it is set on the bound observable fields.
            dayWisePosSummaryViewModel.realizedValue.set(CommUtils.twoDecimalPlace(realizedMTM.toString()))
            dayWisePosSummaryViewModel.realizedValueEquity.set(CommUtils.twoDecimalPlace(realizedModelEq.toString()))
            dayWisePosSummaryViewModel.realizedValueFo.set(CommUtils.twoDecimalPlace(realizedModelFo.toString()))
            dayWisePosSummaryViewModel.realizedValueCommodity.set(CommUtils.twoDecimalPlace(realizedModelCommodity.toString()))
            dayWisePosSummaryViewModel.realizedValueCurrency.set(CommUtils.twoDecimalPlace(realizedModelCurrency.toString()))

            dayWisePosSummaryViewModel.unrealizedValue.set(CommUtils.twoDecimalPlace(unrealizedMTM.toString()))
            dayWisePosSummaryViewModel.unrealizedValueEquity.set(CommUtils.twoDecimalPlace(unrealizedModelEq.toString()))
            dayWisePosSummaryViewModel.unrealizedValueFo.set(CommUtils.twoDecimalPlace(unrealizedModelFo.toString()))
            dayWisePosSummaryViewModel.unrealizedValueCommodity.set(CommUtils.twoDecimalPlace(unrealizedModelCommodity.toString()))
            dayWisePosSummaryViewModel.unrealizedValueCurrency.set(CommUtils.twoDecimalPlace(unrealizedModelCurrency.toString()))
        }
    }

    /**
     * Only prints the position to standard output; no navigation happens here.
     */
    override fun navigateToLivePositionData(positionList: PositionList) {
        println("market data new $positionList")
    }



    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }





}
