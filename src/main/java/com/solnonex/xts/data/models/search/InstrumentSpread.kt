/*
 * Holds a source and a search string and passes them through an Android Parcel, writing and
 * reading both strings in the same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

/**
 * represents the Model Class for InstrumentSpread
 *
 * */

data class InstrumentSpread(
    val source: String,
    val searchString: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(searchString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstrumentSpread> {
        override fun createFromParcel(parcel: Parcel): InstrumentSpread {
            // Reading in another order would swap the two values; a null string throws at !!.
            return InstrumentSpread(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstrumentSpread?> {
            return arrayOfNulls(size)
        }
    }
}
