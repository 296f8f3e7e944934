package com.solnonex.xts.data.models.message

/**
 * Capitalized property names are kept as they stand; renaming them changes the field names
 * data-class methods expose.
 */
data class MessageList(
    val ExchangeSegment: Int,
    val ExchangeTimeStamp: String,
    val BroadcastMessage: String,
    val SequenceId: Double,
    val MessageCode: Int,
    val MessageVersion: Int,
    val TokenID: Long,
    val ApplicationType: Int
)
