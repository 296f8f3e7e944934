/*
 * Holds a Gson-mapped "Name"/"Value" pair, with an Int name and a String value, that can be passed
 * between Android components as a Parcelable.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IssueMaturityDate1(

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

    companion object CREATOR : Parcelable.Creator<IssueMaturityDate1> {
        /**
         * Reads the fields in the same order writeToParcel wrote them (Int, then String). A null
         * string slot fails the !! check and throws.
         */
        override fun createFromParcel(parcel: Parcel): IssueMaturityDate1 {
            return IssueMaturityDate1(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IssueMaturityDate1?> {
            return arrayOfNulls(size)
        }
    }

}
