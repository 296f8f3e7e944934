/*
 * Holds one underlying-instrument record: exchange segment and instrument IDs, timestamp, open
 * interest and sequence number, as an immutable value.
 */
package com.solnonex.xts.data.models.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Underlying(
    val MessageCode: Int,
    val MessageVersion: Int,
    val ApplicationType: Int,
    val TokenID: Int,
    val ExchangeSegment: Int,
    val ExchangeInstrumentID: Int,
    val ExchangeTimeStamp: Long,
    val XTSMarketType: Int,
    val OpenInterest: Int,
    val UnderlyingInstrumentID: Int,
    val UnderlyingExchangeSegment: Int,
    val UnderlyingIDIndexName: String,
    val UnderlyingTotalOpenInterest: Long,
    val SequenceNumber: Long
) : Parcelable
