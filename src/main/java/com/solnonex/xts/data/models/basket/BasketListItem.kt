/*
 * Pairs a basket name with its entries; the list may be null.
 */
package com.solnonex.xts.data.models.basket

data class BasketListItem(
    val basketName: String,
    val basketData:  List<BasketData>?
)
