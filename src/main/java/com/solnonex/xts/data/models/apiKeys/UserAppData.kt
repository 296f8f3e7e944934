/*
 * Pairs an app name with a user ID; both fields are mutable.
 */
package com.solnonex.xts.data.models.apiKeys

data class UserAppData (
    var appName: String,
    var userID: String
)
