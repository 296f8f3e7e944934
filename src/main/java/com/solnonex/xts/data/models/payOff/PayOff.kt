/*
 * Holds an instrument's segment, ID, count and action, and flattens them into an Android Parcel as
 * three ints followed by a string. The companion creator rebuilds an instance by reading them back
 * in that same order.
 */
package com.solnonex.xts.data.models.payOff

import android.os.Parcel
import android.os.Parcelable

data class PayOff(
  var exchangeSegment: Int,
  var exchangeInstrumentID: Int,
  var count: Int,
  var action: String
):Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(exchangeSegment)
    out.writeInt(exchangeInstrumentID)
    out.writeInt(count)
    out.writeString(action)
  }
  companion object CREATOR : Parcelable.Creator<PayOff> {
    override fun createFromParcel(parcel: Parcel): PayOff {
      // Reads must follow the order used in writeToParcel, and a null action here throws through
      // the non-null assertion.
      return PayOff(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PayOff?> {
      return arrayOfNulls(size)
    }
  }
}
