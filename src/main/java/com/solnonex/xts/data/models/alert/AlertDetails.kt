/*
 * Carries one alert record as mutable fields, with prices as Double, iD as Long, several type
 * fields as Int and dates as plain strings.
 */
package com.solnonex.xts.data.models.alert

/**
 * All 22 properties are non-null with no defaults, so every constructor call must pass each one.
 */
data class AlertDetails(
    var description: String,
    var exchangeSegment: Int,
    var exchangeInstrumentID: String,
    var marketAlertPriceType: Int,
    var marketAlertWhenPrice: Int,
    var alertPrice: Double,
    var triggeredPrice: Double,
    var iD: Long,
    var userID:String,
    var expiryDate: String,
    var source: Int,
    var marketAlertActionType: Int,
    var marketAlertType: Int,
    var marketAlertTriggerType: Int,
    var email: String,
    var mobileNumber: String,
    var remarks: String,
    var createdOn: String,
    var updatedOn: String,
    var createdBy: String,
    var lastUpdatedBy: String,
    var marketAlertState: String
)
