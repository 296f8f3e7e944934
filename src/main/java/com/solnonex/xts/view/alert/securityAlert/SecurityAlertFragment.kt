/*
 * Drives a form that creates or edits a price alert on one instrument, with a trigger type, a
 * price value, a validity date and SMS and/or email recipients. onViewCreated wires the view model
 * and calls setUpAlertUI, which fills the spinners, the default date and the contact fields, and
 * routes every click through onClick. Tapping the name opens AddScriptOrContractFragment with
 * request code 100; its result comes back through onActivityResult, which stores `instrument` and
 * adapts the name label and value input to it. modifyAlert instead preloads a stored AlertDetails,
 * which switches the submit button to the modify path. On submit, validateFields runs first, then
 * a SetSecurityAlert is built from the widgets and handed to the view model, which reports back
 * through showError or showMessage.
 */
package com.solnonex.xts.view.alert.securityAlert

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.data.models.alert.SetSecurityAlert
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.databinding.FragmentSecurityAlertBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.utils.validator.EmailValidator
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import com.solnonex.xts.utils.validator.StringValidator
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements SecurityAlertNavigator so the view model can call showError and showMessage on this
 * fragment. The View.OnClickListener role is used through lambdas that forward each tapped view to
 * onClick.
 */
class SecurityAlertFragment : BaseFragment<FragmentSecurityAlertBinding, SecurityAlertViewModel>(),
    SecurityAlertNavigator, View.OnClickListener {
    /**
     * Assigned only as a side effect of viewModel(), so reading it before that call throws
     * UninitializedPropertyAccessException. onViewCreated calls viewModel() before setUpAlertUI,
     * and that order makes every later use valid.
     */
    lateinit var securityAlertViewModel: SecurityAlertViewModel
    /**
     * These three instrument type codes are looked up once, when the fragment is constructed.
     * setUpUIBaseOnScrip compares them with instrument.instrumentType to choose the label format.
     */
    val equityInt = ConfigData.getInstrumentTypeByValue("Equity")
    val optionInt = ConfigData.getInstrumentTypeByValue("Options")
    val futureInt = ConfigData.getInstrumentTypeByValue("Futures")
    /**
     * Becomes true after a search result or modifyAlert, and false after alertClose or
     * showMessage. validateFields refuses to submit while it is false.
     */
    var isScripSelected = false
    /**
     * True only once a search result has set `instrument`. modifyAlert resets it, so the modify
     * request keeps the stored alert's segment and instrument ID until the user picks another
     * instrument.
     */
    private var isInstrumentPicked = false
    /**
     * Set only in onActivityResult. Every add-path request reads its segment and
     * exchangeInstrumentID.
     */
    lateinit var instrument: SearchInstrumentResponse
    /**
     * Passed to ViewModelProviders in viewModel(), so it must be set before onViewCreated runs.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Set only by modifyAlert. Whether it is initialised, and whether its iD is -1, decides
     * between the add and modify requests.
     */
    lateinit var alertDetail: AlertDetails
    /**
     * Created in setUpAlertUI and used by validateFields to show each rejection as an error
     * dialog.
     */
    lateinit var tValidations: TradeValidator

    /**
     * Both adapters are kept as fields so modifyAlert can turn a stored key's label into a spinner
     * row with getPosition.
     */
    lateinit var whenPriceAdapter: ArrayAdapter<String>
    lateinit var alertIfAdapter: ArrayAdapter<String>

    /**
     * Each call asks ViewModelProviders for the instance scoped to this fragment, so repeated
     * calls return the same view model and just refresh securityAlertViewModel.
     */
    override fun viewModel(): SecurityAlertViewModel {
        return ViewModelProviders.of(this, mViewModelFactory).get(SecurityAlertViewModel::class.java)
            .also { securityAlertViewModel = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering this fragment as navigator is what lets view-model results reach showError
        // and showMessage.
        viewModel().setNavigator(this)

        // Any exception thrown during setup is only printed, which can leave the form
        // half-configured rather than crashing.
        try {
            // ADJUST_PAN pans the window when the keyboard opens instead of resizing it, so the
            // lower fields stay in view.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setUpAlertUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Runs once per view creation. The adapters and tValidations must exist before modifyAlert or
     * validateFields use them, and the validity date starts at the current date.
     */
    fun setUpAlertUI() {
        // `.distinct()` below drops repeated labels, so each label maps to one row. For example, a
        // list A, A, B becomes A, B, and getPosition("B") returns 1.
        var marketAlertWhenPrice = ConfigData.getMarketAlertWhenPrice()
        var marketAlertPriceType = ConfigData.getMarketAlertPriceType()

        // The default validity is today, run through the same DateTimeFormatter pair that
        // modifyAlert applies to a stored expiry.
        requireView().findViewById<TextView>(R.id.txtValidityDate).setText(
            DateTimeFormatter.getDateForAlert(
                DateTimeFormatter.getCurrentDateForGTD()
            )
        )
        tValidations = TradeValidator(requireContext())

        // whenPriceAdapter feeds spinnerAlertIfValue. Its selected string is the second-to-last
        // spinner argument of every request.
        whenPriceAdapter =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.custom_spinner,
                marketAlertWhenPrice.distinct()
            )
        requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).setAdapter(whenPriceAdapter)
        // SRC_ATOP tints only the opaque parts of the spinner background, recoloring the arrow
        // with the theme attribute's color.
        requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).getBackground().setColorFilter(
            CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP
        )
        whenPriceAdapter.setDropDownViewResource(R.layout.custom_spinner)

        alertIfAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.custom_spinner,
            marketAlertPriceType.distinct()
        )
        requireView().findViewById<Spinner>(R.id.spinnerAlertIf).setAdapter(alertIfAdapter)
        requireView().findViewById<Spinner>(R.id.spinnerAlertIf).getBackground().setColorFilter(
            CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP
        )
        alertIfAdapter.setDropDownViewResource(R.layout.custom_spinner)
        // Sets the default value input: digits and '.' only, with the 7/2 filter.
        // setUpAlertValueInput replaces both once an instrument's segment is known.
        requireView().findViewById<TextInputEditText>(R.id.txtValue)
            .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
        requireView().findViewById<TextInputEditText>(R.id.txtValue)
            .setFilters(
                arrayOf<InputFilter>(
                    InputFilterBeforeAfterDecimalDigits(
                        requireView().findViewById<TextInputEditText>(R.id.txtValue),
                        7,
                        2
                    )
                )
            )


        // Each listener passes its own view to onClick, so all click handling lives in that one
        // `when`.
        requireView().findViewById<TextView>(R.id.scripName)
            .setOnClickListener { onClick(requireView().findViewById<TextView>(R.id.scripName)) }
        requireView().findViewById<IconTextView>(R.id.alertClose).setOnClickListener {
            onClick(
                requireView().findViewById<IconTextView>(R.id.alertClose)
            )
        }
        requireView().findViewById<Button>(R.id.setAlertBtn)
            .setOnClickListener { onClick(requireView().findViewById<Button>(R.id.setAlertBtn)) }
        requireView().findViewById<ImageView>(R.id.iconValidityDate)
            .setOnClickListener { onClick(requireView().findViewById<ImageView>(R.id.iconValidityDate)) }

        // The contact fields are prefilled with ConfigData values passed through getDecString, and
        // both channels start checked.
        requireView().findViewById<EditText>(R.id.txtSMS)
            .setText(securityAlertViewModel.getDecString(ConfigData.mobileNo))
        requireView().findViewById<EditText>(R.id.txtEmail)
            .setText(securityAlertViewModel.getDecString(ConfigData.emailID))
        requireView().findViewById<CheckBox>(R.id.smsCheck).setChecked(true)
        requireView().findViewById<CheckBox>(R.id.emailCheck).setChecked(true)
        // Unchecking disables the SMS field but leaves its text in place. validateFields and the
        // request builders ignore that text while the box is unchecked. Re-checking moves the
        // caret to the end of the text.
        requireView().findViewById<CheckBox>(R.id.smsCheck).setOnCheckedChangeListener(
            OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    requireView().findViewById<EditText>(R.id.txtSMS).setEnabled(true)
                    requireView().findViewById<EditText>(R.id.txtSMS)
                        .setSelection(requireView().findViewById<EditText>(R.id.txtSMS).getText().length)
                } else {
                    requireView().findViewById<EditText>(R.id.txtSMS).setEnabled(false)
                }
            }
        )

        // Mirrors the SMS handling for the email field and its checkbox.
        requireView().findViewById<CheckBox>(R.id.emailCheck).setOnCheckedChangeListener(
            OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    requireView().findViewById<EditText>(R.id.txtEmail).setEnabled(true)
                    requireView().findViewById<EditText>(R.id.txtEmail)
                        .setSelection(requireView().findViewById<EditText>(R.id.txtEmail).getText().length)
                } else {
                    requireView().findViewById<EditText>(R.id.txtEmail).setEnabled(false)
                }
            }
        )

    }

    /**
     * Dispatches on the view id. A null view or an unmatched id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.solnonex.R.id.scripName -> {
                // The search screen is added on top inside the container and pushed on the back
                // stack. Target request code 100 is the code onActivityResult checks before
                // reading the picked instrument.
                val alerDialog: Fragment = AddScriptOrContractFragment()
                val args = Bundle()
                args.putInt("navigationScreenName", 36)
                args.putInt("groupId", 1)
                alerDialog.setTargetFragment(this, 100)
                alerDialog.setArguments(args)
                activity?.supportFragmentManager?.beginTransaction()?.add(com.solnonex.R.id.container, alerDialog)?.addToBackStack(null)?.commit()
            }

            // Clears only the selection flag and the label. alertDetail and isInstrumentPicked
            // stay as they are, so a preloaded alert still goes down the modify path after a new
            // pick.
            com.solnonex.R.id.alertClose -> {
                isScripSelected = false
                setUpScripName()
            }

            com.solnonex.R.id.iconValidityDate -> {
                showDatePickerDialog()
            }

            // Nothing is sent unless validateFields passes, and each failure there already shows
            // its own dialog.
            com.solnonex.R.id.setAlertBtn -> {
                if (validateFields()) {
                    // Both add and modify requests use the trigger value ConfigData maps to "ALL".
                    var triggerType = ConfigData.getMarketAlertTriggerTypeValue("ALL")

                    // alertDetail is only assigned in modifyAlert, so an uninitialised field or an
                    // ID of -1 sends the request down the add path. The modify request reuses the
                    // stored alert's ID, and its segment and instrument ID unless another
                    // instrument was picked in search.
                    if (this::alertDetail.isInitialized && alertDetail.iD != -1L) { // MODIFY
                        // Arguments in order: kind, the stored alert ID, source, encrypted user
                        // ID, validity text, trigger, email (or "" when unchecked), exchange name,
                        // remark, SMS (or "" when unchecked), instrument ID, spinnerAlertIf label,
                        // spinnerAlertIfValue label, and value. The `!!` throws if ConfigData has
                        // no exchange for the segment.
                        val request = SetSecurityAlert(
                            "Security", alertDetail.iD,
                            "MobileAndroid",
                            securityAlertViewModel.getEncString(securityAlertViewModel.getDataManager().getUserId()),
                            requireView().findViewById<TextView>(R.id.txtValidityDate).getText()
                                .toString(),
                            triggerType,
                            if (requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked) requireView().findViewById<EditText>(R.id.txtEmail).getText().toString() else "",
                            ConfigData.getExchange(
                                (if (isInstrumentPicked) instrument.exchangeSegment else alertDetail.exchangeSegment).toString()
                            )!!,
                            "${requireView().findViewById<TextInputEditText>(R.id.txtRemark).getText()}",
                            if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked) requireView().findViewById<EditText>(R.id.txtSMS).getText().toString() else "",
                            if (isInstrumentPicked) instrument.exchangeInstrumentID.toString() else alertDetail.exchangeInstrumentID.toString(),
                            requireView().findViewById<Spinner>(R.id.spinnerAlertIf)
                                .getSelectedItem()
                                .toString(),
                            requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue)
                                .getSelectedItem().toString(),
                            "${requireView().findViewById<TextInputEditText>(R.id.txtValue).getText()}"
                        )

                        securityAlertViewModel.modifySecurityAlert(request)

                    } else { // ADD
                        // The add path branches on the checkbox pair. With neither checked it only
                        // shows a message, and showMessage also clears the instrument, value and
                        // remark.
                        if (!requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked && !requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked) {
                            showMessage(
                                resources.getString(R.string.please_select_sms_or_email)
                            )
                        } else if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked && requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked) {

                            // Both boxes are checked, so both contacts are sent. An ID of 0L marks
                            // the request as a new alert.
                            val request = SetSecurityAlert(
                                "Security", 0L,
                                "MobileAndroid",
                                securityAlertViewModel.getEncString(securityAlertViewModel.getDataManager().getUserId()),
                                requireView().findViewById<TextView>(R.id.txtValidityDate).getText()
                                    .toString(),
                                triggerType,
                                requireView().findViewById<EditText>(R.id.txtEmail).getText()
                                    .toString(),
                                ConfigData.getExchange(
                                    instrument.exchangeSegment.toString()
                                )!!,
                                "${requireView().findViewById<TextInputEditText>(R.id.txtRemark).getText()}",
                                requireView().findViewById<EditText>(R.id.txtSMS).getText()
                                    .toString(),
                                instrument.exchangeInstrumentID.toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerAlertIf)
                                    .getSelectedItem()
                                    .toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue)
                                    .getSelectedItem().toString(),
                                "${requireView().findViewById<TextInputEditText>(R.id.txtValue).getText()}"
                            )

                            securityAlertViewModel.setSecurityAlert(request)

                        } else if (!requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked) {
                            val request = SetSecurityAlert(
                                "Security", 0L,
                                "MobileAndroid",
                                securityAlertViewModel.getEncString(securityAlertViewModel.getDataManager().getUserId()),
                                requireView().findViewById<TextView>(R.id.txtValidityDate).getText()
                                    .toString(),
                                triggerType,
                                requireView().findViewById<EditText>(R.id.txtEmail).getText()
                                    .toString(),
                                ConfigData.getExchange(
                                    instrument.exchangeSegment.toString()
                                )!!,
                                "${requireView().findViewById<TextInputEditText>(R.id.txtRemark).getText()}",
                                "",
                                instrument.exchangeInstrumentID.toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerAlertIf)
                                    .getSelectedItem()
                                    .toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue)
                                    .getSelectedItem().toString(),
                                "${requireView().findViewById<TextInputEditText>(R.id.txtValue).getText()}"
                            )

                            securityAlertViewModel.setSecurityAlert(request)
                        } else if (!requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked) {
                            val request = SetSecurityAlert(
                                "Security", 0L,
                                "MobileAndroid",
                                securityAlertViewModel.getEncString(securityAlertViewModel.getDataManager().getUserId()),
                                requireView().findViewById<TextView>(R.id.txtValidityDate).getText()
                                    .toString(),
                                triggerType,
                                "",
                                ConfigData.getExchange(
                                    instrument.exchangeSegment.toString()
                                )!!,
                                "${requireView().findViewById<TextInputEditText>(R.id.txtRemark).getText()}",
                                requireView().findViewById<EditText>(R.id.txtSMS).getText()
                                    .toString(),
                                instrument.exchangeInstrumentID.toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerAlertIf)
                                    .getSelectedItem()
                                    .toString(),
                                requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue)
                                    .getSelectedItem().toString(),
                                "${requireView().findViewById<TextInputEditText>(R.id.txtValue).getText()}"
                            )
                            securityAlertViewModel.setSecurityAlert(request)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its dialog and returns false.
     * Instrument selected, then value, then each checked contact non-empty, then mobile length,
     * then email format.
     */
    fun validateFields(): Boolean {
        val value = "${requireView().findViewById<TextInputEditText>(R.id.txtValue).getText()}"
        val mail = requireView().findViewById<EditText>(R.id.txtEmail).getText().toString()
        val sms = requireView().findViewById<EditText>(R.id.txtSMS).getText().toString()

        if (!isScripSelected) {
            tValidations.showErrorDialog(resources.getString(R.string.please_select_symbol))
            return false
        } else {
            // An empty body means the value passes. Only the exact strings "." and "0" are
            // rejected, so "0.0" or "00" pass, while "" fails the first test.
            if (value.isNotEmpty() && StringValidator.isNotStringEmpty(value) && value != "." && value != "0") {
            } else {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_value))
                return false
            }
            if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked && !StringValidator.isNotStringEmpty(
                    sms
                )
            ) {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_mobile))
                return false
            }
            if (requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked && !StringValidator.isNotStringEmpty(
                    mail
                )
            ) {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_email))
                return false
            }

            // Empty numbers were already rejected above, so this range catches short numbers only.
            // Nine digits fail, while ten or more pass with no upper bound here.
            if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked && sms.length in 1..9
            ) {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_10_digit_mobile))
                return false
            }


            // The format check runs only while email is checked. An unchecked email field can hold
            // any text.
            if (requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked && !EmailValidator.validate(
                    mail
                )
            ) {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_valid_email))
                return false
            }
        }
        return true
    }

    /**
     * Opens a picker at today's date, limited from now to a configured number of days ahead. A
     * picked date overwrites txtValidityDate.
     */
    fun showDatePickerDialog() {
        var c: Calendar = Calendar.getInstance()
        var dateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                try {
                    // The picker's month is zero-based, so month + 1 rebuilds a calendar month
                    // before parsing with dd/MM/yyyy. The result is reformatted as dd-MMM-yyyy,
                    // whose month name follows the default locale. Parse errors are only printed,
                    // leaving the old text.
                    var calDate: Date =
                        SimpleDateFormat("dd/MM/yyyy").parse("$day/${(month + 1)}/$year")

                    var format: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")
                    var date = format.format(calDate).toString()
                    requireView().findViewById<TextView>(R.id.txtValidityDate).setText(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        var year: Int = c.get(Calendar.YEAR)
        var month: Int = c.get(Calendar.MONTH)
        var day: Int = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireContext(), dateSetListener, year, month, day)

        val maxDate = Calendar.getInstance()
        // Setting the minimum to the current time makes past days unselectable.
        datePickerDialog.datePicker.minDate = Date().time
        // Latest selectable date: the configured alert expiry in days, 90 if none is set
        maxDate.add(
            Calendar.DATE,
            if (securityAlertViewModel.getDataManager()
                    .getAlertMaxExpiry() == 0
            ) 90 else securityAlertViewModel.getDataManager().getAlertMaxExpiry()
        )
        // The maximum is read after the add above, so it is today plus the configured days, or
        // plus 90.
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

        datePickerDialog.show()

    }

    /**
     * Restores the toolbar title on every result. Only request code 100 is read, matching the code
     * set in onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            ToolbarTitle.setTitle(resources.getString(R.string.alert), activity)
            if (100 == requestCode) {
                // A null Intent makes `!!` throw. The catch below then logs it and still turns
                // loading off, but skips setUpScripName.
                val bundle = data!!.extras
                if (bundle != null) {
                    isScripSelected = true

                    // The instrument must arrive as a SearchInstrumentResponse under
                    // "InstrumentByIdResponse". A missing or different value throws and lands in
                    // the catch.
                    instrument =
                        bundle.getParcelable<Parcelable>("InstrumentByIdResponse")!! as SearchInstrumentResponse
                    isInstrumentPicked = true
                    setUpUIBaseOnScrip()
                }

            }
            securityAlertViewModel.setIsLoading(false)

            // Runs even when no instrument came back, so the icons always match isScripSelected.
            setUpScripName()
        } catch (e: Exception) {
            e.printStackTrace()
            securityAlertViewModel.setIsLoading(false)
        }
    }

    /**
     * When a scrip is selected, it only swaps the icons and keeps the label. When none is, it also
     * blanks the name.
     */
    fun setUpScripName() {
        if (isScripSelected) {
            requireView().findViewById<IconTextView>(R.id.alertClose)?.visibility = View.VISIBLE
            requireView().findViewById<IconTextView>(R.id.alertSearch)?.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.scripName)?.text = ""
            requireView().findViewById<IconTextView>(R.id.alertClose)?.visibility = View.GONE
            requireView().findViewById<IconTextView>(R.id.alertSearch)?.visibility = View.VISIBLE
        }

    }

    @SuppressLint("SetTextI18n")
    fun setUpUIBaseOnScrip() {
        if (instrument.instrumentType == equityInt) {
            requireView().findViewById<TextView>(R.id.scripName)
                ?.setText(instrument.name + " " + instrument.series + " " + ConfigData.getExchange(
                    instrument.exchangeSegment.toString()
                ))
        } else if (instrument.instrumentType == optionInt) {
            requireView().findViewById<TextView>(R.id.scripName)?.setText(
                instrument.name + " " + instrument.contractExpirationString + " " + ConfigData.getExchange(
                    instrument.exchangeSegment.toString()
                ) + " " + instrument.strikePrice + " " + ConfigData.getOptionType(
                    instrument.optionType.toString()
                )
            )
        } else if (instrument.instrumentType == futureInt) {
            requireView().findViewById<TextView>(R.id.scripName)?.setText(
                instrument.name + " " + instrument.contractExpirationString + " " + ConfigData.getExchange(
                    instrument.exchangeSegment.toString()
                )
            )
        }
        setUpAlertValueInput(instrument.exchangeSegment)
    }

    /**
     * Chooses input rules from the segment's ConfigData name. MCXFO also accepts '-' and uses the
     * Neg filter with 8 and 2. The BSECD/NSECD branch and the final branch apply the same
     * digits-and-dot key listener with the 7/2 filter.
     */
    fun setUpAlertValueInput(exchangeSegment: Int) {

        if (ConfigData.getExchangeSegment(exchangeSegment.toString()) == "BSECD" || ConfigData.getExchangeSegment(
                exchangeSegment.toString()
            ) == "NSECD"
        ) {
            requireView().findViewById<TextInputEditText>(R.id.txtValue)
                .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
            // setFilters replaces the whole filter array, so only one decimal filter is ever
            // active on txtValue.
            requireView().findViewById<TextInputEditText>(R.id.txtValue)
                .setFilters(
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<TextInputEditText>(R.id.txtValue),
                            7,
                            2
                        )
                    )
                )

        } else if (ConfigData.getExchangeSegment(exchangeSegment.toString()) == "MCXFO") {
            requireView().findViewById<TextInputEditText>(R.id.txtValue)
                .setKeyListener(DigitsKeyListener.getInstance("0123456789.-"))
            requireView().findViewById<TextInputEditText>(R.id.txtValue)
                .setFilters(
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigitsNeg(
                            requireView().findViewById<TextInputEditText>(R.id.txtValue),
                            8,
                            2
                        )
                    )
                )
        } else {
            requireView().findViewById<TextInputEditText>(R.id.txtValue)
                .setKeyListener(DigitsKeyListener.getInstance("0123456789."))
            requireView().findViewById<TextInputEditText>(R.id.txtValue)
                .setFilters(
                    arrayOf<InputFilter>(
                        InputFilterBeforeAfterDecimalDigits(
                            requireView().findViewById<TextInputEditText>(R.id.txtValue),
                            7,
                            2
                        )
                    )
                )
        }
    }

    /**
     * The layout lookup guards the snackbar, and a null message is shown as an empty string.
     */
    override fun showError(message: String?, code: String?) {

        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorSetAlertLayout)?.let {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(), requireView().findViewById<CoordinatorLayout>(
                    R.id.coordinatorSetAlertLayout
                ), message ?: ""
            )
        }
    }

    /**
     * Besides showing the message, it resets the selection, clears the name, value and remark, and
     * shows the search icon. alertClose visibility, alertDetail and the contact fields are left
     * untouched.
     */
    override fun showMessage(message: String?) {

        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorSetAlertLayout)?.let {
            isScripSelected = false
            requireView().findViewById<TextView>(R.id.scripName)?.text = ""

            requireView().findViewById<TextInputEditText>(R.id.txtValue).setText("")
            requireView().findViewById<TextInputEditText>(R.id.txtRemark).setText("")

            requireView().findViewById<IconTextView>(R.id.alertSearch)?.visibility = View.VISIBLE

            XTSSnackBar.snackBarOnlyMassage(
                requireContext(), requireView().findViewById<CoordinatorLayout>(
                    R.id.coordinatorSetAlertLayout
                ), message ?: ""
            )
        }
    }

    companion object {

    }

    /**
     * Needs setUpAlertUI to have run, because it uses both adapters. Any exception, including an
     * unknown segment in the `!!` below, is printed and leaves the remaining fields unfilled.
     */
    fun modifyAlert(alertDetails: AlertDetails) {
        try {
            isScripSelected = true
            alertDetail = alertDetails
            // Resetting this keeps the modify request on the stored alert's segment and instrument
            // ID rather than a previous search result.
            isInstrumentPicked = false
            requireView().findViewById<TextView>(R.id.scripName).setText(
                CommUtils.getSymbolName(
                    alertDetails.description,
                    ConfigData.getExchangeSegment(alertDetails.exchangeSegment.toString())!!
                )
            )

            // Applies the stored segment's value rules before its price is written into txtValue.
            setUpAlertValueInput(alertDetails.exchangeSegment)
            requireView().findViewById<TextView>(R.id.scripName)?.isEnabled = true
            requireView().findViewById<IconTextView>(R.id.alertClose)?.isEnabled = true
            requireView().findViewById<Button>(R.id.setAlertBtn)
                .setText(resources.getString(R.string.modify_alert))
            // Each stored key is mapped to its label through ConfigData, and the label to its
            // adapter row.
            val alertIfpostion = alertIfAdapter.getPosition(
                ConfigData.getMarketAlertPriceTypeByKey(
                    alertDetails.marketAlertPriceType
                )
            )
            requireView().findViewById<Spinner>(R.id.spinnerAlertIf).setSelection(alertIfpostion)
            val whenPostion = whenPriceAdapter.getPosition(
                ConfigData.getMarketAlertWhenPriceTypeByKey(
                    alertDetails.marketAlertWhenPrice
                )
            )
            requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).setSelection(whenPostion)
            requireView().findViewById<TextInputEditText>(R.id.txtValue)
                .setText(alertDetails.alertPrice.toString())

            // The stored expiry goes through the same DateTimeFormatter pair as the default date,
            // so both show the same format.
            requireView().findViewById<TextView>(R.id.txtValidityDate).setText(
                DateTimeFormatter.getDateForAlert(
                    DateTimeFormatter.getCurrentDateForGTD(
                        alertDetails.expiryDate
                    )
                )
            )

            // setChecked fires the checkbox listener only on a state change, so unchecking here
            // disables the field. The prefilled text stays in the field but is not sent.
            if (alertDetails.mobileNumber.isNullOrEmpty()) {
                requireView().findViewById<CheckBox>(R.id.smsCheck).setChecked(false)
            } else {
                requireView().findViewById<CheckBox>(R.id.smsCheck).setChecked(true)
                requireView().findViewById<EditText>(R.id.txtSMS)
                    .setText(alertDetails.mobileNumber)
            }

            if (alertDetails.email.isNullOrEmpty()) {
                requireView().findViewById<CheckBox>(R.id.emailCheck).setChecked(false)
            } else {
                requireView().findViewById<CheckBox>(R.id.emailCheck).setChecked(true)
                requireView().findViewById<EditText>(R.id.txtEmail)
                    .setText(alertDetails.email)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindingVariable(): Int {
        return 117
    }

    override fun layoutId(): Int {
        return R.layout.fragment_security_alert
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
