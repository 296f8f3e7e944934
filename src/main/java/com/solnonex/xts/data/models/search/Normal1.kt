/*
 * Holds three values that Gson fills from the JSON keys in the SerializedName annotations, and
 * passes them between Android components as a Parcel of three ints.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Normal1(
  @SerializedName("Eligibile")
  var eligibile: Boolean,
  @SerializedName("MarketType")
  var marketType: Int,
  @SerializedName("TradingStatus")
  var tradingStatus: Int
) : Parcelable {
  /**
   * Reads the values in the order writeToParcel writes them: flag, market type, then status. Any
   * nonzero int becomes true.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      parcel.readInt(),
      parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (eligibile) 1 else 0)
    parcel.writeInt(marketType)
    parcel.writeInt(tradingStatus)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Normal1> {
    override fun createFromParcel(parcel: Parcel): Normal1 {
      return Normal1(parcel)
    }

    override fun newArray(size: Int): Array<Normal1?> {
      return arrayOfNulls(size)
    }
  }

}
