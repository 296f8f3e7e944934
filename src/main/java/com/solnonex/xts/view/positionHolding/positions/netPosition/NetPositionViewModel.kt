/*
 * Loads the account's net-wise positions, fetches a quote snapshot for their instruments, works
 * out per-position and total MTM, and sends square-off and conversion requests, reporting each
 * result to a NetPositionNavigator. Data moves from subscribeDayAndNetPositions to
 * checkQuotesAndMarketData, which filters positions and fills instrumentsIdList. It then goes to
 * getMarketData, which subscribes the instruments and requests a snapshot, and on to
 * onFilterMarketData, which builds a PositionExpandableDataProvider and hands it to the navigator.
 * The isNetPositionAPICall flag blocks a second position request until one of these steps finishes
 * or fails. instrumentsIdList is shared state that is reused when the market socket reconnects,
 * and separate listener streams forward live ticks and live position updates to the navigator.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.AppConstants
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
 * Every network call here is subscribed on the io scheduler and observed on the ui scheduler, so
 * result handlers, field updates and navigator calls run on the UI side; dataManager, navigator,
 * isLoading and compositeDisposable are used as inherited members.
 */
class NetPositionViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<NetPositionNavigator>(dataManager,schedulerProvider) {

    /**
     * Holds the positions from the last non-empty position response after unknown-segment entries
     * are removed; it is the same list object that came in the response, so clearing it in
     * resetFields also empties that response list.
     */
    var positionList = ArrayList<PositionList>()
        private set
    val ischeckboxSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Both summary values are kept as strings for binding and go back to "0.0" and "0" in
     * resetFields and resetMTMPosition.
     */
    val totalMTM: ObservableField<String> = ObservableField("0.0")
    val symbolCount: ObservableField<String> = ObservableField("0")

    /**
     * Instruments to subscribe and quote; rebuilt on each checkQuotesAndMarketData call and then
     * read by getMarketData, onFilterMarketData and checkSocketReconnection.
     */
    private val instrumentsIdList = arrayListOf<Instrument>()
    var dataProviderOrg: PositionExpandableDataProvider? = null
    val selectiveCheckedPositions = ArrayList<PositionList>()
    var dataProviderFilter: PositionExpandableDataProvider? = null
    /**
     * Keeps position requests to one at a time; set in subscribeDayAndNetPositions and cleared
     * when that request fails or returns nothing, when the quote request fails, or when
     * onFilterMarketData ends.
     */
    private var isNetPositionAPICall: Boolean = false

     private val itemChecked = ArrayList<Boolean>()

    /**
     * Sorts the positions into ones that can be quoted and ones whose exchange maps to no segment,
     * drops the latter, then stores the list and starts the quote step. A position with an empty
     * exchange or empty instrument ID stays in positionList but gets no Instrument entry, so it is
     * neither subscribed nor quoted.
     */
    fun checkQuotesAndMarketData(posList: List<PositionList>) {
        try {
            val listPositionData = ArrayList<PositionList>()
            // Cleared first so instruments from an earlier response are not subscribed or quoted
            // again.
            instrumentsIdList.clear()

            posList.forEach { position ->
                if (position.exchange.isNotEmpty()) {
                    if (position.instrumentID.isNotEmpty()) {
                        // A non-null result becomes the segment of the Instrument; a null result
                        // means the exchange is not known here, and the position is set aside for
                        // removal.
                        val isInstrument = ConfigData.getAllExchangeSegments(position.exchange)
                        if (isInstrument != null) {
                            instrumentsIdList.add(Instrument(isInstrument, position.instrumentID))
                        } else {
                            listPositionData.add(position)
                        }
                    }
                }
            }

            // The removal happens in place on the caller's list, which is the response's own list,
            // before that list becomes positionList.
            if (listPositionData.isNotEmpty()) {
                (posList as ArrayList<PositionList>).removeAll(listPositionData)
            }
            positionList = posList as ArrayList<PositionList>
            // Called only after positionList is assigned, because onFilterMarketData pairs the
            // quote snapshot with positionList.
            getMarketData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribes the instruments on the live stream, then requests a one-time quote snapshot for
     * the same list. The user ID sent depends on isLoginUser: userIdText for a logged-in user and
     * userId otherwise, both passed through getEncString.
     */
    fun getMarketData() {

        try {
            dataManager.subscribeDataWithCallable(instrumentsIdList)

            var marketData = MarketDataQuotes(
                    getEncString(dataManager.userId),
                    getEncString(dataManager.clientId),
                    instrumentsIdList, 1502,
                    "MobileAndroid"
            )


            if(this.isLoginUser()){
                marketData = MarketDataQuotes(
                        getEncString(dataManager.userIdText),
                        getEncString(dataManager.clientId),
                        instrumentsIdList, 1502,
                        "MobileAndroid"
                )
            }else{
                marketData = MarketDataQuotes(
                        getEncString(dataManager.userId),
                        getEncString(dataManager.clientId),
                        instrumentsIdList, 1502,
                        "MobileAndroid"
                )
            }

            // On success the snapshot is first stored in the dataManager cache, and then
            // onFilterMarketData builds the view data from it.
            compositeDisposable.add(dataManager
                    .getMarketData(marketData)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        dataManager.storeMarketDataInCache(response)
                        onFilterMarketData(response)
                        isLoading = false
                    }, {
                        // A failed snapshot releases the position guard, since onFilterMarketData
                        // will not run, and shows the no-data state. Descriptions that are empty
                        // or contain "Data Not Available" in any case are not shown as errors.
                        try {
                            isLoading = false
                            isNetPositionAPICall = false
                            navigator?.showNoDataAvailable()
                            val errorResponse = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                if (errorResponse.description.isNullOrEmpty().not() && !errorResponse.description.contains("Data Not Available", true)) {
                                    navigator?.showError(errorResponse.description, errorResponse.code)
                                    AppLog.e("Error" + errorResponse.description)
                                }
                            } else {
                                navigator?.showError(ErrorHandler(it).message)
                            }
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
     * Listens to touchline ticks, from the logged-in listener or the guest listener, and forwards
     * each tick to the navigator.
     */
    fun getLiveMarketData() {
        // buffer collects the ticks into one list per 200 ms window, so the UI thread gets one
        // batch per window instead of one callback per tick; a window with no ticks gives an empty
        // list and forwards nothing.
        compositeDisposable.add(
            (if(this.isLoginUser()){
                dataManager.liveTouchlineListener()
            }else{
                dataManager.touchlineListener()
            })
                    .subscribeOn(schedulerProvider.io())
                    .buffer(200, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                            {
                                // Ticks in a batch are forwarded in arrival order. An error is
                                // only logged; in Rx it ends this stream, and nothing here
                                // subscribes again.
                                it?.forEach { touchlineData ->
                                    navigator?.updateFromLiveData(touchlineData)
                                }
                            },
                            {
                                isLoading = false
                                val errorResponse = ErrorHandler(it).errorResponse
                                if (errorResponse != null) {
                                    AppLog.e("Error" + errorResponse.description)
                                } else {
                                    AppLog.e("Error" + ErrorHandler(it).message)
                                }
                            }
                    )
        )
    }

    /**
     * When the market socket reports a reconnect, the subscription list in dataManager is cleared
     * and the current instrumentsIdList is subscribed again.
     */
    fun checkSocketReconnection() {
        compositeDisposable.add(
                dataManager.isMarketSocketReconnected()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                {
                                    isLoading = false

                                    if (it != null) {
                                        // An empty list means no positions have been loaded yet,
                                        // so there is nothing to subscribe again.
                                        if (instrumentsIdList.isNotEmpty()) {
                                            dataManager.clearSubscribeInstrumentList()
                                            dataManager.subscribeDataWithCallable(instrumentsIdList)
                                        }
                                    }
                                },
                                {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        AppLog.e("Error" + errorResponse.description)
                                    } else {
                                        AppLog.e("Error" + ErrorHandler(it).message)
                                    }
                                }
                        )
        )
    }

    /**
     * Requests net-wise positions for the account. A call made while a request is still running is
     * ignored, and showLoading decides whether the loading flag is set for this run.
     */
    fun subscribeDayAndNetPositions(showLoading: Boolean) {
        try {
            if (!isNetPositionAPICall) {
                isNetPositionAPICall = true
                // Only the account ID is passed through getEncString here; the other three values
                // are fixed strings.
                val position = DayAndNetPosition(getEncString(dataManager.accountId), "NetWise", "MobileAndroid", "Client")


                isLoading = showLoading
                compositeDisposable.add(dataManager
                        .requestGetDayNetPositions(dataManager.accessToken, position)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if (response.result != null && !response.result.positionList.isEmpty()) {
                                // A non-empty list continues the chain, and the guard stays set
                                // until the quote step ends.
                                checkQuotesAndMarketData(response.result.positionList)
                            } else {
                                // A null result or an empty list ends the chain here, so the guard
                                // is released and the no-data view is shown.
                                isLoading = false
                                isNetPositionAPICall = false
                                navigator?.showNoDataAvailable()
                            }
                        },
                                {
                                    try {
                                        isLoading = false
                                        isNetPositionAPICall = false
                                        val errorResponse = ErrorHandler(it).errorResponse
                                        if (errorResponse != null) {
                                            if (errorResponse.description.isNullOrEmpty().not() && !errorResponse.description.contains("Data Not Available", true)) {
                                                navigator?.showError(errorResponse.description, errorResponse.code)
                                                AppLog.e("Error" + errorResponse.description)
                                            } else if(errorResponse.description.contains("Data Not Available", true)){
                                                navigator?.showError(errorResponse.description)
                                            }
                                        } else {
                                            navigator?.showError(ErrorHandler(it).message)
                                        }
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
     * Clears the stored positions, the summary values and the filtered provider; instrumentsIdList
     * and dataProviderOrg keep their contents.
     */
    fun resetFields() {
        positionList.clear()
        totalMTM.set("0.0")
        symbolCount.set("0")
        dataProviderFilter = null
    }

    /**
     * Resets only the summary values and keeps the positions and providers.
     */
    fun resetMTMPosition() {
        totalMTM.set("0.0")
        symbolCount.set("0")
    }


    //    Square Off all Position
    fun squareOffAllPositions(showLoadingFlag: Boolean) {
        // Squares off all net-wise positions. The loading flag is turned on only when
        // showLoadingFlag is false. With the transaction password setting on, the request carries
        // dataManager.tranPassword; otherwise the Trans request, built without a password, is
        // sent.
        try {

            val position = SquareOffAllPosition(getEncString(dataManager.userId), getEncString(dataManager.accountId), "NetWise", "MobileAndroid", dataManager.tranPassword)

            if (!showLoadingFlag) {
                isLoading = true
            }

            val dis = if (ConfigData.isTrasanctionPasswordEnable)
                dataManager.requestSquareOffAllPosition(dataManager.accessToken, position)
            else
                dataManager.requestSquareOffAllPositionTrans(dataManager.accessToken, SquareOffAllPositionTrans(getEncString(dataManager.userId), getEncString(dataManager.accountId), "NetWise", "MobileAndroid"))

            compositeDisposable.add(dis
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        isLoading = false
                        // On success the navigator gets the response's description text, whatever
                        // it says.
                        navigator?.squareOffAllPositionResponse(response.description)
                    },
                            {
                                try {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        // Errors whose description is empty or contains "Data Not
                                        // Available" are dropped without any message.
                                        if (!errorResponse.description.isNullOrEmpty() && !errorResponse.description?.contains("Data Not Available", true)!!) {
                                            navigator?.showError(errorResponse.description, errorResponse.code)
                                            AppLog.e("Error" + errorResponse.description)
                                        }
                                    } else {
                                        navigator?.showError(ErrorHandler(it).message)
                                    }
                                } catch (e: Exception) {
                                    AppLog.e("Error" + e.message)
                                }
                            })
            )
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }


    //    Square Off all Position  by Selective transaction
    fun squareOffAllSelectivePositions(isVisibleCheckbox:Boolean,posiList: ArrayList<PositionList>?) {
        // Squares off the given positions at their exact absolute quantity; for example, a
        // quantity of "-25" is sent as "25.0". Only entries whose quantity is exactly the string
        // "0" are left out, and loading is shown only when isVisibleCheckbox is false.
        try {
            if(!isVisibleCheckbox) {
                isLoading = true
            }

            // With the transaction password setting on, each entry carries tranPassword and an
            // instrument ID parsed to Long. A non-numeric instrumentID throws there and the outer
            // catch logs it, so no request is sent.
            val squareOffSelectivePosition = if (ConfigData.isTrasanctionPasswordEnable) {

                val selectivePositionList = arrayListOf<SelectivePosition>()
                // posiList must not be null; a null list throws and ends in the outer catch.
                posiList!!.forEach { position ->
                    if (position.quantity!="0") {
                        selectivePositionList.add(SelectivePosition("MobileAndroid",
                                dataManager.userId,
                                dataManager.accountId,
                                position.instrumentID.toLong(),
                                position.exchange, "ExactQty",
                                abs(position.quantity!!.toDouble()).toString(),
                                "NetWise",position.productType, false, false, dataManager.tranPassword))

                    }
                }
                dataManager.requestSquareOffSelectivePosition(dataManager.accessToken, SquareOffSelectivePosition(selectivePositionList))
            } else {
                // Without the password setting, the instrument ID stays a string and no password
                // is added.
                val selectivePositionListTrans = arrayListOf<SelectivePositionTrans>()
                posiList!!.forEach { position ->
                    if (position.quantity!="0") {
                        selectivePositionListTrans.add(
                                SelectivePositionTrans(
                                        "MobileAndroid",
                                        dataManager.userId, dataManager.accountId, position.instrumentID, position.exchange,
                                        "ExactQty",
                                        abs(position.quantity!!.toDouble()).toString(),
                                        "NetWise",position.productType,false, false))
                    }
                }
                dataManager.requestSquareOffSelectivePositionTrans(dataManager.accessToken,
                        SquareOffSelectivePositionTrans(selectivePositionListTrans))
            }

            compositeDisposable.add(squareOffSelectivePosition
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        isLoading = false
                        // Any non-null result counts as success here; what the result contains is
                        // not checked.
                        if (response.result != null) {
                            navigator?.navigateToSquareOffSelectiveSuccess()
                        } else {
                            navigator?.showToastSquareOff()
                        }
                    },
                            {
                                try {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        if (errorResponse.description.isNullOrEmpty().not() && !errorResponse.description.contains("Data Not Available", true)) {
                                            navigator?.showError(errorResponse.description, errorResponse.code)
                                            AppLog.e("Error" + errorResponse.description)
                                        }
                                    } else {
                                        navigator?.showError(ErrorHandler(it).message)
                                    }
                                } catch (e: Exception) {
                                    AppLog.e("Error" + e.message)
                                }
                            })
            )
        } catch (e: Exception) {
            AppLog.e("Error" + e.message)
        }
    }

    //    Convert Position
    fun subscribeConvertPosition(convertPositionRequest: ConvertPositionRequest) {
        // Sends a conversion request prepared by the caller; this method does not turn the loading
        // flag on itself.
        try {
            compositeDisposable.add(dataManager
                    .requestConvertPosition(dataManager.accessToken, convertPositionRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        isLoading = false

                        // Only this exact response code counts as success. Any other code, even on
                        // a call that completed, goes to convertPositionNotSuccess.
                        if (response.code == "s-positionsConversion-0001")
                            navigator?.convertPositionSuccess()
                        else {
                            navigator?.convertPositionNotSuccess()
                            AppLog.e("convert Position Not Send")
                        }
                    },
                            {
                                try {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        if (errorResponse.description.isNullOrEmpty().not() && !errorResponse.description?.contains("Data Not Available", true)!!) {
                                            navigator?.showError(errorResponse.description, errorResponse.code)
                                            AppLog.e("Error" + errorResponse.description)
                                        }
                                    } else {
                                        navigator?.showError(ErrorHandler(it).message)
                                    }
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
     * Squares off one position. orderQuantity is sent as a decimal string, so 25.0 becomes "25.0",
     * and the instrument ID is sent as its toString form. Loading is shown only when
     * showLoadingFlag is false, and as in squareOffAllPositions, the transaction password setting
     * picks the request with or without tranPassword.
     */
    fun subscribeSquareOffPositions(showLoadingFlag: Boolean, exchange: String, exchangeInstrumentID: Long?, productType: String, selectedItem: String, orderQuantity: Double, statisticsLevel: String, isDayWise: Boolean) {
        try {
            val squareOffPosition = SquareOffPosition(getEncString(dataManager.userId),
                    getEncString(dataManager.accountId), exchange,
                    exchangeInstrumentID.toString(), productType, selectedItem, orderQuantity.toString(), "MobileAndroid", "NetWise", false, false, dataManager.tranPassword, statisticsLevel, isDayWise)


            if (!showLoadingFlag) {
                isLoading = true
            }

            val dis = if (ConfigData.isTrasanctionPasswordEnable)
                dataManager.requestSquareOffPosition(dataManager.accessToken, squareOffPosition)
            else
                dataManager.requestSquareOffPositionTrans(dataManager.accessToken, SquareOffPositionTrans(getEncString(dataManager.userId),
                        getEncString(dataManager.accountId), exchange,
                        exchangeInstrumentID.toString(), productType, selectedItem, orderQuantity.toString(), "MobileAndroid", "NetWise", false, false, statisticsLevel, isDayWise))

            compositeDisposable.add(dis
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        isLoading = false
                        // Success needs both a result and its isOperationSuccess flag; anything
                        // else shows the square-off toast.
                        if (response.result != null&&
                            response.result.isOperationSuccess) {
                            navigator?.navigateToSquareOffSuccess()
                        } else {
                            navigator?.showToastSquareOff()
                        }
                    },
                            {
                                try {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        if (errorResponse.description.isNullOrEmpty().not() && !errorResponse.description.contains("Data Not Available", true)) {
                                            navigator?.showError(errorResponse.description, errorResponse.code)
                                            AppLog.e("Error" + errorResponse.description)
                                        }
                                    } else {
                                        navigator?.showError(ErrorHandler(it).message)
                                    }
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
     * This method and the four after it only pass the tapped group to the matching navigator
     * screen.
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
     * Builds a new provider from the quote snapshot and the current positionList, then fills in
     * net realized, unrealized and total MTM for each group. When the snapshot has no quotes, the
     * list stays as it was and only the guard and the loading flag are cleared.
     */
    fun onFilterMarketData(response: MarketDataQuotesResponse) {
        // Declared as a List but created as an ArrayList, which the loop below casts back in order
        // to add to it.
        var selectedInst: List<MarketData> = ArrayList<MarketData>()

        if (!response.listQuotes.isNullOrEmpty()) {
            // For each quote, the inner scan picks the first quote with the same instrument ID and
            // segment and adds it. So selectedInst gets one entry per quote, and a repeated key
            // adds its first occurrence each time.
            response.listQuotes.forEach { item ->
                for (index in 0 until response.listQuotes.size) {
                    if (response.listQuotes[index]!!.exchangeInstrumentID == item!!.exchangeInstrumentID && response.listQuotes[index]!!.exchangeSegment == item.exchangeSegment) {
                        (selectedInst as ArrayList<MarketData>).add(response.listQuotes[index]!!)
                        break
                    }
                }
            }

            // The rebuilt response pairs the current instrumentsIdList with the selected quotes
            // and uses the same 1502 code that the request sent.
            val res = MarketDataQuotesResponse(1502, instrumentsIdList, selectedInst)
            val details = PositionDetailsModel(res, DayAndNetPositionResponse(positionList))

            val dataProviderTemp = PositionExpandableDataProvider(details)
            // Sorting happens before MTM is filled in, so the group indexes below follow the
            // sorted order.
            dataProviderTemp.sortIncreaseScrip()

            for (i in 0 until dataProviderTemp.groupCount) {

                // Each group's data must be a non-null PositionList, or the cast throws.
                val positionItem = (dataProviderTemp.getGroupItem(i).data as PositionList?)!!
                val realizedvar = CommUtils.getNetRealizedMTM(positionItem)
                // A group with no quote or no last traded price is skipped, so its MTM is not
                // computed here.
                val unRealizedvar = CommUtils.getNetUnrealizedMTM(positionItem, dataProviderTemp.getGroupItem(i).marketData?.touchline?.lastTradedPrice ?: continue)
                // The values are stored as strings, and mtm parses them back; for example, a
                // realized value of 120.5 and an unrealized value of -20.0 give an mtm of "100.5".
                positionItem.unrealizedNetMTM = unRealizedvar.toString()
                positionItem.realizedNetMTM = realizedvar.toString()
                positionItem.mtm = (positionItem.realizedNetMTM!!.toDouble() + positionItem.unrealizedNetMTM!!.toDouble()).toString()

                dataProviderTemp.getGroupItem(i).data = positionItem
                dataProviderTemp.getGroupItem(i).notifyChange()
            }

            // The total is rounded with AppConstants.DECIMAL_DESPLACE, and the symbol count comes
            // from instrumentsIdList rather than from the provider's group count.
            totalMTM.set(CommUtils.roundToTickSize(CommUtils.getTotalMTM(dataProviderTemp), AppConstants.DECIMAL_DESPLACE))
            symbolCount.set(instrumentsIdList.size.toString())
            // This success path releases the position-request guard.
            isNetPositionAPICall = false
            navigator?.insertDataToPosition(dataProviderTemp)
            isLoading = false
        } else {
            // With no quotes, the navigator receives no provider.
            isNetPositionAPICall = false
            isLoading = false
        }
    }

    /**
     * Listens for live position updates and passes each non-null one to the navigator. Before
     * that, instrumentID is set to the symbol text before the first underscore, so "12345_X" gives
     * "12345"; a symbol without an underscore is used whole.
     */
    fun getLivePositionData() {
        compositeDisposable.add(dataManager
                .positionDataListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false

                    if (it != null) {
                        it.instrumentID = it.symbol.split("_")[0]
                        navigator?.navigateToLivePositionData(it)
                    }
                },
                        {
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

    /**
     * Recomputes MTM on a provider it is given. It uses getRealizedMTM and getUnrealizedMTM and
     * the realizedMTM and unrealizedMTM fields, not the Net variants that onFilterMarketData uses.
     */
    fun updateMTMPosition(dataProviderTemp: PositionExpandableDataProvider) {
        dataProviderTemp.sortIncreaseScrip()
        for (i in 0 until dataProviderTemp.groupCount) {

            val positionItem = (dataProviderTemp.getGroupItem(i).data as PositionList?)!!
            val realizedvar = CommUtils.getRealizedMTM(positionItem)
            // Here every group needs a last traded price, or this throws.
            val unRealizedvar = CommUtils.getUnrealizedMTM(positionItem, dataProviderTemp.getGroupItem(i).marketData?.touchline?.lastTradedPrice!!)
            positionItem.unrealizedMTM = unRealizedvar.toString()
            positionItem.realizedMTM = realizedvar.toString()
            // mtm is the sum of the two strings just stored, parsed back to numbers, in the same
            // way as in onFilterMarketData.
            positionItem.mtm = (positionItem.realizedMTM!!.toDouble() + positionItem.unrealizedMTM!!.toDouble()).toString()

            dataProviderTemp.getGroupItem(i).data = positionItem
            dataProviderTemp.getGroupItem(i).notifyChange()
        }

        // Unlike onFilterMarketData, the total is not rounded here, and the count is the
        // provider's group count.
        totalMTM.set(CommUtils.getTotalMTM(dataProviderTemp))
        symbolCount.set(dataProviderTemp.groupCount.toString())
        navigator?.insertDataToPosition(dataProviderTemp)
        isLoading = false
    }

    fun navigateToChildPosition(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToChildPosition(item)
    }

    /**
     * Holds the last instrument lookup result; an error sets it to an empty list, so after any
     * response it is not null.
     */
    private var instrumentListIfo: List<InstrumentByIdResponse>? = null

    /**
     * Looks up instrument details and always hands the callback a list: the result, or an empty
     * list when the result is null or the call fails.
     */
    fun getInstrumentResponse(instruments: ArrayList<Instrument>, callback: (List<InstrumentByIdResponse>) -> Unit) {
        val data = InstrumentById(instruments, "MobileAndroid", getEncString(dataManager.userId))

        // A logged-in user queries the "marketdata" endpoint with the access token and only the
        // instruments and source. A guest uses the guest OTP token with the full InstrumentById,
        // which includes the encrypted user ID.
        val dis = if (this.isLoginUser()) {
            val socketData = MarketInstrumentById(data.instruments, data.source)
            dataManager.requestInstrumentByIdMarket("marketdata",dataManager.accessToken, socketData)
        } else {
            dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), data)
        }

        compositeDisposable.add(dis
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                isLoading = false
                instrumentListIfo = response.result ?: emptyList()
                callback(instrumentListIfo!!)
            }, { throwable ->
                isLoading = false
                // The error message is shown before the callback runs, and the callback then
                // receives an empty list.
                instrumentListIfo = emptyList()
                val errorResponse = ErrorHandler(throwable).errorResponse
                if (errorResponse != null) {
                    AppLog.e("Error: ${errorResponse.description}")
                    navigator?.showError(errorResponse.description)
                } else {
                    navigator?.showError(ErrorHandler(throwable).message)
                }
                callback(emptyList())
            })
        )
    }



}
