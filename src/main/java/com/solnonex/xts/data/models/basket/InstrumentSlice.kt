/*
 * Holds one instrument's contract, exchange and trading details and lets Android move it through a
 * Parcel. writeToParcel emits every field in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both sides together, or every later value is read into the wrong
 * field.
 */
package com.solnonex.xts.data.models.basket

import android.os.Parcel
import android.os.Parcelable

data class InstrumentSlice(
    val CompanyName: String,
    val ContractExpiration: String,
    val ContractExpirationString: String,
    val DecimalDisplace: Int,
    val Description: String,
    val DisplayName: String,
    val ExchangeInstrumentID: Int,
    val ExchangeSegment: Int,
    val ExchangeSegmentString: String,
    val FreezeQty: Int,
    val Industry: Int,
    val InstrumentID: Long,
    val InstrumentType: Int,
    val IsIndex: Boolean,
    val IsTradeable: Boolean,
    val LotSize: Int,
    val Name: String,
    val NameWithSeries: String,
    val PriceBand: PriceBand,
    val RemainingExpiryDays: Int,
    val Series: String,
    val TickSize: Double,
    val TradeSymbol: String,
    val UnderlyingIndexName: String,
    val UnderlyingInstrumentId: Long,
    val isWeeklyInstrument: Boolean
): Parcelable {
    /**
     * Reads strictly in the order writeToParcel wrote. Each !! makes construction throw if a
     * string slot holds null, which writeToParcel never produces because every String field here
     * is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        // Qualified so the type is not confused with the property of the same name
        com.solnonex.xts.data.models.basket.PriceBand.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CompanyName)
        parcel.writeString(ContractExpiration)
        parcel.writeString(ContractExpirationString)
        parcel.writeInt(DecimalDisplace)
        parcel.writeString(Description)
        parcel.writeString(DisplayName)
        parcel.writeInt(ExchangeInstrumentID)
        parcel.writeInt(ExchangeSegment)
        parcel.writeString(ExchangeSegmentString)
        parcel.writeInt(FreezeQty)
        parcel.writeInt(Industry)
        parcel.writeLong(InstrumentID)
        parcel.writeInt(InstrumentType)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (IsIndex) 1 else 0)
        parcel.writeInt(if (IsTradeable) 1 else 0)
        parcel.writeInt(LotSize)
        parcel.writeString(Name)
        parcel.writeString(NameWithSeries)
        // Lets the nested price band write its own fields inline, between NameWithSeries and
        // RemainingExpiryDays, which is where the constructor's PriceBand.CREATOR call reads them.
        PriceBand.writeToParcel(parcel, flags)
        parcel.writeInt(RemainingExpiryDays)
        parcel.writeString(Series)
        parcel.writeDouble(TickSize)
        parcel.writeString(TradeSymbol)
        parcel.writeString(UnderlyingIndexName)
        parcel.writeLong(UnderlyingInstrumentId)
        parcel.writeInt(if (isWeeklyInstrument) 1 else 0)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstrumentSlice> {
        override fun createFromParcel(parcel: Parcel): InstrumentSlice {
            return InstrumentSlice(parcel)
        }

        /**
         * Lets the framework allocate typed arrays; for example, size 3 gives three null slots to
         * be filled later.
         */
        override fun newArray(size: Int): Array<InstrumentSlice?> {
            return arrayOfNulls(size)
        }
    }



}
