/*
 * Carries one alert's settings as a plain value, with prices and dates held as strings and the
 * trigger type as an Int.
 */
package com.solnonex.xts.data.models.alert

/**
 * All fourteen properties are mutable vars in the generated equals and hashCode, so changing one
 * alters the hash of a stored instance.
 */
data class SetSecurityAlert(
    var marketAlertType: String,
    var ID: Long,
    var source:String,
    var userID:String,
    var expiryDate:String,
    var marketAlertTriggerType:Int,
    var email:String,
    var exchangeSegment:String,
    var remarks:String,
    var mobileNumber:String,
    var exchangeInstrumentID:String,
    var marketAlertPriceType:String,
    var marketAlertWhenPrice:String,
    var alertPrice:String
)
