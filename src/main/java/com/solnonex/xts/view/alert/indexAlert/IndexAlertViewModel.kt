/*
 * Loads index names for two exchange segments and sends create or modify requests for an index
 * alert, reporting the results to an IndexAlertNavigator. getIndexData fills niftyIndexList from
 * segment 1 and sensexIndexList from segment 11, then joins them in indexList with the nifty names
 * first. The set and modify calls follow the same flow: loader on, request on io, result on ui, a
 * success message if a result is present, and otherwise errors through handleError.
 */
package com.solnonex.xts.view.alert.indexAlert

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.alert.SetIndexAlert
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.schedulers.Schedulers

class IndexAlertViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<IndexAlertNavigator>(dataManager, schedulerProvider) {

    var niftyIndexList = arrayListOf<String>()
    var sensexIndexList = arrayListOf<String>()
    var indexList = arrayListOf<String>()

    /**
     * Each call rebuilds all three lists, so repeated calls do not pile up duplicates; because
     * both fetches block, the loading flag is set and cleared within this one call.
     */
    fun getIndexData() {
        setIsLoading(true)
        niftyIndexList.clear()
        sensexIndexList.clear()
        indexList.clear()
        niftyIndexList = getIndexList(1)
        indexList.addAll(niftyIndexList)
        sensexIndexList = getIndexList(11)
        indexList.addAll(sensexIndexList)
        setIsLoading(false)
    }

    // Blocks until the list arrives; an empty list is returned on failure.
    fun getIndexList(exchangeSegment: Int): ArrayList<String>{
        val request = RequestIndexList(exchangeSegment, "MobileAndroid")
        val index = dataManager.requestIndexList(request = request)
            .subscribeOn(Schedulers.io())
            .map {
                if (it.result != null) {
                    // If the returned list is not an ArrayList, the cast throws and onErrorReturn
                    // turns the failure into an empty list.
                    val retIndexList = it.result.indexList as ArrayList<String>
                    return@map retIndexList
                } else return@map arrayListOf()
            }.onErrorReturn { return@onErrorReturn arrayListOf() }
            .blockingSingle()
        return index
    }

    fun setIndexAlert(setIndexAlert: SetIndexAlert) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestSetIndexAlert(dataManager.accessToken, setIndexAlert)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        // A response with a null result produces no message; only the loader is
                        // cleared.
                        if (response.result != null) {
                        navigator?.showMessage(response.description)
                        }
                    }, {
                        setIsLoading(false)
                        handleError(it)
                    })
        )
    }

    fun modifyIndexAlert(setIndexAlert: SetIndexAlert) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestModifyIndexAlert(dataManager.accessToken, setIndexAlert)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        if (response.result != null) {
                        navigator?.showMessage(response.description)
                        }
                    }, {
                        setIsLoading(false)
                        handleError(it)
                    })
        )
    }

    /**
     * A parsed server error shows its own description and code and is logged; any other failure
     * shows ErrorHandler's generic message with code "0".
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator!!.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            val message = ErrorHandler(throwable).message
            navigator!!.showError(message, "0")
        }
    }

}
