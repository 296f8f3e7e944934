/*
 * Bundles a list of instrument records with optional market quotes and writes them to a Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must keep the same order: an instrument count,
 * each instrument record, then a 0 or 1 flag, with the quotes record following only when the flag
 * is 1.
 */
package com.solnonex.xts.data.models.group

import android.os.Parcel
import android.os.Parcelable
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import kotlinx.parcelize.parcelableCreator

data class DetailsModel(

    var instrument: List<InstrumentByIdResponse>,
    val marketDataQuotes: MarketDataQuotesResponse?
) : Parcelable {
    /**
     * Example: two instruments and no quotes write 2, both instrument records, then 0. Changing
     * this order without matching createFromParcel corrupts the read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(instrument.size)
        for (instrumentResponse in instrument)
            instrumentResponse.writeToParcel(out, flags)
        if (marketDataQuotes == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            marketDataQuotes.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsModel> {
            override fun createFromParcel(parcel: Parcel): DetailsModel {

                val instrument = arrayListOf<InstrumentByIdResponse>()
                val instrumentCount = parcel.readInt()
                for (i in 0 until instrumentCount) {
                    val instrumentResponse = InstrumentByIdResponse.CREATOR.createFromParcel(parcel)
                    instrument.add(instrumentResponse)
                }

                // A 0 flag means the quotes were null, and any other value reads a quotes record
                // next.
                val marketDataQuotes =
                    if (parcel.readInt() == 0) null else parcelableCreator<MarketDataQuotesResponse>().createFromParcel(
                        parcel
                    )

                return DetailsModel(instrument, marketDataQuotes)
            }

            override fun newArray(size: Int): Array<DetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
