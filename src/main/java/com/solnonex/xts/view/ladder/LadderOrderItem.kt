package com.solnonex.xts.view.ladder

/**
 * One working order shown on the ladder, at its limit price. Equality covers all four fields, so
 * the ladder can remove an entry it rebuilds from the same order.
 */
data class LadderOrderItem(
    val orderId: String,
    val limitPrice: Double,
    val quantity: Int,
    val symbol: String
)
