/*
 * Runs the funds withdrawal (payout) screen: it asks the view model for the client's details,
 * fills the segment, bank and payment-type spinners from the reply, checks the typed amount
 * against the chosen segment's withdrawal limit and sends a PayoutRequest. The view model answers
 * through the PayOutNavigator callbacks clientDetailResponse, showMessage and showError, which
 * switch between the form and the no-data layout. State is built up in order: clientDetailResponse
 * stores clientDetail, setSpinnerAdapter fills paymentTypeList, and the first segment selection
 * sets withDrawalLimit. validateFields needs all three before it can return true. A configured
 * cut-off time can block submission, and a wrong transaction password error leads to a dialog that
 * stores a new password and reloads the details.
 */
package com.solnonex.xts.view.fundTransfer.payout

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.payment.ClientDetailRequest
import com.solnonex.xts.data.models.payment.ClientDetailResponse
import com.solnonex.xts.data.models.payment.PayoutRequest
import com.solnonex.xts.databinding.FragmentPayoutBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBeforeAfterDecimalDigits
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseFragment
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PayOutFragment : BaseFragment<FragmentPayoutBinding, PayOutViewModel>(), PayOutNavigator {

    /**
     * Latest client details from the view model, stored by clientDetailResponse; setSpinnerAdapter
     * and the segment and bank listeners dereference it with !!, so they depend on a response
     * having arrived first.
     */
    private var clientDetail: ClientDetailResponse? = null
    /**
     * Assigned as a side effect of viewModel(); getClientDetails checks isInitialized so it can be
     * called before that has happened.
     */
    lateinit var payOutViewModel: PayOutViewModel
    /**
     * Must be set before viewModel() first runs, otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onViewCreated and used with !! by the transaction password dialog.
     */
    private var tValidations: TradeValidator? = null
    /**
     * Null until a segment selection matches an entry in withdrawalLimitPerTemplate; while it is
     * null validateFields returns false without showing any error.
     */
    private var withDrawalLimit: BigDecimal? = null
    /**
     * Stays empty until a response carries paymentGatewayTypes; when empty, validateFields shows
     * the gateway-required dialog and refuses the request.
     */
    private var paymentTypeList: ArrayList<String> = arrayListOf()

    companion object {

    }

    override fun bindingVariable(): Int {
        return 94
    }

    override fun layoutId(): Int {
        return R.layout.fragment_payout
    }

    override fun viewModel(): PayOutViewModel {
        // ViewModelProviders returns the same instance for this fragment on every call, so
        // reassigning payOutViewModel here each time is harmless.
        return ViewModelProviders.of(this, mViewModelFactory).get(PayOutViewModel::class.java).apply {
            payOutViewModel = this
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the navigator so the view model's results reach showError,
        // showMessage and clientDetailResponse.
        viewModel().setNavigator(this)
        this.requireView().findViewById<NestedScrollView>(R.id.payoutScrollView).visibility = View.VISIBLE
        this.requireView().findViewById<NestedScrollView>(R.id.scrollViewPayout).visibility = View.GONE

        try {
            if ("brokerAlpha" != "brokerBeta") {
                // Builds one bulleted note from up to three configured lines, dropping null or
                // empty ones; for example line1 "A", line2 null and line3 "B" become "• A\n• B".
                if (ConfigData.isPayInPayOutNote()) {
                    val listNotes = listOf(
                        ConfigData.paymentGatewayInfo()?.payOutText?.line1,
                        ConfigData.paymentGatewayInfo()?.payOutText?.line2,
                        ConfigData.paymentGatewayInfo()?.payOutText?.line3
                    ).filter {
                        !it.isNullOrEmpty()
                    }
                    this.requireView().findViewById<TextView>(R.id.fundsReceivedMessage).text = listNotes.joinToString(separator = "\n") { "\u2022 $it" }
                }
            } else {
                if ("brokerAlpha" == "brokerBeta")
                    this.requireView().findViewById<TextView>(R.id.fundsReceivedMessage1).movementMethod = LinkMovementMethod.getInstance()
            }

            // Without a configured payout link the message is made INVISIBLE, so it keeps its
            // space in the layout; otherwise tapping it opens the link through an ACTION_VIEW
            // intent.
            if (ConfigData.paymentGatewayInfo()!!.payoutBrokerMessageLink.isNullOrEmpty()) {
                this.requireView().findViewById<TextView>(R.id.fundsReceivedMessage1).visibility = View.INVISIBLE
            } else {
                if ("brokerAlpha" == "brokerGamma") {
                    this.requireView().findViewById<TextView>(R.id.fundsReceivedMessage1).visibility = View.VISIBLE
                    this.requireView().findViewById<TextView>(R.id.fundsReceivedMessage1).setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://broker-gamma.example/funds-payout-terms-and-conditions"))
                        startActivity(intent)
                    }
                } else {
                    this.requireView().findViewById<TextView>(R.id.fundsReceivedMessage1).setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ConfigData.paymentGatewayInfo()!!.payoutBrokerMessageLink))
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the note and link setup, such as paymentGatewayInfo() being null at a
            // !!, is only logged, and the amount and submit setup below still runs.
            AppLog.d(e.toString())
        }

        try {
            // context!! throws if the fragment is detached; the outer catch then skips all of the
            // listener setup in this block.
            tValidations = TradeValidator(context!!)
            // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
            // layout when the keyboard opens.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Replaces every existing filter on the amount field with a single
            // InputFilterBeforeAfterDecimalDigits built from the field, 50 and 2.
            this.requireView().findViewById<AppCompatEditText>(R.id.withdrawalAmountEditText).filters = arrayOf<InputFilter>(
                InputFilterBeforeAfterDecimalDigits(
                    this.requireView()
                        .findViewById(R.id.withdrawalAmountEditText), 50, 2
                )
            )

            this.requireView().findViewById<Button>(R.id.submitBtn).setOnClickListener {
                try {
                    // Submission is refused only when restrictPayout is on and checktimings
                    // reports the cut-off as passed, for example cut-off "3:00 PM" against a
                    // current time of "4:15 PM"; because checktimings returns true for an empty
                    // payoutTime, restrictPayout with no time set refuses every submit.
                    if (ConfigData.paymentGatewayInfo()!!.restrictPayout && checktimings(ConfigData.paymentGatewayInfo()!!.payoutTime, getCurrentTime())) {
                        val message = "Payout request will not be accepted after, " + ConfigData.paymentGatewayInfo()!!.payoutTime + ", Kindly contact admin for any Query."
                        val view = XTSDialog.alertCustomView(context!!, message, "", "", View.GONE, View.GONE)
                        val dialog = XTSDialog.alertDialog(context!!, false, view)
                        view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                            dialog.dismiss()
                        }
                    } else if (validateFields()) {
                        // The button is disabled before the request is sent, so repeated taps
                        // cannot send duplicates; showError and showMessage re-enable it when the
                        // view model answers.
                        this.requireView().findViewById<Button>(R.id.submitBtn).isEnabled = false
                        // memberId is upper-cased and userId and accountId go through
                        // getEncString. The amount can be parsed to Double here because
                        // validateFields has already rejected empty and "." input. The segment,
                        // payment type and bank come from the spinners' current selections.
                        val payoutRequest =
                            PayoutRequest(
                                payOutViewModel.dataManager.memberId.uppercase(Locale.getDefault()),
                                payOutViewModel.getEncString(payOutViewModel.dataManager.userId),
                                payOutViewModel.getEncString(payOutViewModel.dataManager.accountId),
                                this.requireView().findViewById<Spinner>(R.id.spinnerSegment).selectedItem.toString(),
                                this.requireView().findViewById<AppCompatEditText>(R.id.withdrawalAmountEditText).text.toString().toDouble(),
                                AppConstants.INDIAN_CURRENCY,
                                this.requireView().findViewById<TextInputEditText>(R.id.accountNumber).text.toString(),
                                this.requireView().findViewById<Spinner>(R.id.spinnerPaymentType).selectedItem.toString(),
                                "MobileAndroid",
                                this.requireView().findViewById<Spinner>(R.id.spinnerBankName).selectedItem.toString()
                            )
                        payOutViewModel.requestPayout(payoutRequest)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            this.requireView().findViewById<AppCompatEditText>(R.id.withdrawalAmountEditText).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}
                // Any edit clears the error shown by validateFields, so a stale message does not
                // stay on screen while the user corrects the amount.
                override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                    this@PayOutFragment.requireView().findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).isErrorEnabled = false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Starts the first details load; the form is populated only when clientDetailResponse is
        // called back.
        getClientDetails()

    }

    /**
     * Checks run in a fixed order and the first failure wins: empty or ".", then zero, then above
     * the limit, then no payment gateway. With a limit of 5000, "6000.50" fails the limit check
     * and "0.00" fails the zero check, while "5000.00" passes because BigDecimal.compareTo ignores
     * scale.
     */
    fun validateFields(): Boolean {
        withDrawalLimit?.let { withDrawalAmount ->
            this@PayOutFragment.requireView().findViewById<AppCompatEditText>(R.id.withdrawalAmountEditText).text.let {
                if (it.isNullOrEmpty() || it.toString() == ".") {
                    this.requireView().findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).error = resources.getString(R.string.please_enter_an_amount)
                    this.requireView().findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).isErrorEnabled = true
                    return false
                } else if (it.toString().toDouble() == 0.0) {
                    this.requireView().findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).error = resources.getString(R.string.please_enter_valid_amount)
                    this.requireView().findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).isErrorEnabled = true
                    return false
                } else if (BigDecimal(it.toString()).compareTo(withDrawalAmount) > 0) {
                    this.requireView().findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).error = resources.getString(R.string.amount_not_more_than_withdrawal_limit)
                    this.requireView().findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).isErrorEnabled = true
                    return false
                } else if (paymentTypeList.isEmpty()) {
                    val view = XTSDialog.alertCustomView(context!!, resources.getString(R.string.payment_gateway_is_required), "", "", View.GONE, View.GONE)
                    val dialog = XTSDialog.alertDialog(context!!, false, view)
                    view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                        dialog.dismiss()
                    }
                    return false
                } else {
                    return true
                }
            }
        }
        // Reached only when withDrawalLimit is null, because every branch inside the let block
        // returns.
        return false
    }

    /**
     * Reloads the client details whenever the fragment's menu is made visible, so the limits and
     * bank details are current each time the screen is shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            getClientDetails()
        }
    }

    fun getClientDetails() {
        // Skips the request until viewModel() has run and assigned payOutViewModel, because
        // setMenuVisibility may be called before that happens.
        if (this::payOutViewModel.isInitialized) {
            payOutViewModel.getClientDetails(ClientDetailRequest(payOutViewModel.getEncString(payOutViewModel.dataManager.userId), payOutViewModel.dataManager.memberId))
        }
    }

    /**
     * Resets the button and clears the amount, then handles two cases: a wrong transaction
     * password gets a prompt that leads to a new password, and every other error hides the form
     * behind the no-data layout and shows the message.
     */
    override fun showError(message: String, code: String) {
        try {
            this.requireView().findViewById<Button>(R.id.submitBtn).isEnabled = true
            this.requireView().findViewById<EditText>(R.id.withdrawalAmountEditText)?.setText("")
            // The special case needs both the exact code and a case-insensitive match with the
            // localized wrong-password text; otherwise the generic branch below runs.
            if (code == "e-request-0004" && message.equals(resources.getString(R.string.Transaction_Password_Is_Wrong), ignoreCase = true)) {
                val view = XTSDialog.alertCustomView(context!!, resources.getString(R.string.set), "", "", View.VISIBLE, View.GONE)
                val dialog = XTSDialog.alertDialog(context!!, false, view)
                view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    dialog.dismiss()
                }
                // OK closes the prompt and opens the password entry dialog; the close icon only
                // dismisses it.
                view.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                    dialog.dismiss()
                    showTransactionPasswordDialog()
                }
            } else {
                // The form stays hidden from here on until a later clientDetailResponse makes it
                // visible again.
                this@PayOutFragment.requireView().findViewById<NestedScrollView>(R.id.payoutScrollView).visibility = View.GONE
                this@PayOutFragment.requireView().findViewById<ConstraintLayout>(R.id.noDataFound).visibility = View.VISIBLE
                this@PayOutFragment.requireView().findViewById<Button>(R.id.submitBtn).visibility = View.GONE
                val view = XTSDialog.alertCustomView(context!!, message, "", "", View.GONE, View.GONE)
                val dialog = XTSDialog.alertDialog(context!!, false, view)
                view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
            // Keeps the button usable even if building the dialog fails.
            this.requireView().findViewById<Button>(R.id.submitBtn).isEnabled = true
            e.printStackTrace()
        }
    }

    /**
     * Only two message ids get their own handling; any other id just resets the button and amount.
     * Every path, the success dialog included, ends by reloading the client details, so the shown
     * limit reflects the completed payout.
     */
    override fun showMessage(messageId: Int, code: String) {
        try {
            this.requireView().findViewById<Button>(R.id.submitBtn).isEnabled = true
            this.requireView().findViewById<EditText>(R.id.withdrawalAmountEditText)?.setText("")
            when (messageId) {
                // Hides the form and the submit button, and explains why with a snackbar.
                R.string.noDataAvailable -> {
                    this@PayOutFragment.requireView().findViewById<NestedScrollView>(R.id.payoutScrollView).visibility = View.GONE
                    this@PayOutFragment.requireView().findViewById<ConstraintLayout>(R.id.noDataFound).visibility = View.VISIBLE
                    this@PayOutFragment.requireView().findViewById<Button>(R.id.submitBtn).visibility = View.GONE
                    XTSSnackBar.snackBarOnlyMassage(context!!, this@PayOutFragment.requireView().findViewById(R.id.coordinatorLayoutPayOut), resources.getString(messageId))
                }
                R.string.payout_request_initiated_successfully -> {
                    val view = XTSDialog.alertCustomView(context!!, resources.getString(messageId), "", "", View.GONE, View.GONE)
                    val dialog = XTSDialog.alertDialog(context!!, false, view)
                    view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
            getClientDetails()
        } catch (e: Exception) {
            this.requireView().findViewById<Button>(R.id.submitBtn).isEnabled = true
            e.printStackTrace()
        }
    }

    /**
     * Clears the amount, shows the form again, fills the user id and client name, and rebuilds
     * every spinner from the new response.
     */
    override fun clientDetailResponse(clientDetailResponse: ClientDetailResponse) {
        try {
            this.requireView().findViewById<EditText>(R.id.withdrawalAmountEditText)?.setText("")
            clientDetail = clientDetailResponse
            this@PayOutFragment.requireView().findViewById<NestedScrollView>(R.id.payoutScrollView).visibility = View.VISIBLE
            this@PayOutFragment.requireView().findViewById<ConstraintLayout>(R.id.noDataFound).visibility = View.GONE
            this@PayOutFragment.requireView().findViewById<Button>(R.id.submitBtn).visibility = View.VISIBLE
            this.requireView().findViewById<TextInputEditText>(R.id.userIdEditText).setText(payOutViewModel.dataManager.userId)
            this.requireView().findViewById<EditText>(R.id.clientNameEditText).setText(clientDetail!!.clientName)
            setSpinnerAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Setting each adapter makes the spinner report its initial selection to its listener, so
     * withDrawalLimit and the account number are filled without any user action.
     */
    fun setSpinnerAdapter() {
        // Segments are shown in sorted order, for example ["FO", "CM"] becomes ["CM", "FO"], so a
        // spinner position does not match the order in the response.
        val moveSegmentAdapter =
            ArrayAdapter<String>(context!!, R.layout.spinner_drop_down_item_selected, Linq.stream(clientDetail!!.paymentSegments).orderBy { it }.toList() as ArrayList<String>)
        this.requireView().findViewById<Spinner>(R.id.spinnerSegment).adapter = moveSegmentAdapter
        // Tints the spinner background with the theme's selected-text colour; SRC_ATOP keeps the
        // drawable's shape and replaces its colour.
        this.requireView().findViewById<Spinner>(R.id.spinnerSegment)
            .background
            .setColorFilter(
                CommUtils.setThemeColor(context!!, R.attr.spinnerItemSelectedTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        moveSegmentAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        this.requireView().findViewById<Spinner>(R.id.spinnerSegment).onItemSelectedListener = segmentClickListener
        // Bank names keep the response order, which bankNameClickListener depends on when it uses
        // the position as an index into clientBankInfoList.
        val bankNameAdapter =
            ArrayAdapter<String>(context!!, R.layout.spinner_drop_down_item_selected, Linq.stream(clientDetail!!.clientBankInfoList).select { it.BankName }.toList())
        this.requireView().findViewById<Spinner>(R.id.spinnerBankName).adapter = bankNameAdapter
        this.requireView().findViewById<Spinner>(R.id.spinnerBankName)
            .background
            .setColorFilter(
                CommUtils.setThemeColor(context!!, R.attr.spinnerItemSelectedTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        bankNameAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        this.requireView().findViewById<Spinner>(R.id.spinnerBankName).onItemSelectedListener = bankNameClickListener

        // When the response has no gateway types the payment spinner and paymentTypeList are left
        // unchanged.
        if (!clientDetail?.paymentGatewayTypes.isNullOrEmpty()) {
            paymentTypeList = Linq.stream(clientDetail!!.paymentGatewayTypes).toList() as ArrayList<String>
            val paymentGatewayTypesAdapter =
                ArrayAdapter<String>(context!!, R.layout.spinner_drop_down_item_selected, paymentTypeList)
            this.requireView().findViewById<Spinner>(R.id.spinnerPaymentType).adapter = paymentGatewayTypesAdapter
            this.requireView().findViewById<Spinner>(R.id.spinnerPaymentType)
                .background
                .setColorFilter(
                    CommUtils.setThemeColor(context!!, R.attr.spinnerItemSelectedTextColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            paymentGatewayTypesAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
            this.requireView().findViewById<Spinner>(R.id.spinnerPaymentType).onItemSelectedListener = paymentTypeClickListener
        }
    }

    /**
     * Does nothing on selection; the chosen payment type is read from the spinner only when the
     * request is built.
     */
    private val paymentTypeClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    private val segmentClickListener = object : AdapterView.OnItemSelectedListener {
        @SuppressLint("SetTextI18n")
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Takes the first limit template whose segment equals the selected segment; if none
            // matches, withDrawalLimit and the limit message keep their previous values.
            Linq.stream(clientDetail!!.withdrawalLimitPerTemplate).where {
                it.segment == this@PayOutFragment.requireView().findViewById<Spinner>(R.id.spinnerSegment).selectedItem.toString()
            }.firstOrNull()?.let {
                withDrawalLimit = it.withdrawalLimit
                // Shows the limit after the withdrawalAmount label, rounded by roundToTickSize
                // using AppConstants.DECIMAL_DESPLACE.
                this@PayOutFragment.requireView().findViewById<TextView>(R.id.withdrawalLimitMessage).text =
                    resources.getString(R.string.withdrawalAmount) + " " + CommUtils.roundToTickSize("${it.withdrawalLimit}", AppConstants.DECIMAL_DESPLACE)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    private val bankNameClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Works because the bank adapter lists clientBankInfoList in the same order; a null
            // account number leaves the field's current text in place.
            val accountNo = Linq.stream(clientDetail!!.clientBankInfoList).toList()[position].AccountNumber
            if (accountNo != null) {
                this@PayOutFragment.requireView().findViewById<TextInputEditText>(R.id.accountNumber).setText(accountNo)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    @SuppressLint("InflateParams")
    fun showTransactionPasswordDialog() {
        val inflater = LayoutInflater.from(context)
        val titleView = inflater.inflate(R.layout.custom_alert_dailog_title, null)
        val title = titleView.findViewById<TextView>(R.id.customTitle)
        val logo = titleView.findViewById<ImageView>(R.id.icon)
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        title.visibility = View.VISIBLE
        title.text = resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        logo.visibility = View.GONE

        val textEntryView = layoutInflater.inflate(R.layout.dialog_transaction_password, null)
        builder.setView(textEntryView)
        val input1 = textEntryView.findViewById<EditText>(R.id.inputTransPwd)
        // Masks the typed characters with asterisks, while the filters below block disallowed
        // characters and cap the length at 12.
        input1.transformationMethod = AsteriskPasswordTransformationMethod()
        val FilterArray = arrayOfNulls<InputFilter>(2)
        FilterArray[0] = InputFilterBlockCharactersPassword
        FilterArray[1] = InputFilter.LengthFilter(12)
        input1.filters = FilterArray
        input1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Click handling is replaced below so the dialog stays open on invalid input
        builder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
        }
        // Declining goes through showMessage, which hides the form and also reloads the details.
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            showMessage(R.string.noDataAvailable, "")
            dialog.cancel()
        }
        val alertDialog = builder.create()
        alertDialog.setCustomTitle(titleView)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        // getButton returns the button only after show(), which is why the listener is attached
        // here rather than on the builder.
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            when {
                // An empty entry only shows a snackbar and leaves the dialog open for another try.
                input1.text.toString().isEmpty() -> {
                    XTSSnackBar.snackBarOnlyMassage(context!!, this@PayOutFragment.requireView().findViewById(R.id.coordinatorLayoutPayOut), getString(R.string.PLAC_ORD_EMPTY_PWD))
                }
                // Accepts the entry only when validatePasswordExpressionNew, given bounds 6 and
                // 12, returns "OK" in any case.
                tValidations!!.validatePasswordExpressionNew(input1, 6, 12).equals("OK", ignoreCase = true) -> {
                    payOutViewModel.dataManager.setTranPassword(input1.text.toString())
                    alertDialog.cancel()
                    getClientDetails()
                }
                else -> {
                    // A rejected password shows a toast and keeps the dialog open.
                    XTSToast.customToast(resources.getString(R.string.invalid_password_try_again), context!!)
                }
            }
        }
    }

    /**
     * Formats the current time as the value checktimings expects, for example "4:05 PM" in the
     * default locale.
     */
    fun getCurrentTime(): String {
        val c: Calendar = Calendar.getInstance()
        val df = SimpleDateFormat("h:mm a", Locale.getDefault())
        return df.format(c.time)
    }

    // Returns true when no cut-off time is set or the cut-off time is earlier than currentTime
    fun checktimings(payoutTime: String?, currentTime: String): Boolean {
        // An empty cut-off returns true straight away, without any parsing.
        if (payoutTime.isNullOrEmpty()) {
            return true
        } else {
            var object1 = payoutTime
            // Accepts a dot as the separator, so "3.30 PM" is read as "3:30 PM".
            if (object1.contains(".")) {
                object1 = object1.replace(".", ":")
            }
            val pattern: String = if (object1.contains(":")) {
                val listObj = object1.split(":")
                // The number of hour digits picks the pattern: "3:30 PM" uses "h:mm a" and "03:30
                // PM" uses "hh:mm a". An hour written with three or more digits gets an empty
                // pattern.
                if (listObj[0].length == 1) {
                    "h:mm a"
                } else if (listObj[0].length == 2) {
                    "hh:mm a"
                } else {
                    ""
                }
            } else {
                // Without a separator the value is read as hour and marker only, for example "5
                // PM" with "h a".
                val listObj = object1.split(" ")
                if (listObj[0].length == 1) {
                    "h a"
                } else {
                    "hh a"
                }
            }

            val sdf = SimpleDateFormat(pattern)
            val T2 = SimpleDateFormat("h:mm a")
            try {
                // Both strings are parsed with no date part, so they fall on the same day and
                // before compares time of day only: a cut-off of "3:30 PM" against "4:05 PM" gives
                // true, which blocks the submit.
                return sdf.parse(object1).before(T2.parse(currentTime))
            } catch (e: ParseException) {
                e.printStackTrace()
                // An unparseable cut-off gives false, so submission is not blocked in that case.
                return false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
