/*
 * Wraps one text Value as a hand-written Parcelable; write and read must stay in step, one string
 * out and one back.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class PriceQuotation(val Value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceQuotation> {
        override fun createFromParcel(parcel: Parcel): PriceQuotation {
            // A null string in the parcel throws here.
            return PriceQuotation(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PriceQuotation?> {
            return arrayOfNulls(size)
        }
    }
}
