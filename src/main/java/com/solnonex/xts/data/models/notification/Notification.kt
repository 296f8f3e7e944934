/*
 * Pairs an integer exchange segment with a source string.
 */
package com.solnonex.xts.data.models.notification

data class Notification(
    val exchangeSegment: Int,
    val source: String
)
