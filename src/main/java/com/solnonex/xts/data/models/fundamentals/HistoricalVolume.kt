/*
 * Holds the parameters for a historical volume query as Strings, including a month and year range,
 * paging, sorting and a token.
 */
package com.solnonex.xts.data.models.fundamentals

data class HistoricalVolume(
    val dynamicUrl: String,
    val BSENSECode: String,
    val Exchange: String,
    val FromMonth: String,
    val FromYear: String,
    val ToMonth: String,
    val ToYear: String,
    val PageNo: String,
    val PageSize: String,
    val SortExp: String,
    val SortDirect: String,
    val token: String
)
