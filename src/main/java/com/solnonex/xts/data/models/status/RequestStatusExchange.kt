/*
 * Pairs source and userID strings in one immutable value with generated equality.
 */
package com.solnonex.xts.data.models.status

data class RequestStatusExchange(
    val source: String,
    val userID: String
)
