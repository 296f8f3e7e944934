/*
 * Carries one order's brokerage inputs between Android components as a Parcelable; writeToParcel
 * and createFromParcel must agree on field order and types.
 */
package com.solnonex.xts.data.models.order

import android.os.Parcel
import android.os.Parcelable

data class BrokerageOrderInformation(
    val exchangeSegment: Int,
    val exchangeInstrumentID: Long,
    val productType: Int,
    val orderSide: String,
    val orderQty: Int,
    val orderPrice: Double,
    val entityType: Int,
    val entityId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, and createFromParcel reads them back by position, so
     * adding or reordering a field needs the same change in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(exchangeSegment)
        out.writeLong(exchangeInstrumentID)
        out.writeInt(productType)
        out.writeString(orderSide)
        out.writeInt(orderQty)
        out.writeDouble(orderPrice)
        out.writeInt(entityType)
        out.writeString(entityId)
    }

    companion object CREATOR : Parcelable.Creator<BrokerageOrderInformation> {
        /**
         * Throws if orderSide or entityId comes back null, because the non-null assertion rejects
         * it.
         */
        override fun createFromParcel(parcel: Parcel): BrokerageOrderInformation {
            return BrokerageOrderInformation(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BrokerageOrderInformation?> {
            return arrayOfNulls(size)
        }
    }
}
