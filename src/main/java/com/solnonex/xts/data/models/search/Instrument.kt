/*
 * Pairs an int exchange segment with an instrument ID held as a String. It is made Parcelable by
 * writing the int and then the string, and reading them back in that order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class Instrument(val exchangeSegment : Int,
    val exchangeInstrumentID: String) : Parcelable{
            override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(exchangeSegment)
            out.writeString(exchangeInstrumentID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Instrument> {
        override fun createFromParcel(parcel: Parcel): Instrument {
            return Instrument(parcel)
        }

        override fun newArray(size: Int): Array<Instrument?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Must read the int before the string to match writeToParcel. The !! throws on a null ID.
     */
    private constructor(parcel: Parcel) : this(
        exchangeSegment = parcel.readInt(),
        exchangeInstrumentID = parcel.readString()!!
    )
}
