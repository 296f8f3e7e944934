/*
 * Carries eleven limit values as strings. Gson fills them from JSON, and Android components pass
 * them to each other as a Parcelable. Both parcel paths walk the fields in declaration order, one
 * string per field, so a value's position in the parcel is its only identity.
 */
package com.solnonex.xts.data.models.balances

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * Gson reads the capitalised keys through SerializedName. CNCLimit and MTMLossLimitPresent have no
 * annotation, so Gson matches them by the field's own name.
 */
data class LimitsAssigned(
    @SerializedName("BuyExposureFuturesLimit") val buyExposureFuturesLimit: String,
    @SerializedName("BuyExposureLimit") val buyExposureLimit: String,
    @SerializedName("BuyExposureOptionsLimit") val buyExposureOptionsLimit: String,
    val CNCLimit: String,
    @SerializedName("GrossExposureDerivativesLimit") val grossExposureDerivativesLimit: String,
    @SerializedName("GrossExposureLimit") val grossExposureLimit: String,
    val MTMLossLimitPresent: String,
    @SerializedName("SellExposureFuturesLimit") val sellExposureFuturesLimit: String,
    @SerializedName("SellExposureLimit") val sellExposureLimit: String,
    @SerializedName("SellExposureOptionsLimit") val sellExposureOptionsLimit: String,
    @SerializedName("TurnoverLimitPresent") val turnoverLimitPresent: String
) : Parcelable {
    /**
     * Each readString must line up with the write at the same position in writeToParcel. A null
     * written there makes the assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * If the first two writes were swapped, the reader would store buyExposureLimit in
     * buyExposureFuturesLimit and the reverse, with no error raised.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buyExposureFuturesLimit)
        parcel.writeString(buyExposureLimit)
        parcel.writeString(buyExposureOptionsLimit)
        parcel.writeString(CNCLimit)
        parcel.writeString(grossExposureDerivativesLimit)
        parcel.writeString(grossExposureLimit)
        parcel.writeString(MTMLossLimitPresent)
        parcel.writeString(sellExposureFuturesLimit)
        parcel.writeString(sellExposureLimit)
        parcel.writeString(sellExposureOptionsLimit)
        parcel.writeString(turnoverLimitPresent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitsAssigned> {
        override fun createFromParcel(parcel: Parcel): LimitsAssigned {
            return LimitsAssigned(parcel)
        }

        override fun newArray(size: Int): Array<LimitsAssigned?> {
            return arrayOfNulls(size)
        }
    }

}
