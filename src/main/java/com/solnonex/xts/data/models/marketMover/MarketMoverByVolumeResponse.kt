/*
 * Matches the by-value response; instruments is a var, so its list reference can be replaced.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.Instrument

data class MarketMoverByVolumeResponse(
    val asOnDate: Int,
    var instruments: List<Instrument>
)
