/*
 * Callbacks the alert list view model uses to show fetched alerts, open editing, and report errors
 * or messages.
 */
package com.solnonex.xts.view.alert.alertList

import com.solnonex.xts.data.models.alert.AlertDetails

interface AlertNavigator {
    fun alertResponse(body: List<AlertDetails>)
    fun editAlert(alertDetail: AlertDetails)
    fun showError(message: String, code: String)
    fun showMessage(message: String,code: String?)
}
