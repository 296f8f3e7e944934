package com.solnonex.xts.data.local.prefs

import com.solnonex.xts.data.DataManager

/**
 * Contract for persisted user, session and settings values. Members typed String or Boolean here
 * cannot hold null, so an implementation has to supply a default for keys that were never stored.
 */
interface PreferencesHelper {
    /**
     * Clears the whole store. Sorted watchlist state has its own call below, so a caller that
     * needs only that reset can keep the rest.
     */
    fun clearPreference()
    fun clearSortedWatchlistPref()

    var loginUserId: String
    var loginPassword: String
    var accountId: String
    var idealTime: Long
    var kRADetail: String
    var participationCode : String
    var clientId: String
    var nomineeUrl :String
    var userId: String
    var authenticationType:Int
    var newAuthenticationType :Int
    var accessToken:String
    /**
     * Read-only here. It changes only through setUserType, which takes a DataManager.LoggedInMode
     * rather than a raw Int.
     */
    val userType: Int
    var userIdText: String

    //Setting-Preferences
    var indicesList: String
    var marketIndicesList: String
    var validateOTP: String
    var isLoginUserOTP: Boolean
    var memberId: String
    var selectedTheme: String
    //GeneralFilter
    var isGeneralFilterEnable:Boolean
    var isAllFilterEnable: Boolean
    var isOrderFilterEnable: Boolean
    var isTradeFilterEnable: Boolean
    var isNewsFilterEnable: Boolean
    var isTipFilterEnable: Boolean
    //WatchList
    var sortedWatchList: String
    var watchListViewType: String
    var maxMWAllowed: Int
    //Position
    var sortedByDayPosition: String
    var sortedByNetPosition: String
    //Portfolio
    var sortedHolding: String
    //Orders
    var sortedOrderByDayPosition: String
    var sortedOrderByNetPosition: String
    // Profile
    var emailId: String
    var panNo: String
    var displayName: String
    var bOID: String
    // Ladder Settings
    var ladderOrderQty: String
    var ladderProductType: String
    var priceRangeValue: String

    var nomineeFlag: Boolean
    var displayNomineePopup: Boolean
    var isPOAEnabled: Boolean
    var kRALink: String
    var userWiseOrderSlicing : Boolean

    var suspendedStatus: Boolean

    // Shortcuts
    var isChangePin: Boolean
    val shortcutClicked : String
    /**
     * Write-only setters are exposed as functions because no getter is declared for these values
     * in this interface.
     */
    fun setChangePassPinFa(changePassPinFa: Boolean)

    fun setFromPin(fromPin: Boolean)

    // FA settings
    var isTotpEnable: Boolean
    var isPin: Boolean
    var isTransactionPasswordReset: Boolean
    var tOtp : Boolean
    var tranPassword: String

    // Order Default Setting
    var isLadderShowcase: Boolean
    var productTypeNSECMDefaultSetting : String
    var orderTypeNSECMDefaultSetting : String
    var productTypeNSECDDefaultSetting : String
    var orderTypeNSECDDefaultSetting : String
    var productTypeNSEFODefaultSetting : String
    var orderTypeNSEFODefaultSetting : String
    var productTypeNIFSCDefaultSetting : String
    var orderTypeNIFSCDefaultSetting : String
    /**
     * NSECO and BSECO order types are read-only here, while their product types only have setters
     * further down.
     */
    val orderTypeNSECODefaultSetting : String
    val orderTypeBSECODefaultSetting : String
    var productTypeBSECMDefaultSetting : String
    var orderTypeBSECMDefaultSetting : String
    var productTypeBSECDDefaultSetting : String
    var orderTypeBSECDDefaultSetting : String
    var productTypeBSEFODefaultSetting : String
    var orderTypeBSEFODefaultSetting : String
    var productTypeMCXFODefaultSetting : String
    var orderTypeMCXFODefaultSetting : String
    var productTypeNCDEXDefaultSetting : String
    var orderTypeNCDEXDefaultSetting : String
    fun setProductTypeNSECODefaultSetting(productTypeNSECODefaultSetting: String)
    fun setProductTypeBSECODefaultSetting(productTypeBSECODefaultSetting: String)
    fun setShowRiskDisclosure(showRiskDisclosure: Boolean)

    var optionPercetage: Int

    // Terminal Config
    var isDragnDrop: Boolean
    var alertMaxExpiry: Int
    var maxScripPerSession: Int
    var appMenus: String
    /**
     * The only nullable preference in this contract, so callers must handle a missing value.
     */
    var isOrientationChart: String?
    var enumResponse: String

    // App process id
    fun setAppProcessId(appProcessId: Int)

    fun setUserType(loggedInMode: DataManager.LoggedInMode)

    var cipherUserFingerprint : String

    //last user logged in
    var lastUserId: String

    var lastLoginTime: String
    var notificationClearanceDate: String

    var isTotpEnabledEnum: Boolean

}
