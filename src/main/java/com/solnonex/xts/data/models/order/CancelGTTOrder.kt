/*
 * Value holder of string identifiers; ExchangeInstrumentID alone can change after construction.
 */
package com.solnonex.xts.data.models.order

data class CancelGTTOrder (

    val AppOrderID: String,

    val ClientID: String,

    val LoginID: String,

    val ExchangeSegment: String,

    var ExchangeInstrumentID: String,

    val source: String
)
