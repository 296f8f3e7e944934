/*
 * Runs the refer-and-earn screen: it reconfigures the host activity's shared toolbars and icons,
 * checks a name, mobile and email form, and passes valid input to the view model. The view model
 * calls back through the navigator methods to show snackbar messages. Clicking the button goes
 * through onClick to validateReferAndEarn(), which stops at the first failing field, shows its
 * error and moves focus there. The text watchers clear those errors as the user types again.
 * onDestroy undoes part of the toolbar setup done in onViewCreated.
 */
package com.solnonex.xts.view.referAndEarn.referAndEarnMain

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentReferEarnBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.EmailValidator
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragment

import java.util.regex.Pattern

/**
 * Acts as its own navigator for the view model and as the click listener for the submit button, so
 * all results and clicks come back to this one instance.
 */
class ReferAndEarnFragment :
    BaseFragment<FragmentReferEarnBinding, ReferAndEarnViewModel>(),
    ReferAndEarnNavigator, View.OnClickListener {

    /**
     * Must be assigned before viewModel() is first called, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var referAndEarnViewModel: ReferAndEarnViewModel

    companion object {}

    override fun viewModel(): ReferAndEarnViewModel {
        return referAndEarnViewModel
    }


    override fun bindingVariable(): Int {
        return 107
    }

    override fun layoutId(): Int {
        return R.layout.fragment_refer_earn
    }

    /**
     * Sets up shared views in the host activity before this fragment's own fields. Registering the
     * navigator comes first so view-model callbacks can reach showError and showMessage.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        // Any exception inside this block is only printed, and every step after the failing line
        // is skipped. For example, if the host is not a MainActivity, the cast throws, and neither
        // the watchers nor the button listener get attached.
        try {

            // Shows the dashboard tabs and swaps the main toolbar for the basic one, which is then
            // installed as the support action bar so the up arrow can be turned on.
            activity?.findViewById<TabLayout>(com.solnonex.xts.R.id.tab_layout_dashboard)
                ?.visibility = View.VISIBLE

            activity?.findViewById<Toolbar>(com.solnonex.xts.R.id.toolbar)?.visibility =
                View.GONE

            activity?.findViewById<Toolbar>(com.solnonex.xts.R.id.toolbarBasic)
                ?.visibility = View.VISIBLE
            (activity as MainActivity).setSupportActionBar(activity?.findViewById(com.solnonex.xts.R.id.toolbarBasic))
            // add back arrow to toolbar
            (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // context!! throws if the fragment is already detached; the exception is caught by the
            // surrounding try.
            activity?.findViewById<Toolbar>(com.solnonex.xts.R.id.toolbarBasic)
                ?.setNavigationIcon(CommUtils.getBackArrow(context!!))

            activity?.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_title_basic)
                ?.setText(resources.getString(com.solnonex.xts.R.string.referAndEarn))

            activity?.findViewById<ImageView>(com.solnonex.xts.R.id.infoIcon)?.visibility =
                View.GONE
            activity?.findViewById<ImageView>(com.solnonex.xts.R.id.referEarn)?.visibility =
                View.GONE
            (activity as MainActivity).findViewById<IconTextView>(com.solnonex.xts.R.id.icon_MarketStatus).visibility = View.GONE

            // Reuses the activity's filter icon as an entry point to the rewards screen, replacing
            // its glyph with a bracket character from resources.
            activity?.findViewById<IconTextView>(com.solnonex.xts.R.id.icon_filter)?.visibility = View.VISIBLE
            activity?.findViewById<IconTextView>(com.solnonex.xts.R.id.icon_filter)?.text = resources.getString(com.solnonex.xts.R.string.font_bracket_left)

            // Replaces the container with a fresh rewards fragment and adds it to the back stack,
            // so pressing back returns here.
            activity?.findViewById<IconTextView>(com.solnonex.xts.R.id.icon_filter)?.setOnClickListener {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(com.solnonex.R.id.container, ReferralRewardsFragment())
                    ?.addToBackStack(null)
                    ?.commit()
            }

            // Each watcher keeps the field it was built with, so it can tell from the view id
            // which error to clear.
            requireView().findViewById<TextInputEditText>(R.id.editNameReferEarn)
                .addTextChangedListener(EditTextWatcher(requireView().findViewById<TextInputEditText>(R.id.editNameReferEarn)))

            requireView().findViewById<TextInputEditText>(R.id.editMobileNumReferEarn)
                .addTextChangedListener(EditTextWatcher(requireView().findViewById<TextInputEditText>(R.id.editMobileNumReferEarn)))

            requireView().findViewById<TextInputEditText>(R.id.editEmailReferEarn)
                .addTextChangedListener(EditTextWatcher(requireView().findViewById<TextInputEditText>(R.id.editEmailReferEarn)))

            // Enabled unconditionally; all input checks happen at click time in onClick, not by
            // disabling the button.
            requireView().findViewById<Button>(R.id.btnReferAndEarn).apply {
                isEnabled = true
                setOnClickListener { view ->
                    onClick(view)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the submit button id is handled; any other id, or a null view, does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.solnonex.R.id.btnReferAndEarn -> {
                try {
                    // Every field error is handled inside validateReferAndEarn(). A form where
                    // both mobile and email are empty still passes it, and that case is caught by
                    // the next check.
                    if (validateReferAndEarn()) {
                        val mobileNumberStr =
                            requireView().findViewById<TextInputEditText>(R.id.editMobileNumReferEarn)
                        val editEmailStr =
                            requireView().findViewById<TextInputEditText>(R.id.editEmailReferEarn)
                        val editNameStr =
                            requireView().findViewById<TextInputEditText>(R.id.editNameReferEarn)
                        if (mobileNumberStr.text.toString().isEmpty() && editEmailStr.text.toString()
                                .isEmpty()
                        ) {
                            Toast.makeText(
                                context,
                                resources.getString(com.solnonex.xts.R.string.please_enter_mobile_or_email), Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The raw, untrimmed text of all three fields is sent; an empty mobile
                            // or email arrives as an empty string.
                            referAndEarnViewModel.sendReferAndEarn(
                                editNameStr.text.toString(),
                                mobileNumberStr.text.toString(),
                                editEmailStr.text.toString()
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Because find() is used and everything after the first letter is optional, any string whose
     * first character is a letter matches. For example, "John5" passes and "5John" fails.
     */
    fun validateReferAndEarn(s: String): Boolean {
        val p = Pattern.compile("^[a-zA-Z].*[\\s\\.]*\$", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(s)
        return m.find()
    }

    /**
     * Checks run in a fixed order and return false at the first failure, so only one error is
     * shown at a time. The name is checked first, then the mobile and email depending on which of
     * them are filled.
     */
    fun validateReferAndEarn(): Boolean {
        val nameNumber = requireView().findViewById<TextInputEditText>(R.id.editNameReferEarn)
        if (nameNumber.text.toString().isEmpty()) {
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextNameNumReferEarn).apply {
                isErrorEnabled = true
                error = resources.getString(com.solnonex.xts.R.string.please_enter_name)
            }
            requestFocus(nameNumber)

            return false
        } else if (nameNumber.text.toString().isNotEmpty() && nameNumber.text.toString()
                .trimStart().length < 5
        ) {
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextNameNumReferEarn).apply {
                isErrorEnabled = true
                error = resources.getString(com.solnonex.xts.R.string.length_must_be_at_least_5_characters_long)
            }
            requestFocus(nameNumber)
            return false
        } else if (!validateReferAndEarn(nameNumber.text.toString().trimStart())) {
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextNameNumReferEarn).apply {
                isErrorEnabled = true
                error = resources.getString(com.solnonex.xts.R.string.please_enter_valid_name)
            }
            requestFocus(nameNumber)
            return false
        }

        val mobNumber =
            requireView().findViewById<TextInputEditText>(R.id.editMobileNumReferEarn)
        val editEmail =
            requireView().findViewById<TextInputEditText>(R.id.editEmailReferEarn)
        // With both fields filled, the mobile length is checked before the email. A length from 1
        // to 9 fails, while 10 or more, such as 12 digits, passes.
        if (mobNumber.text.toString().isNotEmpty()) {
            if (editEmail.text.toString().isNotEmpty()) {
                if ((1..9).contains(
                        mobNumber.text.toString().length
                    )
                ) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextMobileNumReferEarn)
                        .apply {
                            isErrorEnabled = true
                            error =
                                resources.getString(com.solnonex.xts.R.string.please_enter_10_digit_mobile)
                        }
                    requestFocus(mobNumber)
                    return false
                } else if (!EmailValidator.validate(editEmail.text.toString())) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextEmailReferEarn)
                        .apply {
                            isErrorEnabled = true
                            error =
                                resources.getString(com.solnonex.xts.R.string.please_enter_valid_email)
                        }
                    requestFocus(editEmail)
                    return false
                }
            }
        }
        // With only a mobile number given, only its length is checked; the content is not checked
        // for digits here.
        if (mobNumber.text.toString().isNotEmpty() && editEmail.text.toString().isEmpty()) {
            if ((1..9).contains(mobNumber.text.toString().length)) {
                requireView().findViewById<CustomTextInputLayout>(R.id.editTextMobileNumReferEarn)
                    .apply {
                        isErrorEnabled = true
                        error =
                            resources.getString(com.solnonex.xts.R.string.please_enter_10_digit_mobile)
                    }
                requestFocus(mobNumber)
                return false
            }
        }
        // With only an email given, only its format is checked.
        if (mobNumber.text.toString().isEmpty()) {
            if (editEmail.text.toString().isNotEmpty()) {
                if (!EmailValidator.validate(editEmail.text.toString())) {
                    requireView().findViewById<CustomTextInputLayout>(R.id.editTextEmailReferEarn)
                        .apply {
                            isErrorEnabled = true
                            error =
                                resources.getString(com.solnonex.xts.R.string.please_enter_valid_email)
                        }
                    requestFocus(editEmail)
                    return false
                }
            }
        }

        // Also reached when both mobile and email are empty; onClick handles that case with a
        // toast.
        return true
    }

    /**
     * The soft keyboard is forced visible only when the view actually takes focus.
     */
    fun requestFocus(view: View) {
        if (view.requestFocus()) {
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    /**
     * A null message becomes an empty snackbar text. This needs an attached context and a created
     * view, or context!! and requireView() will throw.
     */
    override fun showError(message: String?) {
        XTSSnackBar.snackBarOnlyMassage(
            context!!, requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutReferAndEarn), message ?: "")
    }

    /**
     * The code argument is ignored; the same snackbar is shown as for errors.
     */
    override fun showMessage(message: String?, code: String?) {
        XTSSnackBar.snackBarOnlyMassage(
            context!!, requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutReferAndEarn), message ?: "")
    }


    /**
     * Only clears errors and never sets them; errors are set again on the next submit.
     */
    inner class EditTextWatcher(private val view: View) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


        /**
         * Clears only the email and mobile errors, and only when the field is non-empty, so
         * deleting all text keeps the error hidden state unchanged. The name error is cleared only
         * in afterTextChanged.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            when (view.id) {
                com.solnonex.R.id.editEmailReferEarn -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.editEmailReferEarn).text.toString().isNotEmpty()) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextEmailReferEarn)
                            .isErrorEnabled = false
                    }
                }
                com.solnonex.R.id.editMobileNumReferEarn -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.editMobileNumReferEarn).text.toString().isNotEmpty()) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextMobileNumReferEarn)
                            .isErrorEnabled = false
                    }
                }
            }
        }


        /**
         * Repeats the clearing done in onTextChanged and adds the name field, so any non-empty
         * edit removes that field's error.
         */
        override fun afterTextChanged(s: Editable) {
            when (view.id) {
                com.solnonex.R.id.editEmailReferEarn -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.editEmailReferEarn).text.toString().isNotEmpty()) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextEmailReferEarn)
                            .isErrorEnabled = false
                    }
                }
                com.solnonex.R.id.editMobileNumReferEarn -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.editMobileNumReferEarn).text.toString().isNotEmpty()) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextMobileNumReferEarn)
                            .isErrorEnabled = false
                    }
                }
                com.solnonex.R.id.editNameReferEarn -> {
                    if (requireView().findViewById<TextInputEditText>(R.id.editNameReferEarn).text.toString().isNotEmpty()) {
                        requireView().findViewById<CustomTextInputLayout>(R.id.editTextNameNumReferEarn)
                            .isErrorEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Restores the main toolbar, hides the basic toolbar and the filter icon. The tab layout and
     * the icons hidden in onViewCreated are left as they are.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(com.solnonex.xts.R.id.toolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<Toolbar>(com.solnonex.xts.R.id.toolbarBasic)?.visibility =
            View.GONE
        activity?.findViewById<IconTextView>(com.solnonex.xts.R.id.icon_filter)?.visibility =
            View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
