/*
 * Wraps a single non-null userID, so equality compares only that field.
 */
package com.solnonex.xts.data.models.auth

data class SessionGuestQuery(
    val userID: String
)
