/*
 * Holds one cover order's fields as non-null strings, so numeric values such as quantities and
 * prices are passed as text.
 */
package com.solnonex.xts.data.models.order

/**
 * Being a data class, it gets value-based equals, hashCode and copy over all sixteen constructor
 * fields.
 */
data class PlaceCoverOrderTrans (
    val userID: String,
    val accountID: String,
    val exchangeSegment: String,
    val exchangeInstrumentID: String,
    val orderQuantity: String,
    val disclosedQuantity: String,
    val triggerPrice: String,
    val orderSide: String,
    val source: String,
    val orderCategoryType: String,
    val memberID: String,
    val participationCode: String,
    val symbol: String,
    val tradingSymbol: String,
    val orderType: String,
    val limitPrice: String

)
