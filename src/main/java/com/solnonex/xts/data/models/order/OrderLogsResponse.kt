/*
 * Holds log entries as plain Strings in a non-null list.
 */
package com.solnonex.xts.data.models.order

data class OrderLogsResponse(
  val orderLogsList: List<String>,
)
