/*
 * Holds a response mapped by Gson from the code, description, result and type keys, with result as
 * a list of UnderlyingData.
 */
package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

data class UnderlyingResponse(
    @SerializedName("code")
    var code: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("result")
    var result: List<UnderlyingData>,
    @SerializedName("type")
    var type: String
)
