/*
 * Binds an adapter and a scrip into a no-argument callback that opens a buy order for that scrip.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.SearchInstrumentResponse

class BuyScripDialogAction(
    private val adapter: AddScripAdapter,
    private val scrip: SearchInstrumentResponse
) : (() -> Unit) {
    override fun invoke(): Unit = adapter.openOrderBuy(scrip)
}
