/*
 * Holds per-instrument percentage settings that Gson decodes and that can be sent as a Parcelable.
 * The three unannotated properties keep Gson's default mapping, so their JSON keys must match the
 * property names exactly, including the capital P of PercentageMax. writeToParcel emits two Ints,
 * one String and three Doubles, and the Creator reads them back in that exact sequence.
 */
package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class COInstrumentResponse(
    val exchangeSegment: Int,
    val exchangeInstrumentID: Int,
    val PercentageMax: String,
    @SerializedName("BoProfitPercentage") val boProfitPercentage: Double,
    @SerializedName("BoSlTriggerPercentage") val boSlTriggerPercentage: Double,
    @SerializedName("CoSlTriggerPercentage") val coSlTriggerPercentage: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<COInstrumentResponse> = Creator()
    }

    class Creator : Parcelable.Creator<COInstrumentResponse> {
        override fun createFromParcel(parcel: Parcel): COInstrumentResponse {
            return COInstrumentResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<COInstrumentResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exchangeSegment)
        parcel.writeInt(exchangeInstrumentID)
        parcel.writeString(PercentageMax)
        parcel.writeDouble(boProfitPercentage)
        parcel.writeDouble(boSlTriggerPercentage)
        parcel.writeDouble(coSlTriggerPercentage)
    }
}
