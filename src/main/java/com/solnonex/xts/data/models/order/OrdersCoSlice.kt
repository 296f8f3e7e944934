/*
 * Same wrapper shape as OrdersBoSlice, but holding getCoSliceOrder entries.
 */
package com.solnonex.xts.data.models.order

data class OrdersCoSlice(
    val orders: List<getCoSliceOrder>
)
