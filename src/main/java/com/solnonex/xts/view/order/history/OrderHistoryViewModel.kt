/*
 * Loads order history from the data manager and publishes it for the screen. getOrderHistory sends
 * the query with the stored access token on the io scheduler, handles the reply on the ui
 * scheduler, clears the loading flag, and posts the list in reversed order to
 * orderHistoryListLiveData. Failures go through handleError, which reports to the navigator.
 * addItemsToList separately fills the bindable list from whatever the caller passes in.
 */
package com.solnonex.xts.view.order.history

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.order.OrderHistory
import com.solnonex.xts.data.models.order.OrderHistoryQuery
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class OrderHistoryViewModel (dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<OrderHistoryNavigator>(dataManager, schedulerProvider) {

    val orderHistoryObservableList: ObservableList<OrderHistory> = ObservableArrayList<OrderHistory>()

    val orderHistoryListLiveData = MutableLiveData<List<OrderHistory>>()

    var instrumentData: InstrumentByIdResponse? = null

     fun addItemsToList(lists : List<OrderHistory>) {
        // Clearing first makes this a full replacement rather than an append.
        orderHistoryObservableList.clear()
        orderHistoryObservableList.addAll(lists)
    }

    fun getOrderHistory(isModifyPending: Boolean, orderHistory: OrderHistoryQuery){

        // With isModifyPending true the loading indicator is never switched on, though success or
        // failure still switches it off.
        if(!isModifyPending){
            setIsLoading(true)
        }


        compositeDisposable.add(dataManager.requestOrderHistory(dataManager.accessToken, orderHistory)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({

                setIsLoading(false)
                // A null result or an empty list returns early, so observers keep whatever list
                // they last received.
                if(it.result?.orderHistoryList.isNullOrEmpty()){
                    return@subscribe
                }
                orderHistoryListLiveData.value = it.result?.orderHistoryList?.reversed()
            }, {
                handleError(it)
            })
        )


    }

    /**
     * A structured error response with a code is preferred; otherwise a second ErrorHandler
     * supplies a plain message.
     */
    fun handleError(it: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(it).getErrorResponse()
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            val message = ErrorHandler(it).getMessage()
            navigator?.showError(message)
        }
    }

    fun getOrderHistoryDetails(item: OrderHistory) {
        navigator?.orderHistoryDetails(item)
    }

}
