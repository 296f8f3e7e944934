/*
 * Holds three strings: exchange segment, trading session and market type.
 */
package com.solnonex.xts.data.models.status

data class MarketStatus(
    val exchangeSegment: String,
    val exchangeTradingSession: String,
    val exchangeMarketType: String
)
