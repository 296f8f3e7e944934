/*
 * Wraps a link and a technology name so an instance can pass through Android Parcels. The write
 * and read methods must handle the two strings in the same order.
 */
package com.solnonex.xts.data.models.apiKeys

import android.os.Parcel
import android.os.Parcelable

data class LibraryLink(val link:String, val technologyName:String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(technologyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibraryLink> {
        override fun createFromParcel(parcel: Parcel): LibraryLink {
            // Reads the strings in the order they were written, link first and then
            // technologyName. A null string read here throws.
            return LibraryLink(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LibraryLink?> {
            return arrayOfNulls(size)
        }
    }

}
