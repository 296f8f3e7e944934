/*
 * Pairs an integer exchange segment with a source string; IndexListResponse types the segment as a
 * String.
 */
package com.solnonex.xts.data.models.group

data class RequestIndexList(val exchangeSegment:Int, val source:String)
