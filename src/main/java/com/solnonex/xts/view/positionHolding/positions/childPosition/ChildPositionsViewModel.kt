/*
 * Loads the account's day or net positions, subscribes their instruments for market data and
 * builds an expandable list with realized, unrealized and total MTM for the positions screen. The
 * usual path is subscribeDayAndNetPositions, then checkQuotesAndMarketData, then getMarketData,
 * then onFilterMarketData, which hands the finished provider to the navigator. getLiveMarketData,
 * checkSocketReconnection and getLivePositionData attach long-lived listeners whose results go to
 * the navigator on the UI scheduler. Every Rx subscription is added to compositeDisposable, and
 * most failures are routed through ErrorHandler to either the navigator or the log. The shared
 * state is positionList and instrumentsIdList, which the position request fills and the quote,
 * reconnect and MTM steps read.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import androidx.databinding.ObservableField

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
import com.solnonex.xts.data.models.position.SquareOffPosition
import com.solnonex.xts.data.models.position.SquareOffPositionTrans
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import java.util.concurrent.TimeUnit

/**
 * View model for the child positions list; it talks to the screen only through the nullable
 * navigator, so every navigator call is skipped when no screen is attached.
 */
class ChildPositionsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<ChildPositionsNavigator>(dataManager, schedulerProvider) {

    /**
     * Positions from the latest successful position request; onFilterMarketData pairs them with
     * quotes to build the list.
     */
    var positionList: ArrayList<PositionList> = arrayListOf()
    var isDayWise: Boolean = false
    /**
     * Last provider built by onFilterMarketData; resetFields sets it back to null.
     */
    var dataProvider: AbstractExpandableDataProvider? = null
    /**
     * Guard so that only one day or net position request runs at a time; both callbacks of that
     * request set it back to false on the UI thread.
     */
    private var isPositionAPICall: Boolean = false

    // Bind Properties
    val totalMTM: ObservableField<String> = ObservableField("0.0")
    /**
     * Both bound fields start at zero text and are restored to those values by resetFields.
     */
    val symbolCount: ObservableField<String> = ObservableField("0")


    /**
     * Instruments derived from positionList; used for the subscription, the quote request, the
     * rebuilt quote response and resubscription after a socket reconnect.
     */
    private var instrumentsIdList: ArrayList<Instrument> = arrayListOf()

    // Method to be used for subscribe the market touchline data list
    fun checkQuotesAndMarketData(posList: List<PositionList>) {
        // Rebuilds the instrument list from scratch each call, so instruments from an earlier
        // position list do not linger in it.
        try {
            instrumentsIdList.clear()
            for (list in posList) {
                // A position with an empty exchange or instrument ID, or whose exchange has no
                // segment from ConfigData, gets no subscription but stays in positionList; for
                // example, three positions with one empty exchange give two instruments.
                if (list.exchange.isNotEmpty() && list.instrumentID.isNotEmpty()) {
                    val exchangeSegment = ConfigData.getExchangeSegment(list.exchange)
                    if (exchangeSegment != null) {
                        instrumentsIdList.add(
                            Instrument(
                                exchangeSegment.toInt(),
                                list.instrumentID
                            )
                        )
                    }
                }
            }
            // Stored before the quote request so that onFilterMarketData, which runs in its
            // callback, sees the matching positions.
            positionList = posList as ArrayList<PositionList>
            // Starts the subscription and quote fetch for the instruments collected above.
            getMarketData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Subscribes the instruments and fetches their market data quotes
    fun getMarketData() {
        try {

            // Registers the instruments for streaming updates before the one-off snapshot below is
            // requested.
            dataManager.subscribeDataWithCallable(instrumentsIdList)
            val marketDataQuotes = MarketDataQuotes(
                getEncString(dataManager.userId),
                getEncString(dataManager.clientId),
                instrumentsIdList,
                1502,
                "MobileAndroid"
            )

            // A login user is identified by userIdText rather than userId; the client ID,
            // instruments and other values are the same in both requests.
            val loginMarketData = if (isLoginUser()) {
                MarketDataQuotes(
                    getEncString(dataManager.userIdText),
                    getEncString(dataManager.clientId),
                    instrumentsIdList,
                    1502,
                    "MobileAndroid"
                )
            } else {
                marketDataQuotes
            }

            // On success the quotes are cached in the data manager before filtering, and loading
            // is cleared after onFilterMarketData returns.
            compositeDisposable.add(
                dataManager.getMarketData(loginMarketData)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            dataManager.storeMarketDataInCache(response)
                            onFilterMarketData(response)
                            setIsLoading(false)
                        }, { err ->
                            setIsLoading(false)
                            // The empty state is shown on every failure, before any error message.
                            navigator?.showNoDataAvailable()
                            val errorModel = ErrorHandler(err).errorResponse

                            if (errorModel != null) {
                                // An error is shown only when its description is non-empty and
                                // does not contain Data Not Available in any letter case; such a
                                // description leaves just the empty state. Errors without a parsed
                                // model show ErrorHandler's message instead.
                                if (!errorModel.description.isNullOrEmpty() && !errorModel.description?.contains(
                                        "Data Not Available",
                                        true
                                    )!!
                                ) {
                                    navigator?.showError(
                                        errorModel.description,
                                        errorModel.code
                                    )
                                    AppLog.e("Error" + errorModel.description)
                                }
                            } else {
                                val errString = ErrorHandler(err).message
                                navigator?.showError(errString)
                            }

                        }
                    )
            )

        } catch (e: Exception) {
            AppLog.e("Error: ${e.message}")
        }
    }

    // Listens to the live touchline data and passes it to the screen
    fun getLiveMarketData() {
        // Picks the live feed by user type; both branches handle data and errors the same way.
        compositeDisposable.add(
            if (isLoginUser())
                dataManager.liveTouchlineListener()
                    .subscribeOn(schedulerProvider.io())
                    .buffer(200L, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { data ->
                            if (data != null) {
                                // Ticks are buffered for 200 ms, so each callback gets a list of
                                // updates that are passed to the navigator one at a time; a window
                                // with no ticks gives an empty list and nothing is sent.
                                for (list in data) {
                                    navigator?.updateFromLiveData(list)
                                }
                            }
                        }, { err ->
                            setIsLoading(false)
                            // Live feed errors are only logged, so the screen keeps its last
                            // values.
                            val errorModel = ErrorHandler(err).errorResponse
                            if (errorModel != null) {
                                AppLog.e("Error" + errorModel.description)
                            } else {
                                val errString = ErrorHandler(err).message
                                AppLog.e("Error" + errString)
                            }
                        }
                    )
            else
                dataManager.touchlineListener()
                    .subscribeOn(schedulerProvider.io())
                    .buffer(200L, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { data ->
                            if (data != null) {
                                for (list in data) {
                                    navigator?.updateFromLiveData(list)
                                }
                            }
                        }, { err ->
                            setIsLoading(false)
                            val errorModel = ErrorHandler(err).errorResponse
                            if (errorModel != null) {
                                AppLog.e("Error" + errorModel.description)
                            } else {
                                val errString = ErrorHandler(err).message
                                AppLog.e("Error" + errString)
                            }
                        }
                    )
        )
    }

    // Method to be used for check market socket reconnect then put subscription again for the data
    fun checkSocketReconnection() {
        // Each reconnect event clears the data manager's subscribed instruments and subscribes
        // this screen's instruments again; with no instruments collected yet, nothing is
        // resubscribed.
        compositeDisposable.add(
            dataManager.isMarketSocketReconnected()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { connect ->
                        setIsLoading(false)
                        if (connect != null) {
                            if (!instrumentsIdList.isNullOrEmpty()) {
                                dataManager.clearSubscribeInstrumentList()
                                dataManager.subscribeDataWithCallable(instrumentsIdList)
                            }
                        }
                    }, { err ->
                        setIsLoading(false)
                        val errorModel = ErrorHandler(err).errorResponse
                        if (errorModel != null) {
                            AppLog.e("Error" + errorModel.description)
                        } else {
                            val errString = ErrorHandler(err).message
                            AppLog.e("Error" + errString)
                        }
                    }
                )
        )
    }

    /**
     * Requests day or net positions for the account; dayOrNet is passed to the request as given. A
     * call made while an earlier request is still pending does nothing.
     */
    fun subscribeDayAndNetPositions(isLoading: Boolean, dayOrNet: String) {
        try {
            // The flag is set before the request is built, and the callbacks clear it, so rapid
            // repeated calls share one request.
            if (!isPositionAPICall) {
                isPositionAPICall = true

                val request =
                    DayAndNetPosition(
                        getEncString(dataManager.accountId),
                        dayOrNet,
                        "MobileAndroid",
                        "Client"
                    )
                // When positions are returned, loading is not cleared here. Clearing it falls to the market data
                // callback after the quotes arrive, or to onFilterMarketData.
                setIsLoading(isLoading)
                compositeDisposable.add(
                    dataManager.requestGetDayNetPositions(dataManager.accessToken, request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            { response ->
                                if (response.result != null && response.result.positionList.isNotEmpty()) {
                                    // A non-empty list moves on to the quote step, which finishes
                                    // loading; a missing result or empty list ends here with the
                                    // empty state.
                                    checkQuotesAndMarketData(response.result.positionList)
                                } else {
                                    setIsLoading(false)
                                    navigator?.showNoDataAvailable()

                                }
                                isPositionAPICall = false

                            }, { err ->
                                setIsLoading(false)
                                // Cleared on failure as well, so a later call can retry.
                                isPositionAPICall = false
                                val errorModel = ErrorHandler(err).errorResponse
                                if (errorModel != null) {
                                    // Same error rule as the quote request: a description
                                    // mentioning Data Not Available is not shown.
                                    if (!errorModel.description.isNullOrEmpty() && !errorModel.description?.contains(
                                            "Data Not Available",
                                            true
                                        )!!
                                    ) {
                                        navigator?.showError(
                                            errorModel.description,
                                            errorModel.code
                                        )
                                        AppLog.e("Error" + errorModel.description)
                                    }
                                } else {
                                    val errString = ErrorHandler(err).message
                                    navigator?.showError(errString)
                                }


                            }
                        )
                )
            }
        } catch (e: java.lang.Exception) {
            AppLog.e("Error: ${e.message}")
        }
    }

    /**
     * Clears the displayed list state; instrumentsIdList keeps its entries until the next
     * checkQuotesAndMarketData rebuilds it.
     */
    fun resetFields() {
        positionList.clear()
        totalMTM.set("0.0")
        symbolCount.set("0")
        dataProvider = null
    }

    // Sends a request to convert the position.
    fun subscribeConvertPosition(convertPositionRequest: ConvertPositionRequest) {
        // Loading is not set here; the callbacks only clear it.
        try {
            compositeDisposable.add(
                dataManager.requestConvertPosition(
                    dataManager.accessToken,
                    convertPositionRequest
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            setIsLoading(false)
                            // Success is decided only by this exact response code; any other code,
                            // even with a result, is reported as not successful.
                            if (response.code == "s-positionsConversion-0001") {
                                navigator?.convertPositionSuccess()
                            } else {
                                navigator?.convertPositionNotSuccess()
                                AppLog.e("convert Position Not Send")
                            }

                        }, { err ->
                            setIsLoading(false)
                            val errorModel = ErrorHandler(err).errorResponse
                            if (errorModel != null) {
                                // Errors follow the same rule as the position request.
                                if (!errorModel.description.isNullOrEmpty() && !errorModel.description?.contains(
                                        "Data Not Available",
                                        true
                                    )!!
                                ) {
                                    navigator?.showError(
                                        errorModel.description,
                                        errorModel.code
                                    )
                                    AppLog.e("Error" + errorModel.description)
                                }
                            } else {
                                val errString = ErrorHandler(err).message
                                navigator?.showError(errString)
                            }
                        }
                    )
            )
        } catch (e: java.lang.Exception) {
            AppLog.e("Error: ${e.message}")
        }
    }


    // subscribe SellPositions to square off the position.

    fun subscribeSquareOffPositions(
        isProgressBarEnabled: Boolean, exchange: String, quantity: Long?,
        productType: String, selectedItem: String, limitPrice: Double, dayOrNet: String,
        statisticsLevel: String, isInterOpPosition: Boolean
    ) {
        try {
            // Exactly Day maps to DayWise; any other text, including an empty string, maps to
            // NetWise.
            val posType = if (dayOrNet == "Day") {
                "DayWise"
            } else {
                "NetWise"
            }

            // Built on every call; it is the request sent when transaction password is enabled and
            // also supplies statisticsLevel and isInterOpPosition to the other request.
            val squareOffRequest =
                SquareOffPosition(
                    getEncString(dataManager.userId),
                    getEncString(dataManager.accountId),
                    exchange,
                    quantity.toString(),
                    productType,
                    selectedItem,
                    limitPrice.toString(),
                    "MobileAndroid",
                    posType,
                    false,
                    false,
                    dataManager.tranPassword,
                    statisticsLevel,
                    isInterOpPosition
                )


            // Turns loading on only when the caller has not already shown its own progress bar;
            // both callbacks clear it either way.
            if (!isProgressBarEnabled) setIsLoading(true)

            compositeDisposable.add(
                run {
                    //creating a combine request by condition

                    //checking transaction password enable or not.
                    if(ConfigData.isTrasanctionPasswordEnable){
                        // With transaction password enabled, the request carries
                        // dataManager.tranPassword.
                        dataManager.requestSquareOffPosition(
                            dataManager.accessToken,
                            squareOffRequest
                        )
                    } else {

                        // The other request carries the same order fields without the transaction
                        // password, and the result goes to the same callbacks.
                        val squareOffRequestTrans =
                            SquareOffPositionTrans(
                                getEncString(dataManager.userId),
                                getEncString(dataManager.accountId),
                                exchange,
                                quantity.toString(),
                                productType,
                                selectedItem,
                                limitPrice.toString(),
                                "MobileAndroid",
                                posType,
                                false,
                                false,
                                squareOffRequest.statisticsLevel,
                                squareOffRequest.isInterOpPosition
                            )

                        dataManager.requestSquareOffPositionTrans(
                            dataManager.accessToken,
                            squareOffRequestTrans
                        )
                    }

                }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            setIsLoading(false)
                            // Only a non-null result with isOperationSuccess set counts as a
                            // completed square off; everything else shows the square off toast.
                            if (response.result != null && response.result.isOperationSuccess) {
                                navigator?.navigateToSquareOffSuccess()
                            } else {
                                navigator?.showToastSquareOff()
                            }

                        }, { err ->
                            setIsLoading(false)
                            val errorModel = ErrorHandler(err).errorResponse
                            if (errorModel != null) {
                                // Errors follow the same rule as the position request.
                                if (!errorModel.description.isNullOrEmpty() && !errorModel.description?.contains(
                                        "Data Not Available",
                                        true
                                    )!!
                                ) {
                                    navigator?.showError(
                                        errorModel.description,
                                        errorModel.code
                                    )
                                    AppLog.e("Error" + errorModel.description)
                                }
                            } else {
                                val errString = ErrorHandler(err).message
                                navigator?.showError(errString)
                            }
                        }
                    )
            )
        } catch (e: java.lang.Exception) {
            AppLog.e("Error: ${e.message}")
        }
    }


    // Navigates to the position details screen
    fun getPositionDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        // The navigation methods below pass the selected group straight to the navigator without
        // reading or changing any view model state.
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
     * Method to be used to search for the available data
     */
    fun onFilterMarketData(response: MarketDataQuotesResponse?) {

        // Collects the quotes that go into the rebuilt response below.
        val marketData = arrayListOf<MarketData>()

        // With a null response or no quotes nothing is built, so dataProvider and the loading
        // state stay as they were.
        if (response?.listQuotes != null && response.listQuotes.isNotEmpty()) {


            // For each quote, the inner loop finds the first quote in the list with the same
            // instrument ID and segment and adds it, so the result has one entry per input quote.
            for (instList in response.listQuotes) {

                for (instListRes in response.listQuotes.indices) {

                    if (response.listQuotes[instListRes]!!.exchangeInstrumentID == instList!!.exchangeInstrumentID && response.listQuotes[instListRes]!!.exchangeSegment == instList.exchangeSegment) {
                        marketData.add(response.listQuotes[instListRes]!!)
                        break
                    }

                }
            }

            // The response is rebuilt from this screen's instrument list and the collected quotes,
            // so the provider sees the instruments that were requested.
            val response = MarketDataQuotesResponse(
                1502,
                instrumentsIdList, marketData
            )

            // Pairs the quotes with the current positionList, which checkQuotesAndMarketData
            // stored before the request.
            val dataModel = PositionDetailsModel(
                response,
                DayAndNetPositionResponse(positionList)
            )

            val dataProvider = ChildPositionExpandableDataProvider(dataModel)
            // Sorting happens before the MTM loop, so index i refers to the sorted order used for
            // display.
            dataProvider.sortIncreaseScrip()

            // MTM - Realized + Unrealized

            for (i in 0 until dataProvider.groupCount) {
                // Each group's data is expected to be a PositionList; its fields are updated in
                // place.
                val data =
                    dataProvider.getGroupItem(i).data as PositionList
                val realizedMTM = (CommUtils.getRealizedMTM(data))
                // A group whose quote has no touchline or no last traded price is skipped by
                // continue, so its MTM fields keep whatever values they already had.
                val unrealizedMTM = (CommUtils.getUnrealizedMTM(
                    data,
                    dataProvider.getGroupItem(i).marketData?.touchline?.lastTradedPrice ?: continue
                ))
                data.unrealizedMTM = unrealizedMTM.toString()
                data.realizedMTM = realizedMTM.toString()
                // Total MTM is the sum of the two values just stored as text; for example,
                // realized 120.5 and unrealized -20.5 give 100.0.
                data.mtm = (data.realizedMTM!!.toDouble() + data.unrealizedMTM!!.toDouble()).toString()
                dataProvider.getGroupItem(i).data = data
                // notifyChange lets views bound to this group show the new MTM values.
                dataProvider.getGroupItem(i).notifyChange()


            }

            // Stored before handing to the navigator so later calls can reach the same provider.
            this.dataProvider = dataProvider
            navigator?.insertDataToPosition(dataProvider)
            setIsLoading(false)
        }
    }

    /**
     * Listens for pushed position updates for as long as compositeDisposable keeps the
     * subscription.
     */
    fun getLivePositionData() {
        compositeDisposable.add(dataManager.positionDataListener()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // Loading is cleared on every event, including a null one.
                    setIsLoading(false)
                    if (it != null) {
                        // The instrument ID is taken from the part of the symbol before the first
                        // underscore; for example, 2885_EQ gives 2885, and a symbol without an
                        // underscore is used whole.
                        it.instrumentID = it.symbol.split("_")[0]
                        navigator?.navigateToLivePositionData(it)
                    }
                }, { err ->
                    setIsLoading(false)
                    // Errors from the position feed are only logged.
                    val errorModel = ErrorHandler(err).errorResponse
                    if (errorModel != null) {
                        AppLog.e("Error" + errorModel.description)
                    } else {
                        val errString = ErrorHandler(err).message
                        AppLog.e("Error" + errString)
                    }
                }
            )
        )
    }
}
