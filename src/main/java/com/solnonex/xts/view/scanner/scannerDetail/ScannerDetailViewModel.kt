/*
 * Drives a scanner detail screen and the watchlist group actions launched from it. A scanner
 * request returns instruments, which may be reordered by a pivot, resistance or support level.
 * They are then turned into (segment, instrument id) keys, subscribed for live data, and matched
 * to fetched details and quotes. The matched rows go to the navigator as a
 * ScannerDetailDataProvider. Group actions call the server first and then mirror the change in the
 * local database. Every Rx chain is held in compositeDisposable, runs on the io scheduler and
 * reports back on the ui scheduler. instrumentsList is the state shared between loading, filtering
 * and socket reconnection.
 */
package com.solnonex.xts.view.scanner.scannerDetail

import android.annotation.SuppressLint

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.group.AddGroupSymbol
import com.solnonex.xts.data.models.group.DeleteGroupSymbol
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.GetGroupLive
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.SymbolLive
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketMover.ScannerDetailsModel
import com.solnonex.xts.data.models.scanner.RequestScannerTypeDetails
import com.solnonex.xts.data.models.scanner.ScannerInstrument
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Every result reaches the screen through getNavigator()?, so when no navigator is attached the
 * result is dropped, although loading flags and caches are still updated.
 */
class ScannerDetailViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<ScannerDetailNavigator>(dataManager, schedulerProvider) {

    /****** For Scanner Detail Variable starts ** *****/
    var dataProvider: AbstractExpandableDataProvider? = null
    /**
     * Compared with five fixed scanner titles in onFilterInstrumentData to decide whether
     * zero-volume scrips are hidden, so it must be set before the details response arrives.
     */
    var scannerHeading: String? = null
    /**
     * Read in getScannerTypeDetails: "P", "R1", "R2", "R3", "S1", "S2" or "S3" picks the field to
     * order instruments by, while null or any other value keeps the server's order.
     */
    var scannerSubHeading: String? = null
    /**
     * Ordered (segment, instrument id) keys of the current scanner result, rebuilt on each load
     * and also used to resubscribe market data after a socket reconnect.
     */
    val instrumentsList = ArrayList<Instrument>()
    /**
     * Full scanner instrument list in its sorted order, before any zero-volume filtering, passed
     * unchanged into ScannerDetailsModel.
     */
    private var instrumentsOrgList = ArrayList<ScannerInstrument>()
    /****** Scanner Detail Variable ends** *****/


    fun getLiveMarketData() {
        // Chooses the logged-in or guest touchline stream by isLoginUser() at call time, so a
        // later login change needs a fresh call to switch streams.
        compositeDisposable.add(
            (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { marketData: MarketData? ->
                        marketData?.let {
                            // Null ticks are skipped; every non-null tick goes straight to the
                            // screen with no filtering against instrumentsList here.
                            getNavigator()?.updateFromLiveData(marketData)
                        }
                    },
                    { throwable ->
                        val errorResponse = ErrorHandler(throwable).errorResponse
                        // An Rx error ends this subscription, so live updates stop until
                        // getLiveMarketData is called again; the error is only logged, preferring
                        // the parsed server description over the generic message.
                        if (errorResponse != null) {
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            AppLog.e("Error" + ErrorHandler(throwable).message)
                        }
                    }
                ))
    }

    /**
     * Looks up the local database by group id, segment and instrument id; a non-empty result means
     * the scrip is already in the group, and an empty one starts the server-then-database add
     * chain.
     */
    fun checkAndInsertLoginUser(scrip: ScripEntity, userId: String, groupName: String) {
        setIsLoading(true)
        // The try only covers exceptions thrown while building the chain; failures of the database
        // query arrive in the error lambda instead.
        try {
            compositeDisposable.add(
                dataManager.checkScripOfGroupDB(
                    scrip.group_Id,
                    scrip.exchangeSegment,
                    scrip.exchangeInstrumentID
                ).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ scripEntityList -> //ScripAdd Logic

                        if (scripEntityList.isNotEmpty()) {
                            //scrip Already Exist
                            getNavigator()?.showToast(R.string.scrip_already_exists_in_group)
                            // Loading is cleared here only on the duplicate branch; on the add
                            // branch it stays on until addGroupSymbol's server reply.
                            setIsLoading(false)
                        } else {

                            addGroupSymbol(scrip, userId, groupName)

                        }
                    },
                        { throwable ->
                            setIsLoading(false)
                            // A failed lookup is only logged, so the user sees the spinner stop
                            // with no message.
                            val message = ErrorHandler(throwable).message
                            AppLog.d("error = $message")

                        }))


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any non-null emission, true or false, triggers the resubscription; only null is ignored.
     */
    fun checkSocketReconnection() {
        compositeDisposable.add(
            (if (isLoginUser()) dataManager.isMarketSocketReconnected() else dataManager.isSocketReconnected())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ aBoolean: Boolean? ->
                    setIsLoading(false)
                    aBoolean?.let {
                        // An empty list means no scanner result has been loaded yet, so there is
                        // nothing to resubscribe.
                        if (instrumentsList.isNotEmpty()) {
                            AppLog.d("Socket is Reconnected ..." + aBoolean)
                            // The data manager's record of subscribed instruments is cleared
                            // first, then the whole current list is subscribed again.
                            dataManager.clearSubscribeInstrumentList()
                            dataManager.subscribeDataWithCallable(instrumentsList)
                        }

                    }
                }) { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                }
        )
    }


    /**
     * This and the four methods below only forward the tapped row to the navigator and keep no
     * state of their own.
     */
    fun getChart(item: GroupData) {
        getNavigator()?.navigateToChart(item)
    }

    fun buyScrip(item: GroupData) {
        getNavigator()?.navigateToBuyScrip(item)
    }

    fun sellScrip(item: GroupData) {
        getNavigator()?.navigateToSellScrip(item)
    }

    fun getQuote(item: GroupData) {
        getNavigator()?.navigateToQuote(item)
    }


    fun addToWatchListScrip(item: GroupData) {
        getNavigator()?.addToWatchListScrip(item)
    }


    /**
     * pageNo, scanner type, segment group, subtype and period go into one request with a fixed
     * client literal; success passes the instruments on to checkQuotesAndMarketData, and an empty
     * result or any error ends in noDataAvailable.
     */
    fun getScannerTypeDetails(
        loader: Boolean,
        pageNo: Int,
        scannerType: String,
        exchangeSegmentGroup: String,
        scannerSubType: String,
        period: String
    ) {

        // With loader false the spinner is not turned on, but every later path still calls
        // setIsLoading(false).
        setIsLoading(loader)

        val requestScannerTypeDetails = RequestScannerTypeDetails(
            pageNo,
            "MobileAndroid",
            scannerType,
            exchangeSegmentGroup,
            scannerSubType,
            period
        )

        // Sent with the stored access token; no token check is made here.
        compositeDisposable.add(
            dataManager.requestScannerTypeDetails(
                dataManager.accessToken,
                requestScannerTypeDetails
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->

                    if (response.result != null && !response.result.instruments.isNullOrEmpty()) {

                        // The timestamp is pushed only when the server sends one, so the screen
                        // keeps its previous value otherwise.
                        if (response.result.lastUpdatedTime != null) {
                            getNavigator()?.setTimeStampToUI(response.result.lastUpdatedTime!!)

                        }

                        // Sort the instruments by the pivot, resistance or support level named in scannerSubHeading
                        var instrumentsData = response.result.instruments
                        // For example subheading "R2" reorders by resistance2, while a subheading
                        // such as "Gainers" falls to else and keeps the server order.
                        scannerSubHeading?.let {
                            when (it) {
                                "P" -> {
                                    instrumentsData =
                                        Linq.stream(response.result.instruments)
                                            .sortedBy {
                                                it.pivot
                                            }.toList()
                                }

                                "R1" -> {
                                    instrumentsData =
                                        Linq.stream(response.result.instruments)
                                            .sortedBy {
                                                it.resistance1
                                            }.toList()
                                }
                                "R2" -> {
                                    instrumentsData =
                                        Linq.stream(response.result.instruments)
                                            .sortedBy {
                                                it.resistance2
                                            }.toList()
                                }
                                "R3" -> {
                                    instrumentsData =
                                        Linq.stream(response.result.instruments)
                                            .sortedBy {
                                                it.resistance3
                                            }.toList()
                                }

                                "S1" -> {
                                    instrumentsData =
                                        Linq.stream(response.result.instruments)
                                            .sortedBy { it.support1 }.toList()
                                }
                                "S2" -> {
                                    instrumentsData =
                                        Linq.stream(response.result.instruments)
                                            .sortedBy { it.support2 }.toList()
                                }
                                "S3" -> {
                                    instrumentsData =
                                        Linq.stream(response.result.instruments)
                                            .sortedBy { it.support3 }.toList()
                                }
                                else -> {}
                            }
                        }

                        // checkQuotesAndMarketData already stores a copy of this list in
                        // instrumentsOrgList, so the next line stores the same content again.
                        checkQuotesAndMarketData(instrumentsData)
                        instrumentsOrgList = ArrayList(instrumentsData)
                    } else {
                        // A null result and an empty instrument list are handled the same as a
                        // network error.
                        setIsLoading(false)
                        getNavigator()?.noDataAvailable()
                    }
                }, { error -> //error
                    setIsLoading(false)
                    getNavigator()?.noDataAvailable()
                })
        )
    }

    /**
     * Builds one Instrument key per scanner instrument in the same order; for example three
     * scanner rows give three keys at indexes 0, 1 and 2, which then decide the row order in
     * onFilterInstrumentData.
     */
    fun checkQuotesAndMarketData(list: List<ScannerInstrument>) {
        // Cleared first so keys from an earlier page or scanner do not mix with the new ones.
        instrumentsList.clear()
        //Add instrumentId to Check MarketData subscribed
        for (i in list.indices) {
            instrumentsList.add(
                Instrument(
                    list[i].exchangeSegment,
                    list[i].exchangeInstrumentID
                )
            )
        }

        // A new ArrayList, so later changes to the caller's list do not change the stored copy.
        instrumentsOrgList = ArrayList(list)

        // Must run after instrumentsList is rebuilt, because both the subscription and the details
        // request read it.
        getInstrumentAndMarketData()
    }

    @SuppressLint("CheckResult")
    fun getInstrumentAndMarketData() {
        // Live data is subscribed before the details request, so ticks can reach
        // updateFromLiveData while the details are still loading.
        dataManager.subscribeDataWithCallable(instrumentsList)
        compositeDisposable.add(
            dataManager.getDetails(instrumentsList)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: DetailsModel ->
                    setIsLoading(false)
                    // Instruments and quotes are cached before filtering, so the cache also holds
                    // scrips that the zero-volume filter later hides.
                    dataManager.storeInstrumentDataInCache(
                        response.instrument,
                        response.marketDataQuotes!!
                    )
                    onFilterInstrumentData(response)


                }) { throwable ->
                    getNavigator()?.noDataAvailable()
                    // noDataAvailable runs first; handleError then clears loading and shows the
                    // error.
                    handleError(throwable)
                }
        )
    }

    /**
     * When the error body parses, the server description and code are shown and logged; otherwise
     * only the generic message is shown, without logging.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            getNavigator()?.showError(
                errorResponse.description,
                errorResponse.code
            )
            AppLog.e("Error" + errorResponse.description)
        } else {
            val message =
                ErrorHandler(throwable).message
            getNavigator()?.showError(message)
        }
    }

    /**
     * Matches each key in instrumentsList to a quote by comparing instrument id and segment,
     * scanning quotesList linearly. The same index k is used for listQuotes and
     * response.instrument, so those lists must be index-aligned with quotesList. The three lists
     * built here stay in instrumentsList order.
     */
    fun onFilterInstrumentData(response: DetailsModel) {
        val quotesList = ArrayList<MarketData?>()
        val instruments = ArrayList<InstrumentByIdResponse>()
        var tradedInstrumentList = ArrayList<Instrument>()
        // For these scanners keep only scrips whose total traded quantity is not 0
        if (scannerHeading == "Rise/Fall" ||
            scannerHeading == "High/Low Breach" ||
            scannerHeading == "Resistance & Support" ||
            scannerHeading == "Volume Shocker" || scannerHeading == "High/Low Build Up"
        ) {
            // Example: scrip A with totalTradedQuantity 0 is dropped, and scrip B with 1500 is
            // kept. A quote that is null, or has a null touchline, counts as found and is kept.
            for (i in instrumentsList) {
                for (k in 0 until response.marketDataQuotes!!.quotesList.size) {
                    if (((response.marketDataQuotes.quotesList[k] as Instrument?)!!.exchangeInstrumentID == i!!.exchangeInstrumentID) && ((response.marketDataQuotes.quotesList[k] as Instrument?)!!.exchangeSegment == i.exchangeSegment)) {
                        val o = response.marketDataQuotes.listQuotes[k]

                        val isPriceNotFound = (
                                o != null &&
                                        o.touchline != null &&
                                        o.touchline!!.totalTradedQuantity == 0L
                                )
                        // The break stops at the first kept match. A key with no match, or whose
                        // only match has zero volume, adds nothing to any of the three lists.
                        if (!isPriceNotFound) {
                            quotesList.add(response.marketDataQuotes.listQuotes[k])
                            instruments.add(response.instrument[k])
                            tradedInstrumentList.add(i)

                            break
                        }
                    }
                }
            }
        } else {
            // Other scanners get no volume filter, and the key list used is instrumentsList itself
            // rather than a copy; only matched keys add entries to quotesList and instruments.
            tradedInstrumentList = instrumentsList
            for (k in tradedInstrumentList)
                for (i in 0 until response.marketDataQuotes!!.quotesList.size) {
                    if (((response.marketDataQuotes.quotesList[i] as Instrument?)!!.exchangeInstrumentID == k!!.exchangeInstrumentID) && (response.marketDataQuotes.quotesList[i] as Instrument?)!!.exchangeSegment == k.exchangeSegment
                    ) {
                        quotesList.add(response.marketDataQuotes.listQuotes[i])
                        instruments.add(response.instrument[i])
                        break
                    }
                }
        }
        // Bundles the kept keys with their quotes in the same order.
        val marketDataQuotesResponse = MarketDataQuotesResponse(1502, tradedInstrumentList, quotesList)
        // The provider gets both the filtered rows and instrumentsOrgList, which is the full
        // sorted list.
        val provider = ScannerDetailDataProvider(
            ScannerDetailsModel(
                instruments,
                marketDataQuotesResponse,
                instrumentsOrgList
            )
        )
        setIsLoading(false)
        getNavigator()?.insertDataToScanner(provider)
    }

    /**
     * The true argument is passed to the data manager's login-user group query; the list is
     * returned to the navigator unchanged.
     */
    fun checkGroupInBDForLoginUser() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getAllGroupFromDBForLoginUser(true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ list: List<GroupEntity> ->
                //SUCCESS
                setIsLoading(false)
                getNavigator()?.groupDataFromDBForLoginUser(list)
            }) { throwable ->
                //ERROR
                setIsLoading(false)
                val message =
                    ErrorHandler(throwable).message
                getNavigator()?.showError(message)
            })
    }

    /**
     * The server add comes first, with an encrypted user id and default expiry dates; the local
     * insert runs only after the server replies with success.
     */
    fun addGroupSymbol(scrip: ScripEntity, userId: String, groupName: String) {
        setIsLoading(true)
        val addGroupSymbol = AddGroupSymbol(
            scrip.exchangeSegment,
            scrip.exchangeInstrumentID,
            getEncString(userId),
            groupName,
            "MobileAndroid",
            AppConstants.DEFAULT_EXPIRY_DATE,
            AppConstants.DEFAULT_EXPIRY_DATE
        )

        compositeDisposable.add(
            dataManager.requestAddGroupSymbol(
                dataManager.accessToken,
                addGroupSymbol
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<*> ->
                    setIsLoading(false)
                    // Loading was just cleared, and addScripToGroup sets it again for the database
                    // insert.
                    addScripToGroup(scrip, groupName)
                }) { throwable ->
                    handleError(throwable)
                }
        )
    }

    /**
     * Inserts the scrip entity as given; the navigator is told only after the local insert
     * succeeds.
     */
    fun addScripToGroup(scripEntity: ScripEntity, groupName: String) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.insertScripInLocalDB(scripEntity)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ aBoolean: Boolean ->
                //SUCCESS
                setIsLoading(false)
                getNavigator()?.scripAddedToGroup(scripEntity, groupName)
            }) { throwable ->
                //ERROR
                setIsLoading(false)
                val message =
                    ErrorHandler(throwable).message
                getNavigator()?.showError(message)
            })
    }

    /**
     * The server delete runs first; on success the local delete is started and the server
     * description is shown at once, without waiting for the database.
     */
    fun deleteGroupSymbol(groupName: String, scrip: ScripEntity) {
        setIsLoading(true)
        val deleteGroupSymbol = DeleteGroupSymbol(
            getEncString(dataManager.userId),
            groupName,
            scrip.exchangeSegment,
            scrip.exchangeInstrumentID,
            "MobileAndroid",
            AppConstants.DEFAULT_EXPIRY_DATE,
            AppConstants.DEFAULT_EXPIRY_DATE
        )

        compositeDisposable.add(
            dataManager.requestDeleteGroupSymbol(
                dataManager.accessToken,
                deleteGroupSymbol
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<*> ->
                    setIsLoading(false)
                    // Removes the local row by group id, segment and instrument id, the same key
                    // that checkAndInsertLoginUser uses for duplicate checks.
                    deleteScripFromGroupInDB(
                        scrip.group_Id,
                        scrip.exchangeSegment,
                        scrip.exchangeInstrumentID
                    )
                    getNavigator()?.showMessage(0, response.description)
                }) { throwable ->
                    handleError(throwable)
                }
        )
    }

    /**
     * Success is only logged, so the screen relies on the message already shown by
     * deleteGroupSymbol.
     */
    fun deleteScripFromGroupInDB(
        group_id: Long,
        exchange_segment: Int,
        exchange_instrument_id: Long
    ) {
        setIsLoading(true)

        compositeDisposable.add(dataManager.deleteScripByGroupIdAndExchange(
            group_id,
            exchange_segment,
            exchange_instrument_id
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ aBoolean: Boolean ->
                //SUCCESS
                setIsLoading(false)

                AppLog.d("Group symbol deleted Successfully")
            }) { throwable ->
                //ERROR
                setIsLoading(false)
                val message =
                    ErrorHandler(throwable).message
                getNavigator()?.showError(message)
            })
    }

    /**
     * Requests the user's groups from the server; a reply with a null result clears loading but
     * sends nothing to the navigator.
     */
    fun getGroupNameList() {
        setIsLoading(true)
        val getGroupLive = GetGroupLive(getEncString(dataManager.userId), "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestGroupLive(dataManager.accessToken, getGroupLive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<*> ->
                    setIsLoading(false)
                    if (response.result != null) {
                        getNavigator()?.responseGroupName(response.result as GroupLiveResponse)
                    }
                }) { throwable -> handleError(throwable) }
        )
    }

    /**
     * Loading is not turned on here; the error path still clears it through handleError.
     */
    fun getScripDetails(group: Group) {
        val symbolLive =
            SymbolLive(getEncString(dataManager.userId), group.groupName, "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestGetGroupSymbol(dataManager.accessToken, symbolLive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<*> ->
                    getNavigator()?.responseScripDetails(
                        group,
                        response.result as SymbolLiveResponse,
                        response.description
                    )
                }) { throwable ->
                    //Handle Error
                    handleError(throwable)
                }
        )
    }

    /**
     * With a list, the group is inserted and then its scrips are added through addUserGroupToDB;
     * with null, the navigator is told at once. Loading is cleared as soon as the next step
     * starts, before the scrips are stored.
     */
    fun addGroupToDBForLoginUser(group: GroupEntity, list: ArrayList<Instrument>?) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.insertGroupLocalDB(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ aLong: Boolean? ->
                    if (list != null) {
                        addUserGroupToDB(group, list)
                    } else {
                        //SUCCESS
                        getNavigator()?.groupAddedToDBLoginUser()
                    }
                    setIsLoading(false)
                }) { throwable ->
                    //ERROR
                    setIsLoading(false)
                    val message =
                        ErrorHandler(throwable).message
                    getNavigator()?.showError(message)
                }
        )
    }

    /**
     * The group is read back by name, login flag and predefined flag to get its stored groupId,
     * which every new ScripEntity needs.
     */
    fun addUserGroupToDB(entity: GroupEntity, list: ArrayList<Instrument>) {
        val loginUser = isLoginUser()
        compositeDisposable.add(
            dataManager.getGroupByGroupName(
                entity.groupName,
                loginUser,
                entity.isPredefinedGroup
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ groupEntity: GroupEntity ->

                    val scripList = ArrayList<ScripEntity>()
                    // Instruments with segment 0 or instrument id "0" are skipped; the id is a
                    // string here and goes through toLong(), so it must be numeric.
                    for (i in list.indices) {

                        // skip instruments without a segment or an instrument id
                        if (list[i].exchangeSegment != 0 && list[i].exchangeInstrumentID != "0")
                        {
                            // The last value is the list index i, so skipped entries leave gaps:
                            // for entries 0, 1 and 2 with entry 1 skipped, the values 0 and 2 are
                            // stored.
                            scripList.add(
                                ScripEntity(
                                    0,
                                    groupEntity.groupId,
                                    0,
                                    list[i].exchangeSegment,
                                    list[i].exchangeInstrumentID.toLong(),
                                    "",
                                    i.toLong()
                                )
                            )
                        }
                    }
                    // Logged before the insert, so it confirms the lookup rather than a saved
                    // scrip list.
                    AppLog.d("Group Entity groupName = " + groupEntity.groupName + " GroupId = " + groupEntity.groupId)
                    // insert ScripList to ScripEntity
                    insertAllScripOfGroup(scripList)
                }) { throwable ->
                    //ERROR
                    setIsLoading(false)
                    val message =
                        ErrorHandler(throwable).message
                    getNavigator()?.showError(message)
                }
        )
    }

    /**
     * Success does not clear loading here; only the error path does.
     */
    fun insertAllScripOfGroup(scripList: java.util.ArrayList<ScripEntity>) {
        compositeDisposable.add(
            dataManager.insertAllScripOfGroup(scripList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ aBoolean: Boolean ->
                    //SUCCESS
                    if (isLoginUser()) {
                        // Only logged-in users get the navigator callback; for guests, success is
                        // only logged.
                        getNavigator()?.groupAddedToDBLoginUser()
                    }
                    AppLog.d(" ScripList Added Successfully  ")
                }) { throwable ->
                    //ERROR
                    setIsLoading(false)
                    val message =
                        ErrorHandler(throwable).message
                    getNavigator()?.showError(message)
                })
    }
}
