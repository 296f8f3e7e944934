/*
 * Immutable session snapshot of string identifiers and a token, one Int limit on scrips per
 * session, and nested ListTouchline and ListMarketDepth values.
 */
package com.solnonex.xts.data.models.auth

data class SessionData(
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
    val vendorCode: String,
    val displayName: String
)
