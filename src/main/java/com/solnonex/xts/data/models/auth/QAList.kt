/*
 * Read-only pair of a QIndex number and question text, compared by value.
 */
package com.solnonex.xts.data.models.auth

data class QAList(
    val QIndex: Int,
    val question: String
)
