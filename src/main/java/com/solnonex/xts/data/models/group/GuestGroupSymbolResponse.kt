/*
 * Carries a read-only list of Instrument values alongside a group name.
 */
package com.solnonex.xts.data.models.group

import com.solnonex.xts.data.models.search.Instrument

data class GuestGroupSymbolResponse(val instruments: List<Instrument>, val groupName:String)
