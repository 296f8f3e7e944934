package com.solnonex.xts.data.models.orderBook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One leg of a spread order. The books copy the parent order's number, id, status, times and
 * reject reason onto each leg, so a leg row stands on its own.
 */
@Parcelize
data class Leg(
    val orderID: String?,
    val orderNumber: String?,
    val spreadExchangeInstrumentID: String,
    val exchange: String,
    val productType: String,
    val symbolName: String,
    val tradingSymbol: String,
    val series: String,
    val assetType: String,
    val description: String,
    val expiryDate: String,
    val marketlot: String,
    val tickSize: String,
    val action: String,
    val limitPrice: String?,
    val quantity: String?,
    val filledQuantity: String,
    val remainingQuantity: String,
    val executionPrice: String,
    val status: String,
    val orderLegStatus: String,
    val nowOrderStatus: String,
    val expiration: String,
    val receivedTime: String,
    val rejectReason: String
) : Parcelable
