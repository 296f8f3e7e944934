/*
 * Holds dividend query inputs (code, date range, paging, sort choices, token), all stored as
 * Strings.
 */
package com.solnonex.xts.data.models.fundamentals

data class GetDividend(
    val dynamicUrl: String,
    val BSENSECode: String,
    val FromDate: String,
    val ToDate: String,
    val PageNo: String,
    val PageSize: String,
    val SortExp: String,
    val SortDirect: String,
    val token: String
)
