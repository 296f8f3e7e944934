/*
 * Pairs an integer exchange segment with a source string; equality compares both fields.
 */
package com.solnonex.xts.data.models.marketMover

data class ActiveByValue(
    val exchangeSegment: Int,
    val source: String
)
