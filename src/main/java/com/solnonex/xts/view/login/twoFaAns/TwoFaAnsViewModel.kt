/*
 * Submits the security-question answers and, on success, runs the post-login setup in a fixed
 * order. subscribeSaveAnswers encrypts the password and user id before sending them. A result is
 * first stored by storeResponseData. It then either leads to the change-password screen, or clears
 * the saved groups, keeps the response and calls getEnums. getEnums saves the configuration and
 * then calls setUpSocket, which opens the live data connections and finally calls navigation with
 * the kept response. getSystemInfo must run before getDeviceInfo, because it fills the device
 * fields that method reads.
 */
package com.solnonex.xts.view.login.twoFaAns

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.provider.Settings

import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.ValidateAnswer
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.auth.ValidateMemberAnswer
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.SystemInfoDevice
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class TwoFaAnsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<TwoFaAnsNavigator>(dataManager, schedulerProvider) {
    var versionNameInfo: PackageInfo? = null
    /**
     * Set only on the non-reset path, just before getEnums. setUpSocket forces it non-null when it
     * calls navigation.
     */
    var validateAnswerResponse: ValidateAnswerResponse? = null

    fun subscribeSaveAnswers(validateAnswers: ValidateAnswer) {

        isLoading = true
        val answer = ValidateMemberAnswer(
            deviceType = validateAnswers.deviceType,
            password = getEncString(validateAnswers.password),
            userID = getEncString(validateAnswers.userID),
            QAList = validateAnswers.qAList,
            systemInfo = validateAnswers.systemInfo,
            mobileVersion = validateAnswers.mobileVersion,
            source = validateAnswers.source,
            requestID = validateAnswers.requestID
        )
        compositeDisposable.add(
            dataManager.requestValidateMemberAnswer(answer)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        if (response.result != null) {
                            // Session data is stored before branching, so the token and ids are
                            // saved even when a password change is required.
                            storeResponseData(validateAnswers, response.result)
                            if (response.result.isPasswordReset) {
                                navigator?.navigateToChangePassword(response.result)
                            } else {
                                // The group delete and getEnums run independently; navigation
                                // waits only for getEnums, not for the delete.
                                deleteAllGroupFromDBForLoginUser()
                                validateAnswerResponse = response.result
                                getEnums()
                            }
                        }
                    },
                    { e ->
                        handleError(e)
                    }
                )
        )
    }

    /**
     * Errors here always go to the one-argument showError with ErrorHandler's message, never to
     * the coded path.
     */
    fun deleteAllGroupFromDBForLoginUser() {
        isLoading = true
        compositeDisposable.add(
            dataManager.deleteAllGroupFromDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        AppLog.d("All Groups are deleted which is created by Logged in user")
                    },{ e->
                        isLoading = false
                        val errorMessage = ErrorHandler(e).message
                        navigator?.showError(errorMessage)
                    }
                )
        )
    }

    /**
     * Copies the login results into dataManager. The client id and lastUserId come from the
     * request's userID as typed, not from the response. The member id is stored lowercased, so
     * ABC12 becomes abc12. BOID is written only when present; otherwise its setter is not called.
     * The participant code is saved as JSON text.
     */
    fun storeResponseData(answer: ValidateAnswer, response: ValidateAnswerResponse) {
        dataManager.accessToken = response.token
        dataManager.updateUserAccountDetails(response.token, response.userID)
        dataManager.setClientId(answer.userID)
        dataManager.setAccountId(response.accountID)
        dataManager.setUserIdText(response.userID)
        dataManager.setMaxScripPerSession(response.maxScripPerSession)
        dataManager.setMaxMWAllowed(response.maxMWAllowed)
        dataManager.setTransactionPasswordReset(response.isTransactionPasswordReset)
        dataManager.setMemberId(response.memberID.toLowerCase())
        if (response.boid != null)
            dataManager.setBOID(response.boid)
        dataManager.setPOAEnabled(response.isPOAEnabled)
        dataManager.setParticipationCode(Gson().toJson(response.participantCode).toString())
        dataManager.setDisplayName(response.displayName)
        dataManager.lastUserId = answer.userID
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        dataManager.setLastLoginTime(response.lastLoginTime)
        dataManager.setUserWiseOrderSlicing(response.userWiseOrderSlicing)
    }

    /**
     * Uses the user id and access token that storeResponseData has just stored. On a result, it
     * loads the enums into ConfigData and persists them as JSON. It also decrypts the email and
     * PAN and records the alert expiry and TOTP flags. Errors go to handleError.
     */
    fun getEnums() {
        isLoading = true
        val requestEnums = RequestEnums(dataManager.userId, "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestEnums(dataManager.accessToken, requestEnums)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (response.result != null) {
                            ConfigData.invoke(response.result.enums)
                            dataManager.setEnumResponse(Gson().toJson(response.result.enums))
                            dataManager.emailId =
                                getDecString(response.result.enums.emailID)
                            dataManager.panNo = getDecString(response.result.enums.panNo)
                            if (response.result.enums.alertMaxExpiry != null) {
                                dataManager.setAlertMaxExpiry(response.result.enums.alertMaxExpiry!!.toInt())
                            }
                            dataManager.setTotpEnabledEnum(response.result.enums.isTotpEnabled!!)
                            val productTypeNSECMDefaultSetting =
                                dataManager.productTypeNSECMDefaultSetting
                            // Defaults are filled only when the NSECM default is null or empty. In
                            // that case, if CNC is enabled, both the NSECM and BSECM defaults
                            // become CNC. An existing value is kept.
                            if (productTypeNSECMDefaultSetting == null || productTypeNSECMDefaultSetting.isEmpty()) {
                                if (ConfigData.isCncEnable) {
                                    dataManager.productTypeNSECMDefaultSetting = "CNC"
                                    dataManager.productTypeBSECMDefaultSetting = "CNC"
                                }
                            }
                            dataManager.clearInstrumentData()
                        }
                        // This runs even when the response has no result, so the sockets are
                        // opened and navigation happens without new enums.
                        setUpSocket()
                        isLoading = false
                    },
                    { e ->
                        handleError(e)
                    }
                )
        )
    }

    /**
     * Live order data always connects with the stored user id and token. navigation is called
     * last, after the connections have been requested.
     */
    fun setUpSocket() {
        dataManager.connectLiveOrderData( QueryLiveData(dataManager.userId, dataManager.accessToken))
        if (isLoginUser()) { // execute for login user only
            dataManager.connectMarketLiveData( QueryLiveData(dataManager.userId, dataManager.accessToken))
        }
        navigator?.navigation(validateAnswerResponse!!)
    }

    /**
     * Routes failures. A structured error with code e-login-0013 goes to the two-argument
     * showError, which shows a dialog. Any other structured error shows its description. Without a
     * structured error, ErrorHandler's message is shown.
     */
    fun handleError(e: Throwable) {
        isLoading = false
        val errorResponse = ErrorHandler(e).errorResponse
        if (errorResponse != null) {
            if (errorResponse.code == "e-login-0013") {
                navigator?.showError(errorResponse.description, errorResponse.code)
            } else
                navigator?.showError(errorResponse.description)
        } else {
            val errorMessage = ErrorHandler(e).message
            navigator?.showError(errorMessage)
        }
    }

    /**
     * Fills operatingSystem, deviceId, versionNameInfo and macAddress. If the package name is not
     * found, the exception is printed and versionNameInfo stays null.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSystemInfo(context: Context) {
        operatingSystem = SystemInfoDevice.operationSystemVersion()
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val pm = context.packageManager
        try {
            versionNameInfo = pm.getPackageInfo(context.packageName, 0)
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }

        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wInfo = wifiManager.connectionInfo
        macAddress = wInfo.macAddress
    }

    /**
     * Filled by getSystemInfo. getDeviceInfo forces deviceId non-null, so getSystemInfo must have
     * run first; the fragment calls it from initUI.
     */
    var deviceId: String? = null
    var macAddress: String? = null
    var operatingSystem = ""

    /**
     * Builds the DeviceInfo that is sent with the answers. A null MAC address is replaced by a
     * fixed value before use.
     */
    fun getDeviceInfo(): DeviceInfo {
        if (macAddress == null)
            macAddress = "02:00:00:00:00:00"
        return DeviceInfo("2.0.0.1", operatingSystem, macAddress!!, deviceId!!, "")
    }
}
