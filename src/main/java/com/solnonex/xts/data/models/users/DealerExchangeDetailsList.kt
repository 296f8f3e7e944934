/*
 * Maps a DealerId to an ExchangeUserId; a Dealer holds a list of these.
 */
package com.solnonex.xts.data.models.users

data class DealerExchangeDetailsList(
    val DealerId: String,
    val ExchangeUserId: String,
)
