/*
 * Collects a guest's email address and checks it against the platform email pattern. It then asks
 * the view model to send an OTP and at once replaces the login container with the OTP verification
 * screen. onViewCreated must run before any click, since it registers this fragment as the view
 * model's navigator, fills loginScreenViewModel through viewModel(), and builds tValidations. The
 * view model reports a failed request back through showError or showDialog, which may happen after
 * the OTP screen is already in front.
 */
package com.solnonex.xts.view.login.guestUserEmailLogin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.databinding.FragmentGuestUserEmailLoginBinding
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragment
import com.solnonex.xts.view.splash.SplashActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_guest_user_email_login.*

class GuestUserEmailLoginFragment : BaseFragment<FragmentGuestUserEmailLoginBinding, GuestUserEmailLoginViewModel>(),
    GuestUserEmailLoginNavigator, View.OnClickListener {

    companion object {}

    // Assigned by viewModel(); onClick reads it, so clicks are only handled correctly after
    // onViewCreated has called viewModel().
    lateinit var loginScreenViewModel: GuestUserEmailLoginViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var tValidations: TradeValidator
    var handler: Handler = Handler()

    override fun layoutId(): Int {
        return R.layout.fragment_guest_user_email_login
    }

    override fun bindingVariable(): Int {
        return 0
    }

    // ViewModelProviders keeps one instance per fragment, so repeated calls return the same view
    // model and only reassign the field.
    override fun viewModel(): GuestUserEmailLoginViewModel {
        loginScreenViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(GuestUserEmailLoginViewModel::class.java)

        return loginScreenViewModel
    }

    // The message is shown in a toast, as the OTP screen may already be in front; the field is
    // re-enabled and cleared so the user can type the address again.
    override fun showError(message: String) {
        editGuestEmail?.isEnabled = true
        editGuestEmail?.setText("")
        context?.let { XTSToast.customToast(message, it) }
    }

    // The message is not used; the app restarts at SplashActivity in a new, cleared task with the
    // serverURLReset extra set to true.
    override fun showDialog(message: String) {
        val intent = Intent(activity, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("serverURLReset", true)
        startActivity(intent)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarTitle.setTitle(resources.getString(R.string.titleLogin), activity)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewModel().setNavigator(this)
        // Hides the host activity's Next button and toolbar while this form is shown.
        activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE

        tValidations = TradeValidator(requireContext())
        buttonEmailLogin.setOnClickListener { onClick(buttonEmailLogin) }
        // Returning false lets the touch continue to the field's own handling, so focus and cursor
        // placement still happen.
        editGuestEmail.setOnTouchListener { v, event ->
            editGuestEmail.isCursorVisible = true
            false
        }

    }

    @SuppressLint("DefaultLocale", "HardwareIds")
    override fun onClick(v: View?) {

        when (v?.id) {
            com.solnonex.R.id.buttonEmailLogin -> {
                try {

                    val deviceId = Settings.Secure.getString(
                        context?.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )

                    var emailId: String

//Email id validation and send OTP
                    if (editGuestEmail.text.toString().isNotEmpty()) {
                        emailId = editGuestEmail.text.toString().trim()
                        if (isValidMail(emailId)) {
                            // The request runs asynchronously and the code below does not wait for
                            // it, so the OTP screen opens even when sending later fails.
                            loginScreenViewModel.validateGuestEmailLogin(deviceId, emailId)
                        } else {
                            editGuestEmail?.setError(resources.getString(R.string.please_enter_valid_email))
                            return
                        }

                    } else {
                        editGuestEmail?.setError(resources.getString(R.string.please_enter_email))
                        return
                    }

                    // The OTP screen receives the address under "login" and "Email" under "type";
                    // addToBackStack lets Back return to this form.
                    val fragment = OtpVerificationFragment()
                    val bundle = Bundle()
                    bundle.putString("login", emailId)
                    bundle.putString("type", "Email")
                    fragment.arguments = bundle
                    requireActivity().supportFragmentManager.beginTransaction().replace(R.id.containerLogin, fragment)
                        .addToBackStack(null)
                        .commit()
                } catch (e: Exception) {
                    // An exception here is only printed, so the user stays on this form and sees
                    // no message.
                    e.printStackTrace()

                }
            }
            com.solnonex.R.id.buttonCancel -> clearOnCancel()
            else -> {
                AppLog.d("else")
            }
        }

    }


    fun isValidMail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun requestFocus(view: View) {
        // The keyboard is forced visible only when the view actually takes focus.
        if (view.requestFocus()) {
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    fun clearOnCancel() {
        editGuestEmail?.setText("")
        requestFocus(editGuestEmail)
    }

}
