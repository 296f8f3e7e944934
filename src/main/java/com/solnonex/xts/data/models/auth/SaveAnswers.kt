/*
 * Immutable payload carrying a member ID, user ID and Answer list, plus request metadata.
 */
package com.solnonex.xts.data.models.auth

data class SaveAnswers(
    val deviceType: String,
    val memberID: String,
    val userID: String,
    val answers : List<Answer>,
    val mobileVersion: String,
    val source: String,
    val requestID: String
)
