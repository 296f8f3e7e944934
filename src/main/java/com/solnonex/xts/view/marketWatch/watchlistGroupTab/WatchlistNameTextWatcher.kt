/*
 * Clears the watchlist name field in the dialog when its entire text is one space character. Only
 * afterTextChanged does any work, and it looks up the field by id on every edit.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.solnonex.xts.R

class WatchlistNameTextWatcher(private val bottomSheetDialog: Dialog?) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // a name consisting of a single leading space is cleared
    override fun afterTextChanged(s: Editable?) {
        // setText("") fires this watcher again, but the text is then empty, so the check fails and
        // there is no further call. A null dialog or a missing view turns the text into "null", so
        // nothing is cleared.
        if (bottomSheetDialog?.findViewById<EditText>(R.id.edit_watchlist_name)?.text.toString() == " " && bottomSheetDialog?.findViewById<EditText>(R.id.edit_watchlist_name)?.text.toString().length == 1) bottomSheetDialog?.findViewById<EditText>(R.id.edit_watchlist_name)?.setText("")
    }

}
