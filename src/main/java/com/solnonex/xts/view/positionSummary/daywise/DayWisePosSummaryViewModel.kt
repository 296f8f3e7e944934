/*
 * Drives a day-wise position summary screen. It requests the day's positions, turns them into
 * per-instrument MTM rows and per-segment totals, and streams live touchline updates to the
 * navigator. A successful positions response goes through checkQuotesAndMarketData, which builds
 * instrumentsIdList and calls getMarketData. The quotes that come back reach onFilterMarketData,
 * which builds a PositionExpandableDataProvider and hands it to the navigator, while
 * checkDayNetData fills the segment ObservableFields from the same list. instrumentsIdList and
 * positionList are state shared between these steps, and every Rx subscription is added to
 * compositeDisposable.
 */
package com.solnonex.xts.view.positionSummary.daywise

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

class DayWisePosSummaryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<PositionSummaryNavigator>(dataManager, schedulerProvider) {
    /**
     * Holds the list from the last checkQuotesAndMarketData call. It is the caller's list object
     * itself, not a copy, and onFilterMarketData reads it later when quotes arrive.
     */
    private var positionList: ArrayList<PositionList> = ArrayList()
    /**
     * Guards against overlapping day-position requests. It is set before the request and reset on
     * both the success path and the error path.
     */
    private var isDayPositionAPICall = false
    private var isNetPositionAPICall = false
    var dataProviderOrg: PositionExpandableDataProvider? = null
    var dataProviderFilter: PositionExpandableDataProvider? = null
    private val ischeckboxSelected = MutableLiveData<Boolean>(false)

    /**
     * Total over all groups of the provider built in onFilterMarketData, as formatted by
     * CommUtils.getTotalMTM. resetFields puts it back to "0.0".
     */
    val totalMTM = ObservableField("0.0")
    /**
     * Written once per priced group in onFilterMarketData, so after the loop it and realizedNetMTM
     * hold the last priced group's values, not a total.
     */
    private val unrealizedNetMTM = ObservableField("0.0")
    private val realizedNetMTM = ObservableField("0.0")

    /**
     * Counts the Instrument entries built from the positions. That count includes repeats when two
     * positions share an exchange segment and instrument ID, because nothing removes duplicates.
     */
    val symbolCount = ObservableField("0")
    /**
     * Rebuilt on each checkQuotesAndMarketData call and then read by getMarketData,
     * onFilterMarketData and checkSocketReconnection, so those calls see only the most recent
     * positions.
     */
    private var instrumentsIdList = ArrayList<Instrument>()
    /**
     * The per-segment fields below are filled only by checkDayNetData. Each field without a
     * segment suffix holds the sum of its four segment buckets.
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
    private val selectiveCheckedPositions = ArrayList<PositionList>()
    private val itemChecked = ArrayList<Boolean>()


    /**
     * Builds instrumentsIdList from the positions and starts the quote request. A position with an
     * empty exchange or an empty instrument ID stays in the list but gets no Instrument. A
     * position whose exchange maps to no segment is removed from the list itself.
     */
    fun checkQuotesAndMarketData(list: List<PositionList>) {
        try {
            val filterList = ArrayList<PositionList>()
            // Cleared first so that instruments from an earlier response are neither subscribed
            // nor quoted again.
            instrumentsIdList.clear()
            for (i in list) {
                if (i.exchange.isNotEmpty()) {
                    if (i.instrumentID.isNotEmpty()) {
                        val segment = ConfigData.getAllExchangeSegments(i.exchange)
                        if (segment != null) {
                            instrumentsIdList.add(Instrument(segment, i.instrumentID))


                        } else {
                            // positions whose exchange has no known segment are dropped
                            filterList.add(i)
                        }
                    }
                }
            }
            // Removal waits until after the loop, because removing from the list while iterating
            // it would throw. The caller's list is changed in place.
            if (filterList.isNotEmpty()) {
                (list as ArrayList<PositionList>).removeAll(filterList)
            }

            // Kept by reference for onFilterMarketData, which runs later once the asynchronous
            // quote response arrives.
            positionList = list as ArrayList<PositionList>
            getMarketData()


        } catch (e: Exception) {
            // An exception here is only printed. If it happens before getMarketData, no quote
            // request, provider or navigator update follows.
            e.printStackTrace()
        }
    }

    /**
     * Matches quotes to positions and publishes the result. A null or empty quote list does
     * nothing here: no provider is built, the navigator is not called, and only getMarketData's
     * own success handler clears isLoading.
     */
    fun onFilterMarketData(response: MarketDataQuotesResponse) {
        val marketDataList = ArrayList<MarketData>()

        if (!response.listQuotes.isNullOrEmpty()) {
            // For each quote, the inner loop finds the first quote with the same exchange
            // instrument ID and segment and adds that one. The result therefore has one entry per
            // quote; for quotes [A1, B, A2], where A1 and A2 share both keys, it becomes [A1, B,
            // A1].
            for (item in response.listQuotes) {

                for (i in 0 until response.listQuotes.size) {

                    if (response.listQuotes[i]!!.exchangeInstrumentID == item!!.exchangeInstrumentID
                        && response.listQuotes[i]!!.exchangeSegment == item.exchangeSegment
                    ) {
                        marketDataList.add(response.listQuotes[i]!!)
                        break
                    }

                }

            }

            // Rewraps the matched quotes with the instrument list the request was built from and
            // the same 1502 value that getMarketData sends.
            val filterData = MarketDataQuotesResponse(
                1502,
                instrumentsIdList,
                marketDataList
            )

            val positionDetailsData = PositionDetailsModel(filterData, DayAndNetPositionResponse(positionList));
            val mDataProvider =
                PositionExpandableDataProvider(
                    positionDetailsData
                )
            // Sorted before the MTM loop, so the group indexes below follow the sorted order.
            mDataProvider.sortIncreaseScrip()

            for (i in 0 until mDataProvider.groupCount) {

                val item = mDataProvider.getGroupItem(i).data as PositionList
                // Row MTM uses getNetRealizedMTM and the quote's last traded price.
                // checkDayNetData instead uses getRealizedMTM with the position's own lastPrice,
                // so rows and segment totals come from different inputs.
                val realizedmtm = CommUtils.getNetRealizedMTM(item)
                // A group with no quote or touchline is skipped and keeps its previous MTM fields.
                val lastTradedPrice = mDataProvider.getGroupItem(i).marketData?.touchline?.lastTradedPrice ?: continue
                val unrealizedmtm =
                    CommUtils.getNetUnrealizedMTM(item, lastTradedPrice)

                item.unrealizedNetMTM = unrealizedmtm.toString()
                item.realizedNetMTM = realizedmtm.toString()

                unrealizedNetMTM.set(unrealizedmtm.toString())
                realizedNetMTM.set(realizedmtm.toString())

                // Row MTM is realized plus unrealized, read back from the strings just stored. For
                // realized 120.5 and unrealized -20.5 it becomes "100.0".
                item.mtm = (item.realizedNetMTM!!.toDouble() + item.unrealizedNetMTM!!.toDouble()).toString()

                // The updated item is stored back, and notifyChange is called on the group item so
                // its observers pick up the new MTM.
                mDataProvider.getGroupItem(i).data = item
                mDataProvider.getGroupItem(i).notifyChange()


            }


            // Computed after the loop so it reflects every updated group. Groups skipped for lack
            // of a price keep whatever MTM they already held.
            totalMTM.set(CommUtils.getTotalMTM(mDataProvider))
            symbolCount.set(instrumentsIdList.size.toString())
            isNetPositionAPICall = false
            // The navigator receives the provider only after all row MTMs, the total and the
            // symbol count are set.
            navigator?.insertDataToPosition(mDataProvider)
            isLoading = false


        }
    }

    fun checkDayNetData(positionList: List<PositionList>) {
        var netFO = 0.0
        var netCMDT = 0.0
        var netCOM = 0.0
        var netCD = 0.0

        var buyFO = 0.0
        var buyCMDT = 0.0
        var buyCOM = 0.0
        var buyCD = 0.0

        var sellFO = 0.0
        var sellCMDT = 0.0
        var sellCOM = 0.0
        var sellCD = 0.0

        var realizedFO = 0.0
        var realizedCMDT = 0.0
        var realizedCOM = 0.0
        var realizedCD = 0.0

        var unrealizedFO = 0.0
        var unrealizedCMDT = 0.0
        var unrealizedCOM = 0.0
        var unrealizedCD = 0.0


        val filterList = positionList.size
        for (i in 0 until filterList) {

            // The CMDT variables collect NSECM and BSECM positions and feed the Equity fields. The
            // COM variables collect MCX, NCDEX and MCXFO positions and feed the Commodity fields.
            when {
                (positionList[i].exchange == "NSECM" || positionList[i].exchange == "BSECM") -> {
                    netCMDT += positionList[i].netAmount.toDouble()
                    buyCMDT += positionList[i].buyAmount.toDouble()
                    sellCMDT += positionList[i].sellAmount.toDouble()
                    realizedCMDT += CommUtils.getRealizedMTM(positionList[i])
                    unrealizedCMDT += CommUtils.getUnrealizedMTM(
                        positionList[i],
                        positionList[i].lastPrice
                    )
                }
                (positionList[i].exchange == "NSEFO" || positionList[i].exchange == "BSEFO") -> {
                    netFO += positionList[i].netAmount.toDouble()
                    buyFO += positionList[i].buyAmount.toDouble()
                    sellFO += positionList[i].sellAmount.toDouble()
                    realizedFO += CommUtils.getRealizedMTM(positionList[i])
                    unrealizedFO += CommUtils.getUnrealizedMTM(
                        positionList[i],
                        positionList[i].lastPrice
                    )
                }
                (positionList[i].exchange == "MCX" || positionList[i].exchange == "NCDEX" || positionList[i].exchange == "MCXFO") -> {
                    netCOM += positionList[i].netAmount.toDouble()
                    buyCOM += positionList[i].buyAmount.toDouble()
                    sellCOM += positionList[i].sellAmount.toDouble()
                    realizedCOM += CommUtils.getRealizedMTM(positionList[i])
                    unrealizedCOM += CommUtils.getUnrealizedMTM(
                        positionList[i],
                        positionList[i].lastPrice
                    )

                }
                (positionList[i].exchange == "NSECD" || positionList[i].exchange == "BSECD") -> {
                    netCD += positionList[i].netAmount.toDouble()
                    buyCD += positionList[i].buyAmount.toDouble()
                    sellCD += positionList[i].sellAmount.toDouble()
                    realizedCD += CommUtils.getRealizedMTM(positionList[i])
                    unrealizedCD += CommUtils.getUnrealizedMTM(
                        positionList[i],
                        positionList[i].lastPrice
                    )
                }
            }


        }
        // Prints the raw, unformatted FO, equity, commodity and currency net sums to standard
        // output.
        println("Printed value $netFO $netCMDT $netCOM $netCD")
        //----Set Net Value based on exchange

        netValueEquity.set(CommUtils.twoDecimalPlace(netCMDT.toString()))
        netValueFo.set(CommUtils.twoDecimalPlace(netFO.toString()))
        netValueCommodity.set(
            CommUtils.twoDecimalPlace(
                netCOM.toString()
            )
        )
        netValueCurrency.set(
            CommUtils.twoDecimalPlace(
                netCD.toString()
            )
        )
        // The total is formatted from the raw sum of the four buckets, not from their formatted
        // strings, so formatting is applied once to the total.
        netValue.set(CommUtils.twoDecimalPlace((netCMDT + netFO + netCOM + netCD).toString()))

        //----Set Buy Value based on exchange
        buyValueEquity.set(CommUtils.twoDecimalPlace(buyCMDT.toString()))
        buyValueFo.set(CommUtils.twoDecimalPlace(buyFO.toString()))
        buyValueCommodity.set(
            CommUtils.twoDecimalPlace(
                buyCOM.toString()
            )
        )
        buyValueCurrency.set(
            CommUtils.twoDecimalPlace(
                buyCD.toString()
            )
        )
        buyValue.set(CommUtils.twoDecimalPlace((buyCMDT + buyFO + buyCOM + buyCD).toString()))

        //----Set sell Value based on exchange

        sellValueEquity.set(CommUtils.twoDecimalPlace(sellCMDT.toString()))
        sellValueFo.set(CommUtils.twoDecimalPlace(sellFO.toString()))
        sellValueCommodity.set(
            CommUtils.twoDecimalPlace(
                sellCOM.toString()
            )
        )
        sellValueCurrency.set(
            CommUtils.twoDecimalPlace(
                sellCD.toString()
            )
        )
        sellValue.set(CommUtils.twoDecimalPlace((sellCMDT + sellFO + sellCOM + sellCD).toString()))

        //----Set realized Value based on exchange

        realizedValueEquity.set(CommUtils.twoDecimalPlace(realizedCMDT.toString()))
        realizedValueFo.set(CommUtils.twoDecimalPlace(realizedFO.toString()))
        realizedValueCommodity.set(
            CommUtils.twoDecimalPlace(
                realizedCOM.toString()
            )
        )
        realizedValueCurrency.set(
            CommUtils.twoDecimalPlace(
                realizedCD.toString()
            )
        )
        realizedValue.set(
            CommUtils.twoDecimalPlace(
                (realizedCMDT + realizedFO + realizedCOM + realizedCD).toString()
            )
        )

        //----Set unrealized Value based on exchange

        unrealizedValueEquity.set(CommUtils.twoDecimalPlace(unrealizedCMDT.toString()))
        unrealizedValueFo.set(CommUtils.twoDecimalPlace(unrealizedFO.toString()))
        unrealizedValueCommodity.set(
            CommUtils.twoDecimalPlace(
                unrealizedCOM.toString()
            )
        )
        unrealizedValueCurrency.set(
            CommUtils.twoDecimalPlace(
                unrealizedCD.toString()
            )
        )
        unrealizedValue.set(
            CommUtils.twoDecimalPlace(
                (unrealizedCMDT + unrealizedFO + unrealizedCOM + unrealizedCD).toString()
            )
        )

    }

    /**
     * Streams touchline updates to the navigator. It uses the live listener for a logged-in user
     * and the other listener otherwise; the two branches differ only in that source.
     */
    fun getLiveMarketData() {

        if (isLoginUser()) {
            // buffer collects updates for 200 ms and delivers each batch on the UI thread as one
            // list, so the navigator gets updates in bursts. An empty batch calls nothing.
            compositeDisposable.add(
                dataManager.liveTouchlineListener()
                    .subscribeOn(schedulerProvider.io())
                    .buffer(200, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ it ->

                        it?.let {

                            it.forEach {
                                // Each update in a batch is forwarded separately, in arrival
                                // order.
                                navigator?.updateFromLiveData(it)
                            }

                        }

                    }, {
                        // After an error the stream ends and is not resubscribed here. The error
                        // is only logged, using the parsed description when ErrorHandler finds one
                        // and its message otherwise.
                        isLoading = false

                        val error = ErrorHandler(it)
                        val errorResponse = error.getErrorResponse()
                        if (errorResponse != null) {

                            errorResponse?.let {
                                AppLog.e("Error" + it.description)
                            }
                        } else {
                            AppLog.e("Error" + error.message)
                        }

                    })
            )


        } else {

            // Uses the same 200 ms buffering and per-item forwarding as the logged-in branch.
            compositeDisposable.add(
                dataManager.touchlineListener()
                    .subscribeOn(schedulerProvider.io())
                    .buffer(200, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ data ->

                        data?.let {

                            it.forEach {
                                navigator?.updateFromLiveData(it)
                            }

                        }

                    }, {
                        isLoading = false

                        val error = ErrorHandler(it)
                        val eror = error.getErrorResponse()
                        if (eror != null) {
                            eror?.let {
                                AppLog.e("Error" + it.description)
                            }
                        } else {
                            AppLog.e("Error" + error.message)
                        }
                    })
            )

        }
    }

    /**
     * Subscribes the socket to instrumentsIdList and requests a one-off quote snapshot for the
     * same list. The response is cached and then passed to onFilterMarketData.
     */
    fun getMarketData() {
        try {

            // The socket subscription starts before the snapshot request and uses whatever
            // instrumentsIdList holds at that moment, even if it is empty.
            dataManager.subscribeDataWithCallable(instrumentsIdList)


            var request: MarketDataQuotes =
                MarketDataQuotes(
                    getEncString(dataManager.userId),
                    getEncString(dataManager.clientId),
                    instrumentsIdList,
                    1502,
                    "MobileAndroid"
                )

            // A logged-in user's request is rebuilt with userIdText in place of userId; every
            // other argument stays the same.
            if (isLoginUser()){
                request = MarketDataQuotes(
                    getEncString(dataManager.userIdText),
                    getEncString(dataManager.clientId),
                    instrumentsIdList,
                    1502, "MobileAndroid"
                )

            }
            compositeDisposable.add(dataManager.getMarketData(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    dataManager.storeMarketDataInCache(response)

                    // onFilterMarketData runs before isLoading is cleared, so the flag stays set
                    // while the provider is built and handed over.
                    onFilterMarketData(response)
                    isLoading = false

                }, {
                    try {
                        isLoading = false
                        // The no-data view is shown on every failure. If the description is empty,
                        // or contains "Data Not Available" in any letter case, no error message is
                        // shown on top of it.
                        navigator?.showNoDataAvailable()
                        val error = ErrorHandler(it)
                        val errorResponse = error.getErrorResponse()
                        if (errorResponse != null) {
                            errorResponse?.let {
                                if (!it.description.isNullOrEmpty() && !it.description.contains(
                                        "Data Not Available",
                                        true
                                    )
                                ) {
                                    navigator?.showError(it.description, it.code)
                                    AppLog.e("Error" + it.description)
                                }
                            }


                        } else {
                            // When there is no parsed error response, the handler's message is
                            // shown without a code.
                            val message = error.message
                            navigator?.showError(message)
                        }
                    } catch (e: Exception) {
                        AppLog.e("Error" + e.message)
                    }
                })
            )


        } catch (e: Exception) {
            // Catches exceptions thrown while building the request, such as from getEncString,
            // before any subscription exists.
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * On each non-null socket reconnection event, re-registers the current instruments. It clears
     * the data manager's subscription list and then subscribes instrumentsIdList again. Nothing is
     * resubscribed while the list is empty, and errors are only logged.
     */
    fun checkSocketReconnection() {

        compositeDisposable.add(
            dataManager.isMarketSocketReconnected()
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ it ->

                    isLoading = false
                    if (it != null) {

                        if (instrumentsIdList.isNotEmpty()) {
                            dataManager.clearSubscribeInstrumentList()
                            dataManager.subscribeDataWithCallable(instrumentsIdList)
                        }


                    }

                }, {
                    isLoading = false

                    val error = ErrorHandler(it)
                    val errorResponse = error.getErrorResponse()
                    if (errorResponse != null) {

                        errorResponse?.let {
                            AppLog.e("Error" + it.description)
                        }
                    } else {
                        AppLog.e("Error" + error.message)
                    }

                })
        )


    }

    /**
     * Requests the DayWise positions for the account. selectedPositionID only decides whether
     * isLoading is turned on, and a call made while a request is still pending is dropped by the
     * isDayPositionAPICall guard.
     */
    fun subscribeDayAndNetPositions(selectedPositionID: Boolean) {
        try {
            if (!isDayPositionAPICall) {
                isDayPositionAPICall = true
                val data =
                    DayAndNetPosition(getEncString(dataManager.accountId), "DayWise", "MobileAndroid", "Client")

                isLoading = selectedPositionID


                compositeDisposable.add(
                    dataManager.requestGetDayNetPositions(dataManager.accessToken, data)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if(response.result != null && !response.result.positionList.isEmpty()){
                                // checkQuotesAndMarketData may remove positions from this list in
                                // place. checkDayNetData then receives the same list object, so
                                // the segment totals cover only the positions that remain.
                                checkQuotesAndMarketData(response.result.positionList)
                                checkDayNetData(response.result.positionList)

                            } else {
                                // A null result or an empty position list shows the no-data view,
                                // and isLoading is cleared.
                                navigator?.showNoDataAvailable()
                                isLoading = false
                            }
                            // The guard is released once the handlers return, so a new request can
                            // start while the quote request started above is still pending.
                            isDayPositionAPICall = false
                        }, {
                            try {
                                isLoading = false
                                isDayPositionAPICall = false
                                val error = ErrorHandler(it)
                                val errorResponse = error.getErrorResponse()
                                if (errorResponse != null) {
                                    errorResponse?.let {
                                        // A non-empty description without "Data Not Available" is
                                        // shown with its code and logged. A "Data Not Available"
                                        // description is shown without a code and is not logged.
                                        // An empty description shows nothing.
                                        if (!it.description.isNullOrEmpty() && !it.description.contains(
                                                "Data Not Available",
                                                true
                                            )
                                        ) {
                                            navigator?.showError(it.description, it.code)
                                            AppLog.e("Error" + it.description)
                                        }
                                        else{
                                            if(it.description.contains("Data Not Available", true))
                                                navigator?.showError(it.description)

                                        }
                                    }


                                } else {
                                    val message = error.message
                                    navigator?.showError(message)
                                }
                            }  catch (e: Exception) {
                                AppLog.e("Error" + e.message)
                            }
                        })
                )
            }

        } catch (e: Exception) {
            // Failures while building the request, such as from getEncString, are only logged.
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * Resets only the position list, total MTM, symbol count and the filtered provider. The
     * segment fields, instrumentsIdList and dataProviderOrg keep their values.
     */
    fun resetFields() {
        // positionList is the list object from the last response, so clearing it empties that
        // object itself rather than a copy.
        positionList.clear()
        totalMTM.set("0.0")
        symbolCount.set("0")
        dataProviderFilter = null

    }

}
