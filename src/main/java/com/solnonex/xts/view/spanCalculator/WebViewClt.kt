package com.solnonex.xts.view.spanCalculator

import android.webkit.WebViewClient

// Keeps the pages this screen opens inside its WebView.
class WebViewClt : WebViewClient()
