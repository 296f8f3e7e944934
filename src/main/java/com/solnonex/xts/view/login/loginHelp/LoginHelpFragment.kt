/*
 * Shows the login help screen. onViewCreated makes this fragment the view model's navigator, sets
 * the host activity's toolbar title and hides its Next button. It then calls getURLAndCall, which
 * underlines the link labels and wires taps that open two PDFs under AppConstants.BASE_API_LAYER
 * and a web page through ACTION_VIEW intents. Last, getVersionDetails fills both version labels.
 * Both helpers call requireView(), so they may run only once the view exists, as they do here.
 */
package com.solnonex.xts.view.login.loginHelp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.databinding.FragmentLoginHelpBinding
import com.solnonex.xts.utils.SystemInfoDevice
import com.solnonex.xts.view.base.BaseFragment

class LoginHelpFragment: BaseFragment<FragmentLoginHelpBinding, LoginHelpViewModel>() {


    /**
     * Must be assigned before viewModel() is first called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginHelpViewModel: LoginHelpViewModel

    var BUILD_VERSION = "2.0.3"

    companion object {}

    // data binding variable id of the view model
    override fun bindingVariable(): Int = 60

    override fun layoutId(): Int = R.layout.fragment_login_help

    override fun viewModel(): LoginHelpViewModel = loginHelpViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().navigator = this
        // These views are looked up in the activity's layout, not this fragment's; if either id is
        // missing there, setting the property throws.
        requireActivity().apply {
            findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.Help)
            findViewById<Button>(R.id.btnNext).visibility = View.GONE
        }
        getURLAndCall()
        getVersionDetails()
    }

    /**
     * Version details
     */
    @SuppressLint("SetTextI18n")
    fun getVersionDetails() {
        val versionFromBackend = SystemInfoDevice.getAppVersion(requireContext())

        // Keeps only the text before the first space; a value with no space is used whole, and an
        // empty value gives an empty version in both labels.
        val splitVersion = versionFromBackend.split(" ")
        val versionToUse = splitVersion[0]

        requireView().findViewById<TextView>(R.id.txtAppVersion).text = resources.getString(R.string.version_col) + versionToUse
        requireView().findViewById<TextView>(R.id.xtsAppVersion).text = versionToUse.toString()
    }

    /**
     * To get URL and call to respective links
     */
    fun getURLAndCall() {

        // Assigning paintFlags replaces any flags already on each label's paint, leaving underline
        // as the only one.
        requireView().findViewById<TextView>(R.id.txtSEBI).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txtBSE).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txtNSE).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txtRBI).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txtAMFI).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txtMCX).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txtDisclaimer).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txtTwoFA).paintFlags = Paint.UNDERLINE_TEXT_FLAG

        //file click events
        requireView().findViewById<TextView>(R.id.txtDisclaimer).setOnClickListener {
            // The link is the base URL followed by "/DISCLAIMER_DOC.pdf"; if no installed app can
            // view it, startActivity throws ActivityNotFoundException.
            val baseUrl = AppConstants.BASE_API_LAYER
            var finalUrl = baseUrl
            finalUrl = "$finalUrl/DISCLAIMER_DOC.pdf"

            val i = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
            startActivity(i)
        }

        requireView().findViewById<TextView>(R.id.txtTwoFA).setOnClickListener {
            val baseUrl = AppConstants.BASE_API_LAYER
            var finalUrl = baseUrl
            finalUrl = "$finalUrl/TWO_FACTOR_AUTHENTICATION.pdf"

            val i = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
            startActivity(i)
        }

        requireView().findViewById<TextView>(R.id.lblSubTitle).setOnClickListener {
            val url = "https://www.vendor.example"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
