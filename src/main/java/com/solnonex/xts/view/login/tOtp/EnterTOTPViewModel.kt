/*
 * Runs the TOTP step of login. Three request methods send credentials through DataManager, and
 * each successful answer goes through storeResponseData. From there it either opens change
 * password, or deletes groups and runs getEnums, then setUpSocket and finally
 * navigator.navigation. isPinAPICalled is shared by those three methods, so while one request is
 * pending the others are skipped; both success and error handlers clear it. getSystemInfo fills
 * the device fields read by getDeviceInfo and requestLoginWithFingerPrint; before it runs they
 * hold empty strings or null.
 */
package com.solnonex.xts.view.login.tOtp

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.LoginWithFingerPrint
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.LoginWithPinMember
import com.solnonex.xts.data.models.auth.ValidateAnswerTotpResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.data.models.disclosure.DisclosureResponse
import com.solnonex.xts.data.models.others.EnumsResponse
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.SystemInfoDevice
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Passes DataManager and SchedulerProvider to BaseViewModel. Every request below subscribes on
 * schedulerProvider.io() and observes on schedulerProvider.ui(), so handlers touch navigator and
 * isLoading on the UI scheduler.
 */
class EnterTOTPViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<EnterTOTPNavigator>(dataManager, schedulerProvider) {

    /**
     * Guard shared by requestLoginWithPin, requestLoginWithFingerPrint and requestTotpMobile:
     * while it is true, a call to any of them returns without sending anything.
     */
    private var isPinAPICalled = false
    /**
     * Copied from the latest stored login answer in storeResponseData; only this class can write
     * it.
     */
    var showRiskDisclosure = false
        private set
    /**
     * Kept only on the non-reset path, just before getEnums. setUpSocket passes it to
     * navigator.navigation with !!, so it must be set by then.
     */
    private var validateAnswerTotpResponse: ValidateAnswerTotpResponse? = null

    /**
     * deviceId and imei are both read from Settings.Secure.ANDROID_ID in getSystemInfo, so after
     * that call they hold the same value.
     */
    internal var deviceId = ""
        private set
    var imei = ""
        private set
    var clientUserAgent = ""
        private set
    private var versionNameInfo: PackageInfo? = null
    internal var operatingSystem = ""
        private set
    private var productName = ""
    internal var productVersion = ""
        private set
    private var manufacturer = ""
    private var model = ""
    private var OSVersion = ""
    private var SDKVersion = ""
    /**
     * Null until getSystemInfo runs, and it can stay null if WifiInfo reports no address;
     * getDeviceInfo substitutes a fixed value then.
     */
    internal var macAddress: String? = null
        private set
    /**
     * Written only on the success path of requestLoginWithPin.
     */
    private var  requestID = ""
    /**
     * Sends the PIN login with password, user ID and PIN passed through getEncString; the other
     * fields are forwarded unchanged. On type "success" the answer is stored. A password-reset
     * answer then removes the keystore password and opens change password; any other answer
     * deletes groups, keeps the answer and continues with getEnums. Any other type only clears the
     * flags.
     */
    fun requestLoginWithPin(loginWithPin: LoginWithPin) {
        // A repeated call while a login request is pending is dropped here.
        if (!isPinAPICalled) {
            isLoading = true
            isPinAPICalled = true
            compositeDisposable.add(
                dataManager.requestLoginWithTOTPMember(
                    dataManager.accessToken,
                    LoginWithPinMember(
                        loginWithPin.deviceType,
                        getEncString(loginWithPin.password),
                        getEncString(loginWithPin.userID),
                        loginWithPin.source,
                        getEncString(loginWithPin.pin),
                        "1.20.0",
                        loginWithPin.systemInfo,loginWithPin.clientAppInstallID,loginWithPin.clientUserAgent,loginWithPin.requestID
                    )
                ).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                            response: BaseResponse<ValidateAnswerTotpResponse> ->
                        if (response.type == "success") {
                            response.result?.let { storeResponseData(loginWithPin, it) }
                            requestID = loginWithPin.requestID
                            if(response.result!!.isPasswordReset){
                                navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                navigator?.navigateToChangePassword(response.result!!)
                            }else{
                                // Group deletion and getEnums start as separate subscriptions, one
                                // after the other, without waiting for each other.
                                deleteAllGroupFromDBForLoginUser()
                                // Must be assigned before getEnums starts, because its success
                                // path ends in setUpSocket reading this field.
                                validateAnswerTotpResponse = response.result
                                getEnums()
                            }
                        }
                        // Cleared for every answer type, so a later call can send again.
                        isPinAPICalled = false
                        isLoading = false
                    }, { throwable ->
                        isPinAPICalled = false
                        // The guard is cleared before handleError so the user can retry;
                        // handleError clears isLoading.
                        handleError(throwable)
                    })
            )
        }
    }

    /**
     * Requests the disclosure and only logs the answer. On error, only a message text exactly
     * equal to "HTTP 404 Not Found" shows "No data available". contentEquals compares the whole
     * text, so a message with extra words falls to the else branch and shows nothing.
     */
    fun getDisclosure(disclosure: Disclosure) {
        isLoading = false
        compositeDisposable.add(
            dataManager.requestdisclosure(
                dataManager.accessToken,
                disclosure
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                        response: DisclosureResponse ->
                    AppLog.d(response.toString())
                }, { throwable ->
                    isLoading = false
                    if (throwable.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError("No data available")
                    } else {
                        val message = ErrorHandler(throwable).message
                    }
                })
        )
    }

    /**
     * Starts group deletion, clears instrument data, switches the user type to guest and calls
     * navigator.switchAccount, and clears preferences last.
     */
    fun userLogout() {
        deleteAllGroupFromDBForLoginUser()
        dataManager.clearInstrumentData()
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_GUEST)
        navigator?.switchAccount()
        dataManager.clearPreference()
    }

    /**
     * Sets isLoading while the delete runs and clears it on completion or on error. An error is
     * shown through navigator using ErrorHandler's message.
     */
    fun deleteAllGroupFromDBForLoginUser() {
        isLoading = true
        compositeDisposable.add(
            dataManager.deleteAllGroupFromDB().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        isLoading = false
                        AppLog.d("All Groups are deleted which is created by Logged in user")
                    },
                    { throwable ->
                        isLoading = false
                        val message = ErrorHandler(throwable).message
                        navigator?.showError(message)
                    }
                )
        )
    }

    /**
     * Writes a login answer into DataManager and ends by asking navigator to store the password in
     * the keystore. It always resets the nominee flag to false and sets the user type to login.
     */
    fun storeResponseData(
        loginWithPin: LoginWithPin,
        validateAnswerTotpResponse: ValidateAnswerTotpResponse
    ) {
        // Stored first; getEnums and setUpSocket later read dataManager.accessToken, so they send
        // this new token.
        dataManager.setAccessToken(validateAnswerTotpResponse.token)
        showRiskDisclosure = validateAnswerTotpResponse.showRiskDisclosure
        dataManager.setNomineeFlag(false)
        dataManager.setShowRiskDisclosure(validateAnswerTotpResponse.showRiskDisclosure)
        dataManager.setDisplayNomineePopup(validateAnswerTotpResponse.displayNomineePopup)

        // A null and an empty nomineeUrl both store an empty string.
        if (validateAnswerTotpResponse.nomineeUrl == null || validateAnswerTotpResponse.nomineeUrl.isEmpty()) {
            dataManager.setNomineeUrl("")
        } else {
            dataManager.setNomineeUrl(validateAnswerTotpResponse.nomineeUrl)
        }

        dataManager.updateUserAccountDetails(
            validateAnswerTotpResponse.token,
            validateAnswerTotpResponse.userID
        )

        dataManager.setClientId(validateAnswerTotpResponse.userID)
        dataManager.setAccountId(validateAnswerTotpResponse.accountID)
        dataManager.setUserIdText(validateAnswerTotpResponse.userID)
        dataManager.setTransactionPasswordReset(validateAnswerTotpResponse.isTransactionPasswordReset)
        dataManager.setMaxScripPerSession(validateAnswerTotpResponse.maxScripPerSession)
        dataManager.setMaxMWAllowed(validateAnswerTotpResponse.maxMWAllowed)
        dataManager.setLastUserId(validateAnswerTotpResponse.userID)
        // Stored lowercased; toLowerCase without an argument follows the default locale.
        dataManager.setMemberId(validateAnswerTotpResponse.memberID.toLowerCase())
        // participantCode is stored as Gson JSON text, so readers must parse it back.
        dataManager.setParticipationCode(Gson().toJson(validateAnswerTotpResponse.participantCode))
        dataManager.setDisplayName(validateAnswerTotpResponse.displayName)
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        dataManager.setPOAEnabled(validateAnswerTotpResponse.isPOAEnabled)
        // A null boid leaves any previously stored BOID unchanged.
        validateAnswerTotpResponse.boid?.let {
            dataManager.setBOID(it)
        }
        // Any exception from these setters is logged and swallowed, so the keystore call below
        // still runs.
        try {
            // The suspended status is stored on every login. The KRA detail and link are stored
            // only for a suspended account. For other accounts the earlier stored values are left
            // as they are.
            dataManager.setSuspendedStatus(validateAnswerTotpResponse.suspendedStatus)
            if (validateAnswerTotpResponse.suspendedStatus) {
                dataManager.setKRADetail(validateAnswerTotpResponse.kraDetail)
                dataManager.setKRALink(validateAnswerTotpResponse.kraLink)
            }
            dataManager.setUserWiseOrderSlicing(validateAnswerTotpResponse.userWiseOrderSlicing)
        }catch (e:Exception){
            AppLog.d(e.toString())
        }
        navigator?.storePasswordInKeyStore(loginWithPin.password)
    }

    /**
     * When ErrorHandler parses an errorResponse, the two listed codes go to dialogLoginToMainPage
     * and any other code shows its description with the code. With no parsed response the plain
     * message is shown. isLoading is cleared in every case.
     */
    fun handleError(throwable: Throwable) {
        isLoading = false
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            if (errorResponse.code == "e-login-000009" ||
                errorResponse.code == "e-login-0008"
            ) {
                navigator?.dialogLoginToMainPage()
            } else {
                navigator?.showError(errorResponse.description, errorResponse.code)
            }
        } else {
            val message = ErrorHandler(throwable).message
            navigator?.showError(message)
        }
    }

    /**
     * Requests enums with the encrypted stored user ID and client name "MobileAndroid". On success
     * the enums go to ConfigData and DataManager; email and PAN are decrypted with getDecString
     * before storing, and alertMaxExpiry is stored as an Int only when present. Every answer that
     * reaches the success handler, whatever its type, continues to setUpSocket. Errors go to
     * handleError and stop the flow there.
     */
    fun getEnums() {
        isLoading = true
        val encrytedUserId = getEncString(dataManager.userId)
        val requestEnums = RequestEnums(encrytedUserId, "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestEnums(
                dataManager.accessToken,
                requestEnums
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                        response: BaseResponse<EnumsResponse> ->
                    if (response.type == "success") {
                        // ConfigData is built before the CNC check below, which reads
                        // ConfigData.isCncEnable.
                        ConfigData(response.result!!.enums)
                        dataManager.setEnumResponse(Gson().toJson(response.result!!.enums))
                        dataManager.setEmailId(getDecString(response.result!!.enums.emailID))
                        dataManager.setPanNo(getDecString(response.result!!.enums.panNo))
                        response.result!!.enums.alertMaxExpiry?.let {
                            dataManager.setAlertMaxExpiry(it.toInt())
                        }
                        dataManager.setTotpEnabledEnum(response.result!!.enums.isTotpEnabled!!)

                        // CNC defaults are written only when no NSECM default is stored yet, so an
                        // earlier choice is kept; the BSECM default is set together with it.
                        if (dataManager.productTypeNSECMDefaultSetting.isNullOrEmpty() && ConfigData.isCncEnable) {
                            dataManager.setProductTypeNSECMDefaultSetting("CNC")
                            dataManager.setProductTypeBSECMDefaultSetting("CNC")
                        }
                        dataManager.clearInstrumentData()
                    }
                    setUpSocket()
                    isLoading = false
                }, { throwable ->
                    handleError(throwable)
                })
        )

    }

    /**
     * Always connects the live order feed, and connects the market feed only when isLoginUser is
     * true; both use the stored user ID and access token. It then navigates with
     * validateAnswerTotpResponse.
     */
    fun setUpSocket() {
        dataManager.connectLiveOrderData(
            QueryLiveData(
                dataManager.userId,
                dataManager.accessToken
            )
        )
        if (isLoginUser()) {
            dataManager.connectMarketLiveData(
                QueryLiveData(
                    dataManager.userId,
                    dataManager.accessToken
                )
            )
        }
        navigator?.navigation(validateAnswerTotpResponse!!)
    }

    /**
     * Fills the device fields from Build, Settings.Secure and WifiManager. clientUserAgent is
     * assembled from fields assigned just above it, so they must be set first. For example,
     * productVersion 2.5, manufacturer M, model X1, operatingSystem A, OSVersion 13 and SDKVersion
     * 33 give "XTSMOBILETRADER/2.5 (M X1; A 13 33)".
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSystemInfo(context: Context) {
        productName = "XTSMOBILETRADER"
        productVersion = SystemInfoDevice.getAppVersion(context)
        manufacturer = android.os.Build.MANUFACTURER
        model = Build.MODEL
        operatingSystem = SystemInfoDevice.operationSystemVersion()
        OSVersion = android.os.Build.VERSION.RELEASE
        SDKVersion = android.os.Build.VERSION.SDK_INT.toString()
        deviceId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        imei = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        clientUserAgent =
            "$productName/$productVersion ($manufacturer $model; $operatingSystem $OSVersion $SDKVersion)"
        val pm = context.packageManager
        // If the package is not found, only the stack trace is printed and versionNameInfo keeps
        // its earlier value.
        try {
            versionNameInfo = pm.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val wifiMan = context.applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager

        val wifiInf = wifiMan.connectionInfo
        // May be null; getDeviceInfo covers that case.
        macAddress = wifiInf.macAddress

    }

    /**
     * The fallback is written into macAddress itself, so later reads of the field see it too. The
     * last DeviceInfo argument is always an empty string.
     */
    fun getDeviceInfo(): DeviceInfo {
        // Fall back to the placeholder address Android reports when the real one is hidden
        if (macAddress == null) {
            macAddress = "02:00:00:00:00:00"
        }
        return DeviceInfo(operatingSystem, deviceId, macAddress!!, productVersion, "")
    }

    /**
     * When a non-empty login password is stored, it uses the stored login user ID and password;
     * otherwise it uses the values from loginWithPin. Neither is passed through getEncString here.
     * imei and clientUserAgent come from getSystemInfo, not from loginWithPin. This method has no
     * type check: any answer with a non-null result is stored and continues the flow.
     */
    fun requestLoginWithFingerPrint(loginWithPin: LoginWithPin) {
        if (!isPinAPICalled) {
            isLoading = true
            isPinAPICalled = true
            var loginFingerPrint: LoginWithFingerPrint? = null
            if (dataManager.loginPassword?.isNotEmpty() == true) {
                loginFingerPrint = LoginWithFingerPrint(
                    dataManager.loginUserId,
                    dataManager.loginPassword!!,
                    "MOBILE",
                    "MobileAndroid",
                    loginWithPin.systemInfo,
                    imei,
                    clientUserAgent,
                    "1.20.0",
                    loginWithPin.requestID,
                )
            } else {
                loginFingerPrint = LoginWithFingerPrint(
                    loginWithPin.userID,
                    loginWithPin.password,
                    "MOBILE",
                    "MobileAndroid",
                    loginWithPin.systemInfo,
                    imei,
                    clientUserAgent,
                    "1.20.0",
                    loginWithPin.requestID,
                )
            }

            compositeDisposable.add(
                dataManager.requestLoginWithFingerPrintTotp(
                    dataManager.accessToken,
                    loginFingerPrint
                ).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                            response: BaseResponse<ValidateAnswerTotpResponse> ->
                        response.result?.let {
                            storeResponseData(loginWithPin, it)
                            if(response.result!!.isPasswordReset){
                                navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                navigator?.navigateToChangePassword(response.result!!)
                            }else{
                                deleteAllGroupFromDBForLoginUser()
                                validateAnswerTotpResponse = response.result
                                getEnums()
                            }
                        }
                        isPinAPICalled = false
                        isLoading = false

                    }, { throwable ->
                        isPinAPICalled = false
                        handleError(throwable)
                    })
            )
        }
    }
    /**
     * Builds the same request body as requestLoginWithPin and handles the answer the same way, but
     * sends through requestTotpMobileMember and does not record requestID.
     */
    fun requestTotpMobile(loginWithPin: LoginWithPin) {
        if (!isPinAPICalled) {
            isLoading = true
            isPinAPICalled = true

            compositeDisposable.add(
                dataManager.requestTotpMobileMember(
                    dataManager.accessToken,
                    LoginWithPinMember(
                        loginWithPin.deviceType,
                        getEncString(loginWithPin.password),
                        getEncString(loginWithPin.userID),
                        loginWithPin.source,
                        getEncString(loginWithPin.pin),
                        "1.20.0",
                        loginWithPin.systemInfo,loginWithPin.clientAppInstallID,loginWithPin.clientUserAgent,loginWithPin.requestID
                    )
                ).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                            response: BaseResponse<ValidateAnswerTotpResponse> ->
                        if (response.type == "success") {
                            response.result?.let { storeResponseData(loginWithPin, it) }
                            if(response.result!!.isPasswordReset){
                                navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                navigator?.navigateToChangePassword(response.result!!)
                            }else{
                                deleteAllGroupFromDBForLoginUser()
                                validateAnswerTotpResponse = response.result
                                getEnums()
                            }
                        }
                        isPinAPICalled = false
                        isLoading = false
                    }, { throwable ->
                        isPinAPICalled = false
                        handleError(throwable)
                    })
            )
        }
    }

}
