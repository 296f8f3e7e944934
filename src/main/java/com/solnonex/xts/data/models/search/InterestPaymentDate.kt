/*
 * Wraps a single string Value so it can travel in an Android Parcel, written and read as one
 * string.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

/**
 * represents the Model Class for InterestPaymentDate
 *
 * */

data class InterestPaymentDate(
    val Value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestPaymentDate> {
        override fun createFromParcel(parcel: Parcel): InterestPaymentDate {
            // A null string read from the parcel throws at !! because Value is non-null.
            return InterestPaymentDate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InterestPaymentDate?> {
            return arrayOfNulls(size)
        }
    }
}
