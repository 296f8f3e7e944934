/*
 * Holds a single total row count, stored as a String.
 */
package com.solnonex.xts.data.models.fundamentals

data class HistoricalTable1(
    val TotalRows: String
)
