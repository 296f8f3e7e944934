/*
 * Fetches Stockwits data off the UI thread and reports it to the navigator. getStockwitsDataNew
 * subscribes on the io scheduler, observes on the ui scheduler and clears the loading flag in both
 * outcomes. Successful non-empty results go to stockwitsData, and only some failures reach
 * showError. isFullScreen and newsItemNoti are written by the fragment from its arguments.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.StockWitsResponse
import com.solnonex.xts.data.models.message.StockwitsInput
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class StockwitsViewModelWOS(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<StockwitsNavigatorWOS>(dataManager, schedulerProvider) {

    val newsObservableList: ObservableList<NewsListItem> = ObservableArrayList()
    val newsListLiveData: MutableLiveData<List<NewsListItem>> = MutableLiveData()

    /*
   *
   * News Category Variable
   *
   * */
    var category = "Moneycontrol"

    var isFullScreen: Boolean = false
    var newsItemNoti: NewsListItem? = null

    fun getStockwitsDataNew(stockwitsInput: StockwitsInput) {
        setIsLoading(true)
        // The subscription is kept in the base class's compositeDisposable.
        compositeDisposable.add(
            dataManager.requestStockwitsNew(stockwitsInput)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<*> ->
                    setIsLoading(false)
                    AppLog.d("" + response.toString())
                    // Casts the result to StockWitsResponse. An empty data list produces no
                    // callback, so the fragment keeps its previous list.
                    if (!(response.result as StockWitsResponse).data.isEmpty()) {
                        navigator?.stockwitsData(response.result)
                    }
                }, { e: Throwable ->
                    setIsLoading(false)
                    // Exact text matching: the 404 message is passed on unchanged. Any other error
                    // is shown only when ErrorHandler finds no error response and the text is not
                    // "HTTP 504 Gateway Time-out", so a 504, or an error that has a parsed
                    // response, shows nothing.
                    if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(e.message.toString())
                    } else {
                        if ((ErrorHandler(e).getErrorResponse() == null) && !e.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                            // A second ErrorHandler is built from the same throwable to produce
                            // the display message.
                            val message = ErrorHandler(e).getMessage()
                            navigator?.showError(message)
                        }
                    }
                })
        )
    }
}
