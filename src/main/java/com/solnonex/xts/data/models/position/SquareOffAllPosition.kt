/*
 * Value holder for an all-position square-off, including a transPass string.
 */
package com.solnonex.xts.data.models.position

data class SquareOffAllPosition(
    val userID:String,
    val accountID:String,
    val squareOffMode:String,
    val source:String,
    val transPass:String
)
