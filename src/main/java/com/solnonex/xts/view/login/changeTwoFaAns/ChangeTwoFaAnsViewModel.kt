/*
 * Fetches a user's two-factor questions and submits new answers for them, each through a
 * DataManager request run on the io scheduler and delivered on the ui scheduler. Both methods
 * build the request from dataManager's userId (passed through getEncString), its memberId and the
 * fixed source "MobileAndroid". They send it with dataManager.accessToken and hand the outcome to
 * the ChangeTwoFaNavigator. isLoading is set before each call and cleared on both success and
 * error. Every subscription is added to compositeDisposable, which comes from BaseViewModel.
 */
package com.solnonex.xts.view.login.changeTwoFaAns

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.auth.Answers
import com.solnonex.xts.data.models.auth.RequestUser2FAQuestions
import com.solnonex.xts.data.models.auth.User2FAAnswers
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import java.util.ArrayList

class ChangeTwoFaAnsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ChangeTwoFaNavigator>(dataManager,schedulerProvider) {

    fun getTwoFaQuestion(){
        isLoading = true
        val requestUser2FAQuestions = RequestUser2FAQuestions(getEncString(dataManager.userId),dataManager.memberId,"MobileAndroid")
        compositeDisposable.add(
            dataManager.requestUser2FAQuestions(dataManager.accessToken, requestUser2FAQuestions)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        // A null result clears isLoading but calls no navigator method, so the
                        // screen receives neither data nor an error.
                        response.result?.let {
                            navigator?.navigateToUser2FAQuestions(it)
                        }
                    },
                    {  error ->
                        isLoading = false
                        // A parsed ErrorResponse is preferred; otherwise a second ErrorHandler
                        // built on the same throwable supplies its message.
                        val errorResponse: ErrorResponse? = ErrorHandler(error).errorResponse
                        if(errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                        } else{
                            val msg = ErrorHandler(error).message
                            navigator?.showError(msg)
                        }
                    }
                )
        )
    }


    /**
     * Sends the given answers as a single User2FAAnswers request; the list is passed as is, so an
     * empty list is still sent.
     */
    fun subscribeToChangeTwoFaAns(answer : ArrayList<Answers>) {
        isLoading = true
        val changeTwoFaAnswer = User2FAAnswers(getEncString(dataManager.userId),dataManager.memberId,answer,"MobileAndroid")
        compositeDisposable.add(
            dataManager.requestUser2FAAnswers(dataManager.accessToken, changeTwoFaAnswer)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        // Same rule as the question fetch: with no result there is no callback.
                        response.result?.let {
                            navigator?.navigateToUser2FAAnswersResponse(it)
                        }
                    },
                    {  error ->
                        isLoading = false
                        val errorResponse: ErrorResponse? = ErrorHandler(error).errorResponse
                        if(errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                        } else{
                            val msg = ErrorHandler(error).message
                            navigator?.showError(msg)
                        }
                    }
                )
        )
    }

}
