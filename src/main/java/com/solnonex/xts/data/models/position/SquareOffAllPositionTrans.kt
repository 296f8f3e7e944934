/*
 * Same fields as SquareOffAllPosition minus transPass; equality compares all four strings.
 */
package com.solnonex.xts.data.models.position

data class SquareOffAllPositionTrans(

    val userID:String,
    val accountID:String,
    val squareOffMode:String,
    val source:String
)
