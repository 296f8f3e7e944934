/*
 * Mirrors AuctionDetailInfo as a mutable Gson model, with each property bound to its capitalised
 * JSON key, and parcels all ten values for Android. The properties, and therefore the parcel
 * order, follow the JSON keys alphabetically, so ints and doubles alternate rather than grouping
 * as they do in AuctionDetailInfo.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuctionDetailInfo1(
        @SerializedName("AuctionNumber")
        var auctionNumber: Int,
        @SerializedName("AuctionPrice")
        var auctionPrice: Double,
        @SerializedName("AuctionQty")
        var auctionQty: Int,
        @SerializedName("AuctionStatus")
        var auctionStatus: Int,
        @SerializedName("BestBuyPrice")
        var bestBuyPrice: Double,
        @SerializedName("BestSellPrice")
        var bestSellPrice: Double,
        @SerializedName("InitiatorType")
        var initiatorType: Int,
        @SerializedName("SettlementPeriod")
        var settlementPeriod: Int,
        @SerializedName("TotalBuyQty")
        var totalBuyQty: Int,
        @SerializedName("TotalSellQty")
        var totalSellQty: Int
) : Parcelable {
    /**
     * Each read takes the type and position of the matching write: int, double, int, int, double,
     * double, then four ints. Changing the order or a type in only one of the two methods corrupts
     * every field after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
    parcel.readInt()) {
    }

    /**
     * Write order must stay in step with the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auctionNumber)
        parcel.writeDouble(auctionPrice)
        parcel.writeInt(auctionQty)
        parcel.writeInt(auctionStatus)
        parcel.writeDouble(bestBuyPrice)
        parcel.writeDouble(bestSellPrice)
        parcel.writeInt(initiatorType)
        parcel.writeInt(settlementPeriod)
        parcel.writeInt(totalBuyQty)
        parcel.writeInt(totalSellQty)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuctionDetailInfo1> {
        override fun createFromParcel(parcel: Parcel): AuctionDetailInfo1 {
            return AuctionDetailInfo1(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then fills
         * with rebuilt instances.
         */
        override fun newArray(size: Int): Array<AuctionDetailInfo1?> {
            return arrayOfNulls(size)
        }
    }
}
