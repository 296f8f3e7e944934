/*
 * Sends the price-info screen's four fundamentals requests through DataManager and passes each
 * result to the attached PriceInfoNavigator. Each method sets the loading flag, runs the call on
 * the io scheduler, observes on the ui scheduler, and clears the flag on both success and error.
 * Each subscription is added to the inherited compositeDisposable. The scrip code given to a call
 * comes back unchanged with its result. Every error path follows the same order: a 404 message,
 * then a parsed ErrorResponse, then a silent 504, and otherwise ErrorHandler's message.
 */
package com.solnonex.xts.view.fundamentals.priceInfo

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.fundamentals.CompanyList
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PriceInfoViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<PriceInfoNavigator>(dataManager, schedulerProvider) {






    /**
     * scripCode is nullable here, unlike the other three requests, and is forwarded as is.
     */
    fun requestFundamentalCompanyList(
        getCompanyList: GetCompanyListNew,
        scripCode: String?
    ) {

        AppLog.d(getCompanyList.toString())
        // All requests share this single loading flag. With two calls in flight, the first to
        // finish clears it while the other is still running.
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestFundamentalGetCompanyListNew(getCompanyList)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                AppLog.d(response.toString())
                // result is cast to CompanyList, and only its table reaches the navigator. Because
                // the call is null-safe, nothing is delivered if no navigator is attached when the
                // reply arrives.
                navigator?.getCompanyList((response.result as CompanyList).table, scripCode)


            }, { throwable ->


                setIsLoading(false)

                // The match is an exact, whole-string comparison. toString turns a null message
                // into the text "null", so a throwable with no message never matches here and
                // moves on to ErrorHandler.
                if (throwable.message.toString().contentEquals("HTTP 404 Not Found")) {
                    navigator?.showError(throwable.message.toString())
                } else {
                    // A parsed errorResponse is checked before the 504 test, so a 504 whose body
                    // parses still shows its description.
                    val errorResponce: ErrorResponse? =
                        ErrorHandler(throwable).errorResponse
                    if (errorResponce != null) {
                        navigator?.showError(errorResponce.description)
                        AppLog.e("Error" + errorResponce.description)

                    } else if (throwable.message.toString()
                            .contentEquals("HTTP 504 Gateway Time-out")
                    ) {
                        // Gateway time-outs are not shown to the user
                    } else {
                        // Reached by any other failure, including one whose message is null.
                        navigator?.showError(ErrorHandler(throwable).message)
                    }

                }
            })
        )

    }


    /**
     * Requests deliverable volume data; a null result reaches the navigator as null.
     */
    fun getPriceInfo(
        price: FundamentalsInput,
        scripcode: String
    ) {

        setIsLoading(true)
        compositeDisposable.add(dataManager.requestDeliverableVolumeBNC(price)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                AppLog.d(response.toString())
                // result is forwarded without a cast, matching the nullable
                // ResponseDeliverableVolume the navigator takes.
                navigator?.getPriceData(response.result, scripcode )


            }, { throwable ->


                setIsLoading(false)

                // Same order as in requestFundamentalCompanyList: an exact 404 match, then
                // errorResponse, then a silent 504, then ErrorHandler's message.
                if (throwable.message.toString().contentEquals("HTTP 404 Not Found")) {
                    navigator?.showError(throwable.message.toString())
                } else {
                    val errorResponce: ErrorResponse? =
                        ErrorHandler(throwable).errorResponse
                    if (errorResponce != null) {
                        navigator?.showError(errorResponce.description)
                        AppLog.e("Error" + errorResponce.description)

                    } else if (throwable.message.toString()
                            .contentEquals("HTTP 504 Gateway Time-out")
                    ) {
                        // Gateway time-outs are not shown to the user
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }

                }
            })
        )
    }

    /**
     * Share-price request. Unlike the other three, its success path logs nothing before handing
     * result to getSharePriceData.
     */
    fun getSharePrice(
        share: FundamentalsInput,
        scripcode: String
    ) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestGetSharePriceBNC(share)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->

                    setIsLoading(false)
                    // A null result is passed on as null.
                    navigator?.getSharePriceData(response.result, scripcode)
                }, { throwable ->

                    setIsLoading(false)

                    // Error routing identical to the other requests, so changing one ordering
                    // means changing all four.
                    if (throwable.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError(throwable.message.toString())
                    } else {
                        val errorResponce: ErrorResponse? =
                            ErrorHandler(throwable).errorResponse
                        if (errorResponce != null) {
                            navigator?.showError(errorResponce.description)
                            AppLog.e("Error" + errorResponce.description)

                        } else if (throwable.message.toString()
                                .contentEquals("HTTP 504 Gateway Time-out")
                        ) {
                            // Gateway time-outs are not shown to the user
                        } else {
                            navigator?.showError(ErrorHandler(throwable).message)
                        }
                    }
                })
        )
    }

    /**
     * The historical-volume result goes to getHistoricalData along with scripcode.
     */
    fun getHistoricalVolume(historical: FundamentalsInput, scripcode: String) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestGetHistoricalVolumeBNC(historical)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                AppLog.d(response.toString())
                navigator?.getHistoricalData(response.result, scripcode)


            }, { throwable ->


                setIsLoading(false)

                // A message that is exactly "HTTP 404 Not Found" is shown raw. Other failures go
                // through ErrorHandler as in the other requests.
                if (throwable.message.toString().contentEquals("HTTP 404 Not Found")) {
                    navigator?.showError(throwable.message.toString())
                } else {
                    val errorResponce: ErrorResponse? =
                        ErrorHandler(throwable).errorResponse
                    if (errorResponce != null) {
                        navigator?.showError(errorResponce.description)
                        AppLog.e("Error" + errorResponce.description)

                    } else if (throwable.message.toString()
                            .contentEquals("HTTP 504 Gateway Time-out")
                    ) {
                        // Gateway time-outs are not shown to the user
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }

                }
            })
        )
    }

}
