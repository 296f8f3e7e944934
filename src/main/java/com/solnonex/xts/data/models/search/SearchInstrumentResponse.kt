package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class SearchInstrumentResponse( val AGM: Boolean,
                                     val AllOrNone: Boolean,
                                     val Bonus: Boolean,
                                     val Dividend: Boolean,
                                     val EGM: Boolean,
                                     val ELMargin: Double,
                                     val FreezeQty: Double,
                                     val Interest: Boolean,
                                     val ISIN: String,
                                     val MinimumFill: Boolean,
                                     val Rights: Boolean,
                                     val VaRMargin: Double,
                                     val IssuedCapital: Long,
                                     val CallAuction1Flag: Boolean,
                                     val UnderlyingInstrumentId: Long,
                                     val InstrumentID: Long,
                                     val ExchangeInstrumentID: Long,
                                     val DisplayName: String,
                                     val OptionType: Int= 0,
                                     val ContractExpirationString: String?,
                                     val Name: String,
                                     val MinimumQty: Int,
                                     val QuantityMutliplier: Int?,
                                     val LotSize: Int,
                                     val InstrumentType: Int,
                                     val TickSize: Double,
                                     val Description: String,
                                     val IsImpliedMarket: Boolean,
                                     val IsTradeable: Boolean,
                                     val ExchangeSegment: Int,
                                     val Series: String,
                                     val PriceBand: PriceBand,
                                     val DecimalDisplace: Int,
                                     val NameWithSeries: String,
                                     val FiftyTwoWeekHigh: Double,
                                     val FiftyTwoWeekLow: Double,
                                     val CallAuctionIndicator: Int?,
                                     val MarketType: Int?,
                                     val CurrentEligibleMarketType: Int?,
                                     val StrikePrice: Double,
                                     val ContractExpiration: String,
                                     val RemainingExpiryDays: Int,
                                     val IsIndex: Boolean,
                                     val CompanyName: String?,
                                     val UnderlyingIndexName: String?,
                                     @Transient var isSelected: Boolean) : Parcelable {

    // Parcelable implementation
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchInstrumentResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Field order here defines the parcel layout that createFromParcel reads back; there are no
    // tags, so inserting, removing or reordering a write shifts every following read.
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(if (AGM) 1 else 0)
        out.writeInt(if (AllOrNone) 1 else 0)
        out.writeInt(if (Bonus) 1 else 0)
        out.writeInt(if (Dividend) 1 else 0)
        out.writeInt(if (EGM) 1 else 0)
        out.writeDouble(ELMargin)
        out.writeDouble(FreezeQty)
        out.writeInt(if (Interest) 1 else 0)
        // Non-null Strings are read back with !!, so a parcel holding null at this position throws
        // on read rather than producing a null property.
        out.writeString(ISIN)
        out.writeInt(if (MinimumFill) 1 else 0)
        out.writeInt(if (Rights) 1 else 0)
        out.writeDouble(VaRMargin)
        out.writeLong(IssuedCapital)
        out.writeInt(if (CallAuction1Flag) 1 else 0)
        out.writeLong(UnderlyingInstrumentId)
        out.writeLong(InstrumentID)
        out.writeLong(ExchangeInstrumentID)
        out.writeString(DisplayName)
        out.writeInt(OptionType)
        // ContractExpirationString, CompanyName and UnderlyingIndexName are nullable and go
        // through writeString, which accepts null; the matching reads have no !! assertion.
        out.writeString(ContractExpirationString)
        out.writeString(Name)
        out.writeInt(MinimumQty)
        // Nullable Ints are written as a presence flag followed by the value only when present:
        // null writes one int (0), 5 writes two ints (1, 5). The reader checks the flag before
        // reading the value.
        if (QuantityMutliplier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(QuantityMutliplier)
        }
        out.writeInt(LotSize)
        out.writeInt(InstrumentType)
        out.writeDouble(TickSize)
        out.writeString(Description)
        out.writeInt(if (IsImpliedMarket) 1 else 0)
        out.writeInt(if (IsTradeable) 1 else 0)
        out.writeInt(ExchangeSegment)
        out.writeString(Series)
        // PriceBand writes its own fields inline into the same parcel, so its reader must consume
        // exactly what its writer produces or all fields after it are misaligned.
        PriceBand.writeToParcel(out, flags)
        out.writeInt(DecimalDisplace)
        out.writeString(NameWithSeries)
        out.writeDouble(FiftyTwoWeekHigh)
        out.writeDouble(FiftyTwoWeekLow)
        if (CallAuctionIndicator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(CallAuctionIndicator)
        }
        if (MarketType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(MarketType)
        }
        if (CurrentEligibleMarketType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(CurrentEligibleMarketType)
        }
        out.writeDouble(StrikePrice)
        out.writeString(ContractExpiration)
        out.writeInt(RemainingExpiryDays)
        out.writeInt(if (IsIndex) 1 else 0)
        out.writeString(CompanyName)
        out.writeString(UnderlyingIndexName)
        // isSelected is marked @Transient, which affects only JVM serialization; it is still
        // written and restored through the parcel here.
        out.writeInt(if (isSelected) 1 else 0)
    }

    // Creator class to create instances of SearchInstrumentResponse
    class Creator : Parcelable.Creator<SearchInstrumentResponse> {
        override fun createFromParcel(parcel: Parcel): SearchInstrumentResponse {
            // Arguments are read positionally in exactly the order writeToParcel wrote them; the
            // order in both places must change together or every later field is read from the
            // wrong bytes.
            return SearchInstrumentResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(), parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                 PriceBand.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                 parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size; the framework fills in the elements.
         */
        override fun newArray(size: Int): Array<SearchInstrumentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
