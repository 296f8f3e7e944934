/*
 * Holds one position's square-off settings, keeping quantity and mode values as plain strings.
 */
package com.solnonex.xts.data.models.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so instances can pass through Intents or Bundles.
 */
@Parcelize
data class SelectivePositionTrans(
    val source: String,
    val userID: String,
    val accountID: String,
    val instrumentID: String,
    val exchangeSegment: String,
    val positionSquareOffQuantityType: String,
    val squareOffQtyValue: String,
    val squareOffMode: String,
    val rmsProduct: String,
    val blockOrderSending: Boolean,
    val cancelOrders: Boolean
) : Parcelable
