/*
 * Runs three server calls for the broker subscription screen, each with the stored access token:
 * all plans, the user's profile, and sending a chosen plan. Every call subscribes on the io
 * scheduler, delivers on the ui scheduler and is added to compositeDisposable, so its result
 * arrives on the UI thread. Each success clears isLoading before passing the result to the
 * navigator, and every failure goes through handleError.
 */
package com.solnonex.xts.view.brokerSubscription

import android.content.Context

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.brokerSubscription.BrokerSubscriptionRequest
import com.solnonex.xts.data.models.users.ProfileData
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Loads the broker subscription plans and the user's profile, and sends a subscription request
 * for a plan; results go to BrokerSubscriptionNavigator.
 */
class BrokerSubscriptionViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<BrokerSubscriptionNavigator>(dataManager, schedulerProvider) {

    fun getAllBrokerSubscriptionDetails() {
        isLoading = true
        compositeDisposable.add(dataManager.requestAllBrokerSubscription(dataManager.getAccessToken())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                isLoading = false
                // A response with a null result still clears the indicator but notifies the
                // navigator of nothing.
                response.result?.let { navigator?.subscriptionDetails(it) }
            }, { throwable -> handleError(throwable) })
        )
    }

    /**
     * @param fromOnResume when true, no loading indicator is shown
     */
    fun getUserProfileInfo(fromOnResume: Boolean) {
        // The user id goes through getEncString before it is sent, and the source is fixed text.
        val profileData = ProfileData(userID = getEncString(dataManager.getUserId()), source = "MobileAndroid")
        if (!fromOnResume) {
            isLoading = true
        }
        compositeDisposable.add(dataManager.requestUserProfile(dataManager.getAccessToken(), profileData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                isLoading = false
                response.result?.let { navigator?.responseUserProfile(it) }
            }, { throwable -> handleError(throwable) })
        )
    }

    /**
     * Sends the chosen plan; the server's description is shown to the user on success.
     */
    fun sendBrokerSubscriptionDetails(brokerSubscriptionRequest: BrokerSubscriptionRequest, context: Context) {
        isLoading = true
        compositeDisposable.add(dataManager.requestBrokerSubscription(dataManager.getAccessToken(), brokerSubscriptionRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                isLoading = false
                // Success shows only the description; the result of the response is not read.
                navigator?.showMessage(response.description)
            }, { throwable -> handleError(throwable) })
        )
    }

    fun handleError(throwable: Throwable) {
        isLoading = false
        // When ErrorHandler yields a parsed error body, its description and code are shown.
        // Otherwise a second ErrorHandler supplies just the message for the one-argument
        // showError.
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
        } else {
            navigator?.showError(ErrorHandler(throwable).message)
        }
    }
}
