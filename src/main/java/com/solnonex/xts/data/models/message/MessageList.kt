/*
 * Maps one message record from JSON with capitalised keys, such as ExchangeSegment, onto camelCase
 * Kotlin properties through Gson.
 */
package com.solnonex.xts.data.models.message

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the exact JSON key, so renaming a property does not break parsing.
 */
data class MessageList(
    @SerializedName("ExchangeSegment") val exchangeSegment: Int,
    @SerializedName("ExchangeTimeStamp") val exchangeTimeStamp: String,
    @SerializedName("BroadcastMessage") val broadcastMessage: String,
    @SerializedName("SequenceId") val sequenceId: Double,
    @SerializedName("MessageCode") val messageCode: Int,
    @SerializedName("MessageVersion") val messageVersion: Int,
    @SerializedName("TokenID") val tokenID: Long,
    @SerializedName("ApplicationType") val applicationType: Int
)
