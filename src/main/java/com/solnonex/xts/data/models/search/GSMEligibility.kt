/*
 * Wraps one string Value as a Parcelable. writeToParcel writes it, and CREATOR.createFromParcel
 * rebuilds the object through the private constructor.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class GSMEligibility(val Value : String) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GSMEligibility> {
        override fun createFromParcel(parcel: Parcel): GSMEligibility {
            return GSMEligibility(parcel)
        }

        override fun newArray(size: Int): Array<GSMEligibility?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The !! throws if the parcel holds null where Value should be.
     */
    private constructor(parcel: Parcel) : this(
        Value = parcel.readString()!!
    )
}
