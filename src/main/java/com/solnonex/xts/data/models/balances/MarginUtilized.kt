/*
 * Holds four margin figures as Strings. Gson reads them from JSON under the SerializedName keys,
 * and the class crosses component boundaries as a Parcelable. writeToParcel and createFromParcel
 * must keep the same order (gross exposure, total span, exposure, VaR/EL), because a Parcel is
 * read back by position.
 */
package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Margin utilized details of the user balance, with the same PascalCase keys as MarginAvailable.
 */
data class MarginUtilized(
    @SerializedName("GrossExposureMarginPresent")
    val grossExposureMarginPresent: String,
    @SerializedName("TotalSpanMargin")
    val totalSpanMargin: String,
    @SerializedName("ExposureMarginPresent")
    val exposureMarginPresent: String,
    @SerializedName("VarELMarginPresent")
    val varELMarginPresent: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grossExposureMarginPresent)
        parcel.writeString(totalSpanMargin)
        parcel.writeString(exposureMarginPresent)
        parcel.writeString(varELMarginPresent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarginUtilized> {
        override fun createFromParcel(parcel: Parcel): MarginUtilized {
            // Reads the strings in the order they were written; the !! makes a null string throw
            // NullPointerException here.
            return MarginUtilized(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * A new array starts filled with nulls, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<MarginUtilized?> {
            return arrayOfNulls(size)
        }
    }
}
