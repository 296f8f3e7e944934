package com.solnonex.xts.data.models.users

/**
 * Defines the data structure of Client Id.
 * @property userID User's Client Id.
 * @property source SDK's Local Id.
 */
data class ProfileData(
    val userID: String,
    val source: String
)
