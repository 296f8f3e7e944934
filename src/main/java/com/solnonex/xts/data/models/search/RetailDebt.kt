/*
 * Holds three retail-debt values as an immutable value object and writes them to a Parcel as three
 * ints, which CREATOR reads back in the same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class RetailDebt(
    val MarketType: Int,
    val Eligibile: Boolean,
    val TradingStatus: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MarketType)
        // Eligibile is stored as the int 1 or 0, and createFromParcel turns any nonzero int back
        // to true.
        parcel.writeInt(if (Eligibile) 1 else 0)
        parcel.writeInt(TradingStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailDebt> {
        override fun createFromParcel(parcel: Parcel): RetailDebt {
            return RetailDebt(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RetailDebt?> {
            return arrayOfNulls(size)
        }
    }
}
