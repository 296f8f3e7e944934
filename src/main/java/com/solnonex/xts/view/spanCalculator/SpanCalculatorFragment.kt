/*
 * Shows the margin calculator as a web page inside the main activity. On view creation it replaces
 * the main toolbar and dashboard tabs with a basic toolbar carrying a back arrow and title, hides
 * the calling and market-status icons, configures the WebView and loads a calculator URL whose
 * theme follows the saved theme preference. On destroy it swaps the two toolbars back. The host
 * must be MainActivity, since the activity is cast to it directly.
 */
package com.solnonex.xts.view.spanCalculator

import android.annotation.SuppressLint
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.databinding.FragmentSpanCalBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import javax.inject.Inject

class SpanCalculatorFragment : BaseFragment<FragmentSpanCalBinding, SpanCalculatorViewModel>() {

    companion object

    /**
     * Supplied through SpanCalculatorFragmentModule's factory provider; must be set before
     * viewModel() is called.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var spanCalculatorViewModel: SpanCalculatorViewModel

    /**
     * Fetches the view model through the injected factory and caches it in
     * spanCalculatorViewModel; onViewCreated reads that field only after this has run.
     */
    override fun viewModel(): SpanCalculatorViewModel {
        spanCalculatorViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(SpanCalculatorViewModel::class.java)
        return spanCalculatorViewModel
    }

    override fun bindingVariable(): Int = 122

    override fun layoutId(): Int = R.layout.fragment_span_cal

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call initialises the lateinit field used further down; reading the field before it
        // would throw.
        viewModel().setNavigator(this)

        // Any exception here, such as a host that is not MainActivity or a non-numeric theme
        // value, is only printed, and every step after the failing one is skipped, so the page may
        // never load.
        try {

            val tabLayout = activity?.findViewById(R.id.tab_layout_dashboard) as TabLayout?
            tabLayout?.visibility = View.GONE

            val toolbar = activity?.findViewById(R.id.toolbar) as Toolbar?
            toolbar?.visibility = View.GONE

            val toolbarBasic = activity?.findViewById(R.id.toolbarBasic) as Toolbar?
            toolbarBasic?.visibility = View.VISIBLE

            (activity as MainActivity).setSupportActionBar(activity?.findViewById(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val toolbarIcon = activity?.findViewById<Toolbar>(R.id.toolbarBasic)
            if (toolbarIcon != null) {
                // context!! throws if the fragment is detached; the surrounding catch then ends
                // setup.
                toolbarIcon?.navigationIcon = CommUtils.getBackArrow(context!!)
            }

            (activity?.findViewById(R.id.toolbar_title_basic) as TextView?)?.text =
                resources.getString(R.string.fo_margin_calculator)

            (activity as MainActivity).findViewById<ImageView>(R.id.iconCallingOrange).visibility =
                View.GONE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
                View.GONE

            // The view model is handed to WebChromeClt below; this class itself never clears the
            // flag.
            spanCalculatorViewModel.setIsLoading(true)

            CookieManager.getInstance().setAcceptCookie(true)
            // Clients and settings are applied before loadUrl so they already hold for the first
            // page load.
            requireView().findViewById<WebView>(R.id.spanCalWebView)
                ?.setWebViewClient(WebViewClt())
            requireView().findViewById<WebView>(R.id.spanCalWebView)
                ?.setWebChromeClient(
                    WebChromeClt(
                        activity!!,
                        spanCalculatorViewModel
                    )
                )
            // JavaScript, DOM storage and script-opened windows are turned on for the calculator
            // page.
            requireView().findViewById<WebView>(R.id.spanCalWebView)?.settings?.javaScriptEnabled =
                true
            requireView().findViewById<WebView>(R.id.spanCalWebView)?.settings?.loadsImagesAutomatically =
                true
            requireView().findViewById<WebView>(R.id.spanCalWebView)?.settings?.domStorageEnabled =
                true
            requireView().findViewById<WebView>(R.id.spanCalWebView).settings.useWideViewPort = true
            requireView().findViewById<WebView>(R.id.spanCalWebView).settings.builtInZoomControls =
                true
            requireView().findViewById<WebView>(R.id.spanCalWebView).settings.setSupportZoom(false)
            requireView().findViewById<WebView>(R.id.spanCalWebView).settings.javaScriptCanOpenWindowsAutomatically =
                true
            requireView().findViewById<WebView>(R.id.spanCalWebView).settings.allowFileAccess = true

            val preferences = PreferenceManager.getDefaultSharedPreferences(activity!!)
            val themePreferenceKey = getString(R.string.theme_preference_key)
            val themePreferenceDefaultValue = getString(R.string.theme_preference_default_value)

            val theme = preferences.getString(themePreferenceKey, themePreferenceDefaultValue)
            // The stored theme is a numeric string: "1" gives Light, any other number gives Dark,
            // so "2" loads BASE_API_LAYER/calculator?theme=Dark; a non-numeric value throws here.
            val themeIntValue = theme!!.toInt()
            val themeString:String = if (themeIntValue == 1){
                "Light"
            }else{
                "Dark"
            }
            val marginCalculatorWebViewUrl = "${AppConstants.BASE_API_LAYER}/calculator?theme=${themeString}"
            requireView().findViewById<WebView>(R.id.spanCalWebView)
                .loadUrl(marginCalculatorWebViewUrl)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reverses the toolbar swap from onViewCreated; each lookup is null-safe in case the activity
     * is already gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        val toolbar = activity?.findViewById(R.id.toolbar) as Toolbar?
        toolbar?.visibility = View.VISIBLE

        val toolbarBasic = activity?.findViewById(R.id.toolbarBasic) as Toolbar?
        toolbarBasic?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
