/*
 * Holds the same kind of price record as Bhavcopy, but its properties are mutable, every field has
 * an explicit @SerializedName, and open interest and trade count are Int rather than Long. Gson
 * fills it from JSON. For a Parcel, the fields are written and read by position, starting with
 * close rather than open.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bhavcopy1(

	@field:SerializedName("Close")
	var close: Double,

	@field:SerializedName("High")
	var high: Double,

	@field:SerializedName("Low")
	var low: Double,

	@field:SerializedName("Open")
	var open: Double,

	@field:SerializedName("OpenInterest")
	var openInterest: Int,

	@field:SerializedName("SettlementPrice")
	var settlementPrice: Double,

	@field:SerializedName("TimeStamp")
	var timeStamp: String,

	@field:SerializedName("TotTrdQty")
	var totTrdQty: Long,

	@field:SerializedName("TotTrdVal")
	var totTrdVal: Double,

	@field:SerializedName("TotalTrades")
	var totalTrades: Int
):Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Bhavcopy1> = object: Parcelable.Creator<Bhavcopy1> {
			// Each read mirrors a write in writeToParcel, including Int for openInterest and
			// totalTrades; if the parcel holds a null timeStamp, the !! throws
			// NullPointerException.
			override fun createFromParcel(source: Parcel) = Bhavcopy1(
						source.readDouble(),
						source.readDouble(),
						source.readDouble(),
						source.readDouble(),
						source.readInt(),
						source.readDouble(),
						source.readString()!!,
						source.readLong(),
						source.readDouble(),
						source.readInt())

			override fun newArray(size: Int) = arrayOfNulls<Bhavcopy1>(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeDouble(close)
		out.writeDouble(high)
		out.writeDouble(low)
		out.writeDouble(open)
		out.writeInt(openInterest)
		out.writeDouble(settlementPrice)
		out.writeString(timeStamp)
		out.writeLong(totTrdQty)
		out.writeDouble(totTrdVal)
		out.writeInt(totalTrades)
	}
}
