/*
 * Drives the PIN, fingerprint and PIN-OTP logins: each login method builds a request, sends it
 * through DataManager on the io scheduler and handles the reply on the ui scheduler, keeping the
 * subscription in compositeDisposable. A successful reply is copied into DataManager by
 * storeResponseData. The navigator is then sent to change the password, or stored groups are
 * deleted and getEnums loads configuration, after which setUpSocket opens the live feeds and
 * navigates with the saved reply. Failures go through handleError. getSystemInfo fills device
 * fields that getDeviceInfo and the fingerprint request read, so it has to run before them.
 */
package com.solnonex.xts.view.login.pin.enterPin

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
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.SystemInfoDevice
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Every screen action goes through the navigator with a safe call, so each action is skipped while
 * no navigator is attached.
 */
class EnterPinViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<EnterPinNavigator>(dataManager, schedulerProvider) {

    /**
     * True while a login request is in flight, and each login method returns at once while it is
     * set, so repeated taps send only one request; both callbacks clear it again.
     */
    private var isPinAPICalled = false
    /**
     * Written only by storeResponseData, so it mirrors the most recent login reply.
     */
    var showRiskDisclosure = false
        private set
    /**
     * This and the following device fields stay empty strings until getSystemInfo fills them.
     */
    internal var deviceId = ""
        private set
    var imei = ""
        private set
    var clientUserAgent = ""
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
     * Null until getSystemInfo reads the Wi-Fi connection info, and still null if that info has no
     * address; getDeviceInfo replaces null with a constant.
     */
    internal var macAddress: String? = null
        private set
    private var clientId = ""
    private var versionNameInfo: PackageInfo? = null

    /**
     * Reply of the last login that needed no password reset, kept so that setUpSocket can pass it
     * to navigation once the enums have loaded.
     */
    private var validateAnswerResponse: ValidateAnswerResponse? = null

    fun setClientId(clientId: String) {
        this.clientId = clientId
    }

    /**
     * Sends the disclosure with the current access token; a success is only logged, and neither
     * callback calls the navigator.
     */
    fun getDisclosure(disclosure: Disclosure) {
        isLoading = false
        compositeDisposable.add(
            dataManager.requestdisclosure(
                dataManager.accessToken,
                disclosure
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        AppLog.d(response.toString())
                    },
                    { throwable ->
                        isLoading = false
                        if (throwable.message.toString() != "HTTP 404 Not Found") {
                            val errorMsg = ErrorHandler(throwable).message
                        }
                    }
                )
        )
    }

    /**
     * For the fetching the result from API using login by Member Id
     */
    fun requestLoginWithPin(loginWithPin: LoginWithPin) {
        // A call made while another login is pending is dropped silently, with no error shown.
        if (!isPinAPICalled) {
            isLoading = true
            isPinAPICalled = true
            // Copies the fields of loginWithPin in order and inserts the app version constant
            // before systemInfo.
            val loginWithPinMember = LoginWithPinMember(
                loginWithPin.deviceType,
                loginWithPin.password,
                loginWithPin.userID,
                loginWithPin.source,
                loginWithPin.pin,
                "1.20.0",
                loginWithPin.systemInfo,
                loginWithPin.clientAppInstallID,
                loginWithPin.clientUserAgent,
                loginWithPin.requestID
            )
            compositeDisposable.add(
                dataManager.requestLoginWithPinMember(dataManager.accessToken, loginWithPinMember)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            if (response.result != null) {
                                // The reply is stored before branching, so the new access token is
                                // already in DataManager on both paths.
                                storeResponseData(loginWithPin, response.result)

                                // On the reset path, the password that storeResponseData just
                                // saved to the keystore is removed again; no enums are loaded and
                                // setUpSocket does not run.
                                if (response.result.isPasswordReset) {
                                    navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                    navigator?.navigateToChangePassword(response.result)
                                } else {
                                    // The group delete is started but not awaited, so it runs
                                    // alongside the enums request.
                                    deleteAllGroupFromDBForLoginUser()
                                    // This has to be set before getEnums, because setUpSocket
                                    // dereferences it with !! once the enums arrive.
                                    validateAnswerResponse = response.result
                                    getEnums()
                                }
                            }
                            // Also reached when result is null: the flags are reset, but nothing
                            // is navigated and no error is shown.
                            isPinAPICalled = false
                            isLoading = false

                        },
                        { throwable ->
                            isPinAPICalled = false
                            // The busy flag is cleared here, and handleError clears isLoading.
                            handleError(throwable)
                        }
                    )
            )
        }
    }

    /**
     * For the fetching the result from API using login by finger print with member id
     */
    fun requestLoginWithFingerPrint(loginWithPin: LoginWithPin) {
        if (!isPinAPICalled) {
            isLoading = true
            isPinAPICalled = true

            val loginUserFlag = dataManager.loginPassword

            val loginWithFingerPrint: LoginWithFingerPrint

            // A stored login password takes precedence over the credentials passed in
            loginWithFingerPrint = if (loginUserFlag == null || loginUserFlag.isEmpty()) {
                // The device ID and user agent come from the imei and clientUserAgent fields,
                // which are empty unless getSystemInfo ran first.
                LoginWithFingerPrint(
                    loginWithPin.userID,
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
                // The user ID and password come from DataManager's saved login instead of
                // loginWithPin.
                LoginWithFingerPrint(
                    dataManager.getLoginUserId(),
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
                    dataManager.accessToken,
                    loginWithFingerPrint
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            if (response.result != null) {
                                // The reply is handled the same way as in requestLoginWithPin,
                                // including the keystore save and the later delete on the reset
                                // path.
                                storeResponseData(loginWithPin, response.result)
                                if (response.result.isPasswordReset) {
                                    navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                    navigator?.navigateToChangePassword(response.result)
                                } else {
                                    deleteAllGroupFromDBForLoginUser()
                                    validateAnswerResponse = response.result
                                    getEnums()
                                }
                            }
                            isPinAPICalled = false
                            isLoading = false
                        },
                        { throwable ->
                            isPinAPICalled = false
                            handleError(throwable)
                        }
                    )
            )
        }
    }

    /**
     * Clears local groups and instrument data, marks the user as guest and switches account; the
     * preferences are cleared only after the navigator has been told to switch.
     */
    fun userLogout() {
        deleteAllGroupFromDBForLoginUser()
        dataManager.clearInstrumentData()
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_GUEST)
        navigator?.switchAccount()
        dataManager.clearPreference()
    }

    /**
     * For the delete the group id which created from logged-in user.
     */
    fun deleteAllGroupFromDBForLoginUser() {
        // isLoading is the same flag the login and enums calls use, so whichever request finishes
        // first clears it.
        isLoading = true
        compositeDisposable.add(
            dataManager.deleteAllGroupFromDB().
                subscribeOn(schedulerProvider.io()).
                observeOn(schedulerProvider.ui()).
                subscribe(
                    { response ->
                        isLoading = false
                        AppLog.d("All Groups are deleted which is created by Logged in user")
                    },
                    { throwable ->
                        isLoading = false
                        // Only the message text is shown here, without an error code, unlike
                        // handleError's response-code path.
                        val errorMsgException = ErrorHandler(throwable).message
                        navigator?.showError(errorMsgException)
                    }
                )
        )
    }

    /**
     * Copies the login reply into DataManager and marks the user as logged in; the callers run it
     * before checking isPasswordReset.
     */
    fun storeResponseData(loginWithPin: LoginWithPin, result: ValidateAnswerResponse) {
        // The token is replaced first, so later calls in the same flow, such as getEnums, send the
        // new one.
        dataManager.accessToken = result.token
        showRiskDisclosure= result.showRiskDisclosure
        dataManager.nomineeFlag=false
        dataManager.setShowRiskDisclosure(result.showRiskDisclosure)
        dataManager.displayNomineePopup= result.displayNomineePopup
        // A null or empty nomineeUrl is stored as an empty string, so DataManager never holds null
        // here.
        if (result.nomineeUrl == null || result.nomineeUrl.isEmpty()) {
            dataManager.nomineeUrl= ""
        } else {
            dataManager.nomineeUrl= result.nomineeUrl
        }

        // The userID is written to several keys: clientId, userIdText and lastUserId.
        dataManager.updateUserAccountDetails(result.token,result.userID)
        dataManager.clientId = result.userID
        dataManager.accountId =result.accountID
        dataManager.userIdText= result.userID
        dataManager.isTransactionPasswordReset= result.isTransactionPasswordReset
        dataManager.maxScripPerSession= result.maxScripPerSession
        dataManager.maxMWAllowed= result.maxMWAllowed
        dataManager.lastUserId = result.userID
        // Stored in lowercase, e.g. "ABC01" becomes "abc01".
        dataManager.memberId = result.memberID.toLowerCase()
        // participantCode is saved as its Gson JSON text rather than as an object.
        dataManager.participationCode = Gson().toJson(result.participantCode)
        dataManager.displayName = result.displayName
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        dataManager.lastLoginTime = result.lastLoginTime
        dataManager.isPOAEnabled = result.isPOAEnabled

        // When boid is null, the value saved by an earlier login is left unchanged.
        if (result.boid != null) {
            dataManager.boid = result.boid
        }
        // The suspended status is copied on every login, the KYC fields only when the account is
        // suspended; any exception here is logged and ignored, so login goes on.
        try {
            dataManager.suspendedStatus = result.suspendedStatus
            if (result.suspendedStatus) {
                dataManager.kraDetail = result.kraDetail
                dataManager.kraLink = result.kraLink
            }
            dataManager.userWiseOrderSlicing= result.userWiseOrderSlicing
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }

        // Saves the password from the request; on the reset path the caller deletes it again right
        // after this returns.
        navigator?.storePasswordInKeyStore(loginWithPin.password)
    }

    /**
     * Clears the loading state and reports the failure, either through the structured error
     * response or through the plain message.
     */
    fun handleError(throwable: Throwable) {
        isLoading = false
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            // These error codes send the user back to the main login page
            if (errorResponse.code == "e-login-000009" || errorResponse.code == "e-login-0008") {
                navigator?.dialogLoginToMainPage()
            } else {
                // Any other structured error is shown with both its description and its code.
                navigator?.showError(
                    errorResponse.description,
                    errorResponse.code
                )
            }
        } else {
            // Without a structured error response, only the ErrorHandler message is shown.
            val errorMsg = ErrorHandler(throwable).message
            navigator?.showError(errorMsg)
        }
    }

    /**
     * Must run after storeResponseData, because it reads the user ID and access token that
     * storeResponseData saved.
     */
    fun getEnums() {
        isLoading = true
        val requestEnum = RequestEnums(getEncString(dataManager.getUserId()), "MobileAndroid")

        compositeDisposable.add(
            dataManager.requestEnums(dataManager.accessToken, requestEnum)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (response.result != null) {
                            // ConfigData is built from the enums before ConfigData.isCncEnable is
                            // read below.
                            ConfigData(response.result.enums)
                            dataManager.enumResponse = Gson().toJson(response.result.enums)
                            // The email and PAN values are decoded with getDecString before being
                            // stored.
                            dataManager.emailId = getDecString(response.result.enums.emailID)
                            dataManager.panNo = getDecString(response.result.enums.panNo)
                            // alertMaxExpiry keeps its previous value when the reply has none.
                            if (response.result.enums.alertMaxExpiry != null) {
                                dataManager.alertMaxExpiry =
                                    response.result.enums.alertMaxExpiry.toInt()
                            }
                            // The !! throws if the reply has no isTotpEnabled value.
                            dataManager.isTotpEnabledEnum = response.result.enums.isTotpEnabled!!

                            // The "CNC" default for both exchanges is set only when no NSE default
                            // is stored yet and ConfigData enables CNC, so an existing choice is
                            // kept.
                            var getProductSetting = dataManager.productTypeNSECMDefaultSetting
                            if (getProductSetting==null || getProductSetting.isEmpty()) {
                                if (ConfigData.isCncEnable) {
                                    dataManager.productTypeNSECMDefaultSetting="CNC"
                                    dataManager.productTypeBSECMDefaultSetting="CNC"
                                }
                            }
                            dataManager.clearInstrumentData()
                        }
                        // Runs even when result is null, so the sockets open and navigation
                        // follows either way.
                        setUpSocket()
                        isLoading = false
                    },
                    { throwable ->
                        handleError(throwable)
                    }
                )
        )
    }

    fun setUpSocket() {
        // The order feed is always connected; the market feed connects only when isLoginUser() is
        // true.
        dataManager.connectLiveOrderData(QueryLiveData(dataManager.userId,dataManager.accessToken)) //for connect order data
        if (isLoginUser()) {
            dataManager.connectMarketLiveData(QueryLiveData(dataManager.userId,
                    dataManager.accessToken)) //for connect market data
        }
        // The !! relies on validateAnswerResponse being set before getEnums, as the login
        // callbacks do.
        navigator?.navigation(validateAnswerResponse!!)
    }

    /**
     * Collects app and device details into fields; the suppressions cover reading ANDROID_ID and
     * the Wi-Fi address.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSystemInfo(context: Context) {
        productName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val systemInfoDevice = SystemInfoDevice
        productVersion = systemInfoDevice.getAppVersion(context)
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        operatingSystem = systemInfoDevice.operationSystemVersion()
        OSVersion = Build.VERSION.RELEASE
        SDKVersion = android.os.Build.VERSION.SDK_INT.toString()
        // deviceId and imei are both read from ANDROID_ID, so they hold the same value.
        deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        imei = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) //ANDROID_ID stands in for the IMEI
        // For example, name "App", version "2.1", maker "Maker", model "M1", OS "OS", release "13"
        // and SDK "33" give "App/2.1 (Maker M1; OS 13 33)".
        clientUserAgent = "$productName/$productVersion ($manufacturer $model; $operatingSystem $OSVersion $SDKVersion)"
        val manager = context.packageManager
        try {
            // If the package is not found, the stack trace is printed and versionNameInfo stays
            // null.
            versionNameInfo = manager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val wifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wInfo = wifiManager.connectionInfo
        // This may be null; getDeviceInfo handles that case.
        macAddress = wInfo.macAddress //get Mac Address
    }

    /**
     * Builds a DeviceInfo from the fields set by getSystemInfo, passing an empty string as the
     * last argument.
     */
    fun getDeviceInfo(): DeviceInfo {
        // The constant is written back to the field, so later calls see it as well.
        if (macAddress == null) {
            macAddress = "02:00:00:00:00:00"
        }
        return DeviceInfo(operatingSystem, deviceId, macAddress!!, productVersion, "")
    }

    /**
     * Same request and reply handling as requestLoginWithPin, but sent through
     * requestLoginWithPinOtpMember; it shares the same busy flag, so it cannot overlap with the
     * other login methods.
     */
    fun requestLoginWithPinOtp(loginWithPin: LoginWithPin) {
        if (!isPinAPICalled) {
            isLoading = true
            isPinAPICalled = true
            val loginWithPinMember = LoginWithPinMember(
                loginWithPin.deviceType,
                loginWithPin.password,
                loginWithPin.userID,
                loginWithPin.source,
                loginWithPin.pin,
                "1.20.0",
                loginWithPin.systemInfo,
                loginWithPin.clientAppInstallID,
                loginWithPin.clientUserAgent,
                loginWithPin.requestID
            )
            compositeDisposable.add(
                dataManager.requestLoginWithPinOtpMember(dataManager.accessToken, loginWithPinMember)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            if (response.result != null) {
                                storeResponseData(loginWithPin, response.result)
                                if (response.result.isPasswordReset) {
                                    navigator?.deletePasswordInKeyStore(loginWithPin.password)
                                    navigator?.navigateToChangePassword(response.result)
                                } else {
                                    deleteAllGroupFromDBForLoginUser()
                                    validateAnswerResponse = response.result
                                    getEnums()
                                }
                            }
                            isPinAPICalled = false
                            isLoading = false

                        },
                        { throwable ->
                            isPinAPICalled = false
                            handleError(throwable)
                        }
                    )
            )
        }
    }
}
