/*
 * Carries only an order ID, as a String, in a one-field data class.
 */
package com.solnonex.xts.data.models.order

data class OrderResponse(
  val orderID: String,
)
