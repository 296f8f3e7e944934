/*
 * Carries the same fields as LoginWithTotp except memberID, declared in another order, so
 * positional destructuring differs.
 */
package com.solnonex.xts.data.models.auth

data class LoginWithTotpMember (
    val deviceType:String,
    val password:String,
    val userID:String,
    val source :String,
    val tOtp:String,
    val mobileVersion:String,
    val systemInfo: DeviceInfo,
    val clientAppInstallID: String,
    val clientUserAgent: String
)
