/*
 * Immutable payload whose imageIndex is kept as a String, not a number.
 */
package com.solnonex.xts.data.models.auth

data class SaveImages(
    val userID: String,
    val memberID: String,
    val imageIndex: String,
    val source: String,
    val requestID: String
)
