/*
 * Holds one trading position, with price, quantity, profit-and-loss and instrument details as text
 * plus a few numeric and flag fields, so it can be filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes every field in one fixed sequence, and
 * the private Parcel constructor reads them back in that same sequence. Child positions nest
 * recursively: each child writes its own full field block, and the same constructor reads it back.
 * Android rebuilds instances through the CREATOR field, whose Creator calls that constructor, so
 * the write and read orders must match field for field.
 */
package com.solnonex.xts.data.models.position

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * UI-like isSelected flag and the whole childPositions list. Properties marked with SerializedName
 * are bound to the capitalized JSON keys shown.
 */
data class PositionList(
    var assetType: String,
    var buyAveragePrice: String,
    var actualBuyAveragePrice: String,
    val companyName: String,
    val dTradingSym: String,
    val description: String,
    var instrumentID: String,
    val exchange: String,
    val gainLossPercent: String,
    val gainLossValue: String,
    var lastPrice: Double,
    val lowerLimit: String,
    val marketlot: String,
    val multiplier: String?,
    val openBuyQuantity: String?,
    val openSellQuantity: String,
    val price: String,
    val productType: String,
    val quantity: String?,
    var unrealizedMTM: String?,
    var realizedMTM: String?,
    var unrealizedNetMTM: String?,
    var realizedNetMTM: String?,
    val sellAveragePrice: String,
    val actualSellAveragePrice: String,
    @SerializedName("Series") val series: String,
    val tickSize: String,
    val total_paid_price: String,
    val tradingSymbol: String,
    val upperLimit: String,
    var buyAmount: String,
    val sellAmount: String,
    var netAmount: String,
    var symbol: String,
    var mtm: String,
    var netMTM: String,
    var bep: String,
    val sumOfTradedQuantityAndPriceBuy: String?,
    val sumOfTradedQuantityAndPriceSell: String?,
    val sumOfTradedQuantityAndActualPriceBuy: String?,
    val sumOfTradedQuantityAndActualPriceSell: String?,
    var close: Double,
    val userID: String,
    @SerializedName("QuantityMultiplier") var quantityMultiplier: Int,
    @SerializedName("DecimalDisplace") var decimalDisplace: Int,
    @SerializedName("PriceNumerator") var priceNumerator: Int,
    @SerializedName("PriceDenominator") var priceDenominator: Int,
    val statisticsLevel: String,
    val isInterOpPosition: Boolean = false,
    val pnlPercent: Double,
    var childPositions: List<PositionList>?,
    var isSelected: Boolean = false,
    val isinNo: String
) : Parcelable {
    // Arguments are passed positionally, so the defaults of isInterOpPosition and isSelected never
    // apply here. A read with !! belongs to a non-null property and throws NullPointerException if
    // the parcel holds null at that slot. Plain readString calls belong to the nullable
    // properties.
    private constructor(parcel: Parcel) : this(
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
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        // presence flag, then the count and each child position
        parcel.readInt().let { exists ->
            if (exists != 0) {
                // Reads a child count n and then n full child records. Example: two children with
                // no grandchildren are stored as 1, 2, then child one's block ending in its own
                // flag 0, selection flag and isinNo, then child two's block.
                val list = ArrayList<PositionList>()
                val n = parcel.readInt()
                (0 until n).forEach { _ ->
                    val child = PositionList(parcel)
                    list.add(child)
                }
                list
            } else {
                // A 0 flag restores null, while an empty list was written as 1 then 0 and comes
                // back as an empty ArrayList, so the two cases stay distinct.
                null
            }
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        // Zero means the contents carry no file descriptors.
        return 0
    }

    // Any new field must go at the same position here and in the private constructor, or every
    // later field is read from the wrong slot.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assetType)
        out.writeString(buyAveragePrice)
        out.writeString(actualBuyAveragePrice)
        out.writeString(companyName)
        out.writeString(dTradingSym)
        out.writeString(description)
        out.writeString(instrumentID)
        out.writeString(exchange)
        out.writeString(gainLossPercent)
        out.writeString(gainLossValue)
        out.writeDouble(lastPrice)
        out.writeString(lowerLimit)
        out.writeString(marketlot)
        out.writeString(multiplier)
        out.writeString(openBuyQuantity)
        out.writeString(openSellQuantity)
        out.writeString(price)
        out.writeString(productType)
        out.writeString(quantity)
        out.writeString(unrealizedMTM)
        out.writeString(realizedMTM)
        out.writeString(unrealizedNetMTM)
        out.writeString(realizedNetMTM)
        out.writeString(sellAveragePrice)
        out.writeString(actualSellAveragePrice)
        out.writeString(series)
        out.writeString(tickSize)
        out.writeString(total_paid_price)
        out.writeString(tradingSymbol)
        out.writeString(upperLimit)
        out.writeString(buyAmount)
        out.writeString(sellAmount)
        out.writeString(netAmount)
        out.writeString(symbol)
        out.writeString(mtm)
        out.writeString(netMTM)
        out.writeString(bep)
        out.writeString(sumOfTradedQuantityAndPriceBuy)
        out.writeString(sumOfTradedQuantityAndPriceSell)
        out.writeString(sumOfTradedQuantityAndActualPriceBuy)
        out.writeString(sumOfTradedQuantityAndActualPriceSell)
        out.writeDouble(close)
        out.writeString(userID)
        out.writeInt(quantityMultiplier)
        out.writeInt(decimalDisplace)
        out.writeInt(priceNumerator)
        out.writeInt(priceDenominator)
        out.writeString(statisticsLevel)
        // Booleans are stored as 1 or 0 and read back with != 0.
        out.writeInt(if (isInterOpPosition) 1 else 0)
        out.writeDouble(pnlPercent)
        // The local copy of the mutable property lets the null check smart-cast it for the size
        // and forEach calls.
        val childPositions = childPositions
        if (childPositions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childPositions.size)
            // Each child writes its complete record, including its own child flag, using the same
            // flags value.
            childPositions.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(isinNo)
    }

    // createFromParcel delegates to the private constructor, and newArray returns a null-filled
    // array of the requested size.
    class Creator : Parcelable.Creator<PositionList> {
        override fun createFromParcel(parcel: Parcel): PositionList {
            return PositionList(parcel)
        }

        override fun newArray(size: Int): Array<PositionList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how the Parcelable mechanism
         * locates the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PositionList> = Creator()
    }
}
