package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

/* Margin available details of the user balance.
 */
data class MarginAvailable(
    val AdhocCommodityMargin: String,
    val AdhocCurrencyMargin: String,
    val AdhocFOMargin: String,
    val AdhocMargin: String,
    val BuyOptionsPremium: String,
    val CNCSellBenifit: String,
    val CashMarginAvailable: String,
    val CashToCollateralRuleSelected: Boolean,
    val CashUsed: String,
    val ClientBranchAdhoc: String,
    val DirectCollateral: String,
    val HoldingCollateral: String,
    val MTFCollateral: String,
    val NetOptionPremium: String,
    val NotinalCash: String,
    val PayInAmount: String,
    val PayOutAmount: String,
    val PledgeCollateralBenefit: String,
    val MTFHoldingCollateral: String,
    val MTFPledgeCollateralBenefit: String,
    val SellOptionsPremium: String,
    val TotalBranchAdhoc: String
) : Parcelable {

    /**
     * Writes all 22 fields in declaration order; each string is non-null, so createFromParcel can
     * assert every read with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AdhocCommodityMargin)
        parcel.writeString(AdhocCurrencyMargin)
        parcel.writeString(AdhocFOMargin)
        parcel.writeString(AdhocMargin)
        parcel.writeString(BuyOptionsPremium)
        parcel.writeString(CNCSellBenifit)
        parcel.writeString(CashMarginAvailable)
        // Parcel has no boolean write here, so the flag travels as an int: 1 for true, 0 for
        // false, and any nonzero reads back as true.
        parcel.writeInt(if (CashToCollateralRuleSelected) 1 else 0)
        parcel.writeString(CashUsed)
        parcel.writeString(ClientBranchAdhoc)
        parcel.writeString(DirectCollateral)
        parcel.writeString(HoldingCollateral)
        parcel.writeString(MTFCollateral)
        parcel.writeString(NetOptionPremium)
        parcel.writeString(NotinalCash)
        parcel.writeString(PayInAmount)
        parcel.writeString(PayOutAmount)
        parcel.writeString(PledgeCollateralBenefit)
        parcel.writeString(MTFHoldingCollateral)
        parcel.writeString(MTFPledgeCollateralBenefit)
        parcel.writeString(SellOptionsPremium)
        parcel.writeString(TotalBranchAdhoc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a MarginAvailable from a parcel written by writeToParcel; a null string read throws
     * instead of producing a partial object.
     */
    class Creator : Parcelable.Creator<MarginAvailable> {
        override fun createFromParcel(parcel: Parcel): MarginAvailable {
            // Arguments are read in the exact order writeToParcel writes them, eighth being the
            // int flag; reordering either side, or adding a field to only one, shifts every later
            // value into the wrong property.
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
         * Slots start null and are filled by the Android framework when unparcelling an array.
         */
        override fun newArray(size: Int): Array<MarginAvailable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginAvailable> = Creator()
    }
}
