/*
 * Forwards WebView page-load progress to the span calculator view model. Every progress tick sets
 * loading on, and only a value of 100 turns it off.
 */
package com.solnonex.xts.view.spanCalculator

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeClt(private val activity: Activity, private val spanCalculatorViewModel: SpanCalculatorViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        spanCalculatorViewModel.setIsLoading(true)
        if(newProgress == 100){
            spanCalculatorViewModel.setIsLoading(false)
        }
    }
}
