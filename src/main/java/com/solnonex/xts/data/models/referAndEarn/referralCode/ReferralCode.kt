/*
 * Holds a single referral code string and lets it pass between Android components as a Parcelable.
 */
package com.solnonex.xts.data.models.referAndEarn.referralCode

import android.os.Parcel
import android.os.Parcelable

data class ReferralCode(
    val referalCode: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralCode> {
        override fun createFromParcel(parcel: Parcel): ReferralCode {
            // Reads back the one string that writeToParcel wrote; if the read returns null, the
            // non-null assertion throws.
            return ReferralCode(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReferralCode?> {
            return arrayOfNulls(size)
        }
    }

}
