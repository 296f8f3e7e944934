/*
 * Holds one split row as seven immutable strings, and equality compares all seven fields.
 */
package com.solnonex.xts.data.models.fundamentals

data class SplitTable(
    val CurrentFV: String,
    val NewFV: String,
    val bse_date: String,
    val corp_acttype: String,
    val fincode: String,
    val nse_date: String,
    val s_name: String
)
