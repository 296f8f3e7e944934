package com.solnonex.xts.data.models.fundamentals

/**
 * Both lists come back together, one carrying peer rows and one carrying the row count.
 */
data class PeerComparisonResponse(
    val Table: ArrayList<PeerTable>,
    val Table1: List<PeerTable1>
)
