/*
 * Two-string record made Parcelable by hand, so Android can write it to a Parcel and rebuild it.
 */
package com.solnonex.xts.data.models.holdings

import android.os.Parcel
import android.os.Parcelable

data class ISINList (
        val ISIN: String,
        val Quantity: String
    ) :Parcelable{
        /**
         * Reads ISIN then Quantity, the order writeToParcel writes them; a null string read fails
         * at the !! check.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,

        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ISIN)
            parcel.writeString(Quantity)

        }

        /**
         * Zero signals that no special contents such as file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ISINList> {
            override fun createFromParcel(parcel: Parcel): ISINList {
                return ISINList(parcel)
            }

            override fun newArray(size: Int): Array<ISINList?> {
                return arrayOfNulls(size)
            }
        }
    }
