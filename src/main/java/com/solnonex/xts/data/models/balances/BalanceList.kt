/*
 * Pairs a limit header string with a LimitObject so Android can parcel them together.
 * writeToParcel writes the header and then hands off to LimitObject. The Parcel constructor reads
 * them back in that same order.
 */
package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

/**
 * [BalanceList] use for get balance response
 */

data class BalanceList(
    val limitHeader: String,
    val limitObject: LimitObject
): Parcelable {
    /**
     * The non-null assertion throws if a null header was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LimitObject.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limitHeader)
        limitObject.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceList> {
        override fun createFromParcel(parcel: Parcel): BalanceList {
            return BalanceList(parcel)
        }

        override fun newArray(size: Int): Array<BalanceList?> {
            return arrayOfNulls(size)
        }
    }


}
