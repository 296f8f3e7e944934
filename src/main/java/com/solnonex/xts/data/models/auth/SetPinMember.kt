/*
 * Carries a PIN-setting request: user ID, password and new PIN, plus device, app and request
 * identifiers.
 */
package com.solnonex.xts.data.models.auth

data class SetPinMember (
    val deviceType: String,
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
