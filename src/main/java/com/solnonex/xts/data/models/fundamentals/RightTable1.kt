/*
 * Holds a single TotalRows value, kept as a String rather than a number.
 */
package com.solnonex.xts.data.models.fundamentals

data class RightTable1(
    val TotalRows: String
)
