/*
 * Matches GuestGroupSymbolResponse in shape, but exposes instruments as a mutable ArrayList.
 */
package com.solnonex.xts.data.models.group

import com.solnonex.xts.data.models.search.Instrument

data class SymbolLiveResponse(val instruments: ArrayList<Instrument>, val groupName:String)
