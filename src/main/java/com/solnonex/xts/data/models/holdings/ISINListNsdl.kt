/*
 * Three-string record made Parcelable by hand, so it can be written to a Parcel and rebuilt from
 * one.
 */
package com.solnonex.xts.data.models.holdings

import android.os.Parcel
import android.os.Parcelable

data class ISINListNsdl (
        val isin: String,
        val isinName: String,
        val quantity: String
    ) : Parcelable {
        /**
         * Reads isin, isinName and quantity in the exact order writeToParcel writes them; any null
         * read fails at the !! check.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,

            ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(isin)
            parcel.writeString(isinName)
            parcel.writeString(quantity)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR to rebuild single instances and arrays of this type.
         */
        companion object CREATOR : Parcelable.Creator<ISINListNsdl> {
            override fun createFromParcel(parcel: Parcel): ISINListNsdl {
                return ISINListNsdl(parcel)
            }

            override fun newArray(size: Int): Array<ISINListNsdl?> {
                return arrayOfNulls(size)
            }
        }
    }
