/*
 * Identifies one basket by user ID and basket name, with no entries.
 */
package com.solnonex.xts.data.models.basket

data class DeleteBasket(
    val userID: String,
    val basketName: String
)
