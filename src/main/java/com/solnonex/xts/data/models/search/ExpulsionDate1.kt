/*
 * Carries an int name and a string value that Gson maps from the JSON keys "Name" and "Value". As
 * a Parcelable it is flattened by writeToParcel and rebuilt by CREATOR.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpulsionDate1(
        @SerializedName("Name")
        var name: Int,
        @SerializedName("Value")
        var value: String
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpulsionDate1> {
        override fun createFromParcel(parcel: Parcel): ExpulsionDate1 {
            // CREATOR reads back in the same order writeToParcel writes: the int, then the string.
            // The !! throws if that string is null.
            return ExpulsionDate1(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExpulsionDate1?> {
            return arrayOfNulls(size)
        }
    }
}
