/*
 * Gson-mapped pair of an int "Name" and a string "Value". It is parceled as one int followed by
 * one string, and read back in the same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaxOrderQuantity(
    @SerializedName("Name")
    var name: Int,
    @SerializedName("Value")
    var value: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaxOrderQuantity> {
        override fun createFromParcel(parcel: Parcel): MaxOrderQuantity {
            // The !! throws if the parcel holds a null string at this position. A value written by
            // writeToParcel is never null, because the property is a non-null String.
            return MaxOrderQuantity(
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MaxOrderQuantity?> {
            return arrayOfNulls(size)
        }
    }


}
