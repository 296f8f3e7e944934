/*
 * Maps three JSON keys onto mutable properties through Gson. It flattens them into a Parcel of
 * three ints so they can pass between Android components.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OddLot1(
    @SerializedName("Eligibile")
    var eligibile: Boolean,
    @SerializedName("MarketType")
    var marketType: Int,
    @SerializedName("TradingStatus")
    var tradingStatus: Int
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      parcel.readInt(),
      parcel.readInt()) {
  }

  /**
   * The Boolean goes out as an int, 1 or 0, and the constructor reads any nonzero value back as
   * true. For example, 1 becomes true and 0 becomes false.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (eligibile) 1 else 0)
    parcel.writeInt(marketType)
    parcel.writeInt(tradingStatus)
  }

  /**
   * Returns 0 because the written contents hold no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OddLot1> {
    override fun createFromParcel(parcel: Parcel): OddLot1 {
      return OddLot1(parcel)
    }

    override fun newArray(size: Int): Array<OddLot1?> {
      return arrayOfNulls(size)
    }
  }

}
