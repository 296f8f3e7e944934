/*
 * Persists one user's session values, feature flags, sort choices and per-exchange order defaults
 * as key-value pairs, implementing PreferencesHelper over a single preferences file. The init
 * block opens the named file and wraps it in ObscuredSharedPreferences, and every getter and
 * setter afterwards goes through that wrapper, held in mPrefs. Each getter returns a fixed default
 * when its key is absent. Each setter opens its own editor, writes one key and calls apply.
 * clearPreference removes a chosen list of session keys in one batch, and everything not on that
 * list (theme, last user id, sort choices, exchange defaults and others) keeps its stored value.
 */
package com.solnonex.xts.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

import com.solnonex.xts.core.ObscuredSharedPreferences
import com.solnonex.xts.data.DataManager

/**
 * prefFileName picks the backing file, so two helpers built with the same name read and write the
 * same stored keys. Most getters and setters here pair up on one key, so a value written by a
 * setter is read back by the matching getter until clearPreference or another setter replaces it.
 */
class AppPreferencesHelper(context: Context, prefFileName: String) : PreferencesHelper {

    @JvmField
    val mPrefs: SharedPreferences

    /**
     * Returns "" when no token has been stored or after clearPreference has removed it. The !!
     * here and in the other string getters throws NullPointerException only if the store hands
     * back null despite the non-null default.
     */
    override fun getAccessToken(): String = mPrefs.getString(PREF_KEY_ACCESS_TOKEN, "")!!

    /**
     * Reads the key "validateNOMINE", which is separate from the nominee flag key read by
     * getNomineeFlag. Both default to false.
     */
    override fun getDisplayNomineePopup(): Boolean = mPrefs.getBoolean(PREF_VALIDATE_NOMINE, false)

    override fun getNomineeFlag(): Boolean = mPrefs.getBoolean(PREF_VALIDATE_NOMINE_FLAG, false)

    override fun getNomineeUrl(): String = mPrefs.getString(PREF_NOMINE_URL, "")!!

    override fun getClientId(): String = mPrefs.getString(PREF_KEY_CLIENT_ID, "")!!

    /**
     * Reads "validateTOTP". isTotpEnable reads "isTOTPEnabled" and isTotpEnabledEnum reads
     * "isTotpEnabledEnum", so these are three independent flags, and setting one leaves the other
     * two unchanged.
     */
    override fun getTOtp(): Boolean = mPrefs.getBoolean(PREF_VALIDATE_TOTP, false)

    override fun getUserId(): String = mPrefs.getString(PREF_KEY_USER_ID, "")!!

    override fun getEmailId(): String = mPrefs.getString(PREF_KEY_EMAIL_ID, "")!!

    override fun getPanNo(): String = mPrefs.getString(PREF_KEY_PAN_NO, "")!!

    /**
     * PREF_KEY_USER_ID_TEXT is a different key from PREF_KEY_USER_ID. clearPreference removes only
     * the latter, so this text value survives a clear.
     */
    override fun getUserIdText(): String = mPrefs.getString(PREF_KEY_USER_ID_TEXT, "")!!
    override fun setUserIdText(userId: String) = mPrefs.edit().putString(PREF_KEY_USER_ID_TEXT, userId).apply()

    override fun getAccountId(): String = mPrefs.getString(PREF_KEY_ACCOUNT_ID, "")!!

    override fun getMemberId(): String = mPrefs.getString(PREF_KEY_MEMBER_ID, "")!!

    override fun getTranPassword(): String = mPrefs.getString(PREF_KEY_TRAN_PASSWORD, "")!!

    /**
     * The login password key is not in clearPreference's removal list, so a stored value is still
     * returned after a clear.
     */
    override fun getLoginPassword(): String = mPrefs.getString(PREF_KEY_LOGIN_PASSWORD, "")!!
    override fun setLoginPassword(loginPassword: String) = mPrefs.edit().putString(PREF_KEY_LOGIN_PASSWORD, loginPassword).apply()

    /**
     * Falls back to USER_TYPE_GUEST's type when the key is unset, so a fresh file or a cleared
     * session reads as guest. setUserType stores mode.type, so only the int round-trips, not the
     * enum itself.
     */
    override fun getUserType(): Int = mPrefs.getInt(PREF_KEY_USER_TYPE, DataManager.LoggedInMode.USER_TYPE_GUEST.type)

    /**
     * Returns 0 when unset. clearPreference removes this key, so the value goes back to 0.
     */
    override fun getIdealTime(): Long = mPrefs.getLong(PREF_KEY_IDEAL_TIME, 0)

    override fun getParticipationCode(): String = mPrefs.getString(PREF_KEY_PARTICIPATION_CODE, "")!!

    override fun getDisplayName(): String = mPrefs.getString(PREF_KEY_DISPLAY_NAME, "")!!

    override fun getKRADetail(): String {
        return mPrefs.getString(PREF_KEY_KRA_DETAIL, "")!!
    }

    override fun getKRALink(): String {
        return mPrefs.getString(PREF_KEY_KRA_LINK, "")!!
    }

    /**
     * Defaults to false. The key is not removed by clearPreference.
     */
    override fun getUserWiseOrderSlicing(): Boolean = mPrefs.getBoolean(USER_WISE_ORDER_SLICING, false)
    override fun setUserWiseOrderSlicing(value: Boolean) = mPrefs.edit().putBoolean(USER_WISE_ORDER_SLICING, value).apply()

    override fun getSuspendedStatus(): Boolean = mPrefs.getBoolean(PREF_KEY_SUSPENDED_STATUS, false)

    /**
     * Defaults to "NRML". clearPreference does not remove this key, so a chosen ladder product
     * type persists across a clear.
     */
    override fun getLadderProductType(): String = mPrefs.getString(PREF_KEY_LADDER_PRODUCT_TYPE, "NRML")!!

    /**
     * The quantity is kept as a String with default "0". clearPreference removes the key, so it
     * resets to "0".
     */
    override fun getLadderOrderQty(): String = mPrefs.getString(PREF_KEY_LADDER_ORDER_QTY, "0")!!

    override fun isLadderShowcase(): Boolean = mPrefs.getBoolean(PREF_KEY_IS_LADDER_SHOWCASE, false)
    override fun setLadderShowcase(value: Boolean) = mPrefs.edit().putBoolean(PREF_KEY_IS_LADDER_SHOWCASE, value).apply()

    /**
     * Not in clearPreference's list, so the last user id remains readable after a clear.
     */
    override fun getLastUserId(): String = mPrefs.getString(PREF_KEY_LAST_USERID, "")!!
    override fun setLastUserId(lastUserId: String) = mPrefs.edit().putString(PREF_KEY_LAST_USERID, lastUserId).apply()

    /**
     * IS_LOGIN_USER_OTP, IS_PIN and IS_CHANGE_PIN all default to false and are all removed by
     * clearPreference.
     */
    override fun isLoginUserOTP(): Boolean = mPrefs.getBoolean(IS_LOGIN_USER_OTP, false)
    override fun setLoginUserOTP(value: Boolean) = mPrefs.edit().putBoolean(IS_LOGIN_USER_OTP, value).apply()

    override fun isPin(): Boolean = mPrefs.getBoolean(IS_PIN, false)
    override fun setPin(value: Boolean) = mPrefs.edit().putBoolean(IS_PIN, value).apply()

    override fun isChangePin(): Boolean = mPrefs.getBoolean(IS_CHANGE_PIN, false)
    override fun setChangePin(value: Boolean) = mPrefs.edit().putBoolean(IS_CHANGE_PIN, value).apply()

    /**
     * The time is kept as whatever string the caller passed to setLastLoginTime. No parsing or
     * formatting happens here.
     */
    override fun getLastLoginTime(): String = mPrefs.getString(PREF_LAST_LOGIN_TIME, "")!!

    /**
     * Defaults to 30. clearPreference removes the key, so after a clear this returns 30 again.
     */
    override fun getMaxScripPerSession(): Int = mPrefs.getInt(PREF_KEY_Max_Scrip_Per_Session, 30)

    /**
     * The enum response is stored as one opaque string, and clearPreference resets it to "".
     */
    override fun getEnumResponse(): String = mPrefs.getString(PREF_ENUM_RESPONSE, "")!!

    override fun getIndicesList(): String = mPrefs.getString(PREF_INDICES_LIST, "")!!

    override fun getMarketIndicesList(): String = mPrefs.getString(PREF_MARKET_INDICES_LIST, "")!!

    override fun getNotificationClearanceDate(): String = mPrefs.getString(PREF_NOTIFICATION_CLEARANCE_DATE, "")!!

    /**
     * The NSECM and BSECM product-type defaults are "", while the other exchanges' product-type
     * getters default to "NRML". Callers must handle an empty product type for these two.
     */
    override fun getProductTypeNSECMDefaultSetting(): String = mPrefs.getString(PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING, "")!!

    /**
     * Every order-type getter falls back to "Limit" when its exchange has no stored choice. None
     * of these keys are touched by clearPreference.
     */
    override fun getOrderTypeNSECODefaultSetting(): String = mPrefs.getString(PREF_NSECO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getOrderTypeBSECODefaultSetting(): String = mPrefs.getString(PREF_BSECO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getOrderTypeNSECMDefaultSetting(): String = mPrefs.getString(PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    /**
     * The NSEFO, NSECD, BSEFO, BSECD, NCDEX, MCXFO and NIFSC product-type getters default to
     * "NRML". Each exchange uses its own key, so setting one exchange's default leaves the others
     * unchanged.
     */
    override fun getProductTypeNSEFODefaultSetting(): String = mPrefs.getString(PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!

    override fun getOrderTypeNSEFODefaultSetting(): String = mPrefs.getString(PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getProductTypeNSECDDefaultSetting(): String = mPrefs.getString(PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!

    override fun getOrderTypeNSECDDefaultSetting(): String = mPrefs.getString(PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getProductTypeBSECMDefaultSetting(): String = mPrefs.getString(PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING, "")!!

    override fun getOrderTypeBSECMDefaultSetting(): String = mPrefs.getString(PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getProductTypeBSEFODefaultSetting(): String = mPrefs.getString(PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!

    override fun getOrderTypeBSEFODefaultSetting(): String = mPrefs.getString(PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getProductTypeBSECDDefaultSetting(): String = mPrefs.getString(PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!

    override fun getOrderTypeBSECDDefaultSetting(): String = mPrefs.getString(PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getProductTypeNCDEXDefaultSetting(): String = mPrefs.getString(PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!

    override fun getOrderTypeNCDEXDefaultSetting(): String = mPrefs.getString(PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getProductTypeMCXFODefaultSetting(): String = mPrefs.getString(PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!

    override fun getProductTypeNIFSCDefaultSetting(): String = mPrefs.getString(PREF_NIFSC_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!

    override fun getOrderTypeMCXFODefaultSetting(): String = mPrefs.getString(PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    override fun getOrderTypeNIFSCDefaultSetting(): String = mPrefs.getString(PREF_NIFSC_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!

    /**
     * Defaults to "List" when no view type has been saved.
     */
    override fun getWatchListViewType(): String = mPrefs.getString(PREF_KEY_WATCHLIST_VIEW_TYPE, "List")!!

    /**
     * The filter getters default to true, so an absent key means enabled. clearPreference removes
     * the all, trade, order and news filter keys, which therefore read true after a clear. The
     * general and tip filters keep their stored values.
     */
    override fun isAllFilterEnable(): Boolean {
        return mPrefs.getBoolean(PREF_KEY_ALL_FILTER_ENABLE, true)
    }

    override fun isTradeFilterEnable(): Boolean {
        return mPrefs.getBoolean(PREF_KEY_TRADE_FILTER_ENABLE, true)
    }

    override fun isOrderFilterEnable(): Boolean {
        return mPrefs.getBoolean(PREF_KEY_ORDER_FILTER_ENABLE, true)
    }

    override fun isNewsFilterEnable(): Boolean {
        return mPrefs.getBoolean(PREF_KEY_NEWS_FILTER_ENABLE, true)
    }

    override fun isGeneralFilterEnable(): Boolean {
        return mPrefs.getBoolean(PREF_KEY_GENERAL_FILTER_ENABLE, true)
    }

    override fun isTipFilterEnable(): Boolean {
        return mPrefs.getBoolean(PREF_KEY_TIP_FILTER_ENABLE, true)
    }

    /**
     * Defaults to false. clearPreference removes this key.
     */
    override fun isTransactionPasswordReset(): Boolean {
        return mPrefs.getBoolean(PREF_IS_TRANSACTION_PASSWORD_RESET, false)
    }

    override fun setTransactionPasswordReset(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_IS_TRANSACTION_PASSWORD_RESET, value).apply()
    }

    /**
     * The menus are stored as a single string. Callers decode its structure, and "" means none
     * saved.
     */
    override fun getAppMenus(): String = mPrefs.getString(PREF_KEY_APP_MENUS, "")!!

    //POA
    override fun isPOAEnabled(): Boolean = mPrefs.getBoolean("isPOAEnabled", false)
    /**
     * Uses the literal key "isPOAEnabled" instead of a companion constant. clearPreference removes
     * the same literal, so the two strings must stay identical.
     */
    override fun setPOAEnabled(value: Boolean) = mPrefs.edit().putBoolean("isPOAEnabled", value).apply()

    /**
     * The literal key "BOID" is also removed by clearPreference, so after a clear this returns "".
     */
    override fun getBOID(): String {
        return mPrefs.getString("BOID", "")!!
    }

    override fun setBOID(boid: String) {
        mPrefs.edit().putString("BOID", boid).apply()
    }

    /**
     * "loginUserId" is a separate key from PREF_KEY_USER_ID and PREF_KEY_LAST_USERID, and
     * clearPreference does not remove it.
     */
    override fun getLoginUserId(): String {
        return mPrefs.getString("loginUserId", "")!!
    }

    override fun setLoginUserId(loginUserId: String) {
        mPrefs.edit().putString("loginUserId", loginUserId).apply()

    }

    /**
     * Stored as a raw string with default "". No numeric parsing happens here.
     */
    override fun getPriceRangeValue(): String {
        return mPrefs.getString("priceRangeValue", "")!!
    }

    override fun setPriceRangeValue(priceRangeValue: String) {
        mPrefs.edit().putString("priceRangeValue", priceRangeValue).apply()
    }

    /**
     * Kept as a string under "validateOTP", unlike the boolean "validateTOTP" flag. It is not
     * cleared by clearPreference.
     */
    override fun getValidateOTP(): String {
        return mPrefs.getString("validateOTP", "")!!
    }

    override fun setValidateOTP(validateOTP: String) {
        mPrefs.edit().putString("validateOTP", validateOTP).apply()
    }

    override fun isTotpEnable(): Boolean = mPrefs.getBoolean("isTOTPEnabled", false)
    override fun setTotpEnable(value: Boolean) = mPrefs.edit().putBoolean("isTOTPEnabled", value).apply()

    /**
     * "PREF_OTP" defaults to 0 and is not removed by clearPreference. "NEW_PREF_OTP" is removed,
     * so after a clear getNewAuthenticationType returns 0 while this getter keeps its stored
     * value.
     */
    override fun getAuthenticationType(): Int = mPrefs.getInt("PREF_OTP", 0)
    override fun setAuthenticationType(value: Int) = mPrefs.edit().putInt("PREF_OTP", value).apply()

    override fun getNewAuthenticationType(): Int = mPrefs.getInt("NEW_PREF_OTP", 0)
    override fun setNewAuthenticationType(value: Int) = mPrefs.edit().putInt("NEW_PREF_OTP", value).apply()


    /**
     * Writes the boolean under "isFromPin". No getter in this class reads that key.
     */
    override fun setFromPin(value: Boolean) {
        mPrefs.edit().putBoolean("isFromPin", value).apply()
    }

    override fun getShortcutClicked(): String {
        return mPrefs.getString("shortcutClicked", "")!!
    }

    /**
     * Defaults to "". The key is outside clearPreference's list, so the chosen theme persists
     * across a clear.
     */
    override fun getSelectedTheme(): String = mPrefs.getString("selectedTheme", "")!!
    override fun setSelectedTheme(selectedTheme: String) = mPrefs.edit().putString("selectedTheme", selectedTheme).apply()



    /**
     * Kotlin runs property initializers and init blocks in declaration order during construction,
     * and this block is where mPrefs is first assigned. The members declared above it are
     * functions, so none of them run before this point.
     */
    init {
        // MODE_PRIVATE restricts the file to the calling app, or to apps sharing its user ID.
        val sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        // Only the wrapper is kept, so every read and write below goes through
        // ObscuredSharedPreferences rather than the raw instance.
        mPrefs = ObscuredSharedPreferences(context, sharedPreferences)
    }

    override fun setAccessToken(accessToken: String) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()
    }

    /**
     * Writes the "DISCLOSURE" key. This class has no matching getter for it.
     */
    override fun setShowRiskDisclosure(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_DISCLOSURE, value).apply()
    }

    override fun setDisplayNomineePopup(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_VALIDATE_NOMINE, value).apply()
    }

    override fun setNomineeFlag(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_VALIDATE_NOMINE_FLAG, value).apply()
    }

    override fun setNomineeUrl(nomineeurl: String) {
        mPrefs.edit().putString(PREF_NOMINE_URL, nomineeurl).apply()
    }

    override fun setClientId(clientId: String) {
        mPrefs.edit().putString(PREF_KEY_CLIENT_ID, clientId).apply()
    }

    override fun setTOtp(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_VALIDATE_TOTP, value).apply()
    }

    override fun setUserId(userId: String) {
        mPrefs.edit().putString(PREF_KEY_USER_ID, userId).apply()
    }

    override fun setEmailId(emailId: String) {
        mPrefs.edit().putString(PREF_KEY_EMAIL_ID, emailId).apply()
    }

    override fun setPanNo(panNo: String) {
        mPrefs.edit().putString(PREF_KEY_PAN_NO, panNo).apply()
    }

    override fun setAccountId(accountId: String) {
        mPrefs.edit().putString(PREF_KEY_ACCOUNT_ID, accountId).apply()
    }

    override fun setMemberId(memberId: String) {
        mPrefs.edit().putString(PREF_KEY_MEMBER_ID, memberId).apply()
    }

    override fun setTranPassword(tranPassword: String) {
        mPrefs.edit().putString(PREF_KEY_TRAN_PASSWORD, tranPassword).apply()
    }

    /**
     * Only the enum's int type is written. getUserType maps a missing key to the guest type.
     */
    override fun setUserType(mode: DataManager.LoggedInMode) {
        mPrefs.edit().putInt(PREF_KEY_USER_TYPE, mode.type).apply()
    }

    override fun setIdealTime(time: Long) {
        mPrefs.edit().putLong(PREF_KEY_IDEAL_TIME, time).apply()
    }

    override fun setParticipationCode(participationCode: String) {
        mPrefs.edit().putString(PREF_KEY_PARTICIPATION_CODE, participationCode).apply()
    }

    override fun setDisplayName(displayName: String) {
        mPrefs.edit().putString(PREF_KEY_DISPLAY_NAME, displayName).apply()
    }

    override fun setKRADetail(kraDetail: String) {
        mPrefs.edit().putString(PREF_KEY_KRA_DETAIL, kraDetail).apply()
    }

    override fun setKRALink(kraLink: String) {
        mPrefs.edit().putString(PREF_KEY_KRA_LINK, kraLink).apply()
    }

    override fun setSuspendedStatus(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_SUSPENDED_STATUS, value).apply()
    }

    override fun setLadderProductType(productType: String) {
        mPrefs.edit().putString(PREF_KEY_LADDER_PRODUCT_TYPE, productType).apply()
    }

    override fun setLadderOrderQty(orderQty: String) {
        mPrefs.edit().putString(PREF_KEY_LADDER_ORDER_QTY, orderQty).apply()
    }

    /**
     * PREF_CHANGE_PASS_PIN_FA is written here and removed by clearPreference.
     */
    override fun setChangePassPinFa(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_CHANGE_PASS_PIN_FA, value).apply()
    }

    override fun setLastLoginTime(loginTime: String) {
        mPrefs.edit().putString(PREF_LAST_LOGIN_TIME, loginTime).apply()
    }

    override fun setMaxScripPerSession(value: Int) {
        mPrefs.edit().putInt(PREF_KEY_Max_Scrip_Per_Session, value).apply()
    }

    override fun setEnumResponse(enumResponse: String) {
        mPrefs.edit().putString(PREF_ENUM_RESPONSE, enumResponse).apply()
    }

    override fun setIndicesList(indicesList: String) {
        mPrefs.edit().putString(PREF_INDICES_LIST, indicesList).apply()
    }

    override fun setMarketIndicesList(marketIndicesList: String) {
        mPrefs.edit().putString(PREF_MARKET_INDICES_LIST, marketIndicesList).apply()
    }

    override fun setNotificationClearanceDate(notificationClearanceDate: String) {
        mPrefs.edit().putString(PREF_NOTIFICATION_CLEARANCE_DATE, notificationClearanceDate).apply()
    }

    /**
     * The NSECO and BSECO product-type keys are written by these setters and are not affected by
     * clearPreference.
     */
    override fun setProductTypeNSECODefaultSetting(productTypeNSECODefaultSetting: String){
        mPrefs.edit().putString(PREF_NSECO_PRODUCT_TYPE_DEFAULT_SETTING, productTypeNSECODefaultSetting).apply()
    }

    override fun setProductTypeBSECODefaultSetting(productTypeBSECODefaultSetting: String){
        mPrefs.edit().putString(PREF_BSECO_PRODUCT_TYPE_DEFAULT_SETTING, productTypeBSECODefaultSetting).apply()
    }

    override fun setProductTypeNSECMDefaultSetting(productTypeNSECMDefaultSetting: String){
        mPrefs.edit().putString(PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING, productTypeNSECMDefaultSetting).apply()
    }

    override fun setOrderTypeNSECMDefaultSetting(orderTypeNSECMDefaultSetting: String){
        mPrefs.edit().putString(PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING, orderTypeNSECMDefaultSetting).apply()
    }

    override fun setProductTypeNSEFODefaultSetting(productTypeNSEFODefaultSetting: String){
        mPrefs.edit().putString(PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING, productTypeNSEFODefaultSetting).apply()
    }

    override fun setOrderTypeNSEFODefaultSetting(orderTypeNSEFODefaultSetting: String){
        mPrefs.edit().putString(PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING, orderTypeNSEFODefaultSetting).apply()
    }

    override fun setProductTypeNSECDDefaultSetting(productTypeNSECDDefaultSetting: String){
        mPrefs.edit().putString(PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING, productTypeNSECDDefaultSetting).apply()
    }

    override fun setOrderTypeNSECDDefaultSetting(orderTypeNSECDDefaultSetting: String){
        mPrefs.edit().putString(PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING, orderTypeNSECDDefaultSetting).apply()
    }

    override fun setProductTypeBSECMDefaultSetting(productTypeBSECMDefaultSetting: String){
        mPrefs.edit().putString(PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING, productTypeBSECMDefaultSetting).apply()
    }

    override fun setOrderTypeBSECMDefaultSetting(orderTypeBSECMDefaultSetting: String){
        mPrefs.edit().putString(PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING, orderTypeBSECMDefaultSetting).apply()
    }

    override fun setProductTypeBSEFODefaultSetting(productTypeBSEFODefaultSetting: String){
        mPrefs.edit().putString(PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING, productTypeBSEFODefaultSetting).apply()
    }

    override fun setOrderTypeBSEFODefaultSetting(orderTypeBSEFODefaultSetting: String){
        mPrefs.edit().putString(PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING, orderTypeBSEFODefaultSetting).apply()
    }

    override fun setProductTypeBSECDDefaultSetting(productTypeBSECDDefaultSetting: String){
        mPrefs.edit().putString(PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING, productTypeBSECDDefaultSetting).apply()
    }

    override fun setOrderTypeBSECDDefaultSetting(orderTypeBSECDDefaultSetting: String){
        mPrefs.edit().putString(PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING, orderTypeBSECDDefaultSetting).apply()
    }

    override fun setProductTypeNCDEXDefaultSetting(productTypeNCDEXDefaultSetting: String){
        mPrefs.edit().putString(PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING, productTypeNCDEXDefaultSetting).apply()
    }

    override fun setOrderTypeNCDEXDefaultSetting(orderTypeNCDEXDefaultSetting: String){
        mPrefs.edit().putString(PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING, orderTypeNCDEXDefaultSetting).apply()
    }

    override fun setProductTypeMCXFODefaultSetting(productTypeMCXFODefaultSetting: String){
        mPrefs.edit().putString(PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING, productTypeMCXFODefaultSetting).apply()
    }

    override fun setProductTypeNIFSCDefaultSetting(productTypeNIFSCDefaultSetting: String){
        mPrefs.edit().putString(PREF_NIFSC_PRODUCT_TYPE_DEFAULT_SETTING, productTypeNIFSCDefaultSetting).apply()
    }

    override fun setOrderTypeMCXFODefaultSetting(orderTypeMCXFODefaultSetting: String){
        mPrefs.edit().putString(PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING, orderTypeMCXFODefaultSetting).apply()
    }

    override fun setOrderTypeNIFSCDefaultSetting(orderTypeNIFSCDefaultSetting: String){
        mPrefs.edit().putString(PREF_NIFSC_ORDER_TYPE_DEFAULT_SETTING, orderTypeNIFSCDefaultSetting).apply()
    }

    /**
     * All removals are queued on a single editor and committed by one apply at the end, so they
     * land together. Removing a key that was never set does nothing. After a clear, getAccessToken
     * returns "", getUserType returns guest, getMaxScripPerSession returns 30, getOptionPercetage
     * returns -1 and isAllFilterEnable returns true.
     */
    override fun clearPreference() {
        mPrefs.edit().apply {
            remove(PREF_KEY_ACCESS_TOKEN)
            remove(PREF_KEY_CLIENT_ID)
            remove(PREF_KEY_USER_ID)
            remove(PREF_KEY_ACCOUNT_ID)
            remove(PREF_KEY_MEMBER_ID)
            // Keys removed here are dropped even when this class has no getter for them. The
            // removal list is the only place that decides what a clear erases.
            remove(PREF_KEY_ACTUAL_PASSWORD)
            remove(PREF_KEY_TRAN_PASSWORD)
            remove(PREF_KEY_CURRENT_USER_NAME)
            remove(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL)
            remove(PREF_KEY_PARTICIPATION_CODE)
            remove(PREF_KEY_USER_TYPE)
            remove(PREF_KEY_IDEAL_TIME)
            remove(PREF_KEY_ADVANCE)
            remove(PREF_KEY_DECLINE)
            remove(PREF_KEY_ADVANCE_BSE)
            remove(PREF_KEY_DECLINE_BSE)
            remove(PREF_KEY_LADDER_ORDER_QTY)
            remove(PREF_KEY_LADDER_ORDER_QTY_LIST)
            remove(PREF_KEY_ALL_FILTER_ENABLE)
            remove(PREF_KEY_TRADE_FILTER_ENABLE)
            remove(PREF_KEY_ORDER_FILTER_ENABLE)
            remove(PREF_KEY_NEWS_FILTER_ENABLE)
            remove(IS_LOGIN_USER_OTP)
            remove(IS_PIN)
            remove(IS_CHANGE_PIN)
            remove(PREF_CHANGE_PASS_PIN_FA)
            remove(PREF_LAST_LOGIN_TIME)
            remove(PREF_KEY_Max_Scrip_Per_Session)
            remove(PREF_ENUM_RESPONSE)
            remove(PREF_IS_TRANSACTION_PASSWORD_RESET)
            // These literals must match the exact strings used by setBOID, setPOAEnabled and
            // setNewAuthenticationType, or those values would survive the clear.
            remove("BOID")
            remove("isPOAEnabled")
            remove("NEW_PREF_OTP")
            remove(PREF_KEY_SUSPENDED_STATUS)
            remove(PREF_KEY_KRA_LINK)
            remove(PREF_KEY_KRA_DETAIL)
            // Removing "optionPercentage" makes getOptionPercetage fall back to -1.
            remove("optionPercentage")
        }.apply()
    }

    /**
     * PREF_SORTED_WATCHLIST_ARRAY holds the same string as the literal used by getSortedWatchList
     * and setSortedWatchList, so after this call getSortedWatchList returns "".
     */
    override fun clearSortedWatchlistPref() {
        mPrefs.edit().apply {
            remove(PREF_SORTED_WATCHLIST_ARRAY)
        }.apply()
    }

    override fun setWatchListViewType(watchlistViewType: String) {
        mPrefs.edit().putString(PREF_KEY_WATCHLIST_VIEW_TYPE, watchlistViewType).apply()
    }

    override fun setAllFilterEnable(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_ALL_FILTER_ENABLE, value).apply()
    }

    override fun setTradeFilterEnable(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_TRADE_FILTER_ENABLE, value).apply()
    }

    override fun setOrderFilterEnable(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_ORDER_FILTER_ENABLE, value).apply()
    }

    override fun setNewsFilterEnable(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_NEWS_FILTER_ENABLE, value).apply()
    }

    override fun setGeneralFilterEnable(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_GENERAL_FILTER_ENABLE, value).apply()
    }

    override fun setTipFilterEnable(value: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_TIP_FILTER_ENABLE, value).apply()
    }

    override fun setAppMenus(appMenus: String) {
        mPrefs.edit().putString(PREF_KEY_APP_MENUS, appMenus).apply()
    }

    /**
     * Stores the int under "appProcessId". No getter here reads it back.
     */
    override fun setAppProcessId(value: Int) {
        mPrefs.edit().putInt("appProcessId", value).apply()
    }


    /**
     * Defaults to 10 under the literal key "PREF_KEY_Max_Group_Allowed", which has no companion
     * constant. clearPreference does not remove it.
     */
    override fun getMaxMWAllowed(): Int {
        return mPrefs.getInt("PREF_KEY_Max_Group_Allowed", 10)
    }

    override fun setMaxMWAllowed(value: Int) {
        mPrefs.edit().putInt("PREF_KEY_Max_Group_Allowed", value).apply()
    }

    override fun isTotpEnabledEnum(): Boolean {
        return mPrefs.getBoolean("isTotpEnabledEnum", false)
    }

    override fun setTotpEnabledEnum(value: Boolean) {
        mPrefs.edit().putBoolean("isTotpEnabledEnum", value).apply()
    }

    /**
     * Returns 0 when no maximum expiry has been stored.
     */
    override fun getAlertMaxExpiry(): Int {
        return mPrefs.getInt("alertMaxExpiry", 0)
    }

    override fun setAlertMaxExpiry(value: Int) {
        mPrefs.edit().putInt("alertMaxExpiry", value).apply()
    }

    /**
     * Returns the stored String, not a Boolean, with default "". Callers compare its contents
     * themselves.
     */
    override fun isOrientationChart(): String = mPrefs.getString(PREF_IS_ORIENTED_CHART, "")!!
    override fun setOrientationChart(isOrientationChart: String) = mPrefs.edit().putString(PREF_IS_ORIENTED_CHART, isOrientationChart).apply()

    /**
     * The fingerprint string is not in clearPreference's list, so it persists across a clear.
     */
    override fun getCipherUserFingerprint(): String = mPrefs.getString("cipherUserFingerprint", "")!!
    override fun setCipherUserFingerprint(cipherUserFingerprint: String) = mPrefs.edit().putString("cipherUserFingerprint", cipherUserFingerprint).apply()
    /**
     * Returns -1 when unset or after clearPreference, which lets callers tell "never set" apart
     * from a stored 0.
     */
    override fun getOptionPercetage(): Int {
        return mPrefs.getInt("optionPercentage",-1)
    }

    override fun setOptionPercetage(value: Int) {
        mPrefs.edit().putInt("optionPercentage", value).apply()
    }

    override fun getSortedWatchList(): String {
        return mPrefs.getString("PREF_SORTED_WATCHLIST_ARRAY", "")!!
    }

    override fun setSortedWatchList(sortedWatchList: String) {
        mPrefs.edit().putString("PREF_SORTED_WATCHLIST_ARRAY",sortedWatchList).apply()
    }

    /**
     * The net and day position sort-order getters default to "ASC", and the matching sort-field
     * getters default to "SYMBOL". None of these keys are cleared by clearPreference.
     */
    override fun getSortedOrderByNetPosition(): String {
        return mPrefs.getString("PREF_SORTED_ORDERBY_NET_POSITION_ARRAY", "ASC")!!
    }

    override fun setSortedOrderByNetPosition(sortedOrderByNetPosition: String) {
        mPrefs.edit().putString("PREF_SORTED_ORDERBY_NET_POSITION_ARRAY",sortedOrderByNetPosition).apply()
    }

    override fun getSortedByNetPosition(): String{
        return mPrefs.getString("PREF_SORTEDBY_NET_POSITION_ARRAY","SYMBOL")!!
    }

    override fun setSortedByNetPosition(sortedByNetPosition: String){
        mPrefs.edit().putString("PREF_SORTEDBY_NET_POSITION_ARRAY",sortedByNetPosition).apply()
    }

    override fun getSortedOrderByDayPosition(): String {
        return mPrefs.getString("PREF_SORTED_ORDERBY_DAY_POSITION_ARRAY", "ASC")!!
    }

    override fun setSortedOrderByDayPosition(sortedOrderByDayPosition: String) {
        mPrefs.edit().putString("PREF_SORTED_ORDERBY_DAY_POSITION_ARRAY",sortedOrderByDayPosition).apply()
    }

    override fun getSortedByDayPosition(): String{
        return mPrefs.getString("PREF_SORTEDBY_DAY_POSITION_ARRAY","SYMBOL")!!
    }

    override fun setSortedByDayPosition(sortedByDayPosition: String){
        mPrefs.edit().putString("PREF_SORTEDBY_DAY_POSITION_ARRAY",sortedByDayPosition).apply()
    }

    /**
     * Defaults to "". This key is not removed by either clear method.
     */
    override fun getSortedHolding(): String {
        return mPrefs.getString("PREF_SORTED_HOLDING_ARRAY", "")!!
    }

    override fun setSortedHolding(sortedHolding: String) {
        mPrefs.edit().putString("PREF_SORTED_HOLDING_ARRAY",sortedHolding).apply()
    }

    /**
     * Defaults to false and survives clearPreference.
     */
    override fun isDragnDrop(): Boolean{
        return mPrefs.getBoolean("PREF_SORTED_DRAGNDROP", false)
    }

    override fun setDragnDrop(value: Boolean){
        mPrefs.edit().putBoolean("PREF_SORTED_DRAGNDROP", value).apply()
    }

    /**
     * Only each constant's string value reaches storage, so changing a value makes data saved
     * under the old key unreachable. Most values equal their names, but some do not.
     */
    companion object {
        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        private const val PREF_KEY_CLIENT_ID = "PREF_KEY_CLIENT_ID"
        private const val PREF_KEY_USER_ID = "PREF_KEY_USER_ID"
        private const val PREF_KEY_ACCOUNT_ID = "PREF_KEY_ACCOUNT_ID"
        private const val PREF_KEY_MEMBER_ID = "PREF_KEY_MEMBER_ID"
        private const val PREF_KEY_ACTUAL_PASSWORD = "PREF_KEY_ACTUAL_PASSWORD"
        private const val PREF_KEY_TRAN_PASSWORD = "PREF_KEY_TRAN_PASSWORD"
        private const val PREF_KEY_LOGIN_PASSWORD = "PREF_KEY_LOGIN_PASSWORD"
        private const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        private const val PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL"
        private const val PREF_KEY_PARTICIPATION_CODE = "PREF_KEY_PARTICIPATION_CODE"
        private const val PREF_KEY_DISPLAY_NAME = "PREF_KEY_DISPLAY_NAME"
        private const val PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE"
        private const val PREF_KEY_IDEAL_TIME = "PREF_KEY_IDEAL_TIME"
        private const val PREF_KEY_ADVANCE = "PREF_KEY_ADVANCE"
        private const val PREF_KEY_DECLINE = "PREF_KEY_DECLINE"
        private const val PREF_KEY_ADVANCE_BSE = "PREF_KEY_ADVANCE_BSE"
        private const val PREF_KEY_DECLINE_BSE = "PREF_KEY_DECLINE_BSE"
        private const val PREF_KEY_LADDER_PRODUCT_TYPE = "PREF_KEY_LADDER_PRODUCT_TYPE"
        private const val PREF_KEY_LADDER_ORDER_QTY = "PREF_KEY_LADDER_ORDER_QTY"
        private const val PREF_KEY_LADDER_ORDER_QTY_LIST = "PREF_KEY_LADDER_ORDER_QTY_LIST"
        private const val PREF_KEY_ALL_FILTER_ENABLE = "PREF_KEY_ALL_FILTER_ENABLE"
        private const val PREF_KEY_TRADE_FILTER_ENABLE = "PREF_KEY_TRADE_FILTER_ENABLE"
        private const val PREF_KEY_ORDER_FILTER_ENABLE = "PREF_KEY_ORDER_FILTER_ENABLE"
        private const val PREF_KEY_NEWS_FILTER_ENABLE = "PREF_KEY_NEWS_FILTER_ENABLE"
        private const val PREF_KEY_GENERAL_FILTER_ENABLE = "PREF_KEY_GENERAL_FILTER_ENABLE"
        private const val PREF_KEY_TIP_FILTER_ENABLE = "PREF_KEY_TIP_FILTER_ENABLE"
        private const val PREF_KEY_SUSPENDED_STATUS = "PREF_KEY_SUSPENDED_STATUS"
        private const val USER_WISE_ORDER_SLICING = "USER_WISE_ORDER_SLICING"
        private const val IS_LOGIN_USER_OTP = "IS_LOGIN_USER_OTP"
        private const val IS_PIN = "IS_PIN"
        private const val IS_CHANGE_PIN = "IS_CHANGE_PIN"
        private const val PREF_LAST_LOGIN_TIME = "PREF_LAST_LOGIN_TIME"
        private const val PREF_KEY_Max_Scrip_Per_Session = "PREF_KEY_Max_Scrip_Per_Session"
        private const val PREF_INDICES_LIST = "PREF_INDICES_LIST"
        private const val PREF_MARKET_INDICES_LIST = "PREF_MARKET_INDICES_LIST"
        private const val PREF_ENUM_RESPONSE = "PREF_ENUM_RESPONSE"
        private const val PREF_IS_TRANSACTION_PASSWORD_RESET = "PREF_IS_TRANSACTION_PASSWORD_RESET"
        private const val PREF_IS_ORIENTED_CHART = "PREF_IS_ORIENTED_CHART"
        private const val PREF_NOTIFICATION_CLEARANCE_DATE = "PREF_NOTIFICATION_CLEARANCE_DATE"
        private const val PREF_KEY_WATCHLIST_VIEW_TYPE = "PREF_KEY_WATCHLIST_VIEW_TYPE"
        private const val PREF_KEY_APP_MENUS = "PREF_KEY_APP_MENUS"
        /**
         * These values differ from their constant names. For example, PREF_VALIDATE_TOTP is stored
         * as "validateTOTP" and PREF_DISCLOSURE as "DISCLOSURE", so searching stored data by
         * constant name will miss them.
         */
        private const val PREF_VALIDATE_TOTP = "validateTOTP"
        private const val PREF_VALIDATE_NOMINE = "validateNOMINE"
        private const val PREF_NOMINE_URL = "PREF_NOMINE_URL"
        private const val PREF_VALIDATE_NOMINE_FLAG = "PREF_VALIDATE_NOMINEFLAG"
        private const val PREF_DISCLOSURE = "DISCLOSURE"
        private const val PREF_KEY_USER_ID_TEXT = "PREF_KEY_USER_ID_TEXT"
        private const val PREF_KEY_IS_LADDER_SHOWCASE = "PREF_KEY_IS_LADDER_SHOWCASE"
        private const val PREF_KEY_LAST_USERID = "PREF_KEY_LAST_USERID"
        private const val PREF_CHANGE_PASS_PIN_FA = "PREF_CHANGE_PASS_PIN_FA"
        private const val PREF_KEY_EMAIL_ID = "PREF_KEY_EMAIL_ID"
        private const val PREF_KEY_PAN_NO = "PREF_KEY_PAN_NO"
        private const val PREF_SORTED_WATCHLIST_ARRAY = "PREF_SORTED_WATCHLIST_ARRAY"

        private const val PREF_NSECO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NSECO_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_NSECO_ORDER_TYPE_DEFAULT_SETTING = "PREF_NSECO_ORDER_TYPE_DEFAULT_SETTING"
        private const val PREF_BSECO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_BSECO_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_BSECO_ORDER_TYPE_DEFAULT_SETTING = "PREF_BSECO_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING = "PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING = "PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING = "PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING = "PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING = "PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING = "PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING = "PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_NIFSC_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NIFSC_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_NIFSC_ORDER_TYPE_DEFAULT_SETTING = "PREF_NIFSC_ORDER_TYPE_DEFAULT_SETTING"

        private const val PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING"
        private const val PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING = "PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING"

        /**
         * The KRA keys use mixed case, "PREF_KEY_KRADetail" and "PREF_KEY_KRALink", rather than
         * their constant names.
         */
        private const val PREF_KEY_KRA_DETAIL = "PREF_KEY_KRADetail"
        private const val PREF_KEY_KRA_LINK = "PREF_KEY_KRALink"
    }
}
