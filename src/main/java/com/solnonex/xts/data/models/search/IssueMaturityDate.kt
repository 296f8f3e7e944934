/*
 * Holds one string Value and makes it parcelable by writing it as a single string and reading it
 * back in CREATOR.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

/**
 * represents the Model Class for IssueMaturityDate
 *
 * */

data class IssueMaturityDate(
    val Value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IssueMaturityDate> {
        override fun createFromParcel(parcel: Parcel): IssueMaturityDate {
            // Throws at !! if the parcel holds a null string, since Value cannot be null.
            return IssueMaturityDate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IssueMaturityDate?> {
            return arrayOfNulls(size)
        }
    }
}
