/*
 * A basket order entry that Gson can map from JSON and that can be passed between Android
 * components as a Parcel. writeToParcel writes each field, including the nested InstrumentSlice,
 * in a fixed order. Creator.createFromParcel reads them back in that same order. The static
 * CREATOR field is how the platform finds that reader. Any field added, removed or reordered must
 * be changed in both methods at the same position.
 */
package com.solnonex.xts.data.models.basket

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BasketData(
    var MessageCode:Int = 0,
    var MessageVersion:Short = 0,
    var ApplicationType:Short = 0,
    var TokenID:String = "",
    @SerializedName("ExchangeSegment") var exchangeSegment:Int = 0,
    @SerializedName("ExchangeInstrumentID") var exchangeInstrumentID:Long = 0,
    @SerializedName("ExchangeTimeStamp") var exchangeTimeStamp:String = "",
    var XMarketType:Int = 0,
    var ClientName:String = "",
    var clientId:String = "",
    var disclosedQuantity:Int = 0,
    var limitPrice:Double = 0.0,
    var orderPriceShallow:Double = 0.0,
    var symbol:String,
    @SerializedName("TickSize") var tickSize:Double = 2.0,
    @SerializedName("LotSize") var lotSize:Int = 0,
    @SerializedName("FreezeQty") var freezeQty:Double = 0.0,
    @SerializedName("ExchangeSegmentString") var exchangeSegmentString:String = "",
    var instrument: InstrumentSlice,
    var selectedproductType:String,
    var selectedOrderType:String,
    var selectedValidity:String,
    var triggerPrice:Double,
    @SerializedName("DecimalDisplace") var decimalDisplace:Int,
    var quantity:Int,
    @SerializedName("SelectedBuySell") var selectedBuySell:String,
    var expiryDate:String,
    var MAXpercentage:Int,
    var ischecked:Boolean,
    @SerializedName("ISIN") var isin:String,
    @SerializedName("DisplayName") var displayName:String,
    var seriesWithSegment:String,
    @SerializedName("NameWithSeries") var nameWithSeries:String
):Parcelable {
    /**
     * Parcels carry no field names, so a value is identified only by its position in this write
     * sequence, which createFromParcel mirrors.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(MessageCode)
        // The Short fields are widened to Int here and narrowed back with toShort when read, so a
        // value such as 3 comes back exactly as written.
        out.writeInt(MessageVersion.toInt())
        out.writeInt(ApplicationType.toInt())
        out.writeString(TokenID)
        out.writeInt(exchangeSegment)
        out.writeLong(exchangeInstrumentID)
        out.writeString(exchangeTimeStamp)
        out.writeInt(XMarketType)
        out.writeString(ClientName)
        out.writeString(clientId)
        out.writeInt(disclosedQuantity)
        out.writeDouble(limitPrice)
        out.writeDouble(orderPriceShallow)
        out.writeString(symbol)
        out.writeDouble(tickSize)
        out.writeInt(lotSize)
        out.writeDouble(freezeQty)
        out.writeString(exchangeSegmentString)
        // InstrumentSlice writes its own fields inline into the same stream, and
        // InstrumentSlice.CREATOR must consume exactly those before selectedproductType is read.
        instrument.writeToParcel(out,flags)
        out.writeString(selectedproductType)
        out.writeString(selectedOrderType)
        out.writeString(selectedValidity)
        out.writeDouble(triggerPrice)
        out.writeInt(decimalDisplace)
        out.writeInt(quantity)
        out.writeString(selectedBuySell)
        out.writeString(expiryDate)
        out.writeInt(MAXpercentage)
        // A Boolean is encoded as 1 or 0, and the reader treats any nonzero Int as true.
        out.writeInt(if (ischecked) 1 else 0)
        out.writeString(isin)
        out.writeString(displayName)
        out.writeString(seriesWithSegment)
        out.writeString(nameWithSeries)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a BasketData from a parcel produced by writeToParcel.
     */
    class Creator : Parcelable.Creator<BasketData> {
        override fun createFromParcel(parcel: Parcel): BasketData {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // this list must follow the write order and not the constructor's parameter order.
            // Each readString()!! throws if the parcel has a null string at that position.
            val data =  BasketData(
                MessageCode = parcel.readInt(),
                MessageVersion = parcel.readInt().toShort(),
                ApplicationType = parcel.readInt().toShort(),
                TokenID = parcel.readString()!!,
                exchangeSegment = parcel.readInt(),
                exchangeInstrumentID = parcel.readLong(),
                exchangeTimeStamp = parcel.readString()!!,
                XMarketType = parcel.readInt(),
                ClientName = parcel.readString()!!,
                clientId = parcel.readString()!!,
                disclosedQuantity = parcel.readInt(),
                limitPrice = parcel.readDouble(),
                orderPriceShallow = parcel.readDouble(),
                symbol = parcel.readString()!!,
                tickSize = parcel.readDouble(),
                lotSize = parcel.readInt(),
                freezeQty = parcel.readDouble(),
                exchangeSegmentString = parcel.readString()!!,
                instrument = InstrumentSlice.CREATOR.createFromParcel(parcel),
                selectedproductType = parcel.readString()!!,
                selectedOrderType = parcel.readString()!!,
                selectedValidity = parcel.readString()!!,
                triggerPrice = parcel.readDouble(),
                decimalDisplace = parcel.readInt(),
                quantity = parcel.readInt(),
                selectedBuySell = parcel.readString()!!,
                expiryDate = parcel.readString()!!,
                MAXpercentage = parcel.readInt(),
                ischecked = parcel.readInt() != 0,
                isin = parcel.readString()!!,
                displayName = parcel.readString()!!,
                seriesWithSegment = parcel.readString()!!,
                nameWithSeries = parcel.readString()!!
            )
            return data
        }

        /**
         * Used by the platform when unparcelling arrays, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<BasketData?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BasketData> = Creator()
    }
}
