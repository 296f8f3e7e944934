package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

/**
 * The capitalised table name is kept as is, so callers read the rows by that name.
 */
data class AboutResponse(
    @SerializedName("Table") val table: List<TableAbout>
)
