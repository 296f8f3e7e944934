/*
 * Read-only question id and text; equals and hashCode use both fields.
 */
package com.solnonex.xts.data.models.auth

data class QAListQuestion(
    val QuestionId: Int,
    val QuestionText: String
)
