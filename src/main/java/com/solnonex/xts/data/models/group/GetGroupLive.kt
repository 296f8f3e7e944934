/*
 * Holds a user ID and a source string, both required and non-null.
 */
package com.solnonex.xts.data.models.group

data class GetGroupLive(
    val userID: String,
    val source: String
)
