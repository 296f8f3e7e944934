/*
 * Wraps only a reassignable instrument list and carries no asOnDate, unlike the value and volume
 * responses.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.Instrument

data class ScannerTypeResponse(
    var instruments: List<Instrument>
)
