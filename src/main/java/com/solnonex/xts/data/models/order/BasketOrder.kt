/*
 * Holds one basket order's fields, nearly all as strings, with isAMO as the only Boolean; as a
 * data class, its equals, hashCode, toString and copy come from every constructor property.
 */
package com.solnonex.xts.data.models.order

/**
 * Only action and quantity are var, so just these two can change on an existing instance, and
 * changing them alters equals and hashCode, which breaks lookups while the object sits in a hash
 * set or map.
 */
data class BasketOrder(val accountID: String,
                       val userID: String,
                       var action: String,
                       val exchange: String,
                       val disclosedQuantity: String,
                       val expiry: String,
                       val limitPrice: String,
                       val orderType: String,
                       val productCode: String,
                       var quantity: String,
                       val symbol: String,
                       val tradingSymbol: String,
                       val transPass: String,
                       val isAMO: Boolean,
                       val memberID: String,
                       val participationCode: String,
                       val source: String,
                       val triggerPrice: String,
                       val orderCategoryType: String,
                       val orderExpiryDate: String,
                       val NameWithSeries:String
)
