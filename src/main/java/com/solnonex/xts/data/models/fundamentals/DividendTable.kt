/*
 * Holds one dividend row as Gson reads it. Each SerializedName maps a JSON key that contains
 * spaces or symbols, such as "Dividend %", onto a property, and every value stays a String.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class DividendTable(
    @SerializedName("Company Name") var CompanyName: String,
    @SerializedName("Corp Action") var CorpAction: String,
    @SerializedName("Dividend %") var Dividend: String,
    @SerializedName("Dividend Date") var DividendDate: String,
    @SerializedName("Interim / Final / Dividend") var Interim: String,
    @SerializedName("Record Date") var RecordDate: String,
    @SerializedName("SRNO") var SRNO: String
)
