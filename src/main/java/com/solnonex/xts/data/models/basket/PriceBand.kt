/*
 * Carries ten band values (highs, lows and exec bands as Double and String, plus two other
 * strings) and moves them through an Android Parcel, so writeToParcel and createFromParcel must
 * use the same field order.
 */
package com.solnonex.xts.data.models.basket

import android.os.Parcel
import android.os.Parcelable

data class PriceBand(
    val CreditRating: String,
    val High: Double,
    val HighExecBand: Double,
    val HighExecBandString: String,
    val HighString: String,
    val Low: Double,
    val LowExecBand: Double,
    val LowExecBandString: String,
    val LowString: String,
    val TERRange: String
):Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; any reordering here must be mirrored in
     * createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(CreditRating)
        out.writeDouble(High)
        out.writeDouble(HighExecBand)
        out.writeString(HighExecBandString)
        out.writeString(HighString)
        out.writeDouble(Low)
        out.writeDouble(LowExecBand)
        out.writeString(LowExecBandString)
        out.writeString(LowString)
        out.writeString(TERRange)
    }

    class Creator : Parcelable.Creator<PriceBand> {
        override fun createFromParcel(parcel: Parcel): PriceBand {
            // Reads in writeToParcel order; each !! throws if a string slot reads back null.
            return PriceBand(parcel.readString()!!,parcel.readDouble(),parcel.readDouble(),parcel.readString()!!,parcel.readString()!!,parcel.readDouble(),parcel.readDouble(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PriceBand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PriceBand> = Creator()
    }
}
