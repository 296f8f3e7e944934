/*
 * Holds a market type, an eligibility flag and a trading status, and round-trips them through an
 * Android Parcel in that field order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class CallAuction1(
    val MarketType: Int,
    val Eligibile: Boolean,
    val TradingStatus: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallAuction1> = Creator()
    }

    class Creator : Parcelable.Creator<CallAuction1> {
        override fun createFromParcel(parcel: Parcel): CallAuction1 {
            return CallAuction1(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CallAuction1?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MarketType)
        parcel.writeInt(if (Eligibile) 1 else 0)
        parcel.writeInt(TradingStatus)
    }
}
