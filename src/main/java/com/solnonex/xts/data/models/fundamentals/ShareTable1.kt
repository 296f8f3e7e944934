/*
 * Wraps a single TotalRows count, kept as a String rather than a number.
 */
package com.solnonex.xts.data.models.fundamentals

data class ShareTable1(
    val TotalRows: String
)
