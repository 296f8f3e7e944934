/*
 * Pairs the BonusTable rows in Table with the BonusTable1 entries in Table1.
 */
package com.solnonex.xts.data.models.fundamentals

data class BonusHistoryResponse(
    val Table: ArrayList<BonusTable>,
    val Table1: List<BonusTable1>
)
