/*
 * Pairs a mutable url, serialized under the key "url", with a read-only scripcode.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class PeerComparisonRequestNew(
    @SerializedName("url") var url: String,
    val scripcode:String
)
