/*
 * Holds up to six optional eligibility entries, one per market type, and moves them through an
 * Android Parcel. writeToParcel emits each slot as an int presence flag and then, if present, that
 * object's own parcel data. createFromParcel reads the slots back in the same six-slot order. Both
 * methods must keep the same slot order, or every later slot is read from the wrong bytes.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class MarketTypeStatusEligibility(
    val Normal: Normal?,
    val OddLot: OddLot?,
    val RetailDebt: RetailDebt?,
    val Auction: Auction?,
    val CallAuction1: CallAuction1?,
    val CallAuction2: CallAuction2?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each slot writes 0 when absent and 1 followed by the nested object's data when present;
        // with only OddLot set, the stream is 0, 1, OddLot data, then 0, 0, 0, 0.
        if(Normal == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            Normal.writeToParcel(dest,flags)
        }
        if(OddLot == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            OddLot.writeToParcel(dest,flags)
        }
        if(RetailDebt == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            RetailDebt.writeToParcel(dest,flags)
        }
        if(Auction == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            Auction.writeToParcel(dest,flags)
        }
        if(CallAuction1 == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            CallAuction1.writeToParcel(dest,flags)
        }
        if(CallAuction2 == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            CallAuction2.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MarketTypeStatusEligibility> {
        override fun createFromParcel(parcel: Parcel): MarketTypeStatusEligibility {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // object, matching the write order. Any non-zero flag counts as present.
            return MarketTypeStatusEligibility(
                if (parcel.readInt() == 0) null else Normal.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OddLot.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RetailDebt.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Auction.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else CallAuction1.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else CallAuction2.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * array support.
         */
        override fun newArray(size: Int): Array<MarketTypeStatusEligibility?> {
            return arrayOfNulls(size)
        }
    }

}
