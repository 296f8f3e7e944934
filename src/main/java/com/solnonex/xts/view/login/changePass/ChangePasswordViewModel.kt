/*
 * Sends password-change and enum requests through DataManager on the IO scheduler and handles each
 * reply on the UI scheduler, keeping every subscription in compositeDisposable. A successful
 * password change stores the new login password, opens live data connections through setUpSocket,
 * and then notifies the navigator. getEnums caches the returned settings in DataManager. Both
 * flows raise the loading flag before sending and clear it on their reply paths. Errors become
 * navigator messages, using the parsed server description when there is one.
 */
package com.solnonex.xts.view.login.changePass

import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.auth.ChangePassword
import com.solnonex.xts.data.models.auth.ChangePasswordResponse
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ChangePasswordViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<ChangePasswordNavigator>(dataManager, schedulerProvider) {

    fun subscribeChangePassword(changePassword: ChangePassword) {
        setIsLoading(true)
        // Copies the request with the new, confirmed and old login passwords and the user ID
        // passed through getEncString; the transaction passwords and the other fields are passed
        // as given.
        val newPassword = ChangePassword(changePassword.deviceType, changePassword.memberID, getEncString(changePassword.confirmNewLoginPassword), changePassword.confirmNewTransPassword, getEncString(changePassword.nwLoginPassword), changePassword.nwTransPassword, getEncString(changePassword.oldLoginPassword), changePassword.oldTransPassword, getEncString(changePassword.userID), changePassword.source, changePassword.isTransactionPasswordEntered)

        compositeDisposable.add(

            dataManager.requestChangePassword(dataManager.getAccessToken(), newPassword)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        // Stores getEncString of the caller's plain new login password, which is
                        // the same encrypted value sent in the request.
                        dataManager.setLoginPassword(getEncString(changePassword.nwLoginPassword))
                        setUpSocket(response)
                    },
                    { throwable ->
                        setIsLoading(false)
                        // Uses the server's description when the error body parses into an error
                        // response, and ErrorHandler's own message otherwise.
                        val errorResponse = ErrorHandler(throwable).getErrorResponse()
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                        } else {
                            navigator?.showError(ErrorHandler(throwable).message)
                        }
                    }
                )
        )
    }

    fun setUpSocket(baseResponse: BaseResponse<ChangePasswordResponse>) {
        // The live order feed is connected after every successful change, and the market feed only
        // when isLoginUser() returns true; both use the stored user ID and access token.
        val query = QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken())
        dataManager.connectLiveOrderData(query)
        if (isLoginUser()) {
            val query = QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken())
            dataManager.connectMarketLiveData(query)
        }
        // The response code is passed as the navigator's message argument, and result is asserted
        // non-null.
        navigator?.responseChangePassword(
            baseResponse.code,
            baseResponse.description,
            baseResponse.result!!
        )
    }

    fun getEnums() {
        setIsLoading(true)
        // The user ID is sent encrypted, with the fixed source string MobileAndroid.
        val enumRequest = RequestEnums(getEncString(dataManager.getUserId()), "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestEnums(
                dataManager.getAccessToken(), enumRequest
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (response.result != null) {
                        // When result is null nothing is cached, but the loading flag is still
                        // cleared below.
                        val resultList = response.result.enums
                        // ConfigData is constructed with the enums, and the instance is not kept.
                        ConfigData(resultList)
                        // The enums are also kept as a JSON string, while email and PAN are
                        // decrypted before they are stored.
                        dataManager.setEnumResponse(Gson().toJson(resultList).toString())
                        dataManager.setEmailId(getDecString(resultList.emailID))
                        dataManager.setPanNo(getDecString(resultList.panNo))
                        // alertMaxExpiry is optional and is converted to Int only when present;
                        // isTotpEnabled is asserted non-null.
                        if (resultList.alertMaxExpiry != null)
                            dataManager.setAlertMaxExpiry(resultList.alertMaxExpiry!!.toInt())
                        dataManager.setTotpEnabledEnum(resultList.isTotpEnabled!!)
                    }
                    setIsLoading(false)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Error path for getEnums. It clears loading, then shows the parsed server description, which
     * it also logs, or else ErrorHandler's message. The navigator must be set before this runs.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).getErrorResponse()
        if (errorResponse != null) {
            navigator!!.showError(errorResponse.description)
            AppLog.e("Error" + errorResponse.description)
        } else {
            navigator!!.showError(ErrorHandler(throwable).message)
        }
    }
}
