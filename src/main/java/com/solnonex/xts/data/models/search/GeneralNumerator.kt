/*
 * Makes a single string Value Parcelable. writeToParcel writes it, and CREATOR calls the private
 * constructor to read it back.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class GeneralNumerator(val Value : String) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralNumerator> {
        override fun createFromParcel(parcel: Parcel): GeneralNumerator {
            return GeneralNumerator(parcel)
        }

        override fun newArray(size: Int): Array<GeneralNumerator?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Any parcel with a null string here throws at the !! assertion.
     */
    private constructor(parcel: Parcel) : this(
        Value = parcel.readString()!!
    )
}
