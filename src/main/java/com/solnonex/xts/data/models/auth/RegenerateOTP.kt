/*
 * Two read-only strings, source and userID, with value-based equality and copy.
 */
package com.solnonex.xts.data.models.auth

data class RegenerateOTP(
    val source: String,
    val userID: String
)
