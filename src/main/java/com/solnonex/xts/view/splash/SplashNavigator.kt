/*
 * Callbacks the splash view model uses to hand results, errors and navigation choices back to its
 * screen.
 */
package com.solnonex.xts.view.splash

import com.solnonex.xts.data.models.holiday.APKVersionResponse

interface SplashNavigator {
    fun showError(message: String)
    fun openLoginActivity()
    fun openMainActivity()
    fun apkCheckResponse(response: APKVersionResponse)
    fun deleteExistingDB(message: String)
}
