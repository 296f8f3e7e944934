/*
 * Carries an asOnDate integer with a reassignable list of Instrument entries.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.Instrument

data class YearlyHighResponse(
    val asOnDate: Int,
    var instruments: List<Instrument>
)
