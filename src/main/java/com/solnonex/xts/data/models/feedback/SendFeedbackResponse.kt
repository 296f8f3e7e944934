/*
 * Holds a single list typed as Any, so the compiler checks nothing about each item's shape.
 */
package com.solnonex.xts.data.models.feedback

data class SendFeedbackResponse(
    val sendFeedback: List<Any>
)
