/*
 * Runs the PIN step of login: it takes the member, client and password values handed in as
 * arguments, then either asks for a strong biometric tied to a keystore AES key or waits for a
 * six-digit PIN. Either way it builds a LoginWithPin request, with most fields encrypted by the
 * view model, and sends it. The view model answers through the EnterPinNavigator methods here:
 * showError, navigation, navigateToChangePassword, the keystore store and delete calls, and
 * dialogLoginToMainPage. The isVisibleCount flag is shared by the typing, submit and error paths
 * so that one PIN is not sent twice. onViewCreated must run first, because it assigns the view
 * model and loads the keystore that the later steps read.
 */
package com.solnonex.xts.view.login.pin.enterPin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.auth.DeviceInfo
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.databinding.FragmentEnterPinBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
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
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragment
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment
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
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executor

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

/**
 * Acts as the view model's navigator, so server results come back into the override methods below.
 * It is also its own click listener: every button routes into onClick, which dispatches on the
 * view id.
 */
class EnterPinFragment : BaseFragment<FragmentEnterPinBinding, EnterPinViewModel>(),
    EnterPinNavigator, View.OnClickListener {

    companion object {
        /** The fingerprint login's own key in the keystore, beside the password entries. */
        const val KEY_NAME = "my_biometric_key"
    }

    /**
     * Built anew on each onResume, and only when biometrics are enabled. Reading it before then
     * throws, because it is lateinit.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Assigned by initializeKeystoreAndCipher just before the prompt opens. The prompt gets it
     * wrapped in a CryptoObject, so it can be used only once the user passes the biometric check.
     */
    private lateinit var cipher: Cipher
    /**
     * Assigned inside viewModel(). Every other method assumes onViewCreated has already called
     * that.
     */
    lateinit var enterPinViewModel: EnterPinViewModel
    /**
     * The main-thread executor, so the biometric callbacks below can touch views directly.
     */
    private lateinit var executor: Executor
    /**
     * In-flight guard for PIN submission. requestLoginPin sets it to true, and while it is true
     * the text watcher and requestLoginPin send nothing. It is cleared by the simple showError, by
     * onResume, by navigation and by several dialog buttons, which lets the next six digits submit
     * again.
     */
    var isVisibleCount: Boolean = false
        private set
    /**
     * Loaded in onViewCreated. sendtohomescreen, the fingerprint callback and the two keystore
     * navigator methods read aliases from it.
     */
    private lateinit var keyStore: KeyStore
    /**
     * Must be assigned before onViewCreated, because viewModel() reads it to build the view model.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the "MemberId" argument and trimmed when sent. The request builders dereference
     * it with !!, so a null here would throw.
     */
    private var memberID: String? = null
    /**
     * Either the "PASSWORD" argument or, when that is empty, the first keystore alias other than
     * KEY_NAME.
     */
    private var password: String? = null
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Taken from the "result" argument. The value "1" sends typed PINs to the OTP variant of the
     * PIN login.
     */
    private var request: String? = null
    /**
     * Read from the "image" argument and passed on under that same key when SetPinFragment is
     * opened.
     */
    private var requestID: String? = null
    private var tValidations: TradeValidator? = null
    /**
     * Flips on each tap of the PIN field's end icon. true shows the digits in plain text and false
     * masks them with asterisks.
     */
    private var textInputLayoutEndIconPressed = false
    /**
     * Compared with the data manager's last user id, both to choose the name shown on screen and
     * to allow fingerprint login.
     */
    var userID: String? = null
        private set
    private val handler = Handler()
    /**
     * Provider name used both to load the keystore and to generate the biometric AES key.
     */
    private val ANDROID_KEYSTORE = "AndroidKeyStore"

    /**
     * Gets the view model scoped to this fragment from the injected factory and also caches it in
     * enterPinViewModel. Later calls therefore see the same instance.
     */
    override fun viewModel(): EnterPinViewModel {
        enterPinViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(EnterPinViewModel::class.java)
        return enterPinViewModel
    }

    /**
     * Resets the PIN field for another try. It clears the field, re-enables it (sendtohomescreen
     * disabled it) and focuses it. A snack bar shows the message only when the coordinator layout
     * is present. Clearing the text fires the watcher with length 0, so no request is sent.
     */
    override fun showError(message: String) {
        requireView().findViewById<TextInputEditText>(R.id.editPin)?.setText("")
        requireView().findViewById<TextInputEditText>(R.id.editPin).isEnabled = true
        requireView().findViewById<TextInputEditText>(R.id.editPin)?.requestFocus()

        if (requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutEnterPinScreen) != null)
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(), requireView().findViewById<CoordinatorLayout>(
                    R.id.coordinatorLayoutEnterPinScreen
                ), message
            )
        isVisibleCount = false
    }

    /**
     * Resets the PIN field the same way, then picks a dialog by error code. It shows a logout
     * dialog for e-login-0006, a dialog that opens SetPinFragment for e-login-00003, and a plain
     * dialog for any other code.
     */
    override fun showError(message: String, code: String) {
        requireView().findViewById<TextInputEditText>(R.id.editPin)?.setText("")
        requireView().findViewById<TextInputEditText>(R.id.editPin).isEnabled = true
        requireView().findViewById<TextInputEditText>(R.id.editPin)?.requestFocus()

        // For this code the OK button logs the user out instead of letting them retry.
        if(code == "e-login-0006"){
            // An exact, case-sensitive match on this message skips the dialog entirely and leaves
            // the reset field as the only feedback.
            if("Invalid answers for 2FA." == message){
                return
            }
            val customDialog  = XTSDialog.alertCustomView(
                requireContext(),
                message,
                getString(R.string.btnOk),
                "",
                View.VISIBLE, View.GONE
            )
            val alertDialog = XTSDialog.alertDialog(requireContext(), false, customDialog)
            customDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { alertDialog.dismiss() }
            customDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                alertDialog.dismiss()
                enterPinViewModel.userLogout()
            }
        }else if (code == "e-login-00003") {
            XTSDialog.alertDialog(
                requireContext(),
                0,
                resources.getString(R.string.wentWrong),
                message,
                resources.getString(R.string.btnOk),
                false, object : XTSDialog.DialogListener {
                    // The chosen action is ignored, so closing the dialog in any way moves on to
                    // setting a new PIN.
                    override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                        val setPinFragment =
                            SetPinFragment()
                        // Uses the same keys that onViewCreated reads, so the PIN-setting screen
                        // receives the same credentials this one got.
                        val bundle = Bundle()
                        bundle.putString("MemberId", memberID)
                        bundle.putString("ClientID", userID)
                        bundle.putString("PASSWORD", password)
                        bundle.putString("image", requestID)
                        setPinFragment.arguments = bundle
                        // Added to the back stack, so Back returns to this screen.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.containerLogin, setPinFragment).addToBackStack(null)
                            .commit()
                    }

                })
        } else {

            val customDialog = XTSDialog.alertCustomView(
                requireContext(),
                message,
                getString(R.string.btnOk),
                "",
                View.VISIBLE, View.GONE
            )
            val alertDialog = XTSDialog.alertDialog(requireContext(), false, customDialog)
            // Both buttons clear the in-flight flag. Only OK also moves focus back to the PIN
            // layout and asks for the keyboard.
            customDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                isVisibleCount = false
                alertDialog.dismiss()
            }
            customDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                isVisibleCount = false
                alertDialog.dismiss()
                val editText: CustomTextInputLayout =
                    requireView().findViewById(R.id.editTextPin)
                requestFocus(editText)
            }
        }
    }

    /**
     * Forces the soft keyboard to stay visible only if the view actually took focus. If the
     * request fails, the window mode is left unchanged.
     */
    fun requestFocus(editText: View) {
        if (editText.requestFocus()) {
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    /**
     * Sets up the screen. It registers this fragment as navigator, hides the host activity's Next
     * button and toolbar, loads the keystore, reads the arguments and wires the listeners. The
     * whole body sits in one try, so an exception part way through leaves the later listeners
     * unset and is only printed.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        try {
            activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            val bundle = arguments
            // The Android keystore loads with a null stream. This must happen before any alias
            // lookup, store or delete.
            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            keyStore.load(null)
            // Runs before any login request is built from the view model's device fields.
            enterPinViewModel.getSystemInfo(requireContext())
            tValidations = TradeValidator(requireContext())
            // Masks each typed digit with an asterisk from the start. The end-icon toggle below
            // swaps this masking on and off.
            requireView().findViewById<TextInputEditText>(R.id.editPin)
                .transformationMethod = AsteriskPasswordTransformationMethod()
            if (bundle != null) {
                // Each getString has a default of "", so a missing argument yields an empty
                // string, not null.
                memberID = bundle.getString("MemberId", "")
                userID = bundle.getString("ClientID", "")
                userID?.let { enterPinViewModel.setClientId(it) }
                password = bundle.getString("PASSWORD", "")
                requestID = bundle.getString("image", "")
                request = bundle.getString("result", "")

                // For the last user who logged in, the stored display name is shown, with its
                // first character as the avatar letter. For anyone else the client id is shown
                // instead; for example, "AB12" shows "A" and "AB12".
                if (userID == enterPinViewModel.getDataManager().getLastUserId()) {
                    requireView().findViewById<TextView>(R.id.txtMemberNameSuffix).text =
                        enterPinViewModel.getDataManager().getDisplayName()
                            .substring(0, 1)
                    requireView().findViewById<TextView>(R.id.txtMemberName).text =
                        enterPinViewModel.getDataManager().getDisplayName()
                } else {
                    requireView().findViewById<TextView>(R.id.txtMemberNameSuffix).text =
                        userID?.substring(0, 1)
                    requireView().findViewById<TextView>(R.id.txtMemberName).text = userID
                }
            }
            setUpActionListener()
            // Each of these listeners looks its view up again and hands it to onClick, so the
            // logic for every action lives in a single when block.
            requireView().findViewById<TextView>(R.id.txtForgetPin).setOnClickListener {
                this.onClick(
                    requireView().findViewById(
                        R.id.txtForgetPin
                    )
                )
            }
            requireView().findViewById<TextView>(R.id.txtSwitchAccount).setOnClickListener {
                this.onClick(
                    requireView().findViewById(
                        R.id.txtSwitchAccount
                    )
                )
            }
            requireView().findViewById<Button>(R.id.btnVerifyPin).setOnClickListener {
                this.onClick(
                    requireView().findViewById(
                        R.id.btnVerifyPin
                    )
                )
            }
            requireView().findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                this.onClick(
                    requireView().findViewById(
                        R.id.buttonCancel
                    )
                )
            }
            // A tap on the end icon flips the flag and swaps the transformation. The click already
            // runs on the UI thread, so runOnUiThread runs its block straight away.
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextPin).setEndIconOnClickListener {
                textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                if (textInputLayoutEndIconPressed) {
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(
                            R.id.editPin
                        ).transformationMethod = null
                    }
                } else {
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(
                            R.id.editPin
                        ).transformationMethod = AsteriskPasswordTransformationMethod()
                    }
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                requireView().findViewById<TextInputEditText>(R.id.editPin)
                    .setSelection(requireView().findViewById<TextInputEditText>(R.id.editPin).text?.length!!)
            }
            // The keyboard's Done action clicks the verify button. performClick runs the listener
            // even though that button is hidden further down. Returning false lets the default
            // Done handling run as well.
            requireView().findViewById<TextInputEditText>(R.id.editPin)
                .setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        requireView().findViewById<Button>(R.id.btnVerifyPin).performClick()
                    }
                    false
                })
            // With the button hidden, the usual way to submit is the text watcher, which fires at
            // six digits.
            requireView().findViewById<Button>(R.id.btnVerifyPin).visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks run in order each time the screen resumes. An emulator gets a dialog that ends the
     * process. Enabled developer options get a closing message. Otherwise the flag is reset, the
     * PIN field gets focus, and the biometric prompt starts if it is enabled.
     */
    override fun onResume() {
        super.onResume()
        if (CommUtils.isAndroidEmulator()) {
            // Both buttons of this dialog call System.exit(0), which ends the whole process.
            val customDialog = XTSDialog.alertCustomView(
                requireActivity(),
                getString(R.string.emulator_detection_msg),
                "",
                getString(R.string.APP_NETWORK_EXIT_DIALOG_BTN),
                View.GONE,
                View.VISIBLE
            )
            val alertDialog = XTSDialog.alertDialog(requireActivity(), false, customDialog)
            customDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                alertDialog.dismiss()
                System.exit(0)
                activity?.finish()

            }
            customDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                alertDialog.dismiss()
                System.exit(0)
                activity?.finish()
            }
        } else if (CommUtils.checkDeveloperOption(requireContext())) {
            CommUtils.closeMsgDialog(getString(R.string.devMode_msg), requireContext())
        } else {
            // Clears any submission left in flight from before the screen was paused.
            isVisibleCount = false
            requireView().findViewById<TextInputEditText>(R.id.editPin)?.requestFocus()

            // Hides the PIN block, the verify button and the forgot-PIN link while the biometric
            // prompt is in use. The error paths below show them again.
            if (CommUtils.isBiometricEnable(requireContext())) {
                requireView().findViewById<ConstraintLayout>(R.id.block_2).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnVerifyPin).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.txtForgetPin).visibility = View.GONE
                executor = ContextCompat.getMainExecutor(activity)
                biometricPrompt = createBiometricPrompt()
                promptInfo = createPromptInfo()
                val biometricManager = activity?.let { BiometricManager.from(it) }

                // Checks for strong biometrics only. A result not listed here matches no branch,
                // and the views stay as set above.
                when (biometricManager?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        // The cipher must be initialised before it is wrapped in the CryptoObject.
                        // If a new biometric has been enrolled since the key was made,
                        // initialisation throws KeyPermanentlyInvalidatedException. The catch then
                        // hides the fingerprint icon and shows the PIN entry again.
                        try {
                            initializeKeystoreAndCipher()
                            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                        } catch (e: KeyPermanentlyInvalidatedException) {
                            requireView().findViewById<ImageView>(R.id.fingerprint_icon).visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.block_2).visibility = View.VISIBLE
                            requireView().findViewById<Button>(R.id.btnVerifyPin).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txtForgetPin).visibility = View.VISIBLE
                        }
                    }

                    // These three results only show a toast. No PIN views are shown again in these
                    // branches.
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        Toast.makeText(
                            activity,
                            "No biometric hardware available",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                        Toast.makeText(
                            activity, "Biometric hardware unavailable",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        Toast.makeText(
                            activity, "No biometric data enrolled",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }


    /**
     * Submits automatically when the field reaches exactly six characters and no request is in
     * flight. For example, typing 1, 2, 3, 4, 5 does nothing, and the sixth digit calls
     * requestLoginPin. A change that gives a length other than six does not submit.
     */
    fun setUpActionListener() {
        requireView().findViewById<TextInputEditText>(R.id.editPin).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!isVisibleCount) {
                    if (requireView().findViewById<TextInputEditText>(R.id.editPin).text?.length!! > 0) {
                        if (requireView().findViewById<TextInputEditText>(R.id.editPin).text?.length == 6) {
                            requestLoginPin()
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets the flag before sending, so a text change that arrives during the send cannot start a
     * second request.
     */
    fun requestLoginPin() {
        if (!isVisibleCount) {
            isVisibleCount = true
            sendtohomescreen()
        }
    }


    /**
     * Sends the typed PIN. It checks the length, disables the field, fills in a password from the
     * keystore if none is set, then sends the request. If no request token is stored, it goes back
     * to the main login instead.
     */
    fun sendtohomescreen() {

        if (requireView().findViewById<TextInputEditText>(R.id.editPin).text?.length!! > 0) {
            // A non-empty PIN that is not six characters long shows an error and stops. An empty
            // field passes this check.
            if (requireView().findViewById<TextInputEditText>(R.id.editPin).text?.length != 6) {
                requireView().findViewById<com.solnonex.xts.ui.textView.CustomTextInputLayout?>(
                    R.id.editTextPin
                )?.setErrorEnabled(true)
                requireView().findViewById<CustomTextInputLayout>(R.id.editTextPin)
                    ?.setError(resources.getString(R.string.invalid_pin_try_again))
                return
            }
        }
        // Stays disabled until showError turns it back on.
        requireView().findViewById<TextInputEditText>(R.id.editPin).isEnabled = false

        // Without a password, fall back to the first password alias stored in the keystore
        if (password.isNullOrEmpty()) {
            // The first alias is taken in the keystore's own enumeration order, skipping only the
            // biometric AES key. If there are no other aliases, or the lookup throws, password
            // stays empty.
            val aliases = ArrayList<String>()
            try {
                val enumeration = keyStore.aliases()
                while (enumeration.hasMoreElements()) {
                    enumeration.nextElement().let { if (it != KEY_NAME) aliases.add(it) }
                }
                if (aliases.isNotEmpty()) {
                    password = aliases[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The two branches build the same request. The only difference is which view model call
        // sends it: the OTP variant when "result" was "1", the plain PIN login otherwise.
        if (request == "1") {
            val sharedpreferences = requireActivity().getSharedPreferences(
                "storeRequestID",
                Context.MODE_PRIVATE
            )

            // The request token comes from the "storeRequestID" preferences. If it is missing or
            // empty, neither request is sent and loginMainPage restarts the login activity.
            val requestToken = sharedpreferences.getString("requestID", "")
            if (!requestToken.isNullOrEmpty()) {
                // The device info carries the token in reversed and then encrypted form, while the
                // request itself carries it as stored.
                val deviceInfo = DeviceInfo(
                    enterPinViewModel.operatingSystem,
                    enterPinViewModel.deviceId,
                    enterPinViewModel.macAddress!!,
                    enterPinViewModel.productVersion,
                    enterPinViewModel.getEncString(CommUtils.reverseRequestIdToken(requestToken.toString()))
                )
                // The user id, PIN and password go through getEncString. The member id is only
                // trimmed. The remaining values are fixed strings or are taken from the view
                // model.
                val loginWithPinRequest = LoginWithPin(
                    "MobileAndroid",
                    enterPinViewModel.getEncString(userID.toString()),
                    "MOBILE",
                    enterPinViewModel.getEncString(requireView().findViewById<TextInputEditText>(R.id.editPin).text.toString()),
                    deviceInfo,
                    enterPinViewModel.imei,
                    enterPinViewModel.clientUserAgent,
                    memberID!!.trim(),
                    enterPinViewModel.getEncString(password.toString()),
                    "1.20.0",
                    requestToken
                )
                // Returns so the fallback to the main login is not reached after a request has
                // been sent.
                enterPinViewModel.requestLoginWithPinOtp(loginWithPinRequest)
                return
            }
            loginMainPage()
        } else {
            val sharedpreferences = requireActivity().getSharedPreferences(
                "storeRequestID",
                Context.MODE_PRIVATE
            )

            val requestToken = sharedpreferences.getString("requestID", "")
            if (!requestToken.isNullOrEmpty()) {
                val deviceInfo = DeviceInfo(
                    enterPinViewModel.operatingSystem,
                    enterPinViewModel.deviceId,
                    enterPinViewModel.macAddress!!,
                    enterPinViewModel.productVersion,
                    enterPinViewModel.getEncString(CommUtils.reverseRequestIdToken(requestToken.toString()))
                )
                val loginWithPinRequest = LoginWithPin(
                    "MobileAndroid",
                    enterPinViewModel.getEncString(userID.toString()),
                    "MOBILE",
                    enterPinViewModel.getEncString(requireView().findViewById<TextInputEditText>(R.id.editPin).text.toString()),
                    deviceInfo,
                    enterPinViewModel.imei,
                    enterPinViewModel.clientUserAgent,
                    memberID!!.trim(),
                    enterPinViewModel.getEncString(password.toString()),
                    "1.20.0",
                    requestToken
                )
                enterPinViewModel.requestLoginWithPin(loginWithPinRequest)
                return
            }
            loginMainPage()
        }
    }

    /**
     * Central handler for every button set up in onViewCreated.
     */
    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {

        when (v?.id) {
            // Clearing the text fires the watcher with length 0, so logging out cannot send the
            // PIN.
            R.id.buttonCancel -> {
                requireView().findViewById<TextInputEditText>(R.id.editPin).text?.clear()
                enterPinViewModel.userLogout()
            }
            // Opens the shared forgot-password screen in PIN mode. Note that this bundle uses the
            // key "UserID" rather than "ClientID", and it is added to the back stack.
            R.id.txtForgetPin -> {
                val bundle = Bundle().apply {
                    putString("MemberId", memberID)
                    putString("UserID", userID)
                    putString("forgotType", "pin")
                }
                val forgotPinFragment = ForgotPasswordFragment()
                forgotPinFragment.arguments = bundle
                addFragment(
                    R.id.containerLogin,
                    forgotPinFragment,
                    ForgotPasswordFragment::class.java.name,
                    true
                )
            }
            R.id.txtSwitchAccount -> {
                enterPinViewModel.userLogout()
            }
            // Validates the field by hand. It shows errorPin when the field is empty and
            // invalid_pin_try_again when the length is not six. It then sends the plain PIN login
            // without checking isVisibleCount or the "result" value.
            R.id.btnVerifyPin -> {
                if (requireView().findViewById<TextInputEditText>(R.id.editPin).text.toString().isEmpty()) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextPin)
                        .isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextPin)
                        .error = resources.getString(R.string.errorPin)
                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextPin)
                        .requestFocus()

                } else {
                    if (requireView().findViewById<TextInputEditText>(R.id.editPin).text?.length!! > 0) {
                        if (requireView().findViewById<TextInputEditText>(R.id.editPin).text?.length != 6) {
                            requireView().findViewById<com.solnonex.xts.ui.textView.CustomTextInputLayout?>(
                                R.id.editTextPin
                            )?.setErrorEnabled(true)
                            requireView().findViewById<CustomTextInputLayout>(R.id.editTextPin)
                                ?.setError(resources.getString(R.string.invalid_pin_try_again))
                            return
                        }
                    }
                    // Disabled so a second tap cannot send again while this request is pending.
                    requireView().findViewById<Button>(R.id.btnVerifyPin)?.isEnabled = false
                    // Unlike sendtohomescreen, an empty token does not lead to loginMainPage; the
                    // request is sent with it. The device info comes from getDeviceInfo() rather
                    // than being built here.
                    val requestToken = requireActivity().getSharedPreferences(
                        "storeRequestID",
                        Context.MODE_PRIVATE
                    ).getString("requestID", "").toString()
                    val loginWithPinRequest = LoginWithPin(
                        "MobileAndroid",
                        enterPinViewModel.getEncString(userID.toString()),
                        "MOBILE",
                        enterPinViewModel.getEncString(requireView().findViewById<TextInputEditText>(R.id.editPin)?.text.toString()),
                        enterPinViewModel.getDeviceInfo(),
                        enterPinViewModel.imei,
                        enterPinViewModel.clientUserAgent,
                        memberID!!.trim(),
                        enterPinViewModel.getEncString(password.toString()),
                        "1.20.0",
                        requestToken
                    )
                    enterPinViewModel.requestLoginWithPin(loginWithPinRequest)
                }

            }

        }
    }


    /**
     * Restarts LoginActivity with the "selectedLoginFragment" extra set to "login" and finishes
     * the current activity. navigation() takes its screen-return branch only when bundleTemp lacks
     * that key.
     */
    fun loginMainPage() {
        val intent = Intent(
            requireActivity().applicationContext,
            LoginActivity::class.java
        )
        intent.putExtra("selectedLoginFragment", "login")
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Replaces the login container with the main login screen without adding to the back stack, so
     * Back does not return to the PIN screen.
     */
    override fun switchAccount() {
        val newFragment = LoginScreenFragment()
        val manager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()

        transaction.replace(R.id.containerLogin, newFragment, LoginActivity::class.java.name)
        transaction.commit()
    }

    /**
     * Shows a dialog with no close button, so OK is the only way out. OK pops the back stack,
     * shows the main login screen and clears the in-flight flag.
     */
    override fun dialogLoginToMainPage() {
        val customDialog = XTSDialog.alertCustomView(
            requireContext(),
            getString(R.string.password_reset_relogin),
            getString(R.string.btnOk),
            "",
            View.VISIBLE, View.GONE
        )
        val alertDialog = XTSDialog.alertDialog(requireContext(), false, customDialog)
        customDialog.findViewById<IconTextView>(R.id.btnClose).visibility = View.GONE
        customDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
            fragmentManager?.popBackStack()
            switchAccount()
            isVisibleCount = false
            alertDialog.dismiss()

        }

    }

    /**
     * Runs after a successful login. It hides the keyboard, may show a password-expiry toast, then
     * either hands control back to the screen named in LoginActivity's bundleTemp or starts
     * MainActivity. The risk-disclosure dialog may come first on the MainActivity path.
     */
    override fun navigation(validateAnswerResponse: ValidateAnswerResponse) {
        try {
            isVisibleCount = false
            val inputManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(
                activity?.currentFocus?.windowToken, 0
            )

            val bundleTemp = (requireActivity() as LoginActivity).bundleTemp
            if (validateAnswerResponse.showPasswordExpiryMessage) {
                // A remaining-days value of exactly "0" is shown with the "today" string in place
                // of the number. For "5", the toast reads the expiry text, then 5, the days text,
                // then the last-login text and time.
                if (validateAnswerResponse.passwordExpiryRemainingDays == "0") {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.password_will_expire_in)
                                + " " + resources.getString(R.string.today) + " "
                                + resources.getString(R.string.days) + " "
                                + resources.getString(R.string.your_last_login_at)
                                + validateAnswerResponse.lastLoginTime,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.password_will_expire_in)
                                + " " + validateAnswerResponse.passwordExpiryRemainingDays + " " +
                                resources.getString(R.string.days)
                                + " " + resources.getString(R.string.your_last_login_at)
                                + validateAnswerResponse.lastLoginTime,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Takes this branch only if bundleTemp exists, the user counts as logged in and no
            // "selectedLoginFragment" key is present. The target must be one of the screen class
            // names listed.
            if (bundleTemp != null && enterPinViewModel.isLoginUser() && bundleTemp.getString("selectedLoginFragment") == null) {
                if (bundleTemp.getString("navigationScreenName") == UserProfileFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == PlaceOrderFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == OrderBookFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == TradeBookFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == OrderStatusTabFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == PositionHoldingTabFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == AddScriptOrContractFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == DashBoardFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == FundTransferTabFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == HoldingFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == LogsFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == ExchangeMessageFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == BalanceFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == LadderFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == ScannerFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == PayOffFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == OptionChainFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == ReferAndEarnFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == BrokerSubscriptionFragment::class.java.name
                    || bundleTemp.getString("navigationScreenName") == AlertTabFragment::class.java.name
                ) {
                    // The caller of LoginActivity gets RESULT_OK with bundleTemp's extras.
                    // LoginActivity then finishes without a transition animation.
                    val intent = Intent(context, BaseActivity::class.java)
                    intent.putExtras(bundleTemp)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    (requireActivity() as LoginActivity).setResult(Activity.RESULT_OK, intent)
                    (requireActivity() as LoginActivity).overridePendingTransition(
                        0,
                        0
                    )
                    (requireActivity() as LoginActivity).finish()
                }
            } else {
                // With the disclosure required, the user must answer the web-view dialog. Cancel
                // logs out and records "Disagreed". Proceed opens MainActivity and records
                // "Agreed". Each answer is sent with a local timestamp in the yyyy-MM-dd HH:mm:ss
                // pattern and the encrypted user id.
                if (enterPinViewModel.showRiskDisclosure) {
                    val customDialog =
                        XTSDialog.alertCustomViewWebView(
                            requireContext(),
                            "", "",
                            "", View.VISIBLE, View.VISIBLE
                        )
                    val alertDialog = XTSDialog.alertDialog(requireContext(), false, customDialog)

                    customDialog?.findViewById<Button>(R.id.buttonCancelwebview)?.setOnClickListener {
                        requireView().findViewById<TextInputEditText>(R.id.editPin).text?.clear()
                        enterPinViewModel.userLogout()
                        alertDialog.dismiss()
                        val disclosure = Disclosure(
                            DateFormat.format(
                                "yyyy-MM-dd HH:mm:ss",
                                Date().time
                            ).toString(),
                            "Disagreed",
                            "Client",
                            "MobileAndroid", enterPinViewModel.getEncString(userID.toString())
                        )
                        enterPinViewModel.getDisclosure(disclosure)
                    }

                    customDialog?.findViewById<Button>(R.id.buttonProceedwebview)?.setOnClickListener {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        if (bundleTemp != null) intent.putExtras(bundleTemp)

                        // finish() does not stop this block, so the dismiss, the disclosure call
                        // and the fromPin flag below still run after it.
                        startActivity(intent)
                        (requireActivity() as LoginActivity).overridePendingTransition(
                            0,
                            0
                        )
                        (requireActivity() as LoginActivity).finish()
                        alertDialog.dismiss()
                        val disclosure = Disclosure(
                            DateFormat.format(
                                "yyyy-MM-dd HH:mm:ss",
                                Date().time
                            ).toString(),
                            "Agreed",
                            "Client",
                            "MobileAndroid",
                            enterPinViewModel.getEncString(userID.toString())
                        )
                        enterPinViewModel.getDisclosure(disclosure)
                        // Both paths that open MainActivity set the data manager's fromPin flag to
                        // true.
                        enterPinViewModel.getDataManager().setFromPin(true)
                    }

                } else {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    if (bundleTemp != null) intent.putExtras(bundleTemp)
                    startActivity(intent)
                    (requireActivity() as LoginActivity).overridePendingTransition(0, 0)
                    (requireActivity() as LoginActivity).finish()
                    enterPinViewModel.getDataManager().setFromPin(true)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter is a keystore alias. The same strings become aliases in
     * storePasswordInKeyStore, so this removes the entry that sendtohomescreen would otherwise
     * fall back on.
     */
    @Throws(KeyStoreException::class)
    override fun deletePasswordInKeyStore(password: String) {
        keyStore.deleteEntry(password)
    }

    /**
     * Opens the change-password screen with the member id, client id and the response's
     * isPasswordReset value. When a risk disclosure is required, the screen opens only after the
     * user proceeds in the dialog, and the answer is recorded the same way as in navigation().
     */
    override fun navigateToChangePassword(validateAnswerResponse: ValidateAnswerResponse) {
        try {

            if (enterPinViewModel.showRiskDisclosure) {
                val customDialog =
                    XTSDialog.alertCustomViewWebView(
                        requireContext(),
                        "", "",
                        "", View.VISIBLE, View.VISIBLE
                    )
                val alertDialog = XTSDialog.alertDialog(requireContext(), false, customDialog)
                customDialog?.findViewById<Button>(R.id.buttonCancelwebview)?.setOnClickListener {
                    requireView().findViewById<TextInputEditText>(R.id.editPin).text?.clear()
                    enterPinViewModel.userLogout()
                    alertDialog.dismiss()
                    val disclosure = Disclosure(
                        DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                        "Disagreed",
                        "Client",
                        "MobileAndroid",
                        enterPinViewModel.getEncString(userID.toString())
                    )
                    enterPinViewModel.getDisclosure(disclosure)
                }

                // The flag is cleared before the new screen is added, so the PIN screen can submit
                // again when the user comes back to it.
                customDialog?.findViewById<Button>(R.id.buttonProceedwebview)?.setOnClickListener {
                    isVisibleCount = false
                    val changePasswordFragment =
                        ChangePasswordFragment()
                    val bundle = Bundle()
                    bundle.putString("MemberId", memberID)
                    bundle.putString("ClientID", userID)
                    bundle.putBoolean("IS_PASSWORD_RESET", validateAnswerResponse.isPasswordReset)
                    changePasswordFragment.arguments = bundle
                    addFragment(
                        R.id.containerLogin,
                        changePasswordFragment,
                        ChangePasswordFragment::class.java.name,
                        true
                    )

                    alertDialog.dismiss()
                    val disclosure = Disclosure(
                        DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString(),
                        "Agreed",
                        "Client",
                        "MobileAndroid",
                        enterPinViewModel.getEncString(userID.toString())
                    )
                    enterPinViewModel.getDisclosure(disclosure)
                }
            } else {
                isVisibleCount = false
                val changePasswordFragment = ChangePasswordFragment()
                val bundle = Bundle()
                bundle.putString("MemberId", memberID)
                bundle.putString("ClientID", userID)
                bundle.putBoolean("IS_PASSWORD_RESET", validateAnswerResponse.isPasswordReset)
                changePasswordFragment.arguments = bundle
                addFragment(
                    R.id.containerLogin,
                    changePasswordFragment,
                    ChangePasswordFragment::class.java.name,
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the given string as a keystore alias by generating an RSA key pair under that name.
     * The certificate runs from now until one year later. No key is generated if the alias already
     * exists, and failures are only printed. The PIN and fingerprint paths later read the alias
     * back as the password.
     */
    override fun storePasswordInKeyStore(password: String) {
        try {
            if (!keyStore.containsAlias(password)) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end.add(Calendar.YEAR, 1)
                val spec = KeyPairGeneratorSpec.Builder(requireActivity())
                    .setAlias(password)
                    .setSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()
                val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                generator.initialize(spec)
                generator.generateKeyPair()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the prompt bound to this fragment. Its callbacks run on the main executor set in
     * onResume, which must be assigned before this is called.
     */
    fun createBiometricPrompt(): BiometricPrompt {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(activity, "Authentication error: $errString", Toast.LENGTH_SHORT)
                    .show()
                // The negative button, labelled "Use PIN?" in createPromptInfo, arrives here as
                // ERROR_NEGATIVE_BUTTON and brings back the PIN entry. For any other error, only
                // the toast is shown.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    requireView().findViewById<ImageView>(R.id.fingerprint_icon).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.block_2).visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.btnVerifyPin).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txtForgetPin).visibility =
                        View.VISIBLE
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Runs only when the prompt returns the authenticated cipher. Encrypting with it
                // is what uses the auth-bound key.
                result.cryptoObject?.cipher?.let { cipher ->
                    val encryptedData = encryptData("Sensitive data", cipher)
                    // The first successful fingerprint stores its ciphertext. Later ones leave the
                    // stored value as it is, and the code here only checks that it is non-empty.
                    if (enterPinViewModel.getDataManager().cipherUserFingerprint.isEmpty()) {
                        enterPinViewModel.getDataManager()
                            .setCipherUserFingerprint(encryptedData)
                    }

                    // Ends the process if the data manager still holds nothing after that store
                    // attempt.
                    if (enterPinViewModel.getDataManager().cipherUserFingerprint.isNullOrEmpty()) {
                        System.exit(0)
                        return
                    }
                    // Fingerprint login works only for the last user id stored in the data manager
                    // and never for an empty id. Any other user ends the process.
                    if (userID!!.equals(enterPinViewModel.getDataManager().lastUserId) && userID!!.isNotEmpty()) {

                        // AES/GCM takes a fresh IV each time, so encryptedData never repeats the
                        // stored one; the prompt's cipher only works after the user's biometric.
                        if (password.isNullOrEmpty()) {
                            val aliases = ArrayList<String>()
                            try {
                                val enumeration = keyStore.aliases()
                                while (enumeration.hasMoreElements()) {
                                    enumeration.nextElement().let { if (it != KEY_NAME) aliases.add(it) }
                                }
                                if (aliases.isNotEmpty()) {
                                    password = aliases[0]
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        System.exit(0)
                        return
                    }


                    val sharedpreferences = requireActivity().getSharedPreferences(
                        "storeRequestID",
                        Context.MODE_PRIVATE
                    )
                    val requestToken = sharedpreferences.getString("requestID", "")
                    if (!requestToken.isNullOrEmpty()) {
                        val deviceInfo = DeviceInfo(
                            enterPinViewModel.operatingSystem,
                            enterPinViewModel.deviceId,
                            enterPinViewModel.macAddress!!,
                            enterPinViewModel.productVersion,
                            enterPinViewModel.getEncString(
                                CommUtils.reverseRequestIdToken(
                                    requestToken.toString()
                                )
                            )
                        )
                        // Sends an empty PIN. Unlike the PIN path, the password field carries the
                        // alias without getEncString.
                        val loginViaFingerprintRequest = LoginWithPin(
                            "MobileAndroid",
                            enterPinViewModel.getEncString(userID.toString()),
                            "MOBILE",
                            "", deviceInfo,
                            enterPinViewModel.imei,
                            enterPinViewModel.clientUserAgent,
                            memberID!!.trim(),
                            password!!,
                            "1.20.0",
                            requestToken
                        )
                        // Sends nothing and shows a retry toast when the user agent contains
                        // "unknown", in any case.
                        if (!enterPinViewModel.clientUserAgent
                                .contains("unknown", ignoreCase = true)
                        ) {
                            enterPinViewModel.requestLoginWithFingerPrint(
                                loginViaFingerprintRequest
                            )
                        } else {
                            activity?.let {
                                CommUtils.showToast(
                                    it,
                                    getString(R.string.something_went_wrong_please_try_again)
                                )
                            }
                        }
                    }
                }
            }

            // Called for a biometric that was read but not recognised. The prompt stays open for
            // another try, so only a toast is shown.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show()
            }
        }
        return BiometricPrompt(this, executor, callback)
    }

    /**
     * The negative button text is required because device credentials are not offered as an
     * alternative. A tap on that button reaches onAuthenticationError.
     */
    fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("Login to ${resources.getString(R.string.app_name)}")
            .setSubtitle("Log in using your biometric credentials")
            .setNegativeButtonText("Use PIN?")
            .build()
    }

    /**
     * Loads a separate keystore instance, creates the AES key on first use, then initialises the
     * cipher for encryption. For this key, init can throw KeyPermanentlyInvalidatedException,
     * which onResume catches.
     */
    fun initializeKeystoreAndCipher() {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)

        if (!keyStore.containsAlias(KEY_NAME)) {
            generateSecretKey()
        }

        // The transformation must match the key's GCM block mode and no-padding setting, or init
        // fails.
        cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key = keyStore.getKey(KEY_NAME, null) as SecretKey
        cipher.init(Cipher.ENCRYPT_MODE, key)
    }


    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Generates the biometric AES key in the Android keystore under KEY_NAME, so its key material
     * stays inside the keystore.
     */
    fun generateSecretKey() {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            KEY_NAME,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(true)
            .setUserAuthenticationValidityDurationSeconds(-1)
            .setInvalidatedByBiometricEnrollment(true)
            .build()
        keyGenerator.init(parameterSpec)
        keyGenerator.generateKey()
    }


    /**
     * Encrypts with the cipher the prompt authenticated and returns Base64 text. For example,
     * "Sensitive data" is 14 bytes; GCM adds a 16-byte tag, giving 30 bytes, which encode to 40
     * Base64 characters plus the trailing newline that Base64.DEFAULT appends.
     */
    fun encryptData(data: String, cipher: Cipher): String {
        val dataBytes = data.toByteArray(Charset.defaultCharset())
        val encryptedBytes = cipher.doFinal(dataBytes)
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }

    override fun bindingVariable(): Int {
        return 31
    }

    /**
     * This layout supplies every view id that the methods above look up with requireView().
     */
    override fun layoutId(): Int {
        return R.layout.fragment_enter_pin
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
