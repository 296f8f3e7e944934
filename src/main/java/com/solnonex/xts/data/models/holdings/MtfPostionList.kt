/*
 * Position record with a flag, segment, instrument ID, quantity and ISIN. Each field is written to
 * a Parcel and read back in one fixed order.
 */
package com.solnonex.xts.data.models.holdings

import android.os.Parcel
import android.os.Parcelable

data class MtfPostionList( val isInterOpPosition : Boolean, val exchangeSegment : String,
                                   val exchangeInstrumentID : Long, val quantity : Int,
                                   val isinNo : String )  : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt()!=0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!)

    {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0 so the constructor's nonzero check restores it exactly.
        parcel.writeInt(if(isInterOpPosition) 1 else 0)
        parcel.writeString(exchangeSegment)
        parcel.writeLong(exchangeInstrumentID)
        parcel.writeInt(quantity)
        parcel.writeString(isinNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MtfPostionList> {
        override fun createFromParcel(parcel: Parcel):MtfPostionList  {
            return MtfPostionList(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MtfPostionList?> {
            return arrayOfNulls(size)
        }
    }
}
