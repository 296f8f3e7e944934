/*
 * Like FundamentalsNews but without Period, and spells the page-size field PageSize.
 */
package com.solnonex.xts.data.models.fundamentals

data class FundamentalsPeer(
    val dynamicUrl: String,
    val BSENSECode: String,
    val PageNo: String,
    val PageSize: String,
    val token: String
)
