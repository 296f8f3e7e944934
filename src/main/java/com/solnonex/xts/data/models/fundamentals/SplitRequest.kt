/*
 * Bundles the inputs of one request (fincode, paging, sort order and token) as Strings, so page
 * numbers need converting before any numeric use.
 */
package com.solnonex.xts.data.models.fundamentals

data class SplitRequest(
    val dynamicUrl: String,
    val fincode: String,
    val top: String,
    val Pageno: String,
    val Pagesize: String,
    val SortExpression: String,
    val SortDirection: String,
    val token: String
)
