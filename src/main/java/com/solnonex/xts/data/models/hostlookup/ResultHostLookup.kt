/*
 * Holds five read-only string fields, and equality compares all five.
 */
package com.solnonex.xts.data.models.hostlookup

data class ResultHostLookup(val requestID : String,val uniqueKey : String ,val connectionURL : String,val timeStamp : String,val remarks : String)
