/*
 * Groups dynamicUrl, BSENSECode, paging values, Period and token as immutable String properties.
 */
package com.solnonex.xts.data.models.fundamentals

data class FundamentalBalanceSheet(
    val dynamicUrl: String,
    val BSENSECode: String,
    val PageNo: String,
    val Pagesize: String,
    val Period: String,
    val token: String
)
