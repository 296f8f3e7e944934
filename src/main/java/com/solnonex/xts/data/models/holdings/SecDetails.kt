/*
 * Parcelable security entry that keeps ISIN, name, quantity and sequence number as strings. It
 * exposes CREATOR through @JvmField on an anonymous object rather than a named companion.
 */
package com.solnonex.xts.data.models.holdings

import android.os.Parcel
import android.os.Parcelable

data class SecDetails (
        val isin:String,
        val isinName:String,
        val quantity:String,
        val seqNo:String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order must match the parcel constructor: isin, isinName, quantity, seqNo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isin)
        parcel.writeString(isinName)
        parcel.writeString(quantity)
        parcel.writeString(seqNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecDetails> {
            override fun createFromParcel(parcel: Parcel): SecDetails {
                return SecDetails(parcel)
            }

            override fun newArray(size: Int): Array<SecDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
