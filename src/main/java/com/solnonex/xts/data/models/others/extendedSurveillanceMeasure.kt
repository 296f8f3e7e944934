package com.solnonex.xts.data.models.others

import com.google.gson.annotations.SerializedName

/**
 * Each property holds an Int per measure; the JSON keys keep their capitalised spelling.
 */
data class extendedSurveillanceMeasure(
    @SerializedName("None") val none: Int,
    @SerializedName("Default") val default: Int,
    @SerializedName("UnsolicitedSMS") val unsolicitedSMS: Int,
    @SerializedName("InsolvencyResolutionProcess") val insolvencyResolutionProcess: Int,
    @SerializedName("ICA") val ica: Int,
    @SerializedName("Pledge") val pledge: Int,
    @SerializedName("AddOnPB") val addOnPB: Int,
    @SerializedName("TotalPledge") val totalPledge: Int,
    @SerializedName("SocialMediaPlatforms") val socialMediaPlatforms: Int
)
