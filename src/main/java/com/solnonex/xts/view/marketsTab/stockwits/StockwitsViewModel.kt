/*
 * Fetches stockwits data off the UI thread and reports back to the navigator that the fragment
 * registers. getStockwitsData sets the loading flag for the length of the request and delivers
 * only non-empty results. It filters errors before passing them to showError. The subscription is
 * added to compositeDisposable from BaseViewModel.
 */
package com.solnonex.xts.view.marketsTab.stockwits

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.StockWitsResponse
import com.solnonex.xts.data.models.message.StockwitsInput
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class StockwitsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<StockwitsNavigator>(dataManager, schedulerProvider) {

    val newsObservableList: ObservableList<NewsListItem> = ObservableArrayList()
    val newsListLiveData: MutableLiveData<List<NewsListItem>> = MutableLiveData()
    /**
     * Set by the fragment from its arguments; the fragment reads it to choose the layout and
     * whether errors are shown.
     */
    var isFullScreen: Boolean = false
    var newsItemNoti: NewsListItem? = null
    var category: String = "Moneycontrol"

    /**
     * The request runs on the io scheduler and its result on the ui scheduler, so navigator calls
     * happen on the main thread; loading is cleared on both success and failure.
     */
    fun getStockwitsData(stockwitsRequest: StockwitsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestStockwitsNew(stockwitsRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: BaseResponse<*> ->
                        setIsLoading(false)
                        // A result whose data list is empty produces no callback, so the list on
                        // screen stays as it was.
                        if ((response.result!! as StockWitsResponse).data.isNotEmpty()) {
                            navigator?.stockwitsData(response.result as StockWitsResponse?)
                        }
                    }
                ) { throwable: Throwable ->
                    setIsLoading(false)
                    // The exact 404 message is passed through as is. Other errors reach showError
                    // only when ErrorHandler has no errorResponse and the message is not the 504
                    // text; for example, a 504 produces no callback at all.
                    if (throwable.message.toString() == "HTTP 404 Not Found") {
                        navigator?.showError(throwable.message.toString())
                    } else if (ErrorHandler(throwable).errorResponse == null
                        && throwable.message.toString() != "HTTP 504 Gateway Time-out"
                    ) {
                        val errorMsg: String = ErrorHandler(throwable).getMessage()
                        navigator?.showError(errorMsg)
                    }
                }
        )
    }
}
