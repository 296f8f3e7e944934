/*
 * Bundles an order's account, instrument, quantity, price, trigger and expiry fields into one
 * immutable value with generated equals, copy and toString.
 */
package com.solnonex.xts.data.models.order

/**
 * Quantities and prices are Strings, so callers must parse them; only isAMO is a Boolean.
 */
data class ModifyOrderTrans(
  val userID: String,
  val accountID: String,
  val action: String,
  val disclosedQuantity: String,
  val exchange: String,
  val expiry: String,
  val filledQuantity: String,
  val limitPrice: String,
  val orderID: String,
  val orderType: String,
  val productCode: String,
  val quantity: String,
  val symbol: String,
  val tradingSymbol: String,
  val triggerPrice: String,
  val isAMO: Boolean,
  val memberID: String,
  val ParticipantCode: String,
  val source: String,
  val orderExpiryDate: String,
)
