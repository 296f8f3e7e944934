/*
 * Holds an exchange segment number and source string as an immutable value.
 */
package com.solnonex.xts.data.models.marketMover

data class YearlyLow(
    val exchangeSegment: Int,
    val source: String
)
