/*
 * Holds a TotalRows count as a String, shaped like MeetingTable1.
 */
package com.solnonex.xts.data.models.fundamentals

data class NewsTable1(
    val TotalRows: String
)
