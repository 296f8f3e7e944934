/*
 * Pairs a user ID and basket name with an optional list of basket entries.
 */
package com.solnonex.xts.data.models.basket

import java.util.ArrayList

data class AddBasket(
    val userID: String,
    val basketName: String,
    val basketData: ArrayList<BasketData>?
)
