/*
 * Drives splash-screen startup. It creates a guest session, resets local login state and stored
 * groups, fetches enums, then picks the login or main screen. Each method sets the loading flag,
 * runs its Rx work on the io scheduler, delivers results on the ui scheduler and adds the
 * subscription to the shared composite disposable. Errors become messages through ErrorHandler and
 * go to the navigator. Navigator calls use ?., so they are skipped when no navigator is attached.
 */
package com.solnonex.xts.view.splash

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.CreateGuest
import com.solnonex.xts.data.models.holiday.APKVersionResponse
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class SplashViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<SplashNavigator>(dataManager, schedulerProvider) {

    var isVersionChecked: Boolean = false
    /**
     * Set only after the enums request succeeds, just before navigation.
     */
    var isAPICall: Boolean = false
    var anyCondition = false
    var isAnimationCall: Boolean = false
    /**
     * Set when the guest or enums request fails; nothing in this class resets it.
     */
    var isError: Boolean = false

    /**
     * Chains two requests inside flatMap because the enums request needs the token from the guest
     * response. The subscriber therefore receives only the enums response.
     */
    fun initializeGuest() {
        val createGuest = CreateGuest("MobileAndroid")
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestCreateGuest(createGuest)
                .flatMap { response ->
                    dataManager.setUserAsLoggedOut()
                    dataManager.clearPreference()
                    // The new guest session has nothing subscribed yet, whatever an earlier launch of
                    // this process subscribed.
                    dataManager.clearSubscribeInstrumentList()
                    // Starts its own subscription and returns at once, so the chain does not wait
                    // for the group delete to finish.
                    deleteAllGroupFromDB()
                    // Must run before the enums request is built, because that request passes the
                    // user id read back from the data manager through getEncString.
                    dataManager.updateUserAccountDetails((response.result)!!.token, response.result.userID)
                    // The client id is overwritten with the guest userID only when isLoginUser
                    // reports no logged-in user.
                    if (!isLoginUser()) {
                        dataManager.setClientId(response.result.userID)
                    }
                    val reqEnums = RequestEnums(getEncString(dataManager.getUserId()), "MobileAndroid")
                    dataManager.requestEnums(response.result.token, reqEnums)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    val response = it
                    setIsLoading(false)
                    // Loads the enums into the global ConfigData before any navigation decision
                    // reads its flags, and also stores them as JSON through the data manager.
                    ConfigData.invoke(response.result!!.enums)
                    dataManager.setEnumResponse(Gson().toJson(response.result.enums))
                    response.result.enums.toString()

                    isAPICall = true
                    //if guest user login is enabled, open main activity once OTP is validated, else login
                    //if not then flow goes to main activity
                    if (ConfigData.isGuestUserLoginEnable!!){
                        // An empty stored OTP validation value counts as not validated, so the
                        // guest is sent to login.
                        if (dataManager.getValidateOTP()!="") {
                            navigator?.openMainActivity()
                        } else {
                            navigator?.openLoginActivity()
                        }
                    } else{
                        navigator?.openMainActivity()
                    }

                }, { err ->
                    setIsLoading(false)
                    isError=true
                    // Prefers the server's error description; when no error response can be
                    // parsed, falls back to ErrorHandler's general message.
                    val errorResponse = ErrorHandler(err).getErrorResponse()
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                    } else {
                        val errorMessage = ErrorHandler(err).getMessage()
                        navigator?.showError(errorMessage)
                    }
                }))
    }

    @SuppressLint("CheckResult")
    fun deleteAllGroupFromDB() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.deleteAllGroupFromDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                }, { error ->
                    setIsLoading(false)
                    val errorMessage = ErrorHandler(error).getMessage()
                    navigator?.showError(errorMessage)
                }));
    }

    @SuppressLint("CheckResult")
    fun deleteAllNotificationFromDB() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.deleteNotificationLocalDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                }, { error ->
                    setIsLoading(false)
                    val errorMessage = ErrorHandler(error).getMessage()
                    navigator?.showError(errorMessage)
                }));
    }

    @SuppressLint("CheckResult")
    fun apkVersionCheck() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestAPKVersionCheck()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    navigator?.apkCheckResponse(it.result as APKVersionResponse)
                }, { error ->
                    setIsLoading(false)
                    val errorMessage = ErrorHandler(error).getMessage()
                    navigator?.showError(errorMessage)
                }));
    }

    @SuppressLint("CheckResult")
    fun dropDbIfNotEncrypted() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getUserInfoFromDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                }, { error ->
                    setIsLoading(false)
                    val errorMessage = ErrorHandler(error).getMessage()
                    navigator?.deleteExistingDB(errorMessage)
                }));
    }
}
