/*
 * Immutable unsubscribe request with the same fields and types as SubscribeGuest.
 */
package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

data class UnSubscribe(

        val userID : String,
        val clientID: String,
        val source: String,
        val instruments :  List<Instrument>,
        val xtsMessageCode : Int
)
