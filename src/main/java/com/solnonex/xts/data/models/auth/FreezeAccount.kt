package com.solnonex.xts.data.models.auth

/**
 * Holds GetFreezeOtp's three strings plus an otp string, all non-null and compared by value.
 */
data class FreezeAccount(
        val clientID: String,
        val userID: String,
        val source: String,
        val otp: String
)
