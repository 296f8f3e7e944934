/*
 * Holds a record of open, high, low and close prices, traded quantity and value, trade count, open
 * interest and settlement price. Gson fills it from JSON, and it is passed between Android
 * components as a Parcelable. Properties without @SerializedName use their own capitalized names
 * as JSON keys, so renaming them breaks parsing. writeToParcel and CREATOR must match exactly:
 * both go through the ten fields in constructor order, with the same read and write types.
 */
package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Bhavcopy(
        val Open: Double,
        @SerializedName("High") val high: Double,
        @SerializedName("Low") val low: Double,
        @SerializedName("Close") val close: Double,
        val TotTrdQty: Long,
        val TotTrdVal: Double,
        val TimeStamp: String?,
        val TotalTrades: Long,
        @SerializedName("OpenInterest") val openInterest: Long,
        val SettlementPrice: Double) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Bhavcopy> {
            // Reads the fields back in the same order and types that writeToParcel used; TimeStamp
            // is the only field that may come back null.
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
        out.writeDouble(high)
        out.writeDouble(low)
        out.writeDouble(close)
        out.writeLong(TotTrdQty)
        out.writeDouble(TotTrdVal)
        out.writeString(TimeStamp)
        out.writeLong(TotalTrades)
        out.writeLong(openInterest)
        out.writeDouble(SettlementPrice)
    }
}
