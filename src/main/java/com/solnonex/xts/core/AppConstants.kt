/*
 * A single object that holds the server URLs, segment ids, product codes and expiry defaults, plus
 * a few mutable members (SOCKET_API_LAYER, groupandinstrumentMap, groupMap, isFromMarketMain) that
 * every caller in the process shares. Each @JvmField and @JvmStatic pair lets Java read a value
 * either as a static field or through a static getter. The mutable members start empty or at their
 * defaults in each new process.
 */
package com.solnonex.xts.core

import com.solnonex.xts.BuildConfig
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.DetailsModel

/**
 * App-wide constants and a few shared globals. The get... and is... functions serve callers
 * (Kotlin and the data-binding Java code) that read the values through getter syntax.
 */
object AppConstants {

    // The configured server; Retrofit, HostInterceptor and the web views build on it.
    @JvmField
    val BASE_API_LAYER: String = BuildConfig.BASE_URL

    // The socket server: the configured one, unless SplashActivity.checkSetURL found a saved URL.
    @JvmField
    var SOCKET_API_LAYER: String = BASE_API_LAYER

    // Path prefix of the guest market-data socket and REST routes.
    const val GUEST_MARKET_DATA = "guestmarketdata"

    // DES key of the field encryption (BaseViewModel.getEncString/getDecString); the server shares it.
    // 8 bytes, so that the 3DES decryption (K1 K1 K1) reads what the DES encryption wrote: the login
    // screens decrypt ids that they encrypted themselves.
    const val des2EncryptionKey = "XtsMobil"

    // Decimal places shown when an instrument gives no tick size.
    const val DECIMAL_DESPLACE = 2

    /**
     * A const val gets no getter of its own, so this function gives one for getter-syntax callers;
     * it returns the compile-time value 2.
     */
    @JvmStatic
    fun getDECIMAL_DESPLACE() = DECIMAL_DESPLACE

    // Expiry (yyyy-MM-dd) sent for symbols and groups without a contract expiry; it sorts after every
    // real expiry. It also serves as the bundle key of a contract's expiry.
    const val DEFAULT_EXPIRY_DATE = "9999-12-31"

    /**
     * Because yyyy-MM-dd is fixed-width, plain string comparison follows date order, so this value
     * sorts last whether it is compared as text or as a date.
     */
    @JvmStatic
    fun getDEFAULT_EXPIRY_DATE() = DEFAULT_EXPIRY_DATE

    // Bundle key of a group's least expiry, passed on to the search screens.
    const val DEFAULT_EXPIRY_DATE_KEY = "leastExpiry"

    @JvmStatic
    fun getDEFAULT_EXPIRY_DATE_KEY() = DEFAULT_EXPIRY_DATE_KEY

    // Exchange segment ids of NSE and BSE cash (enums exchangeSegment NSECM and BSECM).
    const val NSE_SEGMENT_VALUE = 1
    /**
     * The ints and the names pair up as 1 with NSECM and 11 with BSECM, two forms of the same two
     * segments.
     */
    const val BSE_SEGMENT_VALUE = 11
    const val TYPE_SEGMENT_NSECM = "NSECM"
    const val TYPE_SEGMENT_BSECM = "BSECM"

    /**
     * Being const, these strings are inlined into every caller at compile time, so changing one
     * only takes effect in code that is rebuilt.
     */
    const val PRODUCT_MIS_EN = "MIS"
    const val PRODUCT_NRML_EN = "NRML"
    const val LAYOUT_CASH = "CASH"
    const val INDIAN_CURRENCY = "INR"

    // Watch-list details per group name, kept while the app runs.
    @JvmField
    val groupandinstrumentMap = HashMap<String, DetailsModel>()

    /**
     * Returns the live map rather than a copy, so one caller's puts and removes are seen by every
     * other reader; HashMap is not synchronized.
     */
    @JvmStatic
    fun getGroupandinstrumentMap() = groupandinstrumentMap

    /**
     * The reference never changes, only the contents, so a caller that keeps this list sees later
     * additions and removals.
     */
    @JvmField
    val groupMap = ArrayList<GroupEntity>()

    // True while the indices are managed from the market main screen.
    @JvmField
    var isFromMarketMain = false

    /**
     * Reads the var above; Java sees both the field and isFromMarketMain(), and both return the
     * same value.
     */
    @JvmStatic
    fun isFromMarketMain() = isFromMarketMain
}
