/*
 * Fetches corporate-action data for a company (book closures, the company list, bonus history,
 * dividends, board meetings, face-value splits and bonus/rights issues) from DataManager and hands
 * each result to the CorpActionsNavigator. Every method follows the same sequence: it sets the
 * loading flag, runs the request on the io scheduler, delivers on the ui scheduler, clears the
 * flag, and then calls one navigator method with either the result or an error text. Each
 * subscription is added to the compositeDisposable inherited from BaseViewModel. The methods do
 * not depend on one another and can be called in any order. Overlapping calls each call
 * setIsLoading, so the first one to finish sets it to false while the others may still be running.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.fundamentals.BonusHistoryResponse
import com.solnonex.xts.data.models.fundamentals.BookClosureResponse
import com.solnonex.xts.data.models.fundamentals.CompanyList
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.SplitResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class CorpActionsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<CorpActionsNavigator>(dataManager, schedulerProvider) {


    /**
     * Requests book-closure data and passes it to navigator.getCorpData. Its error callback is the
     * template repeated in the next four methods. A message of exactly "HTTP 404 Not Found" is
     * shown raw. Otherwise a parsed ErrorResponse shows its description. Otherwise the
     * ErrorHandler message is shown, unless the message is exactly "HTTP 504 Gateway Time-out"; in
     * that case the user sees nothing, but the loading flag is still cleared.
     */
    fun getCorp(bookClosure: FundamentalsInput) {
        AppLog.d(bookClosure.toString())
        // Both callbacks clear this flag as their first step, so it stays true only while the
        // request is in flight.
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestBookClosureBNC(bookClosure)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        AppLog.d(it.toString())
                        // The cast throws if result is null or of another type, and a null
                        // navigator drops the data silently.
                        navigator?.getCorpData(bookClosureResponse = it.result as BookClosureResponse)
                    },
                    {
                        setIsLoading(false)
                        // This is an exact text match. A null message becomes the string "null"
                        // through toString and falls through to ErrorHandler. A 404 whose message
                        // text differs in any way is handled like any other error.
                        if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(it.message.toString())
                        } else {

                            // When errorResponse is null, control moves on to the 504 text check
                            // below.
                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else if (!it.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                // Reached for every failure that is not the 404 text, not parsed
                                // into an ErrorResponse and not the 504 text; a second
                                // ErrorHandler is built from the same throwable here.
                                val error = ErrorHandler(it).message
                                navigator?.showError(error)
                            }
                        }
                    })
        )
    }


    /**
     * Fetches the company list and passes its table to navigator.getCompanyList along with
     * scripcode. The scripcode is not sent in the request, may be null and is only echoed back.
     * Error handling matches getCorp.
     */
    fun requestFundamentalCompanyList(getCompanyList: GetCompanyListNew, scripcode: String?) {
        AppLog.d(getCompanyList.toString())
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestFundamentalGetCompanyListNew(getCompanyList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        AppLog.d(it.toString())

                        // Casting to CompanyList throws on a null or differently typed result
                        // before table is read.
                        navigator?.getCompanyList((it.result as CompanyList).table, scripcode)
                    },
                    {
                        setIsLoading(false)
                        if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(it.message.toString())
                        } else {

                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else if (!it.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                val error = ErrorHandler(it).message
                                navigator?.showError(error)
                            }
                        }
                    })
        )
    }


    /**
     * Bonus-history counterpart of getCorp, with the same loading, threading and error rules; the
     * result is cast to BonusHistoryResponse for getCorpBonusIssueData. Unlike getCorp, the input
     * is not logged.
     */
    fun getCorpBonusIssue(getBonusHistory: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestBonusHistoryBNC(getBonusHistory)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        AppLog.d(it.toString())
                        navigator?.getCorpBonusIssueData(bonusHistoryResponse = it.result as BonusHistoryResponse)
                    },
                    {
                        setIsLoading(false)
                        if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(it.message.toString())
                        } else {

                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else if (!it.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                val error = ErrorHandler(it).message
                                navigator?.showError(error)
                            }
                        }
                    })
        )
    }


    /**
     * Same flow as getCorp, except that a null result reaches the navigator as null instead of
     * throwing.
     */
    fun getDividendData(getDividend: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestDividendDetails(getDividend)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        AppLog.d(it.toString())
                        // The result is forwarded uncast, so navigator.getDividend must accept
                        // whatever type and nullability result has.
                        navigator?.getDividend(it.result)
                    },
                    {
                        setIsLoading(false)
                        if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(it.message.toString())
                        } else {

                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else if (!it.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                val error = ErrorHandler(it).message
                                navigator?.showError(error)
                            }
                        }
                    })
        )
    }


    /**
     * scripcode is passed back with the board-meeting result. A null result is passed on as null.
     */
    fun getMeetingData(meeting: FundamentalsInput, scripcode: String) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestBoardMeetingBNC(meeting)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        AppLog.d(it.toString())
                        navigator?.getMeeting(it.result, scripcode)
                    },
                    {
                        setIsLoading(false)
                        if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(it.message.toString())
                        } else {

                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else if (!it.message.toString()
                                    .contentEquals("HTTP 504 Gateway Time-out")
                            ) {
                                val error = ErrorHandler(it).message
                                navigator?.showError(error)
                            }
                        }
                    })
        )
    }


    /**
     * Split-of-face-value request whose success callback casts the result to SplitResponse. Its
     * error path is shorter than getCorp's. Every failure other than the exact 404 text, including
     * the 504 time-out text, shows ErrorHandler(it).message, and an ErrorResponse description
     * never reaches the user.
     */
    fun getSplitOfFaceValue(split: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestSplitOfFaceValue(split)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        AppLog.d(it.toString())
                        navigator?.getSplit(it.result as SplitResponse)

                    },
                    {
                        setIsLoading(false)
                        if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(it.message.toString())
                        } else {
                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            val error = ErrorHandler(it).message
                            navigator?.showError(error)
                        }
                    })
        )
    }


    /**
     * Bonus/rights-issue request with the same short error path as getSplitOfFaceValue. The
     * success callback neither logs nor casts; it passes result as it is to navigator.getRight.
     */
    fun getBonusRightIssues(right: FundamentalsInput) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestBonusRightIssues(right)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        navigator?.getRight(it.result)

                    },
                    {
                        setIsLoading(false)
                        if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                            navigator?.showError(it.message.toString())
                        } else {
                            val errorResponse: ErrorResponse? = ErrorHandler(it).errorResponse
                            val error = ErrorHandler(it).message
                            navigator?.showError(error)
                        }
                    })
        )

    }

}
