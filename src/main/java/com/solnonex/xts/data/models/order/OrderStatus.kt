/*
 * Holds one order's fields as a record. Prices, quantities, trigger and expiry values are all kept
 * as strings, and isAMO is the only Boolean field.
 */
package com.solnonex.xts.data.models.order

/**
 * Only action and quantity are var, so they can change in place; equals, hashCode and copy use
 * every field.
 */
data class OrderStatus(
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
    val OrderExpiryDate: String,
    val squareOff: String,
    val stopLoss: String,
    val trailingStopLoss: String
)
