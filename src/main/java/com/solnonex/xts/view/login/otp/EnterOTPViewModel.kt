/*
 * Runs the login step after OTP or PIN entry. Each of the three login methods builds a request
 * and, on success, saves the session through storeResponseData. If the server asks for a password
 * reset, the navigator goes to the change-password screen. Otherwise saved groups are deleted, the
 * response is kept in validateAnswerResponse, and getEnums loads configuration and then calls
 * setUpSocket, which opens live connections and navigates with that kept response. The
 * isPinAPICalled flag allows one login request at a time, getSystemInfo must run first to fill the
 * device fields the requests read, and failures go through handleError.
 */
package com.solnonex.xts.view.login.otp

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
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.LoginWithFingerPrint
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.LoginWithPinMember
import com.solnonex.xts.data.models.auth.RegenerateOTP
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.SystemInfoDevice
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Every Rx chain here is added to compositeDisposable, subscribed on the io scheduler and observed
 * on the ui scheduler, so the callbacks that write state and call the navigator run on the ui
 * scheduler.
 */
class EnterOTPViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<EnterOTPNavigator>(dataManager, schedulerProvider) {
    /**
     * Set to true before a login request is subscribed and back to false in both its success and
     * error callbacks, so a second call while one is in flight is silently ignored.
     */
    private var isPinAPICalled: Boolean = false
    /**
     * Written only on the non-reset success path of a login, and read with !! in setUpSocket, so
     * setUpSocket needs a successful login to have run first.
     */
    private var validateAnswerResponse: ValidateAnswerResponse? = null

    /**
     * Copied from the latest login response in storeResponseData; stays false until a login
     * succeeds.
     */
    var showRiskDisclosure: Boolean = false
        private set
    /**
     * Filled from the Wi-Fi connection info in getSystemInfo; getDeviceInfo replaces a null value
     * before use.
     */
    internal var macAddress: String? = null
        private set
    private var versionNameInfo: PackageInfo? = null

    /**
     * deviceId and imei both receive the same ANDROID_ID value in getSystemInfo and are empty
     * strings until it runs.
     */
    internal var deviceId: String = ""
        private set
    var imei: String = ""
        private set
    var clientUserAgent: String = ""
        private set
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
     * Does nothing while another login is in flight. Password, user ID and PIN are encrypted with
     * getEncString, and the other fields are passed through from the argument unchanged.
     */
    fun requestLoginWithPin(loginWithPin: LoginWithPin) {
        if (!isPinAPICalled) {
            setIsLoading(true)
            isPinAPICalled = true

            val loginWithPinMember = LoginWithPinMember(loginWithPin.deviceType,
                getEncString(loginWithPin.password),
                getEncString(loginWithPin.userID),
                loginWithPin.source,
                getEncString(loginWithPin.pin),
                "1.20.0",
                loginWithPin.systemInfo,
                loginWithPin.clientAppInstallID,
                loginWithPin.clientUserAgent,
                loginWithPin.requestID
            )
            compositeDisposable.add(
                dataManager.requestLoginWithPinMember(
                    dataManager.getAccessToken(), loginWithPinMember
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        if (response.result != null) {
                            // Runs before the reset check, so the new token and account fields are
                            // saved even when the user must change password next; it also asks the
                            // navigator to store the password, which the reset branch then
                            // deletes.
                            storeResponseData(loginWithPin, response.result)

                            if (response.result.isPasswordReset) {
                                navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                navigator?.navigateToChangePassword(response.result)
                            } else {
                                // The group deletion and getEnums run at the same time, and each
                                // sets and clears the loading flag on its own, so loading can go
                                // false before both have finished.
                                deleteAllGroupFromDBForLoginUser()
                                validateAnswerResponse =
                                    response.result

                                getEnums()
                            }

                        }
                        // Also reached when result is null, in which case the flag and loading
                        // state are cleared and nothing is navigated.
                        isPinAPICalled = false
                        setIsLoading(false)
                    }, { error ->
                        isPinAPICalled = false
                        // handleError clears the loading state itself, so this branch only needs
                        // to reset the in-flight flag.
                        handleError(error)
                    })
            )

        }
    }

    fun userLogout() {
        /**
         * Delete all the data that are related login user
         */
        deleteAllGroupFromDBForLoginUser()
        dataManager.clearInstrumentData()
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_GUEST)
        // Groups are deleted asynchronously, so the deletion may complete after switchAccount and
        // clearPreference have already run.
        navigator?.switchAccount()
        dataManager.clearPreference()
    }

    fun regenerateOTP(userId: String, onlyResendOTP: Boolean) {
        setIsLoading(true)
        // Only the user ID is encrypted; the source value is sent as plain text.
        val regenerateOTP = RegenerateOTP("MobileAndroid", getEncString(userId))
        compositeDisposable.add(dataManager.requestRegenerateOTP(
            regenerateOTP
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                if (response.description != null) {
                    // With onlyResendOTP true, success only clears loading; otherwise the server
                    // description is handed to otpResponse. A null description shows nothing in
                    // either case.
                    if (!onlyResendOTP) {
                        navigator?.otpResponse(response.description)
                    }
                }
            }, { error ->
                isPinAPICalled = false
                // Shares handleError with the login calls, so the same two error codes lead to the
                // return-to-main dialog here as well.
                handleError(error)
            })
        )
    }

    /**
     * Failures are shown with ErrorHandler's general message rather than through handleError, so
     * error codes are not routed to the main-page dialog.
     */
    fun deleteAllGroupFromDBForLoginUser() {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.deleteAllGroupFromDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    AppLog.d("All Groups are deleted which is created by Logged in user")
                }, {
                    setIsLoading(false)
                    val errorHandler = ErrorHandler(it)
                    val errorMsg = errorHandler.getMessage()
                    navigator?.showError(errorMsg)
                })
        )
    }

    /**
     * Must run before getEnums and setUpSocket, since both read the access token and user ID saved
     * here. toLowerCase() uses the default locale for memberID.
     */
    fun storeResponseData(loginWithPin: LoginWithPin, validateAnswerResponse: ValidateAnswerResponse){
        dataManager.setAccessToken(validateAnswerResponse.token)
        showRiskDisclosure = validateAnswerResponse.showRiskDisclosure
        dataManager.nomineeFlag = false
        dataManager.setShowRiskDisclosure(validateAnswerResponse.showRiskDisclosure)
        dataManager.displayNomineePopup = validateAnswerResponse.displayNomineePopup
        // A null or empty nomineeUrl is stored as an empty string, so later readers never get null
        // from this field.
        if (validateAnswerResponse.nomineeUrl.isNullOrEmpty()) {
            dataManager.nomineeUrl = ""
        } else {
            dataManager.nomineeUrl = validateAnswerResponse.nomineeUrl
        }

        dataManager.updateUserAccountDetails(
            validateAnswerResponse.token,
            validateAnswerResponse.userID
        )
        dataManager.setClientId(validateAnswerResponse.userID)
        dataManager.setAccountId(validateAnswerResponse.accountID)
        dataManager.setUserIdText(validateAnswerResponse.userID)
        dataManager.isTransactionPasswordReset =
            validateAnswerResponse.isTransactionPasswordReset
        dataManager.setMaxScripPerSession(validateAnswerResponse.maxScripPerSession)
        dataManager.setMaxMWAllowed(validateAnswerResponse.maxMWAllowed)
        dataManager.setLastUserId(validateAnswerResponse.userID)
        dataManager.memberId = validateAnswerResponse.memberID.toLowerCase()
        // participantCode is serialized to a JSON string with Gson, so participationCode holds
        // JSON text; for example a list becomes "[...]".
        val s = Gson().toJson(validateAnswerResponse.participantCode)
        dataManager.participationCode = s
        dataManager.displayName = validateAnswerResponse.displayName
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        dataManager.lastLoginTime = validateAnswerResponse.lastLoginTime
        dataManager.setPOAEnabled(validateAnswerResponse.isPOAEnabled)
        // When boid is null, any previously stored BOID value is left in place rather than
        // cleared.
        if (validateAnswerResponse.boid != null) {
            dataManager.setBOID(validateAnswerResponse.boid)
        }
        // The suspended status is written on every login, the KRA fields only when the account is
        // suspended. Any exception here is logged, so storing the password in the key store below
        // still runs.
        try {
            dataManager.suspendedStatus = validateAnswerResponse.suspendedStatus
            if (validateAnswerResponse.suspendedStatus) {
                dataManager.setKRADetail(validateAnswerResponse.kraDetail)
                dataManager.setKRALink(validateAnswerResponse.kraLink)
            }
            dataManager.userWiseOrderSlicing = validateAnswerResponse.userWiseOrderSlicing
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
        // Runs last, after all session fields are stored, and also runs on the password-reset
        // path.
        navigator?.storePasswordInKeyStore(loginWithPin.password)
    }

    /**
     * When ErrorHandler can read a structured error, the two listed codes open the dialog that
     * returns to the main page, and any other code is shown with its description. Otherwise the
     * handler's general message is shown.
     */
    fun handleError(error: Throwable) {
        setIsLoading(false)

        val errorHandler = ErrorHandler(error)
        val errorResponse = errorHandler.getErrorResponse()

        if (errorResponse != null) {
            if(errorResponse.code == "e-login-000009" || errorResponse.code == "e-login-0008"){
                navigator?.dialogLoginToMainPage()
            }else{
                navigator?.showError(errorResponse.description, errorResponse.code)
            }
        } else {
            val errorMsg = errorHandler.getMessage()
            navigator?.showError(errorMsg)
        }
    }

    /**
     * Reads the user ID and access token from dataManager, so it relies on storeResponseData
     * having saved the new token first.
     */
    fun getEnums() {
        setIsLoading(true)
        val requestEnum =
            RequestEnums(getEncString(dataManager.getUserId()), "MobileAndroid")

        compositeDisposable.add(
            dataManager.requestEnums(
                dataManager.getAccessToken(),
                requestEnum
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (response.result != null) {
                        // ConfigData is filled before isCncEnable is read below, so the CNC
                        // default uses the enums from this response.
                        ConfigData.invoke(response.result.enums)
                        val s = Gson().toJson(response.result.enums)
                        dataManager.enumResponse = s
                        dataManager.emailId =
                            getDecString(response.result.enums.emailID)
                        dataManager.panNo =
                            getDecString(response.result.enums.panNo)
                        // Parsed with Integer.parseInt, so "30" becomes 30; a null value leaves
                        // the stored alertMaxExpiry unchanged.
                        if (response.result.enums.alertMaxExpiry != null) {
                            dataManager.alertMaxExpiry =
                                Integer.parseInt(response.result.enums.alertMaxExpiry)
                        }
                        dataManager.isTotpEnabledEnum =
                            response.result.enums.isTotpEnabled!!
                        val productTypeNSECMDefaultSetting =
                            dataManager.productTypeNSECMDefaultSetting
                        // Both the NSE and BSE defaults are set to "CNC" only when no NSE default
                        // exists and CNC is enabled, so an existing user choice is kept.
                        if (productTypeNSECMDefaultSetting.isNullOrEmpty()) {
                            if (ConfigData.isCncEnable) {
                                dataManager.productTypeNSECMDefaultSetting = "CNC"
                                dataManager.productTypeBSECMDefaultSetting = "CNC"
                            }
                        }

                        dataManager.clearInstrumentData()
                    }
                    // Called even when result is null, so the sockets are opened and navigation
                    // happens without enums being stored.
                    setUpSocket()
                    setIsLoading(false)
                }, { error ->
                    handleError(error)
                })
        )
    }

    /**
     * The order socket is always connected, the market socket only when isLoginUser() is true, and
     * navigation happens last with the saved login response.
     */
    fun setUpSocket() {
        val queryLiveData = QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken())
        dataManager.connectLiveOrderData(queryLiveData)
        if (isLoginUser()) {
            dataManager.connectMarketLiveData(
                QueryLiveData(
                    dataManager.getUserId(),
                    dataManager.getAccessToken()
                )
            )
        }
        navigator?.navigation(validateAnswerResponse!!)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSystemInfo(context: Context) {
        // The user agent built below depends on every field set here, so this assignment order
        // must stay ahead of it.
        productName = "XTSMOBILETRADER"
        productVersion = SystemInfoDevice.getAppVersion(context)
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        operatingSystem = SystemInfoDevice.operationSystemVersion()
        OSVersion = Build.VERSION.RELEASE
        SDKVersion = Build.VERSION.SDK_INT.toString()
        // On Android 8.0 and later, ANDROID_ID is scoped to the app signing key, user and device,
        // so it survives reinstalls of the same signed app.
        deviceId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        imei = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // With product version v, manufacturer m, model d, OS name o, release r and SDK s, the
        // result is "XTSMOBILETRADER/v (m d; o r s)".
        clientUserAgent =
            "$productName/$productVersion ($manufacturer $model; $operatingSystem $OSVersion $SDKVersion)"
        val packageManager = context.packageManager
        try {
            versionNameInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // On Android 6.0 and later, WifiInfo reports the fixed value "02:00:00:00:00:00" instead
        // of the real MAC to apps.
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wInfo = wifiManager.connectionInfo
        macAddress = wInfo.macAddress
    }

    /**
     * UserName carries deviceId, DeviceID is always sent empty, and the other fields stay empty
     * strings if getSystemInfo has not run.
     */
    fun getDeviceInfo(): DeviceInfo {
        // When getSystemInfo() was not called, or returned no MAC, the fixed placeholder
        // "02:00:00:00:00:00" is sent so SystemID is never null.
        if (macAddress == null) {
            macAddress = "02:00:00:00:00:00"
        }
        return DeviceInfo(
            OperatingSystem = operatingSystem,
            UserName = deviceId,
            SystemID = macAddress!!,
            ApplicationVersion = productVersion,
            DeviceID = ""
        )
    }

    /**
     * Behaves like the PIN login in gating and response handling, but sends the imei and
     * clientUserAgent fields from getSystemInfo rather than values taken from the argument.
     */
    fun requestLoginWithFingerPrint(loginWithPin: LoginWithPin) {
        if (!isPinAPICalled) {
            setIsLoading(true)
            isPinAPICalled = true

            val loginWithFingerPrintMember: LoginWithFingerPrint
            // With no stored login password, the user ID and password from the argument are used
            // as given, without getEncString; otherwise the stored login user ID and password are
            // used.
            if (dataManager.getLoginPassword().isNullOrEmpty()) {
                loginWithFingerPrintMember = LoginWithFingerPrint(loginWithPin.userID,
                    loginWithPin.password,
                    "MOBILE",
                    "MobileAndroid",
                    loginWithPin.systemInfo,
                    imei,
                    clientUserAgent,
                    "1.20.0",
                    loginWithPin.requestID
                )


            } else {
                loginWithFingerPrintMember = LoginWithFingerPrint(dataManager.getLoginUserId(),
                    dataManager.getLoginPassword(),
                    "MOBILE",
                    "MobileAndroid",
                    loginWithPin.systemInfo,
                    imei,
                    clientUserAgent,
                    "1.20.0",
                    loginWithPin.requestID
                )

            }
            compositeDisposable.add(
                dataManager.requestLoginWithFingerPrint(
                    dataManager.getAccessToken(), loginWithFingerPrintMember
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        if (response.result != null) {
                            storeResponseData(loginWithPin, response.result)
                            if (response.result.isPasswordReset) {
                                navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                navigator?.navigateToChangePassword(response.result)
                            } else {
                                deleteAllGroupFromDBForLoginUser()
                                validateAnswerResponse =
                                    response.result

                                getEnums()
                            }

                        }
                        isPinAPICalled = false
                        setIsLoading(false)
                    }, { error ->
                        isPinAPICalled = false
                        handleError(error)
                    })
            )

        }
    }

    /**
     * Requests the disclosure and logs the response.
     */
    fun getDisclosure(disclosure: Disclosure) {
        setIsLoading(false)
        compositeDisposable.add(
            dataManager.requestdisclosure(dataManager.getAccessToken(), disclosure
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    AppLog.d(response.toString())
                }, {
                    setIsLoading(false)
                    // The exception message is compared exactly against the text "HTTP 404 Not
                    // Found", so a 404 reported with different wording goes to the other branch.
                    if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError("No data available")
                    } else {
                        val errorHandler = ErrorHandler(it)
                        errorHandler.getMessage()
                    }

                })

        )

    }

    /**
     * Same request body, flag handling and response flow as requestLoginWithPin; only the endpoint
     * differs, being requestLoginWithPinOtpMember.
     */
    fun requestLoginWithPinOtp(loginWithPin: LoginWithPin) {
        if (!isPinAPICalled) {
            setIsLoading(true)
            isPinAPICalled = true

            val loginWithPinMember = LoginWithPinMember(loginWithPin.deviceType,
                getEncString(loginWithPin.password),
                getEncString(loginWithPin.userID),
                loginWithPin.source,
                getEncString(loginWithPin.pin),
                "1.20.0",
                loginWithPin.systemInfo,
                loginWithPin.clientAppInstallID,
                loginWithPin.clientUserAgent,
                loginWithPin.requestID
            )
            compositeDisposable.add(
                dataManager.requestLoginWithPinOtpMember(
                    dataManager.getAccessToken(), loginWithPinMember
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        if (response.result != null) {
                            storeResponseData(loginWithPin, response.result)
                            if (response.result.isPasswordReset) {
                                navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                navigator?.navigateToChangePassword(response.result)
                            } else {
                                deleteAllGroupFromDBForLoginUser()
                                validateAnswerResponse =
                                    response.result

                                getEnums()
                            }

                        }
                        isPinAPICalled = false
                        setIsLoading(false)
                    }, { error ->
                        isPinAPICalled = false
                        handleError(error)
                    })
            )

        }
    }

}
