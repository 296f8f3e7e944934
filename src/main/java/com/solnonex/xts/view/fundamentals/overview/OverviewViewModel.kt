/*
 * Loads four kinds of company fundamentals through the data manager and hands each result to the
 * navigator. Every request follows the same path: set isLoading, subscribe on the io scheduler,
 * deliver on the ui scheduler, and register the subscription in compositeDisposable. On success
 * the response's result is passed to the matching navigator callback. On failure every method
 * routes the error the same way: an exact 404 message is shown as it is, then a parsed error
 * description, then 504 is dropped, and otherwise the ErrorHandler message is shown. Because
 * navigator is nullable, any callback is skipped while no navigator is set.
 */
package com.solnonex.xts.view.fundamentals.overview

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.fundamentals.AboutResponse
import com.solnonex.xts.data.models.fundamentals.BoardDirectorsResponse
import com.solnonex.xts.data.models.fundamentals.CompanyBackgroundResponse
import com.solnonex.xts.data.models.fundamentals.CompanyList
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class OverviewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<OverviewNavigator>(dataManager, schedulerProvider) {
    /**
     * isin plays no part in the request; it is only passed back with the result table so the
     * navigator can pick the matching row.
     */
    fun requestFundamentalCompanyList(getCompanyList: GetCompanyListNew,isin: String?) {
        AppLog.d(getCompanyList.toString())
        // isLoading is cleared in both the success and the error consumer, so it returns to false
        // whichever way the call ends.
        isLoading = true
        // Keeping the disposable in compositeDisposable lets the subscription be disposed together
        // with the view model's other subscriptions.
        compositeDisposable.add(dataManager
            .requestFundamentalGetCompanyListNew(getCompanyList)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: BaseResponse<CompanyList> ->
                isLoading = false
                // The result is asserted non-null, and its table is forwarded together with the
                // untouched isin.
                navigator?.getCompanyList(response.result!!.table,isin)
            },{ throwable: Throwable ->
                isLoading = false
                // The message must match the whole text exactly. A null message becomes the string
                // "null" through toString(), so it never matches and falls through to the
                // ErrorHandler branch.
                if (throwable.message.toString().contentEquals("HTTP 404 Not Found")){
                    navigator?.showError(throwable.message.toString())

                }else {
                    // The parsed error response is checked before the 504 test, so a 504 that
                    // carries a parsable error body is still shown to the user.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else if (throwable.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                        // gateway time-outs are not shown
                    } else {
                        // A second ErrorHandler is built from the same throwable just to read its
                        // fallback message.
                        val message = ErrorHandler(throwable).message
                        navigator?.showError(message)
                    }
                }
            }))
    }

    /**
     * Follows the same request and error flow as the company list, but the response is typed
     * BaseResponse<*>, so the success branch needs a cast.
     */
    fun getCompanyBackground(companyData: FundamentalsInput) {
        isLoading = true
        compositeDisposable.add(dataManager
            .requestCompanyBackgroundBNC(companyData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: BaseResponse<*> ->
                isLoading = false
                // The star-typed result is asserted non-null and cast to CompanyBackgroundResponse
                // before it reaches the navigator.
                navigator?.getCompanyBackData(response.result!! as CompanyBackgroundResponse)
            },{ throwable: Throwable ->
                isLoading = false
                if (throwable.message.toString().contentEquals("HTTP 404 Not Found")){
                    navigator?.showError(throwable.message.toString())

                }else {
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else if (throwable.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                        // gateway time-outs are not shown
                    } else {
                        val message = ErrorHandler(throwable).message
                        navigator?.showError(message)
                    }
                }
            }))
    }

    /**
     * Fetches the company brief with the same loading flag and error routing as the other
     * requests.
     */
    fun getAboutData(aboutRequest: FundamentalsInput){
        isLoading = true
        compositeDisposable.add(dataManager
            .requestCompanyBrief(aboutRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: BaseResponse<*> ->
                isLoading = false
                // The result is narrowed by cast to AboutResponse. The request object is the same
                // FundamentalsInput type used for the background and board calls.
                navigator?.getCompanyAbout(response.result!! as AboutResponse)
            },{ throwable: Throwable ->
                isLoading = false
                if (throwable.message.toString().contentEquals("HTTP 404 Not Found")){
                    navigator?.showError(throwable.message.toString())

                }else {
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else if (throwable.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                        // gateway time-outs are not shown
                    } else {
                        val message = ErrorHandler(throwable).message
                        navigator?.showError(message)
                    }
                }
            }))

    }

    /**
     * The input is logged before the request is made. The rest follows the shared flow, with the
     * result cast to BoardDirectorsResponse.
     */
    fun getBoardDirectors(companyData: FundamentalsInput){
        AppLog.d(companyData.toString())
        isLoading = true
        compositeDisposable.add(dataManager
            .requestBoardDirectorsBNC(companyData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: BaseResponse<*> ->
                isLoading = false
                navigator?.getBoardDirectorsData(response.result!! as BoardDirectorsResponse)
            },{ throwable: Throwable ->
                isLoading = false
                if (throwable.message.toString().contentEquals("HTTP 404 Not Found")){
                    navigator?.showError(throwable.message.toString())

                }else {
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else if (throwable.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                        // gateway time-outs are not shown
                    } else {
                        val message = ErrorHandler(throwable).message
                        navigator?.showError(message)
                    }
                }
            }))
    }
}
