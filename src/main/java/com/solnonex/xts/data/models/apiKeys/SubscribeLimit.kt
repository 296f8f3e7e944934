/*
 * Holds six event strings so an instance can pass through Android Parcels. writeToParcel writes
 * them in declaration order and createFromParcel reads them back by position, so the two methods
 * must stay in step.
 */
package com.solnonex.xts.data.models.apiKeys

import android.os.Parcel
import android.os.Parcelable

data class SubscribeLimit (
    val candleDataEvent: String,
    val  indexDataEvent: String,
    val  ltpEvent: String,
    val  marketDepthEvent: String,
    val  openInterestEvent: String,
    val  touchLineEvent: String
): Parcelable {

    /**
     * This order is the parcel layout. Reordering, adding or removing a write without the matching
     * read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(candleDataEvent)
        parcel.writeString(indexDataEvent)
        parcel.writeString(ltpEvent)
        parcel.writeString(marketDepthEvent)
        parcel.writeString(openInterestEvent)
        parcel.writeString(touchLineEvent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeLimit> {
        override fun createFromParcel(parcel: Parcel): SubscribeLimit {
            // Each readString fills the next constructor slot, so the first value becomes
            // candleDataEvent and the sixth becomes touchLineEvent. A null read throws.
            return SubscribeLimit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscribeLimit?> {
            return arrayOfNulls(size)
        }
    }
}
