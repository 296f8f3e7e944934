/*
 * Request body selecting alerts of one type for a user and account, plus a source.
 */
package com.solnonex.xts.data.models.alert

data class RequestGetALLAlert(
    var marketAlertType: String,
    var userID: String,
    var accountID: String,
    var source: String
)
