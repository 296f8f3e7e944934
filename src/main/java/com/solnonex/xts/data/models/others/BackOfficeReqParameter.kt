/*
 * Bundles four strings (user ID, token, type, request type) into one immutable value.
 */
package com.solnonex.xts.data.models.others

data class BackOfficeReqParameter (
    val userID: String,
    val token: String,
    val type: String,
    val requestType: String
)
