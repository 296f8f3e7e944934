/*
 * Groups the four strings sent with a feedback message: user ID, type, text and attachment.
 */
package com.solnonex.xts.data.models.feedback

data class SendFeedback(
    val userID: String,
    val feedbackType: String,
    val message: String,
    val attchment: String
)
