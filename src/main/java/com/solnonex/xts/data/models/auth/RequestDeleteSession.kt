/*
 * Holds userID and source as non-null strings, compared by value.
 */
package com.solnonex.xts.data.models.auth

data class RequestDeleteSession(
    val userID: String,
    val source: String
)
