/*
 * Holds one auction's number, status, initiator, settlement period, quantities and prices as
 * immutable values, and moves them through Android Parcels. The parcel carries seven ints followed
 * by three doubles, and the constructor and writeToParcel must keep that exact sequence.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class AuctionDetailInfo(
        @Transient val AuctionNumber: Int,
        @Transient val AuctionStatus: Int,
        @Transient val InitiatorType: Int,
        @Transient val SettlementPeriod: Int,
        @Transient val TotalBuyQty: Int,
        @Transient val TotalSellQty: Int,
        @Transient val AuctionQty: Int,
        @Transient val AuctionPrice: Double,
        @Transient val BestBuyPrice: Double,
        @Transient val BestSellPrice: Double
) : Parcelable {
    /**
     * Reads must match the writes in writeToParcel one for one; reading a double where an int was
     * written would shift every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(AuctionNumber)
        parcel.writeInt(AuctionStatus)
        parcel.writeInt(InitiatorType)
        parcel.writeInt(SettlementPeriod)
        parcel.writeInt(TotalBuyQty)
        parcel.writeInt(TotalSellQty)
        parcel.writeInt(AuctionQty)
        parcel.writeDouble(AuctionPrice)
        parcel.writeDouble(BestBuyPrice)
        parcel.writeDouble(BestSellPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion as the class's static CREATOR field when it rebuilds
     * instances or arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AuctionDetailInfo> {
        override fun createFromParcel(parcel: Parcel): AuctionDetailInfo {
            return AuctionDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<AuctionDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
