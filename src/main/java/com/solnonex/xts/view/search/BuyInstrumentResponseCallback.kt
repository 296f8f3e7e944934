/*
 * Routes a buy after the instrument lookup. It takes the first fetched instrument whose ISIN
 * equals the scrip's and reads its caution info. It then sends the user either to the adapter's
 * buy screen or to a confirmation dialog built around BuyScripDialogAction. The adapter owns both
 * the screen and the dialog; this callback only chooses between them.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * Looks up the scrip by ISIN in the fetched instruments and decides whether to warn before buying.
 */
class BuyInstrumentResponseCallback(
    private val adapter: AddScripAdapter,
    private val scrip: SearchInstrumentResponse
) : ((ArrayList<InstrumentByIdResponse>?) -> Unit) {
    /**
     * Being a function type, an instance can be passed wherever a
     * (ArrayList<InstrumentByIdResponse>?) -> Unit is expected.
     */
    override fun invoke(instruments: ArrayList<InstrumentByIdResponse>?) {
        val cautionaryMessageInfo: List<List<Any>>? =
            instruments?.firstOrNull { it.isin == scrip.iSIN }?.cautionaryMessageInfo
        // No match, a null list or empty caution info means the buy screen opens straight away.
        when {
            cautionaryMessageInfo.isNullOrEmpty() ->
                adapter.openOrderBuy(scrip)
            // A dialog is shown only when the adapter judges the caution info worth showing;
            // otherwise buying proceeds.
            adapter.cautionaryMessageInfo(cautionaryMessageInfo) ->
                adapter.showDialog(BuyScripDialogAction(adapter, scrip))
            else ->
                adapter.openOrderBuy(scrip)
        }
    }
}
