/*
 * Wraps one mutable list of SectionData rows under the Table1 property.
 */
package com.solnonex.xts.data.models.fundamentals

data class BalanceSheetResponse(
    val Table1: ArrayList<SectionData>
)
