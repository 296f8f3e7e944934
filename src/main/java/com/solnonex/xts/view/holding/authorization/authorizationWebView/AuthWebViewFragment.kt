/*
 * Shows a WebView that posts a signed authorization form to the API layer and lets the loaded page
 * close the screen. On view creation it swaps the activity's toolbars and reads the payload from
 * the fragment arguments through getBundleData. It then sets up the WebView and posts either a
 * revocation form or one of two EDIS forms, chosen by the account's boid; each form body ends with
 * the access token. The ViewModel's loading flag is raised before the post and cleared when the
 * page finishes, and onDestroy puts the toolbars back. Any exception during setup is caught and
 * only printed.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.holdings.AcknowledgementNSDLResponse
import com.solnonex.xts.data.models.holdings.AcknowledgementResponse
import com.solnonex.xts.data.models.holdings.RevocateDataResponse
import com.solnonex.xts.databinding.FragmentAuthWebViewBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import java.net.URLEncoder

class AuthWebViewFragment : BaseFragment<FragmentAuthWebViewBinding, AuthWebViewViewModel>() {

    /**
     * Must be assigned before viewModel() is first called; the factory from
     * AuthWebViewFragmentModule hands out the AuthWebViewViewModel built by that module.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Set as a side effect of viewModel(), so any code that reads it relies on viewModel() having
     * run first.
     */
    lateinit var authWebViewViewModel: AuthWebViewViewModel

    /**
     * Set by getBundleData only on the CDSL path (boid not starting with "IN"); since it is
     * lateinit, reading it when it was not set throws.
     */
    lateinit var acknowledgementResponse: AcknowledgementResponse
    /**
     * Set by getBundleData only on the NSDL path (boid starting with "IN").
     */
    lateinit var acknowledgementNSDLResponse: AcknowledgementNSDLResponse


    /**
     * Each call asks ViewModelProviders for this fragment's ViewModel, which returns the same
     * stored instance after the first call, and caches it in authWebViewViewModel.
     */
    override fun viewModel(): AuthWebViewViewModel {
        val model = ViewModelProviders.of(this, mViewModelFactory).get(AuthWebViewViewModel::class.java)
        authWebViewViewModel = model
        return authWebViewViewModel
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The viewModel() call in the next statement also fills authWebViewViewModel, which every
        // later step uses.
        super.onViewCreated(view, savedInstanceState)
        /*Set ViewModel Navigator */
        viewModel().navigator = this

        try {
            // Hides the dashboard tabs and main toolbar and shows the basic toolbar in their
            // place; onDestroy swaps the two toolbars back.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE

            (activity as MainActivity).setSupportActionBar(activity?.findViewById(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon =
                CommUtils.getColoredArrow(requireContext())

            activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
                resources.getString(R.string.sell_authorization)

            (activity as MainActivity).findViewById<ImageView>(R.id.iconCallingOrange).visibility = View.GONE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
            activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = View.GONE


            // Must run before the form is built, because it fills the lateinit payload fields the
            // branches below read. It uses the same isRevocate, config and boid tests, so each
            // branch reads only the field it set. If the arguments are missing, the fields stay
            // unset, the read throws and the catch at the end handles it.
            getBundleData()

            // Cleared by onPageFinished of the client installed below, or by WebChromeClt at 100%
            // progress.
            authWebViewViewModel.setIsLoading(true)

            // Lets the posted pages set and send cookies in this WebView.
            CookieManager.getInstance().setAcceptCookie(true)
            requireView().findViewById<WebView>(R.id.authWebView)?.webViewClient = WebViewClt()
            requireView().findViewById<WebView>(R.id.authWebView)?.webChromeClient =
                WebChromeClt(requireActivity(), authWebViewViewModel)

            // JavaScript is needed by the loaded pages and by the "ok" bridge registered below.
            requireView().findViewById<WebView>(R.id.authWebView)?.settings?.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.authWebView)?.settings?.loadsImagesAutomatically =
                true
            requireView().findViewById<WebView>(R.id.authWebView)?.settings?.domStorageEnabled = true
            requireView().findViewById<WebView>(R.id.authWebView).settings.useWideViewPort = true
            requireView().findViewById<WebView>(R.id.authWebView).settings.builtInZoomControls = true
            requireView().findViewById<WebView>(R.id.authWebView).settings.setSupportZoom(false)
            requireView().findViewById<WebView>(R.id.authWebView).settings.javaScriptCanOpenWindowsAutomatically = true
            requireView().findViewById<WebView>(R.id.authWebView).settings.allowFileAccess = true
            // This assignment replaces the WebViewClt set earlier, so page loads go through this
            // anonymous client, whose onPageFinished clears the loading flag.
            requireView().findViewById<WebView>(R.id.authWebView).webViewClient =
                object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        authWebViewViewModel.setIsLoading(false)
                    }
                }

            // Lets the page close this screen through the "ok" bridge
            requireView().findViewById<WebView>(R.id.authWebView)
                ?.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    @Throws(Exception::class)
                    fun performClick() {
                        // JavaScript bridge calls arrive off the main thread, so the back press is
                        // run on the UI thread; activity is null once the fragment is detached,
                        // and then the call does nothing.
                        val host = activity
                        host?.runOnUiThread { host.onBackPressed() }
                    }
                }, "ok")

            // Taken from the "authorizationType" argument; false means the EDIS sell-authorization
            // route.
            if (isRevocate) {

                // Same check as in getBundleData; when it is false, revocateResponse was never set
                // and nothing is posted.
                if (ConfigData.isRevocate()) {
                    // Builds the form body by hand. Only RevokDtls is URL-encoded; the other
                    // values are appended as they are.
                    val str = (AppConstants.BASE_API_LAYER + "/revocateMob")
                    var myData = "Url=" + revocateResponse?.url
                    myData += "&RevokDtls=" + URLEncoder.encode(
                        revocateResponse?.revokDtls,
                        "UTF-8"
                    )
                    myData += "&DPId=" + revocateResponse?.DPId
                    myData += "&RevocReqId=" + revocateResponse?.revocReqId
                    myData += "&Version=" + revocateResponse?.version
                    myData += "&token=" + authWebViewViewModel.dataManager.accessToken

                    // Logs the body only up to the token field, so the access token is not written
                    // to the log.
                    AppLog.d(myData.substringBefore("&token="))

                    // postUrl sends the bytes as a POST body; Kotlin's toByteArray uses UTF-8.
                    requireView().findViewById<WebView>(R.id.authWebView)
                        .postUrl(str, myData.toByteArray())
                }

            } else {

                // EDIS Call
                val boid = authWebViewViewModel.getBoid()

                //CDSL
                if (!(boid.isNullOrBlank())) {
                    // A boid not starting with "IN" takes the CDSL route to /edis. For example,
                    // "1208…" posts here, while "IN30…" goes to /nsdl below; a null or blank boid
                    // posts nothing.
                    if (!boid!!.startsWith("IN")) {
                        val url = (AppConstants.BASE_API_LAYER + "/edis")

                        // TransDtls is URL-encoded so that any & or = inside it cannot split the
                        // form fields.
                        var textToLoad = "EDISUrl=" + acknowledgementResponse?.EDISUrl
                        textToLoad += "&TransDtls=" +
                            URLEncoder.encode(
                                acknowledgementResponse?.transDtls, "UTF-8"
                            )
                        textToLoad += "&DpId=" + acknowledgementResponse?.dpId
                        textToLoad += "&ReqId=" + acknowledgementResponse?.reqId
                        textToLoad += "&Version=" + acknowledgementResponse?.version
                        textToLoad += "&token=" + authWebViewViewModel.dataManager.accessToken

                        requireView().findViewById<WebView>(R.id.authWebView)
                            .postUrl(url, textToLoad.toByteArray())
                    }

                    //NSDL
                    else if (boid!!.startsWith("IN")) {
                        val gson = Gson()

                        val url = (AppConstants.BASE_API_LAYER + "/nsdl")

                        var textToLoad = "url=" + acknowledgementNSDLResponse?.url
                        textToLoad += "&transactionType=" + acknowledgementNSDLResponse?.transactionType
                        textToLoad += "&requestor=" + acknowledgementNSDLResponse?.requestor
                        textToLoad += "&requestorId=" + acknowledgementNSDLResponse?.requestorId
                        textToLoad += "&requestReference=" + acknowledgementNSDLResponse?.requestReference
                        textToLoad += "&channel=" + acknowledgementNSDLResponse?.channel
                        textToLoad += "&requestTime=" + URLEncoder.encode(
                            acknowledgementNSDLResponse?.requestTime,
                            "UTF-8"
                        )
                        // orderReqDtls is an object, so Gson first turns it into JSON. The JSON is
                        // then URL-encoded, so its quotes, braces and ampersands stay inside one
                        // form value.
                        textToLoad += "&orderReqDtls=" + URLEncoder.encode(
                            gson.toJson(
                                acknowledgementNSDLResponse?.orderReqDtls
                            ).toString(), "UTF-8"
                        )
                        textToLoad += "&digitalSignature=" + URLEncoder.encode(
                            acknowledgementNSDLResponse?.digitalSignature,
                            "UTF-8"
                        )
                        textToLoad += "&token=" + authWebViewViewModel.dataManager.accessToken

                        requireView().findViewById<WebView>(R.id.authWebView)
                            .postUrl(url, textToLoad.toByteArray())

                    }
                }
            }

        } catch (exception : Exception){
            // Failures anywhere in setup end here, including a missing argument or an unset
            // lateinit field; no form is posted after the failing step.
            exception.printStackTrace()
        }

    }


    var isRevocate : Boolean = false
    lateinit var revocateResponse: RevocateDataResponse
    /**
     * Reads the route's payload from the "detailsModel" argument. It is a RevocateDataResponse
     * when "authorizationType" is true and revocation is enabled; otherwise it is an NSDL or CDSL
     * acknowledgement, chosen by the boid prefix. If "detailsModel" is absent, the !! throws, and
     * the catch in onViewCreated handles it.
     */
    fun getBundleData() {
        val bundle = arguments

        if (bundle != null) {
            bundle.getBoolean("authorizationType")
            // A missing key reads as false, so the EDIS route is the default.
            isRevocate = bundle.getBoolean("authorizationType")

            if(isRevocate){
                if (ConfigData.isRevocate()) {
                    revocateResponse = bundle.getParcelable<RevocateDataResponse>("detailsModel")!!
                }
            } else {
                val boid = authWebViewViewModel.getBoid()

                //CDSL
                if (!(boid.isNullOrBlank())) {
                    if (!boid!!.startsWith("IN")) {
                        acknowledgementResponse =
                            bundle.getParcelable<AcknowledgementResponse>("detailsModel")!!

                    }
                    //NSDL
                    else if (boid!!.startsWith("IN")) {
                        acknowledgementNSDLResponse =
                            bundle.getParcelable<AcknowledgementNSDLResponse>("detailsModel")!!
                    }
                }

            }
        }

    }

    /**
     * Undoes the toolbar swap made in onViewCreated, showing the main toolbar and hiding the basic
     * one.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindingVariable(): Int = 8

    override fun layoutId(): Int = R.layout.fragment_auth_web_view

    companion object

}
