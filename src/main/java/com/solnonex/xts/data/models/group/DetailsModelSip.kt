/*
 * Pairs a list of instrument records with an optional MarketData entry and parcels them by hand.
 * The layout is an instrument count, each instrument record, then a 0 or 1 flag, with the
 * MarketData record written only when the flag is 1. createFromParcel reads the fields back in
 * that same order.
 */
package com.solnonex.xts.data.models.group

import android.os.Parcel
import android.os.Parcelable
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import kotlinx.parcelize.parcelableCreator

data class DetailsModelSip(

    var instrument: List<InstrumentByIdResponse>,
val marketData: MarketData?
) : Parcelable {
    /**
     * An empty list with MarketData present writes 0, then 1, then the MarketData record.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(instrument.size)
        for (instrumentResponse in instrument)
            instrumentResponse.writeToParcel(out, flags)
        if (marketData == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            marketData.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsModelSip> {
            override fun createFromParcel(parcel: Parcel): DetailsModelSip {

                val instrument = arrayListOf<InstrumentByIdResponse>()
                val instrumentCount = parcel.readInt()
                for (i in 0 until instrumentCount) {
                    val instrumentResponse = InstrumentByIdResponse.CREATOR.createFromParcel(parcel)
                    instrument.add(instrumentResponse)
                }

                // Any flag other than 0 counts as present, so the next bytes must hold a
                // MarketData record.
                val marketData =
                    if (parcel.readInt() == 0) null else parcelableCreator<MarketData>().createFromParcel(parcel)

                return DetailsModelSip(instrument, marketData)
            }

            override fun newArray(size: Int): Array<DetailsModelSip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
