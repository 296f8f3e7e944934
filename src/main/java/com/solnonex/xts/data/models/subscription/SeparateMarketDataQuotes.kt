/*
 * Carries instruments with an integer message code and a publish format string.
 */
package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

data class SeparateMarketDataQuotes(
    val instruments: List<Instrument>,
    val xtsMessageCode: Int,
    val publishFormat: String)
