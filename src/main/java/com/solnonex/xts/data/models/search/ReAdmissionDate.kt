/*
 * A single text Value made Parcelable by hand; any field added here must be written in
 * writeToParcel and read in createFromParcel in the same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class ReAdmissionDate(val Value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReAdmissionDate> {
        override fun createFromParcel(parcel: Parcel): ReAdmissionDate {
            // Throws on a null string.
            return ReAdmissionDate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReAdmissionDate?> {
            return arrayOfNulls(size)
        }
    }
}
