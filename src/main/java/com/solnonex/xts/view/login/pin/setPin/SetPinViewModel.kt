/*
 * Drives the PIN step of login: it sends set-PIN or change-PIN requests, stores the returned
 * session data, fetches configuration enums, opens live data connections and then tells the
 * navigator to move on. Each request runs on the io scheduler, delivers on the ui scheduler and
 * keeps its disposable in compositeDisposable. A successful PIN response leads either to the
 * password-change route or, through setPinResponse, to deleting saved groups and calling getEnums,
 * whose completion calls setUpSocket, which navigates. Failures of these requests go through
 * handleError, which maps specific error codes to messages or account switching. getSystemInfo
 * separately gathers device and app details exposed through read-only properties.
 */
package com.solnonex.xts.view.login.pin.setPin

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
import com.solnonex.xts.data.models.auth.ChangePin
import com.solnonex.xts.data.models.auth.SetPin
import com.solnonex.xts.data.models.auth.SetPinMember
import com.solnonex.xts.data.models.auth.SetPinResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.SystemInfoDevice
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class SetPinViewModel constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SetPinNavigator>(dataManager, schedulerProvider) {

    /**
     * Device and app details filled by getSystemInfo; they stay empty strings until it runs, and
     * only this class can assign them.
     */
    var imei = ""
        private set
    var clientUserAgent = ""
        private set
    var deviceId = ""
        private set

    var operatingSystem = ""
        private set
    private var productName = ""
    var productVersion = ""
        private set
    private var manufacturer = ""
    private var model = ""

    private var OSVersion = ""
    private var SDKVersion = ""
    var macAddress: String? = null
        private set
    /**
     * Stays null if the package lookup in getSystemInfo fails.
     */
    private var versionNameInfo: PackageInfo? = null
    /**
     * Holds the successful PIN result between the request and setUpSocket, which requires it to be
     * non-null when it navigates.
     */
    private var setPinResponse: SetPinResponse? = null
    /**
     * Mirrors the flag from the last response passed to storeResponseData; false until then.
     */
    var showRiskDisclosure: Boolean = false
        private set


    /**
     * Sends the user id, old PIN and new PIN through getEncString with the access token currently
     * stored. Unlike requestSetPIN, the result is not passed to storeResponseData, so stored
     * session details are left as they were.
     */
    fun requestChangePin(setOldPin: String, confirmPin: String) {
        setIsLoading(true)
        val pin = ChangePin(
            getEncString(dataManager.getUserId()), "MobileAndroid",
            getEncString(setOldPin), getEncString(confirmPin)
        )
        compositeDisposable?.add(
            dataManager.requestChangePin(dataManager.getAccessToken(), pin).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // The message is shown only for this exact code, and independently of whether
                    // a result follows.
                    if (response.code == "s-login-00020")
                        navigator?.showMessage(response.description, response.code)

                    // A null result ends the flow here with loading already cleared and no
                    // navigation.
                    if (response.result != null) {
                        if (response.result.isPasswordReset) {
                            navigator?.navigateToChangePassword(
                                response.result
                            )
                        } else {
                            // Group deletion runs in its own subscription and is not awaited
                            // before getEnums starts.
                            deleteAllGroupFromDBForLoginUser()

                            setPinResponse = response.result
                            getEnums()

                        }
                    }
                }, this::handleError)
        )

    }

    /**
     * Copies the SetPin into a SetPinMember, passing password, user id and PIN through
     * getEncString while the device and request fields go through unchanged.
     */
    fun requestSetPIN(setPin: SetPin) {
        setIsLoading(true)
        compositeDisposable?.add(
            dataManager.requestSetPINMember(
                dataManager.getAccessToken(),
                SetPinMember(
                    setPin.deviceType, getEncString(setPin.password), getEncString(setPin.userID),
                    setPin.source,
                    getEncString(setPin.pin),
                    setPin.mobileVersion, setPin.systemInfo, setPin.clientAppInstallID, setPin.clientUserAgent,
                    setPin.requestID
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        // Session data is stored before branching, so the new access token is
                        // already saved when getEnums reads it, and it is also saved on the
                        // password-reset path.
                        storeResponseData(setPin, response.result)

                        if (response.result.isPasswordReset) {
                            navigator?.navigateToChangePassword(
                                response.result
                            )
                        } else {
                            deleteAllGroupFromDBForLoginUser()
                            setPinResponse = response.result
                            getEnums()
                        }
                    }
                }, this::handleError)
        )
    }

    /**
     * Removes all saved groups from the local database; on failure the ErrorHandler message is
     * shown directly, without handleError's code mapping.
     */
    fun deleteAllGroupFromDBForLoginUser() {
        setIsLoading(true)
        compositeDisposable?.add(
            dataManager.deleteAllGroupFromDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    AppLog.d("All Groups are deleted which is created by Logged in user")
                }) { e ->
                    setIsLoading(false)
                    val message = ErrorHandler(e).getMessage()
                    navigator?.showError(message)
                })
    }

    /**
     * Writes the login result into DataManager: token, account ids, limits, flags and display
     * data. The token is saved both directly and through updateUserAccountDetails, the user type
     * is always set to the logged-in mode, and the nominee flag is reset to false.
     */
    fun storeResponseData(pin: SetPin, response: SetPinResponse) {
        dataManager.setAccessToken(response.token)
        showRiskDisclosure = response.showRiskDisclosure
        dataManager.setNomineeFlag(false)
        dataManager.setShowRiskDisclosure(response.showRiskDisclosure)
        dataManager.setDisplayNomineePopup(response.displayNomineePopup)
        // Null and empty URLs are both stored as an empty string, so the stored value is replaced
        // rather than left from an earlier login.
        if (response.nomineeUrl.isNullOrEmpty()) {
            dataManager.setNomineeUrl("")
        } else {
            dataManager.setNomineeUrl(response.nomineeUrl)
        }
        dataManager.updateUserAccountDetails(response.token, response.userID)
        dataManager.setClientId(response.userID)
        dataManager.setAccountId(response.accountID)
        dataManager.setUserIdText(response.userID)
        dataManager.setLastUserId(response.userID)
        dataManager.setTransactionPasswordReset(response.isTransactionPasswordReset)
        dataManager.setMaxScripPerSession(response.maxScripPerSession)
        dataManager.setMaxMWAllowed(response.maxMWAllowed)
        // The member id is lower-cased before storing, so "AB12" is saved as "ab12".
        dataManager.setMemberId(response.memberID.toLowerCase())
        // The participant code is stored as its Gson JSON text.
        dataManager.setParticipationCode(Gson().toJson(response.participantCode))
        dataManager.setDisplayName(response.displayName)


        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        dataManager.setPOAEnabled(response.isPOAEnabled)
        // A null BOID leaves any previously stored value untouched.
        response.BOID?.let {
            dataManager.setBOID(it)
        }

        dataManager.setLastLoginTime(response.lastLoginTime)
    }

    /**
     * Shared error handler for the PIN, change-PIN and enums requests. It tries to parse a
     * structured error response and picks the navigator call by its code, falling back to the
     * plain ErrorHandler message when nothing can be parsed.
     */
    fun handleError(e: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(e).getErrorResponse()
        if (errorResponse != null) {
            // This is the only branch that passes the code along with the description to
            // showError.
            if (errorResponse.code == "e-login-0013") {
                navigator?.showError(
                    errorResponse.description,
                    errorResponse.code
                )
            } else if (errorResponse.code == "e-login-000001") {
                navigator?.showMessage(
                    errorResponse.description,
                    errorResponse.code
                )
                navigator?.switchAccount()
            } else if (errorResponse.code == "e-login-00006") {
                navigator?.showMessage(
                    errorResponse.description,
                    errorResponse.code
                )
                navigator?.switchAccount()
            } else {
                navigator?.showError(errorResponse.description)
            }
        } else {
            val message = ErrorHandler(e).getMessage()
            navigator?.showError(message)
        }

    }

    /**
     * Fetches configuration enums for the stored user id, loads them into ConfigData and
     * DataManager, then calls setUpSocket. It relies on the access token and user id already being
     * in DataManager, which storeResponseData sets on the set-PIN path.
     */
    fun getEnums() {
        setIsLoading(true)
        val enums = RequestEnums(
            getEncString(dataManager.getUserId()),
            "MobileAndroid"
        )
        compositeDisposable?.add(
            dataManager.requestEnums(dataManager.getAccessToken(), enums)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (response.result != null) {
                        // ConfigData is loaded first because the CNC default check below reads
                        // ConfigData.isCncEnable.
                        ConfigData.invoke(response.result.enums)
                        dataManager.setEnumResponse(Gson().toJson(response.result.enums))
                        // Email and PAN are passed through getDecString before they are stored.
                        dataManager.setEmailId(getDecString(response.result.enums.emailID))
                        dataManager.setPanNo(getDecString(response.result.enums.panNo))
                        // The expiry is a string parsed to an int, for example "30" becomes 30;
                        // when it is absent the stored value is not changed.
                        if (response.result.enums.alertMaxExpiry != null) {
                            dataManager.setAlertMaxExpiry(
                                Integer.parseInt(
                                    response.result.enums.alertMaxExpiry
                                )
                            )
                        }
                        // isTotpEnabled must be present; a null value throws here instead of being
                        // stored.
                        dataManager.setTotpEnabledEnum(response.result.enums.isTotpEnabled!!)
                        val productNSECMDefaultSetting = dataManager.getProductTypeNSECMDefaultSetting()

                        // CNC becomes the default for both the NSECM and BSECM settings only when
                        // no NSECM default has been saved and ConfigData enables CNC, so an
                        // existing saved choice is kept.
                        if ((productNSECMDefaultSetting == null || productNSECMDefaultSetting.isEmpty()) && ConfigData.isCncEnable) {
                            dataManager.setProductTypeNSECMDefaultSetting("CNC")
                            dataManager.setProductTypeBSECMDefaultSetting("CNC")
                        }

                        // Cached instrument data is cleared after the new enums are in place.
                        dataManager.clearInstrumentData()
                    }
                    // setUpSocket runs even when the result is null, so the flow still navigates
                    // without new enums.
                    setUpSocket()
                    setIsLoading(false)
                }, this::handleError)
        )
    }

    /**
     * Opens the live order connection for every user and the market data connection only when
     * isLoginUser is true, both with the stored user id and token, then navigates with
     * setPinResponse; it must run only after a PIN request has set that field, or the non-null
     * assertion throws.
     */
    fun setUpSocket() {
        val data = QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken())
        dataManager.connectLiveOrderData(data)

        if (isLoginUser()) {
            dataManager.connectMarketLiveData(
                QueryLiveData(
                    dataManager.getUserId(),
                    dataManager.getAccessToken()
                )
            )
        }
        navigator?.navigation(setPinResponse!!)
    }


    /**
     * Collects app label and version, manufacturer, model and OS details, the ANDROID_ID values,
     * package info and the Wi-Fi MAC address into this view model's fields. It must be called
     * before those properties are read, and it needs a Context that can reach the Wi-Fi service.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSystemInfo(context: Context) {
        productName = context.applicationInfo.loadLabel(context.packageManager).toString()
        productVersion = SystemInfoDevice.getAppVersion(context)
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        operatingSystem = SystemInfoDevice.operationSystemVersion()
        OSVersion = Build.VERSION.RELEASE
        SDKVersion = Build.VERSION.SDK_INT.toString()

        // Both identifiers are taken from ANDROID_ID
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        imei = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // For example, label App, version 1.2, maker M, model X1, system Android, release 14 and
        // SDK 34 give "App/1.2 (M X1; Android 14 34)".
        clientUserAgent = "$productName/$productVersion ($manufacturer $model; $operatingSystem $OSVersion $SDKVersion)"

        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        val packageManager = context.packageManager
        try {
            // Flags of 0 request the basic package info; a missing package is only logged and
            // versionNameInfo stays null.
            versionNameInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val wifiMan = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager

        val wifiInf = wifiMan.connectionInfo

        // Read from the current Wi-Fi connection info, so the value is whatever the platform
        // reports to this app.
        macAddress = wifiInf.macAddress

    }

    /**
     * Sends the disclosure with the stored token; a successful response is only logged.
     */
    fun getDisclosure(disclosure: Disclosure) {

        setIsLoading(false)
        compositeDisposable?.add(
            dataManager.requestdisclosure(dataManager.getAccessToken(), disclosure)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    AppLog.d(response.toString())

                }) { e ->
                    setIsLoading(false)
                    // The 404 case is detected by an exact match on the exception message text;
                    // for any other error the navigator is not called.
                    if ((e.message.toString()).contentEquals("HTTP 404 Not Found")) {

                        navigator?.showError("No data available")
                    } else {
                        ErrorHandler(e).getMessage()
                    }
                }
        )
    }

    /**
     * Clears saved groups and instrument data, switches the user type to guest and asks the
     * navigator to switch account; the group deletion is asynchronous and is not awaited before
     * switchAccount.
     */
    fun userLogout() {
        deleteAllGroupFromDBForLoginUser()
        dataManager.clearInstrumentData()
        dataManager.setUserType(DataManager.LoggedInMode.USER_TYPE_GUEST)
        navigator?.switchAccount()
    }
}
