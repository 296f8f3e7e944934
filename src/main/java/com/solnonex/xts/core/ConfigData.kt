/*
 * Holds the app-wide trading configuration as mutable singleton state and answers lookups against
 * it. The invoke operator replaces most fields from an Enums object in one call. Until then,
 * fields keep their declared defaults: empty maps, the flag values shown, and limits of 10. Lookup
 * helpers do one of three things: read a map by key, scan a map in reverse to turn a name back
 * into its numeric key, or drop numeric and "None" entries to build display lists. Per-segment
 * data takes two steps: getAllExchangeInfo fills the shared exchangeInfoValue map for one segment,
 * and the rms product, order type and validity helpers then read that map, so they only give
 * results after it has run.
 */
package com.solnonex.xts.core

import com.solnonex.xts.data.models.others.BackOfficeReqParameter
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.data.models.others.FundTransferReqParameter
import com.solnonex.xts.data.models.others.Fundamentals
import com.solnonex.xts.data.models.others.IPO
import com.solnonex.xts.data.models.others.ImportantLinks
import com.solnonex.xts.data.models.others.MarketProtectionList
import com.solnonex.xts.data.models.others.PayIn
import com.solnonex.xts.data.models.others.PaymentGatewayInfo
import com.solnonex.xts.data.models.others.SSOimportantLinkEnum
import com.solnonex.xts.data.models.others.SignalSignOn
import com.solnonex.xts.data.models.others.SocialLinks
import com.solnonex.xts.data.models.others.Stockwits
import com.solnonex.xts.data.models.others.T2TSeriesList
import com.solnonex.xts.data.models.others.extendedSurveillanceMeasure
import com.solnonex.xts.data.models.others.orderSlicingList

object ConfigData {


    /**
     * Each of these maps is replaced as a whole by invoke. The single-key lookups below return
     * null, or the stated fallback, when a key is absent.
     */
    var rmsProductType=HashMap<String,Any>()
    var rmsOrderType=HashMap<String,Any>()
    var exchangeTradingSession=HashMap<String,Any>()
    var exchangeMarketType=HashMap<String,Any>()
    var marketDataPorts=HashMap<String,String>()
    var socketEvent=HashMap<String,Any>()
    var instrumentType=HashMap<String,Any>()
    var optionType=HashMap<String,Any>()
    var futureType=HashMap<String,Any>()
    var exchange=HashMap<String,String>()
    var exchangeSegment=HashMap<String,String>()
    var enabledLoginType=HashMap<String,Any>()
    var nowOrderStatus=HashMap<String,Any>()
    var rmsValidity=HashMap<String,HashMap<String,Any>>()
    var logType=HashMap<String,Any>()
    /**
     * Each list element maps a segment name to its settings. Each setting name, such as
     * rmsProductType or rmsValidity, maps to that setting's entries. getExchangeName and
     * getAllExchangeInfo walk every element in list order.
     */
    var exchangeInfo=ArrayList<HashMap<String,HashMap<String,HashMap<String,Any>>>>()

    var Industry = HashMap<String, Int>()
    var NewsSource = HashMap<String, Any>()
    var NewsCategory = HashMap<String, Any>()
    var Holiday = HashMap<String, Any>()
    var scannerType = HashMap<String, Any>()
    /**
     * Holds numeric segment codes; getGuestExchangesName turns each one into a name through
     * exchangeSegment.
     */
    var guestExchangeSegments = ArrayList<Int>()
    var mobileDetails = HashMap<String, String>()
    var ReferNEarnStatus=HashMap<String,Int>()
    var MarketAlertTriggerType=HashMap<String,Any>()
    var importantLinksNew = ArrayList<ImportantLinks>()
    var signalSignOn = ArrayList<SignalSignOn>()
    var socialLinks = ArrayList<SocialLinks>()
    var marketAlertPriceType=HashMap<String,String>()
    var marketAlertWhenPrice=HashMap<String,String>()
    /**
     * These defaults hold only until invoke runs. isPayoutEnable then takes true whenever the
     * Enums value is null.
     */
    var isTrasanctionPasswordEnable=true
    var isPaymentOptionEnabled=true
    var isPayoutEnable=true
    var isGTTEnable = true
    /**
     * invoke overwrites these only with a non-blank value, so an earlier email or number survives
     * a later blank one.
     */
    var emailID:String = ""
    var mobileNo:String = ""
    var isEDISEnable = true
    var ipo:IPO?=null

    var backOfficeReqParameter:BackOfficeReqParameter?=null
    var fundTransferReqParameter:FundTransferReqParameter?=null
    var disableNRML = false
    var isCncEnable = false
    var isOrderSlicingEnable = false
    var maxSlicePerOrder = 10
    var maxBaskets = 10
    var maxBasketItems = 10
    var gttAllowedPercentage = 0.0
    /**
     * invoke never sets this flag, so it stays false unless assigned directly; isSymbolTradeable
     * returns it.
     */
    var isTradeable = false
    var isT1AuthEnable = true
    var exchangeSegmentForEDIS = HashMap<String,String>()
    var sipType = HashMap<String,String>()
    var sipFrequency = HashMap<String,String>()
    var sipRequestType = HashMap<String,String>()
    var sipStatus = HashMap<String,String>()
    var allExchangeSegment = HashMap<String,String>()
    /**
     * These flags are nullable, but the matching functions further down unwrap them with !!. That
     * means a null stored by invoke makes those functions throw NullPointerException.
     */
    var isBinaryFeedEnable: Boolean? = false
    var iSPayOffGraphEnabled: Boolean? = false
    /**
     * Renaming the JVM getter to getRevocate leaves the JVM name isRevocate free for the
     * isRevocate() function declared further down.
     */
    @get:JvmName("getRevocate") var isRevocate: Boolean? = false
    var isOnlySMSServiceOn: Boolean? = false
    var optionChainPercentage: Int = 10
    var isCdsl: Boolean? = false
    var isNsdl: Boolean? = false
    var isGuestUserLoginEnable: Boolean? = false
    var payInpayOutNote: Boolean? = false
    /**
     * Unlike the other model fields, which start null, this one starts as a fresh instance; invoke
     * replaces it.
     */
    var t2TSeriesList: T2TSeriesList? = T2TSeriesList()
    var showMarginOnOrderEntery: Boolean? = false
    var orderSlicingList:orderSlicingList?=null
    var SSOimportantLinks:ArrayList<SSOimportantLinkEnum>?=null
    var banSymbolList=ArrayList<String>()
    var stockwits: Stockwits? = null
    var paymentGatewayInfo: PaymentGatewayInfo? = null
    var payIn: PayIn? = null
    var fundamentals:Fundamentals?=null
    var ExtendedSurveillanceMeasure:extendedSurveillanceMeasure?=null
    var marketProtectionList:MarketProtectionList?=null
    var logoutTimeInMin:String = ""
    var isShowFreezedAccount:String? = ""
    fun getMobileDetails(keys: String): String? {
        return mobileDetails[keys]
    }

    fun getRmsProductType(keys: String): Any? {
        return rmsProductType[keys]
    }

    /**
     * Collects the segment-name keys of every exchangeInfo element in list order and keeps
     * duplicates. The result is the shared exchangeNameValues list, which is cleared on every
     * call, so a caller holding it sees it change on the next call.
     */
    fun getExchangeName(): ArrayList<String> {
        exchangeNameValues.clear()
        if (exchangeInfo.isNotEmpty() && exchangeInfo.size > 0) {
            val size=exchangeInfo.size
            for(i in 0 until size){
                for ((key, value) in exchangeInfo[i]) {
                    exchangeNameValues.add(key)
                }
            }
        }
        return exchangeNameValues
    }
    /**
     * Maps each guest code to its name. A code missing from exchangeSegment comes back as "" from
     * getExchange and is still added. With no guest codes configured, three fixed segment names
     * are returned instead.
     */
    fun getGuestExchangesName(): ArrayList<String> {
        val list=ArrayList<String>()
        if (guestExchangeSegments.isNotEmpty()) {
        for (value in guestExchangeSegments) {
            val str = getExchange(value.toString())
            list.add(str.toString())
        }
        }else{
            list.add("NSECM")
            list.add("NSEFO")
            list.add("NSECD")
        }
        return list
    }
    /**
     * Returns true while exchangeSegment is empty, for example before invoke has run or when the
     * configuration supplied no segments.
     */
    fun checkExchangeSegment(): Boolean {
        if (exchangeSegment.isEmpty())
            return true
        else
            return false
    }

    fun getAllExchangeSegments(): ArrayList<String> {
        val list=ArrayList<String>()
        for ((_, value) in exchangeSegment) {
            // Keeps only non-numeric values other than "None" in any case. For example, "NSECM" is
            // kept, while "1", "-2.5" and "none" are dropped.
            if (!value.equals("None",true) && !value.matches("-?\\d+(\\.\\d+)?".toRegex()))
                list.add(value)
        }
        return list

    }

    // Entries are copied into the shared exchangeInfoValue map, which is cleared first
    fun getAllExchangeInfo(exchangeSegment: String): HashMap<String, HashMap<String, Any>> {
        // Clearing first means a segment with no entry returns an empty map rather than the
        // previous segment's settings.
        exchangeInfoValue.clear()
        if (exchangeInfo.isNotEmpty() && exchangeInfo.size > 0) {
            val size=exchangeInfo.size
            for (i in 0 until size) {
                // If several list elements hold the same segment, later elements overwrite earlier
                // settings of the same name.
                for ((key, value) in exchangeInfo[i]) {
                    if (key == exchangeSegment) {
                        for ((key1, value1) in value) {
                            exchangeInfoValue[key1] = value1
                        }
                    }
                }
            }
        }
        return exchangeInfoValue
    }
    /**
     * The function returns this shared instance, so each call clears it, including for callers
     * still holding the last result.
     */
    val rmsProductTypeValues = ArrayList<String>()
    fun getAllRmsProductType(): ArrayList<String> {
        rmsProductTypeValues.clear()
        // Reads whatever the last getAllExchangeInfo call left behind; the result is empty if that
        // has not run for the wanted segment.
        val exchangeInfoValue = exchangeInfoValue
        if (exchangeInfoValue.size > 0) {
            for ((key, value) in exchangeInfoValue) {
                if (key == "rmsProductType") {
                    for ((_, value1) in value) {
                        // Only String entries other than "None" are kept; entries of any other
                        // type are skipped silently.
                        if (value1 is String && value1 != "None")
                            rmsProductTypeValues.add(value1)
                    }
                }
            }
        }
        return rmsProductTypeValues
    }

    val rmsOrderTypeValues = ArrayList<String>()

    /**
     * Works the same way as getAllRmsProductType, but over the rmsOrderType setting, into its own
     * shared list.
     */
    fun getAllRmsOrderType(): ArrayList<String> {
        rmsOrderTypeValues.clear()
        val exchangeInfoValue = exchangeInfoValue
        if (exchangeInfoValue.size > 0) {
            for ((key, value) in exchangeInfoValue) {
                if (key == "rmsOrderType") {
                    for ((_, value1) in value) {
                        if (value1 is String && value1 != "None")
                            rmsOrderTypeValues.add(value1)
                    }
                }
            }
        }
        return rmsOrderTypeValues
    }

    val rmsValidityValues=ArrayList<String>()
    /**
     * Collects validity names from the rmsValidity setting of the current exchangeInfoValue and
     * returns them in a fixed order.
     */
    fun getAllRmsValidity(): ArrayList<String> {
        rmsValidityValues.clear()
        val exchangeInfoValue = exchangeInfoValue
        for ((key, value1) in exchangeInfoValue) {
            if (key == "rmsValidity") {
                for ((key1, value2) in value1) {
                    // Collects the keys, not the values, of entries whose value is not "None".
                    // This differs from the product and order type helpers, which collect values.
                    if (value2 != "None")
                        rmsValidityValues.add(key1)
                }
                // A map holds at most one rmsValidity key, so scanning stops once it is found.
                break
            }
        }
        // Builds a new list in the order DAY, IOC, EOS, GTC, COL, GTD and drops any other name.
        // For example, collected keys GTD, IOC, DAY give [DAY, IOC, GTD].
        val finalizedRmsValidityValues = ArrayList<String>()
        if (rmsValidityValues.contains("DAY"))
            finalizedRmsValidityValues.add("DAY")
        if (rmsValidityValues.contains("IOC"))
            finalizedRmsValidityValues.add("IOC")
        if (rmsValidityValues.contains("EOS"))
            finalizedRmsValidityValues.add("EOS")
        if (rmsValidityValues.contains("GTC"))
            finalizedRmsValidityValues.add("GTC")
        if (rmsValidityValues.contains("COL"))
            finalizedRmsValidityValues.add("COL")
        if (rmsValidityValues.contains("GTD"))
            finalizedRmsValidityValues.add("GTD")
        return finalizedRmsValidityValues
    }

    /**
     * This map is shared by getAllExchangeInfo and the readers above. Those functions only touch
     * it when called, which is after the object has been initialised.
     */
    val exchangeInfoValue=HashMap<String,HashMap<String,Any>>()
    val exchangeNameValues=ArrayList<String>()
    fun getMarketDataPorts(keys: String): String? {
        return marketDataPorts[keys]
    }


    fun getInstrumentType(keys: String): Any? {
        val instrumentTypeValue=instrumentType[keys]
        return instrumentTypeValue
    }

    /**
     * Reverse lookup: returns the key whose value's string form equals keys, as an Int, or 0 when
     * none matches.
     */
    fun getInstrumentTypeByValue(keys: String): Int {
        for ((key1, value1) in instrumentType) {
            if (value1.toString() == keys) {
                return key1.toInt()
            }
        }
        return 0
    }

    fun getSeriesType(keys: String): Any {
        return when {
            keys == "EQ" -> {
                keys
            }
            else -> keys
        }
    }

    /**
     * Case-sensitive: "Options" returns "Options", while "options" or any unlisted name returns
     * null.
     */
    fun getScripCategoryType(keys: String): Any? {
        return when (keys) {
            "SPOT" -> {
                keys
            }
            "Options" -> {
                keys
            }
            "Futures" -> {
                keys
            }
            "Equity" -> {
                keys
            }
            else -> {
                null
            }
        }
    }

    fun getOptionType(keys: String): Any? {
        return optionType[keys]
    }

    @JvmStatic
    fun getExchangeValue(keys: String): String? {
        return exchangeSegment[keys]
    }
    val sipTypeValues=ArrayList<String>()
    @JvmStatic
    fun getExchange(keys: String): String? {
        // Returns "" for a missing key, unlike getExchangeValue and getExchangeSegment, which
        // return null.
        return if(exchangeSegment.containsKey(keys))exchangeSegment[keys] else ""
    }

    fun getExchangeSegment(keys: String): String? {
        var returnValue:String?=null
        try {
            returnValue= exchangeSegment[keys]
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return returnValue

    }
    fun getExchangeSegmentWithIndex(keys: String): String? {
        var returnValue:String?=null
        try {
           // Codes "1" and "11" are answered with fixed names without consulting exchangeSegment.
           // Any other code is looked up, and a missing code gives null.
           returnValue=if(keys=="1"){
                "NSECM"
           }else if(keys=="11"){
               "BSECM"
           }else{
               exchangeSegment[keys]
           }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return returnValue
    }



    fun isBSECMExchangeSegment(): Boolean {
        try {

            // True only for a BSECM-only setup: with both BSECM and NSECM present it returns
            // false.
            return exchangeSegment.containsKey("BSECM") && !exchangeSegment.containsKey("NSECM");
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return false
    }

    /**
     * True only if productType equals a String entry, other than "None", in the rmsProductType
     * setting of the last getAllExchangeInfo result. Otherwise, including before that call, it
     * returns false.
     */
    fun checkExchangeAndProductType(productType: String): Boolean {
        val exchangeInfoValue = exchangeInfoValue
        if (exchangeInfoValue.isNotEmpty() && exchangeInfoValue.size > 0) {
            for ((key, value) in exchangeInfoValue) {
                if (key == "rmsProductType") {
                    for ((_, value) in value) {
                        if (value is String && value != "None") {
                            if (value == productType)
                                return true
                        }
                    }
                }
            }
        }
        return false
    }

    fun checkExchangeSegmentByInt(keys: String): Boolean {
        if (exchangeSegment.containsKey(keys)) {
            return true
        }
        return false
    }

    /**
     * Reverse lookup of a segment name to its key as an Int. For example, an entry "1" to "NSECM"
     * turns "NSECM" into 1; an unmatched name gives 0.
     */
    fun getExchangeSegmentByValue(keys: String): Int {
        for ((key1, value1) in exchangeSegment) {
            if (value1 == keys) {
                return key1.toInt()
            }
        }
        return 0
    }



    /**
     * Lets callers write ConfigData(enums) to load a whole configuration. Each field takes the
     * Enums value as given, except where noted below.
     */
    operator fun invoke(enum: Enums) {
        rmsProductType=enum.rmsProductType
        rmsOrderType=enum.rmsOrderType
        exchangeTradingSession=enum.exchangeTradingSession
        exchangeMarketType=enum.exchangeMarketType
        marketDataPorts=enum.marketDataPorts
        socketEvent=enum.socketEvent
        instrumentType=enum.instrumentType
        exchange=enum.exchange
        exchangeSegment=enum.exchangeSegment
        enabledLoginType=enum.enabledLoginType
        optionType=enum.optionType
        nowOrderStatus=enum.nowOrderStatus
        rmsValidity=enum.rmsValidity
        logType=enum.logType
        exchangeInfo=enum.exchangeInfo
        Industry = enum.Industry
        NewsSource = enum.NewsSource
        NewsCategory = enum.NewsCategory
        Holiday = enum.Holiday
        scannerType = enum.scannerType
        guestExchangeSegments = enum.guestExchangeSegments
        mobileDetails=enum.mobileDetails
        ReferNEarnStatus=enum.ReferNEarnStatus
        MarketAlertTriggerType=enum.MarketAlertTriggerType
        importantLinksNew = enum.importantLinksNew
        signalSignOn = enum.singaleSignOn
        socialLinks=enum.socialLinks
        ipo=enum.ipo
        isTrasanctionPasswordEnable=enum.isTrasanctionPasswordEnable
        marketAlertPriceType=enum.marketAlertPriceType
        marketAlertWhenPrice=enum.marketAlertWhenPrice
        backOfficeReqParameter=enum.backOfficeReqParameter
        fundTransferReqParameter=enum.fundTransferReqParameter
        disableNRML=enum.disableNRML
        isCncEnable = enum.isCncEnable
        isPaymentOptionEnabled=enum.isPaymentOptionEnabled
        // A null payout flag from the server is read as enabled.
        isPayoutEnable=enum.isPayoutEnable?:true
        gttAllowedPercentage = enum.gttAllowedPercentage
        isGTTEnable = enum.isGTTEnable
        isEDISEnable = enum.isEDISEnable
        isOrderSlicingEnable = enum.isOrderSlicingEnable
        maxSlicePerOrder = enum.maxSlicePerOrder
        maxBaskets = enum.maxBaskets
        maxBasketItems = enum.maxBasketItems
        isT1AuthEnable = enum.isT1AuthEnable
        exchangeSegmentForEDIS = enum.exchangeSegmentForEDIS
        sipType = enum.SIPType
        sipFrequency = enum.SIPFrequency
        sipRequestType = enum.SIPRequestType
        sipStatus = enum.SIPStatus
        allExchangeSegment = enum.allExchangeSegment
        isBinaryFeedEnable = enum.isBinaryFeedEnable
        iSPayOffGraphEnabled= enum.iSPayOffGraphEnabled
        isRevocate = enum.isRevocate
        payInpayOutNote = enum.payInpayOutNote
        isOnlySMSServiceOn = enum.isOnlySMSServiceOn
        isCdsl = enum.isCdsl
        isNsdl = enum.isNsdl
        optionChainPercentage = enum.optionChainPercentage
        isGuestUserLoginEnable = enum.isGuestUserLoginEnable
        fundamentals = enum.fundamentals
        marketProtectionList = enum.marketProtectionList
        logoutTimeInMin = enum.logoutTimeInMin
        isShowFreezedAccount = enum.isShowFreezedAccount
        orderSlicingList=enum.orderSlicingList
        SSOimportantLinks = enum.SSOimportantLinks
        banSymbolList = enum.banSymbolList
        stockwits = enum.stockwits
        paymentGatewayInfo = enum.paymentGatewayInfo
        payIn = enum.payIn
        ExtendedSurveillanceMeasure = enum.ExtendedSurveillanceMeasure
        showMarginOnOrderEntery = enum.showMarginOnOrderEntery
        t2TSeriesList = enum.t2TSeriesList
        // Blank or null values leave the current email and mobile number in place.
        if(!enum.emailID.isNullOrBlank())
          this.emailID = enum.emailID
        if(!enum.mobileNo.isNullOrBlank())
          this.mobileNo = enum.mobileNo
    }

    fun checkExchangeSegmentForTrade(keys: String): Boolean? {
        // Calling getExchangeName also refills the shared exchangeNameValues list as a side
        // effect.
        val exchangeNames = getExchangeName()

        // True only when keys is one of the listed segment names and exchangeInfo contains it. For
        // example, "NSECM" gives true when configured, while an unlisted name gives false even if
        // configured.
        return ("NSECM" == keys && exchangeNames.contains(keys)) || ("BSECM" == keys && exchangeNames.contains(keys)) ||
                ("NSEFO" == keys && exchangeNames.contains(keys)) || ("NSECD" == keys && exchangeNames.contains(keys)) ||
                ("NSECO" == keys && exchangeNames.contains(keys)) || ("NCDEX" == keys && exchangeNames.contains(keys)) ||
                ("MCXFO" == keys && exchangeNames.contains(keys)) || ("BSECD" == keys && exchangeNames.contains(keys))
                || ("BSECD" == keys && exchangeNames.contains(keys)) ||
                ("NIFSC" == keys && exchangeNames.contains(keys)) || ("BSECO" == keys && exchangeNames.contains(keys)) ||
                ("BSEFO" == keys && exchangeNames.contains(keys))

    }

    fun getNewsCategory(keys: String): Any? {
        return NewsCategory[keys]
    }
    /**
     * Returns the non-numeric holiday keys other than "None", in HashMap iteration order.
     */
    fun getAllHoliday(): List<String> {
        val list=ArrayList<String>()
        for ((key, value) in Holiday) {
            if (!key.matches("-?\\d+(\\.\\d+)?".toRegex()) && key!="None")
                list.add(key)
        }
        return list
    }
    fun getAllScanner(): List<String> {
        val list=ArrayList<String>()
        if (scannerType.isNotEmpty()) {
            // Iterates over a list copy of the entries; only keys that are not numeric and not
            // "None" are returned.
            for ((key) in scannerType.toList()) {
                if (!key.matches("-?\\d+(\\.\\d+)?".toRegex()) && key != "None")
                    list.add(key)
            }
        }
        return list
    }

    /**
     * Scans for the key equal to the index's decimal string, so 2 matches key "2". It returns null
     * when absent.
     */
    fun getMarketAlertPriceTypeByKey(index: Int): String?{
        for ((key, value) in marketAlertPriceType) {
            if (key == index.toString()){
                return value
            }
        }
        return null
    }
    fun getMarketAlertWhenPriceTypeByKey(index: Int): String?{
        for ((key, value) in marketAlertWhenPrice) {
            if (key == index.toString()){
                return value
            }
        }
        return null
    }

    /**
     * Reverse lookup: a value matches only if it equals the String keys. The matching key is
     * returned as an Int, and 0 is returned when there is no match.
     */
    fun getMarketAlertTriggerTypeValue(keys: String): Int {
        for ((key1, value1) in MarketAlertTriggerType) {
            if (value1 == keys) {
                return key1.toInt()
            }
        }
        return 0
    }

    /**
     * Excludes both "None" and "NONE", unlike the holiday and scanner lists, which exclude only
     * "None".
     */
    fun getMarketAlertWhenPrice(): List<String> {
        val list=ArrayList<String>()
        for ((key, value) in marketAlertWhenPrice) {
            if (!key.matches("-?\\d+(\\.\\d+)?".toRegex()) && key!="None" && key!="NONE"){
                list.add(key)
            }
        }
        return list
    }
    fun getMarketAlertPriceType(): List<String> {
        val list=ArrayList<String>()
        for ((key, value) in marketAlertPriceType) {
            if (!key.matches("-?\\d+(\\.\\d+)?".toRegex()) && key!="None" && key!="NONE"){
                list.add(key)
            }
        }
        return list
    }



    fun getMarketType(keys: String): Any? {
        return exchangeMarketType[keys]
    }

    fun getAllImportantLinks(): ArrayList<ImportantLinks> {
        return importantLinksNew
    }
    fun getAllSocialLinks(): ArrayList<SocialLinks> {
        return socialLinks
    }

    fun getIPO(): IPO? {
        return ipo
    }

    fun isNRMLDisabled():Boolean{
        return disableNRML
    }

    fun isEdisEnable():Boolean{
        return isEDISEnable
    }

    /**
     * Returns the first key, in HashMap iteration order, whose value equals index, or "" when no
     * status has that value.
     */
    fun checkReferNEarnStatus(index: Int):String{
        for ((key, value) in ReferNEarnStatus) {
            if (value == index){
                return key
            }
        }
        return ""
    }

    fun checkExchangeSegmentForEDIS(key: String): Int {
        // A missing segment key yields 12; a present value is converted with toInt.
        return exchangeSegmentForEDIS[key]?.toInt() ?: 12
    }

    /**
     * Each SIP helper returns the mapped string, or "0" when the key is absent.
     */
    fun checkSIPType(key: String): String {
        return sipType[key] ?: "0"
    }

    fun banSymbolList()=banSymbolList

    fun checkSIPFrequency(key: String): String {
        return sipFrequency[key] ?: "0"
    }

    fun checkSIPRequestType(key: String): String {
        return sipRequestType[key] ?: "0"
    }

    fun checkSIPStatus(key: String): String {
        return sipStatus[key] ?: "0"
    }

    /**
     * Overload of the list-returning getAllExchangeSegments above. This one returns null when the
     * key is missing or its value is not numeric, after printing the caught exception.
     */
    fun getAllExchangeSegments(key: String): Int? {
        var returnValue: Int? = null
        try {
            returnValue=allExchangeSegment[key]!!.toInt()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return returnValue

    }
    /**
     * Unwraps the nullable flag and throws NullPointerException if invoke stored null.
     */
    fun isBinaryFeedEnable()=isBinaryFeedEnable!!

    @JvmStatic
    fun iSPayOffGraphEnabled()=iSPayOffGraphEnabled!!

    @JvmStatic
    fun isRevocate()=isRevocate!!

    @JvmStatic
    fun isPayInPayOutNote()=payInpayOutNote!!

    /**
     * Returns isTradeable, which invoke does not set.
     */
    fun isSymbolTradeable()=isTradeable

    fun maxSlicePerOrder()=maxSlicePerOrder

    fun maxBaskets()=maxBaskets

    fun optionChainPercentage()=optionChainPercentage

    fun maxBasketItems()=maxBasketItems

    fun fundamentals()=fundamentals

    fun stockwits()=stockwits

    fun paymentGatewayInfo()=paymentGatewayInfo

    fun extendedSurveillanceMeasure()=ExtendedSurveillanceMeasure

    @JvmStatic
    fun showMarginOnOrderEntery()=showMarginOnOrderEntery!!

    fun marketProtectionList()=marketProtectionList

    fun logoutTimeInMin()=logoutTimeInMin

    // Always reported as enabled, independent of isT1AuthEnable
    fun isT1AUTHEnable()=true

    /**
     * Reads the same mobileDetails map as getMobileDetails, so both return the same value for a
     * key.
     */
    fun writeToUs(keys: String): String? {
        return mobileDetails[keys]
    }
    @JvmStatic
    fun checkPayoutEnabled(): Boolean {
        return isPayoutEnable
    }


}
