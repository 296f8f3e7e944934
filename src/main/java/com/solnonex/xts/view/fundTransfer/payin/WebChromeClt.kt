/*
 * Mirrors WebView load progress onto PayInViewModel's loading flag. Every update sets it true, and
 * only 100 sets it false again. For example, 30 leaves loading on, while 100 turns it off.
 */
package com.solnonex.xts.view.fundTransfer.payin

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeClt(private val activity: Activity,private val payInViewModel:PayInViewModel) :
    WebChromeClient()
{
    override fun onProgressChanged(view: WebView, progress: Int)
    {
        payInViewModel.setIsLoading(true)
        if (progress == 100)
            payInViewModel.setIsLoading(false)
    }
}
