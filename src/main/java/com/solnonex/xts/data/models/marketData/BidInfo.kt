package com.solnonex.xts.data.models.marketData

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One level of the market depth; an ask level (AskInfo) has the same fields.
 */
@Parcelize
data class BidInfo(
    @SerializedName("Size") var size: Int,
    @SerializedName("Price") var price: Double,
    @SerializedName("TotalOrders") var totalOrders: Int,
    @SerializedName("BackMarketMakerFlag") var backmarketmakerflag: Short = 0
) : Parcelable
