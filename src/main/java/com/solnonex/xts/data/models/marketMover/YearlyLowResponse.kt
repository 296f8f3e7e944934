/*
 * Carries asOnDate plus an instruments list whose reference can be replaced.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.Instrument

data class YearlyLowResponse(
    val asOnDate: Int,
    var instruments: List<Instrument>
)
