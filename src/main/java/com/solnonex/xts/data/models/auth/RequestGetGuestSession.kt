/*
 * Same fields as RequestDeleteSession, but a distinct type, so never equal.
 */
package com.solnonex.xts.data.models.auth

data class RequestGetGuestSession(
    val userID: String,
    val source: String
)
