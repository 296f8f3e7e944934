/*
 * Holds one market alert's settings as mutable values, keeping everything as text except ID and
 * the trigger type.
 */
package com.solnonex.xts.data.models.alert

/**
 * Generated equality, hashing and copy cover all fourteen constructor properties, ID included.
 */
data class SetIndexAlert(
  var marketAlertType: String,
  var ID: Long,
  var source: String,
  var userID: String,
  var expiryDate: String,
  var marketAlertTriggerType: Int,
  var email: String,
  var exchangeSegment: String,
  var remarks: String,
  var mobileNumber: String,
  var exchangeInstrumentID: String,
  var marketAlertWhenPrice: String,
  var alertPrice: String,
  var marketAlertPriceType: String
)
