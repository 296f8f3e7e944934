/*
 * Wraps a list of BasketOrder entries under one orders property.
 */
package com.solnonex.xts.data.models.order

data class Orders(
    val orders: List<BasketOrder>
)
