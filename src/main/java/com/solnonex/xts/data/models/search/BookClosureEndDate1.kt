/*
 * Pairs an Int Name with a string Value, both mapped from JSON by @SerializedName and written to a
 * Parcel in that order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookClosureEndDate1(

	@field:SerializedName("Name")
	var name: Int,

	@field:SerializedName("Value")
	var value: String
):Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BookClosureEndDate1> = object: Parcelable.Creator<BookClosureEndDate1> {
			// Reads Name and then Value, matching writeToParcel; changing the order on one side
			// only misreads the data, and a null Value throws at the !!.
			override fun createFromParcel(source: Parcel) = BookClosureEndDate1(
						source.readInt(),
						source.readString()!!)

			override fun newArray(size: Int) = arrayOfNulls<BookClosureEndDate1>(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(name)
		out.writeString(value)
	}
}
