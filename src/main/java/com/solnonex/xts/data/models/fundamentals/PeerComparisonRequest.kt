/*
 * Holds read-only string parameters for a paged request; PageNo and PageSize are strings, not
 * numbers.
 */
package com.solnonex.xts.data.models.fundamentals

data class PeerComparisonRequest(
    val dynamicUrl: String,
    val BSENSECode: String,
    val PageNo: String,
    val PageSize: String,
    val token: String,
    val scripcode:String
)
