/*
 * Runs the user profile screen's server calls: loading the profile, generating and disabling TOTP,
 * requesting a freeze OTP and freezing the account. Each call builds its request body from
 * dataManager.userId passed through getEncString plus the "MobileAndroid" string, subscribes on
 * the io scheduler, observes on the ui scheduler and adds the subscription to compositeDisposable.
 * Results reach the screen through the nullable navigator. Failures from every call except the
 * freeze call go through handleError.
 */
package com.solnonex.xts.view.userProfile

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.aboutUs.ProfileData
import com.solnonex.xts.data.models.auth.FreezeAccount
import com.solnonex.xts.data.models.auth.GetFreezeOtp
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class UserProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<UserProfileNavigator>(dataManager, schedulerProvider) {

    val userInfoObservableList: ObservableList<ProfileData> = ObservableArrayList<ProfileData>()
    val userInfoLiveData = MutableLiveData<List<ProfileData>>()

    /**
     * With isFirstRequest true, isLoading is left as it is; a later refresh sets it to true, and
     * both success and failure clear it.
     */
    fun getUserProfileInfo(isFirstRequest: Boolean) {
        // The request type is written out in full because the imported aboutUs ProfileData already
        // takes the short name.
        val request = com.solnonex.xts.data.models.users.ProfileData(getEncString(dataManager.userId), "MobileAndroid")

        if (!isFirstRequest) {
            isLoading = true
        }
        compositeDisposable.add(
                dataManager.requestUserProfile(dataManager.getAccessToken(), request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            isLoading = false
                            // A response whose result is null only clears isLoading and never
                            // reaches the navigator.
                            response.result?.let {
                                navigator?.responseUserProfile(it)
                            }
                        }) { throwable -> handleError(throwable) }
        )
    }


    fun handleError(throwable: Throwable) {
        isLoading = false
        // A structured errorResponse is preferred, and its description and code go to the
        // two-argument showError; otherwise the handler's plain message is shown.
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
        } else {
            val errorMessage = ErrorHandler(throwable).message
            navigator?.showError(errorMessage)
        }
    }


    /**
     * isEnable and view are not sent to the server; they are handed back to responseGenerateTotp
     * with the result, along with null profile data.
     */
    fun generateTotp(isEnable: Boolean, view: View?) {
        val request = com.solnonex.xts.data.models.users.ProfileData(getEncString(dataManager.userId), "MobileAndroid")
        isLoading = true
        compositeDisposable.add(
                dataManager.requestGenerateTotp(dataManager.getAccessToken(), request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            isLoading = false
                            response.result?.let {
                                navigator?.responseGenerateTotp(it, isEnable, view!!, null)
                            }

                        }) { throwable -> handleError(throwable) }
        )
    }

    fun disableTotp() {
        val request = com.solnonex.xts.data.models.users.ProfileData(getEncString(dataManager.userId), "MobileAndroid")
        isLoading = true
        compositeDisposable.add(
                dataManager.requestDisableTotp(dataManager.getAccessToken(), request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            isLoading = false
                            response.result

                        }) { throwable -> handleError(throwable) }
        )
    }

    fun getFreezeAccountOtp(){
        val getOtp=GetFreezeOtp(getEncString(dataManager.userId),getEncString(dataManager.userId),"MobileAndroid")
        compositeDisposable.add(
            dataManager.getFreezeAccountOtp(dataManager.getAccessToken(),getOtp)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    isLoading = false
                    // The navigator receives the response description rather than the result, and
                    // only when the result is non-null.
                    response.result?.let { navigator?.responseGetOtp(response.description)}

                }) { throwable -> handleError(throwable) }
        )
    }

    /**
     * Any failure here shows a fixed "Invalid OTP" dialog instead of going through handleError.
     */
    fun freezeAccount(otp:String){
        // The otp is passed through getEncString like the user id, which fills both id fields.
        val freezeAccount= FreezeAccount(getEncString(dataManager.userId),getEncString(dataManager.userId),"MobileAndroid",getEncString(otp))
        compositeDisposable.add(
            dataManager.freezeAccount(dataManager.getAccessToken(),freezeAccount)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    isLoading = false
                    // A non-null result shows the server description in a dialog; a null result is
                    // only logged.
                    if (response.result != null) {
                        navigator?.showDialog(response.description)
                    } else {
                        AppLog.d("Test")
                    }

                }) { throwable ->
                    navigator?.showDialog("Invalid OTP")
                }
        )
    }
}
