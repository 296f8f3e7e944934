/*
 * Screen for creating or modifying a SIP/SWP instruction on one instrument. It reads the
 * instrument identity and edit state from the fragment arguments and asks the view model for
 * instrument details and quotes. When they arrive, the spinners, derived sizes and toolbar prices
 * are set up, and later live ticks for the same segment and instrument ID keep the toolbar
 * current. Swiping the place button validates the fields and works out a surveillance warning,
 * which may need a Yes answer. It then opens a confirmation sheet whose confirm button builds and
 * sends a PlaceSIPOrderRequest. Navigator callbacks report the outcome and reset mConfirmDialog,
 * isDialogOpen and the swipe button, and a wrong transaction password leads to a password prompt
 * and a fresh confirmation.
 */
package com.solnonex.xts.view.sipOrder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ebanx.swipebtn.SwipeButton
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.PlaceSIPOrderRequest
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentSipOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.Pair

/**
 * Acts as the navigator its view model reports back to, through showError, showMessage,
 * responseGetInstrumentMarketDataQuotesValue and updateFromLiveData, and as the click listener for
 * the two calendar buttons.
 */
class SipFragment : BaseFragment<FragmentSipOrderBinding, SipViewModel>(),
    SipNavigator, View.OnClickListener {

    /**
     * Taken from the "isEdit" argument. When true, the stored order is prefilled, the invest and
     * frequency spinners and start date are locked, and the request is sent as "Update" with the
     * existing instruction ID.
     */
    private var isEdit = false
    /**
     * The existing order, read from the "SIP_ORDER" parcelable in edit mode; the spinner setup
     * code dereferences it with !!.
     */
    private var sipOrder: SIPOrderDetail? = null

    /**
     * Non-null while a confirmation sheet exists. The swipe handler and the password prompt open a
     * new one only when it is null, so it must be cleared on every close and error path or no
     * further order can be confirmed.
     */
    private var mConfirmDialog: Dialog? = null
    /**
     * Null until responseGetInstrumentMarketDataQuotesValue stores it; printUI, the live price
     * display and the swipe handler all dereference it.
     */
    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    /**
     * Segment and instrument ID from the arguments; used to request quotes, to filter live updates
     * and as the instrument ID in the request.
     */
    private var exchangeSegmentValue = 0
    private var exchangeInstrumentIDValue = 0L

    private var tickSizeStr = ""
    /**
     * Lot size as text, used by the quantity multiple check in doAllFieldValidation.
     */
    private var lotSizeStr = ""
    /**
     * Exchange name from ConfigData.getExchange. confirmOrder only proceeds for "NSECM" or
     * "BSECM", and isGsmAsmEnableBuy uses it to pick the warning text.
     */
    private var exchangeSegment = ""
    private var symbol = ""
    private var tradeSymbol = ""
    /**
     * False when the first SIP type item (position 0) is selected and true otherwise. True
     * validates the field as "QTY" against the lot size, and false validates it as "AMT" against
     * the tick size.
     */
    var investBy = true
    /**
     * Reset to the current time each time a date picker opens, to seed the picker's initial day.
     */
    private var calender = Calendar.getInstance()
    /**
     * Start date read back from the start label, used as the base for the end date's default and
     * minimum. Until a start date is picked it holds the fragment's creation time.
     */
    private var newStartDate = Date()
    /**
     * Both dates default to the moment the fragment is created. The pickers or the edit prefill
     * replace them, and they are formatted with getSIPDate into the request.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()
    /**
     * In edit mode, holds the stored order's start-date text while the end picker's minimum is
     * computed.
     */
    private var endDate3 = ""

    private var companyName = ""
    /**
     * Assigned in the swipe handler before isGSMEnable and isGsmAsmEnableBuy read it.
     */
    lateinit var exchangeName: String

    /**
     * Label for the extended surveillance measure, set only for BSECM instruments under extended
     * surveillance, which is the only case where the warning text reads it.
     */
    lateinit var number: Any
    /**
     * Reason text returned by isGSMEnable and placed in the warning message.
     */
    private var shortCode = ""
    /**
     * Warning text built by isGsmAsmEnableBuy for the Yes/No dialog.
     */
    lateinit var message: String
    /**
     * -1 means the instrument reported no indicator; the swipe handler falls back to -1 when the
     * value is null.
     */
    private var gSMIndicatorValue: Int = -1
    private var cautionIndicator: Int = -1
    private var isInExtendedSurveillance: Boolean = false
    /**
     * Whether a warning must be answered before confirmation. The swipe handler sets it from
     * isGSMEnable and forces it true for banned F&O symbols.
     */
    private var isGsmEnabled: Boolean = false

    /**
     * Set when the confirm button sends a request, so repeated taps send nothing more until
     * showError or showMessage clear it.
     */
    private var isDialogOpen = false
    private var segmentType = ""

    /**
     * Must be set before viewModel() runs, because the lateinit read throws otherwise.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    lateinit var sipViewModel: SipViewModel

    companion object {
    }

    /**
     * Creates or reuses the view model scoped to this fragment and also caches it in sipViewModel.
     * onViewCreated calls this first, so every later use of sipViewModel depends on that call.
     */
    override fun viewModel(): SipViewModel {
        sipViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(SipViewModel::class.java)
        return sipViewModel
    }

    /**
     * Uses !! on mConfirmDialog, so it expects the confirmation sheet to still exist. It
     * re-enables the swipe button and clears both guards so a new order can be started.
     */
    override fun showError(message: String) {
        mConfirmDialog!!.dismiss()
        requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder).isClickable = true
        isDialogOpen = false
        mConfirmDialog = null
        XTSSnackBar.snackBarOnlyMassage(
            requireContext(),
            requireView().findViewById(R.id.coordinatorLayoutSipOrder),
            message
        )
    }

    /**
     * Acts only on the code "s-sipOrders-0002" and ignores every other code. The sheet was already
     * dismissed when the request was sent, so only the guards and the swipe button are reset here
     * before the text is shown.
     */
    override fun showMessage(message: String, code: String) {
        if (code == "s-sipOrders-0002") {
            requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder).isClickable = true
            isDialogOpen = false
            mConfirmDialog = null
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutSipOrder),
                message
            )
        }
    }

    /**
     * Always closes the sheet and clears both guards first, then picks one of three follow-ups by
     * error code: a password retry, a session reset, or a plain snackbar.
     */
    override fun showError(message: String, code: String) {
        mConfirmDialog!!.dismiss()
        mConfirmDialog = null
        isDialogOpen = false

        // The wrong-password case needs both the code and a case-insensitive match with the
        // localized message text.
        if (code == "e-request-0004" && message.equals(
                resources.getString(R.string.Transaction_Password_Is_Wrong),
                true
            )
        ) {
            val customView = XTSDialog.alertCustomView(requireContext(), message, getString(R.string.set),"",0,                         8
            )
            val dialog = XTSDialog.alertDialog(requireContext(), false, customView)
            customView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
            }

            // OK reopens the transaction password prompt. A non-empty entry is stored and
            // confirmOrder runs again, so the user does not need to swipe again.
            customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                dialog.dismiss()
                requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder).isClickable = true
                showGetPwdDialog()
            }
        } else if (code == "e-session-0007" || code == "e-rds-0002") {
            mConfirmDialog?.dismiss()

            requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder).isClickable = true
            sipViewModel.dataManager.clearPreference()

            (activity as MainActivity).invalidAccessTokenPopup(message)
        } else {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutSipOrder),
                message
            )

            requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder).isClickable = true

        }
    }

    /**
     * The order of steps matters: viewModel() must run before getBundleValue, because
     * getBundleValue uses sipViewModel to request quotes and the navigator must already be set to
     * receive the reply.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // A "SIPORDER" argument becomes the toolbar title, and otherwise the order book title is
        // used. With no arguments at all, the title is left unchanged.
        arguments?.let {
            if (it.getString("SIPORDER") != null) {
                val sipOrder = it.getString("SIPORDER")
                if (sipOrder != null) {
                    ToolbarTitle.setTitle(sipOrder, activity)
                }
            } else {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSipOrderBook), activity)
            }
        }

        // Shows the main toolbar and tabs and hides the market spinner, the shortcut icons and the
        // buy/sell buttons for this screen; onDestroy restores part of this.
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility=View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_search)?.visibility=View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_MarketStatus)?.visibility=View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility=View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility=View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility=View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility = View.GONE
        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility = View.GONE
        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility = View.GONE
        (context as MainActivity).findViewById<ImageView>(R.id.icon_info).visibility = View.GONE
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Replaces the drawer icon with a back arrow whose click hides the keyboard and pops this
        // fragment off the back stack.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = CommUtils.getBackArrow(requireContext())

        (activity as MainActivity).toggle.setToolbarNavigationClickListener {
            hideKeyBoard()
            fragmentManager?.popBackStack()

        }

        // Called after the view exists, because it writes prefilled values into the views.
        getBundleValue()
        requireView().findViewById<IconTextView>(R.id.btnCalenderSD).setOnClickListener(this)
        requireView().findViewById<IconTextView>(R.id.btnCalenderED).setOnClickListener(this)

        // Clears a lone "." typed into the quantity/amount field.
        requireView().findViewById<EditText>(R.id.txtSipQuantity)
            .addTextChangedListener(TextValidatorWatcher(requireView().findViewById(R.id.txtSipQuantity)))
        // Fires on each swipe state change and acts only when the change is to active. Any
        // exception, such as a null instrument before quotes arrive, is caught and printed, so a
        // failed swipe changes nothing.
        requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder).setOnStateChangeListener { active ->

            try {
                if (active && (requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder)
                        ?.isActive == true)
                ) {

                    // Validation runs first, and no sheet may already be open. After a request is
                    // sent, mConfirmDialog stays set until a callback clears it, which blocks a
                    // second swipe meanwhile.
                    if (doAllFieldValidation() && mConfirmDialog == null) {

                        exchangeName =
                            ConfigData.getExchangeSegmentWithIndex(instrumentByIdResponse?.exchangeSegment.toString())
                                .toString()

                        // Missing indicators become -1, which isGSMEnable treats as "no caution"
                        // for the caution path.
                        var gsmIndicator: Int = instrumentByIdResponse?.gsmIndicator ?: -1
                        gSMIndicatorValue = gsmIndicator

                        cautionIndicator =
                            instrumentByIdResponse?.let { it.cautionIndicator } ?: -1

                        // Dereferences the instrument with !!, so this throws if quotes have not
                        // arrived; the catch below absorbs it.
                        isInExtendedSurveillance =
                            instrumentByIdResponse?.isInExtendedSurveillance!!


                        // Example: BSECM with caution indicator 22 gives (true, "Under Z Group"),
                        // so the warning dialog is shown before confirmation.
                        val (isGSMEnable, gsmReason) = isGSMEnable(
                            exchangeName,
                            gSMIndicatorValue,
                            cautionIndicator,
                            isInExtendedSurveillance
                        )
                        isGsmEnabled = isGSMEnable
                        shortCode = gsmReason
                        var extendedSurveillanceMeasure = instrumentByIdResponse?.extendedSurveillanceMeasure

                        // For BSECM under extended surveillance, the instrument's measure is
                        // compared with each configured measure value in turn to get a text label.
                        // A value that matches none is passed to CommUtils.fetchNumber instead.
                        if (isInExtendedSurveillance == true && exchangeName == "BSECM") {
                            if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.addOnPB) {
                                number = "AddOnPB"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.default) {
                                number = "Default"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.ica) {
                                number = "ICA"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess) {
                                number = "InsolvencyResolutionProcess"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.none) {
                                number = "None"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.pledge) {
                                number = "Pledge"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms) {
                                number = "SocialMediaPlatforms"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.totalPledge) {
                                number = "TotalPledge"
                            } else if (extendedSurveillanceMeasure == ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS) {
                                number = "UnsolicitedSMS"
                            } else {
                                number = CommUtils.fetchNumber(extendedSurveillanceMeasure)
                            }
                        }


                        // For NSEFO or BSEFO, an instrument whose name is on the configured ban
                        // list forces the warning on even when isGSMEnable returned false.
                        var exchange =
                            ConfigData.getExchangeValue(
                                instrumentByIdResponse?.exchangeSegment.toString()
                            )

                        if (exchange == "NSEFO" || exchange == "BSEFO") {
                            if (!ConfigData.banSymbolList()
                                    .isNullOrEmpty() && ConfigData.banSymbolList()
                                    .contains(instrumentByIdResponse?.name
                                        ?: null)
                            ) {
                                isGsmEnabled = true
                            }
                        }

                        // A warning goes through the Yes/No dialog, which calls confirmOrder only
                        // on Yes; otherwise the sheet opens directly.
                        if (isGsmEnabled) {

                            isGsmAsmEnableBuy()
                        } else {
                            confirmOrder()
                        }
                    }
                    // Flips the swipe button back from active so it can be swiped again. This runs
                    // whether validation passed or failed.
                    requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder)?.toggleState()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Maps the caution indicator (BSECM) or the GSM indicator (BSECM / NSECM) to a short
     * surveillance description and whether the user must be warned before ordering.
     */
    fun isGSMEnable(
        exchangeName: String?,
        gsmIndicator: Int?,
        cautionIndicator: Int?,
        isExtendedSurveillance: Boolean?
    ): Pair<Boolean, String> {
        // Defaults to (false, "") for any exchange other than BSECM or NSECM and for any code not
        // listed below.
        var shortCode = ""
        var isGSMEnable = false
        // For BSECM, a caution indicator other than -1 takes precedence, and the GSM indicator and
        // extended surveillance flag are then not read. For example, caution 5 gives (false, "")
        // even if the GSM code would warn.
        if (exchangeName == "BSECM" && cautionIndicator != -1) {
            when (cautionIndicator) {
                19 -> {
                    shortCode = "EMS"
                    isGSMEnable = true
                }
                20 -> {
                    shortCode = "Loss making"
                    isGSMEnable = true
                }
                21 -> {
                    shortCode = "The Overall encumbered share in the scrip is more than 50 Percent."
                    isGSMEnable = true
                }
                22 -> {
                    shortCode = "Under Z Group"
                    isGSMEnable = true
                }
                23 -> {
                    shortCode = "Company has failed to pay Annual listing fee"
                    isGSMEnable = true
                }
                // Caution codes 24 and 25 share the same reason text.
                24, 25 -> {
                    shortCode = "Under Ban period"
                    isGSMEnable = true
                }
                else -> {
                    shortCode = ""
                    isGSMEnable = false
                }
            }
        } else if (exchangeName == "BSECM" || exchangeName == "NSECM") {
            when (gsmIndicator) {
                // GSM code 0 warns on BSECM with an empty reason and does nothing on NSECM.
                0 -> {
                    if (exchangeName == "BSECM") {
                        isGSMEnable = true
                    }
                }
                1 -> {
                    shortCode = "-[GSM - I]"
                    isGSMEnable = true
                }
                2 -> {
                    shortCode = "-[GSM - II]"
                    isGSMEnable = true
                }
                3 -> {
                    shortCode = "-[GSM - III]"
                    isGSMEnable = true
                }
                4 -> {
                    shortCode = "-[GSM - IV]"
                    isGSMEnable = true
                }
                5 -> {
                    shortCode = "-[GSM - V]"
                    isGSMEnable = true
                }
                6 -> {
                    shortCode = "-[GSM - VI]"
                    isGSMEnable = true
                }
                11 -> {
                    shortCode = "-[STASM - I]"
                    isGSMEnable = true
                }
                12 -> {
                    shortCode = "-[STASM - II]"
                    isGSMEnable = true
                }
                13 -> {
                    shortCode = "-[LTASM - I]"
                    isGSMEnable = true
                }
                14 -> {
                    shortCode = "-[LTASM - II]"
                    isGSMEnable = true
                }
                15 -> {
                    shortCode = "-[LTASM - III]"
                    isGSMEnable = true
                }
                16 -> {
                    shortCode = "-[LTASM - IV]"
                    isGSMEnable = true
                }
                20 -> {
                    shortCode = "-[IBC - Receipt]"
                    isGSMEnable = true
                }
                21 -> {
                    shortCode = "-[IBC - I]"
                    isGSMEnable = true
                }
                22 -> {
                    shortCode = "-[IBC - II]"
                    isGSMEnable = true
                }
                23 -> {
                    shortCode = "-[ICA - I]"
                    isGSMEnable = true
                }
                24 -> {
                    shortCode = "-[ICA - II]"
                    isGSMEnable = true
                }
                25 -> {
                    shortCode = "-[High promoter Encumbrance]"
                    isGSMEnable = true
                }
                26 -> {
                    shortCode = "-[High Promoter/Non promoter Encumbrance]"
                    isGSMEnable = true
                }
                30 -> {
                    shortCode = "-[SMS Info. List]"
                    isGSMEnable = true
                }
                31 -> {
                    shortCode = "-[SMS watch List]"
                    isGSMEnable = true
                }
                32 -> {
                    shortCode = "-[Unsolicited Video]"
                    isGSMEnable = true
                }
                33 -> {
                    shortCode = "-[Unsolicited Video and LTASM Stage IV]"
                    isGSMEnable = true
                }
                34 -> {
                    shortCode = "-[ESM - I]"
                    isGSMEnable = true
                }
                35 -> {
                    shortCode = "-[ESM - II]"
                    isGSMEnable = true
                }
                36 -> {
                    shortCode = "-[ESM I & GSM 0]"
                    isGSMEnable = true
                }
                37 -> {
                    shortCode = "-[ESM II & GSM 0]"
                    isGSMEnable = true
                }
                50 -> {
                    shortCode = "-[LTASM I & GSM 0]"
                    isGSMEnable = true
                }
                51 -> {
                    shortCode = "-[LTASM II & GSM 0]"
                    isGSMEnable = true
                }
                52 -> {
                    shortCode = "-[LTASM III & GSM 0]"
                    isGSMEnable = true
                }
                53 -> {
                    shortCode = "-[LTASM IV & GSM 0]"
                    isGSMEnable = true
                }
                54 -> {
                    shortCode = "-[STASM I & GSM 0]"
                    isGSMEnable = true
                }
                55 -> {
                    shortCode = "-[STASM II & GSM 0]"
                    isGSMEnable = true
                }
                56 -> {
                    shortCode = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                    isGSMEnable = true
                }
                57 -> {
                    shortCode = "-[High promoter Encumbrance & GSM 0]"
                    isGSMEnable = true
                }
                58 -> {
                    shortCode = "-[IBC I & GSM 0]"
                    isGSMEnable = true
                }
                59 -> {
                    shortCode = "-[IBC II & GSM 0]"
                    isGSMEnable = true
                }
                60 -> {
                    shortCode = "-[ICA I & GSM 0]"
                    isGSMEnable = true
                }
                61 -> {
                    shortCode = "-[ICA II & GSM 0]"
                    isGSMEnable = true
                }
                62 -> {
                    shortCode = "-[IBC - Receipt & GSM 0]"
                    isGSMEnable = true
                }
                63 -> {
                    shortCode = "-[GSM I & IBC - Receipt]"
                    isGSMEnable = true
                }
                64 -> {
                    shortCode = "-[GSM II & IBC - Receipt]"
                    isGSMEnable = true
                }
                65 -> {
                    shortCode = "-[GSM III & IBC - Receipt]"
                    isGSMEnable = true
                }
                66 -> {
                    shortCode = "-[GSM IV & IBC - Receipt]"
                    isGSMEnable = true
                }
                // Codes 80 to 84 carry full sentences instead of bracketed tags; isGsmAsmEnableBuy
                // shows them in its shorter caution wording.
                80 -> {
                    shortCode = "Loss making for last 8 quarters (80)"
                    isGSMEnable = true
                }

                81 -> {
                    shortCode =
                        "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                    isGSMEnable = true
                }

                82 -> {
                    shortCode = "Scrip is in BZ/SZseries (82)"
                    isGSMEnable = true
                }

                83 -> {
                    shortCode = "Company has failed to pay Annual listing fee (83)"
                    isGSMEnable = true
                }

                84 -> {
                    shortCode = "Derivative contracts in the scrip to be moved out of F&O (84)"
                    isGSMEnable = true
                }
                // Code 99 warns only on NSECM; on BSECM it falls through as no warning unless
                // extended surveillance applies below.
                99 -> {
                    if (exchangeName == "NSECM") {
                        shortCode = "-[GSM - 0]"
                        isGSMEnable = true
                    }
                }

            }

            // A BSECM instrument under extended surveillance is flagged even when its GSM code
            // gave no warning. For example, GSM 7 with the flag true gives (true, ""), because the
            // reason text stays empty.
            if (!isGSMEnable && exchangeName == "BSECM" && isExtendedSurveillance == true) {
                isGSMEnable = true
            }
        }
        return Pair(isGSMEnable, shortCode)
    }

    /**
     * Acts only when isGsmEnabled is true. It picks a warning text, then shows a Yes/No dialog in
     * which Yes calls confirmOrder and No or close simply dismiss it.
     */
    fun isGsmAsmEnableBuy() {

        if (isGsmEnabled) {
            // Branches test exchangeSegment, set in printUI, and then exchangeName, set in the
            // swipe handler; the first matching branch decides the wording.
            if (exchangeSegment == "BSECM" && cautionIndicator != -1) {
                message = "Caution: <$shortCode> Would you Like to continue?"

            } else if (exchangeSegment == "NSEFO" || exchangeSegment == "BSEFO") {
                if (!ConfigData.banSymbolList()
                        .isNullOrEmpty() && ConfigData.banSymbolList()
                        .contains(instrumentByIdResponse?.name)
                ) {
                    isGsmEnabled = true
                    message =
                        "Security is in BAN for Trade on account of breach of 95% of MWPL (i.e., 20% of Non-promoter holding)#"
                }
            } else if (isInExtendedSurveillance == true && exchangeName == "BSECM") {

                message = "Security [" + instrumentByIdResponse?.name + "] is under Surviellance Measure" + shortCode + "  , " +
                        "ExtendedSurveilanceMeasure [" + number + "] Would you Like to continue?"
            } else {
                // GSM codes 80 to 84 get a short caution with their sentence-style reason. Any
                // other code gets the full text with the security name and the raw indicator.
                when (gSMIndicatorValue) {

                    80, 81, 82, 83, 84 -> {
                        message = "Caution: <$shortCode> Would you Like to continue"
                    }
                    else -> {
                        message = "Security [" + instrumentByIdResponse?.name +
                                "] is under Surviellance Measure" + shortCode + "  , " +
                                "Surv Indicator [" + instrumentByIdResponse?.gsmIndicator + "] Would you Like to continue?"
                    }
                }
            }

            val customView = XTSDialog.alertCustomViewNew(
                requireContext(),
                message,
                "",
                "",
                0,
                0
            )
            val dialog = XTSDialog.alertDialog(requireContext(), false, customView)
            customView.findViewById<IconTextView>(R.id.btnCloseNew).setOnClickListener {
                dialog.dismiss()
            }
            customView.findViewById<Button>(R.id.buttonNoNew).setOnClickListener {
                dialog.dismiss()
            }
            // Yes opens the confirmation sheet before closing this dialog, so the order only
            // proceeds after the user has agreed to the warning.
            customView.findViewById<Button>(R.id.buttonYesNew).setOnClickListener {

                confirmOrder()

                dialog.dismiss()

            }
        }

    }

    /**
     * Does nothing when there is no context or the input method service cannot be obtained.
     */
    fun hideKeyBoard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    /**
     * Copies the instrument identity, company name, segment type and edit flag from the arguments,
     * prefills or unlocks the form, then requests quotes. The reply arrives through
     * responseGetInstrumentMarketDataQuotesValue.
     */
    fun getBundleValue() {
        arguments?.let { it ->
            exchangeSegmentValue = it.getInt("exchangeSegment")
            exchangeInstrumentIDValue = it.getLong("exchangeInstrumentID")
            // Casting to String? and calling toString turns a missing value into the text "null"
            // rather than failing.
            companyName = (it.getString("companyName") as String?).toString()
            isEdit = it.getBoolean("isEdit")
            segmentType = (it.getString("SegmentType") as String?).toString()

            if (isEdit) {

                // In edit mode the "SIP_ORDER" parcelable is required; its absence throws here.
                sipOrder = it.getParcelable("SIP_ORDER")!!
                requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder)
                    .setText(getString(R.string.modifySIPSWP))

                requireView().findViewById<TextView>(R.id.tvCompanyName).text =
                    sipOrder!!.companyName
                requireView().findViewById<TextView>(R.id.tvSegmentType).text = segmentType
                // Shows the stored value, and the date labels and fields below are filled from the
                // stored dates. This keeps the request's dates equal to the order's dates unless
                // the end date is changed.
                requireView().findViewById<EditText>(R.id.txtSipQuantity).setText(sipOrder!!.sipValue)


                requireView().findViewById<TextView>(R.id.txtStartDate).text =
                    DateTimeFormatter.getCurrentDateForGTD(sipOrder!!.startDate)
                requireView().findViewById<TextView>(R.id.txtEndDate).text =
                    DateTimeFormatter.getCurrentDateForGTD(sipOrder!!.endDate)
                // getDate1 turns the stored date text into milliseconds for the Date fields sent
                // in the request; a null result throws.
                startDate = Date(DateTimeFormatter.getDate1(sipOrder!!.startDate)!!)
                endDate = Date(DateTimeFormatter.getDate1(sipOrder!!.endDate)!!)
                // The invest type, frequency and start date are fixed for an existing order; only
                // the value, SIP type and end date stay editable.
                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).isEnabled = false
                requireView().findViewById<Spinner>(R.id.spinnerFrequency).isEnabled = false
                requireView().findViewById<TextView>(R.id.txtStartDate).isEnabled = false
                requireView().findViewById<IconTextView>(R.id.btnCalenderSD).isEnabled = false
            } else {
                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).isEnabled = true
                requireView().findViewById<Spinner>(R.id.spinnerFrequency).isEnabled = true
                requireView().findViewById<TextView>(R.id.txtStartDate).isEnabled = true
                requireView().findViewById<IconTextView>(R.id.btnCalenderSD).isEnabled = true

                requireView().findViewById<TextView>(R.id.tvCompanyName).text = companyName
                requireView().findViewById<TextView>(R.id.tvSegmentType).text = segmentType
            }

            // The shared instrument list is replaced with this single instrument before quotes are
            // requested, so the reply refers only to it.
            sipViewModel.instrumentList.clear()
            sipViewModel.instrumentList.add(
                Instrument(
                    exchangeSegmentValue,
                    exchangeInstrumentIDValue.toString()
                )
            )
            sipViewModel.getInstrumentMarketDataQuotes(sipViewModel.instrumentList)
        } ?: AppLog.e("bundle value null")
    }

    /**
     * Fills the invest/withdraw spinner from resources and preselects the stored order's request
     * type. Any exception in this setup is caught and printed.
     */
    fun setUpInvestSpinner() {
        try {
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_drop_down_item_selected,
                resources.getStringArray(R.array.sipInvestList)
            ).also { adapter ->

                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).adapter = adapter
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).background.setColorFilter(
                    CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor),
                    PorterDuff.Mode.SRC_ATOP
                )

                // A stored type found at position 0 selects item 0, and any other result,
                // including -1 for not found, selects item 1.
                if ((requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).adapter as ArrayAdapter<String?>).getPosition(
                        ConfigData.checkSIPRequestType(sipOrder!!.requestType)
                    ) == 0
                ) {
                    requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw)
                        .setSelection(0)
                } else {
                    requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw)
                        .setSelection(1)
                }

                // In edit mode every selection is pushed back to the stored request type, so the
                // value sent always matches the existing order.
                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        @SuppressLint("SetTextI18n")
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            if (isEdit) {
                                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw)
                                    .setSelection((requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).adapter as ArrayAdapter<String?>)
                                        .getPosition(ConfigData.checkSIPRequestType(sipOrder!!.requestType)))
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fills the SIP type spinner. Its listener decides investBy, the field label and the input
     * filter, and it dereferences instrumentByIdResponse, which is set before this setup runs.
     */
    fun setUpSIPTypeSpinner() {
        try {
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_drop_down_item_selected,
                resources.getStringArray(R.array.sipTypeList)
            ).also { adapter ->

                requireView().findViewById<Spinner>(R.id.spinnerSipType).adapter = adapter
                adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
                requireView().findViewById<Spinner>(R.id.spinnerSipType).background.setColorFilter(
                    CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor),
                    PorterDuff.Mode.SRC_ATOP
                )
                // Preselects the stored SIP type in edit mode; new orders start at item 0.
                if (isEdit) {
                    requireView().findViewById<Spinner>(R.id.spinnerSipType)
                        .setSelection((requireView().findViewById<Spinner>(R.id.spinnerSipType).adapter as ArrayAdapter<String?>)
                            .getPosition(ConfigData.checkSIPType(sipOrder!!.sipType)))
                }

                requireView().findViewById<Spinner>(R.id.spinnerSipType).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        @SuppressLint("SetTextI18n")
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Example: position 0 sets investBy to false, so the field is
                            // validated as "AMT" and the label shows the first type's text.
                            investBy = position != 0

                            // The label also drives the watcher's amount check, which compares it
                            // with the localized "amount" string.
                            requireView().findViewById<TextView>(R.id.lblSipQuantity).text =
                                requireView().findViewById<Spinner>(R.id.spinnerSipType).selectedItem.toString()
                            // Replaces the field's filters on every selection, built from the
                            // field, 10 and the instrument's decimalDisplace.
                            requireView().findViewById<EditText>(R.id.txtSipQuantity).filters = arrayOf(
                                InputFilterBeforeAfterDecimalDigits(
                                    requireView().findViewById(R.id.txtSipQuantity),
                                    10,
                                    instrumentByIdResponse!!.decimalDisplace!!
                                )
                            )

                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}

                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fills the frequency spinner; the selected text is uppercased whenever it is put in the
     * summary or the request.
     */
    fun setUpFrequencyTypeSpinner() {
        try {
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_drop_down_item_selected,
                resources.getStringArray(R.array.sipFrequencyList)
            ).also { adapter ->

                requireView().findViewById<Spinner>(R.id.spinnerFrequency).adapter = adapter
                adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
                requireView().findViewById<Spinner>(R.id.spinnerFrequency).background.setColorFilter(
                    CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor),
                    PorterDuff.Mode.SRC_ATOP
                )
                requireView().findViewById<Spinner>(R.id.spinnerFrequency).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        @SuppressLint("SetTextI18n")
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {

                            // In edit mode any selection is pushed back to the stored frequency,
                            // mirroring the invest spinner.
                            if (isEdit) {
                                requireView().findViewById<Spinner>(R.id.spinnerFrequency)
                                    .setSelection((requireView().findViewById<Spinner>(R.id.spinnerFrequency).adapter as ArrayAdapter<String?>)
                                        .getPosition(ConfigData.checkSIPFrequency(sipOrder!!.sipFrequency)))
                            }

                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            TODO("not implemented")
                        }

                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Stores the instrument first, because the spinner listeners and printUI dereference it. The
     * UI work then runs on the main thread, since this callback may not arrive there.
     */
    override fun responseGetInstrumentMarketDataQuotesValue(
        instrumentByIdResponse: InstrumentByIdResponse,
        marketData: MarketData
    ) {
        this.instrumentByIdResponse = instrumentByIdResponse

        // Update the UI on the main thread
        activity?.runOnUiThread {
            // Starts the live feed whose ticks reach updateFromLiveData.
            sipViewModel.getLiveMarketData()
            setUpInvestSpinner()
            setUpSIPTypeSpinner()
            setUpFrequencyTypeSpinner()
            // Must run before printUIFromLiveMarket, because it fills tickSizeStr, which that
            // method parses as a number.
            printUI()

            printUIFromLiveMarket(marketData)

        }
    }

    /**
     * Ignores ticks while the fragment is not visible and any tick whose segment or instrument ID
     * differs from this screen's instrument.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        val segment = marketData.exchangeSegment
        val instId = marketData.exchangeInstrumentID

        if (isVisible && exchangeSegmentValue == segment && exchangeInstrumentIDValue == instId) {
            printUIFromLiveMarket(marketData)
        }
    }

    /**
     * Writes the last traded price, point change, percent change, name and expiry into the
     * activity toolbar, rounding with tickSizeStr. The point-change sign decides the colour.
     */
    fun printUIFromLiveMarket(marketData: MarketData) {
        activity?.findViewById<TextView>(R.id.toolbar_LTP)
            ?.text =
            CommUtils.roundToTickSize(marketData.touchline.lastTradedPrice.toString(),tickSizeStr.toDouble())


        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)
            ?.text =
            CommUtils.getPriceInPoint(instrumentByIdResponse!!, marketData,tickSizeStr.toDouble())

        // The point change is computed a second time and parsed to Double only to pick the gain or
        // loss colour.
        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
            CommUtils.setColorGainOrLoss(
                requireContext(),
                CommUtils.getPriceInPoint(instrumentByIdResponse!!, marketData,tickSizeStr.toDouble()).toDouble()
            )
        )


        val percentChange = marketData.touchline.percentChange
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)
            ?.text = CommUtils.roundToTickSizeShowInPercentage(
            percentChange.toString(),tickSizeStr.toDouble()
        )

        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
            CommUtils.setColorGainOrLoss(requireContext(), percentChange)
        )

        activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text =
            instrumentByIdResponse?.description

        activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text =
            CommUtils.getExpiryForGrid(instrumentByIdResponse!!)
    }

    /**
     * Derives the tick size, lot size, exchange name, symbol and trading symbol from the stored
     * instrument. Every !! here means a missing field throws.
     */
    @SuppressLint("SetTextI18n")
    fun printUI() {
        tickSizeStr = instrumentByIdResponse!!.decimalDisplace!!.toString()
        lotSizeStr = instrumentByIdResponse!!.lotSize.toString()

        exchangeSegment =
            ConfigData.getExchange(instrumentByIdResponse!!.exchangeSegment.toString())!!

        symbol =
            "${instrumentByIdResponse!!.exchangeInstrumentID}_${ConfigData.getExchange(
                instrumentByIdResponse!!.exchangeSegment.toString()
            )!!}"

        // Equity instruments use nameWithSeries and all others use displayName.
        tradeSymbol =
            if (ConfigData.getInstrumentType(instrumentByIdResponse!!.instrumentType.toString()) == "Equity") {
                instrumentByIdResponse!!.nameWithSeries!!
            } else {
                instrumentByIdResponse!!.displayName!!
            }

    }

    /**
     * Opens the start or end date picker for the matching calendar button; other views are only
     * logged.
     */
    override fun onClick(p0: View?) {
        val id = p0?.id
        when (id) {
            com.solnonex.R.id.btnCalenderSD -> {
                showStartDatePickerDialog()
            }
            com.solnonex.R.id.btnCalenderED -> {
                showEndDatePickerDialog()
            }
            else -> {
                AppLog.d("else")
            }
        }
    }

    /**
     * Asks for the transaction password in a dialog built in code. A non-empty entry is stored
     * through the data manager and then reopens the confirmation sheet.
     */
    fun showGetPwdDialog() {

        val li = LayoutInflater.from(requireContext())
        val promptsView: View = li.inflate(R.layout.custom_alert_dailog_title, null)
        val titleTxt = promptsView.findViewById(R.id.customTitle) as TextView
        val titleIcon = promptsView.findViewById(R.id.icon) as ImageView
        titleTxt.visibility = View.VISIBLE
        titleIcon.visibility = View.GONE
        titleTxt.text = requireContext().resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setCustomTitle(promptsView)
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixel values, so the visual inset varies with screen density.
        lp.setMargins(70, 0, 30, 0)
        val input = EditText(requireContext())
        layout.addView(input, lp)
        alertDialogBuilder.setView(layout)
        input.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        val transformationMethod = AsteriskPasswordTransformationMethod()
        input.transformationMethod = transformationMethod
        // Input is capped at 15 characters and shown masked by the asterisk transformation.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
            if (input.text.toString().isEmpty()) {
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    requireView().findViewById(R.id.coordinatorLayoutSipOrder),
                    getString(R.string.PLAC_ORD_EMPTY_PWD)
                )
                return@setPositiveButton
            }
            sipViewModel.dataManager.setTranPassword(input.text.toString())
            // Opens the sheet only when none exists. showError has already cleared it on the
            // wrong-password path.
            if (mConfirmDialog == null) {
                confirmOrder()
            }
        }

        alertDialogBuilder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.cancel() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        XTSDialog.setAlertDialogCustomFont(alertDialog)


    }

    /**
     * Only NSECM and BSECM instruments can be ordered; any other segment shows a snackbar with the
     * toolbar's instrument name.
     */
    fun confirmOrder() {
        if (exchangeSegment == "NSECM" || exchangeSegment == "BSECM") {
            // These values feed only the summary shown in the sheet. The request below re-reads
            // the spinners and field and takes its dates from the Date fields, not from the
            // labels.
            val symbol = activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text.toString()
            val exchangeSegment = exchangeSegment
            val txt = requireView().findViewById<EditText>(R.id.txtSipQuantity).text.toString()
            val sipType = requireView().findViewById<Spinner>(R.id.spinnerSipType).selectedItem.toString()
            val frequency =
                requireView().findViewById<Spinner>(R.id.spinnerFrequency).selectedItem.toString()
                    .uppercase(Locale.getDefault())
            val startDate = requireView().findViewById<TextView>(R.id.txtStartDate).text.toString()
            val endDate = requireView().findViewById<TextView>(R.id.txtEndDate).text.toString()
            val investBy =
                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).selectedItem.toString()
            val value = ConfirmSipDialogValue(
                symbol,
                exchangeSegment,
                txt,
                sipType,
                frequency,
                startDate,
                endDate,
                investBy
            )

            val sipOrderConfirmParent = BottomDialogSipOrderConfirm()
            mConfirmDialog = sipOrderConfirmParent.createSipOrderConfirmDialog(
                requireContext(),
                R.layout.bottom_dialog_confirm_sip_order,
                value
            )

            // Closing the sheet clears mConfirmDialog so that a later swipe can open it again.
            mConfirmDialog!!.findViewById<IconTextView>(R.id.sipOrderConfirmDlg_close)
                .setOnClickListener {
                    mConfirmDialog!!.dismiss()
                    mConfirmDialog = null
                }

            mConfirmDialog!!.findViewById<Button>(R.id.btnConfirmSipOrder).setOnClickListener {
                // isDialogOpen blocks a second send from repeated taps. It is cleared only by
                // showError or showMessage, so a reply that reaches neither leaves further sends
                // blocked.
                if (!isDialogOpen) {
                    requireView().findViewById<SwipeButton>(R.id.btnSipPlaceOrder).isClickable =
                        false
                    isDialogOpen = true
                    val placeSIPOrderRequest: PlaceSIPOrderRequest

                    // Edit and new requests differ only in the action, "Update" or "AddUpdate",
                    // and the instruction ID, the existing sipInstructionID or "0". The start date
                    // fills two date slots in both.
                    if (isEdit) {
                        placeSIPOrderRequest =
                            PlaceSIPOrderRequest(
                                sipViewModel.getEncString(sipViewModel.dataManager.userId),
                                sipViewModel.getEncString(sipViewModel.dataManager.accountId),
                                "MobileAndroid",
                                "Update",
                                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).selectedItem.toString(),
                                sipOrder!!.sipInstructionID,
                                this@SipFragment.exchangeSegment,
                                exchangeInstrumentIDValue.toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerSipType).selectedItem.toString(),
                                requireView().findViewById<EditText>(R.id.txtSipQuantity).text.toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerFrequency).selectedItem.toString()
                                    .uppercase(Locale.getDefault()),
                                DateTimeFormatter.getSIPDate(this@SipFragment.startDate),
                                DateTimeFormatter.getSIPDate(this@SipFragment.endDate),
                                DateTimeFormatter.getSIPDate(this@SipFragment.startDate),
                                sipViewModel.getEncString(sipViewModel.dataManager.clientId),
                                sipViewModel.getEncString(sipViewModel.dataManager.clientId),
                                "0",
                                "0",
                                "NONE",
                                "Active",
                                "NONE",
                                "",
                                "0",
                                "",
                                "0001-01-01T00:00:00",
                                "Open",
                                "true",
                                sipViewModel.dataManager.clientId,
                                DateTimeFormatter.getSIPDate(Date()),
                                "",
                                "0001-01-01T00:00:00"
                            )
                    } else {
                        placeSIPOrderRequest =
                            PlaceSIPOrderRequest(
                                sipViewModel.getEncString(sipViewModel.dataManager.userId),
                                sipViewModel.getEncString(sipViewModel.dataManager.accountId),
                                "MobileAndroid",
                                "AddUpdate",
                                requireView().findViewById<Spinner>(R.id.spinnerInvestOrWithdraw).selectedItem.toString(),
                                "0",
                                this@SipFragment.exchangeSegment,
                                exchangeInstrumentIDValue.toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerSipType).selectedItem.toString(),
                                requireView().findViewById<EditText>(R.id.txtSipQuantity).text.toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerFrequency).selectedItem.toString()
                                    .uppercase(Locale.getDefault()),
                                DateTimeFormatter.getSIPDate(this@SipFragment.startDate),
                                DateTimeFormatter.getSIPDate(this@SipFragment.endDate),
                                DateTimeFormatter.getSIPDate(this@SipFragment.startDate),
                                sipViewModel.getEncString(sipViewModel.dataManager.clientId),
                                sipViewModel.getEncString(sipViewModel.dataManager.clientId),
                                "0",
                                "0",
                                "NONE",
                                "Active",
                                "NONE",
                                "",
                                "0",
                                "",
                                "0001-01-01T00:00:00",
                                "Open",
                                "true",
                                sipViewModel.dataManager.clientId,
                                DateTimeFormatter.getSIPDate(Date()),
                                "",
                                "0001-01-01T00:00:00"
                            )
                    }
                    // The sheet is dismissed but mConfirmDialog keeps its reference until a
                    // callback clears it, which keeps the swipe guard closed while the request is
                    // pending.
                    sipViewModel.placeSIPOrder(placeSIPOrderRequest)
                    mConfirmDialog?.dismiss()
                }
            }
        } else {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutSipOrder),
                "Not able to place SIP/SWP for instrument ${activity?.findViewById<TextView>(
                    R.id.toolbar_ScripDisplayName
                )?.text}"
            )
        }
    }

    /**
     * Runs checks in this order and stops at the first failure: not empty, not zero, then a
     * lot-size multiple for "QTY" or a tick-size match for "AMT", then a start date. The first two
     * and the lot check also refocus the field.
     */
    fun doAllFieldValidation(): Boolean {
        val tradeValidator = TradeValidator(requireContext())
        var b = true
        if (investBy) {
            b = tradeValidator.checkForQtyEmpty(
                requireView().findViewById(R.id.txtSipQuantity),
                "QTY"
            )
        } else {
            b = tradeValidator.checkForQtyEmpty(
                requireView().findViewById(R.id.txtSipQuantity),
                "AMT"
            )
        }
        // The empty branch is the passing case; only a failed check returns.
        if (b){}
        else {
            requireView().findViewById<EditText>(R.id.txtSipQuantity).requestFocus()
            return false
        }
        if (investBy) {
            b = tradeValidator.checkForQtyZero(
                requireView().findViewById(R.id.txtSipQuantity),
                "QTY"
            )
        } else {
            b = tradeValidator.checkForQtyZero(
                requireView().findViewById(R.id.txtSipQuantity),
                "AMT"
            )
        }

        if (b){}
        else {
            requireView().findViewById<EditText>(R.id.txtSipQuantity).requestFocus()
            return false
        }
        if (investBy) {
            if (tradeValidator.checkQuanMulOfLotSize(
                    requireView().findViewById(R.id.txtSipQuantity),
                    lotSizeStr,
                    "QTY",
                    ""
                )
            ) {
            } else {
                requireView().findViewById<EditText>(R.id.txtSipQuantity).requestFocus()
                return false
            }
        } else {
            // Amount mode checks the entered value against tickSizeStr, which holds the
            // instrument's decimalDisplace. A failure returns without refocusing the field.
            if (tradeValidator.checkPriceMatchesTickSize(
                    "SIP",
                    requireView().findViewById<EditText>(R.id.txtSipQuantity).text.toString(),
                    "",
                    tickSizeStr
                )) {

            } else {
                return false
            }
        }

        // An empty start label fails even in edit mode; there the label is prefilled from the
        // stored order.
        if (requireView().findViewById<TextView>(R.id.txtStartDate).text.toString() == "") {
            showErrorDialog(requireContext().resources.getString(R.string.select_start_date))
            return false
        }

        return true
    }

    fun showErrorDialog(msg: String) {
        XTSSnackBar.snackBarOnlyMassage(
            requireContext(),
            requireView().findViewById(R.id.coordinatorLayoutSipOrder),
            msg
        )
    }

    /**
     * Records the picked day as startDate and fills the end date with the following day. The
     * earliest selectable day is one day after the current time.
     */
    @SuppressLint("SimpleDateFormat")
    fun showStartDatePickerDialog() {
        calender = Calendar.getInstance()
        val spf = SimpleDateFormat("dd-MMM-yyyy")

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                try {
                    val formatter = SimpleDateFormat("dd/MM/yyyy")
                    // The picker's month is zero-based, hence the +1. For example, year Y, month
                    // index 2 and day 5 are parsed from "5/3/Y".
                    startDate = formatter.parse(dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year)

                    val sdf = SimpleDateFormat("dd-MMM-yyyy")
                    requireView().findViewById<TextView>(R.id.txtStartDate).text = (sdf.format(startDate))

                    // newStartDate is re-parsed from the label, so it is the picked day at
                    // midnight. The end label and endDate are then set exactly 86400000 ms, one
                    // day, later.
                    newStartDate = spf.parse(requireView().findViewById<TextView>(R.id.txtStartDate).text.toString())
                    requireView().findViewById<TextView>(R.id.txtEndDate).text =
                        (spf.format(newStartDate.time + 86400000))

                    endDate = Date(newStartDate.time + 86400000)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            },
            calender.get(Calendar.YEAR),
            calender.get(Calendar.MONTH),
            calender.get(Calendar.DAY_OF_MONTH)
        )

        // Example: opened at any time of day, the minimum is 24 hours later, so today can never be
        // chosen as the start.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() + 86400000
        datePickerDialog.show()
    }

    /**
     * Records the picked day as endDate. The earliest selectable day is one day after the start
     * date: the stored one in edit mode, or newStartDate otherwise.
     */
    @SuppressLint("SimpleDateFormat")
    fun showEndDatePickerDialog() {
        calender = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                try {
                    val formatter = SimpleDateFormat("dd/MM/yyyy")
                    endDate = formatter.parse(dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year)
                    val sdf = SimpleDateFormat("dd-MMM-yyyy")
                    requireView().findViewById<TextView>(R.id.txtEndDate).text = (sdf.format(endDate))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            calender.get(Calendar.YEAR),
            calender.get(Calendar.MONTH),
            calender.get(Calendar.DAY_OF_MONTH)
        )
        // Edit mode re-reads "SIP_ORDER" from the arguments and uses its stored start date plus
        // one day as the minimum.
        if (isEdit) {
            arguments?.let {
                sipOrder = it.getParcelable("SIP_ORDER")!!
                endDate3 = sipOrder!!.startDate
                val date = DateTimeFormatter.getDate1(endDate3)!!
                val stringDate = Date(date)

                datePickerDialog.datePicker.minDate = stringDate.time + 86400000
            }
        } else {
            // If no start date was picked yet, newStartDate still holds the fragment's creation
            // time, so the minimum is one day after that.
            datePickerDialog.datePicker.minDate = newStartDate.time + 86400000
        }
        datePickerDialog.show()
    }


    /**
     * Watches the quantity/amount field and empties it when its whole text is a single ".".
     */
    inner class TextValidatorWatcher constructor(val view: View) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Only reacts for the quantity field's ID; setText("") fires this watcher again, and the
         * empty text then matches no branch.
         */
        override fun afterTextChanged(s: Editable) {
            when (view.id) {
                com.solnonex.R.id.txtSipQuantity -> {
                    if (requireView().findViewById<EditText>(R.id.txtSipQuantity).text.toString()
                            .equals(".")
                    ) {
                        requireView().findViewById<EditText>(R.id.txtSipQuantity).setText("")
                    } else if (requireView().findViewById<TextView>(R.id.lblSipQuantity).text.toString() == resources.getString(
                            R.string.amount)
                    ) {
                        if (requireView().findViewById<EditText>(R.id.txtSipQuantity).text.toString()
                                .equals(".")
                        ) {
                            requireView().findViewById<EditText>(R.id.txtSipQuantity).setText("")
                        }
                    }

                }

            }
        }
    }


    override fun bindingVariable(): Int {
        return 121
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sip_order
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Restores the profile icon, the main toolbar and the drawer toggle in place of the back arrow
     * that onViewCreated set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility=View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility=View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility=View.GONE
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.setDrawerIndicatorEnabled(true)
    }

}
