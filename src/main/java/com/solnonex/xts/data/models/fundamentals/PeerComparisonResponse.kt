/*
 * Gson fills this reply object: the JSON "Table" array becomes PeerTable rows and "Table1" becomes
 * PeerTable1 rows.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class PeerComparisonResponse(
    @SerializedName("Table") val table: ArrayList<PeerTable>,
    val Table1: List<PeerTable1>
)
