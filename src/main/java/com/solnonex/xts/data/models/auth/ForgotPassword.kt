package com.solnonex.xts.data.models.auth

/**
 * Holds six non-null strings, the same fields as ForgotPasswordMember plus an added memberID.
 */
data class ForgotPassword(
        val userID: String,
        val dateOfBirth: String,
        val panNo: String,
        val memberID: String,
        val source: String,
        val authenticationType: String
)
