/*
 * Holds bonus history query inputs (code, date range, paging, sorting, token), every value stored
 * as a String.
 */
package com.solnonex.xts.data.models.fundamentals

data class GetBonusHistory(
    val dynamicUrl: String,
    val BSENSECode: String,
    val StartDate: String,
    val EndDate: String,
    val PageNo: String,
    val Pagesize: String,
    val SortExpression: String,
    val SortDirection: String,
    val token: String
)
