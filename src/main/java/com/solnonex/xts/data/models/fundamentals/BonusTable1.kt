/*
 * Carries TotalRows as a String, so numeric use needs parsing first.
 */
package com.solnonex.xts.data.models.fundamentals

data class BonusTable1(
    val TotalRows: String
)
