/*
 * Same shape as VerifyOTP, but carries a totp string instead of otp.
 */
package com.solnonex.xts.data.models.auth

data class VerifyTOTP(val totp: String, val source: String, val deviceId: String)
