/*
 * Backs the watch-list management screen for two kinds of user: guests, whose groups exist only in
 * the local database, and logged-in users, whose changes go to the server first and are then
 * copied into the local database. Most operations are Rx chains that run on the io scheduler,
 * deliver on the ui scheduler, and are added to compositeDisposable. setIsLoading wraps the work,
 * and results or error messages go to the navigator. Several flows chain one call into the next: a
 * server add leads to a local insert, a server delete leads to a local delete, and clearing every
 * default flag leads to setting one group as default.
 */
package com.solnonex.xts.view.marketWatch.manage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.R
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AddGroup
import com.solnonex.xts.data.models.group.DefaultGroup
import com.solnonex.xts.data.models.group.DefaultGroupResponse
import com.solnonex.xts.data.models.group.DeleteGroup
import com.solnonex.xts.data.models.group.GetGroupLive
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupResponse
import com.solnonex.xts.data.models.group.SymbolLive
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ManageWatchListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ManageWatchListNavigator>(dataManager, schedulerProvider) {


    /**
     * Only addItemsToList changes this list here. It clears the list and then adds the given
     * items, so afterwards it holds exactly the list passed in.
     */
    val manageObservableList: ObservableList<GroupDetails> = ObservableArrayList<GroupDetails>()
    /**
     * Receives the filtered, default-first group list from getGroupNameScripCountLocalDB and
     * getScripCountFromDBForLoginUser. Both assign it inside subscribe callbacks that are observed
     * on the ui scheduler.
     */
    val manageListLiveData: MutableLiveData<List<GroupDetails>> = MutableLiveData()


    /**
     * Passes false to the scrip-count query and keeps only editable groups whose isLoggedIn is
     * false.
     */
    fun getGroupNameScripCountLocalDB() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getGroupNameWithScripCount(false).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({ groupList ->
                    setIsLoading(false)
                    val sortedList: MutableList<GroupDetails> = mutableListOf<GroupDetails>()
                    // Default groups are inserted at index 0, and all others are appended in query
                    // order. For example, [A, B(default), C] becomes [B, A, C]. If two groups were
                    // default, the later one would end up first.
                    for (i in groupList) {
                        if (!i.isLoggedIn && i.isEditable) {
                            if (i.isDefault) {
                                sortedList.add(0, i)
                            } else {
                                sortedList.add(i)
                            }
                        }
                    }
                    manageListLiveData.value = sortedList

                }, {
                    setIsLoading(false)
                    // An ErrorHandler is built only for a non-null throwable. A null message is
                    // still passed to showError.
                    val error = it?.let { it1 -> ErrorHandler(it1) }
                    val message = error?.getMessage()
                    navigator?.showError(message)
                }))
    }

    /**
     * Deletes by group name only. A toast appears only when the result is true; a false result
     * produces no feedback beyond clearing the loading state.
     */
    fun deleteGroupLocalDB(groupName: String) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.deleteGroupLocalDB(groupName).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    if (it){
                        navigator?.showToast(R.string.group_deleted_successfully, null)
                    }
                }, {
                    setIsLoading(false)
                    val error = it?.let { it1 -> ErrorHandler(it1) }
                    val message = error?.getMessage()
                    navigator?.showError(message)
                }))
    }

    /**
     * Sends the logged-in user's local groups to the navigator as a mutable copy. A null emission
     * is skipped, but loading is still cleared.
     */
    fun checkGroupInBDForLoginUser() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getAllGroupFromDBForLoginUser(true).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    if (it != null) {
                        navigator?.groupDataFromDBForLoginUser(it.toMutableList())
                    }

                }, {
                    setIsLoading(false)
                    val error = it?.let { it1 -> ErrorHandler(it1) }
                    val message = error?.getMessage()
                    navigator?.showError(message)
                }))
    }

    /**
     * The user id is encrypted with getEncString and sent with the access token and the
     * "MobileAndroid" client tag. A null result clears loading without notifying the navigator.
     */
    fun getGroupDataFromLoginUser() {
        setIsLoading(true)
        val getGroupLive = GetGroupLive(getEncString(dataManager.getUserId()), "MobileAndroid")
        compositeDisposable.add(dataManager.requestGroupLive(dataManager.getAccessToken(), getGroupLive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    if (it.result != null) {
                        navigator?.responseGroupDataLoginUser(it.result)
                    }
                }, {
                    handleError(it)
                }))


    }

    /**
     * Same filter and default-first ordering as the guest version, but for editable groups whose
     * isLoggedIn is true.
     */
    fun getScripCountFromDBForLoginUser() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getGroupNameWithScripCount(true).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            setIsLoading(false)
            val sortedList: MutableList<GroupDetails> = mutableListOf<GroupDetails>()
            for (i in it) {
                if (i.isLoggedIn && i.isEditable) {
                    if (i.isDefault) {
                        sortedList.add(0, i)
                    } else {
                        sortedList.add(i)
                    }
                }
            }
            // When exactly one group remains, it is marked default in memory only; nothing is
            // written to the database here. For example, [A] becomes [A(default)].
            if (sortedList.size == 1) {
                sortedList[0].isDefault = true
            }
            manageListLiveData.value = sortedList
        }, {
            setIsLoading(false)
            val error = it?.let { it1 -> ErrorHandler(it1) }
            val message = error?.getMessage()
            navigator?.showError(message)
        }))
    }

    /**
     * Does not toggle the loading indicator. The reply is cast to SymbolLiveResponse and returned
     * together with the group that was asked about, so the navigator can match the count to its
     * row.
     */
    fun getScripCount(group: Group) {
        val getGroupSymbolLive = SymbolLive(getEncString(dataManager.getUserId()), group.groupName, "MobileAndroid")
        compositeDisposable.add(dataManager.requestGetGroupSymbol(dataManager.getAccessToken(), getGroupSymbolLive).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            navigator?.responseScripCount(group, it.result as SymbolLiveResponse, it.description)

        }, {
            handleError(it)
        }))
    }

    /**
     * Loading is cleared here but never set by this method. On server success, the group with the
     * same name is also deleted locally. The server description is shown as toast text with
     * resource id 0, and the row position is returned so the navigator can remove that row.
     */
    fun deleteLoginGroup(groupName: String, position: Int) {
        val deleteGroup = DeleteGroup(getEncString(dataManager.getUserId()), groupName, "MobileAndroid")
        compositeDisposable.add(dataManager.requestDeleteGroup(dataManager.getAccessToken(), deleteGroup)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    deleteGroupFromDBForLoginUser(groupName)
                    navigator?.showToast(0, it.description)
                    navigator?.responseDeleteLoginGroup(position, it.result as GroupResponse)
                }, {
                    handleError(it)
                }))
    }

    /**
     * Only the local half of the logged-in delete; success just logs.
     */
    fun deleteGroupFromDBForLoginUser(groupName: String) {
        compositeDisposable.add(dataManager.deleteGroupLocalDB(groupName)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    AppLog.d("Group delete from local db")

                }, {
                    handleError(it)
                }))

    }

    /**
     * Prefers the description from the structured error response and logs it. Otherwise it falls
     * back to ErrorHandler's generic message. A null throwable ends with showError(null).
     */
    fun handleError(throwable: Throwable?) {
        setIsLoading(false)
        val error = throwable?.let { ErrorHandler(it).getErrorResponse() }
        if (error != null) {
            navigator?.showError(error.description)
            AppLog.e("Error" + error.description)
        } else {
            val message = throwable?.let { ErrorHandler(it).getMessage() }
            navigator?.showError(message)
        }
    }

    fun addItemsToList(list: List<GroupDetails>) {
        manageObservableList.clear()
        manageObservableList.addAll(list)
    }

    /**
     * Runs after the server accepts a new group. The stored row is flagged as logged-in, editable,
     * predefined and not default, and a toast reports whether the insert returned true.
     */
    fun addGroupInDBForLoginUser(groupName: String) {
        setIsLoading(true)
        val group = GroupEntity(
                groupId = 0,
                groupName = groupName,
                isDefault = false,
                isEditable = true,
                isLoggedIn = true,
                isPredefinedGroup = true

        )
        compositeDisposable.add(dataManager.insertGroupLocalDB(group).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            if (it)
                navigator?.showToast(R.string.groupInserted, null)
            else
                navigator?.showToast(R.string.groupNotInserted, null)
            setIsLoading(false)

        }, {
            setIsLoading(false)
            val error = it?.let { it1 -> ErrorHandler(it1) }
            val message = error?.getMessage()
            navigator?.showError(message)
        }))
    }

    /**
     * The local insert happens only in the success callback, so a group the server rejects is
     * never stored locally. The error branch repeats handleError's logic inline.
     */
    fun addGroupLoginUser(groupName: String) {
        setIsLoading(true)
        val addGroup = AddGroup(getEncString(dataManager.getUserId()), groupName, "MobileAndroid", 0)
        compositeDisposable.add(dataManager.requestAddGroup(dataManager.getAccessToken(), addGroup)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    addGroupInDBForLoginUser(groupName)
                }, {
                    setIsLoading(false)
                    val errorResponse = it?.let { it1 -> ErrorHandler(it1).getErrorResponse() }
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val message = it?.let { it1 -> ErrorHandler(it1).getMessage() }
                        navigator?.showError(message)


                    }
                }))
    }

    /**
     * Guest add with a duplicate check: the group is inserted only when the lookup by name returns
     * an empty list; otherwise the already-exists toast is shown.
     */
    fun getGroupNameLocalDB(group :GroupEntity) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getGroupNameLocalDB(group.groupName).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            setIsLoading(false)
            if (it.isEmpty()) {
                addGroupLocalDB(group)
            } else {
                navigator?.showToast(R.string.groupAlreadyExists, null)
            }
        }, {
            setIsLoading(false)
            val error = it?.let { it1 -> ErrorHandler(it1) }
            val message = error?.getMessage()
            navigator?.showError(message)
        }))
    }

    /**
     * Success only logs. The error path clears loading even though this method never sets it.
     */
    fun insertAllScripOfGroup(scripList: ArrayList<ScripEntity>) {
        compositeDisposable.add(dataManager.insertAllScripOfGroup(scripList)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    AppLog.d(" ScripList Added Successfully  ")
                }, {
                    setIsLoading(false)
                    val error = it?.let { it1 -> ErrorHandler(it1) }
                    val message = error?.getMessage()
                    navigator?.showError(message)
                }))
    }

    /**
     * Loads the stored group by name to get its database groupId. It then builds one ScripEntity
     * per instrument, linked to that id. The list position becomes scripIndex, so the order is
     * kept; for example, instruments [X, Y] get scripIndex 0 and 1.
     */
    fun addLogInUserEditableGroupToDB(groupEntity: GroupEntity, instrumentList: ArrayList<Instrument>) {
        compositeDisposable.add(dataManager.getGroupByGroupName(groupEntity.groupName, true, groupEntity.isPredefinedGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ groupEntityFromRoom ->
                    var list: ArrayList<ScripEntity> = arrayListOf()
                    // exchangeInstrumentID is converted to Long for the entity, and scripName is
                    // left empty.
                    for (i in 0 until instrumentList.size) {
                        val scripId = ScripEntity(
                                scripId = 0,
                                group_Id = groupEntityFromRoom.groupId,
                                instrumentId = 0,
                                exchangeSegment = instrumentList[i].exchangeSegment,
                                exchangeInstrumentID = instrumentList[i].exchangeInstrumentID.toLong(),
                                scripName = "",
                                scripIndex = i.toLong()
                        )
                        list.add(scripId)
                    }

                    AppLog.d("Group Entity groupName = " + groupEntityFromRoom.groupName + " GroupId = " + groupEntityFromRoom.groupId)
                    // The insert is started only after every entity has been built from the
                    // looked-up groupId.
                    insertAllScripOfGroup(list)
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it)
                    val message = error.getMessage()
                    navigator?.showError(message)
                }))
    }

    /**
     * The instruments are attached only after the group insert completes, so the lookup in
     * addLogInUserEditableGroupToDB can find the new row. The insert's boolean result is not
     * checked before attaching.
     */
    fun addGroupLocalDBForLoginUser(group: GroupEntity, groupList: ArrayList<Instrument>?) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.insertGroupLocalDB(group).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            if (groupList != null) {
                addLogInUserEditableGroupToDB(group, groupList)
            }
            setIsLoading(false)
        }, {
            setIsLoading(false)
            val error = it?.let { it1 -> ErrorHandler(it1) }
            val message = error?.getMessage()
            navigator?.showError(message)
        }))
    }

    /**
     * Plain guest insert. The toast reports the boolean result.
     */
    fun addGroupLocalDB(group: GroupEntity) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.insertGroupLocalDB(group).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            if (it)
                navigator?.showToast(R.string.groupInserted, null)
            else
                navigator?.showToast(R.string.groupNotInserted, null)

            setIsLoading(false)
        }, {
            setIsLoading(false)
            val error = it?.let { it1 -> ErrorHandler(it1) }
            val message = error?.getMessage()
            navigator?.showError(message)
        }))
    }

    /**
     * The !! operators throw if groupId or groupName is null. The entity is written with guest
     * flags (not logged in, not predefined), and the navigator is notified only when the update
     * returns true.
     */
    fun setGroupIsDefault(group: GroupDetails) {
        val groupEntity = GroupEntity(
                groupId = group.groupId!!,
                groupName = group.groupName!!,
                isDefault = true,
                isEditable = true,
                isLoggedIn = false,
                isPredefinedGroup = false
        )
        compositeDisposable.add(dataManager.updateIsDefaultGroupLocalDB(groupEntity).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            setIsLoading(false)
            if (it) {
                navigator?.responseDefaultGuestGroupSelection()
            }
        }, {
            handleError(it)
        }))
    }

    /**
     * All default flags are cleared first, and the chosen group is set only if that update returns
     * true. This order leaves the chosen group as the only default among the rows that were
     * cleared.
     */
    fun setDefaultGroupGuestUser(group: GroupDetails) {
        compositeDisposable.add(dataManager.updateALLGroupIsDefaultLocalDB(false).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            setIsLoading(false)
            if (it) {
                setGroupIsDefault(group)
            }
        }, {
            handleError(it)
        }))
    }


    /**
     * Login-user counterpart: it copies isEditable and isLoggedIn from the details, marks the
     * group predefined, and only logs on success.
     */
    fun setGroupIsDefaultForLoginUser(group: GroupDetails) {
        val groupEntity = GroupEntity(
                groupId = group.groupId!!,
                groupName = group.groupName!!,
                isDefault = true,
                isEditable = group.isEditable,
                isLoggedIn = group.isLoggedIn,
                isPredefinedGroup = true
        )
        compositeDisposable.add(dataManager.updateIsDefaultGroupLocalDB(groupEntity).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            setIsLoading(false)
            AppLog.d("Group Set as Default successfully for Login User ")

        }, {
            handleError(it)
        }))
    }

    /**
     * Same clear-then-set order as the guest flow, ending in setGroupIsDefaultForLoginUser.
     */
    fun setDefaultGroupForLoginUser(group: GroupDetails) {
        compositeDisposable.add(dataManager.updateALLGroupIsDefaultLocalDB(false).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            setIsLoading(false)
            if (it) {
                setGroupIsDefaultForLoginUser(group)
            }
        }, {
            handleError(it)
        }))
    }

    /**
     * The server is asked first. The local default is updated only when the response type equals
     * "success". The navigator receives the cast result, description and type in every case, so it
     * can report a refusal as well.
     */
    fun setDefaultGroupLoginUser(groupDetails: GroupDetails) {
        val defaultGroup = DefaultGroup(getEncString(dataManager.getUserId()), groupDetails.groupName!!, "MobileAndroid")
        compositeDisposable.add(dataManager.requestSetDefaultGroup(dataManager.getAccessToken(), defaultGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    if (it.type == "success") {
                        setDefaultGroupForLoginUser(groupDetails)
                    }
                    navigator?.responseDefaultGroupSelection(it.result as DefaultGroupResponse, it.description, it.type)

                }, {
                    handleError(it)
                }))

    }

    /**
     * Delegates straight to the navigator; no data work happens here.
     */
    fun createNewGroup() {
        navigator?.createNewGroup()
    }

}
