package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class PriceBand(
  @SerializedName("High") var high: Double,
 @SerializedName("Low") var low: Double,
 @SerializedName("HighExecBand") var highExecBand: Double,
 @SerializedName("LowExecBand") var lowExecBand: Double
) : Parcelable {
  /**
   * Four doubles read in write order high, low, highExecBand, lowExecBand; since all share one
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
    parcel.writeDouble(high)
    parcel.writeDouble(low)
    parcel.writeDouble(highExecBand)
    parcel.writeDouble(lowExecBand)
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
