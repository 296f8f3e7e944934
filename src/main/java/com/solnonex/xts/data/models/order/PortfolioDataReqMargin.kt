package com.solnonex.xts.data.models.order

/**
 * One order of a required-margin request (RequiredMarginPortfolio).
 */
data class PortfolioDataReqMargin(
    val userID: String,
    val exchangeSegment: Int,
    val exchangeInstrumentID: Long,
    val orderSide: String,
    val orderCategoryType: String,
    val productType: String,
    val orderType: String,
    val quantity: Int,
    val price: Double,
    val stopPrice: Double
)
