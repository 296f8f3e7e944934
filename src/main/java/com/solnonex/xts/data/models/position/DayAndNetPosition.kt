/*
 * Carries the fields of a position request; only dayOrNet can change after construction.
 */
package com.solnonex.xts.data.models.position

data class DayAndNetPosition(
    val accountID: String,
    var dayOrNet: String,
    val source: String,
    val entityType: String
)
