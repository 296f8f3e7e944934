/*
 * Declares typed get/set pairs for login and session data, settings, list filters, sort orders,
 * profile fields, ladder and two-factor settings, per-segment order defaults and terminal config.
 * An implementation decides how each value is stored, under which key, and what it returns before
 * the first write. Most getters return the type their setter takes. setUserType takes a
 * DataManager.LoggedInMode while getUserType returns an int, and a few values have only a getter
 * or only a setter.
 */
package com.solnonex.xts.data.local.prefs;

import com.solnonex.xts.data.DataManager;

/**
 * Contract for persisted user, session and settings values. Members typed String or Boolean here
 * cannot hold null, so an implementation has to supply a default for keys that were never stored.
 */
public interface PreferencesHelper {
    /**
     * Clears the whole store. Sorted watchlist state has its own call below, so a caller that
     * needs only that reset can keep the rest.
     */
    void clearPreference();
    /**
     * Since this is a separate member, an implementation can reset the sort-order values on their
     * own; the interface does not list which keys that covers.
     */
    void clearSortedWatchlistPref();

    /**
     * getLoginUserId, getUserId, getUserIdText and, further down, getLastUserId are four separate
     * slots; nothing here keeps them equal.
     */
    String getLoginUserId();
    void setLoginUserId(String loginUserId);
    String getLoginPassword();
    void setLoginPassword(String loginPassword);
    String getAccountId();
    void setAccountId(String accountId);
    /**
     * A long rather than an int, so values beyond 2,147,483,647 fit.
     */
    long getIdealTime();
    void setIdealTime(long idealTime);
    String getKRADetail();
    void setKRADetail(String kraDetail);
    String getParticipationCode();
    void setParticipationCode(String participationCode);
    String getClientId();
    void setClientId(String clientId);
    String getNomineeUrl();
    void setNomineeUrl(String nomineeUrl);
    String getUserId();
    void setUserId(String userId);
    /**
     * The old and new authentication types are two independent int pairs; the contract sets no
     * relation between them.
     */
    int getAuthenticationType();
    void setAuthenticationType(int authenticationType);
    int getNewAuthenticationType();
    void setNewAuthenticationType(int newAuthenticationType);
    String getAccessToken();
    void setAccessToken(String accessToken);
    /**
     * Read-only here. It changes only through setUserType, which takes a DataManager.LoggedInMode
     * rather than a raw Int.
     */
    int getUserType();
    String getUserIdText();
    void setUserIdText(String userIdText);

    //Setting-Preferences
    String getIndicesList();
    void setIndicesList(String indicesList);
    String getMarketIndicesList();
    void setMarketIndicesList(String marketIndicesList);
    /**
     * The OTP validation value is text, while isLoginUserOTP below is a separate boolean.
     */
    String getValidateOTP();
    void setValidateOTP(String validateOTP);
    boolean isLoginUserOTP();
    void setLoginUserOTP(boolean isLoginUserOTP);
    String getMemberId();
    void setMemberId(String memberId);
    String getSelectedTheme();
    void setSelectedTheme(String selectedTheme);
    //GeneralFilter
    boolean isGeneralFilterEnable();
    void setGeneralFilterEnable(boolean isGeneralFilterEnable);
    boolean isAllFilterEnable();
    void setAllFilterEnable(boolean isAllFilterEnable);
    boolean isOrderFilterEnable();
    void setOrderFilterEnable(boolean isOrderFilterEnable);
    boolean isTradeFilterEnable();
    void setTradeFilterEnable(boolean isTradeFilterEnable);
    boolean isNewsFilterEnable();
    void setNewsFilterEnable(boolean isNewsFilterEnable);
    boolean isTipFilterEnable();
    void setTipFilterEnable(boolean isTipFilterEnable);
    //WatchList
    String getSortedWatchList();
    void setSortedWatchList(String sortedWatchList);
    String getWatchListViewType();
    void setWatchListViewType(String watchListViewType);
    /**
     * The maximum number of watch lists is kept as a plain int.
     */
    int getMaxMWAllowed();
    void setMaxMWAllowed(int maxMWAllowed);
    //Position
    String getSortedByDayPosition();
    void setSortedByDayPosition(String sortedByDayPosition);
    String getSortedByNetPosition();
    void setSortedByNetPosition(String sortedByNetPosition);
    //Portfolio
    String getSortedHolding();
    void setSortedHolding(String sortedHolding);
    //Orders
    String getSortedOrderByDayPosition();
    void setSortedOrderByDayPosition(String sortedOrderByDayPosition);
    String getSortedOrderByNetPosition();
    void setSortedOrderByNetPosition(String sortedOrderByNetPosition);
    // Profile
    String getEmailId();
    void setEmailId(String emailId);
    String getPanNo();
    void setPanNo(String panNo);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getBOID();
    void setBOID(String boid);
    // Ladder Settings
    String getLadderOrderQty();
    void setLadderOrderQty(String ladderOrderQty);
    String getLadderProductType();
    void setLadderProductType(String ladderProductType);
    String getPriceRangeValue();
    void setPriceRangeValue(String priceRangeValue);

    /**
     * These booleans use a get prefix rather than is, so from Kotlin they read as nomineeFlag and
     * displayNomineePopup, while isPOAEnabled keeps its name.
     */
    boolean getNomineeFlag();
    void setNomineeFlag(boolean nomineeFlag);
    boolean getDisplayNomineePopup();
    void setDisplayNomineePopup(boolean displayNomineePopup);
    boolean isPOAEnabled();
    void setPOAEnabled(boolean isPOAEnabled);
    String getKRALink();
    void setKRALink(String kraLink);
    boolean getUserWiseOrderSlicing();
    void setUserWiseOrderSlicing(boolean userWiseOrderSlicing);

    boolean getSuspendedStatus();
    void setSuspendedStatus(boolean suspendedStatus);

    // Shortcuts
    boolean isChangePin();
    void setChangePin(boolean isChangePin);
    /**
     * This value has no setter in the contract, so it cannot be written through this interface.
     */
    String getShortcutClicked();
    /**
     * Write-only setters are exposed as functions because no getter is declared for these values
     * in this interface.
     */
    void setChangePassPinFa(boolean changePassPinFa);

    /**
     * Like setChangePassPinFa, setFromPin has no matching getter here.
     */
    void setFromPin(boolean fromPin);

    // FA settings
    boolean isTotpEnable();
    void setTotpEnable(boolean isTotpEnable);
    boolean isPin();
    void setPin(boolean isPin);
    boolean isTransactionPasswordReset();
    void setTransactionPasswordReset(boolean isTransactionPasswordReset);
    /**
     * isTotpEnable, getTOtp and isTotpEnabledEnum near the end are three separate TOTP booleans
     * that the contract does not link.
     */
    boolean getTOtp();
    void setTOtp(boolean tOtp);
    String getTranPassword();
    void setTranPassword(String tranPassword);

    // Order Default Setting
    boolean isLadderShowcase();
    void setLadderShowcase(boolean isLadderShowcase);
    /**
     * Every segment has a product-type and order-type pair of Strings; adding a segment means
     * adding both methods here and in every implementation.
     */
    String getProductTypeNSECMDefaultSetting();
    void setProductTypeNSECMDefaultSetting(String productTypeNSECMDefaultSetting);
    String getOrderTypeNSECMDefaultSetting();
    void setOrderTypeNSECMDefaultSetting(String orderTypeNSECMDefaultSetting);
    String getProductTypeNSECDDefaultSetting();
    void setProductTypeNSECDDefaultSetting(String productTypeNSECDDefaultSetting);
    String getOrderTypeNSECDDefaultSetting();
    void setOrderTypeNSECDDefaultSetting(String orderTypeNSECDDefaultSetting);
    String getProductTypeNSEFODefaultSetting();
    void setProductTypeNSEFODefaultSetting(String productTypeNSEFODefaultSetting);
    String getOrderTypeNSEFODefaultSetting();
    void setOrderTypeNSEFODefaultSetting(String orderTypeNSEFODefaultSetting);
    String getProductTypeNIFSCDefaultSetting();
    void setProductTypeNIFSCDefaultSetting(String productTypeNIFSCDefaultSetting);
    String getOrderTypeNIFSCDefaultSetting();
    void setOrderTypeNIFSCDefaultSetting(String orderTypeNIFSCDefaultSetting);
    /**
     * NSECO and BSECO order types are read-only here, while their product types only have setters
     * further down.
     */
    String getOrderTypeNSECODefaultSetting();
    String getOrderTypeBSECODefaultSetting();
    String getProductTypeBSECMDefaultSetting();
    void setProductTypeBSECMDefaultSetting(String productTypeBSECMDefaultSetting);
    String getOrderTypeBSECMDefaultSetting();
    void setOrderTypeBSECMDefaultSetting(String orderTypeBSECMDefaultSetting);
    String getProductTypeBSECDDefaultSetting();
    void setProductTypeBSECDDefaultSetting(String productTypeBSECDDefaultSetting);
    String getOrderTypeBSECDDefaultSetting();
    void setOrderTypeBSECDDefaultSetting(String orderTypeBSECDDefaultSetting);
    String getProductTypeBSEFODefaultSetting();
    void setProductTypeBSEFODefaultSetting(String productTypeBSEFODefaultSetting);
    String getOrderTypeBSEFODefaultSetting();
    void setOrderTypeBSEFODefaultSetting(String orderTypeBSEFODefaultSetting);
    String getProductTypeMCXFODefaultSetting();
    void setProductTypeMCXFODefaultSetting(String productTypeMCXFODefaultSetting);
    String getOrderTypeMCXFODefaultSetting();
    void setOrderTypeMCXFODefaultSetting(String orderTypeMCXFODefaultSetting);
    String getProductTypeNCDEXDefaultSetting();
    void setProductTypeNCDEXDefaultSetting(String productTypeNCDEXDefaultSetting);
    String getOrderTypeNCDEXDefaultSetting();
    void setOrderTypeNCDEXDefaultSetting(String orderTypeNCDEXDefaultSetting);
    void setProductTypeNSECODefaultSetting(String productTypeNSECODefaultSetting);
    void setProductTypeBSECODefaultSetting(String productTypeBSECODefaultSetting);
    /**
     * Risk disclosure has only a setter here, so nothing reads it back through this interface.
     */
    void setShowRiskDisclosure(boolean showRiskDisclosure);

    /**
     * An int, so only whole numbers fit: 5 can be stored, but 5.5 cannot.
     */
    int getOptionPercetage();
    void setOptionPercetage(int optionPercetage);

    // Terminal Config
    boolean isDragnDrop();
    void setDragnDrop(boolean isDragnDrop);
    /**
     * The alert expiry and scrip limit are ints, read and written as whole numbers.
     */
    int getAlertMaxExpiry();
    void setAlertMaxExpiry(int alertMaxExpiry);
    int getMaxScripPerSession();
    void setMaxScripPerSession(int maxScripPerSession);
    String getAppMenus();
    void setAppMenus(String appMenus);
    /**
     * The only nullable preference in this contract, so callers must handle a missing value.
     */
    String isOrientationChart();
    /**
     * The setter takes a String to match its getter, so the value is stored as text despite the is
     * prefix.
     */
    void setOrientationChart(String isOrientationChart);
    /**
     * The enum response is stored as one String, so callers serialize it before writing and parse
     * it after reading.
     */
    String getEnumResponse();
    void setEnumResponse(String enumResponse);

    // App process id
    void setAppProcessId(int appProcessId);

    /**
     * Turning the LoggedInMode into the int that getUserType returns is up to the implementation;
     * the contract fixes neither that mapping nor the value before the first call.
     */
    void setUserType(DataManager.LoggedInMode loggedInMode);

    String getCipherUserFingerprint();
    void setCipherUserFingerprint(String cipherUserFingerprint);

    //last user logged in
    String getLastUserId();
    void setLastUserId(String lastUserId);

    /**
     * The login time and notification clearance date are Strings, so their format is whatever
     * callers write; nothing here parses dates.
     */
    String getLastLoginTime();
    void setLastLoginTime(String lastLoginTime);
    String getNotificationClearanceDate();
    void setNotificationClearanceDate(String notificationClearanceDate);

    boolean isTotpEnabledEnum();
    void setTotpEnabledEnum(boolean isTotpEnabledEnum);
}
