/*
 * Gson fills Table1–Table3 as List<Any>, so JSON object rows arrive as untyped maps.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class CashFlowResponse(
    @SerializedName("Table1") val table1: List<Any>,
    @SerializedName("Table2") val table2: List<Any>,
    @SerializedName("Table3") val table3: List<Any>
)
