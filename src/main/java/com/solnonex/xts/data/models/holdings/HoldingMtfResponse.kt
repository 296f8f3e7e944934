/*
 * Pairs a holdings list with an MTF position list, both reassignable after construction.
 */
package com.solnonex.xts.data.models.holdings

data class HoldingMtfResponse(var holdingsList: List<HoldingsList>, var mtfPostionList: List<MtfPostionList> )
