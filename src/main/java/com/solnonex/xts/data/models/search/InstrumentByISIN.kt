/*
 * Holds a source, a user ID and a list of ISIN strings and moves them through an Android Parcel;
 * writeToParcel and CREATOR handle the three fields in one fixed order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

/**
 * represents the Model Class for InstrumentByISIN
 *
 * */

data class InstrumentByISIN(
    val source: String,
    val userID: String,
    val ISINList: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(userID)
        parcel.writeStringList(ISINList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstrumentByISIN> {
        override fun createFromParcel(parcel: Parcel): InstrumentByISIN {
            // Reads must follow the write order; a null read from the parcel throws at !!.
            return InstrumentByISIN(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<InstrumentByISIN?> {
            return arrayOfNulls(size)
        }
    }
}
