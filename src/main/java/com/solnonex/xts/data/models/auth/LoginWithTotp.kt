/*
 * Bundles user and member identifiers, password, tOtp value, a DeviceInfo and client install and
 * agent strings.
 */
package com.solnonex.xts.data.models.auth

/**
 * Generated equals and hashCode cover all ten constructor fields.
 */
data class LoginWithTotp(val source: String,
                         val userID: String,
                         val deviceType: String,
                         val tOtp: String,
                         val systemInfo: DeviceInfo,
                         val clientAppInstallID: String,
                         val clientUserAgent: String,
                         val memberID: String,
                         val password: String,
                         val mobileVersion: String)
