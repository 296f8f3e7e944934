/*
 * Carries a flag and two ints as a Parcelable, with properties named exactly like their JSON keys.
 * It writes MarketType first, then the flag as an int, then TradingStatus.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class OddLot(
  val MarketType: Int,
  val Eligibile: Boolean,
  val TradingStatus: Int
) : Parcelable {
  /**
   * Reads in the order writeToParcel writes: MarketType, Eligibile, TradingStatus. The flag sits
   * second here, unlike Normal1 and OddLot1, so a Parcel from one of those cannot be read by this
   * class.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(MarketType)
    parcel.writeInt(if (Eligibile) 1 else 0)
    parcel.writeInt(TradingStatus)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OddLot> {
    override fun createFromParcel(parcel: Parcel): OddLot {
      return OddLot(parcel)
    }

    override fun newArray(size: Int): Array<OddLot?> {
      return arrayOfNulls(size)
    }
  }

}
