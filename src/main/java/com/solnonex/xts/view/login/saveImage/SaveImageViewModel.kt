/*
 * Fetches the images a member can choose from and saves the chosen one, reporting each result to
 * the screen through SaveImageNavigator. Both calls follow the same path: set the loading flag,
 * build a request with the encrypted client id, run the DataManager call off the main thread, then
 * clear the flag and pass either the result or an error message to the navigator. A navigator must
 * be set before either call, because every callback asserts that it is non-null.
 */
package com.solnonex.xts.view.login.saveImage

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.AllImagesResponse
import com.solnonex.xts.data.models.auth.RequestAllImages
import com.solnonex.xts.data.models.auth.RequestAllImagesMember
import com.solnonex.xts.data.models.auth.SaveImages
import com.solnonex.xts.data.models.auth.SaveImagesMember
import com.solnonex.xts.data.models.auth.SaveImagesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SaveImageViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<SaveImageNavigator>(dataManager, schedulerProvider) {
    fun getAllImage(userID: String, memberId: String, source: String, requestID: String) {
        setIsLoading(true)
        val requestAllImages = RequestAllImages(getEncString(userID), memberId, source, requestID)
        // Sends the member form of the request, which carries the encrypted user id, the source
        // and the request id.
        val requestAllImagesMember = RequestAllImagesMember(getEncString(userID),source , requestID)
        compositeDisposable.add(
            dataManager
                .requestAllImagesMember(requestAllImagesMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        // The result is cast to AllImagesResponse, and its requestID is passed on
                        // so the fragment can use it when saving.
                        navigator!!.initDesign((response.result as AllImagesResponse).imageList, response.result.requestID)
                    }
                ) { throwable ->
                    setIsLoading(false)
                    // Shows the server's error description when ErrorHandler extracts one;
                    // otherwise it shows the throwable's message.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator!!.showError(errorResponse.description!!)
                        AppLog.e("Error" + errorResponse.description!!)
                    } else navigator!!.showError(ErrorHandler(throwable).message!!)
                }

        )
    }

    fun saveSelectedImage(selectedItem: Long, memberID: String, clientID: String, source: String, requestID: String) {
        setIsLoading(true)
        // The selected id is sent as a decimal string; for example, 7L becomes "7".
        val saveImages = SaveImages(getEncString(clientID), memberID, selectedItem.toString(), source, requestID)
        val requestAllImagesMember = SaveImagesMember(getEncString(clientID), selectedItem.toString(), source, requestID)

        compositeDisposable.add(
            dataManager
                .requestSaveImagesMember(requestAllImagesMember)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        // The imageSet flag in the response decides success; false makes the
                        // fragment show an error dialog.
                        navigator!!.saveSelectedImageResponse((response.result as SaveImagesResponse).imageSet, response.result.requestID)
                    }
                ) { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator!!.showError(errorResponse.description!!)
                        AppLog.e("Error" + errorResponse.description!!)
                    } else navigator!!.showError(ErrorHandler(throwable).message!!)
                }

        )
    }
}
