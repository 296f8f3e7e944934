/*
 * Handles the step after the user's answers are submitted: it sends them, stores the returned
 * session, then either routes to a password change or clears saved groups, fetches enums and opens
 * live connections before showing the dashboard. Each request runs on the io scheduler, delivers
 * on the ui scheduler and is held in compositeDisposable, and each failure goes to handleError,
 * which becomes a navigator error. isLoading is raised when a request starts and lowered in its
 * callbacks.
 */
package com.solnonex.xts.view.login.selectedQue

import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.SaveAnswers
import com.solnonex.xts.data.models.auth.SaveAnswersMember
import com.solnonex.xts.data.models.auth.SaveAnswersResponse
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import java.util.Locale

class SelectedQueViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SelectedQueNavigator>(dataManager, schedulerProvider) {
    /**
     * Every navigation call is skipped when navigator is null, so the navigator must be attached
     * before a response arrives.
     */
    fun subscribeToSaveQuestions(saveAnswers: SaveAnswers) {
        isLoading = true
        // The answers are copied unchanged, except userID, which passes through getEncString
        // first.
        val request = SaveAnswersMember(
            saveAnswers.deviceType,
            getEncString(saveAnswers.userID),
            saveAnswers.answers,
            saveAnswers.mobileVersion,
            saveAnswers.source,
            saveAnswers.requestID
        )
        compositeDisposable.add(
            dataManager.requestSaveAnswersMember(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    isLoading = false
                    try {
                        // A response without a result ends the flow: loading stops and no screen
                        // change happens.
                        response.result?.let {
                            // The session is stored before the branch, so the new token and user
                            // details are saved in both cases.
                            storeResponseData(response.result, saveAnswers)
                            if (response.result.isPasswordReset) {
                                navigator?.navigateToChangePassword()
                            } else {
                                // getEnums starts right after the delete is subscribed and does
                                // not wait for it, so the dashboard may open before the groups are
                                // gone.
                                deleteAllGroupFromDBForLoginUser()
                                getEnums()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception here, such as a null token or userID in storeResponseData,
                        // is only printed; the user stays on this screen with loading off.
                        e.printStackTrace()
                    }
                }, { error ->
                    handleError(error)
                })
        )
    }

    /**
     * Fetches enums for the stored user, caches them, then finishes login by opening live
     * connections and navigating to the dashboard.
     */
    fun getEnums() {
        isLoading = true
        val request = RequestEnums(
            getEncString(dataManager.userId),
            "MobileAndroid"
        )
        compositeDisposable.add(
            dataManager.requestEnums(dataManager.accessToken, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    ConfigData.invoke(response.result!!.enums)
                    // ConfigData is loaded from these enums above, before isCncEnable is read
                    // below.
                    val json = Gson().toJson(response.result!!.enums)
                    dataManager.enumResponse = json
                    dataManager.emailId = getDecString(response.result!!.enums.emailID)
                    dataManager.panNo = getDecString(response.result!!.enums.panNo)
                    // A null alertMaxExpiry leaves the previously stored value unchanged.
                    if (response.result!!.enums.alertMaxExpiry != null) {
                        dataManager.alertMaxExpiry = response.result!!.enums.alertMaxExpiry!!.toInt()
                    }
                    // isTotpEnabled is asserted non-null; a null throws here, so the steps below,
                    // including navigation, do not run.
                    dataManager.isTotpEnabledEnum = response.result!!.enums.isTotpEnabled!!
                    // Both defaults depend only on the NSE setting: with it empty and isCncEnable
                    // true, NSE and BSE both become CNC; an existing NSE value leaves both
                    // untouched, whatever BSE holds.
                    if (dataManager.productTypeNSECMDefaultSetting.isNullOrEmpty() && ConfigData.isCncEnable) {
                        dataManager.productTypeNSECMDefaultSetting = "CNC"
                        dataManager.productTypeBSECMDefaultSetting = "CNC"

                    }
                    dataManager.clearInstrumentData()
                    setUpSocket()
                    // Loading is lowered only after setUpSocket, so it covers the connection
                    // attempt and dashboard navigation.
                    isLoading = false
                }, { error ->
                    handleError(error)
                })
        )
    }

    /**
     * Opens the order feed for every user and the market feed only when isLoginUser() is true,
     * then shows the dashboard; a connection exception is printed and skips the navigation.
     */
    fun setUpSocket() {
        try {
            dataManager.connectLiveOrderData(QueryLiveData(dataManager.userId, dataManager.accessToken))
            if (isLoginUser()) {
                dataManager.connectMarketLiveData(
                    QueryLiveData(
                        dataManager.userId,
                        dataManager.accessToken
                    )
                )
            }
            navigator?.navigateToDashBoard()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The success value is ignored and only logged; a failure is shown through handleError like
     * any request error.
     */
    fun deleteAllGroupFromDBForLoginUser() {
        isLoading = true
        compositeDisposable.add(
            dataManager.deleteAllGroupFromDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ success: Boolean? ->
                    isLoading = false
                    AppLog.d("All Groups are deleted which is created by Logged in user")
                }, { error ->
                    handleError(error)
                })
        )
    }

    /**
     * When ErrorHandler yields a structured response, its description is shown, and e-login-0013
     * is the only code also passed to the navigator; otherwise ErrorHandler's message is shown.
     */
    fun handleError(e: Throwable) {
        isLoading = false
        val error = ErrorHandler(e).errorResponse
        if (error != null) {
            if (error.code == "e-login-0013") {
                navigator?.showError(error.description, error.code)
            } else {
                navigator?.showError(error.description)
            }
        } else {
            val msg = ErrorHandler(e).message
            navigator?.showError(msg)
        }
    }

    /**
     * Copies the session returned by the save call into dataManager and marks the user as logged
     * in; userID is written to clientId, userIdText and lastUserId.
     */
    fun storeResponseData(response: SaveAnswersResponse, answers: SaveAnswers) {
        dataManager.clientId = response.userID
        dataManager.memberId = response.memberID.lowercase(Locale.getDefault())
        // participantCode is stored as Gson JSON text, not as an object.
        val json = Gson().toJson(response.participantCode)
        dataManager.participationCode = json
        dataManager.displayName = response.displayName
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        dataManager.accessToken = response.token
        dataManager.accountId = response.accountID
        dataManager.userIdText = response.userID
        dataManager.lastUserId = response.userID
        dataManager.isTransactionPasswordReset = response.isTransactionPasswordReset
        dataManager.maxScripPerSession = response.maxScripPerSession
        dataManager.maxMWAllowed = response.maxMWAllowed
        // token and userID must be non-null here; a null throws, skips lastLoginTime, and is
        // caught by the try block in subscribeToSaveQuestions.
        dataManager.updateUserAccountDetails(response.token!!, response.userID!!)
        dataManager.lastLoginTime = (response.lastLoginTime)
    }
}
