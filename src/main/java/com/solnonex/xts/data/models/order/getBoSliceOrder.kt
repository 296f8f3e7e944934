package com.solnonex.xts.data.models.order

/* Bracket order*/
data class getBoSliceOrder(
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
    val squarOff: String,
    val stopLoss: String,
    val symbol: String,
    val tradingSymbol: String,
    val trailingStoploss: Int,
    val transPass: Any,
    val triggerPrice: String,
    val userID: String
)
