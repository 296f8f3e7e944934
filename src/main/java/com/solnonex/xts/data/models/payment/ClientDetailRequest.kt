/*
 * Carries the user and member identifiers used to ask for client details.
 */
package com.solnonex.xts.data.models.payment

data class ClientDetailRequest(
    val userID: String,
    val memberID: String
)
