/*
 * Same fields as Answer, yet a distinct, non-interchangeable type.
 */
package com.solnonex.xts.data.models.auth

data class Answers(
    val QuestionId: Int,
    val AnswerText: String,
)
