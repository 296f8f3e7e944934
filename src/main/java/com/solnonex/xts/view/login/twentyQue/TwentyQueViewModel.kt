/*
 * Requests the member's security-question list for a login request and passes it to the navigator.
 * getAllQuestion encrypts the user id into a RequestAllQuestionsMember, runs the call on the io
 * scheduler and delivers it on the ui scheduler. It clears isLoading in both the success and the
 * error branch, and keeps the subscription in compositeDisposable.
 */
package com.solnonex.xts.view.login.twentyQue

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.RequestAllQuestionsMember
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class TwentyQueViewModel (dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<TwentyQueNavigator>(dataManager, schedulerProvider) {

    fun getAllQuestion(memberId: String, source: String,userID:String,requestID:String) {

        isLoading = true

        val size = RequestAllQuestionsMember(source, getEncString(userID),requestID)
        compositeDisposable.add(
            dataManager.requestAllQuestionsMember(size)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        // A response with no result is dropped without any navigator call, though
                        // isLoading has already been reset above.
                        if (response.result != null) {
                            navigator!!.getAllQuestionsResponse(
                                response.result.qaList,
                                response.result.requestID
                            )
                        }
                    },
                    { e ->
                        isLoading = false
                        // A structured error response supplies the description that is shown;
                        // otherwise ErrorHandler's plain message is used.
                        val errorResponse = ErrorHandler(e).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                        } else {
                            val errorMessage = ErrorHandler(e).message
                            navigator?.showError(errorMessage)
                        }
                    }
                )
        )
    }

}
