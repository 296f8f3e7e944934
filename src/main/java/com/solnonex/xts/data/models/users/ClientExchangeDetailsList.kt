/*
 * Links a client to one exchange segment number with an enabled flag; only SEBIRegistrationID may
 * be null.
 */
package com.solnonex.xts.data.models.users

data class ClientExchangeDetailsList(
    val ClientId: String,
    val ExchangeSegNumber: Int,
    val Enabled: Boolean,
    val ParticipantCode: String,
    val SEBIRegistrationID: String?,
    val ExchangeMemberID: String
)
