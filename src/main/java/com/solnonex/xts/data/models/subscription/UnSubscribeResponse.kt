/*
 * Immutable response that pairs an mdp integer with a list of UnSub entries.
 */
package com.solnonex.xts.data.models.subscription

data class UnSubscribeResponse(
    val mdp: Int,
    val unsubList: List<UnSub>
)
