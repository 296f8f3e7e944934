package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so callers must handle an absent table or Table1.
 */
data class newsResponse(
    @SerializedName("Table") val table: ArrayList<NewsTable>?,
    val Table1: List<NewsTable1>?
)
