/*
 * Pairs an account ID with a source string as one immutable value.
 */
package com.solnonex.xts.data.models.order

data class OrderLogs(
  val accountID: String,
  val source: String
)
