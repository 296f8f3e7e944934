package com.solnonex.xts.data.models.notification

/**
 * Registers the device's push token for the (encrypted) user; hardwareID is the ANDROID_ID.
 */
data class NotificationToken(
    val userID: String,
    val hardwareID: String,
    val token: String,
    val deviceType: String,
    val userName: String,
    val appName: String
)
