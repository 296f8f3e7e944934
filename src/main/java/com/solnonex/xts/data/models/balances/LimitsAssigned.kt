package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

data class LimitsAssigned(
    val BuyExposureFuturesLimit: String,
    val BuyExposureLimit: String,
    val BuyExposureOptionsLimit: String,
    val CNCLimit: String,
    val GrossExposureDerivativesLimit: String,
    val GrossExposureLimit: String,
    val MTMLossLimitPresent: String,
    val SellExposureFuturesLimit: String,
    val SellExposureLimit: String,
    val SellExposureOptionsLimit: String,
    val TurnoverLimitPresent: String
) : Parcelable {
    /**
     * All eleven strings are read in declaration order, which must stay identical to
     * writeToParcel; a null string on the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString()!!
    ) {
    }

    /**
     * Adding, removing or reordering a field means changing this method and the reading
     * constructor together, or every later field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BuyExposureFuturesLimit)
        parcel.writeString(BuyExposureLimit)
        parcel.writeString(BuyExposureOptionsLimit)
        parcel.writeString(CNCLimit)
        parcel.writeString(GrossExposureDerivativesLimit)
        parcel.writeString(GrossExposureLimit)
        parcel.writeString(MTMLossLimitPresent)
        parcel.writeString(SellExposureFuturesLimit)
        parcel.writeString(SellExposureLimit)
        parcel.writeString(SellExposureOptionsLimit)
        parcel.writeString(TurnoverLimitPresent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitsAssigned> {
        override fun createFromParcel(parcel: Parcel): LimitsAssigned {
            return LimitsAssigned(parcel)
        }

        override fun newArray(size: Int): Array<LimitsAssigned?> {
            return arrayOfNulls(size)
        }
    }

}
