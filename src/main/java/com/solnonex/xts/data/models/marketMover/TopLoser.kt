/*
 * Pairs an integer exchange segment with a source string, in the same shape as TopGainers.
 */
package com.solnonex.xts.data.models.marketMover

data class TopLoser(
    val exchangeSegment: Int,
    val source: String
)
