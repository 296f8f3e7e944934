/*
 * Holds user, basket name and basket data, the data as one String rather than a list.
 */
package com.solnonex.xts.data.models.basket

data class GetBasketResponse(
    val UserID: String,
    val BasketName: String,
    val BasketData: String
)
