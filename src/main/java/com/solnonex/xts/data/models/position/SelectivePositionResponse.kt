/*
 * Carries user, account, instrument and square-off fields, all as Strings, plus an
 * IsOperationSuccess flag, and implements Parcelable. The writer puts in nine strings and then one
 * Int, and createFromParcel reads them back in that same order.
 */
package com.solnonex.xts.data.models.position

import android.os.Parcel
import android.os.Parcelable

data class SelectivePositionResponse(
    val UserId: String,
    val SqureOffmode: String,
    val AccountID: String,
    val ExchangeSegment: String,
    val InstrumentID: String,
    val RMSProduct: String,
    val PositionSquareOffQuantityType: String,
    val SquareOffQtyValue: String,
    val SquareOffPriceValue: String,
    val IsOperationSuccess: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(UserId)
        parcel.writeString(SqureOffmode)
        parcel.writeString(AccountID)
        parcel.writeString(ExchangeSegment)
        parcel.writeString(InstrumentID)
        parcel.writeString(RMSProduct)
        parcel.writeString(PositionSquareOffQuantityType)
        parcel.writeString(SquareOffQtyValue)
        parcel.writeString(SquareOffPriceValue)
        // IsOperationSuccess is written as 1 or 0, and when read back any nonzero Int becomes
        // true.
        parcel.writeInt(if (IsOperationSuccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectivePositionResponse> {
        override fun createFromParcel(parcel: Parcel): SelectivePositionResponse {
            // Arguments are positional, and the nine leading fields are all Strings, so swapping
            // two reads still compiles but puts values in the wrong fields.
            return SelectivePositionResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the framework an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<SelectivePositionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
