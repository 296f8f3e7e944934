/*
 * Runs instrument searches against the server or against a cache held by dataManager, adds and
 * removes scrips in watch groups on the server and in the local database, and finds index
 * instruments before opening an option chain. Logged-in and guest users take different paths. A
 * logged-in add goes through the server, via requestAddGroupSymbol, before the local insert. A
 * guest add is only checked against a per-group limit and then written locally. Each asynchronous
 * call runs on the io scheduler, delivers on the ui scheduler, is held in compositeDisposable,
 * toggles isLoading, and reports results or errors through the navigator. Mutable properties such
 * as leastExpiry, alertScreenName, instrumentsList and instrumentsIndex are shared between calls,
 * so they must be set before the methods that read them, and later calls overwrite them.
 */
package com.solnonex.xts.view.search

import android.os.Bundle

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.group.AddGroupSymbol
import com.solnonex.xts.data.models.group.DeleteGroupSymbol
import com.solnonex.xts.data.models.group.IndexListResponse
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.optionChain.InstrumentIndex
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.search.RequestSearchInstruments
import com.solnonex.xts.data.models.search.RequestSearchInstrumentsMarket
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragment
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragment
import com.solnonex.xts.view.base.BaseViewModel

import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Depends on the inherited dataManager, schedulerProvider, compositeDisposable, navigator,
 * isLoading, isLoginUser and getEncString. Results reach the screen only through navigator: while
 * it is null the ?. calls are skipped and the !! calls throw.
 */
class AddScriptOrContractViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<AddScriptOrContractNavigator>(dataManager, schedulerProvider) {

    var groupName: String? = null
    var groupId: Long = 0L
    var basketData: ArrayList<BasketData>? = null

    /**
     * Must be set before deleteGroupSymbol, which passes it with !! into DeleteGroupSymbol and
     * throws NullPointerException while it is null.
     */
    var leastExpiry: String? = null

    var screenName: Int = 0
    var orderType: String = "BUY"
    var basketName: String? = ""
    var tabSelectionType = "ALL"

    val holdingList = ArrayList<HoldingsList>()
    var authQuantity = ""
    var usdQty = ""
    /**
     * getDataFromCache compares this against the class names of IndexAlertFragment and
     * SecurityAlertFragment. When it matches either one, that filter wins over the screenName
     * argument.
     */
    var alertScreenName: String? = null
    /**
     * getIndicesByExchange replaces this with a copy of instrumentsIndex after each successful
     * index-list response.
     */
    var indexMarketDataList = ArrayList<InstrumentIndex>()
    private val instruments = ArrayList<Instrument>()
    /**
     * Shared output of getIndex and getIndexBSE. Both append to it and return this same object, so
     * a caller holding the result sees later changes. getIndicesByExchange clears it before each
     * lookup; getIndicesByExchangeBSE does not.
     */
    private val instrumentsList = ArrayList<Instrument>()
    /**
     * Parsed entries from the latest getIndicesByExchange response, cleared and refilled on each
     * success.
     */
    val instrumentsIndex = ArrayList<InstrumentIndex>()
    var selectedExchangeSegment = ""
    /**
     * Last non-empty result of getInstrumentResponse1. It is left unchanged when a response is
     * empty or fails.
     */
    var instrumentData1 : ArrayList<InstrumentByIdResponse> = arrayListOf()
    /**
     * Writes the scrip to the local database only. Success is silent and failure shows the
     * ErrorHandler message. addGroupSymbol calls it once the server has accepted the symbol.
     */
    fun addScripToGroup(scrip: ScripEntity) {
        isLoading = true
        compositeDisposable.add(dataManager.insertScripInLocalDB(scrip)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                isLoading = false
            }, {
                isLoading = false
                val error = ErrorHandler(it)
                navigator?.showError(error.message)
            })
        )
    }

    /**
     * Adds the symbol to the group on the server first, so a server failure leaves the local
     * database unchanged. After success the scrip is written locally through addScripToGroup and
     * the navigator is told. That navigator callback runs right after the local insert is started,
     * without waiting for it to finish, and is skipped when symbol.groupName is null.
     */
    fun addGroupSymbol(symbol: AddGroupSymbol, scrip: ScripEntity) {
        isLoading = true
        compositeDisposable.add(dataManager.requestAddGroupSymbol(dataManager.accessToken, symbol)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                isLoading = false
                addScripToGroup(scrip)
                try {
                    if(symbol.groupName != null)
                        navigator?.responseAddSymbolInGroup(scrip, symbol.groupName, symbol.symbolExpiry)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                isLoading = false
                // Shows the server's structured description when ErrorHandler can parse one, and
                // otherwise its general message. The same two-step reporting is used by the other
                // server calls below.
                val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                if (errorResponse != null)
                    navigator?.showError(errorResponse.description)
                else {

                    val error = ErrorHandler(it)
                    navigator?.showError(error.message)
                }
            })
        )
    }

    /**
     * Removes the scrip from the named group on the server, then from the local database by the
     * scrip's own group_Id, exchange segment and instrument ID. exchangeSegment, clientIds and
     * leastExpiry must be non-null: the !! while building DeleteGroupSymbol throws
     * NullPointerException before any request is sent.
     */
    fun deleteGroupSymbol(
        groupName: String, scrip: ScripEntity, clientIds: String?
    ) {
        isLoading = true
        val symbol = DeleteGroupSymbol(
            getEncString(dataManager.userId), groupName,
            scrip.exchangeSegment!!,
            scrip.exchangeInstrumentID,
            "MobileAndroid", clientIds!!, leastExpiry!!
        )

        compositeDisposable.add(dataManager.requestDeleteGroupSymbol(dataManager.accessToken, symbol)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                isLoading = false
                // group_Id is read with !!, so a scrip without a group ID throws inside this try.
                // The exception is printed and responseGroupSymbol is not reached, even though the
                // server delete has already succeeded.
                try {
                    deleteScripFromGroupInDB(
                        scrip.group_Id!!, scrip.exchangeSegment!!,
                        scrip.exchangeInstrumentID
                    )
                    navigator?.responseGroupSymbol(it.description)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                isLoading = false
                val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                if (errorResponse != null)
                    navigator?.showError(errorResponse.description)
                else {

                    val error = ErrorHandler(it)
                    navigator?.showError(error.message)
                }
            })
        )
    }

    /**
     * Deletes the local row that matches group, segment and instrument ID, after the logged-in
     * server delete and on the guest path. It sets isLoading itself and clears it when the delete
     * completes or fails.
     */
    fun deleteScripFromGroupInDB(
        groupId: Long, exSeg: Int, scripId: Long
    ) {
        isLoading = true

        compositeDisposable.add(
            dataManager.deleteScripByGroupIdAndExchange(groupId, exSeg, scripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false
                }, {
                    isLoading = false


                    val error = ErrorHandler(it)
                    navigator?.showError(error.message)

                })
        )
    }

    /**
     * Guest removal has no server step. It looks the group up by name in the local database to get
     * its groupId, then deletes the scrip locally. The success toast appears before the delete
     * finishes, and isLoading stays true until deleteScripFromGroupInDB clears it.
     */
    fun deleteGroupSymbolGuestUser(
        groupName: String, scrip: ScripEntity
    ) {
        isLoading = true

        compositeDisposable.add(
            dataManager.getGroupByGroupName(groupName, false, true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    try {
                        navigator?.showToast(R.string.group_symbol_deleted_successfully)
                        deleteScripFromGroupInDB(
                            it.groupId, scrip.exchangeSegment!!,
                            scrip.exchangeInstrumentID
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    isLoading = false

                    val error = ErrorHandler(it)
                    navigator?.showError(error.message)

                })
        )
    }

    /**
     * Logged-in users search through the market-data endpoint with the access token. Guests use
     * the plain search endpoint with the guest OTP token and their userId. The outer try catches
     * only exceptions raised while building or subscribing the request; failures of the request
     * itself reach the error handler of subscribe.
     */
    fun getSearchInstrument(searchInstrument: SearchInstrument, screenName: Int) {
        isLoading = true
        try {
            compositeDisposable.add(
                (if (isLoginUser())
                    dataManager.requestSearchInstrumentsMarket("marketdata", dataManager.accessToken,
                        RequestSearchInstrumentsMarket(
                            searchInstrument.searchString, "MobileAndroid"
                        )
                    )
                else
                    dataManager.requestSearchInstruments(dataManager.getGuestOtpToken(),
                        RequestSearchInstruments(
                            dataManager.userId,
                            searchInstrument.searchString, "MobileAndroid"
                        )
                    ))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            isLoading = false
                            // Logged-in and guest searches use different endpoints and tokens but
                            // produce the same result type. A result of null throws in this
                            // handler; an empty result reaches the screen, which shows that no
                            // scrip matches.
                            val mSpreadInstrumentType = ConfigData.getInstrumentTypeByValue("Spread")
                            val searchList: ArrayList<SearchInstrumentResponse> = ArrayList()
                            run {
                                if (isLoginUser()) {

                                    if (!ConfigData.isSymbolTradeable()) {
                                        searchList.addAll(Linq.stream(it.result!!)
                                            .where { searchContract ->
                                                searchContract.isTradeable!! || searchContract.isIndex!!
                                            }
                                            .toList() as ArrayList<SearchInstrumentResponse>
                                        )
                                    }
                                    // For logged-in users the screenName argument, not the
                                    // property of the same name, selects the filtering. Screens 24
                                    // and 36 report an empty list through showError, with the
                                    // screen number as second argument, so the screen can tell
                                    // which one found nothing. Every other screen passes even an
                                    // empty list to responseSearchInstrument.
                                    when (screenName) {
                                        24 -> {

                                            // && binds tighter than ||. So a contract is kept when
                                            // checkExchangeSegmentByInt accepts its segment and
                                            // that segment is 1, or whenever its segment is 11.
                                            // The sort key is whether the segment equals the value
                                            // ConfigData returns for "NSECM". A Boolean key orders
                                            // false before true, so matching contracts come last
                                            // here; the cache filters below use sortedByDescending
                                            // and put them first.
                                            val list =
                                                ArrayList(Linq.stream(it.result!!)
                                                    .where { searchContract ->
                                                        ConfigData.checkExchangeSegmentByInt(
                                                            "${searchContract.exchangeSegment}"
                                                        ) && searchContract.exchangeSegment == 1 ||
                                                                searchContract.exchangeSegment == 11
                                                    }
                                                    .sortedBy {
                                                        val nseSegment = ConfigData.getExchangeSegment("NSECM")
                                                        nseSegment != null && it.exchangeSegment == nseSegment.toInt()
                                                    })
                                            if (list.size > 0) {
                                                navigator?.responseSearchInstrument(
                                                    list,
                                                    searchInstrument.searchString
                                                )
                                            } else
                                                navigator?.showError("", screenName.toString())
                                        }
                                        36 -> {
                                            // Screen 36 keeps every result unfiltered and only
                                            // checks for emptiness.
                                            val list = Linq.stream(it.result!!)
                                                .toList() as ArrayList<SearchInstrumentResponse>
                                            if (list.size > 0) {
                                                navigator?.responseSearchInstrument(
                                                    list,
                                                    searchInstrument.searchString
                                                )
                                            } else
                                                navigator?.showError("", screenName.toString())
                                        }
                                        else -> {
                                            // An exception from the cast or from the navigator is
                                            // printed and swallowed, so in that case the screen
                                            // gets neither a result nor an error.
                                            try {

                                                navigator?.responseSearchInstrument(
                                                    Linq.stream(it.result!!).toList() as ArrayList<SearchInstrumentResponse>,
                                                    searchInstrument.searchString
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } else {

                                    // Guest searches ignore screenName. They only drop contracts
                                    // whose instrumentType equals the "Spread" type looked up
                                    // above, and the list is sent even when empty.
                                    searchList.addAll(Linq.stream(it.result!!)
                                        .where { searchContract ->
                                            searchContract.instrumentType != mSpreadInstrumentType
                                        }
                                        .toList() as ArrayList<SearchInstrumentResponse>
                                    )
                                    navigator?.responseSearchInstrument(
                                        searchList,
                                        searchInstrument.searchString
                                    )
                                }
                            }
                        }, {
                            isLoading = false

                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            if (errorResponse != null)
                                navigator?.showError(errorResponse.description)
                            else {

                                val error = ErrorHandler(it)
                                navigator?.showError(error.message)
                            }
                        })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Filters cached search results locally, with no network call. userInput must have at least
     * two characters, because substring runs before the try and throws on shorter input. Alert
     * screens keep SPOT or non-SPOT series according to alertScreenName, and screen 24 keeps
     * non-SPOT. These three match displayName or companyName; other screens match displayName
     * only. Any exception during filtering returns an empty list.
     */
    fun getDataFromCache(
        userInput: String,
        screenName: Int
    ): List<SearchInstrumentResponse> {
        val symbolAlpha = userInput.substring(0, 2).uppercase(Locale.getDefault())
        isLoading = true


        // For userInput "tata" the lookup key is "TA", and the filters below test against the
        // whole upper-cased input "TATA".
        val searchList =
            symbolAlpha.uppercase(Locale.getDefault()).let { dataManager.getSearchResultByName(it) }
        // isLoading is cleared as soon as the synchronous lookup returns, before any filtering.
        isLoading = false
        try {
            val list = when {
                // alertScreenName is checked before screenName, so on either alert screen the
                // screenName argument has no effect.
                alertScreenName == IndexAlertFragment::class.java.name -> {
                    Linq.stream(searchList)
                        .where { contractList ->
                            (contractList.series == "SPOT" &&
                                    (CommUtils.isContain(contractList.displayName, userInput.uppercase(Locale.getDefault())) ||
                                            (contractList.companyName != null && CommUtils.isContain(
                                                contractList.companyName, userInput.uppercase(Locale.getDefault())
                                            ))))
                        }
                        .sortedByDescending {
                            // sortedByDescending on this Boolean key puts contracts whose segment
                            // equals the NSECM value first. If that lookup returns null, every key
                            // is false and no contract is moved ahead.
                            val nseSegment = ConfigData.getExchangeSegment("NSECM")
                            nseSegment != null && it.exchangeSegment == nseSegment.toInt()
                        }
                }
                alertScreenName == SecurityAlertFragment::class.java.name -> {
                    Linq.stream(searchList)
                        .where { contractList ->
                            (contractList.series != "SPOT" &&
                                    (CommUtils.isContain(contractList.displayName, userInput.uppercase(Locale.getDefault())) ||
                                            (contractList.companyName != null && CommUtils.isContain(
                                                contractList.companyName, userInput.uppercase(Locale.getDefault())
                                            ))))
                        }
                        .sortedByDescending {
                            val nseSegment = ConfigData.getExchangeSegment("NSECM")
                            nseSegment != null && it.exchangeSegment == nseSegment.toInt()
                        }
                }
                screenName == 24 -> {
                    Linq.stream(searchList)
                        .where { contractList ->
                            (contractList.series != "SPOT" &&
                                    (CommUtils.isContain(contractList.displayName, userInput.uppercase(Locale.getDefault())) ||
                                            (contractList.companyName != null && CommUtils.isContain(
                                                contractList.companyName, userInput.uppercase(Locale.getDefault())
                                            ))))
                        }
                        .sortedByDescending {
                            val nseSegment = ConfigData.getExchangeSegment("NSECM")
                            nseSegment != null && it.exchangeSegment == nseSegment.toInt()
                        }
                }
                else -> {
                    // Outside the alert screens and screen 24 there is no series filter and
                    // companyName is not searched. The sort key is an exact displayName match;
                    // false orders before true, so exact matches come after partial ones.
                    Linq.stream(searchList)
                        .where {
                            (CommUtils.isContain(it.displayName, userInput.uppercase(Locale.getDefault())) ||
                                    it.displayName == userInput.uppercase(Locale.getDefault()))
                        }
                        .sortedBy { it.displayName == userInput.uppercase(Locale.getDefault()) }
                }
            }.toList()

            // An empty result and a failure both give an empty list, never null.
            return if (list.isNotEmpty()) ArrayList(list).toList()
            else ArrayList<SearchInstrumentResponse>().toList()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ArrayList<SearchInstrumentResponse>().toList()
    }

    /**
     * Stores a result list under the upper-cased symbolAlpha only if that key is not yet present,
     * so the first list cached for a prefix is kept and later ones are ignored. getDataFromCache
     * reads with a two-character upper-cased key, so it only finds entries stored under such keys.
     */
    fun addToCache(
        searchInstrumentResponse: List<SearchInstrumentResponse>,
        symbolAlpha: String
    ) {
        val isSymbolNotPresentInCache =
            !dataManager.checkSearchResultByName(symbolAlpha.uppercase(Locale.getDefault()))

        if (isSymbolNotPresentInCache)
            dataManager.setSearchResultByName(
                symbolAlpha.uppercase(Locale.getDefault()),
                searchInstrumentResponse
            )
    }

    /**
     * Final step of the guest add chain: writes the scrip locally, then tells the navigator. A
     * failure is only logged and never shown, and isLoading is cleared on both outcomes.
     */
    fun insertScripGroupDB(scrip: ScripEntity, groupName: String, symbolExpiry: String?) {
        try {
            compositeDisposable.add(
                dataManager.insertScripInLocalDB(scrip)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        try {
                            navigator?.responseAddSymbolInGroup(scrip, groupName, symbolExpiry)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        isLoading = false
                    }, {
                        isLoading = false
                        val error = ErrorHandler(it)
                        AppLog.d("error = ${error.message}")
                    })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Start of the logged-in add chain, given a prepared AddGroupSymbol. A scrip already in the
      * group in the local database is rejected with a toast. Otherwise the chain continues to
      * checkScripCountForLoginUserDB and then addGroupSymbol, with isLoading left true for the
      * next step. Errors here are only logged.
      */
     fun checkAndInsertLoginUser(
        addGroupSymbol: AddGroupSymbol,
        scrip: ScripEntity
    ) {
        isLoading = true
        try {
            compositeDisposable.add(dataManager.checkScripOfGroupDB(
                scrip.group_Id, scrip.exchangeSegment,
                scrip.exchangeInstrumentID
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ scripList ->
                    if (scripList.isNotEmpty()) {
                        navigator?.showToast(R.string.scrip_already_exists_in_group)
                        isLoading = false
                    } else {
                        checkScripCountForLoginUserDB(addGroupSymbol, scrip)
                    }
                }, {
                    isLoading = false
                    val error = ErrorHandler(it)
                    AppLog.d("error = ${error.message}")
                })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Counts the group's local scrips. addGroupSymbol is called only when
      * CommUtils.isMaxSizeForLoginUserScrip accepts that count against
      * dataManager.getMaxScripPerSession(); otherwise the no-more-scrips toast is shown.
      */
     fun checkScripCountForLoginUserDB(
        symbol: AddGroupSymbol,
        scrip: ScripEntity
    ) {
        try {
            compositeDisposable.add(
                dataManager.getScripCountByGroupId(scrip.group_Id)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            val maxScrip = dataManager.getMaxScripPerSession()
                            if (CommUtils.isMaxSizeForLoginUserScrip(maxScrip, it))
                                addGroupSymbol(symbol, scrip)
                            else
                                navigator?.showToast(R.string.no_more_scrip_allow)
                            isLoading = false
                        }, { it ->
                            isLoading = false
                            val error = ErrorHandler(it)
                            AppLog.d("error = ${error.message}")
                        }
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guest counterpart of the count check. It uses CommUtils.isMaxSizeForGuestScrip with no
     * session limit, and when that passes it inserts locally through insertScripGroupDB instead of
     * calling the server.
     */
    fun checkScripCountOfGroupDB(scrip: ScripEntity, groupName: String, symbolExpiry: String?) {
        try {
            compositeDisposable.add(
                dataManager.getScripCountByGroupId(scrip.group_Id)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            if (CommUtils.isMaxSizeForGuestScrip(it))
                                insertScripGroupDB(scrip, groupName, symbolExpiry)
                            else
                                navigator?.showToast(R.string.no_more_scrip_allow)
                            isLoading = false
                        }, { it ->
                            isLoading = false
                            val error = ErrorHandler(it)
                            AppLog.d("error = ${error.message}")
                        }
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Start of the guest add chain: a duplicate check in the local database, then
     * checkScripCountOfGroupDB, then insertScripGroupDB. Each step starts only after the previous
     * query has delivered its result.
     */
    fun checkAndInsertScripLocalDB(scrip: ScripEntity, groupName: String, symbolExpiry: String?) {
        isLoading = true
        try {
            compositeDisposable.add(dataManager.checkScripOfGroupDB(
                scrip.group_Id, scrip.exchangeSegment,
                scrip.exchangeInstrumentID
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it.isNotEmpty()) {
                        navigator?.showToast(R.string.scrip_already_exists_in_group)
                        isLoading = false
                    } else {
                        checkScripCountOfGroupDB(scrip, groupName, symbolExpiry)
                    }
                }, {
                    isLoading = false
                    val error = ErrorHandler(it)
                    AppLog.d("error = ${error.message}")
                })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwarders that let the screen's views reach navigation and error display through the view
     * model. Each does nothing while navigator is null.
     */
    fun navigateToOptionCal(bundle: Bundle) {
        navigator?.navigateToOptionCal(bundle)
    }
    fun navigateToFutureCal(bundle: Bundle) {
        navigator?.navigateToFutureCal(bundle)
    }
    fun showError(s: String) {
        navigator?.showError(s)
    }

    /**
     * Only logged-in users get the group lookup; for guests the call does nothing.
     */
    fun addScripToWatchlist(exchangeSegment: Int, groupId: Long) {
        if (isLoginUser())
            checkGroupInBDForLoginUser(exchangeSegment, groupId)
    }

    /**
     * Loads every group of the logged-in user from the local database and passes them to the
     * navigator, together with the segment and groupId given here. navigator!! throws if the
     * screen has detached before the result arrives.
     */
    fun checkGroupInBDForLoginUser(exchangeSegment: Int, groupId: Long) {
        isLoading = true
        compositeDisposable.add(dataManager.getAllGroupFromDBForLoginUser(true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                isLoading = false
                navigator!!.groupDataFromDBForLoginUser(it, exchangeSegment, groupId)
            }, {
                isLoading = false
                val error = ErrorHandler(it)
                navigator!!.showError(error.message)
            })
        )
    }
    /**
     * Overload that builds the AddGroupSymbol itself, with the user ID passed through getEncString
     * and DEFAULT_EXPIRY_DATE in both expiry fields. Unlike the other checkAndInsertLoginUser, it
     * goes from the duplicate check straight to addGroupSymbol, without the scrip-count limit.
     */
    fun checkAndInsertLoginUser(scrip: ScripEntity, userId: String, groupName: String) {
        isLoading = true
        val symbol = AddGroupSymbol(
            scrip.exchangeSegment!!,
            scrip.exchangeInstrumentID,
            getEncString(userId),
            groupName,
            "MobileAndroid",
            AppConstants.DEFAULT_EXPIRY_DATE,
            AppConstants.DEFAULT_EXPIRY_DATE
        )
        try {
            compositeDisposable.add(
                dataManager.checkScripOfGroupDB(
                    scrip.group_Id, scrip.exchangeSegment,
                    scrip.exchangeInstrumentID
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        if (it.isNotEmpty()) {
                            navigator?.showToast(R.string.scrip_already_exists_in_group)
                            isLoading = false
                        } else {
                            addGroupSymbol(symbol, scrip)
                        }
                    }, {
                        isLoading = false
                        val error = ErrorHandler(it)
                        AppLog.d("error = ${error.message}")
                    }))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Returns the group's local scrip count synchronously. blockingGet makes the calling thread
     * wait until the io query finishes, and both branches issue the same query.
     */
    fun checkScripCountInDB(groupId: Long): Long {
        val observable = if (isLoginUser())
            dataManager.getScripCountByGroupId(groupId)
        else
            dataManager.getScripCountByGroupId(groupId)
        return observable.subscribeOn(Schedulers.io())
            .map {
                it.toLong()
            }.blockingGet()!!

    }

    /**
     * Fetches instrument details synchronously: blockingSingle waits for the first emission and
     * returns its result list. Logged-in users go through the market-data endpoint with only the
     * instruments and source. Guests send the full InstrumentById, including the user ID passed
     * through getEncString. A null result throws at result!!.
     */
    fun getUnderlyingData(instruments: ArrayList<Instrument>): List<Any> {
        val instrumentById = InstrumentById(
            instruments,
            "MobileAndroid",
            getEncString(dataManager.userId),
        )


        val underlyingInstrument = if (isLoginUser()) {
            val instrumentByIdMarket = MarketInstrumentById(instrumentById.instruments,instrumentById.source)
            dataManager.requestInstrumentByIdForUnderlying(
                "marketdata", dataManager.accessToken,
                instrumentByIdMarket
            )
        } else {
            dataManager.requestInstrumentById(
                dataManager.getGuestOtpToken(),
                instrumentById
            )
        }

        return underlyingInstrument.subscribeOn(schedulerProvider.io())
            .map { it.result!! }.blockingSingle()
    }
    /**
     * Finds the index instrument named underlyingIndexName and, when found, gives it to the
     * navigator and opens the option chain. It downloads the index list for exchangeSegment,
     * parses each entry and looks the name up with getIndex. Only segment 1 is searched here; when
     * nothing matches, the lookup is retried for segment 11 through getIndicesByExchangeBSE. For
     * any other segment the list is parsed and stored, but nothing is reported.
     */
    fun getIndicesByExchange(
        exchangeSegment: Int,
        underlyingIndexName: String,
        spotInstrumentIds: Long,
        lastTradedPrice: Double,
        symbol: String,
        contractExpirationString: String
    ) {
        val response = ArrayList<String>()

        isLoading = true

        val requestIndexList = RequestIndexList(
            exchangeSegment,
            "MobileAndroid"
        )
        compositeDisposable.add(dataManager.requestIndexList((requestIndexList))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                isLoading = false
                response.addAll((it.result as IndexListResponse).indexList)

                // instrumentsIndex and instrumentsList are properties, so they are emptied first
                // and only this call's entries are copied into indexMarketDataList.
                instrumentsIndex.clear()
                instrumentsList.clear()
                // Each entry is split on underscores. The first part becomes the name and the
                // second part the numeric ID, so "ABC_7" gives name ABC and ID 7, while "A_B_7"
                // tries to parse B. An entry without an underscore throws
                // IndexOutOfBoundsException, and a non-numeric second part throws
                // NumberFormatException.
                for (index in it.result!!.indexList) {
                    val keyValueList = index.split("_")
                    instrumentsIndex.add(InstrumentIndex(keyValueList[0], keyValueList[1].toInt()))
                }
                // A copy, so later clears of instrumentsIndex do not empty indexMarketDataList.
                indexMarketDataList = instrumentsIndex.clone() as ArrayList<InstrumentIndex>
                var instruments = ArrayList<Instrument>()

                if (exchangeSegment == 1) {

                    instruments = getIndex(
                        indexMarketDataList,
                        underlyingIndexName,
                        spotInstrumentIds
                    )
                    AppLog.d(instruments.toString())
                    // instrumentsList was cleared above and getIndex stops after one match, so
                    // instruments[0] is exactly that match.
                    if (instruments.size != 0) {
                        navigator!!.getindexValues(instruments)
                        navigator!!.callOptionChain(
                            lastTradedPrice, symbol, exchangeSegment,
                            instruments[0].exchangeInstrumentID.toLong(), contractExpirationString
                        )
                    } else {
                        // No usable match in segment 1, so the same name is looked up again in
                        // segment 11 with a fresh request.
                        getIndicesByExchangeBSE(
                            11,
                            underlyingIndexName,
                            spotInstrumentIds,
                            lastTradedPrice,
                            symbol,
                            contractExpirationString
                        )
                    }

                }

            }, {
                isLoading = false
                val error = ErrorHandler(it)
                navigator?.showError(error.message)
            }))

    }

    /**
     * For the first entry whose name equals sIndexName ignoring case and whose ID is not 0,
     * appends an Instrument with segment 1 and that ID to the shared instrumentsList, then returns
     * that list. A matching entry with ID 0 is skipped and the search goes on. With no match the
     * list is returned unchanged, and the caller treats an empty list as not found.
     */
    fun getIndex(
        indexMarketDataList: ArrayList<InstrumentIndex>,
        sIndexName: String, spotInstrumentIds: Long
    ): ArrayList<Instrument> {
        AppLog.d(indexMarketDataList.toString())
        try {
            AppLog.d(indexMarketDataList.toString())
            AppLog.d(sIndexName.toString())
            for (index in indexMarketDataList) {
                if (index.exchangeInstrumentName.equals(sIndexName, ignoreCase = true)) {
                    AppLog.d(index.exchangeInstrumentID.toString())
                    if (index.exchangeInstrumentID != 0) {
                        instrumentsList.add(
                            Instrument(
                                1,
                                index.exchangeInstrumentID.toString()
                            )
                        )
                        break
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
        return instrumentsList
    }

    /**
     * Same search as getIndex, but the match is tagged with segment 11. It appends to the same
     * shared instrumentsList without clearing it, so its result also holds whatever was already
     * there.
     */
    fun getIndexBSE(
        indexMarketDataList: ArrayList<InstrumentIndex>,
        sIndexName: String,
        spotInstrumentIds: Long
    ): ArrayList<Instrument> {
        AppLog.d(indexMarketDataList.toString())
        try {
            AppLog.d(indexMarketDataList.toString())
            AppLog.d(sIndexName.toString())
            for (index in indexMarketDataList) {
                if (index.exchangeInstrumentName.equals(sIndexName, ignoreCase = true)) {
                    AppLog.d(index.exchangeInstrumentID.toString())
                    if (index.exchangeInstrumentID != 0) {
                        instrumentsList.add(
                            Instrument(
                                11,
                                index.exchangeInstrumentID.toString()
                            )
                        )
                        break
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
        return instrumentsList
    }

    /**
     * Segment-11 counterpart of getIndicesByExchange, reached from it as a fallback. Its local
     * instrumentsIndex shadows the property, so neither that property nor indexMarketDataList
     * changes here. When no match is found, nothing is reported to the navigator.
     */
    fun getIndicesByExchangeBSE(
        exchangeSegment: Int,
        underlyingIndexName: String,
        spotInstrumentIds: Long,
        lastTradedPrice: Double,
        symbol: String,
        contractExpirationString: String
    ) {
        val instrumentsIndex = ArrayList<InstrumentIndex>()
        val response = ArrayList<String>()
        var indexMarketDataListBse = ArrayList<InstrumentIndex>()
        isLoading = true
        val requestIndexList = RequestIndexList(
            exchangeSegment,
            "MobileAndroid"
        )
        compositeDisposable.add(dataManager.requestIndexList((requestIndexList))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                isLoading = false
                response.addAll((it.result as IndexListResponse).indexList)
                for (index in it.result!!.indexList) {
                    val keyValueList = index.split("_")
                    instrumentsIndex.add(InstrumentIndex(keyValueList[0], keyValueList[1].toInt()))
                }
                indexMarketDataListBse = instrumentsIndex.clone() as ArrayList<InstrumentIndex>
                if (exchangeSegment == 11) {
                    var instrumentsBse = ArrayList<Instrument>()
                    instrumentsBse = getIndexBSE(
                        indexMarketDataListBse,
                        underlyingIndexName,
                        spotInstrumentIds
                    )
                    AppLog.d(instrumentsBse.toString())

                    // instrumentsBse[0] is the first entry of the shared list. After a fallback
                    // from getIndicesByExchange that list is empty before this search, unless
                    // another lookup ran in between, so it holds this match.
                    if (instrumentsBse.size != 0) {
                        navigator!!.getindexValues(instrumentsBse)
                        navigator!!.callOptionChain(
                            lastTradedPrice, symbol, exchangeSegment,
                            instrumentsBse[0].exchangeInstrumentID.toLong(),
                            contractExpirationString
                        )
                    }
                }
            }, {
                isLoading = false
                val error = ErrorHandler(it)
                navigator?.showError(error.message)
            }))

    }
    /**
     * Callback form of the instrument lookup. The callback gets the result list when it is
     * non-null and non-empty, and null for a null or empty result or any error, so callers must
     * handle null. On error the navigator shows the message before the callback runs. The user ID
     * is sent without getEncString, and logged-in users go through requestInstrumentByIdMarket.
     */
    fun getInstrumentResponse1(
        instruments: ArrayList<Instrument>,
        callback: (ArrayList<InstrumentByIdResponse>?) -> Unit
    ) {
        val instrumentById = InstrumentById(
            instruments, "MobileAndroid",
            dataManager.userId
        )
        compositeDisposable.add(
            if (isLoginUser()) {
                val instrumentByIdMarket = MarketInstrumentById(instrumentById.instruments,instrumentById.source)
                dataManager.requestInstrumentByIdMarket(
                    "marketdata", dataManager.accessToken,
                    instrumentByIdMarket
                )
            } else {
                dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), instrumentById)
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it.result != null && it.result!!.isNotEmpty()) {
                        instrumentData1 = ArrayList(it.result!!)
                        callback.invoke(instrumentData1) // Call the callback with the instrument data
                    } else {
                        callback.invoke(null) // Call the callback with null if result is empty or null
                    }
                }, {
                    isLoading = false
                    val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error: ${errorResponse.description}")
                        navigator?.showError(errorResponse.description)
                    } else {
                        val error = ErrorHandler(it)
                        navigator?.showError(error.message)
                    }
                    callback.invoke(null) // Call the callback with null on error
                })
        )
    }
}
