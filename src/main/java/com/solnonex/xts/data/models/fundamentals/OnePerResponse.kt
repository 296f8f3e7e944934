package com.solnonex.xts.data.models.fundamentals

/**
 * Rows are untyped, so each entry must be converted before reading fields such as those in
 * OnePerTable1.
 */
data class OnePerResponse(
    val Table1: List<Any>
)
