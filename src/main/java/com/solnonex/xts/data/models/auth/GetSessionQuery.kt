/*
 * Holds the single user ID used to query a session.
 */
package com.solnonex.xts.data.models.auth

data class GetSessionQuery(
    val userID: String
)
