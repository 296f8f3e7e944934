package com.solnonex.xts.data.models.order

/**
 * A bracket (BO) order to place: entry at limitPrice with the square-off, stop-loss and trailing
 * stop-loss values. clientID and brokerClientID are encrypted; userID carries the source.
 */
data class BracketOrder(
    val clientID: String,
    val exchangeSegment: String,
    val exchangeInstrumentID: String,
    val quantity: String,
    val discQty: String,
    val userID: String,
    val password: String,
    val memberID: String,
    val brokerClientID: String,
    val orderType: String,
    val limitPrice: String,
    val orderSide: String,
    val squarOffVal: String,
    val stopLossValue: String,
    val trailingStopLoss: String,
    val isProOrder: Boolean,
    val participantCode: String
)
