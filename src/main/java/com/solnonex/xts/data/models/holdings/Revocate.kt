/*
 * Parcelable model holding source, client and user identifiers, a list of RevocateData entries and
 * a BOID. The parcel constructor and writeToParcel must use the same order: three strings, the
 * list, then BOID.
 */
package com.solnonex.xts.data.models.holdings

import android.os.Parcel
import android.os.Parcelable

data class Revocate (
    val source:String,
    val clientId:String,
    val userId:String,
    val RecordDtls:ArrayList<RevocateData>,
    val BOID:String
) : Parcelable {

    /**
     * Each !! throws NullPointerException if that slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // list is stored as its size followed by each entry
        parcel.readInt().let { size ->
            ArrayList<RevocateData>(size).apply {
                // Each entry is rebuilt by RevocateData's creator, which consumes exactly the four
                // strings that RevocateData.writeToParcel writes.
                repeat(size) { add(RevocateData.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(clientId)
        parcel.writeString(userId)
        // Writing the size first tells the constructor how many entries to read; an empty list
        // writes just 0.
        parcel.writeInt(RecordDtls.size)
        for (data in RecordDtls) {
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(BOID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion compiles to a static CREATOR field, which Android's Parcel looks up when
     * rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<Revocate> {
        override fun createFromParcel(parcel: Parcel): Revocate {
            return Revocate(parcel)
        }

        override fun newArray(size: Int): Array<Revocate?> {
            return arrayOfNulls(size)
        }
    }
}
