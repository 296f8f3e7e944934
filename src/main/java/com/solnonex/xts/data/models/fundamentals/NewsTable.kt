/*
 * Holds one news row, with every field, identifiers and date included, kept as a String.
 */
package com.solnonex.xts.data.models.fundamentals

data class NewsTable(
    val FinCode: String,
    val ID: String,
    val NewsType: String,
    val News_Body: String,
    val News_Head: String,
    val News_date: String,
    val SecID: String,
    val SubSecID: String,
    val s_name: String
)
