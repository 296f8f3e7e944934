/*
 * Binds instrument search results to a list and turns taps on each row's icons into navigation,
 * order entry, calculator input, or group and watchlist additions. onBindViewHolder sets the text,
 * the row colour and which icons show, using the series and the view model's screenName. It also
 * attaches listeners that read screenName, groupName and login state at tap time. The add icon
 * dispatches on screenName, or goes to getAddSymbolGroup when the view model has a group name.
 * Fields carry state between calls: holding quantities for openOrderSell, the group-add row for
 * isHighlightSelectedItem, and message for showDialog.
 */
package com.solnonex.xts.view.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AddGroupSymbol
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.search.UnderlyingData
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.network.LiveNetworkMonitor
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragment
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment
import com.solnonex.xts.view.sipOrder.SipFragment

import kotlin.math.abs

/**
 * Rows are drawn from searchInstrumentResponse and indexed by adapter position.
 * searchInstrumentResponseOrg is the wider list that the add icon searches for an associate
 * symbol, and updateScrip swaps both lists together. context is nullable, but binding
 * force-unwraps it and most tap paths cast it to MainActivity, so the adapter works only when it
 * is built with a MainActivity.
 */
class AddScripAdapter(
    private val context: Context?,
    private var searchInstrumentResponse: List<SearchInstrumentResponse>,
    private val addScriptOrContractViewModel: AddScriptOrContractViewModel,
    private var searchInstrumentResponseOrg: List<SearchInstrumentResponse>,
    private val underlyingData: ArrayList<Instrument>,
    private val instrumentData: ArrayList<InstrumentByIdResponse>
) : RecyclerView.Adapter<AddScripAdapter.MyViewHolder>() {


    /**
     * Resolves each row view once per holder. Some ids come from com.solnonex.R and the rest from
     * the app's own R, so row_add_scrip must define all seven. An id absent from the layout gives
     * null, which the non-null TextView or ConstraintLayout property rejects when the holder is
     * created.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblSymbolName: TextView = view.findViewById(com.solnonex.R.id.lbl_symbol_name)
        val lblExchange: TextView = view.findViewById(com.solnonex.R.id.lbl_exchange)
        val iconAddScrip: TextView = view.findViewById(R.id.iconAddScrip)
        val iconSearchScrip: TextView = view.findViewById(R.id.iconSearchScrip)
        val iconBuyScrip:TextView=view.findViewById(R.id.iconBuyScrip)
        val iconSellScrip:TextView=view.findViewById(R.id.iconSellScrip)
        val container: ConstraintLayout = view.findViewById(com.solnonex.R.id.container)
    }

    /**
     * Set together with selectedPosition only by the group-add path of the add icon. Until then
     * both keep their defaults, and isHighlightSelectedItem does nothing because it checks this
     * field for null.
     */
    var selectedContainer: ConstraintLayout? = null
    private var isFutureCalculator = false
    private var isOptionCalculator = false
    /**
     * Overwritten from the chart setting on every add-icon tap when screenName is 19. A value of 0
     * opens ChartDefaultActivity, 1 opens ChartIQActivity, and any other value starts no activity.
     */
    var chartType: Int = 1
    var selectedPosition = -1
    /**
     * Holds the cautionary text built by cautionaryMessageInfo. showDialog reads it, so it must be
     * filled first, and it keeps the last built text until a later build replaces it.
     */
    var message=""


    fun setOptionCalculator(isOptionCalculator: Boolean) {
        this.isOptionCalculator = isOptionCalculator
    }

    fun setFutureCalculator(isFutureCalculator: Boolean) {
        this.isFutureCalculator = isFutureCalculator
    }

    /**
     * Inflates with the parent so the row gets its layout params, but with attachToRoot false
     * because the RecyclerView attaches the view itself. There is only one view type, so viewType
     * is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_add_scrip, parent, false)

        return MyViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The whole bind runs inside one try. An exception here is printed, and the row keeps
        // whatever text, colour and listeners were set before it, possibly from the row this
        // recycled holder showed earlier. Exceptions thrown later inside the click listeners run
        // outside this try.
        try {
            val searchInstrumentResponse: SearchInstrumentResponse = searchInstrumentResponse[position]
            // instrumentType is turned into its string form and mapped through ConfigData. Only
            // the mapped value Equity shows the plain displayName; every other type gets the
            // watchlist symbol format built from the whole row.
            if (ConfigData.getInstrumentType(searchInstrumentResponse.instrumentType.toString()) == "Equity") {
                holder.lblSymbolName.text = searchInstrumentResponse.displayName
            } else {
                holder.lblSymbolName.text = CommUtils.getSymbolForWatchlist(this.searchInstrumentResponse[position])
            }
            // Despite the view's name, this label shows the text from getExpiryDateWatchlist for
            // the row. The screen-24 branch later sends the same text as SegmentType.
            holder.lblExchange.text = CommUtils.getExpiryDateWatchlist(this.searchInstrumentResponse[position])

            // Both branches set a colour, so a recycled holder never keeps the previous row's
            // highlight. The colour follows the model's isSelected flag, which
            // isHighlightSelectedItem writes.
            if(searchInstrumentResponse.isSelected)
                holder.container.setBackgroundColor(CommUtils.setThemeColor(context!!, R.attr.elvExpandBg1))
            else
                holder.container.setBackgroundColor(CommUtils.setThemeColor(context!!,R.attr.elvCollapseBg1))

            // Buy, sell and search icons are shown only for non-SPOT rows on screens other than
            // 41, 34, 36, 39, 38 and 24. For example, a non-SPOT row with screenName 10 shows all
            // three, while the same row with screenName 34 hides them.
            if (searchInstrumentResponse.series != "SPOT"
                && addScriptOrContractViewModel.screenName != 41
                && addScriptOrContractViewModel.screenName != 34
                && addScriptOrContractViewModel.screenName != 36
                && addScriptOrContractViewModel.screenName != 39
                && addScriptOrContractViewModel.screenName != 38
                && addScriptOrContractViewModel.screenName != 24
            ) {
                holder.iconBuyScrip.visibility = View.VISIBLE
                holder.iconSellScrip.visibility=View.VISIBLE
                holder.iconSearchScrip.visibility = View.VISIBLE
            } else {
                holder.iconBuyScrip.visibility = View.GONE
                holder.iconSellScrip.visibility=View.GONE
                holder.iconSearchScrip.visibility = View.GONE
            }
            // This overrides the search-icon visibility just set, so the search icon depends only
            // on the series. On screen 34 a non-SPOT row hides buy and sell but shows search
            // again.
            if (searchInstrumentResponse.series == "SPOT")
                holder.iconSearchScrip.visibility = View.GONE
            else
                holder.iconSearchScrip.visibility = View.VISIBLE

            // Applied last, so on screen 45 search and add are always hidden. Buy and sell keep
            // the visibility from the series and screen check above, which shows them for non-SPOT
            // rows.
            if (addScriptOrContractViewModel.screenName == 45) {
                holder.iconSearchScrip.visibility = View.GONE
                holder.iconAddScrip.visibility = View.GONE
            }
            // Every branch below reads screenName, groupName and the other view model fields when
            // the tap happens, not when the row was bound. Changes made to the view model after
            // binding therefore take effect without a rebind.
            holder.iconAddScrip.setOnClickListener {

                // Disabling the icon before any work stops a second tap from repeating the
                // navigation or group insert while the delay runs.
                holder.iconAddScrip.isEnabled = false

                // after a two second interval re-enable the button
                Handler().postDelayed({ holder.iconAddScrip.isEnabled = true }, 2000)

                // Connectivity is checked on each tap. When offline, no navigation, group insert
                // or keyboard hiding happens, only the view model error.
                val networkMonitor = LiveNetworkMonitor(context)
                if (networkMonitor.isConnected()) {

                    // A null groupName means the row picks an instrument for the screen named by
                    // screenName. A non-null one means the tapped row is added to that group.
                    if (addScriptOrContractViewModel.groupName == null) {

                            // The associate segment and series are worked out for every navigation
                            // branch, but only the final QuoteFragment branch passes them on.
                            val associateExchangeSegment = CommUtils.getAssociateExchangeSegment(searchInstrumentResponse.exchangeSegment)
                            val associateSeries = CommUtils.getAssociateSeries(searchInstrumentResponse.series,associateExchangeSegment)

                            // Stays 0 when getAssociateSeries returns an empty string or
                            // getAssociateSymbol finds nothing; the QuoteFragment then receives 0
                            // as the associate ID.
                            var associateInstrumentID: Long = 0

                        if (associateSeries.isNotEmpty()) {
                          // The associate symbol is looked up in searchInstrumentResponseOrg, the
                          // list given to updateScrip alongside the displayed one. The lookup uses
                          // the associate segment and series together with the row's instrument
                          // type and name.
                          var  associateExchangeInstrument = CommUtils.getAssociateSymbol(
                                associateExchangeSegment,
                                searchInstrumentResponse.instrumentType,
                                associateSeries,
                                searchInstrumentResponse.name,
                                searchInstrumentResponseOrg
                            )

                              associateInstrumentID = associateExchangeInstrument?.exchangeInstrumentID ?: 0
                        }
                            // For screen 10 the toolbar is hidden before the SPOT check because
                            // the order screen replaces this one. A SPOT instrument shows the
                            // toolbar again, since nothing is replaced and only the not-tradable
                            // dialog appears.
                            if (addScriptOrContractViewModel.screenName == 10) {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                                val selectedInstrument = ConfigData.getInstrumentType(searchInstrumentResponse.instrumentType.toString())
                                if (selectedInstrument=="SPOT") {
                                    context.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                                    spotInstrumentNotAllowed()
                                } else {
                                    val bundle = Bundle()
                                    bundle.apply {
                                        putLong("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                                        putInt("exchangeSegment", searchInstrumentResponse.exchangeSegment)
                                        // OrderType is BUY only when the view model's orderType
                                        // equals BUY exactly. Null, empty or any other text, such
                                        // as a lowercase buy, gives SELL.
                                        if (addScriptOrContractViewModel.orderType != null && addScriptOrContractViewModel.orderType!!.isNotEmpty()) {
                                            if (addScriptOrContractViewModel.orderType == "BUY")
                                                putString("OrderType", "BUY")
                                            else
                                                putString("OrderType", "SELL")
                                        } else {
                                            putString("OrderType", "SELL")
                                        }
                                        putString("navigationScreenName",PlaceOrderFragment::class.java.name)
                                    }
                                    val placeOrderFragment = PlaceOrderFragment()
                                    placeOrderFragment.arguments = bundle
                                    // Replacing the container and adding to the back stack lets
                                    // the back key return to this search screen.
                                    context.supportFragmentManager.beginTransaction()
                                        .replace(com.solnonex.R.id.container, placeOrderFragment)
                                        .addToBackStack(null)
                                        .commit()
                                }

                            } else if (addScriptOrContractViewModel.screenName == 41) {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                                // Screen 41 applies the same SPOT check as screen 10 but opens
                                // GTTOrderFragment with only the instrument, segment and
                                // navigation name, and no OrderType.
                                val selectedInstrument = ConfigData.getInstrumentType(searchInstrumentResponse.instrumentType.toString())
                                if (selectedInstrument=="SPOT") {
                                    context.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                                    spotInstrumentNotAllowed()
                                } else {
                                    val bundle = Bundle()
                                    bundle.apply {
                                        putLong("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                                        putInt("exchangeSegment", searchInstrumentResponse.exchangeSegment)
                                        putString("navigationScreenName",GTTOrderFragment::class.java.name)
                                    }
                                    val placeOrderFragment = GTTOrderFragment()
                                    placeOrderFragment.arguments = bundle
                                    context.supportFragmentManager.beginTransaction()
                                        .replace(com.solnonex.R.id.container, placeOrderFragment)
                                        .addToBackStack(null)
                                        .commit()
                                }
                            } else if (addScriptOrContractViewModel.screenName == 19) {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                                // Screen 19 keeps the toolbar visible and starts a chart activity
                                // instead of replacing a fragment. Both activities get the same
                                // CHARTSOURCE value and instrument keys.
                                chartType = CommUtils.getChartTypeFormSettings(context)
                                if (chartType == 0) {
                                    val advancedChartActivity = Intent(context, ChartDefaultActivity::class.java)
                                    advancedChartActivity.putExtra("CHARTSOURCE", 600)
                                    advancedChartActivity.putExtra("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                                    advancedChartActivity.putExtra("exchangeSegment", searchInstrumentResponse.exchangeSegment)
                                    context.startActivity(advancedChartActivity)
                                } else if (chartType == 1) {
                                    val chartIQActivity = Intent(context, ChartIQActivity::class.java)
                                    chartIQActivity.putExtra("CHARTSOURCE", 600)
                                    chartIQActivity.putExtra("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                                    chartIQActivity.putExtra("exchangeSegment", searchInstrumentResponse.exchangeSegment)
                                    context.startActivity(chartIQActivity)
                                }
                            } else if (addScriptOrContractViewModel.screenName == 20) {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                                // Screen 20 applies the same SPOT check and opens LadderFragment,
                                // with LADDERSOURCE set alongside the instrument keys.
                                val selectedInstrument = ConfigData.getInstrumentType(searchInstrumentResponse.instrumentType.toString())
                                if (selectedInstrument=="SPOT") {
                                    context.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                                    spotInstrumentNotAllowed()
                                } else {
                                    val bundle = Bundle()
                                    bundle.apply {
                                        putString("navigationScreenName",LadderFragment::class.java.name)
                                        putInt("LADDERSOURCE", 600)
                                        putLong("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                                        putInt("exchangeSegment", searchInstrumentResponse.exchangeSegment)

                                    }
                                    val ladderFragment = LadderFragment()
                                    ladderFragment.arguments = bundle
                                    context.supportFragmentManager.beginTransaction()
                                        .replace(com.solnonex.R.id.container, ladderFragment)
                                        .addToBackStack(null)
                                        .commit()
                                }
                            } else if (addScriptOrContractViewModel.screenName == 34) {
                                // Screen 34 has its own try because the underlying lookup can fail
                                // three ways: a null response throws at the force-unwrap, an empty
                                // one at index 0, and a different element type at the cast. Each
                                // failure is only logged, and the tap then does nothing more.
                                try {
                                    val list = ArrayList<Instrument>()
                                    list.add(Instrument(searchInstrumentResponse.exchangeSegment, searchInstrumentResponse.exchangeInstrumentID.toString()))
                                    val response = addScriptOrContractViewModel.getUnderlyingData(list)
                                    var underlyingData: UnderlyingData = response!![0] as UnderlyingData
                                    // A negative underlyingInstrumentId sends the lookup through
                                    // getIndicesByExchange with the index name and ID; otherwise
                                    // the option chain opens at once for the tapped row's own
                                    // segment and ID. In both cases the symbol is the first
                                    // space-separated word of the row's name, so a name ABC 100 CE
                                    // gives ABC.
                                    if (underlyingData.underlyingInstrumentId < 0) {
                                        if (!(underlyingData.underlyingIndexName == "" && underlyingData.underlyingIndexName == "0" && !underlyingData.underlyingIndexName.isNullOrBlank())) {
                                            addScriptOrContractViewModel.getIndicesByExchange(
                                                1,
                                                underlyingData.underlyingIndexName,
                                                underlyingData.underlyingInstrumentId,
                                                searchInstrumentResponse.strikePrice,
                                                searchInstrumentResponse.name.split(" ")[0],
                                                underlyingData.displayName
                                            )
                                        }
                                    } else {
                                        // The fifth argument, expiryDate, receives the
                                        // underlying's displayName, which callOptionChainFragment
                                        // stores under AppConstants.DEFAULT_EXPIRY_DATE.
                                        callOptionChainFragment(
                                            searchInstrumentResponse.strikePrice,
                                            searchInstrumentResponse.name.split(" ")[0],
                                            searchInstrumentResponse.exchangeSegment,
                                            searchInstrumentResponse.exchangeInstrumentID,
                                            underlyingData.displayName
                                        )
                                    }
                                } catch (ex: Exception) {
                                    AppLog.d(ex.toString())
                                }
                            } else if (addScriptOrContractViewModel.screenName == 36) {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                                // Screen 36 passes the row itself as a parcelable under the key
                                // InstrumentByIdResponse. navigateToAlert is reached through a ?.
                                // call, so with a null navigator the tap only makes the toolbar
                                // visible.
                                val bundle = Bundle()
                                bundle.putParcelable("InstrumentByIdResponse", searchInstrumentResponse)
                                addScriptOrContractViewModel.navigator?.navigateToAlert(bundle)
                            } else if (addScriptOrContractViewModel.screenName == 24) {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                                // Screen 24 opens SipFragment. SegmentType carries the same expiry
                                // text that the row's lblExchange shows.
                                val bundle = Bundle().apply {
                                    putLong("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                                    putInt("exchangeSegment", searchInstrumentResponse.exchangeSegment)
                                    putString("companyName", searchInstrumentResponse.companyName)
                                    putString("SegmentType", CommUtils.getExpiryDateWatchlist(this@AddScripAdapter.searchInstrumentResponse[position]))
                                    putString("navigationScreenName",SipFragment::class.java.name)
                                }
                                val sipFragment = SipFragment()
                                sipFragment.arguments = bundle
                                context.supportFragmentManager.beginTransaction()
                                    .replace(com.solnonex.R.id.container, sipFragment)
                                    .addToBackStack(null)
                                    .commit()
                            }
                            else if(addScriptOrContractViewModel.screenName==39)
                            {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                                // Screen 39 collects the distinct strike prices of every displayed
                                // row, not just the tapped one, and passes them as
                                // UNDERLYING_PRICE.
                                val listOfStrikePrice= Linq.stream(this@AddScripAdapter.searchInstrumentResponse).select{t->t.strikePrice}.distinct().toList() as ArrayList<Double>

                                // A zero-day difference is raised to 1, and abs below turns a
                                // negative difference into a positive count. The future calculator
                                // therefore always receives at least one day: 0 gives 1, and -3
                                // gives 3.
                                var daysDiff= CommUtils.getDiffBetweenTwoDates(this@AddScripAdapter.searchInstrumentResponse[position].contractExpirationString)
                                if(daysDiff==0)
                                {
                                    daysDiff=1
                                }
                                val bundle = Bundle()
                                bundle.apply {
                                    putParcelable("FUTURE_CALCULATOR_DATA_LIST", this@AddScripAdapter.searchInstrumentResponse[position])
                                    putDoubleArray("UNDERLYING_PRICE",listOfStrikePrice.toDoubleArray())

                                    putInt("RemainingDays", abs(daysDiff))
                                }
                                // The future calculator gets only the tapped row, the strike list
                                // and the day count, with no option type.
                                addScriptOrContractViewModel.navigateToFutureCal(bundle)
                            }
                            else if(addScriptOrContractViewModel.screenName==38)
                            {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

                                // Screen 38 builds the same distinct strike list but, unlike
                                // screen 39, does not raise a zero-day difference, so
                                // RemainingDays can be 0.
                                val listOfStrikePrice= Linq.stream(this@AddScripAdapter.searchInstrumentResponse).select{t->t.strikePrice}.distinct().toList() as ArrayList<Double>

                                var daysDiff=(CommUtils.getDiffBetweenTwoDates(searchInstrumentResponse.contractExpirationString))

                                val bundle = Bundle()
                                bundle.apply {
                                    // The option calculator receives the whole displayed list,
                                    // plus the tapped row's strike and option type.
                                    putParcelableArrayList("OptionCalculatorDataList", this@AddScripAdapter.searchInstrumentResponse as ArrayList<SearchInstrumentResponse>)
                                    putDouble("StrikePriceList", searchInstrumentResponse.strikePrice)

                                    // The mapped option type is turned into text with toString, so
                                    // a null result from getOptionType arrives as the text null.
                                    putString("OptionType", ConfigData.getOptionType(searchInstrumentResponse.optionType.toString()).toString())
                                    putInt("RemainingDays", abs(daysDiff))
                                    putDoubleArray("StrikePriceList",listOfStrikePrice.toDoubleArray())
                                }
                                addScriptOrContractViewModel.navigateToOptionCal(bundle)
                            }
                            else if(addScriptOrContractViewModel.screenName==40)
                            {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                                // Screen 40 only asks the view model to add the row to the
                                // watchlist; no screen is opened.
                                addScriptOrContractViewModel.addScripToWatchlist(searchInstrumentResponse.exchangeSegment, searchInstrumentResponse.exchangeInstrumentID)
                            }
                            else {
                                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                                // Any other screenName opens QuoteFragment. This is the only
                                // branch that forwards the associate segment and ID worked out
                                // above, and its back-stack entry is named after QuoteFragment so
                                // it can be popped by that name.
                                val quoteFragment = QuoteFragment()
                                val bundle = Bundle()
                                bundle.apply {
                                    putLong("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                                    putInt("exchangeSegment", searchInstrumentResponse.exchangeSegment)
                                    putInt("associateExchangeSegment",associateExchangeSegment)
                                    putLong("associateExchangeInstrumentID",associateInstrumentID)
                                    putString("companyName", searchInstrumentResponse.companyName)
                                    putString("ISIN", searchInstrumentResponse.iSIN)
                                }
                                quoteFragment.arguments = bundle
                                context.supportFragmentManager.beginTransaction()
                                    .replace(com.solnonex.R.id.container, quoteFragment)
                                    .addToBackStack(QuoteFragment::class.java.name)
                                    .commit()
                            }
                        }
                        else
                        {
                            // Remembering the row's container and position lets a later
                            // isHighlightSelectedItem call colour this row and set its isSelected
                            // flag.
                            selectedContainer = holder.container
                            selectedPosition = position
                            (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                            // groupName is non-null in this branch, so toString yields the name
                            // itself.
                            val groupName = addScriptOrContractViewModel.groupName.toString()
                            val groupId = addScriptOrContractViewModel.groupId
                            val leastExpiry = addScriptOrContractViewModel.leastExpiry
                            // The count from checkScripCountInDB for this group goes into
                            // getAddSymbolGroup and becomes the last ScripEntity argument.
                            val maxCount = addScriptOrContractViewModel.checkScripCountInDB(addScriptOrContractViewModel.groupId)
                            getAddSymbolGroup(groupName, groupId, this@AddScripAdapter.searchInstrumentResponse[position], leastExpiry,maxCount)

                        }

                        // Reached after either the navigation path or the group path, but only
                        // when online. Hiding the keyboard needs a window token, which is taken
                        // from the focused view.
                        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        //Find the currently focused view, so we can grab the correct window token from it.
                        var view = (context as MainActivity).currentFocus
                        //If no view currently has focus, create a new one, just so we can grab a window token from it
                        if (view == null) {
                            view = View(context)
                        }
                        imm.hideSoftInputFromWindow(view.windowToken, 2)

                    }
                else
                {
                    // Offline taps end here; the delayed handler still re-enables the icon.
                    addScriptOrContractViewModel.showError("No Internet Connection")
                }

            }

            // The search icon always opens QuoteFragment with IS_FROM_SEARCH set, whatever the
            // screenName. It makes no network check and sends no associate values.
            holder.iconSearchScrip.setOnClickListener {
                val searchInfoFragment = QuoteFragment()
                val bundle = Bundle()
                bundle.apply {
                    putLong("exchangeInstrumentID", searchInstrumentResponse.exchangeInstrumentID)
                    putInt("exchangeSegment", searchInstrumentResponse.exchangeSegment)
                    putBoolean("IS_FROM_SEARCH", true)
                    putString("companyName", searchInstrumentResponse.companyName)
                    putString("ISIN", searchInstrumentResponse.iSIN)
                }
                searchInfoFragment.arguments = bundle
                (context as MainActivity).supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container,searchInfoFragment).addToBackStack(QuoteFragment::class.java.name).commit()
            }

            // Cash segments BSECM and NSECM first fetch the instrument through
            // getInstrumentResponse1, handing the result to a BuyInstrumentResponseCallback built
            // from this adapter and the row. Other exchanges open the order screen directly.
            // Neither path checks the network or disables the icon.
            holder.iconBuyScrip.setOnClickListener {
                try
                {
                    val selectedExchange=ConfigData.getExchange(searchInstrumentResponse.exchangeSegment.toString())
                    if(selectedExchange=="BSECM" || selectedExchange=="NSECM")
                    {
                        var listOfInstruments:List<Instrument> = listOf(Instrument(searchInstrumentResponse.exchangeSegment,searchInstrumentResponse.exchangeInstrumentID.toString()))
                        addScriptOrContractViewModel.getInstrumentResponse1(ArrayList(listOfInstruments),BuyInstrumentResponseCallback(this,searchInstrumentResponse))
                    }
                    else
                    {
                        openOrderBuy(searchInstrumentResponse)
                    }
                }
                catch (ex:Exception)
                {
                    // Any exception while routing a buy tap is logged, and the tap does nothing
                    // further.
                    AppLog.e(ex.toString())
                }
            }


            holder.iconSellScrip.setOnClickListener {
                try
                {
                    val selectedExchange=ConfigData.getExchange(searchInstrumentResponse.exchangeSegment.toString())
                    // Sell follows the same routing as buy, but uses the sell callback and
                    // openOrderSell.
                    // The holdings key format is "<exchangeInstrumentID>_<exchange name>", for
                    // example 22_NSECM. It has to match HoldingsList.symbol exactly. The match is
                    // stored for this row at tap time, and a row without one clears it.
                    val holdingKey = searchInstrumentResponse.exchangeInstrumentID.toString() + "_" + ConfigData.getExchange(searchInstrumentResponse.exchangeSegment.toString())
                    // holdingList is read through a ?. call, so a null list leaves holding null,
                    // just like a row with no matching holding.
                    val holding = addScriptOrContractViewModel.holdingList?.firstOrNull { it.symbol == holdingKey }
                    // Both quantities are written on every sell tap, so a row without a holding
                    // clears values left by an earlier tap. authorizeQuantity becomes text here
                    // and openOrderSell parses it back; an empty string there becomes -1.
                    addScriptOrContractViewModel.authQuantity = holding?.authorizeQuantity?.toString() ?: ""
                    addScriptOrContractViewModel.usdQty = holding?.usedQty ?: ""
                    if(selectedExchange=="BSECM" || selectedExchange=="NSECM")
                    {
                        var listOfInstruments:List<Instrument> = listOf(
                            Instrument(
                                searchInstrumentResponse.exchangeSegment,
                                searchInstrumentResponse.exchangeInstrumentID.toString()
                            )
                        )
                        // Same routing as buy: cash segments go through getInstrumentResponse1
                        // with SellInstrumentResponseCallback, and others go straight to
                        // openOrderSell.
                        addScriptOrContractViewModel.getInstrumentResponse1(ArrayList(listOfInstruments),SellInstrumentResponseCallback(this,searchInstrumentResponse))
                    }
                    else
                    {
                        openOrderSell(searchInstrumentResponse)
                    }
                }
                catch (ex:Exception)
                {
                    AppLog.e(ex.toString())
                }
            }


        }catch (ex:Exception)
        {ex.printStackTrace()}
    }

    /**
     * Opens OptionChainFragment with the strike, symbol, expiry text, segment and instrument ID;
     * LTP is always sent as 0.0. The fragment is tagged with AddScriptOrContractFragment's class
     * name, so a lookup by that tag finds the option chain. Its back-stack entry has no name.
     */
    fun callOptionChainFragment(strikePrice:Double,symbol: String,exchangeSegment: Int,exchangeInstrumentId: Long,expiryDate: String)
    {
        val optionChainFragment = OptionChainFragment()
        val bundle = Bundle()

        bundle.apply {

        putDouble("StrikePrice", strikePrice)
            putString("navigationScreenName",OptionChainFragment::class.java.name)
            putString("SYMBOL", symbol)
            putString(AppConstants.DEFAULT_EXPIRY_DATE, expiryDate)
            putDouble("LTP", 0.0)
        putInt("exchangeSegment", exchangeSegment)
        putLong("exchangeInstrumentID", exchangeInstrumentId)
        }

        optionChainFragment.arguments = bundle
        (context as MainActivity).supportFragmentManager
            .beginTransaction()
            .replace(com.solnonex.R.id.container, optionChainFragment,
                AddScriptOrContractFragment::class.java.name
            )?.addToBackStack(null)?.commit()
    }

    /**
     * Both lists must be passed together, because bind reads the first and the add icon's
     * associate lookup reads the second. notifyDataSetChanged rebinds every visible row.
     */
    fun updateScrip(searchInstrumentList: List<SearchInstrumentResponse>,searchInstrumentListOrg: List<SearchInstrumentResponse>) {
        this.searchInstrumentResponse = searchInstrumentList
        this.searchInstrumentResponseOrg = searchInstrumentListOrg
        notifyDataSetChanged()
    }
    /**
     * Builds the local row first, then takes one of two paths. Logged-in users go through
     * checkAndInsertLoginUser with an AddGroupSymbol request. Guests go through
     * checkAndInsertScripLocalDB with only the local row, the group name and the row's expiry.
     */
    fun getAddSymbolGroup(groupName: String, groupId: Long, searchInstrument: SearchInstrumentResponse, leastExpiry: String?,maxCount:Long) {

        // The first argument is 0 for every new row. The group ID comes from the group, and the
        // instrument IDs, segment and displayName come from the tapped row; the stored count is
        // the last field.
        val scripEntity = ScripEntity(
            0,
            groupId,
            searchInstrument.instrumentID,
            searchInstrument.exchangeSegment,
            searchInstrument.exchangeInstrumentID,
            searchInstrument.displayName,
            maxCount
        )


        if (addScriptOrContractViewModel.isLoginUser()) {
            // For a logged-in user, both the row's expiry from getSymbolExpiry and the group's
            // leastExpiry must be non-null, or the force-unwraps throw.
            val currentExpiryDate = CommUtils.getSymbolExpiry(searchInstrument.contractExpiration)!!
            val date = DateTimeFormatter.stringToYYYYMMDD(currentExpiryDate)
            val leastExpiryDate = DateTimeFormatter.stringToYYYYMMDD(leastExpiry!!)
            // The earlier of the two expiries is kept. If the row expires before the group's least
            // expiry, the row's expiry is sent as the smallest; equal or later dates keep
            // leastExpiry. The current expiry is always sent unchanged.
            val smallestExpiryDate = if (date.before(leastExpiryDate)) {
                currentExpiryDate
            } else {
                leastExpiry
            }
            // The user ID is passed through the view model's getEncString before going into the
            // request, and the source field is the fixed text MobileAndroid.
            val addSymbolGroupRequest = AddGroupSymbol(
                searchInstrument.exchangeSegment,
                searchInstrument.exchangeInstrumentID,
                addScriptOrContractViewModel.getEncString(addScriptOrContractViewModel.getDataManager().getUserId()),
                groupName,
                "MobileAndroid",
                currentExpiryDate,
                smallestExpiryDate
            )
            // Any entries in the shared AppConstants.groupandinstrumentMap are dropped before the
            // insert, so code reading that map after a group change finds it empty.
            if (AppConstants.groupandinstrumentMap != null && AppConstants.groupandinstrumentMap.isNotEmpty()) {
                AppConstants.groupandinstrumentMap.clear()
            }

            addScriptOrContractViewModel.checkAndInsertLoginUser(addSymbolGroupRequest,scripEntity)
        } else {
            addScriptOrContractViewModel.checkAndInsertScripLocalDB(scripEntity,groupName, CommUtils.getSymbolExpiry(searchInstrument.contractExpiration))
        }

    }

    /**
     * The count follows the displayed list only, never searchInstrumentResponseOrg.
     */
    override fun getItemCount(): Int {
        return searchInstrumentResponse.size
    }

    /**
     * Writes the colour straight to the remembered container and the matching isSelected flag to
     * the model, so the row keeps that colour when onBindViewHolder redraws it. Nothing happens
     * before a group add has set selectedContainer, and an index error is printed.
     */
    fun isHighlightSelectedItem(isHighlightSelectedItem: Boolean) {
        try {
            if (selectedContainer != null) {

                if (isHighlightSelectedItem) {
                    selectedContainer?.setBackgroundColor(CommUtils.setThemeColor(context!!,R.attr.elvExpandBg1))
                    searchInstrumentResponse[selectedPosition].isSelected=true
                } else {
                    selectedContainer?.setBackgroundColor(CommUtils.setThemeColor(context!!,R.attr.elvCollapseBg1))
                    searchInstrumentResponse[selectedPosition].isSelected=false

                }
            }
        }catch (ex:Exception)
        {
            ex.printStackTrace()
        }
    }

    /**
     * The order bundle built by openOrderBuy or openOrderSell travels to the login screen as
     * extras. The context must be an Activity, and the result comes back with request code 10.
     */
    fun  navigateToLoginActivity(bundle: Bundle)
    {
                val intent= Intent(context,LoginActivity::class.java)
              intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent,10)
    }

    /**
     * alertCustomView builds the content, alertDialog shows it, and the close button is the only
     * dismissal wired here. spreadInstrumentNotAllowed and checkExchangeSegment follow the same
     * steps with different text.
     */
    fun spotInstrumentNotAllowed()
    {
        val dialog= XTSDialog.alertCustomView(context!!, context.resources.getString(R.string.spot_instruments_are_not_tradable),"","",View.GONE,View.GONE)
        val adb = XTSDialog.alertDialog(context, false, dialog)

        val btnClose=dialog.findViewById<IconTextView>(R.id.btnClose)
        btnClose.setOnClickListener {
            adb.dismiss()
        }
    }

    /**
     * Shown by openOrderBuy and openOrderSell when the mapped instrument type is Spread.
     */
    fun spreadInstrumentNotAllowed()
    {
        val dialog= XTSDialog.alertCustomView(context!!, context.resources.getString(R.string.spread_instruments_are_not_tradable),"","",View.GONE,View.GONE)
        val adb = XTSDialog.alertDialog(context, false, dialog)

        val btnClose=dialog.findViewById<IconTextView>(R.id.btnClose)
        btnClose.setOnClickListener {
            adb.dismiss()
        }
    }
    /**
     * Shown by the order methods when checkExchangeSegmentForTrade returns false for the selected
     * exchange.
     */
    fun checkExchangeSegment() {
        val dialog = XTSDialog.alertCustomView(context!!, context.resources.getString(R.string.this_exchange_segment_not_assign_to_you), "", "", View.GONE, View.GONE)
        val adb = XTSDialog.alertDialog(context, false, dialog)

        val btnClose = dialog.findViewById<IconTextView>(R.id.btnClose)
        btnClose.setOnClickListener {
            adb.dismiss()
        }
    }

    /**
     * Each inner list is read as a key at index 0 and a value at index 1; keys or values not
     * listed below add nothing. The phrases are joined and written to message, which showDialog
     * reads. The method returns true in every case, including a null list, which leaves message
     * unchanged.
     */
    fun cautionaryMessageInfo(list: List<List<Any>>?): Boolean
    {
        if(list!=null)
        {
            try
            {
                // message is written after the loop whether or not any entry matched.
                var conMessage=""
                list.forEach {
                    // The as? casts mean a key that is not a String matches no branch. A value
                    // that is not a Double, such as a boxed Int, gives a null messageInt that
                    // matches nothing. The Double is truncated, so 1.9 counts as 1. An inner list
                    // shorter than two elements throws, and the catch leaves message as it was.
                    val messageKey= it[0] as? String
                    val messageValue= it[1] as? Double
                    val messageInt=messageValue?.toInt()


                    // Worked example: [[ShortTermASM, 1.0], [GSM, 2.0]] appends Stage 1 Short Term
                    // ASM and then Stage 2 GSM, giving Stage 1 Short Term ASM, Stage 2 GSM.
                    when (messageKey) {
                        "ShortTermASM" -> {
                            // Only 1 and 2 add text for this key; other stages are ignored.
                            when (messageInt) {
                                1 -> {
                                    conMessage = appendText(conMessage, "Stage 1 Short Term ASM")
                                }
                                2 -> {
                                    conMessage = appendText(conMessage, "Stage 2 Short Term ASM")
                                }
                            }
                        }

                        "LongTermASM" -> {
                            // LongTermASM accepts 1 to 4; any other value adds nothing.
                            when (messageInt) {
                                1 -> {
                                    conMessage = appendText(conMessage, "Stage 1 Long Term ASM")
                                }
                                2 -> {
                                    conMessage = appendText(conMessage, "Stage 2 Long Term ASM")
                                }
                                3 -> {
                                    conMessage = appendText(conMessage, "Stage 3 Long Term ASM")
                                }
                                4 -> {
                                    conMessage = appendText(conMessage, "Stage 4 Long Term ASM")
                                }
                            }
                        }

                        "ESM" -> {
                            when (messageInt) {
                                1 -> {
                                    conMessage = appendText(conMessage, "Stage I ESM")
                                }
                                2 -> {
                                    conMessage = appendText(conMessage, "Stage II ESM")
                                }
                            }
                        }

                        "AddOnPB" -> {
                            // AddOnPB adds text only for 1, while most flags further down add text
                            // only for 0.
                            if (messageInt == 1) {
                                conMessage =
                                    appendText(conMessage, "Add-on Price Band")
                            }
                        }
                        "UnderBZ_SZ_Series" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "BZ / SZ series")
                            }
                        }
                        "EPSZeroInScrip" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "EPS based on previous 4 trailing quarters in the scrip is zero")
                            }
                        }
                        "GSM" -> when (messageInt) {
                            // GSM accepts 0 to 4 and 6; a value of 5 adds nothing.
                            0 -> {
                                conMessage = appendText(conMessage, "Stage 0 GSM")
                            }
                            1 -> {
                                conMessage = appendText(conMessage, "Stage 1 GSM")
                            }
                            2 -> {
                                conMessage = appendText(conMessage, "Stage 2 GSM")
                            }
                            3 -> {
                                conMessage = appendText(conMessage, "Stage 3 GSM")
                            }
                            4 -> {
                                conMessage = appendText(conMessage, "Stage 4 GSM")
                            }
                            6 -> {
                                conMessage = appendText(conMessage, "Stage 6 GSM")
                            }
                        }

                        "TotalPledge" -> {
                            if (messageInt == 1) {
                                conMessage =
                                    appendText(conMessage, "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter")
                            }
                        }

                        "Pledge" -> {
                            if (messageInt == 1) {
                                conMessage =
                                    appendText(conMessage, "Surveillance measure in respect of companies with high promoter pledge")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 50% in previous 1 month")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 50% in previous 3 months")
                            }
                        }

                        "ScripPEGreaterThan50" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "PE is greater than 50 for previous 4 trailing quarters")
                            }
                        }

                        "OverallEncumberedShareMoreThan50Percent" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Encumbrance of Promoters / promoter group shareholding more than 50 %")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 90% in previous 3 months")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 100% in previous 365 Days")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 40% in previous 15 trading days")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 25% in previous 15 Days")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 25% in previous 5 trading days")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 25% in previous 1 month")
                            }
                        }

                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 100% in previous 60 trading Days")
                            }
                        }

                        "DerivativeContractsMovedOutOf_FnO" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "scheduled to be moved out of Derivatives")
                            }
                        }

                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "High low price variation was greater than 100% in previous 6 months")
                            }
                        }

                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "High low price variation was greater than 75% in previous 1 month")
                            }
                        }

                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "High low price variation was greater than 75% in previous 3 months")
                            }
                        }

                        "LossMaking" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "loss making for last 8 quarters")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 75% in previous 6 months")
                            }
                        }

                        "MandatoryMarketMakingInSMEOver" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Mandatory Market making period in this scrip is over")
                            }
                        }

                        "SMEScripNotRegularlyTraded" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "The scrip is not regularly traded")
                            }
                        }

                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "High low price variation was greater than 150% in previous 3 months")
                            }
                        }

                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "High low price variation was greater than 150% in previous 12 months")
                            }
                        }

                        "LessThanUnique100PANTradesPrev30Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100")
                            }
                        }

                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "High low price variation was greater than 200% in previous 365 Days")
                            }
                        }

                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "High low price variation was greater than 300% in previous 365 Days")
                            }
                        }

                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "Close to Close price movement was greater than 200% in previous 365 Days")
                            }
                        }

                        "SocialMediaPlatforms" -> {
                            // SocialMediaPlatforms adds text only for 2.
                            if (messageInt == 2) {
                                conMessage =
                                    appendText(conMessage, "Social Media Platforms – stocks under ‘Surveillance Measure list’")
                            }
                        }

                        "UnsolicitedSMS" -> when (messageInt) {
                            // UnsolicitedSMS, like InsolvencyResolutionProcess, ICA and Default
                            // below, picks a different phrase for each accepted value.
                            0 -> {
                                conMessage =
                                    appendText(conMessage, "SMS – stock under ‘For Information’ List")
                            }
                            1 -> {
                                conMessage =
                                    appendText(conMessage, "SMS – stock under ‘Current Watchlist’")
                            }
                        }

                        "FailedToPayAnnualListingFee" -> {
                            if (messageInt == 0) {
                                conMessage =
                                    appendText(conMessage, "failed to pay Annual listing fee")
                            }
                        }

                        "InsolvencyResolutionProcess" -> when (messageInt) {
                            0 -> {
                                conMessage =
                                    appendText(conMessage, "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY")
                            }
                            1 -> {
                                conMessage = appendText(conMessage, "IBC stage I")
                            }
                            2 -> {
                                conMessage = appendText(conMessage, "IBC stage II")
                            }
                        }

                        "ICA" -> when (messageInt) {
                            0 -> {
                                conMessage = appendText(conMessage, "ICA")
                            }
                            1 -> {
                                conMessage =
                                    appendText(conMessage, "Surveillance Measure for ICA")
                            }
                        }

                        "Default" -> when (messageInt) {
                            0 -> {
                                conMessage = appendText(conMessage, "disclosure of Default")
                            }
                            1 -> {
                                conMessage =
                                    appendText(conMessage, "additional Surveillance Measure for disclosure of Default")
                            }
                        }
                    }
                }
                // The joined phrases sit between the fixed opening and the closing question, so
                // the worked example above ends up inside this sentence unchanged.
                message = "Security is under $conMessage Would you Like to continue? "
            }
            catch (ex:Exception)
            {
                AppLog.e(ex.toString())
            }
        }
        return true
    }

    /**
     * The first phrase is returned unchanged and later ones are joined with a comma and a space.
     * Empty plus A gives A, and then A plus B gives A, B.
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) newText else "$currentText, $newText"
    }

    /**
     * Shows nothing when message is empty. Close and No only dismiss; Yes dismisses first and then
     * runs onYesClicked, so the callback runs after the dialog is gone.
     */
    fun showDialog(onYesClicked: () -> Unit) {
        if (message.isNotEmpty()) {
            val dialog = XTSDialog.alertCustomViewNew(context!!, message, "", "", View.VISIBLE, View.VISIBLE)
            val adb = XTSDialog.alertDialog(context, false, dialog)

            val btnClose = dialog.findViewById<IconTextView>(R.id.btnCloseNew)
            btnClose.setOnClickListener {
                adb.dismiss()

            }

            val btnNo = dialog.findViewById<Button>(R.id.buttonNoNew)
            btnNo.setOnClickListener {
                adb.dismiss()
            }

            val btnYes = dialog.findViewById<Button>(R.id.buttonYesNew)
            btnYes.setOnClickListener {
                adb.dismiss()
                onYesClicked()
            }
        }
    }

    /**
     * Rejects SPOT and Spread with a dialog and restores the toolbar; otherwise it builds a BUY
     * bundle with -1 quantities. Logged-in users reach BasketOrderFragment on screen 45 or
     * PlaceOrderFragment elsewhere, each only if the exchange passes checkExchangeSegmentForTrade.
     * Guests go to LoginActivity with the bundle.
     */
    fun openOrderBuy(scrip:SearchInstrumentResponse)
    {
        // toString on the mapped type means a null mapping becomes the text null and falls into
        // the tradable branch.
        val selectedInstrument = ConfigData.getInstrumentType(scrip.instrumentType.toString()).toString()
        (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        if (selectedInstrument == "SPOT") {
            context.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            spotInstrumentNotAllowed()
        } else if (selectedInstrument == "Spread") {
            context.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            spreadInstrumentNotAllowed()
        }else{
            try {
                // A null exchange mapping throws here. The catch below prints it and nothing
                // opens, with the toolbar left hidden.
                val selectedExchangeSegment = ConfigData.getExchange(scrip.exchangeSegment.toString())!!
                val placeOrderFragment = PlaceOrderFragment()
                val bundle = Bundle().apply {
                    putLong("exchangeInstrumentID", scrip.exchangeInstrumentID)
                    putInt("exchangeSegment", scrip.exchangeSegment)
                    putString("OrderType", "BUY")
                    putString("exchangeSegmentString", selectedExchangeSegment)
                    // Buy orders always send -1 for both quantities; only openOrderSell takes them
                    // from the holdings.
                    putInt("Auth_Qty", -1)
                    putInt("usedQuantity", -1)
                }

                if( addScriptOrContractViewModel.isLoginUser()){
                    if(addScriptOrContractViewModel.screenName== 45) {
                        bundle.putString("navigationScreenName",BasketOrderFragment::class.java.name)
                        // Screen 45 adds the basket name and data from the view model and replaces
                        // navigationScreenName.
                        bundle.putString("BASKET_NAME",addScriptOrContractViewModel.basketName)
                        bundle.putParcelableArrayList("BASKET_DATA",addScriptOrContractViewModel.basketData)
                        // The trade check must return non-null. A false result shows
                        // checkExchangeSegment's dialog instead of the order screen.
                        if(ConfigData.checkExchangeSegmentForTrade(selectedExchangeSegment)!!) {
                            val basketOrderFragment = BasketOrderFragment()
                            basketOrderFragment.arguments = bundle
                            // The back-stack entry is named after the class of the last fragment
                            // in the manager's list. An empty list throws, and the exception is
                            // caught below.
                            context.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, basketOrderFragment)
                                .addToBackStack(context.supportFragmentManager.fragments.get(
                                    context.supportFragmentManager.fragments.size - 1).javaClass.name)
                                .commit()
                        }else{
                            checkExchangeSegment()
                        }
                    }else {
                        bundle.putString("navigationScreenName",PlaceOrderFragment::class.java.name)
                        // The side goes under the key come from add scrip adapter, with navigation
                        // set to true; the basket path sends neither.
                        bundle.putString("come from add scrip adapter","BUY")
                        bundle.putBoolean("navigation",true)

                        if(ConfigData.checkExchangeSegmentForTrade(selectedExchangeSegment)!!) {
                            placeOrderFragment.arguments = bundle
                            context.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, placeOrderFragment)
                                .addToBackStack(context.supportFragmentManager.fragments.get(
                                    context.supportFragmentManager.fragments.size - 1).javaClass.name)
                                .commit()
                        }else{
                            checkExchangeSegment()
                        }
                    }
                }
                else
                    navigateToLoginActivity(bundle)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mirrors openOrderBuy with SELL, but the quantities come from the view model fields that the
     * sell tap filled from holdings.
     */
    fun openOrderSell(response:SearchInstrumentResponse)
    {
        val selectedInstrument = ConfigData.getInstrumentType(response.instrumentType.toString()).toString()
        (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        if (selectedInstrument == "SPOT") {
            context.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            spotInstrumentNotAllowed()
        } else if (selectedInstrument == "Spread") {
            context.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            spreadInstrumentNotAllowed()
        }else{
            try {
                // As in openOrderBuy, a null exchange mapping throws and the catch prints it, so
                // nothing opens.
                val selectedExchangeSegment = ConfigData.getExchange(response.exchangeSegment.toString())!!
                val placeOrderFragment = PlaceOrderFragment()
                val bundle = Bundle().apply {
                    putLong("exchangeInstrumentID", response.exchangeInstrumentID)
                    putInt("exchangeSegment", response.exchangeSegment)
                    putString("OrderType", "SELL")
                    putString("exchangeSegmentString", selectedExchangeSegment)
                    putString("navigationScreenName",PlaceOrderFragment::class.java.name)
                    // Quantities come from the holdings match stored for the tapped row, or -1 if none
                    // was stored. A non-numeric value throws in toInt, and the exception is caught
                    // below.
                    putInt("Auth_Qty", if(addScriptOrContractViewModel.authQuantity!=null && addScriptOrContractViewModel.authQuantity!!.isNotEmpty()) addScriptOrContractViewModel.authQuantity!!.toInt() else -1)
                    // Example: a holding whose usedQty was stored as 5 sends usedQuantity 5, while
                    // an empty or null value sends -1.
                    putInt("usedQuantity", if(addScriptOrContractViewModel.usdQty!=null && addScriptOrContractViewModel.usdQty!!.isNotEmpty()) addScriptOrContractViewModel.usdQty!!.toInt() else -1)
                }
                if( addScriptOrContractViewModel.isLoginUser()){
                    // Screen 45 sends the sell bundle, holding quantities included, to
                    // BasketOrderFragment.
                    if(addScriptOrContractViewModel.screenName== 45)
                    {
                        bundle.putString("navigationScreenName",BasketOrderFragment::class.java.name)
                        bundle.putString("BASKET_NAME",addScriptOrContractViewModel.basketName)
                        bundle.putParcelableArrayList("BASKET_DATA",addScriptOrContractViewModel.basketData)
                        if(ConfigData.checkExchangeSegmentForTrade(selectedExchangeSegment)!!) {
                            val basketOrderFragment = BasketOrderFragment()
                            basketOrderFragment.arguments = bundle
                            context.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, basketOrderFragment)
                                .addToBackStack(
                                    context.supportFragmentManager
                                        .fragments[context.supportFragmentManager.fragments.size - 1].javaClass.name)
                                .commit()
                        }else{
                            checkExchangeSegment()
                        }
                    }else {


                        placeOrderFragment.arguments = bundle
                        bundle.putString("navigationScreenName",PlaceOrderFragment::class.java.name)
                        bundle.putString("come from add scrip adapter","SELL")
                        bundle.putBoolean("navigation",true)

                        // Failing the trade check shows the exchange dialog and opens nothing.
                        if(ConfigData.checkExchangeSegmentForTrade(selectedExchangeSegment)!!) {
                            context.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, placeOrderFragment)
                                .addToBackStack(context.supportFragmentManager.fragments.get(
                                    context.supportFragmentManager.fragments.size - 1).javaClass.name)
                                .commit()
                        }  else{
                            checkExchangeSegment()
                        }


                    }
                }
                else
                    navigateToLoginActivity(bundle)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
