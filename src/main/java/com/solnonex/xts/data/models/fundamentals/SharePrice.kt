/*
 * Groups a URL, exchange and code, paging, sorting and a token, all as plain strings.
 */
package com.solnonex.xts.data.models.fundamentals

data class SharePrice(
    val dynamicUrl: String,
    val Exchg: String,
    val BSENSECode: String,
    val PageNo: String,
    val PageSize: String,
    val SortExp: String,
    val SortDirect: String,
    val token: String,
)
