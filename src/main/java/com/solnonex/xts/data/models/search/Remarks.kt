/*
 * One text Value, parcelled by hand as a single string and rebuilt by the CREATOR companion
 * reading that string back.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class Remarks(val Value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Remarks> {
        override fun createFromParcel(parcel: Parcel): Remarks {
            // A null string in the parcel makes the !! throw.
            return Remarks(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Remarks?> {
            return arrayOfNulls(size)
        }
    }
}
