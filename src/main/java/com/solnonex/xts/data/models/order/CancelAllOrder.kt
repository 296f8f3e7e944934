/*
 * Holds the user, account and source identifiers as one immutable value.
 */
package com.solnonex.xts.data.models.order

data class CancelAllOrder(
    val userID: String,
    val accountID: String,
    val source: String
)
