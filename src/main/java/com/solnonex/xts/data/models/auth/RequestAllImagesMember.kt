/*
 * Three read-only, non-null strings; unlike RequestAllImages it has no memberID.
 */
package com.solnonex.xts.data.models.auth

data class RequestAllImagesMember(
    val userID: String,
    val source: String,
    val requestID: String
)
