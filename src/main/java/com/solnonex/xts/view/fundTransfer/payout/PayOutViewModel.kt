/*
 * Runs the two payout network calls, the client-detail lookup and the payout request, and reports
 * every outcome only through PayOutNavigator. Each call sets isLoading before subscribing and
 * clears it in both its success and error callbacks. Work runs on the io scheduler, and results
 * are delivered on the ui scheduler, so navigator callbacks happen on the UI thread. Subscriptions
 * are held in compositeDisposable, and navigator calls are null-safe, so a result that arrives
 * with no navigator set is dropped silently.
 */
package com.solnonex.xts.view.fundTransfer.payout

import com.solnonex.xts.R
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.payment.ClientDetailRequest
import com.solnonex.xts.data.models.payment.PayoutRequest
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PayOutViewModel (
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<PayOutNavigator>(dataManager, schedulerProvider) {

    /**
     * A non-null result is passed to clientDetailResponse, and a null result shows noDataAvailable
     * instead. An exception thrown inside the try, including one from the navigator itself,
     * becomes the generic retry message.
     */
    fun getClientDetails(clientDetailRequest: ClientDetailRequest) {
        isLoading = true

        compositeDisposable.add(
            dataManager.requestClientDetails(
                dataManager.accessToken,
                clientDetailRequest
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false
                    val response = it

                    try {
                        if (response.result != null) {
                            navigator?.clientDetailResponse(response.result)
                        }  else {
                            navigator?.showMessage(R.string.noDataAvailable,"")
                        }
                    } catch (e: Exception) {
                        navigator?.showMessage(R.string.something_went_wrong_please_try_again,"")
                    }
                },
                    {
                        // On a network or parse error, ErrorHandler derives the text from the
                        // throwable, and it is shown with an empty action.
                        run {
                            isLoading = false
                            val errorHandler =
                                ErrorHandler(it)
                            navigator?.showError(errorHandler.message, "")
                        }
                    })
        )
    }

    /**
     * Success is reported only when the result exists and its transactionId is non-empty. For
     * example, a transactionId of "" shows the retry message, while a null result shows nothing
     * and only clears loading.
     */
    fun requestPayout(payoutRequest: PayoutRequest) {
        isLoading = true
        compositeDisposable.add(
            dataManager.requestPayout(dataManager.accessToken,payoutRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false
                    val response = it

                    try {
                        if (response.result != null) {
                            val result = response.result
                            if(result.transactionId != null && result.transactionId!!.isNotEmpty()) {
                                navigator?.showMessage(R.string.payout_request_initiated_successfully, "")
                            }else{
                                navigator?.showMessage(R.string.something_went_wrong_please_try_again, "")
                            }
                        }
                    } catch (e: Exception) {
                        navigator?.showMessage(R.string.something_went_wrong_please_try_again,"")
                    }
                },
                    {
                        run {
                            isLoading = false
                            val errorHandler =
                                ErrorHandler(it)
                            navigator?.showError(errorHandler.message, "")
                        }
                    })
        )
    }
}
