/*
 * Drives a futures price calculator screen: the user either types an underlying price, rate,
 * dividend and days by hand, or picks a scrip through a search screen whose result comes back in
 * onActivityResult. A picked scrip is stored in instrumentList, pushed as the first entry of the
 * view model's instrument list, and a quote request is sent. The navigator callback
 * responseGetInstrumentMarketDataQuotesValue then writes the chosen LTP, bid or ask into the
 * underlying box, and printUI runs calculateFuture. The mode radio decides whether the future
 * price is derived from carry or carry from the future price. Every method works on views looked
 * up by id, so the fragment's view must exist when any of them runs.
 */
package com.solnonex.xts.view.futureCalculator

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.databinding.FragmentFutureCalBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import com.solnonex.xts.utils.validator.StringValidator
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Acts as its view model's navigator, receiving quote responses and errors through the overridden
 * callbacks, and as the click listener for search, close and Calculate. The plain fields below are
 * shared state between the search result, the quote callback, the date picker and the two
 * calculation methods.
 */
class FutureCalculatorFragment : BaseFragment<FragmentFutureCalBinding, FutureCalculatorViewModel>(),
    FutureCalculatorNavigator, View.OnClickListener {

    companion object {}

    /**
     * Must be assigned before onViewCreated calls viewModel(); reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Set only inside viewModel(). calculateFuture, the validators and getParcelableData read it
     * directly, so viewModel() has to run first, which onViewCreated does on its first line.
     */
    lateinit var futureCalculatorViewModel: FutureCalculatorViewModel
    /**
     * True after the close icon clears the scrip and false again once search is tapped. The price
     * radio listener checks it so that a radio change on an empty screen sends no quote request.
     */
    var isFutureOptioncloseClicked = false

    /**
     * The search result for the currently picked scrip, or null when none has been picked. Its
     * decimalDisplace sets the rounding of computed values, and its contractExpirationString is
     * the end date for dividend days.
     */
    private var instrumentList: SearchInstrumentResponse? = null
    /**
     * Days to expiry taken from the "RemainingDays" extra. printUI copies it into both day boxes,
     * and calculateFuture falls back to it when the expiry box cannot be parsed.
     */
    private var remainingDays = 0
    private var interestRate = 0.0
    /**
     * Set to 0.0 when the dividend checkbox is cleared. calculateFuture declares its own local of
     * the same name and never reads this property.
     */
    private var divident = 0.0
    /**
     * Days used to grow the dividend in calculateFuture. Only updateLabel sets it, so it stays 0
     * until an ex-dividend date is picked, whatever the DivDays box shows.
     */
    private var divDays = 0
    /**
     * Set true once a search result arrives. setUpCalculatorView reads it to choose between
     * showing the search prompt and showing the close icon.
     */
    var isScripSelected = false

    /**
     * Created in onViewCreated. The validators unwrap it with !!, so validation before that point
     * throws.
     */
    private var tValidations: TradeValidator? = null

    /**
     * ViewModelProviders returns the same instance for this fragment on repeated calls. Each call
     * still reassigns the field, which keeps later direct reads of futureCalculatorViewModel
     * valid.
     */
    override fun viewModel(): FutureCalculatorViewModel {
        futureCalculatorViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(FutureCalculatorViewModel::class.java)
        return futureCalculatorViewModel
    }

    /**
     * Shows the message as a snackbar anchored to this screen's coordinator layout. When the
     * fragment has no view, or the layout is not found, the message is dropped silently.
     */
    override fun showError(message: String) {
        val coordinatorLayout: CoordinatorLayout? =
            view?.findViewById(R.id.coordinatorLayoutFutureCalculator)
        coordinatorLayout?.let {
            XTSSnackBar.snackBarOnlyMassage(requireContext(), it, message)

        }
    }


    /**
     * The price source picked in the first radio group. It is compared with the ltp, bidPrice and
     * askPrice strings when a quote arrives; a value matching none of them leaves the underlying
     * price at 0.0.
     */
    var selectedRadioBtn = "LTP"
    /**
     * Calculation mode. calculateFuture and calculateButtonClicked treat it as cost-of-carry mode
     * only when it equals the costOfCarryText string resource; any other text takes the other
     * branch.
     */
    var selectedFutureRadioBtn = "CostofCarry"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the fragment as visible to the user from creation.
        userVisibleHint = true
    }

    /**
     * Display format for the ex-dividend box, using the default locale. updateLabel reuses it when
     * writing a picked date back into the box.
     */
    val formatter1 = SimpleDateFormat("dd-MMM-yyyy")
    /**
     * The date the picker opens on. It starts at today, and updateLabel moves it to each picked
     * date so the picker reopens there.
     */
    val fromCalendar: Calendar = Calendar.getInstance()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the navigator before any request can be made, so quote
        // responses and errors reach the overrides here.
        viewModel().setNavigator(this)

        // The whole setup sits in one try, so an exception part way through leaves the rest of the
        // listeners and filters unset. The error is only printed.
        try {

            // Adjusts the host activity's shared toolbar for this screen; onDestroy puts part of
            // it back.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.future_calculator)


            // Must exist before any validation runs, because both validators dereference it with
            // !!.
            tValidations = TradeValidator(requireContext())
            requireView().findViewById<Button>(R.id.calculateBtn)
                .setOnClickListener { view -> onClick(view) }

            requireView().findViewById<TextView>(R.id.txtSearch).setOnClickListener { view -> onClick(view) }
            view.findViewById<IconTextView>(R.id.futureCalculatorClose).setOnClickListener { view -> onClick(view) }
            // Each of these watchers only clears the error on its field's layout once the field
            // has text. Setting errors is left to the validators.
            view.findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip)
                .addTextChangedListener(
                    TextValidatorWatcher(
                        view.findViewById(R.id.underlyingPriceValueNoScrip)
                    )
                )
            view.findViewById<TextInputEditText>(R.id.daysToExpiryValueNoScrip)
                .addTextChangedListener(
                    TextValidatorWatcher(
                        view.findViewById(R.id.daysToExpiryValueNoScrip)
                    )
                )
            view.findViewById<TextInputEditText>(R.id.dividentInRsValue)
                .addTextChangedListener(
                    TextValidatorWatcher(
                        view.findViewById(R.id.dividentInRsValue)
                    )
                )
            view.findViewById<TextInputEditText>(R.id.interestRatePerValue)
                .addTextChangedListener(
                    TextValidatorWatcher(
                        view.findViewById(R.id.interestRatePerValue)
                    )
                )
            view.findViewById<TextInputEditText>(R.id.DivDaysValue)
                .addTextChangedListener(
                    TextValidatorWatcher(
                        view.findViewById(R.id.DivDaysValue)
                    )
                )

            // The ex-dividend box starts on today's date, but divDays stays 0 until a date is
            // actually picked in the dialog.
            val txtView: TextInputEditText =
                requireView().findViewById<TextInputEditText>(R.id.exdividentInRsValue)

            // The text is formatted with formatter1 (day-month name-year) so it matches what
            // updateLabel writes after a pick.
            txtView?.setText(formatter1.format(Date()).toString())

            // Restricts typed characters to digits and a dot. For MCXFO scrips, setUpInputFilter
            // later widens some of these fields to allow a minus sign.
            requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip)
                .keyListener = DigitsKeyListener.getInstance("0123456789.")
            requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip)
                .keyListener = DigitsKeyListener.getInstance("0123456789.")
            requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue)
                .keyListener = DigitsKeyListener.getInstance("0123456789.")
            requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip)
                .keyListener = DigitsKeyListener.getInstance("0123456789.")
            requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue)
                .keyListener = DigitsKeyListener.getInstance("0123456789.")

            // Assigning filters replaces the whole array. dividentInRsValue is assigned again a
            // few lines below with (7, 4), and that later pair is the one that stays in effect.
            requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue)
                .filters = arrayOf<InputFilter>(
                InputFilterBeforeAfterDecimalDigits(
                    requireView().findViewById(R.id.dividentInRsValue),
                    7,
                    2
                )
            )
            // Carry and future price get the (7, 4) pair, while the underlying price gets (7, 2)
            // and the interest rate gets (2, 2) below. For a picked scrip, setUpInputFilter may
            // replace these.
            requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip)
                .filters = arrayOf<InputFilter>(
                InputFilterBeforeAfterDecimalDigits(
                    requireView().findViewById(R.id.carryOfCostValueNoScrip),
                    7,
                    4
                )
            )
            requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).filters =
                arrayOf<InputFilter>(
                    InputFilterBeforeAfterDecimalDigits(
                        requireView().findViewById(R.id.futurePriceValueNoScrip),
                        7,
                        4
                    )
                )
            requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue)
                .filters = arrayOf<InputFilter>(
                InputFilterBeforeAfterDecimalDigits(
                    requireView().findViewById(R.id.dividentInRsValue),
                    7,
                    4
                )
            )
            requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).filters =
                arrayOf<InputFilter>(
                    InputFilterBeforeAfterDecimalDigits(
                        requireView().findViewById(R.id.underlyingPriceValueNoScrip),
                        7,
                        2
                    )
                )
            requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue)
                .filters = arrayOf<InputFilter>(
                InputFilterBeforeAfterDecimalDigits(
                    requireView().findViewById(R.id.interestRatePerValue),
                    2,
                    2
                )
            )

            // Pressing Done on the last input box triggers the Calculate button through
            // performClick, so the same validation and calculation path runs as for a tap.
            requireView().findViewById<TextInputEditText>(R.id.DivDaysValue)
                .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(
                        v: TextView,
                        actionId: Int,
                        event: KeyEvent?
                    ): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            requireView().findViewById<Button>(R.id.calculateBtn).performClick()
                        }
                        // Returning false lets the editor go on with its own handling of the
                        // action after the click.
                        return false
                    }
                })

            // On a fresh screen no symbol is shown yet, so bid and ask are disabled and LTP is
            // selected.
            var txtSymbolName: TextView = requireView().findViewById(R.id.txtSymbolName)
            if (txtSymbolName.text.toString().isNullOrBlank()) {
                // With instrumentList still null at this point, the LTP check made by
                // isToggleEnable does not send a quote request.
                isToggleEnable(false)
            }

            // A price source change refetches only when a scrip is loaded and not closed. The
            // future price is reset to "0.0" first, and the new quote later overwrites the
            // underlying box.
            requireView().findViewById<RadioGroup>(R.id.radioGroup)
                .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    @SuppressLint("ResourceType")
                    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                        val rb = group.findViewById<RadioButton>(checkedId)

                        if (checkedId > -1 && instrumentList != null && !isFutureOptioncloseClicked) {
                            requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip)
                                .setText("0.0")
                            selectedRadioBtn = rb.text.toString()

                            // Appends the scrip to the view model's list without clearing it and
                            // requests quotes for the whole list. The response handler reads only
                            // the first returned quote.
                            futureCalculatorViewModel.instrumentList.add(
                                Instrument(
                                    instrumentList?.exchangeSegment!!,
                                    instrumentList?.exchangeInstrumentID.toString()
                                )
                            )
                            futureCalculatorViewModel.getInstrumentMarketDataQuotes(
                                futureCalculatorViewModel.instrumentList
                            )
                        }
                    }
                })

            // Switching mode recalculates at once. calculateFuture catches its own exceptions, so
            // the outer try here only guards the call itself.
            requireView().findViewById<RadioGroup>(R.id.radioGroup1)
                .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    @SuppressLint("ResourceType")
                    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                        val rb = group.findViewById<RadioButton>(checkedId)
                        if (checkedId > -1) {
                            selectedFutureRadioBtn = rb.text.toString()
                            try {
                                calculateFuture()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                })

            // Unchecking zeroes the divident property; the field's text stays but calculateFuture
            // ignores it while unchecked.
            var chkDivident: CheckBox = requireView().findViewById(R.id.chkDivident)
            // Checking the box only re-enables the amount field; calculateFuture reads the
            // checkbox state again every time it runs.
            chkDivident.setOnClickListener {
                if (chkDivident.isChecked) {
                    requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue).setEnabled(true)
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue).setEnabled(false)
                    divident = 0.0
                }
            }

            // Tapping the ex-dividend box opens the date picker. The box itself is only filled by
            // the picker or by the default date set above.
            txtView?.setOnClickListener {
                showFromDatePickerDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores the toolbar, profile, watchlist-setting and notification views that onViewCreated
     * changed. The restore is skipped when the fragment has no activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100 is the request code given to setTargetFragment in onClick, so only the search
        // screen's result is handled here. resultCode is not checked.
        if (100 == requestCode) {
            try {
                // The flag must be set before setUpCalculatorView, which reads it to hide the
                // search prompt and show the close icon.
                isScripSelected = true
                setUpCalculatorView()
                // When data is null, getParcelableData throws inside its own try and returns. The
                // view has already switched to the scrip-selected state by then.
                getParcelableData(data)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The else branch shows the search prompt and icon again but does not hide the close icon. The
     * close handler in onClick does that itself.
     */
    fun setUpCalculatorView() {
        if (isScripSelected) {
            requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.GONE
            requireView().findViewById<IconTextView>(R.id.futureCalculatorSearch)?.visibility =
                View.GONE
            requireView().findViewById<IconTextView>(R.id.futureCalculatorClose)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.VISIBLE
            requireView().findViewById<IconTextView>(R.id.futureCalculatorSearch)?.visibility =
                View.VISIBLE
        }
    }


    /**
     * Called from the quote callback once the underlying price is set. It shows the symbol and
     * exchange, enables bid and ask, and fills both day boxes with remainingDays before
     * recalculating.
     */
    fun printUI(instrumentList: SearchInstrumentResponse) {
        val instrument = instrumentList
        try {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtSymbolName).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtExchange).visibility = View.VISIBLE
            var txtSymbolName: TextView = requireView().findViewById(R.id.txtSymbolName)
            var txtExchange: TextView = requireView().findViewById(R.id.txtExchange)
            // The symbol and exchange labels are made from the stored search result by CommUtils
            // helpers.
            txtSymbolName.text = CommUtils.getSymbolForWatchlist(instrument)
            txtExchange.text = CommUtils.getExchangeSegmentWatchlist(instrument)

            isToggleEnable(true)
            requireView().findViewById<TextInputEditText>(R.id.daysToExpiryValueNoScrip)
                .setText(remainingDays.toString())
            // This only fills the DivDays box. calculateFuture reads divDays, which this line does
            // not change.
            requireView().findViewById<TextInputEditText>(R.id.DivDaysValue)
                .setText(remainingDays.toString())
            // calculateFuture swallows its own errors, so this inner try rarely catches anything.
            // If it does, the labels already set stay on screen.
            try {
                calculateFuture()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reconfigures the input boxes for the first scrip's exchange segment. It reads index 0 of the
     * view model's list, so getParcelableData calls it only after adding the scrip. Boxes a branch
     * does not touch keep whatever key listener and filters they had before.
     */
    fun setUpInputFilter() {
        try {
            // The raw segment is mapped to a name by ConfigData before matching. If the list is
            // empty, get(0) throws and the catch leaves every filter unchanged.
            when (ConfigData.getExchangeSegment(futureCalculatorViewModel.instrumentList[0].exchangeSegment.toString())) {
                "NSECD", "BSECD" -> {
                    // Currency segments get more decimal places: (7, 4) for dividend and
                    // underlying price, and (2, 4) for the interest rate.
                    requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigits(
                                requireView().findViewById(R.id.dividentInRsValue),
                                7,
                                4
                            )
                        )
                    requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).keyListener =
                        DigitsKeyListener.getInstance("0123456789.")
                    requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigits(
                                requireView().findViewById(R.id.underlyingPriceValueNoScrip),
                                7,
                                4
                            )
                        )
                    requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigits(
                                requireView().findViewById(R.id.interestRatePerValue),
                                2,
                                4
                            )
                        )
                }
                /* Commodity: negative values allowed */
                "MCXFO" -> {
                    // For MCXFO the minus sign is added to the allowed characters of underlying,
                    // carry and future price, and those boxes get the Neg filter variant with (8,
                    // 2). The interest rate keeps its (2, 2) filter.
                    requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).keyListener =
                        DigitsKeyListener.getInstance("0123456789.-")

                    requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).keyListener =
                        DigitsKeyListener.getInstance("0123456789.-")

                    requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).keyListener =
                        DigitsKeyListener.getInstance("0123456789.-")

                    requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigitsNeg(
                                requireView().findViewById(R.id.dividentInRsValue),
                                8,
                                2
                            )
                        )
                    requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigitsNeg(
                                requireView().findViewById(R.id.dividentInRsValue),
                                8,
                                2
                            )
                        )
                    requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigitsNeg(
                                requireView().findViewById(R.id.underlyingPriceValueNoScrip),
                                8,
                                2
                            )
                        )
                    requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigits(
                                requireView().findViewById(R.id.interestRatePerValue),
                                2,
                                2
                            )
                        )
                }

                else -> {
                    // Any other segment falls back to digits and a dot only for interest and
                    // underlying, with (7, 2) on the underlying price and (2, 2) on the interest
                    // rate.
                    requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue).keyListener =
                        DigitsKeyListener.getInstance("0123456789.")
                    requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).keyListener =
                        DigitsKeyListener.getInstance("0123456789.")

                    requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigits(
                                requireView().findViewById(R.id.underlyingPriceValueNoScrip),
                                7,
                                2
                            )
                        )

                    requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue).filters =
                        arrayOf<InputFilter>(
                            InputFilterBeforeAfterDecimalDigits(
                                requireView().findViewById(R.id.interestRatePerValue),
                                2,
                                2
                            )
                        )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a calendar on fromCalendar's date and passes the pick to updateLabel. Parse errors
     * from updateLabel are caught and printed inside the listener.
     */
    fun showFromDatePickerDialog() {
        val datepickerdialog = DatePickerDialog(
            requireContext(), android.app.DatePickerDialog.OnDateSetListener
            { view, year, month, day ->
                try {
                    updateLabel(day.toString(), month, year)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            fromCalendar[Calendar.YEAR], fromCalendar[Calendar.MONTH], fromCalendar[Calendar.DAY_OF_MONTH]
        )

        // The latest date that can be picked is the current moment, so future ex-dividend dates
        // cannot be chosen.
        datepickerdialog.datePicker.maxDate = System.currentTimeMillis()
        datepickerdialog.show()
    }

    /**
     * Writes the picked date into the ex-dividend box and turns it into divDays, the days from
     * that date to the scrip's contract expiry, which calculateFuture uses to grow the dividend.
     */
    @Throws(ParseException::class)
    fun updateLabel(day: String, month: Int, year: Int) {
        val myFormat = "dd/MM/yyyy"

        // The picker's month is zero-based, hence the +1. Day 5 with month index 2 becomes "5/3/"
        // followed by the year, which parses under "dd/MM/yyyy".
        val dateString = "$day/${month + 1}/$year"

        val formatDocument = SimpleDateFormat(myFormat)

        val date: Date = formatDocument.parse(dateString)

        // CommUtils.getDiffBetweenTwoInputDates receives the start date in this compact form next
        // to contractExpirationString.
        val formatter = SimpleDateFormat("ddMMMyyyy")

        // A valid pick clears any error previously shown on the ex-dividend layout.
        requireView().findViewById<CustomTextInputLayout>(R.id.exdividentInRsText).setErrorEnabled(false)

        // Saving the pick here makes the next dialog open on the same date.
        fromCalendar.setTime(date)

        val expiryDate: TextInputEditText =
            requireView().findViewById<TextInputEditText>(R.id.exdividentInRsValue)
        expiryDate.setText(formatter1.format(date).toString())
        if (expiryDate.text != null) {
            val exdiviDate = formatter.format(date).toString()
            // When no scrip has been picked, instrumentList is null and a null expiry is passed to
            // the date-difference helper.
            divDays =
                CommUtils.getDiffBetweenTwoInputDates(exdiviDate, instrumentList?.contractExpirationString)
            // The result is also shown in the DivDays box. Editing that box by hand later does not
            // change divDays.
            requireView().findViewById<TextInputEditText>(R.id.DivDaysValue)
                .setText(divDays.toString())
        } else {
            // Resets the dividend growth period so calculateFuture treats the dividend as not
            // grown.
            divDays = 0
        }
    }

    /**
     * Handles the search prompt, the Calculate button and the close icon. These three listeners
     * are wired in onViewCreated.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txtSearch -> {
                // Clearing the close flag before search lets the price radio listener refetch once
                // the new scrip is loaded.
                isFutureOptioncloseClicked = false
                val bundle = Bundle()
                bundle.putBoolean("Future Calculator", true)
                bundle.putInt("navigationScreenName", 39)
                // The search screen gets these arguments, and setTargetFragment with request code
                // 100 sends its result to onActivityResult.
                val addScriptOrContract =
                    AddScriptOrContractFragment()
                addScriptOrContract.arguments = bundle
                addScriptOrContract.setTargetFragment(this, 100)
                // The search screen is added on top of this one, not swapped in, and goes on the
                // back stack, so this fragment and its view stay alive underneath.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.container, addScriptOrContract)
                    ?.addToBackStack(null)
                    ?.commit()
            }
            R.id.calculateBtn -> {
                // The symbol label decides which validator runs. An empty label means manual
                // entry; otherwise the scrip-aware rules apply. Calculation happens only when
                // validation passes.
                var txtSymbolName: TextView = requireView().findViewById(R.id.txtSymbolName)
                var flag = false
                if (txtSymbolName.text.toString().isNullOrBlank()) {
                    flag = doAllFieldValidation()
                }else{
                    flag = doAllInstrumentFieldValidation()
                }
                if (flag)
                    calculateButtonClicked()
            }
            // Returns the screen to manual entry: hides the scrip labels and close icon, shows
            // search again, and empties the underlying and both day boxes. instrumentList itself
            // is kept.
            R.id.futureCalculatorClose -> {
                requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtSymbolName).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtExchange).visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.futureCalculatorClose).visibility =
                    View.GONE
                // The flag is set before isToggleEnable(false) checks the LTP radio. That check
                // fires the radio listener, and with the flag set it does not request quotes for
                // the cleared scrip.
                isFutureOptioncloseClicked = true
                isToggleEnable(false)
                requireView().findViewById<IconTextView>(R.id.futureCalculatorSearch).visibility= View.VISIBLE
                requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip)
                    .setText("")
                requireView().findViewById<TextInputEditText>(R.id.daysToExpiryValueNoScrip)
                    .setText("")
                requireView().findViewById<TextInputEditText>(R.id.DivDaysValue)
                    .setText("")
            }
        }
    }

    /**
     * Bid and ask can be chosen only while a scrip is shown. Disabling also moves the selection
     * back to LTP, so no disabled radio stays checked.
     */
    @SuppressLint("ResourceType")
    fun isToggleEnable(isEnable: Boolean) {

        if (!isEnable) {

            // Checking LTP fires the price radio group's change listener, which may request quotes
            // unless the guards there stop it.
            requireView().findViewById<RadioButton>(R.id.rbLtp)?.isChecked = true
            requireView().findViewById<RadioButton>(R.id.bidPrice)?.isChecked = false
            requireView().findViewById<RadioButton>(R.id.askPrice)?.isChecked = false

        }

        requireView().findViewById<RadioButton>(R.id.bidPrice)?.setEnabled(isEnable)
        requireView().findViewById<RadioButton>(R.id.askPrice)?.setEnabled(isEnable)
    }

    /**
     * Reads the search result from the returned intent and makes it the only entry of the view
     * model's list. It then sets the input filters for its segment, stores remainingDays and
     * interestRate, and requests quotes. Any exception, including a null intent or a missing
     * segment, is printed and the rest is skipped.
     */
    fun getParcelableData(data: Intent?) {

        try {
            // data!! throws for a null intent, which ends this method inside the catch.
            val args = data!!.extras
            if (args != null) {
                // A missing extra gives null here. The segment !! on the next step then throws,
                // leaving the view model's list cleared but empty.
                instrumentList =
                    args.getParcelable("FUTURE_CALCULATOR_DATA_LIST") as SearchInstrumentResponse?
                futureCalculatorViewModel?.instrumentList!!.clear()
                futureCalculatorViewModel?.instrumentList!!.add(
                    Instrument(
                        instrumentList?.exchangeSegment!!,
                        instrumentList?.exchangeInstrumentID.toString()
                    )
                )
                // Needs the list entry added just above, since it reads index 0 of the list.
                setUpInputFilter()
                // getInt returns 0 when "RemainingDays" is absent, and printUI then writes 0 into
                // the day boxes.
                remainingDays = args!!.getInt("RemainingDays")
                // An empty or "." interest field keeps the previous rate.
                interestRate = requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue).text.toString().toDoubleOrNull() ?: interestRate
                // The answer arrives through responseGetInstrumentMarketDataQuotesValue, which
                // fills the underlying price and then calls printUI.
                futureCalculatorViewModel.getInstrumentMarketDataQuotes(futureCalculatorViewModel.instrumentList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindingVariable(): Int {
        return 38
    }

    override fun layoutId(): Int {
        // The layout that holds every view id looked up in this fragment.
        return R.layout.fragment_future_cal
    }

    /**
     * Clears the error on the layout that belongs to the watched box as soon as the box has any
     * text. It re-reads the box by id from the fragment view, so the fragment's view must still
     * exist when text changes.
     */
    inner class TextValidatorWatcher constructor(private val view: View) :
        TextWatcher {

        /**
         * Only errors for the five watched boxes are cleared here. Errors on other layouts stay
         * until the validators run again.
         */
        override fun afterTextChanged(editable: Editable) {

            when (view.id) {

                R.id.underlyingPriceValueNoScrip -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).text.toString().length > 0)
                        requireView().findViewById<CustomTextInputLayout>(R.id.underlyingPriceValueNoScripLayout)
                            .setErrorEnabled(false)
                }

                R.id.interestRatePerValue -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue).text.toString().length > 0)
                        requireView().findViewById<CustomTextInputLayout>(R.id.interestRatePerValueLayout)
                            .setErrorEnabled(false)
                }

                R.id.dividentInRsValue -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue).text.toString().length > 0)
                        requireView().findViewById<CustomTextInputLayout>(R.id.dividentInRsValueLayout)
                            .setErrorEnabled(false)
                }

                R.id.daysToExpiryValueNoScrip -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.daysToExpiryValueNoScrip).text.toString().length > 0)
                        requireView().findViewById<CustomTextInputLayout>(R.id.daysToExpiryValueNoScripLayout)
                            .setErrorEnabled(false)
                }

                R.id.DivDaysValue -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.DivDaysValue).text.toString().length > 0)
                        requireView().findViewById<CustomTextInputLayout>(R.id.DivDaysValueLayout)
                            .setErrorEnabled(false)
                }
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence, start: Int,
            count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
        }
    }

    /**
     * Fills the underlying price from the first quote returned, using the selected price source,
     * and then redraws the scrip view and recalculates. Nothing happens when the response holds no
     * instruments.
     */
    override fun responseGetInstrumentMarketDataQuotesValue(detailsModel: DetailsModel) {
        try {
            // Work is posted to the UI thread because it writes views. With no activity attached,
            // nothing runs.
            activity?.runOnUiThread{
            if (detailsModel!!.instrument.isNotEmpty()) {
                var lastTradedPriceDouble = 0.0

                // The radio text is compared with string resources. Bid and ask use the
                // touchline's bid and ask prices; LTP uses its last traded price.
                when (selectedRadioBtn) {
                    getString(R.string.ltp) ->
                        lastTradedPriceDouble =
                            (detailsModel.marketDataQuotes!!.listQuotes[0] as MarketData).touchline.lastTradedPrice;

                    getString(R.string.bidPrice) ->
                        lastTradedPriceDouble =
                            (detailsModel.marketDataQuotes!!.listQuotes[0] as MarketData).touchline.bidInfo.price;

                    getString(R.string.askPrice) ->
                        lastTradedPriceDouble =
                            (detailsModel.marketDataQuotes!!.listQuotes[0] as MarketData).touchline.askInfo.price;
                }
                // The price is rounded with the decimalDisplace of the first instrument in the
                // response before it is shown.
                requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip)
                    .setText(CommUtils.roundToTickSize(lastTradedPriceDouble.toString() , detailsModel!!.instrument[0]!!.decimalDisplace!!))
                // printUI needs the stored search result, which getParcelableData set before it
                // sent the request.
                printUI(instrumentList!!)
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Manual-entry validation. Boxes are checked in screen order, and the first failure sets an
     * error on its layout, moves focus there and returns false. True means underlying price,
     * interest rate and days are non-empty and non-zero, the rate passes the percentage check, and
     * the dividend box is not empty.
     */
    fun doAllFieldValidation(): Boolean {
        val stringValidator = StringValidator

        val underlyingPriceValueNoScrip : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip)
        // A lone "." passes the empty check but cannot be parsed, so it is rejected here as well.
        if (!stringValidator.isNotStringEmpty(underlyingPriceValueNoScrip.text.toString())||underlyingPriceValueNoScrip.text.toString().equals(".")){
            requireView().findViewById<CustomTextInputLayout>(R.id.underlyingPriceValueNoScripLayout).setError(getString(R.string.enter_valid_value))
            underlyingPriceValueNoScrip.requestFocus()
            return false
        }else if (tValidations?.checkForZeroValue(underlyingPriceValueNoScrip)!!){
            requireView().findViewById<CustomTextInputLayout>(R.id.underlyingPriceValueNoScripLayout).setError(getString(R.string.value_cannotbe_zero))
            underlyingPriceValueNoScrip.requestFocus()
            return false
        }

        val interestRatePerValue : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue)
        if (!stringValidator.isNotStringEmpty(interestRatePerValue.text.toString())||interestRatePerValue.text.toString().equals(".")){
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRatePerValueLayout).setError(getString(R.string.enter_valid_value))
            interestRatePerValue.requestFocus()
            return false
        }else if (tValidations?.checkForZeroValue(interestRatePerValue)!!){
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRatePerValueLayout).setError(getString(R.string.value_cannotbe_zero))
            interestRatePerValue.requestFocus()
            return false
        }else if (tValidations?.checkForPercentage(interestRatePerValue.text.toString().toDouble())!!){
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRatePerValueLayout).setError(getString(R.string.value_cannot_be_greater_than_100))
            interestRatePerValue.requestFocus()
            return false
        }

        // The dividend box only has to be non-empty. Zero is allowed, and calculateFuture ignores
        // the amount when the checkbox is off.
        val dividentInRsValue : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue)
        if (!stringValidator.isNotStringEmpty(dividentInRsValue.text.toString())||dividentInRsValue.text.toString().equals(".")){
            requireView().findViewById<CustomTextInputLayout>(R.id.dividentInRsValueLayout).setError(getString(R.string.enter_valid_value))
            dividentInRsValue.requestFocus()
            return false
        }

        // Days to expiry must be non-empty, not ".", and not zero.
        val daysToExpiryValueNoScrip : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.daysToExpiryValueNoScrip)
        if (!stringValidator.isNotStringEmpty(daysToExpiryValueNoScrip.text.toString())||daysToExpiryValueNoScrip.text.toString().equals(".")){
            requireView().findViewById<CustomTextInputLayout>(R.id.daysToExpiryValueNoScripLayout).setError(getString(R.string.enter_valid_value))
            daysToExpiryValueNoScrip.requestFocus()
            return false
        }
        else if (tValidations?.checkForZeroValue(daysToExpiryValueNoScrip)!!){
            requireView().findViewById<CustomTextInputLayout>(R.id.daysToExpiryValueNoScripLayout).setError(getString(R.string.value_cannotbe_zero))
            daysToExpiryValueNoScrip.requestFocus()
            return false
        }

        return true
    }

    /**
     * Validation for a picked scrip, in the same field order and with the same error handling as
     * doAllFieldValidation. It differs in three ways: an empty instrument list fails at once,
     * MCXFO scrips may have a zero underlying price, and the days box does not check for ".".
     */
    fun doAllInstrumentFieldValidation(): Boolean {
        val instrumentList : MutableList<Instrument>? = futureCalculatorViewModel.instrumentList
        // With no scrip in the view model's list there is nothing to calculate, so it returns
        // false without marking any field.
        if (instrumentList.isNullOrEmpty())
            return false
        val exchangeSegment = futureCalculatorViewModel?.instrumentList?.get(0)?.exchangeSegment

        val stringValidator = StringValidator
        val underlyingPriceValueNoScrip : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip)
        if (!stringValidator.isNotStringEmpty(underlyingPriceValueNoScrip.text.toString())||underlyingPriceValueNoScrip.text.toString().equals(".")){
            requireView().findViewById<CustomTextInputLayout>(R.id.underlyingPriceValueNoScripLayout).setError(getString(R.string.enter_valid_value))
            underlyingPriceValueNoScrip.requestFocus()
            return false
        }else if (tValidations?.checkForZeroValue(underlyingPriceValueNoScrip)!!){
            // For MCXFO a zero underlying price falls through to the next field's checks. Every
            // other segment shows the zero error.
            if (ConfigData.getExchangeSegment(exchangeSegment.toString()) != "MCXFO") {
                requireView().findViewById<CustomTextInputLayout>(R.id.underlyingPriceValueNoScripLayout).setError(getString(R.string.value_cannotbe_zero))
                underlyingPriceValueNoScrip.requestFocus()
                return false
            }

        }

        val interestRatePerValue : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue)
        if (!stringValidator.isNotStringEmpty(interestRatePerValue.text.toString())||interestRatePerValue.text.toString().equals(".")){
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRatePerValueLayout).setError(getString(R.string.enter_valid_value))
            interestRatePerValue.requestFocus()
            return false
        }else if (tValidations?.checkForZeroValue(interestRatePerValue)!!){
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRatePerValueLayout).setError(getString(R.string.value_cannotbe_zero))
            interestRatePerValue.requestFocus()
            return false
        }else if (tValidations?.checkForPercentage(interestRatePerValue.text.toString().toDouble())!!){
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRatePerValueLayout).setError(getString(R.string.value_cannot_be_greater_than_100))
            interestRatePerValue.requestFocus()
            return false
        }

        val dividentInRsValue : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue)
        if (!stringValidator.isNotStringEmpty(dividentInRsValue.text.toString())||dividentInRsValue.text.toString().equals(".")){
            requireView().findViewById<CustomTextInputLayout>(R.id.dividentInRsValueLayout).setError(getString(R.string.enter_valid_value))
            dividentInRsValue.requestFocus()
            return false
        }

        val daysToExpiryValueNoScrip : TextInputEditText= requireView().findViewById<TextInputEditText>(R.id.daysToExpiryValueNoScrip)
        // Unlike the manual validator, a lone "." in the days box is not rejected here and goes on
        // to the zero check.
        if (!stringValidator.isNotStringEmpty(daysToExpiryValueNoScrip.text.toString())){
            requireView().findViewById<CustomTextInputLayout>(R.id.daysToExpiryValueNoScripLayout).setError(getString(R.string.enter_valid_value))
            daysToExpiryValueNoScrip.requestFocus()
            return false
        }
        else if (tValidations?.checkForZeroValue(daysToExpiryValueNoScrip)!!){
            requireView().findViewById<CustomTextInputLayout>(R.id.daysToExpiryValueNoScripLayout).setError(getString(R.string.value_cannotbe_zero))
            daysToExpiryValueNoScrip.requestFocus()
            return false
        }
        return true
    }

    /**
     * Fills the future price or the carry field, depending on which mode radio is selected. It
     * reads the interest and days fields, falling back to interestRate and remainingDays, and
     * divDays set when a date is picked. Any parse failure is swallowed, leaving the fields as
     * they were.
     */
    fun calculateFuture() {
        try {
            var underlyingPriceValueNoScrip = requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).text.toString().toDouble()
            // Uses the value now in the interest box, or the interestRate field captured when a
            // scrip arrives if the box cannot be parsed.
            var costOfCarryDouble = ((requireView().findViewById<TextInputEditText>(R.id.interestRatePerValue).text.toString().toDoubleOrNull() ?: interestRate)/100)

            // This local shadows the divident property; the checkbox state decides whether the
            // entered dividend is used.
            var divident = requireView().findViewById<TextInputEditText>(R.id.dividentInRsValue)
            // An empty dividend box is rewritten to "0" on screen, so it parses even when the
            // checkbox is on.
            if (divident.text.toString().isNullOrBlank() || divident.text.toString() == "."){
                divident.setText("0")
            }
            var dividendDouble = if (requireView().findViewById<CheckBox>(R.id.chkDivident).isChecked) divident.text.toString().toDouble() else 0.0

            // Grows the dividend over divDays at the rate. A dividend of 2 over 15 days at 10%
            // gives 2 × e^(15/365 × 0.1) ≈ 2.0082; when no date has been picked, divDays is 0 and
            // this is just the dividend.
            var step2 = dividendDouble * Math.exp((divDays.toDouble() / 365) * costOfCarryDouble)
            // Parses the days box, falling back to remainingDays when it cannot be parsed.
            var daysToExpiry = requireView().findViewById<TextInputEditText>(R.id.daysToExpiryValueNoScrip).text.toString().toDoubleOrNull() ?: remainingDays.toDouble()
            // Simple-interest forward minus the grown dividend. Underlying 100, rate 10%, 30 days
            // and no dividend give 100 × (1 + 0.1 × 30/365) ≈ 100.8219; adding the 2.0082 dividend
            // above gives about 98.8137.
            var step3 = (underlyingPriceValueNoScrip * (1 + costOfCarryDouble * (daysToExpiry / 365.0))) - step2

            // In cost-of-carry mode the future price box is filled and the carry box is cleared
            // and locked. Otherwise the reverse happens, so only one of the two outputs is
            // editable at a time.
            var isCostOfCarry = (selectedFutureRadioBtn == getString(R.string.costOfCarryText))
            if(isCostOfCarry) {

                // A NaN or infinite result leaves the future price box as it was. The carry box is
                // still cleared below.
                if (step3.toString() != "NaN" && !step3.toString().contains("Infinity")) {
                    // Rounds to the scrip's decimalDisplace when a scrip is loaded, and to 2.0
                    // otherwise.
                    if (instrumentList?.decimalDisplace != null) {
                        requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).setText(CommUtils.roundToTickSize(step3.toString(), instrumentList!!.decimalDisplace))
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).setText(CommUtils.roundToTickSize(step3.toString(), 2.0))
                    }
                }

                requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setText("")
                requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).setEnabled(true)
                requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setEnabled(false)
            }else{
                // In carry mode the future box is emptied first and the carry is shown as a
                // fraction of the underlying price.
                requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).setText("")
                requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).setEnabled(false)
                requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setEnabled(true)
                // Relative carry. Forward 100.8219 on an underlying of 100 gives (100.8219 −
                // 100)/100 ≈ 0.008219. An underlying of 0 gives NaN or Infinity, which the check
                // below turns into an empty box.
                var step4 = (step3 - underlyingPriceValueNoScrip) / underlyingPriceValueNoScrip

                var value = step4.toString()
                if (value != "NaN" && !value.contains("Infinity")) {
                    if (instrumentList?.decimalDisplace != null) {
                        requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setText(CommUtils.roundToTickSize(value, instrumentList!!.decimalDisplace))
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setText(CommUtils.roundToTickSize(value, 2.0))
                    }
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setText("")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after validation passes and uses the box the user can edit. In cost-of-carry mode it
     * derives the carry from the entered future price; otherwise it derives the future price from
     * the entered carry. The rate, dividend and days boxes are not read here.
     */
    fun calculateButtonClicked() {
        try {
            // Validation has already rejected an empty or "." underlying price, so this parse
            // normally succeeds. Any failure is caught at the end.
            var underlyingPriceValueNoScrip = requireView().findViewById<TextInputEditText>(R.id.underlyingPriceValueNoScrip).text.toString().toDouble()
            var isCostOfCarry = (selectedFutureRadioBtn == getString(R.string.costOfCarryText))

            if (isCostOfCarry) {
                var futurePriceValueNoScrip = requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip)
                // An empty or "." future price is written back as "0.0" so it parses. The carry
                // then comes out as −1 for any non-zero underlying price.
                if (futurePriceValueNoScrip.text.toString().isNullOrBlank() || futurePriceValueNoScrip.text.toString() == ".") {
                    futurePriceValueNoScrip.setText("0.0")
                }
                var futurePriceValueNoScripDouble = futurePriceValueNoScrip.text.toString().toDouble()
                // Carry as a fraction of the underlying price. A future of 101 on an underlying of
                // 100 gives 1/100 = 0.01, and an underlying of 0 gives NaN.
                var step1: Double = futurePriceValueNoScripDouble - underlyingPriceValueNoScrip
                var step4: Double = step1 / underlyingPriceValueNoScrip

                // A NaN or infinite carry is shown as "0.00".
                if (step4.toString() != "NaN" && !step4.toString().contains("Infinity")) {
                    if (instrumentList?.decimalDisplace != null) {
                        requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setText(CommUtils.roundToTickSize(step4.toString(), instrumentList!!.decimalDisplace))
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setText(CommUtils.roundToTickSize(step4.toString(), 2.0))
                    }
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip).setText("0.00")
                }
            } else {
                var carryOfCostValueNoScrip = requireView().findViewById<TextInputEditText>(R.id.carryOfCostValueNoScrip)
                // An empty or "." carry box is written back as "0.0", which makes the future price
                // equal the underlying price.
                if (carryOfCostValueNoScrip.text.toString().isNullOrBlank() || carryOfCostValueNoScrip.text.toString() == ".") {
                    carryOfCostValueNoScrip.setText("0.0")
                }
                var carryOfCostValueNoScripDouble = carryOfCostValueNoScrip.text.toString().toDouble()
                // Applies the carry as a fraction: an underlying of 100 with carry 0.01 gives 100
                // × 1.01 = 101. The result is not checked for NaN before rounding.
                var step1: Double = underlyingPriceValueNoScrip * (1 + carryOfCostValueNoScripDouble)

                // Rounds to the scrip's decimalDisplace when one is loaded, and to 2.0 otherwise,
                // in the same way as calculateFuture.
                if (instrumentList?.decimalDisplace != null) {
                    requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).setText(CommUtils.roundToTickSize(step1.toString(), instrumentList!!.decimalDisplace))
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.futurePriceValueNoScrip).setText(CommUtils.roundToTickSize(step1.toString(), 2.0))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
