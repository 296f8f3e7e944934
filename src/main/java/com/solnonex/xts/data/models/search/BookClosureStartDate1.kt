/*
 * Carries a Gson-mapped Int from JSON key "Name" and a String from "Value", and flattens both into
 * an Android Parcel so the object can travel between components.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookClosureStartDate1(
    @SerializedName("Name")
    var name: Int,
    @SerializedName("Value")
    var value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookClosureStartDate1> = Creator()
    }

    class Creator : Parcelable.Creator<BookClosureStartDate1> {
        override fun createFromParcel(parcel: Parcel): BookClosureStartDate1 {
            return BookClosureStartDate1(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookClosureStartDate1?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(name)
        parcel.writeString(value)
    }
}
