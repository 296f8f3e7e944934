/*
 * Holds the same six String fields as FundamentalBalanceSheet, with the same spellings.
 */
package com.solnonex.xts.data.models.fundamentals

data class FundamentalsNews(
    val dynamicUrl: String,
    val BSENSECode: String,
    val PageNo: String,
    val Pagesize: String,
    val Period: String,
    val token: String
)
