/*
 * Wraps a single order ID string in a data class.
 */
package com.solnonex.xts.data.models.order

data class MessageObj (val orderID: String)
