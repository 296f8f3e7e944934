/*
 * Fetches the user's profile and reports the result or an error to the navigator.
 * getUserProfileInfo builds the request from the encoded user id, runs it on the io scheduler and
 * delivers it on the ui scheduler. The subscription is kept in compositeDisposable. handleError
 * clears the loading flag and passes either a described error with its code or a plain message.
 */
package com.solnonex.xts.view.aboutUs

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.users.ProfileData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class AboutUsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):BaseViewModel<AboutUsNavigator>(dataManager, schedulerProvider) {
    /**
     *  call Api for User Profile Information.
     *  @param fromOnResume when true, no loading indicator is shown
     */
    fun getUserProfileInfo(fromOnResume: Boolean) {
        val profileData = ProfileData(userID = getEncString(dataManager.getUserId()),source = "MobileAndroid")
        if (!fromOnResume) {
            isLoading = true
        }
        compositeDisposable.add(dataManager.requestUserProfile(dataManager.getAccessToken(),profileData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: BaseResponse<ProfileDataResponse> ->
                isLoading = false
                // A response with a null result clears the loading indicator but tells the
                // navigator nothing.
                response.result?.let { navigator?.responseUserProfile(it) }

            }, { throwable -> handleError(throwable) })
        )
    }



    fun handleError(throwable: Throwable) {
        isLoading = false
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description,errorResponse.code)
        } else {
            // With no structured error response, the navigator gets only a message and no code.
            val errorMessage = ErrorHandler(throwable).message
            navigator?.showError(errorMessage)
        }

    }

}
