/*
 * One subscription entry with an integer exchange segment and an instrument ID typed Any.
 */
package com.solnonex.xts.data.models.subscription

data class SubscriptionList(

        val exchangeSegment: Int,
        val exchangeInstrumentID: Any
)
