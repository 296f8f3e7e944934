/*
 * Pairs one user and client with a mutable list of portfolio entries.
 */
package com.solnonex.xts.data.models.order

data class RequiredMarginPortfolio(
        val userID: String,
        val clientID: String,
        val portfolio: ArrayList<PortfolioDataReqMargin>
)
