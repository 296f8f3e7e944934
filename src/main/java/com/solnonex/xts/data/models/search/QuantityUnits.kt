/*
 * Carries one text Value across a Parcel by hand: writeToParcel puts a single string and
 * createFromParcel takes that string back.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class QuantityUnits(val Value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuantityUnits> {
        override fun createFromParcel(parcel: Parcel): QuantityUnits {
            // A null string read from the parcel throws at the !!.
            return QuantityUnits(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuantityUnits?> {
            return arrayOfNulls(size)
        }
    }
}
