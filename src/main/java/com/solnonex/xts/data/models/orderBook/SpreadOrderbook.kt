/*
 * Holds one spread order record whose fields map to JSON keys through Gson's SerializedName, and
 * lets it be passed between Android components as a Parcelable. writeToParcel flattens the fields
 * in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that sequence. Adding, removing or reordering a field therefore means changing both
 * methods together.
 */
package com.solnonex.xts.data.models.orderBook

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SpreadOrderbook(
        @SerializedName("cancelable")
        var cancelable: Boolean,
        @SerializedName("editable")
        var editable: Boolean,
        @SerializedName("exchange")
        var exchange: String,
        @SerializedName("expiration")
        var expiration: String,
        @SerializedName("legs")
        var legs: List<Leg>,
        @SerializedName("nowOrderStatus")
        var nowOrderStatus: String,
        @SerializedName("orderID")
        var orderID: String,
        @SerializedName("orderNumber")
        var orderNumber: String,
        @SerializedName("orderType")
        var orderType: String,
        @SerializedName("participantCode")
        var participantCode: String,
        @SerializedName("productType")
        var productType: String,
        @SerializedName("receivedTime")
        var receivedTime: String,
        @SerializedName("rejectReason")
        var rejectReason: String,
        @SerializedName("spreadExchangeInstrumentID")
        var spreadExchangeInstrumentID: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("symbolName")
        var symbolName: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A boolean comes back true for any nonzero int.
     * The non-null assertions rely on the non-null String properties having been written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            // leg count followed by each leg's own parcel data, no per-item null marker
            List(parcel.readInt()) { parcelableCreator<Leg>().createFromParcel(parcel) },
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
            parcel.readString()!!) {
    }

    /**
     * Field order here is the wire format the Parcel constructor expects. Any mismatch shifts
     * every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeString(exchange)
        parcel.writeString(expiration)
        // The size is written first so the reader knows how many legs follow. Each leg then writes
        // its fields inline, so an empty list writes only a 0.
        parcel.writeInt(legs.size)
        for (leg in legs) {
            leg.writeToParcel(parcel, flags)
        }
        parcel.writeString(nowOrderStatus)
        parcel.writeString(orderID)
        parcel.writeString(orderNumber)
        parcel.writeString(orderType)
        parcel.writeString(participantCode)
        parcel.writeString(productType)
        parcel.writeString(receivedTime)
        parcel.writeString(rejectReason)
        parcel.writeString(spreadExchangeInstrumentID)
        parcel.writeString(status)
        parcel.writeString(symbolName)
    }

    /**
     * Returns 0 because no field carries special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SpreadOrderbook> {
        override fun createFromParcel(parcel: Parcel): SpreadOrderbook {
            return SpreadOrderbook(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<SpreadOrderbook?> {
            return arrayOfNulls(size)
        }
    }
}
