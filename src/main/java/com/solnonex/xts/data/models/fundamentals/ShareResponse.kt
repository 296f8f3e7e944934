/*
 * Bundles three tables, and Gson maps the JSON keys Table, Table1 and Table2 onto the lowercase
 * properties.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ShareResponse(
    @SerializedName("Table") val table: ArrayList<ShareTable>,
    @SerializedName("Table1") val table1: List<ShareTable1>,
    @SerializedName("Table2") val table2: List<ShareTable2>,
)
