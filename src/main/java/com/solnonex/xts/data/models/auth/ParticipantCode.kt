/*
 * Pairs a participantCode with an exchangeSegment string, both read-only and non-null.
 */
package com.solnonex.xts.data.models.auth

data class ParticipantCode (
       val participantCode: String,
       val exchangeSegment
       : String
)
