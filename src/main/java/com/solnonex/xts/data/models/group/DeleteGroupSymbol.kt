/*
 * Holds the user ID, group name, exchange segment, instrument ID, source and two expiry strings.
 */
package com.solnonex.xts.data.models.group

data class DeleteGroupSymbol (
    val userID:String,
    val groupName:String,
    val exchangeSegment:Int,
    val exchangeInstrumentID:Long,
    val source:String,

    /*Future/Option Specific*/
    val symbolExpiry:String,
    val leastExpiry:String
        )
