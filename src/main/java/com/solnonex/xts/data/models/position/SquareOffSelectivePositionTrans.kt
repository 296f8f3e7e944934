/*
 * Has the same wrapper shape as SquareOffSelectivePosition, but holds SelectivePositionTrans
 * entries instead.
 */
package com.solnonex.xts.data.models.position

data class SquareOffSelectivePositionTrans(
    val positions: List<SelectivePositionTrans>
)
