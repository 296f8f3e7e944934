package com.solnonex.xts.data.models.basket

import android.os.Parcel
import android.os.Parcelable

data class BasketData(
    var MessageCode:Int = 0,
    var MessageVersion:Short = 0,
    var ApplicationType:Short = 0,
    var TokenID:String = "",
    var ExchangeSegment:Int = 0,
    var ExchangeInstrumentID:Long = 0,
    var ExchangeTimeStamp:String = "",
    var XMarketType:Int = 0,
    var ClientName:String = "",
    var clientId:String = "",
    var disclosedQuantity:Int = 0,
    var limitPrice:Double = 0.0,
    var orderPriceShallow:Double = 0.0,
    var symbol:String,
    var TickSize:Double = 2.0,
    var LotSize:Int = 0,
    var FreezeQty:Double = 0.0,
    var ExchangeSegmentString:String = "",
    var instrument: InstrumentSlice,
    var selectedproductType:String,
    var selectedOrderType:String,
    var selectedValidity:String,
    var triggerPrice:Double,
    var DecimalDisplace:Int,
    var quantity:Int,
    var SelectedBuySell:String,
    var expiryDate:String,
    var MAXpercentage:Int,
    var ischecked:Boolean,
    var ISIN:String,
    var DisplayName:String,
    var seriesWithSegment:String,
    var NameWithSeries:String
):Parcelable {
    /**
     * The write order is the wire format: createFromParcel reads the same fields in the same
     * sequence. Adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(MessageCode)
        // Shorts are widened to Int because Parcel has no short writer; the reader narrows them
        // back with toShort, which cannot lose data since the value started as a Short.
        out.writeInt(MessageVersion.toInt())
        out.writeInt(ApplicationType.toInt())
        // Every String field is non-null, and the reader applies !! to each readString, so a
        // parcel that holds a null string at any of these positions throws on read.
        out.writeString(TokenID)
        out.writeInt(ExchangeSegment)
        out.writeLong(ExchangeInstrumentID)
        out.writeString(ExchangeTimeStamp)
        out.writeInt(XMarketType)
        out.writeString(ClientName)
        out.writeString(clientId)
        out.writeInt(disclosedQuantity)
        out.writeDouble(limitPrice)
        out.writeDouble(orderPriceShallow)
        out.writeString(symbol)
        out.writeDouble(TickSize)
        out.writeInt(LotSize)
        out.writeDouble(FreezeQty)
        out.writeString(ExchangeSegmentString)
        // The nested slice is written inline, not as a parcelable with a class name, so the reader
        // must call InstrumentSlice.CREATOR directly at this same position.
        instrument.writeToParcel(out,flags)
        out.writeString(selectedproductType)
        out.writeString(selectedOrderType)
        out.writeString(selectedValidity)
        out.writeDouble(triggerPrice)
        out.writeInt(DecimalDisplace)
        out.writeInt(quantity)
        out.writeString(SelectedBuySell)
        out.writeString(expiryDate)
        out.writeInt(MAXpercentage)
        // The Boolean travels as 1 or 0; the reader treats any nonzero Int as true.
        out.writeInt(if (ischecked) 1 else 0)
        out.writeString(ISIN)
        out.writeString(DisplayName)
        out.writeString(seriesWithSegment)
        out.writeString(NameWithSeries)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketData> {
        override fun createFromParcel(parcel: Parcel): BasketData {
            // Named arguments read the parcel top to bottom in the order they are written, so
            // their order must match writeToParcel exactly; moving one argument here shifts every
            // later read onto the wrong field.
            val data =  BasketData(
                MessageCode = parcel.readInt(),
                MessageVersion = parcel.readInt().toShort(),
                ApplicationType = parcel.readInt().toShort(),
                TokenID = parcel.readString()!!,
                ExchangeSegment = parcel.readInt(),
                ExchangeInstrumentID = parcel.readLong(),
                ExchangeTimeStamp = parcel.readString()!!,
                XMarketType = parcel.readInt(),
                ClientName = parcel.readString()!!,
                clientId = parcel.readString()!!,
                disclosedQuantity = parcel.readInt(),
                limitPrice = parcel.readDouble(),
                orderPriceShallow = parcel.readDouble(),
                symbol = parcel.readString()!!,
                TickSize = parcel.readDouble(),
                LotSize = parcel.readInt(),
                FreezeQty = parcel.readDouble(),
                ExchangeSegmentString = parcel.readString()!!,
                instrument = InstrumentSlice.CREATOR.createFromParcel(parcel),
                selectedproductType = parcel.readString()!!,
                selectedOrderType = parcel.readString()!!,
                selectedValidity = parcel.readString()!!,
                triggerPrice = parcel.readDouble(),
                DecimalDisplace = parcel.readInt(),
                quantity = parcel.readInt(),
                SelectedBuySell = parcel.readString()!!,
                expiryDate = parcel.readString()!!,
                MAXpercentage = parcel.readInt(),
                ischecked = parcel.readInt() != 0,
                ISIN = parcel.readString()!!,
                DisplayName = parcel.readString()!!,
                seriesWithSegment = parcel.readString()!!,
                NameWithSeries = parcel.readString()!!
            )
            return data
        }

        override fun newArray(size: Int): Array<BasketData?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BasketData> = Creator()
    }
}
