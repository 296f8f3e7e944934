/*
 * Fragment that inflates fragment_open_account, registers itself as its view model's navigator
 * once the view exists, and hides the host activity's btnNext button. The view model comes from
 * the lateinit openAccountViewModel field, so that field must be set before viewModel() runs, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.solnonex.xts.view.login.openAc

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentOpenAccountBinding
import com.solnonex.xts.view.base.BaseFragment

class OpenAccountFragment : BaseFragment<FragmentOpenAccountBinding, OpenAccountViewModel>() {

    lateinit var openAccountViewModel: OpenAccountViewModel

    override fun viewModel(): OpenAccountViewModel = openAccountViewModel

    override fun bindingVariable(): Int = 82

    override fun layoutId(): Int = R.layout.fragment_open_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        activity!!.findViewById<Button>(R.id.btnNext).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object
}
