/*
 * Groups an account ID with four nested limit and margin records and parcels them as one flat
 * stream. writeToParcel writes the ID and then each nested record in field order. The Parcel
 * constructor reads them back through each type's CREATOR in that same order, because no lengths
 * or tags separate the records.
 */
package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

data class LimitObject(
    val AccountID: String,
    val RMSSubLimits: RMSSubLimits,
    val limitsAssigned: LimitsAssigned,
    val marginAvailable: MarginAvailable,
    val marginUtilized: MarginUtilized
) : Parcelable {
    // The class is named in full here because the property of the same name shadows it.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        com.solnonex.xts.data.models.balances.RMSSubLimits.CREATOR.createFromParcel(parcel),
        LimitsAssigned.CREATOR.createFromParcel(parcel),
        MarginAvailable.CREATOR.createFromParcel(parcel),
        MarginUtilized.CREATOR.createFromParcel(parcel)
    )

    /**
     * If these writes are reordered without changing the constructor to match, every later read
     * lands on another record's bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AccountID)
        this.RMSSubLimits.writeToParcel(parcel, flags)
        limitsAssigned.writeToParcel(parcel, flags)
        marginAvailable.writeToParcel(parcel, flags)
        marginUtilized.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitObject> {
        override fun createFromParcel(parcel: Parcel): LimitObject {
            return LimitObject(parcel)
        }

        override fun newArray(size: Int): Array<LimitObject?> {
            return arrayOfNulls(size)
        }
    }
}
