/*
 * Wraps a single string that Gson fills from the JSON key "Value" by matching the field name. It
 * travels through a Parcel as that one string.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class ExpulsionDate(
        val Value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpulsionDate> {
        override fun createFromParcel(parcel: Parcel): ExpulsionDate {
            // The !! throws if the parcel holds a null string at this position.
            return ExpulsionDate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExpulsionDate?> {
            return arrayOfNulls(size)
        }
    }

}
