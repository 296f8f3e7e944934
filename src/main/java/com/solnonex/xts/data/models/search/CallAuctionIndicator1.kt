/*
 * Pairs an Int from JSON key "Name" with a String from "Value", both set through SerializedName
 * and mutable as var, and writes them to a Parcel with the Int first.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallAuctionIndicator1(
    @SerializedName("Name")
    var name: Int,
    @SerializedName("Value")
    var value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallAuctionIndicator1> = Creator()
    }

    class Creator : Parcelable.Creator<CallAuctionIndicator1> {
        override fun createFromParcel(parcel: Parcel): CallAuctionIndicator1 {
            return CallAuctionIndicator1(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CallAuctionIndicator1?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no special content, such as file descriptors, is carried in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(name)
        parcel.writeString(value)
    }
}
