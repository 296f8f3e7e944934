/*
 * Read-only pair of a QIndex number and answer text, compared by value.
 */
package com.solnonex.xts.data.models.auth

data class QAListAnswers(
    val QIndex: Int,
    val answer: String
)
