/*
 * Holds a PIN login's fields, including member ID and password, as an immutable value.
 */
package com.solnonex.xts.data.models.auth

/**
 * Data class equality, copy and componentN follow this declaration order, so positional arguments
 * must match it.
 */
data class LoginWithPin(
        val source:String,
        val userID:String,
        val deviceType:String,
        val pin: String,
        val systemInfo:DeviceInfo,
        val clientAppInstallID: String,
        val clientUserAgent: String,
        val memberID:String,
        val password:String,
        val mobileVersion:String,
        val requestID: String
)
