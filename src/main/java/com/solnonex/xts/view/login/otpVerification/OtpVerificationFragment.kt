/*
 * Four-box OTP entry screen. onViewCreated hides four layout views, starts a 30-second resend
 * countdown, adds text watchers that move focus from box to box and enable the verify button, and
 * shows the login passed in the arguments. onClick handles three actions. Verify joins the four
 * boxes into one code and sends it to validateEmailOtp. Resend asks for a new code by email or
 * mobile and restarts the countdown. Edit pops the back stack. viewModel() fetches the view model
 * and caches it for later clicks. The fragment serves as its OtpVerificationScreenNavigator, and
 * openMainActivity replaces the current activity with MainActivity.
 */
package com.solnonex.xts.view.login.otpVerification

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentGuestOtpBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class OtpVerificationFragment : BaseFragment<FragmentGuestOtpBinding, OtpVerificationViewModel>(),
        OtpVerificationScreenNavigator, View.OnClickListener {

    /**
     * Used by viewModel(). It must be injected before viewModel() runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only inside viewModel(). onClick and verifyOtp read this field directly, so they
     * rely on viewModel() having run first, which onViewCreated ensures.
     */
    lateinit var otpVerificationViewModel: OtpVerificationViewModel
    var handler = Handler()

    var deviceId: String = ""
    var otp = ""

    override fun bindingVariable(): Int {
        return 0
    }

    override fun viewModel(): OtpVerificationViewModel {
        // ViewModelProviders keeps one instance per fragment and class, so repeated calls return
        // the same view model and only reassign the field.
        otpVerificationViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OtpVerificationViewModel::class.java)
        return otpVerificationViewModel
    }

    override fun layoutId(): Int {
        return R.layout.fragment_guest_otp
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window resizes when the soft keyboard opens, so the layout shrinks instead of being
        // covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        requireView().findViewById<TextView>(R.id.txtMemberName).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtSwitchAccount).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtMemberNameSuffix).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.buttonCancel).visibility = View.GONE
        // Starts the countdown at once, so resend stays disabled for the first 30 seconds.
        message()
        val buttonVerifyOtp = requireView().findViewById<Button>(R.id.buttonVerifyOtp);
        // Verify stays off until the text watchers see all four boxes filled.
        buttonVerifyOtp.isEnabled = false

        val etOtp1 = requireView().findViewById<EditText>(R.id.et_otp1);
        val etOtp2 = requireView().findViewById<EditText>(R.id.et_otp2);
        val etOtp3 = requireView().findViewById<EditText>(R.id.et_otp3);
        val etOtp4 = requireView().findViewById<EditText>(R.id.et_otp4);
        requireView().findViewById<EditText>(R.id.et_otp1).requestFocus()

        val otpTextViews = arrayOf(
                etOtp1, etOtp2, etOtp3, etOtp4
        )

        // Each box gets its own watcher; i and currTextView are captured so the watcher knows
        // which box it belongs to.
        for ((i, currTextView) in otpTextViews.withIndex()) {
            currTextView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Enables verify once all four boxes hold text. Nothing disables it again if a
                    // box is cleared, which is why onClick checks the boxes once more.
                    if (requireView().findViewById<EditText>(R.id.et_otp1).text.toString().length > 0
                            && requireView().findViewById<EditText>(R.id.et_otp2).text.toString().length > 0
                            && requireView().findViewById<EditText>(R.id.et_otp3).text.toString().length > 0
                            && requireView().findViewById<EditText>(R.id.et_otp4).text.toString().length > 0) {
                        requireView().findViewById<Button>(R.id.buttonVerifyOtp).isEnabled = true
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any non-empty text moves focus: a digit typed into box 2 sends focus to box
                    // 3. Deleting down to empty leaves focus where it is.
                    if (s.isNotEmpty()) {
                        getNextTextView().requestFocus()
                    }
                }

                // The box after the current one; the last box keeps focus.
                private fun getNextTextView(): TextView {
                    // For the third box (index 2), the loop matches j = 2 and returns index 3. For
                    // the fourth box, no j from 0 to 2 matches, so index i, the box itself, is
                    // returned.
                    for (j in 0 until otpTextViews.size - 1) {
                        if (otpTextViews[j] === currTextView) {
                            return otpTextViews[j + 1]
                        }
                    }
                    return otpTextViews[i]
                }
            })
        }
        // This call is what fills otpVerificationViewModel before any click uses it, and it
        // registers this fragment as the view model's navigator.
        viewModel().setNavigator(this)

        val arguments: Bundle? = arguments
        if (arguments != null) {
            // Because of !!, a bundle without "login" throws here; its value is the text shown in
            // txtOtpSend.
            val login = arguments.getString("login")!!
            requireView().findViewById<AppCompatTextView>(R.id.txtOtpSend).text = login
        }
        // Each listener passes its looked-up view, so onClick can branch on the view's id.
        requireView().findViewById<Button>(R.id.buttonVerifyOtp).setOnClickListener { onClick(requireView().findViewById(R.id.buttonVerifyOtp)) }


        requireView().findViewById<IconTextView>(R.id.txtEditOTP).setOnClickListener { onClick(requireView().findViewById(R.id.txtEditOTP)) }

        requireView().findViewById<TextView>(R.id.txtResendOTP).setOnClickListener { onClick(requireView().findViewById(R.id.txtResendOTP)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showError(message: String) {
        // Skipped when the fragment has no context; the snackbar is anchored to
        // coordinatorLayoutEnterOTP.
        context?.let { XTSSnackBar.snackBarOnlyMassage(it, requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutEnterOTP), message) }
    }

    override fun showDialog(message: String) {
    }

    @SuppressLint("DefaultLocale", "HardwareIds")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonVerifyOtp -> {
                // ANDROID_ID goes with the code to validateEmailOtp.
                val deviceId = Settings.Secure.getString(context?.contentResolver,
                        Settings.Secure.ANDROID_ID);
                // Checked again because the button stays enabled after a box is emptied; any empty
                // box gives the long enterOTP toast instead.
                if (requireView().findViewById<EditText>(R.id.et_otp1)!!.text.toString().isNotEmpty()
                        && requireView().findViewById<EditText>(R.id.et_otp2)!!.text.toString().isNotEmpty()
                        && requireView().findViewById<EditText>(R.id.et_otp3)!!.text.toString().isNotEmpty()
                        && requireView().findViewById<EditText>(R.id.et_otp4)!!.text.toString().isNotEmpty()) {
                    // Boxes are joined in order, so 4, 0, 7 and 1 give "4071".
                    val otp = requireView().findViewById<EditText>(R.id.et_otp1)!!.text.toString() +
                            requireView().findViewById<EditText>(R.id.et_otp2)!!.text.toString() +
                            requireView().findViewById<EditText>(R.id.et_otp3)!!.text.toString() + requireView().findViewById<EditText>(R.id.et_otp4)!!.text.toString()
                    if (otp.isNotEmpty()) {
                        verifyOtp(otp, deviceId)
                    } else {
                        Toast.makeText(context, requireContext().getString(R.string.enterOTP), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, requireContext().getString(R.string.enterOTP), Toast.LENGTH_LONG).show()
                }
            }
            R.id.txtResendOTP -> {
                // Greys out the resend text; the countdown's onFinish restores the accent colour
                // and enables it again.
                requireView().findViewById<TextView>(R.id.txtResendOTP)!!.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorGreyMid))
                requireView().findViewById<EditText>(R.id.et_otp1).requestFocus()
                val deviceId = Settings.Secure.getString(context?.contentResolver,
                        Settings.Secure.ANDROID_ID);
                // Without arguments nothing is sent, and only the colour and focus changes above
                // take effect.
                val arguments: Bundle? = arguments
                if (arguments != null) {
                    val login = arguments.getString("login")!!
                    // type must match exactly. "Email" puts login in the second argument and
                    // "MOBILE" puts it in the third, leaving the other one empty. Any other value
                    // only shows an error toast, and the countdown does not restart.
                    val type = arguments.getString("type")!!
                    requireView().findViewById<AppCompatTextView>(R.id.txtOtpSend)!!.text = login
                    if (type == "Email") {
                        otpVerificationViewModel.sendGuestLoginOtp(deviceId, login, "")
                        message()
                        requireView().findViewById<TextView>(R.id.txtResendOTP)!!.isEnabled = false
                    } else if (type == "MOBILE") {
                        otpVerificationViewModel.sendGuestLoginOtp(deviceId, "", login)
                        message()
                        requireView().findViewById<TextView>(R.id.txtResendOTP)!!.isEnabled = false
                    } else {
                        Toast.makeText(context, "Error in OTP", Toast.LENGTH_LONG).show()
                    }
                }
            }
            R.id.txtEditOTP -> {
                // Pops this fragment off the back stack, returning to the previous screen.
                fragmentManager?.popBackStack()
            }
        }
    }

    fun verifyOtp(otpText: String, deviceId: String) {
        // Forwards the joined code and device id; relies on otpVerificationViewModel having been
        // set by viewModel().
        otpVerificationViewModel.validateEmailOtp(otpText, deviceId)
    }

    override fun openMainActivity() {
        val intent = Intent(context, MainActivity::class.java)
        startActivity(intent)
        // Finishing the host activity means Back from MainActivity does not return to this screen.
        requireActivity().finish()
    }

    // 30-second countdown before the OTP can be resent.
    fun message() {
        // Ticks every 1000 ms over 30000 ms; each tick disables resend again, and onFinish enables
        // it.
        val cdt = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29400 ms left shows 29.
                val seconds = millisUntilFinished / 1000
                // requireView() throws once the view is destroyed while the timer keeps running;
                // the catch stops that from crashing the callback.
                try {
                    requireView().findViewById<TextView>(R.id.txtResendOTP)!!.isEnabled = false
                    requireView().findViewById<AppCompatTextView>(R.id.otpTimer)!!.text = String.format(requireContext().getString(R.string.otpArriveAt), seconds);
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    requireView().findViewById<TextView>(R.id.txtResendOTP)!!.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.colorAccent))
                    requireView().findViewById<TextView>(R.id.txtResendOTP)!!.isEnabled = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        cdt.start()
    }

    companion object
}
