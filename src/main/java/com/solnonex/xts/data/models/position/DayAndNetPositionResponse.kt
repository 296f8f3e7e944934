/*
 * Wraps a single positionList property that holds PositionList entries.
 */
package com.solnonex.xts.data.models.position

data class DayAndNetPositionResponse(
    val positionList: List<PositionList>
)
