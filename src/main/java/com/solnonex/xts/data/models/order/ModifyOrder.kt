/*
 * Holds every field of an order modification as immutable values for Gson to map to and from JSON.
 */
package com.solnonex.xts.data.models.order

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the key "ParticipantCode" for participantCode and the property names for all other
 * fields; quantities and prices are kept as strings, and isAMO is the only Boolean.
 */
data class ModifyOrder(
    val userID:String,
    val accountID: String,
    val action: String,
    val disclosedQuantity: String,
    val exchange: String,
    val expiry: String,
    val filledQuantity: String,
    val limitPrice: String,
    val orderID: String,
    val orderType: String,
    val productCode: String,
    val quantity: String,
    val symbol: String,
    val tradingSymbol: String,
    val transPass: String,
    val triggerPrice: String,
    val isAMO:Boolean,
    val memberID: String,
    @SerializedName("ParticipantCode") val participantCode: String,
    val source:String,
    val orderExpiryDate:String
)
