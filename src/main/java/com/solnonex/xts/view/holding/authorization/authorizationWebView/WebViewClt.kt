package com.solnonex.xts.view.holding.authorization.authorizationWebView

import android.webkit.WebViewClient

// Keeps the pages this screen opens inside its WebView.
class WebViewClt : WebViewClient()
