/*
 * Immutable result that pairs an mdp integer with a list of SubscriptionList entries.
 */
package com.solnonex.xts.data.models.subscription

data class SubscribeResult(
    val mdp: Int,
    val subList: List<SubscriptionList>
)
