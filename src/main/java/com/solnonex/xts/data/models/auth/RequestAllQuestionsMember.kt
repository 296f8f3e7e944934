/*
 * Three read-only strings, without the memberID that RequestAllQuestions carries.
 */
package com.solnonex.xts.data.models.auth

data class RequestAllQuestionsMember(
    val source: String,
    val userID: String,
    val requestID: String
)
