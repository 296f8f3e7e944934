/*
 * Pairs an integer asOnDate with a reassignable instrument list.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.Instrument

data class TopLoserResponse(
    val asOnDate: Int,
    var instruments: List<Instrument>
)
