/*
 * Backs the edit-watch-list screen and reports every result to the navigator. It loads a group's
 * scrips from the local database, fetches instrument details from the server, and collects the
 * scrips the user removes in storeDeleteScrip. Nothing is deleted until a save call replays that
 * map, either as local-only deletes (guest) or as server requests followed by local deletes
 * (logged-in user). It also creates groups on the server and locally and lists groups. Each call
 * does its work on the io scheduler, delivers results on the ui scheduler, and is held in
 * compositeDisposable. getInstrumentResponse should run before deleteScripFromGroup, which reads
 * instrumentList.
 */
package com.solnonex.xts.view.marketWatch.edit

import com.solnonex.xts.R
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AddGroup
import com.solnonex.xts.data.models.group.DeleteGroupSymbol
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import java.util.ArrayList
import java.util.LinkedHashMap

class EditWatchListViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider
) : BaseViewModel<EditWatchListNavigator>(dataManager, schedulerProvider) {
    /**
     * Holds the group's scrips after getGroupSymbolLoginUser, already sorted by scripIndex.
     */
    var scripEntityList: List<ScripEntity>? = null
    var groupName: String = ""
    /**
     * Set only when the server returns a non-empty result; an empty or failed response keeps the
     * previous list. deleteScripFromGroup reads it for leastExpiry.
     */
    var instrumentList: List<InstrumentByIdResponse>? = null
    var dataProvider: AbstractExpandableDataProvider? = null
    /**
     * Pending deletions, keyed by exchange instrument ID. A LinkedHashMap keeps insertion order,
     * so keys.elementAt(i) and values.elementAt(i) always describe the same entry, and the save
     * methods rely on this. Removing the same ID twice replaces the first entry, even if its
     * segment differs.
     */
    val storeDeleteScrip: LinkedHashMap<Long, DeleteGroupSymbol> = LinkedHashMap()

    /**
     * Reads the scrips stored for group id and passes them to the navigator in scripIndex order.
     */
    fun getGroupSymbolLoginUser(id: Long) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getScripByGroupIdLocalDB(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // A null result clears the loading flag but sends nothing to the navigator.
                    if (response != null) {
                        scripEntityList = response
                        // sortedBy is stable, so scripIndex values 3, 1, 1 come out as 1, 1, 3 and
                        // the two 1s keep their database order.
                        scripEntityList = scripEntityList!!.sortedBy { it.scripIndex }.toList()
                        navigator?.responseScripByGroupIdLocalDB(scripEntityList)
                    }
                }) { throwable ->
                    setIsLoading(false)
                    // When the error can be parsed into a response, its description is shown and
                    // logged; otherwise only the generic message is shown.
                    val error = ErrorHandler(throwable)
                    val errorResponse = error.getErrorResponse()
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(error.getMessage())
                    }

                })
    }

    /**
     * Requests details for the given instruments and wraps a non-empty result in an
     * EditWatchlistExpandableDataProvider for the screen.
     */
    fun getInstrumentResponse(instruments: ArrayList<Instrument>) {
        val destination = InstrumentById(instruments, "MobileAndroid", getEncString(dataManager.userId))
        // Logged-in users call the market-data endpoint with the access token and send only
        // instruments and source. Guests call the other endpoint with the guest OTP token and send
        // the full InstrumentById, including the encoded user id.
        compositeDisposable.add(when (isLoginUser()) {
            true -> {
                val marketInstrumentByIdRequest = MarketInstrumentById(destination.instruments, destination.source)
                dataManager.requestInstrumentByIdMarket("marketdata", dataManager.accessToken, marketInstrumentByIdRequest)
            }
            false ->
                dataManager.requestInstrumentById(
                    dataManager.getGuestOtpToken(), destination)
        }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (response.result != null && response.result!!.isNotEmpty()) {
                            // Stored so that later deletions can compute the least expiry across
                            // all listed instruments.
                            instrumentList = response.result
                            val provider = EditWatchlistExpandableDataProvider(response.result!!)
                            navigator?.insertDataToEditWatchList(provider)

                        }
                    },
                    { throwable ->
                        setIsLoading(false)

                        val error = ErrorHandler(throwable)
                        val errorResponse = error.getErrorResponse()
                        if (errorResponse != null) {
                            AppLog.e("Error" + errorResponse.description)
                            navigator?.showError(errorResponse.description)
                        } else {
                            navigator?.showError(error.getMessage())
                        }
                    }
                ))
    }

    /**
     * Loads the logged-in user's groups (passing true) and forwards them unfiltered, unlike
     * getAllGroupNameLocalDB, which keeps only editable groups.
     */
    fun setSpinnerListValue() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getAllGroupFromDBForLoginUser(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    navigator?.responseAllGroupNameLocalDB(response)
                }) { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable)
                    navigator?.showError(error.getMessage())
                })
    }

    /**
     * Guest save: for each pending deletion, deletes every row in scripEntities that matches both
     * its instrument ID and its segment. The work is keys × rows comparisons. With an empty map
     * nothing happens. With null scripEntities nothing is deleted, but the refresh, toast and
     * clear still run.
     */
    fun saveGuestWatchList(scripEntities: List<ScripEntity>?) {
        if (storeDeleteScrip.isNotEmpty()) {
            setIsLoading(true)
            // The size is read once before the loop, and the map is cleared only after the loop
            // ends.
            val scripLoop: Int = storeDeleteScrip.keys.size
            for (i in 0 until scripLoop) {
                if (scripEntities != null) {
                    for (listItem in scripEntities) {
                        // Both checks must pass: a pending entry for ID 22 in segment 1 deletes
                        // row (22, 1) but not row (22, 2).
                        if (storeDeleteScrip.keys.elementAt(i) == listItem.exchangeInstrumentID) {
                            if (storeDeleteScrip.values.elementAt(i).exchangeSegment == listItem.exchangeSegment) {
                                compositeDisposable.add(
                                    dataManager.deleteScripFromGroupLocalDB(listItem)
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.ui())
                                        .subscribe({ setIsLoading(false) }) { throwable ->
                                            setIsLoading(false)
                                            val error = ErrorHandler(throwable)

                                            navigator?.showError(error.getMessage())

                                        })
                            }
                        }
                    }
                }
            }
            // These run once the delete calls have been subscribed.
            navigator?.responseGroupSymbol()
            navigator?.showToast(R.string.changes_saved_successfully, null)
            // Clearing here stops a later save from repeating the same deletions.
            storeDeleteScrip.clear()
        }
    }

    /**
     * Logged-in save: sends one deleteGroupSymbol request per pending entry, passing its index in
     * insertion order. An empty map sends nothing.
     */
    fun saveWatchList(groupName: String, groupId: Long) {
        if (storeDeleteScrip.isNotEmpty()) {
            val scripLoop: Int = storeDeleteScrip.keys.size
            for (i in 0 until scripLoop)
                deleteGroupSymbol(i, groupName, groupId)
        }

    }

    /**
     * Records a deletion without sending anything. The group name is left empty here and filled in
     * by deleteGroupSymbol at save time. listItem, its segment and ID, and the parsed symbol
     * expiry must all be non-null, or the !! operators throw.
     */
    fun deleteScripFromGroup(
        listItem: InstrumentByIdResponse?,
        exchangeInstrumentId: Long,
        position: Int
    ) {

        val deleteSymbol = DeleteGroupSymbol(
            getEncString(dataManager.userId),
            "",
            exchangeSegment = listItem!!.exchangeSegment!!,
            exchangeInstrumentID = listItem.exchangeInstrumentID!!,
            source = "MobileAndroid",
            symbolExpiry = CommUtils.getSymbolExpiry(listItem.contractExpiration)!!,
            leastExpiry = CommUtils.getLeastExpiry(instrumentList))

        // The key is the exchangeInstrumentId argument, not listItem's own ID; deleteGroupSymbol
        // later sends this key as the instrument ID.
        storeDeleteScrip[exchangeInstrumentId] = deleteSymbol

        // Only the on-screen row at position is removed; the server and local database are
        // unchanged until a save.
        navigator?.deleteScripFromGroup(position)
    }

     /**
      * Rebuilds the pending entry at position with the real groupName and sends it to the server.
      * It must be called while the map still holds that index.
      */
     fun deleteGroupSymbol(position: Int, groupName: String, groupId: Long) {

        setIsLoading(true)
        val request = DeleteGroupSymbol(getEncString(dataManager.userId),
            groupName,
            exchangeSegment = storeDeleteScrip.values.elementAt(position).exchangeSegment,
            exchangeInstrumentID = storeDeleteScrip.keys.elementAt(position),
            source = "MobileAndroid", symbolExpiry = storeDeleteScrip.values.elementAt(position).symbolExpiry,
            leastExpiry = storeDeleteScrip.values.elementAt(position).leastExpiry
        )
        // Only after the server accepts the request is the matching local row removed, so a failed
        // request leaves local data unchanged.
        compositeDisposable.add(dataManager.requestDeleteGroupSymbol(dataManager.accessToken, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(loading = false
                        )
                        deleteScripFromGroupForLoginUser(groupId,
                            request.exchangeSegment,
                            request.exchangeInstrumentID)
                        // The response for the last index (size - 1) shows the saved toast and
                        // empties the map. With 3 entries, that is the response for position 2. On
                        // error the map is not cleared.
                        if (storeDeleteScrip.keys.size - 1 == position) {
                            navigator?.showToast(R.string.changes_saved_successfully, null)
                            storeDeleteScrip.clear()
                        }

                        // Called after every successful response, not only the last.
                        navigator?.responseGroupSymbol()

                    },
                    { throwable ->
                        setIsLoading(false)
                        val error = ErrorHandler(throwable)
                        val errorResponse = error.getErrorResponse()
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            navigator?.showError(error.getMessage())
                        }
                    }
                ))
    }

    /**
     * Deletes only the local row for this group, segment and instrument; the server side is
     * handled by deleteGroupSymbol.
     */
    fun deleteScripFromGroupForLoginUser(groupId: Long, exchangeSegment: Int, exchangeInstrumentId: Long) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.deleteScripByGroupIdAndExchange(groupId, exchangeSegment, exchangeInstrumentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                }) { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable)

                    navigator?.showError(error.getMessage())

                })

    }

    /**
     * Loads groups (passing false) and forwards only those with isEditable set. For example, 3
     * groups with 1 locked produce a list of 2.
     */
    fun getAllGroupNameLocalDB() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getAllGroupNameLocalDB(false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    val groupFinalListLocalDB: MutableList<GroupEntity> = mutableListOf()
                    response.forEach { data ->
                        if (data.isEditable)
                            groupFinalListLocalDB.add(data)
                    }

                    navigator?.responseAllGroupNameLocalDB(groupFinalListLocalDB)
                }) { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable)
                    navigator?.showError(error.getMessage())
                })

    }

    /**
     * Inserts a group created on the server into the local database; a null groupName throws at
     * the !! below.
     */
    fun addGroupInDBForLoginUser(groupName: String?) {
        setIsLoading(true)
        // The id is passed as 0L. The flags mark the group as the logged-in user's own, editable
        // group.
        val groupEntity = GroupEntity(0L, groupName!!, false, true, isLoggedIn = true, isPredefinedGroup = false)
        // Success only logs; the navigator is not told.
        compositeDisposable.add(dataManager.insertGroupLocalDB(groupEntity)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    AppLog.d("Group Added Successfully ")
                    this.setIsLoading(false)
                }) { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable)

                    navigator?.showError(error.getMessage())

                })
    }

    /**
     * Creates the group on the server first, then mirrors it locally and refreshes the group list.
     */
    fun addGroupLoginUser(groupName: String) {
        setIsLoading(true)
        val destination = AddGroup(getEncString(dataManager.userId), groupName, "MobileAndroid", 0)

        compositeDisposable.add(dataManager.requestAddGroup(dataManager.accessToken, destination)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        val groupResponse: BaseResponse<*> = response
                        setIsLoading(false)
                        // The local insert runs only after the server accepts the group, so a
                        // server error never leaves a local-only group.
                        addGroupInDBForLoginUser(groupName)
                        // Passes 0 as the resource id and the server's description as the text.
                        navigator?.showToast(0, groupResponse.description)
                        // Reloads the groups so the spinner can show the new one.
                        setSpinnerListValue()
                    },
                    { throwable ->
                        setIsLoading(false)
                        val error = ErrorHandler(throwable)
                        val errorResponse = error.getErrorResponse()
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            navigator?.showError(error.getMessage())
                        }
                    }))
    }

    /**
     * Checks for an existing group with the same name; a non-empty result shows the exists toast,
     * and an empty result inserts the group.
     */
    fun getGroupNameLocalDB(
        groupEntity: GroupEntity) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getGroupNameLocalDB(groupEntity.groupName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.isNotEmpty()) {
                        navigator?.showToast(R.string.groupAlreadyExists, null)
                    } else {
                        addGroupLocalDB(groupEntity)

                    }
                }) { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable)
                    navigator?.showError(error.getMessage())
                })
    }

    /**
     * The insert reports a boolean, which picks between the inserted and not-inserted toasts.
     */
    fun addGroupLocalDB(groupEntity: GroupEntity) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.insertGroupLocalDB(groupEntity)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ isInserted ->
                    setIsLoading(false)
                    if (isInserted) {
                        navigator?.showToast(R.string.groupInserted, null)
                    } else {
                        navigator?.showToast(R.string.groupNotInserted, null)
                    }
                }) { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable)

                    navigator?.showError(error.getMessage())

                }
        )
    }

    /**
     * Writes the whole scrip list of a group in one call; a null list throws at the !!. Success is
     * only logged.
     */
    fun updateAllScripOfGroup(scripList: List<ScripEntity>?) {
        compositeDisposable.add(dataManager.insertAllScripOfGroup(scripList!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    AppLog.d(" Scriplist Updated Successfully  ")
                }) { throwable ->
                    setIsLoading(false)
                    val error = ErrorHandler(throwable)

                    navigator?.showError(error.getMessage())

                })

    }

}
