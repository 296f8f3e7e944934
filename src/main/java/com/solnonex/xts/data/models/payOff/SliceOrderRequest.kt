/*
 * Wraps a list of SliceOrder values as a single request object.
 */
package com.solnonex.xts.data.models.payOff

data class SliceOrderRequest(
    val orders: List<com.solnonex.xts.data.models.payOff.SliceOrder>
)
