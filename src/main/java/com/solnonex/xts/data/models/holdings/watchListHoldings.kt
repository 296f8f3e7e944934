package com.solnonex.xts.data.models.holdings

/**
 * Holding quantities of one ISIN as the watchlist shows them.
 */
data class watchListHoldings(
    val isin: String,
    val usedQty: Int,
    val quantity: Int,
    val t1HoldingQty: Int
)
