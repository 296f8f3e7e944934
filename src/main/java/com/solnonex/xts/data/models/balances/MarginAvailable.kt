/*
 * Holds the margin figures of a user balance, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Properties without a SerializedName annotation are matched by Gson
 * to a JSON key spelled exactly like the property. writeToParcel and Creator.createFromParcel must
 * walk the fields in the same order, since a parcel stores values by position with no keys.
 */
package com.solnonex.xts.data.models.balances

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/* Margin available details of the user balance.
 */
data class MarginAvailable(
    @SerializedName("AdhocCommodityMargin") val adhocCommodityMargin: String,
    @SerializedName("AdhocCurrencyMargin") val adhocCurrencyMargin: String,
    @SerializedName("AdhocFOMargin") val adhocFOMargin: String,
    @SerializedName("AdhocMargin") val adhocMargin: String,
    @SerializedName("BuyOptionsPremium") val buyOptionsPremium: String,
    val CNCSellBenifit: String,
    @SerializedName("CashMarginAvailable") val cashMarginAvailable: String,
    val CashToCollateralRuleSelected: Boolean,
    val CashUsed: String,
    val ClientBranchAdhoc: String,
    @SerializedName("DirectCollateral") val directCollateral: String,
    @SerializedName("HoldingCollateral") val holdingCollateral: String,
    val MTFCollateral: String,
    @SerializedName("NetOptionPremium") val netOptionPremium: String,
    @SerializedName("NotinalCash") val notinalCash: String,
    @SerializedName("PayInAmount") val payInAmount: String,
    @SerializedName("PayOutAmount") val payOutAmount: String,
    @SerializedName("PledgeCollateralBenefit") val pledgeCollateralBenefit: String,
    val MTFHoldingCollateral: String,
    val MTFPledgeCollateralBenefit: String,
    @SerializedName("SellOptionsPremium") val sellOptionsPremium: String,
    val TotalBranchAdhoc: String
) : Parcelable {

    /**
     * Writes every property in constructor order. Inserting, removing or reordering a line here
     * without the same change in createFromParcel shifts each later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adhocCommodityMargin)
        parcel.writeString(adhocCurrencyMargin)
        parcel.writeString(adhocFOMargin)
        parcel.writeString(adhocMargin)
        parcel.writeString(buyOptionsPremium)
        parcel.writeString(CNCSellBenifit)
        parcel.writeString(cashMarginAvailable)
        // The boolean is stored as an int: true becomes 1 and false becomes 0. createFromParcel
        // turns any nonzero int back into true.
        parcel.writeInt(if (CashToCollateralRuleSelected) 1 else 0)
        parcel.writeString(CashUsed)
        parcel.writeString(ClientBranchAdhoc)
        parcel.writeString(directCollateral)
        parcel.writeString(holdingCollateral)
        parcel.writeString(MTFCollateral)
        parcel.writeString(netOptionPremium)
        parcel.writeString(notinalCash)
        parcel.writeString(payInAmount)
        parcel.writeString(payOutAmount)
        parcel.writeString(pledgeCollateralBenefit)
        parcel.writeString(MTFHoldingCollateral)
        parcel.writeString(MTFPledgeCollateralBenefit)
        parcel.writeString(sellOptionsPremium)
        parcel.writeString(TotalBranchAdhoc)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MarginAvailable> {
        override fun createFromParcel(parcel: Parcel): MarginAvailable {
            // Arguments are positional and follow the write order, so the eighth read is the int
            // for CashToCollateralRuleSelected. Each string read is asserted non-null to match the
            // non-null property types.
            return MarginAvailable(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MarginAvailable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field on MarginAvailable, which is where Android looks up a
         * Parcelable's creator. Without it, the value would sit behind a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarginAvailable> = Creator()
    }
}
