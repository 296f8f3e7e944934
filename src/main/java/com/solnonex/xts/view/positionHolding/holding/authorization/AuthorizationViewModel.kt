/*
 * Holds the state that the authorization screen and its adapter share, and sends CDSL or NSDL sell
 * authorization requests. The caller sets holdingList and holdingOrgList, and also isExitHolding
 * and symbolName when the screen opens from an exit action; the adapter then edits the rows in
 * place. Each request turns loading on, runs on the io scheduler, returns on the ui scheduler,
 * parses the result with Gson and passes it to the navigator. Failures go to handleError, which
 * turns loading off and reports the error. Subscriptions are added to compositeDisposable.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization

import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.holdings.Acknowledgement
import com.solnonex.xts.data.models.holdings.AcknowledgementNSDLResponse
import com.solnonex.xts.data.models.holdings.AcknowledgementResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.holdings.ISINList
import com.solnonex.xts.data.models.holdings.ISINListNsdl
import com.solnonex.xts.data.models.holdings.NsdlAcknowledgement
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class AuthorizationViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<AuthorizationNavigator>(dataManager, schedulerProvider){

    /**
     * When true, the adapter pre-checks the row whose tradingSymbol equals symbolName, along with
     * rows that are already selected.
     */
    var isExitHolding : Boolean = false

    var symbolName :String = ""

    /**
     * Written by the adapter: true when at least one holding is unselected, false when all of them
     * are selected.
     */
    var isSingleItemChecked : Boolean = false

    /**
     * Read once when the view model is built; the requests call getBOID() again instead of using
     * this value.
     */
    val boid  = dataManager.getBOID()

    /**
     * Passed to CommUtils.getHoldingQty with each row to work out its DP and T+1 quantities.
     */
    var holdingOrgList :ArrayList<HoldingsList> = arrayListOf()

    //used for select and perform Authorization Of holdings
    private var holdingList: ArrayList<HoldingsList> = arrayListOf()

    /**
     * Returns the stored list itself, so changes the adapter makes to its items are seen here.
     */
    fun getHoldingList(): ArrayList<HoldingsList> {
        return holdingList
    }

    /**
     * Replaces the reference; the adapter reads the list on every call, so it picks up the new
     * list on its next bind or count.
     */
    fun setHoldingList(holdingList: ArrayList<HoldingsList>) {
        this.holdingList = holdingList
    }

    fun requestForSellAuthorization(recordDtls : ArrayList<ISINList>){

        setIsLoading(true)

        // Uses BSE when the BSE CM segment is active and NSE otherwise, then passes that choice
        // through checkExchangeSegmentForEDIS.
        val exchangeSegment = if (ConfigData.isBSECMExchangeSegment()){
            ConfigData.checkExchangeSegmentForEDIS("BSE")
        }else{
            ConfigData.checkExchangeSegmentForEDIS("NSE")
        }

        // The account and user ids are passed through getEncString before they are sent; the BOID
        // and record details are sent as given.
        val acknowledgement = Acknowledgement(getEncString(getDataManager().getAccountId()),
                getEncString(getDataManager().getUserId()),
                exchangeSegment,"MobileAndroid",  getDataManager().getBOID(), recordDtls)


        compositeDisposable.add(getDataManager().requestSellAuthorization(getDataManager().getAccessToken(),acknowledgement)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponse: BaseResponse<Any> ->
                    setIsLoading(false)

                    // The result is turned back into a string and parsed again into the typed
                    // response; a null result only turns loading off and does not navigate.
                    baseResponse.result?.let { baseRes ->
                        val acknowledgementResponse = Gson().fromJson(baseRes.toString(), AcknowledgementResponse::class.java)
                        getNavigator()?.navigateToCDSLSite(acknowledgementResponse)
                    }
                }, { error ->
                    handleError(error)
                })
        )

    }


    fun requestForNsdlSellAuthorization(recordDtls : ArrayList<ISINListNsdl>){

        setIsLoading(true)

        if (ConfigData.isBSECMExchangeSegment()){
            ConfigData.checkExchangeSegmentForEDIS("BSE")
        }else{
            ConfigData.checkExchangeSegmentForEDIS("NSE")
        }


        val acknowledgement = NsdlAcknowledgement(getDataManager().getBOID(),
                "00","00",recordDtls,getEncString(getDataManager().getAccountId()),
                getEncString(getDataManager().getAccountId()), getEncString(getDataManager().getUserId()))

        compositeDisposable.add(getDataManager().requestNsdlSellAuthorization(getDataManager().getAccessToken(),acknowledgement)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponse: BaseResponse<Any> ->
                    setIsLoading(false)

                    // Same handling as the CDSL request, except that it parses into the NSDL
                    // response type and opens the NSDL site.
                    baseResponse.result?.let { baseRes ->
                        val acknowledgementResponse = Gson().fromJson(baseRes.toString(), AcknowledgementNSDLResponse::class.java)
                        getNavigator()?.navigateToNSDLSite(acknowledgementResponse)
                    }
                }, { error ->
                    handleError(error)
                })
        )

    }



    /**
     * Turns loading off first, so the spinner stops even if no navigator is attached.
     */
    fun handleError(e: Throwable) {
        setIsLoading(false)
        // Shows the structured error's description and code when ErrorHandler can build one;
        // otherwise shows its message with an empty code.
        ErrorHandler(e).getErrorResponse()?.let { error: ErrorResponse ->
            getNavigator()?.showError(error.description, error.code)
        } ?: run {
            getNavigator()?.showError(ErrorHandler(e).getMessage(),"")
        }
    }


}
