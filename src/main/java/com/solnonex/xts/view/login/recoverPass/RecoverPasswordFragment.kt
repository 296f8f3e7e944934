/*
 * Shows the forgot-PIN-or-password screen and reads the type and message it displays from its
 * arguments. onViewCreated reconfigures the host activity's toolbar and Next button, registers
 * this fragment as the ViewModel's navigator, and loads the arguments before deciding what the
 * message view shows. A tap on btn_Login either restarts LoginActivity on its PIN-setting screen
 * or pops this fragment off the back stack, depending on forgotType.
 */
package com.solnonex.xts.view.login.recoverPass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentRecoverPasswordBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import kotlinx.android.synthetic.main.fragment_recover_password.*
import javax.inject.Inject

class RecoverPasswordFragment : BaseFragment<FragmentRecoverPasswordBinding, RecoverPasswordViewModel>(),
    View.OnClickListener {
    /**
     * This is compared case-sensitively with "pin", so the default value and any other value take
     * the password path.
     */
    var forgotType = "PASSWORD"
    var forgotPasswordMessage: String? = null
    lateinit var recoverPasswordViewModel: RecoverPasswordViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun bindingVariable() = 106

    override fun layoutId() = R.layout.fragment_recover_password

    override fun viewModel(): RecoverPasswordViewModel {
        // mViewModelFactory must be injected before the first call, and later calls return the
        // ViewModel already stored for this fragment.
        recoverPasswordViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RecoverPasswordViewModel::class.java)
        return recoverPasswordViewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception, including one from a missing argument key, is only printed and skips the
        // rest of the setup, so the click listener may never be set.
        try {
            hideKeyBoard()
            (activity?.findViewById(R.id.toolbar) as Toolbar?)?.visibility = View.VISIBLE
            (activity?.findViewById(R.id.btnNext) as Button?)?.visibility = View.GONE
            (activity?.findViewById(R.id.toolbar) as Toolbar?)?.navigationIcon = CommUtils.getBackArrow(context!!)
            ToolbarTitle.setTitle(resources.getString(R.string.titleForgotPinOrPassword), activity)
            viewModel().setNavigator(this)
            // This must run before the branch below, because that branch reads forgotType and
            // forgotPasswordMessage.
            getBundleValue()
            if (forgotType == "pin") {
                txtRecoverPwdMsg.visibility = View.GONE
            } else {
                txtRecoverPwdMsg.text = forgotPasswordMessage
            }
            btn_Login.setOnClickListener {
                onClick(btn_Login)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBundleValue() {
        val bundle = arguments
        if(bundle != null) {
            // When arguments are present, both keys are required, since a missing one makes !!
            // throw and onViewCreated catches the exception.
            forgotType = bundle.getString("forgotType")!!
            forgotPasswordMessage = bundle.getString("forgotPasswordMessage")!!
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.solnonex.R.id.btn_Login -> {
                if (forgotType == "pin") {
                    navigateToLoginScreen("setPin")
                } else {
                    // This pops entries down to and including the latest one named after this
                    // class, and pops nothing if no entry has that name.
                    fragmentManager?.popBackStack(
                        RecoverPasswordFragment::class.java
                            .name, FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        }
    }

    fun navigateToLoginScreen(selectedFragment : String){
        // Finishing first keeps this activity off the stack, and the chosen screen name, for
        // example "setPin", goes to the new LoginActivity under selectedLoginFragment.
        activity?.finish()
        val intent= Intent(activity, LoginActivity::class.java)
        intent.putExtra("selectedLoginFragment",selectedFragment)
        activity?.startActivity(intent)
    }

    companion object {
    }

    fun hideKeyBoard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        // This does nothing when the input method service is unavailable, and it uses the window
        // token of whichever view currently has focus.
        if (imm != null) imm.hideSoftInputFromWindow(
            activity
                ?.currentFocus?.windowToken, 0
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
