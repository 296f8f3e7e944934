/*
 * Immutable request listing the instruments to subscribe, together with a message code.
 */
package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

data class SubscribeMarketData(

        val instruments :  List<Instrument> ,
        val xtsMessageCode : Int

)
