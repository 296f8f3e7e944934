/*
 * Pairs a dealer's name and id with a list of DealerExchangeDetailsList entries.
 */
package com.solnonex.xts.data.models.users

data class Dealer(
    val DealerName: String,
    val DealerId: String,
    val DealerExchangeDetailsList: List<DealerExchangeDetailsList>
)
