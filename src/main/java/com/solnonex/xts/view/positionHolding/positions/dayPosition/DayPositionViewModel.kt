/*
 * Drives the day-wise positions screen: it fetches the account's day positions, requests quotes
 * for their instruments, computes realized, unrealized and total MTM per position, and hands the
 * result to the navigator as a PositionExpandableDataProvider. The normal path is
 * subscribeDayAndNetPositions, then checkQuotesAndMarketData, which fills instrumentsIdList and
 * positionList, then getMarketData, then onFilterMarketData. Live touchline batches, live position
 * updates and socket reconnects arrive through separate streams that callers start on their own; a
 * reconnect resubscribes whatever instrumentsIdList holds at that moment. Square-off, conversion
 * and instrument lookup calls each pick a request type by login state or the transaction-password
 * setting and report back only through the navigator or a callback. Each subscription is added to
 * compositeDisposable, runs on the io scheduler and delivers on the ui scheduler.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.ConvertPositionRequest
import com.solnonex.xts.data.models.position.DayAndNetPosition
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.position.SelectivePosition
import com.solnonex.xts.data.models.position.SelectivePositionTrans
import com.solnonex.xts.data.models.position.SquareOffAllPosition
import com.solnonex.xts.data.models.position.SquareOffAllPositionTrans
import com.solnonex.xts.data.models.position.SquareOffPosition
import com.solnonex.xts.data.models.position.SquareOffPositionResponse
import com.solnonex.xts.data.models.position.SquareOffPositionTrans
import com.solnonex.xts.data.models.position.SquareOffSelectivePosition
import com.solnonex.xts.data.models.position.SquareOffSelectivePositionTrans
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider

import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The mutable screen state here (positionList, instrumentsIdList, the MTM fields and the in-flight
 * flag) is read and written from Rx callbacks, and every stream in the class is observed with
 * schedulerProvider.ui(), so those writes happen on the UI scheduler.
 */
class DayPositionViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<DayPositionNavigator>(dataManager, schedulerProvider) {

    val ischeckboxSelected = MutableLiveData<Boolean>(false)

    /**
     * resetFields clears dataProviderFilter but leaves dataProviderOrg as it is.
     */
    var dataProviderFilter: PositionExpandableDataProvider? = null
    var dataProviderOrg: PositionExpandableDataProvider? = null

    /**
     * Replaced rather than copied by checkQuotesAndMarketData, so it is the same list object the
     * position response carried, minus removed entries; onFilterMarketData wraps it into the
     * provider and resetFields clears it in place.
     */
    var positionList = ArrayList<PositionList>()
        private set
    /**
     * Rebuilt on every checkQuotesAndMarketData call; getMarketData subscribes and requests quotes
     * for it, checkSocketReconnection resubscribes it, and its size becomes symbolCount in
     * onFilterMarketData.
     */
    var instrumentsIdList = ArrayList<Instrument>()
    /**
     * Holds the last result of getInstrumentResponse, or an empty list after an error.
     */
    private var instrumentListIfo: List<InstrumentByIdResponse>? = null

    /**
     * Kept as formatted text for data binding; both reset methods put back "0.0" here and "0" in
     * symbolCount.
     */
    val totalMTM = ObservableField<String>("0.0")
    val symbolCount = ObservableField<String>("0")

    /**
     * Guard so that subscribeDayAndNetPositions has at most one request in flight; it is set
     * before the request and cleared in both the success and the error handler.
     */
    var isDayPositionAPICall = false

    /**
     * Splits the incoming positions three ways: a position with an exchange and an instrument ID
     * whose exchange maps to a segment adds an Instrument to instrumentsIdList; one with both
     * fields but no segment mapping is removed from the list; one with an empty exchange or
     * instrument ID stays in the list but gets no quote request. The list then becomes
     * positionList and getMarketData is called.
     */
    fun checkQuotesAndMarketData(list: List<PositionList>) {
        try {
            val listCopy = arrayListOf<PositionList>()
            // Cleared first so the subscription and quote request cover only this batch of
            // positions.
            instrumentsIdList.clear()
            for (position in list) {
                if (position.exchange.isNotEmpty()) {
                    if (position.instrumentID.isNotEmpty()) {
                        val segmentId = ConfigData.getAllExchangeSegments(position.exchange)
                        if (segmentId != null) {
                            instrumentsIdList.add(
                                Instrument(
                                    segmentId.toInt(),
                                    position.instrumentID
                                )
                            )
                        } else {
                            // Unmapped positions are collected here and removed after the loop,
                            // because removing from the list while iterating it would throw
                            // ConcurrentModificationException.
                            listCopy.add(position)
                        }
                    }
                }
            }

            // The cast requires the caller's list to be an ArrayList; removeAll drops every
            // element equal to one in listCopy.
            if (listCopy.isNotEmpty()) {
                (list as ArrayList<PositionList>).removeAll(listCopy)
            }

            // positionList now refers to the caller's list itself, so later changes made through
            // positionList also show in the response object.
            positionList = list as ArrayList<PositionList>
            getMarketData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribes instrumentsIdList for streaming, then requests a one-time quote snapshot for it;
     * on success the snapshot is cached and passed to onFilterMarketData, which builds the
     * provider.
     */
    fun getMarketData() {
        try {
            dataManager.subscribeDataWithCallable(
                instrumentsIdList
            )

            // quotes is built with userId; a logged-in user gets a request built with userIdText
            // instead, with the same clientId, instruments, code 1502 and source.
            val quotes = MarketDataQuotes(
                getEncString(dataManager.userId),
                getEncString(dataManager.clientId),
                instrumentsIdList,
                1502,
                "MobileAndroid"
            )

            val data = if (isLoginUser())
                MarketDataQuotes(
                    getEncString(dataManager.userIdText),
                    getEncString(dataManager.clientId),
                    instrumentsIdList,
                    1502,
                    "MobileAndroid"
                )
            else
                quotes

            compositeDisposable.add(
                dataManager.getMarketData(data)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({

                        // Caching comes before onFilterMarketData and the loader is turned off
                        // after it, so the loader also clears when onFilterMarketData returns
                        // early on an empty quote list.
                        dataManager.storeMarketDataInCache(it)
                        onFilterMarketData(it)
                        setIsLoading(false)
                    }, {
                        try {
                            setIsLoading(false)
                            // showNoDataAvailable runs on every failure; an error text is shown as
                            // well only when the description is non-empty and does not contain
                            // "Data Not Available" (case ignored), or when ErrorHandler gives no
                            // errorResponse.
                            navigator?.showNoDataAvailable()
                            val errorResponse = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                if (errorResponse.description != null && errorResponse.description.isNotEmpty() && !errorResponse.description.contains("Data Not Available", true)) {
                                    navigator?.showError(errorResponse.description, errorResponse.code)
                                    AppLog.e("Error" + errorResponse.description)
                                }
                            } else navigator?.showError(ErrorHandler(it).getMessage())
                        } catch (e: Exception) {
                            AppLog.e("Error" + e.message)
                        }
                    })
            )
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * Streams touchline updates from the live listener for logged-in users and from the plain
     * listener otherwise, grouped into 200 ms batches so the UI thread gets one list per window
     * instead of one callback per tick. Each item of a batch goes to the navigator in arrival
     * order; a window with no updates gives an empty list and no navigator call.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
            (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                .subscribeOn(schedulerProvider.io())
                .buffer(200, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it != null) {
                        for (touchLineData in it) {
                            navigator?.updateFromLiveData(touchLineData)
                        }
                    }
                }, {
                    // A stream error only clears the loader and logs; nothing is shown to the user
                    // and the stream is not restarted here.
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).getMessage())
                    }
                })
        )
    }

    /**
     * On each reconnect signal, clears the data manager's subscribed-instrument list and
     * subscribes instrumentsIdList again, so streaming follows the current positions; when no
     * instruments are known yet, nothing is resubscribed.
     */
    fun checkSocketReconnection() {
        compositeDisposable.add(
            dataManager.isMarketSocketReconnected()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    if (it != null) {
                        if (instrumentsIdList.isNotEmpty()) {
                            dataManager.clearSubscribeInstrumentList()
                            dataManager.subscribeDataWithCallable(instrumentsIdList)
                        }
                    }
                }, {
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).getMessage())
                    }
                })
        )
    }

    /**
     * Requests the day-wise positions for the account, and a call made while a request is in
     * flight does nothing. isLoader goes straight to setIsLoading, so false shows no loader. A
     * non-empty list continues into checkQuotesAndMarketData, which leaves the loader on until
     * market data arrives; a null result or an empty list turns it off and shows the no-data
     * state.
     */
    fun subscribeDayAndNetPositions(isLoader: Boolean) {
        try {
            if (!isDayPositionAPICall) {
                isDayPositionAPICall = true
                val positions = DayAndNetPosition(
                    getEncString(dataManager.accountId),
                    "DayWise",
                    "MobileAndroid",
                    "Client"
                )
                setIsLoading(isLoader)
                compositeDisposable.add(
                    dataManager.requestGetDayNetPositions(dataManager.accessToken, positions)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            if (it.result != null && it.result.positionList.isNotEmpty())
                                checkQuotesAndMarketData(it.result.positionList)
                            else {
                                setIsLoading(false)
                                navigator?.showNoDataAvailable()
                            }
                            // Cleared right after the handoff to checkQuotesAndMarketData, which
                            // only starts the asynchronous quote request, so a new position
                            // request can begin while quotes are still pending.
                            isDayPositionAPICall = false
                        }, {
                            try {
                                setIsLoading(false)
                                isDayPositionAPICall = false
                                val errorResponse = ErrorHandler(it).errorResponse
                                // Unlike the other error handlers here, a "Data Not Available"
                                // description is also shown, without a code, while any other
                                // non-empty description is shown with its code.
                                if (errorResponse != null) {
                                    if (errorResponse.description != null && errorResponse.description.isNotEmpty() && !errorResponse.description.contains("Data Not Available", true)) {
                                        navigator?.showError(errorResponse.description, errorResponse.code)
                                        AppLog.e("Error" + errorResponse.description)
                                    } else if (errorResponse.description.contains("Data Not Available", true)) {
                                        navigator?.showError(errorResponse.description)
                                    }
                                } else navigator?.showError(ErrorHandler(it).getMessage())
                            } catch (e: Exception) {
                                AppLog.e("Error" + e.message)
                            }
                        })
                )
            }
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * Full reset before a reload: clears positionList in place, zeroes the bound totals and drops
     * the filtered provider. resetMTMPosition only zeroes the totals.
     */
    fun resetFields() {
        positionList.clear()
        totalMTM.set("0.0")
        symbolCount.set("0")
        dataProviderFilter = null
    }

    fun resetMTMPosition() {
        totalMTM.set("0.0")
        symbolCount.set("0")
    }

    /**
     * Squares off every day-wise position of the account in one request. The loader is turned on
     * only when isLoader is false, the reverse of subscribeDayAndNetPositions. When
     * ConfigData.isTrasanctionPasswordEnable is true the request carries dataManager.tranPassword;
     * otherwise the Trans request without a password is sent. The response description goes to
     * squareOffAllPositionResponse, and failures use the same filtered error display as
     * getMarketData, without the no-data state.
     */
    fun squareOffAllPositions(isLoader: Boolean) {
        try {
            val positions = SquareOffAllPosition(
                getEncString(dataManager.userId),
                getEncString(dataManager.accountId),
                "DayWise",
                "MobileAndroid",
                dataManager.tranPassword
            )

            if (!isLoader)
                setIsLoading(true)

            val observable = if (ConfigData.isTrasanctionPasswordEnable) {
                dataManager.requestSquareOffAllPosition(dataManager.accessToken, positions)
            } else {
                val squarePositionTrans = SquareOffAllPositionTrans(
                    getEncString(dataManager.userId),
                    getEncString(dataManager.accountId),
                    "DayWise",
                    "MobileAndroid"
                )
                dataManager.requestSquareOffAllPositionTrans(dataManager.accessToken, squarePositionTrans)
            }

            compositeDisposable.add(
                observable
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        setIsLoading(false)
                        navigator?.squareOffAllPositionResponse(it.description)
                    }, {
                        try {
                            setIsLoading(false)
                            val errorResponse = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                if (errorResponse.description != null && errorResponse.description.isNotEmpty() && !errorResponse.description.contains("Data Not Available", true)) {
                                    navigator?.showError(errorResponse.description, errorResponse.code)
                                    AppLog.e("Error" + errorResponse.description)
                                }
                            } else navigator?.showError(ErrorHandler(it).getMessage())
                        } catch (e: Exception) {
                            AppLog.e("Error" + e.message)
                        }
                    })
            )
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * Builds one entry per given position whose quantity text is not exactly "0", always with
     * "ExactQty" and the absolute quantity, so a short position of "-25" is sent as "25.0", and a
     * quantity of "0.0" is not skipped. The password branch encrypts the user and account IDs,
     * converts instrumentID to Long and adds tranPassword; the other branch sends the IDs
     * unencrypted and the instrument ID as text. A null list makes the !! throw, which the outer
     * catch only logs.
     */
    fun squareOffAllSelectivePositions(isLoader: Boolean, positionList: ArrayList<PositionList>?) {
        try {
            if (!isLoader)
                setIsLoading(true)

            val observable = if (ConfigData.isTrasanctionPasswordEnable) {
                val selectivePositionsList = ArrayList<SelectivePosition>()
                positionList!!.forEach {
                    if (it.quantity != "0") {
                        selectivePositionsList.add(
                            SelectivePosition(
                                "MobileAndroid", getEncString(dataManager.userId),
                                getEncString(dataManager.accountId),
                                it.instrumentID.toLong(),
                                it.exchange,
                                "ExactQty",
                                abs(it.quantity!!.toDouble()).toString(),
                                "DayWise",
                                it.productType,
                                false,
                                false,
                                dataManager.tranPassword
                            )
                        )
                    }
                }
                dataManager.requestSquareOffSelectivePosition(dataManager.accessToken, SquareOffSelectivePosition(selectivePositionsList))
            } else {
                val selectivePositionsList = ArrayList<SelectivePositionTrans>()
                positionList!!.forEach {
                    if (it.quantity != "0") {
                        selectivePositionsList.add(
                            SelectivePositionTrans(
                                "MobileAndroid",
                                dataManager.userId,
                                dataManager.accountId,
                                it.instrumentID,
                                it.exchange,
                                "ExactQty",
                                abs(it.quantity!!.toDouble()).toString(),
                                "DayWise",
                                it.productType,
                                false,
                                false
                            )
                        )
                    }
                }
                dataManager.requestSquareOffSelectivePositionTrans(dataManager.accessToken, SquareOffSelectivePositionTrans(selectivePositionsList))
            }

            compositeDisposable.add(
                observable
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        setIsLoading(false)
                        // Any non-null result counts as success; otherwise the square-off toast is
                        // shown.
                        if (it.result != null)
                            navigator?.navigateToSquareOffSelectiveSuccess()
                        else navigator?.showToastSquareOff()
                    }, {
                        try {
                            setIsLoading(false)
                            val errorResponse = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                if (errorResponse.description != null && errorResponse.description.isNotEmpty() && !errorResponse.description.contains("Data Not Available", true)) {
                                    navigator?.showError(errorResponse.description, errorResponse.code)
                                    AppLog.e("Error" + errorResponse.description)
                                }
                            } else navigator?.showError(ErrorHandler(it).getMessage())
                        } catch (e: Exception) {
                            AppLog.e("Error" + e.message)
                        }
                    })
            )
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * Sends a conversion request built by the caller; success is decided only by an exact match on
     * the response code, and any other code calls convertPositionNotSuccess. This method never
     * turns the loader on, only off.
     */
    fun subscribeConvertPosition(convertPositionRequest: ConvertPositionRequest) {
        try {
            compositeDisposable.add(
                dataManager.requestConvertPosition(dataManager.accessToken, convertPositionRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        setIsLoading(false)
                        if (it.code == "s-positionsConversion-0001") navigator?.convertPositionSuccess()
                        else {
                            navigator?.convertPositionNotSuccess()
                            AppLog.e("convert Position Not Send")
                        }
                    }, {
                        try {
                            setIsLoading(false)
                            val errorResponse = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                if (errorResponse.description != null && errorResponse.description.isNotEmpty() && !errorResponse.description.contains("Data Not Available", true)) {
                                    navigator?.showError(errorResponse.description, errorResponse.code)
                                    AppLog.e("Error" + errorResponse.description)
                                }
                            } else navigator?.showError(ErrorHandler(it).getMessage())
                        } catch (e: Exception) {
                            AppLog.e("Error" + e.message)
                        }
                    })
            )
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * Squares off one instrument. Both request types carry the same fields except that only
     * SquareOffPosition has tranPassword; positions is built first even when the Trans branch is
     * chosen. quantity is sent as Double text, so 50.0 becomes "50.0". The loader is handled as in
     * squareOffAllPositions.
     */
    fun subscribeSquareOffPositions(
        isLoader: Boolean,
        exchange: String,
        exchangeInstrumentID: Long?,
        productType: String,
        orderTypeSelection: String,
        quantity: Double,
        statisticsLevel: String,
        spbFreezeQty: Boolean
    ) {
        try {
            val positions = SquareOffPosition(
                getEncString(dataManager.userId),
                getEncString(dataManager.accountId),
                exchange,
                exchangeInstrumentID.toString(),
                productType,
                orderTypeSelection,
                quantity.toString(),
                "MobileAndroid", "DayWise",
                false,
                false,
                dataManager.tranPassword,
                statisticsLevel,
                spbFreezeQty
            )

            if (!isLoader)
                setIsLoading(true)

            val observable = if (ConfigData.isTrasanctionPasswordEnable) {
                dataManager.requestSquareOffPosition(dataManager.accessToken, positions)
            } else {
                val squareOffPositionTrans = SquareOffPositionTrans(
                    getEncString(dataManager.userId),
                    getEncString(dataManager.accountId),
                    exchange,
                    exchangeInstrumentID.toString(),
                    productType,
                    orderTypeSelection,
                    quantity.toString(),
                    "MobileAndroid", "DayWise",
                    false,
                    false,
                    statisticsLevel,
                    spbFreezeQty
                )
                dataManager.requestSquareOffPositionTrans(dataManager.accessToken, squareOffPositionTrans)
            }

            compositeDisposable.add(
                observable
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        setIsLoading(false)
                        // Success needs both a result and isOperationSuccess; a result with
                        // isOperationSuccess false shows the toast.
                        if (it.result != null && it.result.isOperationSuccess)
                            navigator?.navigateToSquareOffSuccess()
                        else navigator?.showToastSquareOff()
                    }, {
                        try {
                            setIsLoading(false)
                            val errorResponse = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                if (errorResponse.description != null && errorResponse.description.isNotEmpty() && !errorResponse.description.contains("Data Not Available", true)) {
                                    navigator?.showError(errorResponse.description, errorResponse.code)
                                    AppLog.e("Error" + errorResponse.description)
                                }
                            } else navigator?.showError(ErrorHandler(it).getMessage())
                        } catch (e: Exception) {
                            AppLog.e("Error" + e.message)
                        }
                    })
            )
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }

    /**
     * This and the other navigation methods below forward the tapped group to the matching
     * navigator call and do nothing while navigator is null.
     */
    fun getPositionDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToPositionDetails(item)
    }

    fun getQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToQuote(item)
    }

    fun addMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToAddMoreScrip(item)
    }

    fun sellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToSellScrip(item)
    }

    fun convertScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToConversion(item)
    }

    /**
     * Pairs the quote snapshot with positionList to build a new provider, then fills in MTM for
     * each group and publishes the totals. With a null or empty quote list nothing happens, so the
     * previous provider and totals stay on screen.
     */
    fun onFilterMarketData(marketData: MarketDataQuotesResponse) {
        val marketDataList = ArrayList<MarketData>()

        if (!marketData.listQuotes.isNullOrEmpty()) {

            // For each quote, the inner loop takes the first entry with the same
            // exchangeInstrumentID and exchangeSegment; with distinct instruments this copies the
            // list in order, and with a repeated instrument its first entry is added once per
            // repeat. A null entry in listQuotes makes the !! throw.
            for (instrument in marketData.listQuotes) {
                for (index in marketData.listQuotes.indices) {
                    if (marketData.listQuotes[index]!!.exchangeInstrumentID == instrument!!.exchangeInstrumentID
                        && marketData.listQuotes[index]!!.exchangeSegment == instrument.exchangeSegment
                    ) {
                        marketDataList.add(marketData.listQuotes[index]!!)
                        break
                    }
                }
            }

            // Wraps the matched quotes with code 1502 and the requested instrumentsIdList.
            val detailsModel =
                MarketDataQuotesResponse(1502, instrumentsIdList, marketDataList)


            val dayAndNetPositionResponse = DayAndNetPositionResponse(positionList)
            val positionData = PositionDetailsModel(detailsModel, dayAndNetPositionResponse)
            val dataProviderTemp = PositionExpandableDataProvider(positionData)
            // Sorted before the loop, so the indexes below follow the sorted order.
            dataProviderTemp.sortIncreaseScrip()

            for (index in 0 until dataProviderTemp.groupCount) {
                val positionList = dataProviderTemp.getGroupItem(index).data as PositionList

                val totalRealizedPL = CommUtils.getRealizedMTM(
                    positionList
                )

                // A group with no matched quote or no touchline LTP is skipped, so its MTM is not
                // computed here.
                val totalUnrealizedPL = CommUtils.getUnrealizedMTM(
                    positionList,
                    dataProviderTemp.getGroupItem(index).marketData?.touchline?.lastTradedPrice ?: continue
                )

                // This path writes the net MTM fields, while updateMTMPosition writes realizedMTM
                // and unrealizedMTM; mtm is their sum, so realized "120.5" and unrealized "-20.5"
                // give "100.0".
                positionList.unrealizedNetMTM = totalUnrealizedPL.toString()
                positionList.realizedNetMTM = totalRealizedPL.toString()
                positionList.mtm =
                    (positionList.realizedNetMTM!!.toDouble() + positionList.unrealizedNetMTM!!.toDouble()).toString()

                dataProviderTemp.getGroupItem(index).data = positionList
                dataProviderTemp.getGroupItem(index).notifyChange()
            }

            totalMTM.set(CommUtils.getTotalMTM(dataProviderTemp))
            // symbolCount is the size of instrumentsIdList here but groupCount in
            // updateMTMPosition, so the two can give different counts for the same positions.
            symbolCount.set(instrumentsIdList.size.toString())

            navigator?.insertDataToPosition(dataProviderTemp)

            setIsLoading(false)
        }
    }

    /**
     * Listens for live position updates; for each one, instrumentID is rebuilt from the part of
     * symbol before the first underscore, so "2885_X" gives "2885", and a symbol without an
     * underscore is used whole. The item then goes to the navigator.
     */
    fun getLivePositionData() {
        compositeDisposable.add(
            dataManager.positionDataListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    if (it != null) {
                        it.instrumentID = it.symbol!!.split("_")[0]
                        navigator?.navigateToLivePositionData(it)
                    }
                }, {
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).getMessage())
                    }
                })
        )
    }

    /**
     * Recomputes MTM on an existing provider, for example after live updates, without fetching
     * again. Here every group needs a touchline LTP, or the call throws.
     */
    fun updateMTMPosition(dataProviderTemp: PositionExpandableDataProvider) {
        // Sorted again so group indexes follow the same order as in onFilterMarketData.
        dataProviderTemp.sortIncreaseScrip()

        for (index in 0 until dataProviderTemp.groupCount) {
            val positionList = dataProviderTemp.getGroupItem(index).data as PositionList

            val totalRealizedPL = CommUtils.getRealizedMTM(
                positionList
            )
            val totalUnrealizedPL = CommUtils.getUnrealizedMTM(
                positionList,
                dataProviderTemp.getGroupItem(index).marketData?.touchline?.lastTradedPrice!!
            )
            positionList.unrealizedMTM = totalUnrealizedPL.toString()
            positionList.realizedMTM = totalRealizedPL.toString()
            positionList.mtm =
                (positionList.realizedMTM!!.toDouble() + positionList.unrealizedMTM!!.toDouble()).toString()
            dataProviderTemp.getGroupItem(index).data = positionList
            dataProviderTemp.getGroupItem(index).notifyChange()
        }

        totalMTM.set(CommUtils.getTotalMTM(dataProviderTemp))
        // Counts groups rather than requested instruments.
        symbolCount.set(dataProviderTemp.groupCount.toString())
        navigator?.insertDataToPosition(dataProviderTemp)
        setIsLoading(false)
    }

    fun navigateToChildPosition(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToChildPosition(item)
    }

    val selectiveCheckedPositions = ArrayList<PositionList>()
    var itemChecked = ArrayList<Boolean>()

    /**
     * Looks up instrument details and always ends by calling callBack exactly once: with the
     * result list, with an empty list when the result is null, or with an empty list after an
     * error, which is shown first. Logged-in users go to the market-data endpoint with the access
     * token and no user ID; guests send the full request with the guest OTP token.
     */
    fun getInstrumentResponse(instrument: ArrayList<Instrument>,
                              callBack: (List<InstrumentByIdResponse>) -> Unit) {

        val instrumentById = InstrumentById(
            instrument,
            "MobileAndroid",
            getEncString(dataManager.userId)
        )

        val observable = if (isLoginUser()) {
            val marketInstrument = MarketInstrumentById(instrumentById.instruments, instrumentById.source)
            dataManager.requestInstrumentByIdMarket("marketdata", dataManager.accessToken, marketInstrument)
        } else {
            dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), instrumentById)
        }

        compositeDisposable.add(
            observable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    val details = it.result
                    // Stored before the callback so instrumentListIfo always matches what the
                    // callback receives.
                    instrumentListIfo = details ?: emptyList()
                    // The !! cannot fail, because the line above never stores null.
                    callBack.invoke(instrumentListIfo!!)
                }, {
                    setIsLoading(false)
                    instrumentListIfo = emptyList()
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error: ${errorResponse.description}")
                        navigator?.showError(errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(it).getMessage())
                    }
                    callBack.invoke(instrumentListIfo ?: emptyList())
                })
        )
    }
}
