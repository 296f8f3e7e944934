/*
 * Holds an exchange segment typed as a String, with a list of strings.
 */
package com.solnonex.xts.data.models.group

data class IndexListResponse(val exchangeSegment:String, val indexList:List<String>)
