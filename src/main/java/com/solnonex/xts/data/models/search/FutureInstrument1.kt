/*
 * Holds a nine-field instrument record and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order. CREATOR rebuilds the object
 * through the private Parcel constructor, which reads them back in that same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class FutureInstrument1 (val InstrumentType : Int,
                        val Name : String,
                        val ContractExpirationString : String,
                        val Description : String,
                        val LotSize : Int,
                        val ExchangeInstrumentID : Int,
                        val ExchangeSegment : Int,
                        val TickSize : Float,
                        val DisplayName : String) : Parcelable{
    /**
     * Writes ints, strings and one float in declaration order. The private constructor must read
     * the same types in the same sequence, or values end up in the wrong fields without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(InstrumentType)
        out.writeString(Name)
        out.writeString(ContractExpirationString)
        out.writeString(Description)
        out.writeInt(LotSize)
        out.writeInt(ExchangeInstrumentID)
        out.writeInt(ExchangeSegment)
        out.writeFloat(TickSize)
        out.writeString(DisplayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FutureInstrument1> {
        override fun createFromParcel(parcel: Parcel): FutureInstrument1 {
            return FutureInstrument1(parcel)
        }

        override fun newArray(size: Int): Array<FutureInstrument1?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Each !! holds for parcels made by writeToParcel, since every String field is non-null. A
     * parcel with null in a string slot throws here.
     */
    private constructor(parcel: Parcel) : this(
        InstrumentType = parcel.readInt(),
        Name=parcel.readString()!! ,
        ContractExpirationString = parcel.readString()!!,
        Description = parcel.readString()!!,
        LotSize = parcel.readInt(),
        ExchangeInstrumentID = parcel.readInt(),
        ExchangeSegment = parcel.readInt(),
        TickSize = parcel.readFloat(),
        DisplayName= parcel.readString()!!


    )
}
