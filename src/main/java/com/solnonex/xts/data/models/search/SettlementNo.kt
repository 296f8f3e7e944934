/*
 * Holds one settlement value string and parcels it as a single string entry.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class SettlementNo(
    val Value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettlementNo> {
        override fun createFromParcel(parcel: Parcel): SettlementNo {
            return SettlementNo(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SettlementNo?> {
            return arrayOfNulls(size)
        }
    }
}
