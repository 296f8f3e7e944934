package com.solnonex.xts.data.models.notification

/**
 * Request body that names only the (encrypted) user id.
 */
data class UserID(
    val userID: String
)
