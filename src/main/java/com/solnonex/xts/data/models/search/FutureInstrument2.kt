/*
 * Holds the same nine-field instrument record as a Parcelable. ExchangeSegment comes before
 * ExchangeInstrumentID here, both in the constructor and in the parcel layout. Parcels from this
 * class and a class with the reverse order therefore cannot be read interchangeably.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class FutureInstrument2 (val InstrumentType : Int,
                              val Name : String,
                              val ContractExpirationString : String,
                              val Description : String,
                              val LotSize : Int,
                              val ExchangeSegment : Int,
    val ExchangeInstrumentID : Int,
                              val TickSize : Float,
                              val DisplayName : String) : Parcelable{
    /**
     * The sequence here is the parcel format. Reordering these writes without reordering the
     * constructor's reads silently swaps values, because the two ints sit side by side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(InstrumentType)
        out.writeString(Name)
        out.writeString(ContractExpirationString)
        out.writeString(Description)
        out.writeInt(LotSize)
        out.writeInt(ExchangeSegment)
        out.writeInt(ExchangeInstrumentID)
        out.writeFloat(TickSize)
        out.writeString(DisplayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FutureInstrument2> {
        override fun createFromParcel(parcel: Parcel): FutureInstrument2 {
            return FutureInstrument2(parcel)
        }

        override fun newArray(size: Int): Array<FutureInstrument2?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads in the same order as writeToParcel. A null string at any position makes !! throw.
     */
    private constructor(parcel: Parcel) : this(
        InstrumentType = parcel.readInt(),
        Name=parcel.readString()!! ,
        ContractExpirationString = parcel.readString()!!,
        Description = parcel.readString()!!,
        LotSize = parcel.readInt(),
        ExchangeSegment = parcel.readInt(),
        ExchangeInstrumentID = parcel.readInt(),
        TickSize = parcel.readFloat(),
        DisplayName= parcel.readString()!!


    )
}
