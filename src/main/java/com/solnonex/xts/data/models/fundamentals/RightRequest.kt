/*
 * Groups ten String parameters for one request, including the number-like ones such as PageNo and
 * Pagesize.
 */
package com.solnonex.xts.data.models.fundamentals

data class RightRequest(
    val dynamicUrl: String,
    val RType: String,
    val FINCODE: String,
    val Top: String,
    val PageNo: String,
    val Pagesize: String,
    val SortExpression: String,
    val SortDirection: String,
    val Period: String,
    val token: String
)
