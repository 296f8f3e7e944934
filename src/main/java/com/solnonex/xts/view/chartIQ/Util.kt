/*
 * Hides the soft keyboard for a view, posting the work to the view so it runs 100 ms later with
 * the view's window token at that moment.
 */
package com.solnonex.xts.view.chartIQ

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object Util{

    //Function to hide the keyboard
    @JvmStatic
    fun hideKeyboard(view: View) {
        view.postDelayed({
            val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 100)

    }
}
