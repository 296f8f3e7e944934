/*
 * Holds the fields of one order placement as a single value, with every field a String except the
 * Boolean isAMO.
 */
package com.solnonex.xts.data.models.order

/**
 * Only action and quantity are var, so they can be changed on an existing instance; doing so also
 * changes the generated equals and hashCode, which cover all twenty properties.
 */
data class PlaceOrder(
    val userID: String,
    val accountID: String,
    var action: String,
    val disclosedQuantity: String,
    val exchange: String,
    val expiry: String,
    val limitPrice: String,
    val orderType: String,
    val productCode: String,
    var quantity: String,
    val symbol: String,
    val tradingSymbol: String,
    val transPass: String,
    val isAMO: Boolean,
    val memberID: String,
    val participationCode: String,
    val source: String,
    val orderCategoryType: String,
    val triggerPrice: String,
    val orderExpiryDate: String
)
