/*
 * Immutable request listing the instruments to unsubscribe; its fields match SubscribeMarketData.
 */
package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

data class UnSubscribeMarketData(

        val instruments :  List<Instrument>,
        val xtsMessageCode : Int

)
