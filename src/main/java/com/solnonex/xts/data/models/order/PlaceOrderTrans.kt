/*
 * Holds one order placement's details as a data class, with prices, quantities and dates all kept
 * as strings and only isAMO as a Boolean.
 */
package com.solnonex.xts.data.models.order

/**
 * Only action and quantity are var, so they alone can be reassigned after construction, and
 * equals, hashCode and copy use all nineteen properties.
 */
data class PlaceOrderTrans(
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
        val isAMO: Boolean,
        val memberID: String,
        val participationCode: String,
        val source: String,
        val orderCategoryType : String,
        val triggerPrice : String,
        val orderExpiryDate: String
)
