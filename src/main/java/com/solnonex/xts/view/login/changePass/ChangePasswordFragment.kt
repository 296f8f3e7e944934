/*
 * Runs a screen where the user changes a login password and, when the data manager reports a
 * transaction password reset, a transaction password as well. onViewCreated gets the view model,
 * then sets up the six password fields: masking, input filters, show/hide icons, keyboard
 * next/done chaining and per-field text watchers. It then reads the fragment arguments. Pressing
 * submit runs the button's enabled guard and changePasswordValidation, disables the button, and
 * hands a ChangePassword request to the view model. The view model reports back through the
 * navigator methods showError and responseChangePassword. The submit button is enabled again by
 * editing any field or by pressing OK in the error dialog.
 */
package com.solnonex.xts.view.login.changePass

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.auth.ChangePassword
import com.solnonex.xts.data.models.auth.ChangePasswordResponse
import com.solnonex.xts.databinding.FragmentChangePasswordBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.InputFilterAvoidSpace
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.orderBook.OrderBookFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import java.util.regex.Pattern

/**
 * Serves as the ChangePasswordViewModel's navigator and as its own click listener. Every view is
 * looked up by id through requireView() at the moment it is needed, so each method and listener
 * here must run while the fragment's view exists, or requireView() throws.
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>(), ChangePasswordNavigator, View.OnClickListener {
    /**
     * Assigned only inside viewModel(). initUI, getBundleValue, onClick, responseChangePassword
     * and changePasswordValidation all read it, so viewModel() must have run before any of them,
     * or the lateinit access throws.
     */
    lateinit var changePasswordViewModel: ChangePasswordViewModel
    /**
     * Must be assigned from outside before viewModel() is first called; this class never sets it,
     * and an unassigned lateinit throws on access.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var tradValidations: TradeValidator
    /**
     * Filled from the fragment arguments in getBundleValue. For a logged-in user, onClick
     * overwrites both with the data manager's ids. Both are passed into the request with !!, so
     * each must be non-null by the time submit runs.
     */
    var clientID: String? = null
    var memberID: String? = null

    /**
     * One show/hide flag per password field, flipped by that field's end icon: true means the text
     * is shown plainly, false means it is masked with asterisks. Each starts false, which matches
     * the masking that initUI applies to every field.
     */
    var textInputLayoutEndIconPressed = false
    var textInputLayoutEndIconPressedNew = false
    var textInputLayoutEndIconPressedConfirm = false
    var textInputLayoutEndIconPressedTrans = false
    var textInputLayoutEndIconPressedNewTrans = false
    var textInputLayoutEndIconPressedConfirmTrans = false
    var handler = Handler()

    companion object {}

    override fun bindingVariable(): Int {
        return 18
    }

    override fun layoutId(): Int {
        return R.layout.fragment_change_password
    }

    /**
     * Gets the view model from the provider scoped to this fragment, using mViewModelFactory, and
     * stores it in changePasswordViewModel. A second call returns the same instance the provider
     * already holds for this fragment.
     */
    override fun viewModel(): ChangePasswordViewModel {

        changePasswordViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChangePasswordViewModel::class.java)
        return changePasswordViewModel
    }

    /**
     * Navigator callback for a failed request: shows the message in a dialog and, when OK is
     * pressed, marks the matching old-password field and enables submit again.
     */
    override fun showError(message: String?) {
        val xtsDialog = XTSDialog

        // message must be non-null here, because the !! throws on null before any dialog is built.
        val customView = xtsDialog.alertCustomView(requireContext(), message!!, getString(R.string.btnOk), "", 0, 8)
        val alertDialog = xtsDialog.alertDialog(requireContext(), false, customView)
        val btnClose = customView.findViewById<IconTextView>(R.id.btnClose)

        val buttonOK = customView.findViewById<Button>(R.id.buttonOK)
        // The close icon only dismisses the dialog. Marking a field and enabling submit again
        // happen only from the OK button.
        btnClose.setOnClickListener { alertDialog.dismiss() }
        buttonOK.setOnClickListener {
            alertDialog.dismiss()

            // Compares the message, ignoring case, with the two known wrong-password strings to
            // pick the field to flag. Any other message flags no field and only enables submit
            // again.
            if (message.equals(resources.getString(R.string.Old_Password_Is_Wrong), ignoreCase = true)) {
                requireView().findViewById<CustomTextInputLayout>(R.id.lblOldPwd).isErrorEnabled = true
                requireView().findViewById<CustomTextInputLayout>(R.id.lblOldPwd).error = resources.getString(R.string.Old_Password_Is_Wrong)

                requireView().findViewById<TextInputEditText>(R.id.editOldPassword).requestFocus()
            } else if (message.equals(resources.getString(R.string.Transcation_Password_Is_Wrong), ignoreCase = true)) {
                requireView().findViewById<CustomTextInputLayout>(R.id.lblOldTransactionPwd).isErrorEnabled = true

                requireView().findViewById<CustomTextInputLayout>(R.id.lblOldTransactionPwd).error = resources.getString(R.string.Transcation_Password_Is_Wrong)

                requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).requestFocus()
            }
            // Enables submit again, since onClick disabled it before sending, so the user can
            // retry after correcting the field.
            if (requireView().findViewById<Button>(R.id.btnSubmit) != null) {
                requireView().findViewById<Button>(R.id.btnSubmit).isEnabled = true
                requireView().findViewById<Button>(R.id.btnSubmit).setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite))
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel() has to come first: it assigns changePasswordViewModel, which initUI and
        // getBundleValue read right after.
        viewModel().setNavigator(this)
        // If any step throws, the remaining setup steps are skipped and the exception is only
        // printed. For example, if initUI fails, the company views stay visible and no argument
        // values are read.
        try {
            tradValidations = TradeValidator(requireContext())
            // These views belong to the host activity's layout. The ?. calls skip them when the
            // activity or the view is absent.
            activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
            initUI()

            activity?.findViewById<TextView>(R.id.txtCompanyName)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.txtCompanyDetails)?.visibility = View.GONE
            textCursorNavigation()
            getBundleValue()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Chains the keyboard's Next action through the six fields in order: old, new and confirm
     * login password, then old, new and confirm transaction password. The last field's Done action
     * triggers submit.
     */
    fun textCursorNavigation() {
        requireView().findViewById<TextInputEditText>(R.id.editOldPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                // Puts the cursor after the next field's existing text before focusing it, so
                // typing continues at the end instead of at position 0.
                requireView().findViewById<TextInputEditText>(R.id.editNewPassword)?.setSelection(requireView().findViewById<TextInputEditText>(R.id.editNewPassword).text.toString()
                        .length)
                requireView().findViewById<TextInputEditText>(R.id.editNewPassword)?.requestFocus()
                // Returning true consumes the action, so the default Next focus move does not also
                // run.
                true
            } else {
                false
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.editNewPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword)?.setSelection(requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).text.toString()
                    .length)
                requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword)?.requestFocus()
                true
            } else {
                false
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword)?.setSelection(requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).text.toString()
                    .length)
                requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword)?.requestFocus()
                true
            } else {
                false
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword)?.setSelection(requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).text.toString()
                    .length)
                requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword)?.requestFocus()
                true
            } else {
                false
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword)?.setSelection(requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).text.toString()
                    .length)
                requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword)?.requestFocus()
                true
            } else {
                false
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the last field clicks submit through performClick, which reaches onClick
                // through the listener set in initUI, so the same guard and validation apply.
                requireView().findViewById<Button>(R.id.btnSubmit).performClick()
            }
            // Always returns false, also after submitting, so the keyboard's own Done handling
            // still runs.
            false
        }

    }

    /**
     * Reads the ids passed in the arguments and, when a password reset was requested, prepares the
     * host toolbar and fetches enums. Nothing happens when there are no arguments.
     */
    fun getBundleValue() {
        try {
            if (arguments != null) {
                // getString with a default returns an empty string rather than null when the key
                // is absent, so these fields are non-null after this step whenever arguments
                // exist.
                memberID = arguments?.getString("MemberId", "")
                clientID = arguments?.getString("ClientID", "")
                // The !! cannot fail here because of the null check above. A missing flag reads as
                // false.
                val resetPassword = arguments!!.getBoolean("IS_PASSWORD_RESET", false)
                // Reset path only: shows and titles the host toolbar, asks the view model for
                // enums, and marks the LoginActivity host as being in password reset. Any other
                // host activity skips that last step.
                if (resetPassword == true) {
                    activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
                    ToolbarTitle.setTitle(resources.getString(R.string.changePassword), activity)
                    changePasswordViewModel.getEnums()

                    if (activity is LoginActivity) {
                        (activity as LoginActivity).isPasswordReset = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Sets up all six password fields: asterisk masking, show/hide toggles, input filters, input
     * type and text watchers. It then shows or hides the transaction section and connects submit
     * to onClick.
     */
    fun initUI() {
        // Every field starts masked, which matches the false starting value of each show/hide
        // flag.
        requireView().findViewById<TextInputEditText>(R.id.editOldPassword).setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<TextInputEditText>(R.id.editNewPassword).setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).setTransformationMethod(AsteriskPasswordTransformationMethod())

        val customTextInputLayoutOldPass = requireView().findViewById<CustomTextInputLayout>(R.id.lblOldPwd)
        // Each press flips the flag. true sets no transformation, so the text shows plainly; false
        // puts the asterisk masking back. The other five toggles follow the same pattern for their
        // own field and flag.
        customTextInputLayoutOldPass.setEndIconOnClickListener(View.OnClickListener {
            textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
            if (textInputLayoutEndIconPressed) {
                // Click listeners already run on the main thread, so runOnUiThread carries out the
                // swap at once. The other five toggles make the same swap directly.
                activity?.runOnUiThread(Runnable {
                    requireView().findViewById<TextInputEditText>(R.id.editOldPassword)
                            .setTransformationMethod(null)
                })
            } else {
                activity?.runOnUiThread(Runnable {
                    requireView().findViewById<TextInputEditText>(R.id.editOldPassword)
                            .setTransformationMethod(
                                    AsteriskPasswordTransformationMethod()
                            )
                })
            }
            // After the transformation changes, the cursor is put back at the end of the text, so
            // further typing appends. text!! requires the field's text to be non-null.
            if (requireView().findViewById<TextInputEditText>(R.id.editOldPassword) != null) {
                requireView().findViewById<EditText>(R.id.editOldPassword).setSelection(requireView().findViewById<TextInputEditText>(R.id.editOldPassword).text!!.length)
            }
        })
        val customTextInputLayoutNewPass = requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd)
        customTextInputLayoutNewPass.setEndIconOnClickListener(View.OnClickListener {
            textInputLayoutEndIconPressedNew = !textInputLayoutEndIconPressedNew

            if (textInputLayoutEndIconPressedNew) {
                requireView().findViewById<TextInputEditText>(R.id.editNewPassword)
                        .setTransformationMethod(null)
            } else {
                requireView().findViewById<TextInputEditText>(R.id.editNewPassword)
                        .setTransformationMethod(
                                AsteriskPasswordTransformationMethod()
                        )
            }
            if (requireView().findViewById<TextInputEditText>(R.id.editNewPassword) != null) {
                requireView().findViewById<EditText>(R.id.editNewPassword).setSelection(requireView().findViewById<TextInputEditText>(R.id.editNewPassword).text!!.length)
            }
        })
        val customTextInputLayoutConfirmPass = requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmPwd)
        customTextInputLayoutConfirmPass.setEndIconOnClickListener(View.OnClickListener {
            textInputLayoutEndIconPressedConfirm = !textInputLayoutEndIconPressedConfirm

            if (textInputLayoutEndIconPressedConfirm) {
                requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword)
                        .setTransformationMethod(null)
            } else {
                requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword)
                        .setTransformationMethod(
                                AsteriskPasswordTransformationMethod()
                        )
            }
            if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword) != null) {
                requireView().findViewById<EditText>(R.id.editConfirmPassword).setSelection(
                        requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).text!!.length)
            }
        })

        val customTextInputLayoutOldTransPass = requireView().findViewById<CustomTextInputLayout>(R.id.lblOldTransactionPwd)
        customTextInputLayoutOldTransPass.setEndIconOnClickListener(View.OnClickListener {
            textInputLayoutEndIconPressedTrans = !textInputLayoutEndIconPressedTrans
            if (textInputLayoutEndIconPressedTrans) {
                requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).setTransformationMethod(null)
            } else {
                requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).setTransformationMethod(
                        AsteriskPasswordTransformationMethod()
                )
            }
            if (requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword) != null) {
                requireView().findViewById<EditText>(R.id.editTranOldPassword)
                        .setSelection(requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).text!!.length)
            }
        })
        val customTextInputLayoutNewTransPass = requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd)
        customTextInputLayoutNewTransPass.setEndIconOnClickListener(View.OnClickListener {
            textInputLayoutEndIconPressedNewTrans = !textInputLayoutEndIconPressedNewTrans

            if (textInputLayoutEndIconPressedNewTrans) {
                requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).setTransformationMethod(null)
            } else {
                requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).setTransformationMethod(
                        AsteriskPasswordTransformationMethod()
                )
            }
            if (requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword) != null) {
                requireView().findViewById<EditText>(R.id.editTranNewPassword)
                        .setSelection(requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).text!!.length)
            }
        })
        val customTextInputLayoutConfirmTransPass = requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmTransactionPwd)
        customTextInputLayoutConfirmTransPass.setEndIconOnClickListener(View.OnClickListener {
            textInputLayoutEndIconPressedConfirmTrans = !textInputLayoutEndIconPressedConfirmTrans

            if (textInputLayoutEndIconPressedConfirmTrans) {
                requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword)
                        .setTransformationMethod(null)
            } else {
                requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword)
                        .setTransformationMethod(
                                AsteriskPasswordTransformationMethod()
                        )
            }
            if (requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword) != null) {
                requireView().findViewById<EditText>(R.id.editTranConfirmPassword)
                        .setSelection(requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).text!!.length)
            }
        })

        // Every field gets the same three filters. LengthFilter(12) cuts off typed or pasted input
        // past 12 characters, so validation's 6-to-12 length message in practice appears for input
        // shorter than 6.
        requireView().findViewById<EditText>(R.id.editOldPassword).filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12), InputFilterAvoidSpace())
        requireView().findViewById<TextInputEditText>(R.id.editNewPassword).filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12), InputFilterAvoidSpace())
        requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12), InputFilterAvoidSpace())
        requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12), InputFilterAvoidSpace())
        requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12), InputFilterAvoidSpace())
        requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).filters = arrayOf<InputFilter>(InputFilterBlockCharactersPassword, InputFilter.LengthFilter(12), InputFilterAvoidSpace())


        // Masking comes from the asterisk transformation rather than the input type. The show/hide
        // toggles swap only the transformation and never change this type.
        requireView().findViewById<TextInputEditText>(R.id.editOldPassword).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        requireView().findViewById<TextInputEditText>(R.id.editNewPassword).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // One watcher per field, each given its own view so it can tell which field changed and
        // clear that field's error.
        requireView().findViewById<EditText>(R.id.editOldPassword).addTextChangedListener(MyTextWatcher(requireView().findViewById(R.id.editOldPassword)))
        requireView().findViewById<EditText>(R.id.editNewPassword).addTextChangedListener(MyTextWatcher(requireView().findViewById(R.id.editNewPassword)))
        requireView().findViewById<EditText>(R.id.editConfirmPassword).addTextChangedListener(MyTextWatcher(requireView().findViewById(R.id.editConfirmPassword)))
        requireView().findViewById<EditText>(R.id.editTranOldPassword).addTextChangedListener(MyTextWatcher(requireView().findViewById(R.id.editTranOldPassword)))
        requireView().findViewById<EditText>(R.id.editTranNewPassword).addTextChangedListener(MyTextWatcher(requireView().findViewById(R.id.editTranNewPassword)))
        requireView().findViewById<EditText>(R.id.editTranConfirmPassword).addTextChangedListener(MyTextWatcher(requireView().findViewById(R.id.editTranConfirmPassword)))

        // The same data-manager flag decides whether changePasswordValidation checks the
        // transaction fields and is sent as the last value of the request. This keeps what is
        // shown, what is checked and what is sent consistent.
        if (changePasswordViewModel.dataManager.isTransactionPasswordReset()) {
            requireView().findViewById<ConstraintLayout>(R.id.trasactionPasswordLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.trasactionPasswordLayout).visibility = View.GONE
        }


        // Routes the tap into onClick with the submit button itself, so the id match there selects
        // the submit branch.
        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener { onClick(requireView().findViewById<Button>(R.id.btnSubmit)) }

    }


    /**
     * Only btnSubmit is handled. Any other id is logged. An exception anywhere in the submit
     * branch is caught and printed.
     */
    override fun onClick(view: View?) {
        when (view?.getId()) {
            R.id.btnSubmit -> try {
                // The enabled check stops a second request while one is pending: the button stays
                // disabled from here until a field is edited or the error dialog's OK is pressed.
                // Validation runs only when the button is enabled, and it stops at the first
                // failing field.
                if (requireView().findViewById<Button>(R.id.btnSubmit).isEnabled && changePasswordValidation()) {
                    requireView().findViewById<Button>(R.id.btnSubmit).isEnabled = false
                    requireView().findViewById<Button>(R.id.btnSubmit).setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite))
                    // For a logged-in user, the stored member and user ids take the place of
                    // whatever the arguments supplied.
                    if (changePasswordViewModel.isLoginUser()) {
                        memberID = changePasswordViewModel.dataManager.getMemberId()
                        clientID = changePasswordViewModel.dataManager.getUserId()
                    }
                    val mConfirmLoginPassword = requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).getText().toString()
                    val mConfirmTransactionPassword = requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).getText().toString()
                    val mNewLoginPassword = requireView().findViewById<TextInputEditText>(R.id.editNewPassword).getText().toString()
                    val mNewTransactionPassword = requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).getText().toString()
                    val mOldLoginPassword = requireView().findViewById<TextInputEditText>(R.id.editOldPassword).getText().toString()
                    val mOldTransactionPassword = requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).getText().toString()
                    // Arguments are positional, so their order must match ChangePassword's
                    // parameters. Both confirm values are sent alongside the new ones. The two
                    // fixed strings are sent unchanged on every request.
                    val changePasswordRequest = ChangePassword("MOBILE",
                            memberID!!,
                            mConfirmLoginPassword,
                            mConfirmTransactionPassword,
                            mNewLoginPassword,
                            mNewTransactionPassword,
                            mOldLoginPassword,
                            mOldTransactionPassword,
                            clientID!!,
                            "MobileAndroid",
                            changePasswordViewModel.dataManager.isTransactionPasswordReset()
                    )
                    // The result arrives later through showError or responseChangePassword. Until
                    // then submit stays disabled.
                    changePasswordViewModel.subscribeChangePassword(changePasswordRequest)


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            else -> AppLog.d("else")
        }
    }

    /**
     * Navigator callback for a request result. Only the single code compared below leads to any
     * action: a dialog showing the description, whose OK button decides where navigation goes.
     */
    override fun responseChangePassword(code: String?, description: String?, changePasswordResponse: ChangePasswordResponse?) {
        try {
            // Any other code is ignored here, and the screen stays as it is.
            if (code.equals("s-login-0006")) {
                val xtsDialog = XTSDialog
                // description must be non-null for this code, because the !! throws on null and
                // the catch below only prints it.
                val customView = xtsDialog.alertCustomView(requireContext(), description!!, getString(R.string.btnOk), "", 0, 8)
                val alertDialog = xtsDialog.alertDialog(requireContext(), false, customView)
                val btnClose = customView.findViewById<IconTextView>(R.id.btnClose)
                val buttonOK = customView.findViewById<Button>(R.id.buttonOK)
                btnClose.setOnClickListener { alertDialog.dismiss() }

                buttonOK.setOnClickListener {
                    alertDialog.dismiss()
                    requireView().findViewById<Button>(R.id.btnSubmit).setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite))

                    // Reads bundleTemp from the host, which is cast to LoginActivity, so this path
                    // expects that activity as host.
                    val bundleTemp = (activity as LoginActivity).bundleTemp

                    // Returns a result to the caller only when there is a stored bundle, the user
                    // is logged in and no selectedLoginFragment was recorded. For example, a
                    // bundle whose navigationScreenName is OrderBookFragment's class name ends
                    // LoginActivity with RESULT_OK. A bundle naming any other screen closes the
                    // dialog and does nothing more.
                    if (null != bundleTemp && changePasswordViewModel.isLoginUser() && bundleTemp.getString("selectedLoginFragment") == null) {
                        if (bundleTemp.getString("navigationScreenName") == PlaceOrderFragment::class.java.name ||
                                bundleTemp.getString("navigationScreenName") == OrderBookFragment::class.java.name ||
                                bundleTemp.getString("navigationScreenName") == PositionHoldingTabFragment::class.java.name) {
                            // The stored bundle is passed back whole as the result's extras, so
                            // the caller receives the same keys it supplied.
                            val i = Intent(requireContext(), BaseActivity::class.java)
                            i.putExtras(bundleTemp)
                            (activity as LoginActivity).setResult(Activity.RESULT_OK, i)
                            (activity as LoginActivity).finish()
                        }
                    } else {
                        // When there is no stored bundle, the user is not logged in, or a
                        // selectedLoginFragment was recorded, the app opens MainActivity. The
                        // flags clear the existing task, so Back does not return to this screen.
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Checks the fields in a fixed order and stops at the first failure. It sets the error on that
     * field's layout, focuses the field and returns false. Some failures also clear the field. The
     * transaction fields are checked only when the data manager reports a transaction password
     * reset.
     */
    fun changePasswordValidation(): Boolean {

        val oldLoginPassword = requireView().findViewById<TextInputEditText>(R.id.editOldPassword).text.toString()
        val newLoginPassword = requireView().findViewById<TextInputEditText>(R.id.editNewPassword).text.toString()
        val confirmLoginPassword = requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).text.toString()
        val oldTranPassword = requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).text.toString()
        val newTranPassword = requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).text.toString()
        val confirmTranPassword = requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).text.toString()
        // userId must be non-null by the time the !! checks below run. A null userId throws there.
        val userId = changePasswordViewModel.dataManager.getUserId()

        if (oldLoginPassword.isEmpty()) {
            requireView().findViewById<CustomTextInputLayout>(R.id.lblOldPwd).isErrorEnabled = true
            requireView().findViewById<CustomTextInputLayout>(R.id.lblOldPwd).setError(resources.getString(R.string.Set_Pass_Old_Password_Cannot_Be_Empty))
            requireView().findViewById<TextInputEditText>(R.id.editOldPassword).requestFocus()
            return false
        }

        // The old password must also match the pattern. A failure shows the message set by
        // validatePasswordExpression, not an empty-field message.
        if (!validatePasswordExpression(requireView().findViewById<TextInputEditText>(R.id.editOldPassword),requireView().findViewById<CustomTextInputLayout>(R.id.lblOldPwd), 6, 12)) {
            return false
        }
        if (newLoginPassword.isEmpty()) {
            requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd).isErrorEnabled = true
            requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd).setError(resources.getString(R.string.Set_Pass_New_Login_Password_Cannot_Be_Empty))
            requireView().findViewById<TextInputEditText>(R.id.editNewPassword).requestFocus()
            return false
        }

        if (!validatePasswordExpression(requireView().findViewById<TextInputEditText>(R.id.editNewPassword),requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd), 6, 12)) {
            return false
        }
        // The comparison is case-sensitive. For example, user id AB12@cd and new password ab12@cd
        // do not clash. On a clash the new password is cleared so it must be retyped.
        if (userId!!.length > 0 && userId.equals(newLoginPassword)) {

            requireView().findViewById<TextInputEditText>(R.id.editNewPassword).setText("")
            requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd).isErrorEnabled = true
            requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd).setError(resources.getString(R.string.Set_Pass_New_Login_Password_Is_Same_As_User_Id))
            requireView().findViewById<TextInputEditText>(R.id.editNewPassword).requestFocus()

            return false
        }
        if (confirmLoginPassword.isEmpty()) {
            requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmPwd).isErrorEnabled = true
            requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmPwd).setError(resources.getString(R.string.Set_Pass_Confirm_Login_Passowrd_Cannot_Be_Empty))
            requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).requestFocus()
            return false
        }
        // Both lengths are already known to be non-zero here, so this reduces to a plain equality
        // check. Reusing the old login password is rejected on the new-password field.
        if (oldLoginPassword.length > 0 && newLoginPassword.length > 0) {
            if (oldLoginPassword.equals(newLoginPassword)) {
                requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd).isErrorEnabled = true
                requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd).setError(resources.getString(R.string.Set_Pass_Old_Password_And_New_Login_Password_Must_Not_Be_Same))
                requireView().findViewById<TextInputEditText>(R.id.editNewPassword).requestFocus()
                return false
            }
        }
        // The confirm field is checked against the pattern before it is compared with the new
        // password. An invalid confirm value is therefore cleared and reported as a pattern error,
        // not as a mismatch.
        if (!validatePasswordExpression(requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword),requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmPwd), 6, 12)) {
            return false
        }
        // Only an exact match of new and confirm login password lets the transaction checks run.
        // With the reset flag false, a match returns true straight away.
        if (!newLoginPassword.equals(confirmLoginPassword)) {
            requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmPwd).isErrorEnabled = true
            requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmPwd).setError(resources.getString(R.string.Set_Pass_New_Login_Password_Confirm_Login_Password_Should_Be_Same))
            requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).requestFocus()
            return false
        } else {
            // Runs only when the transaction section is shown, because initUI uses the same flag
            // for that layout's visibility.
            if (changePasswordViewModel.dataManager.isTransactionPasswordReset()) {

                if (newTranPassword.isEmpty()) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).setError(resources.getString(R.string.Set_Pass_New_Transaction_Password_Cannot_Be_Empty))
                    requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).requestFocus()
                    return false
                }


                // The pattern check on the old transaction password comes before its empty check,
                // so an empty field gets the length message from validatePasswordExpression.
                if (!validatePasswordExpression(requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword),requireView().findViewById<CustomTextInputLayout>(R.id.lblOldTransactionPwd), 6, 12)) {
                    return false
                }
                if (oldTranPassword.isEmpty()) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblOldTransactionPwd).isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblOldTransactionPwd).setError(resources.getString(R.string.Set_Pass_Old_Transaction_Password_Cannot_Be_Empty))
                    requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).requestFocus()
                    return false
                }

                if (!validatePasswordExpression(requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword),requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd), 6, 12)) {
                    return false
                }
                // Same case-sensitive user-id rule as for the login password, here for the new
                // transaction password, which is cleared on a clash.
                if (userId!!.length > 0 && userId.equals(newTranPassword)) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).setError(resources.getString(R.string.Set_Pass_New_Transaction_Password_Is_Same_As_User_Id))
                    requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).requestFocus()

                    return false
                }

                // An unchanged transaction password is rejected, and the new value is cleared.
                if (oldTranPassword.equals(newTranPassword)) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).setError(resources.getString(R.string.Set_Pass_Old_Transaction_Password_And_New_Transaction_Password_Must_Not_Be_Same))
                    requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).requestFocus()
                    return false
                }

                // The new transaction password must differ from the new login password. Here the
                // field keeps its text and only receives focus.
                if (newLoginPassword.equals(newTranPassword)) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).setError(resources.getString(R.string.Set_Pass_New_Transaction_Password_And_New_Password_Not_Be_Same))
                    requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).requestFocus()
                    return false
                }

                // An empty confirm transaction field is reported with its own message before the
                // pattern check, so the user sees the empty-field message rather than the length
                // message.
                if (confirmTranPassword.isEmpty()) {

                    requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmTransactionPwd).isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmTransactionPwd).setError(resources.getString(R.string.Set_Pass_Confirm_Transaction_Password_Cannot_Be_Empty))
                    requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).requestFocus()
                    return false
                }
                if (!validatePasswordExpression(requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword),requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmTransactionPwd), 6, 12)) {
                    return false
                }
                // Last check: confirm and new transaction password must be equal exactly. Passing
                // it lets the method return true.
                if (!confirmTranPassword.equals(newTranPassword)) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmTransactionPwd).isErrorEnabled = true
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmTransactionPwd).setError(resources.getString(R.string.Set_Pass_New_Transaction_Password_And_Confirm_Transaction_Password_Should_Be_Same))
                    requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).requestFocus()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns true only when the text is 6 to 12 characters long and matches the pattern.
     * Otherwise it sets an error message on the layout, focuses the field and returns false.
     * Example: Ab@1 (4 characters) gets the length message and keeps its text. abc12345 (8
     * characters) passes the length check, fails the pattern, gets the alphanumeric message and is
     * cleared. Abc@1234 returns true.
     */
    fun validatePasswordExpression(password: EditText, customPassword : TextInputLayout, min: Int, max: Int): Boolean {
        val mValidator = password.getText().toString()
        var isValid = false
        try {
            // Needs a digit, a lower and an upper case letter, a special character and no whitespace
            val expression = "(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@*#$%^&+=/\\\\])(?=\\S+$).{$min,$max}$"
            val pattern = Pattern.compile(expression)
            val matcher = pattern.matcher(mValidator)
            // matches() requires the whole text to fit the expression, not just part of it, so a
            // stray space anywhere fails the whitespace look-ahead.
            isValid = matcher.matches()
        } catch (e: RuntimeException) {
        }

        // The length test comes first and uses the fixed bounds 6 and 12. When it fails, the
        // pattern result is ignored and the field is not cleared.
        if (mValidator.length < 6 || mValidator.length > 12){
            customPassword.error =  getString(R.string.Set_Pass_Please_Enter_6To12_Characters)
            password.requestFocus()
            return false
        }else{
        // A wrong-composition password is cleared, so the user retypes it in full. isValid is
        // false here, so the method returns false.
        if (!isValid) {
            customPassword.error =  getString(R.string.Set_Pass_Alphanumeric)

            password.setText("")
            password.requestFocus()
        }}
        return isValid
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Attached to each password field in initUI. Any edit enables submit again, and non-empty text
     * in a field removes the error shown on that field's layout.
     */
    inner class MyTextWatcher(val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            // Runs for each field on every change, so after a failed check or a server error any
            // edit makes submit available again.
            requireView().findViewById<Button>(R.id.btnSubmit).setEnabled(true)

            // Emptying a field leaves its error as it was. Only text of length 1 or more turns the
            // error display off.
            when (view.getId()) {
                R.id.editConfirmPassword -> if (requireView().findViewById<TextInputEditText>(R.id.editConfirmPassword).text.toString()
                        .length > 0) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmPwd).isErrorEnabled = false

                }


                R.id.editNewPassword -> if (requireView().findViewById<TextInputEditText>(R.id.editNewPassword).text.toString()
                        .length > 0) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewPwd).isErrorEnabled = false
                }

                R.id.editOldPassword -> if (requireView().findViewById<TextInputEditText>(R.id.editOldPassword).text.toString()
                        .length > 0) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblOldPwd).isErrorEnabled = false
                }

                R.id.editTranConfirmPassword -> if (requireView().findViewById<TextInputEditText>(R.id.editTranConfirmPassword).text.toString()
                        .length > 0) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblConfirmTransactionPwd).isErrorEnabled = false
                }

                R.id.editTranNewPassword -> if (requireView().findViewById<TextInputEditText>(R.id.editTranNewPassword).text.toString()
                        .length > 0) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblNewTransactionPwd).isErrorEnabled = false
                }

                R.id.editTranOldPassword -> if (requireView().findViewById<TextInputEditText>(R.id.editTranOldPassword).text.toString()
                        .length > 0) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.lblOldTransactionPwd).isErrorEnabled = false
                }
            }
        }
    }

}
