/*
 * Holds user and account ids, display name, exchanges, a password-reset flag and two integer
 * codes.
 */
package com.solnonex.xts.data.models.auth

data class ChangePasswordResponse(
    val userID: String,
    val accountID: String,
    val displayName: String,
    val exchange: List<Exchange>,
    val isPasswordReset: Boolean,
    val orderTypes: Int,
    val productCode: Int

)
