/*
 * Mirrors the session response fields, but types dataLevel as DataLevel instead of String and adds
 * displayName.
 */
package com.solnonex.xts.data.models.auth

data class GuestResponse(
    val userID: String,
    val clientID: String,
    val lastUpdate: String,
    val token: String,
    val dataLevel: DataLevel,
    val maxScripPersession: Int,
    val userType: String,
    val listTouchline: ListTouchline,
    val listMarketDepth: ListMarketDepth,
    val source: String,
    val vendorCode: String,
    val displayName: String
)
