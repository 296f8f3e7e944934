/*
 * Holds one bonus row whose date, both ratio parts and serial number are strings.
 */
package com.solnonex.xts.data.models.fundamentals

data class BonusTable(
    val BSEDATE: String,
    val RATIO1: String,
    val RATIO2: String,
    val srno: String
)
