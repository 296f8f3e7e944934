/*
 * Loads the application catalogue and creates or updates applications, reporting each result to a
 * CreateKeyNavigator. A catalogue load starts at the local database and falls back to the API only
 * when no rows come back. An API result is stored in catalougeList, announced through
 * loadCatalougeAdapter and then written to the database, so the next load is served locally. Every
 * request runs on the io scheduler, is observed on the ui scheduler and is added to
 * compositeDisposable, with isLoading toggled around it.
 */
package com.solnonex.xts.view.apiKeyModuleNew.createKeys

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.apiKeys.AppRequestDataModel
import com.solnonex.xts.data.models.apiKeys.Catalogue
import com.solnonex.xts.data.models.apiKeys.UpdateAppRequest
import com.solnonex.xts.data.models.apiKeys.UserAppData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import java.util.ArrayList

class CreateKeyViewModel(dataManager: DataManager,
                                     schedulerProvider: SchedulerProvider
) : BaseViewModel<CreateKeyNavigator>(dataManager, schedulerProvider) {


    /**
     * Holds the last catalogue loaded from the database or the API. Each load replaces the list
     * object instead of filling it, so an earlier reference keeps the old contents.
     */
    var catalougeList = ArrayList<Catalogue>()


    fun getAppCatalouges() {
        isLoading = true
        getCatalougeListFromLocalDB()
    }

    /**
     * A success reply shows the app-created dialog, and any other reply type shows its
     * description. On failure the description of a parsed error response is shown, and otherwise
     * ErrorHandler's message.
     */
    fun createApplication( appRequestDataModel: AppRequestDataModel) {
        isLoading = true

        compositeDisposable.add(
            dataManager.createApplication(dataManager.accessToken,appRequestDataModel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    isLoading = false
                    if (it.type == "success") {
                        navigator?.getAppCreatedSucessfullyDialog()

                    } else {
                        navigator?.showError(it.description)
                    }
                }, { throwable ->
                    isLoading = false
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse != null) {
                        navigator!!.showError(errorResponse.description)
                        AppLog.e("Error Holding" + errorResponse.description)
                    }
                    else {
                        AppLog.e("Error Holding " + ErrorHandler(throwable).getMessage())
                        navigator!!.showError(ErrorHandler(throwable).getMessage())
                    }
                })
        )
    }

    /**
     * Only forwards the chosen catalogue to the navigator; no state in the view model changes.
     */
    fun getSelectedCatalouge(catalogue: Catalogue) {
       navigator?.getSelectedCatalouge(catalogue)
    }

    /**
     * A success reply shows the same app-created dialog that createApplication uses.
     */
    fun updateApplication(updateAppRequest: UpdateAppRequest) {
        isLoading = true

        compositeDisposable.add(
            dataManager.updateApplication(dataManager.accessToken,updateAppRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    if (it.type == "success") {
                        isLoading = false
                        navigator?.getAppCreatedSucessfullyDialog()

                    }
                }, { throwable ->
                    isLoading = false
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse == null) {
                        AppLog.e("Error Holding " + ErrorHandler(throwable).getMessage())
                        navigator!!.showError(ErrorHandler(throwable).getMessage())
                    }
                })
        )
    }

    /**
     * Writes the API catalogue to the local database so that a later getCatalougeListFromLocalDB
     * finds rows. A failed write shows ErrorHandler's message.
     */
    fun insertAllCatalougeToLocalDB(catalougeList: ArrayList<Catalogue>?){
        isLoading = true

        compositeDisposable.add(
            dataManager.insertCatalougeInDB(catalougeList!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false
                },{throwable ->
                    isLoading = false
                    val msg = ErrorHandler(throwable).getMessage()
                    navigator?.showError(msg)
                })
        )
    }

    fun getCatalougeListFromLocalDB(){
        isLoading = true

        compositeDisposable.add(
            dataManager.getCatalougeFromLocalDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it ->
                    isLoading = false
                    try {
                        // Example: 3 stored rows become catalougeList and trigger
                        // loadCatalougeAdapter, while 0 rows trigger getCatalougesFromAPI instead.
                        if (!it.isEmpty()){
                            catalougeList = it as ArrayList<Catalogue>
                            if (catalougeList.size > 0){
                                navigator?.loadCatalougeAdapter()
                            }else{
                                getCatalougesFromAPI()
                            }

                        }else{
                            getCatalougesFromAPI()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                },{throwable -> isLoading = false
                    val msg = ErrorHandler(throwable).getMessage()
                    navigator?.showError(msg)
                })
        )
    }

    fun getCatalougesFromAPI(){
        // The request carries an empty app name and the user id passed through getEncString.
        val data = UserAppData("",getEncString(dataManager.getUserId()))

        compositeDisposable.add(
            dataManager.getAppCatalouges(dataManager.accessToken,data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                        it ->
                    val result = it.result
                    val catalogue = result?.catalogue
                    // isLoading is cleared before the check, so it drops even when the catalogue
                    // is empty.
                    isLoading = false
                    // On an empty or missing catalogue the screen gets no callback.
                    if (catalogue != null && catalogue.isNotEmpty()) {

                        // Example: an API catalogue of 5 entries becomes catalougeList and loads
                        // the adapter. It is then written to the database, which raises isLoading
                        // again until the write finishes.
                        catalougeList = it.result?.catalogue as ArrayList<Catalogue>
                        navigator?.loadCatalougeAdapter()

                        insertAllCatalougeToLocalDB(catalougeList)
                    }

                },{throwable -> isLoading = false
                    // API failures are only logged, so the screen receives neither an error nor an
                    // adapter callback.
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse != null) {
                        AppLog.e("Error Holding" + errorResponse.description)
                    }
                    else {
                        AppLog.e("Error Holding " + ErrorHandler(throwable).getMessage())
                    }
                })
        )
    }

}
