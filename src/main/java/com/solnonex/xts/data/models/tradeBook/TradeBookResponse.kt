/*
 * Wraps a list of TradeList entries, and the list property can be reassigned after construction.
 */
package com.solnonex.xts.data.models.tradeBook

data class TradeBookResponse(
    var tradeList: List<TradeList>
)
