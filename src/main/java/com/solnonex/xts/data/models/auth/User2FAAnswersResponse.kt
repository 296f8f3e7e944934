/*
 * Wraps the single Boolean answerSet; equality, hashing and copy come from the data class.
 */
package com.solnonex.xts.data.models.auth

data class User2FAAnswersResponse(
        val answerSet: Boolean
)
