/*
 * Callbacks through which the more-details view model reports a successful update, error text or a
 * deleted application to its screen.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails

import com.solnonex.xts.data.models.apiKeys.Application

interface InteractiveMoreDetailsNavigator {

    fun getAppCreatedSucessfullyDialog()

    fun showError(message : String)

    fun deleteApplication(application : Application)

}
