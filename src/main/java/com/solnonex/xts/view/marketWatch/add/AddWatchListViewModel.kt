/*
 * Backs the screen that adds instruments to watchlist groups, working either against the server
 * for a logged-in user or against the local group database. Almost every request method follows
 * one pattern: set the loading flag, run the data-manager call on the io scheduler, observe on the
 * ui scheduler, clear the flag, then pass the result to a navigator callback or an error text to
 * showError. Every subscription is added to the base class's compositeDisposable. Instrument
 * lookups are the exception: instead of the navigator, they publish a rebuilt list through
 * addListLiveData.
 */
package com.solnonex.xts.view.marketWatch.add

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.AddGroup
import com.solnonex.xts.data.models.group.GetGroupLive
import com.solnonex.xts.data.models.group.SymbolLive
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider

/**
 * Most callbacks dereference navigator with !!, so the navigator must be attached before any
 * response or error arrives.
 */
class AddWatchListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<AddWatchListNavigator>(dataManager, schedulerProvider) {

    /**
     * Data-binding list for the add screen; it is filled only through addItemsToList.
     */
    val addObservableList: ObservableList<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData> =
        ObservableArrayList()
    /**
     * Set only by getInstrumentResponse, and only when the lookup returns a non-empty result, so
     * an empty result keeps the previous value.
     */
    val addListLiveData = MutableLiveData<List<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>>()

    var isGroupEmpty: Boolean = true

    /**
     * Clearing first makes the observable list an exact copy of the argument, with no leftovers
     * from an earlier call; observers get a clear event followed by one add event.
     */
    fun addItemsToList(lists: List<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>) {
        addObservableList.clear()
        addObservableList.addAll(lists)
    }

    /**
     * Inserts a new local group with id 0L and fixed flag values; on success it only logs, so no
     * navigator callback tells the caller the insert finished.
     */
    fun addGroupInDBForLoginUser(groupName: String) {
        setIsLoading(true)
        val localGroup = GroupEntity(0L, groupName, false, true, true, true)
        compositeDisposable.add(
            dataManager.insertGroupLocalDB(localGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    AppLog.d("Group Added Successfully ")
                    setIsLoading(false)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    // RxJava never passes a null throwable to onError, so the !! here holds.
                    val error = ErrorHandler(t!!).message
                    navigator!!.showError(error)
                })
        )
    }

    /**
     * Creates the group on the server with an encoded user id, the fixed source "MobileAndroid"
     * and isDefault 0.
     */
    fun addGroupLoginUser(groupName: String) {
        setIsLoading(true)
        val addGroup = AddGroup(
            userID = getEncString(dataManager.userId), groupName = groupName,
            source = "MobileAndroid", isDefault = 0
        )
        compositeDisposable.add(
            dataManager.requestAddGroup(dataManager.accessToken, addGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // The requested groupName is passed back with the result so the navigator can
                    // tell which group the response belongs to.
                    navigator!!.responseAddGroup(response.result!!, response.description, groupName)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    // A structured error response from ErrorHandler is preferred; its description
                    // is shown and logged. Only when none can be built does the generic message
                    // text appear.
                    val err = ErrorHandler(t!!).errorResponse
                    err?.let {
                        navigator!!.showError(err.description)
                        AppLog.e("Error" + err.description)
                    } ?: let {
                        val error = ErrorHandler(t).message
                        navigator!!.showError(error)
                    }
                })
        )
    }

    fun getGroupNameList() {
        setIsLoading(true)
        // Loads the user's group names from the server; the result is handed to responseGroupName
        // as is.
        val getGroupLive = GetGroupLive(userID = getEncString(dataManager.userId), source = "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestGroupLive(dataManager.accessToken, getGroupLive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    navigator!!.responseGroupName(response.result!!)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    val err = ErrorHandler(t!!).errorResponse
                    err?.let {
                        navigator!!.showError(err.description)
                        AppLog.e("Error" + err.description)
                    } ?: let {
                        val error = ErrorHandler(t).message
                        navigator!!.showError(error)
                    }
                })
        )
    }

    fun getAllGroupNameLocalDB() {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.getAllGroupNameLocalDB(false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // Keep only editable groups that are not tied to the logged-in user
                    val newList = ArrayList<GroupEntity>()
                    // Filters the groups fetched with getAllGroupNameLocalDB(false) before the
                    // navigator sees them.
                    for (group in response) {
                        // A group is kept only when isEditable is true and isLoggedIn is false.
                        // For example, from the groups (editable, not logged in), (editable,
                        // logged in) and (not editable), only the first reaches the navigator.
                        if (group.isEditable && !group.isLoggedIn) {
                            newList.add(group)
                        }
                    }
                    navigator!!.responseAllGroupNameLocalDB(newList)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    val error = ErrorHandler(t!!).message
                    navigator!!.showError(error)
                })
        )
    }

    /**
     * Looks the group up by its groupName and returns the original group object along with the
     * response, so the navigator has both.
     */
    fun getGroupNameLocalDB(group: GroupEntity) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.getGroupNameLocalDB(group.groupName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    navigator!!.responseGroupNameLocalDB(response, group)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    val error = ErrorHandler(t!!).message
                    navigator!!.showError(error)
                })
        )
    }

    /**
     * Unlike addGroupInDBForLoginUser, this inserts the caller's entity unchanged and passes the
     * insert result to responseAddGroupLocalDB.
     */
    fun addGroupLocalDB(group: GroupEntity) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.insertGroupLocalDB(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    navigator!!.responseAddGroupLocalDB(response)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    val error = ErrorHandler(t!!).message
                    navigator!!.showError(error)
                })
        )
    }

    /**
     * Queries by group id, not by name, and passes the scrips to responseScripByGroupIdLocalDB.
     */
    fun getScripByGroupNameLocalDB(id: Long) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.getScripByGroupIdLocalDB(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    navigator!!.responseScripByGroupIdLocalDB(response)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    val error = ErrorHandler(t!!).message
                    navigator!!.showError(error)
                })
        )
    }


    /**
     * Copies groupId, data and instrumentData into a new ConcreteGroupData and always sets the
     * fourth constructor argument to null.
     */
    fun convertDataToWatchListData(data: EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData)
            : EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData {

        return EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData(
            data.groupId, data.data, data.instrumentData,
            null
        )
    }

    /**
     * Looks up instrument details and publishes them as watchlist rows on addListLiveData instead
     * of calling the navigator on success.
     */
    fun getInstrumentResponse(instruments: ArrayList<Instrument>) {

        val requestInstrument = InstrumentById(
            instruments = instruments,
            source = "MobileAndroid",
            userID = getEncString(dataManager.userId)
        )

        compositeDisposable.add(
            when {
                // Logged-in users go to the market-data endpoint with the access token and a
                // MarketInstrumentById request that carries no user id. Guests use the guest OTP
                // token with the InstrumentById request built above.
                isLoginUser() -> {
                    val requestMarketInstrument = MarketInstrumentById(
                        instruments = instruments,
                        source = "MobileAndroid"
                    )
                    dataManager.requestInstrumentByIdMarket(
                        "marketdata",
                        dataManager.accessToken,
                        requestMarketInstrument
                    )
                }
                else -> {
                    dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), requestInstrument)
                }
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (response.result!!.isNotEmpty()) {
                        // EditWatchlistExpandableDataProvider is built from the raw result and
                        // then read back one group at a time.
                        val dbProvider: EditWatchlistExpandableDataProvider?
                        dbProvider = EditWatchlistExpandableDataProvider(response.result)

                        val mList = arrayListOf<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>()
                        // Each group item is cast to ConcreteGroupData and copied through
                        // convertDataToWatchListData, so the published rows keep the provider's
                        // order.
                        for (i in 0 until dbProvider.groupCount) {
                            val item = dbProvider.getGroupItem(i)
                                    as EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData
                            mList.add(convertDataToWatchListData(item))
                        }
                        // Assigning value is allowed here because observeOn(ui) delivers this
                        // callback on the main thread, which MutableLiveData.setValue requires.
                        addListLiveData.value = mList
                    }

                }, { t: Throwable? ->
                    setIsLoading(false)
                    // Same error handling as the other server calls: the structured description if
                    // one exists, otherwise the generic message.
                    val err = ErrorHandler(t!!).errorResponse
                    err?.let {
                        AppLog.e("Error" + err.description)
                        navigator!!.showError(err.description)
                    } ?: let {
                        val error = ErrorHandler(t).message
                        navigator!!.showError(error)
                    }
                })
        )
    }

    /**
     * Fetches the symbols of one server-side group for the logged-in user and passes them to
     * responseScripByGroup.
     */
    fun getGroupSymbolLoginUser(groupName: String) {
        setIsLoading(true)
        val getSymbolLive =
            SymbolLive(userID = getEncString(dataManager.userId), groupName = groupName, source = "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestGetGroupSymbol(dataManager.accessToken, getSymbolLive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    navigator!!.responseScripByGroup(response.result!!)
                }, { t: Throwable? ->
                    setIsLoading(false)
                    val err = ErrorHandler(t!!).errorResponse
                    err?.let {
                        navigator!!.showError(err.description)
                        AppLog.e("Error" + err.description)
                    } ?: let {
                        val error = ErrorHandler(t).message
                        navigator!!.showError(error)
                    }
                })
        )
    }

    /**
     * The loading argument lets the caller refresh the count without showing progress; either way
     * the flag is cleared when the count or an error arrives.
     */
    fun getUserDefineGroupCount(loading: Boolean) {
        setIsLoading(loading)

        compositeDisposable.add(
            dataManager.getGroupCount(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { count ->
                        setIsLoading(false)
                        // Uses a safe call instead of !!, so when no navigator is attached the
                        // count and any error are dropped rather than crashing.
                        navigator?.responseGroupCount(count!!)
                    }, { t: Throwable? ->
                        setIsLoading(false)
                        val error = ErrorHandler(t!!).message
                        navigator?.showError(error)
                    }
                )
        )
    }

    /**
     * Only forwards to the navigator; the view model does no work of its own here.
     */
    fun createNewGroup() {
        navigator!!.createNewGroup()
    }

}
