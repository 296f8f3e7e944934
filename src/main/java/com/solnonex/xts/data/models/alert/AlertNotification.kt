/*
 * Carries one triggered price alert, pairing the alert price that was set with the price that
 * triggered it, for Gson mapping.
 */
package com.solnonex.xts.data.models.alert

import com.google.gson.annotations.SerializedName

data class AlertNotification(
    var userID: String,
    var displayName: String,
    var alertPrice: Double,
    var triggeredPrice: Double,
    @SerializedName("iD") var id: Long,
    var exchangeSegment: String,
    var exchangeInstrumentID: Any,
    var marketAlertTriggerType: String,
    var email: String,
    var mobileNumber: String,
    var marketAlertTriggeredTime: String,
    var remarks: String,
    var sequenceNumber: Long
)
