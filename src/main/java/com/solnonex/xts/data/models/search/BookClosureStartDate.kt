/*
 * Has the same one-string shape as BookClosureEndDate: Gson fills Value from the JSON key Value,
 * and the Parcelable form carries only that string.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class BookClosureStartDate(
        val Value: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<BookClosureStartDate> {
            // The !! makes a null string read from the parcel throw.
            override fun createFromParcel(source: Parcel) = BookClosureStartDate(
                        source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<BookClosureStartDate>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Value)
    }
}
