/*
 * Holds an integer asOnDate and an instrument list whose reference can be reassigned after
 * construction.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.Instrument

data class MarketMoverByValueResponse(
    val asOnDate: Int,
    var instruments: List<Instrument>
)
