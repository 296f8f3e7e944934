/*
 * Pairs a user ID with a source; both are vars and can be reassigned.
 */
package com.solnonex.xts.data.models.auth

data class ValidateMemberUser(var userID: String, var source:String)
