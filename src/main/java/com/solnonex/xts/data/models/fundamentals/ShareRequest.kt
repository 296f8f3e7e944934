package com.solnonex.xts.data.models.fundamentals

/**
 * The shareholding request carries only the provider URL, as every fundamentals request does.
 */
typealias ShareRequest = FundamentalsInput
