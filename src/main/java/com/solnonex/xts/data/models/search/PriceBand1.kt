/*
 * Holds high, low and two execution-band values, each as a Double with a String form beside it,
 * plus creditRating and tERRange, all filled by Gson. The ten values move through a Parcel one by
 * one. The constructor and writeToParcel must keep the same order, because strings and doubles
 * alternate and any shift would misread every later value.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceBand1(
    @SerializedName("CreditRating")
    var creditRating: String,
    @SerializedName("High")
    var high: Double,
    @SerializedName("HighExecBand")
    var highExecBand: Double,
    @SerializedName("HighExecBandString")
    var highExecBandString: String,
    @SerializedName("HighString")
    var highString: String,
    @SerializedName("Low")
    var low: Double,
    @SerializedName("LowExecBand")
    var lowExecBand: Double,
    @SerializedName("LowExecBandString")
    var lowExecBandString: String,
    @SerializedName("LowString")
    var lowString: String,
    @SerializedName("TERRange")
    var tERRange: String
) : Parcelable {
  /**
   * Each string read is forced non-null with !!, so a Parcel that holds null in any string slot
   * makes this throw NullPointerException.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(creditRating)
    parcel.writeDouble(high)
    parcel.writeDouble(highExecBand)
    parcel.writeString(highExecBandString)
    parcel.writeString(highString)
    parcel.writeDouble(low)
    parcel.writeDouble(lowExecBand)
    parcel.writeString(lowExecBandString)
    parcel.writeString(lowString)
    parcel.writeString(tERRange)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * createFromParcel hands off to the Parcel constructor. newArray returns a null-filled array of
   * the requested size, so a size of 3 gives three nulls.
   */
  companion object CREATOR : Parcelable.Creator<PriceBand1> {
    override fun createFromParcel(parcel: Parcel): PriceBand1 {
      return PriceBand1(parcel)
    }

    override fun newArray(size: Int): Array<PriceBand1?> {
      return arrayOfNulls(size)
    }
  }

}
