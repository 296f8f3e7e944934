/*
 * Holds one trade-book record in which prices, quantities, limits and times are all kept as
 * strings, and only cancelable, editable and isSelected are booleans.
 */
package com.solnonex.xts.data.models.tradeBook

/**
 * As a data class, equals, hashCode and copy cover every constructor field, so changing the
 * mutable isSelected or participantCode changes equality and hash. Callers must parse numeric text
 * such as executionPrice before doing arithmetic.
 */
data class TradeList(
    val action: String,
    val assetType: String,
    val cancelable: Boolean,
    val dTradingSym: String,
    val description: String,
    val editable: Boolean,
    val exchange: String,
    val executionPrice: String,
    val filledQuantity: String,
    val lowerLimit: String,
    val marketlot: String,
    val orderID: String,
    val orderNumber: String,
    val orderType: String,
    val productType: String,
    val quantity: String,
    val receivedTime: String,
    val reportedTime: String,
    val series: String,
    val status: String,
    val symbol: String,
    val tickSize: String,
    val tradingSymbol: String,
    val upperLimit: String,
    val displayQuantity: String,
    val displayPrice: String,
    val orderAverageTradedPrice: String,
    val tradeID: String,
    val remainingQuantity: String,
    val exchangeTransactTime: String,
    val expiration: String,
    val source: String,
    val marketType: String,
    var isSelected:Boolean,
    var participantCode:String
)
