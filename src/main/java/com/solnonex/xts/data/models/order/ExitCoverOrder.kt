/*
 * Holds the identifiers and codes for exiting one order, all as plain strings with no
 * serialization annotations.
 */
package com.solnonex.xts.data.models.order

data class ExitCoverOrder(val userID:String,
                          val accountID: String,
                          val orderID:String,
                          val source:String,
                          val exchangeSegment: String,
                          val exchangeInstrumentID: String,
                          val transPass:String,
                          val memberID:String,
                          val participationCode:String)
