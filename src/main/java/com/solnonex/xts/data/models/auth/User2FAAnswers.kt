/*
 * Pairs one user's list of two-factor Answers with their user ID, member ID and source strings.
 */
package com.solnonex.xts.data.models.auth

data class User2FAAnswers(
        val userID: String,
        val memberID: String,
        val answers: List<Answers>,
        val source: String
)
