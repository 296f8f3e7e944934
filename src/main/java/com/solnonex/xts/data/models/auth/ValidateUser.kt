/*
 * Carries user, member and source strings; var fields can change after creation.
 */
package com.solnonex.xts.data.models.auth

data class ValidateUser(var userID: String, var memberID: String, var source: String)
