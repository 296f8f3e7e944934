/*
 * Carries PIN setup credentials, a nested DeviceInfo and request identifiers, and every one of its
 * fields is required and non-null.
 */
package com.solnonex.xts.data.models.auth

data class SetPin(
    val deviceType: String,
    val memberID: String,
    val password: String,
    val userID: String,
    val source: String,
    val pin: String,
    val mobileVersion: String,
    val systemInfo: DeviceInfo,
    val clientAppInstallID: String,
    val clientUserAgent: String,
    val requestID: String
)
