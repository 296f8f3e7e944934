/*
 * Carries an old and new PIN plus user and source identifiers.
 */
package com.solnonex.xts.data.models.auth

data class ChangePin(
    val userID: String,
    val source: String,
    val oldPin: String,
    val newPin: String
)
