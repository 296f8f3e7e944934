package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

/**
 * Body of a fundamentals request: the full provider URL, query included, that the server fetches.
 */
data class FundamentalsInput(
    @SerializedName("url") var url: String
)
