/*
 * Shows one masked answer field per question in LoginScreenFragment.qAList, checks that every
 * field is filled and submits the answers through TwoFaAnsViewModel. onViewCreated registers this
 * fragment as navigator and reads the login arguments, then initUI builds the rows. The submit
 * button and the keyboard Done action both reach onClick, which validates into answers and locks
 * the fields before the request. The view model replies with showError, navigateToChangePassword
 * or navigation. Both showError overloads unlock the form and clear answers, so a retry starts
 * from an empty list. navigation either returns the saved bundle to the caller or opens
 * MainActivity.
 */
package com.solnonex.xts.view.login.twoFaAns

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.auth.QAListAnswers
import com.solnonex.xts.data.models.auth.ValidateAnswer
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.databinding.FragmentTwofaQuesBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.InputFilterBlockSpecialCharacters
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
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.scanner.ScannerFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.userProfile.UserProfileFragment

import java.util.ArrayList
import javax.inject.Inject

// Request id passed in through the "image" argument
var requestID: String? = null

class TwoFaAnsFragment :
    BaseFragment<FragmentTwofaQuesBinding, TwoFaAnsViewModel>(), TwoFaAnsNavigator,
    View.OnClickListener {

    /**
     * These are parallel lists filled by initUI: position i in each holds the answer field, error
     * label and question label of the same row, in qAList order. validateAllField and each row's
     * text watcher look rows up by that position. The lists are unset until initUI has built them.
     */
    lateinit var etAnswer: ArrayList<EditText>
    lateinit var tvError: ArrayList<TextView>
    lateinit var tvQuestions: ArrayList<TextView>
    /**
     * This is assigned only inside viewModel(). initUI and onClick read it, so viewModel() must
     * have run first, which onViewCreated ensures.
     */
    lateinit var twoFaAnsViewModel: TwoFaAnsViewModel
    private var memberID: String? = null
    private var clientID: String? = null
    private var password: String? = null
    /**
     * One flag is shared by every row's end icon. Each press on any row flips it, and the new
     * value decides whether that row's answer is shown as plain text or masked.
     */
    private var textInputLayoutEndIconPressed = false
    override fun bindingVariable(): Int {
        return 131
    }

    override fun layoutId(): Int {
        return R.layout.fragment_twofa_ques
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Fetches the view model through the injected factory, scoped to this fragment so that
     * repeated calls get the same instance, and caches it in twoFaAnsViewModel.
     */
    override fun viewModel(): TwoFaAnsViewModel {
        twoFaAnsViewModel = ViewModelProviders.of(this, mViewModelFactory)[TwoFaAnsViewModel::class.java]
        return twoFaAnsViewModel
    }
    /**
     * Holds the answers collected by validateAllField as (question index, text) pairs, which are
     * passed into ValidateAnswer on submit. The list is appended to and never replaced, so it must
     * be empty before validation. The failure branch of validateAllField and both showError
     * overloads clear it.
     */
    val answers: ArrayList<QAListAnswers> = ArrayList()
    /**
     * The view model calls this for ordinary failures. It unlocks the form and drops the collected
     * answers so the next submit revalidates from scratch. The snackbar is shown only if the
     * coordinator layout can still be found in the view.
     */
    override fun showError(message: String?) {
        enableFields()
        answers.clear()
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutTwoFa) != null) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutTwoFa),
                message ?: ""
            )
        }
    }

    /**
     * The view model calls this overload only with code e-login-0013. The form is reset as in the
     * other overload and the submit text colour is restored. For that code a modal dialog is shown
     * instead of a snackbar; any other code passed here shows nothing.
     */
    override fun showError(message: String?, code: String?) {
        enableFields()
        answers.clear()
        val hexColor =
            CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite)
        (view?.findViewById(R.id.btnSubmit) as Button).setTextColor(
            hexColor
        )
        if (code == "e-login-0013") {
            val success = XTSDialog.alertCustomView(
                requireContext(),
                message ?: "",
                getString(R.string.btnOk),
                "", 0, 8
            )
            val customDialog = XTSDialog.alertDialog(requireContext(), false, success)
            // Close and OK behave alike: each dismisses the dialog, then hands control to the
            // activity's back handling, which leaves this answer screen.
            success.findViewById<IconTextView>(R.id.btnClose).setOnClickListener()
            {
                customDialog.dismiss()
                requireActivity().onBackPressed()
            }
            (success.findViewById<Button>(R.id.buttonOK)).setOnClickListener()
            {
                customDialog.dismiss()
                requireActivity().onBackPressed()
            }


        }
    }



    /**
     * Order matters here. The navigator is set before any request so that view-model callbacks
     * reach this fragment, and the arguments are read before initUI and before any submit. Any
     * exception in the block is printed and swallowed, which can leave the screen partly set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        try {
            val viewVisibility = activity?.findViewById<View>(R.id.toolbar) as Toolbar?
            viewVisibility?.apply {
                visibility = View.VISIBLE
            }
            ToolbarTitle.setTitle(resources.getString(R.string.titleAnswer2FAQuestions), activity)
            // Missing keys become empty strings. The fields stay null only when the fragment has
            // no arguments bundle at all, and onClick forces them non-null.
            arguments?.let {
                memberID = it.getString("MemberId", "")
                clientID = it.getString("ClientID", "")
                password = it.getString("PASSWORD", "")
                // The request id arrives under the key image. It is stored in the file-level
                // requestID, which every instance of this fragment shares, rather than in a field.
                requestID = it.getString("image", "")
            }

                initUI()
                val hexColor =
                    CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite)
                (view.findViewById(R.id.btnSubmit) as Button).setTextColor(
                    hexColor
                )
                // The button is routed through onClick so that a tap and the keyboard Done action
                // take the same validation path.
                view.findViewById<Button>(R.id.btnSubmit)
                    .setOnClickListener { onClick(view.findViewById(R.id.btnSubmit)) }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Runs getSystemInfo first so that getDeviceInfo has a device id and OS version by submit
     * time. Then, for each question, it adds three views to layoutQueAns: a question label, a
     * masked answer field wrapped in a TextInputLayout, and a hidden error label. All three are
     * recorded in the parallel lists at the row's position.
     */
    fun initUI() {
        // Rows are built only once the fragment has a view. Otherwise the lists stay unset and
        // only the fields are re-enabled.
        if (view != null) {
            twoFaAnsViewModel.getSystemInfo(requireContext())
            // LoginScreenFragment.qAList must be set before this screen opens. Its size only sets
            // the initial capacity; the lists start empty and grow through add below.
            tvError = ArrayList(LoginScreenFragment.qAList!!.size)
            tvQuestions = ArrayList(LoginScreenFragment.qAList!!.size)
            etAnswer = ArrayList(LoginScreenFragment.qAList!!.size)
            var i = 0
            LoginScreenFragment.qAList!!.forEach {

                val ansTextView = TextView(requireContext())
                ansTextView.setTextAppearance(requireContext(), R.style.TextViewTwoFAAnswerStyle)
                val textViewLayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                textViewLayoutParams.setMargins(
                    0, resources.getDimensionPixelSize(R.dimen._10sdp),
                    0, 0
                )
                ansTextView.layoutParams = textViewLayoutParams
                // The question label and the answer field both take the question's QIndex as their
                // id. validateAllField sends etAnswer[i].id as the question index, so a row for
                // QIndex 7 answered abc becomes QAListAnswers(7, abc).
                ansTextView.id = it.QIndex
                ansTextView.text = it.question

                val editText = EditText(requireContext())
                editText.setTextAppearance(requireContext(), R.style.EditTextTwoFAAnswerStyle)
                editText.isSingleLine = true
                val layoutParams = LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // Answers are capped at 20 characters, and InputFilterBlockSpecialCharacters
                // filters what can be typed.
                editText.filters =
                    arrayOf<InputFilter>(
                        InputFilter.LengthFilter(20),
                        InputFilterBlockSpecialCharacters
                    )
                editText.layoutParams = layoutParams
                // Answers start masked with asterisks; the end icon switches a row between this
                // masking and plain text.
                editText.transformationMethod = AsteriskPasswordTransformationMethod()
                val activityObj = requireActivity()
                val textInputLayout = TextInputLayout(activityObj)
                val inPutLayLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textInputLayout.layoutParams = inPutLayLayoutParams
                editText.id = it.QIndex
                textInputLayout.addView(editText, layoutParams)
                // The end icon listener set next replaces the toggle's own click handling.
                // Visibility is therefore driven by the shared flag and the transformation method
                // set below.
                textInputLayout.isPasswordVisibilityToggleEnabled = true
                textInputLayout.setEndIconOnClickListener {
                    textInputLayoutEndIconPressed = !textInputLayoutEndIconPressed
                    if (textInputLayoutEndIconPressed) {
                        activity?.runOnUiThread { editText.transformationMethod = null }
                    } else {
                        activity?.runOnUiThread { editText.transformationMethod =
                            AsteriskPasswordTransformationMethod() }
                    }
                }

                // Pressing Done on the keyboard clicks submit. The listener returns false either
                // way, so the event is not marked as consumed and the system's default Done
                // handling still runs.
                editText.setOnEditorActionListener { _, actionId, _ ->
                    var handled = false
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        requireView().findViewById<Button>(R.id.btnSubmit).performClick()
                        handled = false
                    }
                    handled
                }

                val errorTextView = TextView(requireContext())
                errorTextView.setTextAppearance(
                    requireContext(),
                    R.style.TextViewTwoFAAnswerErrorStyle
                )
                val textViewLayoutParamsError =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                textViewLayoutParamsError.setMargins(
                    0, resources.getDimensionPixelSize(R.dimen._2sdp),
                    0, 0
                )
                errorTextView.layoutParams = textViewLayoutParamsError
                // The error label's id is QIndex plus the row position; for example, QIndex 5 at
                // position 2 gives 7. Nothing here looks the label up by id; it is reached through
                // tvError by position.
                errorTextView.id = it.QIndex + i
                errorTextView.visibility = View.GONE
                // The label stays hidden until validateAllField finds this row empty.
                errorTextView.text = resources.getString(R.string.enter_your_answer)

                //position of this answer row
                val index = i
                //on text changed listener to edit text
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Hides this row's error once the field holds text. It never shows the error;
                    // only validateAllField does that. index is captured per row, so each watcher
                    // touches only its own label.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString().isNotEmpty()) {
                            tvError[index].visibility = View.GONE
                        }
                    }

                })
                //Add the above components in answer layout
                requireView().findViewById<LinearLayout>(R.id.layoutQueAns).addView(ansTextView)
                requireView().findViewById<LinearLayout>(R.id.layoutQueAns).addView(textInputLayout)
                requireView().findViewById<LinearLayout>(R.id.layoutQueAns).addView(errorTextView)
                // i always equals the current list size, so add(i, …) appends and keeps the three
                // lists aligned with qAList.
                tvError.add(i, errorTextView)
                tvQuestions.add(i, ansTextView)
                etAnswer.add(i, editText)
                i++
            }
        }
        // On a fresh build every answer is empty, so this only enables the submit button.
        enableFields()
    }


    /**
     * Walks the rows in order and appends each filled answer to answers. At the first empty row it
     * discards everything collected, focuses that field, shows its error label and returns false.
     * With three rows where row 1 is empty, row 0 is added, then cleared, and answers ends empty.
     * On success, answers holds one entry per row, in row order.
     */
    private fun validateAllField(): Boolean {
        for (i in etAnswer.indices) {
            if (etAnswer[i].text.isNotEmpty()) {
                tvError[i].visibility = View.GONE
                answers.add(QAListAnswers(etAnswer[i].id, etAnswer[i].text.toString()))
            } else {
                answers.clear()
                etAnswer[i].requestFocus()
                tvError[i].visibility = View.VISIBLE
                return false
            }
        }
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Submit proceeds only when every row is filled. The fields are then locked until a
            // navigator callback re-enables them.
            com.solnonex.R.id.btnSubmit -> {

                if (validateAllField()) {
                    //disables fields so that double click will not work
                    disableFields()
                    (view?.findViewById(R.id.btnSubmit) as Button).setTextColor(
                        CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite)
                    )

                    // memberID, password and clientID come from the arguments read in
                    // onViewCreated, and requestID comes from the file-level value. The view model
                    // encrypts the password and user id fields of this object before sending.
                    var validateAnswer = ValidateAnswer(
                        "MOBILE",
                        memberID!!,
                        password!!,
                        clientID!!, answers, twoFaAnsViewModel.getDeviceInfo(), "1.20.0",
                        "MobileAndroid", requestID!!
                    )
                    twoFaAnsViewModel.subscribeSaveAnswers(validateAnswer)
                }
            }
            else -> AppLog.d("else")
        }
    }

    /**
     * Locks submit and every filled answer field; after a passing validation, that means every
     * field. Only enableFields unlocks them again, and it is reached through showError or initUI.
     */
    fun disableFields() {
        requireView().findViewById<Button>(R.id.btnSubmit).apply { isEnabled = false }
        for (i in etAnswer.indices) {
            if (etAnswer[i].text.isNotEmpty()) {
                etAnswer[i].isEnabled = false
            }
        }
    }

     /**
      * This mirrors disableFields. Skipping empty fields changes nothing, because disableFields
      * never disabled them.
      */
     private fun enableFields() {
        requireView().findViewById<Button>(R.id.btnSubmit).apply { isEnabled = true }
        for (i in etAnswer.indices) {
            if (etAnswer[i].text.isNotEmpty()) {
                etAnswer[i].isEnabled = true
            }
        }
    }

    /**
     * Runs after a successful answer check and the post-login setup. It hides the keyboard and
     * shows a password-expiry toast when the response asks for one. It then picks a route from
     * LoginActivity's bundleTemp. Any exception is printed and swallowed, leaving the user on this
     * screen.
     */
    override fun navigation(validateAnswerResponse: ValidateAnswerResponse) {
        try {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
            var bundleTemp = (requireActivity() as LoginActivity).bundleTemp
            if (validateAnswerResponse.showPasswordExpiryMessage) {
                // A remaining-days value of exactly "0" shows the today wording. Any other value,
                // such as 5, is placed between the expiry and days strings, followed by the last
                // login time.
                if (validateAnswerResponse.passwordExpiryRemainingDays == "0")
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.password_will_expire_in) + " " + resources.getString(
                            R.string.today
                        ) + " " + resources.getString(R.string.days) + " " + resources.getString(R.string.your_last_login_at) + validateAnswerResponse.lastLoginTime,
                        Toast.LENGTH_LONG
                    ).show()
                else
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.password_will_expire_in) + " " + validateAnswerResponse.passwordExpiryRemainingDays + " " + resources.getString(
                            R.string.days
                        ) + " " + resources.getString(R.string.your_last_login_at) + validateAnswerResponse.lastLoginTime,
                        Toast.LENGTH_LONG
                    ).show()
            }

            // The return-to-caller route needs a saved bundle, a logged-in user and no
            // selectedLoginFragment entry. If any of these conditions fails, MainActivity is
            // opened instead.
            if (bundleTemp != null && twoFaAnsViewModel.isLoginUser() && bundleTemp!!.getString("selectedLoginFragment") == null) {
                var isAvailableInMain = false

                // navigationScreenName holds the class name of the screen that sent the user to
                // login. Each check below sets the flag when that name equals one of the listed
                // fragments' class names.
                var navigateFrom = bundleTemp!!.getString("navigationScreenName")
                if (navigateFrom == UserProfileFragment::class.java.name) {
                    isAvailableInMain = true
                }
                if (navigateFrom == PlaceOrderFragment::class.java.name) {
                    isAvailableInMain = true
                }
                if (navigateFrom == OrderBookFragment::class.java.name) {
                    isAvailableInMain = true
                    }

                    if (navigateFrom == TradeBookFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == PositionHoldingTabFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == AddScriptOrContractFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == DashBoardFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == FundTransferTabFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == HoldingFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == LogsFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == ExchangeMessageFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == BalanceFragment::class.java.name) {
                        isAvailableInMain = true
                    }

                    if (navigateFrom == LadderFragment::class.java.name) {
                            isAvailableInMain = true
                        }

                        if (navigateFrom == ScannerFragment::class.java.name) {
                            isAvailableInMain = true
                        }

                        if (navigateFrom == PayOffFragment::class.java.name) {
                            isAvailableInMain = true
                        }

                        if (navigateFrom == OptionChainFragment::class.java.name) {
                            isAvailableInMain = true
                        }

                        if (navigateFrom == ReferAndEarnFragment::class.java.name) {
                            isAvailableInMain = true
                        }

                        if (navigateFrom == BrokerSubscriptionFragment::class.java.name) {
                            isAvailableInMain = true
                        }

                        if (navigateFrom == AlertTabFragment::class.java.name) {
                            isAvailableInMain = true
                        }

                        // For a listed screen, the saved bundle becomes LoginActivity's RESULT_OK
                        // result, and the activity finishes without a transition animation. When
                        // no name matched, nothing further happens and this screen stays open.
                        if (isAvailableInMain) {
                            var data = Intent(context, BaseActivity::class.java)
                            data.putExtras(bundleTemp)
                            data.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            (requireActivity() as LoginActivity).setResult(Activity.RESULT_OK, data)
                            (requireActivity() as LoginActivity).overridePendingTransition(0, 0)
                            (requireActivity() as LoginActivity).finish()
                        }
                    } else {
                        // The new-task and clear-task flags start MainActivity on a fresh task, so
                        // the login screens are no longer on the back stack.
                        val intent = Intent(context, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // The saved bundle is forwarded only when one exists.
                        bundleTemp?.let { intent.putExtras(it) }
                        startActivity(intent)
                        (requireActivity() as LoginActivity).overridePendingTransition(0, 0)
                        (requireActivity() as LoginActivity).finish()
                    }
                } catch(exception: Exception){
                    exception.printStackTrace()
                }
            }

            /**
             * Used when the response reports isPasswordReset. It opens ChangePasswordFragment in
             * containerLogin with the member id, the client id and that flag; the password entered
             * at login is not passed on.
             */
            override fun navigateToChangePassword(validateAnswerResponse: ValidateAnswerResponse) {
            try {
                var changePasswordFragment =
                    ChangePasswordFragment()
                val bundle = Bundle()
                bundle.putString("MemberId", memberID)
                bundle.putString("ClientID", clientID)
                bundle.putBoolean("IS_PASSWORD_RESET", validateAnswerResponse.isPasswordReset)
                changePasswordFragment.arguments = bundle
                addFragment(
                    R.id.containerLogin,
                    changePasswordFragment,
                    ChangePasswordFragment::class.java.name,
                    true
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    companion object {
    }

}
