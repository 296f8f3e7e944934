/*
 * Pairs an exchange segment number with a source string, compared by value.
 */
package com.solnonex.xts.data.models.marketMover

data class YearlyHigh(
    val exchangeSegment: Int,
    val source: String
)
