/*
 * Holds a single TotalRows count, kept as a String, not a number.
 */
package com.solnonex.xts.data.models.fundamentals

data class MeetingTable1(
    val TotalRows: String
)
