/*
 * Holds one set of margin and mark-to-market figures, mostly as strings with collateral as a
 * Double, so Android can pass them between components in a Parcel.
 */
package com.solnonex.xts.data.models.balances

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class RMSSubLimits(
    val MTM: String,
    @SerializedName("RealizedMTM") val realizedMTM: String,
    @SerializedName("UnrealizedMTM") val unrealizedMTM: String,
    val cashAvailable: String,
    val collateral: Double,
    val marginUtilized: String,
    val netMarginAvailable: String
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string fails the
     * non-null assertion and throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(MTM)
        parcel.writeString(realizedMTM)
        parcel.writeString(unrealizedMTM)
        parcel.writeString(cashAvailable)
        parcel.writeDouble(collateral)
        parcel.writeString(marginUtilized)
        parcel.writeString(netMarginAvailable)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the name Parcelable looks up when rebuilding instances;
     * newArray returns only empty slots.
     */
    companion object CREATOR : Parcelable.Creator<RMSSubLimits> {
        override fun createFromParcel(parcel: Parcel): RMSSubLimits {
            return RMSSubLimits(parcel)
        }

        override fun newArray(size: Int): Array<RMSSubLimits?> {
            return arrayOfNulls(size)
        }
    }
}
