/*
 * Wraps a nullable strike price so it can be passed between Android components as a Parcelable.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class StrikePrice(
    val StrikePrice: Double?
) : Parcelable {
    /**
     * Reads a presence flag first; a zero flag gives null without reading a double.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes in the order the constructor reads: a 0 flag alone for null, or a 1 flag followed
        // by the double.
        if (StrikePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(StrikePrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrikePrice> {
        override fun createFromParcel(parcel: Parcel): StrikePrice {
            return StrikePrice(parcel)
        }

        override fun newArray(size: Int): Array<StrikePrice?> {
            return arrayOfNulls(size)
        }
    }
}
