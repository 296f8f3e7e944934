/*
 * Carries a user's session data, including token, per-session scrip limit, and touchline and
 * market-depth wrappers.
 */
package com.solnonex.xts.data.models.auth

data class GetSessionResponse(
    val userID: String,
    val clientID: String,
    val lastUpdate: String,
    val token: String,
    val dataLevel: String,
    val maxScripPersession: Int,
    val userType: String,
    val listTouchline: ListTouchline,
    val listMarketDepth: ListMarketDepth,
    val source: String,
    val vendorCode: String
)
