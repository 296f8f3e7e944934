/*
 * Groups read-only values with numeric types: exchangeInstrumentID and quantity are Int, the three
 * prices Double, so changed values need copy.
 */
package com.solnonex.xts.data.models.order

data class BoMargin(val clientID: String,
                    val entryOrderType: String,
                    val exchange: String,
                    val exchangeInstrumentID: Int,
                    val limitPrice: Double,
                    val orderSide: String,
                    val quantity: Int,
                    val squarOff: Double,
                    val stopLoss: Double,
    val userID: String)
