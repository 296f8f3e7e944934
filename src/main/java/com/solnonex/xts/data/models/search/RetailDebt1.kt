/*
 * Carries the same three values as RetailDebt in mutable fields mapped to JSON keys through
 * SerializedName, and parcels them as the eligibility flag followed by market type and trading
 * status.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RetailDebt1(
    @SerializedName("Eligibile")
    var eligibile: Boolean,
    @SerializedName("MarketType")
    var marketType: Int,
    @SerializedName("TradingStatus")
    var tradingStatus: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the reads in createFromParcel exactly; it differs from
        // RetailDebt's order, so the two parcel layouts cannot be swapped.
        parcel.writeInt(if (eligibile) 1 else 0)
        parcel.writeInt(marketType)
        parcel.writeInt(tradingStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailDebt1> {
        override fun createFromParcel(parcel: Parcel): RetailDebt1 {
            return RetailDebt1(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RetailDebt1?> {
            return arrayOfNulls(size)
        }
    }
}
