/*
 * Hosts an options calculator screen that prices a call and a put with the Black-Scholes formulas
 * and shows the price and Greeks of both in a bottom dialog. Users either type a strike price or
 * pick a scrip on a search screen, which returns instruments, a strike list, an option type and
 * remaining days through onActivityResult. After a pick, the fragment asks the view model for the
 * underlying's quote, and the navigator callback writes its last traded price into the spot field.
 * The Calculate button runs doAllFieldValidation and then both pricing methods on the parsed
 * fields. isScripSelected is the shared switch that decides the layout, where the strike comes
 * from, and which checks apply.
 */
package com.solnonex.xts.view.optionCalculator

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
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
import com.solnonex.xts.databinding.FragmentOptionCalBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.optionCalculator.Gaussian
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import com.solnonex.xts.utils.validator.StringValidator
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Acts as the view model's navigator, receiving quote results and errors, and as the click
 * listener for the search text, the Calculate button and the close icon.
 */
class OptionCalculatorFragment : BaseFragment<FragmentOptionCalBinding, OptionCalculatorViewModel>(),
    OptionCalculatorNavigator, View.OnClickListener {

    companion object {}

    override fun bindingVariable(): Int {
        return 84
    }

    override fun layoutId(): Int {
        return R.layout.fragment_option_cal
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var optionCalculatorViewModel: OptionCalculatorViewModel

    /**
     * ViewModelProviders returns the same stored instance for this fragment on every call.
     * onViewCreated calls this first, which assigns optionCalculatorViewModel before
     * onActivityResult and the quote callback use that field directly.
     */
    override fun viewModel(): OptionCalculatorViewModel {
        optionCalculatorViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(OptionCalculatorViewModel::class.java)
        return optionCalculatorViewModel
    }

    /**
     * The snackbar is shown only while the coordinator layout can be found in the fragment's view,
     * so an error arriving after the view is gone is dropped rather than thrown.
     */
    override fun showError(message: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOptionCalculator) != null) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOptionCalculator),
                message
            )
        }
    }


    /**
     * Instruments returned by the search screen; element 0 supplies the exchange segment for input
     * filters and validation, and the underlying instrument ID for the quote lookup.
     */
    var instrumentList = ArrayList<SearchInstrumentResponse>()
    /**
     * Strike prices sent back by the search screen; they are the only choices in the strike
     * spinner while a scrip is selected.
     */
    var strikePriceList = ArrayList<Double>()
    /**
     * Created in onViewCreated and used by doAllFieldValidation for the zero and percentage
     * checks, so validation must not run before the view is set up.
     */
    lateinit var tValidations: TradeValidator
    /**
     * Strike of the first instrument shown, used only to preselect the spinner item; Calculate
     * reads the spinner's current selection instead.
     */
    var strikePrice: Double =0.0
    /**
     * "PE" or "CE" from the search result; it chooses which filtered list printUI displays.
     */
    var optionType: String = ""
    var remainingDays: Int = 0
    /**
     * Last traded price of the underlying; it stays 0.0 until the quote callback arrives and is
     * then written into the spot field.
     */
    var spotPrice: Double =0.0
    /**
     * When true, the strike comes from the spinner and manual strike validation is skipped; when
     * false, the strike is typed in.
     */
    var isScripSelected = false
    var resultDialog: Dialog? = null
    /**
     * Subsets of instrumentList split by option type in onActivityResult; one of them is passed to
     * printUI, which reads its first element.
     */
    var ceInstrumentList = ArrayList<SearchInstrumentResponse>()
    var peInstrumentList = ArrayList<SearchInstrumentResponse>()


    /**
     *  onCreate method is used to mark this fragment as visible to the user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting the hint after super.onCreate marks the fragment as visible to the user from
        // creation on, so it does not wait for a pager to set it.
        super.onCreate(savedInstanceState)
        setUserVisibleHint(true)
    }

    /**
     * onViewCreated method is used to setup views when option calculator fragment load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel() is called here first, which also fills optionCalculatorViewModel before any
        // search result or quote can arrive.
        viewModel().setNavigator(this)

        try {
            // Shows the dashboard tabs and main toolbar and hides the profile, watchlist-setting
            // and notification icons; onDestroy turns the icons back on.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.toolbar_title)?.text = resources.getString(R.string.option_calculator)


            // Must come before any Calculate click, since doAllFieldValidation uses this lateinit
            // validator.
            tValidations = TradeValidator(requireContext())

            // Applies the filters for segment code 0 until a scrip is chosen; onActivityResult
            // calls this again with the chosen instrument's segment.
            setUpInputFilter(0)
            requireView().findViewById<Button>(R.id.calculateBtn).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtSearch).setOnClickListener(this)
            requireView().findViewById<IconTextView>(R.id.optionCalculatorClose).setOnClickListener(this)

            // Each watcher clears its own field's error once text is typed, so an error raised by
            // validation goes away as soon as the user corrects the field.
            requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip)
                .addTextChangedListener(TextValidatorWatcher(requireView().findViewById(R.id.strikePriceValueNoScrip)))
            requireView().findViewById<TextInputEditText>(R.id.spotPriceValue)
                .addTextChangedListener(TextValidatorWatcher(requireView().findViewById(R.id.spotPriceValue)))
            requireView().findViewById<TextInputEditText>(R.id.volatilityValue)
                .addTextChangedListener(TextValidatorWatcher(requireView().findViewById(R.id.volatilityValue)))
            requireView().findViewById<TextInputEditText>(R.id.interestRateValue)
                .addTextChangedListener(TextValidatorWatcher(requireView().findViewById(R.id.interestRateValue)))
            requireView().findViewById<TextInputEditText>(R.id.dividendValue)
                .addTextChangedListener(TextValidatorWatcher(requireView().findViewById(R.id.dividendValue)))
            requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue)
                .addTextChangedListener(TextValidatorWatcher(requireView().findViewById(R.id.noOfDaysValue)))
            // The ex-dividend field starts with today's date, formatted with formatter1.
            // formatter1 and fromCalendar are declared lower in the class, but they are
            // initialised when the fragment is constructed, so they already exist here.
            requireView().findViewById<TextInputEditText>(R.id.exdividentInRsValue)
                .setText(formatter1.format(Date()).toString())
            // The field opens a date picker on click instead of taking typed text.
            requireView().findViewById<TextInputEditText>(R.id.exdividentInRsValue)
                .setOnClickListener { showFromDatePickerDialog() }

            // Pressing Done on the days field, the last input, runs the same path as tapping
            // Calculate.
            requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue)
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        requireView().findViewById<Button>(R.id.calculateBtn).performClick()
                    }
                    // Returning false leaves the action unconsumed, so the keyboard still handles
                    // Done in its usual way.
                    false
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the picker at the date held in fromCalendar, which is today at first and afterwards
     * the last date picked.
     */
    fun showFromDatePickerDialog() {

        // The picker reports a zero-based month; updateLabel adds one. Any exception from parsing
        // is caught and printed, leaving the field as it was.
        val datePickerDialog = DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                try {
                    val dayNew = dayOfMonth.toString()
                    updateLabel(dayNew, monthOfYear, year)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
            fromCalendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
    }

    /**
     * Rebuilds the picked date as text and parses it. For example, day "5" with month index 2
     * becomes "5/3/" plus the year, read as the third month. Then it clears the field error,
     * stores the date in fromCalendar and shows it in dd-MMM-yyyy form.
     */
    @Throws(ParseException::class)
    fun updateLabel(day: String, month: Int, year: Int) {
        val date = SimpleDateFormat("dd/MM/yyyy").parse(day + "/" + (month + 1) + "/" + year)
        requireView().findViewById<CustomTextInputLayout>(R.id.exdividentInRsText).isErrorEnabled = false
        // Keeping the date here makes the next picker open on the date just chosen.
        fromCalendar.time = date
        requireView().findViewById<TextInputEditText>(R.id.exdividentInRsValue).setText(formatter1.format(date).toString())
    }

    /**
     * Formats dates for the ex-dividend field in both onViewCreated and updateLabel.
     */
    @SuppressLint("SimpleDateFormat")
    val formatter1 = SimpleDateFormat("dd-MMM-yyyy")
    /**
     * Holds the ex-dividend date the picker opens at and that updateLabel writes back to.
     */
    val fromCalendar: Calendar = Calendar.getInstance()

    /**
     * onDestroy method is used to perform some action when fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Restores the main toolbar and the icons that onViewCreated hid, so the host activity
        // looks as before once the calculator is gone.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * This method switches the calculator between selected scrip and manual strike price entry
     */
    fun setUpCalculatorView() {
        // Selected state shows the divider, close icon and strike spinner and hides the search
        // text and manual strike input. Unselected state shows the search text, search icon and
        // manual strike input and hides the spinner. The close icon is not hidden here; the close
        // click handler hides it.
        if (isScripSelected) {
            requireView().findViewById<View>(R.id.div).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.GONE
            requireView().findViewById<IconTextView>(R.id.optionCalculatorSearch)?.visibility = View.GONE
            requireView().findViewById<IconTextView>(R.id.optionCalculatorClose)?.visibility = View.VISIBLE
            requireView().findViewById<Spinner>(R.id.strikePriceValue)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.strikePriceText).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.strikePriceValueNoScripLayout)?.visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.div).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.VISIBLE
            requireView().findViewById<IconTextView>(R.id.optionCalculatorSearch)?.visibility = View.VISIBLE
            requireView().findViewById<Spinner>(R.id.strikePriceValue)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.strikePriceText).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.strikePriceValueNoScripLayout)?.visibility = View.VISIBLE
        }

    }

    /**
     * This method used to print details on UI
     * @param list SearchInstrumentResponse
     * @param spotData spot price shown in the spot price field
     */
    @SuppressLint("StringFormatInvalid")
    fun printUI(list: ArrayList<SearchInstrumentResponse>, spotData: Double) {


        // The caller must pass a non-empty list, because element 0 supplies the name, exchange and
        // strike. An empty list throws inside this try and is only printed.
        try {

            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.scripName).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtExchange).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.div).visibility = View.VISIBLE

            // The scrip name and exchange labels are filled from the first instrument of the
            // chosen option type.
            requireView().findViewById<TextView>(R.id.scripName).text = CommUtils.getSymbolForWatchlist(list[0])
            requireView().findViewById<TextView>(R.id.txtExchange).text = CommUtils.getExchangeSegmentWatchlist(list[0])
            requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue).setText(remainingDays.toString())
            // Stored before setSpinnerAdapter so that the adapter can preselect this strike.
            strikePrice = list[0].strikePrice
            // Writes the spot value as Double text, so 1520.5 becomes "1520.5". Called from
            // onActivityResult before the quote arrives, this shows 0.0 on a first pick, or the
            // previous scrip's price.
            requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).setText(spotData.toString())
            setSpinnerAdapter()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * setSpinnerAdapter is used to set adapter on spinner
     */
    fun setSpinnerAdapter() {

        // A new adapter is built over strikePriceList on each call, so the spinner always shows
        // the list from the latest search result.
        val adapter =
            ArrayAdapter<Double>(requireContext(), R.layout.spinner_drop_down_item_selected, strikePriceList)

        requireView().findViewById<Spinner>(R.id.strikePriceValue).adapter = adapter

        requireView().findViewById<Spinner>(R.id.strikePriceValue).background?.setColorFilter(
            CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP
        )
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        // ArrayAdapter.getPosition matches by equals, so the instrument's strike must appear in
        // strikePriceList as exactly the same Double value to be preselected.
        requireView().findViewById<Spinner>(R.id.strikePriceValue).setSelection(adapter.getPosition(strikePrice))
    }

    /**
     * This method is used to set Input Filter on Edittext.
     * @param exchangeSegment Input exchangeSegment
     */
    fun setUpInputFilter(exchangeSegment: Int) {

        // Limit pairs passed to the decimal-digit filters: 7 with 4 for the spot, manual strike
        // and volatility fields under NSECD and BSECD, and 7 with 2 in the default branch.
        // Interest rate gets 2 with 4 under NSECD and BSECD and 2 with 2 elsewhere, while dividend
        // always gets 7 with 4.
        val decMFBefore = 7
        val decMF = 2
        val decMFValue = 4
        val decMFValueNull = 4

        // Resets the spot key listener to digits and a dot on every call, which undoes the minus
        // sign allowed by an earlier MCXFO selection.
        requireView().findViewById<TextInputEditText>(R.id.spotPriceValue)
            .keyListener = DigitsKeyListener.getInstance("0123456789.")
        // Dividend gets the same filter whatever the segment, so it sits outside the when.
        requireView().findViewById<TextInputEditText>(R.id.dividendValue).filters = arrayOf<InputFilter>(
            InputFilterBeforeAfterDecimalDigits(
                requireView().findViewById(R.id.dividendValue),
                decMFBefore,
                decMFValue
            )
        )

        // Assigning filters replaces the whole filter array, so each call fully replaces the
        // previous segment's limits on these fields.
        when (ConfigData.getExchangeSegment(exchangeSegment.toString())) {

            "NSECD", "BSECD" ->
            {
                requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.spotPriceValue),
                            decMFBefore,
                            decMFValueNull
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.strikePriceValueNoScrip),
                            decMFBefore,
                            decMFValueNull
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.interestRateValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.interestRateValue),
                            decMF,
                            decMFValueNull
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.volatilityValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.volatilityValue),
                            decMFBefore,
                            decMFValueNull
                        )
                    )
            }
            "MCXFO" ->
            {
                // Only under MCXFO can the spot and manual strike fields take a minus sign; they
                // also use the Neg filter variant with limits 8 and 2.
                requireView().findViewById<TextInputEditText>(R.id.spotPriceValue)
                    .keyListener = DigitsKeyListener.getInstance("0123456789.-")
                requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip)
                    .keyListener = DigitsKeyListener.getInstance("0123456789.-")
                // These MCXFO filters replace the digit-and-dot filters set on earlier calls for
                // the same two fields.
                requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigitsNeg(
                            requireView().findViewById(R.id.spotPriceValue),
                            8,
                            2
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigitsNeg(
                            requireView().findViewById(R.id.strikePriceValueNoScrip),
                            8,
                            2
                        )
                    )
                // Interest rate and volatility use the same limits under MCXFO as in the default
                // branch.
                requireView().findViewById<TextInputEditText>(R.id.interestRateValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.interestRateValue),
                            decMF,
                            decMF
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.volatilityValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.volatilityValue),
                            decMFBefore,
                            decMF
                        )
                    )
            }
            else -> {
                requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.spotPriceValue),
                            decMFBefore,
                            decMF
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.strikePriceValueNoScrip),
                            decMFBefore,
                            decMF
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.interestRateValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.interestRateValue),
                            decMF,
                            decMF
                        )
                    )
                requireView().findViewById<TextInputEditText>(R.id.volatilityValue).filters =
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById(R.id.volatilityValue),
                            decMFBefore,
                            decMF
                        )
                    )

            }
        }
    }


    /**
     * By implementing View.OnClickListener this onClick method call when any item of this screen is clicked.
     * @param v : View typed
     * when search text view Clicked add Launch AddScriptOrContractFragment to select script
     * when calculate Button Clicked the option prices and greeks are calculated and shown in a dialog
     * when close icon Clicked the selected script is cleared
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the search screen on top of this one. The bundle flag and screen number go to
            // AddScriptOrContractFragment, which reports back through the target-fragment result.
            R.id.txtSearch -> {
                val bundle = Bundle()
                bundle.putBoolean("Option Calculator", true)
                bundle.putInt("navigationScreenName", 38)
                val fragment = AddScriptOrContractFragment()
                fragment.arguments = bundle
                // Request code 100 is the value onActivityResult checks, so the two numbers must
                // change together.
                fragment.setTargetFragment(this, 100)
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.container, fragment)
                    ?.addToBackStack(null)
                    ?.commit()
            }

            // Validation runs first and returns on the first bad field. Parsing happens only after
            // it passes, and any parse error that still occurs is caught and printed, so no dialog
            // appears.
            R.id.calculateBtn -> {
                try {
                    if (doAllFieldValidation()) {
                        // This local strike shadows the field: with a scrip chosen it is the
                        // spinner's current item, parsed back from its string form; otherwise it
                        // is the typed value.
                        val strikePrice = if (isScripSelected) {
                            requireView().findViewById<Spinner>(R.id.strikePriceValue).selectedItem.toString().toDouble()
                        } else {
                            requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).text.toString()
                                .toDouble()
                        }

                        val noOfDays = requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue).text.toString()
                            .toDouble()
                        val spotPrice = requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).text.toString()
                            .toDouble()
                        val interestRate = requireView().findViewById<TextInputEditText>(R.id.interestRateValue).text.toString()
                            .toDouble()
                        val volatility = requireView().findViewById<TextInputEditText>(R.id.volatilityValue).text.toString()
                            .toDouble()
                        val dividend = requireView().findViewById<TextInputEditText>(R.id.dividendValue).text.toString()
                            .toDouble()

                        // Both pricing methods get the same inputs. Rate and volatility are passed
                        // as percentages, so 10 means 10%, and days as a count; each method
                        // converts them itself.
                        val optionPEResult = calculateOptionPE(
                            noOfDays,
                            spotPrice,
                            strikePrice,
                            interestRate,
                            volatility,
                            dividend,
                            "PE"
                        )
                        // Each method returns six values in the order price, delta, gamma, theta,
                        // vega, rho, which is the layout resultPopUp hands to the dialog.
                        val optionCEResult = calculateOptionCE(
                            noOfDays,
                            spotPrice,
                            strikePrice,
                            interestRate,
                            volatility,
                            dividend,
                            "CE"
                        )
                        if (optionPEResult.isNotEmpty() && optionCEResult.isNotEmpty()) {
                            resultPopUp(optionPEResult, optionCEResult)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Puts the screen back into manual strike mode and empties the spot and days fields.
            // instrumentList and the strike list are kept, but isScripSelected turns off the
            // spinner path. Other inputs keep their values.
            R.id.optionCalculatorClose -> {
                requireView().findViewById<TextView>(R.id.txtSearch).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.scripName).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtExchange).visibility = View.GONE
                requireView().findViewById<View>(R.id.div).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).setText("")
                requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue).setText("")
                requireView().findViewById<Spinner>(R.id.strikePriceValue).visibility = View.GONE
                requireView().findViewById<CustomTextInputLayout>(R.id.strikePriceValueNoScripLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.optionCalculatorClose).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.strikePriceText).visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.optionCalculatorSearch).visibility = View.VISIBLE
                // After this, validation checks the typed strike again and Calculate reads the
                // manual field.
                isScripSelected = false


            }

            else -> {
                AppLog.d("else")
            }
        }
    }

    /**
     * This method is called when the script search screen returns the selected script
     * @param requestCode , it is code which is initialized with setTargetFragment
     * @param resultCode result code
     * @param data is data that return after the search screen finished.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 100, set in the search click, are handled; all other codes
        // are ignored.
        if (100 == requestCode) {
            try {
                // A null Intent throws here, and the catch below still clears the loading state.
                val extras = data!!.extras

                if (extras != null) {
                    isScripSelected = true
                    instrumentList = extras.getParcelableArrayList("OptionCalculatorDataList")!!


                    // Input limits switch to the chosen instrument's segment before any of its
                    // values are written to the fields.
                    setUpInputFilter(instrumentList[0].exchangeSegment)
                    strikePriceList = ArrayList(extras.getDoubleArray("StrikePriceList")!!.toList())
                    optionType = extras.getString("OptionType")!!
                    remainingDays = extras.getInt("RemainingDays")

                    // Splits the returned instruments by option type so that printUI can show the
                    // chosen side.
                    peInstrumentList = Linq.stream(instrumentList)
                        .where { ConfigData.getOptionType(it.optionType.toString()) == "PE" }.toList() as ArrayList<SearchInstrumentResponse>
                    ceInstrumentList = Linq.stream(instrumentList)
                        .where { ConfigData.getOptionType(it.optionType.toString()) == "CE" }.toList() as ArrayList<SearchInstrumentResponse>

                    // Looks up the underlying among search results for the first two characters of
                    // the instrument name, keeping only the entry whose instrumentID equals the
                    // first instrument's underlyingInstrumentId.
                    var underlyingScrip = Linq.stream(optionCalculatorViewModel.dataManager.getSearchResultByName(instrumentList[0].name.substring(0,2)))
                        .where { i: SearchInstrumentResponse ->
                            i.instrumentID == instrumentList[0].underlyingInstrumentId
                        }.toList() as ArrayList<SearchInstrumentResponse>



                    // With no underlying found, the quote is requested for the first option of the
                    // chosen type instead. This comparison is case-sensitive, while the later
                    // checks ignore case.
                    if(underlyingScrip.isEmpty())
                        underlyingScrip = if(optionType=="CE") ceInstrumentList else peInstrumentList

                    // The view model's list is emptied first, so only this one instrument is sent
                    // in the quote request.
                    optionCalculatorViewModel.instrumentList.clear()

                    // An empty fallback list leaves the screen in manual mode, and
                    // setUpCalculatorView below shows the manual strike input.
                    if(underlyingScrip.isEmpty()){
                        isScripSelected=false

                    }else{
                        // The request is keyed by exchange segment and by the exchange instrument
                        // ID as a string.
                        optionCalculatorViewModel.instrumentList.add(
                            Instrument(
                                underlyingScrip[0].exchangeSegment,
                                underlyingScrip[0].exchangeInstrumentID.toString()
                            )
                        )

                        // The spot price comes back later through
                        // responseGetInstrumentMarketDataQuotesValue, which calls printUI again
                        // with the live price.
                        optionCalculatorViewModel.getInstrumentMarketDataQuotes(optionCalculatorViewModel.instrumentList)

                        // The empty checks keep printUI from reading element 0 of an empty list.
                        if (optionType.equals("PE", true)) {
                            if (peInstrumentList.isNotEmpty())
                                this.printUI(peInstrumentList, spotPrice)
                        } else {
                            if (ceInstrumentList.isNotEmpty())
                                this.printUI(ceInstrumentList, spotPrice)
                        }
                    }


                }

                // Runs whether or not extras were present, so the layout always matches
                // isScripSelected after a result.
                setUpCalculatorView()
                optionCalculatorViewModel.setIsLoading(false)
            } catch (e: Exception) {
                e.printStackTrace()
                optionCalculatorViewModel.setIsLoading(false)
            }

        }
    }

    /**
     * resultPopUp takes the put array first, while createResultDialog below is given the call
     * array first, so the argument order must be kept if either side changes.
     */
    fun resultPopUp(optionPE: DoubleArray, optionCE: DoubleArray) {
        val bottomDialogCalculatedResult = BottomDialogCalculatedResult()
        // A new dialog is built on each Calculate; resultDialog holds the newest one.
        resultDialog = bottomDialogCalculatedResult.createResultDialog(
            requireContext(),
            R.layout.bottom_dialog_option_calculator,
            optionCE,
            optionPE
        )
        // Closing through the icon also drops the reference; outside-touch dismissal leaves the
        // reference set.
        resultDialog!!.findViewById<IconTextView>(R.id.dialogClose).setOnClickListener {
            resultDialog?.dismiss()
            resultDialog = null


        }

        resultDialog!!.setOnDismissListener {

        }
        // Lets a tap outside the dialog dismiss it.
        resultDialog!!.setCanceledOnTouchOutside(true)
    }

    /**
     * responseGetInstrumentMarketDataQuotesValue is used to implement action when getInstrumentMarketDataQuotes call success.
     */
    override fun responseGetInstrumentMarketDataQuotesValue(detailsModel: DetailsModel) {

        try {

            // View changes are posted to the UI thread before the fields are touched.
            activity?.runOnUiThread {

                if (detailsModel.instrument.isNotEmpty()) {
                    val marketDataQuotesResponse = detailsModel.marketDataQuotes!!
                    // Takes the last traded price from the first quote's touchline; an empty
                    // instrument list in the response leaves spotPrice and the fields as they
                    // were.
                    spotPrice = (marketDataQuotesResponse.listQuotes[0] as MarketData).touchline.lastTradedPrice
                    // No empty check here; an empty list throws inside printUI's own try and is
                    // only printed.
                    if (optionType.equals("PE", true)) {
                            this.printUI(peInstrumentList, spotPrice)
                    } else {
                        printUI(ceInstrumentList, spotPrice)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Checks the fields in screen order: manual strike (only when no scrip), spot, volatility,
     * interest rate, dividend and days. The first failure sets that layout's error, focuses the
     * field and returns false, so only one error shows at a time. It returns true only when every
     * check passes.
     */
    fun doAllFieldValidation(): Boolean {

        var strikePriceVal = ""

        // With a scrip chosen, the strike comes from the spinner, so both strike checks are
        // skipped.
        if(!isScripSelected) {
            strikePriceVal = requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).text.toString()
        }
        // A lone "." counts as empty, because it would fail to parse as a Double.
        if (!isScripSelected && (!StringValidator.isNotStringEmpty(strikePriceVal) || strikePriceVal == ".")) {
            requireView().findViewById<CustomTextInputLayout>(R.id.strikePriceValueNoScripLayout).error =
                resources.getString(R.string.enter_valid_value)
            requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).requestFocus()
            return false
        }//Check validity of Strike Price
        else if (!isScripSelected && tValidations.checkForZeroValue(requireView().findViewById(R.id.strikePriceValueNoScrip))) {
            requireView().findViewById<CustomTextInputLayout>(R.id.strikePriceValueNoScripLayout).error =
                resources.getString(R.string.value_cannotbe_zero)
            requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).requestFocus()
            return false
        } //check blank or not

        // The !! asserts the text is present; a null Editable would throw to the caller's catch.
        val spotPriceVal = requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).text?.toString()


       if (!StringValidator.isNotStringEmpty(spotPriceVal!!) || spotPriceVal.toString() == ".") {
            requireView().findViewById<CustomTextInputLayout>(R.id.spotPriceValueLayout).error =
                resources.getString(R.string.enter_valid_value)
            requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).requestFocus()
            return false
        }//Check validity of spot price, zero is allowed for MCXFO
       else  if (instrumentList.isNotEmpty()) {
           // Zero spot is rejected unless the chosen instrument's segment is MCXFO, the only
           // segment whose fields also accept negative input.
           if(ConfigData.getExchangeSegment(instrumentList[0].exchangeSegment.toString())!="MCXFO" && tValidations.checkForZeroValue(
                    requireView().findViewById(R.id.spotPriceValue))) {
                requireView().findViewById<CustomTextInputLayout>(R.id.spotPriceValueLayout).error =
                    resources.getString(R.string.value_cannotbe_zero)
                requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).requestFocus()
                return false
            }
        }else if(tValidations.checkForZeroValue(
                    requireView().findViewById(R.id.spotPriceValue))) {
            // With no instruments chosen, zero spot is always rejected.
            requireView().findViewById<CustomTextInputLayout>(R.id.spotPriceValueLayout).error =
                resources.getString(R.string.value_cannotbe_zero)
            requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).requestFocus()
            return false
        } //check blank or not

        // Volatility is checked for blank or ".", then zero, then checkForPercentage on the parsed
        // value; a true result there gives the greater-than-100 message.
        val volatilityVal = requireView().findViewById<TextInputEditText>(R.id.volatilityValue).text?.toString()

        if (!StringValidator.isNotStringEmpty(volatilityVal!!) || volatilityVal.toString() == ".") {
            requireView().findViewById<CustomTextInputLayout>(R.id.volatilityValueLayout).error =
                resources.getString(R.string.enter_valid_value)
            requireView().findViewById<TextInputEditText>(R.id.volatilityValue).requestFocus()
            return false
        }//Check validity of volatility value
        else if (tValidations.checkForZeroValue(requireView().findViewById(R.id.volatilityValue))) {
            requireView().findViewById<CustomTextInputLayout>(R.id.volatilityValueLayout).error =
                resources.getString(R.string.value_cannotbe_zero)
            requireView().findViewById<TextInputEditText>(R.id.volatilityValue).requestFocus()
            return false
        }
        else {
            // Parsing is safe here because the blank and "." cases have already returned.
            if (tValidations.checkForPercentage(requireView().findViewById<TextInputEditText>(R.id.volatilityValue).text.toString().toDouble())) {
                requireView().findViewById<CustomTextInputLayout>(R.id.volatilityValueLayout).error =
                    resources.getString(R.string.value_cannot_be_greater_than_100)
                requireView().findViewById<TextInputEditText>(R.id.volatilityValue).requestFocus()
                return false
            }
        } //check greater than 100


        // Interest rate goes through the same three checks as volatility.
        val interestRateVal = requireView().findViewById<TextInputEditText>(R.id.interestRateValue).text?.toString()


        if (!StringValidator.isNotStringEmpty(interestRateVal!!) || interestRateVal.toString() == ".") {
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRateValueLayout).error =
                resources.getString(R.string.enter_valid_value)
            requireView().findViewById<TextInputEditText>(R.id.interestRateValue).requestFocus()
            return false
        }//Check validity of interest rate value
        else if (tValidations.checkForZeroValue(requireView().findViewById(R.id.interestRateValue))) {
            requireView().findViewById<CustomTextInputLayout>(R.id.interestRateValueLayout).error =
                resources.getString(R.string.value_cannotbe_zero)
            requireView().findViewById<TextInputEditText>(R.id.interestRateValue).requestFocus()
            return false
        }
        else {
            // A true result from checkForPercentage on the parsed rate rejects the field with the
            // greater-than-100 message.
            if (tValidations.checkForPercentage(
                    requireView().findViewById<TextInputEditText>(R.id.interestRateValue).text.toString().toDouble()
                )
            ) {
                requireView().findViewById<CustomTextInputLayout>(R.id.interestRateValueLayout).error =
                    resources.getString(R.string.value_cannot_be_greater_than_100)
                requireView().findViewById<TextInputEditText>(R.id.interestRateValue).requestFocus()
                return false
            }
        } //check greater than 100

        // Dividend is only checked for blank or "."; zero is accepted.
        val dividentVal = requireView().findViewById<TextInputEditText>(R.id.dividendValue).text?.toString()

        if (!StringValidator.isNotStringEmpty(dividentVal!!) || dividentVal.toString() == ".") {
            requireView().findViewById<CustomTextInputLayout>(R.id.dividendValueLayout).error =
                resources.getString(R.string.enter_valid_value)
            requireView().findViewById<TextInputEditText>(R.id.dividendValue).requestFocus()
            return false
        }//Check validity of divident value

        // Days are checked for blank and zero only.
        val noOfDaysVal = requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue).text?.toString()

        if (!StringValidator.isNotStringEmpty(noOfDaysVal!!)) {
            requireView().findViewById<CustomTextInputLayout>(R.id.noOfDaysValueLayout).error =
                resources.getString(R.string.enter_valid_value)
            requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue).requestFocus()
            return false
        }//Check validity of number of days
        else if (tValidations.checkForZeroValue(requireView().findViewById(R.id.noOfDaysValue))) {
            requireView().findViewById<CustomTextInputLayout>(R.id.noOfDaysValueLayout).error =
                resources.getString(R.string.value_cannotbe_zero)
            requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue).requestFocus()
            return false
        }

        // Reached only when every field has passed; onClick then parses each field.
        return true
    }

    /**
     * Black-Scholes put price and greeks: [price, delta, gamma, theta, vega, rho]
     */
    fun calculateOptionPE(noDays: Double, spotPrice: Double, strikePrice: Double, interestRate: Double, volatility: Double, divident: Double, optionType: String): DoubleArray {
        // Converts percentages to fractions: an interest rate of 10 becomes r = 0.10 and a
        // volatility of 20 becomes sigma = 0.20.
        var riskFreeInterest = interestRate / 100
        var sigma = volatility / 100


        // Time in years on a 365-day basis: 365 days give T = 1.0 and 73 days give 0.2.
        val timeInYear: Double = noDays / 365.0

        // discounted strike price
        val ps = strikePrice * Math.exp(-(riskFreeInterest) * timeInYear)


        // The formulas treat calculateCDF and calculatePDF, set up with (0, 1), as the standard
        // normal N and n.
        val gaussian = Gaussian()
        gaussian.calculateVariance(0, 1)
        // d1 = (ln(S/K) + (r + sigma^2/2)T) / (sigma sqrt(T)). With S = K = 100, r = 0.10, sigma =
        // 0.20 and T = 1: (0 + 0.12) / 0.2 = 0.6.
        val bsD1 = (((Math.log(spotPrice / strikePrice) + (riskFreeInterest + Math.pow(
            sigma,
            2.0
        ) / 2) * timeInYear)) / (sigma * Math.sqrt(timeInYear)))

        // The trailing * -1 negates the whole quotient, so bsD2 here is -d2. With the same inputs,
        // d2 = (0 + 0.08) / 0.2 = 0.4, so bsD2 = -0.4, which is what the put formulas need in N().
        val bsD2 = ((Math.log(spotPrice / strikePrice) + (riskFreeInterest - Math.pow(
            sigma,
            2.0
        ) / 2) * timeInYear) / (sigma * Math.sqrt(timeInYear)) * -1)


        // Put = K e^(-rT) N(-d2) - S N(-d1). With ps = 90.484: 90.484 * 0.3446 - 100 * 0.2743 ≈
        // 3.75, and 13.27 - 3.75 = 9.52 = 100 - 90.48 matches the call result.
        var price =
            ps * gaussian.calculateCDF(bsD2) - gaussian.calculateCDF(-bsD1) * spotPrice


        // NaN prints as "NaN", so this text comparison catches it and reports 0 instead; infinite
        // values are not NaN and pass through unchanged.
        if (price.toString() == "NaN") {
            price = 0.0
        }

        // Put delta is N(d1) - 1, so 0.7257 - 1 ≈ -0.2743 in the example; it always lies between
        // -1 and 0.
        var delta = (gaussian.calculateCDF(bsD1) - 1)
        if (delta.toString() == "NaN") {
            delta = 0.0
        }
        // Gamma is the same for calls and puts: n(0.6) / (100 * 0.2 * 1) = 0.3332 / 20 ≈ 0.01666.
        var gamma = gaussian.calculatePDF(bsD1) / (spotPrice * sigma * sqrt(timeInYear))

        if (gamma.toString() == "NaN") {
            gamma = 0.0
        }
        // Vega is n(d1) S sqrt(T) = 0.3332 * 100 * 1 = 33.32 per unit of volatility; dividing by
        // 100 gives 0.3332 per percentage point.
        var vega = gaussian.calculatePDF(bsD1) * spotPrice * sqrt(timeInYear)

        vega /= 100

        if (vega.toString() == "NaN") {
            vega = 0.0
        }

        // Put theta per year is -S n(d1) sigma / (2 sqrt(T)) + r ps N(-d2) = -3.332 + 0.1 * 90.484
        // * 0.3446 ≈ -0.214. It has a plus sign where the call's formula subtracts.
        var theta = (-spotPrice * gaussian.calculatePDF(bsD1) * sigma
                / (2 * sqrt(timeInYear)) + riskFreeInterest * ps
                * gaussian.calculateCDF(bsD2))

        // Dividing by 365 gives theta per calendar day, about -0.000586 in the example.
        theta /= 365

        if (theta.toString() == "NaN") {
            theta = 0.0
        }



        // Put rho is -T ps N(-d2) = -90.484 * 0.3446 ≈ -31.18, and dividing by 100 gives about
        // -0.3118 per percentage point of rate.
        var rho = -(timeInYear) * ps * gaussian.calculateCDF(bsD2)

        rho /= 100


        if (rho.toString() == "NaN") {
            rho = 0.0
        }

        // The index order must match what BottomDialogCalculatedResult reads: 0 price, 1 delta, 2
        // gamma, 3 theta, 4 vega, 5 rho.
        val optionalRes = DoubleArray(6)
        optionalRes[0] = price
        optionalRes[1] = delta
        optionalRes[2] = gamma
        optionalRes[3] = theta
        optionalRes[4] = vega
        optionalRes[5] = rho

        return optionalRes
    }

    /**
     * Black-Scholes call price and greeks: [price, delta, gamma, theta, vega, rho]
     */
    fun calculateOptionCE(noDays: Double, spotPrice: Double, strikePrice: Double, interestRate: Double, volatility: Double, divident: Double, optionType: String): DoubleArray {
        // Same conversion as the put: percentages become fractions, so 10 and 20 give r = 0.10 and
        // sigma = 0.20.
        var riskFreeInterest = interestRate / 100
        var sigma = volatility / 100


        // noDays is a Double, so this is floating division despite the integer 365; 73 days give
        // 0.2.
        val timeInYear: Double = noDays / 365

        // discounted strike price
        val ps = strikePrice * Math.exp(-(riskFreeInterest) * timeInYear)


        val gaussian = Gaussian()
        gaussian.calculateVariance(0, 1)
        // Same d1 as in calculateOptionPE, for example 0.6 with S = K = 100, r = 0.10, sigma =
        // 0.20 and T = 1.
        val bsD1 = (((Math.log(spotPrice / strikePrice) + (riskFreeInterest + Math.pow(
            sigma,
            2.0
        ) / 2) * timeInYear)) / (sigma * Math.sqrt(timeInYear)))

        // Unlike the put method, d2 is not negated here: 0.4 in the example.
        val bsD2 = (Math.log(spotPrice / strikePrice) + (riskFreeInterest - Math.pow(
            sigma,
            2.0
        ) / 2) * timeInYear) / (sigma * Math.sqrt(timeInYear))


        // Call = S N(d1) - N(d2) K e^(-rT) = 100 * 0.7257 - 0.6554 * 90.484 ≈ 13.27 in the
        // example.
        var price =
            spotPrice * gaussian.calculateCDF(bsD1) - gaussian.calculateCDF(bsD2) * ps

        if (price.toString() == "NaN") {
            price = 0.0
        }

        // Call delta is N(d1), about 0.7257 here; it always lies between 0 and 1.
        var delta = gaussian.calculateCDF(bsD1)
        if (delta.toString() == "NaN") {
            delta = 0.0
        }
        var gamma = gaussian.calculatePDF(bsD1) / (spotPrice * sigma * sqrt(timeInYear))

        if (gamma.toString() == "NaN") {
            gamma = 0.0
        }
        var vega = gaussian.calculatePDF(bsD1) * spotPrice * sqrt(timeInYear)

        vega /= 100

        if (vega.toString() == "NaN") {
            vega = 0.0
        }

        // Call theta per year is -S n(d1) sigma / (2 sqrt(T)) - r ps N(d2) = -3.332 - 5.930 ≈
        // -9.262, which becomes about -0.0254 per day after the division by 365.
        var theta = (-spotPrice * gaussian.calculatePDF(bsD1) * sigma
                / (2 * sqrt(timeInYear)) - riskFreeInterest * ps
                * gaussian.calculateCDF(bsD2))


        theta /= 365

        if (theta.toString() == "NaN") {
            theta = 0.0
        }

        // Call rho is T ps N(d2) = 90.484 * 0.6554 ≈ 59.30, which becomes 0.593 per percentage
        // point after the division by 100.
        var rho = timeInYear * ps * gaussian.calculateCDF(bsD2)

        rho /= 100


        if (rho.toString() == "NaN") {
            rho = 0.0
        }

        // Same six-slot layout as the put result, so the dialog can read both arrays by the same
        // indexes.
        val optionalRes = DoubleArray(6)
        optionalRes[0] = price
        optionalRes[1] = delta
        optionalRes[2] = gamma
        optionalRes[3] = theta
        optionalRes[4] = vega
        optionalRes[5] = rho

        return optionalRes
    }


    /**
     * By implementing TextWatcher this afterTextChanged method clears the field error once text is entered.
     */
    inner class TextValidatorWatcher(val view: View) : TextWatcher {
        /**
         * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
         * are left empty.
         */
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * The watched view's id picks which input layout to clear. Clearing the text does not
         * bring the error back; only the next validation sets it.
         */
        override fun afterTextChanged(editable: Editable) {

            // Each branch looks the field up again through requireView, so the watcher must only
            // fire while the fragment's view exists. Ids without a branch are ignored.
            when (view.id) {


                R.id.dividendValue -> {
                    // The error is cleared only when the field is non-empty after the edit.
                    if(requireView().findViewById<TextInputEditText>(R.id.dividendValue).text.toString().length>0) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.dividendValueLayout).isErrorEnabled =
                            false
                    }
                }

                R.id.interestRateValue -> {
                    if(requireView().findViewById<TextInputEditText>(R.id.interestRateValue).text.toString().length>0) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.interestRateValueLayout).isErrorEnabled =
                            false
                    }
                }
                R.id.noOfDaysValue -> {
                    if(requireView().findViewById<TextInputEditText>(R.id.noOfDaysValue).text.toString().length>0) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.noOfDaysValueLayout).isErrorEnabled =
                            false
                    }
                }

                R.id.spotPriceValue -> {
                    if(requireView().findViewById<TextInputEditText>(R.id.spotPriceValue).text.toString().length>0) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.spotPriceValueLayout).isErrorEnabled =
                            false
                    }
                }

                R.id.strikePriceValueNoScrip -> {
                    if(requireView().findViewById<TextInputEditText>(R.id.strikePriceValueNoScrip).text.toString().length>0) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.strikePriceValueNoScripLayout).isErrorEnabled =
                            false
                    }
                }

                R.id.volatilityValue -> {
                    if(requireView().findViewById<TextInputEditText>(R.id.volatilityValue).text.toString().length>0) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.volatilityValueLayout).isErrorEnabled =
                            false
                    }
                }

                else -> {

                }
            }
        }

    }


}
