package com.solnonex.xts.data.models.holdings

/**
 * CDSL sell-authorization request; account and user ids are encrypted, the BOID is sent as is.
 * The NSDL request (NsdlAcknowledgement) has another shape and endpoint.
 */
data class Acknowledgement(
    val accountID: String,
    val userID: String,
    val exchangeSegment: Int,
    val source: String,
    val BOID: String,
    val RecordDtls: ArrayList<ISINList>
)
