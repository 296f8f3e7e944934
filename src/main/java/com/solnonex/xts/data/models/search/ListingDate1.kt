/*
 * Holds a Gson-mapped "Name"/"Value" pair, with an Int name and a String value, that can be passed
 * between Android components as a Parcelable.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListingDate1(

    @SerializedName("Name")
    var name: Int,

    @SerializedName("Value")
    var value: String

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingDate1> {
        /**
         * The order must match writeToParcel exactly: Int first, then String. A null string slot
         * throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ListingDate1 {
            return ListingDate1(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListingDate1?> {
            return arrayOfNulls(size)
        }
    }

}
