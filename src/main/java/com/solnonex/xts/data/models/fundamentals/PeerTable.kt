/*
 * Holds one row of the "Table" array, with every value kept as a String.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class PeerTable(
    val BOOKVALUE: String,
    val BV: String,
    @SerializedName("CHANGE") val cHANGE: String,
    @SerializedName("CLOSE1") val cLOSE1: String,
    @SerializedName("EPSc") val ePSc: String,
    val EV_EBITDA: String,
    val FINCODE: String,
    @SerializedName("MCAP") val mCAP: String,
    @SerializedName("PE") val pE: String,
    @SerializedName("PER_CHANGE") val pER_CHANGE: String,
    val PREV_CLOSE: String,
    @SerializedName("PerReturn") val perReturn: String,
    val SALES_TURNOVER: String,
    @SerializedName("SCRIPCODE") val sCRIPCODE: String,
    @SerializedName("SNAME") val sNAME: String,
    val SYMBOL: String,
    @SerializedName("VOLUME") val vOLUME: String,
    val YEARPRICE: String,
    val YIELD: String,
    val srno: String,
    val updtime: String
)
