/*
 * Three-field eligibility record: an int market type, an eligibility flag and an int trading
 * status. Its writer and reader share the same int-only layout, so every field takes one int slot
 * in the same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Normal(
        val MarketType: Int,
        val Eligibile: Boolean,
        val TradingStatus: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(MarketType)
        // The Boolean is stored as an int, 1 or 0, so Normal(2, true, 5) is written as 2, 1, 5.
        dest.writeInt(if(Eligibile)1 else 0)
        dest.writeInt(TradingStatus)
    }

    companion object CREATOR : Parcelable.Creator<Normal> {
        override fun createFromParcel(parcel: Parcel): Normal {
            // Reads the three ints in write order; any non-zero middle value becomes true.
            return Normal(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Normal?> {
            return arrayOfNulls(size)
        }
    }

}
