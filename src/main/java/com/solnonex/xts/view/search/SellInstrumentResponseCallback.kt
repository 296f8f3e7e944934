/*
 * Mirrors the buy routing but ends in the sell screen. Caution info comes from the first fetched
 * instrument with the scrip's ISIN. When that info is non-empty and the adapter accepts it, a
 * dialog around SellScripDialogAction replaces the direct call to openOrderSell.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * Sell counterpart of BuyInstrumentResponseCallback: it matches the scrip by ISIN and may show a caution dialog
 * before selling.
 */
class SellInstrumentResponseCallback(
    private val adapter: AddScripAdapter,
    private val scrip: SearchInstrumentResponse
) : ((ArrayList<InstrumentByIdResponse>?) -> Unit) {
    override fun invoke(instruments: ArrayList<InstrumentByIdResponse>?) {
        // Only the first instrument with an equal ISIN is consulted; later entries with the same
        // ISIN are ignored.
        val cautionaryMessageInfo: List<List<Any>>? =
            instruments?.firstOrNull { it.isin == scrip.iSIN }?.cautionaryMessageInfo
        // Without matching caution info, or when the adapter rejects it, the sell screen opens
        // directly.
        when {
            cautionaryMessageInfo.isNullOrEmpty() ->
                adapter.openOrderSell(scrip)
            adapter.cautionaryMessageInfo(cautionaryMessageInfo) ->
                adapter.showDialog(SellScripDialogAction(adapter, scrip))
            else ->
                adapter.openOrderSell(scrip)
        }
    }
}
