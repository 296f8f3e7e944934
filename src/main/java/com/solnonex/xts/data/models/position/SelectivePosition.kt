/*
 * Carries nine strings, one Long and two Booleans about a position and its square-off settings,
 * and implements Parcelable so an instance can be written to an Android Parcel and rebuilt from
 * it. writeToParcel and CREATOR.createFromParcel work as a pair: the reader takes values in
 * exactly the order and types the writer puts them in. Adding, removing or reordering a field
 * means changing both methods together.
 */
package com.solnonex.xts.data.models.position

import android.os.Parcel
import android.os.Parcelable

data class SelectivePosition(
    val source: String,
    val userID: String,
    val accountID: String,
    val instrumentID: Long,
    val exchangeSegment: String,
    val positionSquareOffQuantityType: String,
    val squareOffQtyValue: String,
    val squareOffMode: String,
    val rmsProduct: String,
    val blockOrderSending: Boolean,
    val cancelOrders: Boolean,
    val transPass: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(userID)
        parcel.writeString(accountID)
        parcel.writeLong(instrumentID)
        parcel.writeString(exchangeSegment)
        parcel.writeString(positionSquareOffQuantityType)
        parcel.writeString(squareOffQtyValue)
        parcel.writeString(squareOffMode)
        parcel.writeString(rmsProduct)
        // Each Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (blockOrderSending) 1 else 0)
        parcel.writeInt(if (cancelOrders) 1 else 0)
        parcel.writeString(transPass)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectivePosition> {
        override fun createFromParcel(parcel: Parcel): SelectivePosition {
            // Each readString()!! throws if a null was written at that slot, so every String field
            // must be non-null when written.
            return SelectivePosition(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectivePosition?> {
            return arrayOfNulls(size)
        }
    }
}
