/*
 * Generic wrapper pairing Gson-mapped type, code and description strings with an optional payload
 * of any type.
 */
package com.solnonex.xts.data.models

import com.google.gson.annotations.SerializedName

/**
 * The result defaults to null when omitted in the constructor.
 */
data class BaseResponse<T>(
    @SerializedName("type") val type: String,
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String,
    @SerializedName("result") val result: T? = null
)
