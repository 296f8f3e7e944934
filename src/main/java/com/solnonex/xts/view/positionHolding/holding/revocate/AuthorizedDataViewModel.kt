/*
 * Fetches the current user's authorized holding records and submits revocation requests for
 * selected records, passing each outcome to the screen's navigator. Both requests run on the io
 * scheduler, deliver on the ui scheduler and are added to compositeDisposable. The loading flag is
 * set before each call and cleared on success or in handleError. The authorized list is stored on
 * the view model before the navigator is told, so the screen reads it from authorizedDataResponse
 * after navigateToAuthorizedData fires.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate

import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.basket.UserId
import com.solnonex.xts.data.models.holdings.AuthorizeData
import com.solnonex.xts.data.models.holdings.Revocate
import com.solnonex.xts.data.models.holdings.RevocateData
import com.solnonex.xts.data.models.holdings.RevocateDataResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel


class AuthorizedDataViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<AuthorizedDataNavigator>(dataManager, schedulerProvider) {

    var isExitHolding = false

    var isSingleItemChecked = false

    var symbolName = ""


    var authorizedDataResponse = ArrayList<AuthorizeData>()


    fun requestAuthorizedData() {
        setIsLoading(true)

        compositeDisposable.add(dataManager
                .requestAuthorizedData(dataManager.getAccessToken(), UserId((getEncString(dataManager.getUserId()))))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->

                    setIsLoading(false)
                    // When result is null the loading flag is still cleared, but nothing is stored
                    // and no navigation or error happens.
                    if (response.result != null) {
                        AppLog.d(response.result.toString())

                        var result = (response.result as ArrayList<AuthorizeData>)
                        // This replaces the previous list instead of appending to it, and it must
                        // happen before navigation so the screen reads the fresh data.
                        authorizedDataResponse = result

                        navigator?.navigateToAuthorizedData()
                    }

                }, { e ->
                    handleError(e)
                }))
    }


    /**
     * Each RevocateData in recordDtls is sent in one Revocate payload together with the encrypted
     * client and user ids and the BOID.
     */
    fun requestRevocate(recordDtls:ArrayList<RevocateData>) {

        setIsLoading(true)


        val revocate = Revocate("MobileAndroid", getEncString(dataManager.getClientId()),
                getEncString(dataManager.getUserId()), recordDtls,dataManager.getBOID())

        compositeDisposable.add(dataManager
                .requestRevocate(dataManager.getAccessToken(), revocate)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {

                        // The untyped result is turned back into text and parsed by Gson into
                        // RevocateDataResponse, which the navigator then receives.
                        var result = Gson().fromJson(response.result.toString(), RevocateDataResponse::class.java)

                        navigator?.navigateToCDSLSite(result)

                    }

                }, { e ->
                    handleError(e)
                }))
    }

    /**
     * This is shared by both requests. It prefers the server's structured description and code,
     * and falls back to a plain message with an empty code.
     */
    fun handleError(e: Throwable) {
        setIsLoading(false)
        val errorResponse: ErrorResponse? = ErrorHandler(e).getErrorResponse()
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description,errorResponse.code)
        } else {
            val message = ErrorHandler(e).getMessage()
            navigator?.showError(message,"")
        }
    }

}
