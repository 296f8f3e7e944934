/*
 * Drives the second login step: a screen of four one-box-each OTP fields that can also be bypassed
 * by a fingerprint prompt. onViewCreated reads the login arguments and wires focus-moving watchers
 * across the four boxes. It also submits on its own through sendToHomeScreen once all four are
 * filled. onResume runs device checks and may raise the biometric prompt, whose success path
 * rebuilds a login request from a password kept as an Android keystore alias. The view model
 * answers through the navigator callbacks here, which show dialogs, record the risk-disclosure
 * choice and leave for the main screen, the calling screen or password change.
 */
package com.solnonex.xts.view.login.otp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.security.KeyPairGeneratorSpec
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.databinding.FragmentEnterOtpBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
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
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.logs.LogsFragment
import com.solnonex.xts.view.order.orderBook.OrderBookFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment
import com.solnonex.xts.view.payOff.PayOffFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.positionHolding.holding.HoldingFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.scanner.ScannerFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.userProfile.UserProfileFragment

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.Calendar
import java.util.Date
import java.util.Enumeration

import javax.inject.Inject
import javax.security.auth.x500.X500Principal

import kotlin.system.exitProcess

class EnterOTPFragment : BaseFragment<FragmentEnterOtpBinding, EnterOTPViewModel>(),
        EnterOTPNavigator, View.OnClickListener {

    /**
     * Injected factory; it must be set before viewModel() runs, since that call builds the view
     * model from it.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Login details copied from the arguments in onViewCreated; they stay null when the fragment
     * was given no arguments bundle.
     */
    private var memberID: String? = null
    private var userID: String? = null
    /**
     * Filled from the "image" argument key and sent only by the verify-button path;
     * sendToHomeScreen and the biometric path each read a separate request id from shared
     * preferences.
     */
    private var requestID: String? = null
    private var request: String? = null
    private var isFromTOTP: Boolean = false
    /**
     * May be empty on entry; the biometric success path then fills it from the keystore alias
     * list, since storePasswordInKeyStore creates an alias named after the password itself.
     */
    private var password: String? = null
    /**
     * Assigned by viewModel(); reading it before onViewCreated calls viewModel() throws for an
     * uninitialized lateinit.
     */
    lateinit var enterOTPViewModel: EnterOTPViewModel
    /**
     * Android keystore loaded in onViewCreated; its alias set doubles as storage for the password
     * used by the fingerprint login.
     */
    private lateinit var keyStore: KeyStore
    private var isVisibleCount = false
    private var handler = Handler()
    private var tValidations: TradeValidator? = null

    /**
     * Fetches the fragment-scoped view model, so repeated calls return the same instance, and
     * caches it in enterOTPViewModel as a side effect.
     */
    override fun viewModel(): EnterOTPViewModel {
        enterOTPViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EnterOTPViewModel::class.java)
        return enterOTPViewModel
    }

    /**
     * The snackbar shows only while the fragment is attached to a context; when detached, the
     * message is dropped.
     */
    override fun showError(message: String) {
        val ctx: Context? = context
        if (ctx != null) {
            val coordinatorLayout: CoordinatorLayout = requireView().findViewById(R.id.coordinatorLayoutEnterOTP)
            XTSSnackBar.snackBarOnlyMassage(ctx, coordinatorLayout, message)
        }
        isVisibleCount = false

    }

    /**
     * Code "e-login-0006" is treated as needing a fresh login: its dialog's OK logs the user out,
     * and that code with the exact message "Invalid answers for 2FA." shows nothing. Any other
     * code gets a plain dialog whose buttons only dismiss it.
     */
    override fun showError(message: String, code: String) {
        if (code == "e-login-0006") {
            if ("Invalid answers for 2FA." != message) {
                val alertLayout: View = XTSDialog.alertCustomView(requireContext(), message, getString(R.string.btnOk), "", View.VISIBLE, View.GONE)
                val ad = XTSDialog.alertDialog(requireContext(), false, alertLayout)
                val exitButton: IconTextView = alertLayout.findViewById(R.id.btnClose)
                exitButton.setOnClickListener {
                    ad.dismiss()
                }
                val buttonOK: Button = alertLayout.findViewById(R.id.buttonOK)
                buttonOK.setOnClickListener {
                    ad.dismiss()
                    enterOTPViewModel.userLogout()
                }
            }
        } else {
            val alertLayout: View = XTSDialog.alertCustomView(requireContext(), message, getString(R.string.btnOk), "", View.VISIBLE, View.GONE)
            val ad = XTSDialog.alertDialog(requireContext(), false, alertLayout)
            val exitButton: IconTextView = alertLayout.findViewById(R.id.btnClose)
            exitButton.setOnClickListener {
                isVisibleCount = false
                ad.dismiss()
            }
            val buttonOK: Button = alertLayout.findViewById(R.id.buttonOK)
            buttonOK.setOnClickListener {
                isVisibleCount = false
                ad.dismiss()
            }
        }
    }

    override fun bindingVariable(): Int {
        return 91
    }

    override fun layoutId(): Int {
        return R.layout.fragment_enter_otp
    }

    /**
     * Sets up the screen inside one try block: any exception is printed and every step after it is
     * skipped, so a failure early on leaves the boxes without their listeners.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: it creates enterOTPViewModel, which every later step and callback
        // dereferences.
        viewModel().setNavigator(this)
        try {
            activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            // The verify button starts hidden and is disabled below; the shared watcher submits on
            // its own once the four boxes are filled.
            requireView().findViewById<Button>(R.id.buttonVerifyOtp).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtResendOTP).setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.colorAccent))

            val bundle: Bundle? = arguments
            // load(null) must run before aliases(), containsAlias() or deleteEntry() are used; the
            // biometric and keystore callbacks rely on this having happened.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // Collects device details into the view model; the login requests below read
            // operatingSystem, deviceId, macAddress and related fields from it.
            enterOTPViewModel.getSystemInfo(requireContext())
            tValidations = TradeValidator(
                    requireContext())


            // Keys are read as they stand, including "image" for the request id and "IS FROM TOTP"
            // with spaces. The getString defaults make each value an empty string when its key is
            // absent.
            if (bundle != null) {
                memberID = bundle.getString("MemberId", "")
                userID = bundle.getString("ClientID", "")
                password = bundle.getString("PASSWORD", "")
                requestID = bundle.getString("image", "")
                isFromTOTP = bundle.getBoolean("IS FROM TOTP")
                request = bundle.getString("result", "")
                // For the returning user, the stored display name and its first character are
                // shown; otherwise the raw client id and its first character are shown.
                if (userID == enterOTPViewModel.dataManager.lastUserId) {
                    requireView().findViewById<TextView>(R.id.txtMemberNameSuffix).text = enterOTPViewModel.dataManager.displayName.substring(0, 1)
                    requireView().findViewById<TextView>(R.id.txtMemberName).text = enterOTPViewModel.dataManager.displayName
                } else {
                    requireView().findViewById<TextView>(R.id.txtMemberNameSuffix).text = userID!!.substring(0, 1)
                    requireView().findViewById<TextView>(R.id.txtMemberName).text = userID
                }
            }
            requireView().findViewById<Button>(R.id.buttonVerifyOtp).isEnabled = false

            val et_otp1 = requireView().findViewById<EditText>(R.id.et_otp1)
            val et_otp2 = requireView().findViewById<EditText>(R.id.et_otp2)
            val et_otp3 = requireView().findViewById<EditText>(R.id.et_otp3)
            val et_otp4 = requireView().findViewById<EditText>(R.id.et_otp4)


            // Focus starts on box 1 so that typing fills the boxes in order.
            et_otp1.requestFocus()

            val viewsOTP = arrayOf(et_otp1, et_otp2, et_otp3, et_otp4)

            // This watcher has no behaviour; backspace on box 1 is handled by its key listener,
            // and forward focus by the shared watcher below.
            et_otp1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {

                }
            })


            et_otp2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // count is 0 when the change inserted nothing, that is a deletion, so emptying
                    // box 2 moves focus back to box 1.
                    if (count == 0) {
                        val et_otp12 = requireView().findViewById<EditText>(R.id.et_otp1)
                        et_otp12.requestFocus(View.FOCUS_DOWN)

                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            requireView().findViewById<EditText>(R.id.et_otp3).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // In beforeTextChanged, count 0 means nothing is being replaced, which also
                    // holds for typing into an empty box 3. Focus first moves to box 2, then the
                    // shared watcher's onTextChanged, added later and so called later, moves it on
                    // to box 4.
                    if (count == 0) {
                        val et_otp22 = requireView().findViewById<EditText>(R.id.et_otp2)
                        et_otp22.requestFocus(View.FOCUS_DOWN)
                    }

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Deleting from box 3 sends focus back to box 2.
                    if (count == 0) {
                        val et_otp22 = requireView().findViewById<EditText>(R.id.et_otp2)
                        et_otp22.requestFocus(View.FOCUS_DOWN)
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

            requireView().findViewById<EditText>(R.id.et_otp4).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Deleting from box 4 sends focus back to box 3.
                    if (count == 0) {
                        val et_otp32 = requireView().findViewById<EditText>(R.id.et_otp3)
                        et_otp32.requestFocus(View.FOCUS_DOWN)

                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })


            // Long-press on box 4 clears all boxes from last to first. Each clear fires the
            // deletion watchers, so focus steps back from 4 to 3 to 2 to 1 and ends on box 1. No
            // submit fires, since a box is already empty after the first clear; returning true
            // consumes the long press.
            requireView().findViewById<EditText>(R.id.et_otp4).setOnLongClickListener {
                requireView().findViewById<EditText>(R.id.et_otp4).text.clear()
                requireView().findViewById<EditText>(R.id.et_otp3).text.clear()
                requireView().findViewById<EditText>(R.id.et_otp2).text.clear()
                requireView().findViewById<EditText>(R.id.et_otp1).text.clear()
                true
            }

            // Each box is given the one before it for backspace handling; only box 1 gets null,
            // which GenericKeyEvent guards with its id check.
            et_otp1.setOnKeyListener(GenericKeyEvent(et_otp1, null))
            et_otp2.setOnKeyListener(GenericKeyEvent(et_otp2, et_otp1))
            et_otp3.setOnKeyListener(GenericKeyEvent(et_otp3, et_otp2))
            et_otp4.setOnKeyListener(GenericKeyEvent(et_otp4, et_otp3))


            // Shared watcher on every box: typing a character moves focus forward, and once all
            // four boxes hold text the OTP is submitted through sendToHomeScreen.
            for (currTextView in viewsOTP) {
                currTextView.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    /* Start other view */
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (s.isNotEmpty()) {
                            nextTextView().requestFocus()
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Runs after every edit in any box, so filling the last box is the submit
                        // action; any later edit that leaves all four boxes non-empty sends the
                        // request again.
                        if (requireView().findViewById<EditText>(R.id.et_otp1).text.toString().isNotEmpty()
                                && requireView().findViewById<EditText>(R.id.et_otp2).text.toString().isNotEmpty()
                                && requireView().findViewById<EditText>(R.id.et_otp3).text.toString().isNotEmpty()
                                && requireView().findViewById<EditText>(R.id.et_otp4).text.toString().isNotEmpty()) {
                            sendToHomeScreen()
                        }
                    }

                    // Returns the box after currTextView. The loop stops one short of the end, so
                    // box 4 never matches and viewsOTP[3] itself is returned. For example, box 2
                    // at index 1 matches and gives index 2, while box 4 keeps focus on box 4.
                    private fun nextTextView(): EditText {
                        var i = 0
                        while (i < viewsOTP.size - 1) {
                            if (viewsOTP[i] === currTextView) {
                                return viewsOTP[++i]
                            }
                            i++
                        }
                        return viewsOTP[i]
                    }
                })
            }

            // All four click targets route to onClick below.
            requireView().findViewById<TextView>(R.id.txtSwitchAccount).setOnClickListener(this)
            requireView().findViewById<Button>(R.id.buttonVerifyOtp).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.txtResendOTP).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.buttonCancel).setOnClickListener(this)

            // Arriving from the TOTP path with this authentication type requests an OTP at once,
            // asking only for a resend.
            if (isFromTOTP && enterOTPViewModel.dataManager.authenticationType == 3) {
                enterOTPViewModel.regenerateOTP(userId = userID.toString(), onlyResendOTP = isFromTOTP)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Rechecks the device on every resume, so the emulator dialog, the developer-options message
     * or the fingerprint prompt can show again after returning to the screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        if (CommUtils.isAndroidEmulator()) {
            // On an emulator, a dialog is shown whose two buttons both dismiss it and end the
            // whole process with exitProcess(0).
            val alertLayout = XTSDialog.alertCustomView(requireActivity(), getString(R.string.emulator_detection_msg), "", getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN), View.GONE, View.VISIBLE)
            val ad = XTSDialog.alertDialog(requireActivity(), false, alertLayout)
            val exitButton: IconTextView = alertLayout.findViewById(R.id.btnClose)
            exitButton.setOnClickListener {
                ad.dismiss()
                exitProcess(0)
                activity?.finish()
            }
            val buttonCancel: TextView = alertLayout.findViewById(R.id.buttonCancel)
            buttonCancel.setOnClickListener {
                ad.dismiss()
                exitProcess(0)
                activity?.finish()
            }
        } else if (CommUtils.checkDeveloperOption(requireContext())) {
            CommUtils.closeMsgDialog(getString(R.string.devMode_msg), requireContext())
        } else {
            isVisibleCount = false
            // With biometrics enabled, the OTP block is hidden behind the fingerprint icon until
            // the prompt's negative button is pressed.
            if (CommUtils.isBiometricEnable(activity)) {
                requireView().findViewById<ImageView>(R.id.fingerprint_icon)!!.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.block_0)!!.visibility = View.GONE
                showBiometericPrompt()
            }
        }


    }

    /**
     * Builds and shows the fingerprint prompt on the main executor, so the callback below runs on
     * the main thread.
     */
    fun showBiometericPrompt() {
        val executor = ContextCompat.getMainExecutor(requireContext())

        val biometricPrompt = BiometricPrompt(this, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        // Only the "Use OTP?" negative button restores the OTP boxes; any other
                        // error code leaves the fingerprint icon in place.
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                            requireView().findViewById<ImageView>(R.id.fingerprint_icon)!!.visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.block_0)!!.visibility = View.VISIBLE
                        }
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // Without a password from the arguments, the first keystore alias other
                        // than EnterPinFragment.KEY_NAME is taken as the password. This pairs with
                        // storePasswordInKeyStore, which creates an alias named after the
                        // password. With no such alias, password keeps its value.
                        if (password.isNullOrEmpty()) {
                            val aliases: MutableList<Any> = mutableListOf()
                            try {
                                val aliasEnum: Enumeration<String> = keyStore.aliases()
                                while (aliasEnum.hasMoreElements())
                                    aliasEnum.nextElement().let { if (it != EnterPinFragment.KEY_NAME) aliases.add(it) }
                                if (aliases.isNotEmpty()) {
                                    password = aliases[0].toString()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Request id saved under "storeRequestID"; when it is missing or empty,
                        // the success is ignored and no login is sent.
                        val sharedPreferences = requireActivity().getSharedPreferences("storeRequestID", Context.MODE_PRIVATE)
                        val requestID = sharedPreferences.getString("requestID", "")
                        if (!requestID.isNullOrEmpty()) {
                            // The token passes through reverseRequestIdToken and then getEncString
                            // before going into DeviceInfo. Unlike the OTP paths, the user id and
                            // password are also encoded with getEncString here, and the OTP field
                            // is empty.
                            val encryptString = CommUtils.reverseRequestIdToken(requestID.toString())
                            val deviceInfo = DeviceInfo(enterOTPViewModel.operatingSystem, enterOTPViewModel.deviceId,
                                    enterOTPViewModel.macAddress!!, enterOTPViewModel.productVersion, enterOTPViewModel.getEncString(encryptString))
                            val logPin = LoginWithPin("MobileAndroid", enterOTPViewModel.getEncString(userID.toString()), "MOBILE", "",
                                    deviceInfo, enterOTPViewModel.imei, enterOTPViewModel.clientUserAgent, memberID!!.trim().toString(), enterOTPViewModel.getEncString(password.toString())
                                    , "1.20.0", requestID)
                            // A user agent containing "unknown" in any letter case blocks the
                            // request and shows a retry toast instead.
                            if (!enterOTPViewModel.clientUserAgent.contains("unknown", true)) {
                                enterOTPViewModel.requestLoginWithFingerPrint(logPin)
                            } else {
                                activity?.let { CommUtils.showToast(it, getString(R.string.something_went_wrong_please_try_again)) }
                            }
                        }
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                    }
                })

        // The negative button text is the way back to the OTP boxes; see onAuthenticationError.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Login to " + resources.getString(R.string.app_name))
                .setSubtitle("Touch your finger on sensor to login")
                .setNegativeButtonText("Use OTP?")
                .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Switch account and Cancel behave alike: they clear the four boxes, then log out through the
     * view model.
     */
    @SuppressLint("ResourceType")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txtSwitchAccount -> {
                requireView().findViewById<EditText>(R.id.et_otp1).text?.clear()
                requireView().findViewById<EditText>(R.id.et_otp2).text?.clear()
                requireView().findViewById<EditText>(R.id.et_otp3).text?.clear()
                requireView().findViewById<EditText>(R.id.et_otp4).text?.clear()
                enterOTPViewModel.userLogout()
            }
            R.id.buttonVerifyOtp -> {

                // Manual submit joins the four box texts in order, so "1","2","3","4" gives
                // "1234". Device info comes from getDeviceInfo(), and the request id comes from
                // the arguments rather than shared preferences.
                if (requireView().findViewById<EditText>(R.id.et_otp1).text.toString().isNotEmpty()
                        && requireView().findViewById<EditText>(R.id.et_otp2).text.toString().isNotEmpty()
                        && requireView().findViewById<EditText>(R.id.et_otp3).text.toString().isNotEmpty()
                        && requireView().findViewById<EditText>(R.id.et_otp4).text.toString().isNotEmpty()) {
                    val otp = requireView().findViewById<EditText>(R.id.et_otp1).text.toString() +
                            requireView().findViewById<EditText>(R.id.et_otp2).text.toString() +
                            requireView().findViewById<EditText>(R.id.et_otp3).text.toString() +
                            requireView().findViewById<EditText>(R.id.et_otp4).text.toString()
                    if (otp.isNotEmpty()) {
                        val logPin = LoginWithPin("MobileAndroid", userID.toString(), "MOBILE", otp, enterOTPViewModel.getDeviceInfo(),
                                enterOTPViewModel.imei, enterOTPViewModel.clientUserAgent, memberID!!.trim().toString(), password.toString(), "1.20.0", requestID!!)
                        enterOTPViewModel.requestLoginWithPin(logPin)
                    } else {
                        Toast.makeText(context, requireContext().getString(R.string.enterOTP), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, requireContext().getString(R.string.enterOTP), Toast.LENGTH_LONG).show()
                }
            }
            R.id.txtResendOTP -> {
                // The explicit resend passes onlyResendOTP = false, unlike the automatic request
                // in onViewCreated.
                enterOTPViewModel.regenerateOTP(userId = userID.toString(), onlyResendOTP = false)
            }
            R.id.buttonCancel -> {
                requireView().findViewById<EditText>(R.id.et_otp1).text?.clear()
                requireView().findViewById<EditText>(R.id.et_otp2).text?.clear()
                requireView().findViewById<EditText>(R.id.et_otp3).text?.clear()
                requireView().findViewById<EditText>(R.id.et_otp4).text?.clear()
                enterOTPViewModel.userLogout()
            }
        }
    }

    /**
     * Shows the view model's OTP message in a dialog whose two buttons only dismiss it.
     */
    override fun otpResponse(description: String) {
        val alertLayout: View = XTSDialog.alertCustomView(requireContext(), description, getString(R.string.btnOk), "", View.VISIBLE, View.GONE)
        val ad = XTSDialog.alertDialog(requireContext(), false, alertLayout)
        val exitButton: IconTextView = alertLayout.findViewById(R.id.btnClose)
        exitButton.setOnClickListener {
            ad.dismiss()
        }
        val buttonOK: Button = alertLayout.findViewById(R.id.buttonOK)
        buttonOK.setOnClickListener {
            ad.dismiss()
        }
    }


    /**
     * Swaps the login container back to the login screen with replace, without adding the
     * transaction to the back stack.
     */
    override fun switchAccount() {
        val loginScreenFragment = LoginScreenFragment()
        val supportFragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.containerLogin, loginScreenFragment, LoginActivity::class.java.name)
        fragmentTransaction.commit()
    }

    /**
     * The close button is hidden, so OK is the only way out: it pops the back stack, shows the
     * login screen and dismisses the dialog.
     */
    override fun dialogLoginToMainPage() {
        val alertLayout: View = XTSDialog.alertCustomView(requireContext(), getString(R.string.password_reset_relogin), getString(R.string.btnOk), "", View.VISIBLE, View.GONE)
        val ad = XTSDialog.alertDialog(requireContext(), false, alertLayout)
        val exitButton: IconTextView = alertLayout.findViewById(R.id.btnClose)
        exitButton.visibility = View.GONE

        val buttonOK: Button = alertLayout.findViewById(R.id.buttonOK)
        buttonOK.setOnClickListener {
            fragmentManager?.popBackStack()
            switchAccount()
            isVisibleCount = false
            ad.dismiss()
        }
    }

    /**
     * Called after a successful login. It hides the keyboard, may toast a password-expiry notice,
     * then either returns to the screen that asked for login or opens MainActivity. The host must
     * be a LoginActivity, since the casts otherwise throw and the catch below only prints the
     * error.
     */
    override fun navigation(validateAnswerResponse: ValidateAnswerResponse) {
        try {
            isVisibleCount = false
            val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken,
                    0)
            val bundle = (activity as LoginActivity).bundleTemp

            if (validateAnswerResponse.showPasswordExpiryMessage) {
                // A remaining-days value of "0" is worded with the today string. Other values are
                // inserted as given: "5" reads as expire-in, 5, days, then the last-login label
                // joined directly to lastLoginTime without a space.
                if (validateAnswerResponse.passwordExpiryRemainingDays == "0") {
                    val message: String = resources.getString(R.string.password_will_expire_in) + " " + resources.getString(R.string.today) + " " + resources.getString(R.string.days) + " " + resources.getString(R.string.your_last_login_at) + validateAnswerResponse.lastLoginTime
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                } else {
                    val message: String = resources.getString(R.string.password_will_expire_in) + " " + validateAnswerResponse.passwordExpiryRemainingDays + " "+
                             resources.getString(R.string.days)  +" " + resources.getString(R.string.your_last_login_at) + validateAnswerResponse.lastLoginTime
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

            // A pending bundle from LoginActivity, a logged-in user and no selectedLoginFragment
            // mean another screen asked for this login. For one of the twenty listed screen names,
            // the bundle goes back as RESULT_OK and LoginActivity finishes; any other name in this
            // branch does nothing.
            if (bundle != null && enterOTPViewModel.isLoginUser() && bundle.getString("selectedLoginFragment") == null) {
                val navigationScreenName = bundle.getString("navigationScreenName")
                if (navigationScreenName == UserProfileFragment::class.java.name || navigationScreenName == PlaceOrderFragment::class.java.name ||
                        navigationScreenName == OrderBookFragment::class.java.name || navigationScreenName == TradeBookFragment::class.java.name ||
                        navigationScreenName == OrderStatusTabFragment::class.java.name || navigationScreenName == PositionHoldingTabFragment::class.java.name ||
                        navigationScreenName == AddScriptOrContractFragment::class.java.name || navigationScreenName == DashBoardFragment::class.java.name ||
                        navigationScreenName == FundTransferTabFragment::class.java.name || navigationScreenName == HoldingFragment::class.java.name ||
                        navigationScreenName == LogsFragment::class.java.name || navigationScreenName == ExchangeMessageFragment::class.java.name ||
                        navigationScreenName == BalanceFragment::class.java.name || navigationScreenName == LadderFragment::class.java.name ||
                        navigationScreenName == ScannerFragment::class.java.name || navigationScreenName == PayOffFragment::class.java.name ||
                        navigationScreenName == OptionChainFragment::class.java.name || navigationScreenName == ReferAndEarnFragment::class.java.name ||
                        navigationScreenName == BrokerSubscriptionFragment::class.java.name || navigationScreenName == AlertTabFragment::class.java.name) {
                    val intent = Intent(context, BaseActivity::class.java)
                    intent.putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    (activity as LoginActivity).setResult(Activity.RESULT_OK, intent)
                    (activity as LoginActivity).overridePendingTransition(0, 0)

                    (activity as LoginActivity).finish()
                }
            } else {
                // With the risk disclosure pending, the user must accept or refuse in a dialog
                // before leaving. Both choices are reported through getDisclosure with a local
                // timestamp in yyyy-MM-dd HH:mm:ss form and the encoded user id.
                if (enterOTPViewModel.showRiskDisclosure) {
                    val dialogView: View = XTSDialog.alertCustomViewWebView(requireContext(), "", "", "", View.VISIBLE, View.VISIBLE)
                    val ad = XTSDialog.alertDialog(requireContext(), false, dialogView)

                    val buttonCancelWeb: Button = dialogView.findViewById(R.id.buttonCancelwebview)
                    // Refusing clears the boxes, logs out and records "Disagreed".
                    buttonCancelWeb.setOnClickListener {
                        requireView().findViewById<EditText>(R.id.et_otp1).text?.clear()
                        requireView().findViewById<EditText>(R.id.et_otp2).text?.clear()
                        requireView().findViewById<EditText>(R.id.et_otp3).text?.clear()
                        requireView().findViewById<EditText>(R.id.et_otp4).text?.clear()
                        enterOTPViewModel.userLogout()
                        ad.dismiss()
                        val timeStamp: Any = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time)
                        val disclosure = Disclosure(timeStamp.toString(), "Disagreed", "Client",
                                "MobileAndroid", enterOTPViewModel.getEncString(userID.toString()))
                        enterOTPViewModel.getDisclosure(disclosure)
                    }
                    val buttonProceedWeb: Button = dialogView.findViewById(R.id.buttonProceedwebview)
                    // Accepting opens MainActivity in a new task with the carried bundle, finishes
                    // LoginActivity, records "Agreed" and marks the session as coming from PIN
                    // login. The calls after finish() still run, because finish only schedules the
                    // close.
                    buttonProceedWeb.setOnClickListener {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        startActivity(intent)
                        (activity as LoginActivity).overridePendingTransition(0, 0)
                        (activity as LoginActivity).finish()
                        ad.dismiss()

                        val timeStamp: Any = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time)
                        val disclosure = Disclosure(timeStamp.toString(), "Agreed", "Client", "MobileAndroid", enterOTPViewModel.getEncString(userID.toString()))
                        enterOTPViewModel.getDisclosure(disclosure)
                        enterOTPViewModel.dataManager.setFromPin(true)

                    }
                } else {
                    // With no disclosure pending, it goes straight to MainActivity and clears the
                    // task, so back does not return to login.
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    startActivity(intent)
                    (activity as LoginActivity).overridePendingTransition(0, 0)
                    (activity as LoginActivity).finish()
                    enterOTPViewModel.dataManager.setFromPin(true)


                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Backspace key listener for one box. On key-down of DEL in an empty box other than box 1, it
     * clears the previous box, moves focus there and consumes the event. Otherwise it returns
     * false, so the box handles the key itself, for example by deleting its own digit.
     */
    class GenericKeyEvent internal constructor(private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener {

        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                // Box 1 has no previous box; this id check keeps previousView!! below from being
                // reached with null.
                if (currentView.id == R.id.et_otp1) {
                } else if (currentView.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    previousView!!.setText(null)
                    previousView.requestFocus()
                    return true
                }
            }
            return false
        }
    }

    /**
     * Creates an RSA key pair in the Android keystore whose alias is the password string, valid
     * for one year from now. An alias that already exists is left alone. The biometric path later
     * reads the alias back as the password. Errors are printed and swallowed.
     */
    override fun storePasswordInKeyStore(password: String) {
        try {
            if (!keyStore.containsAlias(password)) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end.add(Calendar.YEAR, 1)

                // Subject and serial number are fixed values; the validity window runs from start
                // to end as computed above.
                val spec = KeyPairGeneratorSpec.Builder(requireActivity())
                        .setAlias(password)
                        .setSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()
                // The "AndroidKeyStore" provider puts the pair into the same store loaded in
                // onViewCreated, so containsAlias and aliases() see it at once.
                val kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                kpGenerator.initialize(spec)
                kpGenerator.generateKeyPair()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the alias created by storePasswordInKeyStore; a KeyStoreException propagates to the
     * caller.
     */
    @Throws(KeyStoreException::class)
    override fun deletePasswordInKeyStore(password: String) {
        keyStore.deleteEntry(password)
    }

    /**
     * Uses the same disclosure gate as navigation, but proceeding opens ChangePasswordFragment in
     * the login container. The fragment gets the member id, the client id and the response's
     * isPasswordReset flag.
     */
    override fun navigateToChangePassword(validateAnswerResponse: ValidateAnswerResponse) {
        try {

            if (enterOTPViewModel.showRiskDisclosure) {
                val dialogView: View = XTSDialog.alertCustomViewWebView(requireContext(), "", "", "", View.VISIBLE, View.VISIBLE)
                val ad = XTSDialog.alertDialog(requireContext(), false, dialogView)

                val buttonCancelWeb: Button = dialogView.findViewById(R.id.buttonCancelwebview)
                // The refusal path matches navigation's: clear the boxes, log out, record
                // "Disagreed".
                buttonCancelWeb.setOnClickListener {
                    requireView().findViewById<EditText>(R.id.et_otp1).text?.clear()
                    requireView().findViewById<EditText>(R.id.et_otp2).text?.clear()
                    requireView().findViewById<EditText>(R.id.et_otp3).text?.clear()
                    requireView().findViewById<EditText>(R.id.et_otp4).text?.clear()
                    enterOTPViewModel.userLogout()
                    ad.dismiss()
                    val timeStamp: Any = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time)
                    val disclosure = Disclosure(timeStamp.toString(), "Disagreed", "Client",
                            "MobileAndroid", enterOTPViewModel.getEncString(userID.toString()))
                    enterOTPViewModel.getDisclosure(disclosure)
                }
                val buttonProceedWeb: Button = dialogView.findViewById(R.id.buttonProceedwebview)
                buttonProceedWeb.setOnClickListener {
                    isVisibleCount = false
                    val fragment = ChangePasswordFragment()
                    val bundle2 = Bundle()
                    bundle2.putString("MemberId", memberID)
                    bundle2.putString("ClientID", userID)
                    bundle2.putBoolean("IS_PASSWORD_RESET", validateAnswerResponse.isPasswordReset)
                    fragment.arguments = bundle2
                    addFragment(R.id.containerLogin, fragment, ChangePasswordFragment::class.java.name, true)
                    ad.dismiss()

                    val timeStamp: Any = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time)
                    val disclosure = Disclosure(timeStamp.toString(), "Agreed", "Client", "MobileAndroid", enterOTPViewModel.getEncString(userID.toString()))
                    enterOTPViewModel.getDisclosure(disclosure)
                }
            } else {
                // With no disclosure pending, password change opens directly.
                isVisibleCount = false
                val fragment = ChangePasswordFragment()
                val bundle2 = Bundle()
                bundle2.putString("MemberId", memberID)
                bundle2.putString("ClientID", userID)
                bundle2.putBoolean("IS_PASSWORD_RESET", validateAnswerResponse.isPasswordReset)
                fragment.arguments = bundle2
                addFragment(R.id.containerLogin, fragment, ChangePasswordFragment::class.java.name, true)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Auto-submit from the shared watcher. It joins the four boxes into the OTP and sends it with
     * requestLoginWithPinOtp, building DeviceInfo from the stored request id as the biometric path
     * does. The user id and password go unencoded, and the stored request id is not checked for
     * emptiness first.
     */
    fun sendToHomeScreen() {
        if (requireView().findViewById<EditText>(R.id.et_otp1).text.toString().isNotEmpty()
                && requireView().findViewById<EditText>(R.id.et_otp2).text.toString().isNotEmpty()
                && requireView().findViewById<EditText>(R.id.et_otp3).text.toString().isNotEmpty()
                && requireView().findViewById<EditText>(R.id.et_otp4).text.toString().isNotEmpty()) {
            val otp = requireView().findViewById<EditText>(R.id.et_otp1).text.toString() +
                    requireView().findViewById<EditText>(R.id.et_otp2).text.toString() +
                    requireView().findViewById<EditText>(R.id.et_otp3).text.toString() +
                    requireView().findViewById<EditText>(R.id.et_otp4).text.toString()
            if (otp.isNotEmpty()) {
                val sharedPreferences = requireActivity().getSharedPreferences("storeRequestID", Context.MODE_PRIVATE)
                val requestID = sharedPreferences.getString("requestID", "")
                val encryptString = CommUtils.reverseRequestIdToken(requestID.toString())
                val deviceInfo = DeviceInfo(enterOTPViewModel.operatingSystem, enterOTPViewModel.deviceId,
                        enterOTPViewModel.macAddress!!, enterOTPViewModel.productVersion, enterOTPViewModel.getEncString(encryptString))
                val logPin = LoginWithPin("MobileAndroid", userID.toString(), "MOBILE", otp, deviceInfo,
                        enterOTPViewModel.imei, enterOTPViewModel.clientUserAgent, memberID!!.trim().toString(), password.toString(), "1.20.0", requestID!!)
                enterOTPViewModel.requestLoginWithPinOtp(logPin)
            } else {
                Toast.makeText(context, requireContext().getString(R.string.enterOTP), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, requireContext().getString(R.string.enterOTP), Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
