/*
 * Callbacks the interactive keys view model uses to send detail navigation, confirmed deletions
 * and error messages to its screen.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys

import com.solnonex.xts.data.models.apiKeys.Application

interface InteractiveKeysNavigator {
    fun moreDetailsOfInteractiveApiKey(application: Application)
    fun deleteApplication(application: Application)
    fun showError(message: String, code: String)
}
