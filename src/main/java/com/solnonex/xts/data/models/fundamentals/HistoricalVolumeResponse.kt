/*
 * Pairs the Table rows, an ArrayList, with the Table1 rows, a List.
 */
package com.solnonex.xts.data.models.fundamentals

import java.util.ArrayList

data class HistoricalVolumeResponse(
    val Table: ArrayList<HistoricalTable>,
    val Table1: List<HistoricalTable1>
)
