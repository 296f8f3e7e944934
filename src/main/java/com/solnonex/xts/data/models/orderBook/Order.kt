package com.solnonex.xts.data.models.orderBook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One order of the order book, the GTT book and the live order events. symbol has the form
 * "<instrumentId>_<exchange>"; prices and quantities are text as the server sends them.
 * isSelected is the row's check state in the order book, kept on the client.
 */
@Parcelize
data class Order(
    val accountID: String,
    val userID: String,
    val orderID: String,
    val orderReferenceID: String,
    val requestID: String,
    val orderNumber: String,
    val exchange: String,
    val symbol: String,
    val tradingSymbol: String,
    val tickSize: String,
    val productType: String,
    val orderType: String,
    val marketType: String,
    val action: String,
    val status: String,
    val quantity: String,
    val filledQuantity: String,
    val remainingQuantity: String,
    val disclosedQuantity: String,
    val limitPrice: String,
    var triggerPrice: String,
    val displayPrice: String,
    val executionPrice: String,
    val expiration: String,
    val expiryDate: String,
    val orderExpiryDate: String,
    val lastUpdateDateTime: String,
    val rejectReason: String,
    val boLegDetails: String,
    val boEntryOrderId: String,
    val participantCode: String,
    val source: String,
    val modificationCount: String,
    val modifiedByUser: String,
    val isAMO: Boolean,
    val editable: Boolean,
    val cancelable: Boolean,
    var isSelected: Boolean = false
) : Parcelable
