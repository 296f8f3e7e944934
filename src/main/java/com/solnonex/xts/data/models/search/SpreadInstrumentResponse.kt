/*
 * Holds a spread instrument's expiry details, identifiers and two nullable future legs, and
 * parcels them field by field in declaration order. Each nullable number and nested object gets a
 * leading int marker, 0 for null and 1 for present, before the value itself, while strings go
 * straight to writeString. createFromParcel reads the same sequence, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

data class SpreadInstrumentResponse(
    val ContractExpiration: String?,
    val Description: String?,
    val ContractExpirationString: String?,
    val RemainingExpiryDays: Int?,
    val ExchangeInstrumentID: String?,
    val Series: String?,
    val ExchangeSegment: String?,
    val FutureInstrumentID1: Long?,
    val FutureInstrumentID2: Long?,
    val FutureInstrument1: FutureInstrument1?,
    val FutureInstrument2: FutureInstrument2?,
    val MarketType: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ContractExpiration)
        parcel.writeString(Description)
        parcel.writeString(ContractExpirationString)
        // For example, RemainingExpiryDays = 5 writes 1 then 5, while null writes only 0, so the
        // reader consumes one int and skips the value read.
        if (RemainingExpiryDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(RemainingExpiryDays)
        }
        parcel.writeString(ExchangeInstrumentID)
        parcel.writeString(Series)
        parcel.writeString(ExchangeSegment)
        if (FutureInstrumentID1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(FutureInstrumentID1)
        }
        if (FutureInstrumentID2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(FutureInstrumentID2)
        }
        if (FutureInstrument1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline into this same parcel, so
            // FutureInstrument1.createFromParcel must consume exactly what this call writes, or
            // every later field is misread.
            FutureInstrument1.writeToParcel(parcel, flags)
        }
        if (FutureInstrument2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            FutureInstrument2.writeToParcel(parcel, flags)
        }
        if (MarketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(MarketType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpreadInstrumentResponse> {
        override fun createFromParcel(parcel: Parcel): SpreadInstrumentResponse {
            return SpreadInstrumentResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else FutureInstrument1.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FutureInstrument2.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpreadInstrumentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
