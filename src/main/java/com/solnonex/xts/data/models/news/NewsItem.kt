/*
 * Holds one timed news entry with a mutable isExpand flag, and parcels itself as two strings
 * followed by an int.
 */
package com.solnonex.xts.data.models.news

import android.os.Parcel
import android.os.Parcelable

data class NewsItem(val time: String, val data: String,var isExpand: Boolean) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(time)
      writeString(data)
      // The Boolean travels as an int: true becomes 1, false becomes 0.
      writeInt(if (isExpand) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<NewsItem> {
    override fun createFromParcel(parcel: Parcel): NewsItem {
      // Reads in the same order as writeToParcel, and any nonzero int becomes true.
      return NewsItem(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<NewsItem?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewsItem> = Creator()
  }
}
