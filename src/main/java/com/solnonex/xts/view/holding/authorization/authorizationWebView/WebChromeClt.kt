/*
 * Drives the loading flag from page progress: every callback raises it, and reaching 100 clears it
 * again. For example, progress 40 leaves it raised, while 100 raises it and then clears it.
 */
package com.solnonex.xts.view.holding.authorization.authorizationWebView

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeClt(private val activity: Activity,private val authWebViewViewModel: AuthWebViewViewModel) : WebChromeClient() {
     override fun onProgressChanged(view: WebView, newProgress: Int) {
        authWebViewViewModel.setIsLoading(true)
        if (newProgress == 100) {
            authWebViewViewModel.setIsLoading(false)
        }
    }
}
