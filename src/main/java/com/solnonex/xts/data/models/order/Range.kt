package com.solnonex.xts.data.models.order

/**
 * One price band of the order price-range check: for a reference price p with
 * lowerRange < p <= upperRange, orders more than ltpAlertPercentage away are flagged; the value is
 * a percentage of p, or an absolute offset when orderAlertPriceType is 2.
 */
data class Range(
    val lowerRange: Double,
    val upperRange: Double,
    val orderAlertPriceType: Int,
    val ltpAlertPercentage: Double
)
