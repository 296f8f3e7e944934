/*
 * Wraps one private string field named Value, readable through getValue, and writes and reads it
 * as the only entry in a Parcel.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class ListingDate(
    private val Value: String
) : Parcelable {

    fun getValue(): String {
        return Value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingDate> {
        override fun createFromParcel(parcel: Parcel): ListingDate {
            // Rebuilding the object fails with an exception if the parcel holds a null string in
            // that slot.
            return ListingDate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListingDate?> {
            return arrayOfNulls(size)
        }
    }

}
