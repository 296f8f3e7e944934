/*
 * Wraps getBoSliceOrder entries in one list; equality compares list contents.
 */
package com.solnonex.xts.data.models.order

data class OrdersBoSlice(
    val orders: List<getBoSliceOrder>
)
