/*
 * Loads the user's API applications for the tab screen and, when the server returns a particular
 * error code, asks the navigator to create an API user. Both requests run on the io scheduler,
 * deliver on the ui scheduler and are added to compositeDisposable. The result is stored in
 * applicarionList before navigator.loadFragments is called. A successful createApiUser calls
 * getApplicationDetails again, so the list is reloaded once the user exists.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.data.models.apiKeys.CreateApiUserRequest
import com.solnonex.xts.data.models.apiKeys.UserAppData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ApiKeysTabViewModel internal constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<ApiKeysTabNavigator>(
        dataManager,
        schedulerProvider
    ) {

    /**
     * Replaced with a new list on every fetch. Only this class assigns it, and it becomes an empty
     * list rather than null when the server returns nothing.
     */
    var applicarionList = java.util.ArrayList<Application>()
        private set
    var selectedTabPosition = 0


    /**
     * Ends in one of three ways: loadFragments after any response and after most errors,
     * navigator.createApiUser for error code e-app-00100, or only a log line when the error body
     * cannot be parsed.
     */
    fun getApplicationDetails()
    {
        isLoading=true
        var data= UserAppData("", getEncString(dataManager.userId))
        compositeDisposable.add(
            dataManager.getApplicationDetails(dataManager.accessToken,data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // An empty or missing application list clears the list and still loads the
                    // fragments.
                    if (!it.result?.applications.isNullOrEmpty()) {
                        isLoading=false
                        applicarionList = it.result?.applications as ArrayList<Application>
                        navigator?.loadFragments()
                    } else {
                        isLoading=false
                        applicarionList = java.util.ArrayList()
                        navigator?.loadFragments()
                    }
                },
                    {
                    isLoading=false
                    val errorResponse = ErrorHandler(it).errorResponse
                    // With no parsed error response nothing reaches the navigator, so the screen
                    // gets no fragments from this call.
                    if(errorResponse != null){
                        if(errorResponse.code == "e-app-00100"){
                            navigator?.createApiUser()
                        }else{
                            navigator?.loadFragments()
                        }
                    }else{
                        AppLog.e("Error Holding ${ErrorHandler(it).message}")
                    }
                    }))
    }

    /**
     * Sends panNo, the user id passed through getEncString, and the fixed label MobileAndroid.
     * Server errors go to createApiUserError with their description.
     */
    fun createApiUser(){
        isLoading=true
        var request= CreateApiUserRequest(dataManager.panNo,getEncString(dataManager.userId),"MobileAndroid")
        compositeDisposable.add(
            dataManager.createApiUser(dataManager.accessToken,request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // On success the applications are fetched again, which reaches loadFragments
                    // once the server returns the list.
                    if(it.type=="success"){
                        // Loading is switched off here, and getApplicationDetails switches it
                        // straight back on until the list arrives.
                        isLoading=false
                        getApplicationDetails()
                    }
                },
                    {
                        isLoading=false
                        var baseObject=ErrorHandler(it).errorResponse
                        // Only an error with a parsed body reaches the navigator; other failures
                        // are just logged.
                        if(baseObject!=null)
                        {
                            navigator!!.createApiUserError(baseObject.description)
                            AppLog.e("Error Holding" + baseObject.description)
                        }
                        else
                        {
                            AppLog.e("Error Holding ${ErrorHandler(it).message}")
                        }

                    }))
    }
}
