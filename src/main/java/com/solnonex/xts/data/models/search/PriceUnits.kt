/*
 * Holds a single text Value and parcels it by hand as exactly one string, which createFromParcel
 * reads back in the same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class PriceUnits(val Value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceUnits> {
        override fun createFromParcel(parcel: Parcel): PriceUnits {
            // Throws if that string comes back null.
            return PriceUnits(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PriceUnits?> {
            return arrayOfNulls(size)
        }
    }
}
