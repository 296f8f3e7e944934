package com.solnonex.xts.data.models

import com.google.gson.annotations.SerializedName

/**
 * code and description are bound to lowercase keys by annotation; result is Any, so callers must
 * check its runtime type.
 */
data class ErrorResponse (

    @SerializedName("type")
    val type : String,
    @SerializedName("code")
    val code : String,
    @SerializedName("description")
    var description : String,
    @SerializedName("result")
    var result : Any

)
