/*
 * Sets up the payment screen by giving BaseFragment its layout, binding variable and an injected
 * PaymentViewModel. Once the view exists, the fragment registers itself as the view model's
 * navigator, sets the host activity's toolbar title and wires the pay button. A button click
 * reaches onClick, which checks the view id before starting the launch flow. Any exception during
 * this setup is caught and printed, so the screen still opens without a title or without a working
 * button.
 */
package com.solnonex.xts.view.fundTransfer.payin.payment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentPaymentBinding
import com.solnonex.xts.view.base.BaseFragment
import javax.inject.Inject

class PaymentFragment : BaseFragment<FragmentPaymentBinding, PaymentViewModel>(), View.OnClickListener {

    companion object {
    }

    /**
     * Must be injected before viewModel() is first called, because reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var paymentViewModel: PaymentViewModel
    var BUILD_VERSION = "2.0.3"

    override fun bindingVariable(): Int {
        // generated data-binding variable id
        return 95
    }

    override fun layoutId(): Int {
        return R.layout.fragment_payment
    }

    override fun viewModel(): PaymentViewModel {
        return paymentViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PaymentViewModel's navigator type is Any, so the fragment itself is accepted without
        // implementing a navigator interface.
        viewModel().setNavigator(this)
        try {
            // activity is null when the fragment is detached, and findViewById returns null if the
            // host has no toolbar_title, so the title is set only when both exist.
            var tvTitle = activity?.findViewById<TextView>(R.id.toolbar_title)
            if(tvTitle != null) {
                tvTitle.text = (resources.getString(R.string.payment))
            }
            // The listener forwards to onClick, which matches the id against
            // com.solnonex.R, not the app R used to find the button.
            requireView().findViewById<Button>(R.id.btnPayNow).setOnClickListener {
                onClick(requireView().findViewById<Button>(R.id.btnPayNow))
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null view is ignored, and only a view whose id matches starts the launch flow.
     */
    override fun onClick(v: View?) {
        v?.let {
            if(v.id == com.solnonex.R.id.btnPayNow){
                launchPayUMoneyFlow()
            }
        }

    }

    fun launchPayUMoneyFlow() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
