/*
 * Carries the same three auction values as Auction, but as a mutable Gson model whose
 * @SerializedName keys match the capitalised JSON names, and parcels them for Android.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Auction1(
        @SerializedName("Eligibile")
        var eligibile: Boolean,
        @SerializedName("MarketType")
        var marketType: Int,
        @SerializedName("TradingStatus")
        var tradingStatus: Int
) : Parcelable {
    /**
     * The parcel layout is eligibility, then market type, then trading status, unlike Auction, so
     * parcels written by one class cannot be read by the other.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt(),
    parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, true is written as 1 and read back as true because 1 != 0.
        parcel.writeInt(if (eligibile) 1 else 0)
        parcel.writeInt(marketType)
        parcel.writeInt(tradingStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Auction1> {
        override fun createFromParcel(parcel: Parcel): Auction1 {
            return Auction1(parcel)
        }

        override fun newArray(size: Int): Array<Auction1?> {
            return arrayOfNulls(size)
        }
    }
}
