/*
 * Pairs a user identifier with a source string; both are required and non-null.
 */
package com.solnonex.xts.data.models.auth

data class Logout (
        val userID: String,
        val source: String
)
