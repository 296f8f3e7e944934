/*
 * Wraps one string so it can be passed through an Android Parcel, written by writeToParcel and
 * rebuilt by the nested Creator.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class UniqueKey(val Value: String): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UniqueKey> {

        override fun createFromParcel(parcel: Parcel): UniqueKey {

            // The !! throws if the parcel holds a null string at this position.
            return UniqueKey(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UniqueKey?> {

            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniqueKey> = Creator()
    }
}
