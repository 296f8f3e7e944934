/*
 * Drives a market watch list screen by keeping Rx subscriptions for the live quote feed, the
 * socket-reconnect signal and scrip deletions, and delivering every result on the UI scheduler to
 * a WatchListNavigator. Buy and sell taps first rate the scrip's surveillance state with
 * isGSMEnable and cautionaryMessageInfo, keeping the label in shortCode and the prompt in message.
 * The navigator then either gets a confirmation path or goes straight to the order screen.
 * Deleting a scrip from a server group also removes it from the local DB and from
 * currentInstrumentList, the list checkSocketReconnection resubscribes after a reconnect. Call
 * initDisposable before any method that adds to disposable, and clearDisposable to end those
 * subscriptions.
 */
package com.solnonex.xts.view.marketWatch

import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.DeleteGroupSymbol
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupSymbolResponse
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import kotlin.Pair

/**
 * The navigator, dataManager, schedulerProvider, setIsLoading and compositeDisposable used below
 * are not declared here, so they come from BaseViewModel; every subscription observes on
 * schedulerProvider.ui(), so navigator calls and field writes in the callbacks happen on the UI
 * scheduler.
 */
class WatchListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<WatchListNavigator>(dataManager, schedulerProvider) {
    /**
     * Holds the subscriptions made by the live feed, reconnect and delete methods; it is null
     * until initDisposable runs, and because each call site uses disposable?.add(...), Kotlin
     * skips the whole call, argument included, so no stream is subscribed while it is null.
     */
    var disposable: CompositeDisposable? = null
    var groupEntity: GroupEntity? = null
    var selectedLocalGroupId: Long = 0
    val indicesInstrument = ArrayList<Instrument>()
    var niftyInstrumentId: Long = 26000
    var sensexInstrumentId: Long = 26003
    var isAppFromBackground = false
    var indicesDataPort: Int = 1501
    var dataProvider: WatchListExpandableDataProvider? = null
    /**
     * Written by buyScrip and sellScrip from the second value of isGSMEnable, for example "-[GSM -
     * II]" for gsmIndicator 2 on NSECM, or "" when no label applies.
     */
    var shortCode = ""
    /**
     * Filled only by cautionaryMessageInfo with the full "Security is under ... Would you Like to
     * continue? " prompt; it keeps its previous value when that method gets a null list or throws
     * part way through.
     */
    var message = ""

    var allGroupLocalDB: ArrayList<GroupEntity> = ArrayList()
    var allScripLocalDB: ArrayList<ScripEntity> = ArrayList()

    var isGroupScrip = true

    /**
     * Instruments the screen is showing; checkSocketReconnection resubscribes exactly this list
     * after a reconnect, and deleteScripFromGroup removes a deleted scrip from it, so it must be
     * kept in step with what is displayed.
     */
    var currentInstrumentList = ArrayList<Instrument>()

    /**
     * Written together with shortCode from the first value of isGSMEnable on each buy or sell tap;
     * it reflects only the most recent tapped scrip.
     */
    var isGsmEnabled = false

    val isSwipeEventObserver: MutableLiveData<Boolean> = MutableLiveData()

    var authQuantity = ""
    var usedQTY = ""

    var isWatchlistempty = true

    /**
     * Replaced by subscribeHolding only when the server returns a non-empty holdings list, so an
     * empty or failed response leaves the earlier list in place.
     */
    var holdingOrgList = ArrayList<HoldingsList>()


    /**
     * Must run before getLiveMarketData, checkSocketReconnection or the delete methods, and again
     * after clearDisposable, because a disposed CompositeDisposable disposes anything added to it
     * at once.
     */
    fun initDisposable() {
        disposable = CompositeDisposable()
    }

    /**
     * Ends every subscription added to disposable but does not null it out; subscribeHolding uses
     * compositeDisposable instead, so its request is not ended here.
     */
    fun clearDisposable() {
        disposable?.dispose()
    }


    /**
     * Subscribes to the live touchline stream when isLoginUser() is true and to the plain
     * touchline stream otherwise; both branches share identical success and error handling, so a
     * change to one handler should be made in both.
     */
    fun getLiveMarketData() {
        disposable?.add(if (isLoginUser())
            dataManager.liveTouchlineListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    // Null emissions are skipped so the navigator only receives real updates; the
                    // loading flag is still cleared first.
                    if (it != null) {
                        navigator?.updateFromLiveData(it)
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    // A parsed server error is shown with its description; any other failure falls
                    // back to ErrorHandler's message, which is both logged and shown.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val message = ErrorHandler(throwable).message
                        AppLog.e("Error in getLiveMarketData = $message")
                        navigator?.showError(message)
                    }
                })
        else
            dataManager.touchlineListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    if (it != null) {
                        navigator?.updateFromLiveData(it)
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val message = ErrorHandler(throwable).message
                        AppLog.e("Error in getLiveMarketData = $message")
                        navigator?.showError(message)
                    }
                }))
    }

    /**
     * Pure forwarding to the navigator; with no navigator attached the tap is ignored, and the
     * same holds for getChart and openLadder.
     */
    fun getQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToQuote(item)

    }

    fun getChart(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToChart(item)

    }

    /**
     * Set only inside the BSECM extended-surveillance branch of buyScrip and sellScrip; being
     * lateinit, reading it before either has taken that branch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var number: Any


    /**
     * Rates the tapped scrip's surveillance state, stores the result in isGsmEnabled, shortCode
     * and possibly number, then routes the navigator either to isGsmAsmEnableBuy or to
     * navigateToBuyScrip.
     */
    fun buyScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {

        // When instrumentData is null, Kotlin's toString on the null receiver passes the text
        // "null" here, and all the indicator values below are null as well.
        val exchangeSegment = ConfigData.getExchangeSegmentWithIndex(item.instrumentData?.exchangeSegment.toString())

        val gsmIndicator = item.instrumentData?.gsmIndicator
        val cautionIndicator = item.instrumentData?.cautionIndicator
        val isInExtendedSurveillance = item.instrumentData?.isInExtendedSurveillance
        val extendedSurveillanceMeasure = item.instrumentData?.extendedSurveillanceMeasure

        // The Pair is split so that later screens can read the flag and the label from the view
        // model fields after this method returns.
        var isGSMEnable = isGSMEnable(exchangeSegment, gsmIndicator, cautionIndicator, isInExtendedSurveillance)
        isGsmEnabled = isGSMEnable.first
        shortCode = isGSMEnable.second


        // Runs only for BSECM scrips flagged as under extended surveillance; it turns the scrip's
        // measure code into a name by comparing it with the configured codes.
        if (isInExtendedSurveillance == true && exchangeSegment == "BSECM") {

            // Each !! throws NullPointerException out of buyScrip if ConfigData has no
            // extended-surveillance measure configuration while this branch runs.
            val addOnPB = ConfigData.extendedSurveillanceMeasure()!!.addOnPB
            val default = ConfigData.extendedSurveillanceMeasure()!!.default
            val ica = ConfigData.extendedSurveillanceMeasure()!!.ica
            val insolvencyResolutionProcess = ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
            val none = ConfigData.extendedSurveillanceMeasure()!!.none
            val pledge = ConfigData.extendedSurveillanceMeasure()!!.pledge
            val socialMediaPlatforms = ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
            val totalPledge = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
            val unsolicitedSMS = ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS

            // Branches are tried top to bottom, so if two configured codes are equal the earlier
            // name wins; a code matching none of them is passed to CommUtils.fetchNumber instead.
            number = when (extendedSurveillanceMeasure) {

                addOnPB -> "AddOnPB"
                default -> "Default"
                ica -> "ICA"
                insolvencyResolutionProcess -> "InsolvencyResolutionProcess"
                none -> "None"
                pledge -> "Pledge"
                socialMediaPlatforms -> "SocialMediaPlatforms"
                totalPledge -> "TotalPledge"
                unsolicitedSMS -> "UnsolicitedSMS"
                else -> CommUtils.fetchNumber(extendedSurveillanceMeasure)

            }

        }

        // BSECM always takes the inner check, while NSECM takes it only when cautionary entries
        // exist; every other segment goes straight to the buy screen.
        if (exchangeSegment == "BSECM" ||
            (exchangeSegment == "NSECM" && !item.instrumentData?.cautionaryMessageInfo.isNullOrEmpty())) {
            // cautionaryMessageInfo builds message as a side effect and returns true in every
            // case, so the confirmation path is chosen exactly when the cautionary list is
            // non-empty; a BSECM scrip with an empty list goes straight to the buy screen.
            if (!item.instrumentData?.cautionaryMessageInfo.isNullOrEmpty() && cautionaryMessageInfo(item.instrumentData?.cautionaryMessageInfo ?: null)) {

                navigator?.isGsmAsmEnableBuy(item)

            } else {
                navigator?.navigateToBuyScrip(item)

            }

        } else {

            navigator?.navigateToBuyScrip(item)
        }


    }


    /**
     * Returns (flag, label) for a scrip: BSECM scrips are rated by cautionIndicator unless it is
     * -1, and NSECM scrips, or BSECM with cautionIndicator -1, are rated by gsmIndicator.
     */
    fun isGSMEnable(exchangeSegment: String?, gsmIndicator: Int?, cautionIndicator: Int?, isInExtendedSurveillance: Boolean?): Pair<Boolean, String> {

        var isGSMEnable = false
        var text = ""

        // A null cautionIndicator also enters this branch; example: BSECM with cautionIndicator 22
        // gives (true, "Under Z Group"), while BSECM with null or 5 reaches the else branch and
        // gives (false, ""), and gsmIndicator is then never consulted.
        if (exchangeSegment == "BSECM" && (cautionIndicator == null || cautionIndicator != -1)) {
            isGSMEnable = true
            text = when (cautionIndicator) {
                19 -> {
                    "EMS"
                }
                20 -> {
                    "Loss making"
                }
                21 -> {
                    "The Overall encumbered share in the scrip is more than 50 Percent."
                }
                22 -> {
                    "Under Z Group"
                }
                23 -> {
                    "Company has failed to pay Annual listing fee"
                }
                24, 25 -> {
                    "Under Ban period"
                }
                else -> {
                    // The flag was set to true before the when, so unmapped codes must reset it
                    // here.
                    isGSMEnable = false
                    ""
                }
            }


        } else {
            // Segments other than BSECM and NSECM skip this mapping and keep (false, ""); example:
            // NSECM with gsmIndicator 13 gives (true, "-[LTASM - I]").
            if (exchangeSegment == "BSECM" || exchangeSegment == "NSECM") {
                isGSMEnable = when (gsmIndicator) {
                    11 -> {
                        text = "-[STASM - I]"
                        true
                    }

                    1 -> {
                        text = "-[GSM - I]"
                        true
                    }
                    2 -> {
                        text = "-[GSM - II]"
                        true
                    }
                    3 -> {
                        text = "-[GSM - III]"
                        true
                    }
                    4 -> {
                        text = "-[GSM - IV]"
                        true
                    }
                    5 -> {
                        text = "-[GSM - V]"
                        true
                    }
                    12 -> {
                        text = "-[STASM - II]"
                        true
                    }
                    13 -> {
                        text = "-[LTASM - I]"
                        true
                    }
                    14 -> {
                        text = "-[LTASM - II]"
                        true
                    }
                    15 -> {
                        text = "-[LTASM - III]"
                        true
                    }
                    16 -> {
                        text = "-[LTASM - IV]"
                        true
                    }
                    // Gives (true, "") for BSECM and (false, "") for NSECM, because text is left
                    // untouched.
                    0 -> {
                        // BSE reports no text for stage 0
                        exchangeSegment == "BSECM"
                    }
                    // Only NSECM gets a label for 99; BSECM with 99 stays false unless the
                    // extended-surveillance rule below sets it.
                    99 -> {
                        if (exchangeSegment == "NSECM") {
                            text = "-[GSM - 0]"
                            true
                        } else {
                            false
                        }
                    }
                    6 -> {
                        text = "-[GSM - VI]"
                        true
                    }
                    20 -> {
                        text = "-[IBC - Receipt]"
                        true
                    }
                    21 -> {
                        text = "-[IBC - I]"
                        true
                    }
                    22 -> {
                        text = "-[IBC - II]"
                        true
                    }
                    23 -> {
                        text = "-[ICA - I]"
                        true
                    }
                    24 -> {
                        text = "-[ICA - II]"
                        true
                    }
                    25 -> {
                        text = "-[High promoter Encumbrance]"
                        true
                    }
                    26 -> {
                        text = "-[High Promoter/Non promoter Encumbrance]"
                        true
                    }
                    30 -> {
                        text = "-[SMS Info. List]"
                        true
                    }
                    31 -> {
                        text = "-[SMS watch List]"
                        true
                    }
                    32 -> {
                        text = "-[Unsolicited Video]"
                        true
                    }
                    33 -> {
                        text = "-[Unsolicited Video and LTASM Stage IV]"
                        true
                    }
                    50 -> {
                        text = "-[LTASM I & GSM 0]"
                        true
                    }
                    51 -> {
                        text = "-[LTASM II & GSM 0]"
                        true
                    }
                    52 -> {
                        text = "-[LTASM III & GSM 0]"
                        true
                    }
                    53 -> {
                        text = "-[LTASM IV & GSM 0]"
                        true
                    }
                    54 -> {
                        text = "-[STASM I & GSM 0]"
                        true
                    }
                    55 -> {
                        text = "-[STASM II & GSM 0]"
                        true
                    }
                    56 -> {
                        text = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                        true
                    }
                    57 -> {
                        text = "-[High promoter Encumbrance & GSM 0]"
                        true
                    }
                    58 -> {
                        text = "-[IBC I & GSM 0]"
                        true
                    }
                    59 -> {
                        text = "-[IBC II & GSM 0]"
                        true
                    }
                    60 -> {
                        text = "-[ICA I & GSM 0]"
                        true
                    }
                    61 -> {
                        text = "-[ICA II & GSM 0]"
                        true
                    }
                    62 -> {
                        text = "-[IBC - Receipt & GSM 0]"
                        true
                    }
                    63 -> {
                        text = "-[GSM I & IBC - Receipt]"
                        true
                    }
                    64 -> {
                        text = "-[GSM II & IBC - Receipt]"
                        true
                    }
                    65 -> {
                        text = "-[GSM III & IBC - Receipt]"
                        true
                    }
                    66 -> {
                        text = "-[GSM IV & IBC - Receipt]"
                        true
                    }
                    34 -> {
                        text = "-[ESM - I]"
                        true
                    }
                    35 -> {
                        text = "-[ESM - II]"
                        true
                    }
                    36 -> {
                        text = "-[ESM I & GSM 0]"
                        true
                    }
                    37 -> {
                        text = "-[ESM II & GSM 0]"
                        true
                    }
                    // Unlike the other labels, codes 80 to 84 use plain sentences without the
                    // "-[...]" wrapping, so callers that display shortCode get a different format
                    // for them.
                    80 -> {
                        text = "Loss making for last 8 quarters (80)"
                        true
                    }
                    81 -> {
                        text = "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                        true
                    }
                    82 -> {
                        text = "Scrip is in BZ/SZseries (82)"
                        true
                    }
                    83 -> {
                        text = "Company has failed to pay Annual listing fee (83)"
                        true
                    }
                    84 -> {
                        text = "Derivative contracts in the scrip to be moved out of F&O (84)"
                        true
                    }
                    else -> {
                        false
                    }
                }

            }
            // A BSECM scrip under extended surveillance is always flagged here, but its label
            // stays whatever the gsmIndicator mapping produced, possibly "".
            if (!isGSMEnable && exchangeSegment == "BSECM" && isInExtendedSurveillance != null && isInExtendedSurveillance == true) {
                isGSMEnable = true
            }

        }

        return Pair(isGSMEnable, text)
    }


    /**
     * Same rating and routing as buyScrip, but ends in isGsmAsmEnableSell or navigateToSellScrip;
     * the two methods must be kept in step when the rules change.
     */
    fun sellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {

        val exchangeSegment = ConfigData.getExchangeSegmentWithIndex(item.instrumentData?.exchangeSegment.toString())

        val gsmIndicator = item.instrumentData?.gsmIndicator
        val cautionIndicator = item.instrumentData?.cautionIndicator
        val isInExtendedSurveillance = item.instrumentData?.isInExtendedSurveillance
        val extendedSurveillanceMeasure = item.instrumentData?.extendedSurveillanceMeasure


        var isGSMEnable = isGSMEnable(exchangeSegment, gsmIndicator, cautionIndicator, isInExtendedSurveillance)
        isGsmEnabled = isGSMEnable.first
        shortCode = isGSMEnable.second


        if (isInExtendedSurveillance == true && exchangeSegment == "BSECM") {

            val addOnPB = ConfigData.extendedSurveillanceMeasure()!!.addOnPB
            val default = ConfigData.extendedSurveillanceMeasure()!!.default
            val ica = ConfigData.extendedSurveillanceMeasure()!!.ica
            val insolvencyResolutionProcess = ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
            val none = ConfigData.extendedSurveillanceMeasure()!!.none
            val pledge = ConfigData.extendedSurveillanceMeasure()!!.pledge
            val socialMediaPlatforms = ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
            val totalPledge = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
            val unsolicitedSMS = ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS

            number = when (extendedSurveillanceMeasure) {

                addOnPB -> "AddOnPB"
                default -> "Default"
                ica -> "ICA"
                insolvencyResolutionProcess -> "InsolvencyResolutionProcess"
                none -> "None"
                pledge -> "Pledge"
                socialMediaPlatforms -> "SocialMediaPlatforms"
                totalPledge -> "TotalPledge"
                unsolicitedSMS -> "UnsolicitedSMS"
                else -> CommUtils.fetchNumber(extendedSurveillanceMeasure)

            }

        }
        ConfigData.getExchangeValue(item.instrumentData?.exchangeSegment.toString())


        // As in buyScrip, cautionaryMessageInfo always returns true, so only a non-empty
        // cautionary list on BSECM or NSECM leads to the confirmation path.
        if (exchangeSegment == "BSECM" ||
            (exchangeSegment == "NSECM" && !item.instrumentData?.cautionaryMessageInfo.isNullOrEmpty())) {
            if (!item.instrumentData?.cautionaryMessageInfo.isNullOrEmpty() && cautionaryMessageInfo(item.instrumentData?.cautionaryMessageInfo ?: null)) {

                navigator?.isGsmAsmEnableSell(item)

            } else {
                navigator?.navigateToSellScrip(item)

            }

        } else {

            navigator?.navigateToSellScrip(item)
        }


    }

    /**
     * Forwards the tapped row to the navigator's ladder screen without reading any of its data.
     */
    fun openLadder(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToLadder(item)

    }


    /**
     * Watches for a reconnect of the market socket (logged-in users) or the plain socket (others)
     * and, on each emission, replays the subscription for the instruments on screen.
     */
    fun checkSocketReconnection() {
        disposable?.add(if (isLoginUser())
            dataManager.isMarketSocketReconnected()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    // Nothing is resubscribed when the screen has no instruments, so an empty
                    // watch list makes no request after a reconnect.
                    if (it != null && currentInstrumentList.isNotEmpty()) {

                        AppLog.d("Socket is Reconnected ..." + it)
                        // The data manager's subscribed list is cleared before subscribing again,
                        // so the replay starts from currentInstrumentList alone.
                        dataManager.clearSubscribeInstrumentList()
                        dataManager.subscribeDataWithCallable(currentInstrumentList)

                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    // Reconnect failures are only logged; unlike getLiveMarketData, no error is
                    // shown to the user.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val message = ErrorHandler(throwable).message
                        AppLog.e("Error" + message)
                    }
                })
        else
            dataManager.isSocketReconnected()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    if (it != null && currentInstrumentList.isNotEmpty()) {

                        AppLog.d("Socket is Reconnected ..." + it)
                        dataManager.clearSubscribeInstrumentList()
                        dataManager.subscribeDataWithCallable(currentInstrumentList)

                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val message = ErrorHandler(throwable).message
                        AppLog.e("Error" + message)
                    }
                }))
    }

    /**
     * Deletes a scrip from a named group on the server and, on success, from the local DB, from
     * currentInstrumentList and from the live feed, then reports the server result to the
     * navigator with the row index.
     */
    fun deleteScripFromGroup(exchangeSegment: Int, mInstrumentID: Long, index: Int, group: Group, symbolExpiry: String, leastExpiry: String) {
        // The user id is passed through getEncString before being sent, and the platform field is
        // fixed to "MobileAndroid".
        val deleteGroupSymbol = DeleteGroupSymbol(getEncString(dataManager.userId), group.groupName, exchangeSegment, mInstrumentID, "MobileAndroid", symbolExpiry, leastExpiry)

        disposable?.add(dataManager.requestDeleteGroupSymbol(dataManager.accessToken, deleteGroupSymbol)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    // This only starts the local lookup-then-delete chain; it completes later, so
                    // the navigator callback below runs before the local row is gone, and the
                    // loading flag is turned on again until that chain ends.
                    deleteGroupSymbolLoginUser(group, exchangeSegment, mInstrumentID)

                    if (currentInstrumentList.isNotEmpty()) {
                        // Only the deleted instrument is unsubscribed and dropped from
                        // currentInstrumentList, so a later reconnect in checkSocketReconnection
                        // subscribes the remaining scrips.
                        val deletedInstrument = arrayListOf(Instrument(exchangeSegment, mInstrumentID.toString()))
                        // removeAll relies on Instrument's equals, so an entry is dropped only if
                        // it compares equal to one built from this segment and id string.
                        currentInstrumentList.removeAll(deletedInstrument)
                        // The port is the literal 1501; it equals indicesDataPort's initial value
                        // but does not follow later changes to that field.
                        dataManager.unSubscribeInstrument(deletedInstrument, 1501)
                    }

                    // The result is cast to GroupSymbolResponse, and index tells the navigator
                    // which row to remove; a failed server delete goes to handleError and none of
                    // the local steps run.
                    navigator?.responseGroupSymbol(it.result as GroupSymbolResponse, it.description, it.type, index)


                }, { throwable: Throwable ->
                    handleError(throwable)
                }))
    }

    /**
     * Looks up the local group row by name and predefined flag, then hands its groupId to
     * deleteScripFromGroupInDB; a failed lookup shows an error and skips the delete.
     */
    private fun deleteGroupSymbolLoginUser(group: Group, exchangeSegment: Int, mInstrumentID: Long) {
        setIsLoading(true)
        disposable?.add(dataManager.getGroupByGroupName(group.groupName, true, group.isPredefinedGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    deleteScripFromGroupInDB(it.groupId, exchangeSegment, mInstrumentID)
                }, {
                    setIsLoading(false)
                    navigator?.showError(ErrorHandler(it).message)
                }))
    }

    /**
     * Deletes the scrip row matching group, segment and instrument; success only clears the
     * loading flag, with no navigator callback.
     */
    private fun deleteScripFromGroupInDB(groupId: Long, exchangeSegment: Int, mInstrumentID: Long) {
        setIsLoading(true)
        disposable?.add(dataManager.deleteScripByGroupIdAndExchange(groupId, exchangeSegment, mInstrumentID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                }, {
                    setIsLoading(false)
                    navigator?.showError(ErrorHandler(it).message)
                }))
    }


    /**
     * Deletes the given row from the local group table alone, with no server call, and passes the
     * result and row index to the navigator.
     */
    fun deleteScripFromGroupLocalDB(scripEntity: ScripEntity, index: Int) {
        disposable?.add(dataManager.deleteScripFromGroupLocalDB(scripEntity)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    navigator?.responseDeleteScripFromLocalDB(it, index)

                }, { throwable: Throwable ->
                    setIsLoading(false)
                    navigator?.showError(ErrorHandler(throwable).message)
                }))
    }

    /**
     * Shared error path for the server delete; a parsed server error is shown with both
     * description and code.
     */
    private fun handleError(throwable: Throwable) {
        setIsLoading(false)
        // Any server delete failure resets this flag.
        isAppFromBackground = false
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            navigator?.showError(ErrorHandler(throwable).message)
        }
    }


    /**
     * Requests the account's holdings for the fixed product "CNC" and keeps the list in
     * holdingOrgList; it shows errors but never calls the navigator on success.
     */
    fun subscribeHolding() {
        try {
            val holdings = Holding(getEncString(dataManager.accountId), dataManager.memberId, "CNC", "MobileAndroid")

            setIsLoading(true)
            // Uses the base class's compositeDisposable rather than disposable, so it works
            // without initDisposable and is not ended by clearDisposable.
            compositeDisposable.add(dataManager.requestGetHoldings(dataManager.accessToken, holdings)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)
                    // Both the result and a non-empty list are required before replacing
                    // holdingOrgList.
                    if (it.result != null && !it.result.holdingsList.isNullOrEmpty()) {
                        holdingOrgList = it.result.holdingsList as ArrayList<HoldingsList>
                    }
                }, { throwable: Throwable ->
                    try {
                        setIsLoading(false)
                        val errorResponse = ErrorHandler(throwable).errorResponse
                        if (errorResponse != null) {
                            // A "Data Not Available" description, in any case, is treated as no
                            // holdings and not shown; a null or empty description is also not
                            // shown.
                            if (!errorResponse.description.isNullOrEmpty() && !errorResponse.description.contains("Data Not Available", ignoreCase = true)) {
                                navigator?.showError(errorResponse.description, errorResponse.code)
                                AppLog.e("Error" + errorResponse.description)
                            }
                        } else {
                            val message = ErrorHandler(throwable).message
                            navigator?.showError(message)
                        }
                    } catch (e: Exception) {
                        AppLog.e("Error: " + e.message)
                    }
                }))
        } catch (e: Exception) {
            AppLog.e("Error: " + e.message)
        }
    }

    /**
     * Builds [message] from the cautionary message entries (name, value); always returns true.
     * */
    fun cautionaryMessageInfo(cautionaryMessageInfo: List<List<Any>>?): Boolean {

        // Entries with fewer than two elements throw IndexOutOfBoundsException, which lands in the
        // catch below; message is then left unchanged and true is still returned.
        try {
            if (cautionaryMessageInfo != null) {
                var appendedString = ""
                var index = 0

                // Each element is one (name, value) pair; entries are read in list order, so the
                // labels appear in message in that order.
                val maxIndex = cautionaryMessageInfo.size

                while (index < maxIndex) {

                    // This local message hides the message field inside the loop; the field is
                    // written only after the loop ends.
                    val message = cautionaryMessageInfo[index][0] as? String
                    // The value must be a Double; any other number type gives null so no value
                    // branch matches, and toInt truncates, e.g. 2.7 becomes 2.
                    val value = (cautionaryMessageInfo[index][1] as? Double)?.toInt()
                    if (message != null) {

                        // Unknown names, and known names with values no branch lists, add nothing;
                        // for example GSM with 5 is skipped.
                        when (message) {

                            "GSM" -> {

                                when (value) {

                                    0 -> {
                                        appendedString = appendText(appendedString, "Stage 0 GSM")
                                    }
                                    1 -> {
                                        appendedString = appendText(appendedString, "Stage 1 GSM")
                                    }

                                    2 -> {
                                        appendedString = appendText(appendedString, "Stage 2 GSM")
                                    }

                                    3 -> {
                                        appendedString = appendText(appendedString, "Stage 3 GSM")
                                    }

                                    4 -> {
                                        appendedString = appendText(appendedString, "Stage 4 GSM")
                                    }

                                    6 -> {
                                        appendedString = appendText(appendedString, "Stage 6 GSM")
                                    }

                                }


                            }

                            "ESM" -> {

                                when (value) {

                                    1 -> {
                                        appendedString = appendText(appendedString, "Stage I ESM")
                                    }
                                    2 -> {
                                        appendedString = appendText(appendedString, "Stage II ESM")
                                    }
                                }
                            }

                            "EPSZeroInScrip" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "EPS based on previous 4 trailing quarters in the scrip is zero")
                                }
                            }

                            "UnderBZ_SZ_Series" -> {

                                if (value == 0) {
                                    appendedString = appendText(appendedString, "BZ / SZ series")
                                }

                            }

                            "OverallEncumberedShareMoreThan50Percent" -> {

                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Encumbrance of Promoters / promoter group shareholding more than 50 %")
                                }

                            }

                            "ScripPEGreaterThan50" -> {

                                if (value == 0) {
                                    appendedString = appendText(appendedString, "PE is greater than 50 for previous 4 trailing quarters")
                                }

                            }

                            "FailedToPayAnnualListingFee" -> {

                                if (value == 0) {
                                    appendedString = appendText(appendedString, "failed to pay Annual listing fee")
                                }

                            }

                            "ICA" -> {

                                when (value) {

                                    0 -> {
                                        appendedString = appendText(appendedString, "ICA")
                                    }

                                    1 -> {
                                        appendedString = appendText(appendedString, "Surveillance Measure for ICA")
                                    }
                                }

                            }

                            "InsolvencyResolutionProcess" -> {

                                when (value) {

                                    0 -> {
                                        appendedString = appendText(appendedString, "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY")
                                    }
                                    1 -> {
                                        appendedString = appendText(appendedString, "IBC stage I")
                                    }

                                    2 -> {
                                        appendedString = appendText(appendedString, "IBC stage II")
                                    }
                                }


                            }

                            "UnsolicitedSMS" -> {

                                if (value == 0) {
                                    appendedString = appendText(appendedString, "SMS – stock under ‘For Information’ List")

                                } else if (value == 1) {
                                    appendedString = appendText(appendedString, "SMS – stock under ‘Current Watchlist’")

                                }

                            }
                            "SocialMediaPlatforms" -> {
                                if (value == 2) {
                                    appendedString = appendText(appendedString, "Social Media Platforms – stocks under ‘Surveillance Measure list’")

                                }
                            }

                            "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "High low price variation was greater than 75% in previous 1 month")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 25% in previous 1 month")
                                }
                            }

                            "TotalPledge" -> {
                                if (value == 1) {
                                    appendedString = appendText(appendedString, "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter")
                                }
                            }
                            "Pledge" -> {
                                if (value == 1) {
                                    appendedString = appendText(appendedString, "Surveillance measure in respect of companies with high promoter pledge")
                                }
                            }
                            "Default" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "disclosure of Default")
                                } else if (value == 1) {
                                    appendedString = appendText(appendedString, "additional Surveillance Measure for disclosure of Default")
                                }

                            }
                            "AddOnPB" -> {
                                if (value == 1) {
                                    appendedString = appendText(appendedString, "Add-on Price Band")
                                }
                            }

                            "LongTermASM" -> {

                                when (value) {
                                    1 -> {
                                        appendedString = appendText(appendedString, "Stage 1 Long Term ASM")
                                    }
                                    2 -> {
                                        appendedString = appendText(appendedString, "Stage 2 Long Term ASM")
                                    }
                                    3 -> {
                                        appendedString = appendText(appendedString, "Stage 3 Long Term ASM")
                                    }
                                    4 -> {
                                        appendedString = appendText(appendedString, "Stage 4 Long Term ASM")
                                    }
                                }

                            }

                            "ShortTermASM" -> {

                                when (value) {
                                    1 -> {
                                        appendedString = appendText(appendedString, "Stage 1 Short Term ASM")
                                    }
                                    2 -> {
                                        appendedString = appendText(appendedString, "Stage 2 Short Term ASM")
                                    }
                                }

                            }
                            "LessThanUnique100PANTradesPrev30Days" -> {

                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100")
                                }

                            }

                            "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "High low price variation was greater than 150% in previous 12 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 50% in previous 3 months")
                                }
                            }

                            "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "High low price variation was greater than 100% in previous 6 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 200% in previous 365 Days")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 75% in previous 6 months")
                                }
                            }

                            "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "High low price variation was greater than 300% in previous 365 Days")
                                }
                            }
                            "MandatoryMarketMakingInSMEOver" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Mandatory Market making period in this scrip is over")
                                }
                            }
                            "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "High low price variation was greater than 75% in previous 3 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 25% in previous 15 Days")
                                }
                            }

                            "SMEScripNotRegularlyTraded" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "The scrip is not regularly traded")
                                }
                            }

                            "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 100% in previous 60 trading Days")
                                }
                            }

                            "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "High low price variation was greater than 150% in previous 3 months")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 25% in previous 5 trading days")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 40% in previous 15 trading days")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 90% in previous 3 months")
                                }
                            }

                            "DerivativeContractsMovedOutOf_FnO" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "scheduled to be moved out of Derivatives")
                                }
                            }

                            "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "High low price variation was greater than 200% in previous 365 Days")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 100% in previous 365 Days")
                                }
                            }

                            "LossMaking" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "loss making for last 8 quarters")
                                }
                            }

                            "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                                if (value == 0) {
                                    appendedString = appendText(appendedString, "Close to Close price movement was greater than 50% in previous 1 month")
                                }
                            }


                        }
                    }


                    // Advanced for every entry, matched or not, so the loop always ends after
                    // maxIndex passes.
                    index++
                }

                // Example: [["GSM", 2.0], ["ESM", 1.0]] gives "Security is under Stage 2 GSM,
                // Stage I ESM Would you Like to continue? "; a list with no matches still sets
                // message, with nothing after "under".
                message = "Security is under $appendedString Would you Like to continue? "
            }


        } catch (e: Exception) {
            AppLog.e(e.toString())
        }

        // The result never depends on the input, so callers' routing follows only the emptiness
        // check they make before calling.
        return true
    }


    /**
     * Joins labels with ", ": appendText("", "ICA") gives "ICA", and appendText("ICA", "IBC stage
     * I") gives "ICA, IBC stage I".
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) {
            newText
        } else {
            "$currentText, $newText"
        }
    }

}
