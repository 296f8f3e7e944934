/*
 * Parcelable entry of four strings, written and read in one fixed order so that Revocate can place
 * a list of them inline in its own parcel.
 */
package com.solnonex.xts.data.models.holdings

import android.os.Parcel
import android.os.Parcelable

data class RevocateData (
        val ResId:String,
        val TxnId:String,
        val ISIN:String,
        val Filler1:String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order: ResId, TxnId, ISIN, Filler1. Any null slot makes
     * its !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ResId)
        parcel.writeString(TxnId)
        parcel.writeString(ISIN)
        parcel.writeString(Filler1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RevocateData> {
        override fun createFromParcel(parcel: Parcel): RevocateData {
            return RevocateData(parcel)
        }

        override fun newArray(size: Int): Array<RevocateData?> {
            return arrayOfNulls(size)
        }
    }
}
