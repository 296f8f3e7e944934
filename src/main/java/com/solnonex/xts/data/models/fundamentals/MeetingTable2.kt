/*
 * Holds one corp action value, which Gson reads from the "Corp Action" key.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class MeetingTable2(
    @SerializedName("Corp Action")
    val CorpAction: String
)
