/*
 * Request body naming one alert by its type and ID, plus a source.
 */
package com.solnonex.xts.data.models.alert

data class RequestDeleteAlert(
    var marketAlertType: String,
    var ID: Long,
    var source: String
)
