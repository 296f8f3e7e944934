package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

/**
 * The property name table is kept as is; renaming it changes the key a name-based mapper expects.
 */
data class BoardDirectorsResponse(
    @SerializedName("Table") val table: List<TableDirectors>
)
