/*
 * Fetches share-holding fundamentals and passes them to a ShareHoldingNavigator. Each public
 * method sets isLoading, sends one DataManager request on the io scheduler and receives the result
 * on the ui scheduler. It then clears isLoading in whichever callback fires and passes the
 * unpacked result tables to the navigator. All four methods handle errors the same way. An exact
 * "HTTP 404 Not Found" message is shown as is; otherwise a parsed ErrorResponse description is
 * shown. An exact "HTTP 504 Gateway Time-out" is dropped, and anything else is shown through
 * ErrorHandler.getMessage. The requests are independent; none waits on another.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.ShareRequest
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * The BaseViewModel type argument makes navigator a ShareHoldingNavigator, and every call uses
 * navigator?, so results are silently dropped when no navigator is attached.
 */
class ShareHoldingViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<ShareHoldingNavigator>(dataManager, schedulerProvider) {

    /**
     * symbol is not part of the request; it is handed back unchanged to getCompanyList together
     * with the returned table.
     */
    fun requestFundamentalCompanyList(getCompanyList: GetCompanyListNew, symbol: String?) {
        AppLog.d(getCompanyList.toString())
        // Set before the request starts and reset in both the success and the error callback, so
        // it stays true until one of them runs.
        isLoading = true
        // The subscription is added to compositeDisposable so that it can be disposed together
        // with the others.
        compositeDisposable.add(dataManager.requestFundamentalGetCompanyListNew(getCompanyList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    isLoading = false
                    AppLog.d(response.toString())
                    // The result is force-unwrapped; a null result throws inside onNext instead of
                    // reaching showError.
                    navigator?.getCompanyList(response.result!!.table,symbol)
                },
                        { e ->
                            isLoading = false
                            // The check compares the whole message text exactly, so only the
                            // literal "HTTP 404 Not Found" is shown verbatim, and any other
                            // wording falls to the branches below.
                            if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                                navigator?.showError(e.message.toString())
                            } else {
                                // A fresh ErrorHandler is built from the throwable; if it yields
                                // an ErrorResponse, that description is shown to the user and also
                                // logged.
                                val errorResponse: ErrorResponse? = ErrorHandler(e).getErrorResponse()
                                if (errorResponse != null) {
                                    navigator?.showError(errorResponse.description)
                                    AppLog.e("Error" + errorResponse.description)
                                } else
                                    if (e.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                                        // Gateway time-outs are not reported to the user
                                    } else {
                                        // Reached only when the error is neither an exact 404, nor
                                        // a parsed ErrorResponse, nor an exact 504; the text then
                                        // comes from ErrorHandler.getMessage.
                                        val message = ErrorHandler(e).getMessage()
                                        navigator?.showError(message)
                                    }
                            }
                        }
                ))
    }

    /**
     * Follows the same flow as requestFundamentalCompanyList; scripcode is not sent and is only
     * returned to getHoldingsBNC alongside the table.
     */
    fun getHFHoldingsResults(mfRequest: ShareRequest, scripcode: String){
        isLoading = true
        compositeDisposable.add(dataManager.requestPublicGetHoldingsBNC(mfRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    isLoading = false
                    AppLog.d(response.toString())
                    navigator?.getHoldingsBNC(response.result!!.table, scripcode)
                },
                        { e ->
                            isLoading = false
                            if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                                navigator?.showError(e.message.toString())
                            } else {
                                val errorResponse: ErrorResponse? = ErrorHandler(e).getErrorResponse()
                                if (errorResponse != null) {
                                    navigator?.showError(errorResponse.description)
                                    AppLog.e("Error" + errorResponse.description)
                                } else
                                    if (e.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                                        // Gateway time-outs are not reported to the user
                                    } else {
                                        val message = ErrorHandler(e).getMessage()
                                        navigator?.showError(message)
                                    }
                            }
                        }
                ))
    }

    /**
     * The try/catch only covers exceptions thrown while the request is built and subscribed,
     * because both callbacks run later on the ui scheduler, outside the try.
     */
    fun getHoldingMoreResults(holdingMore: FundamentalsInput){
        isLoading = true
        try {
            compositeDisposable.add(dataManager.requestPublicPromoterHoldingNewBNC(holdingMore)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        isLoading = false
                        AppLog.d(response.toString())
                        // The first row of table1 and the whole of table1 are passed separately;
                        // index 0 needs table1 to hold at least one row, and the casts expect map
                        // rows inside an ArrayList.
                        navigator?.getHoldingMore(response.result!!.table1[0] as Map<Any,Any>,response.result.table1 as ArrayList<Map<Any,Any>>)
                    },
                            { e ->
                                isLoading = false
                                if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                                    navigator?.showError(e.message.toString())
                                } else {
                                    val errorResponse: ErrorResponse? = ErrorHandler(e).getErrorResponse()
                                    if (errorResponse != null) {
                                        navigator?.showError(errorResponse.description)
                                        AppLog.e("Error" + errorResponse.description)
                                    } else
                                        if (e.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                                            // Gateway time-outs are not reported to the user
                                        } else {
                                            val message = ErrorHandler(e).getMessage()
                                            navigator?.showError(message)
                                        }
                                }
                            }
                    ))
        } catch (e: Exception){
            // A setup exception is only logged, and since neither callback then runs, isLoading
            // keeps the true value set above.
            AppLog.d(e.toString())
        }
    }

    /**
     * One response carries three tables, which are handed to three different navigator methods.
     */
    fun getShareHolder(shareHolder: FundamentalsInput ) {
        isLoading = true
        compositeDisposable.add(dataManager.requestShareholding_NewBNC(shareHolder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    isLoading = false
                    AppLog.d(response.toString())
                    // The calls run in the fixed order table1, table2, table3, each with its first
                    // row and its full table. Each index 0 needs that table to be non-empty, and
                    // if one call throws, the later ones in this block do not run.
                    navigator?.getShareHolderData(response.result!!.table1[0] as Map<Any,Any>,response.result.table1 as ArrayList<Map<Any,Any>>)
                    navigator?.getNoOfShareData(response.result!!.table2[0] as Map<Any,Any>,response.result.table2 as ArrayList<Map<Any,Any>>)
                    navigator?.getNoOfShareHolderData(response.result!!.table3[0] as Map<Any,Any>,response.result.table3 as ArrayList<Map<Any,Any>>)
                },
                        { e ->
                            isLoading = false
                            if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                                navigator?.showError(e.message.toString())
                            } else {
                                val errorResponse: ErrorResponse? = ErrorHandler(e).getErrorResponse()
                                if (errorResponse != null) {
                                    navigator?.showError(errorResponse.description)
                                    AppLog.e("Error" + errorResponse.description)
                                } else
                                    if (e.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                                        // Gateway time-outs are not reported to the user
                                    } else {
                                        val message = ErrorHandler(e).getMessage()
                                        navigator?.showError(message)
                                    }
                            }
                        }
                ))
    }
}
