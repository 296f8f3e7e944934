/*
 * Loads a pay-in web page. When the view model reports a payment, it shows a confirmation dialog
 * and then opens the balance screen. onViewCreated registers the fragment as navigator, posts the
 * session form to the WebView and starts the view model's subscription. Results come back through
 * showMessage. WebChromeClt and showMessage both write the shared loading flag. The injected
 * payInViewModel field is replaced by whatever ViewModelProviders returns each time viewModel()
 * runs.
 */
package com.solnonex.xts.view.fundTransfer.payin

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.others.PayInData
import com.solnonex.xts.databinding.FragmentPayinBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.balance.BalanceFragment
import com.solnonex.xts.view.base.BaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_payin.*

class PayInFragment : BaseFragment<FragmentPayinBinding, PayInViewModel>(), PayInNavigator {

    companion object {}

    @Inject
    lateinit var payInViewModel: PayInViewModel
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Data-binding id of the layout's view model variable
    override fun bindingVariable(): Int
    {
        return 92
    }

    override fun layoutId(): Int
    {
        return R.layout.fragment_payin
    }

    // Each call asks ViewModelProviders again. For the same fragment the provider returns the
    // instance it already holds, so repeated calls share one view model and one loading flag.
    override fun viewModel(): PayInViewModel
    {
        payInViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PayInViewModel::class.java)
        return payInViewModel
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before getHdfcResponse subscribes. Otherwise a delivered
        // result finds a null navigator and is dropped.
        viewModel().setNavigator(this)

        // Any exception here is printed and swallowed, and every later step is skipped. For
        // example, a non-numeric theme preference stops both the page load and the response
        // subscription.
        try
        {
            activity?.findViewById<TextView>(R.id.toolbar_title)?.text =resources.getString(R.string.add_withdraw_funds)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            payInViewModel.setIsLoading(true)
            // Remote WebView inspection is enabled only when ApplicationInfo carries
            // FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled(
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            setUpPayInWebView()

            payInViewModel.getHdfcResponse()

            // Dragging the scroll view hides the keyboard. Returning false leaves the event
            // unconsumed, so the scroll itself still happens.
            scrollView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                }
                false
            }

        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    fun setUpPayInWebView()
    {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val webView : WebView? = payInWebView

        webView?.settings?.setJavaScriptEnabled(true)
        webView?.settings?.setLoadsImagesAutomatically(true)

        webView?.webViewClient = WebViewClt()
        webView?.webChromeClient = WebChromeClt(requireActivity(),payInViewModel)
        val webSetting = webView?.settings
        webSetting?.domStorageEnabled = true
        // From here the settings and the WebView are dereferenced with !!. A missing payInWebView
        // therefore throws a NullPointerException, which onViewCreated catches.
        webSetting!!.useWideViewPort = true
        webSetting.builtInZoomControls = true
        webSetting.setSupportZoom(false)
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.allowFileAccess = true
        webView!!.setInitialScale(1)
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true

        val url = AppConstants.BASE_API_LAYER + "/payin"
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val currentThemeKey: String = this.getString(R.string.theme_preference_key)
        val defaultvalue: String = this.getString(R.string.theme_preference_default_value)
        // The theme is stored as a string. "1" maps to "Light", and any other number, such as "2",
        // maps to "Dark".
        val currentSelectedTheme: Int = sharedPreferences.getString(currentThemeKey,defaultvalue)!!.toInt()
        val currentTheme = if(currentSelectedTheme == 1){
            "Light"
        }else{
            "Dark"
        }

        // The pay-in page receives the session and theme as form data
        val postData =
            "broker=" + payInViewModel.getDataManager().getMemberId().toString() + "&" +
                    "token=" + payInViewModel.getDataManager().getAccessToken().toString() + "&" +
                    "theme=" + currentTheme

        // postUrl sends postData as the POST body, e.g. broker=<member
        // id>&token=<token>&theme=Dark, encoded with Kotlin's default UTF-8.
        webView.postUrl(url, postData.toByteArray())
    }

    // Receives the raw JSON of a pay-in result. Loading is cleared first, so malformed JSON, whose
    // parse exception is caught below, still leaves no spinner.
    override fun showMessage(
        json: String
    )
    {
        try {
            payInViewModel.setIsLoading(false)
            val payInData = Gson().fromJson(json, PayInData::class.java)
            // For an amount of 500 the text reads "Payment of 500/- done successfully!!".
            val message = "Payment of ${payInData.amount}/- done successfully!!"

            val customDialogView = XTSDialog.alertCustomView(
                requireContext(),
                message,
                getString(R.string.btnOk),
                "",
                0,
                8
            )
            // The dialog is built after a 2 second delay; if the fragment is detached by then,
            // the posted callback returns without showing it.
            Handler().postDelayed(fun() {
                if (!isAdded) return
                val customDialog = XTSDialog.alertDialog(
                    requireContext(),
                    false,
                    customDialogView
                )

                // The buttons are wired only when alertDialog returns a dialog that is already
                // showing. Otherwise neither button reacts.
                if (customDialog.isShowing())
                {
                    // The close icon and the OK button run the same steps: dismiss, wait one
                    // second, then replace the container with a new BalanceFragment.
                    customDialogView.findViewById<IconTextView>(R.id.btnClose)
                        .setOnClickListener {
                            customDialog.dismiss()
                            Handler().postDelayed(fun() {
                                payInViewModel.setIsLoading(false)
                                val bundle = Bundle()
                                val balanceFragment = BalanceFragment()
                                balanceFragment.arguments = bundle
                                customDialog.dismiss()
                                // Adding to the back stack lets Back return here. If the activity
                                // is gone by now, the null-safe chain skips the transaction.
                                activity?.supportFragmentManager
                                    ?.beginTransaction()
                                    ?.replace(com.solnonex.R.id.container, balanceFragment)
                                    ?.addToBackStack(null)
                                    ?.commit()
                            }, 1000)
                        }

                    customDialogView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                        customDialog.dismiss()
                        Handler().postDelayed(fun() {
                            payInViewModel.setIsLoading(false)
                            val bundle = Bundle()
                            val balanceFragment = BalanceFragment()
                            balanceFragment.arguments = bundle
                            customDialog.dismiss()
                            activity?.supportFragmentManager
                                ?.beginTransaction()
                                ?.replace(com.solnonex.R.id.container, balanceFragment)
                                ?.addToBackStack(null)
                                ?.commit()
                        }, 1000)
                    }
                }
            },2000)
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
