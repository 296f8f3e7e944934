/*
 * Parcels its one text Value by hand as a single string; the companion named CREATOR is the static
 * field Android uses to rebuild it.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class RecordDate(val Value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordDate> {
        override fun createFromParcel(parcel: Parcel): RecordDate {
            // A null input string throws here.
            return RecordDate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecordDate?> {
            return arrayOfNulls(size)
        }
    }
}
