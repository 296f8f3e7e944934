/*
 * Holds one name and value pair that Gson fills from the JSON keys "Name" and "Value". It can be
 * sent between Android components as a Parcel, which writeToParcel flattens and CREATOR rebuilds.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExposureMargin(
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

    companion object CREATOR : Parcelable.Creator<ExposureMargin> {
        override fun createFromParcel(parcel: Parcel): ExposureMargin {
            // Reads must follow the write order in writeToParcel: the int first, then the string.
            // The !! throws if the parcel holds null where the string should be.
            return ExposureMargin(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExposureMargin?> {
            return arrayOfNulls(size)
        }
    }
}
