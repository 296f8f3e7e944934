package com.solnonex.xts.data.models.auth

/**
 * Holds three non-null strings, code, description and type, with generated equality and copy.
 */
data class GetOtpRespone(
        val code: String,
        val description: String,
        val type: String
)
