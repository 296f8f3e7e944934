/*
 * Bundles a one-time code with source and device ID strings in read-only fields.
 */
package com.solnonex.xts.data.models.auth

data class VerifyOTP(val otp: String, val source: String, val deviceId: String)
