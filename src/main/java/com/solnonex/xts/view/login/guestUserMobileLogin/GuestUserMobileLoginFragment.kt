/*
 * Guest login screen where a user enters a mobile number to request an OTP. A tap on the login
 * button checks that the field is filled, then validates it with isValidMobile. On success, it
 * asks the view model to request an OTP, passing the number and the device's ANDROID_ID. It then
 * pushes OtpVerificationFragment straight away, without waiting for the reply. Failures come back
 * through the navigator methods. showError shows a toast and empties the mobile field, and
 * showDialog restarts the app at the splash screen.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Button

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.databinding.FragmentGuestUserMobileLoginBinding
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragment
import com.solnonex.xts.view.splash.SplashActivity

class GuestUserMobileLoginFragment : BaseFragment<FragmentGuestUserMobileLoginBinding, GuestUserMobileLoginViewModel>(),
        GuestUserMobileLoginNavigator, View.OnClickListener {

    companion object {

    }

    /**
     * Assigned only by viewModel(). onClick reads it, so viewModel() must have run first, which
     * onViewCreated does.
     */
    lateinit var loginScreenViewModel: GuestUserMobileLoginViewModel
    /**
     * Must be assigned before viewModel() runs, or reading this lateinit field throws.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var tValidations: TradeValidator
    var handler = Handler()

    /**
     * Each call looks up the view model scoped to this fragment and stores it in
     * loginScreenViewModel, so repeated calls return the same instance while the fragment lives.
     */
    override fun viewModel() : GuestUserMobileLoginViewModel {
        loginScreenViewModel = ViewModelProviders.of(this, mViewModelFactory).get(GuestUserMobileLoginViewModel::class.java)
        return loginScreenViewModel
    }

    // Restarts the app from the splash screen with a server URL reset
    override fun showDialog(message: String) {
        val intent = Intent(activity, SplashActivity::class.java)
        // Together these flags clear the current task, so the splash activity becomes the root and
        // Back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("serverURLReset", true)
        startActivity(intent)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the field and button stay
        // visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Registers this screen as the navigator before any request can report an error.
        viewModel().setNavigator(this)
        tValidations = TradeValidator(requireContext())

        val buttonMobileLogin: Button = requireView().findViewById(R.id.buttonMobileLogin)
        // Sends the tap through onClick, so all button handling lives in one when block.
        buttonMobileLogin.setOnClickListener {
            onClick(buttonMobileLogin)
        }
    }

    @SuppressLint("DefaultLocale", "HardwareIds")
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.buttonMobileLogin -> {

                try {
                    val androidId = Settings.Secure.getString(
                        context?.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )

                    // The emptiness check uses the untrimmed text. Input of only spaces passes
                    // here, is trimmed to "", and then fails isValidMobile with the 10-digit
                    // message.
                    if (requireView().findViewById<TextInputEditText>(R.id.editGuestMobile).text.toString().isNotEmpty()) {

                        val mobile = requireView().findViewById<TextInputEditText>(R.id.editGuestMobile).text.toString().trim()

                        if (!isValidMobile(mobile)) {
                            requireView().findViewById<TextInputEditText>(R.id.editGuestMobile)?.error =
                                resources.getString(R.string.please_enter_10_digit_mobile)
                            return
                        } else {
                            // The request is asynchronous and the OTP screen is pushed at once.
                            // Any failure may therefore arrive through showError after this screen
                            // is hidden.
                            loginScreenViewModel.verifyGuestMobileLogin(androidId, mobile)
                            val fragment = OtpVerificationFragment()
                            val bundle = Bundle()
                            bundle.putString("login", mobile)
                            bundle.putString("type", "MOBILE")
                            fragment.arguments = bundle
                            // addToBackStack lets Back pop the OTP screen and bring this one back
                            // into containerLogin.
                            requireActivity().supportFragmentManager.beginTransaction()
                                .replace(R.id.containerLogin, fragment)
                                .addToBackStack(null)
                                .commit()
                        }

                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.editGuestMobile)?.error =
                            resources.getString(R.string.please_enter_mobile)
                        return

                    }


                } catch (ex: Exception) {
                    // Any exception in this branch is only printed, so the tap ends with no
                    // message to the user.
                    ex.printStackTrace()
                }

            }

            R.id.buttonCancel -> {
                clearOnCancel()
            }

            else -> {
                AppLog.d("else")
            }
        }
    }

    /**
     * The keyboard is forced visible only when the view actually takes focus.
     */
    fun requestFocus(view: View) {
        if (view.requestFocus()) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Length counts every character, not just digits. "98765 43210" has 11 characters and
     * Patterns.PHONE accepts the space, so it passes. "12345" fails the length check.
     */
    fun isValidMobile(phone: String): Boolean {

        return if (phone.trim().isEmpty()) {
            false
        } else phone.length >= 10 && Patterns.PHONE.matcher(phone).matches()
    }

    /**
     * Empties the guest email field and moves focus and the keyboard to it.
     */
    fun clearOnCancel() {
        requireView().findViewById<TextInputEditText>(R.id.editGuestEmail)?.setText("")
        requestFocus(requireView().findViewById<TextInputEditText>(R.id.editGuestEmail))

    }


    /**
     * The message is shown in a toast, as the OTP screen may already be in front; while this
     * screen is shown, the mobile field is re-enabled and emptied so the user can enter the number
     * again.
     */
    override fun showError(message: String) {
        // Both view and context are looked up with ?. because the reply can arrive after this view
        // is gone.
        view?.findViewById<TextInputEditText>(R.id.editGuestMobile)?.isEnabled = true
        view?.findViewById<TextInputEditText>(R.id.editGuestMobile)?.setText("")
        context?.let { XTSToast.customToast(message, it) }
    }
    override fun bindingVariable(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_guest_user_mobile_login
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }



}
