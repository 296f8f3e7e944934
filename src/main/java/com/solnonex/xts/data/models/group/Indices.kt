/*
 * Pairs a name with a mutable checked flag and makes it Parcelable, so the parcel must be read
 * back in the order it was written.
 */
package com.solnonex.xts.data.models.group

import android.os.Parcel
import android.os.Parcelable

data class Indices(val indicesName:String, var isChecked:Boolean):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(indicesName)
        // The flag is written as an Int, 1 for true and 0 for false.
        if (isChecked)
            out.writeInt(1)
        else
            out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Indices> {
        override fun createFromParcel(parcel: android.os.Parcel): Indices {
            // Reads the name and then the flag, matching write order; any nonzero Int becomes
            // true, and a null name throws.
            return Indices(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Indices?> {
            return arrayOfNulls(size)
        }
    }

}
