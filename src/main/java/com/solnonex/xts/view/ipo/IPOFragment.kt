/*
 * Swaps the activity's chrome for a basic toolbar with a back arrow and the IPO title. Then, when
 * the IPO config is present and enabled, it loads the configured page in the fragment's WebView
 * with JavaScript and DOM storage on, and feeds page progress into the view model's loading flag.
 * onDestroy restores the toolbar and tab visibility.
 */
package com.solnonex.xts.view.ipo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentIpoBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

/**
 * IPO, bond and G-sec applications: the page at the IPO base URL from the enums, opened with the
 * IPO token in its query. Nothing loads while the enums leave IPO disabled.
 */
class IPOFragment : BaseFragment<FragmentIpoBinding, IPOViewModel>() {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Must be assigned before onViewCreated reads it; an unset value throws inside the try and
     * skips the page load.
     */
    lateinit var ipoViewModel: IPOViewModel

    override fun bindingVariable(): Int = 57

    override fun layoutId(): Int = R.layout.fragment_ipo

    override fun viewModel(): IPOViewModel {
        ipoViewModel = ViewModelProviders.of(this, mViewModelFactory).get(IPOViewModel::class.java)
        return ipoViewModel
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Hides the dashboard tabs and the main toolbar and shows the basic one; onDestroy
            // reverses these three.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            // The next lines cast the host to MainActivity. Any other activity throws
            // ClassCastException into the catch, which skips the back arrow, the title and the
            // page load.
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE
            (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon = CommUtils.getBackArrow(requireContext())
            activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text = resources.getString(R.string.titleIPO)

            val ipo = ConfigData.getIPO()
            // A null config or a disabled flag leaves the WebView blank, with the toolbar changes
            // already applied.
            if (ipo != null && ipo.isIpoEnabled) {
                val webView = viewDataBinding.ipoWebView
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to a browser.
                webView.webViewClient = WebViewClient()
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // Loading stays on until the page reports 100: progress 40 sets true and
                        // 100 sets false.
                        ipoViewModel.setIsLoading(newProgress < 100)
                    }
                }
                // Raised before loadUrl so the indicator shows before the first progress callback.
                ipoViewModel.setIsLoading(true)
                // The token is the only query parameter added, so baseUrl is expected to carry no
                // '?' of its own.
                webView.loadUrl("${ipo.baseUrl}?token=${ipo.token}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If activity is already null here, the ?. calls skip the restore and the activity keeps the
     * IPO toolbar state.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
    }
}
