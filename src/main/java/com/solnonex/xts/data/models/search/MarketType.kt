/*
 * Wraps one private string field named Value, readable through getValue, and writes and reads it
 * as a single Parcel entry.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class MarketType(
    private val Value: String
) : Parcelable {

    fun getValue(): String {
        return Value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketType> {
        /**
         * The !! check rejects a null string read from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): MarketType {
            return MarketType(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarketType?> {
            return arrayOfNulls(size)
        }
    }

}
