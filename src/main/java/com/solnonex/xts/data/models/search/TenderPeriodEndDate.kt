/*
 * Wraps the tender period end date as a single string so it can be passed between Android
 * components as a Parcelable.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class TenderPeriodEndDate(
    val Value: String
) : Parcelable {
    /**
     * Reads back the single string from writeToParcel; the non-null assertion throws if that slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TenderPeriodEndDate> {
        override fun createFromParcel(parcel: Parcel): TenderPeriodEndDate {
            return TenderPeriodEndDate(parcel)
        }

        override fun newArray(size: Int): Array<TenderPeriodEndDate?> {
            return arrayOfNulls(size)
        }
    }
}
