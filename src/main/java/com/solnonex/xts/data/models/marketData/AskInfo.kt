package com.solnonex.xts.data.models.marketData

/**
 * One ask level of the market depth, with the same fields as a bid level.
 */
typealias AskInfo = BidInfo
