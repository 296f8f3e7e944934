package com.solnonex.xts.data.models.position

/**
 * Field names keep their capitalised spelling as received; IsOperationSuccess reports the outcome
 * per instrument.
 */
data class SquareOffPositionResponse(
    val UserId: String,
    val AccountID: String,
    val ExchangeSegment: String,
    val InstrumentID: String,
    val RMSProduct: String,
    val PositionSquareOffQuantityType: String,
    val SquareOffQtyValue: String,
    val IsOperationSuccess: Boolean
)
