/*
 * Wraps a single string Value, which Gson reads from the JSON key Value; the Parcelable form
 * carries only that string.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class BookClosureEndDate(
        val Value: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<BookClosureEndDate> {
            // The !! makes a null string read from the parcel throw.
            override fun createFromParcel(source: Parcel) = BookClosureEndDate(
                        source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<BookClosureEndDate>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Value)
    }
}
