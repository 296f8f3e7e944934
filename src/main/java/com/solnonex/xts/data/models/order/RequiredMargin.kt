/*
 * Parcelable holder of margin-query inputs, so it can be passed inside Android Bundles; quantity
 * and orderPrice are kept as strings.
 */
package com.solnonex.xts.data.models.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RequiredMargin (
    val exchangeSegment: Int,
    val exchangeInstrumentID: Long,
    val userID: String,
    val productType: String,
    val orderType: String,
    val orderSide: String,
    val quantity: String,
    val orderPrice : String
) : Parcelable
