/*
 * Callbacks through which the broker subscription view model reports to its screen: messages,
 * errors, the user profile and the subscription plan list.
 */
package com.solnonex.xts.view.brokerSubscription

import com.solnonex.xts.data.models.brokerSubscription.BrokerSubscriptionResponse
import com.solnonex.xts.data.models.users.ProfileDataResponse

interface BrokerSubscriptionNavigator {
    fun showMessage(message: String)
    fun showError(message: String)
    fun showError(message: String, code: String)
    fun responseUserProfile(userProfile: ProfileDataResponse)
    fun subscriptionDetails(brokerSubscriptionResponse: BrokerSubscriptionResponse)
}
