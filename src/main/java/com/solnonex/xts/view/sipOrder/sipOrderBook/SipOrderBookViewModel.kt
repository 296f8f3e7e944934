/*
 * Backs the SIP order book screen: it fetches the account's SIP orders into
 * sipOrderBookListLiveData and sends delete, pause and start requests, reporting success to the
 * navigator with a message key. Each request runs on the io scheduler, delivers on the ui
 * scheduler and is held in compositeDisposable. Every error branch goes through handleError. The
 * navigator must be set before any callback fires, since each use is forced with !!.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.order.PlaceSIPOrderRequest
import com.solnonex.xts.data.models.order.RequestAllSIPOrder
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.data.models.order.UpdateSIPOrderRequest
import com.solnonex.xts.databinding.ItemSipOrderBookBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class SipOrderBookViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<SipOrderBookNavigator>(dataManager, schedulerProvider) {


    /**
     * Bindable copy of the orders, replaced wholesale by addItemsToList rather than edited item by
     * item.
     */
    val sipOrderBookObservableList: ObservableList<SIPOrderDetail> = ObservableArrayList()
    /**
     * Set only when getSIPOrderBook succeeds; a failed fetch leaves the previous value in place.
     */
    val sipOrderBookListLiveData = MutableLiveData<List<SIPOrderDetail>>()

    /**
     * Clearing first means the list ends up holding exactly the given items with nothing left from
     * an earlier call; an empty input leaves it empty.
     */
    fun addItemsToList(lists: List<SIPOrderDetail>) {
        sipOrderBookObservableList.clear()
        sipOrderBookObservableList.addAll(lists)
    }

    /**
     * showProgress only decides whether loading is raised; success clears it either way, so a
     * silent refresh with false still ends with loading off.
     */
    fun getSIPOrderBook(showProgress : Boolean){
        if (showProgress)
            setIsLoading(true)
        val body = RequestAllSIPOrder(getEncString(dataManager.getAccountId()))
        compositeDisposable.add(dataManager.requestAllSPIOrder(
            databaseToken = dataManager.getAccessToken(),
            request = body
        ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            setIsLoading(false)
            sipOrderBookListLiveData.value = it.result!!
        }) {
            handleError(it)
        })
    }

    fun detailsSIPOrder(sipOrderDetail: SIPOrderDetail,sipInvestBy : String,sipFrequency : String) {
        navigator!!.detailsSIPOrder(sipOrderDetail,sipInvestBy,sipFrequency)
    }

    fun detailSipOrder(sipOrderDetail: SIPOrderDetail, sipInvestBy: String, sipFrequency: String, mBinding: ItemSipOrderBookBinding, exchangeSegement: String) {
navigator!!.detailSipOrder(sipOrderDetail,sipInvestBy,sipFrequency,mBinding,exchangeSegement)
    }

    fun deleteSIPOrder(updateSIPOrderRequest: UpdateSIPOrderRequest, sipOrderDetail: SIPOrderDetail) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestDeleteSIPOrder(dataManager.getAccessToken(), updateSIPOrderRequest)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    // The string is a key telling the navigator which action succeeded: "delete",
                    // "paused" or "start" across the three update methods.
                    navigator!!.showMessage("delete",sipOrderDetail)
                }) {
                    handleError(it)
                }
        )
    }

    fun pauseSIPOrder(updateSIPOrderRequest: UpdateSIPOrderRequest ,sipOrderDetail: SIPOrderDetail) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestDeleteSIPOrder(dataManager.getAccessToken(), updateSIPOrderRequest)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    navigator!!.showMessage("paused",sipOrderDetail)
                }) {
                    handleError(it)
                }
        )
    }

    fun startSIPOrder(placeSIPOrderRequest: PlaceSIPOrderRequest, sipOrderDetail: SIPOrderDetail) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestPlaceSIPOrder(dataManager.getAccessToken(), placeSIPOrderRequest)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    navigator!!.showMessage("start",sipOrderDetail)
                }) {
                    handleError(it)
                }
        )
    }

    /**
     * Clearing loading first keeps a failed call from leaving the progress indicator up.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        // If getErrorResponse returns a response, its description and code are shown and logged;
        // if it returns null, a new ErrorHandler for the same throwable supplies only a message.
        val error=ErrorHandler(throwable).getErrorResponse()

        if(error!=null){
            navigator!!.showError(error.description,error.code)
            AppLog.e("Error"+error.description)
        }else {
            navigator!!.showError(ErrorHandler(throwable).message)
        }


    }
}
