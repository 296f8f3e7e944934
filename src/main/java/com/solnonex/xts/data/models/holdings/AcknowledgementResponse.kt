package com.solnonex.xts.data.models.holdings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * CDSL e-DIS form values that the web view posts on, with the same keys as RevocateDataResponse.
 */
@Parcelize
data class AcknowledgementResponse(
    val EDISUrl: String,
    @SerializedName("TransDtls") val transDtls: String,
    @SerializedName("DPId") val dpId: String,
    @SerializedName("ReqId") val reqId: String,
    @SerializedName("Version") val version: String
) : Parcelable
