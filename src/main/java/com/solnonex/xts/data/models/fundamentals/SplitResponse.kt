/*
 * Pairs a mutable ArrayList of SplitTable rows with a read-only List of SplitTable1 entries.
 */
package com.solnonex.xts.data.models.fundamentals

data class SplitResponse(
    val Table: ArrayList<SplitTable>,
    val Table1: List<SplitTable1>
)
