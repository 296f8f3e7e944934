/*
 * Drives the holdings screen by fetching the account's holdings, collapsing duplicates by ISIN,
 * mapping each symbol to an exchange segment and instrument id, requesting quotes and turning them
 * into portfolio totals in observable fields. The normal call order is subscribeHolding, then
 * checkQuotesAndMarketData, then getMarketData, then onFilterMarketData, which hands a sorted data
 * provider to the navigator. The flag isHoldingAPICall is shared across that chain and gates live
 * touchline ticks and repeat holdings requests. A second set of methods adds or removes a holding
 * in a watchlist group, calling the server first and then the local database.
 */
package com.solnonex.xts.view.positionHolding.holding

import android.content.Context
import androidx.databinding.ObservableField
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AddGroupSymbol
import com.solnonex.xts.data.models.group.DeleteGroupSymbol
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.holdings.HoldingDetailsModel
import com.solnonex.xts.data.models.holdings.HoldingResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import java.util.concurrent.TimeUnit

/**
 * Every result is pushed to the UI through navigator, which may be null; some callbacks use
 * navigator!! and throw if no navigator is attached.
 */
class HoldingViewModel(private val context: Context , dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<HoldingNavigator>(dataManager, schedulerProvider) {

    /**
     * Holdings deduplicated by ISIN, rebuilt on each checkQuotesAndMarketData call; entry i always
     * lines up with entry i of instrumentsIdList, because each holding adds exactly one
     * Instrument.
     */
    private var holdingList: ArrayList<HoldingsList> = arrayListOf()
    /**
     * Serves as the quote request, the streaming subscription list, the matching key in
     * onFilterMarketData and the list that is resubscribed after a socket reconnect.
     */
    private val instrumentsIdList: ArrayList<Instrument> = arrayListOf()
    /**
     * Holds the full server list, duplicates included; CommUtils.getHoldingQty reads it to sum
     * quantities across rows that deduplication dropped.
     */
    var holdingOrgList: ArrayList<HoldingsList> = arrayListOf()
        private set
    val listHoldingType: ArrayList<String> = arrayListOf()

    /**
     * dayPLValue ends up as market value minus investedValue, the overall gain, while
     * dayPLPercentValue is the CommUtils day P&L sum divided by investedValueNew.
     */
    val dayPLValue = ObservableField<String>("0.0")
    val dayPLPercentValue = ObservableField<String>("0.0")
    val marketValue = ObservableField<String>("0.0")
    /**
     * investedValue stores a comma-grouped string, so every read strips commas before parsing;
     * investedValueNew holds the same running total unformatted.
     */
    val investedValue = ObservableField<String>("0.0")
    val investedValueNew = ObservableField<String>("0.0")
    /**
     * investedValueDayPL sums previous close times held quantity; it is the base for dayPL and
     * dayPLtotalPercentageValue and is never comma-formatted.
     */
    val investedValueDayPL = ObservableField<String>("0.0")
    val dayPL = ObservableField<String>("0.0")
    val dayPLtotalPercentageValue = ObservableField<String>("0.0")

    /**
     * Set when a holdings request starts and cleared once quotes are processed or any step fails;
     * while it is true, subscribeHolding sends nothing and live ticks are dropped rather than
     * queued.
     */
    var isHoldingAPICall: Boolean = false
        private set
    /**
     * Remembers the holding chosen for a watchlist add while the group list loads from the
     * database.
     */
    var addToWatchListItem: AbstractExpandableDataProvider.Companion.GroupData? = null
        private set

    /**
     * Keeps the last instrument lookup result; it is reset to an empty list when the lookup fails.
     */
    private var instrumentListIfo : List<InstrumentByIdResponse>? = null

    var dataProviderFilter: AbstractExpandableDataProvider? = null
    var dataProviderOrg: AbstractExpandableDataProvider? = null

    /**
     * Symbols look like "<instrumentId>_<exchange>", and the exchange part decides whether the add
     * goes ahead. For example, "123_BSECM" under an NSE segment proceeds only if BSECM is among
     * the configured exchange names. If both symbols are empty, nothing happens.
     */
    fun addScripToWatchlist(item: AbstractExpandableDataProvider.Companion.GroupData) {
        // Login users and guests read different exchange lists; the list is consulted only in the
        // BSECM-without-BSE-segment case.
        val exchangeNames: ArrayList<String> = if (isLoginUser()) {
            ConfigData.getExchangeName()
        } else {
            ConfigData.getGuestExchangesName()
        }
        val isBSECMExchangeSegment = ConfigData.isBSECMExchangeSegment()

        val bseSymbol =(item.data as HoldingsList).bseSymbol
        // A holding listed on both exchanges skips the segment checks and goes straight to group
        // selection.
        if (!bseSymbol.isNullOrEmpty() && !(item.data as HoldingsList).symbol.isNullOrEmpty()) {
            addToWatchListItem = item
            checkGroupInBDForLoginUser()

        } else if (!(item.data as HoldingsList).bseSymbol.isNullOrEmpty() || !(item.data as HoldingsList).symbol.isNullOrEmpty()) {
            // The split needs an underscore: a symbol without one leaves a single part, and
            // reading symbolParts[1] then throws.
            var symbolParts: Array<String> = arrayOf();
            symbolParts = if(!(item.data as HoldingsList).bseSymbol.isNullOrEmpty()){
                (item.data as HoldingsList).bseSymbol.split("_").toTypedArray()
            }else {
                (item.data as HoldingsList).symbol.split("_").toTypedArray()
            }

            // BSECM is accepted under a BSE segment, NSECM under an NSE segment, NSECM is refused
            // under a BSE segment, and BSECM under an NSE segment depends on exchangeNames; any
            // other exchange name does nothing.
            if (symbolParts[1] == "BSECM" && isBSECMExchangeSegment) {
                addToWatchListItem = item
                checkGroupInBDForLoginUser()
            } else if (symbolParts[1] == "NSECM" && !isBSECMExchangeSegment) {
                addToWatchListItem = item
                checkGroupInBDForLoginUser()
            } else if (symbolParts[1] == "NSECM" && isBSECMExchangeSegment) {
                navigator?.showToast(context.getString(R.string.nsecmNotSupport))
            } else if (symbolParts[1] == "BSECM" && !isBSECMExchangeSegment) {
                if (exchangeNames.contains("BSECM")) {
                    addToWatchListItem = item
                    checkGroupInBDForLoginUser()
                } else {
                    navigator?.showToast(context.getString(R.string.bsecmNotSupport))
                }
            }
        }
    }

    /**
     * Turns a holdings list into one Instrument per unique ISIN and writes the resolved segment
     * and instrument id back onto each holding before quotes are requested.
     */
    fun checkQuotesAndMarketData(list: List<HoldingsList>) {
        setIsLoading(true)
        instrumentsIdList.clear()

        // distinctBy keeps the first row for each isinNo; later duplicates are still counted
        // through holdingOrgList.
        val uniqueHolding = list.distinctBy { it.isinNo }
        holdingList = uniqueHolding as ArrayList<HoldingsList>

        val isBSECMExchangeSegment = ConfigData.isBSECMExchangeSegment()
        for (i in 0 until holdingList.size) {
            // In BSE segment mode the BSE symbol is preferred when present; otherwise the plain
            // symbol is always used.
            val symbolParts =if (isBSECMExchangeSegment) {
                if (!(holdingList[i].bseSymbol.isNullOrEmpty())){
                    holdingList[i].bseSymbol.split("_").toTypedArray()
                }else{
                    holdingList[i].symbol.split("_").toTypedArray()
                }

            } else {
                holdingList[i].symbol.split("_").toTypedArray()
            }

            // For "22_NSECM" this gives id "22" and exchange "NSECM"; with no underscore, the
            // whole string is taken as the exchange name.
            val exchangeName = if (symbolParts.size > 1) symbolParts[1] else symbolParts[0]

            // A configured segment wins; NSECM and BSECM fall back to 1 and 11; any other name
            // gets a zero placeholder, so the two lists stay index-aligned.
            val exchangeSegment = ConfigData.getExchangeSegment(exchangeName)

            if (exchangeSegment != null) {
                instrumentsIdList.add(Instrument(exchangeSegment.toInt(), symbolParts[0]))
                holdingList[i].exchangeSegment = exchangeSegment.toInt()
                // toLong throws NumberFormatException for a non-numeric id part, which stops the
                // loop.
                holdingList[i].exchangeInstrumentId = symbolParts[0].toLong()
            } else if (exchangeName == "NSECM") {
                instrumentsIdList.add(Instrument(1, symbolParts[0]))
                holdingList[i].exchangeSegment = 1
                holdingList[i].exchangeInstrumentId = symbolParts[0].toLong()
            } else if (exchangeName == "BSECM") {
                instrumentsIdList.add(Instrument(11, symbolParts[0]))
                holdingList[i].exchangeSegment = 11
                holdingList[i].exchangeInstrumentId = symbolParts[0].toLong()
            } else {
                instrumentsIdList.add(Instrument(0, "0"))
                holdingList[i].exchangeSegment = 0
                holdingList[i].exchangeInstrumentId = 0
            }
        }

        // The list can be empty only if the input was empty, since every holding adds one entry.
        if(instrumentsIdList.isNotEmpty()){
            getMarketData()
        }else{
            navigator?.showNoDataAvailable()
            setIsLoading(false)
        }

    }

    /**
     * Picks the live stream for login users and the guest stream otherwise, batches ticks every
     * 200 ms, drops empty batches and forwards each tick on the UI thread.
     */
    fun getLiveMarketData() {
        val touchLine = if(isLoginUser()){
            dataManager.liveTouchlineListener()
        }else{
            dataManager.touchlineListener()
        }
        compositeDisposable.add(
            touchLine
                .subscribeOn(schedulerProvider.io())
                .buffer(200, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .observeOn(schedulerProvider.ui())
                .subscribe({ touchlineResponse ->
                    setIsLoading(false)
                    touchlineResponse?.let {
                        // Ticks that arrive during a holdings reload are discarded, not held until
                        // the reload ends.
                        if(!isHoldingAPICall) {
                            it.forEach { data ->
                                navigator?.updateFromLiveData(data)
                            }
                        }
                    }
                },
                    { throwable ->
                        setIsLoading(false)
                        // Stream errors are only logged; the user sees no message.
                        ErrorHandler(throwable).errorResponse?.let {
                            AppLog.e("Error" + it.description)
                        } ?: AppLog.e("Error" + ErrorHandler(throwable).message)
                    })
        )
    }

    /**
     * On each reconnect signal, clears the data manager's subscribed list and subscribes the
     * current instruments again; before any holdings load the list is empty and nothing is resent.
     */
    fun checkSocketReconnection() {
        compositeDisposable.add(
            dataManager.isMarketSocketReconnected()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ touchlineResponse ->
                    setIsLoading(false)
                    touchlineResponse?.let {
                        if(instrumentsIdList.isNotEmpty()){
                            AppLog.d("Socket is Reconnected ..." +it)
                            dataManager.clearSubscribeInstrumentList()
                            dataManager.subscribeDataWithCallable(instrumentsIdList)
                        }

                    }
                },
                    { throwable ->
                        setIsLoading(false)
                        ErrorHandler(throwable).errorResponse?.let {
                            AppLog.e("Error" + it.description)
                        } ?: AppLog.e("Error" + ErrorHandler(throwable).message)
                    })
        )
    }


    /**
     * Starts the streaming subscription first, then makes a one-shot quote request whose result
     * feeds onFilterMarketData after it is cached.
     */
    fun getMarketData() {
        try {
            dataManager.subscribeDataWithCallable(instrumentsIdList)
            var quote = MarketDataQuotes(
                getEncString(dataManager.userId),
                getEncString(dataManager.clientId),
                instrumentsIdList,
                1502,
                "MobileAndroid"
            )

            // Login users send userIdText instead of userId; the other fields are the same.
            if(isLoginUser()){
                quote = MarketDataQuotes(
                    getEncString(dataManager.userIdText),
                    getEncString(dataManager.clientId),
                    instrumentsIdList,
                    1502,
                    "MobileAndroid"
                )
            }

            compositeDisposable.add(

                dataManager.getMarketData(quote)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ marketDataResponse ->

                        dataManager.storeMarketDataInCache(marketDataResponse)

                        onFilterMarketData(marketDataResponse)
                    }) { throwable ->
                        try {
                            // The flag is cleared first, so a failed quote call does not block the
                            // next subscribeHolding.
                            isHoldingAPICall = false
                            navigator?.showNoDataAvailable()
                            ErrorHandler(throwable).errorResponse?.let {
                                // A description containing "Data Not Available" (any case), or an
                                // empty one, shows only the no-data state, with no error dialog.
                                if (!it.description.isNullOrEmpty() && !it.description.contains("Data Not Available", true)) {
                                    navigator?.showError(it.description, it.code)
                                    AppLog.e("Error" + it.description)
                                }
                            } ?: kotlin.run {
                                navigator?.showError(ErrorHandler(throwable).message)
                            }

                        } catch (e: Exception) {
                            AppLog.e("Error: ${e.message}")
                        }
                    }
            )

        } catch (e: Exception) {
            // Catches only exceptions thrown while building or starting the request, not errors
            // delivered to the subscriber.
            AppLog.e("Error: ${e.message}")
        }
    }

    /**
     * Matches quotes to instruments, builds and sorts the data provider, then recomputes every
     * portfolio total from zero and publishes the provider.
     */
    fun onFilterMarketData(marketDataResponse: MarketDataQuotesResponse) {
        val listLTP: ArrayList<MarketData?> = arrayListOf()
        // Emptiness is checked on listQuotes, but matching reads quotesList by the same index, so
        // the two lists are read as parallel.
        if (marketDataResponse.listQuotes.isNotEmpty()) {
            // The loop variable shadows the field; each requested instrument takes the first quote
            // with the same id and segment, and an instrument with no match adds nothing.
            for (instrumentsIdList in instrumentsIdList) {
                for (i in 0 until marketDataResponse.quotesList.size) {
                    if (marketDataResponse.quotesList[i].exchangeInstrumentID == instrumentsIdList.exchangeInstrumentID && marketDataResponse.quotesList[i].exchangeSegment == instrumentsIdList.exchangeSegment) {
                        listLTP.add(marketDataResponse.listQuotes[i])
                        break
                    }
                }
            }
            val data = MarketDataQuotesResponse(1502, instrumentsIdList, listLTP)
            val abst = HoldingDetailsModel(data, HoldingResponse(holdingList))
            val dataProvider = HoldingExpandableDataProvider(abst)
                dataProvider.sortIncreaseScrip()
                // The accumulators restart at "0" on every call, so totals never carry over from
                // an earlier load.
                investedValue.set("0")
                investedValueNew.set("0")
                investedValueDayPL.set("0")
                var dayPLLtp = 0.0
                var totalLtp = 0.0
                for (i in 0 until dataProvider.groupCount) {
                    val model = dataProvider.getGroupItem(i).data as HoldingsList

                    // Quantities are summed over holdingOrgList; with a result of (10, 5) and
                    // usedQty 3, totalQty is 15 and qty is 12.
                    val result = CommUtils.getHoldingQty(model, holdingOrgList)

                    val totalQty = result.first + result.second

                    val qty = totalQty - model.usedQty.toInt()

                    // Day P&L for each row comes from CommUtils on the net quantity, so usedQty
                    // shares are left out.
                    dayPLLtp += CommUtils.getDayPL(dataProvider.getGroupItem(i), qty).toDouble()

                    // Without a trade yet, fall back to the stored close prices, then the touchline close
                    val ltp =
                        if (dataProvider.getGroupItem(i).marketData!!.touchline.lastTradedPrice == 0.0) {
                            // In BSE segment mode a non-zero bseClosePrice is tried before
                            // closePrice; marketData!! throws if a row has no quote attached.
                            if(ConfigData.isBSECMExchangeSegment() && model.bseClosePrice.toDouble() != 0.0){
                                model.bseClosePrice.toDouble()
                            }
                            else{
                                if (model.closePrice.toDouble() != 0.0){
                                    model.closePrice.toDouble()
                                }else{
                                    dataProvider.getGroupItem(i).marketData!!.touchline.close
                                }

                            }
                        } else {
                            dataProvider.getGroupItem(i).marketData!!.touchline.lastTradedPrice
                        }

                    // Market value adds price times net quantity, for example 100 × 12 = 1200.
                    totalLtp += ltp * qty
                    // Segment 1 stores the price as nseLTP; every other segment, the zero
                    // placeholder included, stores it as bseLTP.
                    if(model.exchangeSegment == 1){
                      val posLtp = dataProvider.getGroupItem(i).data as HoldingsList
                      posLtp.nseLTP = ltp.toString()
                    }else{
                        val posLtp = dataProvider.getGroupItem(i).data as HoldingsList
                        posLtp.bseLTP = ltp.toString()
                    }

                    // Cost is buyAvgPrice × (totalQty − usedQty), for example 50 × (15 − 3) = 600.
                    // Without an average price, segment 1 uses closePrice, and other segments use
                    // closePrice only when bseClosePrice is zero and closePrice is not, else
                    // bseClosePrice.
                    if(model.buyAvgPrice>0.0) {
                        var ip = investedValue.get()
                        val iip = ip?.replace(",","")

                        val investedLtp =
                            if (iip != null){
                                iip.toDouble() + ((model.buyAvgPrice * totalQty) - (model.buyAvgPrice * model.usedQty.toInt()))
                            }else{
                                null
                            }
                        investedValueNew.set(investedLtp.toString())
                        // investedValue was set to "0" above, so iip is never null here and the !!
                        // holds.
                        investedValue.set(CommUtils.formatIndianDecimalNumber(investedLtp!!))
                    }

                   else if(model.exchangeSegment == 1) {
                        var ip = investedValue.get()
                        val iip = ip?.replace(",","")
                        val investedLtp =
                            if (iip != null)
                                iip.toDouble() + ((model.closePrice.toDouble() * totalQty) - (model.closePrice.toDouble() * model.usedQty.toInt()))
                            else
                                null
                        investedValueNew.set(investedLtp.toString())
                        investedValue.set(CommUtils.formatIndianDecimalNumber(investedLtp!!))
                    }else {
                        if(model.bseClosePrice.toDouble() == 0.0 && model.closePrice.toDouble() != 0.0){
                            var ip = investedValue.get()
                            val iip = ip?.replace(",","")
                            val investedLtp =
                                if (iip != null)
                                    iip.toDouble() + ((model.closePrice.toDouble() * totalQty) - (model.closePrice.toDouble() * model.usedQty.toInt()))
                                else
                                    null
                            investedValueNew.set(investedLtp.toString())
                            investedValue.set(CommUtils.formatIndianDecimalNumber(investedLtp!!))
                        }
                        else {
                            var ip = investedValue.get()
                            val iip = ip?.replace(",","")
                            val investedLtp =
                                if (iip != null)
                                    iip.toDouble() + ((model.bseClosePrice.toDouble() * totalQty) - (model.bseClosePrice.toDouble() * model.usedQty.toInt()))
                                else
                                    null
                            investedValueNew.set(investedLtp.toString())
                            investedValue.set(CommUtils.formatIndianDecimalNumber(investedLtp!!))
                        }
                    }

                    // The previous-close base follows the same price choice as the cost fallback,
                    // except that segment 1 uses the touchline close when closePrice is zero.
                    if(model.exchangeSegment == 1){
                        if(model.closePrice.toDouble() == 0.0 ){
                            var ip = investedValueDayPL.get()
                            val investedLtp =
                                if (ip != null)
                                    ip.toDouble() + ((dataProvider.getGroupItem(i).marketData!!.touchline.close * totalQty) - (dataProvider.getGroupItem(i).marketData!!.touchline.close * model.usedQty.toInt()))
                                else
                                    null
                            investedValueDayPL.set(investedLtp.toString())
                        }else{
                            var ip = investedValueDayPL.get()
                            val investedLtp =
                                if (ip != null)
                                    ip.toDouble() + ((model.closePrice.toDouble() * totalQty) - (model.closePrice.toDouble() * model.usedQty.toInt()))
                                else
                                    null
                            investedValueDayPL.set(investedLtp.toString())
                        }
                    }else {
                        if(model.bseClosePrice.toDouble() == 0.0 && model.closePrice.toDouble() != 0.0){
                            var ip = investedValueDayPL.get()
                            val investedLtp =
                                if (ip != null)
                                    ip.toDouble() + ((model.closePrice.toDouble() * totalQty) - (model.closePrice.toDouble() * model.usedQty.toInt()))
                                else
                                    null
                            investedValueDayPL.set(investedLtp.toString())
                        }else {
                            var ip = investedValueDayPL.get()
                            val investedLtp =
                                if (ip != null)
                                    ip.toDouble() + ((model.bseClosePrice.toDouble() * totalQty) - (model.bseClosePrice.toDouble() * model.usedQty.toInt()))
                                else
                                    null
                            investedValueDayPL.set(investedLtp.toString())
                        }
                    }


                }

                // With nothing invested, 0/0 gives NaN, which is replaced by 0.
                var percentageLtp  = (dayPLLtp / investedValueNew.get()!!.toDouble()) * 100
                percentageLtp = if(percentageLtp.toString() == "NaN") 0.0 else percentageLtp
                dayPLPercentValue.set(CommUtils.roundToTickSize(percentageLtp.toString(), AppConstants.DECIMAL_DESPLACE))

                // Rounds first, then applies comma grouping, so later reads strip the commas
                // before doing arithmetic.
                marketValue.set(CommUtils.formatIndianDecimalNumber(CommUtils.roundToTickSize(totalLtp.toString(), AppConstants.DECIMAL_DESPLACE).toDouble()))
                // With market value 1200 and close base 1100, this gives (1200 − 1100) / 1100 ×
                // 100, about 9.09 before rounding.
                val totalPercentageUpdatedValue = (marketValue.get()!!.replace(",","").toDouble() - investedValueDayPL.get()!!.toDouble()) / investedValueDayPL.get()!!.toDouble() * 100
                dayPLtotalPercentageValue.set(CommUtils.roundToTickSize(totalPercentageUpdatedValue.toString(), AppConstants.DECIMAL_DESPLACE))


                // With market value 1200 and invested 600, dayPLValue becomes 600.
                val nettLtp = marketValue.get()!!.replace(",","").toDouble() - investedValue.get()!!.replace(",","").toDouble()
                dayPLValue.set(CommUtils.roundToTickSize(nettLtp.toString(), AppConstants.DECIMAL_DESPLACE))

                // Market value minus the previous-close base, for example 1200 − 1100 = 100.
                val updatedPl = marketValue.get()!!.replace(",","").toDouble() - investedValueDayPL.get()!!.toDouble()
                dayPL.set(CommUtils.roundToTickSize(updatedPl.toString(), AppConstants.DECIMAL_DESPLACE))


                navigator?.totalHolding(dataProvider.groupCount)
        // The flag is cleared before the provider is handed over, so live ticks resume against the
        // new list.
        isHoldingAPICall = false
        navigator?.insertDataToHolding(dataProvider)
        } else {
            // With no quotes, the flag is cleared but neither the totals nor the list are updated.
            isHoldingAPICall = false
        }

    }
    /**
     * Requests CNC holdings for the account; a call made while one is already in flight turns
     * loading on but sends nothing.
     */
    fun subscribeHolding(isLoading : Boolean) {
        try {
            val requestData = Holding(getEncString(dataManager.accountId), dataManager.memberId, "CNC", "MobileAndroid")
            setIsLoading(true)
            if(!isHoldingAPICall) {
                isHoldingAPICall = true
                compositeDisposable.add(dataManager.requestGetHoldings(dataManager.accessToken, requestData)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ response ->
                        setIsLoading(false)
                        if (response.result != null && response.result.holdingsList.isNotEmpty()) {
                            // The server list is kept whole as holdingOrgList, and a deduplicated
                            // copy goes on to quote processing.
                            holdingOrgList = response.result.holdingsList as ArrayList<HoldingsList>
                            checkQuotesAndMarketData(holdingOrgList)
                        } else {
                            navigator?.showNoDataAvailable()
                            isHoldingAPICall = false
                        }
                    }
                    ){ throwable ->
                        try {
                        setIsLoading(false)
                        isHoldingAPICall = false
                        navigator?.showNoDataAvailable()
                        ErrorHandler(throwable).errorResponse?.let {
                            // Uses the same error filter as the quote request: empty or "Data Not
                            // Available" descriptions stay silent apart from the no-data state.
                            if (!it.description.isNullOrEmpty() && !it.description.contains(
                                    "Data Not Available",
                                    true
                                )
                            ) {
                                navigator?.showError(it.description, it.code)
                                AppLog.e("Error" + it.description)
                            }
                        } ?: kotlin.run {
                            navigator?.showError(ErrorHandler(throwable).message)
                        }
                    } catch (e: Exception) {
                        AppLog.e("Error: ${e.message}")
                    }

                })
            }

        } catch (e: Exception) {
            AppLog.e("Error: ${e.message}")
        }
    }

    /**
     * These four item actions only forward the tapped row to navigator; they do no work of their
     * own.
     */
    fun getDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToDetails(item)
    }

    fun getQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToQuote(item)
    }

    fun buyScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToBuyScrip(item)
    }

    fun sellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToSellScrip(item)
    }

    /**
     * Loads the user's groups from the local database and passes them on, so the user can pick a
     * group for addToWatchListItem.
     */
    fun checkGroupInBDForLoginUser() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getAllGroupFromDBForLoginUser(true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ groupList ->
                setIsLoading(false)
                navigator!!.groupDataFromDBForLoginUser(groupList.toMutableList())
            },
                { error ->
                    setIsLoading(false)
                    navigator!!.showError(ErrorHandler(error).message)
                }))
    }

    /**
     * Adds the symbol on the server first; the local insert runs only after the server succeeds,
     * so a server failure leaves the database unchanged.
     */
    fun addGroupSymbol(addGroupSymbol: AddGroupSymbol, scrip: ScripEntity) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestAddGroupSymbol(dataManager.accessToken, addGroupSymbol)
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ responseBasic ->
                setIsLoading(false)
                addScripToGroup(scrip, addGroupSymbol.groupName)
            },
                { throwable ->
                    handleError(throwable)
                }))
    }

    /**
     * Writes the scrip to the local database and reports the group name back to navigator.
     */
    fun addScripToGroup(scrip: ScripEntity, groupName: String) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.insertScripInLocalDB(scrip)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ scripData ->
                setIsLoading(false)
                navigator!!.scripAddedToGroup(scrip, groupName)
            },
                { error ->
                    setIsLoading(false)
                    navigator!!.showError(ErrorHandler(error).message)
                }))
    }

    /**
     * Removes the symbol on the server, sending DEFAULT_EXPIRY_DATE for both expiry fields, then
     * starts the local delete and shows the server message without waiting for that delete.
     */
    fun deleteGroupSymbol(groupName: String, scrip: ScripEntity) {
        setIsLoading(true)
        val deleteGroupSymbol = DeleteGroupSymbol(getEncString(dataManager.userId), groupName, scrip.exchangeSegment, scrip.exchangeInstrumentID, "MobileAndroid", AppConstants.DEFAULT_EXPIRY_DATE, AppConstants.DEFAULT_EXPIRY_DATE)
        compositeDisposable.add(dataManager.requestDeleteGroupSymbol(dataManager.accessToken, deleteGroupSymbol)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                deleteScripFromGroupInDB(scrip.group_Id, scrip.exchangeSegment, scrip.exchangeInstrumentID)
                navigator!!.showMessage(0,response.description)
            },
                { throwable ->
                    handleError(throwable)
                }))
    }

    /**
     * Deletes by group id, segment and instrument id; success only turns loading off.
     */
    fun deleteScripFromGroupInDB(groupId: Long, exchangeSegment: Int, exchangeInstrumentId: Long) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.deleteScripByGroupIdAndExchange(groupId, exchangeSegment, exchangeInstrumentId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
            },
                { error ->
                    setIsLoading(false)
                    navigator!!.showError(ErrorHandler(error).message)
                }))
    }

    /**
     * Checks the local group for the same segment and instrument. A duplicate shows a toast;
     * otherwise the chain runs addGroupSymbol, then addScripToGroup. A failed lookup is only
     * logged.
     */
    fun checkAndInsertLoginUser(scripData: ScripEntity, userID: String, groupName: String){
        setIsLoading(true)
        val addGroupSymbolData = AddGroupSymbol(
                scripData.exchangeSegment,
                scripData.exchangeInstrumentID,
                getEncString(userID),
                groupName,
                "MobileAndroid", AppConstants.DEFAULT_EXPIRY_DATE, AppConstants.DEFAULT_EXPIRY_DATE)
        try {
            compositeDisposable.add(dataManager.checkScripOfGroupDB(
                    scripData.group_Id,
                    scripData.exchangeSegment,
                    scripData.exchangeInstrumentID)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ scripList ->
                        if (scripList.isNotEmpty()) {
                            navigator?.showToast(R.string.scrip_already_exists_in_group)
                            setIsLoading(false)
                        } else {
                            addGroupSymbol(addGroupSymbolData, scripData)
                        }
                    },
                            { error ->
                                setIsLoading(false)
                                val message = ErrorHandler(error).message
                                AppLog.d("error = $message")
                            }))
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    /**
     * Shows the server's description when the error carries one, and the generic ErrorHandler
     * message otherwise.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)

        ErrorHandler(throwable).errorResponse?.let {
            navigator!!.showError(it.description)
            AppLog.e("Error handleError = ${it.description}")
        } ?: kotlin.run {
            val message = ErrorHandler(throwable).message
            navigator!!.showError(message)
            AppLog.e("Error handleError = $message")
        }
    }


    /**
     * Login users query the market endpoint with the access token and only the instruments and
     * source; guests send the full request with the guest OTP token.
     */
    fun getInstrumentResponse(instruments: ArrayList<Instrument>, onResponse: (List<InstrumentByIdResponse>) -> Unit) {
        val instrumentdata = InstrumentById(
            instruments,
            "MobileAndroid",
            getEncString(dataManager.userId)
        )

        val observable = if (isLoginUser()) {
            val requestData = MarketInstrumentById(instrumentdata.instruments, instrumentdata.source)
            dataManager.requestInstrumentByIdMarket("marketdata", dataManager.accessToken, requestData)
        } else {
            dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), instrumentdata)
        }
        compositeDisposable.add(
            observable.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        // A null result becomes an empty list, so onResponse runs once on success
                        // and once with an empty list on failure.
                        val result = (response as BaseResponse).result ?: emptyList()
                        instrumentListIfo = result
                        onResponse(result)
                    },
                    { error ->
                        setIsLoading(false)
                        instrumentListIfo = emptyList()
                        ErrorHandler(error).errorResponse?.let {
                            AppLog.e("Error: ${it.description}")
                            navigator?.showError(it.description)
                        } ?: navigator?.showError(ErrorHandler(error).message)
                        onResponse(emptyList())
                    }
                )
        )
    }

}
