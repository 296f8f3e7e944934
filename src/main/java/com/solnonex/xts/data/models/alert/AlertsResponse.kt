/*
 * Wraps a list of AlertDetails entries, read from the JSON field alertList.
 */
package com.solnonex.xts.data.models.alert

data class AlertsResponse(
    val alertList: List<AlertDetails>
)
