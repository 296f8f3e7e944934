/*
 * Reads only the "Corp Action" key into CorpAction, as a String.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class DividendTable2(
    @SerializedName("Corp Action") val CorpAction: String
)
