/*
 * Holds an auction's market type, eligibility flag and trading status, and lets Android pass it
 * between components as a Parcelable; the secondary constructor rebuilds it from a Parcel.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class Auction(
        val MarketType: Int,
        val Eligibile: Boolean,
        val TradingStatus: Int
) : Parcelable {
    /**
     * Reads the three ints back in the exact order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MarketType)
        // Parcel stores the flag as an int, 1 for true and 0 for false, and the constructor treats
        // any nonzero value as true.
        parcel.writeInt(if (Eligibile) 1 else 0)
        parcel.writeInt(TradingStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Auction> {
        override fun createFromParcel(parcel: Parcel): Auction {
            return Auction(parcel)
        }

        override fun newArray(size: Int): Array<Auction?> {
            return arrayOfNulls(size)
        }
    }
}
