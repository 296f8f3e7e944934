/*
 * Runs a form that creates or edits a price alert on one instrument and hands the result to
 * IndexAlertViewModel as a SetIndexAlert request. The user picks the instrument on a search screen
 * and enters a trigger value, a validity date and SMS or email contacts. onViewCreated attaches
 * the view model and navigator, then setUpAlertUI fills the spinner, defaults and listeners. The
 * search result comes back through onActivityResult with request code 100, and modifyAlert
 * prefills the form from an existing AlertDetails. The flags isScripSelected and isModifyingAlert
 * decide whether validateFields lets a submission through and whether onClick sends a modify or a
 * create request.
 */
package com.solnonex.xts.view.alert.indexAlert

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
import android.widget.CompoundButton

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.data.models.alert.SetIndexAlert
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.databinding.FragmentIndexAlertBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.utils.validator.EmailValidator
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigitsNeg
import com.solnonex.xts.utils.validator.StringValidator
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import kotlinx.android.synthetic.main.fragment_index_alert.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class IndexAlertFragment : BaseFragment<FragmentIndexAlertBinding, IndexAlertViewModel>()
    , IndexAlertNavigator, View.OnClickListener {
    override fun bindingVariable(): Int = 50

    /**
     * Injected factory that viewModel() passes to ViewModelProviders, so it must be injected
     * before viewModel() is first called.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    override fun layoutId(): Int = R.layout.fragment_index_alert

    /**
     * Assigned only inside viewModel(); every other method reads this field directly, so
     * viewModel() must run first, as onViewCreated does.
     */
    lateinit var indexAlertViewModel: IndexAlertViewModel
    /**
     * Created in setUpAlertUI and used by validateFields to show error dialogs, so validation
     * depends on the UI setup having run.
     */
    lateinit var tValidations: TradeValidator
    /**
     * Set only in onActivityResult from the search result, and read by the create branches of
     * onClick for segment and instrument ID.
     */
    lateinit var instrument: SearchInstrumentResponse
    lateinit var alertDetail: AlertDetails
    /**
     * True after a search result or modifyAlert; false after the close icon or showMessage.
     * validateFields rejects any submission while it is false.
     */
    var isScripSelected: Boolean = false
    /**
     * Set by modifyAlert and cleared when a new instrument comes back from search, so a fresh pick
     * always switches the form to create mode.
     */
    private var isModifyingAlert: Boolean = false
    /**
     * Kept as a field so modifyAlert can look up the spinner position of a stored trigger label.
     */
    lateinit var whenPriceAdapter:ArrayAdapter<String>
    /**
     * ViewModelProviders.of returns the same instance for this fragment's store on each call, so
     * calling this again only refreshes the field.
     */
    override fun viewModel(): IndexAlertViewModel {
        indexAlertViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(IndexAlertViewModel::class.java)
        return indexAlertViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup is printed and swallowed, which can leave the form only
        // partly wired.
        try {
            viewModel().setNavigator(this)
            // Pan mode shifts the window so the focused input stays visible above the keyboard
            // instead of resizing the layout.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            indexAlertViewModel.getIndexData()
            setUpAlertUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpAlertUI() {
        val marketAlertWhenPrice = ConfigData.getMarketAlertWhenPrice()
        txtValidityDate.text =
            DateTimeFormatter.getDateForAlert(DateTimeFormatter.getCurrentDateForGTD())

        tValidations = TradeValidator(context!!)

        // distinct() keeps each trigger label once, so the spinner shows no repeats and
        // getPosition in modifyAlert finds a single match.
        whenPriceAdapter = ArrayAdapter(context!!, R.layout.spinner_drop_down_item_selected,
            marketAlertWhenPrice.distinct())

        // Tints the spinner's background drawable with the theme colour; SRC_ATOP keeps the
        // drawable's shape and alpha and replaces only its colour.
        spinnerAlertIfValue.background.setColorFilter(
            CommUtils.setThemeColor(
                context!!,
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )

        spinnerAlertIfValue.adapter = whenPriceAdapter
        whenPriceAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        // Same digits-and-dot setting that setUpAlertValueInput applies to non-MCXFO segments,
        // used until an instrument is chosen.
        txtValue.keyListener = DigitsKeyListener.getInstance("0123456789.")
        txtValue.filters =
            arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(txtValue, 7, 2))

        setAlertBtn.setOnClickListener(this)
        iconValidityDate.setOnClickListener(this)
        alertClose.setOnClickListener(this)
        // Contact fields start with the stored mobile number and email, each passed through the
        // view model's getDecString.
        txtSMS.setText(indexAlertViewModel.getDecString(ConfigData.mobileNo))
        txtEmail.setText(indexAlertViewModel.getDecString(ConfigData.emailID))
        scripName.setOnClickListener(this)
        // Both boxes are checked before their listeners are attached, so these assignments do not
        // trigger the enable/disable logic.
        smsCheck.isChecked = true
        emailCheck.isChecked = true

        // Checking re-enables the field and moves the cursor to the end of its text; unchecking
        // disables it, and onClick then sends an empty string for that channel.
        smsCheck.setOnCheckedChangeListener { _: CompoundButton, b: Boolean ->
            if (b) {
                txtSMS.isEnabled = true
                txtSMS.setSelection(txtSMS.text.length)
            } else {
                txtSMS.isEnabled = false
            }
        }

        emailCheck.setOnCheckedChangeListener { _: CompoundButton, b: Boolean ->
            if (b) {
                txtEmail.isEnabled = true
                txtEmail.setSelection(txtEmail.text.length)
            } else {
                txtEmail.isEnabled = false
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            com.solnonex.R.id.scripName -> {
                // Opens the search screen over the container with this fragment as target and
                // request code 100, so the pick returns through onActivityResult; the back stack
                // entry lets back return here.
                val addScriptOrContractFragment = AddScriptOrContractFragment()
                val bundle = Bundle()
                bundle.putInt("navigationScreenName", 36)
                // Passes this fragment's class name to the search screen as groupName.
                bundle.putString("groupName", IndexAlertFragment::class.java.name)
                addScriptOrContractFragment.setTargetFragment(this, 100)
                addScriptOrContractFragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.add(com.solnonex.R.id.container,
                    addScriptOrContractFragment)?.addToBackStack(null)?.commit()
            }
            com.solnonex.R.id.iconValidityDate ->{
                showDatePickerDialog()
            }
            com.solnonex.R.id.alertClose ->{
                // Clearing the selection makes setUpScripName empty the name and swap the close
                // icon for the search icon.
                isScripSelected = false
                setUpScripName()
            }
            com.solnonex.R.id.setAlertBtn ->{
                if (validateFields()) {
                    // Every request built below uses the trigger type configured for the key
                    // "ALL".
                    var alertTriggerType = ConfigData.getMarketAlertTriggerTypeValue("ALL")
                    // An initialized alertDetail whose ID is not -1, with no scrip picked from
                    // search since modifyAlert populated the form, means the request edits that
                    // alert by ID; otherwise a new alert is created with ID 0 from the instrument
                    // chosen in search.
                    if(isModifyingAlert && ::alertDetail.isInitialized && alertDetail.iD != -1L) {
                        // Each contact is sent only if its box is checked, otherwise as an empty
                        // string. Segment and instrument ID come from the stored alertDetail, not
                        // from a search result.
                        var alertVal = SetIndexAlert(
                            "Security",
                            alertDetail.iD,
                            "MobileAndroid",
                            indexAlertViewModel.getEncString(indexAlertViewModel.getDataManager().getUserId()),
                            txtValidityDate.text.toString(),
                            alertTriggerType,
                            if (emailCheck.isChecked) txtEmail.text.toString() else "",
                            alertDetail.exchangeSegment.toString(),
                            txtRemark.text.toString(),
                            if (smsCheck.isChecked) txtSMS.text.toString() else "",
                            alertDetail.exchangeInstrumentID,
                            spinnerAlertIfValue.selectedItem.toString(),
                            txtValue.text.toString(),
                            "LTP"
                        )
                        indexAlertViewModel.modifyIndexAlert(alertVal)
                    }else {
                        // The four create branches differ only in which contacts are filled:
                        // neither box gives two empty strings, only email fills email, only SMS
                        // fills the mobile number, and both fill both.
                        if(!smsCheck.isChecked && !emailCheck.isChecked) {
                            var alertVal = SetIndexAlert(
                                "Security",
                                0L,
                                "MobileAndroid",
                                indexAlertViewModel.getEncString(indexAlertViewModel.getDataManager().userId),
                                txtValidityDate.text.toString(),
                                alertTriggerType,
                                "",
                                instrument.exchangeSegment.toString(),
                                txtRemark.text.toString(),
                                "",
                                instrument.exchangeInstrumentID.toString(),
                                spinnerAlertIfValue.selectedItem.toString(),
                                txtValue.text.toString(),
                                "LTP"
                            )
                            indexAlertViewModel.setIndexAlert(alertVal)

                        }else if(!smsCheck.isChecked) {
                            var alertVal = SetIndexAlert(
                                "Security",
                                0L,
                                "MobileAndroid",
                                indexAlertViewModel.getEncString(indexAlertViewModel.getDataManager().getUserId()),
                                txtValidityDate.text.toString(),
                                alertTriggerType,
                                txtEmail.text.toString(),
                                instrument.exchangeSegment.toString(),
                                txtRemark.text.toString(),
                                "",
                                instrument.exchangeInstrumentID.toString(),
                                spinnerAlertIfValue.selectedItem.toString(),
                                txtValue.text.toString(),
                                "LTP"
                            )
                            indexAlertViewModel.setIndexAlert(alertVal)
                        }else if(!emailCheck.isChecked) {
                            var alertVal = SetIndexAlert(
                                "Security",
                                0L,
                                "MobileAndroid",
                                indexAlertViewModel.getEncString(indexAlertViewModel.getDataManager().getUserId()),
                                txtValidityDate.text.toString(),
                                alertTriggerType,
                                "",
                                instrument.exchangeSegment.toString(),
                                txtRemark.text.toString(),
                                txtSMS.text.toString(),
                                instrument.exchangeInstrumentID.toString(),
                                spinnerAlertIfValue.selectedItem.toString(),
                                txtValue.text.toString(),
                                "LTP"
                            )
                            indexAlertViewModel.setIndexAlert(alertVal)
                        }else {
                            var alertVal = SetIndexAlert(
                                "Security",
                                0L,
                                "MobileAndroid",
                                indexAlertViewModel.getEncString(indexAlertViewModel.getDataManager().getUserId()),
                                txtValidityDate.text.toString(),
                                alertTriggerType,
                                txtEmail.text.toString(),
                                instrument.exchangeSegment.toString(),
                                txtRemark.text.toString(),
                                txtSMS.text.toString(),
                                instrument.exchangeInstrumentID.toString(),spinnerAlertIfValue.selectedItem.toString(),
                                txtValue.text.toString(),
                                "LTP"
                            )
                            indexAlertViewModel.setIndexAlert(alertVal)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for every returning result: it restores the toolbar title, clears the loading flag and
     * refreshes the name icons, while only request code 100 with extras loads an instrument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            ToolbarTitle.setTitle(resources.getString(R.string.alert), activity)
            if (100 == requestCode) {
                // A null data intent throws here; the catch still clears the loading flag but
                // skips setUpScripName.
                val mBundle = data!!.extras
                if (mBundle != null) {
                    isScripSelected = true
                    // A new pick drops any edit in progress, so the next submit builds a create
                    // request from this instrument.
                    isModifyingAlert = false
                    instrument =
                        mBundle.getParcelable<Parcelable>("InstrumentByIdResponse")!! as SearchInstrumentResponse

                    // Updates the instrument label and input rules for its segment.
                    setUpUIBaseOnScrip()
                }
            }
            indexAlertViewModel.setIsLoading(false)
            setUpScripName()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            indexAlertViewModel.setIsLoading(false)
        }
    }

    /**
     * Shows the close icon when an instrument is set and the search icon otherwise; the unselected
     * branch also empties the name text.
     */
    fun setUpScripName() {
        if (isScripSelected) {
            alertSearch?.visibility = View.GONE
            alertClose?.visibility = View.VISIBLE
        } else {
            scripName.text = ""
            alertClose?.visibility = View.GONE
            alertSearch?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUpUIBaseOnScrip() {
        // Label joins name, series and exchange with spaces; for example, name A, series B and
        // exchange C display as "A B C".
        scripName.text =
            instrument.name + " " + instrument.series + " " + ConfigData.getExchange(
                instrument.exchangeSegment.toString()
            )
        setUpAlertValueInput(instrument.exchangeSegment)
    }

    /**
     * Maps the numeric segment to its code and replaces both the key listener and the filters
     * together. BSECD, NSECD and any other segment get digits and dot with the (7, 2) filter. Only
     * MCXFO also accepts a minus sign and uses the negative-capable filter with 8 and 2.
     */
    fun setUpAlertValueInput(exchangeSegment: Int) {
        if (ConfigData.getExchangeSegment(exchangeSegment.toString()) == "BSECD" || ConfigData.getExchangeSegment(
                exchangeSegment.toString()
            ) == "NSECD"
        ) {
            txtValue.keyListener = DigitsKeyListener.getInstance("0123456789.")
            txtValue.filters =
                arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(txtValue, 7, 2))
        } else if (ConfigData.getExchangeSegment(exchangeSegment.toString()) == "MCXFO") {
            txtValue.keyListener = DigitsKeyListener.getInstance("0123456789.-")
            txtValue.filters =
                arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigitsNeg(txtValue, 8, 2))
        } else {
            txtValue.keyListener = DigitsKeyListener.getInstance("0123456789.")
            txtValue.filters =
                arrayOf<InputFilter>(InputFilterBeforeAfterDecimalDigits(txtValue, 7, 2))
        }
    }

    /**
     * Checks run in order and the first failure shows its dialog and returns false. Only one
     * message is shown per tap, for example a missing instrument before an empty value.
     */
    fun validateFields(): Boolean {
        val value = txtValue.text.toString()
        val email = txtEmail.text.toString()
        val sms = txtSMS.text.toString()

        when {
            !isScripSelected -> {
                tValidations.showErrorDialog(resources.getString(R.string.please_select_symbol))
                return false
            }
            // Rejects empty, ".", and exactly "0"; a value such as "0.0" or "00" passes this
            // check.
            value.isEmpty() || !StringValidator.isNotStringEmpty(value) || value == "." || value == "0" -> {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_value))
                return false
            }
            !smsCheck.isChecked && !emailCheck.isChecked -> {
                tValidations.showErrorDialog(resources.getString(R.string.please_select_sms_or_email))
                return false
            }
            smsCheck.isChecked && !StringValidator.isNotStringEmpty(sms) -> {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_mobile))
                return false
            }
            emailCheck.isChecked && !StringValidator.isNotStringEmpty(email) -> {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_email))
                return false
            }
            // With SMS checked, a number shorter than 10 characters such as "12345" is rejected;
            // longer numbers are not rejected here.
            smsCheck.isChecked && (sms.isNotEmpty() && sms.length < 10) -> {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_10_digit_mobile))
                return false
            }
            // The email format is checked only when email is enabled, so an invalid address in a
            // disabled field is ignored.
            emailCheck.isChecked && !EmailValidator.validate(email) -> {
                tValidations.showErrorDialog(resources.getString(R.string.please_enter_valid_email))
                return false
            }
            else -> return true
        }
    }

    /**
     * Opens on today's date; the selectable range runs from now to today plus the configured
     * maximum expiry in days, or 90 days when that setting is 0. For example, a setting of 30
     * limits the latest date to 30 days ahead.
     */
    fun showDatePickerDialog() {
        val cal = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            context!!, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                try {
                    // DatePicker months are zero-based, hence month + 1; day 5 with month index 2
                    // becomes "5/3/" plus the year and is shown in dd-MMM-yyyy form as "05-Mar"
                    // followed by the year.
                    val selectedDate = SimpleDateFormat("dd/MM/yyyy").parse("$dayOfMonth/${month + 1}/$year");
                    val format = SimpleDateFormat("dd-MMM-yyyy")
                    txtValidityDate.text = format.format(selectedDate).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )
        val c1 = Calendar.getInstance()
        // Using the current time as minimum disables every earlier day in the picker.
        datePickerDialog.datePicker.minDate = Date().time
        c1.add(
            Calendar.DAY_OF_MONTH,
            if (indexAlertViewModel.getDataManager().getAlertMaxExpiry() == 0) 90 else indexAlertViewModel.getDataManager()
                .getAlertMaxExpiry()
        )
        datePickerDialog.datePicker.maxDate = c1.timeInMillis
        datePickerDialog.show()
    }

    /**
     * The snackbar is shown only while the coordinator layout exists; otherwise the error is
     * dropped.
     */
    override fun showError(message: String, code: String) {
        if (coordinatorSetAlertLayout != null) {
            XTSSnackBar.snackBarOnlyMassage(
                context!!,
                coordinatorSetAlertLayout,
                message
            )
        }
    }

    /**
     * Besides showing the message, clears the selected flag, name, value and remark, so another
     * submission requires picking an instrument again.
     */
    override fun showMessage(message: String?) {
        if (coordinatorSetAlertLayout != null) {
            isScripSelected = false
            scripName.text = ""
            txtValue.setText("")
            txtRemark.setText("")
            XTSSnackBar.snackBarOnlyMassage(
                context!!,
                coordinatorSetAlertLayout,
                message ?: ""
            )
        }
    }

    /**
     * Prefills the form from a saved alert and sets isModifyingAlert, so the set button sends a
     * modify request using alertDetail's ID.
     */
    fun modifyAlert(alertDetails: AlertDetails) {
        try {
            isScripSelected = true
            alertDetail = alertDetails
            isModifyingAlert = true

            scripName.text = alertDetails.description
            setAlertBtn.text = resources.getString(R.string.modify_alert)

            // Converts the stored trigger key to its display label, then selects that label's
            // position in the spinner adapter.
            val marketAlertWhenPriceType =
                ConfigData.getMarketAlertWhenPriceTypeByKey(alertDetails.marketAlertWhenPrice)
            val index: Int = whenPriceAdapter.getPosition(marketAlertWhenPriceType)
            spinnerAlertIfValue.setSelection(index)
            txtValue.setText(alertDetails.alertPrice.toString())
            // The saved expiry date goes through the same two formatters used for the default
            // validity date.
            txtValidityDate.text = DateTimeFormatter.getDateForAlert(DateTimeFormatter.getCurrentDateForGTD(alertDetails.expiryDate))

            // An empty stored mobile number unchecks SMS, and the listener then disables the field
            // while leaving its existing text in place.
            if(!alertDetails.mobileNumber.isNullOrEmpty()) {
                smsCheck.isChecked = true
                txtSMS.setText(alertDetails.mobileNumber)
            }else
                smsCheck.isChecked = false

            // Email follows the same rule: a stored address checks the box and fills the field,
            // and an empty one unchecks and disables it.
            if(!alertDetails.email.isNullOrEmpty()) {
                emailCheck.isChecked = true
                txtEmail.setText(alertDetails.email)
            }else
                emailCheck.isChecked = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
