/*
 * Holds a Gson-mapped "Name"/"Value" pair, with an Int name and a String value, that can be passed
 * between Android components as a Parcelable.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketType1(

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

    companion object CREATOR : Parcelable.Creator<MarketType1> {
        /**
         * Reads the Int and then the String, in the order writeToParcel wrote them. A null string
         * slot throws.
         */
        override fun createFromParcel(parcel: Parcel): MarketType1 {
            return MarketType1(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarketType1?> {
            return arrayOfNulls(size)
        }
    }
}
