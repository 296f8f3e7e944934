/*
 * Holds a token string alongside a userID; both fields are read-only and non-null.
 */
package com.solnonex.xts.data.models.auth

data class MarketDataTokenResponse (
        val token: String,
        val userID: String
)
