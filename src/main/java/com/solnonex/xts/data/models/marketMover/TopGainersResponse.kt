/*
 * Holds a reassignable instrument list, without the asOnDate field that TopLoserResponse carries.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.Instrument

data class TopGainersResponse(
    var instruments: List<Instrument>
)
