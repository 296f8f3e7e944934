/*
 * Wraps one string in a private field named Value that Gson can fill by field name, and carries it
 * across Parcel boundaries.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class IssueRate(
    private val Value: String
) : Parcelable {

    /**
     * This is the only read access, because the Value property is private.
     */
    fun getValue(): String {
        return Value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IssueRate> {
        /**
         * The !! check rejects a null string when the object is rebuilt from a parcel.
         */
        override fun createFromParcel(parcel: Parcel): IssueRate {
            return IssueRate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IssueRate?> {
            return arrayOfNulls(size)
        }
    }

}
