/*
 * Keeps the clear icon of the new-watchlist dialog in step with its name field. Only
 * afterTextChanged acts: it finds the icon inside the dialog passed in, and does nothing if that
 * dialog has no such icon.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solnonex.xts.R
import com.solnonex.xts.ui.textView.IconTextView

class NewWatchListTextWatcher(private val dialog: Dialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The clear icon is only shown while there is text to clear
        dialog.findViewById<IconTextView>(R.id.icon_close)?.visibility =
            if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
