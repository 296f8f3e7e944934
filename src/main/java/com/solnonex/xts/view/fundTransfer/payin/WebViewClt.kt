package com.solnonex.xts.view.fundTransfer.payin

import android.webkit.WebViewClient

// Keeps the pages this screen opens inside its WebView.
class WebViewClt : WebViewClient()
