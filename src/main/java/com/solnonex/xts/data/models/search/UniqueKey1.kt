/*
 * Pairs an int name with a string value, mapped by Gson from the Name and Value keys, and carries
 * the pair through Android Parcels.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UniqueKey1(
    @SerializedName("Name")
    var name: Int,
    @SerializedName("Value")
    var value: String
): Parcelable {

    /**
     * Writes the int before the string; createFromParcel reads them back in this same order, so
     * any change here must match there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(name)
        out.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UniqueKey1> {

        override fun createFromParcel(parcel: Parcel): UniqueKey1 {

            // A null string read here fails on !!, since value is non-null.
            return UniqueKey1(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UniqueKey1?> {

            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniqueKey1> = Creator()
    }
}
