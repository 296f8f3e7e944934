/*
 * Holds the inputs for placing a cover order as one immutable value; quantities and prices are
 * Strings, not numbers.
 */
package com.solnonex.xts.data.models.order

/**
 * As a data class, it gets equals, hashCode, copy and toString over all seventeen constructor
 * fields.
 */
data class PlaceCoverOrder(
    val userID: String,
    val accountID: String,
    val exchangeSegment: String,
    val exchangeInstrumentID: String,
    val orderQuantity: String,
    val disclosedQuantity: String,
    val triggerPrice: String,
    val orderSide: String,
    val source: String,
    val transPass: String,
    val orderCategoryType: String,
    val memberID: String,
    val participationCode: String,
    val symbol: String,
    val tradingSymbol: String,
    val orderType: String,
    val limitPrice: String
)
