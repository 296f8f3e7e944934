/*
 * Holds the fund history shown on the status screen and fetches it from DataManager.
 * getPaymentHistory runs the request off the UI thread and reports the result, or a mapped error
 * message, to the navigator. The fragment then sorts the list into fundListLiveData, whose
 * observer calls addItemsToList to refresh fundObservableList.
 */
package com.solnonex.xts.view.fundTransfer.status

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.payment.FundHistory
import com.solnonex.xts.data.models.payment.PaymentHistoryRequest
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class StatusViewModel(dataManager: DataManager,
                      schedulerProvider: SchedulerProvider) :
    BaseViewModel<StatusNavigator>(dataManager, schedulerProvider) {
    /**
     * Bindable list. Each addItemsToList call clears it first, so afterwards it holds only the
     * list just passed in.
     */
    val fundObservableList: ObservableList<FundHistory> = ObservableArrayList<FundHistory>()
    val fundListLiveData = MutableLiveData<List<FundHistory>>()
    fun addItemsToList(lists: List<FundHistory>) {
        fundObservableList.clear()
        fundObservableList.addAll(lists)
    }

    fun getPaymentHistory(paymentHistoryRequest: PaymentHistoryRequest){
        // Both the success and error paths clear the loading flag. A null result clears it without
        // calling the navigator, and if no navigator is set the callback is dropped.
        setIsLoading(true)
        // The request runs on the io scheduler and its callbacks on the ui scheduler. The
        // subscription is kept in compositeDisposable.
        compositeDisposable.add(
            dataManager.requestPaymentHistory(dataManager.accessToken,paymentHistoryRequest).
                subscribeOn(schedulerProvider.io()).
                observeOn(schedulerProvider.ui()).
                subscribe({ response ->
                    setIsLoading(false)
                    try{
                        if(response.result != null) {
                            navigator?.paymentHistoryResponse(response.result.FundHistory)
                        }
                    }catch(ex:Exception)
                    {
                        ex.printStackTrace()
                    }
                },{error ->
                    setIsLoading(false)
                    navigator?.showError(ErrorHandler(error).getMessage())
                })

        )
    }
}
