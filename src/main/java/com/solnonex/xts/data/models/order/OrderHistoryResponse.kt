/*
 * Wraps a non-null list of OrderHistory entries; the list may be empty.
 */
package com.solnonex.xts.data.models.order

data class OrderHistoryResponse(
  val orderHistoryList: List<OrderHistory>
)
