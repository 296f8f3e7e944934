/*
 * Describes one scanner type by its title, description and icon text, and makes it Parcelable so
 * it can pass between Android components.
 */
package com.solnonex.xts.data.models.scanner

import android.os.Parcel
import android.os.Parcelable

data class ScannerTypes(
    val title: String,
    val description: String,
    val icon: String
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(icon)

    }

    companion object CREATOR : Parcelable.Creator<ScannerTypes> {
        override fun createFromParcel(parcel: Parcel): ScannerTypes {
            // Reads the three strings in the order writeToParcel wrote them, so changing either
            // order swaps the fields; a null read throws.
            return ScannerTypes(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScannerTypes?> {
            return arrayOfNulls(size)
        }
    }
}
