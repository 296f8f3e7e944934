/*
 * Wraps a single total row count, which is kept as a string.
 */
package com.solnonex.xts.data.models.fundamentals

data class SharePriceTable1(
    val TotalRows: String,
)
