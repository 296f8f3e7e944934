/*
 * Loads company fundamentals (company list, cash flow, balance sheet, quarterly results, profit
 * and loss, finance ratios) through DataManager and hands each result to the attached
 * FinancialNavigator. Every method follows the same path: it turns loading on, runs the request on
 * the io scheduler, observes on the ui scheduler, and turns loading off in both the success and
 * the error callback. Success passes the first row of result.table1 together with the whole table.
 * Errors go through one shared chain: a 404 shows its raw message, then a parsed ErrorHandler
 * response, then a silently dropped 504, then ErrorHandler's message. The only shared state is the
 * loading flag, so when two requests overlap, the first one to finish turns loading off while the
 * other is still pending.
 */
package com.solnonex.xts.view.fundamentals.financials

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.QuarterlyRequest
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Every callback reaches the navigator through navigator?., so a result or error that arrives when
 * no navigator is attached is dropped without effect.
 */
class FinancialsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<FinancialNavigator>(dataManager, schedulerProvider) {


    /**
     * IndBnc plays no part in the request; it is only handed back to the navigator alongside the
     * returned company table.
     */
    fun requestFundamentalCompanyList(getCompanyList: GetCompanyListNew,IndBnc:String?) {
        // Logs the request object's toString before sending, for tracing what was asked.
        AppLog.d(getCompanyList.toString())
        setIsLoading(true)
        // The subscription is kept in compositeDisposable so it can be disposed together with the
        // model's other pending requests.
        compositeDisposable.add(
            dataManager.requestFundamentalGetCompanyListNew(getCompanyList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // Logs the full response before it is unpacked.
                    AppLog.d(response.toString())
                    // The non-null assertion throws inside the success callback if result is null;
                    // the error lambda below does not handle that case.
                    navigator?.getCompanyList(response.result!!.table,IndBnc!!)
                }, { err ->
                    setIsLoading(false)
                    // The match is on the exact message text. err.message.toString() yields "null"
                    // for a missing message, so this never throws, but a 404 worded differently
                    // falls through to ErrorHandler.
                    if (err.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(err.message.toString())
                    } else {
                        // A fresh ErrorHandler is built here and another at the fallback below, so
                        // each branch reads from its own instance.
                        val errorResponse = ErrorHandler(err).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description.toString())
                        } else {
                            // The 504 check only runs once ErrorHandler has produced no
                            // errorResponse, so a 504 that carries a parsed error body is still
                            // shown through the branch above.
                            if (err.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                // gateway timeouts are not reported
                            } else {
                                val error = ErrorHandler(err).message
                                navigator?.showError(error)
                            }

                        }
                    }

                })
        )
    }

    /**
     * This is the only method that tolerates an empty table. With zero rows, firstOrNull gives
     * null, an empty map is passed as the first row, and an empty list is passed as the table.
     */
    fun getCashFlowInfo(cashFlow: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestCashFlow_NewBNC(cashFlow)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // When the server returns an empty table, an empty map stands in for the first
                    // row so the empty table is still delivered to the navigator.
                    navigator?.getCashFlowData(
                        (response.result!!.table1.firstOrNull()
                            ?: emptyMap<Any, Any>()) as Map<Any, Any>,
                        response.result!!.table1 as ArrayList<Map<Any, Any>>
                    )
                }, { err ->
                    setIsLoading(false)
                    // Same error chain as the company list: 404 text, then parsed description,
                    // then silent 504, then ErrorHandler message.
                    if (err.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(err.message.toString())
                    } else {
                        val errorResponse = ErrorHandler(err).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description.toString())
                        } else {
                            if (err.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                // gateway timeouts are not reported
                            } else {
                                val error = ErrorHandler(err).message
                                navigator?.showError(error)
                            }

                        }
                    }

                })
        )
    }
    /**
     * Expects table1 to hold at least one row. Indexing [0] on an empty table throws inside the
     * success callback, and that exception does not reach the error lambda below.
     */
    fun getbalanceSheet(balanceSheet: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestBalanceSheet_NewBNCNew(balanceSheet)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // The first argument is the same object as element 0 of the second, so the
                    // navigator gets the first row both alone and inside the full list.
                    navigator?.getBalanceSheetData(
                        response.result!!.table1[0] as Map<Any, Any>,
                        response.result!!.table1 as ArrayList<Map<Any, Any>>
                    )

                }, { err ->
                    setIsLoading(false)
                    // Same four-step error chain as the other requests; only the 404 and
                    // parsed-description cases are guaranteed to show something.
                    if (err.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(err.message.toString())
                    } else {
                        val errorResponse = ErrorHandler(err).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description.toString())
                        } else {
                            if (err.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                // gateway timeouts are not reported
                            } else {
                                val error = ErrorHandler(err).message
                                navigator?.showError(error)
                            }

                        }
                    }

                })
        )


    }

    /**
     * Unlike the other fundamentals calls, this takes a QuarterlyRequest, whose yearCount is
     * echoed back to the navigator with the results.
     */
    fun getQuarterlyResults(quarterlyResults: QuarterlyRequest){
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestResults_NewBNCNew(quarterlyResults)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)

                    // yearCount is read from the request object, not from the response, so the
                    // navigator receives the value that was asked for even if the server returned
                    // a different number of periods.
                    navigator?.getQuarterlyResultsData(
                        response.result!!.table1[0] as Map<Any, Any>,
                        response.result!!.table1 as ArrayList<Map<Any, Any>>,quarterlyResults.yearCount
                    )
                }, { err ->
                    setIsLoading(false)
                    // Error handling is identical to the other methods; a 504 without a parsed
                    // body leaves the screen with loading off and no message.
                    if (err.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(err.message.toString())
                    } else {
                        val errorResponse = ErrorHandler(err).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description.toString())
                        } else {
                            if (err.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                // gateway timeouts are not reported
                            } else {
                                val error = ErrorHandler(err).message
                                navigator?.showError(error)
                            }

                        }
                    }

                })
        )


    }

    /**
     * Same flow as getbalanceSheet, against the profit and loss endpoint; a response with zero
     * rows fails at table1[0].
     */
    fun getProfitAndLose(profitAndLose: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestProfitandLose_NewBNCNew(profitAndLose)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // Passes the first row and the whole table, the same shape the balance sheet
                    // and finance ratio callbacks receive.
                    navigator?.getProfitAndLoseData(
                        response.result!!.table1[0] as Map<Any, Any>,
                        response.result!!.table1 as ArrayList<Map<Any, Any>>
                    )

                }, { err ->
                    setIsLoading(false)
                    // Same 404, parsed, 504 and fallback order as the other requests.
                    if (err.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(err.message.toString())
                    } else {
                        val errorResponse = ErrorHandler(err).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description.toString())
                        } else {
                            if (err.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                // gateway timeouts are not reported
                            } else {
                                val error = ErrorHandler(err).message
                                navigator?.showError(error)
                            }

                        }
                    }

                })
        )


    }
    /**
     * Same flow as getbalanceSheet, against the finance ratios endpoint, with the same need for at
     * least one row in table1.
     */
    fun getFinanceRatios(financeRatios: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestFinanceRatios_NewBNCNew(financeRatios)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // The result goes to getFinanceRatios_NewBNC, the one navigator callback here
                    // whose name differs in pattern from the get…Data methods.
                    navigator?.getFinanceRatios_NewBNC(
                        response.result!!.table1[0] as Map<Any, Any>,
                        response.result!!.table1 as ArrayList<Map<Any, Any>>
                    )

                }, { err ->
                    setIsLoading(false)
                    // Same error chain as above; the order matters because the 504 check is only
                    // reached when ErrorHandler finds no errorResponse.
                    if (err.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(err.message.toString())
                    } else {
                        val errorResponse = ErrorHandler(err).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description.toString())
                        } else {
                            if (err.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                // gateway timeouts are not reported
                            } else {
                                val error = ErrorHandler(err).message
                                navigator?.showError(error)
                            }

                        }
                    }

                })
        )


    }
}
