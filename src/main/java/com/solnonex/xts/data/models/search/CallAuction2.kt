/*
 * Carries the same three fields as CallAuction1, a market type, an eligibility flag and a trading
 * status, and writes them to a Parcel in declaration order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class CallAuction2(
    val MarketType: Int,
    val Eligibile: Boolean,
    val TradingStatus: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallAuction2> = Creator()
    }

    class Creator : Parcelable.Creator<CallAuction2> {
        override fun createFromParcel(parcel: Parcel): CallAuction2 {
            return CallAuction2(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CallAuction2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MarketType)
        // Booleans go into the Parcel as an Int, so true becomes 1 and false becomes 0;
        // createFromParcel treats any nonzero Int as true.
        parcel.writeInt(if (Eligibile) 1 else 0)
        parcel.writeInt(TradingStatus)
    }
}
