package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable price and volume record; fields cross a Parcel as ten values in declaration order, so
 * adding or moving a field means editing both the writer and createFromParcel.
 */
data class Bhavcopy(
        val Open: Double,
        val High: Double,
        val Low: Double,
        val Close: Double,
        val TotTrdQty: Long,
        val TotTrdVal: Double,
        val TimeStamp: String?,
        val TotalTrades: Long,
        val OpenInterest: Long,
        val SettlementPrice: Double) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Bhavcopy> {
            // Reads must mirror writeToParcel exactly: doubles and longs by position, with
            // TimeStamp read as a nullable string.
            override fun createFromParcel(source: Parcel) = Bhavcopy(
                        source.readDouble(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readLong(),
                        source.readDouble(),
                        source.readString(),
                        source.readLong(),
                        source.readLong(),
                        source.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Bhavcopy>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(Open)
        out.writeDouble(High)
        out.writeDouble(Low)
        out.writeDouble(Close)
        out.writeLong(TotTrdQty)
        out.writeDouble(TotTrdVal)
        // TimeStamp may be null; writeString records that, and readString hands back null.
        out.writeString(TimeStamp)
        out.writeLong(TotalTrades)
        out.writeLong(OpenInterest)
        out.writeDouble(SettlementPrice)
    }
}
