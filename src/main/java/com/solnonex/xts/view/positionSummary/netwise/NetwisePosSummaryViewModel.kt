/*
 * Loads the account's net-wise positions, fetches quotes for them and publishes segment totals and
 * mark-to-market figures as observable strings for data binding. subscribeDayAndNetPositions
 * requests the positions. On success it passes the list first to checkQuotesAndMarketData, which
 * maps positions to instruments, prunes unknown segments and calls getMarketData, and then to
 * checkDayNetData, which sums amounts per segment. The quote response from getMarketData goes
 * through onFilterMarketData, which builds a sorted PositionExpandableDataProvider with
 * per-position MTM and hands it to the navigator. instrumentsIdList and positionList carry state
 * between these steps, and isNetPositionAPICall blocks a second position request until the quote
 * step or an error clears it. Separate listeners forward streamed touchlines and position updates
 * to the navigator and resubscribe instruments after a socket reconnect.
 */
package com.solnonex.xts.view.positionSummary.netwise

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.DayAndNetPosition
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import com.solnonex.xts.view.positionSummary.PositionSummaryNavigator

import java.util.concurrent.TimeUnit

/**
 * Every Rx subscription here goes into compositeDisposable and is observed on the UI scheduler
 * before it touches the navigator or the bound fields.
 */
class NetwisePosSummaryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<PositionSummaryNavigator>(dataManager, schedulerProvider) {

    /**
     * Replaced by checkQuotesAndMarketData with the pruned server list and read by
     * onFilterMarketData when it builds the provider; resetFields empties it.
     */
    var positionList = ArrayList<PositionList>()

    var dataProviderFilter: PositionExpandableDataProvider? = null
    var dataProviderOrg : PositionExpandableDataProvider ? = null

    /**
     * In-flight flag for subscribeDayAndNetPositions. It is set true before the request and set
     * false by the empty-result path, by the error handlers of both the position and the quote
     * request, and by both branches of onFilterMarketData.
     */
    var isNetPositionAPICall = false

    var ischeckboxSelected = MutableLiveData<Boolean>(false)
    /**
     * Text from CommUtils.getTotalMTM over the latest provider; resetFields puts it back to "0.0".
     */
    var totalMTM = ObservableField("0.0")
    /**
     * These two hold the values of the last provider group that had a touchline in
     * onFilterMarketData, not a sum across groups.
     */
    var unrealizedNetMTM = ObservableField("0.0")
    var realizedNetMTM = ObservableField("0.0")
    /**
     * Number of instruments requested for quotes. It can be lower than the position count, because
     * positions with an empty exchange or instrument ID get no Instrument.
     */
    var symbolCount = ObservableField("0")

    /**
     * Rebuilt by checkQuotesAndMarketData and read by getMarketData, checkSocketReconnection and
     * onFilterMarketData, so it must be filled before those run.
     */
    var instrumentsIdList = ArrayList<Instrument>()



    /**
     * Written by checkDayNetData as two-decimal strings. Each family has Equity (NSECM, BSECM), Fo
     * (NSEFO, BSEFO), Commodity (MCX, NCDEX, MCXFO) and Currency (NSECD, BSECD) parts, and the
     * unsuffixed field holds the sum of the four.
     */
    val sellValue = ObservableField("0.0")
    val sellValueFo = ObservableField("0.0")
    val sellValueEquity = ObservableField("0.0")
    val sellValueCommodity = ObservableField("0.0")
    val sellValueCurrency = ObservableField("0.0")
    val buyValue = ObservableField("0.0")
    val buyValueFo = ObservableField("0.0")
    val buyValueEquity = ObservableField("0.0")
    val buyValueCommodity = ObservableField("0.0")
    val buyValueCurrency = ObservableField("0.0")
    val realizedValue = ObservableField("0.0")
    val realizedValueFo = ObservableField("0.0")
    val realizedValueEquity = ObservableField("0.0")
    val realizedValueCommodity = ObservableField("0.0")
    val realizedValueCurrency = ObservableField("0.0")
    val unrealizedValue = ObservableField("0.0")
    val unrealizedValueFo = ObservableField("0.0")
    val unrealizedValueEquity = ObservableField("0.0")
    val unrealizedValueCommodity = ObservableField("0.0")
    val unrealizedValueCurrency = ObservableField("0.0")
    val netValue = ObservableField("0.0")
    val netValueFo = ObservableField("0.0")
    val netValueEquity = ObservableField("0.0")
    val netValueCommodity = ObservableField("0.0")
    val netValueCurrency = ObservableField("0.0")

    val selectiveCheckedPositions =  ArrayList<PositionList>()
    val itemChecked = ArrayList<Boolean>()

    /**
     * Builds instrumentsIdList from the positions, removes positions for which
     * ConfigData.getAllExchangeSegments gives no pair, and then starts the quote request.
     * Positions with an empty exchange or instrument ID stay in the list but get no Instrument.
     * posList must be an ArrayList, because it is pruned in place and stored; otherwise the cast
     * throws, the catch prints the trace and getMarketData is not called.
     */
    fun checkQuotesAndMarketData(posList: List<PositionList>) {
        try {
            val posListToRemove = ArrayList<PositionList>()
            // Cleared first so that instruments from an earlier call are not requested again.
            instrumentsIdList.clear()

            for (data in posList) {

                if (data.exchange.isNotEmpty() && data.instrumentID.isNotEmpty()) {

                    val pair = ConfigData.getAllExchangeSegments(data.exchange)

                    if (pair != null) {
                        instrumentsIdList.add(Instrument(pair, data.instrumentID))
                    } else {
                        // Positions on an unknown exchange segment are dropped
                        posListToRemove.add(data)
                    }
                }
            }


            // Positions are removed after the loop has finished, because removing them from
            // posList while iterating it would throw ConcurrentModificationException.
            if (posListToRemove.isNotEmpty())
            {
                (posList as ArrayList<PositionList>).removeAll(posListToRemove)
            }

            // The same list object is kept, so the caller's list, which checkDayNetData reads
            // next, also lacks the dropped positions.
            positionList = posList as ArrayList<PositionList>

            // Called only once instrumentsIdList is complete, because both the streaming
            // subscription and the snapshot request use it.
            getMarketData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }












    /**
     * Subscribes the instruments for streaming updates and requests a one-time quote snapshot for
     * them. The response is cached and passed to onFilterMarketData, which ends the position
     * request cycle.
     */
    fun getMarketData() {
        try {
            getDataManager().subscribeDataWithCallable(instrumentsIdList)
            // Built with userId first and rebuilt with userIdText when isLoginUser() is true. Both
            // versions carry the same client ID, instrument list, 1502 and "MobileAndroid".
            var marketDataQuotes = MarketDataQuotes(getEncString(getDataManager().userId),
                getEncString(getDataManager().clientId),
                instrumentsIdList,
                1502,
                "MobileAndroid")

            if (isLoginUser())
                marketDataQuotes = MarketDataQuotes(getEncString(getDataManager().userIdText),
                    getEncString(getDataManager().clientId),
                    instrumentsIdList,
                    1502,
                    "MobileAndroid")


            compositeDisposable.add(
                getDataManager().getMarketData(marketDataQuotes)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->

                        getDataManager().storeMarketDataInCache(response)

                        // Runs after the cache store, on the UI scheduler; it also clears
                        // isNetPositionAPICall.
                        onFilterMarketData(response)

                        setIsLoading(false)
                    }, { error ->
                        try {
                            // The flag is cleared here as well, because onFilterMarketData never
                            // runs when the quote request fails, and the next
                            // subscribeDayAndNetPositions would otherwise return at once.
                            setIsLoading(false)
                            isNetPositionAPICall = false
                            navigator?.showNoDataAvailable()
                            val err = ErrorHandler(error).getErrorResponse()
                            if (err != null) {
                                if (!err.description.isNullOrEmpty()) {
                                    // The match is case-insensitive. An error whose description
                                    // contains "Data Not Available" shows only the no-data view,
                                    // and a parsed error with an empty description shows no
                                    // message at all.
                                    if (!err.description.contains("Data Not Available", true)) {
                                        navigator?.showError(err.description, err.code)
                                        AppLog.e("Error" + err.description)
                                    }

                                }
                            } else {
                                // With no parsed error body, the message from ErrorHandler is
                                // shown instead.
                                navigator?.showError(ErrorHandler(error).getMessage())
                            }

                        } catch (e: Exception) {
                            AppLog.e("Error" + e.message)
                        }
                    }))
        } catch (e: Exception) {
            // Exceptions thrown while building the request or subscribing are only logged.
            AppLog.e("Error" + e.message)

        }

    }












    /**
     * Streams touchlines and forwards them to the navigator. It uses the live listener for a
     * logged-in user and the other listener otherwise.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
            (if(isLoginUser())
                getDataManager()!!.liveTouchlineListener()
            else getDataManager()!!.touchlineListener())
                .subscribeOn(schedulerProvider.io())
                .buffer(200, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseArray ->

                    if (responseArray != null) {
                        for (res in responseArray!!)
                        {
                            // Each buffered item is forwarded separately, in arrival order.
                            navigator?.updateFromLiveData(res)
                        }
                    }

                }, { error ->
                    setIsLoading(false)
                    // Stream errors only clear the loading state and are logged; no message
                    // reaches the user.
                    val err = ErrorHandler(error).getErrorResponse()
                    if (err != null) {
                        AppLog.e("Error" + err.description)
                    } else
                    {
                        AppLog.e("Error" + ErrorHandler(error).getMessage())
                    }
                }))
    }

    /**
     * Listens for market socket reconnects and re-registers the current instruments each time one
     * is reported.
     */
    fun checkSocketReconnection()
    {
        compositeDisposable.add(getDataManager()!!.isMarketSocketReconnected()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ responseArray ->

                setIsLoading(false)

                if (responseArray != null)
                {
                    if (instrumentsIdList.isNotEmpty())
                    {
                        // The subscribed list is cleared before resubscribing, so the instruments
                        // are registered afresh on the new connection. An empty instrumentsIdList
                        // skips both calls.
                        getDataManager().clearSubscribeInstrumentList()
                        getDataManager().subscribeDataWithCallable(instrumentsIdList)
                    }

                }

            }, { error ->
                setIsLoading(false)
                val err = ErrorHandler(error).getErrorResponse()
                if (err != null) {
                    AppLog.e("Error" + err.description)
                } else
                {
                    AppLog.e("Error" + ErrorHandler(error).getMessage())
                }
            }))
    }

    /**
     * Requests the account's net-wise positions. showLoading only decides whether the loading
     * indicator is turned on, and a call made while a request is in flight does nothing.
     */
    fun subscribeDayAndNetPositions(showLoading: Boolean) {

        try
        {
            // Guards against overlapping requests. The flag is cleared on an empty result, in the
            // error handlers, or in onFilterMarketData, also when no quotes come back.
            if (!isNetPositionAPICall) {

                // Set before the request is built, so a call that arrives during the request
                // returns without sending another.
                isNetPositionAPICall = true

                val dayAndNetPosition = DayAndNetPosition(
                    getEncString(getDataManager().accountId),
                    "NetWise", "MobileAndroid", "Client"
                )

                setIsLoading(showLoading)

                compositeDisposable.add(getDataManager()!!.requestGetDayNetPositions(
                    getDataManager()!!.accessToken,
                    dayAndNetPosition
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ responseArray ->

                        if (responseArray.result != null
                            && responseArray.result.positionList.isNotEmpty()
                        ) {

                            // The order matters. checkQuotesAndMarketData removes positions on
                            // unknown segments from this same list, so checkDayNetData totals only
                            // what stays. The loading indicator stays on until onFilterMarketData
                            // or the quote error handler clears it.
                            checkQuotesAndMarketData(responseArray.result.positionList)
                            checkDayNetData(responseArray.result.positionList)
                        }
                        else
                        {
                            // The loading indicator and the in-progress flag are cleared on this path.
                            setIsLoading(false)
                            isNetPositionAPICall = false
                            navigator?.showNoDataAvailable()
                        }

                    }, { error ->

                        try
                        {
                            setIsLoading(false)
                            isNetPositionAPICall = false
                            val err = ErrorHandler(error).getErrorResponse()
                            if (err != null) {

                                if (!err.description.isNullOrEmpty()) {
                                    // Unlike the quote error path, a "Data Not Available"
                                    // description is shown here, through the single-argument
                                    // showError and without the code. Other descriptions are shown
                                    // with their code and logged.
                                    if (!err.description.contains("Data Not Available", true)) {
                                        navigator?.showError(err.description, err.code)
                                        AppLog.e("Error" + err.description)
                                    }
                                    else if (err.description.contains("Data Not Available", true)) {
                                        navigator?.showError(err.description)
                                    }
                                }

                            } else {
                                navigator?.showError(ErrorHandler(error).getMessage())
                            }
                        }catch (e : java.lang.Exception)
                        {
                            AppLog.e("Error" + e.message)
                        }

                    })
                )
            }
        }catch (e : java.lang.Exception)
        {
            // Exceptions while building or subscribing are only logged.
            AppLog.e("Error" + e.message)
        }

    }

    /**
     * Sums net, buy, sell, realized and unrealized amounts per segment and writes them, with their
     * grand totals, to the bound fields. An exchange outside the listed names adds to no segment
     * and to no grand total. Example: an NSECM position with netAmount 100.5 and a BSECM one with
     * -20.25 give netEquityValue 80.25. With no other positions, netValue is
     * CommUtils.twoDecimalPlace of "80.25".
     */
    fun checkDayNetData(posList: List<PositionList>) {

        var netEquityValue = 0.0
        var buyEquityValue = 0.0
        var sellEquityValue = 0.0
        var realizedEquityValue = 0.0
        var unrealizedEquityValue = 0.0

        var netFoValue = 0.0
        var buyFoValue = 0.0
        var sellFoValue = 0.0
        var realizedFoValue = 0.0
        var unrealizedFoValue = 0.0

        var netCommodityValue = 0.0
        var buyCommodityValue = 0.0
        var sellCommodityValue = 0.0
        var realizedCommodityValue = 0.0
        var unrealizedCommodityValue = 0.0

        var netCurrencyValue = 0.0
        var buyCurrencyValue = 0.0
        var sellCurrencyValue = 0.0
        var realizedCurrencyValue = 0.0
        var unrealizedCurrencyValue = 0.0

        val size = posList.size


        // Exchange names are compared exactly, so a name differing in case or spelling is left out
        // of every total.
        for (i in 0 until (size)) {
            if (posList[i].exchange == "NSECM" || posList[i].exchange == "BSECM")
            {
                    netEquityValue += posList[i].netAmount.toDouble()
                    buyEquityValue += posList[i].buyAmount.toDouble()
                    sellEquityValue += posList[i].sellAmount.toDouble()
                    realizedEquityValue += CommUtils.getRealizedMTM(posList[i])
                    // Unrealized MTM here uses each position's own lastPrice, not the quote
                    // snapshot fetched by getMarketData.
                    unrealizedEquityValue += CommUtils.getUnrealizedMTM(posList[i], posList[i].lastPrice)

            }
            else if (posList[i].exchange == "NSEFO" || posList[i].exchange == "BSEFO")
            {
                netFoValue += posList[i].netAmount.toDouble()
                buyFoValue += posList[i].buyAmount.toDouble()
                sellFoValue += posList[i].sellAmount.toDouble()
                realizedFoValue += CommUtils.getRealizedMTM(posList[i])
                unrealizedFoValue += CommUtils.getUnrealizedMTM(posList[i], posList[i].lastPrice)
            }
            else if (posList[i].exchange == "MCX" || posList[i].exchange == "NCDEX" || posList[i].exchange == "MCXFO"){
                netCommodityValue += posList[i].netAmount.toDouble()
                buyCommodityValue += posList[i].buyAmount.toDouble()
                sellCommodityValue += posList[i].sellAmount.toDouble()
                realizedCommodityValue += CommUtils.getRealizedMTM(posList[i])
                unrealizedCommodityValue += CommUtils.getUnrealizedMTM(posList[i], posList[i].lastPrice)
            }
            else if (posList[i].exchange == "NSECD" || posList[i].exchange == "BSECD") {
                netCurrencyValue += posList[i].netAmount.toDouble()
                buyCurrencyValue += posList[i].buyAmount.toDouble()
                sellCurrencyValue += posList[i].sellAmount.toDouble()
                realizedCurrencyValue += CommUtils.getRealizedMTM(posList[i])
                unrealizedCurrencyValue += CommUtils.getUnrealizedMTM(posList[i], posList[i].lastPrice)
            }
        }
        // Writes the four net totals to standard output.
        println("Printed value "+ netFoValue+ " " + netEquityValue + " " + netCommodityValue+ " " + netCurrencyValue)
        netValueEquity.set(CommUtils.twoDecimalPlace(netEquityValue.toString()))
        netValueFo.set(CommUtils.twoDecimalPlace(netFoValue.toString()))
        netValueCommodity.set(CommUtils.twoDecimalPlace(netCommodityValue.toString()))
        netValueCurrency.set(CommUtils.twoDecimalPlace(netCurrencyValue.toString()))
        // The grand total is summed from the unrounded doubles before formatting, so it can differ
        // from the sum of the four formatted segment strings.
        netValue.set(CommUtils.twoDecimalPlace((netEquityValue + netFoValue+ netCommodityValue+ netCurrencyValue).toString()))


        buyValueEquity.set(CommUtils.twoDecimalPlace(buyEquityValue.toString()))
        buyValueFo.set(CommUtils.twoDecimalPlace(buyFoValue.toString()))
        buyValueCommodity.set(CommUtils.twoDecimalPlace(buyCommodityValue.toString()))
        buyValueCurrency.set(CommUtils.twoDecimalPlace(buyCurrencyValue.toString()))
        buyValue.set(CommUtils.twoDecimalPlace((buyEquityValue + buyFoValue+ buyCommodityValue+ buyCurrencyValue).toString()))

        sellValueEquity.set(CommUtils.twoDecimalPlace(sellEquityValue.toString()))
        sellValueFo.set(CommUtils.twoDecimalPlace(sellFoValue.toString()))
        sellValueCommodity.set(CommUtils.twoDecimalPlace(sellCommodityValue.toString()))
        sellValueCurrency.set(CommUtils.twoDecimalPlace(sellCurrencyValue.toString()))
        sellValue.set(CommUtils.twoDecimalPlace((sellEquityValue + sellFoValue+ sellCommodityValue+ sellCurrencyValue).toString()))

        realizedValueEquity.set(CommUtils.twoDecimalPlace(realizedEquityValue.toString()))
        realizedValueFo.set(CommUtils.twoDecimalPlace(realizedFoValue.toString()))
        realizedValueCommodity.set(CommUtils.twoDecimalPlace(realizedCommodityValue.toString()))
        realizedValueCurrency.set(CommUtils.twoDecimalPlace(realizedCurrencyValue.toString()))
        realizedValue.set(CommUtils.twoDecimalPlace((realizedEquityValue + realizedFoValue+ realizedCommodityValue+ realizedCurrencyValue).toString()))



        unrealizedValueEquity.set(CommUtils.twoDecimalPlace(unrealizedEquityValue.toString()))
        unrealizedValueFo.set(CommUtils.twoDecimalPlace(unrealizedFoValue.toString()))
        unrealizedValueCommodity.set(CommUtils.twoDecimalPlace(unrealizedCommodityValue.toString()))
        unrealizedValueCurrency.set(CommUtils.twoDecimalPlace(unrealizedCurrencyValue.toString()))
        unrealizedValue.set(CommUtils.twoDecimalPlace((unrealizedEquityValue + unrealizedFoValue+ unrealizedCommodityValue+ unrealizedCurrencyValue).toString()))


    }






    /**
     * Clears the position list, total MTM, symbol count and filter provider. The segment totals,
     * instrumentsIdList and isNetPositionAPICall keep their values.
     */
    fun resetFields() {
        positionList.clear()
        totalMTM.set("0.0")
        symbolCount.set("0")

        dataProviderFilter = null
    }

    /**
     * Turns the quote snapshot into a sorted PositionExpandableDataProvider with per-position MTM,
     * sets the MTM and symbol count fields and hands the provider to the navigator. Both branches
     * clear isNetPositionAPICall and the loading state, which ends a subscribeDayAndNetPositions
     * cycle.
     */
    fun onFilterMarketData(response: MarketDataQuotesResponse) {


        val filtered = ArrayList<MarketData>()

        // When listQuotes is null or empty only the loading state and isNetPositionAPICall are
        // cleared, and the totals keep their previous values.
        if (response.listQuotes != null && response.listQuotes.isNotEmpty()) {


            // For each quote, the first quote in the list with the same exchangeInstrumentID and
            // exchangeSegment is added. filtered therefore has as many entries as listQuotes, and
            // a repeated instrument is represented each time by its first occurrence. Example: A1,
            // B, A2, where A2 matches A1, gives A1, B, A1.
            for (ks in response!!.listQuotes) {
                for (j in 0 until response!!.listQuotes.size!!) {
                    if (response.listQuotes[j]!!.exchangeInstrumentID == ks!!.exchangeInstrumentID && response.listQuotes[j]!!.exchangeSegment == ks.exchangeSegment) {
                        filtered.add(response.listQuotes[j]!!)
                        break
                    }
                }
            }
            // The provider gets the filtered quotes together with the current instrumentsIdList
            // and positionList.
            val marketDataQuotesRes = MarketDataQuotesResponse(
                1502, instrumentsIdList,
                filtered
            )

            val detailsModel = PositionDetailsModel(
                marketDataQuotesRes, DayAndNetPositionResponse(
                    positionList
                )
            )

            val providerOrg =
                PositionExpandableDataProvider(
                    detailsModel
                )

            // Sorted before the MTM loop, so the group indices below follow the sorted order.
            providerOrg.sortIncreaseScrip()

            for (i in 0 until providerOrg.groupCount) {

                val position = (providerOrg.getGroupItem(i).data) as PositionList
                // Realized MTM is computed for every group but stored only when the group also has
                // a last traded price.
                val rMTM = CommUtils.getNetRealizedMTM(position)

                // A group with no market data or touchline is skipped and keeps its previous MTM
                // fields.
                val uMTM = CommUtils.getNetUnrealizedMTM(
                    position,
                    providerOrg.getGroupItem(i).marketData?.touchline?.lastTradedPrice ?: continue
                )

                // Example: an rMTM of 150.0 and a uMTM of -40.5 give position.mtm "109.5". The
                // non-null assertions below hold because both fields are set just above.
                position.unrealizedNetMTM=uMTM.toString()
                position.realizedNetMTM=rMTM.toString()

                unrealizedNetMTM.set(uMTM.toString())
                realizedNetMTM.set(rMTM.toString())

                position.mtm = (position.realizedNetMTM!!.toDouble() + position.unrealizedNetMTM!!.toDouble()).toString()

                providerOrg.getGroupItem(i).data = position
                // Notifies observers of this group item so that bound views pick up the new MTM.
                providerOrg.getGroupItem(i).notifyChange()

            }

            var total = CommUtils.getTotalMTM(providerOrg)
            totalMTM.set(total)

            // Counts the requested instruments, not the groups or the quotes returned.
            symbolCount.set(instrumentsIdList.size.toString())


            isNetPositionAPICall = false

            // Only the freshly built provider is passed on; dataProviderOrg and dataProviderFilter
            // are not set here.
            navigator?.insertDataToPosition(providerOrg)
            setIsLoading(false)
        } else {
            // No navigator call is made on an empty quote list.
            isNetPositionAPICall = false
            setIsLoading(false)
        }


    }




    /**
     * Listens for streamed position updates. Each non-null update gets its instrumentID set and is
     * then passed to the navigator.
     */
    fun getLivePositionData() {
        compositeDisposable.add(
            getDataManager()!!.positionDataListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ newTouchline ->


                    setIsLoading(false)
                    if (newTouchline != null) {

                        // The instrument ID is the part of the symbol before the first "_"
                        val envName = newTouchline.symbol.split("_")

                        // Example: the symbol "ABC_X" gives instrumentID "ABC". A symbol without
                        // "_" is used whole, since split then returns a one-element list.
                        newTouchline.instrumentID = envName[0]
                        navigator?.navigateToLivePositionData(newTouchline)

                    }




                }, { error ->
                    setIsLoading(false)
                    // Errors only clear the loading state and are logged.
                    val err = ErrorHandler(error).getErrorResponse()
                    if (err != null) {
                        AppLog.e("Error" + err.description)
                    } else
                    {
                        AppLog.e("Error" + ErrorHandler(error).getMessage())
                    }
                })
        )
    }


}
