package com.solnonex.xts.data.models.auth

/**
 * Holds three non-null strings, which FreezeAccount repeats before adding its otp field.
 */
data class GetFreezeOtp(
        val clientID: String,
        val userID: String,
        val source: String
)
