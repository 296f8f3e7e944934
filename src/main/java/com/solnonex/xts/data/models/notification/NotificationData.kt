/*
 * Holds a client token, device id and user id; every field defaults to an empty string, so the
 * class can be built with no arguments.
 */
package com.solnonex.xts.data.models.notification

data class NotificationData(
    val clientToken: String = "",
    val deviceID: String = "",
    val userID: String = ""
)
