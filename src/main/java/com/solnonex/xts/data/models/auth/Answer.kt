/*
 * Pairs an integer question id with its answer text.
 */
package com.solnonex.xts.data.models.auth

data class Answer(
    val QuestionId: Int,
    val AnswerText: String
)
