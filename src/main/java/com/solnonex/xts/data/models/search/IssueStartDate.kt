/*
 * Wraps one private string field named Value and exposes it through getValue. Parcelable support
 * writes and reads that single string.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class IssueStartDate(
    private val Value: String
) : Parcelable {

    fun getValue(): String {
        return Value
    }

    /**
     * A single writeString pairs with the single readString in createFromParcel, so the parcel
     * layout is just one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IssueStartDate> {
        override fun createFromParcel(parcel: Parcel): IssueStartDate {
            return IssueStartDate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IssueStartDate?> {
            return arrayOfNulls(size)
        }
    }

}
