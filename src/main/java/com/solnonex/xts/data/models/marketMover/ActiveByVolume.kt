/*
 * Same shape as ActiveByValue but a separate type: an integer exchange segment and a source
 * string.
 */
package com.solnonex.xts.data.models.marketMover

data class ActiveByVolume(
    val exchangeSegment: Int,
    val source: String
)
