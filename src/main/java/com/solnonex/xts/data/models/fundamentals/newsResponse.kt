package com.solnonex.xts.data.models.fundamentals

/**
 * Both lists are nullable, so callers must handle an absent Table or Table1.
 */
data class newsResponse(
    val Table: ArrayList<NewsTable>?,
    val Table1: List<NewsTable1>?
)
