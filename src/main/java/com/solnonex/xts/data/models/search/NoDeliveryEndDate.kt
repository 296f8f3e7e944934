/*
 * Wraps one date string whose JSON key matches the property name "Value", since there is no
 * SerializedName annotation. It is parceled as a single string.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NoDeliveryEndDate(
        val Value: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoDeliveryEndDate> {
        override fun createFromParcel(parcel: Parcel): NoDeliveryEndDate {
            // The !! throws if a null string is read here. writeToParcel never writes null,
            // because Value is non-null.
            return NoDeliveryEndDate(
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NoDeliveryEndDate?> {
            return arrayOfNulls(size)
        }
    }


}
