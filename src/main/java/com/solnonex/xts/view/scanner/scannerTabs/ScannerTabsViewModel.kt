/*
 * Loads scanner groups for the NSECM, BSECM and MCXFO segments. When the data manager's stored map
 * already holds all three, it uses that map; otherwise it requests each segment from the server.
 * The three requests run on the io scheduler and report on the ui scheduler. Each success parses a
 * JSON string array and writes it into the stored map under its segment key. NSECM and BSECM share
 * the finished flags, so whichever of the two finishes second hands the merged map to the
 * navigator, while MCXFO only updates the stored map.
 */
package com.solnonex.xts.view.scanner.scannerTabs

import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.scanner.ScannerGroupRequest
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class ScannerTabsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<ScannerTabsNavigator>(dataManager, schedulerProvider) {

    /**
     * Each flag turns true once its segment's request has succeeded or failed. The success
     * handlers ignore any response after the first.
     */
    var isNSECMCalled:Boolean = false
    var isBSECMCalled:Boolean = false
    var isMCXFOCalled:Boolean = false
    var NSECMGroup:ArrayList<String> = ArrayList()
    var BSECMGroup:ArrayList<String> = ArrayList()
    var MCXFOGroup:ArrayList<String> = ArrayList()

    fun getScannerGroup() {
        try {

            setIsLoading(true)

            val scannerGroup =  getDataManager().getScannerGroup()
            // A cache holding all three segments skips all three requests, so groups are fetched
            // while any segment is missing.
            if (scannerGroup.containsKey("NSECM") && scannerGroup.containsKey("BSECM") && scannerGroup.containsKey("MCXFO")) {
                navigator?.allScannerGroup(scannerGroup)
                setIsLoading(false)
            } else {
                // Reset so a repeat fetch waits for fresh responses instead of treating the
                // previous run's segments as already finished.
                isNSECMCalled = false
                isBSECMCalled = false
                isMCXFOCalled = false

                // All three requests share the access token, the platform tag and getEncString of
                // the user id, and differ only in the segment name.
                compositeDisposable.add(
                    dataManager.requestScannerGroup(
                        dataManager.getAccessToken(),
                        "MobileAndroid",
                        getEncString(dataManager.getUserId()),
                        ScannerGroupRequest("NSECM")
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if(!isNSECMCalled) {
                                // The first success from any of the three segments clears the
                                // loading state, even while the others are still pending.
                                setIsLoading(false)
                                isNSECMCalled = true
                                // Example: a result of ["A","B"] becomes the list A, B; a result
                                // that is not a String fails the cast.
                                val nsecmGroup = ArrayList(Gson().fromJson(response.result as String, Array<String>::class.java).asList())

                                // The stored map is read again here, instead of the one checked
                                // above, so entries saved by handlers that ran in the meantime are
                                // kept.
                                val scannerGroup =  getDataManager().getScannerGroup()
                                scannerGroup.put("NSECM",ArrayList(nsecmGroup))
                                getDataManager().setScannerGroup(scannerGroup)

                                // Deliver only if BSECM has already finished; otherwise BSECM's
                                // handler delivers the merged map when it completes.
                                if(isBSECMCalled) {
                                    navigator?.allScannerGroup(
                                        getDataManager().getScannerGroup()
                                    )
                                }
                            }
                        }, {
                            // A failure still counts as finished, so the BSECM handler can deliver
                            // whatever segments were stored.
                            isNSECMCalled = true
                            handleError(it)
                            if(isBSECMCalled) {
                                navigator?.allScannerGroup(getDataManager().getScannerGroup())
                            }
                        }))



                compositeDisposable.add(
                    dataManager.requestScannerGroup(
                        dataManager.getAccessToken(),
                        "MobileAndroid",
                        getEncString(dataManager.getUserId()),
                        ScannerGroupRequest("BSECM")
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->

                            if(!isBSECMCalled) {
                                setIsLoading(false)
                                isBSECMCalled = true
                                val bsecmGroup = Gson().fromJson(response.result as String, Array<String>::class.java).asList()
                                val scannerGroup =  getDataManager().getScannerGroup()
                                scannerGroup.put("BSECM",ArrayList(bsecmGroup))
                                getDataManager().setScannerGroup(scannerGroup)
                                if(isNSECMCalled) {
                                    navigator?.allScannerGroup(
                                        getDataManager().getScannerGroup()
                                    )
                                }
                            }
                        }, { error ->
                            isBSECMCalled = true
                            handleError(error)
                            if(isNSECMCalled) {
                                navigator?.allScannerGroup(getDataManager().getScannerGroup())
                            }
                        }))

                // MCXFO never calls the navigator. Its group reaches the view only if it was
                // stored before the later of NSECM and BSECM delivered, or through the cache on a
                // later call.
                compositeDisposable.add(
                    dataManager.requestScannerGroup(
                        dataManager.getAccessToken(),
                        "MobileAndroid",
                        getEncString(dataManager.getUserId()),
                        ScannerGroupRequest("MCXFO")
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if(!isMCXFOCalled) {
                                setIsLoading(false)
                                isMCXFOCalled = true
                                val mcxfoGroup = Gson().fromJson(response.result as String, Array<String>::class.java).asList()
                                val scannerGroup =  getDataManager().getScannerGroup()
                                scannerGroup.put("MCXFO",ArrayList(mcxfoGroup))
                                getDataManager().setScannerGroup(scannerGroup)
                            }
                        }, { error ->
                            isMCXFOCalled = true
                            handleError(error)
                        }))
            }
        } catch (e:Exception){
            // Only failures while setting up the requests land here; errors raised by the requests
            // go to their own error callbacks.
            e.printStackTrace()
        }

    }

    /**
     * Shows the server's description and code when the error carries a parsed response; otherwise
     * the handler's message.
     */
    fun handleError(error: Throwable) {
        // Clears loading on any segment failure, even while other requests are still running.
        setIsLoading(false)
        val errorHandler = ErrorHandler(error)
        errorHandler.getErrorResponse()?.let {
            navigator!!.showError(it.description,it.code)
            AppLog.e("Error" + it.description)
        } ?: run {
            // Without a parsed response, the error code is sent as an empty string.
            navigator?.showError(ErrorHandler(error).getMessage(), "")
        }
    }
}
