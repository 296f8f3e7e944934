/*
 * Gson maps the JSON key "Table1" onto table1, a list of untyped items.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class OnePerResponse(
    @SerializedName("Table1") val table1: List<Any>
)
