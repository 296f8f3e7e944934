/*
 * Drives the alert list screen: it fetches all of the user's alerts and deletes single alerts
 * through the data layer, and passes results, messages and errors to an AlertNavigator. Each
 * request sets the loading flag, runs on the io scheduler, delivers on the ui scheduler and is
 * kept in compositeDisposable so that it ends with the view model. Fetch errors go straight to
 * showError with code "0", while delete errors go through handleError, which prefers the server's
 * own description and code.
 */
package com.solnonex.xts.view.alert.alertList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.data.models.alert.RequestDeleteAlert
import com.solnonex.xts.data.models.alert.RequestGetALLAlert
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.Observable

class AlertListViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<AlertNavigator>(dataManager, schedulerProvider) {

    /**
     * Bound list for the view; addItemsToList replaces its whole content, so it only ever holds
     * the latest set.
     */
    val alertObservableList: ObservableList<AlertDetails> = ObservableArrayList<AlertDetails>()
    val alertListLiveData = MutableLiveData<List<AlertDetails>>()

    fun addItemsToList(lists: List<AlertDetails>) {
        alertObservableList.clear()
        alertObservableList.addAll(lists)
    }

    /**
     * loaderVisibility only decides whether the spinner shows at the start; both outcomes clear
     * it.
     */
    fun allAlert(loaderVisibility: Boolean) {
        setIsLoading(loaderVisibility)
        // The user and account ids are passed through getEncString before sending; the other
        // fields are fixed strings.
        val alert = RequestGetALLAlert(
            "Security",
            getEncString(dataManager.getUserId()),
            getEncString(dataManager.getAccountId()),
            "MobileAndroid"
        )
        compositeDisposable.add(
            dataManager.requestAllAlert(dataManager.accessToken, alert)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .flatMap {
                    // A null result throws here, and the error consumer runs instead of the success
                    // path.
                    Observable.just(it.result!!.alertList)
                }
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        if (response != null) {
                            try {
                                // An exception thrown by the navigator while showing the list is
                                // only printed, so it never reaches the error consumer.
                                navigator?.alertResponse(response)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }, {
                        setIsLoading(false)
                        // Only the generic message is used here, so the user sees code "0"
                        // whatever code the server sent.
                        val message = ErrorHandler(it).message
                        navigator?.showError(message, "0")
                    })
        )
    }

    fun deleteAlert(marketAlertType: String, alertId: Long) {
        setIsLoading(true)
        val alert = RequestDeleteAlert(
            "Security",
            alertId,
            "MobileAndroid"
        )
        compositeDisposable.add(
            dataManager.requestDeleteAlert(dataManager.accessToken, alert)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        // A response with a null result shows nothing, but the loader has already
                        // been cleared.
                        if (response.result != null) {
                        navigator?.showMessage(response.description, response.code)
                        }
                    }, {
                        setIsLoading(false)
                        handleError(it)
                    })
        )
    }

    fun editAlert(alertDetail: AlertDetails) {
        navigator?.editAlert(alertDetail)
    }

    /**
     * A parsed server error shows its description and code and is logged; otherwise ErrorHandler's
     * generic message is shown with code "0".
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
