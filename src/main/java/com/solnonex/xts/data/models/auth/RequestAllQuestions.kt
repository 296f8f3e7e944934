/*
 * Four read-only strings; their order sets constructor and componentN positions.
 */
package com.solnonex.xts.data.models.auth

data class RequestAllQuestions(
    val memberID: String,
    val source: String,
    val userID: String,
    val requestID: String
)
