/*
 * Groups a user ID, member ID, password and source into one immutable value.
 */
package com.solnonex.xts.data.models.auth

data class ValidateExternalUser(
        val userID: String,
        val memberID: String,
        val password: String,
        val source:String
)
