package com.solnonex.xts.data.models

import com.google.gson.annotations.SerializedName

/**
 * Code and Description are bound to lowercase keys by annotation; result is Any, so callers must
 * check its runtime type.
 */
data class ErrorResponse (

    @SerializedName("type")
    val type : String,
    @SerializedName("code")
    val Code : String,
    @SerializedName("description")
    var Description : String,
    @SerializedName("result")
    var result : Any

)
