/*
 * Immutable payload of four strings: user, image index, source and request ID.
 */
package com.solnonex.xts.data.models.auth

data class SaveImagesMember(
    val userID: String,
    val imageIndex: String,
    val source: String,
    val requestID: String
)
