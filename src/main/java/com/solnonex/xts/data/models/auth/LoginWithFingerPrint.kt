/*
 * Holds a fingerprint login's user ID, password, device details, client install ID, user agent,
 * app version and request ID as one immutable value.
 */
package com.solnonex.xts.data.models.auth

data class LoginWithFingerPrint(
    val userID:String,
    val password: String,
    val deviceType:String,
    val source:String,
    val systemInfo:DeviceInfo,
    val clientAppInstallID: String,
    val clientUserAgent: String,
    val mobileVersion:String,
    val requestID: String
)
