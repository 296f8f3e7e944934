/*
 * Gson-mapped set of four required eligibility entries, keyed in JSON as "Auction", "Normal",
 * "OddLot" and "RetailDebt". It is parceled as the four objects back to back, with no presence
 * flags. Reading and writing depend on the same fixed order: auction, normal, oddLot, retailDebt.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketTypeStatusEligibility1(@SerializedName("Auction")
                                     var auction: Auction1,
                                        @SerializedName("Normal")
                                     var normal: Normal1,
                                        @SerializedName("OddLot")
                                     var oddLot: OddLot1,
                                        @SerializedName("RetailDebt")
                                     var retailDebt: RetailDebt1) : Parcelable{

    /**
     * No null flags are written because all four properties are non-null types. Each nested writer
     * appends its data directly after the previous one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        auction.writeToParcel(parcel, flags)
        normal.writeToParcel(parcel, flags)
        oddLot.writeToParcel(parcel, flags)
        retailDebt.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketTypeStatusEligibility1> {
        override fun createFromParcel(parcel: Parcel): MarketTypeStatusEligibility1 {
            // Reads in the exact order writeToParcel wrote. Swapping any two calls would hand one
            // object's bytes to another type's creator.
            return MarketTypeStatusEligibility1(
                    Auction1.CREATOR.createFromParcel(parcel),
                    Normal1.CREATOR.createFromParcel(parcel),
                    OddLot1.CREATOR.createFromParcel(parcel),
                    RetailDebt1.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MarketTypeStatusEligibility1?> {
            return arrayOfNulls(size)
        }
    }

}
