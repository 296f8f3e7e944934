/*
 * Loads fundamentals news and company-list search results through DataManager, subscribing on the
 * io scheduler and delivering on the ui scheduler. Each result is passed to the navigator if one
 * is set. Both methods set isLoading before the request and clear it on success or failure, and
 * both add their subscription to compositeDisposable. Their error branches are line-for-line the
 * same, choosing which message to show in the same order.
 */
package com.solnonex.xts.view.fundamentals.news

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class NewsFundamentalViewModel
constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<NewsFundamentalNavigator>(dataManager, schedulerProvider) {
    fun getNews(fundamentalNews: FundamentalsInput) {
        isLoading = true
        compositeDisposable.add(
            dataManager
                .requestFundamentalNewsNew(fundamentalNews)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        AppLog.d(response.toString());
                        // The !! throws when the response carries no result. When no navigator is
                        // set, the result is dropped.
                        navigator?.newsData(response.result!!)
                    },
                    { e ->
                        isLoading = false
                        // Matches only this exact message text. A null message becomes the string
                        // "null" through toString(), so it falls through to ErrorHandler.
                        if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(e.message.toString())
                        } else {
                            // A parsed error body takes precedence: its description is both shown
                            // and logged. ErrorHandler is built a second time below for the
                            // fallback message.
                            val errorResponse = ErrorHandler(e).errorResponse
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else {
                                // Gateway time-outs are not reported to the user
                                if (!e.message.toString()
                                        .contentEquals("HTTP 504 Gateway Time-out")
                                ) {
                                    val message = ErrorHandler(e).message
                                    navigator?.showError(message)
                                }
                            }
                        }
                    }
                )
        )
    }

    // isin plays no part in the request; it is handed unchanged to getCompanyList so the screen
    // can pick the matching row.
    fun requestFundamentalCompanyList(getCompanyList: GetCompanyListNew,isin:String?) {
        AppLog.d(getCompanyList.toString())
        isLoading = true
        compositeDisposable.add(
            dataManager
                .requestFundamentalGetCompanyListNew(getCompanyList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        AppLog.d(response.toString());
                        navigator?.getCompanyList(response.result!!.table,isin)
                    },
                    { e ->
                        isLoading = false
                        // Same message selection as getNews: the raw text for a 404, then the
                        // parsed description, then ErrorHandler's message unless the error is the
                        // gateway time-out.
                        if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(e.message.toString())
                        } else {
                            val errorResponse = ErrorHandler(e).errorResponse
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else {
                                // Gateway time-outs are not reported to the user
                                if (!e.message.toString()
                                        .contentEquals("HTTP 504 Gateway Time-out")
                                ) {
                                    val message = ErrorHandler(e).message
                                    navigator?.showError(message)
                                }
                            }
                        }
                    }
                )
        )
    }
}
