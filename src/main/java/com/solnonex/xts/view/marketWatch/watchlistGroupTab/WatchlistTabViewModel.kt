/*
 * Loads watchlist groups and their instruments for a logged-in or guest user, mirrors them into
 * the local group and scrip tables, and fetches instrument details and market data for the group
 * being shown. Every result reaches the screen through navigator callbacks on the ui scheduler. A
 * server resync runs in order: fetch the group's symbols, look each one up synchronously with
 * getDetailsInstrumentById, build ScripEntity rows that keep their list position, delete the
 * group's old rows, insert the new ones, then reload from the database. For a logged-in user that
 * reload goes on to getInstrumentAndMarketData; for a guest it returns the rows to the navigator.
 * initDisposable must run before any request, and getHoldings feeds instrumentsIdList before it
 * loads the local groups.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab

import android.annotation.SuppressLint

import androidx.databinding.ObservableField

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.AddGroup
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.GetGroupLive
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GuestGroupResponse
import com.solnonex.xts.data.models.group.GuestGroupSymbol
import com.solnonex.xts.data.models.group.GuestGroupSymbolResponse
import com.solnonex.xts.data.models.group.RequestGetGuestGroup
import com.solnonex.xts.data.models.group.SymbolLive
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import com.solnonex.xts.view.marketWatch.WatchListExpandableDataProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the tab's state between navigator callbacks. Apart from the blocking lookup in
 * getDetailsInstrumentById, results are observed on schedulerProvider.ui(), so the fields are read
 * and written on that scheduler.
 */
class WatchlistTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<WatchlistTabNavigator>(dataManager, schedulerProvider) {

    var dataProvider: WatchListExpandableDataProvider? = null
    /**
     * Holds the subscriptions this ViewModel starts and stays null until initDisposable runs.
     * While it is null, each `disposable?.add(...)` call skips building and subscribing its
     * request entirely, but the `disposable!!` calls in deleteallScripfromGroup, updateScripEntity
     * and insertAllScripOfGroup throw NullPointerException.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Holds the last DetailsModel accepted by getInstrumentAndMarketData while not resuming from
     * background. Its null instrument and quote lists are replaced with empty lists.
     */
    var detailsModelOrg: DetailsModel? = null
    var selectedGroupItem: Group? = null
    /**
     * Holds the scrips of the most recently loaded group, sorted by scripIndex.
     * getAllScripByGroupId and getScripByGroupNameLocalDB both set it.
     */
    var scripEntityList: List<ScripEntity>? = null
    var selectedLocalGroupId: Long = 0L

    var allGroupLocalDB: ArrayList<GroupEntity> = ArrayList()
    var allScripLocalDB: ArrayList<ScripEntity> = ArrayList()
    /**
     * When true, the next successful getInstrumentAndMarketData result only refreshes the cache
     * and then resets this flag. It does not replace detailsModelOrg or notify the navigator in
     * that case. handleError also resets it.
     */
    var isAppFromBackground: Boolean = false
    /**
     * Set to true when the last local scrip query for a group returned at least one row, and false
     * when it returned none.
     */
    var isGroupScrip = true

    /**
     * Holds the instruments of the group being displayed, in scripIndex order.
     * getAllScripByGroupId rebuilds it and getInstrumentAndMarketData replaces it with a
     * de-duplicated copy.
     */
    var currentInstrumentList = ArrayList<Instrument>()
    var groupandinstrumentMap = HashMap<GroupEntity,List<Instrument>>()

    var selectedgroupPos : String = ""

    /**
     * Holds the holdings exactly as the server returned them, before duplicates by isinNo are
     * removed.
     */
    var holdingOrgList: ArrayList<HoldingsList> = ArrayList()
    /**
     * checkQuotesAndMarketData appends instruments derived from holdings to this list; nothing in
     * this class clears it. getScripDetails passes it to the navigator with each group's symbols.
     */
    val instrumentsIdList: ArrayList<Instrument> = ArrayList()

    /**
     * Holds the holdings with repeated isinNo removed, keeping the first occurrence of each.
     */
    var holdingList: ArrayList<HoldingsList> = ArrayList()

    /**
     * Observable strings for data binding, each starting at "0.0"; nothing in this class writes to
     * them.
     */
    var investedValue = ObservableField<String>("0.0")
    var listHoldingType = ArrayList<String>()
    var dayPLValue = ObservableField<String>("0.0")
    var dayPLPercentValue = ObservableField<String>("0.0")
    var marketValue  = ObservableField<String>("0.0")

    /**
     * Must run before any request method. Calling it again replaces the container without
     * disposing the old one, so subscriptions added earlier can no longer be cancelled through
     * clearDisposable.
     */
    fun initDisposable() {
        disposable = CompositeDisposable()
    }

    /**
     * Answers false when no container exists yet, so false does not mean requests are being
     * tracked.
     */
    fun isDisposed(): Boolean {
        return if (disposable != null) {
            disposable!!.isDisposed
        }else {
            false
        }
    }

    /**
     * A disposed CompositeDisposable cancels its subscriptions and also disposes anything added to
     * it later. initDisposable must therefore run again before new requests.
     */
    fun clearDisposable() {
        if (disposable != null) {
            disposable?.dispose()
        }
    }

    /**
     * Second step of addGroupLoginUser, run only after the server accepted the group. It stores
     * the group locally, tradable when isTradable is nonzero and flagged as predefined, editable
     * and logged-in. It then shows the server's message.
     */
    fun addGroupInDBForLoginUser(message: String, groupName: String, isTradable: Int) {
        isLoading = true

        val group = GroupEntity(0,groupName, isTradable != 0,
            isPredefinedGroup = true,
            isEditable = true,
            isLoggedIn = true)

        disposable?.add(dataManager.insertGroupLocalDB(group)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    isLoading = false
                    // Re-reads the logged-in user's groups without a loader, so the navigator
                    // receives a list that includes the new group.
                    checkGroupInBDForLoginUser(false)

                    navigator?.showToast(0,message)
                    if(group.groupName != "MW1") {
                        navigator?.showToast(0, message)
                    }
                    AppLog.d("Group Added Successfully !!!!")
                },
                { throwable ->
                    isLoading = false
                    val errorMessage = ErrorHandler(throwable).message
                    navigator?.showError(errorMessage)
                }
            )
        )


    }

    /**
     * Creates the group on the server first and writes it locally only after a "success" result.
     * The name "HOLDINGS_MW" is rejected up front with a fixed error code, and no request is sent
     * for it.
     */
    fun addGroupLoginUser(name:String,isTradable:Int) {

        isLoading = true
        if(name == "HOLDINGS_MW") {
            navigator?.showError("Group Already Present", "e-addGroups-0004")
            return
        }

        // The request carries getEncString applied to the user id, the group name, the source
        // "MobileAndroid" and the tradable flag unchanged.
        val addGroup = AddGroup(getEncString(dataManager.userId),name,"MobileAndroid", isTradable)

        disposable?.add(dataManager.requestAddGroup(dataManager.accessToken,addGroup)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    isLoading = false
                    // Any other result type clears the loader and ends without a message or a
                    // local insert.
                    if (result.type == "success"){
                        addGroupInDBForLoginUser(result.description,name,isTradable)
                    }
                },
                { throwable ->
                    isLoading = false
                    // A structured server error shows its description and code; any other failure
                    // shows the generic message from ErrorHandler.
                    val error = ErrorHandler(throwable).errorResponse
                    if(error != null) {
                        navigator?.showError(error.description,error.code)
                        AppLog.e("Error" + error.description)
                    }else {
                        val errorMessage = ErrorHandler(throwable).message
                        navigator?.showError(errorMessage)
                    }
                }
            )
        )
    }

    /**
     * Inserts the group only when the name lookup returns no rows; otherwise it shows
     * groupAlreadyExists. The lookup and the insert are two separate database calls chained here.
     */
    fun getGroupNameLocalDB(group: GroupEntity) {
        isLoading = true

        disposable?.add(dataManager.getGroupNameLocalDB(group.groupName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    isLoading = false
                    if (result.isEmpty()){
                        addGroupLocalDB(group)
                    }else{
                        navigator?.showToast(R.string.groupAlreadyExists,null)
                    }
                },
                { throwable ->
                    isLoading = false
                    val message = ErrorHandler(throwable).message
                    navigator?.showError(message)
                }
            )
        )

    }

    /**
     * The insert emits a Boolean, and that value picks the inserted or not-inserted toast.
     */
    fun addGroupLocalDB(group: GroupEntity) {
        isLoading = true

        disposable?.add(dataManager.insertGroupLocalDB(group)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    isLoading = false
                    if(result) {
                        navigator?.showToast(R.string.groupInserted, null)
                    }else {
                        navigator?.showToast(R.string.groupNotInserted,null)
                    }
                },
                { throwable ->
                    isLoading = false
                    val message = ErrorHandler(throwable).message
                    navigator?.showError(message)
                }
            )
        )
    }

    /**
     * Hands the raw SymbolLiveResponse, together with the holdings-derived instrumentsIdList,
     * straight to the navigator. Nothing is stored locally, and isLoading is not changed on
     * success.
     */
    fun getScripDetails(group: Group) {

        val symbol = SymbolLive(getEncString(dataManager.userId),group.groupName,"MobileAndroid")

        disposable?.add(dataManager.requestGetGroupSymbol(dataManager.accessToken,symbol)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {response ->
                        navigator?.responseScripDetails(group,response.result as SymbolLiveResponse,instrumentsIdList)
                    },
                    { throwable ->
                        handleError(throwable)
                    })
        )
    }

    /**
     * Resynchronises a logged-in user's group with the server. It fetches the group's symbols,
     * looks each one up, builds scrip rows, replaces the group's stored rows and reloads them.
     * isLoading is not set here; the reload chain sets and clears it.
     */
    fun updateScripDetails(group: GroupEntity) {

        val symbol = SymbolLive(getEncString(dataManager.userId),group.groupName,"MobileAndroid")


        disposable?.add(dataManager.requestGetGroupSymbol(dataManager.accessToken,symbol)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {response ->
                    var instrumentsList = arrayListOf<Instrument>()

                    val data = response.result

                    // getDetailsInstrumentById blocks the current thread until the lookup returns,
                    // and because observeOn comes before subscribe, that thread is the ui
                    // scheduler here. A null result or instruments list throws inside this lambda,
                    // and RxJava routes that exception to handleError.
                    val detailInstruments = getDetailsInstrumentById(data?.instruments!!)
                    if (detailInstruments != null && detailInstruments.isNotEmpty()) {
                        for (i in detailInstruments.indices) {
                            // Keeps only the segment and the instrument id (as a string) from each
                            // lookup result. A null exchangeSegment throws here.
                            instrumentsList.add(Instrument(detailInstruments[i].exchangeSegment!!,detailInstruments[i].exchangeInstrumentID.toString()))
                        }
                    }


                    val scripEntityList = arrayListOf<ScripEntity>()
                    for (i in instrumentsList.indices) {
                        // Skips entries with segment 0 or id "0". scripIndex is the position in
                        // instrumentsList, so a skipped entry leaves a gap: if entry 1 is skipped,
                        // the rows get indices 0 and 2, which still sort in order. An id that is
                        // not numeric makes toLong throw.
                        if( instrumentsList[i].exchangeSegment != 0 && instrumentsList[i].exchangeInstrumentID != "0" ) {
                            scripEntityList.add(
                                ScripEntity(
                                    0,
                                    group_Id = group.groupId,
                                    instrumentId = 0,
                                    exchangeSegment = instrumentsList[i].exchangeSegment,
                                    exchangeInstrumentID = instrumentsList[i].exchangeInstrumentID.toLong(),
                                    scripName = "", scripIndex = i.toLong()
                                )
                            )
                        }
                    }
                    // The insert runs from inside the delete's success callback, so the group ends
                    // up holding only the new rows. If the delete fails, nothing is inserted.
                    deleteallScripfromGroup(group,scripEntityList)

                },
                { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Guest version of updateScripDetails, sending the literal "guest" in place of an access
     * token. It sets the loader; after the insert, updateScripEntity picks its reload by
     * isLoginUser, and that reload clears the loader.
     */
    fun updateGuestScripDetails(group: GroupEntity) {

        val symbol = GuestGroupSymbol(group.groupName, "MobileAndroid")

        isLoading = true

        disposable?.add(dataManager.requestGetGuestGroupSymbols("guest",symbol)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {response ->

                    var instrumentsList = arrayListOf<Instrument>()

                    val data = response.result

                    // The list is cast to ArrayList because getDetailsInstrumentById accepts only
                    // that type.
                    val detailInstruments = getDetailsInstrumentById(data?.instruments!! as ArrayList<Instrument>)
                    if (detailInstruments != null && detailInstruments.isNotEmpty()) {
                        for (i in detailInstruments.indices) {
                            instrumentsList.add(Instrument(detailInstruments[i].exchangeSegment!!,detailInstruments[i].exchangeInstrumentID.toString()))
                        }
                    }


                    var scripEntityList = arrayListOf<ScripEntity>()
                    for (i in instrumentsList.indices) {
                        if( instrumentsList[i].exchangeSegment != 0 && instrumentsList[i].exchangeInstrumentID != "0" ) {
                            scripEntityList.add(
                                ScripEntity(
                                    0,
                                    group_Id = group.groupId,
                                    instrumentId = 0,
                                    exchangeSegment = instrumentsList[i].exchangeSegment,
                                    exchangeInstrumentID = instrumentsList[i].exchangeInstrumentID.toLong(),
                                    scripName = "", scripIndex = i.toLong()
                                )
                            )
                        }
                    }
                    deleteallScripfromGroup(group,scripEntityList)

                },
                { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Fetches the guest group's symbols for display only. An exception from the cast to
     * GuestGroupSymbolResponse or from the navigator is caught and printed, so it never reaches
     * handleError.
     */
    fun getGuestScripDetails(group: Group) {

        val symbol = GuestGroupSymbol(group.groupName, "MobileAndroid")

        isLoading = true

        disposable?.add(dataManager.requestGetGuestGroupSymbols("guest",symbol)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {response ->
                            isLoading = false
                            try {
                                navigator?.responseGuestScripDetails(group, response.result as GuestGroupSymbolResponse)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },
                        { throwable ->
                            handleError(throwable)
                        })
                )
    }

    /**
     * canProcessLoader decides whether a loader shows. The whole GroupLiveResponse goes to the
     * navigator, which decides what is stored.
     */
    fun getGroupForLoginUser(canProcessLoader: Boolean) {

        isLoading = canProcessLoader

        val live = GetGroupLive(getEncString(dataManager.userId),"MobileAndroid")

        disposable?.add(dataManager.requestGroupLive(dataManager.accessToken,live)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { result ->
                            isLoading = false
                            navigator?.responseGroupDataLoginUser(result.result as GroupLiveResponse)
                        },
                        { throwable ->
                            handleError(throwable)
                        })
        )
    }

    /**
     * Guest version of getGroupForLoginUser. A failing cast or navigator call is caught and
     * printed rather than sent to handleError.
     */
    fun getGroupForGuestUser(canProcessLoader: Boolean) {

        isLoading = canProcessLoader
        var getGuestGroup = RequestGetGuestGroup("MobileAndroid")

        disposable?.add(dataManager.requestGetGuestGroup("guest",getGuestGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { result ->
                            isLoading = false
                            try {
                                    navigator?.responseGroupDataGuestUser(result.result as GuestGroupResponse)
                            }catch (e: Exception) {
                                e.printStackTrace()
                            }

                        },
                        { throwable ->
                            handleError(throwable)
                        })
        )
    }

    /**
     * Counts local groups by calling getGroupCount with true and passes the count to the
     * navigator.
     */
    fun getUserDefineGroupCount(canProcessLoader: Boolean) {

        isLoading = canProcessLoader
        disposable?.add(dataManager.getGroupCount(true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    isLoading = false
                    navigator?.responseGroupCount(result)
                },
                { throwable ->
                    isLoading = false
                    val message = ErrorHandler(throwable).message
                    navigator?.showError(message)
                })
        )
    }

    /**
     * Reads all local groups for the logged-in user. It is called after a group insert, after
     * holdings are processed and when holdings fail or are empty. The try block only catches
     * exceptions thrown while building the chain; query errors go to the error lambda.
     */
    fun checkGroupInBDForLoginUser(canProcessLoader: Boolean) {

        try {
            isLoading = canProcessLoader

            disposable?.add(dataManager.getAllGroupFromDBForLoginUser(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        isLoading = false
                        navigator?.groupDataFromDBForLoginUser(result)
                    },
                    { throwable ->
                        isLoading = false
                        val message = ErrorHandler(throwable).message
                        navigator?.showError(message)
                    })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Deletes every scrip stored for group.groupId, then hands scripList to updateScripEntity. The
     * loader stays on after success because the reload that follows clears it.
     */
    fun deleteallScripfromGroup(group: GroupEntity,scripList: List<ScripEntity>) {
        disposable!!.add(dataManager.deleteAllScripFromDB(group.groupId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    updateScripEntity(group,scripList)
                    AppLog.d(" ScripList delete Successfully  ")
                },
                { throwable ->
                    isLoading = false
                    val message = ErrorHandler(throwable).message
                    navigator?.showError(message)
                })
        )
    }

    /**
     * After the insert, a logged-in user reloads through getAllScripByGroupId, which continues to
     * market data. A guest reloads through getScripByGroupNameLocalDB, which returns the rows to
     * the navigator.
     */
    fun updateScripEntity(group: GroupEntity,scripEntityList: List<ScripEntity>) {
        disposable!!.add(dataManager.insertAllScripOfGroup(scripEntityList)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    if(isLoginUser()) {
                        getAllScripByGroupId(group.groupId,group.groupName)
                    } else {
                        getScripByGroupNameLocalDB(group)
                    }

                    AppLog.d(" ScripList Added Successfully  ")
                },
                { throwable ->
                    isLoading = false
                    val message = ErrorHandler(throwable).message
                    navigator?.showError(message)
                })
        )
    }

    /**
     * Adds the loaded groups to the shared AppConstants.groupMap before handing them to the
     * navigator. This class never clears that collection, so each call adds the same result again.
     */
    fun checkGroupInBDForGuestUser(canProcessLoader: Boolean) {

        isLoading = canProcessLoader
        disposable?.add(dataManager.getAllGroupFromDBForGuestUser(false,true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { result ->
                            isLoading = false
                            AppConstants.groupMap.addAll(result)
                            navigator?.groupDataFromDBForGuestUser(result)
                        },
                        { throwable ->
                            isLoading = false
                            val message = ErrorHandler(throwable).message
                            navigator?.showError(message)
                        })
        )
    }

    /**
     * Inserts the group locally. When instruments are supplied, it looks them up synchronously and
     * stores them as scrips under the group's stored id; with no instruments, it notifies the
     * navigator at once. If the insert fails, it still calls addUserGroupToDB with an empty list,
     * which finds the group by name.
     */
    fun addGroupToDBForLoginUser(group: GroupEntity,currentInstrument: ArrayList<Instrument>?) {

        isLoading = true

        disposable?.add(dataManager.insertGroupLocalDB(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { result ->

                            if (currentInstrument != null && currentInstrument.isNotEmpty()) {
                                var instrumentsList = arrayListOf<Instrument>()
                                val detailInstruments = getDetailsInstrumentById(currentInstrument)
                                if (detailInstruments != null && detailInstruments.isNotEmpty()) {
                                    for (i in detailInstruments.indices) {
                                        instrumentsList.add(Instrument(detailInstruments[i].exchangeSegment!!,detailInstruments[i].exchangeInstrumentID.toString()))
                                    }
                                }
                                addUserGroupToDB(group,instrumentsList)
                            } else {
                                navigator?.groupAddedToDBLoginUser()
                            }
                            // Cleared right after addUserGroupToDB starts its own chain, not when
                            // that chain finishes.
                            isLoading = false
                        },
                        { throwable ->
                            isLoading = false
                            addUserGroupToDB(group,arrayListOf())
                            val errorMessage = ErrorHandler(throwable).message
                        }
                )
        )


    }

    /**
     * Synchronous lookup of full instrument details. A logged-in user queries
     * requestInstrumentByIdMarket with "marketdata", the access token and a MarketInstrumentById
     * built from the instruments and the source. A guest sends the whole request with the guest
     * OTP token. blockingSingle waits on the calling thread and throws if the stream fails, is
     * empty or emits more than one response. This call is not added to disposable, so
     * clearDisposable cannot cancel it.
     */
    fun getDetailsInstrumentById(currentInstrumentList: ArrayList<Instrument>): List<InstrumentByIdResponse>? {
        val request = InstrumentById(currentInstrumentList,"MobileAndroid", dataManager.userId)
        var responseDetailsInstrumentById: Observable<BaseResponse<List<InstrumentByIdResponse>>>
        responseDetailsInstrumentById = if (isLoginUser()) {
            val instrumentById = MarketInstrumentById(request.instruments,request.source)
            dataManager.requestInstrumentByIdMarket("marketdata", dataManager.accessToken, instrumentById)
        } else {
            dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), request)
        }

        return responseDetailsInstrumentById
            .subscribeOn(schedulerProvider.io())
            .map { baseResponse -> baseResponse.result as List<InstrumentByIdResponse> }
            .blockingSingle()
    }



    /**
     * Unlike the logged-in path, stores the given instruments without a lookup. A non-null but
     * empty list still goes through addUserGroupToDB and inserts no scrips. The caller must pass
     * an ArrayList for the cast to succeed.
     */
    fun addGroupToDBForGuestUser(group: GroupEntity,currentInstrument: List<Instrument>?) {
        isLoading = true

        disposable?.add(dataManager.insertGroupLocalDB(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { result ->

                            if (currentInstrument != null) {
                                addUserGroupToDB(group,currentInstrument as ArrayList<Instrument>)
                            } else {
                                navigator?.groupAddedToDBGuestUser()
                            }
                            isLoading = false
                        },
                        { throwable ->
                            isLoading = false
                            val errorMessage = ErrorHandler(throwable).message
                            navigator?.showError(errorMessage)
                        }
                )
        )

    }

    /**
     * Rebuilds currentInstrumentList from the stored scrips in scripIndex order; rows with indices
     * 2, 0, 1 give instruments in the order 0, 1, 2. If there is at least one instrument, it goes
     * on to market data for groupName; otherwise it clears the loader and shows the add-scrip
     * view.
     */
    fun getAllScripByGroupId(groupId: Long,groupName:String) {

        isLoading = true
        disposable?.add(dataManager.getScripByGroupIdLocalDB(groupId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { result ->
                            currentInstrumentList.clear()

                            scripEntityList = result.toList()
                            scripEntityList = scripEntityList!!.sortedBy {
                                it.scripIndex
                            }.toList()

                            for (i in scripEntityList!!.indices) {
                                currentInstrumentList.add(Instrument(exchangeSegment = scripEntityList!![i].exchangeSegment,exchangeInstrumentID = scripEntityList!![i].exchangeInstrumentID.toString()))
                            }

                            if (result.isNotEmpty()) {
                                isGroupScrip = true
                            } else {
                                isGroupScrip = false
                            }

                            if (currentInstrumentList.isNotEmpty()) {

                                getInstrumentAndMarketData(groupName)

                            } else {
                                isLoading = false
                                navigator?.initAddScripView()
                            }

                        },
                        { throwable ->

                            isLoading = false
                            handleError(throwable)

                        })
        )
    }



    @SuppressLint("CheckResult")
    fun getInstrumentAndMarketData(groupName : String) {
        // Keeps the first instrument for each (id, segment) pair. For example,
        // [(1,"22"),(2,"22"),(1,"22")] becomes [(1,"22"),(2,"22")], because the second entry has a
        // different segment. The cast works because the standard library's distinctBy returns an
        // ArrayList.
        currentInstrumentList = currentInstrumentList.distinctBy { it.exchangeInstrumentID to it.exchangeSegment } as ArrayList<Instrument>

        dataManager.clearSubscribeInstrumentList()
        dataManager.subscribeDataWithCallable(currentInstrumentList)
        disposable?.add(dataManager.getDetails(currentInstrumentList)!!
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ details ->
                isLoading = false
                // The cache is updated on every success, even when resuming from background. A
                // null marketDataQuotes throws here.
                dataManager.storeInstrumentDataInCache(details.instrument,details.marketDataQuotes!!)
                if (!isAppFromBackground) {
                    detailsModelOrg = details
                    val instrumentAndIndex = currentInstrumentList.withIndex().associate { it.value to it.index }
                    val tempInstrument = detailsModelOrg?.instrument
                    val tempData = detailsModelOrg?.marketDataQuotes?.listQuotes

                    // Reading the nullable lists and writing them back with empty defaults means
                    // later consumers of detailsModelOrg never see null lists.
                    detailsModelOrg?.instrument = tempInstrument ?: emptyList()
                    detailsModelOrg?.marketDataQuotes?.listQuotes = tempData ?: emptyList()

                    // Only the first details stored for a groupName go into the shared map; later
                    // loads of the same group do not overwrite it.
                    if (!AppConstants.groupandinstrumentMap.containsKey(groupName)){
                        AppConstants.groupandinstrumentMap[groupName] = detailsModelOrg!!
                    }

                    navigator?.insertDataToWatchList()

                } else {
                    // A background resume uses the flag up only once, so the next call takes the
                    // normal path.
                    isAppFromBackground = false
                }



            },{ throwable ->
                isLoading = false
            }))

    }

    /**
     * Looks up the stored group by name, passing the login flag and the group's predefined flag,
     * to get the id the database gave it. It then builds scrip rows under that id and inserts
     * them. Entries with segment 0 or id "0" are skipped, and each scripIndex keeps the entry's
     * original position.
     */
    fun addUserGroupToDB(group: GroupEntity, instruments: ArrayList<Instrument>) {
        val definedGroup = isLoginUser()
        disposable?.add(dataManager.getGroupByGroupName(group.groupName, definedGroup, group.isPredefinedGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { result ->

                            val scripEntityList = arrayListOf<ScripEntity>()
                            for (i in instruments.indices) {
                                if( instruments[i].exchangeSegment != 0 && instruments[i].exchangeInstrumentID != "0" ) {
                                    scripEntityList.add(
                                        ScripEntity(
                                            0,
                                            group_Id = result.groupId,
                                            instrumentId = 0,
                                            exchangeSegment = instruments[i].exchangeSegment,
                                            exchangeInstrumentID = instruments[i].exchangeInstrumentID.toLong(),
                                            scripName = "", scripIndex = i.toLong()
                                        )
                                    )
                                }
                            }

                            AppLog.d("Group Entity groupName = ${result.groupName} GroupId = ${result.groupId}")

                            insertAllScripOfGroup(scripEntityList)

                        },
                        { throwable ->
                            isLoading = false
                            val errorMessage = ErrorHandler(throwable).message
                            navigator?.showError(errorMessage)
                        }
                )
        )


    }

    /**
     * Inserts the scrip rows and then reports that the group was added, through the logged-in or
     * guest callback depending on isLoginUser.
     */
    fun insertAllScripOfGroup(scripEntityList: ArrayList<ScripEntity>) {
        disposable!!.add(dataManager.insertAllScripOfGroup(scripEntityList)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { result ->
                    if (isLoginUser()) {
                        navigator?.groupAddedToDBLoginUser()
                    } else {
                        navigator?.groupAddedToDBGuestUser()
                    }
                    AppLog.d(" ScripList Added Successfully  ")
                },
                { throwable ->
                    isLoading = false
                    val message = ErrorHandler(throwable).message
                    navigator?.showError(message)
                })
        )
    }

    /**
     * Queries scrips by group.groupId, not by name. It sorts them by scripIndex and returns them
     * to the navigator with the group, without fetching market data.
     */
    fun getScripByGroupNameLocalDB(group: GroupEntity) {
        isLoading = true

        try {
            disposable?.add(dataManager.getScripByGroupIdLocalDB(group.groupId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                            { result ->
                                isLoading = false
                                scripEntityList = result

                                if (result.isNotEmpty()) {
                                    isGroupScrip = true
                                } else {
                                    isGroupScrip = false
                                }

                                scripEntityList= scripEntityList!!.sortedBy {
                                    it.scripIndex
                                }.toList()

                                navigator?.responseScripByGroupIdLocalDB(scripEntityList!!,group)
                            },
                            { throwable ->
                                isLoading = false
                                val message = ErrorHandler(throwable).message
                                navigator?.showError(message)
                            }
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Requests "CNC" holdings for getEncString applied to the account id, plus the member id. A
     * non-empty list is saved in dataManager and holdingOrgList and converted to instruments. An
     * empty list or a failure goes straight to loading local groups, so the group list loads
     * either way. This request is added to the base class's compositeDisposable, so
     * clearDisposable does not cancel it.
     */
    fun getHoldings(canProcessLoader: Boolean) {

        val request = Holding(getEncString(dataManager.accountId), dataManager.memberId, "CNC",
            "MobileAndroid")

        isLoading = canProcessLoader
        compositeDisposable
            .add(dataManager.requestGetHoldings(dataManager.accessToken, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        val data = result.result?.holdingsList
                        if (data != null && data.isNotEmpty()) {
                            dataManager.setHoldingList(result.result?.holdingsList as ArrayList<HoldingsList>)
                            holdingOrgList =
                                result.result.holdingsList as ArrayList
                            checkQuotesAndMarketData(holdingOrgList)
                        } else {
                            checkGroupInBDForLoginUser(true)
                        }
                    },
                    { throwable ->
                        checkGroupInBDForLoginUser(true)
                        val error = ErrorHandler(throwable).errorResponse
                        if(error != null) {
                            AppLog.e("Error Holding" + error.description)
                        }else {
                            val errorMessage = ErrorHandler(throwable).message
                            AppLog.e("Error Holding $errorMessage")
                        }
                    }
                )
            )
    }

    fun checkQuotesAndMarketData(holdingOrgList: List<HoldingsList>) {

        val hashSet = HashSet<String>()
        val holdings = ArrayList<HoldingsList>()
        for (item in holdingOrgList) {
            // HashSet.add returns false for an isinNo already seen, so only the first holding for
            // each ISIN is kept.
            if (hashSet.add(item.isinNo)) {
                holdings.add(item)
            }
        }
        holdingList = holdings

        val isBSECMEnabled = ConfigData.isBSECMExchangeSegment()

        for (i in holdingList.indices) {
            // With the BSE CM segment enabled, a non-empty bseSymbol is used in place of symbol.
            // The chosen text is split on "_"; for "123_X", "123" becomes the instrument id and
            // "X" the segment text. When there is no "_", "123" serves as both.
            val tempInstrumentSymbolArray: Array<String> = if (isBSECMEnabled) {
                if (holdingList[i].bseSymbol == null || holdingList[i].bseSymbol!!.isEmpty()) {
                    holdingList[i].symbol.split("_").toTypedArray()
                } else {
                    holdingList[i].bseSymbol!!.split("_").toTypedArray()
                }
            } else {
                holdingList[i].symbol.split("_").toTypedArray()
            }

            val tempExchangeSegment =
                if (tempInstrumentSymbolArray.size > 1) tempInstrumentSymbolArray[1] else tempInstrumentSymbolArray[0]
            var exchangeSegment: String? = if (tempInstrumentSymbolArray.size > 1) tempInstrumentSymbolArray[1] else tempInstrumentSymbolArray[0]

            // ConfigData maps the segment text to a segment value. A holding whose text maps to
            // null is skipped, and a mapped value must parse as an Int.
            exchangeSegment = ConfigData.getExchangeSegment(exchangeSegment!!)

            if (exchangeSegment != null) {
                instrumentsIdList.add(Instrument(exchangeSegment.toInt(), tempInstrumentSymbolArray[0]))

                AppLog.d("******checkQuotesAndMarketData is called $instrumentsIdList")
            }

        }

        // Local groups load only after every holding has been converted, so instrumentsIdList is
        // complete when group callbacks arrive.
        checkGroupInBDForLoginUser(true)
    }

    /**
     * Shared failure path. It clears the loader and the background flag so the next market-data
     * result is handled normally, then shows the server's description and code when present, or
     * the generic message otherwise.
     */
    fun handleError(throwable: Throwable){

        isLoading = false
        isAppFromBackground = false
        val error = ErrorHandler(throwable).errorResponse
        if(error != null) {
            navigator?.showError(error.description,error.code)
            AppLog.e("Error" + error.description)
        }else {
            val errorMessage = ErrorHandler(throwable).message
            navigator?.showError(errorMessage)
        }
    }


}
