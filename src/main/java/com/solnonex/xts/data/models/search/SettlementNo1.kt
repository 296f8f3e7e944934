/*
 * Carries a Name and Value pair mapped to JSON through SerializedName, parcelled as an int
 * followed by a string and read back by CREATOR in that order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SettlementNo1(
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

    companion object CREATOR : Parcelable.Creator<SettlementNo1> {
        override fun createFromParcel(parcel: Parcel): SettlementNo1 {
            // The reads must follow writeToParcel's order, and the readString assertion throws
            // NullPointerException if the string slot holds null.
            return SettlementNo1(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SettlementNo1?> {
            return arrayOfNulls(size)
        }
    }
}
