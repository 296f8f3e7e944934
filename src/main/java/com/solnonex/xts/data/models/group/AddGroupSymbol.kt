/*
 * Ties one instrument, keyed by exchangeSegment and the Long exchangeInstrumentID, to a user's
 * named group; both expiry fields stay plain strings.
 */
package com.solnonex.xts.data.models.group

data class AddGroupSymbol(
    val exchangeSegment: Int,
    val exchangeInstrumentID: Long,
    val userID: String,
    val groupName: String,
    val source: String,
    val symbolExpiry: String,
    val leastExpiry: String
)
