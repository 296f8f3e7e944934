/*
 * Screen actions the API keys fragment performs: reload key tabs, confirm API user creation, show
 * its errors.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys

interface ApiKeysTabNavigator {

    fun loadFragments()

    fun createApiUser()

    fun createApiUserError(msg: String)
}
