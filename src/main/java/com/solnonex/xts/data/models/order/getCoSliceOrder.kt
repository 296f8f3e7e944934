/*
 * Holds one order's fields as an immutable data class, whose generated equality, copy and toString
 * cover every constructor property.
 */
package com.solnonex.xts.data.models.order

/**
 * Limit and trigger prices are strings while quantities are ints, and transPass is typed non-null
 * Any, so it accepts any object.
 */
data class getCoSliceOrder(
    val accountID: String,
    val action: String,
    val disclosedQuantity: Int,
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
    val symbol: String,
    val tradingSymbol: String,
    val transPass: Any,
    val triggerPrice: String,
    val userID: String
)
