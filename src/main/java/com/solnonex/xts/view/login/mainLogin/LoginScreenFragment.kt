/*
 * Runs the two-step sign-in screen. First the user id (and member id when given) goes to the view
 * model for validation. A successful response reveals a security image, a confirmation checkbox
 * and the password field. The password is then sent encrypted with the image index and a request
 * id. The view model reports back through the navigator callbacks, either a response handler or
 * showError with a code. This class then swaps the login container for the next step's fragment
 * (PIN, OTP, TOTP, 2FA answers, question setup or image selection), passing ids, password and
 * request id in a Bundle. State shared between the steps lives in requestID, imageIndex, authType,
 * qAList and flags on dataManager.
 */
package com.solnonex.xts.view.login.mainLogin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.auth.QAList
import com.solnonex.xts.data.models.auth.ValidatePassword
import com.solnonex.xts.data.models.auth.ValidatePasswordResponse
import com.solnonex.xts.data.models.auth.ValidateUser
import com.solnonex.xts.data.models.auth.ValidateUserResponse
import com.solnonex.xts.databinding.FragmentLoginScreenBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterAvoidSpace
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.utils.validator.InputFilterBlockSpecialCharacters
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragment
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragment
import com.solnonex.xts.view.login.otp.EnterOTPFragment
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragment
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment
import com.solnonex.xts.view.login.saveImage.SaveImageFragment
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragment
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragment
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragment
import com.solnonex.xts.view.splash.SplashActivity

import java.util.Locale

/**
 * Acts as both the navigator the view model calls back into and the click listener for the
 * screen's buttons; most view lookups go through requireView, so these callbacks assume the
 * fragment still has a view.
 */
class LoginScreenFragment : BaseFragment<FragmentLoginScreenBinding, LoginScreenViewModel>(), LoginScreenNavigator
    , View.OnClickListener {

    // Index returned with the validated user's security image; it stays 0 until
    // validateUserResponse runs and is then sent back inside ValidatePassword.
    private var imageIndex: Int = 0
    // Assigned only by viewModel(); onViewCreated calls that first, and later reads such as
    // onResume and the click branches depend on this having happened.
    lateinit var loginScreenViewModel: LoginScreenViewModel
    // Must be set before viewModel() runs, otherwise reading this lateinit property throws
    // UninitializedPropertyAccessException.
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // Created in onViewCreated and dereferenced with !! in the login branch of onClick, so a login
    // click before view creation would throw.
    private var tValidations: TradeValidator? = null
    // Tracks whether the password is currently shown in clear text; each press of the end icon
    // flips it.
    private var textInputLayoutEndIconPressed = false
    private var delay: Long = 800
    private var handler = Handler()
    // Request id used in the later steps: copied from the view model on login click and on code
    // e-login-00004, then replaced by the id in the password response.
    private var requestID: String = ""
    // Last code received by showError(message, code); navigateGetAllImage forwards it as
    // "authenticationType".
    private var authType: String = ""

    companion object {
        /**
         * Held in the companion so other screens can read the security questions from the last
         * password response without this instance; only this class can assign it.
         */
        var qAList: List<QAList>? = null
            private set
    }

    // Resolves the view model through the injected factory with this fragment as the owner, so
    // repeated calls hand back the same instance while the fragment's store lives, and caches it
    // in loginScreenViewModel.
    override fun viewModel(): LoginScreenViewModel {
        loginScreenViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(LoginScreenViewModel::class.java)
        return loginScreenViewModel
    }

    // Resets the password field after a plain error: enables it again (login disables it), empties
    // it, hides its error and recomputes the validate button, then shows the message in a snackbar
    // only if the coordinator layout is present.
    override fun showError(message: String) {
        view?.findViewById<TextInputEditText?>(R.id.editPassword)?.setEnabled(true)
        view?.findViewById<TextInputEditText?>(R.id.editPassword)?.setText("")
        view?.findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
            ?.setErrorEnabled(false)
        mangeAfterListenerView()
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutLoginScreen) != null) {
            XTSSnackBar.snackBarOnlyMassage(requireContext(),requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutLoginScreen),message)
        }
    }


    // Restarts the app at SplashActivity with the current task cleared and the "serverURLReset"
    // flag set, so the back stack no longer holds this screen.
    override fun showDialog(message: String) {
        val intent = Intent(activity, SplashActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("serverURLReset", true)
        startActivity(intent)
    }

    // Each time the screen resumes, a stored login user id is decrypted with getDecString and put
    // back into the client id field; any exception while doing so leaves the field as it was.
    override fun onResume() {
        super.onResume()
        if (!loginScreenViewModel.dataManager.loginUserId.isNullOrEmpty()) {
            try {
                requireView().findViewById<TextInputEditText?>(R.id.editClientId)?.setText(
                    loginScreenViewModel.getDecString(loginScreenViewModel.dataManager.loginUserId)
                )
            } catch (ex: Exception) {
            }
        }
    }

    // Routes coded results from the view model. Login codes pick the next screen: 00001 question
    // setup, 00002, 00004 and 00005 image selection, 00003 PIN setup. Any other code shows a
    // dialog. The password field is enabled first because the login click disabled it.
    override fun showError(message: String, code: String) {
        view?.findViewById<TextInputEditText?>(R.id.editPassword)?.setEnabled(true)
        authType = code

        // The code is stored in authType before this switch, so the image screen reached from any
        // of these branches receives it.
        when (code) {
            "e-login-00001" -> {
                navigateTo20QuestionFragment()
            }
            "e-login-00002" -> {
                // Passes the current requestID field, which still holds whatever an earlier login
                // click or password response left there.
                navigateGetAllImage(requestID)
            }
            "e-login-00003" -> {
                navigateToSetPin()
            }
            "e-login-00004" -> {
                // Marks the session as PIN based and refreshes requestID from the view model
                // before opening the image screen.
                loginScreenViewModel.dataManager.isPin = true
                requestID = loginScreenViewModel.requestID
                navigateGetAllImage(requestID)
            }
            "e-login-00005" -> {
                // Marks the session as OTP based; unlike e-login-00004 it does not refresh
                // requestID first.
                loginScreenViewModel.dataManager.isLoginUserOTP = true
                navigateGetAllImage(requestID)
            }
            "e-request-0001" -> {
                // On OK the dialog closes, the password layout shows the password error and the
                // password field takes focus with the keyboard forced visible; Cancel and the
                // close icon only dismiss.
                val dialogView = XTSDialog.alertCustomView(requireContext(), message,getString(R.string.btnOk),getString(R.string.btnCancel), 0, 8)
                val alertDialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
                dialogView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    alertDialog.dismiss()
                }
                val onlyOKBtn = dialogView.findViewById<Button>(R.id.buttonOK)
                val btnCancel = dialogView.findViewById<TextView>(R.id.buttonCancel)
                onlyOKBtn.setOnClickListener {
                    alertDialog.dismiss()
                    requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
                        ?.setError(getString(R.string.errorPassword))
                    requestFocus(requireView().findViewById<TextInputEditText>(R.id.editPassword))
                }
                btnCancel.setOnClickListener { alertDialog.dismiss() }
            }
            else -> {
                // Same dialog for every other code; what OK does depends on the message text
                // below.
                val dialogView = XTSDialog.alertCustomView(requireContext(), message,getString(R.string.btnOk),getString(R.string.btnCancel), 0, 8)
                val alertDialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
                dialogView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    alertDialog.dismiss()
                }
                val onlyOKBtn = dialogView.findViewById<Button>(R.id.buttonOK)
                val btnCancel = dialogView.findViewById<TextView>(R.id.buttonCancel)
                onlyOKBtn.setOnClickListener {
                    alertDialog.dismiss()
                    // Only the exact text "Invalid credentials" just recomputes the validate
                    // button; any other message marks the password field with an error and focuses
                    // it.
                    if (message.contentEquals("Invalid credentials")) {
                        mangeAfterListenerView()
                    } else {
                        if (requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword) != null) {
                            requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
                                ?.setError(getString(R.string.errorPassword))
                            requestFocus(requireView().findViewById<TextInputEditText>(R.id.editPassword))
                        }
                    }
                }
                btnCancel.setOnClickListener { alertDialog.dismiss() }
            }
        }
    }


    // Wires the whole screen once the view exists. viewModel() must be called first because the
    // guest-login check below already reads loginScreenViewModel.
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        // Hides the activity's own Next button and toolbar while this screen is shown.
        activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
        activity?.findViewById<Toolbar?>(R.id.toolbar)?.visibility = View.GONE
        // The !! means the guest flag in ConfigData must be loaded before this screen opens,
        // otherwise a NullPointerException is thrown here.
        val enableGuestLigin = ConfigData.isGuestUserLoginEnable!!
        if (enableGuestLigin) {
            requireView().findViewById<Button>(R.id.buttonGuestLogin).visibility = View.VISIBLE
            // When validateOTP holds any non-empty value the guest button keeps its space in the
            // layout but is not visible.
            if (loginScreenViewModel.dataManager.validateOTP != "") {
                requireView().findViewById<Button>(R.id.buttonGuestLogin).visibility = View.INVISIBLE
            }
        } else {
            requireView().findViewById<Button>(R.id.buttonGuestLogin).visibility = View.GONE
        }
        setOpenAnAccount()
        tValidations = TradeValidator(requireContext())
        // Member id filters run in array order: upper-case conversion, at most 12 characters,
        // special characters blocked, spaces removed.
        requireView().findViewById<EditText>(R.id.editMemberId)
            .setFilters(
                arrayOf<InputFilter>(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(12),
                    InputFilterBlockSpecialCharacters,
                    InputFilterAvoidSpace()
                )
            )
        // Client id gets the same filters with a limit of 20 characters.
        requireView().findViewById<TextInputEditText>(R.id.editClientId)
            .setFilters(
                arrayOf<InputFilter>(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(20),
                    InputFilterBlockSpecialCharacters,
                    InputFilterAvoidSpace()
                )
            )
        // Masks the password with asterisks; the end icon handler below swaps this method in and
        // out.
        requireView().findViewById<TextInputEditText>(R.id.editPassword)
            .transformationMethod = AsteriskPasswordTransformationMethod()
        // Password input is capped at 12 characters, which matches the 6 to 12 range checked at
        // login.
        requireView().findViewById<TextInputEditText>(R.id.editPassword)
            .setFilters(
                arrayOf<InputFilter>(
                    InputFilterBlockCharactersPassword,
                    InputFilter.LengthFilter(12),
                    InputFilterAvoidSpace()
                )
            )
        requireView().findViewById<TextInputEditText>(R.id.editPassword)
            .inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // Each watcher is bound to its own field and reacts by field id; see MyTextWatcher.
        requireView().findViewById<TextInputEditText>(R.id.editPassword).addTextChangedListener(
            MyTextWatcher(requireView().findViewById<TextInputEditText>(R.id.editPassword))
        )
        requireView().findViewById<EditText>(R.id.editMemberId).addTextChangedListener(
            MyTextWatcher(requireView().findViewById<EditText>(R.id.editMemberId))
        )
        requireView().findViewById<TextInputEditText>(R.id.editClientId).addTextChangedListener(
            MyTextWatcher(requireView().findViewById<TextInputEditText>(R.id.editClientId))
        )
        // Long press and the text selection toolbar are turned off for both credential fields.
        requireView().findViewById<TextInputEditText>(R.id.editClientId).disableCopyPaste()
        requireView().findViewById<TextInputEditText>(R.id.editPassword).disableCopyPaste()

        // Toggles between clear text (no transformation) and the asterisk mask, then puts the
        // cursor back at the end of the text.
        requireView().findViewById<CustomTextInputLayout>(R.id.editTextPassword)
            .setEndIconOnClickListener {
                textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                if (textInputLayoutEndIconPressed) {
                    // show password
                    requireView().findViewById<EditText?>(R.id.editPassword)
                        ?.setTransformationMethod(null)
                } else {
                    // hide password
                    requireView().findViewById<EditText?>(R.id.editPassword)?.transformationMethod =
                        AsteriskPasswordTransformationMethod()                }
                // move cursor to last
                if (requireView().findViewById<TextInputEditText?>(R.id.editPassword) != null) {
                    requireView().findViewById<EditText?>(R.id.editPassword)
                        ?.setSelection(requireView().findViewById<TextInputEditText?>(R.id.editPassword)?.text!!.length)
                }
            }

        // Buttons delegate to onClick by looking up their own view again; the help link is the
        // only one that adds its fragment directly.
        requireView().findViewById<Button>(R.id.buttonValidate)
            ?.setOnClickListener { onClick(requireView().findViewById<Button?>(R.id.buttonValidate)) }
        requireView().findViewById<TextView>(R.id.forgotPassword)
            ?.setOnClickListener { onClick(requireView().findViewById<TextView?>(R.id.forgotPassword)) }
        requireView().findViewById<TextView>(R.id.unblockUser)
            ?.setOnClickListener { onClick(requireView().findViewById<TextView?>(R.id.unblockUser)) }
        requireView().findViewById<TextView>(R.id.loginHelp)
            ?.setOnClickListener { addFragment(R.id.containerLogin, LoginHelpFragment(), LoginHelpFragment::class.java.name, true) }
        requireView().findViewById<Button>(R.id.buttonLogin)
            ?.setOnClickListener { onClick(requireView().findViewById<Button?>(R.id.buttonLogin)) }
        requireView().findViewById<TextView>(R.id.buttonCancel)
            ?.setOnClickListener { onClick(requireView().findViewById<TextView?>(R.id.buttonCancel)) }
        requireView().findViewById<Button>(R.id.buttonGuestLogin)
            .setOnClickListener { onClick(requireView().findViewById<Button?>(R.id.buttonGuestLogin)) }

        // Touching the client id field sends the screen back to step one (image, password and
        // login buttons hidden, checkbox cleared). Returning false lets the touch still reach the
        // field.
        requireView().findViewById<TextInputEditText>(R.id.editClientId)
            .setOnTouchListener { v, event ->
                mangeAfterListenerViewUpdate()
                false
            }

        // Keyboard Done on the client id acts as a tap on Validate; returning false keeps the
        // default editor action handling.
        requireView().findViewById<TextInputEditText?>(R.id.editClientId)
            ?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requireView().findViewById<Button?>(R.id.buttonValidate)?.performClick()
                }
                return@setOnEditorActionListener false
            }
        // Keyboard Done on the password acts as a tap on Login; that click still runs the length
        // and format checks.
        requireView().findViewById<TextInputEditText?>(R.id.editPassword)
            ?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requireView().findViewById<Button>(R.id.buttonLogin)
                    ?.performClick()
                }
                return@setOnEditorActionListener false
            }

        // Touching the member id only recomputes whether Validate is enabled.
        requireView().findViewById<EditText>(R.id.editMemberId)
            .setOnTouchListener { v, event ->
                mangeAfterListenerView()
                return@setOnTouchListener false
            }

        // Turns the password cursor on whenever the field is touched.
        requireView().findViewById<TextInputEditText?>(R.id.editPassword)
            ?.setOnTouchListener { v, event ->
                requireView().findViewById<TextInputEditText?>(R.id.editPassword)?.isCursorVisible =
                    true
                return@setOnTouchListener false

            }

        // With the spinner layout hidden here, every member id read in this class takes its value
        // from editMemberId rather than memberIdTextView.
        requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout)
            .setVisibility(View.GONE)
        requireView().findViewById<View>(R.id.spinnerBottomBar).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.editTextMemberId).visibility = View.VISIBLE
        requireView().findViewById<TextInputLayout>(R.id.editTextMemberId) .setVisibility(View.GONE)
        requireView().findViewById<IconTextView>(R.id.iconMemberId).setVisibility(View.GONE)
    }

    // Central click dispatcher; unknown ids only log.
    @SuppressLint("DefaultLocale")
    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the forgot-password screen in "PASSWORD" mode with the member id (upper-cased
            // from the spinner text when that layout is visible) and the raw client id text.
            R.id.forgotPassword -> {
                val bundle =
                    Bundle()
                var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString()
                if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).isVisible)
                    memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())
                bundle.putString("MemberId", memberId)
                bundle.putString("forgotType", "PASSWORD")
                bundle.putString("UserID", requireView().findViewById<TextInputEditText?>(R.id.editClientId)?.text.toString())
                val fragment = ForgotPasswordFragment()
                fragment.arguments = bundle
                val TAG = ForgotPasswordFragment::class.java.name
                addFragment(R.id.containerLogin, fragment, TAG, true)
            }
            // Opens the same forgot-password screen, but with forgotType "unblockUser".
            R.id.unblockUser->{
                val bundle = Bundle()
                var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString()
                if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).isVisible)
                    memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())
                bundle.putString("MemberId", memberId)
                bundle.putString("forgotType", "unblockUser")
                bundle.putString("UserID", requireView().findViewById<TextInputEditText?>(R.id.editClientId)?.text.toString())
                val fragment = ForgotPasswordFragment()
                fragment.arguments = bundle
                val TAG = ForgotPasswordFragment::class.java.name
                addFragment(R.id.containerLogin, fragment, TAG, true)
            }
            // Login does nothing for an empty password. Otherwise the password must pass
            // validatePasswordExpressionNew for 6 to 12 characters, whose result is compared to
            // "OK" ignoring case. If it fails, the password layout shows an error and nothing is
            // sent.
            R.id.buttonLogin -> {
                if (requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString().length > 0) {
                    if (tValidations!!.validatePasswordExpressionNew(
                            requireView().findViewById<TextInputEditText>(R.id.editPassword),
                            6,
                            12
                        )
                            .equals("OK", true)
                    ) {

                        // Hides the soft keyboard using the window token of whatever view
                        // currently has focus; with no focused view the token is null.
                        val inputMethodManager: InputMethodManager? =
                                getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.hideSoftInputFromWindow(
                                getActivity()?.getCurrentFocus()?.getWindowToken(),
                                0
                            )

                        var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString()
                        if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout)!!.visibility == View.VISIBLE)
                            memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())

                        // The field stays disabled until showError or validateUserResponse enables
                        // it again, so it cannot be edited while the request is in flight.
                        requireView().findViewById<TextInputEditText?>(R.id.editPassword)
                            ?.setEnabled(false)
                        val password =
                            requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString()
                                .trim()
                        val userID =
                            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString()
                                .trim()
                        // Captures the view model's request id so later steps, such as the image
                        // screen on code e-login-00002, use the id this request was sent with.
                        requestID = loginScreenViewModel.requestID

                        // Fields in order: channel "MOBILE", the image index from the user
                        // response, trimmed member id, encrypted password, encrypted user id,
                        // client type "MobileAndroid" and the view model's request id.
                        val validatePassword = ValidatePassword(
                            "MOBILE",
                            imageIndex,
                            memberId.trim(),
                            loginScreenViewModel.getEncString(password),
                            loginScreenViewModel.getEncString(userID),
                            "MobileAndroid",
                            loginScreenViewModel.requestID
                        )

                        // The trimmed clear-text password is passed as well as the request object.
                        loginScreenViewModel.validatePasswordSubscribe(
                            validatePassword,
                            requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString()
                                .trim()
                        )
                        // The error is cleared right after the call is made, not when the response
                        // arrives.
                        requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
                            ?.setErrorEnabled(false)
                    } else {
                        requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
                            ?.setErrorEnabled(true)
                        requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
                            ?.setError(resources.getString(R.string.invalid_password_try_again))
                    }
                }
            }
            // Validate covers three cases. Client id and member id both filled sends both. Client
            // id filled with an empty member id sends "" as the member id, e.g. "AB12" and ""
            // gives ValidateUser("AB12", "", "MobileAndroid"). An empty client id marks that field
            // with an error and focuses it.
            R.id.buttonValidate -> {
                var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString()
                if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).visibility == View.VISIBLE)
                    memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())

                if (requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().length > 0 &&
                    memberId.length > 0
                ) {
                    // Skips the request while the security image section is already on screen, so
                    // a second tap after a successful validation sends nothing.
                    if (!requireView().findViewById<ConstraintLayout>(R.id.validateImage)
                            .isShown
                    ) {
                        val userId =
                            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString()
                                .trim()

                        val memberList = memberId.trim()

                        val validateUser = ValidateUser(userId, memberList.toString(),"MobileAndroid")

                        loginScreenViewModel.validateUserSubscribe(validateUser)
                    }
                } else {
                    if (memberId.length == 0 &&
                        requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().length > 0
                    ) {
                        val userId =
                            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString()
                                .trim()

                        val memberList = ""
                        val validateUser = ValidateUser(userId, memberList,"MobileAndroid")


                        loginScreenViewModel.validateUserSubscribe(validateUser)
                    } else if (requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().length == 0){
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextClientId)
                            ?.setErrorEnabled(true)
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextClientId)
                            ?.setError(resources.getString(R.string.errorUserId))
                        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editClientId))
                    }else {
                        requireView().findViewById<TextInputLayout?>(R.id.editTextMemberId)
                            ?.setErrorEnabled(true)
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextClientId)
                            ?.setErrorEnabled(true)
                        requireView().findViewById<TextInputLayout?>(R.id.editTextMemberId)
                            ?.setError(resources.getString(R.string.errorMemberId))
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextClientId)
                            ?.setError(resources.getString(R.string.errorUserId))
                        requestFocus(requireView().findViewById<TextInputLayout>(R.id.editTextMemberId))
                    }
                }
            }

            // Guest login replaces the container with LoginTypeFragment on the back stack and then
            // disables the button, so a later tap on this instance sends no further transaction;
            // failures are only printed.
            R.id.buttonGuestLogin -> {
                try {
                    val fragment = LoginTypeFragment()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
                    requireView().findViewById<Button>(R.id.buttonGuestLogin).setEnabled(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Cancel returns the screen to step one; see clearOnCancel.
            R.id.buttonCancel -> {
                clearOnCancel()
            }
            else -> {
                AppLog.d("else")
            }
        }
    }

    // The keyboard is forced visible only when the view actually accepted focus.
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    // Moves the screen to step two. Password is enabled, cleared and focused; Validate is hidden
    // and Login, Cancel, forgot-password and unblock are shown. Login stays disabled until the
    // checkbox is checked and the password has a non-blank character. The security image is
    // decoded from Base64.
    override fun validateUserResponse(validateUserResponse: ValidateUserResponse) {
        try {
            requireView().findViewById<TextInputEditText?>(R.id.editPassword)?.setEnabled(true)

            requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
                ?.setErrorEnabled(false)
            requireView().findViewById<ConstraintLayout?>(R.id.validatePassword)
                ?.setVisibility(View.VISIBLE)
            // Clears any password left from an earlier attempt before the user types a new one.
            requireView().findViewById<AppCompatEditText?>(R.id.editPassword)?.text!!.clear()
            requireView().findViewById<Button?>(R.id.buttonLogin)?.isEnabled = false
            requireView().findViewById<Button?>(R.id.buttonValidate)?.visibility = View.GONE
            requireView().findViewById<LinearLayout?>(R.id.containerLoginButton)
                ?.setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.buttonCancel)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.loginTextViewTextColor))
            requireView().findViewById<TextView>(R.id.buttonCancel)?.isEnabled = true

            requestFocus(requireView().findViewById<TextInputEditText>(R.id.editPassword))
            requireView().findViewById<ConstraintLayout>(R.id.validateImage).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.forgotPassword).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.unblockUser)?.setVisibility(View.VISIBLE)

            // The image view is looked up on the activity, not on this fragment's view, and the
            // cast throws if that id is not an ImageView.
            val imageView = requireActivity().findViewById<View>(R.id.imageIndex) as ImageView
            // Malformed Base64 throws IllegalArgumentException, which the catch below swallows. In
            // that case imageIndex, the stored request id and the checkbox listener are not
            // updated. If the bytes are not an image, decodeByteArray returns null and the view is
            // left blank.
            val imgArray = Base64.decode(validateUserResponse.image, Base64.DEFAULT)
            val imgBitmap = BitmapFactory.decodeByteArray(imgArray, 0, imgArray.size)
            imageView.setImageBitmap(
                imgBitmap
            )
            // This index is echoed back in ValidatePassword on the next login click.
            imageIndex = validateUserResponse.imageIndex
            storeRequestID(loginScreenViewModel.requestID)
            // The checkbox is unchecked before the listener is attached, so a fresh response
            // always starts with Login disabled.
            requireView().findViewById<CheckBox>(R.id.checkboxImageIndex).setChecked(false)
            requireView().findViewById<CheckBox>(R.id.checkboxImageIndex)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    requestFocus(requireView().findViewById<CheckBox>(R.id.checkboxImageIndex))
                    // isNotBlank already implies isNotEmpty, so the rule is a checked box plus a
                    // password with at least one non-whitespace character.
                    requireView().findViewById<Button?>(R.id.buttonLogin)?.let { button ->
                        button.isEnabled = isChecked && requireView().findViewById<TextInputEditText?>(
                            R.id.editPassword
                        )!!.text!!.isNotEmpty() && requireView().findViewById<TextInputEditText?>(
                            R.id.editPassword
                        )!!.text!!.isNotBlank()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Handles a successful password check without navigating. It hides the keyboard, clears the
    // password error, stores the server's new request id in the field and in preferences, and
    // publishes the question list. Moving to the next screen comes through the navigator or code
    // callbacks.
    override fun validatePasswordResponse(validatePasswordResponse: ValidatePasswordResponse) {
        try {
            val inputMethodManager: InputMethodManager? =
                    getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            inputMethodManager?.hideSoftInputFromWindow(
                getActivity()?.getCurrentFocus()?.getWindowToken(),
                0
            )
            if (requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword) != null) {
                requireView().findViewById<CustomTextInputLayout?>(R.id.editTextPassword)
                    ?.setErrorEnabled(false)
            }
            requestID = validatePasswordResponse.requestID
            storeRequestID(requestID)
            // qAList can be null here if the response carries none; readers of the companion must
            // handle that.
            qAList = validatePasswordResponse.QAList
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens PIN entry with the PIN flag on and the OTP flag off. The bundle carries member id,
    // client id, trimmed password and the request id under "image". Member id is lower-cased when
    // taken from the text field but upper-cased when taken from the spinner.
    override fun navigateToEnterPin() {
        try {
            loginScreenViewModel.dataManager.isLoginUserOTP = false
            loginScreenViewModel.dataManager.isPin = true

            val fragment = EnterPinFragment()
            val bundle = Bundle()
            var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString().lowercase(Locale.getDefault())
            if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).visibility == View.VISIBLE)
                memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())
            bundle.putString("MemberId", memberId.trim())
            bundle.putString(
                "ClientID",
                requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().trim()
            )
            bundle.putString(
                "PASSWORD",
                requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString().trim()
            )
            bundle.putString("image", requestID)
            fragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
            // Clearing the fields after commit does not change the bundle, which already holds
            // copies of the strings; the password field is left as it is.
            requireView().findViewById<EditText>(R.id.editMemberId).setText("")
            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.setText("")
            requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Same hand-off as navigateToEnterPin but to OTP entry: the PIN flag goes off, the OTP flag
    // on, and the request id comes from the caller rather than the field.
    override fun navigateToEnterOTP(requestID: String) {
        try {
            loginScreenViewModel.dataManager.isPin = false
            loginScreenViewModel.dataManager.isLoginUserOTP = true

            val fragment = EnterOTPFragment()
            val bundle = Bundle()
            var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString().lowercase(Locale.getDefault())
            if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).visibility == View.VISIBLE)
                memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())
            bundle.putString("MemberId", memberId.trim())
            bundle.putString(
                "ClientID",
                requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().trim()
            )
            bundle.putString(
                "PASSWORD",
                requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString().trim()
            )
            bundle.putString("image", requestID)
            fragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
            requireView().findViewById<EditText>(R.id.editMemberId).setText("")
            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.setText("")
            requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Hand-off to TOTP entry: the PIN flag goes off and the tOtp flag on, the request id comes
    // from the caller, and the fields are then cleared.
    override fun navigateToEnterTOTP(requestID: String) {
        try {
            loginScreenViewModel.dataManager.isPin = false
            loginScreenViewModel.dataManager.tOtp = true

            val fragment = EnterTOTPFragment()
            val bundle = Bundle()
            var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString().lowercase(Locale.getDefault())
            if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).visibility == View.VISIBLE)
                memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())
            bundle.putString("MemberId", memberId.trim())
            bundle.putString(
                "ClientID",
                requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().trim()
            )
            bundle.putString(
                "PASSWORD",
                requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString().trim()
            )
            bundle.putString("image", requestID)
            fragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
            requireView().findViewById<EditText>(R.id.editMemberId).setText("")
            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.setText("")
            requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Hand-off to PIN setup for code e-login-00003. It uses the view model's request id and,
    // unlike the other hand-offs, is not wrapped in a try, so a missing view throws to the caller.
    fun navigateToSetPin() {
        loginScreenViewModel.dataManager.isLoginUserOTP = false
        loginScreenViewModel.dataManager.isPin = true

        val fragment = SetPinFragment()
        val bundle = Bundle()
        var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString().lowercase(Locale.getDefault())
        if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).visibility == View.VISIBLE)
            memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())
        bundle.putString("MemberId", memberId.trim())
        bundle.putString(
            "ClientID",
            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().trim()
        )
        bundle.putString(
            "PASSWORD",
            requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString().trim()
        )
        bundle.putString("image", loginScreenViewModel.requestID)
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
        requireView().findViewById<EditText>(R.id.editMemberId).setText("")
        requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).setText("")
    }

    // Hand-off to the 2FA answers screen with both the PIN and OTP flags off and the caller's
    // request id.
    override fun navigateTo2FAAnswers(requestID: String) {
        try {
            loginScreenViewModel.dataManager.isLoginUserOTP = false
            loginScreenViewModel.dataManager.isPin = false

            val fragment = TwoFaAnsFragment()
            val bundle = Bundle()
            var memberId = requireView().findViewById<EditText>(R.id.editMemberId).text.toString().lowercase(Locale.getDefault())
            if (requireView().findViewById<ConstraintLayout>(R.id.memberIdSpinnerLayout).visibility == View.VISIBLE)
                memberId = requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).text.toString().uppercase(Locale.getDefault())
            bundle.putString("MemberId", memberId.trim())
            bundle.putString(
                "ClientID",
                requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().trim()
            )
            bundle.putString(
                "PASSWORD",
                requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text.toString().trim()
            )
            bundle.putString("image", requestID)
            fragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
            requireView().findViewById<EditText>(R.id.editMemberId).setText("")
            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.setText("")
            requireView().findViewById<AutoCompleteTextView>(R.id.memberIdTextView).setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Hand-off to question setup for code e-login-00001. The member id is sent as typed (no case
    // change), no password is included, and the input fields are not cleared.
    private fun navigateTo20QuestionFragment() {
        loginScreenViewModel.dataManager.isLoginUserOTP = false
        loginScreenViewModel.dataManager.isPin = false

        val fragment = TwentyQueFragment()
        val bundle = Bundle()
        bundle.putString(
            "MemberId",
            requireView().findViewById<EditText>(R.id.editMemberId).text.toString().trim()
        )
        bundle.putString(
            "ClientID",
            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().trim()
        )
        bundle.putString("image", loginScreenViewModel.requestID)
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
    }

    // Opens image selection with member id, client id, the last code as "authenticationType" and
    // the view model's request id; the requestId argument is not read.
    private fun navigateGetAllImage(requestId: String) {
        val fragment = SaveImageFragment()
        val bundle = Bundle()
        bundle.putString(
            "MemberId",
            requireView().findViewById<EditText>(R.id.editMemberId).text.toString().trim()
        )
        bundle.putString(
            "ClientID",
            requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text.toString().trim()
        )
        bundle.putString("authenticationType", authType)
        bundle.putString("image", loginScreenViewModel.requestID)
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
    }

    // Returns to step one: Validate is shown again, the password, button and image sections are
    // hidden, and client id and member id are emptied. The password text and checkbox are reset
    // the next time validateUserResponse runs.
    private fun clearOnCancel() {
        requireView().findViewById<Button?>(R.id.buttonValidate)?.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout?>(R.id.validatePassword)
            ?.visibility = View.GONE
        requireView().findViewById<LinearLayout?>(R.id.containerLoginButton)
            ?.visibility = View.GONE
        requireView().findViewById<ConstraintLayout?>(R.id.validateImage)?.visibility =
            View.GONE
        requireView().findViewById<EditText?>(R.id.editClientId)?.setText("")
        requireView().findViewById<EditText?>(R.id.editMemberId)?.setText("")
    }

    // Validate is enabled only while the client id has a non-whitespace character, e.g. "  "
    // leaves it disabled and " A1" enables it.
    private fun mangeAfterListenerView() {
        view?.findViewById<Button?>(R.id.buttonValidate)?.let { button ->
            button.isEnabled = requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text!!.isNotEmpty() && requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text!!.isNotBlank()
        }
    }

    // Used when the client id is touched. It hides the image and password sections, unchecks and
    // deselects the checkbox, and shows Validate again. It then applies the same non-blank client
    // id rule as mangeAfterListenerView.
    private fun mangeAfterListenerViewUpdate() {
        requireView().findViewById<ConstraintLayout?>(R.id.validateImage)?.visibility =
            View.GONE
        requireView().findViewById<CheckBox?>(R.id.checkboxImageIndex)?.setChecked(false)
        requireView().findViewById<CheckBox?>(R.id.checkboxImageIndex)?.isSelected = false
        requireView().findViewById<ConstraintLayout?>(R.id.validatePassword)
            ?.visibility = View.GONE
        requireView().findViewById<Button?>(R.id.buttonValidate)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout?>(R.id.containerLoginButton)
            ?.visibility = View.GONE
        requireView().findViewById<Button?>(R.id.buttonValidate)?.let { button ->
            button.isEnabled = requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text!!.isNotEmpty() && requireView().findViewById<TextInputEditText?>(R.id.editClientId)!!.text!!.isNotBlank()
        }
    }

    // Writes the id to the private "storeRequestID" preferences file under key "requestID",
    // replacing any earlier value; apply() saves asynchronously.
    private fun storeRequestID(requestId: String) {
        val preferences: SharedPreferences? = requireContext().getSharedPreferences("storeRequestID", Context.MODE_PRIVATE)
        val editor = preferences?.edit()
        editor?.putString("requestID", requestId)
        editor?.apply()
    }

    override fun bindingVariable() = 61

    override fun layoutId() =  R.layout.fragment_login_screen

    // Blocks copy and paste on a credential field. Long click is off, text cannot be selected, and
    // the selection action mode refuses to start because onCreateActionMode returns false.
    fun TextInputEditText.disableCopyPaste() {
        isLongClickable = false
        setTextIsSelectable(false)
        customSelectionActionModeCallback = object : android.view.ActionMode.Callback {
            override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(
                mode: android.view.ActionMode?,
                item: MenuItem
            ): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: android.view.ActionMode?) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Watches one field, chosen by the view passed in, and reacts by its id. Before and during
    // edits to client id or member id it recomputes Validate. After an edit it clears that field's
    // error once text is present, or recomputes Login for the password.
    inner class MyTextWatcher internal constructor(private val view: View) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            // Runs for edits to client id and member id only; the password watcher ignores this
            // callback.
            when (view.id) {
                R.id.editClientId,
                R.id.editMemberId -> {
                    mangeAfterListenerView()
                }
            }
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            when (view.id) {
                R.id.editClientId,
                R.id.editMemberId -> {
                    mangeAfterListenerView()
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                R.id.editClientId -> {
                    // The error is cleared only when the field has text again; emptying it does
                    // not bring the error back.
                    if (requireView().findViewById<AppCompatEditText?>(R.id.editClientId)?.text.toString().length > 0) {
                        requireView().findViewById<CustomTextInputLayout?>(R.id.editTextClientId)
                            ?.setErrorEnabled(false)
                    }
                }
                R.id.editPassword -> {
                    // Login needs the image checkbox checked and a password with a non-whitespace
                    // character, the same rule the checkbox listener applies.
                    requireView().findViewById<Button?>(R.id.buttonLogin)?.let { button ->
                        button.isEnabled =
                            requireView().findViewById<CheckBox>(R.id.checkboxImageIndex).isChecked && requireView().findViewById<TextInputEditText?>(R.id.editPassword)!!.text!!.isNotEmpty() && requireView().findViewById<TextInputEditText?>(
                                R.id.editPassword
                            )!!.text!!.isNotBlank()
                    }
                }
                R.id.editMemberId -> {
                    if (requireView().findViewById<EditText?>(R.id.editMemberId)?.text.toString().length > 0) {
                        requireView().findViewById<TextInputLayout?>(R.id.editTextMemberId)
                            ?.setErrorEnabled(false)
                    }
                }
            }
        }
    }

    // Looks for the first important link labelled "e-KYC". If one exists, the open-account button
    // is shown and opens that link in a viewer through ACTION_VIEW. With no match the button keeps
    // its layout visibility. Errors during the lookup are printed, but the click itself runs
    // later, outside this try.
    fun setOpenAnAccount() {
        try {
            val link = Linq.stream(ConfigData.getAllImportantLinks())
                .where({ it.label == "e-KYC" })
                .firstOrNull()
            if (link != null){
            requireView().findViewById<Button>(R.id.btnOpenAccount).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnOpenAccount).setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.link)))
            }
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
