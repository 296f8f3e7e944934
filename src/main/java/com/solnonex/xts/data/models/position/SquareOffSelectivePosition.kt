/*
 * Groups SelectivePosition entries into one selective square-off request; nothing here rejects an
 * empty list.
 */
package com.solnonex.xts.data.models.position

data class SquareOffSelectivePosition(
    val positions: List<SelectivePosition>
)
