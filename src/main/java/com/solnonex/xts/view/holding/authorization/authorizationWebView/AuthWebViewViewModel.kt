/*
 * ViewModel for the authorization WebView; it copies the account's boid from DataManager once, at
 * construction, and the fragment uses it to pick the CDSL or NSDL route.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class AuthWebViewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {

    /**
     * Read only once here, so a later change to dataManager.boid does not reach this instance.
     */
    private var boid: String? = dataManager.boid

    /**
     * Get BOID
     */
    fun getBoid(): String? {
        return boid
    }
}
