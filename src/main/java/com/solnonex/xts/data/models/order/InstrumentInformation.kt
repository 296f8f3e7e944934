/*
 * Flattens one order's instrument, side, type, price and quantity details into an Android Parcel
 * so they can be passed between components. writeToParcel writes the nine fields in a fixed order,
 * and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that
 * same order.
 */
package com.solnonex.xts.data.models.order

import android.os.Parcel
import android.os.Parcelable

data class InstrumentInformation(val exchange: Int,
                                 val exchangeInstrumentId: String,
                                 val orderSessionType: String,
                                 val orderSide: String,
                                 val orderType: String,
                                 val price: Double,
                                 val productType: String,
                                 val quantity: Int,
                                 val stopPrice: Double) : Parcelable{
    // Reads the fields in the same order writeToParcel writes them.
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readDouble(),
            source.readString()!!,
            source.readInt(),
            source.readDouble()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Any reordering or type change here must also be made in the Parcel constructor, or every
     * later field reads misaligned data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(exchange)
        writeString(exchangeInstrumentId)
        writeString(orderSessionType)
        writeString(orderSide)
        writeString(orderType)
        writeDouble(price)
        writeString(productType)
        writeInt(quantity)
        writeDouble(stopPrice)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentInformation> = object : Parcelable.Creator<InstrumentInformation> {
            override fun createFromParcel(source: Parcel): InstrumentInformation = InstrumentInformation(source)
            override fun newArray(size: Int): Array<InstrumentInformation?> = arrayOfNulls(size)
        }
    }
}
