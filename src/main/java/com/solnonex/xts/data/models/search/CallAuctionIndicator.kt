/*
 * Wraps a single String value so it can be passed inside an Android Parcel, writing and reading
 * just that one string.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class CallAuctionIndicator(
    val Value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallAuctionIndicator> = Creator()
    }

    class Creator : Parcelable.Creator<CallAuctionIndicator> {
        override fun createFromParcel(parcel: Parcel): CallAuctionIndicator {
            return CallAuctionIndicator(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CallAuctionIndicator?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }
}
