/*
 * Pairs a user ID with a source string in an immutable value.
 */
package com.solnonex.xts.data.models.others

data class RequestEnums(
    val userID: String,
    val source: String
)
