/*
 * One unsubscription entry; its instrument ID is a String, unlike SubscriptionList's Any.
 */
package com.solnonex.xts.data.models.subscription

data class UnSub(
    val exchangeSegment: Int,
    val exchangeInstrumentID: String
)
