/*
 * Gson row: only Details is renamed; other property names must match JSON keys exactly.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class BookTable(
    @SerializedName("Details") val details: String,
    val EF_FROMDATE: String,
    val EF_TODATE: String,
    val FINcODE: String,
    val REMARK: String,
    val S_Name: String
)
