/*
 * Holds a PIN login's fields without any member ID, as an immutable value.
 */
package com.solnonex.xts.data.models.auth

/**
 * Its field order differs from LoginWithPin, so positional arguments cannot be shared between the
 * two.
 */
data class LoginWithPinMember(
        val deviceType:String,
        val password: String,
        val userID:String,
        val source:String,
        val pin:String,
        val mobileVersion:String,
        val systemInfo:DeviceInfo,
        val clientAppInstallID: String,
        val clientUserAgent: String,
        val requestID: String
)
