/*
 * Four read-only string identifiers; copy(requestID = ...) replaces one and keeps the rest.
 */
package com.solnonex.xts.data.models.auth

data class RequestAllImages(
    val userID: String,
    val memberID: String,
    val source: String,
    val requestID: String
)
