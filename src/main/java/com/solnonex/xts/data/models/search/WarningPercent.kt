/*
 * Wraps one string so it can be passed through an Android Parcel, following the same write and
 * read pattern as UniqueKey.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class WarningPercent(val Value: String): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WarningPercent> {

        override fun createFromParcel(parcel: Parcel): WarningPercent {

            return WarningPercent(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WarningPercent?> {

            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarningPercent> = Creator()
    }
}
