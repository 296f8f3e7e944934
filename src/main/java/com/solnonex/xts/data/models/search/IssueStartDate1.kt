/*
 * Holds a Gson-mapped "Name"/"Value" pair, with an Int name and a String value, that can be passed
 * between components as a Parcelable.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IssueStartDate1(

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

    companion object CREATOR : Parcelable.Creator<IssueStartDate1> {
        /**
         * Reads the Int before the String to mirror writeToParcel. A null string slot throws
         * because of the !! check.
         */
        override fun createFromParcel(parcel: Parcel): IssueStartDate1 {
            return IssueStartDate1(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IssueStartDate1?> {
            return arrayOfNulls(size)
        }
    }
}
