/*
 * Loads all referrals for the current user and turns them into a list plus counts per status.
 * getReferAndEarnStatus sends the access token and the user id passed through getEncString. The
 * call runs on the io scheduler and its reply is handled on the ui scheduler. A non-empty result
 * is posted to redeemListLiveData and counted by referalStatus, and the counts go to the
 * navigator. Observers pass posted lists to addItemsToList, which mirrors them into
 * redeemObservableList. Failures go to handleError.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail
import com.solnonex.xts.data.models.referAndEarn.RequestAllReferAndEarn
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ReferralRewardsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ReferralRewardsNavigator>(dataManager, schedulerProvider)
{
    /**
     * Its contents are replaced as a whole on each addItemsToList call.
     */
    val redeemObservableList = ObservableArrayList<ReferAndEarnDetail>()

     /**
      * Set only when the response has a non-empty list. A null result or an empty list leaves the
      * previous value and counts unchanged.
      */
     val redeemListLiveData = MutableLiveData<List<ReferAndEarnDetail>>()

    /**
     * Clearing first means repeated calls replace the list instead of appending, and an empty list
     * leaves it empty.
     */
    fun addItemsToList(lists: List<ReferAndEarnDetail>) {
        redeemObservableList.clear()
        redeemObservableList.addAll(lists)
    }

    fun getReferAndEarnStatus(isShowProgressDailog: Boolean){
        isLoading =  isShowProgressDailog
        // The subscription is kept in compositeDisposable together with the view model's other
        // subscriptions.
        compositeDisposable.add( dataManager.requestAllReferAndEarn(dataManager.accessToken,
            RequestAllReferAndEarn(getEncString(dataManager.userId)))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                isLoading = false

                if(response.result != null && !response.result.referAndEarnList.isEmpty()) {
                    redeemListLiveData.value = response.result.referAndEarnList

                    // Example: statuses 3,3,0,1,4,2 give success 2, pending 2 and rejected 1;
                    // status 2 falls in none of the counts.
                    var successCount =  Linq.stream(response.result.referAndEarnList).where{
                        it.referalStatus == 3
                    }.count()

                    var pendingCount =  Linq.stream(response.result.referAndEarnList).where{
                        it.referalStatus == 0 || it.referalStatus == 1
                    }.count()

                    var rejectedCount =  Linq.stream(response.result.referAndEarnList).where{
                        it.referalStatus == 4
                    }.count()

                    // The total-earned argument is always the fixed string "0.0" here.
                    navigator?.updateCount(successCount.toString(), pendingCount.toString(), rejectedCount.toString(),"0.0")
                }

            },
                { error ->
                    handleError(error)
                }
            ))
    }

    /**
     * If ErrorHandler yields an error response, its description and code go to the two-argument
     * showError, so the screen can react to the code. Otherwise a second ErrorHandler built from
     * the same throwable supplies just a message.
     */
    fun handleError(throwable: Throwable) {
        isLoading = false
        val error = ErrorHandler(throwable = throwable).errorResponse
        error?.let {
            navigator?.showError(error = it.description, it.code)
        } ?: run {
            navigator?.showError(error = ErrorHandler(throwable = throwable).message)
        }
    }


}
