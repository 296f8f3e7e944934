/*
 * Holds one instrument from a search result as Gson parses it from JSON, and lets it travel
 * between Android components as a Parcelable. The writeToParcel method and
 * Creator.createFromParcel form one protocol: every constructor property is written and read back
 * in the same fixed order, with no tags. Booleans travel as 1 or 0 Ints. Each nullable Int is sent
 * as a presence flag followed by its value. The nested priceBand is written inline by its own
 * writer. Any change to the property list must be mirrored in both methods, at the same position.
 */
package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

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
                                     @SerializedName("ISIN") val iSIN: String,
                                     val MinimumFill: Boolean,
                                     val Rights: Boolean,
                                     val VaRMargin: Double,
                                     val IssuedCapital: Long,
                                     val CallAuction1Flag: Boolean,
                                     @SerializedName("UnderlyingInstrumentId") val underlyingInstrumentId: Long,
                                     @SerializedName("InstrumentID") val instrumentID: Long,
                                     @SerializedName("ExchangeInstrumentID") val exchangeInstrumentID: Long,
                                     @SerializedName("DisplayName") val displayName: String,
                                     @SerializedName("OptionType") val optionType: Int= 0,
                                     @SerializedName("ContractExpirationString") val contractExpirationString: String?,
                                     @SerializedName("Name") val name: String,
                                     val MinimumQty: Int,
                                     val QuantityMutliplier: Int?,
                                     @SerializedName("LotSize") val lotSize: Int,
                                     @SerializedName("InstrumentType") val instrumentType: Int,
                                     val TickSize: Double,
                                     @SerializedName("Description") val description: String,
                                     val IsImpliedMarket: Boolean,
                                     @SerializedName("IsTradeable") val isTradeable: Boolean,
                                     @SerializedName("ExchangeSegment") val exchangeSegment: Int,
                                     @SerializedName("Series") val series: String,
                                     @SerializedName("PriceBand") val priceBand: PriceBand,
                                     @SerializedName("DecimalDisplace") val decimalDisplace: Int,
                                     val NameWithSeries: String,
                                     @SerializedName("FiftyTwoWeekHigh") val fiftyTwoWeekHigh: Double,
                                     @SerializedName("FiftyTwoWeekLow") val fiftyTwoWeekLow: Double,
                                     val CallAuctionIndicator: Int?,
                                     val MarketType: Int?,
                                     val CurrentEligibleMarketType: Int?,
                                     @SerializedName("StrikePrice") val strikePrice: Double,
                                     @SerializedName("ContractExpiration") val contractExpiration: String,
                                     val RemainingExpiryDays: Int,
                                     @SerializedName("IsIndex") val isIndex: Boolean,
                                     @SerializedName("CompanyName") val companyName: String?,
                                     @SerializedName("UnderlyingIndexName") val underlyingIndexName: String?,
                                     @Transient var isSelected: Boolean) : Parcelable {

    // Parcelable implementation
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchInstrumentResponse> = Creator()
    }

    // Returning 0 flags no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Example: AGM = true writes the Int 1, and the reader's first readInt() != 0 turns it back
    // into true.
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(if (AGM) 1 else 0)
        out.writeInt(if (AllOrNone) 1 else 0)
        out.writeInt(if (Bonus) 1 else 0)
        out.writeInt(if (Dividend) 1 else 0)
        out.writeInt(if (EGM) 1 else 0)
        out.writeDouble(ELMargin)
        out.writeDouble(FreezeQty)
        out.writeInt(if (Interest) 1 else 0)
        // iSIN is non-null, so the reader takes it back with !! at the same position.
        out.writeString(iSIN)
        out.writeInt(if (MinimumFill) 1 else 0)
        out.writeInt(if (Rights) 1 else 0)
        out.writeDouble(VaRMargin)
        out.writeLong(IssuedCapital)
        out.writeInt(if (CallAuction1Flag) 1 else 0)
        out.writeLong(underlyingInstrumentId)
        out.writeLong(instrumentID)
        out.writeLong(exchangeInstrumentID)
        out.writeString(displayName)
        // optionType is non-null and goes out as a plain Int with no flag; its default of 0
        // applies only when the constructor is called without it.
        out.writeInt(optionType)
        // contractExpirationString, companyName and underlyingIndexName are nullable and go
        // through writeString, which accepts null; the matching reads have no !! assertion.
        out.writeString(contractExpirationString)
        out.writeString(name)
        out.writeInt(MinimumQty)
        // Presence flag, then value. For example, null writes a single 0, while 5 writes 1 and
        // then 5. The reader checks the flag before reading, so it consumes one Int or two and
        // stays aligned with the fields that follow.
        if (QuantityMutliplier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(QuantityMutliplier)
        }
        // lotSize and instrumentType are non-null Ints, so each one is written directly, with no
        // flag.
        out.writeInt(lotSize)
        out.writeInt(instrumentType)
        out.writeDouble(TickSize)
        out.writeString(description)
        out.writeInt(if (IsImpliedMarket) 1 else 0)
        out.writeInt(if (isTradeable) 1 else 0)
        out.writeInt(exchangeSegment)
        out.writeString(series)
        // priceBand writes its own fields inline into the same parcel, so its reader must consume
        // exactly what its writer produces or all fields after it are misaligned.
        priceBand.writeToParcel(out, flags)
        out.writeInt(decimalDisplace)
        out.writeString(NameWithSeries)
        out.writeDouble(fiftyTwoWeekHigh)
        out.writeDouble(fiftyTwoWeekLow)
        // CallAuctionIndicator, MarketType and CurrentEligibleMarketType each get their own flag.
        // They must keep this order to match the three conditional reads in createFromParcel.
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
        // strikePrice, contractExpiration and RemainingExpiryDays are non-null and go out in
        // constructor order; contractExpiration is read back with !!.
        out.writeDouble(strikePrice)
        out.writeString(contractExpiration)
        out.writeInt(RemainingExpiryDays)
        // isIndex is a Boolean, so it travels as 1 or 0 like the other flags.
        out.writeInt(if (isIndex) 1 else 0)
        out.writeString(companyName)
        out.writeString(underlyingIndexName)
        // isSelected is written last even though Gson skips it, so a selection made in the UI
        // survives being passed through a Bundle or Intent.
        out.writeInt(if (isSelected) 1 else 0)
    }

    // Creator class to create instances of SearchInstrumentResponse
    class Creator : Parcelable.Creator<SearchInstrumentResponse> {
        /**
         * Kotlin evaluates call arguments left to right, so each read here lines up with the
         * parameter in the same position and with the matching write in writeToParcel. Non-null
         * Strings use !!, while the three nullable Strings are taken as readString returns them.
         * PriceBand.CREATOR consumes exactly the bytes that priceBand.writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): SearchInstrumentResponse {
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
         * Called by Parcel when it reads arrays of this type; the slots start as null and are
         * filled in as elements are read.
         */
        override fun newArray(size: Int): Array<SearchInstrumentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
