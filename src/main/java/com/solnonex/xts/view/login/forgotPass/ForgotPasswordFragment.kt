/*
 * Shows a form that takes a PAN and a date of birth and sends a password reset, PIN reset or user
 * unblock request, with the kind chosen by the "forgotType" argument. onViewCreated registers the
 * fragment as the view model's navigator, reads the arguments, sets the toolbar title and wires
 * masking, input filters, text watchers and keyboard actions. The watchers keep the PAN in its
 * letter and digit pattern and turn the submit button on or off. Submitting checks the PAN, builds
 * a ForgotPassword request and calls the view model, which answers through
 * navigateToRecoverPassword, showError or updateLabel.
 */
package com.solnonex.xts.view.login.forgotPass

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.data.models.auth.ForgotPassword
import com.solnonex.xts.databinding.FragmentForgotPasswordBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.utils.validator.InputFilterAvoidSpace
import com.solnonex.xts.utils.validator.InputFilterBlockSpecialCharacters
import com.solnonex.xts.utils.validator.PanValidator
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragment
import kotlinx.android.synthetic.main.fragment_forgot_password.*

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding, ForgotPasswordViewModel>(), ForgotPasswordNavigator, View.OnClickListener {

    // Assigned only inside viewModel(); onClick and the date picker path read it, so viewModel()
    // in onViewCreated must run before any click is handled.
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel
    // Must be assigned before viewModel() is first called, or the lateinit read throws
    // UninitializedPropertyAccessException.
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // One flag shared by all four end icons, so each press flips it for every field: press the
    // member ID icon (true, member ID shown), then the PAN icon (false, PAN set masked again),
    // then the PAN icon again (true, PAN shown).
    private var textInputLayoutEndIconPressed: Boolean = false
    private var memberId: String = ""
    private var userId = ""
    // Default used when no arguments arrive; onClick and the title compare it to "pin" and
    // "unblockUser", and any other value takes the password path.
    private var forgotType = "PASSWORD"

    companion object {}


    // Gets the view model from the factory, scoped to this fragment, and also stores it in
    // forgotPasswordViewModel for later use by onClick.
    override fun viewModel(): ForgotPasswordViewModel {
        forgotPasswordViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ForgotPasswordViewModel::class.java)
        return forgotPasswordViewModel
    }

    // PAN and date of birth are emptied so a failed request must be typed again; the DOB watcher
    // then sees empty text and disables submit.
    override fun showError(message: String) {
        hideKeyboard()
        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setText("")
        requireView().findViewById<TextInputEditText>(R.id.editDOB).setText("")
        XTSSnackBar.snackBarOnlyMassage(
            requireContext(),
            coordinatorLayoutForgotPwd,
            message
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment so the view model's results come back to
        // navigateToRecoverPassword, showError and updateLabel.
        viewModel().setNavigator(this)
        // Any exception in this block is printed and ends the setup, so the listeners and filters
        // after the failing step stay unset.
        try {
            (activity?.findViewById<Toolbar>(R.id.toolbar))?.visibility=View.VISIBLE
            (activity?.findViewById<Button>(R.id.btnNext))?.visibility=View.GONE
            (activity?.findViewById<Toolbar>(R.id.toolbar))?.navigationIcon= CommUtils.getBackArrow(requireContext())

            // to get bundle value
            getBundleValue()
            // The title is chosen after getBundleValue because forgotType only gets its value from
            // the arguments.
            if(forgotType=="pin")ToolbarTitle.setTitle(resources.getString(R.string.titleForgotPinn),activity)
            else if(forgotType=="unblockUser")ToolbarTitle.setTitle(resources.getString(R.string.titleUnblockUser),activity)
            else ToolbarTitle.setTitle(resources.getString(R.string.titleForgotPassword),activity)
            // Taps on submit and on the date field both go to onClick, which picks its action by
            // view id.
            requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener { onClick(requireView().findViewById<Button>(R.id.btnSubmit)) }
            requireView().findViewById<TextInputEditText>(R.id.editDOB).setOnClickListener { onClick(requireView().findViewById<TextInputEditText>(R.id.editDOB)) }
            requireView().findViewById<TextInputEditText>(R.id.editDOB).setOnClickListener { onClick(requireView().findViewById<TextInputEditText>(R.id.editDOB)) }

            /*for password Transformation Method*/
            requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass).transformationMethod =
                AsteriskPasswordTransformationMethod()
            // All four fields start masked with asterisks; the end icon listeners below swap the
            // mask off and on.
            requireView().findViewById<TextInputEditText>(R.id.editClientIdForgetPass).transformationMethod =
                AsteriskPasswordTransformationMethod()
            requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).transformationMethod =
                AsteriskPasswordTransformationMethod()
            requireView().findViewById<TextInputEditText>(R.id.editDOB).transformationMethod =
                AsteriskPasswordTransformationMethod()
            // Each end icon toggles the shared flag and sets or clears the mask of its own field
            // only; true removes the mask, false restores it.
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextMemberId).setEndIconOnClickListener {
                textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                if (textInputLayoutEndIconPressed)
                    activity?.runOnUiThread {
                        requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass).transformationMethod =
                            null
                    }
                else
                    activity?.runOnUiThread {
                        requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass).transformationMethod =
                            AsteriskPasswordTransformationMethod()
                    }
            }
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextClientIdForgetPass).setEndIconOnClickListener {
                textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                if (textInputLayoutEndIconPressed)
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editClientIdForgetPass).transformationMethod =
                            null
                    }
                else
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editClientIdForgetPass).transformationMethod =
                            AsteriskPasswordTransformationMethod()
                    }
            }
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextPAN).setEndIconOnClickListener {
                textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                if (textInputLayoutEndIconPressed)
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).transformationMethod =
                            null
                    }
                else
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).transformationMethod =
                            AsteriskPasswordTransformationMethod()
                    }
            }
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextDOB).setEndIconOnClickListener {
                textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                if (textInputLayoutEndIconPressed)
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editDOB).transformationMethod =
                            null
                    }
                else
                    activity?.runOnUiThread {
                        requireView().findViewById<TextInputEditText>(R.id.editDOB).transformationMethod =
                            AsteriskPasswordTransformationMethod()
                    }
            }
            // MyTextWatcher acts by the id of the view it wraps, so each field gets its own
            // instance.
            requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass).addTextChangedListener(
                MyTextWatcher(
                    requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass)
                )
            )
            /*For input filter */
            requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass).filters = arrayOf(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(12),
                    InputFilterBlockSpecialCharacters,InputFilterAvoidSpace()
                )
            // Client ID is forced to upper case, held to 20 characters and stripped of special
            // characters and spaces, in the same way as the 12 character member ID above.
            requireView().findViewById<TextInputEditText>(R.id.editClientIdForgetPass).filters = arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(20), InputFilterBlockSpecialCharacters,InputFilterAvoidSpace()
            )
            // PAN gets only case and length filters; MyTextWatcher enforces its letter and digit
            // positions.
            requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).filters = arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(10)
            )

            // Text Watchers
            requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass).addTextChangedListener(
                MyTextWatcher(
                    requireView().findViewById<AppCompatEditText>(R.id.editMemberIdForgotPass)
                )
            )
            requireView().findViewById<TextInputEditText>(R.id.editClientIdForgetPass).addTextChangedListener(
                MyTextWatcher(
                    requireView().findViewById<TextInputEditText>(R.id.editClientIdForgetPass)
                )
            )
            requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).addTextChangedListener(
                MyTextWatcher(
                    requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass)
                )
            )
            requireView().findViewById<TextInputEditText>(R.id.editDOB).addTextChangedListener(
                MyTextWatcher(
                    requireView().findViewById<TextInputEditText>(R.id.editDOB)
                )
            )
            // Next on the PAN keyboard opens the date picker by a performed click on the DOB
            // field; returning false lets the default IME action run as well.
            requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_NEXT) requireView().findViewById<TextInputEditText>(R.id.editDOB).performClick()
                return@setOnEditorActionListener false
            }
            // Done on the DOB field submits through a performed click, which still passes through
            // validateAllField.
            requireView().findViewById<TextInputEditText>(R.id.editDOB).setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) requireView().findViewById<Button>(R.id.btnSubmit).performClick()
                return@setOnEditorActionListener false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Needs "MemberId", "UserID" and "forgotType" all present when arguments exist; a missing key
    // makes !! throw, which the try in onViewCreated catches, stopping the setup. Uses
    // requireView, so it must run after the view exists.
    fun getBundleValue() {
        val args = arguments
        if (args != null) {
            memberId = args.getString("MemberId")!!
            userId = args.getString("UserID")!!
            forgotType = args.getString("forgotType")!!
            // Pre-fills the client ID field from the arguments.
            requireView().findViewById<TextInputEditText>(R.id.editClientIdForgetPass).setText(userId)
        }

    }

    // Handles the submit button and the date field, which are the views wired to it in
    // onViewCreated.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmit -> {
                if (validateAllField()) {
                    // userId and memberId come from the arguments, not from the edit fields, so
                    // editing the client ID field does not change the request.
                    val userType = forgotType;
                    val userId = this.userId.trim()
                    val dob = requireView().findViewById<TextInputEditText>(R.id.editDOB).text.toString().trim()
                    val panId = requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).text.toString().trim()
                    val memberId = this.memberId.trim()
                    val resetType = "MobileAndroid"

                    // "pin" sends the "Pin" kind to subscribeToForgetPin; "unblockUser" and every
                    // other value send "TwoFA", to subscribeToUnblockUser or
                    // subscribeToForgetPassword.
                    if(userType=="pin") {
                        val forgotPassword = ForgotPassword(userId, dob, panId, memberId, resetType,"Pin")
                        forgotPasswordViewModel.subscribeToForgetPin(forgotPassword)
                    }
                    else if(userType=="unblockUser") {
                        val forgotPassword = ForgotPassword(userId, dob, panId, memberId, resetType,"TwoFA")
                        forgotPasswordViewModel.subscribeToUnblockUser(forgotPassword)
                    }
                    else {
                        val forgotPassword = ForgotPassword(userId, dob, panId, memberId, resetType,"TwoFA")
                        forgotPasswordViewModel.subscribeToForgetPassword(forgotPassword)
                    }
                }
            }
            // The chosen date comes back through updateLabel.
            R.id.editDOB -> {
                forgotPasswordViewModel.showDatePickerDialog(requireContext())
            }
        }
    }

    // Receives a day string, a zero-based month and a year; for day "7", month 2 and year 1990 it
    // builds dd "07" and mm "03" and passes "07031990" to
    // DateTimeFormatter.convertNumberDateToString, whose output fills the DOB field.
    @SuppressLint("SimpleDateFormat")
    override fun updateLabel(dayOfMonth: String, month: Int, currentSelectedYear: Int) {
        try {
            var dd = ""
            var mm = ""
            dd = if (dayOfMonth.length == 1) "0$dayOfMonth" else dayOfMonth
            mm = (month + 1).toString()
            mm = if (mm.length == 1) "0$mm" else mm
            requireView().findViewById<TextInputEditText>(R.id.editDOB).setText(
                (DateTimeFormatter.convertNumberDateToString(
                    dd + mm + currentSelectedYear
                ))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Only the PAN is checked here; an empty date of birth still passes, and the submit button's
    // enabled state is what guards that.
    fun validateAllField(): Boolean {
        return if (!validatePan()) {
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextPAN).isErrorEnabled = true
            // editTextPAN is the synthetic reference to the same layout found on the line above.
            editTextPAN.error = resources.getString(R.string.enterValidPanCard)
            false
        } else {
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextPAN).isErrorEnabled = false
            true
        }
    }

    // Passes the untrimmed field text to PanValidator, so stray spaces can fail the check.
    fun validatePan(): Boolean {
        val panId = requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).text.toString()
        return PanValidator.isValidPan(panId)
    }

    // Passes forgotType and the server message on to the recovery screen.
    override fun navigateToRecoverPassword(message:String) {
        try {
            val args = Bundle()
            args.putString("forgotType", forgotType)
            args.putString("forgotPasswordMessage", message)
            val recoverPasswordFragment = RecoverPasswordFragment()
            recoverPasswordFragment.arguments = args
            // Pops back stack entries up to and including the one named after this class, then
            // adds RecoverPasswordFragment under its own class name as tag, so this form is not
            // kept under it.
            fragmentManager?.popBackStack(ForgotPasswordFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            RecoverPasswordFragment::class.java.name.let {
                addFragment(
                    R.id.containerLogin,
                    recoverPasswordFragment,
                    it, true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindingVariable(): Int = 35




    override fun layoutId(): Int = R.layout.fragment_forgot_password

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Tied to one field by its view; onTextChanged keeps the PAN shape, and afterTextChanged
    // updates the error and the submit button from the current PAN and DOB text.
    inner class MyTextWatcher(val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Only the PAN field is shaped; other ids are ignored here.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            when (view.id) {
                R.id.editPanForgotPass -> {
                    // Checks only the last character, against its position: 1 to 5 must be
                    // letters, 6 to 9 digits and 10 a letter. The AllCaps filter has already
                    // raised letters to upper case by this point.
                    if (requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).text!!.isNotEmpty()) {
                        val panId = requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).text!!.toString()
                        AppLog.d("panId.length = " + panId.length)

                        try {
                            if (panId.isNotEmpty()) {
                                if (panId.length in 1..5) {
                                    val letter = panId[panId.length - 1].toString()
                                    if (!letter.matches(Regex("[A-Z]"))) {
                                        // For "ABCDEX", length 6 and X not a digit, the text
                                        // becomes "ABCDE" with the cursor at 5; setText fires this
                                        // watcher again for the shorter text, and return stops
                                        // this pass from reading the old value.
                                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setText(
                                            panId.substring(
                                                0,
                                                panId.length - 1
                                            )
                                        )
                                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setSelection(panId.length - 1)
                                        return
                                    }
                                }

                                if (panId.length in 6..9) {
                                    val number = panId[panId.length - 1].toString()
                                    if (!number.matches(Regex("[0-9]"))) {
                                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setText(
                                            panId.substring(
                                                0,
                                                panId.length - 1
                                            )
                                        )
                                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setSelection(panId.length - 1)
                                        return
                                    }
                                }

                                // The tenth position is the last one the length filter allows, so
                                // no later check follows and no return is needed.
                                if (panId.length in 10..10) {
                                    val letter = panId[panId.length - 1].toString()
                                    if (!letter.matches(Regex("[A-Z]"))) {
                                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setText(
                                            panId.substring(
                                                0,
                                                panId.length - 1
                                            )
                                        )
                                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).setSelection(panId.length - 1)
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Runs for all four wrapped fields and decides the error and the button state from the
         * current text.
         */
        override fun afterTextChanged(editable: Editable) {

            when (view.id) {

                R.id.editClientIdForgetPass, R.id.editMemberIdForgotPass, R.id.editPanForgotPass -> {
                    // An edit to the client ID, member ID or PAN field acts only when the PAN is
                    // non-empty: an invalid PAN shows the error and disables submit, a valid PAN
                    // clears the error and enables submit only if a date is set. An empty PAN
                    // leaves the button as it was.
                    val allContentFilled = validatePan()
                    if (requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).text!!.isNotEmpty()) {
                        if (!allContentFilled) {
                            requireView().findViewById<CustomTextInputLayout>(R.id.editTextPAN).isErrorEnabled = true
                            requireView().findViewById<CustomTextInputLayout>(R.id.editTextPAN).error = resources.getString(R.string.enterValidPanCard)
                            btnSubmit.isEnabled = false
                            btnSubmit.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite))
                        } else {
                            // Always true in this branch, as the invalid case was handled just
                            // above.
                            if (allContentFilled) {
                                val dobData = requireView().findViewById<TextInputEditText>(R.id.editDOB).text.toString()
                                if (dobData.isNotEmpty()) {
                                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextPAN).isErrorEnabled = false
                                    btnSubmit.isEnabled = true
                                    btnSubmit.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite))
                                } else {
                                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextPAN).isErrorEnabled = false
                                }
                            }
                        }
                    }
                }
                // A date change enables submit only when the PAN is non-empty and valid and the
                // date is set; any other case disables it.
                R.id.editDOB -> {
                    val allContentFilled =
                        requireView().findViewById<TextInputEditText>(R.id.editPanForgotPass).text!!.isNotEmpty() && requireView().findViewById<TextInputEditText>(R.id.editDOB).text.toString().isNotEmpty() && validatePan()
                    if (allContentFilled) {
                        btnSubmit.isEnabled = true
                        btnSubmit.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite))
                    } else {
                        btnSubmit.isEnabled = false
                        btnSubmit.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite))
                    }
                }
            }
        }
    }

}
