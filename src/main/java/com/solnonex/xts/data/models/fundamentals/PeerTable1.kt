/*
 * One row of the "Table1" array, carrying only the TotalRows value.
 */
package com.solnonex.xts.data.models.fundamentals

data class PeerTable1(
    val TotalRows: String
)
