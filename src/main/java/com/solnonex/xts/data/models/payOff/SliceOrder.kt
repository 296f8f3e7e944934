/*
 * Carries the thirty fields of one order as a data class, so equals, hashCode, toString and copy
 * are generated from every one of them.
 */
package com.solnonex.xts.data.models.payOff

/**
 * Every property is a constructor parameter with no default, so each must be supplied; symbol
 * alone is a var, and transPass is typed non-null Any.
 */
data class SliceOrder(
    val ContractExpirationString: String,
    val ExchangeSegmentString: String,
    val FreezeQty: Int,
    val LotSize: Int,
    val Name: String,
    val NameWithSeries: String,
    val OptionType: Int,
    val Series: String,
    val StrikePrice: Int,
    val accountID: String,
    val action: String,
    val disclosedQuantity: String,
    val exchange: String,
    val expiry: String,
    val isAMO: Boolean,
    val isApi: Boolean,
    val limitPrice: String,
    val memberID: String,
    val orderCategoryType: String,
    val orderExpiryDate: String,
    val orderType: String,
    val participationCode: String,
    val productCode: String,
    val quantity: Int,
    val source: String,
    var symbol: String,
    val tradingSymbol: String,
    val transPass: Any,
    val triggerPrice: Int,
    val userID: String
)
