/*
 * Backs the dashboard screen by requesting balances, holdings, day/net positions and the order
 * book through DataManager on the io scheduler, and it handles results on the ui scheduler. It
 * publishes summed figures through ObservableField strings and navigator callbacks. Holdings and
 * positions load in two steps: first the account request, then a quote request for the instruments
 * derived from it, after which an expandable data provider is built and the totals are computed
 * from it. Live touchline ticks, buffered per second, then adjust those totals incrementally by
 * removing each row's old contribution and adding its new one, using the per-row prices the first
 * pass stored. All subscriptions go into compositeDisposable.
 */
package com.solnonex.xts.view.dashboard

import androidx.databinding.ObservableField
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.balances.Balance
import com.solnonex.xts.data.models.balances.BalanceListResponse
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.holdings.HoldingDetailsModel
import com.solnonex.xts.data.models.holdings.HoldingResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.OrderBook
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
import com.solnonex.xts.view.positionHolding.holding.HoldingExpandableDataProvider
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * State lives in plain mutable fields that are read and written from ui-scheduler callbacks. The
 * live-tick methods need holdingDataProvider and positionDataProvider to have been filled by the
 * initial loads; until then they find no groups and do nothing.
 */
class DashBoardViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<DashBoardNavigator>(dataManager, schedulerProvider) {
    /**
     * Last non-null balance result. It is set only on a successful response that carries a result
     * and is never cleared here.
     */
    var balanceData: BalanceListResponse? = null
    /**
     * Assigned by getPositionMTM only after every row's MTM is computed. updatePositionMTM casts
     * it to PositionExpandableDataProvider.
     */
    var positionDataProvider: AbstractExpandableDataProvider? = null

    /**
     * Holdings shown on the dashboard, one per ISIN. After quotes arrive, only those with a
     * matching quote and a summed quantity above zero remain. Its indexes line up with
     * holdingInstruments until onHoldingMarketData filters it.
     */
    var holdingList: List<HoldingsList> = ArrayList()
    /**
     * Built from holdingList and its matched quotes, and null after an empty holdings response.
     * updateHoldingValue casts it to HoldingExpandableDataProvider.
     */
    var holdingDataProvider: AbstractExpandableDataProvider? = null
    /**
     * One Instrument per entry of the per-ISIN holdingList, in the same order, including
     * placeholder entries for unresolved segments. The same list is used for the live subscription
     * and the quote request.
     */
    val holdingInstruments = ArrayList<Instrument>()
    /**
     * Full holdings list from the last response, including several rows per ISIN. It is passed
     * with each holding to CommUtils.getHoldingQty to derive that holding's quantity.
     */
    var holdingOrgList = ArrayList<HoldingsList>()

    /**
     * Positions from the last day/net response; each reload replaces it rather than appending to
     * it.
     */
    var positionList = ArrayList<PositionList>()
    /**
     * Display strings. totalMTM, dayPLValue and marketValue are stored comma-formatted, so code
     * that reads them back strips commas before parsing. investedValue and dayPLPercentValue are
     * stored without commas.
     */
    val totalMTM = ObservableField<String>("0.0")
    val symbolCount = ObservableField<String>("0")
    val dayPLValue = ObservableField<String>("0.0")
    val dayPLPercentValue = ObservableField<String>("0.0")
    val marketValue = ObservableField<String>("0.0")
    val investedValue = ObservableField<String>("0.0")

    /**
     * Each of these flags is set once its request has finished, on success or failure. On success,
     * the holding and position flags are set after market data has been processed, or at once
     * when no holdings are returned.
     */
    var isBalanceAPICalled: Boolean = false
    var isHoldingAPICalled: Boolean = false
    var isPositionAPICalled: Boolean = false
    var isOrderBookAPICalled: Boolean = false

    /**
     * Set when a holdings or position load fails or, for holdings, returns nothing. This class
     * only ever sets them to true.
     */
    var isHoldingDataNotFound: Boolean = false
    var isPositionDataNotFound: Boolean = false

    /**
     * Loads holdings, builds one Instrument per unique ISIN and then requests quotes. On success
     * with an empty or null list, holdings are marked as not found and the loader is hidden.
     */
    fun getHoldings(showProgress: Boolean) {
        val holdingRequest = Holding(
            getEncString(dataManager.accountId),
            dataManager.memberId,
            "CNC",
            "MobileAndroid"
        )
        // isLoading follows showProgress, so a reload started with false shows no loader.
        isLoading = showProgress
        compositeDisposable.add(
            dataManager.requestGetHoldings(dataManager.accessToken, holdingRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseHolding ->
                    holdingOrgList.clear()

                    // holdingOrgList is cleared first, so an empty response leaves it empty, and
                    // holdingList and the totals are cleared with it.
                    if (responseHolding.result?.holdingsList != null && responseHolding.result?.holdingsList!!.isNotEmpty()) {
                        // holdingOrgList keeps every row, while holdingList below keeps only the
                        // first row for each ISIN.
                        holdingOrgList = responseHolding.result!!.holdingsList as ArrayList<HoldingsList>

                        holdingInstruments.clear()
                        // Keep one entry per ISIN
                        val uniqueList = responseHolding.result!!.holdingsList.distinctBy { it.isinNo }
                        holdingList =
                            uniqueList
                        // When ConfigData.isBSECMExchangeSegment() is true, bseSymbol is
                        // preferred, and the plain symbol is used when bseSymbol is null or empty.
                        val checkBSE = ConfigData.isBSECMExchangeSegment()
                        for (i in 0 until holdingList.size) {
                            // Symbols are split on underscores, e.g. "123_NSECM" gives ["123",
                            // "NSECM"]. The first part becomes the exchange instrument ID and the
                            // second the segment name.
                            val symbolArray: Array<String>
                            if (checkBSE) {
                                symbolArray =
                                    if (!holdingList[i].bseSymbol.isNullOrEmpty()) {
                                        holdingList[i].bseSymbol.split("_").toTypedArray()
                                    } else {
                                        holdingList[i].symbol.split("_").toTypedArray()
                                    }
                            } else {
                                symbolArray = holdingList[i].symbol.split("_").toTypedArray()
                            }

                            // With no underscore, both values fall back to the single token, e.g.
                            // "123" gives segment string "123".
                            val exchangeType =
                                if (symbolArray.size > 1) symbolArray[1] else symbolArray[0]

                            val segmentStr =
                                if (symbolArray.size > 1) symbolArray[1] else symbolArray[0]
                            // Segment resolution goes in order: ConfigData.getExchangeSegment
                            // first, then the literal "NSECM" to 1 and "BSECM" to 11, and
                            // otherwise a placeholder.
                            var exchangeSegment = ConfigData.getExchangeSegment(segmentStr)
                            if (exchangeSegment != null) {
                                // Each branch adds exactly one instrument and writes the same
                                // segment and ID back onto the holding, so holdingInstruments[i]
                                // matches holdingList[i] for onHoldingMarketData.
                                holdingInstruments.add(
                                    Instrument(
                                        exchangeSegment.toInt(),
                                        symbolArray[0]
                                    )
                                )
                                holdingList[i].exchangeSegment = exchangeSegment.toInt()
                                holdingList[i].exchangeInstrumentId = symbolArray[0].toLong()
                            } else if (exchangeType == "NSECM") {
                                holdingInstruments.add(
                                    Instrument(1, symbolArray[0])
                                )
                                holdingList[i].exchangeSegment = 1
                                holdingList[i].exchangeInstrumentId = symbolArray[0].toLong()
                            } else if (exchangeType == "BSECM") {
                                holdingInstruments.add(
                                    Instrument(11, symbolArray[0])
                                )
                                holdingList[i].exchangeSegment = 11
                                holdingList[i].exchangeInstrumentId = symbolArray[0].toLong()
                            } else {
                                // The placeholder Instrument(0, "0") keeps the index alignment
                                // when a segment is unknown. Such a holding is later dropped
                                // unless a quote matches the placeholder.
                                holdingInstruments.add(
                                    Instrument(0, "0")
                                )
                                holdingList[i].exchangeSegment = 0
                                holdingList[i].exchangeInstrumentId = 0
                            }
                        }
                        // Quotes are requested only after every holding has its instrument. The
                        // holding flag is set later, from the quote result.
                        getHoldingMarketData()
                    } else {
                        // Nulling holdingDataProvider also stops live ticks from updating
                        // holdings, since getLiveMarketData checks it first.
                        holdingList = ArrayList()
                        holdingDataProvider = null
                        marketValue.set("0.0")
                        investedValue.set("0.0")
                        dayPLValue.set("0.0")
                        dayPLPercentValue.set("0.0")
                        isHoldingAPICalled = true
                        isHoldingDataNotFound = true
                        navigator?.hideLoader()
                    }

                }, { err ->
                    isHoldingAPICalled = true
                    isHoldingDataNotFound = true
                    navigator?.hideLoader()
                    // Holdings request failures are only logged; nothing is shown to the user.
                    val errorResponse = ErrorHandler(err).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error Holding" + errorResponse.description)
                    } else {
                        AppLog.e("Error Holding " + ErrorHandler(err).message)
                    }
                })
        )
    }

    /**
     * Registers holdingInstruments for live updates through DataManager, then requests quotes for
     * the same list. Logged-in users send userIdText instead of userId. On success the response is
     * cached and handed to onHoldingMarketData.
     */
    fun getHoldingMarketData() {
        try {
            dataManager.subscribeDataWithCallableFrom_Dashboard(holdingInstruments)

            var marketDataQuotes = MarketDataQuotes(
                getEncString(dataManager.userId),
                getEncString(dataManager.clientId),
                holdingInstruments,
                1502,
                "MobileAndroid"
            )
            if (isLoginUser()) {
                marketDataQuotes = MarketDataQuotes(
                    getEncString(dataManager.userIdText),
                    getEncString(dataManager.clientId),
                    holdingInstruments,
                    1502,
                    "MobileAndroid"
                )
            }
            compositeDisposable.add(
                dataManager.getMarketData(
                    marketDataQuotes
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ responseMarketData ->
                        dataManager.storeMarketDataInCache(responseMarketData)
                        onHoldingMarketData(responseMarketData)
                    }, { throwable ->

                        try {
                            isHoldingAPICalled = true
                            isHoldingDataNotFound = true
                            navigator?.hideLoader()

                            // Errors whose description contains "Data Not Available", in any case,
                            // are suppressed, and an error body with an empty description shows
                            // nothing. The generic message is shown only when no error body can be
                            // parsed.
                            val errorResponse = ErrorHandler(throwable).errorResponse
                            if (errorResponse != null) {
                                if (!errorResponse.description.isNullOrEmpty()) {
                                    if (errorResponse.description.contains("Data Not Available", ignoreCase = true) == false) {
                                        navigator?.showError(errorResponse.description, errorResponse.code)
                                        AppLog.e("Error" + errorResponse.description)
                                    }
                                }
                            } else {
                                navigator?.showError(ErrorHandler(throwable).message)
                            }
                        } catch (ex: Exception) {
                            AppLog.e("Error" + ex.message)
                        }
                    })
            )
        } catch (ex: Exception) {
            AppLog.e("Error" + ex.message)
        }
    }

    /**
     * Pairs quotes with holdings and drops holdings that have no quote or no remaining quantity.
     * It then builds holdingDataProvider and computes the market, invested and day P&L totals. It
     * also stores each holding's starting price in nseLTP or bseLTP, which updateHoldingValue
     * later reads as the old price.
     */
    fun onHoldingMarketData(it: MarketDataQuotesResponse) {
        val listMarketData = ArrayList<MarketData>()

        if (it.listQuotes.isEmpty() == false) {
            // Iterates in instrument order so that listMarketData lines up with holdingList by
            // index. A holding whose instrument has no matching quote is dropped with it, so the
            // pairs stay aligned.
            val matchedHoldings = ArrayList<HoldingsList>()
            // minOf keeps both index ranges valid. The inner loop scans quotesList for the first
            // quote with the same instrument ID and segment and takes the quote at that index from
            // listQuotes.
            for (j in 0 until minOf(holdingInstruments.size, holdingList.size)) {
                val data = holdingInstruments[j]
                for (i in it.quotesList.indices) {
                    if (it.quotesList[i].exchangeInstrumentID == data.exchangeInstrumentID && it.quotesList[i].exchangeSegment == data.exchangeSegment) {
                        listMarketData.add(it.listQuotes[i]!!)
                        matchedHoldings.add(holdingList[j])
                        break
                    }
                }
            }
            holdingList = matchedHoldings

            try {
                val holdingListLocal = ArrayList<HoldingsList>()
                val listLocal = ArrayList<MarketData>()

                for (i in 0 until holdingList.size) {
                    val holdingObj = holdingList[i]
                    // Each remaining holding has its quote at the same index.
                    val mrktDataObj = listMarketData[i]
                    // Quantity is the sum of the pair that getHoldingQty returns for this holding
                    // against the full holdingOrgList.
                    val qtyInfo = CommUtils.getHoldingQty(holdingObj, holdingOrgList)
                    val totalQty = qtyInfo.first + qtyInfo.second
                    // Holdings whose summed quantity is zero or negative are collected together
                    // with their quotes and removed below, so the two lists keep the same length.
                    if (totalQty <= 0) {
                        holdingListLocal.add(holdingObj)
                        listLocal.add(mrktDataObj)
                    }
                }
                if (holdingListLocal.size > 0 && listLocal.size > 0) {
                    (holdingList as ArrayList<HoldingsList>).removeAll(holdingListLocal)
                    listMarketData.removeAll(listLocal)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val marketDataResponse = MarketDataQuotesResponse(
                1502,
                holdingInstruments,
                listMarketData
            )
            // The provider pairs each holding with its quote, and its groupCount drives the totals
            // loop below.
            holdingDataProvider = HoldingExpandableDataProvider(
                HoldingDetailsModel(
                    marketDataResponse,
                    HoldingResponse(holdingList)
                )
            )
            // investedValue is reset, then rebuilt as a plain number string that is parsed and set
            // again for every holding.
            investedValue.set("0")
            var dayPLValueLocal = 0.0
            var marketValueLocal = 0.0
            // The quantity used is totalQty minus usedQty, for both day P&L and market value. E.g.
            // totalQty 10 and usedQty 2 at a price of 150 add 8 × 150 = 1200 to the market value.
            for (i in 0 until holdingDataProvider!!.groupCount) {
                val holdingData =
                    holdingDataProvider!!.getGroupItem(i).data as HoldingsList
                val qtyInfo = CommUtils.getHoldingQty(holdingData, holdingOrgList)
                val totalQty = qtyInfo.first + qtyInfo.second

                dayPLValueLocal += CommUtils.getDayPL(
                    holdingDataProvider!!.getGroupItem(i),
                    totalQty - holdingData.usedQty.toInt()
                ).toDouble()
                var lastTradedPrice =
                    holdingDataProvider!!.getGroupItem(i).marketData!!.touchline.lastTradedPrice
                // A zero LTP falls back to the close price; e.g. LTP 0.0 with close 148.5 values
                // the holding at 148.5.
                if (lastTradedPrice == 0.0) {
                    lastTradedPrice =
                        holdingDataProvider!!.getGroupItem(i).marketData!!.touchline.close
                }
                marketValueLocal +=
                    ((totalQty - holdingData.usedQty.toInt()) * lastTradedPrice)

                // The chosen price is stored as the holding's starting LTP: segment 1 writes
                // nseLTP and any other segment writes bseLTP. updateHoldingValue reads the field
                // by the same rule.
                if (holdingData.exchangeSegment == 1) {
                    (holdingDataProvider!!.getGroupItem(i).data as HoldingsList).nseLTP =
                        lastTradedPrice.toString()
                } else {
                    (holdingDataProvider!!.getGroupItem(i).data as HoldingsList).bseLTP =
                        lastTradedPrice.toString()
                }

                // Invested value uses the buy average when it is positive. E.g. buyAvgPrice 100,
                // totalQty 10 and usedQty 2 add 1000 − 200 = 800.
                if (holdingData.buyAvgPrice > 0.0) {
                    investedValue.set(
                        investedValue.get()
                            ?.toDouble()
                            ?.plus((holdingData.buyAvgPrice * totalQty) - (holdingData.buyAvgPrice * holdingData.usedQty.toInt()))
                            .toString()
                    )
                } else {
                    // Without a positive buy average, segment 1 uses closePrice. Other segments
                    // use bseClosePrice, or closePrice when bseClosePrice is zero and closePrice
                    // is not.
                    if (holdingData.exchangeSegment == 1) {
                        investedValue.set(
                            investedValue.get()
                                ?.toDouble()
                                ?.plus((totalQty * holdingData.closePrice.toDouble()) - (holdingData.closePrice.toDouble() * holdingData.usedQty.toInt()))
                                .toString()
                        )
                    } else {
                        if (holdingData.bseClosePrice.toDouble() == 0.0 && holdingData.closePrice.toDouble() != 0.0) {
                            investedValue.set(
                                investedValue.get()
                                    ?.toDouble()
                                    ?.plus((totalQty * holdingData.closePrice.toDouble()) - (holdingData.closePrice.toDouble() * holdingData.usedQty.toInt()))
                                    .toString()
                            )
                        } else {
                            investedValue.set(
                                investedValue.get()
                                    ?.toDouble()
                                    ?.plus((totalQty * holdingData.bseClosePrice.toDouble()) - (holdingData.bseClosePrice.toDouble() * holdingData.usedQty.toInt()))
                                    .toString()
                            )
                        }
                    }
                }
            }

            // Day P&L as a percentage of invested value, e.g. 40 over 800 gives 5.0. A 0/0
            // division gives NaN, which is shown as 0.0.
            var dayPLPercentValueLocal = dayPLValueLocal / investedValue.get()!!.toDouble() * 100
            if (dayPLPercentValueLocal.toString() == "NaN") {
                dayPLPercentValueLocal = 0.0
            }
            // Totals are rounded with AppConstants.DECIMAL_DESPLACE. dayPLValue and marketValue
            // are also comma-formatted; the percentage is not.
            dayPLValue.set(
                CommUtils.convertIndianCommaSeparatedFormat(
                    (CommUtils.roundToTickSize(
                        dayPLValueLocal.toString(),
                        AppConstants.DECIMAL_DESPLACE
                    ))
                )
            )
            dayPLPercentValue.set(
                (CommUtils.roundToTickSize(
                    dayPLPercentValueLocal.toString(),
                    AppConstants.DECIMAL_DESPLACE
                ))
            )
            marketValue.set(
                CommUtils.convertIndianCommaSeparatedFormat
                    (CommUtils.roundToTickSize(
                        marketValueLocal.toString(),
                        AppConstants.DECIMAL_DESPLACE
                    ))
            )
            // The holding flag and the loader change only after the totals are published.
            isHoldingAPICalled = true
            navigator?.hideLoader()
        }
    }

    /**
     * Fetches balances using the encrypted user and account IDs. A non-null result is passed to
     * the navigator, kept in balanceData and stored entry by entry in DataManager, keyed by
     * limitHeader. A null result only sets the flag.
     */
    fun getBalance(showProgress: Boolean) {
        val balanceRequest = Balance(
            getEncString(dataManager.userId),
            getEncString(dataManager.accountId),
            "MobileAndroid"
        )
        isLoading = showProgress
        compositeDisposable.add(
            dataManager.requestGetBalance(dataManager.accessToken, balanceRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseBalance ->
                    isBalanceAPICalled = true
                    if (responseBalance.result != null) {
                        navigator?.responseBalance(responseBalance.result)
                        balanceData = responseBalance.result
                        responseBalance.result.balanceList.forEach {
                            dataManager.setBalanceByTempType(it.limitHeader, it.limitObject)
                        }
                    }
                }, { err ->
                    isBalanceAPICalled = true
                    // Balance failures are neither shown nor logged; only the flag, the loader and
                    // isLoading change.
                    navigator?.hideLoader()
                    isLoading = false
                })
        )
    }

    /**
     * Subscribes to touchline ticks, using the live listener for logged-in users, and applies each
     * tick to positions and holdings.
     */
    fun getLiveMarketData() {
        // The time-based buffer gathers one second of ticks into a list and emits it on RxJava's
        // computation scheduler. That is why observeOn(ui) is applied again before the subscriber
        // touches the providers and observable fields.
        compositeDisposable.add(
            (
                    if (isLoginUser()) {
                        dataManager.liveTouchlineListener().subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                    } else {
                        dataManager.touchlineListener().subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                    }
                    )
                .buffer(1000, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it?.let { listData ->
                        listData?.forEach { marketData ->
                            marketData?.let {
                                // A tick goes to both sides whenever both providers have groups.
                                // Each update method looks up its own rows and ignores instruments
                                // it does not hold.
                                if (positionDataProvider != null && positionDataProvider!!.groupCount > 0) {
                                    updatePositionMTM(marketData)
                                }

                                if (holdingDataProvider != null && holdingDataProvider!!.groupCount > 0) {
                                    updateHoldingValue(marketData)
                                }
                            }
                        }
                    }
                }, { error ->
                    isLoading = false
                    val errorResponse = ErrorHandler(error).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(error).message)
                    }
                })
        )
    }

    /**
     * Applies one tick to a holding incrementally: the holding's old day P&L and market value,
     * taken from its stored LTP, are subtracted from the totals and the new ones added. E.g.
     * marketValue "1,240.00" with 8 sellable units moving from 150 to 155 becomes 1240 − 1200 +
     * 1240 = 1280.
     */
    fun updateHoldingValue(it: MarketData) {
        try {
            var segment = it.exchangeSegment
            var instrumentId = it.exchangeInstrumentID
            var index = (holdingDataProvider as HoldingExpandableDataProvider).getPositionByExchangeId(
                segment,
                instrumentId
            )
            // Instruments not found in the provider give −1 and are ignored.
            if (index != -1) {

                var holdingData =
                    holdingDataProvider?.getGroupItem(index)?.data as HoldingsList

                val qtyInfo = CommUtils.getHoldingQty(holdingData, holdingOrgList)
                var totalQty = qtyInfo.first + qtyInfo.second

                // The old price is the string stored by onHoldingMarketData or by the previous
                // tick. It is read from nseLTP for segment 1 and from bseLTP otherwise.
                val lastPrice = if (holdingData.exchangeSegment == 1) {
                    holdingData.nseLTP
                } else {
                    holdingData.bseLTP
                }

                val oldDayPLValue = (CommUtils.getDayPLWithLTP(
                    holdingDataProvider!!.getGroupItem(index),
                    (totalQty - holdingData.usedQty.toInt()),
                    lastPrice.toDouble()
                )).toDouble()

                val oldMarketValueLTP =
                    lastPrice.toDouble() * (totalQty - holdingData.usedQty.toInt())

                // The tick LTP is rounded with the holding's own decimalDisplace, which also
                // rounds the updated totals below.
                val displace =
                    (holdingDataProvider?.getGroupItem(index)?.data as HoldingsList).decimalDisplace
                val lastTradedPrice = CommUtils.roundToTickSize(
                    it.touchline.lastTradedPrice.toString(),
                    displace
                ).toDouble()

                // As in onHoldingMarketData, a zero LTP is stored as the close price.
                if (holdingData.exchangeSegment == 1) {
                    (holdingDataProvider?.getGroupItem(index)?.data as HoldingsList).nseLTP =
                        if (lastTradedPrice != 0.0) {
                            lastTradedPrice
                        } else {
                            it.touchline.close
                        }.toString()
                } else {
                    (holdingDataProvider?.getGroupItem(index)?.data as HoldingsList).bseLTP =
                        if (lastTradedPrice != 0.0) {
                            lastTradedPrice
                        } else {
                            it.touchline.close
                        }.toString()

                }

                // marketData is replaced before notifyChange and before getDayPL, which receives
                // this group item, so the new day P&L is computed with the new tick.
                holdingDataProvider?.getGroupItem(index)?.marketData = it

                holdingDataProvider?.getGroupItem(index)?.notifyChange()

                val newDayPLValue = (CommUtils.getDayPL(
                    holdingDataProvider?.getGroupItem(index)!!,
                    (totalQty - holdingData.usedQty.toInt())
                )).toDouble()


                // This uses the same price as the stored LTP, falling back to the close price when
                // the tick LTP is zero.
                val newMarketValueLTP =
                    (if (lastTradedPrice != 0.0) lastTradedPrice else it.touchline.close) * (totalQty - holdingData.usedQty.toInt())

                // The stored totals are comma-formatted, so commas are stripped before parsing,
                // e.g. "1,240.5" becomes 1240.5.
                dayPLValue.set(
                    CommUtils.convertIndianCommaSeparatedFormat(
                        (CommUtils.roundToTickSize(
                            ((dayPLValue.get()!!.replace(",", "").toDouble() - oldDayPLValue) + newDayPLValue).toString(),
                            displace
                        ))
                    )
                );
                // The percentage is recomputed from the just-updated dayPLValue over
                // investedValue, which ticks do not change.
                dayPLPercentValue.set(
                    (CommUtils.roundToTickSize(
                        (dayPLValue.get()!!.replace(",", "").toDouble() / investedValue.get()!!
                            .toDouble() * 100).toString(),
                        displace
                    ))
                )

                marketValue.set(
                    CommUtils.convertIndianCommaSeparatedFormat
                        (CommUtils.roundToTickSize(
                            ((marketValue.get()!!.replace(",", "")
                                .toDouble() - oldMarketValueLTP) + newMarketValueLTP).toString(),
                            displace
                        ))
                );
            }
        } catch (ex: Exception) {
            // Any exception, such as a cast or parse error, skips the rest of this tick's updates.
            ex.printStackTrace()
        }
    }


    /**
     * Applies one tick to every position row for the instrument and adjusts totalMTM by each row's
     * change in realized plus unrealized MTM.
     */
    fun updatePositionMTM(it: MarketData) {
        if (positionDataProvider != null) {
            val exchangeString = it.exchangeSegment
            it.let {
                // getUniquePositions returns the group indexes, possibly several, for this segment
                // and instrument ID. An empty list leaves everything unchanged.
                val totalQtyList = (positionDataProvider as PositionExpandableDataProvider)
                    .getUniquePositions(exchangeString, it.exchangeInstrumentID)

                totalQtyList.forEach { index ->
                    var positionData =
                        (positionDataProvider?.getGroupItem(index)?.data as PositionList)


                    var displace = positionData.decimalDisplace

                    // oldMTM uses the row's stored lastPrice, which is overwritten below, so the
                    // next tick measures from this tick's price.
                    var oldMTM = CommUtils.getRealizedMTM(positionData) + CommUtils.getUnrealizedMTM(
                        positionData,
                        positionData.lastPrice
                    )

                    val realizedMTM = CommUtils.getRealizedMTM(
                        positionData
                    );
                    val unrealizedMTM =
                        (CommUtils.getUnrealizedMTM(
                            positionData,
                            it.touchline.lastTradedPrice
                        ));
                    positionData.unrealizedMTM = unrealizedMTM.toString();
                    positionData.realizedMTM = realizedMTM.toString();
                    positionData.lastPrice = it.touchline.lastTradedPrice
                    positionData.mtm =
                        (realizedMTM + unrealizedMTM).toString()

                    positionDataProvider?.getGroupItem(index)?.data = positionData

                    positionDataProvider?.getGroupItem(index)?.marketData = it

                    positionDataProvider?.getGroupItem(index)?.notifyChange()
                    try {
                        // totalMTM is adjusted rather than recomputed, e.g. "500.00" with a row
                        // moving from 200 to 260 becomes 500 − 200 + 260 = 560.
                        totalMTM.set(
                            CommUtils.convertIndianCommaSeparatedFormat(
                                (CommUtils.roundToTickSize(
                                    (totalMTM.get()!!.replace(",", "").toDouble() - oldMTM + (realizedMTM + unrealizedMTM)).toString(),
                                    displace
                                ))
                            )
                        );
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Loads net-wise positions, turns those with an exchange and an instrument ID into
     * Instruments, and passes them to getMarketDataPosition for quotes.
     */
    fun dayAndNetPosition(showProgress: Boolean) {
        val dayNetRequest =
            DayAndNetPosition(getEncString(dataManager.accountId), "NetWise", "MobileAndroid", "Client")
        isLoading = showProgress
        compositeDisposable.add(
            dataManager.requestGetDayNetPositions(dataManager.accessToken, dayNetRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .flatMap {
                    val instrumentList = ArrayList<Instrument>()
                    positionList.clear()
                    // positionList is replaced by the response's list, so getMarketDataPosition
                    // and getPositionMTM work on the new positions.
                    positionList = it.result?.positionList as ArrayList<PositionList>
                    if (positionList.isNotEmpty()) {
                        it.result?.positionList?.forEach { pp ->
                            if (pp.exchange.isNullOrEmpty() == false && pp.instrumentID.isNullOrEmpty() == false) {
                                // Positions with a missing exchange or instrument ID are left out
                                // of the quote request but stay in positionList.
                                instrumentList.add(
                                    Instrument(ConfigData.getAllExchangeSegments(pp.exchange)!!,pp.instrumentID)
                                );
                            }
                        }
                    }
                    if (instrumentList.isEmpty()) null else Observable.just(instrumentList)
                }.subscribe({ instrumentListData ->
                    isLoading = false
                    // isLoading is cleared before quotes are requested; the position flag is set
                    // later by getPositionMTM.
                    instrumentListData?.let {
                        getMarketDataPosition(instrumentListData)
                    }
                }, {
                    // A failed position request marks positions as not found without showing an
                    // error.
                    isPositionAPICalled = true
                    isPositionDataNotFound = true
                    navigator?.hideLoader()
                    isLoading = false
                })
        )
    }

    /**
     * Registers the instruments for live updates, then requests their quotes; the request sent
     * uses userIdText.
     */
    fun getMarketDataPosition(instrumentList: ArrayList<Instrument>) {

        dataManager.subscribeDataWithCallableFrom_Dashboard(instrumentList)

        var marketDataQuotes = MarketDataQuotes(
            getEncString(dataManager.userId),
            getEncString(dataManager.clientId),
            instrumentList,
            1502,
            "MobileAndroid"
        )

        marketDataQuotes = MarketDataQuotes(
            getEncString(dataManager.userIdText),
            getEncString(dataManager.clientId),
            instrumentList,
            1502,
            "MobileAndroid"
        )
        compositeDisposable.add(
            dataManager.getMarketData(
                marketDataQuotes
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseMarketData ->
                    dataManager.storeMarketDataInCache(responseMarketData)
                    // Quotes are applied only while positionList has rows.
                    if (positionList.isNotEmpty()) {
                        getPositionMTM(responseMarketData)
                    }
                }, {
                    isPositionAPICalled = true
                    isPositionDataNotFound = true
                    navigator?.hideLoader()

                    val errorResponse = ErrorHandler(it).errorResponse

                    // Errors mentioning "Data Not Available" are suppressed. Any other error body
                    // is shown with its code, and when no body can be parsed the generic message
                    // is shown.
                    if (errorResponse?.description?.contains("Data Not Available", ignoreCase = true) != true) {
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description, errorResponse.code)
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            navigator?.showError(ErrorHandler(it).message)
                        }
                    }
                })
        )
    }

    /**
     * Builds a fresh PositionExpandableDataProvider from positionList and the quotes, and fills
     * each row's realized, unrealized and total MTM. It then publishes totalMTM and the symbol
     * count and puts the provider in place.
     */
    fun getPositionMTM(it: MarketDataQuotesResponse) {
        val listMarketData = ArrayList<MarketData>()

        if (it.listQuotes.isNullOrEmpty() == false) {
            // Each quote is replaced by the first quote in listQuotes with the same instrument ID
            // and segment, so the list keeps its length and order.
            for (data in it.listQuotes) {

                for (i in it.listQuotes.indices) {

                    if (it.listQuotes[i]!!.exchangeInstrumentID == data!!.exchangeInstrumentID && it.listQuotes[i]!!.exchangeSegment == data.exchangeSegment) {
                        listMarketData.add(it.listQuotes[i]!!)
                        break
                    }
                }
            }

            val marketDataResponse = MarketDataQuotesResponse(
                1502,
                holdingInstruments,
                listMarketData
            )

            val positionProvider = PositionExpandableDataProvider(
                PositionDetailsModel(
                    marketDataResponse,
                    DayAndNetPositionResponse(positionList)
                )
            )

            for (i in 0 until positionProvider.groupCount) {

                var positionData =
                    positionProvider.getGroupItem(i).data as PositionList
                val realizedMTM = CommUtils.getRealizedMTM(
                    positionData
                );
                // A row without market data or LTP is skipped by continue and keeps its previous
                // MTM strings.
                val unrealizedMTM = CommUtils.getUnrealizedMTM(
                    positionData,
                    positionProvider.getGroupItem(i).marketData?.touchline?.lastTradedPrice ?: continue
                );
                positionData.unrealizedMTM = unrealizedMTM.toString();
                positionData.realizedMTM = realizedMTM.toString();
                // mtm is the sum of the two strings just written, e.g. realized 120.0 and
                // unrealized −45.5 give "74.5".
                positionData.mtm = (positionData.realizedMTM!!.toDouble() + positionData.unrealizedMTM!!.toDouble()).toString()

                positionProvider.getGroupItem(i).data = positionData

                positionProvider.getGroupItem(i).notifyChange()

            }

            // Here totalMTM is recomputed in full by CommUtils.getTotalMTM; live ticks later
            // adjust it incrementally.
            totalMTM.set(
                CommUtils.convertIndianCommaSeparatedFormat(
                    CommUtils.getTotalMTM(positionProvider)
                )
            );

            // symbolCount counts every position row, including rows without a quote.
            symbolCount.set(positionList.size.toString())

            // Because the provider is assigned last, live ticks switch to it only once every row
            // is ready.
            positionDataProvider = positionProvider
            isPositionAPICalled = true
            navigator?.hideLoader()
        }
    }

    /**
     * Fetches the order book and passes a non-empty order list to the navigator; an empty list
     * only sets the flag.
     */
    fun subscribeOrderBook(showProgress: Boolean) {
        isLoading = showProgress
        val obRequest = OrderBook(
            getEncString(dataManager.accountId),
            "MobileAndroid"
        )
        compositeDisposable.add(
            dataManager.requestOrderBook(dataManager.accessToken, obRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    isLoading = false
                    isOrderBookAPICalled = true
                    if (response.result!!.orderList.isNotEmpty()) {
                        navigator!!.responseOrderBook(response.result!!.orderList, true)
                    }
                }, { err ->
                    isOrderBookAPICalled = true
                    navigator?.hideLoader()
                    isLoading = false

                    // Order book failures are not shown to the user; only a parsed error body is
                    // logged.
                    val errorResponse = ErrorHandler(err).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        ErrorHandler(err).message
                    }

                })
        )
    }


    /**
     * Forwards each live order book push from DataManager to the navigator.
     */
    fun getLiveOrderBookData() {
        compositeDisposable.add(
            dataManager.orderBookListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false
                    it?.let { orderBook ->
                        navigator!!.navigateToLiveOrderBookData(orderBook)
                    }
                }, {
                    isLoading = false;
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).message)
                    }
                })
        )
    }

    /**
     * Each live position push reloads all positions through dayAndNetPosition(false), without a
     * loader, and the pushed data itself is not read. Each push therefore also registers the
     * instruments again and fetches fresh quotes.
     */
    fun getLivePositionData() {
        compositeDisposable.add(
            dataManager.positionDataListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false
                    it?.let { positionList ->
                        dayAndNetPosition(false)
                    }

                }, {
                    isLoading = false
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).message)
                    }
                })
        )
    }
}
