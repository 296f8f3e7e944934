/*
 * Mutable holder whose userID takes any non-null value, so equality follows that object's equals.
 */
package com.solnonex.xts.data.models.auth

data class RequestUser2FAQuestions(
    var userID: Any,
    var memberID: String,
    var source: String
)
