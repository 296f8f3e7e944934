package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class PriceBand(
  var High: Double,
 var Low: Double,
 var HighExecBand: Double,
 var LowExecBand: Double
) : Parcelable {
  /**
   * Four doubles read in write order High, Low, HighExecBand, LowExecBand; since all share one
   * type, a reorder is not caught by the compiler.
   */
  constructor(parcel: Parcel) : this(
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readDouble()) {
  }

  /**
   * Changing this order requires the same change in the parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(High)
    parcel.writeDouble(Low)
    parcel.writeDouble(HighExecBand)
    parcel.writeDouble(LowExecBand)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PriceBand> {
    override fun createFromParcel(parcel: Parcel): PriceBand {
      return PriceBand(parcel)
    }

    override fun newArray(size: Int): Array<PriceBand?> {
      return arrayOfNulls(size)
    }
  }

}
