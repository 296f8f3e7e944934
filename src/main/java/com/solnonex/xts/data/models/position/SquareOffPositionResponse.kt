package com.solnonex.xts.data.models.position

import com.google.gson.annotations.SerializedName

/**
 * Field names keep their capitalised spelling as received; isOperationSuccess reports the outcome
 * per instrument.
 */
data class SquareOffPositionResponse(
    @SerializedName("UserId") val userId: String,
    @SerializedName("AccountID") val accountID: String,
    @SerializedName("ExchangeSegment") val exchangeSegment: String,
    @SerializedName("InstrumentID") val instrumentID: String,
    val RMSProduct: String,
    val PositionSquareOffQuantityType: String,
    val SquareOffQtyValue: String,
    @SerializedName("IsOperationSuccess") val isOperationSuccess: Boolean
)
