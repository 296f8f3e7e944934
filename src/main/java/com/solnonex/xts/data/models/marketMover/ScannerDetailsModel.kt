/*
 * Adds a scanner instrument list to the lookup-plus-quotes bundle; the fields are independent, so
 * no order or match between the two lists is enforced.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.scanner.ScannerInstrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

data class ScannerDetailsModel(
    val instrument: List<InstrumentByIdResponse>,
    val marketDataQuotes: MarketDataQuotesResponse,
    val scannerInstrument: List<ScannerInstrument>
)
