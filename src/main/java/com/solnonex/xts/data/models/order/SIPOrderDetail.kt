package com.solnonex.xts.data.models.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One SIP or SWP instruction of the SIP order book (SIPOrderResponse.SIPInstructionInfos); every
 * value is text.
 */
@Parcelize
data class SIPOrderDetail(
    @SerializedName("SIPInstructionID") val sipInstructionID: String,
    @SerializedName("RequestType") val requestType: String,
    @SerializedName("ExchangeSegment") val exchangeSegment: String,
    @SerializedName("ExchangeInstrumentID") val exchangeInstrumentID: String,
    @SerializedName("ScripSymbol") val scripSymbol: String,
    @SerializedName("CompanyName") val companyName: String,
    @SerializedName("SIPType") val sipType: String,
    @SerializedName("SIPValue") val sipValue: String,
    @SerializedName("SIPFrequency") val sipFrequency: String,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("Status") val status: String
) : Parcelable
