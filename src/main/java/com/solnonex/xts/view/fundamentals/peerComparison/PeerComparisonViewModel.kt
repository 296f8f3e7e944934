/*
 * Fetches fundamental data for the peer comparison view and reports it to a
 * PeerComparisonNavigator. Each request method raises the loading flag, runs the DataManager call
 * on the scheduler provider's io() scheduler, observes on its ui() scheduler, and adds the
 * subscription to compositeDisposable. Both the success and error callbacks clear the loading flag
 * before passing a result or an error message to the navigator. The navigator may be null, and
 * then nothing is delivered.
 */
package com.solnonex.xts.view.fundamentals.peerComparison

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.fundamentals.CompanyList
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.PeerComparisonRequestNew
import com.solnonex.xts.data.models.fundamentals.PeerComparisonResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PeerComparisonViewModel constructor(dataManager: DataManager,
                                          schedulerProvider: SchedulerProvider
) : BaseViewModel<PeerComparisonNavigator>(dataManager, schedulerProvider) {

    var bsense: String = ""


    /**
     * Peer data reaches the navigator only when the response table has rows, and an empty table
     * just clears the loading flag. The request's scripcode is handed back with the result.
     */
    fun getPeerComparisonData(peerComparisonRequest: PeerComparisonRequestNew) {
        setIsLoading(true)
        compositeDisposable.add(
                dataManager.requestFundamentalPeerNew(peerComparisonRequest)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            setIsLoading(false)
                            AppLog.d(response.toString())
                            if (!(response.result as PeerComparisonResponse).table.isEmpty()) {
                                navigator?.peerData(response.result,peerComparisonRequest.scripcode)
                            }


                        },
                                { e ->
                                    setIsLoading(false)
                                    // Errors are matched on their exact message text: the 404 text
                                    // is shown as is, and any other wording goes through
                                    // ErrorHandler.
                                    if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                                        navigator?.showError(e.message.toString())
                                    } else {
                                        val errorResponse = ErrorHandler(e).errorResponse
                                        // Here a message is shown only when ErrorHandler finds no
                                        // errorResponse and the message is not the exact 504 text.
                                        // A parsed errorResponse or a 504 produces no navigator
                                        // call.
                                        if (errorResponse == null) {
                                            if (!e.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                                                val errorMessage: String = ErrorHandler(e).message
                                                navigator?.showError(errorMessage)
                                            }
                                        }
                                    }

                                })
        )
    }

    /**
     * Loads the company list and passes its table to getCompanyList together with s unchanged.
     * Unlike the peer request, an empty table is still delivered.
     */
    fun requestFundamentalCompanyList( getCompanyList: GetCompanyListNew, s: String?) {
        AppLog.d(getCompanyList.toString())
        setIsLoading(true)
        compositeDisposable.add(
                dataManager.requestFundamentalGetCompanyListNew(getCompanyList)

                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            setIsLoading(false)
                            AppLog.d(response.toString())

                            navigator?.getCompanyList((response.result as CompanyList).table,s)

                        },
                                { e ->
                                    setIsLoading(false)
                                    if (e.message.toString().contentEquals("HTTP 404 Not Found")) {
                                        navigator?.showError(e.message.toString())
                                    } else {
                                        val errorResponse = ErrorHandler(e).errorResponse
                                        // A parsed error response shows its description. Otherwise
                                        // the ErrorHandler message is shown unless the message is
                                        // exactly the 504 text.
                                        if (errorResponse != null) {

                                            navigator?.showError(errorResponse.description)
                                            AppLog.e("Error" + errorResponse.description)

                                        } else {

                                            if (!e.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                                                val errorMessage: String = ErrorHandler(e).message
                                                navigator?.showError(errorMessage)
                                            }
                                        }
                                    }

                                })
        )
    }

}
