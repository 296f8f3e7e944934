/*
 * Groups exchange segment, instrument ID, order ID and source as four String values.
 */
package com.solnonex.xts.data.models.order

data class OrderHistoryQuery(
  val exchangeSegment: String,
  val exchangeInstrumentID: String,
  val orderID: String,
  val source: String
)
