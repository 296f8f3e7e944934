/*
 * Pairs an integer exchange segment with a source string.
 */
package com.solnonex.xts.data.models.marketMover

data class TopGainers(
    val exchangeSegment: Int,
    val source: String
)
