/*
 * Collects a six-digit PIN after login, either setting a first PIN or changing an existing one,
 * depending on the data manager's change-PIN flag. onViewCreated registers the fragment as the
 * view model's navigator, reads the login arguments, masks the three PIN fields and attaches a
 * PinTextWatcher to each for live checks. It also switches the layout between set mode and change
 * mode. onClick re-checks every visible field and hands either a change request or a full SetPin
 * request to SetPinViewModel, which answers through the SetPinNavigator callbacks. Those callbacks
 * may show a risk-disclosure dialog, record an Agreed or Disagreed Disclosure, and then move on to
 * MainActivity, a screen the caller asked for, or ChangePasswordFragment; the set button is
 * disabled while a request is pending and re-enabled by the error callbacks.
 */
package com.solnonex.xts.view.login.pin.setPin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.SetPin
import com.solnonex.xts.data.models.auth.SetPinResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.databinding.FragmentSetPinBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.view.alert.AlertTabFragment
import com.solnonex.xts.view.balance.BalanceFragment
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionFragment
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragment
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.logs.LogsFragment
import com.solnonex.xts.view.order.orderBook.OrderBookFragment
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment
import com.solnonex.xts.view.payOff.PayOffFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.positionHolding.holding.HoldingFragment
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.scanner.ScannerFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.userProfile.UserProfileFragment

import java.util.Date

/**
 * Acts as its own click listener and as the navigator the view model calls back into, so every
 * result of a PIN request comes back through the override methods below.
 */
class SetPinFragment : BaseFragment<FragmentSetPinBinding, SetPinViewModel>(),
    SetPinNavigator, View.OnClickListener {


    /**
     * One flag is shared by all three end-icon listeners, so a press on any icon flips it:
     * starting from false, pressing the new-PIN icon unmasks that field (true), then pressing the
     * confirm icon sets false and re-applies asterisks to the confirm field.
     */
    private var textInputLayoutEndIconPressed: Boolean = false
    /**
     * Snapshots of the field texts, taken by the watcher and by onClick; they are compared as
     * plain strings, and setOldPin and confirmPin are what requestChangePin receives.
     */
    var setOldPin: String = ""
    var set4DigitPin: String = ""
    var confirmPin: String = ""
    /**
     * Required PIN length; the literal 6 used elsewhere in the length checks is the same limit.
     */
    val maxLen = 6
    /**
     * Length of the new-PIN text at the time of the last check; leng below holds the same for the
     * confirm field.
     */
    var len: Int = 0
    private var delay: Long = 800
    var leng: Int = 0
    private var handler: Handler = Handler()
    /**
     * Must be assigned before viewModel() runs, otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned inside viewModel(); onViewCreated calls viewModel() first, so all later uses in
     * this class see an initialised instance.
     */
    lateinit var setPinViewModel: SetPinViewModel
    /**
     * These four values are copied from the fragment arguments in onViewCreated and stay null when
     * no arguments bundle is present; the set-PIN path dereferences them with !!, so a null there
     * throws and the request is not sent.
     */
    private var userID: String? = null
    private var password: String? = null
    private var memberID: String? = null
    private var requestID: String? = null
    private var tValidations: TradeValidator? = null

    companion object {}

    /**
     * ViewModelProviders scopes the instance to this fragment, so repeated calls return the same
     * SetPinViewModel and only reassign the field.
     */
    override fun viewModel(): SetPinViewModel {
        setPinViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SetPinViewModel::class.java)
        return setPinViewModel
    }

    override fun bindingVariable(): Int = 119

    override fun layoutId(): Int = R.layout.fragment_set_pin

    /**
     * Does nothing once the view or its coordinator layout is gone, so a late callback after the
     * view is destroyed shows nothing; otherwise it re-enables the set button for a retry and
     * shows the message as a snackbar.
     */
    override fun showError(message: String) {
        val coordinatorLayoutSetPinScreen =
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutSetPinScreen)
        if (coordinatorLayoutSetPinScreen != null) {
            requireView().findViewById<Button>(R.id.buttonSetPin)?.isEnabled = true
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutSetPinScreen),
                message
            )
        }
    }

    /**
     * Shows the message in a custom dialog with only the OK button visible; the dialog is shown
     * only while the screen's coordinator layout still exists.
     */
    override fun showMessage(message: String, code: String) {
        val coordinatorLayoutSetPinScreen =
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutSetPinScreen)
        if (coordinatorLayoutSetPinScreen != null) {
            hideKeyBoard()
            requireView().findViewById<Button>(R.id.buttonSetPin)?.isEnabled = true

            // Inflated without a parent because the dialog becomes the owner of this view through
            // setView below.
            val inflate = LayoutInflater.from(context).inflate(R.layout.custom_xts_dailog, null)
            val alertdialog =
                AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
            val msg = inflate.findViewById<TextView>(R.id.txtMessage)
            val xtsButton = inflate.findViewById<Button>(R.id.buttonOK)
            val close = inflate.findViewById<TextView>(R.id.btnClose)
            val xtsOK = inflate.findViewById<TextView>(R.id.buttonCancel)

            // The layout has both an OK and a cancel-id view; only OK is made visible here, with
            // the close icon as the other way out.
            xtsButton.visibility = View.VISIBLE
            xtsOK.visibility = View.GONE
            msg.text = message

            xtsButton.text = context?.resources?.getString(R.string.btnOk)
            xtsButton.setOnClickListener {
                alertdialog.dismiss()
                // Only this exact response code sends the user back a screen; any other code
                // leaves them on the PIN form.
                if (code == "s-login-00020") {
                    activity?.onBackPressed()
                }
            }
            close.setOnClickListener {
                // Closing with the icon, unlike OK, leaves the set button disabled; the
                // confirm-field watcher turns it back on once a matching six-digit confirm PIN is
                // typed.
                view?.findViewById<Button>(R.id.buttonSetPin)?.isEnabled = false
                alertdialog.dismiss()
            }
            alertdialog.setView(inflate)
            alertdialog.show()
            // Outside touches are ignored, so the dialog stays until OK or the close icon is
            // pressed.
            alertdialog.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * The code argument is not used here; the button is re-enabled even when the view is already
     * gone, since every lookup uses safe calls.
     */
    override fun showError(message: String, code: String) {
        this.view?.findViewById<Button>(R.id.buttonSetPin)?.isEnabled = true
        val view = XTSDialog.alertCustomView(requireContext(), message, getString(R.string.btnOk), "", View.GONE, View.GONE)
        val alertDialog = XTSDialog.alertDialog(requireContext(), false, view)
        // Only the close icon is given a listener in this method; it just dismisses the dialog.
        view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Setup order matters: the navigator is registered first so view-model callbacks reach this
     * fragment, and arguments are read before any request can be built from them.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        // All setup sits in one try, so an exception at any step prints a stack trace and skips
        // every step after it, for example the click listeners or the mode switch.
        try {
            if (arguments != null) {
                // The "" default applies only when a key is missing from an existing bundle; with
                // no bundle at all the fields remain null.
                memberID = arguments?.getString("MemberId", "")
                userID = arguments?.getString("ClientID", "")
                password = arguments?.getString("PASSWORD", "")
                requestID = arguments?.getString("image", "")
            }
            // Called before the user can press the set button, so the device values that onClick
            // reads from the view model are requested up front.
            setPinViewModel.getSystemInfo(requireContext())

            // All three fields start masked with asterisks; onResume applies the same masking
            // again.
            requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).transformationMethod =
                AsteriskPasswordTransformationMethod()

            requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).transformationMethod =
                AsteriskPasswordTransformationMethod()

            requireView().findViewById<TextInputEditText>(R.id.editOldPin).transformationMethod =
                AsteriskPasswordTransformationMethod()


            // Each watcher is given its own field, which lets afterTextChanged branch on the view
            // id.
            requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).addTextChangedListener(
                PinTextWatcher(requireView().findViewById(R.id.editSet4DigitPin))
            )
            requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).addTextChangedListener(
                PinTextWatcher(requireView().findViewById(R.id.editConfirmPin))
            )
            requireView().findViewById<TextInputEditText>(R.id.editOldPin).addTextChangedListener(
                PinTextWatcher(requireView().findViewById(R.id.editOldPin))
            )

            // Both buttons are routed through onClick, so all submit-time validation lives in one
            // place.
            requireView().findViewById<Button>(R.id.buttonSetPin).setOnClickListener { onClick(
                requireView().findViewById(R.id.buttonSetPin)
            ) }
            requireView().findViewById<TextView>(R.id.buttonCancel).setOnClickListener { onClick(
                requireView().findViewById(R.id.buttonCancel)
            ) }

            // The end icon toggles masking: a null transformation shows the digits, an asterisk
            // transformation hides them again.
            requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout)
                .setEndIconOnClickListener {
                    textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                    if (textInputLayoutEndIconPressed) activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).transformationMethod =
                            null
                    }
                    else
                        activity?.runOnUiThread {
                            requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).transformationMethod =
                                AsteriskPasswordTransformationMethod()
                        }

                    // After the transformation swap the cursor is placed after the last character,
                    // e.g. at 4 for a four-digit entry.
                    requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin)
                        .setSelection(requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text?.length!!)

                }

            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout)
                .setEndIconOnClickListener {
                    textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                    if (textInputLayoutEndIconPressed) activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).transformationMethod =
                            null
                    }
                    else
                        activity?.runOnUiThread {
                            requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).transformationMethod =
                                AsteriskPasswordTransformationMethod()
                        }

                    requireView().findViewById<TextInputEditText>(R.id.editConfirmPin)
                        .setSelection(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text?.length!!)

                }

            requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout)
                .setEndIconOnClickListener {
                    textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                    if (textInputLayoutEndIconPressed) activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editOldPin).transformationMethod =
                            null
                    }
                    else
                        activity?.runOnUiThread {
                            requireView().findViewById<TextInputEditText>(R.id.editOldPin).transformationMethod =
                                AsteriskPasswordTransformationMethod()
                        }

                    requireView().findViewById<TextInputEditText>(R.id.editOldPin)
                        .setSelection(requireView().findViewById<TextInputEditText>(R.id.editOldPin).text?.length!!)

                }
            tValidations = TradeValidator(requireContext())
            // In change mode the toolbar and old-PIN field are shown, the button reads change PIN,
            // and block_0 and the footer are hidden; set mode hides the toolbar and leaves
            // oldPinLayout as the layout defines it. onClick tests oldPinLayout's visibility, so
            // this switch also decides whether the old PIN is validated.
            if (setPinViewModel.getDataManager().isChangePin()) {
                val findViewById = activity?.findViewById<Toolbar>(R.id.toolbar)
                findViewById?.visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.buttonSetPin).text = resources.getString(R.string.change_pin)
                requireView().findViewById<ConstraintLayout>(R.id.block_0).visibility = View.GONE
                requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).hint = resources.getString(R.string.new_pin)
                requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.footerBlock).visibility = View.GONE
            } else {
                val findViewById = activity?.findViewById<Toolbar>(R.id.toolbar)
                findViewById?.visibility = View.GONE
                requireView().findViewById<Button>(R.id.buttonSetPin).text = resources.getString(R.string.set_pin)
                requireView().findViewById<ConstraintLayout>(R.id.block_0).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.footerBlock).visibility = View.VISIBLE
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called with the set-PIN response when the user must go on to change the password; the
     * risk-disclosure flag decides whether a consent dialog comes first.
     */
    override fun navigateToChangePassword(setPinResponse: SetPinResponse) {
        try {
            if (setPinViewModel.showRiskDisclosure) {
                val view = XTSDialog.alertCustomViewWebView(requireContext(), "", "", "", View.VISIBLE, View.VISIBLE)
                val alertDialog = XTSDialog.alertDialog(requireContext(), false, view)

                // Disagreeing clears editPin, logs the user out and dismisses the dialog before
                // the Disagreed record is sent.
                view.findViewById<Button>(R.id.buttonCancelwebview).setOnClickListener {
                    requireView().findViewById<TextInputEditText>(R.id.editPin).text?.clear()
                    setPinViewModel.userLogout()
                    alertDialog.dismiss()
                    // The timestamp pattern uses HH, the 24-hour clock.
                    // So 13:05 and 01:05 produce different text.
                    val disclosure = Disclosure(
                        DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                        "Disagreed",
                        "Client",
                        "MobileAndroid",
                        setPinViewModel.getEncString(userID.toString())
                    )
                    // The record carries the local time, the decision, the fixed role and platform
                    // texts, and the encrypted user id; a null userID becomes the text "null"
                    // through toString before encryption.
                    setPinViewModel.getDisclosure(disclosure)

                }
                view.findViewById<Button>(R.id.buttonProceedwebview).setOnClickListener {

                    // The bundle uses the same MemberId and ClientID keys that this fragment reads
                    // from its own arguments, plus the reset flag taken from the response.
                    val changePasswordFragment = ChangePasswordFragment()
                    val bundle = Bundle()
                    bundle.putString("MemberId", memberID)
                    bundle.putString("ClientID", userID)
                    bundle.putBoolean("IS_PASSWORD_RESET", setPinResponse.isPasswordReset)
                    changePasswordFragment.arguments = bundle
                    // The password screen is added on the login container and tagged with its
                    // class name.
                    addFragment(
                        R.id.containerLogin,
                        changePasswordFragment,
                        ChangePasswordFragment::class.java.name,
                        true
                    )
                    // The Agreed record is sent only after navigation has been started and the
                    // dialog dismissed.
                    alertDialog.dismiss()
                    val disclosure = Disclosure(
                        DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                        "Agreed",
                        "Client",
                        "MobileAndroid",
                        setPinViewModel.getEncString(userID.toString())
                    )
                    setPinViewModel.getDisclosure(disclosure)

                }
            } else {

                // Without the disclosure the same bundle is built and the password screen is added
                // directly, and no Disclosure is recorded.
                val changePasswordFragment = ChangePasswordFragment()
                val bundle = Bundle()
                bundle.putString("MemberId", memberID)
                bundle.putString("ClientID", userID)
                bundle.putBoolean("IS_PASSWORD_RESET", setPinResponse.isPasswordReset)
                changePasswordFragment.arguments = bundle
                addFragment(
                    R.id.containerLogin,
                    changePasswordFragment,
                    ChangePasswordFragment::class.java.name,
                    true
                )
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Submit-time checks run in a fixed order: old PIN (only when its layout is visible), then new
     * PIN, then confirm PIN, each first for empty and then for length. The first failure sets an
     * error on its layout, focuses that field and stops; e.g. an old PIN of 12345 shows the digit
     * error on the old field and sends nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonSetPin -> {
                // Two separate visibility checks keep the empty message ahead of the length
                // message for the old PIN.
                if (requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).visibility == View.VISIBLE) {
                    if (requireView().findViewById<TextInputEditText>(R.id.editOldPin).text.toString().isEmpty()) {

                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).isErrorEnabled =
                            true
                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).error =
                            getString(R.string.emptyPIN)
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editOldPin))
                        return
                    }
                }
                if (requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).visibility == View.VISIBLE) {
                    if (requireView().findViewById<TextInputEditText>(R.id.editOldPin).text.toString().length != 6) {

                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).isErrorEnabled =
                            true
                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).error =
                            getString(R.string.digitPIN)
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editOldPin))
                        return
                    }
                }
                // The else-if chain means only the first failing field gets an error on each
                // press.
                if (requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString().isEmpty()) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).isErrorEnabled =
                        true
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).error =
                        getString(R.string.emptyPIN)
                    requestFocus(requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin))
                } else if (requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString().length != 6) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).isErrorEnabled =
                        true
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).error =
                        getString(R.string.digitPIN)
                    requestFocus(requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin))
                } else if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().isEmpty()) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                        true
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                        getString(R.string.emptyPIN)
                    requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                } else if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().length != 6) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                        true
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                        getString(R.string.digitPIN)
                    requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                } else {
                    // Errors are cleared before the values are read, so a successful submit leaves
                    // no stale message on any layout.
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).isErrorEnabled =
                        false
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                        false
                    hideKeyBoard()
                    set4DigitPin =
                        requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString()
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).isErrorEnabled =
                        false
                    confirmPin =
                        requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString()
                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                        false

                    requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).isErrorEnabled =
                        false

                    // Read in both modes; in set mode the old field is hidden and this is usually
                    // empty, and only requestChangePin uses it.
                    setOldPin =
                        requireView().findViewById<TextInputEditText>(R.id.editOldPin).text.toString()

                    len =
                        requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString().length
                    leng =
                        requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().length

                    if (len == maxLen && leng == maxLen) {
                        // Plain string equality, so 123456 against 123465 goes to the mismatch
                        // branch at the end.
                        if (set4DigitPin == confirmPin) {


                            // Change mode needs only the old PIN and the confirmed new PIN; set
                            // mode builds the full login-style request below.
                            if (setPinViewModel.getDataManager().isChangePin()) {
                                setPinViewModel.requestChangePin(setOldPin, confirmPin)
                            } else {


                                try {
                                    // When the argument is null or empty, the value stored under
                                    // requestID in the storeRequestID preferences is used instead,
                                    // defaulting to an empty string; either source goes through
                                    // reverseRequestIdToken.
                                    val encryptedRequestID =
                                        if (requestID.isNullOrEmpty()) {
                                            val storeRequestID =
                                                requireActivity().getSharedPreferences(
                                                    "storeRequestID",
                                                    Context.MODE_PRIVATE
                                                ).getString("requestID", "")
                                            CommUtils.reverseRequestIdToken(storeRequestID.toString())
                                        } else
                                            CommUtils.reverseRequestIdToken(requestID.toString())


                                    // The reversed token is encrypted with getEncString before it
                                    // goes into DeviceInfo; macAddress!! throws when it is null,
                                    // and the catch below only logs it.
                                    val deviceInfo = DeviceInfo(
                                        setPinViewModel.operatingSystem,
                                        setPinViewModel.deviceId,
                                        setPinViewModel.macAddress!!,
                                        setPinViewModel.productVersion,
                                        setPinViewModel.getEncString(encryptedRequestID)
                                    )


                                    // Only the member id is trimmed; password and client id are
                                    // passed as received.
                                    val userId = memberID!!.trim().toString()
                                    val password = this.password!!.toString()
                                    val clientId = userID!!.toString()
                                    val loginType = "MOBILE"
                                    val pass = confirmPin
                                    val imei = setPinViewModel.imei
                                    val remoteAddress = setPinViewModel.clientUserAgent
                                    // SetPin receives requestID as passed in, not the reversed and
                                    // encrypted token; a null here throws and the catch below logs
                                    // it, so no request is sent.
                                    val encryptedRequestId = requestID!!

                                    // Positional order: login type, member id as userId, password,
                                    // client id, platform text, new PIN, version text, device
                                    // info, IMEI, user agent, request id.
                                    val setPin = SetPin(
                                        loginType,
                                        userId,
                                        password,
                                        clientId,
                                        "MobileAndroid",
                                        pass,
                                        "1.20.0",
                                        deviceInfo,
                                        imei,
                                        remoteAddress,
                                        encryptedRequestId
                                    )
                                    // The button is disabled only after the request is handed off,
                                    // so a second press cannot send another while this one is
                                    // pending; the error callbacks re-enable it.
                                    setPinViewModel.requestSetPIN(setPin)
                                    requireView().findViewById<Button>(R.id.buttonSetPin)?.isEnabled =
                                        false
                                } catch (ex: Exception) {
                                    AppLog.d(ex.toString())
                                }
                            }
                        } else {
                            // Both PINs have six digits but differ, so the mismatch message is
                            // placed on the confirm field.
                            requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                                true
                            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                getString(R.string.pinDosentMatch)
                        }
                    }
                }
            }
            // Cancel simply goes back through the activity.
            R.id.buttonCancel -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Uses the focused view's window token, so it does nothing when no view has focus or the
     * fragment has no context.
     */
    fun hideKeyBoard() {
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken,
            0
        )
    }

    /**
     * Gives live feedback while the user types; only afterTextChanged does any work, and it reads
     * the fields by id rather than using the Editable it receives.
     */
    inner class PinTextWatcher(private val view: View) : TextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            try {
                val id = view.id
                // New PIN: empty just refocuses, fewer or more than six digits shows the digit
                // error, and exactly six clears the error, saves the text into set4DigitPin and
                // moves focus to the confirm field.
                if (id == R.id.editSet4DigitPin) {
                    if (requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString().isNullOrEmpty()) {
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin))

                    } else if (requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString().length != 6) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).isErrorEnabled =
                            true
                        requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).error =
                            getString(R.string.digitPIN)
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin))
                    } else {
                        requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).error =
                            null
                        requireView().findViewById<CustomTextInputLayout>(R.id.edtSet4DigitPinSetPinLayout).isErrorEnabled =
                            false
                        set4DigitPin =
                            requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString()
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                    }
                } else if (id == R.id.editConfirmPin) {

                    // Confirm PIN: empty refocuses and any length other than six shows the digit
                    // error.
                    if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().isNullOrEmpty()) {
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                    } else if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().length != 6) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                            true
                        requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                            getString(R.string.digitPIN)
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                    } else if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().length in 1..5) {
                        leng =
                            requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().length

                        if (leng < maxLen) {
                            // compare the entered confirm digits one by one with the new PIN
                            for (i in 0 until leng) {
                                val newPinDigit =
                                    requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text?.subSequence(i, i + 1)?.toString()
                                val confirmPinDigit =
                                    requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text?.subSequence(i, i + 1)?.toString()
                                if (newPinDigit == confirmPinDigit) {
                                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                                        true
                                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                        getString(R.string.digitPIN)
                                    requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                                } else {
                                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                                        true
                                    requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                        getString(R.string.pinDosentMatch)
                                    requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                                }
                            }
                        } else {
                            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                                true
                            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                getString(R.string.digitPIN)
                            requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                        }
                    } else if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().length == maxLen) {
                        confirmPin =
                            requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString()
                        len =
                            requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString().length
                        leng =
                            requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).text.toString().length

                        if (len == maxLen && leng== maxLen) {
                            if (set4DigitPin == confirmPin) {
                                // This is the only place in this class that turns the button on
                                // when a PIN is complete, which undoes the disable done by the
                                // dialog's close icon.
                                requireView().findViewById<Button>(R.id.buttonSetPin).isEnabled =
                                    true
                                requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                                    false
                            } else {
                                requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                    null
                                requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                                    true
                                requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                    getString(R.string.pinDosentMatch)
                                requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                            }
                        } else if (len != maxLen || leng != maxLen) {
                            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                null
                            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                                true
                            requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).error =
                                getString(R.string.pinDosentMatch)
                            requestFocus(requireView().findViewById<TextInputEditText>(R.id.editConfirmPin))
                        }
                    } else {
                        requireView().findViewById<CustomTextInputLayout>(R.id.edtConfirmPinSetPinLayout).isErrorEnabled =
                            false
                    }
                } else if (id == R.id.editOldPin) {
                    // Old PIN follows the same empty and length rules; at six digits its error is
                    // cleared and focus moves on to the new-PIN field.
                    if (requireView().findViewById<TextInputEditText>(R.id.editOldPin).text.toString().isNullOrEmpty()) {
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editOldPin))
                    } else if (requireView().findViewById<TextInputEditText>(R.id.editOldPin).text.toString().length != 6) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).isErrorEnabled =
                            true
                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).error =
                            getString(R.string.digitPIN)
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editOldPin))
                    } else {
                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).error =
                            null
                        requireView().findViewById<CustomTextInputLayout>(R.id.oldPinLayout).isErrorEnabled =
                            false
                        setOldPin =
                            requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).text.toString()
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }


    }


    /**
     * The soft keyboard is forced visible only when the view actually accepted focus.
     */
    fun requestFocus(view: View) {
        if (view.requestFocus()) {
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    /**
     * Called after a successful set-PIN response; casting the activity to LoginActivity throws if
     * this fragment is hosted elsewhere, which the catch turns into re-enabling the button.
     */
    override fun navigation(setPinResponse: SetPinResponse) {
        try {
            hideKeyBoard()
            val loginActivity = activity as LoginActivity
            // Extras held by the login activity decide where to go next and are forwarded to the
            // next screen.
            val bundle = loginActivity.bundleTemp

            if (setPinResponse.showPasswordExpiryMessage) {
                // A remaining-days value of "0" puts the today string where the number would go;
                // e.g. "5" builds the expiry text, 5, the days text and then the last-login text
                // followed by the time.
                if (setPinResponse.passwordExpiryRemainingDays == "0") {

                    var msg = resources.getString(R.string.password_will_expire_in)
                    msg += " "
                    msg += resources.getString(R.string.today)
                    msg += " "
                    msg += resources.getString(R.string.days)
                    msg += " "
                    msg += resources.getString(R.string.your_last_login_at) + setPinResponse.lastLoginTime
                    Toast.makeText(
                        context, msg,
                        Toast.LENGTH_LONG
                    ).show()

                } else {

                    var msg = resources.getString(R.string.password_will_expire_in)
                    msg += " "
                    msg += setPinResponse.passwordExpiryRemainingDays
                    msg += " "
                    msg += resources.getString(R.string.days)
                    msg += " "
                    msg += resources.getString(R.string.your_last_login_at) + setPinResponse.lastLoginTime
                    Toast.makeText(
                        context, msg,
                        Toast.LENGTH_LONG
                    ).show()

                }
            }

            // A logged-in user whose bundle names no selectedLoginFragment is returned to the
            // caller; any other case opens MainActivity below.
            if (bundle != null &&
                setPinViewModel.isLoginUser() &&
                (bundle.getString("selectedLoginFragment")) == null
            ) {
                // For each listed screen name the bundle is handed back as the activity result in
                // an intent aimed at BaseActivity, and the login activity finishes; unlisted names
                // do nothing beyond re-enabling the button.
                when (bundle.getString("navigationScreenName")) {
                    UserProfileFragment::class.java.name, PlaceOrderFragment::class.java.name,
                    OrderBookFragment::class.java.name, TradeBookFragment::class.java.name, PositionHoldingTabFragment::class.java.name,
                    AddScriptOrContractFragment::class.java.name, DashBoardFragment::class.java.name, FundTransferTabFragment::class.java.name,
                    HoldingFragment::class.java.name, LogsFragment::class.java.name, ExchangeMessageFragment::class.java.name,
                    BalanceFragment::class.java.name, LadderFragment::class.java.name, ScannerFragment::class.java.name,
                    PayOffFragment::class.java.name, ReferAndEarnFragment::class.java.name, BrokerSubscriptionFragment::class.java.name, AlertTabFragment::class.java.name -> {
                        val intent = Intent(context, BaseActivity::class.java)
                        intent.putExtras(bundle)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        (activity as LoginActivity).setResult(Activity.RESULT_OK, intent)
                        (activity as LoginActivity).overridePendingTransition(0, 0)
                        (activity as LoginActivity).finish()
                    }
                }
                // Re-enabled in this branch whether or not a listed screen matched.
                view?.findViewById<Button>(R.id.buttonSetPin)?.isEnabled = true
            } else {
                // Opens MainActivity either behind the risk-disclosure dialog or directly, and the
                // same Agreed and Disagreed records as in navigateToChangePassword are sent.
                if (setPinViewModel.showRiskDisclosure) {
                    val view = XTSDialog.alertCustomViewWebView(requireContext(), "", "", "", View.VISIBLE, View.VISIBLE)
                    val alertDialog = XTSDialog.alertDialog(requireContext(), false, view)
                    view.findViewById<Button>(R.id.buttonCancelwebview).setOnClickListener {
                        requireView().findViewById<TextInputEditText>(R.id.editPin).text?.clear()
                        setPinViewModel.userLogout()
                        alertDialog.dismiss()

                        val disclosure = Disclosure(
                            DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                            "Disagreed",
                            "Client",
                            "MobileAndroid",
                            setPinViewModel.getEncString(userID.toString())
                        )
                        setPinViewModel.getDisclosure(disclosure)

                    }
                    view.findViewById<Button>(R.id.buttonProceedwebview).setOnClickListener {
                        // Clear-task flags start MainActivity in a new task with nothing under it,
                        // so back does not return to the login screens; the login extras are
                        // forwarded when present.
                        val intent = Intent(context, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                        if (bundle != null) intent.putExtras(bundle)
                        startActivity(intent)
                        (activity as LoginActivity).overridePendingTransition(0, 0)
                        (activity as LoginActivity).finish()
                        // Dismissed after finish has been requested; the Agreed record is then
                        // built from the same userID.
                        alertDialog.dismiss()

                        val disclosure = Disclosure(
                            DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                            "Agreed",
                            "Client",
                            "MobileAndroid",
                            setPinViewModel.getEncString(userID.toString())
                        )
                        setPinViewModel.getDisclosure(disclosure)

                    }
                } else {

                    // Same launch as in the dialog's proceed button, without a consent step or
                    // Disclosure record.
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    if (bundle != null) intent.putExtras(bundle)
                    startActivity(intent)
                    (activity as LoginActivity).overridePendingTransition(0, 0)
                    (activity as LoginActivity).finish()

                }
            }

        } catch (ex: Exception) {
            // Any failure while navigating leaves the user on this screen with the button usable
            // again.
            view?.findViewById<Button>(R.id.buttonSetPin)?.isEnabled = true
            ex.printStackTrace()
        }
    }

    /**
     * Replaces whatever is on the login container with the login screen, tagged with the activity
     * class name; no back-stack entry is added, so back does not return to the PIN form.
     */
    override fun switchAccount() {
        val loginScreenFragment = LoginScreenFragment()
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.containerLogin,
            loginScreenFragment,
            LoginActivity::class.java.name
        )
        fragmentTransaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every resume re-masks all three fields without resetting the shared end-icon flag; if the
     * flag was true, the next icon press sets it false and re-masks, so a second press is needed
     * to show the digits.
     */
    override fun onResume() {
        super.onResume()

        requireView().findViewById<TextInputEditText>(R.id.editSet4DigitPin).transformationMethod =
            AsteriskPasswordTransformationMethod()

        requireView().findViewById<TextInputEditText>(R.id.editConfirmPin).transformationMethod =
            AsteriskPasswordTransformationMethod()

        requireView().findViewById<TextInputEditText>(R.id.editOldPin).transformationMethod =
            AsteriskPasswordTransformationMethod()
    }
}
