package com.solnonex.xts.data.models.others

import com.google.gson.annotations.SerializedName

/**
 * data is a non-null String, so a result must be supplied even when IsError is true.
 */
data class PayIn(
    @SerializedName("Data") val data: String,
    val IsError: Boolean
)
